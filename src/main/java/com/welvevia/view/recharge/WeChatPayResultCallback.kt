/*
 * WeChat Pay UnifyPayListener that logs the result and toasts success or failure on the main
 * thread.
 */
package com.welvevia.view.recharge

import com.chinaums.pppay.unify.UnifyPayListener
import com.tencent.mars.xlog.Log
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread

class WeChatPayResultCallback: UnifyPayListener {
    override fun onResult(resultCode: String?, resultMsg: String?) {
        Log.i("RechargePayTypeDialog","微信支付结果:$resultCode$resultMsg")
        onMainThread {
            // Only exactly 0000 is success; null or any other code toasts failure.
            if (resultCode == "0000") {
                ToastUtils.showToast("支付成功")
            } else {
                ToastUtils.showToast("支付失败")
            }
        }
    }
}

/*
 * Alipay UnifyPayListener that only logs the result code and message, showing nothing to the user.
 */
package com.welvevia.view.recharge

import com.chinaums.pppay.unify.UnifyPayListener
import com.tencent.mars.xlog.Log

class AliPayResultCallback: UnifyPayListener {
    override fun onResult(resultCode: String?, resultMsg: String?) {
        Log.i("RechargePayTypeDialog","支付宝支付结果:$resultCode$resultMsg")
    }

}

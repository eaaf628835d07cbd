/*
 * Pays a server-issued Alipay order and reports the outcome. PayTask.payV2 blocks until Alipay
 * returns, so UI work goes through scope.onMainThread.
 */
package com.welvevia.view.recharge

import com.alipay.sdk.app.PayTask
import com.tencent.mars.xlog.Log
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

class DoAliPayPayAction(private val dialog: RechargePayTypeDialog, private val scope: CoroutineScope, private val rsp: UuCurrency.UU_BuyGcAliPayRsp):()->Unit {
    override fun invoke() {
        val task = PayTask(dialog.activity)
        val result: Map<String, String> = task.payV2(rsp.aliPayParam.strOrderInfo, true)
        Log.i("RechargePayTypeDialog", "支付宝支付结果:$result")
        scope.onMainThread {
            // Success only if resultStatus starts with 9000; a missing key yields null, which
            // fails the check.
            if (result["resultStatus"]?.startsWith("9000") == true) {
                ToastUtils.showToast("支付成功")
            } else {
                ToastUtils.showToast("支付失败")
            }
            // The dialog is dismissed on both outcomes.
            dialog.dismiss()
        }
    }
}

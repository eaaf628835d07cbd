/*
 * Asks the currency server for an Alipay order for the product and the dialog's price, then hides
 * loading on the main thread before any payment starts.
 */
package com.welvevia.view.recharge

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hcservice.server.UuCurrencyServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.doAliPayCoroutine(dialog: RechargePayTypeDialog, productId: Int, extraRechargeFun: UuCommon.UU_ExtraRechargeFun) {
    val rsp = UuCurrencyServer.buyGcAliPayReq(
        0,
        0,
        productId,
        dialog.anyPrice,
        extraRechargeFun
    )
    onMainThread {
        DoAliPayHideLoadingAction(dialog).invoke()
    }
    // A null response, missing Alipay parameters or empty order info ends the flow here, with
    // loading already hidden.
    if (rsp?.aliPayParam != null && rsp.aliPayParam.strOrderInfo.isNotEmpty()) {
        onSubThread {
            DoAliPayPayAction(dialog, this@doAliPayCoroutine, rsp).invoke()
        }
    }

}

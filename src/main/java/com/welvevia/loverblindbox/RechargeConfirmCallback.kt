/*
 * Handles the option chosen in the extra-time confirm dialog, and acts only on "OPTION_YES" by
 * sending the overtime request for the current order's round. When the reply's ret is 12025, it
 * opens the discounted recharge screen at the quoted price if the earlier check reported a
 * discount, and the standard recharge dialog otherwise. Any other reply is left unhandled here.
 */
package com.welvevia.loverblindbox

import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.view.recharge.RechargeDialog
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hcservice.server.UuRandomLoverServer

/**
 * 确认加时，回调处理
 */
class RechargeConfirmCallback(
    val micRoomView: LoverMicRoomView,
    val checkRandomLoverOverTimeRsp: UuRandomLover.UU_CheckRandomLoverOverTimeRsp
) : (String) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(option: String) {
        if (PatchProxy.proxy(
                arrayOf(option), this,
                changeQuickRedirect, false, 18370, arrayOf<Class<*>>(String::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (option == "OPTION_YES") {
            micRoomView.doLaunch({
                // The order is read when the coroutine runs, not when the dialog opened, so if it
                // has been cleared by then nothing is sent.
                val orderInfo = micRoomView.viewModel?.orderInfo?.value ?: return@doLaunch
                val overTimeRandomLoverRsp =
                    UuRandomLoverServer.overTimeRandomLoverReq(orderInfo.roundId)
                if (overTimeRandomLoverRsp?.baseRsp?.ret == 12025) {
                    if (checkRandomLoverOverTimeRsp.discount) { //打开折扣充值界面
                        micRoomView.showPreferentialRecharge(checkRandomLoverOverTimeRsp.price)
                    } else {
                        RechargeDialog.show(micRoomView.mContext as FragmentActivity)
                    }
                }
            })
        }
    }
}

/*
 * Checks whether the current round can be extended and steers the user to extra time or to
 * recharge. For an order with status 1, it asks UuRandomLoverServer whether extra time is allowed,
 * then compares the coin balance with the quoted price. With enough coins it opens the confirm
 * dialog on micRoomView; otherwise it shows a toast and a recharge screen. The requests run in the
 * view model's coroutine scope, so the lottie setup at the end can run before they finish.
 */
package com.welvevia.loverblindbox

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.FeatureFlags
import com.welvevia.view.recharge.RechargeDialog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuCurrencyServer
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import kotlinx.coroutines.launch

/**
 * 检查能否加时，余额足够时弹出加时确认，否则引导充值
 */
class ExtraTimeLayoutAction(val micRoomView: LoverMicRoomView) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When PatchProxy reports the call as supported through changeQuickRedirect, the body
        // below is skipped entirely.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18366, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        micRoomView.viewModel?.orderInfo?.value?.let {
            if (it.status != 1) {
                // This return leaves invoke itself, not only the let block, so a status other than
                // 1 also skips the lottie setup, while a null order skips only the request.
                return
            }
            micRoomView.viewModel?.viewModelScope?.launch {
                val checkRandomLoverOverTimeRsp =
                    UuRandomLoverServer.checkRandomLoverOverTimeReq(it.roundId)
                // The result is stored in overTimeResult only on ret 0, yet a non-null reply with
                // another ret still goes on to the canOt check.
                if (checkRandomLoverOverTimeRsp?.baseRsp?.ret == 0) {
                    micRoomView.viewModel?.overTimeResult?.value = checkRandomLoverOverTimeRsp
                }
                if (checkRandomLoverOverTimeRsp == null) {
                    return@launch
                }
                if (!checkRandomLoverOverTimeRsp.canOt) {
                    ToastHelper.showToast("很抱歉，当前无法加时")
                    return@launch
                }
                val balanceRsp = UuCurrencyServer.getBalanceReq(11)
                // Equal amounts count as enough: a balance of 100 against a price of 100 opens the
                // confirm dialog.
                if(balanceRsp.balance>=checkRandomLoverOverTimeRsp.price) {
                    micRoomView.showRechargeConfirmDialog(checkRandomLoverOverTimeRsp)
                } else {
                    ToastHelper.showToast("金币余额不足，请先充值")
                    if (checkRandomLoverOverTimeRsp.discount) {
                        micRoomView.showPreferentialRecharge(checkRandomLoverOverTimeRsp.price)
                    } else {
                        RechargeDialog.show(micRoomView.mContext as FragmentActivity)
                    }
                }
            }
        }
        if (FeatureFlags.isExtraTimeLottieEnabled) {
            micRoomView.setupExtraTimeLottie()
        }
    }
}

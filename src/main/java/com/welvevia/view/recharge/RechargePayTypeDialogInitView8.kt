/*
 * Handles the pay button click in a coroutine launched from the dialog: it shows loading, requires
 * a selected product and, when an anchor uid is set, first applies for anchor guard to get a
 * serial number. It then fills the extra recharge info and routes to one of the dialog's four pay
 * methods. The choice depends on the WeChat flag and on the channel id that payResources holds at
 * the index of pay type 1 or 2.
 */
package com.welvevia.view.recharge

import android.view.View
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.base.doLaunch
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hcservice.server.UuAnchorGuardServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

/**
 * 点击支付
 */
internal class RechargePayTypeDialogInitView8(private val dialog: RechargePayTypeDialog, private val isWechatPay: Ref.BooleanRef) : Function1<View, Unit> {

    override fun invoke(it: View) {
        dialog.doLaunch {

            dialog.activity?.showLoading()

            // Without a selected product, the click ends before any payment call, and the
            // loading shown above is hidden again.
            val id = dialog.selectId ?: run {
                hideLoading(dialog.activity)
                return@doLaunch
            }

            val uuExtraRechargeFun = UuCommon.UU_ExtraRechargeFun()

            // A uid of zero or below means a plain recharge of type 0, with no guard request.
            if (dialog.anchorUid <= 0)
                uuExtraRechargeFun.extraRechargeFunType = 0
            else {
                val result = UuAnchorGuardServer.applyAnchorGuardReq(UserController.getInstance().userInfo?.uid ?: 0,
                        dialog.anchorUid,
                        ChannelController.getInstance().channelId,
                        dialog.guardPrice,
                        dialog.effectiveDays,
                        dialog.guardLevel)
                // Any non-zero ret stops here, before a payment call is made, and hides the
                // loading that the payment paths would otherwise hide.
                if (result.baseRsp.ret != 0) {
                    hideLoading(dialog.activity)
                    return@doLaunch
                }

                // The guard serial number and anchor uid go along with the payment, marked as type
                // 1.
                uuExtraRechargeFun.extraTransNo = result.serialNumber
                uuExtraRechargeFun.paramUid = dialog.anchorUid
                uuExtraRechargeFun.extraRechargeFunType = 1
            }

            if (isWechatPay.element) {
                // payTypes and payResources are read as parallel lists. A missing type or a short
                // list gives 0; for example, payTypes [2,1] with payResources [5] gives index 1
                // but size 1, so 0 and the official WeChat path.
                val weChatType = dialog.payTypes.indexOf(1)
                val weChatChannelId = (if (weChatType > -1 && dialog.payResources.size > weChatType)
                    dialog.payResources[weChatType]
                else
                    0)
                if (weChatChannelId == 0)
                    dialog.officialWXPay(id, uuExtraRechargeFun)
                else {
                    dialog.wXPay(id, uuExtraRechargeFun)
                }
            } else {
                // For Alipay the fallback is 1, so a missing entry goes to aliPay rather than
                // doAliPay.
                val alipayType = dialog.payTypes.indexOf(2)
                val alipayChannelId = (if (alipayType > -1 && dialog.payResources.size > alipayType)
                    dialog.payResources[alipayType]
                else
                    1)
                when (alipayChannelId) {
                    0 -> dialog.doAliPay(id, uuExtraRechargeFun)
                    else -> dialog.aliPay(id, uuExtraRechargeFun)
                }
            }
        }
    }
}

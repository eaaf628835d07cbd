package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.IdentityCardUtils
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class GiftPanelDialog(private val mContext: Context, atr: AttributeSet? = null) : Dialog(mContext) {

    companion object

    private var isSending = false
    private var giftTitle: String? = null
    private var comboList: List<Int>? = null

    /**
     * 发送送礼请求
     *
     */
    fun sendGift(giftAmount: Int, giftId: Int, whereFrom: Int, channelUserInfoList: MutableList<UuCommon.UU_ChannelUserInfo>, isResetLuckGiftCombo: Boolean) {
        // && binds tighter than ||, so an idle timeout sends even with one recipient or a send in
        // flight; otherwise more than one recipient and no pending send are both required.
        if (channelUserInfoList.size > 1 && !isSending || AppHelper.isIdleTimeout()) {
            isSending = true
            var gift = UuGift.UU_GiftInfo()
            gift.giftAmount = giftAmount

            gift.giftId = giftId

            launchMain {

                // Copies the latest charm and prestige values into the joined-channel info before
                // the request is built, with 0 when a value is null.
                ChannelController.get().joinChannelDone?.channelUserInfo?.charmExp = UserController.get().charmExpInfoV2?.exp ?: 0

                ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeLevelV2 = UserController.get().userInfo?.prestigeLevelV2 ?: 0

                ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeExp = UserController.get().userInfo?.prestigeExp ?: 0


                ChannelController.get().joinChannelDone?.channelUserInfo?.reqVersion = 1
                val channelUserInfo = ChannelController.get().joinChannelDone?.channelUserInfo ?: return@launchMain
                if (UserController.get().userInfo != null) {
                    UserController.get().userInfo?.let {
                        // Replaces the prestigeExp set above with the value from getRealExp.
                        channelUserInfo.userLite.prestigeExp = ChannelController.get().getRealExp(it)
                    }
                } else {
                    channelUserInfo.userLite.prestigeExp = channelUserInfo.let {
                        ChannelController.get().getRealExp(
                            it
                        )
                    }
                }

                // 魅力值与等级
                var charmExp =
                    UserController.get().charmExpInfoV2?.exp ?: channelUserInfo.charmExp
                var charmLevel =
                    UserController.get().charmExpInfoV2?.level
                        ?: channelUserInfo.charmLevelV2

                channelUserInfo.charmExp = ChannelController.get()
                    .getRealCharmExp(
                        charmExp,
                        charmLevel
                    )
                val uid = UserController.get().userInfo?.uid ?: 0
                val nobleLevel = ChannelController.get().userNobleLevelMap[uid] ?: 0
                val identityCardLevel = IdentityCardUtils.myChannelVipMap[channelUserInfo.channelId] ?: 0
                val gmlp = UuGiftServer.multipleSendLuckyGiftReq(
                    gift,
                    ChannelController.get().joinChannelDone?.channelUserInfo!!,
                    channelUserInfoList.toTypedArray(),
                    1,
                    0,
                    whereFrom,
                    ChannelController.get().myNoble?.level ?: 0,
                    identityCardLevel,
                    isResetLuckGiftCombo
                )
                setSendingGift(false)
                // 12025 is also positive, so it both posts SendGiftError and falls through to the
                // bag check below.
                if (gmlp.baseRsp.ret == 12025) {
                    EventBusHelper.post(OP.SendGiftError())
                }
                // Any positive code refreshes bag items, but only for gifts whose groupId is 2.
                if (gmlp.baseRsp.ret > 0) {
                    val giftInfoByGiftId = MetaDataController.get().getGiftInfoByGiftId(giftId)
                    if (giftInfoByGiftId?.groupId == 2) {
                        refreshBagItems()
                    }
                }
                // Only code 0 posts the sent events and closes the dialog; the dialog stays open
                // on any other code.
                if (gmlp.baseRsp.ret == 0) {
                    EventBusHelper.post(OP.GiftSent(giftId, giftAmount, false))
                    // The total counts every recipient: 3 recipients with giftAmount 10 report 30.
                    EventBusHelper.post(OP.GiftSentCount(giftId, giftAmount, channelUserInfoList.size * giftAmount))
                    dismiss()
                }
            }

        }
    }


}

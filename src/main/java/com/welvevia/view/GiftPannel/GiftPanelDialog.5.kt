package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.IdentityCardUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.UU.model.proto.nano.UuGift

class GiftPanelDialog(private val mContext: Context, atr: AttributeSet? = null) : Dialog(mContext) {

    companion object

    private var isSending = false
    private var giftTitle: String? = null

    private var comboList: List<Int>? = null

    fun sendMultipleGift(sendGiftAmount: Int, selectGiftId: Int, whereFrom: Int,
                                            channelUserInfoList: List<UuCommon.UU_ChannelUserInfo>,
                                            isResetLuckGiftCombo: Boolean,
                                            isComboGift: Boolean
    ) {
        // && binds tighter than ||, so a send starts when there are two or more recipients and
        // none is in flight, or whenever the idle timeout check passes.
        if (channelUserInfoList.size > 1 && !isSending || AppHelper.isIdleTimeout()) {
            EventBusHelper.post(OP.GiftSendStartEvent())

            isSending = true
            val giftInfo = UuGift.UU_GiftInfo()
            giftInfo.giftAmount = sendGiftAmount
            giftInfo.giftId = selectGiftId

            launchMain {
                ChannelController.get().joinChannelDone?.channelUserInfo?.let { channelUserInfo ->
                    channelUserInfo.charmExp = UserController.get().getCharmExpInfoV2()?.exp ?: 0
                }
                ChannelController.get().joinChannelDone?.channelUserInfo?.let { channelUserInfo ->
                    channelUserInfo.userLite?.apply {
                        prestigeLevelV2 = UserController.get().getUserInfo() ?. prestigeLevelV2 ?: 0
                    }
                }
                ChannelController.get().joinChannelDone?.channelUserInfo?.let { channelUserInfo ->
                    channelUserInfo.userLite?.apply {
                        prestigeExp = UserController.get().userInfo ?. prestigeExp ?: 0
                    }
                }

                ChannelController.get().joinChannelDone?.channelUserInfo?.reqVersion = 1
                val joinChannelDone = ChannelController.get().joinChannelDone ?: return@launchMain
                val channelUserInfo = joinChannelDone.channelUserInfo ?: return@launchMain
                // For example, 5 recipients with a top cell size of 5 gives tag 2, while 5
                // recipients with a size of 8 stays at 1.
                var UUCollectedGiftTag = 1;
                //多人打赏,并且列表中的人数达到人数阀值时为2，否则为1
                if (channelUserInfoList.size >= 2 && channelUserInfoList.size >= findViewById<GiftTopCell>(R.id.giftTopCell).size){
                    UUCollectedGiftTag = 2
                }

                // Prestige exp comes from the user's own info when present, otherwise from the
                // channel entry.
                if (UserController.get().userInfo != null) {
                    UserController.get().userInfo ?. let { user ->
                        channelUserInfo.userLite.prestigeExp = ChannelController.get().getRealExp(user)
                    }
                } else {
                    channelUserInfo.userLite.prestigeExp = ChannelController.get().getRealExp(channelUserInfo)
                }
                // 魅力值更新
                val charmExp = UserController.get().getCharmExpInfoV2() ?. exp ?: channelUserInfo.charmExp
                val charmLevel = UserController.get().getCharmExpInfoV2() ?. level ?: channelUserInfo.charmLevelV2
                channelUserInfo.charmExp = ChannelController.get().getRealCharmExp(charmExp, charmLevel)
                // The noble level map is keyed by the current uid, with 0 used when there is no
                // user info.
                val myNobleLevel = UserController.get().userInfo ?. uid ?: 0
                val nobleLevel = ChannelController.get().userNobleLevelMap[myNobleLevel] ?: 0
                // Identity level is looked up by channel id and defaults to 0.
                val identityLevel = IdentityCardUtils.identityCardLevels[channelUserInfo.channelId] ?: 0
                // The final flag is the inverse of isResetLuckGiftCombo.
                val rsp = UuGiftServer.multipleSendGiftReq(
                        giftInfo, channelUserInfo, channelUserInfoList.toTypedArray(), UUCollectedGiftTag, 0, whereFrom, nobleLevel, identityLevel, !isResetLuckGiftCombo
                )
                setSendingGift(false)
                if (rsp.baseRsp.ret == 12025) {
                    EventBusHelper.post(OP.GiftSendErrorEvent())
                }
                // Any positive ret, including 12025, refreshes bag items when the gift's groupId
                // is 2.
                if (rsp.baseRsp.ret > 0) {
                    val giftInfo = MetaDataController.get().getGiftInfoByGiftId(selectGiftId)
                    if (giftInfo != null) {
                        if (giftInfo.groupId == 2) {
                            refreshBagItems()
                        }
                    }

                }
                // The success event fires only on ret 0; negative codes post nothing.
                if (rsp.baseRsp.ret == 0) {
                    EventBusHelper.post(OP.GiftSendEvent(selectGiftId, sendGiftAmount, isComboGift))
                }
            }
        }
    }

}

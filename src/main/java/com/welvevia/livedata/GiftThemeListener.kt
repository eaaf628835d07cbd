/*
 * Turns a gift-theme push and the looked-up profiles of its users into a chat message. The
 * instance is used as a callback that receives a list of user profiles. When that list arrives, it
 * makes a second request for the sender's exp info. Only when that request also returns data does
 * it build one RoomGiftThemePushMsg and post it through onMainThread. Profile fields come from the
 * first list entry, and the exp and level come from the first response entry.
 */
package com.welvevia.livedata

import com.welvevia.bean.LevelBean
import com.welvevia.controller.GiftController
import com.welvevia.controller.UserController
import com.welvevia.data.RoomGiftThemePushMsg
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class GiftThemeListener(
    private val liveData: RoomChatLiveData,
    private val op: UuPush.UU_LitGiftThemeInf
) : Function1<List<UuCommon.UU_UserLiteInfo>?, Unit> {
    override fun invoke(p1: List<UuCommon.UU_UserLiteInfo>?) {
        // A null or empty list posts nothing and skips the exp request, because every field below
        // reads p1[0].
        if (p1.isNullOrEmpty()) {
            return
        }
        // The second request is keyed by op.uid, not by the profile's uid. Its first argument is
        // passed as 0.
        UserController.getInstance()
            .reqGetUserExpInfoReqV2(0, op.uid) { rsp: UuAccount.UU_GetUserExpInfoRsp? ->
                if (rsp?.infoList != null && rsp.infoList.isNotEmpty()) {
                    val info = rsp.infoList[0]
                    liveData.onMainThread {
                        liveData.postMessages(
                            listOf(
                                RoomGiftThemePushMsg(
                                    op.uid,
                                    p1[0].nickName,
                                    op.giftThemeName,
                                    op.giftThemeStar,
                                    p1[0].registerTime,
                                    p1[0].shortImId,
                                    GiftController.getInstance().getGiftThemImageUrl(
                                        op.giftThemeUrl,
                                        HcConstants.achievementIconFile
                                    ) ?: "",
                                    LevelBean(
                                        p1[0].prestigeExp,
                                        p1[0].prestigeLevelV2,
                                        info.exp,
                                        info.level
                                    )
                                )
                            )
                        )
                    }
                }
            }
    }
}

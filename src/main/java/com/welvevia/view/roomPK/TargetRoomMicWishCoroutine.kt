/*
 * Refreshes the opposing side's mic wish panel. When other wishes are shown, it requests the wish
 * rank list for the seat's uid, then shows the top user or resets the panel. Otherwise it only
 * runs targetRoomMicWishOtherCoroutine1.
 */
package com.welvevia.view.roomPK

import com.welvevia.utils.isOk
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.withIO

internal class TargetRoomMicWishCoroutine(private val layout: MicListenPKLayout, private val micInfo: UuCommon.UU_MicSeat) {

    suspend fun run() {
        if (layout.showOtherMicWish()) {
            withIO { targetRoomMicWishOtherCoroutine2(layout) }
            UuAccountExtraServer.getWishRankListReq(1, micInfo.uid)
                ?.apply {
                    // A failed or empty response resets the panel rather than leaving old data.
                    if (baseRsp.isOk()) {
                        if (this.wishRankList.isNotEmpty()) {
                            val wishRank = this.wishRankList[0]
                            // The top entry is shown only if its value reaches the response's
                            // minimum: value 5 against limit 5 passes, but 4 does not.
                            if (wishRank.wishValue >= this.wishMinLimit) {
                                layout.pkOther.showWishUser(wishRank.uid)
                            } else {
                                withIO { targetRoomMicWishOtherCoroutine3(layout) }
                            }
                        } else {
                            withIO { layout.pkOther.resetWishPanel() }
                        }
                    } else {
                        withIO { layout.pkOther.resetWishPanel() }
                    }
                }
        } else {
            withIO { targetRoomMicWishOtherCoroutine1(layout) }
        }
    }
}

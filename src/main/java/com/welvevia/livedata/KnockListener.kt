/*
 * Builds one RoomKnockMsg from a knock push and the profiles of the two users involved, then posts
 * it through onMainThread. Only the first two profiles are read.
 */
package com.welvevia.livedata

import com.welvevia.data.RoomKnockMsg
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class KnockListener(
    private val liveData: RoomChatLiveData,
    private val op: UuPush.UU_DealKnockChannelInf
) : Function1<List<UuCommon.UU_UserLiteInfo>?, Unit> {
    override fun invoke(it: List<UuCommon.UU_UserLiteInfo>?) {
        if (it.isNullOrEmpty()) {
            return
        }
        // With fewer than two profiles nothing is posted. The message needs both it[0] and it[1].
        if (it.size >= 2) {
            liveData.onMainThread {
                liveData.postMessages(
                    listOf(
                        RoomKnockMsg(
                            it[0].uid,
                            it[0].nickName,
                            it[1].nickName,
                            it[1].uid,
                            op.type
                        )
                    )
                )
            }
        }
    }
}

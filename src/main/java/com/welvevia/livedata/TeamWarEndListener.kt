/*
 * Posts one team-war end tip, carrying teamId and the filtered uid list, once the profiles load.
 */
package com.welvevia.livedata

import com.welvevia.data.RoomWarTipMsg
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class TeamWarEndListener(
    private val liveData: RoomChatLiveData,
    private val uidList: List<*>?,
    private val inf: UuPush.UU_TeamWarEndInfoInf
    , private val teamId: Int
) : Function1<List<UuCommon.UU_UserLiteInfo>?, Unit> {
    override fun invoke(it: List<UuCommon.UU_UserLiteInfo>?) {
        // Only a null list is skipped. The profile contents are never read.
        it?.let {
            liveData.onMainThread {
                liveData.postMessages(
                    listOf(RoomWarTipMsg(uidList?.filterIsInstance<Int>() ?: listOf(), inf.teamWarInfo, false, teamId = teamId))
                )
            }
        }
    }
}

/*
 * Posts team-war tip messages after the profiles of the listed users have loaded. The profiles
 * themselves are only checked for null. A snapshot of the ban seat taken before the change is
 * compared with the current team-war info to choose one tip kind.
 */
package com.welvevia.livedata

import com.welvevia.data.RoomWarTipMsg
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.youyou.model.proto.nano.UuCommon

class TeamWarChangeListener(
    private val liveData: RoomChatLiveData,
    private val oldBanSeat: Int,
    private val teamWarInfo: UuTeamwar.UU_TeamWarInfo,
    private val inf: UuPush.UU_ChangeTeamWarInfoInf,
    private val uidList: List<*>?
) : Function1<List<UuCommon.UU_UserLiteInfo>?, Unit> {
    override fun invoke(it: List<UuCommon.UU_UserLiteInfo>?) {
        // Only a null list stops here. An empty list still goes on to the when.
        it?.let {
            // Only the first matching branch runs. For example, oldBanSeat 3, banSeat 0 and status
            // 3 post just the back-live tip and no buff tip.
            when {
                // the ban seat has just been lifted
                oldBanSeat > 0 && teamWarInfo.banSeat <= 0 -> {
                    liveData.onMainThread {
                        liveData.postMessages(
                            listOf(RoomWarTipMsg(uidList?.filterIsInstance<Int>() ?: listOf(), inf.info, false, isBackLive = true, oldBanSeat = oldBanSeat))
                        )
                    }
                }
                inf.info.status == 2 -> {
                    liveData.onMainThread {
                        liveData.postMessages(
                            listOf(RoomWarTipMsg(uidList?.filterIsInstance<Int>() ?: listOf(), inf.info, false))
                        )
                    }
                }
                inf.info.status == 3 -> {
                    liveData.onMainThread {
                        liveData.postMessages(
                            listOf(RoomWarTipMsg(uidList?.filterIsInstance<Int>() ?: listOf(), inf.info, false))
                        )
                    }
                    // For status 3, a second tip with showBuff follows through
                    // onMainThreadDelay(500), and only if buffSeat is positive.
                    if (teamWarInfo.buffSeat > 0) {
                        liveData.onMainThreadDelay(500) {
                            liveData.postMessages(
                                listOf(RoomWarTipMsg(uidList?.filterIsInstance<Int>() ?: listOf(), inf.info, false, showBuff = true))
                            )
                        }
                    }
                }
            }
        }
    }
}

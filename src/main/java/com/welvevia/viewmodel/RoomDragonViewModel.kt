/*
 * Exposes a room's dragon-fight event to the UI through LiveData, running each server request in
 * launchBackground and posting the results. Loading dragon info falls back to the channel's cached
 * dragon data, or to the no-dragon flag, when the request fails or the round id is not positive.
 * On success it also refreshes the online user list. That list merges fetched user details into
 * the channel controller's shared user map, then builds entries from the whole map.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.welvevia.view.roomPage.online.OnlineUserSorter
import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuFightDragonServer

class RoomDragonViewModel : BaseViewModel() {

    val attackResult = MutableLiveData<UuFightDragon.UU_AttackDragonRsp>()
    val onlineUsers = MutableLiveData<List<OnlineUserInfo>>()
    val dragonInfo = MutableLiveData<DragonInfo>()
    val dailyKillEnergy = MutableLiveData<Int>()

    // 当前房间无打龙活动
    val noDragonInfo = MutableLiveData<Boolean>()

    /**
     * Posts the response only when ret is 0 or 93001, the code the log records as the fight having
     * ended. A null response or any other code posts nothing, so observers get no signal.
     */
    fun attackDragon(roundId: Int, attackNum: Int) {
        launchBackground {
            val rsp = UuFightDragonServer.attackDragonReq(roundId, attackNum, true) ?: return@launchBackground
            if (rsp.baseRsp.ret == 0) {
                attackResult.postValue(rsp)
            } else if (rsp.baseRsp.ret == 93001) {
                SDLog.i("RoomDragonViewModel", "打龙结束了")
                attackResult.postValue(rsp)
            }
        }
    }

    /**
     * The event id comes from the cached channel dragon info. Missing info or an id of 0 or less
     * skips the request, and only a ret of 0 posts totalEnergy.
     */
    fun getAttackKnife() {
        launchBackground {
            val eventId = ChannelController.get().dragonChannelInfo?.eventId ?: 0
            if (eventId <= 0) return@launchBackground

            val rsp = UuFightDragonServer.getDailyKillDragonEnergyReq(eventId) ?: return@launchBackground
            if (rsp.baseRsp.ret == 0) {
                dailyKillEnergy.postValue(rsp.totalEnergy)
            }
        }
    }

    /**
     * With quickLogin the no-dragon flag is posted even if dragon data is cached. Otherwise the
     * cached dragonChannelInfo is posted with myHurt 0, or the flag is posted when nothing is
     * cached.
     */
    private fun postDragonState(quickLogin: Boolean) {
        if (quickLogin) {
            noDragonInfo.postValue(true)
        } else {
            if (ChannelController.get().dragonChannelInfo == null) {
                noDragonInfo.postValue(true)
            } else {
                val dragonInfo = ChannelController.get().dragonChannelInfo
                if (dragonInfo != null) {
                    this.dragonInfo.postValue(DragonInfo(dragonInfo, 0))
                }
            }
        }
    }

    fun getDragonInfo(quickLogin: Boolean = false) {
        launchBackground {
            val rsp = UuFightDragonServer.getChannelDragonInfoReq()
            if (rsp == null || 0 != rsp.baseRsp.ret) {
                postDragonState(quickLogin)
                return@launchBackground
            }

            // A roundId of 0 or less is handled the same way as a failed request.
            if (rsp.dragonInfo.roundId <= 0) {
                // 当前频道无打龙活动
                postDragonState(quickLogin)
                return@launchBackground
            }

            dragonInfo.postValue(DragonInfo(rsp.dragonInfo, rsp.myHurt))
            // Runs in the same coroutine, after the dragon info has been posted.
            getOnlineUser()
        }
    }

    fun getOnlineUserInfo() {
        launchBackground {
            getOnlineUser()
        }
    }

    /**
     * Returns without posting on an error code or an empty online list, so the previous
     * onlineUsers value stays in place.
     */
    private suspend fun getOnlineUser() {
        val channelId = ChannelController.get().channelId
        val rsp = UuChannelServer.getOnlineUserListReq(channelId)
        if (rsp.baseRsp.ret != 0) return

        val onlineIdList = rsp.onlineWeightList
        if (onlineIdList.isEmpty()) return

        val uids = ArrayList<Int>(onlineIdList.size)
        onlineIdList.forEach {
            uids.add(it.uid)
        }

        val infoRsp = UuChannelServer.getChannelUserInfoListReq(uids.toIntArray())
        if (infoRsp.baseRsp.ret == 0) {
            if (infoRsp.userInfoList != null
                    && infoRsp.userInfoList.isNotEmpty()) {
                infoRsp.userInfoList.forEach {
                    // Entries are added or replaced by uid and never removed here, so the map can
                    // hold users who have left.
                    ChannelController.get().userInfoMap[it.userLite.uid] = it
                }
            }

            val onlineUserList = ArrayList<OnlineUserInfo>()
            // Iterates the whole shared map rather than just this response, so hasOnline is what
            // limits the list to online users.
            ChannelController.get().userInfoMap.forEach {
                    (uid, userInfo) ->
                if (ChannelController.get().hasOnline(uid)) {
                    val account = UserController.get().userInfo
                    if (account != null
                            && uid == account.uid) {
                        // 自己不显示
                    } else {
                        val item = OnlineUserInfo(
                                userInfo, MicController.get().micInfoListMap[uid])
                        // A roleId of 50, or an entry in the mic map, marks the user as on mic.
                        if (item.userInfo.roleId == 50
                                || MicController.get().micInfoListMap[item.uid] != null) {
                            item.isOnMic = true
                        }
                        onlineUserList.add(item)
                    }
                }
            }
            OnlineUserSorter.sort(onlineUserList)
            onlineUsers.postValue(onlineUserList)
        }
    }

    /**
     * Pairs the channel dragon data with the current user's hurt value; the cached fallback in
     * postDragonState uses 0 for the hurt value.
     */
    data class DragonInfo(
            val info: UuFightDragon.UU_ChannelDragon,
            val myHurt: Int)

}

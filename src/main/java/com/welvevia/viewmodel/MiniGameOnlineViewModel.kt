/*
 * Keeps a small map of other users who joined a mini-game channel, keyed by uid and stamped with
 * join time. Each add or remove builds a fresh map, stores it in latestUsers and posts it to
 * onlineUsers. Reads go through latestUsers, so they see a change before the LiveData delivers it.
 * A join keeps the newcomer plus one earlier user, or up to two earlier users when the local user
 * is on the mic.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.mars.xlog.Log
import com.welvevia.bean.OnlineUserInfo
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.rennonix.youyou.model.proto.nano.UuCommon

class MiniGameOnlineViewModel : ViewModel() {
    
    val onlineUsers = MutableLiveData<Map<Int, OnlineUserInfo>>(mutableMapOf())

    // Latest map handed to postValue, available before the LiveData applies it.
    private var latestUsers: Map<Int, OnlineUserInfo> = mutableMapOf()
    
    private val TAG = "MiniGameOnlineViewModel"
    
    /**
     * 获取最近加入的用户
     */
    fun getLatestUser(): OnlineUserInfo? {
        // Null when the map is empty; the highest joinTime wins.
        return latestUsers.values.maxByOrNull { it.joinTime }
    }

    /**
     * 获取要显示的用户列表
     * 如果房间人数不超过2，显示房间里的所有人
     * 如果超过2人，只显示最近加入的两个人
     */
    fun getUserList(): List<OnlineUserInfo>? {
        // Two or fewer entries come back in map order, not sorted by join time.
        return if (latestUsers.values.size <= 2) {
            latestUsers.values.toList()
        } else {
            val result = mutableListOf<OnlineUserInfo>()

            val latestUser = getLatestUser()

            // Excluding the latest uid and taking the maximum again gives the second most recent
            // join: join times 10, 20 and 30 yield the users at 30 and 20.
            val earliestUser = latestUsers.values
                .filter { it.info.uid != latestUser?.info?.uid }
                .maxByOrNull { it.joinTime }

            // 添加结果
            latestUser?.let { result.add(it) }
            earliestUser?.let { result.add(it) }

            result
        }
    }



    /**
     * 添加在线用户
     */
    fun addUser(userInfo: UuCommon.UU_UserLiteInfo) {
        // Joins by the local user or a robot change nothing, but the current map is reposted so
        // observers still fire.
        if (userInfo.uid == UserController.getInstance().userInfo?.uid || ChannelController.getInstance().isRobot(userInfo.uid)) {
            onlineUsers.postValue(latestUsers)
            return
        }
        Log.i(TAG, "joinUser:${userInfo.uid}")
        val newUser = OnlineUserInfo(
            info = userInfo,
            joinTime = System.currentTimeMillis()
        )

        // A new map is posted each time, and postValue applies it later, so reads build on the
        // latest posted map rather than onlineUsers.value.
        val updatedMap = mutableMapOf<Int, OnlineUserInfo>()
        updatedMap[newUser.info.uid] = newUser
        
        // On the mic, the newcomer plus up to two earlier users gives at most three entries. Off
        // the mic, the newcomer plus the previous latest gives at most two.
        if (MicController.getInstance().isSelfOnMic()) { // 自己在麦上，需要展示最近加入的两个人
            getUserList()?.forEach {
                updatedMap[it.info.uid] = it
            }
            latestUsers = updatedMap
            onlineUsers.postValue(updatedMap)
        } else {
            getLatestUser()?.let {
                updatedMap[it.info.uid] = it
            }
            latestUsers = updatedMap
            onlineUsers.postValue(updatedMap)
        }
    }

    
    /**
     * 移除在线用户
     */
    fun removeUser(uid: Int) {
        if (uid == UserController.getInstance().userInfo?.uid) {
            onlineUsers.postValue(latestUsers)
            return
        }

        // An unknown uid leaves the map as it is and posts nothing.
        if (latestUsers[uid] != null) {
            var remainingUser: OnlineUserInfo? = null

            // Only the last other entry in insertion order survives: removing A from A, B, C
            // leaves just C.
            latestUsers.values.forEach {
                if (uid != it.info.uid) {
                    remainingUser = it
                }
            }

            val updatedMap = mutableMapOf<Int, OnlineUserInfo>()
            remainingUser?.let {
                updatedMap[it.info.uid] = it
            }

            latestUsers = updatedMap
            onlineUsers.postValue(updatedMap)
        }
    }
}

/*
 * Tracks a room's mic line-up: the mic mode, the queued users in join order, and whether the queue
 * is full. fetchCurrentMicMode asks MicLineUpController for the mode. When the mode is ordered,
 * fetchAllMicLineUpUsers loads the queued uids, sorts them by timestamp and resolves them into
 * user infos through ChannelController. After that, EventBus pushes keep the state current: mode
 * changes, queue clear, update and remove pushes, and removal notices. Results are moved onto the
 * main thread before LiveData is written, and the instance stays registered on the bus from
 * construction until onCleared.
 */
package com.welvevia.view.roomPage.lineup

import androidx.lifecycle.MutableLiveData
import com.welvevia.R
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicLineUpController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuPush.UU_BeRemovedNotifyPush
import com.rennonix.UU.model.proto.nano.UuPush.UU_SetUpMicModeNotifyInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_UpdateUpMicQueueInf
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.network.TTResponseData
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import org.greenrobot.eventbus.Subscribe

class MicLineUpViewModel : BaseViewModel() {
    companion object {
        /**
         * These values are compared against updateType in queue pushes, and MIC_MODE_ORDERED
         * against the reported mic mode.
         */
        private val TYPE_CLEAR = 0
        private val TYPE_UPDATE = 1
        private val TYPE_RESET = 2
        private val MIC_MODE_ORDERED = 1

        fun getTypeClear() = TYPE_CLEAR

        fun getTypeUpdate() = TYPE_UPDATE

        fun getTypeReset() = TYPE_RESET

        fun getMicModeOrdered() = MIC_MODE_ORDERED
    }

    /**
     * This value is sent with controller requests, and only setMicMode changes it; responses and
     * pushes write micModeLive instead.
     */
    private var micMode = 0
    /**
     * Recomputed on every queue change as "user count equals maxQueueNum".
     */
    private var queueFull = false
    val micModeLive = MutableLiveData<Int>()
    /**
     * Holds null after a fetch that returns no users and an empty list after a clear push; every
     * query here treats both as empty.
     */
    val lineUpUsers = MutableLiveData<ArrayList<UU_ChannelUserInfo>>()

    init {
        // Registering here lets pushes arrive as soon as the instance exists; it is paired with
        // the unregister in onCleared.
        EventBusHelper.register(this)
    }

    fun getMicMode2() = micMode

    fun setMicMode(micMode: Int) {
        this.micMode = micMode
    }

    fun setQueueFull(full: Boolean) {
        queueFull = full
    }

    fun getQueueFull() = queueFull

    fun isMicModeOrdered(): Boolean {
        // Reads the live mode rather than micMode, so it is false until a mode response or push
        // has arrived.
        val mode = micModeLive.value ?: return false
        return mode == MIC_MODE_ORDERED
    }

    fun isUserInLineUp(uuid: Int?): Boolean {
        val users = lineUpUsers.value ?: return false
        val iterator = users.iterator()
        while (iterator.hasNext()) {
            val u = iterator.next()
            val id = u.userLite.uid
            // A null uuid never matches, so it yields false.
            if (uuid != null && id == uuid) {
                return true
            }
        }
        return false
    }

    /**
     * Returns a 1-based position, so the third queued user gets 3. With no list it returns 0; for
     * a null or absent uuid it returns users.size, e.g. 5 for a five-user queue.
     */
    fun getQueuePosition(uuid: Int?): Int {
        val users = lineUpUsers.value ?: return 0
        users.forEachIndexed { index, userInfo ->
            val id = userInfo.userLite.uid
            if (uuid != null && id == uuid) {
                return index + 1
            }
        }
        return users.size
    }

    fun isLineUpEmpty(): Boolean {
        val users = lineUpUsers.value ?: return true
        return users.size == 0
    }

    fun fetchCurrentMicMode() {
        // A null response is ignored, and LiveData is only written inside onMainThread.
        MicLineUpController.instance.getMicMode(micMode) { rsp ->
            if (rsp != null) {
                onMainThread {
                    micModeLive.value = rsp.micMode
                    if (rsp.micMode == MIC_MODE_ORDERED) {
                        fetchAllMicLineUpUsers()
                    }
                    // Runs after micModeLive is set, so isMicModeOrdered sees the new mode.
                    ChannelController.instance.setMicModeInQueue(this.isMicModeOrdered())
                }
            }
        }
    }

    fun fetchAllMicLineUpUsers() {
        MicLineUpController.instance.getMicLineUpList(micMode) { rsp ->
            rsp?.let {
                // Fullness comes from the raw server list, before any user infos are resolved.
                queueFull = it.userList.size == it.maxQueueNum
                val userIds = ArrayList<Int>()
                // sorts the queue in place by join time
                it.userList.sortBy { user ->
                    user.timstampMs
                }
                for (i in 0 until it.userList.size) {
                    val uuid = it.userList[i].uid
                    userIds.add(uuid)
                }
                // With no uids the second request is skipped and the list becomes null.
                if (userIds.isNullOrEmpty()) {
                    onMainThread {
                        lineUpUsers.value = null
                    }
                } else {
                    // A second async request; if it returns null, the previous list stays as it
                    // was.
                    ChannelController.instance.requesChannelUserInfoListReq(userIds) { data ->
                        if (data != null) {
                            onMainThread {
                                val infos = ArrayList<UU_ChannelUserInfo>()
                                infos.addAll(data.userInfoList)
                                lineUpUsers.value = infos
                            }
                        }
                    }
                }

            }
        }
    }

    @Subscribe
    fun on(msg: UU_SetUpMicModeNotifyInf) {
        SDLog.d("MicLineUpViewModel", StringUtils.toJson2(msg))
        onMainThread {
            // Same mode handling as fetchCurrentMicMode, plus passing oprName to
            // ChannelController.
            micModeLive.value = msg.micMode
            ChannelController.instance.setMicModeInQueue(isMicModeOrdered())
            ChannelController.instance.setMicModeOprName(msg.oprName)
        }
    }

    @Subscribe
    fun on(msg: UU_UpdateUpMicQueueInf) {
        SDLog.d("MicLineUpViewModel", StringUtils.toJson2(msg))
        onMainThread {
            val updateType = msg.updateType
            if (updateType == TYPE_CLEAR) {
                // clear
                val cleared = ArrayList<UU_ChannelUserInfo>()
                queueFull = false
                lineUpUsers.value = cleared
            } else if (updateType == TYPE_UPDATE) {
                // update
                val userIds = ArrayList<Int>()
                msg.userList.sortBy { user ->
                    user.timstampMs
                }
                for (i in 0 until msg.userList.size) {
                    val uuid = msg.userList[i].uid
                    userIds.add(uuid)
                }
                ChannelController.instance.requesChannelUserInfoListReq(userIds) { data ->
                    if (data != null) {
                        onMainThread {
                            val newLineUps = ArrayList<UU_ChannelUserInfo>()
                            // Merge step: old entries are kept, any that reappear in the new data
                            // are dropped, and the new data is appended. Old [A,B,C] with update
                            // [B,D] gives [A,C,B,D].
                            val oldLineUps = lineUpUsers.value
                            oldLineUps?.let {
                                newLineUps.addAll(oldLineUps)
                            }
                            data.userInfoList.forEach { newInfo ->
                                newLineUps.removeAll {
                                    it.userLite.uid == newInfo.userLite.uid
                                }
                            }
                            newLineUps.addAll(data.userInfoList)
                            // Compares the merged size against this push's maxQueueNum.
                            queueFull = newLineUps.size == msg.maxQueueNum
                            lineUpUsers.value = newLineUps
                        }
                    }
                }
            } else if (updateType == TYPE_RESET) {
                // remove
                val uids = ArrayList<Int>()
                for (i in 0 until msg.userList.size) {
                    val uuid = msg.userList[i].uid
                    uids.add(uuid)
                }
                // Removes only the listed uids instead of rebuilding the queue.
                removeUsersFromLineUp(uids, msg.maxQueueNum)
            }
        }
    }

    fun removeUsersFromLineUp(clearUserList: ArrayList<Int>, maxQueueNum: Int) {
        // With no list there is nothing to remove, and queueFull stays unchanged.
        val lineUps = lineUpUsers.value ?: return
        lineUps.removeAll {
            isInClearList(it.userLite.uid, clearUserList)
        }
        queueFull = lineUps.size == maxQueueNum
        // The list was changed in place, and assigning it back notifies observers.
        lineUpUsers.value = lineUps
    }

    fun isInClearList(uuid: Int, clearUserList: ArrayList<Int>) = clearUserList.contains(uuid)

    @Subscribe
    fun on(msg: UU_BeRemovedNotifyPush) {
        SDLog.d("MicLineUpViewModel", StringUtils.toJson2(msg))
        val uuid = msg.oprUid
        val user = UserController.instance.getUserInfo()
        // no notice when the current user did the removing
        if (user != null && uuid == user.uid) return
        onMainThread {
            ToastUtils.show(R.string.lineup_kicked)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops the bus from delivering pushes to a cleared instance.
        EventBusHelper.unregister(this)
    }
}

/*
 * Joins and leaves an audio channel on a background thread, keeping the joined channel id for
 * playingChannelId. Both entry points return early while FloatRoomEngine.isLiving is true. A join
 * stores the token, applies the SDK config, joins, then schedules mic publishing off; a quit
 * leaves only when RoomDispatcher reports no room.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.network.IDataParseHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.floatroom.RoomDispatcher

class AutoPlayController : BaseRequest(false) {
    /**
     * Joined channel id; 0 before any join and after quitChannelNative.
     */
    private var channelId = 0

    fun quitChannelNative() {
        channelId = 0
        AvController.get().leaveChannel()
    }

    val playingChannelId: Int get() = channelId

    /**
     * 加入agora channel
     */
    fun joinChannel(channelId: Int, agoraToken: String, expireIn: Int, audioSdkConfigInfo: UuCommon.UU_AudioSdkConfigInfo?, result: () -> Unit) {
        SDLog.d(TAG, "joinChannel")
        // Unlike quitChannel, this early return never invokes result.
        if (FloatRoomEngine.isLiving) {
            SDLog.d(TAG, "FloatRoomEngine.living return")
            return
        }
        Box.get(IDataParseHandler::class).channelId = channelId
        // The token goes into ChannelController's map and the config is applied before
        // joinAgoraChannel is called.
        onSubThread {
            val sTime = System.currentTimeMillis()

            // token push
            ChannelController.instance.channelAgoraTokenMap[channelId] = ChannelController.AgoraToken().apply {
                token = agoraToken
                this.expireTime = expireIn.toLong()
            }
            AvController.get().applyAudioSdkConfig(audioSdkConfigInfo)
            // Set before the join call, so playingChannelId reports it while joining.
            this@AutoPlayController.channelId = channelId
            // join
            AvController.get().joinAgoraChannel(false)

            // Mic publishing is turned off in a task scheduled with delay 200 rather than inline.
            Task.create().schedule(200) {
                AvController.get().updateMicPublish(false)
                null
            }
            val dTime = System.currentTimeMillis() - sTime
            SDLog.i(TAG, "joinChnnel dTime : $dTime isExistRoom:${RoomDispatcher.isRoomExist()}")
            // result runs on the background thread.
            result.invoke()
        }
    }

    /**
     * 退出agora channel
     */
    fun quitChannel(invokeTag: String, result: (() -> Unit)? = null) {
        SDLog.d(TAG, "quitChannel : $invokeTag")
        if (FloatRoomEngine.isLiving) {
            SDLog.d(TAG, "FloatRoomEngine.living return")
            result?.invoke()
            return
        }

        onSubThread {
            val sTime = System.currentTimeMillis()
            val isExistRoom = RoomDispatcher.isRoomExist()
            val dTime = System.currentTimeMillis() - sTime
            SDLog.i(TAG, "quitChannel dTime : $dTime isExistRoom:$isExistRoom")

            // With a room present the channel and channelId are kept, but result still runs.
            if (!isExistRoom) {
                quitChannelNative()
            }
            result?.invoke()
        }
    }

    companion object {
        val instance: AutoPlayController get() = Box.get(AutoPlayController::class)

        /**
         * Gives Java obtainInstance(), since getInstance() would clash with the instance
         * property's getter.
         */
        @JvmName("obtainInstance")
        fun getInstance(): AutoPlayController = instance
    }
}

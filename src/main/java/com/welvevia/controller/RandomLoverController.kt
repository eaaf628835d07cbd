/*
 * Manages the voice channel for a random-love call: joining fetches a token, joins the audio
 * channel through AvController and then starts the round on the server, while leaving clears the
 * stored state. channelId marks the current channel, with 0 meaning none; agoraConfig keeps the
 * join settings so onReconnect can rejoin with them, and isOpenMic records the latest openMic or
 * closeMic choice for that rejoin. Work runs through launchMain, and delayed steps go through one
 * shared Task, which leakChannel cancels.
 */
package com.welvevia.controller

import com.welvevia.aidl.agora.AgoraConfig
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuRandomLoverServer

class RandomLoverController {

    companion object {
        val instance: RandomLoverController
            get() = getInstance()

        @JvmName("obtainInstance")
        fun getInstance(): RandomLoverController {
            return Box.get(RandomLoverController::class)
        }
    }

    /**
     * Set to true after a successful token response; isBusyLine needs it together with a nonzero
     * channelId.
     */
    private var joined = false
    private var channelId = 0
    private var agoraConfig: AgoraConfig? = null
    private var TAG = "RandomLoverController"
    private var task: Task = Task.create()
    private var isOpenMic = true
    /**
     * 加入房间
     */
    fun joinChannel(channelId: Int, roundId: Int) {
        launchMain {
            // Example: calling joinChannel(42, 7) while channelId is already 42 returns here
            // without touching audio; channelId is assigned before the token request below.
            if (channelId == this@RandomLoverController.channelId) {
                return@launchMain
            }
            SDLog.i(TAG, "joinChannel channelId:$channelId ,roundId:$roundId")
            this@RandomLoverController.channelId = channelId
            // Any current audio channel is left before the new token is fetched.
            AvController.get().leaveChannel(true)
            val userInfo = UserController.getInstance().getUserInfo()
            // Without user info the token is requested for uid 0.
            val uid = userInfo?.uid ?: 0
            val agoraTokenRsp = UuChannelServer.getAgoraTokenReq(channelId, uid)
            val baseRsp = agoraTokenRsp.baseRsp
            if (baseRsp.ret == 0) {
                joined = true
                AvController.get().applyAudioSdkConfig(agoraTokenRsp.audioInfo)
                SDLog.d(TAG, "joinChannel startPublish channelId:$channelId")
                val config = AgoraConfig().apply {
                    this.channelId = channelId
                    this.token = agoraTokenRsp.agoraToken
                    this.uid = UserController.getInstance().getUserInfo()?.uid?:0
                    this.channelName = AvController.get().channelName
                }
                agoraConfig = config
                // The config is stored before joining, so onReconnect can reuse the same token,
                // uid and channel.
                AvController.get().joinAgoraChannel(true, true, config)

                // After a delay argument of 200 on the shared task, remote audio is turned on and
                // the round is started on the server for this roundId and channelId.
                task.schedule(200) {
                    AvController.get().handleMicMute(false, true)
                    launchMain {
                        UuRandomLoverServer.startRandomLoverReq(roundId, channelId, true)
                    }
                    null
                }
            } else {
                // On a nonzero ret, channelId goes back to 0, so isChannelJoined reports false and
                // the same channel can be requested again.
                this@RandomLoverController.channelId = 0
            }
        }
    }

    fun onReconnect() {
        val config = agoraConfig
        // Rejoins only when channelId is nonzero and joinChannel saved a config; the mic choice
        // from openMic or closeMic is passed as the first argument.
        if (isChannelJoined() && config != null) {
            SDLog.i(TAG, "onReconnect isOpenMic:$isOpenMic")
            AvController.get().joinAgoraChannel(isOpenMic, true, config)
            // handleMicMute turns the other side's audio on; the mic state goes in as isPublish above.
            task.schedule(200) {
                AvController.get().handleMicMute(false, true)
                Task.Result.Stop
            }
        }
    }

    fun leakChannel() {
        SDLog.i(TAG, "leakChannel")
        // Clearing channelId and agoraConfig keeps onReconnect from rejoining; cancelling the task
        // drops any pending delayed step, and isOpenMic returns to its default of true for the
        // next join.
        channelId = 0
        agoraConfig = null
        AvController.get().leaveChannel(true)
        task.cancel()
        isOpenMic = true
    }

    /**
     * 打开麦克风
     */
    fun openMic(): Int {
        isOpenMic = true
        // Returns whatever setVoiceEnabled returns; isOpenMic is updated first regardless of that
        // value.
        return AvController.get().setVoiceEnabled(true)
    }

    /**
     * 关闭麦克风
     */
    fun closeMic():Int {
        isOpenMic = false
        return AvController.get().setVoiceEnabled(false)
    }


    fun isChannelJoined(): Boolean {
        SDLog.i(TAG, "currentJoinChannelId:$channelId")
        // Only channelId is checked here, not joined.
        return channelId != 0
    }

    /** In a random-love call now (its voice channel is joined), so the line is busy for other invitations. */
    fun isBusyLine(): Boolean = joined && channelId != 0


}

/*
 * Tracks the PK battle that links the current channel with an opponent channel. fetchBattleInfo
 * reads the running battle from the server and copies round, status and opponent fields into this
 * view model. It also updates the shared uid list and battling flag in ChannelController, and
 * posts battle info, battle values and the opponent's mic seats to LiveData. The voice methods use
 * roundId, opponentChannelId and opponentUid, so they only act on a real battle after a successful
 * fetch has filled those fields. release zeroes the battle state and, unless forced, also undoes
 * the shared controller state.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuMicServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration

class RoomPKViewModel : BaseViewModel() {

    private val tag = "RoomPKViewModel"

    val battleInfoLiveData = MutableLiveData<UuBattle.UU_GetDoingBattleInfoRsp>()
    val micSeatsLiveData = MutableLiveData<List<UuCommon.UU_MicSeat>>()
    val battleValuesLiveData = MutableLiveData<List<UuBattle.UU_BattleValue>>()
    /**
     * Copied from the last successful fetch; release checks value 4 before sending a hang-up, and
     * the same value 4 puts both sides into the voice uid list.
     */
    var battleStatus = 0//状态
    private var bottleStarNum = 0
    var roundId = 0
        private set//PK轮次ID
    var opponentChannelId = 0
        private set//对手频道ID
    /**
     * Starts at -1 and is overwritten from each successful fetch; release does not reset it.
     */
    var winChannelId = -1
    var micMuted = false

    var voiceRelayStarted = false//语音是否开启
    var opponentUid = 0//对手uid
        private set


    fun getBattleInfo(channelId: Int) {
        launchBackground {
            fetchBattleInfo(channelId)
        }
    }

    /**
     * On a failed response or a round id of 0 or less, it clears the battling flag and the uid
     * list, stops voice and returns without posting anything, so the LiveData keep their last
     * values.
     */
    suspend fun fetchBattleInfo(channelId: Int) {
        UuBattleServer.getDoingBattleInfoReq(channelId, false).run {
            if (baseRsp.ret != 0 || roundId <= 0) {
                ChannelController.instance.apply {
                    this.fmBattleing = false
                }
                this@RoomPKViewModel.stopVoice()
                ChannelController.instance.fmBattleUidList.clear()
                return
            }

            this@RoomPKViewModel.bottleStarNum = bottleStarNum
            this@RoomPKViewModel.roundId = this.roundId
            this@RoomPKViewModel.battleStatus = this.battleStatus

            // The opponent is whichever side's channel differs from the queried channel; the
            // target side is checked later, so it wins if both differ, and nothing changes if
            // neither does.
            if (sendBattle.channelId != channelId) {
                opponentChannelId = sendBattle.channelId
                opponentUid = this.sendBattle.uid
            }
            when {
                // A side's uid is kept in the shared list while its voice status is 1 or the
                // battle status is 4, and removed otherwise; the same rule is applied to the
                // target side below.
                sendBattle.voiceStatus == 1 || battleStatus == 4 -> {
                    ChannelController.instance.apply {
                        this.fmBattleUidList.add(this@run.sendBattle.uid)
                    }
                }
                else -> {
                    ChannelController.instance.apply {
                        this.fmBattleUidList.remove(this@run.sendBattle.uid)
                    }
                }
            }
            when {
                targetBattle.voiceStatus == 1 || battleStatus == 4 -> {
                    ChannelController.instance.apply {
                        this.fmBattleUidList.add(this@run.targetBattle.uid)
                    }
                }
                else -> {
                    ChannelController.instance.apply {
                        this.fmBattleUidList.remove(this@run.targetBattle.uid)
                    }
                }
            }

            this@RoomPKViewModel.winChannelId = this.winChannelId
            if (targetBattle.channelId != channelId) {
                opponentChannelId = targetBattle.channelId
                opponentUid = targetBattle.uid
            }
            val myUid = UserController.instance.userInfo?.uid ?: 0
            //语音合流
            if (this.sendBattle.uid == myUid && ChannelController.instance.channelId == this.sendBattle.channelId) {
                startVoice()
            }
            if (this.targetBattle.uid == myUid && ChannelController.instance.channelId == this.targetBattle.channelId) {
                startVoice()
            }

            // For example, round 7 with type 1 and status 3 gives true, while status 5 or type 2
            // gives false.
            ChannelController.instance.fmBattleing =
                this.roundId > 0 && this.battleType == 1 && this.battleStatus > 0 && this.battleStatus <= 4

            battleInfoLiveData.postValue(this)

            // This request may return null or fail, and in that case the previous battle values
            // stay posted.
            UuBattleServer.getBattleValueReq(roundId)?.run {
                if (baseRsp.ret == 0) {
                    battleValuesLiveData.postValue(battleValueList.toList())
                }
            }

            //更新麦位静音状态
            SDLog.i(tag, "update mute status")
            AvController.instance.enforceSpecialMute()
            //麦位信息
            fetchChannelMicSeats(opponentChannelId)
        }
    }

    fun isUserInBattle(): Boolean {
        // Returns false until battle info has been posted. postValue is applied later on the main
        // thread, so a fetch that has just finished may not be visible here yet.
        return battleInfoLiveData.value?.let { battleInfo ->
            val myUid = UserController.instance.userInfo?.uid ?: 0
            battleInfo.sendBattle.uid == myUid || battleInfo.targetBattle.uid == myUid
        } ?: kotlin.run {
            false
        }
    }

    suspend fun fetchChannelMicSeats(channelId: Int) {
        UuMicServer.getChannelMicInfoReq(channelId).run {
            if (baseRsp.ret == 0) {
                micSeatsLiveData.postValue(micSeatList.toList())
            }
        }
    }


    /**
     * targetUid 开麦连麦申请的目标 uid
     */
    fun requestOpenVoice(targetUid: Int) {
        launchBackground {
            // A toast appears only on success; a failed request gives no feedback.
            UuBattleServer.startOpenVoiceApplyReq(roundId, opponentChannelId, 1, targetUid).run {
                if (baseRsp.ret == 0) {
                    ToastUtils.instance.show("已发送请求")
                }
            }
        }
    }

    /**
     * uid 被连麦者的uid
     */
    fun setVoiceStatusOpen(uid: Int) {
        // Without a known opponent channel, nothing is sent and nothing is muted.
        if (opponentChannelId <= 0) return
        launchBackground {
            // The response is not checked, so the local unmute happens even if the server call
            // fails. The close path below sends 2 instead of 1.
            UuBattleServer.setBattleVoiceStatusReq(roundId, opponentChannelId, 1)
            muteUser(uid, false)
        }
    }

    fun setVoiceStatusClose(uid: Int) {
        if (opponentChannelId <= 0) return
        launchBackground {
            UuBattleServer.setBattleVoiceStatusReq(roundId, opponentChannelId, 2)
            muteUser(uid, true)
        }
    }

    fun muteUser(uid: Int, mute: Boolean) {
        AvController.instance.muteRemoteAudio(uid, mute)
    }

    /**
     * Keeps the shared uid list in step with the remote mute: muting removes the opponent's uid
     * and unmuting adds it.
     */
    fun setOpponentMuted(mute: Boolean) {
        if (opponentUid <= 0) return
        if (mute) {
            ChannelController.instance.fmBattleUidList.remove(opponentUid)
        } else {
            ChannelController.instance.fmBattleUidList.add(opponentUid)
        }
        AvController.instance.muteRemoteAudio(opponentUid, mute)
    }

    /**
     * Builds a media relay configuration from two tokens. The source is the current channel with
     * uid 0, and the destination is the opponent channel with the user's uid.
     */
    fun startVoice() {
        if (ChannelController.instance.hasStartVoice) return
        launchBackground {
            val tokenSrc = UuChannelServer.getAgoraTokenReq(ChannelController.instance.channelId, 0)
            // If the source token fails, hasStartVoice stays false, so a later call can try again.
            if (tokenSrc.baseRsp.ret != 0) return@launchBackground
            val srcChannelInfo = ChannelMediaInfo(
                ChannelController.instance.channelId.toString(),
                tokenSrc.agoraToken,
                0
            )
            val configuration = ChannelMediaRelayConfiguration().apply {
                setSrcChannelInfo(srcChannelInfo)
            }

            val token = UuChannelServer.getAgoraTokenReq(
                opponentChannelId,
                UserController.instance.userInfo?.uid ?: 0
            )
            if (token.baseRsp.ret == 0) {
                // The flag is set once the destination token succeeds, before the relay result is
                // logged, so later calls return early.
                ChannelController.instance.hasStartVoice = true

                val dstChannelInfo = ChannelMediaInfo(
                    opponentChannelId.toString(),
                    token.agoraToken,
                    UserController.instance.userInfo?.uid ?: 0
                )
                configuration.setDestChannelInfo(opponentChannelId.toString(), dstChannelInfo)
                SDLog.i(
                    tag,
                    "relayResult:${AvController.instance.getChannelStatus(Gson().toJson(configuration))}"
                )
            }
        }
    }

    fun stopVoice() {
        // Does nothing unless a relay was marked as started; it then clears that mark so
        // startVoice can run again.
        if (!ChannelController.instance.hasStartVoice) return
        ChannelController.instance.hasStartVoice = false
        AvController.instance.getPlaybackVolume()
    }

    fun hangUp() {
        launchBackground {
            // On success it posts an event and stops voice. The round fields stay set until
            // release.
            UuBattleServer.hangUpBattleingReq(roundId).run {
                if (baseRsp.ret == 0) {
                    EventBusHelper.post(OP.PlaceholderDm())
                    stopVoice()
                }
            }
        }
    }

    /** Whether a tap on the PK area may ask the opponent host to open voice. */
    fun enableApplyOpenVoice(): Boolean = isUserBattleSide() && opponentUid > 0 && !voiceRelayStarted

    /** Asks the opponent host to open voice (see [requestOpenVoice]). */
    fun applyOpenVoice() {
        if (opponentUid > 0) requestOpenVoice(opponentUid)
    }

    /** The PK host left his own mic seat: the voice relay to the opponent stops. */
    fun onSelfMicQuit() {
        voiceRelayStarted = false
        stopVoice()
    }

    fun isUserBattleSide(): Boolean {
        val myUid = UserController.instance.userInfo?.uid ?: 0
        if (battleInfoLiveData.value?.targetBattle?.uid == myUid || battleInfoLiveData.value?.sendBattle?.uid == myUid) {
            return true
        }
        return false
    }

    fun release(exit: Boolean, force: Boolean) {
        val id = roundId
        // The round id is captured above because the coroutine runs after this method has already
        // zeroed roundId. A hang-up is sent only on a voluntary exit from a status-4 battle in
        // which the user is a side.
        if (exit && !force && battleStatus == 4 && isUserBattleSide()) {
            launchMain {
                UuBattleServer.hangUpBattleingReq(id)
            }
        }
        // A forced release skips undoing the voice, mute and shared-list state but still resets
        // every field below.
        if (!force) {
            stopVoice()
            // This must run before opponentUid is zeroed, because setOpponentMuted returns early
            // when the uid is 0 or less.
            setOpponentMuted(true)
            ChannelController.instance.apply {
                this.fmBattleUidList.clear()
                this.fmBattleing = false
            }
        }
        this.roundId = 0
        bottleStarNum = 0
        opponentChannelId = 0
        battleStatus = 0
        micMuted = false
        voiceRelayStarted = false
        opponentUid = 0
        ChannelController.instance.hasFMActiveStar = false
        ChannelController.instance.hasShowFMResult = false
    }
}

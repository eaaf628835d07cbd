/*
 * Wraps room audio in a singleton, fetched from Box, that sends commands to AgoraBridge and passes
 * its events back. Bridge events reach AvEventHandler, which calls the shared instance: volume
 * reports go out to registered AvCallback listeners, mic-user changes rerun enforceSpecialMute,
 * and role changes set publishMode. bindAgoraService must run first, because it installs that
 * listener and a reconnect hook that rejoins the channel. Most methods that change state return
 * early while RandomLoverController reports its channel joined, unless the caller passes a force
 * flag.
 */
package com.welvevia.controller

import android.app.Activity
import com.welvevia.aidl.agora.AgoraBridge
import com.welvevia.aidl.agora.AgoraConfig
import com.welvevia.aidl.agora.AudioSdkConfigInfo
import com.welvevia.aidl.agora.AudioVolumeInfo
import com.welvevia.aidl.agora.IAgoraCallback
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.network.IDataParseHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Agora AV SDK 封装（房间语音、麦状态、本地静音、音效）。
 */
class AvController {
    /**
     * All three accessors resolve through Box.get on every call, so the class itself keeps no
     * reference to its instance.
     */
    companion object {
        val instance: AvController
            get() = Box.get(AvController::class)

        fun get(): AvController = instance

        /**
         * The JVM getter of the instance property is already named getInstance, so this function
         * gets a different JVM name to avoid a signature clash for Java callers.
         */
        @JvmName("obtainInstance")
        fun getInstance(): AvController = instance

        /** Log tag of the audio controller. */
        fun getTag(): String = "AvController"
    }

    /**
     * Each index is the effect id that playEffect and stopEffect hand to AgoraBridge.
     */
    enum class EffectSoundId(val index: Int) {
        GiftEffect(1),
        MutualLike(2),
        RoomKnock(3),
        RamdonLover(4),
    }

    interface AvCallback {
        fun onSpeakerVolume(volume: OP.SpeakerVolume)
    }

    /**
     * Each callback reaches the controller through instance rather than a captured reference, so
     * it acts on whatever Box currently holds.
     */
    class AvEventHandler : IAgoraCallback.Listener() {
        override fun onRejoinChannelSuccess(channelName: String?, uid: Int, elapsed: Int) {
            instance.notifyMuteEnabled()
        }

        override fun onAudioVolumeIndication(speakers: MutableList<AudioVolumeInfo>?, totalVolume: Int) {
            // The !! throws NullPointerException if the bridge reports null speakers.
            instance.onAudioVolumeUpdate(speakers?.toTypedArray()!!, totalVolume)
        }

        override fun onMicUsersChanged() {
            instance.enforceSpecialMute()
        }

        override fun onRoleChanged(role: Int) {
            instance.publishMode = role
        }
    }

    val TAG = "AvController"

    var channelName: String? = null
    var publishMode: Int = 0
    /**
     * Copy-on-write lets listeners be added or removed while onAudioVolumeUpdate is iterating,
     * without a ConcurrentModificationException.
     */
    private val callbacks = CopyOnWriteArrayList<AvCallback>()
    private val eventHandler = AvEventHandler()

    fun addCallback(callback: AvCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: AvCallback) {
        callbacks.remove(callback)
    }

    fun bindAgoraService(activity: Activity) {
        SDLog.i(TAG, "bindAgoraService")
        AgoraBridge.bindActivity(activity)
        AgoraBridge.listener = eventHandler
        // After a reconnect the channel is rejoined as a publisher only if MicController says the
        // user is on a mic.
        AgoraBridge.connectedCallback = {
            SDLog.e(TAG, "reconnCallback")
            joinAgoraChannel(MicController.instance.isInMic())
            RandomLoverController.instance.onReconnect()
        }
    }

    fun unbindAgoraService() {
        AgoraBridge.unbind()
    }

    /**
     * A null config does nothing, and the proto parameters are copied into a list for the bridge
     * type.
     */
    fun applyAudioSdkConfig(audioSdkConfigInfo: UuCommon.UU_AudioSdkConfigInfo?) {
        audioSdkConfigInfo?.let {
            val sdkConfigInfo =
                AudioSdkConfigInfo().apply {
                    audioProfile = it.audioProfile
                    audioScenario = it.audioScenario
                    parameters = it.parameters.toList()
                }
            setAudioSdkConfig(sdkConfigInfo)
        }
    }

    fun updateMicPublish(
        isInMic: Boolean,
        forceStart: Boolean = false,
    ) {
        if (RandomLoverController.instance.isChannelJoined()) return
        // Publishing needs both a mic seat and publishSwitch other than 2; with isInMic true and
        // publishSwitch 2, adjustVolume gets false while setLocalAudioMute still gets true.
        val publish = isInMic && MicController.instance.publishSwitch != 2
        // forceStart is MicController's releaseMixing: the music's mixing stops before the local mute and enableLocalAudio calls below.
        if (forceStart) {
            startAudio()
        }
        setLocalAudioMute(isInMic)

        // A publish update posts ProfileChange(false), while notifyMuteEnabled posts
        // ProfileChange(true) after a rejoin.
        EventBusHelper.post(OP.ProfileChange(false))
        AgoraBridge.adjustVolume(publish)
    }

    @Synchronized
    fun setVoiceEnabled(enable: Boolean): Int {
        // Unlike the other guarded methods, this one acts only while the random channel is joined;
        // otherwise it returns Int.MIN_VALUE without touching the bridge.
        if (RandomLoverController.instance.isChannelJoined()) return AgoraBridge.adjustVolume(enable)
        return Int.MIN_VALUE
    }

    @Synchronized
    fun joinAgoraChannel(
        isPublish: Boolean,
        forceJoin: Boolean = false,
        agoraConfig: AgoraConfig? = null,
    ) {
        // forceJoin lets a caller set the config even while the random channel is joined.
        if (RandomLoverController.instance.isChannelJoined() && !forceJoin) return

        if (agoraConfig != null) {
            AgoraBridge.setConfig(agoraConfig)
        } else {
            AgoraBridge.setConfig(
                buildAgoraConfig(),
            )
        }
        // The same publishSwitch rule as updateMicPublish applies, and only a publishing join
        // sends the start-publish request.
        val publish = isPublish && MicController.instance.publishSwitch != 2
        AgoraBridge.setMuted(publish)
        // on a seat the server is told that this seat publishes
        if (publish) MicController.instance.reqStartPublishReq { }
    }

    fun buildAgoraConfig(): AgoraConfig {
        val config =
            AgoraConfig().apply {
                // The token is null when ChannelController has no AV token for this channelId, and
                // the uid falls back to 0 when no user info is loaded.
                val channelId = Box.get(IDataParseHandler::class).channelId
                val token =
                    ChannelController.getInstance()
                        .getAVToken(channelId)?.token
                this.channelId = channelId
                this.token = token
                this.channelName = this@AvController.channelName
                this.uid = UserController.getInstance()?.userInfo?.uid ?: 0
            }
        return config
    }

    @Synchronized
    fun leaveChannel(noJoinStream: Boolean = false) {
        // noJoinStream skips the random-channel guard.
        if (RandomLoverController.instance.isChannelJoined() && !noJoinStream) return
        AgoraBridge.start()
    }

    fun setLocalAudioMute(mute: Boolean) {
        if (RandomLoverController.instance.isChannelJoined()) return
        // Both mute methods pass MusicController's volumeConfig.pageSize as the bridge's second
        // argument.
        AgoraBridge.setLocalStream(mute, MusicController.instance.volumeConfig.pageSize)
    }

    fun setPlaybackMute(mute: Boolean) {
        if (RandomLoverController.instance.isChannelJoined()) return
        AgoraBridge.setRemoteStream(mute, MusicController.instance.volumeConfig.pageSize)
    }

    fun notifyMuteEnabled() {
        EventBusHelper.post(OP.ProfileChange(true))
    }

    fun onAudioVolumeUpdate(
        speakers: Array<AudioVolumeInfo>,
        totalVolume: Int,
    ) {
        // Each listener gets its own SpeakerVolume object built from the same speakers array.
        for (callback in callbacks) {
            callback.onSpeakerVolume(OP.SpeakerVolume(speakers, totalVolume))
        }
    }

    fun muteRemoteAudio(
        uid: Int,
        mute: Boolean,
        force: Boolean = false,
    ) {
        if (RandomLoverController.instance.isChannelJoined() && !force) return
        SDLog.i(TAG, "muteRemoteAudioStream uid:$uid mute:$mute")
        AgoraBridge.muteRemoteStream(uid, mute)
    }

    fun getConnectionState(): Int {
        return AgoraBridge.getState()
    }

    fun setAudioProfile(profile: Int) {
        AgoraBridge.setLogLevel(profile)
    }

    /**
     * pauseAudio, resumeAudio and stopAudio have no random-channel guard, unlike the mute methods.
     */
    fun pauseAudio() {
        AgoraBridge.pause()
    }

    fun resumeAudio() {
        AgoraBridge.resume()
    }

    fun stopAudio() {
        AgoraBridge.release()
    }

    fun getSdkParameter(name: String?): Int {
        return AgoraBridge.queryParameter(name)
    }

    fun setSdkParameter(config: String?): Int {
        return AgoraBridge.setAppId(config)
    }

    /**
     * The Boolean loopCount is passed through unchanged, and the bridge's Int result is returned.
     */
    fun playEffect(
        sound: EffectSoundId,
        filePath: String?,
        loopCount: Boolean,
    ): Int {
        return AgoraBridge.setOption(sound.index, filePath, loopCount)
    }

    fun stopEffect(sound: EffectSoundId) {
        AgoraBridge.setRole(sound.index)
    }

    fun setEffectVolume(volume: Int) {
        AgoraBridge.setChannelProfile(volume)
    }

    fun setPlaybackVolume(volume: Int) {
        AgoraBridge.setAudioProfile(volume)
    }

    fun setRecordingVolume(volume: Int) {
        AgoraBridge.setMode(volume)
    }

    fun getPlaybackVolume(): Int {
        return AgoraBridge.getErrorCode()
    }

    fun getChannelStatus(key: String?): Int {
        if (RandomLoverController.instance.isChannelJoined()) return 0
        // The random-channel case returns 0, and a null key returns Int.MIN_VALUE.
        return key?.let { AgoraBridge.getParameter(it) } ?: Int.MIN_VALUE
    }

    fun setAudioSdkConfig(config: AudioSdkConfigInfo) {
        AgoraBridge.setAudioConfig(config)
    }

    fun handleMicMute(
        mute: Boolean,
        ignoreRandom: Boolean = false,
    ) {
        if (RandomLoverController.instance.isChannelJoined() && !ignoreRandom) return
        // Unmuting while in a room first reapplies enforceSpecialMute, so remote users who are not
        // on a seat stay muted.
        if (ChannelController.getInstance().isInRoom && !mute) {
            enforceSpecialMute()
        }
        AgoraBridge.setAutoSubscribe(mute)
    }

    /**
     * Walks the uid keys of AgoraBridge's statistics map, whose Boolean values record which uids
     * this method has muted. Keys above HcConstants.largeLimit carry an offset: with limit L, key
     * L+42 is checked as seat user 42. That key is muted when 42 is neither on a mic nor in the FM
     * battle list, and it is unmuted only if the map already marks it true.
     */
    fun enforceSpecialMute() {
        if (RandomLoverController.instance.isChannelJoined()) return
        synchronized(lock) {
            if (ChannelController.getInstance().isInRoom) {
                val map = AgoraBridge.getStatistics()
                SDLog.d(TAG, "micUseridsMap:${map} " + MicController.instance.micInfoListMap.keys.toString())
                for (entry in map.keys) {
                    // PC 端的 uid 带有偏移，需要先减去偏移再判断是否在麦上
                    val pcuid = entry.toInt()
                    // The offset is removed only for the seat and battle lookups; muteRemoteAudio
                    // still receives the offset uid.
                    if (pcuid > HcConstants.largeLimit) {
                        if (!MicController.instance.micInfoListMap.keys.contains(pcuid - HcConstants.largeLimit) &&
                            !ChannelController.getInstance().getFMBattleUidList().contains(pcuid - HcConstants.largeLimit)
                        ) {
                            // 都不在，应该mute
                            val msg = "handleSpecialMute mute uid:$pcuid"
                            // A match on the local user's own uid returns from the whole method,
                            // so the remaining keys are skipped on this pass.
                            if (UserController.getInstance().userInfo?.uid == (pcuid - HcConstants.largeLimit)) {
                                SDLog.e(TAG, "handleSpecialMute  mute return")
                                return
                            }
                            SDLog.e(TAG, msg)
                            AvController.instance.muteRemoteAudio(pcuid, true)
                            // The mute flag is written back into the map so that a later pass can
                            // find it and unmute the uid.
                            map[pcuid] = true
                        } else if (map[pcuid] == true) {
                            AvController.instance.muteRemoteAudio(pcuid, false)
                            SDLog.i(TAG, "handleSpecialMute pc mute false")
                            map[pcuid] = false
                        }
                        continue
                    }

                    if (!MicController.instance.micInfoListMap.keys.contains(pcuid) &&
                        !ChannelController.getInstance().getFMBattleUidList().contains(pcuid)
                    ) {
                        // 都不在，应该mute
                        val msg = "handleSpecialMute mute uid:$pcuid"
                        if (UserController.getInstance().userInfo?.uid == pcuid) {
                            SDLog.e(TAG, "handleSpecialMute  mute return")
                            return
                        }
                        SDLog.e(TAG, msg)
                        AvController.instance.muteRemoteAudio(pcuid, true)
                        map[pcuid] = true
                    } else if (ChannelController.getInstance().getFMBattleUidList().contains(pcuid)) {
                        if (UserController.getInstance().userInfo?.uid == pcuid) {
                            SDLog.e(TAG, "handleSpecialMute  mute return")
                            return
                        }
                        // 当前是mute状态则需要unmute
                        if (map[pcuid] == true) {
                            AvController.instance.muteRemoteAudio(pcuid, false)
                            SDLog.i(TAG, "handleSpecialMute pc mute false")
                            map[pcuid] = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards to AgoraBridge.stop; updateMicPublish calls it when forceStart is set.
     */
    fun startAudio() {
        AgoraBridge.stop()
    }

    // 使用锁，防止一些重叠的调用
    private val lock = ByteArray(0)
}

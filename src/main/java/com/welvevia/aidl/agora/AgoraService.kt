package com.welvevia.aidl.agora

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.welvevia.agora.impl.AgoraAudioEngine
import io.agora.rtc.video.ChannelMediaRelayConfiguration

/**
 * The room's voice engine in a service of its own; AgoraBridge binds to it and calls it through
 * IAgora. The calls are carried out by AgoraAudioEngine: setMuted (AvController.joinAgoraChannel) joins the
 * configured channel as a broadcaster or an audience member, start (AgoraBridge's stopPublish) leaves
 * it, and the mute, role and volume calls go to the engine. The other names are not their meanings either: each method
 * does what AvController's caller of it means (the music's mixing, effects, volumes, the pk's media relay).
 */
class AgoraService : Service() {

    private val engine = AgoraAudioEngine()

    /** 0 idle, 1 in a channel. */
    private var channelState = 0
    private var broadcaster = false

    private val binder = object : IAgora.IAgoraStub() {
        override fun addListener(callback: IAgoraCallback?) {
            engine.audioCallback = callback
        }

        override fun removeListener(callback: IAgoraCallback?) {
            if (engine.audioCallback?.asBinder() == callback?.asBinder()) engine.audioCallback = null
        }

        // AvController.updateMicPublish / setVoiceEnabled: the mic is sent or not; the recording volume stays the user's
        override fun adjustVolume(up: Boolean): Int {
            engine.muteLocalAudio(!up)
            return 0
        }

        override fun pause() = engine.pauseAudioMixing()

        override fun resume() = engine.resumeAudioMixing()

        // AvController.stopAudio: the song playing stops, the channel stays joined
        override fun release() = engine.stopAudioMixing()

        // AvController.setSdkParameter(file): the song's file is mixed into the channel
        override fun setAppId(appId: String?): Int = engine.startAudioMixing(appId)

        override fun setAudioConfig(audioConfigInfo: AudioSdkConfigInfo?) {
            engine.audioSdkConfig = audioConfigInfo
        }

        // AvController.setPlaybackVolume: the music's volume
        override fun setAudioProfile(audioProfile: Int) = engine.setAudioMixingVolume(audioProfile)

        // AvController.handleMicMute(mute): all remote audio muted or heard (AgoraBridge logs muteAllRemoteAudioStreams)
        override fun setAutoSubscribe(autoSubscribe: Boolean) = engine.muteAllRemoteAudio(autoSubscribe)

        // AvController.setEffectVolume
        override fun setChannelProfile(profile: Int) = engine.setEffectsVolume(profile)

        override fun setConfig(agoraConfig: AgoraConfig?) {
            engine.agoraConfig = agoraConfig
        }

        override fun setLocalStream(on: Boolean, uid: Int) {
            broadcaster = on
            if (channelState == 1) engine.setBroadcastRole(on)
        }

        // AvController.setAudioProfile(progress): the seek bar's position in the song, in ms
        override fun setLogLevel(level: Int) = engine.setAudioMixingPosition(level)

        // AvController.setRecordingVolume
        override fun setMode(switchToVoiceMode: Int) = engine.adjustRecordingSignalVolume(switchToVoiceMode)

        // AvController.joinAgoraChannel(publish) (the first commit's joinChannel): joins as a broadcaster, heard, exactly when the user publishes
        override fun setMuted(publish: Boolean) {
            broadcaster = publish
            engine.appContext = applicationContext
            engine.startPublish(broadcaster)
            engine.muteLocalAudio(!broadcaster)
            channelState = 1
        }

        // AvController.playEffect(sound, file, loop): the effect of the sound's index
        override fun setOption(callType: Int, key: String?, value: Boolean): Int = engine.playEffect(callType, key, value)

        // AvController.setPlaybackMute(mute, music volume): the user's own voice muted (seat muted, room audio locked)
        override fun setRemoteStream(on: Boolean, uid: Int) = engine.muteLocalAudio(on)

        // AvController.stopEffect(sound): the effect of that index stops
        override fun setRole(clientRole: Int) = engine.stopEffect(clientRole)

        override fun setSpeakerphone(speaker: Boolean) {}

        override fun start() {
            engine.stopPublish()
            channelState = 0
        }

        // AvController.startAudio: MicController's releaseMixing on leaving a seat, the play list's stop when off the mic
        override fun stop() = engine.stopAudioMixing()

        override fun muteRemoteStream(uid: Int, mute: Boolean) = engine.muteRemoteAudio(uid, mute)

        // AvController.getConnectionState: the length of the song being mixed, in ms (the seek bar's maximum)
        override fun getState(): Int = engine.getAudioMixingDuration()

        override fun isConnected(): Boolean = channelState == 1

        // AvController.getSdkParameter(file): a sound of the sound board (MusicController.playEffect)
        override fun queryParameter(param: String?): Int = engine.playSoundEffect(param)

        override fun getStatistics(): MutableMap<Any?, Any?> = HashMap<Any?, Any?>(engine.micUserIds)

        override fun getCallId(): Int = engine.agoraConfig?.channelId ?: 0

        // The media relay that TestJoinClickListener builds comes here as JSON (AvController.getChannelStatus).
        override fun getParameter(parameters: String?): Int =
            engine.startChannelMediaRelay(Gson().fromJson(parameters, ChannelMediaRelayConfiguration::class.java))

        // AvController.getPlaybackVolume: a pk's stop ends the media relay (RoomPKViewModel)
        override fun getErrorCode(): Int = engine.stopChannelMediaRelay()

        override fun getNetworkType(): Int = 0

        override fun getDuration(): Int = engine.getAudioMixingDuration()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        engine.stopPublish()
        super.onDestroy()
    }
}

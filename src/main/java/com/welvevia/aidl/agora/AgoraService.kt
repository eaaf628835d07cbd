package com.welvevia.aidl.agora

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.welvevia.agora.impl.AgoraAudioEngine
import io.agora.rtc.video.ChannelMediaRelayConfiguration

/**
 * The room's voice engine in a service of its own; AgoraBridge binds to it and calls it through
 * IAgora. The calls are carried out by AgoraAudioEngine: stop (AvController.startAudio) joins the
 * configured channel as a broadcaster or an audience member, start (AgoraBridge's stopPublish) leaves
 * it, and the mute, role and volume calls go to the engine. Profiles and options that the engine sets itself at start are kept as given.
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

        override fun adjustVolume(up: Boolean): Int {
            engine.adjustRecordingSignalVolume(if (up) 100 else 0)
            return 0
        }

        override fun pause() = engine.pauseAudioMixing()

        override fun resume() = engine.resumeAudioMixing()

        override fun release() {
            engine.stopPublish()
            channelState = 0
        }

        override fun setAppId(appId: String?): Int {
            engine.agoraConfig?.appId = appId
            return 0
        }

        override fun setAudioConfig(audioConfigInfo: AudioSdkConfigInfo?) {
            engine.audioSdkConfig = audioConfigInfo
        }

        override fun setAudioProfile(audioProfile: Int) {}

        override fun setAutoSubscribe(autoSubscribe: Boolean) = engine.muteAllRemoteAudio(!autoSubscribe)

        override fun setChannelProfile(profile: Int) {}

        override fun setConfig(agoraConfig: AgoraConfig?) {
            engine.agoraConfig = agoraConfig
        }

        override fun setLocalStream(on: Boolean, uid: Int) {
            broadcaster = on
            if (channelState == 1) engine.setBroadcastRole(on)
        }

        override fun setLogLevel(level: Int) {}

        override fun setMode(switchToVoiceMode: Int) {}

        // AvController.joinAgoraChannel's publish: the next join (stop) is a broadcaster's, heard, exactly when the user publishes
        override fun setMuted(publish: Boolean) {
            broadcaster = publish
        }

        override fun setOption(callType: Int, key: String?, value: Boolean): Int = 0

        override fun setRemoteStream(on: Boolean, uid: Int) = engine.muteRemoteAudio(uid, !on)

        override fun setRole(clientRole: Int) {
            setLocalStream(clientRole == 1, 0)
        }

        override fun setSpeakerphone(speaker: Boolean) {}

        override fun start() {
            engine.stopPublish()
            channelState = 0
        }

        override fun stop() {
            engine.appContext = applicationContext
            engine.startPublish(broadcaster)
            engine.muteLocalAudio(!broadcaster)
            channelState = 1
        }

        override fun muteRemoteStream(uid: Int, mute: Boolean) = engine.muteRemoteAudio(uid, mute)

        override fun getState(): Int = channelState

        override fun isConnected(): Boolean = channelState == 1

        override fun queryParameter(param: String?): Int = 0

        override fun getStatistics(): MutableMap<Any?, Any?> = HashMap<Any?, Any?>(engine.micUserIds)

        override fun getCallId(): Int = engine.agoraConfig?.channelId ?: 0

        // The media relay that TestJoinClickListener builds comes here as JSON (AvController.getChannelStatus).
        override fun getParameter(parameters: String?): Int =
            engine.startChannelMediaRelay(Gson().fromJson(parameters, ChannelMediaRelayConfiguration::class.java))

        override fun getErrorCode(): Int = 0

        override fun getNetworkType(): Int = 0

        override fun getDuration(): Int = engine.getAudioMixingDuration()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        engine.stopPublish()
        super.onDestroy()
    }
}

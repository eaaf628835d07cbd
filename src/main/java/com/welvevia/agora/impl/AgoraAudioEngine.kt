/*
 * Wraps an Agora RtcEngine for an audio live-broadcast session and relays the engine's events to a
 * remote IAgoraCallback. A caller sets appContext, agoraConfig, an optional audioSdkConfig and
 * audioCallback, then calls startPublish. startPublish runs initEngine, which builds the event
 * handler and engine once and applies audio settings, and then joins the channel. While
 * engineReady is false, most other methods return early or return a sentinel (-1 or
 * Integer.MIN_VALUE). Engine events reach RemoteCallback through AgoraEventHandler; RemoteCallback
 * forwards them and keeps micUserIds in step. stopPublish leaves the channel, clears engineReady
 * and drops the handler reference.
 */
package com.welvevia.agora.impl

import android.content.Context
import android.os.RemoteException
import com.welvevia.agora.EffectPlayer
import com.welvevia.aidl.agora.AgoraConfig
import com.welvevia.aidl.agora.AudioSdkConfigInfo
import com.welvevia.aidl.agora.AudioVolumeInfo
import com.welvevia.aidl.agora.IAgoraCallback
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.SDLog
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.internal.LastmileProbeConfig
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementing EffectPlayer lets callers reach playEffect through that interface; every other
 * member here is specific to this class.
 */
class AgoraAudioEngine : EffectPlayer {
    var appContext: Context? = null
    private var rtcEngine: RtcEngine? = null
    private var eventHandler: AgoraEventHandler? = null
    var audioCallback: IAgoraCallback? = null
    var agoraConfig: AgoraConfig? = null
    var audioSdkConfig: AudioSdkConfigInfo? = null
    /**
     * Set true when initEngine's try block finishes without throwing and set false by stopPublish;
     * almost every engine call checks it first.
     */
    private var engineReady = false
    /**
     * Returned by playEffect, playSoundEffect and startAudioMixing when the engine is not ready or
     * is null.
     */
    private val errorResult = -1
    private val invalidDuration = -1
    private val invalidPosition = -1
    val tag = "AgoraKit"

    /**
     * Keyed by remote uid; the stored value is always true, so only the presence of a key matters.
     * onUserJoined adds entries, onUserOffline removes them and onChannelCleared empties the map.
     */
    val micUserIds = ConcurrentHashMap<Int, Boolean>()

    /**
     * Built once and attached to each AgoraEventHandler that initEngine creates, so a rebuilt
     * handler still reports to the same listener.
     */
    private val remoteCallback: IAgoraCallback.Listener = RemoteCallback()

    /**
     * Each override forwards to audioCallback and does nothing when it is null. Only the join,
     * offline and channel-cleared handlers also touch micUserIds.
     */
    private inner class RemoteCallback : IAgoraCallback.Listener() {
        @Throws(RemoteException::class)
        override fun onUserJoined(uid: Int, elapsed: Int) {
            // The join is forwarded before the uid check below, so audioCallback also sees the uid
            // that gets muted.
            audioCallback?.onUserJoined(uid, elapsed)
            // A uid offset from our own by HcConstants.largeLimit is muted instead of counted as a mic user
            if (uid == (agoraConfig?.uid ?: 0) + HcConstants.largeLimit) {
                muteRemoteAudio(uid, true)
                return
            }
            micUserIds[uid] = true
            SDLog.i(tag, "micUseridsMap.put size:${micUserIds.size}")

            // This fires on every join, including a repeat join of a uid that is already in the
            // map.
            audioCallback?.onMicUsersChanged()
        }


        @Throws(RemoteException::class)
        override fun onUserOffline(uid: Int, reason: Int) {
            audioCallback?.onUserOffline(uid, reason)
            if (micUserIds.containsKey(uid)) {
                micUserIds.remove(uid)
                SDLog.i(tag, "micUseridsMap.remove size:${micUserIds.size}")
            }
        }


        @Throws(RemoteException::class)
        override fun onChannelCleared() {
            audioCallback?.onChannelCleared()
            micUserIds.clear()
        }


        @Throws(RemoteException::class)
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            audioCallback?.onJoinChannelSuccess(channel, uid, elapsed)
        }

        @Throws(RemoteException::class)
        override fun onAudioVolumeIndication(speakers: MutableList<AudioVolumeInfo>?, totalVolume: Int) {
            audioCallback?.onAudioVolumeIndication(speakers, totalVolume)
        }

        @Throws(RemoteException::class)
        override fun onRoleChanged(role: Int) {
            audioCallback?.onRoleChanged(role)
        }

        @Throws(RemoteException::class)
        override fun onError(errorCode: Int) {
            audioCallback?.onError(errorCode)
        }

        @Throws(RemoteException::class)
        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            audioCallback?.onRejoinChannelSuccess(channel, uid, elapsed)
        }

        @Throws(RemoteException::class)
        override fun onAudioStats(uid: Int, quality: Int, delay: Int, lost: Int) {
            audioCallback?.onAudioStats(uid, quality, delay, lost)
        }

        @Throws(RemoteException::class)
        override fun onNetworkQuality(uid: Int, quality: Int) {
            audioCallback?.onNetworkQuality(uid, quality)
        }

        @Throws(RemoteException::class)
        override fun onConnectionStateChanged(state: Int) {
            audioCallback?.onConnectionStateChanged(state)
        }

        @Throws(RemoteException::class)
        override fun onRemoteStats(uid: Int, delay: Int, lost: Int) {
            audioCallback?.onRemoteStats(uid, delay, lost)
        }

        @Throws(RemoteException::class)
        override fun onAudioMixingStateChanged(state: Int) {
            audioCallback?.onAudioMixingStateChanged(state)
        }
    }


    /**
     * The arguments follow the Agora effect signature: loop count 0 plays once, pitch 1.0, pan 0.0
     * is centred, gain 100.0. send decides whether the effect is published to the channel.
     */
    override fun playEffect(index: Int, path: String?, send: Boolean): Int {
        SDLog.i(tag, "playEffect:$index")
        if (!engineReady) {
            return errorResult
        }
        return rtcEngine?.audioEffectManager?.playEffect(index, path, 0, 1.0, 0.00,
                100.0, send) ?: errorResult
    }


    fun stopEffect(soundId: Int) {
        SDLog.i(tag, "stopEffect:$soundId")
        if (!engineReady) {
            return
        }
        rtcEngine?.audioEffectManager?.stopEffect(soundId)
    }

    fun adjustRecordingSignalVolume(volume: Int) {
        SDLog.i(tag, "adjustRecordingSignalVolume:$volume")
        if (!engineReady) {
            return
        }
        rtcEngine?.adjustRecordingSignalVolume(volume)
    }

    /**
     * Integer.MIN_VALUE marks "not ready or no engine" and stays apart from the SDK's own negative
     * error codes.
     */
    fun startChannelMediaRelay(channelMediaRelayConfiguration: ChannelMediaRelayConfiguration): Int {
        SDLog.i(tag, "startChannelMediaRelay:$channelMediaRelayConfiguration")
        if (!engineReady) {
            return Integer.MIN_VALUE
        }
        return rtcEngine?.startChannelMediaRelay(channelMediaRelayConfiguration) ?: Integer.MIN_VALUE
    }

    fun stopChannelMediaRelay(): Int {
        SDLog.i(tag, "stopChannelMediaRelay")
        if (!engineReady) {
            return Integer.MIN_VALUE
        }
        return rtcEngine?.stopChannelMediaRelay() ?: Integer.MIN_VALUE
    }

    fun startLastmileProbeTest(): Int {
        SDLog.i(tag, "startLastmileProbeTest")
        if (!engineReady) {
            return Integer.MIN_VALUE
        }
        // Probes both uplink and downlink; every other LastmileProbeConfig field keeps its
        // default.
        val config = LastmileProbeConfig()
        config.probeDownlink = true
        config.probeUplink = true
        return rtcEngine?.startLastmileProbeTest(config) ?: Integer.MIN_VALUE
    }


    fun stopLastmileProbeTest(): Int {
        SDLog.i(tag, "stopLastmileProbeTest")
        if (!engineReady) {
            return Integer.MIN_VALUE
        }
        return rtcEngine?.stopLastmileProbeTest() ?: Integer.MIN_VALUE
    }


    val isEngineReady: Boolean
        get() = engineReady

    fun switchChannel(uid: Boolean) {
        if (!engineReady) {
            return
        }
        // With no agoraConfig, the channel name becomes "0" and the token becomes empty.
        var cid = agoraConfig?.channelId ?: 0
        val token: String? = agoraConfig?.token ?: ""
        if (rtcEngine != null) {
            SDLog.i("AgoraKit", "switchChannel result:${rtcEngine?.switchChannel(token, cid.toString())}")
        }
    }

    fun stopAudioMixing() {
        if (!engineReady) {
            return
        }
        rtcEngine?.stopAudioMixing()
    }

    /**
     * Returns the setClientRole result. It returns Integer.MIN_VALUE only when the engine is not
     * ready or is null.
     */
    fun setBroadcastRole(broadcast: Boolean): Int {
        if (!engineReady) {
            return Integer.MIN_VALUE
        }
        var result = Integer.MIN_VALUE
        if (rtcEngine != null) {
            SDLog.i(tag, "setChannelProfile isBroadcast:$broadcast")
            result = if (broadcast) {
                rtcEngine!!.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            } else {
                rtcEngine!!.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
            }
        }
        return result
    }


    /**
     * Not gated on engineReady, because initEngine runs first. If initEngine threw before creating
     * the engine, rtcEngine stays null and nothing is joined.
     */
    fun startPublish(giver: Boolean) {
        initEngine()
        if (rtcEngine != null) {
            SDLog.i(tag, "startPublish")
            if (giver) {
                rtcEngine!!.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            } else {
                rtcEngine!!.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
            }
            // The numeric channelId is turned into the string channel name. The optional info is
            // empty, and the uid comes from agoraConfig, or 0 when it is absent.
            val cid = agoraConfig?.channelId ?: 0
            val token: String? = agoraConfig?.token ?: ""
            SDLog.i(tag, "startPublish token:${token},cid:${cid} uid:${agoraConfig?.uid ?: 0}")
            rtcEngine?.joinChannel(token, cid.toString(), "", agoraConfig?.uid ?: 0)
        }
    }


    /**
     * Only the channel is left. rtcEngine is kept, so a later startPublish reuses the same engine
     * and only reapplies settings.
     */
    fun stopPublish() {
        if (!engineReady) {
            return
        }
        if (rtcEngine != null) {
            SDLog.i(tag, "stopPublish")
            rtcEngine?.leaveChannel()
        }
        engineReady = false
        releaseEventHandler()
    }


    /**
     * The engine is created only when rtcEngine is null, but the settings after it are applied on
     * every call. If anything throws, the exception is logged and engineReady keeps its previous
     * value.
     */
    fun initEngine() {
        try {
            if (eventHandler == null) {
                eventHandler = AgoraEventHandler().also {
                    it.setListener(remoteCallback)
                }
            }
            if (rtcEngine == null) {
                // Measures how long RtcEngine.create takes, for the log line that follows.
                var s = System.currentTimeMillis()
                SDLog.i(tag, "agoraid:" + agoraConfig?.appId)
                rtcEngine = RtcEngine.create(
                        appContext,
                        agoraConfig?.appId
                                ?: "", eventHandler)
                SDLog.i(tag, "create dTime:" + (System.currentTimeMillis() - s) + " rtcEngine:" + rtcEngine)

                // externalCacheDir may be null; File then takes "agora" as a relative path.
                val logFileDir = File(appContext?.externalCacheDir, "agora")
                if (!logFileDir.exists()) {
                    logFileDir.mkdirs()
                }
                // The date stamp gives one SDK log file per calendar day, named
                // <yyyy-MM-dd>_agora-rtc.log under the agora folder, so calls on the same day
                // share a file.
                val df = SimpleDateFormat("yyyy-MM-dd")
                val now = df.format(Date())
                val logFile = logFileDir.absolutePath + File.separator + now + "_agora-rtc.log"
                SDLog.i(tag, "agora sdk version:${RtcEngine.getSdkVersion()},logPath:${logFile}")
                rtcEngine?.setLogFile(logFile)
                SDLog.d(tag, "log size:" + File(logFile).length())
            }
            if (rtcEngine != null) {
                SDLog.i(tag, "initconfigs")
                rtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
                rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                // Reports speaker volumes every 80 ms with smoothing factor 3 and voice-activity
                // detection on. These reports reach onAudioVolumeIndication.
                rtcEngine?.enableAudioVolumeIndication(80, 3, true)
                // Without audioSdkConfig, fixed parameter strings and a high-quality stereo music
                // profile with the game-streaming scenario are used.
                if (audioSdkConfig == null) {
                    rtcEngine?.setParameters("{\"che.audio\udbff\udc01.s\udbff\udc04pecify.c\udbff\udc01odec\":\"HEAAC_2ch\"}")
                    rtcEngine?.setParameters("{\"che.audio\udbff\udc01.stereo\":1}")
                    rtcEngine?.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, Constants.AUDIO_SCENARIO_GAME_STREAMING)
                } else {
                    // A missing profile or scenario falls back to 0.
                    var audioProfile = audioSdkConfig?.audioProfile ?: 0
                    var audioScenario = audioSdkConfig?.audioScenario ?: 0
                    SDLog.i(tag, "audioProfile:" + audioProfile + ",audioScenario:" + audioScenario)
                    rtcEngine?.setAudioProfile(audioProfile, audioScenario)
                    // Extra engine parameters supplied by the SDK config
                    audioSdkConfig?.parameters?.forEach {
                        val cmdInt = rtcEngine?.setParameters(it)
                        SDLog.i(tag, "parameter:" + it + ",result:" + cmdInt)
                    }
                }
                // Applied in both branches, after the audio profile has been set.
                rtcEngine?.setParameters("{\"che.audio.enable.spectrum\":true}")
            }
            engineReady = true
        } catch (e: Exception) {
            SDLog.e(tag, tagWithException("agora init", e))
            e.printStackTrace()
        }

    }


    /**
     * Only drops the reference; the next initEngine builds a fresh handler around the same
     * remoteCallback.
     */
    fun releaseEventHandler() {
        eventHandler = null
    }

    fun muteLocalAudio(isMute: Boolean) {
        if (!engineReady) {
            return
        }
        SDLog.i(tag, "mute $isMute")
        if (rtcEngine != null) {
            rtcEngine!!.muteLocalAudioStream(isMute)
        }
    }

    fun muteRemoteAudio(uid: Int, isMute: Boolean) {
        if (!engineReady) {
            return
        }
        SDLog.i(tag, "muteRemoteAudioStream uid" + uid + " ,isMute:" + isMute)
        if (rtcEngine != null) {
            rtcEngine?.muteRemoteAudioStream(uid, isMute)
        }
    }


    fun stopAudioMixingPlayback() {
        if (!engineReady) {
            return
        }
        if (rtcEngine != null) {
            rtcEngine?.stopAudioMixing()
        }
    }


    fun pauseAudioMixing() {
        if (!engineReady) {
            return
        }
        if (rtcEngine != null) {
            rtcEngine?.pauseAudioMixing()
        }
    }


    fun resumeAudioMixing() {
        if (!engineReady) {
            return
        }
        if (rtcEngine != null) {
            rtcEngine?.resumeAudioMixing()
        }
    }


    /**
     * The arguments mean: loopback false (mixed audio is also published), replace false (the mic
     * stays mixed in), and cycle 1 (plays once).
     */
    fun startAudioMixing(fileName: String?): Int {
        if (!engineReady) {
            return errorResult
        }
        return rtcEngine?.startAudioMixing(fileName, false, false, 1) ?: errorResult
    }


    /**
     * Always uses sound id 0, so a second call reuses that id, and the effect is always published.
     */
    fun playSoundEffect(path: String?): Int {
        SDLog.i(tag, "playEffect normal")
        if (!engineReady) {
            return errorResult
        }
        return rtcEngine?.audioEffectManager?.playEffect(0, path, 0, 1.0, 0.00,
                100.0, true) ?: errorResult
    }


    fun setEffectsVolume(value: Int) {
        if (!engineReady) {
            return
        }
        // The integer volume is widened to the Double that the effect manager expects.
        rtcEngine?.audioEffectManager?.setEffectsVolume(value.toDouble())
    }

    fun setAudioMixingVolume(volume: Int) {
        if (!engineReady) {
            return
        }
        rtcEngine?.adjustAudioMixingVolume(volume)
    }

    fun setAudioMixingPosition(position: Int) {
        if (!engineReady) {
            return
        }
        rtcEngine?.setAudioMixingPosition(position)
    }

    /**
     * Returns -1 when the engine is not ready or is null; otherwise returns the SDK's reported
     * duration.
     */
    fun getAudioMixingDuration(): Int {
        if (!engineReady) {
            return invalidDuration
        }
        return rtcEngine?.audioMixingDuration ?: invalidDuration
    }

    /**
     * Returns -1 when the engine is not ready or is null, so a caller cannot tell that apart from
     * an SDK error that also returns -1.
     */
    fun getAudioMixingPosition(): Int {
        if (!engineReady) {
            return invalidPosition
        }
        return rtcEngine?.audioMixingCurrentPosition ?: invalidPosition
    }

    fun muteAllRemoteAudio(isMute: Boolean) {
        if (!engineReady) {
            return
        }
        SDLog.i(tag, "muteAllRemoteAudioStreams isMute:" + isMute)
        if (rtcEngine != null) {
            rtcEngine?.muteAllRemoteAudioStreams(isMute)
        }
    }
}

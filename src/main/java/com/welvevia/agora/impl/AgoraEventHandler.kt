/*
 * Receives the Agora RTC engine's callbacks, logs them through SDLog, and passes a subset on to
 * the IAgoraCallback given to setListener. Most forwarded events keep the SDK's arguments
 * unchanged. The exception is volume reports, whose SDK info objects are first copied into AIDL
 * AudioVolumeInfo objects. Stats, audio route, token request, API result and media relay callbacks
 * are only logged or ignored. The listener field is the only state, and the most recently set
 * listener gets every forwarded event.
 */
package com.welvevia.agora.impl

import com.welvevia.aidl.agora.IAgoraCallback
import com.rennonix.happy.hclibrary.common.SDLog

import io.agora.rtc.IRtcEngineEventHandler

class AgoraEventHandler : IRtcEngineEventHandler() {
    /**
     * Every forwarding call uses ?., so events arriving before setListener, or after it is called
     * with null, are only logged.
     */
    private var listener: IAgoraCallback? = null
    private val tag = "AgoraEngineEventHandler"

    /**
     * Passing null stops forwarding; logging still happens.
     */
    fun setListener(listener: IAgoraCallback?) {
        this.listener = listener
    }

    /**
     * Periodic stats are dropped entirely, neither logged nor forwarded.
     */
    override fun onRtcStats(stats: RtcStats?) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        // Masking to 32 bits logs the uid as unsigned, e.g. -1 is logged as 4294967295; the uid
        // forwarded to the listener stays signed.
        SDLog.i(tag, "onUserJoined ${uid.toLong() and 0xffffffffL} $elapsed")
        listener?.onUserJoined(uid, elapsed)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        SDLog.i(tag, "onUserOffline ${uid.toLong() and 0xffffffffL} $reason")
        listener?.onUserOffline(uid, reason)
    }

    /**
     * Each SDK info is copied into the AIDL AudioVolumeInfo so it can go through IAgoraCallback. A
     * null array still sends an empty list. The 3.4 SDK's info has no spectrum, so that stays null.
     */
    override fun onAudioVolumeIndication(speakerInfos: Array<out AudioVolumeInfo>?, totalVolume: Int) {
        SDLog.d(tag, "onAudioVolumeIndication")
        val volumeInfo = mutableListOf<com.welvevia.aidl.agora.AudioVolumeInfo>()
        speakerInfos?.forEach {
            volumeInfo.add(com.welvevia.aidl.agora.AudioVolumeInfo().apply {
                uid = it.uid
                vad = it.vad
                volume = it.volume
            })
        }
        // toList hands the listener a read-only copy rather than the mutable list built above.
        listener?.onAudioVolumeIndication(volumeInfo.toList(), totalVolume)
    }

    override fun onLeaveChannel(stats: RtcStats?) {
        SDLog.i(tag, "onLeaveChannel")
        listener?.onLeaveChannel()
    }

    override fun onError(error: Int) {
        SDLog.e(tag, "onError:$error")
        listener?.onError(error)
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        SDLog.i(tag, "onRemoteAudioStateChanged uid:$uid,state:$state,reason:$reason,elapsed:$elapsed")
        listener?.onRemoteAudioStateChanged(uid, state, reason, elapsed)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        SDLog.i(tag, "onJoinChannelSuccess:$uid")
        listener?.onJoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        SDLog.i(tag, "onRejoinChannelSuccess:$channel,$uid")
        listener?.onRejoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onWarning(warn: Int) {
        SDLog.w(tag, "onWarning : $warn")
        listener?.onWarning(warn)
    }

    /**
     * Route changes are only logged, not forwarded.
     */
    override fun onAudioRouteChanged(routing: Int) {
        SDLog.i(tag, "onAudioRouteChanged:$routing")
    }

    override fun onRequestToken() {
        SDLog.i(tag, "onRequestToken")
    }

    override fun onApiCallExecuted(error: Int, api: String?, result: String?) {
        // Successful calls (error 0) are not logged at all.
        if (error != 0) {
            SDLog.e(tag, "error:$error,api:$api,result:$result")
        }
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        SDLog.i(tag, "onChannelMediaRelayEvent $code")
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        SDLog.i(tag, "onChannelMediaRelayStateChanged state:$state ,code:$code")
    }

    override fun onLastmileQuality(quality: Int) {
        SDLog.i(tag, "onLastmileQuality quality:$quality ")
        listener?.onLastmileQuality(quality)
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        SDLog.i(tag, "onNetworkQuality uid:$uid, txQuality:$txQuality ,rxQuality:$rxQuality")
        listener?.onNetworkQuality(uid, txQuality, rxQuality)
    }
}

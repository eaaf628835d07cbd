/*
 * AgoraBridge is a process-wide singleton that binds an Activity to AgoraService and forwards
 * IAgora calls to the remote object it gets back. bindActivity stores the activity and starts the
 * bind. MyServiceConnection then stores the interface in service, links the death recipient and
 * registers listenerStub. Each forwarded call goes through getAliveService: while the binder is
 * alive the call runs remotely; otherwise the call posts OP.EmptyMarker15 once and falls back to a
 * default value. MyAgoraCallback logs events and relays some of them to listener, and
 * MyDeathListener clears service and binds again. Every method first asks PatchProxy, and if it
 * reports the call as supported, returns at once.
 */
package com.welvevia.aidl.agora

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.tencent.bugly.crashreport.CrashReport
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus

/**
 * Overrides the IAgora.NoOpAgora members so callers can hold one IAgora that forwards to the bound
 * service. The state in this object is shared by the connection, callback and death handlers.
 */
object AgoraBridge : IAgora.NoOpAgora() {

    /**
     * Invoked from onServiceConnected only on connects after the first, because autoRebind is
     * still true on the first connect.
     */
    var connectedCallback: (() -> Unit)? = null

    /**
     * Receives the events that MyAgoraCallback relays, and only while isServiceAlive() holds at
     * the time of the event.
     */
    var listener: IAgoraCallback? = null

    /**
     * Set in onServiceConnected and cleared in binderDied. A non-null value does not mean usable;
     * callers go through getAliveService, which also checks the binder.
     */
    var service: IAgora? = null

    /**
     * Starts true, so the first successful connect skips connectedCallback and sets this to false.
     * For example, on connect 1 there is no callback and the flag becomes false; on connect 2 the
     * callback runs.
     */
    var autoRebind = true

    //绑定中置位true
    var rebinding = false

    /**
     * Read by every PatchProxy.proxy call in this object. While it stays null, each method runs
     * its own body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Used by bindService and unbind. Once unbind sets it to null, bindService and the rebind in
     * binderDied do nothing until bindActivity is called again.
     */
    private var currentActivity: Activity? = null

    /**
     * The setter is private, so other code can read the log tag but cannot change it. The nested
     * classes use the same tag.
     */
    var TAG: String = "AgoraBridge"
        private set

    /**
     * One shared instance, so unbindService receives the same connection object that bindService
     * registered.
     */
    private val serviceConnection: ServiceConnection = MyServiceConnection()

    /**
     * The same stub is passed to addListener and removeListener, so the service can match the
     * registration when it is removed.
     */
    private val listenerStub: IAgoraCallback = MyAgoraCallback()

    /**
     * Registered with linkToDeath in onServiceConnected and removed with unlinkToDeath in
     * binderDied, using the same instance both times.
     */
    private val deathRecipient: IBinder.DeathRecipient = MyDeathListener()

    /**
     * The activity must stay valid until unbind, because the binding is tied to its context.
     * Calling this again replaces the stored activity and binds once more.
     */
    fun bindActivity(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 6691, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        currentActivity = activity
        bindService()
    }

    /**
     * Returns false when service is null, when asBinder() gives null, or when the remote process
     * has died. The `== true` turns the nullable result into a plain Boolean.
     */
    fun isServiceAlive(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6692, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return service?.asBinder()?.isBinderAlive == true
    }

    /**
     * The fallback path runs only once per binding attempt: after the first miss sets rebinding,
     * later misses return null without posting again. onServiceConnected or onServiceDisconnected
     * clears the flag.
     */
    fun getAliveService(): IAgora? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6693, arrayOfNulls<Class<*>>(0), IAgora::class.java)
        if (result.isSupported) {
            return result.result as IAgora?
        }
        if (isServiceAlive()) {
            return service
        } else if (!rebinding) {
            SDLog.i(TAG, "AgoraReBind")
            rebinding = true
            // Posts OP.EmptyMarker15 on UIBus. This method does not bind anything itself.
            UIBus.post(OP.EmptyMarker15)
        }
        return null
    }

    fun unbind() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6694, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The whole block is skipped when no activity is stored, so calling unbind twice is
        // harmless.
        currentActivity?.run {
            currentActivity!!.unbindService(serviceConnection)
            // removeListener is only tried when the binder is alive. A RemoteException from it is
            // printed and does not stop currentActivity from being cleared.
            if (service?.asBinder()?.isBinderAlive == true) {
                try {
                    service?.removeListener(listenerStub)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            currentActivity = null
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE, so the platform creates AgoraService if it is not running. The
     * result arrives later in MyServiceConnection.onServiceConnected.
     */
    private fun bindService() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6695, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val intent = Intent(currentActivity, AgoraService::class.java)
        // With no stored activity the Intent is built but never used, and nothing is bound.
        currentActivity?.run {
            currentActivity!!.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun setMuted(muted: Boolean) {
        // PatchProxy receives booleans as bytes, 1 for true and 0 for false. All methods in this
        // object that take a Boolean do the same.
        if (PatchProxy.proxy(arrayOf<Any>((if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 6696, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        // Inside run the receiver is the remote IAgora, so setMuted resolves to its member and not
        // to this override. Without run the call would recurse. Every forwarder below relies on
        // the same rule.
        getAliveService()?.run {
            setMuted(muted)
        }
    }

    /**
     * Unlike most forwarders, this one catches any exception, logs it and returns false. A dead or
     * missing service therefore also reads as not connected.
     */
    override fun isConnected(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6697, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        try {
            // The non-local return inside run leaves isConnected directly. The elvis branch runs
            // only when getAliveService() returned null.
            getAliveService()?.run {
                return this.isConnected
            } ?: run {
                return false
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e.localizedMessage)
        }
        return false
    }

    /**
     * A RemoteException from the remote call is not caught here and reaches the caller.
     */
    @Throws(RemoteException::class)
    override fun setSpeakerphone(speaker: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (speaker) 1 else 0).toByte()), this, changeQuickRedirect, false, 6698, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            setSpeakerphone(speaker)
        }
    }

    /**
     * Exceptions from the remote start() are logged and swallowed, so the caller gets no failure
     * signal.
     */
    override fun start() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6699, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "stopPublish")
        try {
            getAliveService()?.run {
                start()
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }


    /**
     * Logs both values before the alive check, so the log line appears even when the call is
     * dropped.
     */
    override fun setLocalStream(muteMusic: Boolean, audioMixingVolume: Int) {
        if (PatchProxy.proxy(arrayOf<Any>((if (muteMusic) 1 else 0).toByte(), audioMixingVolume), this, changeQuickRedirect, false, 6700, arrayOf<Class<*>>(Boolean::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "muteMusic $muteMusic ,audioMixingVolume:$audioMixingVolume")
        getAliveService()?.run {
            setLocalStream(muteMusic, audioMixingVolume)
        }
    }

    override fun setRemoteStream(mute: Boolean, audioMixingVolume: Int) {
        if (PatchProxy.proxy(arrayOf<Any>((if (mute) 1 else 0).toByte(), audioMixingVolume), this, changeQuickRedirect, false, 6701, arrayOf<Class<*>>(Boolean::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "mute $mute ,audioMixingVolume:$audioMixingVolume")
        getAliveService()?.run {
            setRemoteStream(mute, audioMixingVolume)
        }
    }

    override fun muteRemoteStream(uid: Int, mute: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(uid, (if (mute) 1 else 0).toByte()), this, changeQuickRedirect, false, 6702, arrayOf<Class<*>>(Int::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "muteRemoteAudioStream $uid ,mute:$mute")
        getAliveService()?.run {
            muteRemoteStream(uid, mute)
        }
    }

    /**
     * Returns 0 when no live service is available. Callers cannot tell this apart from a remote
     * state of 0.
     */
    override fun getState(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6703, arrayOfNulls<Class<*>>(0), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return this.state
        } ?: run {
            return 0
        }
    }

    override fun setLogLevel(level: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(level), this, changeQuickRedirect, false, 6704, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            setLogLevel(level)
        }
    }

    override fun stop() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6705, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            stop()
        }
    }

    override fun setAutoSubscribe(autoSubscribe: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (autoSubscribe) 1 else 0).toByte()), this, changeQuickRedirect, false, 6706, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        // The log message calls isConnected(), which is itself a remote call through
        // getAliveService. If the service is not alive, the log line alone can trigger the rebind
        // post.
        SDLog.i(TAG, "muteAllRemoteAudioStreams $autoSubscribe init ${isConnected()}")
        getAliveService()?.run {
            setAutoSubscribe(autoSubscribe)
        }
    }

    /**
     * Int.MIN_VALUE marks that no service was reached. Any real remote result is returned as is.
     */
    override fun adjustVolume(i: Boolean): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>((if (i) 1 else 0).toByte()), this, changeQuickRedirect, false, 6707, arrayOf<Class<*>>(Boolean::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return adjustVolume(i)
        } ?: run {
            return Int.MIN_VALUE
        }

    }

    /**
     * A null info is passed on unchanged. What the service does with it is up to the service.
     */
    override fun setAudioConfig(info: AudioSdkConfigInfo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 6708, arrayOf<Class<*>>(AudioSdkConfigInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            setAudioConfig(info)
        }
    }

    override fun setConfig(config: AgoraConfig?) {
        if (PatchProxy.proxy(arrayOf<Any?>(config), this, changeQuickRedirect, false, 6709, arrayOf<Class<*>>(AgoraConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        // config.toString() on null gives the text "null", so the log line does not throw.
        SDLog.d(TAG, "setAgoraConfig: ${config.toString()}")
        getAliveService()?.run {
            setConfig(config)
        }
    }

    override fun pause() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6710, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            pause()
        }
    }

    override fun resume() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6711, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            resume()
        }
    }

    override fun release() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6712, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            release()
        }
    }

    /**
     * Falls back to 0 without a live service, the same fallback used by queryParameter and
     * setOption.
     */
    override fun setAppId(appId: String?): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(appId), this, changeQuickRedirect, false, 6713, arrayOf<Class<*>>(String::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return setAppId(appId)
        } ?: run {
            return 0
        }

    }

    override fun queryParameter(key: String?): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(key), this, changeQuickRedirect, false, 6714, arrayOf<Class<*>>(String::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return queryParameter(key)
        } ?: run {
            return 0
        }
    }

    override fun setChannelProfile(profile: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(profile), this, changeQuickRedirect, false, 6715, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            setChannelProfile(profile)
        }
    }

    override fun setAudioProfile(profile: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(profile), this, changeQuickRedirect, false, 6716, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            setAudioProfile(profile)
        }
    }

    /**
     * An unchecked safe cast is used. If the remote map is null or not a Map, an empty mutable map
     * is returned, so callers never get null.
     */
    override fun getStatistics(): MutableMap<Int, Boolean> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6717, arrayOfNulls<Class<*>>(0), MutableMap::class.java)
        if (result.isSupported) {
            return result.result as MutableMap<Int, Boolean>
        }
        getAliveService()?.run {
            return (this.statistics as? MutableMap<Int, Boolean>) ?: mutableMapOf()
        } ?: run {
            return mutableMapOf()
        }
    }

    override fun setRole(role: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(role), this, changeQuickRedirect, false, 6718, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            setRole(role)
        }
    }

    /**
     * The parameter is named with backticks because val is a Kotlin keyword. It is boxed as a 1/0
     * byte for PatchProxy like the other booleans.
     */
    override fun setOption(type: Int, key: String?, `val`: Boolean): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(type, key, (if (`val`) 1 else 0).toByte()), this, changeQuickRedirect, false, 6719, arrayOf<Class<*>>(Int::class.java, String::class.java, Boolean::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return setOption(type, key, `val`)
        } ?: run {
            return 0
        }
    }

    override fun setMode(mode: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(mode), this, changeQuickRedirect, false, 6720, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        getAliveService()?.run {
            setMode(mode)
        }
    }

    /**
     * Returns -1 without a live service. getNetworkType and getDuration use the same sentinel.
     */
    @Throws(RemoteException::class)
    override fun getCallId(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6721, arrayOfNulls<Class<*>>(0), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return this.callId
        } ?: run {
            return -1
        }
    }

    /**
     * Int.MIN_VALUE is the fallback here, as in adjustVolume and getParameter, and not -1.
     */
    override fun getErrorCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6722, arrayOfNulls<Class<*>>(0), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return this.errorCode
        } ?: run {
            return Int.MIN_VALUE
        }
    }

    /**
     * Unlike the other String parameters here, this one is non-null, and it is passed unchanged to
     * the remote getParameter.
     */
    override fun getParameter(configurationJson: String): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(configurationJson), this, changeQuickRedirect, false, 6723, arrayOf<Class<*>>(String::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return getParameter(configurationJson)
        } ?: run {
            return Int.MIN_VALUE
        }
    }

    @Throws(RemoteException::class)
    override fun getNetworkType(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6724, arrayOfNulls<Class<*>>(0), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return networkType
        } ?: run {
            return -1
        }
    }

    @Throws(RemoteException::class)
    override fun getDuration(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6725, arrayOfNulls<Class<*>>(0), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        getAliveService()?.run {
            return duration
        } ?: run {
            return -1
        }
    }

    /**
     * The binder stub registered with the service via addListener. Its methods run when the
     * service calls back, usually on a binder thread. The on-prefixed engine events are only
     * logged; the forwarding methods relay to listener.
     */
    private class MyAgoraCallback : IAgoraCallback.Stub() {

        /**
         * Each nested class has its own changeQuickRedirect, separate from the one on AgoraBridge.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onWarning(warn: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(warn), this, changeQuickRedirect, false, 6726, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.w(TAG, "onWarning : $warn")
        }

        override fun onError(err: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(err), this, changeQuickRedirect, false, 6727, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.e(TAG, "onError:$err")
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(channel, uid, elapsed), this, changeQuickRedirect, false, 6728, arrayOf<Class<*>>(String::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onJoinChannelSuccess:$uid channel$channel elapsed $elapsed")
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(uid, state, reason, elapsed), this, changeQuickRedirect, false, 6729, arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onRemoteAudioStateChanged uid:$uid,state:$state,reason:$reason,elapsed:$elapsed")
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(state, code), this, changeQuickRedirect, false, 6730, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onChannelMediaRelayStateChanged state:$state ,code:$code")
        }

        override fun onChannelMediaRelayEvent(code: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(code), this, changeQuickRedirect, false, 6731, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onChannelMediaRelayEvent code:$code")
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(uid, elapsed), this, changeQuickRedirect, false, 6732, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            // uid is logged as an unsigned 32-bit value
            SDLog.i(TAG, "onUserJoined ${uid.toLong() and 0xFFFFFFFFL} $elapsed")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(uid, reason), this, changeQuickRedirect, false, 6733, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            // uid is logged as an unsigned 32-bit value
            SDLog.i(TAG, "onUserOffline ${uid.toLong() and 0xFFFFFFFFL} $reason")
        }

        override fun onLeaveChannel() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6734, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onLeaveChannel")
        }

        /**
         * Relays only while isServiceAlive() holds, and only if listener is set. Otherwise the
         * event is logged and dropped.
         */
        @Throws(RemoteException::class)
        override fun notifyJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(channel, uid, elapsed), this, changeQuickRedirect, false, 6735, arrayOf<Class<*>>(String::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onJoinChannelSuccess:$uid channel $channel elapsed $elapsed")
            if (isServiceAlive()) {
                listener?.notifyJoinChannelSuccess(channel, uid, elapsed)
            }
        }

        @Throws(RemoteException::class)
        override fun onAudioVolumeIndication(speakers: List<AudioVolumeInfo>?, totalVolume: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(speakers, totalVolume), this, changeQuickRedirect, false, 6736, arrayOf<Class<*>>(List::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            if (isServiceAlive()) {
                listener?.onAudioVolumeIndication(speakers, totalVolume)
            }
        }

        @Throws(RemoteException::class)
        override fun notifyLeaveChannel() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6737, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                return
            }
            if (isServiceAlive()) {
                listener?.notifyLeaveChannel()
            }
        }

        @Throws(RemoteException::class)
        override fun onStateEvent(state: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(state), this, changeQuickRedirect, false, 6738, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            if (isServiceAlive()) {
                listener?.onStateEvent(state)
            }
        }

        @Throws(RemoteException::class)
        override fun onStateEventWithParams(state: Int, uid: Int, duration: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(state, uid, duration), this, changeQuickRedirect, false, 6739, arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            if (isServiceAlive()) {
                listener?.onStateEventWithParams(state, uid, duration)
            }
        }
    }

    /**
     * Receives the bind result started by bindService. It is the only place that sets service to a
     * non-null value.
     */
    private class MyServiceConnection : ServiceConnection {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            if (PatchProxy.proxy(arrayOf<Any>(name, service), this, changeQuickRedirect, false, 6741, arrayOf<Class<*>>(ComponentName::class.java, IBinder::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onServiceConnected")
            // Clearing the flag here lets getAliveService post OP.EmptyMarker15 again if this
            // binding is later found dead.
            rebinding = false
            // Wraps the raw IBinder in the IAgora interface generated for the service.
            AgoraBridge.service = IAgora.IAgoraStub.asInterface(service)
            try {
                AgoraBridge.service?.run {
                    val binder = asBinder()
                    binder?.run {
                        // With the death link in place, binderDied runs if the service's process
                        // dies. linkToDeath throws RemoteException if the binder is already dead.
                        binder.linkToDeath(deathRecipient, 0)
                    }
                }
                AgoraBridge.service?.run {
                    // Registers listenerStub so the service's events reach MyAgoraCallback.
                    addListener(listenerStub)
                }
                // The callback check runs before the flag is cleared. This order is why the first
                // connect never invokes connectedCallback.
                if (!autoRebind) connectedCallback?.run { invoke() }
                if (autoRebind) autoRebind = false
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }

        /**
         * The platform calls this when the connection to the service is lost. It only clears
         * rebinding; service keeps its last value, and binderDied handles the clean-up.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            if (PatchProxy.proxy(arrayOf<Any>(name), this, changeQuickRedirect, false, 6742, arrayOf<Class<*>>(ComponentName::class.java), Void.TYPE).isSupported) {
                return
            }
            SDLog.i(TAG, "onServiceDisconnected")
            rebinding = false
        }
    }

    /**
     * Attached to the service binder in onServiceConnected. It reports the death, clears the
     * reference and binds again using the stored activity.
     */
    private class MyDeathListener : IBinder.DeathRecipient {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun binderDied() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6740, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                return
            }
            SDLog.e(TAG, "binderDied")
            // Sends a handled exception to the Bugly crash report, so binder deaths show up in
            // reports without crashing the app.
            CrashReport.postCatchedException(Throwable("agora binderDied"))
            service?.run {
                // Unlinks this recipient from the dead binder before the reference is dropped.
                // unlinkToDeath is never called on a null service.
                asBinder().unlinkToDeath(this@MyDeathListener, 0)
                // Inside run, service resolves to AgoraBridge.service, so this assignment clears
                // the shared reference.
                service = null
            }
            // Rebinds only if currentActivity is still set. After unbind, this does nothing.
            bindService()
        }
    }
}

/*
 * Tracks whether a wired or Bluetooth headset is connected. register stores a callback and
 * registers an inner receiver for the wired plug broadcast and the Bluetooth headset
 * connection-state broadcast. Each broadcast updates isConnected and calls the callback with the
 * new state. unregister detaches the receiver and drops the callback. isHeadsetConnected queries
 * the audio manager and the Bluetooth adapter directly and does not use the receiver.
 */
package com.welvevia.utils.audio

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 监听耳机接入及拔出
 */
class CheckHeadSet {
    /**
     * Holds the last state reported by a broadcast and stays false until one arrives;
     * isHeadsetConnected neither reads nor updates it.
     */
    var isConnected = false
    /**
     * Anyone can read it, but only register sets it and unregister clears it; onReceive calls it
     * on each state change.
     */
    var callback: ((Boolean) -> Unit)? = null
        private set
    private val TAG = "CheckHeadSet"

    private var receiver: HeadSetReceiver? = null

    /**
     * 注册广播
     */
    fun register(context: Context = AppHelper.getContext(), callback: ((Boolean) -> Unit)? = null) {
        if (PatchProxy.proxy(arrayOf(context, callback), this, changeQuickRedirect, false, 23135, arrayOf(Context::class.java, Function1::class.java), Void.TYPE).isSupported) return
        // Each call replaces the stored callback, so only the callback from the latest register is
        // notified.
        this.callback = callback
        val headsetFilter = IntentFilter()
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        headsetFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
        if (receiver == null) { // 避免重复注册
            receiver = HeadSetReceiver()
        }
        SDLog.d(TAG, "registerReceiver")
        context.registerReceiver(receiver, headsetFilter)
    }

    /**
     * 耳机接入广播接收者
     */
    inner class HeadSetReceiver : BroadcastReceiver() {
        private val TAG = "HeadSetReceiver"
        override fun onReceive(context: Context, intent: Intent) {
            if (PatchProxy.proxy(arrayOf(context, intent), this, changeQuickRedirect, false, 23138, arrayOf(Context::class.java, Intent::class.java), Void.TYPE).isSupported) return
            SDLog.d(TAG, "HeadSetReceiver onReceive")
            val action = intent.action
            // For the Bluetooth action, the state is read by asking the adapter for its HEADSET
            // profile state, not from the intent extras; states other than disconnected or
            // connected, such as connecting, leave everything unchanged.
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED == action) {
                // 处理蓝牙耳机连接状态的改变
                val bluetoothHeadset = BluetoothAdapter.getDefaultAdapter()
                if (BluetoothProfile.STATE_DISCONNECTED == bluetoothHeadset.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    SDLog.i(TAG, "headset not connected")
                    isConnected = false
                    callback?.invoke(false)
                }
                if (BluetoothProfile.STATE_CONNECTED == bluetoothHeadset.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    SDLog.i(TAG, "headset connected")
                    isConnected = true
                    callback?.invoke(true)
                }
            } else if (Intent.ACTION_HEADSET_PLUG == action) {
                // For the wired plug action, an extra state of 0 means unplugged and 1 means
                // plugged in; a missing extra or any other value changes nothing.
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        SDLog.i(TAG, "headset not connected")
                        isConnected = false
                        callback?.invoke(false)
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        SDLog.i(TAG, "headset connected")
                        isConnected = true
                        callback?.invoke(true)
                    }
                }
            }
        }
    }

    /**
     * 解除注册
     */
    fun unregister(context: Context = AppHelper.getContext()) {
        if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 23137, arrayOf(Context::class.java), Void.TYPE).isSupported) return
        // It acts only while a receiver is held, so calling unregister without an earlier register
        // does nothing.
        receiver?.let {
            context.unregisterReceiver(receiver)
            callback = null
            receiver = null
        }
    }

    fun isHeadsetConnected(): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23136, arrayOf(), Boolean::class.java)
        if (proxyResult.isSupported) return proxyResult.result as Boolean
        // The wired headset is checked first, and if it is on the method returns true whatever the
        // Bluetooth state is.
        val audiomanager = AppHelper.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audiomanager?.isWiredHeadsetOn == true) {
            return true
        }

        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        if (bluetoothAdapter.isEnabled) {
            val a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP)
            val headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
            val health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH)
            // Picks the first connected profile in the order A2DP, HEADSET, HEALTH; for example,
            // A2DP disconnected and HEADSET connected gives state = headset, so the method returns
            // true. Only whether any profile is connected affects the result.
            val state = when {
                a2dp == BluetoothProfile.STATE_CONNECTED -> a2dp
                headset == BluetoothProfile.STATE_CONNECTED -> headset
                health == BluetoothProfile.STATE_CONNECTED -> health
                else -> -1
            }
            if (state != -1) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

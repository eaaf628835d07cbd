package com.rennonix.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * Tells its listener when the device's default network comes or goes.
 */
class CheckNetwork {

    interface CheckNetworkListener {
        fun onNetworkChange(isConnected: Boolean)
    }

    private var listener: CheckNetworkListener? = null

    private val connectivityManager: ConnectivityManager
        get() = AppHelper.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            listener?.onNetworkChange(true)
        }

        override fun onLost(network: Network) {
            listener?.onNetworkChange(connectivityManager.activeNetwork != null)
        }
    }

    fun setCheckNetworkListener(listener: CheckNetworkListener) {
        this.listener = listener
    }

    /**
     * The listener hears the current state at once, then every change.
     */
    fun register() {
        listener?.onNetworkChange(connectivityManager.activeNetwork != null)
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    fun unregister() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}

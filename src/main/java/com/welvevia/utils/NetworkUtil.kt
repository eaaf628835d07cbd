/*
 * Answers two connectivity questions through Android's ConnectivityManager: whether any active
 * network is available, and whether the Wi-Fi network is connected, giving false when the Wi-Fi
 * lookup throws.
 */
package com.welvevia.utils

import android.content.Context
import android.net.ConnectivityManager
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

object NetworkUtil {

    fun isNetworkAvailable(context: Context?): Boolean {
        // Uses the application context from AppHelper rather than the argument, so a null argument
        // is accepted.
        val connectivityManager =  AppHelper.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable
    }

    fun isWifiConnected(context: Context): Boolean {
        try {
            val wifiInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return wifiInfo?.isConnected ?: false
        } catch (e:Exception){
            SDLog.e("NetworkUtil",e)
            return false
        }

    }
}

package com.welvevia.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/**
 * Reads the device IMEI for the login device info. Below Android 10 only, and only when the phone-state
 * permission is granted; otherwise (or on any failure) an empty string.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getImei(context: Context): String {
    if (Build.VERSION.SDK_INT >= 29) return ""
    return try {
        if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        @Suppress("DEPRECATION")
        (if (Build.VERSION.SDK_INT >= 26) tm.imei else tm.deviceId) ?: ""
    } catch (e: Throwable) {
        ""
    }
}

/**
 * Builds the portrait theme of the one-key login auth page. The one-key login SDK here is a stand-in whose
 * theme carries no settings, so the orientation, animation model and click listener are only accepted.
 */
fun getPortraitSize(
    context: Context,
    orientationType: Int,
    authPageActIn_authPageActOut_authPageLandscapeModel: Int,
    onClickListener: View.OnClickListener?
): ShanYanUIConfig {
    return ShanYanUIConfig.Builder().build()
}

/** The one-key login page's theme (the same builder as getPortraitSize). */
object ShanYanViewFactory {
    @JvmStatic
    fun createView(
        context: Context,
        orientationType: Int,
        authPageActIn_authPageActOut_authPageLandscapeModel: Int,
        onClickListener: View.OnClickListener?
    ): ShanYanUIConfig = getPortraitSize(context, orientationType, authPageActIn_authPageActOut_authPageLandscapeModel, onClickListener)
}

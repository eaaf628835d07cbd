package com.welvevia.data

import android.os.Build
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.controller.UserController
import com.welvevia.utils.AppUtils
import com.welvevia.utils.DeviceUtils

/**
 * The app's parameters for a web page (getAppInfo): version, channel, device and the user.
 * Taken when the object is made; the JSON keys are the field names.
 */
data class JsAppInfoRsp(
    val code: Int = 0,
    val msg: String = "",
    val platform: String = "android",
    val appVersion: String = AppVersion.getVersionName(AppHelper.getContext()),
    val versionCode: Int = AppVersion.getVersionCode(),
    val channel: String = AppUtils.getChannel(),
    val deviceId: String = DeviceUtils.getDeviceId(),
    val model: String = Build.MODEL ?: "",
    val osVersion: String = Build.VERSION.RELEASE ?: "",
    val uid: Int = UserController.instance.userInfo?.uid ?: 0
)

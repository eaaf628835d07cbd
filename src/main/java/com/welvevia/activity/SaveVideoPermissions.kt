/*
 * Lets SaveVideoActivity save a video only with write-storage access:
 * saveVoiceCardWithPermissionCheck saves at once if granted or requests it under code 29, and
 * onRequestPermissionsResult finishes that request by saving on grant or calling dismiss2 on
 * denial.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val STORAGE_PERMISSIONS = arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE")

fun SaveVideoActivity.saveVoiceCardWithPermissionCheck() {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 3082, arrayOf<Class<*>>(SaveVideoActivity::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    if ((PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS))) {
        saveVideo()
    } else {
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 29)
    }
}

/**
 * Codes other than 29 are ignored, and no never-ask-again case is split out here, unlike the room
 * and slog flows.
 */
fun SaveVideoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this, requestCode, grantResults), null, changeQuickRedirect, true, 3083, arrayOf<Class<*>>(SaveVideoActivity::class.java, Int::class.javaPrimitiveType!!, IntArray::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    when (requestCode) {
        29 -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                saveVideo()
            } else {
                dismiss2()
            }
        }
    }
}

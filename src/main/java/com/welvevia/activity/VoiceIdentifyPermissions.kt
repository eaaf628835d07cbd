/*
 * Ensures microphone access before voice recording in VoiceIdentifyRecordActivity: with
 * RECORD_AUDIO held it goes straight on to checkStorageAndStart, else it requests under code 35.
 * The result handler then resumes at checkStorageAndStart on grant or calls
 * onRecordPermissionDenied on refusal.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val RECORD_AUDIO_PERMISSIONS = arrayOf<String>("android.permission.RECORD_AUDIO")

fun VoiceIdentifyRecordActivity.startVoiceRecordingWithPermissionCheck() {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 4508, arrayOf<Class<*>>(VoiceIdentifyRecordActivity::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    if ((PermissionUtils.hasSelfPermissions(this, *RECORD_AUDIO_PERMISSIONS))) {
        checkStorageAndStart()
    } else {
        ActivityCompat.requestPermissions(this, RECORD_AUDIO_PERMISSIONS, 35)
    }
}

/**
 * Both entry points lead to the same next step, so a grant after the prompt behaves like already
 * holding the permission; codes other than 35 are ignored.
 */
fun VoiceIdentifyRecordActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this, requestCode, grantResults), null, changeQuickRedirect, true, 4509, arrayOf<Class<*>>(VoiceIdentifyRecordActivity::class.java, Int::class.javaPrimitiveType!!, IntArray::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    when (requestCode) {
        35 -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                checkStorageAndStart()
            } else {
                onRecordPermissionDenied()
            }
        }
    }
}

/*
 * Guards voice recording in RecordCardActivity behind microphone access, asked for under request
 * code 22 when not already held. The result handler starts recording on a grant. On a denial it
 * asks Android whether a rationale should still be shown, calling showRecordPermissionRationale if
 * so and onRecordPermissionDenied if not.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val RECORDAUDIO_PERMISSION_CHECK = arrayOf("android.permission.RECORD_AUDIO")

fun RecordCardActivity.startVoiceRecordingWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2738, arrayOf(RecordCardActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *RECORDAUDIO_PERMISSION_CHECK)) {
        this.startRecording()
    } else {
        ActivityCompat.requestPermissions(this, RECORDAUDIO_PERMISSION_CHECK, 22)
    }
}

fun RecordCardActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, Integer.valueOf(requestCode), grantResults), null, changeQuickRedirect, true, 2739, arrayOf(RecordCardActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    when (requestCode) {
        22 -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> {
                this.startRecording()
            }
            // A rationale is offered only while the user has not picked "don't ask again". So the
            // else branch covers a refusal that the system dialog will no longer ask about.
            PermissionUtils.shouldShowRequestPermissionRationale(this, *RECORDAUDIO_PERMISSION_CHECK) -> {
                this.showRecordPermissionRationale()
            }
            else -> {
                this.onRecordPermissionDenied()
            }
        }
    }
}

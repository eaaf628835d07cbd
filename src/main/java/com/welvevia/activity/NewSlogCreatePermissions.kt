/*
 * Guards two NewSlogCreateActivity actions behind runtime permissions: recording needs microphone
 * access under code 20, and the photo picker needs camera plus external storage write access under
 * code 19. Held permissions run the action directly; otherwise the dialog's answer must be passed
 * to onRequestPermissionsResult, which resumes the action or reports the denial. Recording has a
 * single denial callback. The picker tells a retryable refusal from a permanent one.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val CAMERAANDSTORAGE_PERMISSION_CHECK = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

private val RECORDAUDIO_PERMISSION_CHECK = arrayOf("android.permission.RECORD_AUDIO")

fun NewSlogCreateActivity.startRecordWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2138, arrayOf(NewSlogCreateActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *RECORDAUDIO_PERMISSION_CHECK)) {
        this.startRecord()
    } else {
        ActivityCompat.requestPermissions(this, RECORDAUDIO_PERMISSION_CHECK, 20)
    }
}

fun NewSlogCreateActivity.openImagePickerWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2139, arrayOf(NewSlogCreateActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    // Both camera and storage must be held; one missing permission sends the whole pair to the
    // dialog.
    if (PermissionUtils.hasSelfPermissions(this, *CAMERAANDSTORAGE_PERMISSION_CHECK)) {
        this.pickPhotos()
    } else {
        ActivityCompat.requestPermissions(this, CAMERAANDSTORAGE_PERMISSION_CHECK, 19)
    }
}

fun NewSlogCreateActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, Integer.valueOf(requestCode), grantResults), null, changeQuickRedirect, true, 2140, arrayOf(NewSlogCreateActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    when (requestCode) {
        19 -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> {
                this.pickPhotos()
            }
            // This is true if either permission of the pair would still show a rationale. So a
            // permanent refusal of just one of them can still land here.
            PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERAANDSTORAGE_PERMISSION_CHECK) -> {
                this.showStoragePermissionDenied()
            }
            else -> {
                this.showCameraPermissionDenied()
            }
        }
        // A denied or cancelled microphone request goes straight to onNoAudioPermission, with no
        // rationale check.
        20 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.startRecord()
        } else {
            this.onNoAudioPermission()
        }
    }
}

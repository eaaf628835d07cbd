/*
 * Guards the photo picker in RegisterProfileEditActivity behind both camera and external storage
 * write access, requested together under code 23 when either is missing. On a grant the picker
 * opens. On a denial, onCameraDenied or onCameraNever is called, depending on Android's rationale
 * answer.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val CAMERAANDSTORAGE_PERMISSION_CHECK = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

fun RegisterProfileEditActivity.openImagePickerWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2814, arrayOf(RegisterProfileEditActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *CAMERAANDSTORAGE_PERMISSION_CHECK)) {
        this.pickPhotoFromGallery()
    } else {
        ActivityCompat.requestPermissions(this, CAMERAANDSTORAGE_PERMISSION_CHECK, 23)
    }
}

fun RegisterProfileEditActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, Integer.valueOf(requestCode), grantResults), null, changeQuickRedirect, true, 2815, arrayOf(RegisterProfileEditActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    when (requestCode) {
        23 -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> {
                this.pickPhotoFromGallery()
            }
            // This is true when at least one of the two permissions would still show a rationale,
            // meaning a retryable refusal. onCameraNever is reached only when neither would, as
            // after "don't ask again" on both.
            PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERAANDSTORAGE_PERMISSION_CHECK) -> {
                this.onCameraDenied()
            }
            else -> {
                this.onCameraNever()
            }
        }
    }
}

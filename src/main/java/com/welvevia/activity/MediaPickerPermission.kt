/*
 * Puts camera and write-storage permission checks in front of DynamicEditActivity's photo and
 * video pickers. Each launcher opens its picker when both permissions are held and otherwise
 * requests them with its own code. The result handler reopens the matching picker once all are
 * granted.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val imagePermissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
private val videoPermissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

fun DynamicEditActivity.openImagePickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *imagePermissions)) {
        this.openPhotoPicker()
    } else {
        ActivityCompat.requestPermissions(this, imagePermissions, 4)
    }
}

fun DynamicEditActivity.openVideoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *videoPermissions)) {
        this.openVideoPicker()
    } else {
        ActivityCompat.requestPermissions(this, videoPermissions, 5)
    }
}

/**
 * Codes 4 and 5 must match the ones the launchers pass. Any other code is ignored, and a denial
 * does nothing.
 */
fun DynamicEditActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        4 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.openPhotoPicker()
            }
        }
        5 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.openVideoPicker()
            }
        }
    }
}

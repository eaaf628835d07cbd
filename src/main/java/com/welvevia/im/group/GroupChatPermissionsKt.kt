/*
 * Extension functions on GroupChatFragment put the photo picker and camera behind Android runtime
 * permission checks. Each click entry opens its target at once when the permissions are already
 * held, and otherwise asks for them under its own request code. onRequestPermissionsResult maps
 * that code back to the flow and opens the target only if every result is granted.
 */
package com.welvevia.im.group

import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
private val STORAGE_PERMISSIONS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun com.welvevia.im.group.GroupChatFragment.onPhotoClickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *STORAGE_PERMISSIONS)) {
        openImagePicker()
    } else {
        requestPermissions(STORAGE_PERMISSIONS, REQUEST_STORAGE)
    }
}

fun com.welvevia.im.group.GroupChatFragment.onCameraClickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *CAMERA_PERMISSIONS)) {
        openCamera()
    } else {
        requestPermissions(CAMERA_PERMISSIONS, REQUEST_CAMERA)
    }
}

/**
 * These codes let the result handler tell the two flows apart; any other code is ignored.
 */
private const val REQUEST_CAMERA = 6
private const val REQUEST_STORAGE = 7

fun com.welvevia.im.group.GroupChatFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            }
        }
        REQUEST_STORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openImagePicker()
            } else {
                // After a storage denial, a false rationale flag means the user chose not to be
                // asked again, so onStorageNever runs; otherwise onStorageDenied runs.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
                    onStorageNever()
                } else {
                    onStorageDenied()
                }
            }
        }
    }
}

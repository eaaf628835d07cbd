/*
 * Gates ChatFragment's voice recording, camera and photo picker behind runtime permissions using
 * extension functions. Each entry point checks its permission set with PermissionUtils and acts at
 * once, or requests the set under its own request code. onRequestPermissionsResult maps the code
 * back to the action on a full grant, to a "never" handler when no rationale is offered any more,
 * or to a denied handler otherwise. Only recording defers an action, a ChatFragmentCallback
 * holding the duration, kept in a file-level variable until the result arrives.
 */
package com.welvevia.im.ui

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * These codes tell the three requests apart in onRequestPermissionsResult, so they must stay
 * distinct.
 */
private const val REQUEST_RECORD_PERMISSIONS = 0
private const val REQUEST_CAMERA_PERMISSIONS = 1
private const val REQUEST_STORAGE_PERMISSIONS = 2

/**
 * Recording and camera also need storage, so denying storage blocks them too.
 */
private val recordPermissions = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val cameraPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val storagePermissions = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * One slot for the whole process: a second record request made before the result arrives replaces
 * the first.
 */
private var pendingRequest: GrantableRequest? = null

fun ChatFragment.checkStartRecordWithPermissionCheck(duration: Float) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *recordPermissions)) {
        onVoiceScroll(duration)
    } else {
        pendingRequest = ChatFragmentCallback(this, duration)
        requestPermissions(
            recordPermissions,
            REQUEST_RECORD_PERMISSIONS
        )
    }
}


fun ChatFragment.onPhotoClickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions)) {
        openPhotoPicker()
    } else {
        requestPermissions(
            storagePermissions,
            REQUEST_STORAGE_PERMISSIONS
        )
    }
}


fun ChatFragment.onCameraClickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)) {
        openCamera()
    } else {
        requestPermissions(
            cameraPermissions,
            REQUEST_CAMERA_PERMISSIONS
        )
    }
}

fun ChatFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_RECORD_PERMISSIONS -> {
            when {
                // verifyPermissions holds only when every entry of grantResults is granted.
                PermissionUtils.verifyPermissions(*grantResults) -> pendingRequest?.grant()
                // No rationale after a refusal means the system will not show the dialog again, so
                // the "never" path is taken.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *recordPermissions) -> onNever()
                else -> onDenied()
            }
            // Cleared whatever the outcome so an old duration is not replayed later.
            pendingRequest = null
        }
        REQUEST_CAMERA_PERMISSIONS -> when {
            // Camera and storage take no arguments, so they rerun their action directly instead of
            // through a stored request.
            PermissionUtils.verifyPermissions(*grantResults) -> openCamera()
            !PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions) -> onCameraNever()
            else -> onCameraDenied()
        }
        REQUEST_STORAGE_PERMISSIONS -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> openPhotoPicker()
            !PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions) -> onStorageNever()
            else -> onStorageDenied()
        }
    }
}

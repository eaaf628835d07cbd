/*
 * Guards opening local photos in SlogPreviewActivity behind both camera and storage permissions,
 * requesting them together under code 30 when either is missing. The result handler opens the
 * photos on grant and otherwise splits denial by whether a rationale may still be shown.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val CAMERA_AND_STORAGE_PERMISSIONS = arrayOf<String>("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

fun SlogPreviewActivity.openImagePickerWithPermissionCheck() {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 3594, arrayOf<Class<*>>(SlogPreviewActivity::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    // hasSelfPermissions is true only if both listed permissions are held, so one missing
    // permission triggers a request for both.
    if ((PermissionUtils.hasSelfPermissions(this, *CAMERA_AND_STORAGE_PERMISSIONS))) {
        openLocalPhoto()
    } else {
        ActivityCompat.requestPermissions(this, CAMERA_AND_STORAGE_PERMISSIONS, 30)
    }
}

fun SlogPreviewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this, requestCode, grantResults), null, changeQuickRedirect, true, 3595, arrayOf<Class<*>>(SlogPreviewActivity::class.java, Int::class.javaPrimitiveType!!, IntArray::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    when (requestCode) {
        30 -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                openLocalPhoto()
            } else {
                // The never-ask branch calls onCameraNeverAskAgain whichever of the two
                // permissions was refused.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_AND_STORAGE_PERMISSIONS)) {
                    onCameraNeverAskAgain()
                } else {
                    onStorageDenied()
                }
            }
        }
    }
}

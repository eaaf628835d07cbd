/*
 * Lets SlogPublishBaseActivity publish only with write-storage access, requesting it under code 31
 * if missing. The result handler completes that request: it publishes on grant, otherwise calls
 * onStorageNever when the system will no longer show a rationale, or onStorageDenied when it still
 * would.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val STORAGE_PERMISSIONS = arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE")

fun SlogPublishBaseActivity.publishSlogWithPermissionCheck() {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 3816, arrayOf<Class<*>>(SlogPublishBaseActivity::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    if ((PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS))) {
        // publishSlog runs only once storage access is held, either directly here or after a grant
        // for code 31.
        publishSlog()
    } else {
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 31)
    }
}

/**
 * Takes the activity's permission results; other request codes fall through and nothing happens.
 */
fun SlogPublishBaseActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val dispatcherPatch = PatchProxy.proxy(arrayOf<Any>(this, requestCode, grantResults), null, changeQuickRedirect, true, 3817, arrayOf<Class<*>>(SlogPublishBaseActivity::class.java, Int::class.javaPrimitiveType!!, IntArray::class.java), Void.TYPE)
    if (dispatcherPatch.isSupported) {
        return
    }
    when (requestCode) {
        31 -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                publishSlog()
            } else {
                // Without a rationale the user has blocked further prompts, so the never handler
                // runs instead of the denial one.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
                    onStorageNever()
                } else {
                    onStorageDenied()
                }
            }
        }
    }
}

/*
 * Gates two LoginActivity actions on runtime permissions: writing external storage under request
 * code 14 and reading phone state under code 13. When a permission is already held, the granted
 * callback runs directly. Otherwise the system dialog is shown, and its answer must come back
 * through onRequestPermissionsResult, which maps the code to that permission's granted or denied
 * callback. Each function first lets PatchProxy hand the call to an installed patch.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val WRITEEXTERNALSTORAGE_PERMISSION_CHECK = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private val PHONESTATE_PERMISSION_CHECK = arrayOf("android.permission.READ_PHONE_STATE")

fun LoginActivity.writeExternalStoragePermissionWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 1196, arrayOf(LoginActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    // A held permission skips the dialog, so onStoragePermissionGranted runs synchronously inside
    // this call.
    if (PermissionUtils.hasSelfPermissions(this, *WRITEEXTERNALSTORAGE_PERMISSION_CHECK)) {
        this.onStoragePermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, WRITEEXTERNALSTORAGE_PERMISSION_CHECK, 14)
    }
}

/**
 * Phone state follows the same pattern under request 13. A grant calls onPhoneStatePermissionGranted and
 * a denial calls onPhoneStatePermissionDenied.
 */
fun LoginActivity.requestPhoneStatePermissionWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 1197, arrayOf(LoginActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *PHONESTATE_PERMISSION_CHECK)) {
        this.onPhoneStatePermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, PHONESTATE_PERMISSION_CHECK, 13)
    }
}

fun LoginActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, Integer.valueOf(requestCode), grantResults), null, changeQuickRedirect, true, 1198, arrayOf(LoginActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    // Codes other than 13 and 14 fall through untouched. An empty result array, as when the dialog
    // is cancelled, fails verifyPermissions and counts as a denial.
    when (requestCode) {
        13 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.onPhoneStatePermissionGranted()
        } else {
            this.onPhoneStatePermissionDenied()
        }
        14 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.onStoragePermissionGranted()
        } else {
            this.onStoragePermissionDenied()
        }
    }
}

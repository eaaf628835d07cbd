/*
 * Guards saving an image in LookImageDetailActivity behind write access to external storage,
 * requested under code 15 when not already held. The result handler runs saveImage on a grant. It
 * splits a denial into two reports, depending on whether Android would still show a rationale.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val SAVEIMAGEPERMISSIONS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun LookImageDetailActivity.saveImageWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 1239, arrayOf(LookImageDetailActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *SAVEIMAGEPERMISSIONS)) {
        this.saveImage()
    } else {
        ActivityCompat.requestPermissions(this, SAVEIMAGEPERMISSIONS, 15)
    }
}

fun LookImageDetailActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, Integer.valueOf(requestCode), grantResults), null, changeQuickRedirect, true, 1240, arrayOf(LookImageDetailActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    when (requestCode) {
        15 -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> {
                this.saveImage()
            }
            // After a denial, Android still offers a rationale only when the user did not pick
            // "don't ask again". So this branch means a refusal that can be asked again, while the
            // else branch means further requests will not show the dialog.
            PermissionUtils.shouldShowRequestPermissionRationale(this, *SAVEIMAGEPERMISSIONS) -> {
                this.showStoragePermissionDenied()
            }
            else -> {
                this.showStoragePermissionMissing()
            }
        }
    }
}

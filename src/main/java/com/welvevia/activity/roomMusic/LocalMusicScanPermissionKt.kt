/*
 * Gates local music scanning behind the storage-read permission. scanMusicWithPermissionCheck
 * calls scanMusic at once when READ_EXTERNAL_STORAGE is already held, and otherwise requests it
 * under request code 18. The activity must pass its permission results to
 * onRequestPermissionsResult, which calls scanMusic for code 18 or checkMusic for code 17 when the
 * grants verify, and shows a no-permission toast when they do not.
 */
package com.welvevia.activity.roomMusic

import android.Manifest
import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

private val checkMusicPermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun MultiSelecteLocalMusicListActivity.scanMusicWithPermissionCheck() {
    // When a Robust patch is installed for this function, PatchProxy runs it and isSupported is
    // true, so the body below is skipped.
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 4967, arrayOf(MultiSelecteLocalMusicListActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        scanMusic()
    } else ActivityCompat.requestPermissions(this, permissions, 18)
}

fun MultiSelecteLocalMusicListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, requestCode, grantResults), null, changeQuickRedirect, true, 4968, arrayOf(MultiSelecteLocalMusicListActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    // Any other request code is ignored, so results belonging to other requests pass through
    // untouched.
    when (requestCode) {
        17 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            checkMusic()
        } else {
            showNoPermissionToast()
        }
        18 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            scanMusic()
        } else {
            showNoPermissionToast()
        }
        else -> {
        }
    }
}

/*
 * Gates loading and scanning of local music on read access to external storage, as extension
 * functions on LocalMusicListActivity. Each entry point runs its action at once if the permission
 * is held. Otherwise it asks the system under its own request code, 11 to load and 12 to scan. The
 * activity must pass the system's answer to onRequestPermissionsResult here, which reads that code
 * to resume the matching action or call onPermissionDenied. Each function first lets a patch
 * installed in changeQuickRedirect take over the call through PatchProxy.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val CHECKMUSIC_PERMISSION_CHECK = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

/**
 * Same permission as the load check; only the request code, 12 instead of 11, tells the result
 * handler to scan rather than load.
 */
private val SCANMUSIC_PERMISSION_CHECK = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun LocalMusicListActivity.checkMusicWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 1074, arrayOf(LocalMusicListActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *CHECKMUSIC_PERMISSION_CHECK)) {
        this.loadMusic()
    } else {
        ActivityCompat.requestPermissions(this, CHECKMUSIC_PERMISSION_CHECK, 11)
    }
}

fun LocalMusicListActivity.scanMusicWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 1075, arrayOf(LocalMusicListActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *SCANMUSIC_PERMISSION_CHECK)) {
        this.scanMusic()
    } else {
        ActivityCompat.requestPermissions(this, SCANMUSIC_PERMISSION_CHECK, 12)
    }
}

fun LocalMusicListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, Integer.valueOf(requestCode), grantResults), null, changeQuickRedirect, true, 1076, arrayOf(LocalMusicListActivity::class.java, Integer.TYPE, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    when (requestCode) {
        12 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.scanMusic()
        } else {
            this.onPermissionDenied()
        }
        11 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.loadMusic()
        } else {
            this.onPermissionDenied()
        }
    }
}

package com.welvevia.activity.ui.circle

import androidx.core.app.ActivityCompat
import com.rennonix.youyou.model.proto.nano.UuCommon
import permissions.dispatcher.PermissionUtils

private val SHARE_PERMISSIONS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

/** Request code of the share; onRequestPermissionsResult below matches it. */
private const val REQUEST_SHARE = 16

/** The share waiting for the storage permission (circle and H5 link). */
private var pendingShare: Pair<UuCommon.UU_CircleInfo, String>? = null

/** Shares the circle (the share poster is saved to the album, so storage is needed first). */
fun CircleDetailActivity.shareWithPermissionCheck(circleInfo: UuCommon.UU_CircleInfo, shareH5Url: String) {
    if (PermissionUtils.hasSelfPermissions(this, *SHARE_PERMISSIONS)) {
        share(circleInfo, shareH5Url)
    } else {
        pendingShare = circleInfo to shareH5Url
        ActivityCompat.requestPermissions(this, SHARE_PERMISSIONS, REQUEST_SHARE)
    }
}

fun CircleDetailActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_SHARE) return
    val share = pendingShare
    pendingShare = null
    if (PermissionUtils.verifyPermissions(*grantResults) && share != null) {
        share(share.first, share.second)
    } else {
        onStorageDenied()
    }
}

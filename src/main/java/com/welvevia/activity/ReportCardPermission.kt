/*
 * ImLikeMeReportActivityV2 shares its report card only when write-storage permission is held,
 * otherwise requesting it with code 9.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val storagePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun ImLikeMeReportActivityV2.shareReportCardWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        shareReportCard()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, 9)
    }
}

/*
 * Gates image saving in PictureViewActivity behind WRITE_EXTERNAL_STORAGE.
 * saveImageWithPermissionCheck either saves at once or asks the system under request code 21. The
 * activity must pass its permission result to onRequestPermissionsResult, which matches that same
 * 21 and then saves or reports the denial.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val storagePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * 已有 WRITE_EXTERNAL_STORAGE 权限时直接保存图片，否则申请权限（请求码 21）。
 */
fun PictureViewActivity.saveImageWithPermissionCheck() {
    // When a patch reached through changeQuickRedirect reports this call as handled, isSupported
    // is true and the body below is skipped.
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2319, arrayOf(PictureViewActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        saveImage()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, 21)
    }
}

/**
 * 权限回调转发：授权后保存图片；拒绝且不再显示说明时调用 showStorageDenied()，否则调用 onStorageDenied()。
 */
fun PictureViewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, requestCode, grantResults), null, changeQuickRedirect, true, 2320, arrayOf(PictureViewActivity::class.java, Int::class.java, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    if (requestCode == 21) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveImage()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
            showStorageDenied()
        } else {
            onStorageDenied()
        }
    }
}

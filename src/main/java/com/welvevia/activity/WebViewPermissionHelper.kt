/*
 * Gates an action of WebViewActivity on the CAMERA permission, using request code 37 both for the
 * request and for the match in onRequestPermissionsResult. When the permission is already held or
 * is granted, tryShowFloatView runs, and any denial goes to reset().
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val cameraPermissions = arrayOf("android.permission.CAMERA")

/**
 * 已有 CAMERA 权限时直接打开录制页，否则申请权限（请求码 37）。
 */
fun WebViewActivity.openCameraRecordActivityWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 4728, arrayOf(WebViewActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *cameraPermissions)) {
        tryShowFloatView()
    } else {
        ActivityCompat.requestPermissions(this, cameraPermissions, 37)
    }
}

/**
 * 权限回调转发：授权后继续打开录制页，否则按拒绝处理。
 */
fun WebViewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, requestCode, grantResults), null, changeQuickRedirect, true, 4729, arrayOf(WebViewActivity::class.java, Int::class.java, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    if (requestCode == 37) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // There is no rationale check here, so a never-ask-again denial and a plain denial
            // both end in reset().
            tryShowFloatView()
        } else {
            reset()
        }
    }
}

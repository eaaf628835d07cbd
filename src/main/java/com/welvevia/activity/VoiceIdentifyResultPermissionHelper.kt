/*
 * Gates sharing of the voice card in VoiceIdentifyResultActivity behind WRITE_EXTERNAL_STORAGE.
 * With the permission, shareCard runs at once. Without it, the system dialog is requested under
 * code 36, and the activity's result handling must recognise that code.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val storagePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * 已有 WRITE_EXTERNAL_STORAGE 权限时直接分享卡片，否则申请权限（请求码 36）。
 */
fun VoiceIdentifyResultActivity.shareVoiceCardWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 4611, arrayOf(VoiceIdentifyResultActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        shareCard()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, 36)
    }
}

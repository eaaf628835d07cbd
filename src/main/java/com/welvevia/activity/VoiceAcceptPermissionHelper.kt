/*
 * Runs three RECORD_AUDIO-gated actions of VoiceAcceptActivity through runtime permission checks.
 * Each action has its own request code (32, 33, 34), so the shared result handler can tell which
 * action to resume. If the permission is already granted, the action runs at once. Otherwise the
 * system dialog is shown, and onRequestPermissionsResult, which the activity must call, either
 * resumes the action or picks the never-ask-again or the plain denial handler. Only the
 * recorder-init path takes arguments, so it parks them in a VoiceAcceptPermissionRequest held in
 * file-level state until code 32 comes back.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private var changeQuickRedirect: ChangeQuickRedirect? = null

private val acceptPermissions = arrayOf("android.permission.RECORD_AUDIO")
private val playOtherPermissions = arrayOf("android.permission.RECORD_AUDIO")
private val startRecordPermissions = arrayOf("android.permission.RECORD_AUDIO")

/**
 * There is one slot for the whole process, not one per activity, so a second code-32 request made
 * before the first is answered replaces the stored arguments.
 */
private var pendingPermissionRequest: GrantableRequest? = null

/**
 * 已有 RECORD_AUDIO 权限时直接初始化录音，否则暂存请求并申请权限（请求码 32）。
 */
fun VoiceAcceptActivity.initAcceptVoiceRecorderWithPermissionCheck(info: UuVoiceCard.UU_GuideMusicBlockInfo, finishTime: Long) {
    if (PatchProxy.proxy(arrayOf(this, info, finishTime), null, changeQuickRedirect, true, 4340, arrayOf(VoiceAcceptActivity::class.java, UuVoiceCard.UU_GuideMusicBlockInfo::class.java, Long::class.javaPrimitiveType), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *acceptPermissions)) {
        initAcceptVoiceRecorder(info, finishTime)
    } else {
        // Stores info and finishTime so that grant() can rebuild the call after the dialog,
        // because requestPermissions carries no arguments.
        pendingPermissionRequest = VoiceAcceptPermissionRequest(this, info, finishTime)
        ActivityCompat.requestPermissions(this, acceptPermissions, 32)
    }
}

/**
 * 已有 RECORD_AUDIO 权限时直接开始录音，否则申请权限（请求码 34）。
 */
fun VoiceAcceptActivity.onStartRecordClickWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 4341, arrayOf(VoiceAcceptActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *startRecordPermissions)) {
        onStartRecordClick()
    } else {
        ActivityCompat.requestPermissions(this, startRecordPermissions, 34)
    }
}

/**
 * 已有 RECORD_AUDIO 权限时直接执行 PlayOther，否则申请权限（请求码 33）。
 */
fun VoiceAcceptActivity.onClickPlayOtherWithPermissionCheck() {
    if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 4342, arrayOf(VoiceAcceptActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    if (PermissionUtils.hasSelfPermissions(this, *playOtherPermissions)) {
        dismiss2()
    } else {
        ActivityCompat.requestPermissions(this, playOtherPermissions, 33)
    }
}

/**
 * 权限回调转发：授权后继续原操作；拒绝且不再显示说明时按“不再询问”处理，否则按普通拒绝处理。
 */
fun VoiceAcceptActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (PatchProxy.proxy(arrayOf(this, requestCode, grantResults), null, changeQuickRedirect, true, 4343, arrayOf(VoiceAcceptActivity::class.java, Int::class.java, IntArray::class.java), Void.TYPE).isSupported) {
        return
    }
    when (requestCode) {
        32 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // This uses a safe call, so a grant for code 32 with nothing stored does nothing.
                pendingPermissionRequest?.grant()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *acceptPermissions)) {
                onRecordPermissionNeverAskAgain()
            } else {
                onRecordPermissionDenied()
            }
            // Cleared on every code-32 outcome, so a later grant cannot replay stale arguments and
            // the held request is released.
            pendingPermissionRequest = null
        }
        33 -> {
            // Codes 33 and 34 keep no stored state, so on a grant their actions are simply called
            // again directly.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                dismiss2()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *playOtherPermissions)) {
                onRecordPermissionNeverAskAgain()
            } else {
                onRecordPermissionDenied()
            }
        }
        34 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onStartRecordClick()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *startRecordPermissions)) {
                onRecordPermissionNeverAskAgain()
            } else {
                onRecordPermissionDenied()
            }
        }
    }
}

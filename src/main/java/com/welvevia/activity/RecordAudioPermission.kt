/*
 * Puts a RECORD_AUDIO check in front of ImGroupChainVoiceActivity's record start. It calls
 * dismiss2 when the permission is held and otherwise requests it with code 8.
 */
package com.welvevia.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val audioPermissions = arrayOf("android.permission.RECORD_AUDIO")

fun ImGroupChainVoiceActivity.onStartRecordClickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *audioPermissions)) {
        this.dismiss2()
    } else {
        ActivityCompat.requestPermissions(this, audioPermissions, 8)
    }
}

fun ImGroupChainVoiceActivity.onRequestPermissionsResult(requestCode: Int,
        grantResults: IntArray) {
    if (requestCode == 8) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.dismiss2()
        } else {
            // After a denial, a false rationale flag leads to reset and a true one to
            // tryShowFloatView.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *audioPermissions)) {
                this.reset()
            } else {
                this.tryShowFloatView()
            }
        }
    }
}

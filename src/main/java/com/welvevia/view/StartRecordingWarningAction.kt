package com.welvevia.view

import com.rennonix.happy.hcservice.entrance.common.ToastHelper

/**
 * Stateless toast action telling the user they are tapping too fast.
 */
object StartRecordingWarningAction : (()->Unit) {
    override fun invoke() {
        ToastHelper.showToast("不要操作辣么快啦")
    }

}

/*
 * Shows a fixed settings-saved toast each time it is invoked.
 */
package com.welvevia.view.roomPage.mic

import com.rennonix.happy.hcservice.entrance.common.ToastHelper

internal object SettingsSavedToast : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast("设置成功")
    }
}

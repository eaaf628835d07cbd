/*
 * Shows a fixed undo-success toast each time it is invoked.
 */
package com.welvevia.view.roomPage.mic

import com.rennonix.happy.hcservice.entrance.common.ToastHelper

internal object UndoSuccessToast : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast("撤销成功")
    }
}

/*
 * A no-argument callback that dismisses the wrapped CustomBaseDialog each time it is invoked.
 */
package com.welvevia.loverblindbox

import com.rennonix.happy.hclibrary.view.CustomBaseDialog

/**
 * 关闭对话框的动作
 */
class DialogDismissAction(private val dialog: CustomBaseDialog) :
    () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

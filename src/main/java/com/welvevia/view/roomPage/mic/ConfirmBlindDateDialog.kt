/*
 * Fills in a two-button confirm dialog and resumes a suspended coroutine with a Boolean from
 * whichever button is tapped. The title is chosen by whether the user is taking themselves off the
 * seat or moving another user off it.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.base.BaseActivity
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ConfirmBlindDateDialog(
    private val ok: CancellableContinuation<Boolean>,
    private val activity: BaseActivity,
    private val self: Boolean) : Function1<CustomBaseDialog, Unit> {

    override fun invoke(dialog: CustomBaseDialog) {
        dialog.dialogTitle = if (self) "你正在相亲中，确定下麦吗？" else "Ta正在相亲中\n确定把Ta抱下麦吗？"
        dialog.positiveText = "确定"
        dialog.negativeText = "取消"
        dialog.positiveCallback = {
            dialog.dismiss()
            ok.resume(false)
        }
        dialog.negativeCallback = {
            dialog.dismiss()
            ok.resume(true)
        }
    }
}

/*
 * Shows a leave-recording confirmation dialog over the preview activity, where choosing leave
 * opens SlogPublishActivity; the returned dialog is then made non-cancelable.
 */
package com.welvevia.activity

import android.content.Intent
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

class PreviewExitDialogAction(private val activity: PreviewPublishVCActivity) : Function0<Unit> {

        override fun invoke() {
            val commonDialog = CustomBaseDialog.show(activity) {
                dialogTitle = "现在离开录音会丢失哦~"
                positiveText = "离开"
                negativeText = "取消"
                // The positive callback opens SlogPublishActivity. It does not finish this
                // activity.
                positiveCallback = {
                    activity.startActivity(Intent(activity, SlogPublishActivity::class.java))
                }
            }
            // Turning off cancel and outside-touch dismissal means back presses and taps outside
            // the dialog do not close it.
            commonDialog.setCancelable(false)
            commonDialog.setCanceledOnTouchOutside(false)
        }
    }

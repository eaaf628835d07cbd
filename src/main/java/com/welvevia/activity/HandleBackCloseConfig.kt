package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

/**
 * Sets up the leave-confirmation dialog. Its positive callback finishes this activity, then
 * finishes RecordCardActivity by class.
 */
class HandleBackCloseConfig(private val activity: PreviewPublishVCActivity) : Function1<CustomBaseDialog, Unit> {

        override fun invoke(dialog: CustomBaseDialog) {
            dialog.dialogTitle = "现在离开录音会丢失哦~"
            dialog.positiveText = "离开"
            dialog.negativeText = "取消"
            dialog.positiveCallback = {
                ActivityLifecycleUtils.instance.finishActivity(activity)
                ActivityLifecycleUtils.instance.finishActivities(RecordCardActivity::class.java)
            }
        }
    }

/*
 * When invoked, shows the minor-mode dialog if the mode is off, the day has changed and the switch
 * is on; otherwise it resumes the continuation with false at once.
 */
package com.welvevia.activity

import com.welvevia.controller.MetaDataController
import com.welvevia.utils.TimeUtils
import com.welvevia.view.YoungBoyModelDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ShowYoungBoyModelDialogAction(val suspendCoroutine: CancellableContinuation<Boolean>, val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val isNewDay = TimeUtils.hasDayChanged()
        // 未开启未成年模式、已跨天且开关开启时弹窗
        if (MetaDataController.getInstance().immaturityModelStatus == 0 && isNewDay && MetaDataController.getInstance().immaturitySwitch == 1) {
            val youngBoyModelDialog = YoungBoyModelDialog(activity.activity)
            // The dismiss listener resumes with true, so the waiting coroutine continues only
            // after the dialog closes.
            youngBoyModelDialog.setOnDismissListener(YoungBoyDismissListener(this))
            youngBoyModelDialog.setOnModelChoiceListener(YoungBoyModelChoiceListener(this))
            youngBoyModelDialog.show()
            TimeUtils.saveTodayDate()
        } else {
            suspendCoroutine.resume(false)
        }
    }
}

/*
 * Task action that empties the flash view group, resumes a waiting coroutine with false, then
 * stops the task.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.rennonix.happy.hclibrary.base.task.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FlashClearAction(
    private val view: NewUserJoinChannelLottieView,
    private val suspendCoroutine: CancellableContinuation<Boolean>
) : Task.Action {
    override fun exec(): Task.Result {
        view.binding?.flashViewGroup?.removeAllViews()
        // A second resume would throw, so only an active continuation is resumed.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(false)
        }
        return Task.Result.Stop
    }
}

/*
 * Delayed task action that hands SuperLikeScrollReset to onMainThread with the page, then returns
 * Task.Result.Stop.
 */
package com.welvevia.view.homePage.findCommon.interest

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread

internal class SuperLikeTask800(val owner: SuperLikeUiUpdate): Task.Action {
    override fun exec(): Task.Result {
        onMainThread(owner.page, SuperLikeScrollReset(this))
        return Task.Result.Stop
    }
}

package com.welvevia.view.homePage.findCommon.voice

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * Task that hands the say-hi result handling to the main thread.
 */
class SayHiFirstOneTask1(val owner: SayHiFirstOne):Task.Action {
    override fun exec(): Task.Result {
        // Stop is returned right after handing the handler to the main thread, without waiting for
        // it to finish.
        owner.page.onMainThread(SayHiFirstOneOpLambda(this))
        return Task.Result.Stop
    }
}

package com.welvevia.view.homePage.findCommon.voice

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * Task that runs the stat reporting on the main thread.
 */
class SayHiFirstOneTask2(val owner: SayHiFirstOne):Task.Action {
    override fun exec(): Task.Result {
        // Stop is returned right after posting the stat work, without waiting for it to finish.
        owner.page.onMainThread(SayHiFirstOneStatLambda(this))
        return Task.Result.Stop
    }
}

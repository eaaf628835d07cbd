package com.welvevia.view.homePage.findCommon.voice

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * Task that stops playback on the main thread.
 */
class SayHiFirstOneTask3(val owner: SayHiFirstOne ) : Task.Action {
    override fun exec(): Task.Result {
        // Stop is returned once stopAll is handed to the main thread.
        owner.page.onMainThread(SayHiFirstOnePlayLambda)
        return Task.Result.Stop
    }
}

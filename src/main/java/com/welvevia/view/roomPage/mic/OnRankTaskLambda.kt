/*
 * Suspending wrapper that asks the TaskController singleton to update the mic rank task.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.controller.TaskController

class OnRankTaskLambda {
    suspend fun run() {
        TaskController.getInstance().updateMic4RankTask()
    }
}

/*
 * Schedules a main-thread reset of the controller's mic rank tasks: it clears the map, posts an
 * empty marker event, waits, then rebuilds them.
 */
package com.welvevia.controller

import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.task.TaskSubThread
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.delay

class NextDayTaskChecker(private val controller: TaskController) : TaskSubThread.Action {
    override fun execute(): TaskSubThread.Result? {
        SDLog.i(controller.TAG, "checkNextDayTask micRankTaskMap.clear()")
        launchMain {
            SDLog.i(controller.TAG, "handle")
            controller.micRankTaskMap.clear()
            EventBusHelper.post(OP.EmptyMarker())
            // Only after this two-second pause does updateMic4RankTask run against the already
            // cleared map.
            delay(2000)
            controller.updateMic4RankTask()
        }
        // Returns null at once, because the launched coroutine runs separately and finishes after
        // execute has returned.
        return null
    }
}

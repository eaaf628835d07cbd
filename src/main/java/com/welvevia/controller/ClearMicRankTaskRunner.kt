/*
 * Runs as a TaskSubThread action that empties the controller's mic rank task map in an IO
 * coroutine and then calls the controller's mic rank update.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.happy.hclibrary.base.task.TaskSubThread
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.SDLog

class ClearMicRankTaskRunner(private val ctr: TaskController) : TaskSubThread.Action {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun execute(): TaskSubThread.Result? {
        val methodNumber = 9955
        val params = arrayOf<Any?>()
        // Hot-fix hook: a loaded patch replaces this method body.
        val patch: PatchProxyResult = PatchProxy.proxy(params, this, changeQuickRedirect, false, methodNumber, arrayOf<Class<*>>(), TaskSubThread.Result::class.java)
        if (patch.isSupported) {
            // When a patch handles the call, its result is returned in place of the normal null.
            return patch.result as TaskSubThread.Result?
        }
        SDLog.i(ctr.TAG, "task micRankTaskMap.clear()")
        launchIO {
            // Clearing comes first so that updateMic4RankTask works from the emptied map.
            ctr.micRankTaskMap.clear()
            ctr.updateMic4RankTask()
        }
        // Returns at once without waiting for the IO work, so callers cannot assume the map is
        // already empty.
        return null
    }
}

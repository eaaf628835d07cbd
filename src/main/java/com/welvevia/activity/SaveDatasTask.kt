/*
 * Hands the preview activity's saveDatasWithChecking to a coroutine started by doIOLaunch, and
 * logs when it ends. exec returns straight after the launch and does not wait for the save.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doIOLaunch
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog

class SaveDatasTask(private val activity: SlogPreviewActivity) : Task.Action {

    override fun exec(): Task.Result? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 3561, arrayOf<Class<*>>(), Task.Result::class.java)
        if (result.isSupported) {
            return result.result as Task.Result?
        }
        // exec returns null before the save runs, so a caller sees no result from the save itself.
        activity.doIOLaunch {
            activity.saveDatasWithChecking()
            SDLog.d(activity.tagName, "saveDatasWithChecking end")
        }
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

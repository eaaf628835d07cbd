/*
 * Wraps ClearLoveEffectViews as a Task.Action so the teardown can run as a task step. It runs the
 * clear and returns Task.Result.Next, unless a Robust patch supplies the result instead.
 */
package com.welvevia.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.task.Task

/**
 * Task step that runs [ClearLoveEffectViews].
 */
internal class InvokeClearLoveEffectViews(private val clearViews: ClearLoveEffectViews) : Task.Action {
    override fun exec(): Task.Result {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20218, arrayOf<Class<*>>(), Task.Result::class.java)
        if (result.isSupported) {
            return result.result as Task.Result
        }
        clearViews.invoke()
        return Task.Result.Next
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

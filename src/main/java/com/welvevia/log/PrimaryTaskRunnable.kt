package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.ValueHolder

/**
 * Runs task.release() on whichever thread executes it. For an UploadTask, this reports failure
 * through its result callback.
 */
class PrimaryTaskRunnable(private var task: ValueHolder<*>) : Runnable {

    /**
     * When an object implementing interface `Runnable` is used
     * to create a thread, starting the thread causes the object's
     * `run` method to be called in that separately executing
     * thread.
     *
     *
     * The general contract of the method `run` is that it may
     * take any action whatsoever.
     *
     * @see Thread.run
     */
    override fun run() {
        // When a patch registered on changeQuickRedirect handles run, it replaces the release
        // call.
        val patchRedirectResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this as Any?, changeQuickRedirect, false, 17827, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patchRedirectResult.isSupported) {
            return Unit
        }
        task.release()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.ValueHolder

/**
 * Counterpart of PrimaryTaskRunnable. It runs task.load(), which for an UploadTask starts signing
 * and uploading the archive.
 */
class SecondaryTaskRunnable(private var task: ValueHolder<*>) : Runnable {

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
        // When a patch registered on changeQuickRedirect handles run, it replaces the load call.
        val patchRedirectResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this as Any?, changeQuickRedirect, false, 17828, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patchRedirectResult.isSupported) {
            return Unit
        }
        task.load()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

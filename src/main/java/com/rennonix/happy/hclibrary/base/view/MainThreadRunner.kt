package com.rennonix.happy.hclibrary.base.view

import android.os.Handler
import android.os.Looper

object MainThreadRunner {
    /**
     * Passed runnable is ran in the UI thread.
     */
    fun runOnMainThread(runnable: Runnable) {
        // If we are not already on the main thread, we want to run the runnable on it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on the main thread, so it runs synchronously before this call returns.
            runnable.run()
        } else {
            // Otherwise the runnable is queued and runs later, after this call has returned.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post(runnable)
        }
    }

}

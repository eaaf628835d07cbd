/*
 * LiveData observer that, on each change, casts the value to a Long-to-Int map and has the dialog
 * refresh its comment info on the main thread.
 */
package com.welvevia.view.slog

import androidx.lifecycle.Observer
import com.rennonix.happy.hclibrary.base.view.onMainThread

class InitViewObserver2(private val dialog: VideoDialog) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        handleStatusMap(o as Map<Long, Int>?)
    }

    /**
     * The map is never read; any change, even null, only triggers the refresh.
     */
    fun handleStatusMap(map: Map<Long, Int>?) {
        dialog.onMainThread() {
            dialog.updateCommentInfo()
        }
    }
}

/*
 * Scrolls itself continuously. Starting posts a runnable that shifts the content by 2 px
 * horizontally and 1 px vertically and reposts itself while polling stays on. Stopping clears the
 * flag and removes pending callbacks. A touch pauses the scroll, and lifting or cancelling resumes
 * it once auto-poll has been started.
 */
package com.welvevia.gashapon

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView(mContext: Context, attributeSet: AttributeSet) :
    RecyclerView(mContext, attributeSet) {

    var mContext = mContext
        set(value) {
            field = value
        }

    private val pollInterval = 1L
    private var polling: Boolean = false
    private var autoPollEnabled: Boolean = false
    var autoPollTask: AutoPollTask = AutoPollTask(this)

    fun startAutoPoll() {
        // Stopping first removes any pending task, so two self-reposting chains never run at once.
        if (polling) {
            stopAutoPoll()
        }
        autoPollEnabled = true
        polling = true
        post(autoPollTask)
    }

    fun stopAutoPoll() {
        polling = false
        removeCallbacks(autoPollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (polling) {
                    stopAutoPoll()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                if (autoPollEnabled) {
                    startAutoPoll()
                }
            }
        }
        return super.onTouchEvent(e)
    }

    class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {
        /**
         * Held weakly so queued tasks do not keep the view alive. Once the view is collected, run
         * does nothing and the chain ends.
         */
        private val viewRef: WeakReference<AutoPollRecyclerView> = WeakReference(reference)

        override fun run() {
            val view = viewRef.get()
            if (view != null) {
                if (view.polling && view.autoPollEnabled) {
                    view.scrollBy(2, 1)
                    view.post(view.autoPollTask)
                }
            }
        }
    }
}

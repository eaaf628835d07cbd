/*
 * TimerTask runs off the UI thread, so the drama-suspension refresh is posted to the main thread.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.base.view.onMainThread
import java.util.TimerTask

internal class RoomViewShowImNotifyTimerTask(private val roomView: RoomView) : TimerTask() {
    override fun run() {
        onMainThread {
            roomView.refreshDramaSuspension()
        }
    }
}

/*
 * Task action that hides the room's luxury banner at once with View.GONE, unlike the fade in
 * FadeOutBannerTask.
 */
package com.welvevia.room

import android.view.View
import com.rennonix.happy.hclibrary.base.task.Task
import kotlin.jvm.internal.Ref

/**
 * 隐藏banner
 */
class HideBannerTask(private val roomView: RoomView,
                     private val ref: Any?) : Task.Action {

    override fun exec(): Task.Result? {
        roomView.luxuryBanner.visibility = View.GONE
        return Task.Result.Stop
    }
}

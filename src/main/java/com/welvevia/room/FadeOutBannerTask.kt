/*
 * Task action that fades the room's luxury banner out through fadeOutHide(1000), then returns
 * Task.Result.Stop.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.fadeOutHide
import kotlin.jvm.internal.Ref

/**
 * 淡出隐藏banner
 */
class FadeOutBannerTask(private val roomView: RoomView,
                        private val ref: Any?) : Task.Action {

    override fun exec(): Task.Result? {

        roomView.luxuryBanner.fadeOutHide(1000)
        return Task.Result.Stop
    }
}

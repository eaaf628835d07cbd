package com.welvevia.room

import android.view.View
import com.rennonix.happy.hclibrary.base.task.Task
import kotlin.jvm.internal.Ref

/**
 * 隐藏banner
 */
class HideBannerTask(private val outer: GiftEffectAnimation,
                     private val ref: Ref.ObjectRef<Any>) : Task.Action {

    override fun exec(): Task.Result? {
        // Hides the banner at once, without a fade. GONE also frees its layout space.
        outer.roomView.luxuryBanner.visibility = View.GONE
        return Task.Result.Stop
    }
}

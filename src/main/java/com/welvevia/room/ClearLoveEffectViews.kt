/*
 * Tears down the love effect. It hides the share cell and the share button, cancels pending room
 * tasks, and stops and empties every Lottie child of the gift effect group. It then releases the
 * bitmaps through the owner's releaseBitmap, and after 500 ms reports true through invokeResult.
 * Each view is looked up again from roomView on every use rather than kept in a field.
 */
package com.welvevia.room

import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.view.lovedate.LoveEffectEffectCell
import com.rennonix.happy.hclibrary.base.task.Task

/**
 * Hides the love share views, stops the gift effect animations and reports the result after a delay.
 */
internal class ClearLoveEffectViews(private val owner: RoomViewPlayLoveEffectAction) : () -> Unit {
    override fun invoke() {
        // When a Robust patch is installed for this method, PatchProxy reports it as supported and
        // the patched code replaces the whole body.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20213, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        (owner.owner.roomView.findViewById<LoveEffectEffectCell>(R.id.loveShareCell)).hide()
        (owner.owner.roomView.findViewById<TextView>(R.id.btnLoveShare)).hide()

        // Both pending tasks are cancelled before the gift views are emptied and the bitmaps
        // released.
        owner.owner.roomView.giftAnimationEndTask.cancel()
        owner.owner.roomView.loveDelayShowTask.cancel()

        (0 until owner.owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).childCount).forEach {
            // Only LottieAnimationView children get their animation cancelled, drawable cleared
            // and listeners removed. Any other child type is simply dropped by removeAllViews
            // below.
            if (owner.owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).getChildAt(it) is LottieAnimationView) {
                (owner.owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).getChildAt(it) as LottieAnimationView).cancelAnimation()
                (owner.owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).getChildAt(it) as LottieAnimationView).setImageDrawable(null)
                (owner.owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).getChildAt(it) as LottieAnimationView).removeAllAnimatorListeners()
            }
        }
        (owner.owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup)).hide()
        owner.owner.roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).removeAllViews()
        // The bitmaps are released only after the views that displayed them have been removed from
        // the group.
        owner.releaseBitmap.invoke()

        // The result callback is delayed by 500 ms after teardown. This action returns
        // Task.Result.Stop, unlike the step classes, which return Next.
        owner.owner.roomView.giftDelayNextTask.schedule(500L, object : Task.Action {
            override fun exec(): Task.Result {
                val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20214, arrayOf<Class<*>>(), Task.Result::class.java)
                if (result.isSupported) {
                    return result.result as Task.Result
                }
                owner.owner.owner.invokeResult.invoke(true)

                return Task.Result.Stop
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Tears down the room's gift effects. It hides the luxury banner, stops and clears every Lottie
 * view in the gift effect group, then hides and empties that group. It stops the gift sound only
 * when the first effect carries extra data. Success reaches invokeResult 500 later, through an
 * action scheduled on giftDelayNextTask.
 */
package com.welvevia.room

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.dorratro.base.extensions.hide
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.controller.AvController
import com.welvevia.lottie.LottieEffectParams
import com.rennonix.happy.hclibrary.base.task.Task
import kotlin.jvm.internal.Ref

class ClearGiftViewsTask(private val list: List<LottieEffectParams>?,
                         private val roomView: RoomView,
                         private val invokeResult: (Boolean) -> Unit) : Task.Action {

    override fun exec(): Task.Result? {

        roomView.luxuryBanner.visibility = View.GONE

        // Each Lottie child has its animation cancelled and its drawable dropped before
        // removeAllViews below detaches it.
        for (i in 0 until roomView.giftEffectViewGroup.childCount) {
            if (roomView.giftEffectViewGroup.getChildAt(i) is LottieAnimationView) {
                (roomView.giftEffectViewGroup.getChildAt(i) as LottieAnimationView).cancelAnimation()
                (roomView.giftEffectViewGroup.getChildAt(i) as LottieAnimationView).setImageDrawable(null)
            }
        }

        //强制清理掉所有礼物效果
        roomView.giftEffectViewGroup.hide()
        roomView.giftEffectViewGroup.removeAllViews()

        // Only the first entry's extra decides this, so a null or empty list leaves the sound
        // playing.
        if (list != null && list.isNotEmpty() && list[0].extra.isNotNullOrEmpty()) {
            AvController.instance.stopEffect(AvController.EffectSoundId.GiftEffect)
        }


        // invokeResult(true) is called by this scheduled action, not by exec itself.
        roomView.giftDelayNextTask.schedule(500, object : Task.Action {
            override fun exec(): Task.Result? {
                invokeResult(true)
                return Task.Result.Stop
            }
        })

        return Task.Result.Next
    }
}

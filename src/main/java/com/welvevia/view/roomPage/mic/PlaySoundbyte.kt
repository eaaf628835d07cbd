/*
 * Chooses a speaking-indicator Lottie asset for a mic cell from the channel mode and the cell's
 * template, then loads it in the suspend call. If loading yields a result, the soundbyte view is
 * configured and looped on the main thread through the given scope. On each loop repeat, a
 * listener re-runs checkMicItemVisibility when the cell has no seat or when the seat's recorded
 * sound time has passed.
 */
package com.welvevia.view.roomPage.mic

import android.animation.Animator
import android.animation.ValueAnimator
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

suspend fun MicCell.playSoundbyte(scope: CoroutineScope) {
    // Branch order matters: the channel-wide mini-game and love-date checks come before
    // templateType, so a love-date channel uses room_xq_crimp even on the small voice template.
    val url = when {
        ChannelController.instance().isMiniGame() -> {
            "room_game_crimp/data.json"
        }
        ChannelController.instance().isLoveDate() -> "room_xq_crimp/data.json"
        templateType == ChannelController.voiceSmallTemplate() -> "app_animation_voice_small/data.json"
        templateType != ChannelController.miniGameTemplate() -> "app_animation_voice/data.json"
        // the mini-game template falls back to the mini-game animation
        else -> "room_game_crimp/data.json"
    }
    // When the loader returns null, the whole block is skipped and the view keeps whatever state
    // it had.
    LottieManager.loader.loadFromFileManager(mContext, url, true)?.also {
        SDLog.d(TAG, it.toString())
        onMainThread(scope) {
            checkMicItemVisibility(findViewById<MyLottieAnimationView>(R.id.soundbyteView))
            findViewById<MyLottieAnimationView>(R.id.soundbyteView).show()
            findViewById<MyLottieAnimationView>(R.id.soundbyteView).setImageAssetDelegate(it.delegate)
            // The composition is force-unwrapped, so a loaded result without one throws here.
            findViewById<MyLottieAnimationView>(R.id.soundbyteView).setComposition(it.composition!!)
            // With infinite repeats the animation never ends on its own, so the repeat callback is
            // the only recurring check.
            findViewById<MyLottieAnimationView>(R.id.soundbyteView).repeatCount = ValueAnimator.INFINITE
            findViewById<MyLottieAnimationView>(R.id.soundbyteView).playAnimation()
            findViewById<MyLottieAnimationView>(R.id.soundbyteView).addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                    if(micSeat == null) {
                        checkMicItemVisibility(findViewById<MyLottieAnimationView>(R.id.soundbyteView))
                        return
                    } else {
                        // A missing uid counts as 0L. For example, with a stored 1000 and a
                        // current time of 1500, hasSound is true and the check runs.
                        micSeat?.let { seat ->
                            val hasSound = (ChannelController.instance()
                                .micSoundMap[seat.uid] ?: 0L) < System.currentTimeMillis()
                            if(hasSound) {
                                checkMicItemVisibility(findViewById<MyLottieAnimationView>(R.id.soundbyteView))
                            }
                        }
                    }
                }

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}
            })
        }
    }
}

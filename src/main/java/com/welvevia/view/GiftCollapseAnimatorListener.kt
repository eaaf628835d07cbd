/*
 * Reacts to a collapse animator. On start it resumes the suspended caller and queues hiding the
 * container and count views before the gift flight. On end it untracks the animator, then rebinds
 * and hides the lottie view. View work is posted to the root view and dropped if the fragment is
 * destroyed by then.
 */
package com.welvevia.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.ImageView
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hides the container and count views and starts the gift flight when the animation starts,
 * then rebinds and hides the lottie view once it ends.
 */
internal class GiftCollapseAnimatorListener(
    private val animator: ObjectAnimator,
    private val lottieView: MyLottieAnimationView,
    private val imageView: ImageView,
    private val continuation: CancellableContinuation<Boolean>,
    private val fragment: RoomCubeDialogFragment,
    private val index: Int,
    private val info: UuCommon.UU_MagicGiftAwardInfo,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Removed at once, outside the post, so the fragment's list drops the finished animator
        // even when the posted block later bails out.
        fragment.animators.remove(animator)
        fragment.binding.root.post {
            if (fragment.isDestroyed) {
                return@post
            }
            fragment.bindLottie(lottieView)
            lottieView.isGone()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.root.post {
            if (fragment.isDestroyed) {
                return@post
            }
            fragment.binding.imgCon.isGone()
            fragment.binding.txtGiftCount.isGone()
            fragment.animateGiftFly(imageView, info)
        }
        // Posted blocks run later, so this resume comes before the views are hidden. The guard
        // skips a cancelled or already-resumed continuation.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}

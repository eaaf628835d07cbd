/*
 * Ends a gift display. When the animator finishes it queues hiding the gift, container and count
 * views and resumes the suspended caller with true. Start, repeat and cancel do nothing.
 */
package com.welvevia.view

import android.animation.Animator
import android.animation.ObjectAnimator
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Hides the gift, container and count views once the animation ends and resumes the waiting coroutine.
 */
internal class GiftShowAnimatorListener(
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator,
    private val thirdAnimator: ObjectAnimator,
    private val fourthAnimator: ObjectAnimator,
    private val continuation: CancellableContinuation<Boolean>,
    private val fragment: RoomCubeDialogFragment,
    private val info: UuCommon.UU_MagicGiftAwardInfo,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.root.post {
            // Skips view access once the fragment is destroyed, though the caller is still resumed
            // below.
            if (fragment.isDestroyed) {
                return@post
            }
            fragment.binding.imgGift.isGone()
            fragment.binding.imgCon.isGone()
            fragment.binding.txtGiftCount.isGone()
        }
        // The resume happens before the posted hide runs. The guard skips a continuation that was
        // cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
}

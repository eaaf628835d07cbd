/*
 * Prepares the gift, container and count views for a fade-in. When the animator starts it queues
 * making all three visible at zero alpha, and when it ends it hands the award to the fragment's
 * showGift.
 */
package com.welvevia.view

import android.animation.Animator
import android.animation.ObjectAnimator
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Shows the gift, container and count views transparently when the animation starts
 * and shows the gift once it ends.
 */
internal class GiftFadeInAnimatorListener(
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator,
    private val thirdAnimator: ObjectAnimator,
    private val fourthAnimator: ObjectAnimator,
    private val fifthAnimator: ObjectAnimator,
    private val fragment: RoomCubeDialogFragment,
    private val info: UuCommon.UU_MagicGiftAwardInfo,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * Called directly, not posted, and without the destroyed check used at start.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.showGift(info)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.root.post {
            if (fragment.isDestroyed) {
                return@post
            }
            fragment.binding.imgGift.apply {
                // Alpha is zeroed before the view is made visible, so it does not appear opaque
                // for a frame.
                alpha = 0f
                visible()
            }
            fragment.binding.imgCon.apply {
                alpha = 0f
                visible()
            }
            fragment.binding.txtGiftCount.apply {
                alpha = 0f
                visible()
            }
        }
    }
}

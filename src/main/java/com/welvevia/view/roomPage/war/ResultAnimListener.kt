/*
 * Reacts to the team-war result animation's lifecycle. For teamId 0, it disables input on start
 * and re-enables it on end or cancel. End and cancel both fade the lottie to GONE and clear the
 * animation view's animation, drawable and listeners. Only end posts winner events:
 * RoundWinnerNotice for teamId 1 and RoundWinnerEvent for teamId 0.
 */
package com.welvevia.view.roomPage.war

import android.animation.Animator
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.common.event.UIBus

/**
 * 战队PK结果动画的监听：结束或取消时隐藏视图并释放动画，再按 teamId 发送事件。
 */
class ResultAnimListener internal constructor(
        private val lottie: TeamWarResultLottie
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 35497, arrayOf<Class<*>?>(Animator::class.java), Void.TYPE).isSupported) return
        if (lottie.teamId == 0) {
            // Balanced by ToggleEnableEvent(true) in both onAnimationCancel and onAnimationEnd.
            UIBus.post(OP.ToggleEnableEvent(false))
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 35496, arrayOf<Class<*>?>(Animator::class.java), Void.TYPE).isSupported) return
        ViewUtils.fadeOutThen(lottie, View.GONE)
        lottie.animView?.clearAnimation()
        lottie.animView?.setImageDrawable(null)
        lottie.animView?.removeAllAnimatorListeners()
        if (lottie.teamId == 0) {
            UIBus.post(OP.ToggleEnableEvent(true))
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 35495, arrayOf<Class<*>?>(Animator::class.java), Void.TYPE).isSupported) return
        ViewUtils.fadeOutThen(lottie, View.GONE)
        lottie.animView?.clearAnimation()
        lottie.animView?.setImageDrawable(null)
        lottie.animView?.removeAllAnimatorListeners()
        // teamId 1 announces only when there is a top user; without one, nothing is posted.
        if (lottie.teamId == 1 && lottie.topUser != null) {
            val roundId = ChannelController.getInstance().teamWarRoundId
            UIBus.post(OP.RoundWinnerNotice(roundId, lottie.topUser!!.uid))
        }
        if (lottie.teamId == 0) {
            val roundId = ChannelController.getInstance().teamWarRoundId
            // For teamId 0 the event is posted even with no top user, carrying uid 0.
            UIBus.post(OP.RoundWinnerEvent(roundId, lottie.topUser?.uid
                    ?: 0))
            UIBus.post(OP.ToggleEnableEvent(true))
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

/*
 * Counts each started punish animation into the owning TeamWarResultLottie and reports each
 * finished one back to it, so the result lottie can track how many of these animations are still
 * running.
 */
package com.welvevia.view.roomPage.war

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.lottie.LottieHideListener
import kotlin.jvm.internal.Ref

/**
 * 惩罚动画显示监听器
 */
class PunishAnimHideListener internal constructor(
        private val ref: Ref.ObjectRef<*>,
        view: LottieAnimationView,
        private val lottie: TeamWarResultLottie
) : LottieHideListener(view) {

    override fun onAnimationStart(animator: Animator?) {
        // When a Robust patch is installed for this method and reports it handled the call, return
        // early and skip the counting below.
        if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 35508, arrayOf<Class<*>?>(Animator::class.java), Void.TYPE).isSupported) return
        super.onAnimationStart(animator)

        // Paired with invokeFinishOneAnim in onAnimationEnd; a start with no matching end leaves
        // pendingCount raised.
        lottie.pendingCount++
    }

    override fun onAnimationEnd(animator: Animator?) {
        if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 35509, arrayOf<Class<*>?>(Animator::class.java), Void.TYPE).isSupported) return
        super.onAnimationEnd(animator)
        lottie.invokeFinishOneAnim()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

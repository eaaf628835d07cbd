/*
 * Adapts a no-argument lambda into a MoodAnimatorListener so that something can run when an
 * animation ends. The superclass end handling runs first and onEnd runs second. If a Robust patch
 * handles the call, neither of them runs.
 */
package com.welvevia.activity

import android.animation.Animator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.view.moodAnim.MoodAnimatorListener

/**
 * @description: 报告动画完成
 **/
class AnimationEndCallback(val onEnd: () -> Unit) : MoodAnimatorListener() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onAnimationEnd(animation: Animator?) {
        // When PatchProxy reports isSupported, a patch has handled this call and the body below is
        // skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(animation),
                this,
                changeQuickRedirect,
                false,
                4502,
                arrayOf<Class<*>>(
                    Animator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This keeps the base listener's end behaviour ahead of the caller's action.
        super.onAnimationEnd(animation)
        onEnd.invoke()
    }
}

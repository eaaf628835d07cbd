/*
 * A Runnable that finds the prestige_lottie view in the mic-seat dialog and plays the
 * userlv_light_lottie animation in it, using the dialog's context.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import kotlinx.coroutines.CoroutineScope

class PrestigeLottieRunnable(private val showScope: ShowScope, private val scope : CoroutineScope) : Runnable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun run() {
        if (PatchProxy.proxy(arrayOf(), (this as Object), changeQuickRedirect, false, 25239, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The dialog's content must already be set. Otherwise the lookup returns null, and that
        // null goes straight to LottieUtils.
        val prestigeLottieView = showScope.dialog.findViewById<MyLottieAnimationView>(R.id.prestige_lottie)
        LottieUtils.playAnimation(prestigeLottieView, showScope.dialog.context, "userlv_light_lottie/data.json")
    }
}

/*
 * Fades the war-status Lottie view from fully transparent to opaque over 300 ms, storing the
 * animator in the cell's buffShowHideAnimator field.
 */
package com.welvevia.view.roomPage.mic

import android.animation.ObjectAnimator
import com.welvevia.R
import com.welvevia.lottie.MyLottieAnimationView

fun MicCell.startBuffShowAnimator() {
    buffShowHideAnimator = ObjectAnimator.ofFloat(findViewById<MyLottieAnimationView>(R.id.warStatusLottie), "alpha", 0f, 1f)
    buffShowHideAnimator?.let {
        it.duration = 300
        it.start()
    }
}

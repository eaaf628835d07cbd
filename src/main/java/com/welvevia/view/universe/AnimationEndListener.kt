/*
 * Runs when the gift tip's animation ends and launches a coroutine on the fragment's view model to
 * scroll the marquee text of the view shown in txtGiftTip. It scrolls only the part of the text
 * wider than offset, waits 2800 ms, and then stops the scroll unless the fragment is detached or
 * removing.
 */
package com.welvevia.view.universe

import android.view.animation.Animation
import com.welvevia.R
import com.welvevia.widget.MarqueeTextViewEx
import kotlinx.coroutines.delay

// Scrolls the current gift tip once the animation has ended, then stops it after a pause
class AnimationEndListener(private val fragment: RoomUniverseDialogFragment, private val offset: Int) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.viewModel.launch {
            val textView = fragment.getBinding().txtGiftTip
            val currentShowView = textView.currentShowView
            if (currentShowView != null) {
                val marqueeTextViewEx = currentShowView.findViewById<MarqueeTextViewEx>(R.id.marquee_text) //先获取控件
                if (marqueeTextViewEx != null) {
                    val textWidth = marqueeTextViewEx.measureTextWidth()
                    // For example, text 500 px wide with offset 300 scrolls 200 px, while text 300
                    // px wide or narrower does not scroll at all.
                    if (textWidth > offset) {
                        //设置跑马灯走动的距离
                        marqueeTextViewEx.setScrollDistance(textWidth - offset)
                        //开始跑马灯
                        marqueeTextViewEx.startScroll()
                        delay(2800)
                        if (!fragment.isDetachedOrRemoving()) {
                            marqueeTextViewEx.stopScroll(true)
                        }
                    }
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}

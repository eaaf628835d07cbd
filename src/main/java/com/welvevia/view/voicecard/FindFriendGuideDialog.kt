/*
 * A full-screen guide dialog that animates its body into place and asks the event bus whether it
 * may stay visible. On show it slides the body right by 103 dp-units while fading it in over 691
 * ms. It then pulses the body's alpha between 1.0 and 0.5 without end. After showing, it posts
 * DefaultTrueTwo for a Boolean and dismisses itself on false, such as the value the record dialogs
 * set while attached. The same query is repeated once on the main thread after 100 ms.
 */
package com.welvevia.view.voicecard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus

class FindFriendGuideDialog protected constructor() : BaseAnalysisDialog(null, 0) {
    private val logTag = "FindFriendGuideDialog"

    override fun show() {
        // 设置 dialog 的 type
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        // 去除 status 全屏
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val alpha = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.bodyLayout), "alpha", 0.0f, 1.0f)

        findViewById<RelativeLayout>(R.id.bodyLayout).clearAnimation()
        // The slide starts at offset 0, so it ends at 103 times hc_one_dp. If that dimension is 3
        // px, the end is 309 px.
        val curTranslationX = 0f
        SDLog.d(logTag, "curTranslationX:$curTranslationX")
        val translationX = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.bodyLayout), "translationX", curTranslationX, curTranslationX + 103 * AppHelper.getDimension(R.dimen.hc_one_dp))
        val set = AnimatorSet()
        // The duration set on the AnimatorSet applies to both the slide and the fade.
        set.setDuration(691)
        set.play(translationX).with(alpha)
        set.start()
        translationX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            // When the slide ends, the property animation hands over to a view animation for the
            // pulsing effect.
            override fun onAnimationEnd(animator: Animator) {
                onMainThread {

                    val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
                    alphaAnimation.duration = 1125
                    // With REVERSE and INFINITE, each cycle goes 1.0 to 0.5 and back in 2250 ms,
                    // until the animation is cleared.
                    alphaAnimation.repeatMode = Animation.REVERSE
                    alphaAnimation.repeatCount = Animation.INFINITE
                    findViewById<RelativeLayout>(R.id.bodyLayout).startAnimation(alphaAnimation)
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}

        })

        UIBus.post(OP.MarkerEventD())
        super.show()
        // The query runs after super.show(), so the dialog is on screen briefly before a false
        // answer dismisses it. The cast requires postForResult to return a Boolean.
        val res = DirectBusUtil.postForResult(OP.DefaultTrueTwo()) as Boolean
        if (!res) {
            dismiss()
        }
        // The check repeats after 100 ms, so a blocker that attaches in that window also dismisses
        // the dialog.
        Task.create().schedule(100, object : Task.Action {
            override fun exec(): Task.Result {
                this@FindFriendGuideDialog.onMainThread {
                    val res = DirectBusUtil.postForResult(OP.DefaultTrueTwo()) as Boolean
                    if (!res) {
                        dismiss()
                    }
                }
                return Task.Result.Stop

            }
        })
    }

}

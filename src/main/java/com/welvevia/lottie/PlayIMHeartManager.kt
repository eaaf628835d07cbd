package com.welvevia.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.data.ImMsg
import com.welvevia.widget.AbstractTipQueue
import com.welvevia.widget.TipItem
import com.welvevia.widget.TipView

/**
 * Plays the heartbeat animation over a chat screen, one message at a time, for the messages that
 * carry it (a shining voice message, a say-hi). Each message plays once: it is remembered by
 * sender and seq, except the say-hi placeholder (sender 0, seq 0), which plays every time.
 */
class PlayIMHeartManager(private val activity: BaseActivity) : AbstractTipQueue<ImMsg>(HeartView(activity)) {

    companion object {
        private const val HEART_LOTTIE = "im_heart_lottie/data.json"

        private const val PLAYED_KEY_PREFIX = "im_heart_played_"

        /** The queue item for [msg]. */
        fun getIMHeartMsg(msg: ImMsg): TipItem<ImMsg> {
            return object : TipItem<ImMsg>(msg) {
                override fun show(tipView: TipView<ImMsg, *>?, holder: ValueHolder<*>?) {
                    if (tipView == null) {
                        holder?.load()
                        return
                    }
                    tipView.show2(msg) { holder?.load() }
                }
            }
        }

        private fun playedKey(msg: ImMsg) = PLAYED_KEY_PREFIX + msg.fromUid + "_" + msg.seq
    }

    override fun canShow(): Boolean = !activity.isFinishing && !activity.isDestroyed

    fun pushTip(item: TipItem<ImMsg>) = pushDate(item)

    private class HeartView(private val activity: BaseActivity) : TipView<ImMsg, Boolean> {

        private fun lottieView(): MyLottieAnimationView? = activity.findViewById(R.id.topLottieView)

        override fun show2(value: ImMsg, onDone: (Boolean) -> Unit) {
            val placeholder = value.fromUid == 0 && value.seq == 0
            val sp = SpUtils.getDefault()
            if (!placeholder && sp.getBoolean(playedKey(value), false)) {
                onDone(false)
                return
            }
            val view = lottieView()
            if (view == null) {
                onDone(false)
                return
            }
            if (!placeholder) {
                sp.putBoolean2(playedKey(value), true)
            }
            view.visibility = View.VISIBLE
            view.removeAllAnimatorListeners()
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                // A cancel is followed by an end; the queue hears of the first only.
                private var finished = false

                override fun onAnimationEnd(animation: Animator?) {
                    finish(true)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    finish(false)
                }

                private fun finish(played: Boolean) {
                    if (finished) return
                    finished = true
                    view.removeAnimatorListener(this)
                    onDone(played)
                }
            })
            LottieUtils.playAnimation(view, activity, HEART_LOTTIE, 0, forceUpdate = true)
        }

        override fun dismiss2() {
            lottieView()?.let {
                it.cancelAnimation()
                it.visibility = View.GONE
            }
        }
    }
}

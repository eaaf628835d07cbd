/*
 * Shows a queue of "became friends" banners, one per mutual-follow push event, each pairing two
 * users' avatars and shortened nicknames. Each event looks up both users, appends the pair to
 * eachLikeList and calls showNextLike, which keeps at most two LikeItemView rows in the layout.
 * Each row runs its own list of animation steps one at a time and reports to onStatusListener when
 * it starts flying away and when it finishes. The fly-away report releases the waiting second row,
 * and the finish report removes the top row and pulls in the next queued pair.
 */
package com.welvevia.view.roomPage

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.subStringByCodePoint
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.each_like_animation_layout.view.*
import org.greenrobot.eventbus.Subscribe

class EachLikeAnimationView(val mContext: Context, atr: AttributeSet?) :
    FrameLayout(mContext, atr) {

    /**
     * 属性定义
     */
    var TAG = javaClass.simpleName
    /**
     * Pairs waiting to be shown, oldest first: showNextLike takes from index 0 and the push
     * handler appends at the end.
     */
    var eachLikeList = mutableListOf<UserInfoPair>()
        set(list) {
            field = list
        }


    /**
     * 动画定义
     */
    private var detached = true
    /**
     * Rows currently in the layout, at most two: index 0 is the row on top or flying away, and
     * index 1 is the row waiting below it.
     */
    private val animatingItems = mutableListOf<LikeItemView>()
    /**
     * Receives step reports from every row; ANIM_START, sent when a row runs out of steps, is
     * ignored here.
     */
    private val onStatusListener: (Int) -> Unit = { status: Int ->
        when (status) {
            ANIM_COMPLETE -> {
                Log.d(TAG, "ANIM_COMPLETE")
                onMainThread(this) {

                    // Guards against a report arriving after the rows were already cleared, so
                    // removeAt(0) cannot fail on an empty list.
                    if (animatingItems.isEmpty()) {
                        return@onMainThread
                    }
                    layout.removeView(animatingItems[0].itemView)
                    layout.requestLayout()
                    // The waiting row is told it may advance; if it is still sliding in, it passes
                    // its pause step without stopping.
                    if (animatingItems.size == 2) {
                        animatingItems[1].setStartWhenReady(true)
                    }
                    animatingItems.removeAt(0)
                    // Refills the freed slot; with one row left, the new row is queued as a
                    // waiting row below it.
                    showNextLike()
                }
            }
            // Sent when the top row begins flying away. A waiting row parked at its pause moves on
            // to float up, and one still sliding in is flagged so it won't park.
            ANIM_FLY -> {
                if (animatingItems.size == 2) {
                    animatingItems[1].runNextStep()
                    animatingItems[1].setStartWhenReady(true)
                }
            }
        }
    }

    companion object {
        const val ANIM_START = 0           //步骤队列已空
        const val ANIM_FLY = 1           //飞走
        const val ANIM_COMPLETE = 2           //动画完成
    }


    /**
     * 初始化
     */
    init {
        inflate2(R.layout.each_like_animation_layout)
        initViews()
        initListeners()
    }

    /**
     * 初始化子View
     */
    fun initViews() {

    }

    /**
     * 初始化listener
     */
    fun initListeners() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events arrive only while attached, and the detached flag also stops showNextLike from
        // adding rows while off the window.
        EventBusHelper.registerIfNeeded(this)
        detached = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        detached = true
    }


    /**
     * EventBus 接收事件
     */
    @Subscribe
    fun onMutualAttentionInf(op: UuPush.UU_MutualAttentionInf) {

        // Looks up both users inside doLaunch; results are keyed by uid so the two can be picked
        // out whatever order they come back in.
        mContext.doLaunch {
            val tempArr = mutableListOf<Int>()
            tempArr.add(op.oneUid)
            tempArr.add(op.twoUid)
            val userMap = LinkedHashMap<Int, UuCommon.UU_UserLiteInfoV2>()
            UserInfoStashController.instance.suspendGetUserInfoV2FromCacheOrReq(tempArr).forEach {
                userMap[it.uid] = it
            }
            val first = userMap[op.oneUid]
            val second = userMap[op.twoUid]


            // If either user is not found, the event is dropped and nothing is shown.
            if (first != null && second != null) {

                eachLikeList.add(UserInfoPair(first, second))

                showNextLike()
            }
        }
    }


    /**
     * 动画效果 展示下一个
     */
    private fun showNextLike() {
        // While detached nothing is shown; pairs stay queued until a later event or a finished row
        // calls this again.
        if (detached) return
        // Two rows is the limit: one displayed and one waiting.
        if (animatingItems.size >= 2) {
            return
        }
        if (eachLikeList.isEmpty()) {
            return
        }
        val nextLike = eachLikeList[0]
        eachLikeList.removeAt(0)
        // A row gets the top-row steps only if no other row is present; otherwise it gets the
        // waiting-row steps.
        val item = LikeItemView(nextLike).queueSteps(animatingItems.isEmpty()).setCallback(onStatusListener)
        // Each row is 89 by 26 dp.
        layout.addView(item.itemView, dpToPxInt(89), dpToPxInt(26))
        animatingItems.add(item)
        item.runNextStep()
    }


    /**
     * 内部类 动画效果
     */
    internal inner class LikeItemView(bean: UserInfoPair) {

        /**
         * True while a step's animation or delay runs; runNextStep ignores calls during that time,
         * so only one step runs at once.
         */
        private var isAnimating = false
        /**
         * Set when the row above starts leaving; lets the pause step fall through instead of
         * parking.
         */
        private var startWhenReady = false
        /**
         * Remaining steps, run from index 0; every step except a parked pause clears isAnimating
         * and calls runNextStep when it ends.
         */
        private val steps = mutableListOf<() -> Unit>()
        private var callback: ((Int) -> Unit)? = null
        val itemView = createItemView(bean)


        /**
         * 创建Item
         */
        private fun createItemView(bean: UserInfoPair): View {

            val itemView = LayoutInflater.from(mContext).inflate(R.layout.each_like_animation_item, null, false)
            val avatar1 = itemView.findViewById<RoundedImageView>(R.id.avatar_1)
            val avatar2 = itemView.findViewById<RoundedImageView>(R.id.avatar_2)
            val deco = itemView.findViewById<TextView>(R.id.deco)
            ImageLoader2.load(mContext, avatar1, bean.one.urlImg, defaultRes = R.drawable.default_all_user)
            ImageLoader2.load(mContext, avatar2, bean.two.urlImg, defaultRes = R.drawable.default_all_user)
            deco.text = "${shortenName(bean.one.nickName)}&${shortenName(bean.two.nickName)}\n成为好友"

            return itemView
        }

        fun setCallback(cb: (Int) -> Unit): LikeItemView {
            callback = cb
            return this
        }

        /**
         * Keeps the first two code points, so "Alexander" becomes "Al" and an emoji stored as a
         * surrogate pair is not cut in half.
         */
        private fun shortenName(s: String) = if (s.codePointCount(0, s.length) > 2) subStringByCodePoint(s, 0, 2) else s

        /**
         * Top-row sequence: slide in, stay 5 s, fly away. The waiting row starts 32 dp lower (57
         * vs 25 dp), slides in, parks, floats up 32 dp to the 25 dp top position, then stays 5 s
         * and flies away.
         */
        fun queueSteps(startNow: Boolean): LikeItemView {
            if (startNow) {
                itemView.translationY = dpToPx(25).toFloat()
                steps.add { slideIn(300) }
                steps.add { scheduleStep(5000) }
                steps.add { flyAway(300) }
            } else {
                itemView.translationY = dpToPx(57).toFloat()
                steps.add { slideIn(300) }
                // -1 means wait for the row above instead of a fixed delay.
                steps.add { scheduleStep(-1) }
                steps.add { floatUp(350) }
                steps.add { scheduleStep(5000) }
                steps.add { flyAway(300) }
            }
            return this
        }

        /**
         * When no steps remain, it reports ANIM_START and stops.
         */
        fun runNextStep() {
            if (isAnimating) return
            if (steps.isEmpty()) {
                isAnimating = false
                callback?.invoke(ANIM_START)
                return
            }
            val currentStep = steps[0]
            steps.removeAt(0)
            isAnimating = true
            currentStep.invoke()
        }

        fun setStartWhenReady(start: Boolean) {
            startWhenReady = start
        }

        private fun scheduleStep(delay: Long) {
            // Parked pause: the row idles with isAnimating cleared, so a later runNextStep from
            // the ANIM_FLY report starts the next step; if startWhenReady is already set, the row
            // moves on at once.
            if (delay == -1L) {
                isAnimating = false
                if (startWhenReady) {
                    runNextStep()
                }
                return
            }
            // Fixed delay, e.g. 5000 ms of display before the fly-away step.
            itemView.postDelayed({
                isAnimating = false
                runNextStep()
            }, delay)
        }


        private fun slideIn(tm: Long) {

            // Starts 90 dp to the right of its current x and slides back to it.
            val transX = ObjectAnimator
                .ofFloat(itemView, "translationX", itemView.translationX + dpToPx(90), itemView.translationX)
            transX.duration = tm
            transX.repeatCount = 0
            transX.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    isAnimating = false
                    runNextStep()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
            transX.start()
        }

        private fun floatUp(tm: Long) {
            // Moves up 32 dp from where it is; from the waiting row's 57 dp this ends at 25 dp,
            // the top row's offset.
            val transY = ObjectAnimator
                .ofFloat(itemView, "translationY", itemView.translationY,
                    itemView.translationY + dpToPx(-32))
            transY.duration = tm
            transY.repeatCount = 0
            transY.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    isAnimating = false
                    runNextStep()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
            transY.start()
        }

        private fun flyAway(tm: Long) {
            // Reported at the start, so the waiting row floats up while this one leaves.
            callback?.invoke(ANIM_FLY)
            val transX = ObjectAnimator
                .ofFloat(itemView, "translationX", itemView.translationX,
                    itemView.translationX + dpToPx(24))
            val transY = ObjectAnimator
                .ofFloat(itemView, "translationY", itemView.translationY,
                    itemView.translationY - dpToPx(26))
            // Together with the moves, the row drifts 24 dp right and 26 dp up while fading to 30%
            // and shrinking to 40% over tm ms; only the upward motion accelerates.
            val alpha = ObjectAnimator.ofFloat(itemView, "alpha", 1.0f, 0.3f)
            val scaleX = ObjectAnimator.ofFloat(itemView, "scaleX", 1.0f, 0.4f)
            val scaleY = ObjectAnimator.ofFloat(itemView, "scaleY", 1.0f, 0.4f)

            val animatorSet = AnimatorSet()
            transY.interpolator = AccelerateInterpolator()
            animatorSet
                .playTogether(transX, transY, alpha, scaleX, scaleY)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                // ANIM_COMPLETE makes the view remove this row; the following runNextStep finds no
                // steps and reports ANIM_START.
                override fun onAnimationEnd(animator: Animator) {
                    isAnimating = false
                    callback?.invoke(ANIM_COMPLETE)
                    runNextStep()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            animatorSet.duration = tm
            animatorSet.start()
        }
    }

}

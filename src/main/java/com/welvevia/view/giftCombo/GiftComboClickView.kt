/*
 * A press-and-hold gift combo button: touching the sector view sends a gift at once, then keeps
 * sending every 200 ms until the touch ends. Each send clears the sector progress, restarts the
 * countdown, calls GiftController, and plays Lottie animations chosen by the controller's current
 * combo level: a looping combo animation and, while flag 72 is false, a one-shot attack animation.
 * When the countdown fills, the view hides and passes false to iCallback. An instance with
 * whereFrom 0 posts OP.TypeEvent on every send; instances with any other whereFrom respond by
 * showing themselves and restarting their own countdown.
 */
package com.welvevia.view.giftCombo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.airbnb.lottie.LottieDrawable
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.GiftController
import com.welvevia.lottie.LockLottieUtils
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

import kotlinx.android.synthetic.main.gift_combo_click_cell.view.*
import kotlinx.coroutines.sync.withLock

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftComboClickView(val mContext: Context, atr: AttributeSet?) :
    FrameLayout(mContext, atr) {
    /**
     * Uses the runtime class's simple name, so subclasses log under their own name.
     */
    var TAG = this.javaClass.getSimpleName()
    /**
     * Countdown progress, raised 200 per tick from 0 up to 30000 and mirrored into sectorView.
     */
    var count: Float = 0.0f
    var countDownTask = Task.create()
    var autoSendGiftTask = Task.create()
    /**
     * Combo level last shown by showCombo; if it equals the controller's level while the animation
     * runs, no reload happens.
     */
    var level: Int = 1
    /**
     * Combo level of the attack composition loaded into giftAttackLottie; 0 until the first load.
     */
    var attachLevel: Int = 0
    /**
     * Both the first delay and the period of auto-sends while the button is held.
     */
    val animationBetweenTime: Long = 200
    var attackHadInit = false

    // 点击时的缩放动画
    val set = AnimatorSet()

    /**
     * Read from the GiftComboType attribute; 0 marks the instance that broadcasts, and any other
     * value marks one that listens.
     */
    var whereFrom: Int = 0

    // 是否显示gift panel 给activity 界面更新
    var iCallback: ((Boolean) -> Unit)? = null
    /**
     * Invoked on every release or cancel of the touch, not when the countdown ends.
     */
    var hideCallBack: (() -> Unit)? = null

    /**
     * Attributes are read before inflating, and initSector must run after inflate2 because it uses
     * sectorView from the layout.
     */
    init {
        atr?.let {
            readAttributes(mContext, it)
        }
        inflate2(this, R.layout.gift_combo_click_cell)
        initSector()
        init()
    }

    fun init() {

    }

    private fun readAttributes(context: Context, set: AttributeSet) {
        val attrs = context.theme.obtainStyledAttributes(set, R.styleable.GiftComboType, 0, 0)
        whereFrom = attrs.getInt(0, 0)
        attrs.recycle()
    }

    fun initSector() {
        // Matches the 30000 limit checked in startCountDown.
        sectorView.mTotalProgress = 30000f
        count = 0.0f
        sectorView.setOnTouchListener { v, event ->
            if (event == null) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下立即发送一次，之后按间隔自动连发
                    val dt = System.currentTimeMillis() - lastClickTime
                    // Throttle shared by all instances through lastClickTime. Presses at 1000 ms
                    // and 1150 ms give dt 150, so the second press skips the immediate send but
                    // still starts auto-repeat.
                    if (dt >= 200) {
                        lastClickTime = System.currentTimeMillis()
                        sendGift()
                    }
                    // Returning Next keeps the repeat going until a release cancels it.
                    autoSendGiftTask.scheduleRepeating(animationBetweenTime, animationBetweenTime) {
                        sendGift()
                        Task.Result.Next
                    }

                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_HOVER_EXIT, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_BUTTON_RELEASE -> {
                    // 取消自动发送
                    autoSendGiftTask.cancel()
                    hideCallBack?.invoke()
                }
            }
            // Consuming every event keeps the listener receiving the later UP or CANCEL.
            true
        }
        // Only builds the scale set; sendGift starts it.
        playScaleAnimation()
    }

    /**
     * Shrinks the view to 0.75 over 80 ms, and the delayed pair grows it back over the next 80 ms,
     * a 160 ms pulse in total.
     */
    fun playScaleAnimation() {
        val scale = 1.0f
        val scale2 = 0.75f
        val anim1: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", scale, scale2)
        val anim2: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", scale, scale2)
        val anim3: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", scale2, scale)
        val anim4: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", scale2, scale)
        anim1.duration = 80
        anim2.duration = 80
        anim3.duration = 80
        anim3.startDelay = 80
        anim4.duration = 80
        anim4.startDelay = 80
        set.playTogether(anim1, anim2, anim3, anim4)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    fun sendGift() {
        LikeCountFormatter.instance.performFeedback(mContext)
        doLaunch {
            SDLog.i(TAG, "handleSendGift")
            // Clearing count here makes the countdown that follows start again from zero.
            count = 0.0f
            withIO {
                sectorView.setProgress(0f)
            }
            startCountDown()
            GiftController.getInstance().handleComboSendGiftTotalPrice()

            showCombo()

            // The event carries type 0, the only type that listening instances act on.
            if (whereFrom == 0) {
                EventBusHelper.post(OP.TypeEvent(whereFrom))
            }

            withIO {
                if (FeatureFlags.getFlag72() == false) {
                    // Cancelling first makes rapid sends restart the pulse instead of overlapping
                    // it.
                    set.cancel()
                    set.start()
                }
            }

            GiftController.getInstance().handleComboSendGift()
        }

        // 赠送攻击特效
        if (FeatureFlags.getFlag72() == false) {
            doLaunch {
                val comboLevel = GiftController.getInstance().giftComboLevel

                // The attack animation for this level is already loaded, so it replays without a
                // new load.
                if (attachLevel == comboLevel) {
                    withIO { giftAttackLottie.playAnimation() }
                    return@doLaunch
                }

                val modelLottie =
                    LockLottieUtils.getMutex().withLock {
                        LockLottieUtils.loadLottie(
                            context,
                            (addHost("sd_app_res/gift/combo/room_combo" + comboLevel + "/room_botton_attack_combo" + comboLevel + ".zip?"))
                        )
                    }

                modelLottie?.let { model ->
                    withIO {

                        LottieUtils.clearAnimation(giftAttackLottie)

                        giftAttackLottie.show()
                        giftAttackLottie.apply {
                            setImageAssetDelegate(model.delegate)
                            setComposition(model.composition!!)
                            // Plays once per send, unlike the looping combo animation.
                            repeatCount = 0

                            // Recorded only after the composition is set, so a failed load (null
                            // model) leaves attachLevel unchanged and the next send tries the load
                            // again.
                            attachLevel = comboLevel

                            playAnimation()
                        }
                    }
                }
            }
        }
    }




    fun showCombo() {
        val giftComboLevel = GiftController.getInstance().giftComboLevel
        SDLog.i(TAG, "showCombo leve $level ,currentLevel:${giftComboLevel}")
        // A change of level, or a stopped animation, forces the level's animation to load again.
        if (giftComboSendLottie.isAnimating && level == giftComboLevel) {
            return
        }
        level = giftComboLevel
        doLaunch {
            LockLottieUtils.getMutex().withLock {
                val cacheLottie =
                    LockLottieUtils.loadLottie(
                        context,
                        addHost("sd_app_res/gift/combo/room_combo${giftComboLevel}/room_botton_normal_combo${giftComboLevel}.zip")
                    )
                cacheLottie?.let { panelCache ->
                    withIO {
                        LottieUtils.clearAnimation(giftComboSendLottie)

                        giftComboSendLottie.show()
                        giftComboSendLottie.apply {
                            setImageAssetDelegate(panelCache.delegate)
                            setComposition(panelCache.composition!!)
                            // Loops until stopCombo clears it.
                            repeatCount = LottieDrawable.INFINITE
                            playAnimation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Full stop for the panel-hide event: hides the view, clears the combo animation, cancels both
     * tasks and clears the progress.
     */
    fun stopCombo() {
        hide()
        LottieUtils.clearAnimation(giftComboSendLottie)
        autoSendGiftTask?.cancel()
        countDownTask?.cancel()
        sectorView?.setProgress(0f)
    }

    /**
     * Used by listening instances when a source-0 send arrives.
     */
    fun resetCombo() {
        count = 0.0f
        sectorView.setProgress(0f)
        startCountDown()
    }

    // 每200ms推进一次进度，满30000后隐藏并回调
    fun startCountDown() {
        // After 149 ticks count is 29800. On tick 150 it reaches 30000, fails the < check, and the
        // else branch resets, hides, reports false and stops the task.
        countDownTask.scheduleRepeating(200, 200) {
            count += 200
            if (count < 30000f) {
                sectorView.setProgress(count)
                Task.Result.Next
            } else {
                count = 0.0f
                sectorView.setProgress(0f)
                hide()
                iCallback?.invoke(false)
                Task.Result.Stop
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        autoSendGiftTask.cancel()
    }

    /**
     * Per-instance time of the last handled TypeEvent, used for the 1-second throttle.
     */
    var lastReceiveTime: Long = 0L

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetGiftComboCountDown(event: OP.TypeEvent) {
        // 来源为0时不处理，1秒内只处理一次
        if (whereFrom == 0)
            return
        val dt = System.currentTimeMillis() - lastReceiveTime

        if (dt >= 1000) {
            lastReceiveTime = System.currentTimeMillis()

            // Events 600 ms apart from a held source button are handled at most once per second,
            // because the throttle above drops the rest.
            if (event.type != whereFrom && event.type == 0) {
                show()

                iCallback?.invoke(true)
                showCombo()
                resetCombo()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideGiftPannelCombo(event: OP.HideGiftPanelComboEvent) {
        // Every instance subscribed to this event stops, whatever its whereFrom.
        stopCombo()
    }

    /**
     * Shared by every instance, so the 200 ms throttle applies across all combo buttons.
     */
    companion object {
        // 防止重复点击
        var lastClickTime: Long = 0
    }
}

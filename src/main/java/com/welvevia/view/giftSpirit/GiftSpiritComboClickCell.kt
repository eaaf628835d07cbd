/*
 * Shows the lucky-gift spirit combo button with layered Lottie animations and a countdown ring,
 * and hides it again. Event-bus gift-count events drive it: onLuckSendGiftSuccess picks the spirit
 * from gift metadata, draws the count image and calls showCombo. Each tap on the button calls
 * showCombo again without restarting the spirit clips, and asks GiftController to send.
 * startCountDown refills count and, ticking every 50 ms, shrinks the ring until the count reaches
 * zero, then calls hideComboView. The spirit index, the attack/normal flag and the remaining time
 * are shared fields that these paths read and overwrite.
 */
package com.welvevia.view.giftSpirit

import android.animation.Animator
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.activity.RoomActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.CompletedView
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//礼物 精灵赠送礼物双击动画
class GiftSpiritComboClickCell(val mContext: Context, attr: AttributeSet?) : FrameLayout(mContext, attr) {
    var TAG = javaClass.simpleName
    /**
     * Repeating task that drives the countdown; startCountDown schedules it on every showCombo
     * call.
     */
    var countDownTask = Task.create()
    /**
     * Milliseconds left in the combo window, lowered by 50 on each tick.
     */
    var count = 0
    /**
     * False while the attack clip plays on luckGiftLottie; the end listener reads it so it
     * switches to the normal clip only once.
     */
    var isNormalSpiritAnimation = true
    /**
     * Spirit index used to build asset paths; onLuckSendGiftSuccess sets it from gift metadata, or
     * to 1 when there is none.
     */
    var luckyGiftIndex = 0

    init {
        inflate2(this,R.layout.gift_combo_click_layout)
        findViewById<CompletedView>(R.id.completedView).setPointColor(AppHelper.getColor(R.color.transparent))

        dismiss()
        reset()

        // The button stays hidden until showCombo shows it.
        val lottieView = findViewById<ImageView>(R.id.giftComboImg)
        gone(lottieView)
        luckyGiftIndex = 1
    }

    fun dismiss() {

    }

    fun reset() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The @Subscribe handlers below are tied to the view being attached to a window.
        UIBus.registerIfNeeded(this)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }
    //关闭combo动画
    fun hideComboView() {
        // Undoes showCombo: it clears the three Lottie layers and hides the ring and count images.
        // The button gets a do-nothing listener, so a tap can no longer send.
        val completedView = findViewById<CompletedView>(R.id.completedView)
        gone(completedView)
        LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.luckGiftLottie))
        LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.comboClickLottie))
        LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.bgLottie))

        findViewById<ImageView>(R.id.imgCount)?.let {
            gone(it)
        }
        findViewById<ImageView>(R.id.imgCount2)?.let {
            gone(it)
        }

        findViewById<ImageView>(R.id.selfSendGiftCountImg)?.let {
            gone(it)
        }
        val giftComboImg = findViewById<ImageView>(R.id.giftComboImg)

        giftComboImg.setOnClickListener(ClickNoOpListener)

        gone(this)
        // Turns RoomActivity pager scrolling back on after showCombo turned it off.
        if(mContext is RoomActivity) {
            (mContext as RoomActivity).setViewPagerScroll(true)
        }
    }

    /**
     * @param index 精灵的id
     */
    //开启combo动画
    fun showCombo(index: Int, showContinuous: Boolean = true) {
        // Returns at once in mini-game mode, where refreshMiniGameView keeps the cell hidden.
        if(ChannelController.instance.isMiniGame()) {
            return
        }
        val giftComboImg = findViewById<ImageView>(R.id.giftComboImg)
        show(giftComboImg)
        // Each call replaces the tap handler, which is bound to this call's index.
        giftComboImg.setPreventClickListener(300) {
            // A tap plays the click effect and re-enters showCombo with showContinuous false, so
            // only visibility and the countdown refresh while the spirit clips keep playing. It
            // then vibrates for 30 ms and sends through GiftController off the main thread.
            val onComonClickLottie = findViewById<MyLottieAnimationView>(R.id.onComonClickLottie)
            LottieUtils.playAnimation(onComonClickLottie, mContext, "room_click_spirit/data.json", 0, true)

            //打个标记,luckyGiftIndex相同的精灵id,只执行一次luckGiftLottie的动画
            showCombo(index,false)

            val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(30)

            doIOLaunch {
                GiftController.instance.handleComboSendLuckGift()
            }
        }
        // Pager scrolling stays off while the combo is up; hideComboView restores it.
        if (mContext is RoomActivity) {
            (mContext as RoomActivity).setViewPagerScroll(false)
        }

        val completedView = findViewById<CompletedView>(R.id.completedView)
        show(completedView)
        show(this)
        var comboClickView = findViewById<MyLottieAnimationView>(R.id.comboClickLottie)
        show(comboClickView)

        // Only a fresh combo restarts the spirit clips; tap re-entries skip this block.
        if(showContinuous) {
            //精灵combo 攻击状态变成普通状态的动画
            findViewById<MyLottieAnimationView>(R.id.luckGiftLottie).removeAllAnimatorListeners()
            findViewById<MyLottieAnimationView>(R.id.luckGiftLottie)
                    .addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // The attack clip has ended, so this switches to the normal clip. It
                            // sets the flag first so that the normal clip's own end does not
                            // replay it.
                            if (!isNormalSpiritAnimation) {
                                isNormalSpiritAnimation = true
                                LottieUtils.playAnimation(findViewById<MyLottieAnimationView>(R.id.luckGiftLottie),
                                        mContext, addHost("sd_app_res/lucky_gift/spirit${index}/room_combo_normal_spirit${index}.zip"), -1, true)
                            }
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }

                    })

            // Asset paths follow the index; for example, index 2 gives
            // sd_app_res/lucky_gift/spirit2/room_combo_attack_spirit2.zip before addHost.
            LottieUtils.playAnimation(findViewById<MyLottieAnimationView>(R.id.luckGiftLottie),
                    mContext, addHost("sd_app_res/lucky_gift/spirit${index}/room_combo_attack_spirit${index}.zip"), 0, true)
            // Cleared after the attack clip starts, so the listener's next end event switches to
            // the normal clip.
            isNormalSpiritAnimation = false

            LottieUtils.playAnimation(findViewById<MyLottieAnimationView>(R.id.comboClickLottie), mContext
                    , addHost("sd_app_res/lucky_gift/spirit${index}/room_combo_connect_spirit${index}.zip"), 0, true)
            LottieUtils.playAnimation(findViewById<MyLottieAnimationView>(R.id.bgLottie), mContext
                    , addHost("sd_app_res/lucky_gift/spirit${index}/room_combo_bg_spirit${index}.zip"), -1, true)
        }

        // Runs for fresh combos and for taps alike, so every tap refills the window to its full
        // length.
        startCountDown()
    }

    private fun startCountDown() {
        // The expiry is scaled by 1000 into milliseconds. A value of 3 gives 3000, which at 50 ms
        // per tick hides the combo after 60 ticks. A value of 0 falls back to 5000.
        var maxValue = GiftController.instance.luckyGiftSendContinuousExpireTs * 1000
        if (maxValue == 0) {
            maxValue = 5000
        }
        // The ring's total and count start at the same value; setProgress then receives the
        // shrinking remainder.
        findViewById<CompletedView>(R.id.completedView).mTotalProgress = maxValue.toFloat()
        count = maxValue

        countDownTask.scheduleRepeating(50, 50, object : Task.Action {

            override fun exec(): Task.Result {
                count -= 50
                // The last value drawn is 50; at 0 or below the task stops and the combo hides.
                if (count > 0) {
                    findViewById<CompletedView>(R.id.completedView).setProgress(count.toFloat())
                    return Task.Result.Next
                } else {
                    hideComboView()
                    return Task.Result.Stop
                }
            }
        })
    }

    //连击成功显示combo图案
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckSendGiftSuccess(op: OP.GiftCountEvent) {
        SDLog.i(TAG, "onLuckSendGiftSuccess")
        // A gift without metadata falls back to spirit 1.
        val giftMetaInfo = MetaDataController.instance.getGiftInfoByGiftId(op.giftId)
        luckyGiftIndex = giftMetaInfo?.luckyGiftIndex ?: 1

        // The button image follows the spirit; for example, index 3 loads combo_btn_spirit3.png.
        loadDrawable(ImageLoader.with(findViewById<ImageView>(R.id.giftComboImg)),
                addHost("sd_app_res/lucky_gift/spirit${luckyGiftIndex}/combo_btn_spirit${luckyGiftIndex}.png"))
                .into(findViewById<ImageView>(R.id.giftComboImg))

        // Counts under 10 use digit images; larger counts use fixed artwork.
        if(op.totalCount < 10) {
            show(findViewById<ImageView>(R.id.imgCount))
            show(findViewById<ImageView>(R.id.imgCount2))
            gone(findViewById<ImageView>(R.id.selfSendGiftCountImg))

            // The drawable is chosen by name; for example, a count of 7 looks up num_lv4_7.
            // getIdentifier returns 0 when no drawable has that name.
            val imgRes = mContext.resources.getIdentifier("num_lv4_"+op.totalCount, "drawable", mContext.packageName)
            findViewById<ImageView>(R.id.imgCount2).setImageResource(imgRes)
            showCombo(luckyGiftIndex)
        } else {
            gone(findViewById<ImageView>(R.id.imgCount))
            gone(findViewById<ImageView>(R.id.imgCount2))
            show(findViewById<ImageView>(R.id.selfSendGiftCountImg))

            // Only the listed counts change the image. Any other count, such as 25, leaves the
            // previous drawable in place.
            when (op.totalCount) {
                1 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_1))
                5 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_5))
                10 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_10))
                30 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_30))
                66 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_66))
                188 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_188))
                520 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_520))
                1314 -> findViewById<ImageView>(R.id.selfSendGiftCountImg).setImageDrawable(AppHelper.getDrawable(R.drawable.room_spirit_sendgift_1314))
            }

            // Both branches end by starting a fresh combo, with the spirit clips.
            showCombo(luckyGiftIndex)
        }
    }

    //幸运礼物开关关闭隐藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckGiftSwitchClosed(op: OP.LuckGiftSwitchClosedEvent) {
        hideComboView()
        gone(this)
    }

    /**
     * Lets other code close the combo through the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideSpiritComboClick(op: OP.HideSpiritComboClickEvent) {
        hideComboView()
    }

    fun refreshMiniGameView() {
        // In mini-game mode the cell hides and its button gets a separate do-nothing listener.
        // Otherwise only the cell itself is shown, not the button or the animations.
        if(ChannelController.instance.isMiniGame()) {
            hideComboView()
            findViewById<ImageView>(R.id.giftComboImg).setOnClickListener(MiniGameClickNoOpListener)
            gone(this)
        } else {
            show(this)
        }
    }
}

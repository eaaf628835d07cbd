/*
 * A full-screen bottom dialog for a gashapon feature: five power-ball stages, a gashapon counter,
 * a scrolling winners marquee and a prize reveal, all driven by LiveData from the
 * LoveGeneratorViewModel singleton. onViewCreated registers with the event bus, wires clicks,
 * clears the claim lotties, builds the marquee, attaches observers and starts five looping float
 * animators; onDestroyView undoes the registration, drops the binding and cancels those animators.
 * Claiming a ball stores its stage total and a temporary flying icon under the ball's rows tag,
 * and a later StashCount event uses the same key to remove the icon and show "+total". The prize
 * reveal is built from trigger, prize and exit animations, with the animating and dismissed flags
 * keeping them from overlapping. The companion holds one shared instance until dismissAndClear
 * drops it.
 */
package com.welvevia.gashapon

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorratro.base.extensions.isVisible
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.base.BaseActivity
import com.welvevia.databinding.DialogGeneratorBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.marqueen.MarqueeFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 为爱发电弹窗
 */
class LoveGeneratorDialog : BaseDialogFragment() {

    /**
     * Used for resource id lookup, inflation, lottie loading and the sub-dialogs; while it is null
     * the stage observer, the claim animation and the menu buttons do nothing. dismissAndClear
     * sets it to null.
     */
    var mContext: Context? = null

    /**
     * Set in onCreateView and nulled in onDestroyView; most accesses use safe calls, so callbacks
     * that arrive after the view is gone become no-ops.
     */
    var binding: DialogGeneratorBinding? = null
        private set

    /**
     * Starts with a 1500 ms move duration; playGetPowerAnimation sets it to 1000 after each
     * animate call.
     */
    val generator = ItemFlyAnimator.Builder().setMoveDuration(1500).build()
    /**
     * Keyed by a stage's rows value, which is read from the ball image tag. Holds that stage's
     * total, which playScrollText shows as "+N" and falls back to 1 when the entry is missing or
     * null.
     */
    val powerValues = mutableMapOf<Int, Int?>()
    /**
     * Same rows key as powerValues; holds the temporary icon added to mainContainer for a claim,
     * so playScrollText can remove it. Entries are overwritten, never removed.
     */
    val powerIcons = mutableMapOf<Int, ImageView>()

    /**
     * The no-argument Handler binds to the looper of the creating thread; in this class it is only
     * used to cancel autoDismissTask.
     */
    val handler = Handler()
    /**
     * Filled by createFlowAnimator, cleared at the start of startFlowAnimations and cancelled by
     * clearAnimators.
     */
    private val flowAnimators = mutableListOf<ValueAnimator>()

    /** 奖品展示中且无动画时自动退出奖品展示 */
    val autoDismissTask = Runnable {
        // Neither the gift icon nor the empty-award image is visible, so no prize is on screen and
        // there is nothing to exit.
        if (binding?.giftIcon?.isVisible() != true && binding?.emptyAwardImage?.isVisible() != true) {
            return@Runnable
        }
        // An exit set is already running; starting a second one would restart the fades from full
        // alpha.
        if (animating) return@Runnable
        // After dismissal there is no point animating, so the award container is simply hidden.
        if (dismissed) {
            binding?.recAwardContainer?.gone()
            return@Runnable
        }
        startExitAnimation()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Reset after showing so a reused singleton instance can run its posted prize animation
        // and trigger animation again.
        dismissed = false
    }

    override fun dismiss() {
        // Set before super.dismiss so a prize runnable still queued, or the auto task, sees it and
        // stops.
        dismissed = true
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Room_Cube_Dialog_Style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater; the supplied inflater and container are
        // not used.
        applyBottomAnimation()
        binding = DialogGeneratorBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen with a transparent background and no dim. mainContainer
        // covers the whole window and dismisses on tap, while the clickable contentContainer takes
        // taps that land inside the panel.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params: WindowManager.LayoutParams = window.attributes
            params.dimAmount = 0.0f
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops playScrollText from firing against a binding that is about to be
        // nulled.
        EventBusHelper.unregister(this)
        binding = null
        // The list itself is kept here; startFlowAnimations clears it the next time a view is
        // created.
        clearAnimators()
    }

    private fun clearAnimators() {
        for (animator in flowAnimators) {
            // Animator listeners are removed before cancel, so cancelling notifies none of them.
            animator.removeAllListeners()
            animator.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: clicks and the marquee factory must exist before the observers deliver
        // data, and the flow animators need the bound power containers.
        EventBusHelper.register(this)
        bindClicks()
        resetLotties()
        initMarquee()
        observeData()
        startFlowAnimations()
    }

    private fun resetLotties() {
        // Clears all five claim lotties through LottieUtils, so a reused instance starts without a
        // leftover claim animation.
        binding?.powerAnimation1?.let { LottieUtils.clearAnimation(it) }
        binding?.powerAnimation2?.let { LottieUtils.clearAnimation(it) }
        binding?.powerAnimation3?.let { LottieUtils.clearAnimation(it) }
        binding?.powerAnimation4?.let { LottieUtils.clearAnimation(it) }
        binding?.powerAnimation5?.let { LottieUtils.clearAnimation(it) }
    }

    private fun observeData() {
        /**
         * 通知列表
         */
        LoveGeneratorViewModel.getInstance().getNotifyList().observe(viewLifecycleOwner, { list ->
            if (list.isNullOrEmpty()) return@observe
            // Empty or null lists keep the current marquee. Otherwise flipping stops, the factory
            // is rebuilt and given a copy of the list, and flipping restarts.
            binding?.giftTipMarquee?.stopFlipping()
            initMarquee()
            binding?.giftTipMarquee?.marqueeFactory?.setData(list.toList())
            binding?.giftTipMarquee?.startFlipping()
        })
        /**
         * 五个阶段数据列表
         */
        LoveGeneratorViewModel.getInstance().getCurrentStage().observe(viewLifecycleOwner, { currentState ->
            val stageList = LoveGeneratorViewModel.getInstance().getStageList().value
            // With no current stage, maxRow is Int.MAX_VALUE and every stage falls into the first
            // (passed) branch below.
            val maxRow = currentState?.rows ?: Int.MAX_VALUE
            val context = mContext ?: return@observe
            stageList?.forEachIndexed { index, state ->
                val imgPowerId = DisplayUtils.getIdResId("imgPower${index + 1}", context)
                val powerNumId = DisplayUtils.getIdResId("powaerNum${index + 1}", context)
                val powerLottieId = DisplayUtils.getIdResId("powerLottie${index + 1}", context)
                val powerDetId = DisplayUtils.getIdResId("powerDesc${index + 1}", context)
                val powerCntId = DisplayUtils.getIdResId("cntPower${index + 1}", context)

                val powerImage = binding?.mainContainer?.findViewById<ImageView>(imgPowerId)
                val powerNum = binding?.mainContainer?.findViewById<TextView>(powerNumId)
                val powerLottie = binding?.mainContainer?.findViewById<MyLottieAnimationView>(powerLottieId)
                val powerDesc = binding?.mainContainer?.findViewById<TextView>(powerDetId)
                val powerContainer = binding?.mainContainer?.findViewById<ConstraintLayout>(powerCntId)
                powerNum?.text = state.total.toString()
                // Claim clicks read this tag as an Int key into powerValues and powerIcons, and
                // treat a null tag as stage data not yet drawn.
                powerImage?.tag = state.rows
                // Clears any earlier background; only the claimable case sets one again.
                powerDesc?.setBackgroundResource(0)
                when {
                    // A stage below the current row is passed: if enabled it shows "已获得", dims to
                    // 0.4 and shows the received image; otherwise it shows "可领取" with a bordered
                    // background and a looping available lottie at full alpha.
                    state.rows < maxRow -> {
                        when {
                            state.enabled -> {
                                powerDesc?.text = "已获得"
                                powerContainer?.alpha = 0.4f
                                powerLottie?.let { lottie ->
                                    LottieUtils.clearAnimation(lottie)
                                    lottie.setImageResource(R.drawable.magicball_power_received)
                                }
                            }
                            else -> {
                                powerDesc?.text = "可领取"
                                powerContainer?.alpha = 1f
                                powerDesc?.setBackgroundResource(R.drawable.shape_1affffff_stroke_7556e3_75dp)
                                // The lottie is forced to restart only for the stage just before
                                // the current one while the current columns equal 1, for example
                                // maxRow 3, rows 2 and columns 1.
                                powerLottie?.let { LottieUtils.playAnimation(it, context, "magicball_power_available_lottie/data.json", repeatCount = ValueAnimator.INFINITE, forceUpdate = state.rows == maxRow - 1 && (currentState?.columns ?: 0) == 1) }
                            }
                        }
                        powerDesc?.setTextColor(Color.WHITE)
                        powerNum?.setTextColor(Color.WHITE)
                    }
                    // This is the current stage, and it only gets a countdown when the first stage
                    // is enabled; otherwise it drops to the not-reached branch.
                    state.rows == maxRow && stageList[0].enabled -> { // 当前正在被看着的魔力球
                        val columns = currentState?.columns ?: 0
                        // Remaining seconds are count minus columns. For example, 300 - 125 = 175
                        // gives minutes 2 and text "再看\n2分55秒"; 45 gives "再看\n45秒".
                        val seconds = (currentState?.count ?: 0) - columns
                        val minutes = seconds / 60
                        //倒计时
                        if (minutes > 0) {
                            powerDesc?.text = "再看\n" + minutes + "分" + (seconds % 60) + "秒"
                        } else {
                            powerDesc?.text = "再看\n" + (seconds % 60) + "秒"
                        }
                        // This cast requires mContext to be a BaseActivity.
                        powerDesc?.setTextColor(ContextCompat.getColor(context as BaseActivity, R.color.white))
                        powerNum?.setTextColor(ContextCompat.getColor(context as BaseActivity, R.color.white))
                        val alreadyCild = LoveGeneratorViewModel.getInstance().getDailyEnergy().value?.alreadyCildPhase
                        // Stage rows 2 is dimmed only when alreadyCildPhase is non-null and empty;
                        // a null list keeps full alpha.
                        if (state.rows == 2 && alreadyCild != null && alreadyCild.isEmpty()) {
                            powerContainer?.alpha = 0.4f
                        } else {
                            powerContainer?.alpha = 1f
                        }
                        powerLottie?.let { LottieUtils.playAnimation(it, context, "magicball_power_notreached_lottie/data.json", repeatCount = ValueAnimator.INFINITE) }
                        // On the fifth ball, a countdown of exactly zero swaps the not-reached
                        // lottie for a forced, looping available lottie.
                        if (seconds == 0 && powerLottie != null && index == 4) {
                            LottieUtils.playAnimation(powerLottie, context, "magicball_power_available_lottie/data.json", forceUpdate = true, repeatCount = ValueAnimator.INFINITE)
                        }
                    }
                    else -> { //未到达的魔力球
                        // Stages beyond the current one show whole minutes by integer division,
                        // for example a count of 630 gives "再看\n10分钟".
                        powerDesc?.text = "再看\n" + (state.count / 60) + "分钟"
                        powerDesc?.setTextColor(ContextCompat.getColor(context as BaseActivity, R.color.white_50_alpha))
                        powerNum?.setTextColor(ContextCompat.getColor(context as BaseActivity, R.color.white_50_alpha))
                        powerContainer?.alpha = 0.4f
                    }
                }
            }
        })
        /**
         * 扭蛋次数
         */
        LoveGeneratorViewModel.getInstance().getDailyEnergy().observe(viewLifecycleOwner, {
            // A null energy value or count sets null text, which a TextView shows as empty.
            binding?.countText?.text = it?.gashaponNum?.toString()
        })
        /**
         * 抽卡结果
         */
        LoveGeneratorViewModel.getInstance().getPlayResult().observe(viewLifecycleOwner, InitDatas4(this))

        LoveGeneratorViewModel.getInstance().getGashaponNotifyInfo()
    }

    fun bindClicks() {
        // Besides starting the exit, this removes any queued autoDismissTask so it cannot run
        // later against the hidden prize.
        binding?.confirmButton?.setPreventClickListener {
            startExitAnimation()
            handler.removeCallbacks(autoDismissTask)
        }
        // 关闭抽奖面板
        binding?.mainContainer?.setPreventClickListener {
            dismiss()
        }
        binding?.contentContainer?.setPreventClickListener {
            binding?.moreContainer?.gone()
        }
        binding?.stashButton?.setPreventClickListener(block = LoveGeneratorDialogInitView4(this))
        // 关闭预览面板
        binding?.closeButton?.setPreventClickListener {
            dismiss()
        }
        binding?.moreImage?.setPreventClickListener {
            binding?.moreContainer?.visible()
        }
        binding?.ruleText?.setPreventClickListener {
            mContext?.let { LoveGeneratorRuleDialog(it).show() }
            binding?.moreContainer?.gone()
        }
        binding?.logText?.setPreventClickListener {
            mContext?.let { LoveGeneratorHistoryDialog(it).show() }
            binding?.moreContainer?.gone()
        }
        binding?.poolText?.setPreventClickListener {
            mContext?.let { LoveGeneratorPoolDialog(it).show() }
            binding?.moreContainer?.gone()
        }
        // 领取魔力球1
        binding?.powerContainer1?.setPreventClickListener {
            val tag = binding?.powerImage1?.tag
            // Ignores taps before the stage observer has tagged the image, and taps the view model
            // does not allow for stage index 0 / phase 1.
            if (tag == null || !LoveGeneratorViewModel.getInstance().canClaimPhase(0, 1)) return@setPreventClickListener
            val dailyPowerStateList = LoveGeneratorViewModel.getInstance().getStageList().value
            // An empty list stops the claim; a null list passes, leaving the stored total null, so
            // the later "+N" text falls back to 1.
            if (dailyPowerStateList != null && dailyPowerStateList.isEmpty()) return@setPreventClickListener
            // The stage total is stored under this ball's rows value, for use when the matching
            // StashCount event arrives.
            powerValues[binding?.powerImage1?.tag as Int] = LoveGeneratorViewModel.getInstance().getStageList().value?.get(0)?.total
            playGetPowerAnimation(binding?.powerAnimation1, binding?.powerImage1)
        }
        // 领取魔力球2
        binding?.powerContainer2?.setPreventClickListener {
            val tag = binding?.powerImage2?.tag
            if (tag == null || !LoveGeneratorViewModel.getInstance().canClaimPhase(1, 2)) return@setPreventClickListener
            val dailyPowerStateList = LoveGeneratorViewModel.getInstance().getStageList().value
            if (dailyPowerStateList != null && dailyPowerStateList.isEmpty()) return@setPreventClickListener
            powerValues[binding?.powerImage2?.tag as Int] = LoveGeneratorViewModel.getInstance().getStageList().value?.get(1)?.total
            playGetPowerAnimation(binding?.powerAnimation2, binding?.powerImage2)
        }
        // 领取魔力球3
        binding?.powerContainer3?.setPreventClickListener {
            val tag = binding?.powerImage3?.tag
            if (tag == null || !LoveGeneratorViewModel.getInstance().canClaimPhase(2, 3)) return@setPreventClickListener
            val dailyPowerStateList = LoveGeneratorViewModel.getInstance().getStageList().value
            if (dailyPowerStateList != null && dailyPowerStateList.isEmpty()) return@setPreventClickListener
            powerValues[binding?.powerImage3?.tag as Int] = LoveGeneratorViewModel.getInstance().getStageList().value?.get(2)?.total
            playGetPowerAnimation(binding?.powerAnimation3, binding?.powerImage3)
        }
        // 领取魔力球4
        binding?.powerContainer4?.setPreventClickListener {
            val tag = binding?.powerImage4?.tag
            if (tag == null || !LoveGeneratorViewModel.getInstance().canClaimPhase(3, 4)) return@setPreventClickListener
            val dailyPowerStateList = LoveGeneratorViewModel.getInstance().getStageList().value
            if (dailyPowerStateList != null && dailyPowerStateList.isEmpty()) return@setPreventClickListener
            powerValues[binding?.powerImage4?.tag as Int] = LoveGeneratorViewModel.getInstance().getStageList().value?.get(3)?.total
            playGetPowerAnimation(binding?.powerAnimation4, binding?.powerImage4)
        }
        // 领取魔力球5
        binding?.powerContainer5?.setPreventClickListener {
            val tag = binding?.powerImage5?.tag
            if (tag == null || !LoveGeneratorViewModel.getInstance().canClaimPhase(4, 5)) return@setPreventClickListener
            val dailyPowerStateList = LoveGeneratorViewModel.getInstance().getStageList().value
            if (dailyPowerStateList != null && dailyPowerStateList.isEmpty()) return@setPreventClickListener
            powerValues[binding?.powerImage5?.tag as Int] = LoveGeneratorViewModel.getInstance().getStageList().value?.get(4)?.total
            playGetPowerAnimation(binding?.powerAnimation5, binding?.powerImage5)
        }
        // Starts the idle generator lottie looping, which the trigger and exit animations fade out
        // and back in.
        binding?.generatorAnimation?.let { generator ->
            mContext?.let { LottieUtils.playAnimation(generator, it, "magicball_normal_lottie/data.json", repeatCount = ValueAnimator.INFINITE) }
        }
    }

    /**
     * 播放领取魔力球动画
     *
     * @param lottieView lottie view
     * @param iconView icon view
     */
    private fun playGetPowerAnimation(lottieView: MyLottieAnimationView?, iconView: ImageView?) {
        val context = mContext ?: return
        if (lottieView == null) return
        // The claim lottie plays once with a forced update, and the listener below acts when it
        // ends.
        LottieUtils.playAnimation(lottieView, context, "magicball_power_get_lottie/data.json", repeatCount = 0, forceUpdate = true)
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Once the claim lottie ends, the view shows the static received image.
                lottieView.setImageResource(R.drawable.magicball_power_received)
                if (iconView == null) return
                // 动画结束后开始球球运动到能量瓶的动画
                if (binding?.countText == null || binding?.moveImage == null) return
                // The 22 dp icon is added to mainContainer first, because addView gives it the
                // default layout params whose size is set next.
                val starter = ImageView(mContext)
                binding?.mainContainer?.addView(starter)
                starter.layoutParams.width = DensityUtils.dp2px(22F)
                starter.layoutParams.height = DensityUtils.dp2px(22F)
                starter.setImageResource(R.drawable.magicball_power)
                // The icon is stored under the ball's rows tag so playScrollText can remove it by
                // the event's stash key.
                iconView.tag?.let {
                    powerIcons[it as Int] = starter
                }
                // Flies the starter icon from the ball image toward the gashapon counter.
                generator.animate(iconView, binding?.countText!!, starter)
                generator.setMoveDuration(1000)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })
    }

    /**
     * True only while the exit set runs; autoDismissTask checks it to avoid starting a second
     * exit.
     */
    var animating = false
    /**
     * Toggled only by show and dismiss; posted prize and trigger work checks it and stops after
     * dismissal.
     */
    var dismissed = false
        private set

    /**
     * 奖品飞行离场动画
     */
    private fun startExitAnimation() {
        animating = true
        // With three keyframes 1, 0, 0 spread evenly over 250 ms, each fade finishes at 125 ms and
        // then holds.
        val giftIconAlpha = ObjectAnimator.ofFloat(binding?.giftIcon, "alpha", 1f, 0f, 0f)
        val emptyAwardImageAlpha = ObjectAnimator.ofFloat(binding?.emptyAwardImage, "alpha", 1f, 0f, 0f)
        val generatorBeginAnimationAlpha = ObjectAnimator.ofFloat(binding?.generatorBeginAnimation, "alpha", 1f, 0f, 0f)
        val titleImageAlpha = ObjectAnimator.ofFloat(binding?.titleImage, "alpha", 1f, 0f, 0f)
        val giftNameTextAlpha = ObjectAnimator.ofFloat(binding?.giftNameText, "alpha", 1f, 0f, 0f)
        val confirmButtonAlpha = ObjectAnimator.ofFloat(binding?.confirmButton, "alpha", 1f, 0f, 0f)
        // The idle generator lottie fades back in while the prize content fades out.
        val generatorAnimationAlpha = ObjectAnimator.ofFloat(binding?.generatorAnimation, "alpha", 0f, 1f, 1f)
        // The gift shrinks to 0.7, the scale the entrance animation starts from.
        val giftScaleX = ObjectAnimator.ofFloat(binding?.giftIcon, "scaleX", 1f, 0.7f, 0.7f)
        val giftScaleY = ObjectAnimator.ofFloat(binding?.giftIcon, "scaleY", 1f, 0.7f, 0.7f)

        val set = AnimatorSet()
        // The set duration overrides every child, so all nine animators run together for 250 ms.
        set.duration = 250
        set.play(giftIconAlpha)
            .with(generatorBeginAnimationAlpha)
            .with(emptyAwardImageAlpha)
            .with(titleImageAlpha)
            .with(generatorAnimationAlpha)
            .with(giftNameTextAlpha)
            .with(confirmButtonAlpha)
            .with(giftScaleX)
            .with(giftScaleY)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                animating = false
                binding?.recAwardContainer?.gone()
                binding?.generatorBeginAnimation?.let {
                    LottieUtils.clearAnimation(it)
                }
                // Mutating the current value does not notify observers. An empty list makes the
                // next startPrizeAnimation return before fading anything in.
                LoveGeneratorViewModel.getInstance().getPlayResult().value?.awardIdList = intArrayOf()
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        set.start()
    }

    /**
     * 奖品飞行入场动画
     */
    internal fun startPrizeAnimation() {
        // The set is created here but filled and started only inside the delayed runnable, 1250 ms
        // later.
        val set = AnimatorSet()
        binding?.recAwardContainer?.postDelayed({
            // A dismissal during the delay cancels the reveal.
            if (dismissed) return@postDelayed
            // The container is shown before the empty check, so with an empty award list its
            // children keep the alpha left by the last exit.
            binding?.recAwardContainer?.visible()
            val awardIdList = LoveGeneratorViewModel.getInstance().getPlayResult().value?.awardIdList
            // A null list is not treated as empty and still animates in.
            if (awardIdList?.isEmpty() == true) return@postDelayed
            set.duration = 170
            // Values 0, 1, 1 over 170 ms reach full alpha at 85 ms and then hold.
            val titleImageAlpha = ObjectAnimator.ofFloat(binding?.titleImage, "alpha", 0f, 1f, 1f)
            val giftNameTextAlpha = ObjectAnimator.ofFloat(binding?.giftNameText, "alpha", 0f, 1f, 1f)
            val giftIconAlpha = ObjectAnimator.ofFloat(binding?.giftIcon, "alpha", 0f, 1f, 1f)
            val confirmButtonAlpha = ObjectAnimator.ofFloat(binding?.confirmButton, "alpha", 0f, 1f, 1f)
            val emptyAwardImageAlpha = ObjectAnimator.ofFloat(binding?.emptyAwardImage, "alpha", 0f, 1f, 1f)
            val giftScaleX = ObjectAnimator.ofFloat(binding?.giftIcon, "scaleX", 0.7f, 1f, 1f)
            val giftScaleY = ObjectAnimator.ofFloat(binding?.giftIcon, "scaleY", 0.7f, 1f, 1f)


            set.play(titleImageAlpha)
                .with(giftNameTextAlpha)
                .with(giftIconAlpha)
                .with(confirmButtonAlpha)
                .with(emptyAwardImageAlpha)
                .with(giftScaleX)
                .with(giftScaleY)
            set.start()
        }, 1250)
    }

    /**
     * 开始生成动画
     */
    internal fun startTriggerAnimation() {
        // A dismissed dialog skips the trigger entirely.
        if (dismissed) return
        // Fades the idle generator lottie out while the begin lottie fades in, each reaching its
        // end at 125 ms of the 250 ms set.
        val giftIconAlpha = ObjectAnimator.ofFloat(binding?.generatorAnimation, "alpha", 1f, 0f, 0f)
        val generatorBeginAnimationAlpha = ObjectAnimator.ofFloat(binding?.generatorBeginAnimation, "alpha", 0f, 1f, 1f)
        val set = AnimatorSet()
        set.duration = 250
        set.play(giftIconAlpha).with(generatorBeginAnimationAlpha)
        binding?.generatorBeginAnimation?.let { generator ->
            mContext?.let { LottieUtils.playAnimation(generator, it, "magicball_trigger_lottie/data.json", repeatCount = 1) }
        }
        set.start()
    }

    private fun initMarquee() {
        // The factory takes the fragment's context, while its views are inflated with mContext.
        val marqueeFactory = object : MarqueeFactory<LinearLayout, GashaponResult>(context) {
            override fun createView(data: GashaponResult?): LinearLayout {
                val mInflater = LayoutInflater.from(mContext)
                // Inflated without a parent; the layout root must be a LinearLayout for the cast
                // at the end to hold.
                val mView = mInflater.inflate(R.layout.layout_stage_award_tip, null)
                data?.let {
                    val textName = mView.findViewById<TextView>(com.shengdao.R.id.txt_name)
                    val imgHead = mView.findViewById<ImageView>(com.shengdao.R.id.img_head)
                    val textGift = mView.findViewById<TextView>(R.id.txt_gift)
                    mView.findViewById<TextView>(R.id.txt_value)
                    // A missing award or icon URL loads an empty string.
                    val iconUrl = it.awardInfo?.iconUrl ?: ""
                    mContext?.let { ctx -> ImageLoader2.loadImage(ctx, imgHead, iconUrl, dpToPxInt(8), dpToPxInt(8)) }
                    textName.text = "恭喜 " + it.user?.nickName + " 在[为爱发电]中获得"
                    textGift.text = "${it.awardInfo?.name} x${it.awardInfo?.genNum}"
                }
                return mView as LinearLayout
            }
        }
        // Called again for every new notify list, so each rebuilt factory gets the same in/out
        // animations.
        binding?.giftTipMarquee?.setAnimations(R.anim.in_bottom, R.anim.out_top)
        binding?.giftTipMarquee?.setMarqueeFactory(marqueeFactory)
    }

    /**
     * 水流动画集合
     */
    private fun startFlowAnimations() {
        // Clearing first keeps the list limited to the animators of the current view.
        flowAnimators.clear()
        // The five containers alternate decelerating and accelerating motion, and each animator
        // gets its own two-float position buffer.
        val animator1 = createFlowAnimator(true, binding?.powerContainer1!!, FloatArray(2))
        val animator2 = createFlowAnimator(false, binding?.powerContainer2!!, FloatArray(2))
        val animator3 = createFlowAnimator(true, binding?.powerContainer3!!, FloatArray(2))
        val animator4 = createFlowAnimator(false, binding?.powerContainer4!!, FloatArray(2))
        val animator5 = createFlowAnimator(true, binding?.powerContainer5!!, FloatArray(2))
        animator1.start()
        animator2.start()
        animator3.start()
        animator4.start()
        animator5.start()
    }

    /**
     * 创建水流动画
     *
     * @param decelerate 是否是减速运动
     * @param view view
     * @return ValueAnimator
     */
    private fun createFlowAnimator(decelerate: Boolean, view: View, pos: FloatArray): ValueAnimator {
        val path = Path()
        val points = IntArray(2)
        view.getLocationInWindow(points)
        // The path starts at the origin, runs to 10 dp below the view's window position and then
        // back up to it. For a view at (0, 0), the path is 10 dp down plus 10 dp up, 20 dp long.
        path.lineTo(points[0].toFloat(), points[1].toFloat() + DensityUtils.dp2px(10F))
        path.lineTo(points[0].toFloat(), points[1].toFloat())
        val pathMeasure = PathMeasure(path, false)
        // The animated value is a distance along the path, from 0 to its full length.
        val animator = ValueAnimator.ofFloat(0F, pathMeasure.length)
        animator.duration = 4500
        animator.repeatCount = ValueAnimator.INFINITE
        if (decelerate) {
            animator.interpolator = DecelerateInterpolator()
        } else {
            animator.interpolator = AccelerateInterpolator()
        }
        // PathPositionListener receives the measure, the position buffer and the view on each
        // frame.
        animator.addUpdateListener(PathPositionListener(pathMeasure, pos, view))
        // Registered so clearAnimators can cancel it when the view is destroyed.
        flowAnimators.add(animator)
        return animator
    }

    /**
     * EventBus delivers this on the main thread, and only while registered between onViewCreated
     * and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playScrollText(op: OP.StashCount) {
        // The event's stash value is the same rows key used when the ball was claimed, so the icon
        // for that claim is removed.
        val imageView = powerIcons[op.stash]
        binding?.mainContainer?.removeView(imageView)
        val scrollNumText = binding?.scrollNumText ?: return
        // Energy is added before the text is animated; this is skipped when scrollNumText is not
        // bound.
        LoveGeneratorViewModel.getInstance().addDailyEnergy(op.stash)
        val animatorSet = AnimatorSet()
        scrollNumText.visible()
        // Shows the stored stage total, for example "+5", or "+1" when none was stored.
        scrollNumText.text = "+${powerValues[op.stash] ?: 1}"
        // Each animator runs 1000 ms: the fade and shrink finish at 500 ms, while the 5 dp rise
        // spans the full second.
        val alpha = ObjectAnimator.ofFloat(scrollNumText, "alpha", 1f, 0f, 0f)
        alpha.duration = 1000
        val scaleX = ObjectAnimator.ofFloat(scrollNumText, "scaleX", 1f, 0.6f, 0.6f)
        scaleX.duration = 1000
        val scaleY = ObjectAnimator.ofFloat(scrollNumText, "scaleY", 1f, 0.6f, 0.6f)
        scaleY.duration = 1000
        val translateY = ObjectAnimator.ofFloat(scrollNumText, "translationY", 0F, -DensityUtils.dp2px(5F).toFloat())
        translateY.duration = 1000
        animatorSet.play(alpha)
            .with(scaleX)
            .with(scaleY)
            .with(translateY)
        animatorSet.addListener(HideOnAnimationEndListener(scrollNumText))
        animatorSet.start()
    }

    override fun getPageName(): String {
        return "generate_for_love"
    }

    companion object {
        @Volatile
        private var instance: LoveGeneratorDialog? = null

        fun getOrCreate(): LoveGeneratorDialog {
            return instance ?: synchronized(this) {
                instance ?: LoveGeneratorDialog().also { instance = it }
            }
        }

        /**
         * Cancels the pending auto task, dismisses, drops the context and clears the instance, so
         * the next getOrCreate builds a fresh dialog.
         */
        fun dismissAndClear() {
            // 隐藏对话框
            instance?.handler?.removeCallbacks(instance!!.autoDismissTask)
            instance?.dismiss()
            // 清除context引用
            instance?.mContext = null
            // 重置单例，确保下次调用时创建新实例
            instance = null
        }
    }
}

/*
 * Runs one dragon-fight round for the current room as a full-screen dialog: the dragon animation,
 * an HP bar, countdowns, the list of online fighters and an attack button. onActivityCreated calls
 * initView, observeViewModel and setClick in that order. View-model results and EventBus pushes
 * both feed updateDragonState or refreshAll, which update the progress bar, button, dragon
 * animation, summon count and polling timer from the shared dragon, roundId, myHurt and leftNum
 * fields. Attack taps are grouped into one delayed request, and the floating effect and damage
 * views go back into pools so they can be reused.
 */
package com.welvevia.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.DragonOnlineAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.DialogRoomDragonBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieLoader
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.DiffOnlineUserCallback
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.marqueen.MarqueeFactory
import com.welvevia.view.roomPage.dragon.DragonTaskDetailDialog
import com.welvevia.view.roomPage.online.OnlineUserInfo
import androidx.recyclerview.widget.DiffUtil
import com.welvevia.viewmodel.RoomDragonViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuFightDragon.UU_ChannelDragon
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.gift.SpanHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

/**
 * The dialog cannot be cancelled and stays registered on both event buses from onCreate until
 * onDestroyView.
 */
class RoomDragonDialogFragment : BaseDialogFragment() {
    /**
     * Each call creates a new instance and shows it under a fixed tag.
     */
    companion object Launcher {
        fun show(activity: FragmentActivity) {
            RoomDragonDialogFragment().show(activity.supportFragmentManager, "RoomDragonDialogFragment")
        }
    }

    private var _binding: DialogRoomDragonBinding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView, when _binding is non-null;
     * reading it outside that window throws a NullPointerException.
     */
    internal val binding: DialogRoomDragonBinding get() = _binding!!

    /**
     * Copied from the dragon in updateDragonState. It filters incoming pushes and is sent with
     * every attack request.
     */
    private var roundId = 0
    private var dragon: UU_ChannelDragon? = null

    /**
     * The daily knife count from the view model. With myHurt it decides in status 2 whether the
     * attack button attacks or sends the user to the task dialog.
     */
    private var knifeCount = 0

    /**
     * The user's damage this round. Taps inside a batch window raise it locally, and a successful
     * attack response overwrites it with the server's value.
     */
    private var myHurt = 0
    /**
     * Set once a result dialog has been shown for the current round, so the repeat listener and
     * the reward push never both show one. updateDragonState clears it.
     */
    private var rewardShown: Boolean = false

    /**
     * Summons left in the room. It comes from the dragon info or from UU_ChangeDragonLeftNumInf,
     * and it drives the tips and the summon label.
     */
    private var leftNum = 0
    /**
     * The last damage value the server confirmed; a failed attack response puts it back into
     * myHurt.
     */
    private var totalHurt = 0
    /**
     * The status whose dragon animation is playing. updateDragonLottie does nothing while it
     * matches, and resetting it to 0 forces a replay.
     */
    private var lastStatus = 0
    /**
     * The finished round, kept when a new round replaces it so a reward push that arrives late for
     * that round can still show its result.
     */
    private var nextDragon: UU_ChannelDragon? = null

    var bloodAnimatorSet: AnimatorSet? = null

    /**
     * Non-zero while a batch window is open; 0 means the next tap opens a new window and schedules
     * a request.
     */
    private var lastAttackTime: Long = 0

    /**
     * Taps counted in the current window. The delayed coroutine in delayReq reads it and resets it
     * to zero.
     */
    @Volatile
    private var reqCount: Int = 0
    private var reqJob: Job? = null

    private var pulseAnimatorSet: AnimatorSet? = null
    /**
     * The countdown coroutine. It is cancelled before a new one starts, so two countdowns never
     * write the same label.
     */
    private var countDownJob: Job? = null

    /**
     * Polls the dragon info every 5 s while the round is waiting or fighting; updateRefreshTimer
     * creates and clears it.
     */
    private var refreshTimer: Timer? = null
    private var refreshTask: TimerTask? = null

    /**
     * Scoped to this fragment; its launch scope runs the lottie loading, the countdowns and the
     * batched requests.
     */
    private val viewModel: RoomDragonViewModel by lazy {
        ViewModelProvider(this)[RoomDragonViewModel::class.java]
    }

    /**
     * Pools of finished lottie effect views. The attack and button pools are separate because
     * their scale type and layout differ.
     */
    private var attackLottieViews = mutableListOf<MyLottieAnimationView>()
    private var buttonLottieViews = mutableListOf<MyLottieAnimationView>()

    /**
     * Pools of finished damage text views. Blood views are detached and reattached; hurt views are
     * removed and re-added.
     */
    private var bloodViews = mutableListOf<View>()
    private var hurtViews = mutableListOf<View>()

    /**
     * Hurt animators still running, kept so onDestroyView can cancel them.
     */
    private var runningAnimators = mutableListOf<Animator>()

    private var onlineAdapter = DragonOnlineAdapter()

    /**
     * Relative asset folder, which addHost turns into a full URL. It points at dragon 1 until
     * updateDragonState switches it to the real dragonId.
     */
    private var dragonUrlBase = "sd_app_res/dragon/dragon_fight_1"

    /**
     * Alpha keyframes: fade in over the first 16% of the animation, hold until 84%, then fade out.
     * At 500 ms that is 80 ms in, 340 ms held and 80 ms out.
     */
    private val start = Keyframe.ofFloat(0f, 0f)
    private val toShow = Keyframe.ofFloat(0.16f, 1f)
    private val keepShow = Keyframe.ofFloat(0.84f, 1f)
    private val end = Keyframe.ofFloat(1f, 0f)

    private val alphaHolder =
        PropertyValuesHolder.ofKeyframe("alpha", start, toShow, keepShow, end)

    /**
     * Translation keyframes: the view rises 65 dp, converted to pixels, over the whole animation.
     */
    private val start2 = Keyframe.ofFloat(0f, 0f)

    private val end2 =
        Keyframe.ofFloat(1f, (65.dpToPxInt() * -1f))

    private val translateYHolder =
        PropertyValuesHolder.ofKeyframe("translationY", start2, end2)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Room_Cube_Dialog_Style)
        // Both buses are unregistered in onDestroyView, so the pushes below only arrive while the
        // view exists.
        UIBus.register(this)
        EventBusHelper.register(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This flag is raised while the dialog's view exists and is cleared in onDestroyView.
        ChannelController.getInstance().hasShowFightDragonDialog = true
        _binding = DialogRoomDragonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Height below the status bar. When it is above 630 dp, the extra height becomes the
        // dragon container's top margin, capped at 162 dp. For example, 700 dp gives a 70 dp
        // margin and 900 dp gives 162 dp. Otherwise the margin from the layout stays.
        val diff =
            DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight()
        if (diff > 630.dpToPxInt()) {
            (binding.dragonContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = if (diff - 630.dpToPxInt() > 162.dpToPxInt()) {
                162.dpToPxInt()
            } else if (diff - 630.dpToPxInt() > 0) {
                diff - 630.dpToPxInt()
            } else {
                0
            }
        }
    }

    /**
     * The dialog and the fragment are both made non-cancelable, so back and outside touches do
     * nothing. Only the close button or a noDragonInfo result dismisses the dialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            setCanceledOnTouchOutside(false)
        }

        dialog?.apply {
            setCancelable(false)
        }
        setCancelable(false)

        initView()

        observeViewModel()

        setClick()

    }

    override fun onResume() {
        super.onResume()

        // The marquee only flips while it is visible; onStop pauses it.
        if (binding.txtConveneTips.visibility == View.VISIBLE) {
            binding.txtConveneTips.startFlipping()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.txtConveneTips.visibility == View.VISIBLE) {
            binding.txtConveneTips.stopFlipping()
        }
    }

    fun initView() {
        binding.recycleView.apply {
            layoutManager =
                WrapContentLinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = onlineAdapter
        }
        // The decoration adds a 4 dp gap to the right of each user avatar.
        binding.recycleView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                val position = parent.getChildAdapterPosition(view)
                // Views being animated out have no adapter position (-1), so they get no offset.
                if (position == -1) {
                    return
                }

                outRect.right = 4.dpToPxInt()
            }
        })

        // The cast lets the shared diff callback match the adapter's OnlineUserInfo item type.
        @Suppress("UNCHECKED_CAST")
        onlineAdapter.setDiffCallback(DiffOnlineUserCallback() as DiffUtil.ItemCallback<OnlineUserInfo>)

        // The background loops. At this point dragonUrlBase is still the default folder, because
        // no dragon info has arrived yet.
        playLottie(
            binding.lottieBg,
            (dragonUrlBase + "/dragon_battle_bg2_lottie.zip").addHost()
        )

        ImageLoader2.loadImage(requireContext(), binding.imgBg, dragonUrlBase + "/dragon_battle_bg.png")
        ImageLoader2.loadImage(requireContext(), binding.imgTask, dragonUrlBase + "/dragon_battle_icon_mission.png")
    }

    fun observeViewModel() {

        // When the server has no dragon for the room, the dialog closes.
        viewModel.noDragonInfo.observe(viewLifecycleOwner) {
            dismiss()
        }

        // Online users are ignored until a dragon is known, because the text depends on its
        // status. The full list size is shown as the fighter count.
        viewModel.onlineUsers.observe(viewLifecycleOwner) { users ->
            dragon?.let {
                updateOnlineUsers(it, users.size, users)
            }
        }

        // HP only ever moves down here, so a response with more HP than the local taps left does
        // not undo the bar. On success the server's damage replaces the local count. On failure
        // the round is treated as over: status 3, a win if the HP is 0, and the confirmed damage
        // restored before refreshAll.
        viewModel.attackResult.observe(viewLifecycleOwner) { rsp ->
            SDLog.i("RoomDragonDialogFragment", "attack rsp:${GsonUtil.Instance.toJson(rsp)}")
            dragon?.let {
                if (rsp.hp < it.hp) {
                    it.hp = rsp.hp
                    updateProgress(it)
                }
            }

            if (rsp.baseRsp.ret == 0) {
                myHurt = rsp.myHurt
                totalHurt = rsp.myHurt

                binding.txtMyAttack.text = "$myHurt"
            } else {
                dragon?.status = 3
                dragon?.isWin = (rsp.hp == 0)
                myHurt = totalHurt
                refreshAll()
            }
        }

        // Every new dragon info resets all per-round state.
        viewModel.dragonInfo.observe(viewLifecycleOwner) { data ->
            updateDragonState(data.info, data.myHurt)
        }

        // If the round is fighting and the button was showing the no-knife state, the count is
        // stored first and the button rebuilt, so the new click handler sees knives. Any count,
        // including 0, is stored afterwards.
        viewModel.dailyKillEnergy.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                val current = dragon
                if (current != null && current.status == 2 && knifeCount <= 0) {
                    knifeCount = count
                    updateButton(dragon!!)
                }
            }

            knifeCount = count

        }

        // The three initial requests are sent after all observers are attached.
        viewModel.getOnlineUserInfo()
        viewModel.getDragonInfo()
        viewModel.getAttackKnife()
    }

    /**
     * The previous dragon animations are stopped, lastStatus is reset to force a new animation,
     * rewardShown is cleared, and the server damage is taken as both current and confirmed. The
     * asset folder switches to the dragon's id before refreshAll, so every later asset load uses
     * this dragon; the same folder is published on ChannelController.
     */
    private fun updateDragonState(dragon: UU_ChannelDragon, myHurt: Int) {
        cancelLottie(binding.lottieDragon)
        cancelLottie(binding.lottieDragon2)
        lastAttackTime = 0
        rewardShown = false
        this.myHurt = myHurt
        totalHurt = myHurt
        binding.txtMyAttack.text = "${this.myHurt}"
        lastStatus = 0
        this.dragon = dragon
        roundId = dragon.roundId
        leftNum = dragon.leftNum
        dragonUrlBase = "sd_app_res/dragon/dragon_fight_" + dragon.dragonId
        ChannelController.getInstance().dragonLottieBaseUrl = "sd_app_res/dragon/dragon_fight_" + dragon.dragonId
        initCallUserInfo(dragon.callUid)
        refreshAll()
        showTips()
    }

    /**
     * Status 1 shows a gathering message or the number of waiting fighters. Status 2 shows how
     * many fight alongside the user. Both pass at most the first 10 users to the adapter, which
     * diffs them. Other statuses leave the row as it is.
     */
    private fun updateOnlineUsers(
        dragon: UU_ChannelDragon,
        dragonUser: Int,
        onlineUsers: List<OnlineUserInfo>
    ) {

        when (dragon.status) {
            1 -> {
                if (onlineUsers.isEmpty()) {
                    binding.recycleView.isGone()
                    binding.txtMyAttack.text = "$myHurt"
                    binding.txtUserFight.text = "正在召集勇士中"
                } else {
                    binding.recycleView.visible()
                    binding.txtMyAttack.text = "$myHurt"
                    binding.txtUserFight.text = "${dragonUser}位勇士正在准备战斗"
                    onlineAdapter.setDiffNewData(onlineUsers.take(10).toMutableList())
                }

            }

            2 -> {

                binding.txtMyAttack.text = "$myHurt"

                binding.txtUserFight.text = if (dragonUser > 0) {
                    "${dragonUser}位勇士正在与你一同战斗"
                } else {
                    "其他勇士正在赶来的路上"
                }

                if (onlineUsers.isEmpty()) {
                    binding.recycleView.isGone()
                } else {
                    binding.recycleView.visible()
                }

                // This runs for an empty list too, which clears the adapter during the fight.
                onlineAdapter.setDiffNewData(onlineUsers.take(10).toMutableList())

            }

            else -> {

            }
        }

    }

    private fun initCallUserInfo(callUid: Int) {
        viewModel.launch {
        }
    }

    /**
     * Runs once per status change. Status 1 loops the waiting animation, and status 2 loops the
     * attack animation and stops the tips. Any other status plays one of four single-pass endings,
     * chosen by win or escape and by whether the user dealt damage; a win with myHurt 0 plays
     * dead_noattack.
     */
    private fun updateDragonLottie(dragon: UU_ChannelDragon) {
        if (lastStatus == dragon.status) {
            return
        }

        binding.lottieDragon.alpha = 1f
        binding.lottieDragon2.alpha = 0f

        when (dragon.status) {
            1 -> {
                playLottie(binding.lottieDragon, (dragonUrlBase + "/dragon_lottie_1_waiting.zip").addHost())
            }

            2 -> {
                playLottie(binding.lottieDragon, (dragonUrlBase + "/dragon_lottie_2_attack.zip").addHost())
                binding.txtConveneTips.stopFlipping()
            }

            else -> {
                attackDragonResult(
                    if (dragon.isWin) {
                        if (myHurt > 0) {
                            (dragonUrlBase + "/dragon_lottie_3_dead.zip").addHost()
                        } else {
                            (dragonUrlBase + "/dragon_lottie_5_dead_noattack.zip").addHost()
                        }
                    } else {
                        if (myHurt > 0) {
                            (dragonUrlBase + "/dragon_lottie_4_run.zip").addHost()
                        } else {
                            (dragonUrlBase + "/dragon_lottie_6_run_noattack.zip").addHost()
                        }
                    }
                )
            }
        }

        lastStatus = dragon.status
    }

    /**
     * The end animation plays once and stops on its last frame, with no callback.
     */
    private fun attackDragonResult(url: String) {
        viewModel.launch {
            playLottie(binding.lottieDragon, url, false)
        }
    }

    /**
     * Old listeners are removed before the view is reused, so callbacks from an earlier animation
     * cannot fire on it. Repeat is set to infinite here; playLottie switches one-shot animations
     * back afterwards. The composition must be non-null. The only caller in this class passes a
     * null bitmap, so image_0 stays as loaded.
     */
    private fun showLottie(view: MyLottieAnimationView, result: LottieLoader.LottieResult, bitmap: Bitmap?) {
        view.visible()
        view.alpha = 1f
        view.removeAllAnimatorListeners()
        view.removeAllUpdateListeners()
        view.repeatCount = -1
        view.setImageAssetDelegate(result.imageAssetDelegate)
        view.setComposition(result.composition!!)
        if (bitmap != null && !bitmap.isRecycled) {
            view.updateBitmap("image_0", bitmap)
        }
        view.addAnimatorListener(object : Animator.AnimatorListener {
            // The repeat listener shows a reward stored on ChannelController at the next loop
            // boundary, once, and then clears it. One-shot animations have repeatCount 0, so they
            // never reach this path.
            override fun onAnimationRepeat(animation: Animator) {
                if (rewardShown) {
                    return
                }
                val push = ChannelController.getInstance().dragonRewardPush ?: return
                rewardShown = true
                val json = GsonUtil.Instance.toJson(push.rewardList.toList())
                RoomDragonResultDialogFragment.show(
                    requireActivity(),
                    push.isWin,
                    (ChannelController.getInstance().dragonChannelInfo?.leftNum ?: 0) > 0,
                    json
                )
                ChannelController.getInstance().dragonRewardPush = null
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        view.playAnimation()
    }

    fun setClick() {
        binding.imgTask.setDebounceClickListener {
            val frag = DragonTaskDetailDialog()
            frag.show(requireActivity().supportFragmentManager, DragonTaskDetailDialog.getTag())
        }

        binding.imgClose.setDebounceClickListener {
            dismiss()
        }

    }

    /**
     * Each window groups taps into one request. The first tap records the time and schedules
     * delayReq without changing HP. Later taps subtract 1 HP locally and add 1 damage, capped at
     * maxHp, and redraw the bar. For example, three quick taps on 10 HP leave 8 locally and send a
     * count of 3. The effects play on every accepted tap.
     */
    private fun setAttackBtnClick() {
        binding.imgAttack.setDebounceClickListener(10) {
            // Patrol-type accounts cannot attack.
            if (MetaDataController.getInstance().isAccountTypePatrol()) {
                ToastUtils.showToast("无法操作")
                return@setDebounceClickListener
            }

            if (lastAttackTime > 0) {
                // Once the local HP reaches 0, further taps in the window are ignored, effects
                // included.
                if ((dragon?.hp ?: 0) <= 0) return@setDebounceClickListener

                reqCount++

                dragon?.let { current ->
                    current.hp--
                    if (current.hp > 0) {
                        // Damage only rises while HP stays above 0 after the decrement, so the tap
                        // that takes HP from 1 to 0 adds no damage.
                        myHurt += 1

                        if (myHurt >= current.maxHp) {
                            myHurt = current.maxHp
                        }

                    }

                    if (current.hp < 0) {
                        current.hp = 0
                    }

                    binding.txtMyAttack.text = "$myHurt"
                    updateProgress(current)
                }

            } else {

                lastAttackTime = System.currentTimeMillis()

                reqCount++
                delayReq()
            }

            playRandomMeAttackEffect()
            showBloodMe()

            playBtnAttackLottie((dragonUrlBase + "/dragon_battle_attackeffect_lottie.zip").addHost())
        }
    }

    /**
     * Plays a 100 dp tall effect centred on the attack button. When it ends, the view is cleared
     * and, on the next frame, detached and put back in the button pool, unless the fragment is
     * going away.
     */
    fun playBtnAttackLottie(url: String) {
        obtainLottieView(ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            100.dpToPxInt()
        ).apply {
            topToTop = R.id.img_attack
            startToStart = com.shengdao.R.id.container
            endToEnd = com.shengdao.R.id.container
            bottomToBottom = R.id.img_attack
        }).also {
            cancelLottie(it)
            it.visible()
            playLottie(it, url, false) { _ ->
                cancelLottie(it)
                binding.dragonContainer.post {
                    if (isDestroyed || isDetached || isRemoving) {
                        return@post
                    }
                    binding.dragonContainer.detachChild(it)
                    buttonLottieViews.add(it)
                }
            }
        }
    }

    /**
     * Returns the first pooled view that has no parent, or creates one, and attaches it on top of
     * the container's children. New views join a pool only after their one-shot animation ends.
     * The scaleType parameter only applies to battle views; button views use FIT_CENTER.
     */
    private fun obtainLottieView(
        params: ConstraintLayout.LayoutParams,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY,
        isBattle: Boolean = false
    ): MyLottieAnimationView {
        (if (isBattle) attackLottieViews else buttonLottieViews).forEach {
            if (it.parent == null) {
                SDLog.d("RoomDragonDialogFragment", "get view from cache")
                if (isBattle) {
                    it.scaleType = scaleType
                    it.adjustViewBounds = true
                }
                binding.dragonContainer.attachChild(it, binding.dragonContainer.childCount, params)
                return it
            }
        }
        MyLottieAnimationView(requireContext()).apply {
            if (isBattle) {
                this.scaleType = scaleType
                this.adjustViewBounds = true
            } else {
                this.scaleType = ImageView.ScaleType.FIT_CENTER
                this.adjustViewBounds = false
            }
            binding.dragonContainer.attachChild(this, binding.dragonContainer.childCount, params)
            return this
        }
    }

    private fun playRandomMeAttackEffect() {
        // The user's own taps pick one of four effect variants; other players' hits pick one of
        // five. Both ranges are inclusive.
        val randomIndex = (1..4).random(Random)
        playAttackLottie((dragonUrlBase + "/attack_effect_lottie_me$randomIndex.zip").addHost())
    }

    internal fun playRandomOtherAttackEffect() {
        val randomIndex = (1..5).random(Random)
        playAttackLottie((dragonUrlBase + "/attack_effect_lottie_other$randomIndex.zip").addHost())
    }


    /**
     * The effect is full width, with its height set by the 750:820 ratio; a 375 dp wide container
     * gives a height of about 410 dp. Finished views return to the attack pool on the next frame.
     */
    private fun playAttackLottie(url: String) {
        obtainLottieView(ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = com.shengdao.R.id.container
            startToStart = com.shengdao.R.id.container
            endToEnd = com.shengdao.R.id.container
            dimensionRatio = "750:820"
        }, isBattle = true).also {
            cancelLottie(it)
            it.visible()
            playLottie(it, url, false) { _ ->
                cancelLottie(it)
                binding.dragonContainer.post {
                    if (isDestroyed || isDetached || isRemoving) {
                        return@post
                    }
                    binding.dragonContainer.detachChild(it)
                    attackLottieViews.add(it)
                }
            }
        }
    }

    /**
     * Stops playback, clears the image and removes listeners, so a cancelled one-shot never calls
     * its return-to-pool callback.
     */
    private fun cancelLottie(lottieView: MyLottieAnimationView) {
        lottieView.apply {
            cancelAnimation()
            setAnimation(null as Animation?)
            setImageDrawable(null)
            removeAllAnimatorListeners()
        }
    }

    /**
     * Each new window replaces any pending job. After 1 s, or 2 s when 100 or more users are
     * online, the window closes and the tap count is taken and reset before sending. For example,
     * 7 taps within the second become one request with a count of 7.
     */
    private fun delayReq() {
        reqJob?.apply {
            cancel()
        }

        reqJob = viewModel.launch {
            val delayTime = if (ChannelController.getInstance()
                    .onlineUidList.size >= 100
            ) 2000L else 1000L
            delay(delayTime)

            lastAttackTime = 0
            val count = reqCount
            reqCount = 0
            SDLog.i("RoomDragonDialogFragment", "Req Count:$count")
            sendAttack(count)
        }
    }

    private fun sendAttack(count: Int) {
        // Once the round has ended (status 3 or higher), the batched count is dropped instead of
        // sent.
        if ((dragon?.status ?: 0) >= 3) {
            return
        }
        viewModel.attackDragon(roundId, count)
    }

    /**
     * A "-1" label, 30 sp, placed 276 dp below the container top. A pooled view is reset to
     * hidden, transparent and unshifted, so its animation starts from the baseline.
     */
    private fun obtainBloodView(): View {

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            36.dpToPxInt()
        ).apply {
            topToTop = com.shengdao.R.id.container
            startToStart = com.shengdao.R.id.container
            endToEnd = com.shengdao.R.id.container
            topMargin = 276.dpToPxInt()
        }

        bloodViews.forEach {
            if (it.parent == null) {
                it.isGone()
                it.alpha = 0f
                it.translationY = 0f

                binding.dragonContainer.attachChild(it, binding.dragonContainer.childCount, params)

                SDLog.i("RoomDragonDialogFragment", "get blood view from cache")

                return it
            }
        }

        TextView(requireContext()).apply {
            this.setTextColor(Color.parseColor("#FFFFFFFF"))
            this.text = "-1"
            this.gravity = Gravity.CENTER
            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            this.alpha = 0f
            this.translationY = 0f

            this.isGone()

            SDLog.i("RoomDragonDialogFragment", "new blood view")

            binding.dragonContainer.attachChild(this, binding.dragonContainer.childCount, params)

            return this
        }

    }

    /**
     * Other players' damage label: 21 sp, placed 215 dp from the top and 88 dp from the right.
     * These views are re-added with addView instead of being reattached.
     */
    private fun obtainHurtView(): View {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = com.shengdao.R.id.container
            endToEnd = com.shengdao.R.id.container
            topMargin = 215.dpToPxInt()
            marginEnd = 88.dpToPxInt()
        }

        hurtViews.forEach {
            if (it.parent == null) {
                it.layoutParams = params
                it.isGone()
                it.alpha = 0f
                it.translationY = 0f
                binding.dragonContainer.addView(it)
                return it
            }
        }

        TextView(requireContext()).apply {
            this.setTextColor(Color.parseColor("#FFFFFFFF"))
            this.text = "-1"
            this.gravity = Gravity.CENTER
            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
            this.layoutParams = params
            this.alpha = 0f
            this.translationY = 0f

            this.isGone()

            binding.dragonContainer.addView(this)

            return this
        }
    }

    /**
     * Runs the shared 500 ms fade and rise. When it ends, the view goes back to the pool that
     * matches its type on the next frame. cancelRunningAnimators removes listeners before
     * cancelling, so this end handler never changes runningAnimators while that list is being
     * iterated.
     */
    private fun animateHurtView(view: View, isMyHurt: Boolean = true) {

        view.alpha = 0f
        view.visible()
        view.translationY = 0f

        ObjectAnimator.ofPropertyValuesHolder(
            view,
            alphaHolder,
            translateYHolder
        ).apply {
            duration = 500
            start()

            runningAnimators.add(this)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.dragonContainer.post {
                        if (isDestroyed || isDetached || isRemoving) {
                            return@post
                        }

                        if (isMyHurt) {
                            binding.dragonContainer.detachChild(view)
                            bloodViews.add(view)
                        } else {
                            binding.dragonContainer.removeView(view)
                            hurtViews.add(view)
                        }
                    }

                    removeAllListeners()
                    cancel()
                    runningAnimators.remove(this@apply)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    /**
     * The text is set and the animation started on the next frame, after the view is attached,
     * unless the fragment is going away by then.
     */
    private fun showBloodMe() {
        val bloodView = obtainBloodView()
        binding.dragonContainer.post {
            if (isDestroyed || isDetached || isRemoving) {
                return@post
            }
            (bloodView as TextView).text = "-1"
            animateHurtView(bloodView)
        }
    }

    internal fun showBloodOther() {
        val hurtView = obtainHurtView()
        binding.dragonContainer.post {
            if (isDestroyed || isDetached || isRemoving) {
                return@post
            }
            (hurtView as TextView).text = "-1"
            animateHurtView(hurtView, false)
        }
    }


    /**
     * Both convene helpers cancel the running countdown, so the caller can start a fresh one.
     */
    private fun showConveneUi() {
        countDownJob?.cancel()

        binding.imgAttack.visible()
        binding.txtCountDown.visible()
        binding.txtConvene.visible()
        binding.txtConveneTips.visible()
        binding.txtConveneTips.startFlipping()
    }

    private fun hideConveneUi() {
        countDownJob?.cancel()

        binding.txtCountDown.isGone()

        binding.txtConveneTips.stopFlipping()
        binding.txtConveneTips.isGone()
        binding.txtConvene.isGone()
    }

    /**
     * Each status replaces the button's click handler, so no handler from an earlier status stays.
     * The status also picks the button image and starts a countdown. Any other status keeps the
     * end image and a no-op handler.
     */
    private fun updateButton(dragon: UU_ChannelDragon) {
        var drawableUrl = "dragon_battle_btn_end.png"
        when (dragon.status) {
            1 -> {
                showConveneUi()
                binding.imgAttack.setDebounceClickListener {
                    // nothing to do
                }

                SDLog.i("RoomDragonDialogFragment", "UU_DragonStatus_wait endTs:${dragon.endTs}")
                val now = MetaDataController.getInstance().serverTime()
                SDLog.i("RoomDragonDialogFragment", "serverTime:${now}")
                // The gap between endTs and server time is counted down as seconds; a negative gap
                // emits nothing, so the label keeps its old text.
                countDownJob = countDown((dragon.endTs - now).toInt()) {
                    binding.txtCountDown.text = "${it}秒后开打"
                }

                drawableUrl = "dragon_battle_btn_wait.png"
            }

            2 -> {

                hideConveneUi()
                SDLog.i(
                    "RoomDragonDialogFragment",
                    "UU_DragonStatus_fight endTs:${dragon.endTs}"
                )
                val now = MetaDataController.getInstance().serverTime()
                SDLog.i("RoomDragonDialogFragment", "serverTime:${now}")

                val leftSecond = dragon.endTs - now
                countDownJob = countDown(leftSecond.toInt()) {
                    // Seconds are shown as m:ss: 125 gives 2:05, 45 gives 00:45 and 7 gives 00:07.
                    if (it >= 60) {
                        val second = it % 60
                        val secondStr = if (second >= 10) {
                            "$second"
                        } else {
                            "0$second"
                        }
                        binding.txtTime.text =
                            "时间:${it / 60}:$secondStr"
                    } else if (it >= 10) {
                        binding.txtTime.text =
                            "时间:00:${it}"
                    } else {
                        binding.txtTime.text =
                            "时间:00:0${it}"
                    }
                }

                // No knives and no damage makes the button open the task dialog with a toast. The
                // same condition also picks the greyed-out image below.
                if (knifeCount <= 0 && myHurt <= 0) {
                    binding.imgAttack.setDebounceClickListener {
                        ToastUtils.showToast("暂无打龙刀，可通过任务获得")
                        val frag = DragonTaskDetailDialog()
                        frag.show(
                            requireActivity().supportFragmentManager,
                            DragonTaskDetailDialog.getTag()
                        )
                    }
                } else {
                    setAttackBtnClick()
                }

                drawableUrl = if (knifeCount <= 0 && myHurt <= 0) {
                    "dragon_battle_btn_0attack.png"
                } else {
                    "dragon_battle_btn_attack.png"
                }
            }

            3 -> {

                SDLog.i("RoomDragonDialogFragment", "UU_DragonStatus_end endTs:${dragon.endTs}")
                SDLog.i("RoomDragonDialogFragment", "serverTime:${MetaDataController.getInstance().serverTime()}")
                hideConveneUi()
                binding.imgAttack.setDebounceClickListener {
                    // nothing to do
                }
                // Without damage, the round end shows the alternative end image.
                if (myHurt <= 0) {
                    drawableUrl = "dragon_battle_btn_end2.png"
                }
            }

            else -> {
                hideConveneUi()
                binding.imgAttack.setDebounceClickListener {

                }
            }
        }

        ImageLoader2.loadImage(requireContext(), binding.imgAttack, (dragonUrlBase + "/" + drawableUrl).addHost())
    }

    /**
     * The returned job runs in the view model's scope; the caller keeps it so it can be cancelled.
     */
    fun countDown(second: Int, tickCallback: ((Int) -> Unit)): Job {
        return viewModel.launch {
            countDownTimer(second, tickCallback)
        }
    }

    /**
     * Emits second, second-1, ..., 0, one per second; for example, 3 gives four ticks over about 3
     * s. flowOn moves only the emitting and delays to IO, while the callback runs in the
     * collecting coroutine.
     */
    private suspend fun countDownTimer(second: Int, tickCallback: ((Int) -> Unit)) {
        flow {
            for (i in second downTo 0) {
                emit(i)
                delay(1000L)
            }
        }.flowOn(Dispatchers.IO).collect {
            tickCallback(it)
        }
    }

    /**
     * Loads the animation asynchronously and gives up if the loader returns null. For one-shot
     * playback, repeat is set to 0 after showLottie starts the animation, so it ends after the
     * current pass and then calls addViewCall.
     */
    fun playLottie(
        view: MyLottieAnimationView,
        url: String,
        loop: Boolean = true,
        addViewCall: ((MyLottieAnimationView) -> Unit)? = null
    ) {
        viewModel.launch {
            val result = LottieLoader.load(requireContext(), url) ?: return@launch
            showLottie(view, result, null)
            if (!loop) {
                view.repeatCount = 0
                view.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        addViewCall?.invoke(view)
                    }
                })
            }
        }
    }

    /**
     * Status 1 hides the bar. Status 2 sets the bar colour from the HP ratio: above 0.5 full,
     * above 0.25 half, otherwise a quarter. It sets the bar width to the ratio times 215 dp, at
     * least 1 px. For example, 30/100 HP uses the half colour at 64.5 dp. Status 3 closes the
     * batch window and cancels the pending request.
     */
    private fun updateProgress(dragon: UU_ChannelDragon) {

        if (dragon.status == 1) {
            binding.progressGroup.isHidden()
            binding.txtMultipleDragon.isHidden()
        } else if (dragon.status == 2) {
            binding.progressGroup.visible()
            val progress = dragon.hp.toFloat() / dragon.maxHp
            val bg = when {
                progress > 0.5f -> {
                    R.drawable.dragon_life_full
                }

                progress <= 0.5f && progress > 0.25f -> {
                    R.drawable.dragon_life_half
                }

                else -> {
                    R.drawable.dragon_life_onefourth
                }
            }

            binding.imgProgress.setBackgroundResource(bg)

            val barValue = progress * 215.dpToPxInt()

            val finalValue = if (barValue <= 1f) {
                1f
            } else {
                barValue
            }

            binding.imgProgress.layoutParams.width = finalValue.toInt()

        } else if (dragon.status == 3) {
            lastAttackTime = 0
            reqJob?.cancel()

            binding.progressGroup.isHidden()
            binding.txtMultipleDragon.isHidden()
        }
    }

    /**
     * Only runs during the fight. It shows the remaining summon count in a highlighted colour and
     * switches the life background between multi-summon and single-summon.
     */
    private fun updateDragonLeftCount() {

        val current = dragon
        if (current == null || current.status != 2) {
            return
        }

        if (leftNum > 0) {
            binding.txtMultipleDragon.visible()
            val builder = SpanTextBuilder(binding.txtMultipleDragon)
            builder.append("房间内还有")
            builder.append(
                SpanHelper.getInstance()
                    .createColoredText(leftNum.toString(), 0xFFFFD99E.toInt()),
                false
            ) {
            }
            builder.append("次暴龙召唤")
            binding.txtMultipleDragon.text = builder.build()
        } else {
            binding.txtMultipleDragon.isHidden()
        }

        binding.imgLife.setImageResource(
            if (leftNum > 0) {
                R.drawable.dragon_multiple_life_bg
            } else {
                R.drawable.dragon_single_life_bg
            }
        )

    }

    private fun showTips() {
        binding.txtConveneTips.stopFlipping()

        // The recommended number of fighters is maxHp / 100 with integer division, so 850 gives 8;
        // with no dragon it gives 1.
        val cnt = (dragon?.maxHp ?: 100) / 100
        val messages = ArrayList<String>().apply {
            add("Tips: 输出伤害超过50，有机会获得麦位框")
            if (leftNum > 0) {
                add("当前房间还有${leftNum}次暴龙召唤")
            }
            add("建议召集${cnt}位勇士以保证打龙成功")
        }

        binding.txtConveneTips.setAnimations(R.anim.in_bottom, R.anim.out_top)
        val factory = object : MarqueeFactory<TextView, String>(requireContext()) {
            override fun createView(data: String): TextView {
                val view = TextView(this.context)
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                view.setTextColor(Color.parseColor("#B3FFFFFF"))
                view.maxLines = 1
                view.gravity = Gravity.CENTER
                view.text = data
                return view
            }
        }
        factory.setData(messages)
        binding.txtConveneTips.setMarqueeFactory(factory)

        binding.txtConveneTips.startFlipping()
    }

    /**
     * The pooled lottie views are cancelled before their pools are emptied.
     */
    private fun clearLottieViews() {
        hurtViews.clear()
        bloodViews.clear()

        attackLottieViews.forEach(::cancelLottie)

        buttonLottieViews.forEach(::cancelLottie)

        buttonLottieViews.clear()
        attackLottieViews.clear()

    }

    private fun cancelRunningAnimators() {
        // Listeners are removed before cancelling, so end handlers that touch the binding and the
        // pools do not run during teardown.
        runningAnimators.forEach {
            it.removeAllListeners()
            it.cancel()
        }

        runningAnimators.clear()
    }

    /**
     * Fans one dragon state out to every part of the UI; it does nothing while no dragon is known.
     */
    private fun refreshAll() {
        dragon?.also {
            updateProgress(it)
            updateButton(it)
            updateDragonLottie(it)
            updateDragonLeftCount()
            updateRefreshTimer(it)
        }
    }

    /**
     * One timer serves the waiting and fighting statuses. It first fires after 5 s, then every 5
     * s, and requests the dragon info from the timer thread. Statuses 3 and 100 stop it. Other
     * statuses leave it as it is.
     */
    fun updateRefreshTimer(info: UU_ChannelDragon) {
        val status = info.status
        if (status == 1 || status == 2) {
            if (refreshTimer != null) {
                return
            }
            refreshTimer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    viewModel.getDragonInfo()
                }
            }
            refreshTask = task
            refreshTimer?.schedule(task, 5000L, 5000L)
        } else if (status == 3 || status == 100) {
            refreshTimer?.cancel()
            refreshTask?.cancel()
            // A cancelled Timer cannot be rescheduled, so the next round needs a new one
            refreshTimer = null
            refreshTask = null
        }
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_ChannelDragonStatusChangeInf) {

        SDLog.i(
            "RoomDragonDialogFragment",
            "UU_ChannelDragonStatusChangeInf:${GsonUtil.Instance.toJson(op)}"
        )

        // A push for the current round replaces the dragon unless its status would go backwards.
        if (op.dragonInfo.roundId == roundId) {
            if (op.dragonInfo.status >= (dragon?.status ?: 0)) {
                this.dragon = op.dragonInfo
                refreshAll()
                return
            }
        }

        // Otherwise the push is only used when the current round has ended. With no dragon, both
        // checks fail and the push is ignored.
        if (dragon?.status != 3 && dragon?.status != 100) {
            return
        }

        // A push for this room with a positive roundId starts the next round: the ended dragon is
        // kept for a late reward, the state is reset with zero damage and the online users are
        // refetched.
        if (op.baseInf.channelId.toInt() == ChannelController.getInstance().channelId && op.dragonInfo.roundId > 0) {
            SDLog.i(
                "RoomDragonDialogFragment",
                "next dragon update"
            )
            nextDragon = dragon
            updateDragonState(op.dragonInfo, 0)
            viewModel.getOnlineUserInfo()
        }
    }

    /**
     * Only decreases for this round are applied, and only while the dialog is resumed; each one
     * plays another player's hit effect.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_DragonHpChangeInf) {
        if (op.roundId != roundId) {
            return
        }

        if (!isResumed) {
            return
        }

        dragon?.let {
            if (op.hp < it.hp) {
                viewModel.launch {
                    playRandomOtherAttackEffect()
                    showBloodOther()
                }
                it.hp = op.hp
                updateProgress(it)
            }
        }
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun on(op: OP.DragonEvent) {
        val eventId = op.eventId
        val dragonChannel = ChannelController.getInstance().dragonChannelInfo
        // The online user list is refetched only for the event that matches the room's current
        // dragon event.
        if (dragonChannel != null && eventId == dragonChannel.eventId) {
            viewModel.getOnlineUserInfo()
        }
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_ChangeDragonUserNumInf) {
        if (op.roundId != roundId) {
            return
        }

        if (!isResumed) {
            return
        }
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_ChangeDragonLeftNumInf) {
        // Only the summon count for the current room is applied; the tips are rebuilt with the new
        // count.
        if (op.baseInf.channelId.toInt() != ChannelController.getInstance().channelId) {
            return
        }

        leftNum = op.leftNum
        showTips()
        updateDragonLeftCount()
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_ChannelDragonRewardPush) {
        SDLog.i("RoomDragonDialogFragment", "UU_ChannelDragonRewardPush:${GsonUtil.Instance.toJson(op)}")
        // A late reward for the previous round is handled first, before the current round's
        // checks.
        showLastRoundReward(op)
        // The result dialog for the current round appears at most once, whether it is triggered
        // here or by the repeat listener; the stored push is then cleared.
        if (op.roundId != dragon?.roundId || op.cid != ChannelController.getInstance().channelId) {
            return
        }

        if (rewardShown) return

        val json = GsonUtil.Instance.toJson(op.rewardList.toList())

        rewardShown = true

        RoomDragonResultDialogFragment.show(requireActivity(), op.isWin, (ChannelController.getInstance().dragonChannelInfo?.leftNum ?: 0) > 0, json)
        ChannelController.getInstance().dragonRewardPush = null
    }

    /**
     * Shows the previous round's result if the push matches it. nextDragon is cleared whether or
     * not it matched, so it is only considered once.
     */
    private fun showLastRoundReward(push: UuPush.UU_ChannelDragonRewardPush) {
        val last = nextDragon
        if (last != null && push.roundId == last.roundId && push.cid == ChannelController.getInstance().channelId) {
            val json = GsonUtil.Instance.toJson(push.rewardList.toList())
            RoomDragonResultDialogFragment.show(requireActivity(), push.isWin, true, json)
        }
        nextDragon = null
    }


    @Subscribe
    fun on(quickLoginSuccess: OP.QuickLoginSuccess) {
        viewModel.getOnlineUserInfo()
        // After a quick login, users and dragon info are refetched.
        viewModel.getDragonInfo(true)
    }

    /**
     * All cleanup that uses the binding runs before _binding is nulled. hasLeftDragon is true when
     * the round ended with user damage but no result was shown, and it is posted after this
     * fragment has left both buses.
     */
    override fun onDestroyView() {
        UIBus.unregister(this)
        EventBusHelper.unregister(this)
        ChannelController.getInstance().hasShowFightDragonDialog = false

        pulseAnimatorSet?.cancel()
        bloodAnimatorSet?.cancel()

        refreshTimer?.cancel()
        refreshTask?.cancel()

        cancelLottie(binding.lottieDragon)
        cancelLottie(binding.lottieDragon2)
        cancelLottie(binding.lottieBg)
        clearLottieViews()

        cancelRunningAnimators()

        super.onDestroyView()


        _binding = null


        var hasLeftDragon = false

        if (!rewardShown && myHurt > 0 && (dragon?.status ?: 0) >= 3) {
            hasLeftDragon = true
        }

        UIBus.post(OP.DragonDialogClose(hasLeftDragon))
    }

    @Subscribe
    fun onCanShowMutualLike(op: OP.DefaultTrueState) {
        SDLog.i("RoomDragonDialogFragment", "CanShowMutualLike RoomDragonDialogFragment")
        // While this dialog is registered, it sets the shared state to false for any code that
        // posts this event.
        op.value = false
    }

}

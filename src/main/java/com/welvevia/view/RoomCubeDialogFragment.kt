package com.welvevia.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.adapter.CubeGiftAdapter
import com.welvevia.base.resetLottie
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.ChannelController
import com.welvevia.cube.MagicCubeManager
import com.welvevia.databinding.DialogRoomCubeBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.view.roomPage.magic.MagicAwardPoolDialog
import com.welvevia.view.roomPage.magic.MagicBallRechargeDialog
import com.welvevia.view.roomPage.magic.MagicRuleDialog
import com.welvevia.view.roomPage.magic.MagicWinAwardListDialog
import com.welvevia.viewmodel.RoomCubeViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The room's magic cube: the normal (type 0) and super (type 1) cube, draws of 1, 10, 50 or 100
 * spins paid with magic balls, the lucky bar, and the gifts won. A single draw explodes the cube
 * and shows the gift; a multi draw is spun by MagicCubeManager, one award a spin
 * ([OP.MagicAwardResult]), each award shown and gathered in the gift list.
 */
class RoomCubeDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogRoomCubeBinding

    val viewModel: RoomCubeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RoomCubeViewModel::class.java)
    }

    val giftAdapter = CubeGiftAdapter()

    /** Running gift animators, cancelled before the next award is shown. */
    val animators = mutableListOf<Animator>()
    var openAnimator: AnimatorSet? = null

    /** The types whose records were loaded since the dialog opened. */
    val openedMap = mutableMapOf<Int, Boolean>()

    private var currentType = 0

    /** The magic type shown: 0 normal cube, 1 super cube. */
    val giftCount: Int get() = currentType

    /** Spins of the running multi draw, and how many of its awards were shown. */
    var retryCount = 0
    var selectedIndex = 0

    /** The lucky value and the value that wins the lucky gift, of the type shown. */
    var luckyValue = 0
    var maxLuckyValue = 0

    /** A draw is on (from the request until its last award is shown). */
    var running = false
    var spinning = false
    var autoPlay = false
    var animating = false
    var locked = false
    var flipping = false
    @set:JvmName("assignIsFlipping")
    var isFlipping = false
    @set:JvmName("assignIsAnimating")
    var isAnimating = false

    /** Awards won in this dialog, by award id, for the gift list. */
    private val wonGifts = LinkedHashMap<Int, CubeGiftAdapter.CubeGiftItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRoomCubeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ChannelController.instance.magicCubeDialogShow = true
        EventBusHelper.registerIfNeeded(this)

        binding.recyclerViewGift.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewGift.adapter = giftAdapter
        bindClicks()
        observeData()

        viewModel.loadMagicType()
        // A multi draw still spinning from an earlier opening goes on here.
        MagicCubeManager.setDialogPending(true)
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { MagicCubeManager.resumeSpin() }
    }

    private fun bindClicks() {
        binding.imgClose.setOnClickListener { dismiss() }
        binding.rbMagicNormal.setOnClickListener { if (!running) viewModel.saveMagicType(0) }
        binding.rbMagicSuper.setOnClickListener { if (!running) viewModel.saveMagicType(1) }
        binding.normalLottie.setOnClickListener {
            if (giftCount == 0) InitView7Lambda1(this).invoke() else InitView7Lambda2(this).invoke()
        }
        binding.imgTen.setOnClickListener { startDraw(10) }
        binding.imgFifty.setOnClickListener { startDraw(50) }
        binding.imgHundred.setOnClickListener { startDraw(100) }
        binding.txtRule.setOnClickListener {
            val title = if (giftCount == 1) R.mipmap.s_rule_title else R.mipmap.rule_title
            MagicRuleDialog.show(requireActivity(), title, AppConfigManager.cdnUrl + "/shengdao_static/magic_rule/index.html", giftCount)
        }
        binding.txtRecord.setOnClickListener { MagicWinAwardListDialog.show(requireActivity(), giftCount) }
        binding.txtAwardPool.setOnClickListener { MagicAwardPoolDialog.show(requireActivity(), giftCount) }
        binding.imgExchange.setOnClickListener { MagicBallRechargeDialog.show(requireActivity(), giftCount) }
    }

    private fun observeData() {
        viewModel.magicTypeLiveData.observe(viewLifecycleOwner, MagicSwitchObserver<Int>(this))
        viewModel.luckyInfoLiveData.observe(viewLifecycleOwner) { info ->
            if (info == null || info.magicType != giftCount) return@observe
            luckyValue = info.userMagicLuckyValue
            maxLuckyValue = info.maxLuckyValue
            binding.layoutLucky.visibility = if (info.luckySwitch) View.VISIBLE else View.GONE
            RoomCubeDialogFragmentResumeAwardListLambda1(this, true, NO_OP).run()
        }
        viewModel.normalBallCountLiveData.observe(viewLifecycleOwner) { count -> onBallCount(0, count) }
        viewModel.specialBallCountLiveData.observe(viewLifecycleOwner) { count -> onBallCount(1, count) }
    }

    /** A count of -1 is the answer to a draw the balls did not cover. */
    private fun onBallCount(type: Int, count: Int?) {
        if (count == null) return
        if (count < 0) {
            val drawn = running
            running = false
            spinning = false
            locked = false
            if (drawn) MagicBallRechargeDialog.show(requireActivity(), type)
            return
        }
        if (type == 1) binding.txtSuperGiftValue.text = count.toString() else binding.txtGiftValue.text = count.toString()
    }

    fun setGiftCount(type: Int) {
        currentType = type
        binding.rbMagicNormal.isChecked = type == 0
        binding.rbMagicSuper.isChecked = type == 1
    }

    /** Shows the cube of [type] rolling in. */
    fun playRoll(type: Int) {
        val url = if (type == 1) "s_cube_normal_lottie/data.json" else "cube_normal_lottie/data.json"
        LottieUtils.playAnimation(binding.normalLottie, requireContext(), url, -1)
    }

    /** Reloads the balls and the lucky bar of the type shown; [spins] is the running draw's size. */
    fun updateMagicType(spins: Int) {
        SDLog.i(TAG, "updateMagicType type:$giftCount spins:$spins")
        viewModel.getMagicBallCount(giftCount)
        viewModel.getMagicLuckyInfo(giftCount) { viewModel.publishLuckyInfo(giftCount) }
    }

    /** One spin of the cube shown. */
    fun runCube() {
        startDraw(1)
    }

    private fun startDraw(count: Int) {
        if (running) {
            StartRecordingWarningAction.invoke()
            return
        }
        running = true
        spinning = true
        retryCount = count
        selectedIndex = 0
        val lucky = if (giftCount == 1) viewModel.getAdvancedInfo() else viewModel.getNormalInfo()
        viewModel.startLottery(count, lucky?.userMagicLuckyValue ?: 0, lucky?.giftId ?: 0, giftCount)
    }

    /** The draw's awards: one is exploded out at once, more are spun one by one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAwardList(holder: OP.AwardListHolder) {
        val list = holder.list
        if (list.isEmpty()) {
            running = false
            spinning = false
            locked = false
            return
        }
        if (list.size == 1) {
            lifecycleScope.launch {
                explosion(list[0], 0, list, false)
                running = false
                spinning = false
                locked = false
                updateMagicType(retryCount)
            }
        } else {
            retryCount = list.size
            selectedIndex = 0
            MagicCubeManager.startSpin(0, list.size, SPIN_INTERVAL, giftCount)
        }
    }

    /** One award of a multi draw; the last one ends the draw. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAwardResult(result: OP.MagicAwardResult) {
        if (isDestroyed) return
        retryCount = result.totalCount
        lifecycleScope.launch {
            explosion(result.award, result.count - 1, listOf(result.award, result.award), true)
            if (result.end) {
                MagicCubeManager.markDialogShown()
                explosionRestore(true)
                binding.txtSpinCount.text = ""
                spinning = false
                locked = false
            }
        }
    }

    /** Balls were bought (MagicBallRechargeDialog): the count of their type is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBallsBought(holder: OP.MagicTypeHolder) {
        viewModel.getMagicBallCount(holder.magicType)
    }

    /** The spin state the manager reports when the dialog opens during a draw. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountState(state: OP.MagicCountState) {
        running = state.show
        if (state.show) {
            retryCount = state.totalCount
            selectedIndex = state.count
        }
    }

    private suspend fun explosion(
        value: UuCommon.UU_MagicGiftAwardInfo,
        index: Int,
        valueList: List<UuCommon.UU_MagicGiftAwardInfo>,
        isMutil: Boolean
    ) {
        val url = (if (giftCount == 1) "s_cube_boom_lottie.zip" else "cube_boom_lottie.zip").addHost()
        val boomLottie = LottieManager.loadFromUrl(requireContext(), url, true) ?: LottieManager.LottieBundle()
        explosionInlinedLambda(boomLottie, url, index, value, this, NO_OP_NULL, valueList, isMutil)
    }

    /** Plays the explosion on the single or the multi prize view. */
    suspend fun playAnimation(bundle: LottieManager.LottieBundle, onlyOne: Boolean, index: Int) {
        val view = if (onlyOne) binding.prizeLottie else binding.prizeLottieMutil
        val composition = bundle.composition ?: return
        bindLottie(view)
        view.visible()
        bundle.delegate?.let { view.setImageAssetDelegate(it) }
        view.setComposition(composition)
        view.repeatCount = 0
        view.playAnimation()
        SDLog.i(TAG, "explosion index:$index")
    }

    fun bindLottie(view: MyLottieAnimationView) {
        resetLottieView(view)
    }

    fun resetLottieView(view: MyLottieAnimationView) {
        view.removeAllAnimatorListeners()
        view.cancelAnimation()
        view.progress = 0f
    }

    fun cancelAnimators() {
        animators.toList().forEach { it.cancel() }
        animators.clear()
        openAnimator?.cancel()
    }

    fun resetGiftView(imageView: ImageView) {
        imageView.alpha = 1f
        imageView.scaleX = 1f
        imageView.scaleY = 1f
        imageView.translationX = 0f
        imageView.translationY = 0f
        imageView.visible()
    }

    /** One award of a multi draw pops in over the cube, then goes the way of [showGift]. */
    fun showAward(index: Int, info: UuCommon.UU_MagicGiftAwardInfo) {
        val image = binding.imgGift
        image.loadImage(info.iconUrl.addHost())
        val a1 = ObjectAnimator.ofFloat(binding.imgCon, "alpha", 0f, 1f)
        val a2 = ObjectAnimator.ofFloat(binding.txtGiftCount, "alpha", 0f, 1f)
        val a3 = ObjectAnimator.ofFloat(image, "alpha", 0f, 1f)
        val a4 = ObjectAnimator.ofFloat(image, "scaleX", 0.3f, 1f)
        val a5 = ObjectAnimator.ofFloat(image, "scaleY", 0.3f, 1f)
        val set = AnimatorSet()
        set.playTogether(a1, a2, a3, a4, a5)
        set.duration = 300
        set.addListener(GiftRevealAnimatorListener(a1, a2, a3, a4, a5, image, this, index, info))
        animators.add(set)
        set.start()
    }

    /** The gift stays a moment, fades out, and flies into the gift list. */
    fun showGift(info: UuCommon.UU_MagicGiftAwardInfo) {
        if (isDestroyed) return
        lifecycleScope.launch {
            suspendCancellableCoroutine<Boolean> { cont ->
                val a1 = ObjectAnimator.ofFloat(binding.imgGift, "alpha", 1f, 0f)
                val a2 = ObjectAnimator.ofFloat(binding.imgCon, "alpha", 1f, 0f)
                val a3 = ObjectAnimator.ofFloat(binding.txtGiftCount, "alpha", 1f, 0f)
                val a4 = ObjectAnimator.ofFloat(binding.imgGift, "translationY", 0f, binding.recyclerViewGift.y - binding.imgGift.y)
                val set = AnimatorSet()
                set.playTogether(a1, a2, a3, a4)
                set.startDelay = GIFT_STAY_MS
                set.duration = 300
                set.addListener(GiftShowAnimatorListener(a1, a2, a3, a4, cont, this@RoomCubeDialogFragment, info))
                animators.add(set)
                cont.invokeOnCancellation { set.cancel() }
                set.start()
            }
            resetGiftView(binding.imgGift)
            binding.imgGift.gone()
            addWonGift(info)
        }
    }

    /** The gift image flies down to the list, where the award is counted. */
    fun animateGiftFly(imageView: ImageView, info: UuCommon.UU_MagicGiftAwardInfo) {
        val fly = ObjectAnimator.ofFloat(imageView, "translationY", 0f, binding.recyclerViewGift.y - imageView.y)
        fly.duration = 300
        animators.add(fly)
        fly.start()
        addWonGift(info)
    }

    private fun addWonGift(info: UuCommon.UU_MagicGiftAwardInfo) {
        val item = wonGifts[info.awardId]
        if (item == null) {
            wonGifts[info.awardId] = CubeGiftAdapter.CubeGiftItem(info.awardId, info.name, info.iconUrl, info.genNum)
        } else {
            item.count += info.genNum
        }
        RoomCubeDialogFragmentResumeAwardListLambda2(wonGifts.values.toList(), this, true, NO_OP).run()
    }

    fun ImageView.loadImage(url: String) {
        ImageLoaderUtils.loadImage(this, url)
    }

    /** Back to the cube's resting look after an explosion. */
    fun ImageView.bindImage() {
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        visible()
    }

    suspend fun MyLottieAnimationView.playNormalLottie(url: String, loop: Boolean) {
        playNormalLottieEffect(this, false)
        LottieUtils.playAnimation(this, requireContext(), url, if (loop) -1 else 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ChannelController.instance.magicCubeDialogShow = false
        EventBusHelper.unregisterIfNeeded(this)
        cancelAnimators()
        binding.prizeLottie.resetLottie()
        binding.prizeLottieMutil.resetLottie()
    }

    companion object {
        private const val TAG = "RoomCubeDialogFragment"
        private const val SPIN_INTERVAL = 2500L
        private const val GIFT_STAY_MS = 800L
        private val NO_OP = Continuation<Unit>(EmptyCoroutineContext) {}
        private val NO_OP_NULL = Continuation<Nothing?>(EmptyCoroutineContext) {}

        fun show(activity: FragmentActivity) {
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return
            RoomCubeDialogFragment().show(activity.supportFragmentManager, TAG)
        }

        /** Opened from the cube's entry on the room page. */
        fun show3(activity: FragmentActivity) {
            show(activity)
        }
    }
}

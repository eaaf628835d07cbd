/*
 * Animates guard ships sailing across a room screen, one guard entry at a time, over a fading sea
 * background. Guard-list changes and several EventBus pushes all call realStart, which launches a
 * single coroutine running startAnimate. Each pass of that loop calls doShipAnimator: it shows the
 * background, takes the first entry of ChannelController's guardInfoList, gets a ship view for it,
 * slides the ship across and waits 8 seconds. Finished ship views are parked in shipViewsByKey for
 * reuse. release, reached through onDestroy, stops the loop, cancels every tracked animator and
 * resets the Lottie views.
 */
package com.welvevia.view.guard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.animation.addListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Ref
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.base.resetLottie
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.databinding.LayoutRoomGuardShipBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.FlutterBoostHelper
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.objectAnimatorAlpha
import com.welvevia.viewmodel.RoomGuardViewModel
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class RoomGuardShipView constructor(context: Context, atr: AttributeSet?) : FrameLayout(context, atr),
    DefaultLifecycleObserver {
    @Volatile private var animating = false  //动画是否正在运行

    private var startJob: Job? = null  //启动动画协程, 该协程一直运行，直到将用户出场的动画动完为止
    private val tag = "RoomGuardShipView"

    val viewBinding: LayoutRoomGuardShipBinding by viewGroupBinding()
    private val roomAnchorGuardViewModel: RoomGuardViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(RoomGuardViewModel::class.java)
    }

    /**
     * Set to true on every attach and to false only in release; both the ship loop and
     * doShipAnimator stop once it is false.
     */
    private var attached = true //是否已添加入界面

    /** Runs when the sea background starts playing (set by the host that wants to know). */
    var startBgAnimatorBlock: (() -> Unit)? = null

    //添加缓存
    val animationCache: AnchorGuardLottieLoader = AnchorGuardLottieLoader()
    /**
     * Every animator started here is added so that release can cancel it; only ship animator sets
     * remove themselves when they end.
     */
    private val runningAnimators: MutableList<Animator> = mutableListOf()
    /**
     * Idle ship views keyed by guarderUid as a string; a key can hold several views when ships for
     * the same guard overlap.
     */
    val shipViewsByKey: MutableMap<String, MutableList<MyLottieAnimationView>> = linkedMapOf()

    init {
        observeGuardData()
    }

    /**
     * With REVERSE repeats the ship bobs between 5dp above its rest position (negative
     * translationY is upward) and rest.
     */
    private val bounceStartFrame: Keyframe = Keyframe.ofFloat(0f, (5.dpToPxInt() * -1f))
    private val bounceEndFrame: Keyframe = Keyframe.ofFloat(1f, 0f)
    private val bounceHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
        "translationY",
        bounceStartFrame,
        bounceEndFrame
    )

    /**
     * Moves between 3dp below rest and rest.
     */
    private val swayStartFrame: Keyframe = Keyframe.ofFloat(0f, (3.dpToPxInt()) * 1f)
    private val swayEndFrame: Keyframe = Keyframe.ofFloat(1f, 0f)
    private val swayHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
        "translationY",
        swayStartFrame,
        swayEndFrame
    )

    /**
     * Swings from 3dp below rest through rest to 3dp above, so the full travel is 6dp.
     */
    private val floatStartFrame: Keyframe = Keyframe.ofFloat(0f, (3.dpToPxInt()) * 1f)
    private val floatMidFrame: Keyframe = Keyframe.ofFloat(0.5f, 0f)
    private val floatEndFrame: Keyframe = Keyframe.ofFloat(1f, (3.dpToPxInt() * -1f))
    private val floatHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
        "translationY",
        floatStartFrame,
        floatMidFrame,
        floatEndFrame
    )

    /**
     * The ship starts one screen width right of its layout position and ends 85dp left of it; on a
     * 1080px screen at density 3 that is 1080 to -255px, 1335px over 8s.
     */
    private val slideStartFrame: Keyframe = Keyframe.ofFloat(0f, DensityUtils.getScreenWidth(context).toFloat())
    private val slideEndFrame: Keyframe = Keyframe.ofFloat(1f, 85.dpToPxInt() * -1f)
    private val slideHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
        "translationX",
        slideStartFrame,
        slideEndFrame
    )

    /**
     * context.addObserver(this) hands the view to the context as an observer, so onDestroy can
     * call release; any change to guardInfoLiveData then tries to start the loop.
     */
    fun observeGuardData() {
        context.addObserver(this)
        roomAnchorGuardViewModel.guardInfoLiveData.observe(context as LifecycleOwner, Observer { realStart() })
    }


    /**
     * Called on every pass of the loop, but the fade-in runs only while the background is not
     * VISIBLE, so after the first pass it does nothing.
     */
    suspend fun startBgAnimator() {
        withIO {
            if (viewBinding.lottieGuardShipBg.visibility != View.VISIBLE) {
                playEntranceAnimation()
            }
        }
    }

    /**
     * Returns at once in mini-game or grid-game rooms; otherwise it starts a loop only when none
     * is running and at least one guard entry exists.
     */
    fun realStart() {
        if (ChannelController.getInstance().isMiniGameOrGridsGame()) return
        //动画未运行，且队中存在用户
        if (!animating && !ChannelController.getInstance().guardInfoList.isEmpty()) {
            // Set before launching, so a second call arriving before the coroutine runs is turned
            // away.
            animating = true
            startJob?.cancel()
            startJob = context.doIOLaunch { startAnimate() }
        }
    }

    /**
     * Runs until detached, until the guard list is empty, or until a pass reports no next ship;
     * clearing animating on the way out lets realStart launch a new loop later.
     */
    suspend fun startAnimate() {
        SDLog.i(tag, "startAnimate")
        // Starts true so the first pass always reaches doShipAnimator.
        var newIndex = true
        while (attached) {
            if (ChannelController.getInstance().guardInfoList.isEmpty() || !newIndex) {
                //动画结束
                SDLog.i(tag, "startAnimate quit")
                animating = false

                withIO {
                }
                break
            }
            newIndex = doShipAnimator()
        }
    }

    /**
     * Fades the sea and bubble layers from alpha 0 to 1 over 500ms; show() comes first so the fade
     * is visible.
     */
    fun playEntranceAnimation() {
        val showWavesAnimator = viewBinding.lottieGuardShipBg.objectAnimatorAlpha(
            500L,
            0f,
            1f
        )
        runningAnimators.add(showWavesAnimator)
        val showAnchorAnimator = viewBinding.lottieGuardShipBubble.objectAnimatorAlpha(
            500L,
            0f,
            1f
        )
        runningAnimators.add(showAnchorAnimator)
        viewBinding.lottieGuardShipBg.show()
        viewBinding.lottieGuardShipBubble.show()
        showWavesAnimator.start()
        showAnchorAnimator.start()
    }

    /**
     * Fades both layers from 1 to 0 over 500ms and calls isHidden() on each view only after its
     * own fade ends.
     */
    fun playExitAnimation() {
        val hideWavesAnimator = viewBinding.lottieGuardShipBg.objectAnimatorAlpha(
            500L,
            1f,
            0f
        )
        val hideAnchorAnimator = viewBinding.lottieGuardShipBubble.objectAnimatorAlpha(
            500L,
            1f,
            0f
        )
        hideWavesAnimator.addListener(onEnd = {
            viewBinding.lottieGuardShipBg.isHidden()
        })
        hideAnchorAnimator.addListener(onEnd = {
            viewBinding.lottieGuardShipBubble.isHidden()
        })
        runningAnimators.add(hideAnchorAnimator)
        runningAnimators.add(hideWavesAnimator)
        hideWavesAnimator.start()
        hideAnchorAnimator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    @Subscribe
    fun onJoinChannel(op: UuPush.UU_JoinChannelInf) {
        realStart()
    }

    @Subscribe
    fun onUpdateMicView(op: OP.UpdateMicView) {
        // Unlike the other handlers, this one only asks the ViewModel to refetch and does not call
        // realStart itself.
        roomAnchorGuardViewModel.getAllAnchorGuardInfoList()
        context.doIOLaunch {
        }
    }


    /**
     * Merges the pushed guard entries into the ViewModel before realStart, so a loop started here
     * sees them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UuPush.UU_JoinMicAnchorGuardInf) {
        SDLog.i(tag, "UU_JoinMicAnchorGuardInf:${GsonUtil.gson.toJson(inf)}")
        roomAnchorGuardViewModel.mergeGuardInfoList(inf.anchorGuardInfoList.toList())
        realStart()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UuPush.UU_BuyAnchorGuardInf) {
        SDLog.i(tag, "UU_BuyAnchorGuardInf:${GsonUtil.gson.toJson(inf)}")
        val guarderUid = inf.anchorGuardInfo.guarderUid
        // When userInfo is null the uid is null and never equals guarderUid, so no Flutter event
        // is sent.
        if (guarderUid == UserController.getInstance().userInfo?.uid) {
            val map = HashMap<String, Any>()
            FlutterBoostHelper.sendEventToFlutter("closeAnchorGuard", map)
        }
        roomAnchorGuardViewModel.mergeGuardInfoList(listOf(inf.anchorGuardInfo))
        realStart()
    }

    /**
     * Returns a parked ship for the same guarder if one exists; otherwise it returns whatever
     * addShipCoroutine stores in viewRef, which may be null.
     */
    suspend fun addShip(info: UuAnchorGuard.UU_AnchorGuardInfo): MyLottieAnimationView? {
        //优先复用缓存中的船只
        val key = info.guarderUid.toString()
        val cachedViews = shipViewsByKey[key]
        // removeAt(0) takes the view out of the cache while it sails; buildShipAnimator's end
        // callback puts it back.
        if (!cachedViews.isNullOrEmpty()) return cachedViews.removeAt(0)
        // Otherwise a new ship is built and added to layoutShip, which has to happen on the main
        // thread.
        val viewRef = Ref.ObjectRef<MyLottieAnimationView?>()
        withIO { addShipCoroutine(info, viewRef) }
        return viewRef.element
    }

    /**
     * Returns true only when a ship was launched and the view is still attached afterwards; a
     * missing entry or a null ship leaves it false, which ends startAnimate.
     */
    suspend fun doShipAnimator(): Boolean {
        var hasNext = false
        withIO {
            startBgAnimator()
            val info = ChannelController.getInstance().guardInfoList.firstOrNull() ?: return@withIO
            val ship = addShip(info) ?: return@withIO
            buildShipAnimator(ship, info.guarderUid.toString())
            // Matches the 8000ms horizontal slide, so the next ship leaves once this one has
            // crossed.
            delay(8000L)
            hasNext = attached
        }
        return hasNext
    }

    fun buildShipAnimator(item: MyLottieAnimationView, key: String): AnimatorSet{
        item.show()

        val screenWidth = DensityUtils.getScreenWidth(context)
        val layoutParams = item.layoutParams as LayoutParams
        // The raw bottomMargin picks the bob: 5 gives bounce, 25 gives sway, and any other value,
        // such as 45, gives float.
        val animatorY: ObjectAnimator = when (layoutParams.bottomMargin) {
            5 -> ObjectAnimator.ofPropertyValuesHolder(item, bounceHolder)
            25 -> ObjectAnimator.ofPropertyValuesHolder(item, swayHolder)
            else -> ObjectAnimator.ofPropertyValuesHolder(item, floatHolder)
        }
        animatorY.duration = 2000
        animatorY.repeatMode = ValueAnimator.REVERSE
        // Four reversed repeats make five 2000ms passes, so the vertical motion runs 10s, about 2s
        // past the 8s slide. The set, and with it the return to the cache, ends only then.
        animatorY.repeatCount = 4

        val animatorX = ObjectAnimator.ofPropertyValuesHolder(item, slideHolder)
        animatorX.duration = 8000
        val screenAnimatorSet = AnimatorSet()
        // Each child animator keeps its own duration; the set only supplies the interpolator.
        screenAnimatorSet.interpolator = LinearInterpolator()
        screenAnimatorSet.play(animatorX).with(animatorY)

        //动画结束后复位并放回缓存
        screenAnimatorSet.addListener(onEnd = {
            viewBinding.layoutShip.post {
                // Listeners are dropped before cancel so the cancel cannot call back into this
                // block.
                screenAnimatorSet.removeAllListeners()
                screenAnimatorSet.cancel()
                runningAnimators.remove(screenAnimatorSet)
                item.translationY = 0f
                item.translationX = 0f
                item.isGone()
                // Appends to the existing list, or creates one, so several idle ships can wait
                // under one guarder key.
                if (shipViewsByKey[key].isNullOrEmpty()) {
                    shipViewsByKey[key] = mutableListOf(item)
                } else {
                    shipViewsByKey[key]!!.add(item)
                }
            }
        })
        screenAnimatorSet.start()
        runningAnimators.add(screenAnimatorSet)
        return screenAnimatorSet
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * attached is cleared first so the loop and any pending doShipAnimator pass see it and stop,
     * and the job is then cancelled.
     */
    fun release() {
        attached = false
        startJob?.cancel()
        shipViewsByKey.clear()
        animating = false
        // Listeners are removed before cancelling so no ship end callback refills shipViewsByKey
        // after it has been cleared.
        for (animator in runningAnimators) {
            animator.removeAllListeners()
            animator.cancel()
        }
        viewBinding.lottieGuardShipBg.resetLottie()
        viewBinding.lottieGuardShipBubble.resetLottie()
    }
}

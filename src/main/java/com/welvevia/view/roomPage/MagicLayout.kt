/*
 * Shows gift effect animations over a room's seats, one animation slot per seat index 0–8 and slot
 * 9 for targets without a seat. The gift handlers push an EffectInfo onto the head of
 * sendGiftOpList and call checkPlay, which starts every entry whose slot is free or has been busy
 * longer than overLayerPlayTime. playMagicGiftAnimation loads the Lottie composition under mutex,
 * places the view from LayoutProvider or at a fixed bottom-centred spot, and records it in the
 * slot. When the animation ends or is cancelled, clearMicEffect frees the slot and calls checkPlay
 * again. stopAllEffects tears views down and blocks checkPlay for one second.
 */
package com.welvevia.view.roomPage

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import com.rennonix.happy.hclibrary.base.view.getItemSafely
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.ReadSystemMemory
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.android.synthetic.main.magic_effect_layout.view.magicLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MagicLayout(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var TAG = javaClass.simpleName

    /**
     * Gives the position and viewSize for seats 0–8; while it is null, every seat effect is
     * dropped by clearMicEffect instead of shown.
     */
    var iGetMagicPosition: LayoutProvider? = null

    var testCount = 0

    /**
     * Pending effects, newest at index 0. CopyOnWriteArrayList lets checkPlay iterate a snapshot
     * while handlers keep adding entries.
     */
    var sendGiftOpList = CopyOnWriteArrayList<EffectInfo>()
    /**
     * Slot state per index, filled with keys 0..9 in init; index 9 holds the bottom-centred effect
     * for targets with no seat.
     */
    var micMagicEffectInfoMap: MutableMap<Int, TemplateState> = LinkedHashMap()
    /**
     * Milliseconds after which a slot still marked playing may be taken by a new effect anyway.
     */
    val overLayerPlayTime = 20000
    /**
     * Cleared by stopAllEffects and set again by dealyRestartTask; while false, checkPlay starts
     * nothing and the queue only grows.
     */
    var canCheckNext = true
    /**
     * Serialises Lottie loading so that only one loadFromUrl call runs at a time.
     */
    val mutex = Mutex()


    init {

        inflate2(R.layout.magic_effect_layout)
        onReady()
        release()
        // Creates idle slots so that micMagicEffectInfoMap[index] lookups in checkPlay and
        // clearMicEffect find an entry for every index 0–9.
        for (i in 0..9) {
            micMagicEffectInfoMap[i] = TemplateState(false, 0)
        }
    }

    fun release() {

    }

    fun onReady() {

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending one-second restart so checkPlay is not re-enabled after the view has
        // left the window.
        dealyRestartTask.cancel()
    }

    var dealyRestartTask = Task.create()

    // 暂停缓存队列的显示，清理已添加的特效视图，1 秒后恢复
    fun stopAllEffects() {
        // Cancelling first means repeated calls push the restart out to one second after the last
        // call.
        dealyRestartTask.cancel()
        canCheckNext = false
        //清理扫尾工作
        try {
            for (oo in micMagicEffectInfoMap.values) {
                // The elvis applies before !=, so the comparison is against gameTemplatePluginId,
                // or 0 when no channel is joined; matching slots keep their playing flag.
                if (oo.templateId != ChannelController.instance.joinChannelDone?.gameTemplatePluginId ?: 0) {
                    oo.playing = false
                }
                // Views are detached in every slot whatever its flag, through weak references, so
                // already collected views are skipped.
                oo.anchorView?.get()?.apply {
                    val p = this.parent
                    if (p != null && p is ViewGroup) {
                        p.removeView(this)
                    }
                }
                oo.hostView?.get()?.apply {
                    val p = this.parent
                    if (p != null && p is ViewGroup) {
                        p.removeView(this)
                    }
                }

            }
        } catch (e: Exception) {
        }
        // After one second the queue is re-checked, so effects queued during the pause start then.
        dealyRestartTask.schedule(1000) {
            canCheckNext = true
            checkPlay()
            Task.Result.Stop
        }

    }

    /**
     * Each queued entry needs its own slot to be free. Two entries for seat 3 in one pass: the
     * first sets playing and lastUpdate, so the second fails the test and stays queued until
     * clearMicEffect(3) calls checkPlay again.
     */
    fun checkPlay() {
        onMainThread {


            if (!canCheckNext) {
                return@onMainThread
            }

            val ignoreList = ArrayList<EffectInfo>()
            for (o0o in sendGiftOpList) {
                // A negative seat means the target is not seated; such entries compete for slot 9.
                val seatPos = MicController.get().getMicSeat(o0o.targetUid)

                if (seatPos >= 0) {
                    micMagicEffectInfoMap[seatPos]?.apply {
                        // Example: a slot still playing after 25000 ms passes, 25000 > 20000, and
                        // a new effect is laid over it.
                        if (!playing || System.currentTimeMillis() - lastUpdate > overLayerPlayTime) {
                            ignoreList.add(o0o)
                            playing = true
                            lastUpdate = System.currentTimeMillis()
                            playMagicGiftAnimation(seatPos, o0o.effectUrl, o0o.userImgUrl)
                        }
                    }
                } else {
                    micMagicEffectInfoMap[9]?.apply {
                        if (!playing || System.currentTimeMillis() - lastUpdate > overLayerPlayTime) {
                            ignoreList.add(o0o)
                            playing = true
                            lastUpdate = System.currentTimeMillis()
                            playMagicGiftAnimation(9, o0o.effectUrl, o0o.userImgUrl)
                        }
                    }
                }
            }
            // Started entries are removed only after the loop, so the list is not changed while it
            // is walked.
            sendGiftOpList.removeAll(ignoreList)
        }
    }

    // 压入送礼缓存队列
    fun handleSendGiftInf(list: List<UuGift.UU_SendGiftOp>) {
        onMainThread {
            if (list.isEmpty()) {
                return@onMainThread
            }
            // The gift of the first op decides the effect URL for every op in the list.
            val giftInfo = MetaDataController.instance.getGiftInfoByGiftId(list[0].giftInfo.giftId)
            if (!UserController.instance.checkHideGiftSwitch() && giftInfo != null) {
                giftInfo.giftEffectInfo?.apply {
                    // Inside this apply, this is the effect URL string passed to EffectInfo.
                    effectGiftEffectUrl?.apply {
                        for (op in list) {
                            // Inserting at index 0 makes the last op of the list the first one
                            // checkPlay considers.
                            sendGiftOpList.add(0, EffectInfo(op.toUser.userLite.uid, op.toUser.userLite.urlImg.addHost(), this))
                        }
                    }
                }
            }
            // Runs even when nothing was queued, so slots freed earlier still get a chance to
            // start waiting entries.
            checkPlay()
        }
    }

    fun handleSendGiftRsp(rsp: UuGift.UU_SendGiftRsp) {
        onMainThread {
            val giftInfo = MetaDataController.instance.getGiftInfoByGiftId(rsp.sendGiftOp.giftInfo.giftId)
            if (!UserController.instance.checkHideGiftSwitch() && giftInfo != null) {
                giftInfo.giftEffectInfo?.apply {
                    effectGiftEffectUrl?.apply {
                        sendGiftOpList.add(0, EffectInfo(rsp.sendGiftOp.toUser.userLite.uid, rsp.sendGiftOp.toUser.userLite.urlImg.addHost(), this))
                    }
                }
            }
            checkPlay()
        }
    }

    /*** 多人送礼
     * @param rsp UU_MultipleSendGiftRsp
     */
    fun handleMultipleSendGiftRsp(rsp: UuGift.UU_MultipleSendGiftRsp) {
        onMainThread {
            // This local list shadows the queue field, which is why the loop below reaches the
            // field through this@MagicLayout.
            val sendGiftOpList = rsp.sendGiftOpList.toList()
            if (sendGiftOpList.isEmpty()) return@onMainThread
            val giftInfo = MetaDataController.instance.getGiftInfoByGiftId(sendGiftOpList[0].giftInfo.giftId)
            if (!UserController.instance.checkHideGiftSwitch() && giftInfo != null) {
                giftInfo.giftEffectInfo?.apply {
                    effectGiftEffectUrl?.apply {
                        for (op in sendGiftOpList) {
                            this@MagicLayout.sendGiftOpList.add(0, EffectInfo(op.toUser.userLite.uid, op.toUser.userLite.urlImg.addHost(), this))
                        }
                    }
                }
            }
            checkPlay()
        }
    }

    /**
     * Frees a slot and re-runs checkPlay; called on every path where an effect ends, fails or is
     * skipped, so a slot is not left marked playing.
     */
    fun clearMicEffect(index: Int) {
        micMagicEffectInfoMap[index]?.apply {
            lastUpdate = 0
            playing = false
            anchorView = null
        }
        checkPlay()
    }


    /**
     * Runs in a coroutine; every early return calls clearMicEffect so the slot reserved by
     * checkPlay is released.
     */
    fun playMagicGiftAnimation(index: Int, playEffectUrl: String, userImgUrl: String) {
        mContext.doLaunch {
            // Up to three waits: each check that finds memory low requests a GC and waits 500 ms,
            // so the delay is at most 1.5 s.
            for (i in 1..3) {
                if (ReadSystemMemory.mayOOM()) {
                    SDLog.w(TAG, "realyPlay ReadSystemMemory.mayOOM() 内存不足了 延迟播放$i")
                    SDSystemUtils.requestGc()
                    delay(500)
                }
            }

            // If memory is still low after the waits, the effect is dropped rather than queued
            // again.
            if (ReadSystemMemory.mayOOM()) {
                if (HcConstants.statusIdle == 2) {
                    ToastUtils.showToast("运行内存不足，跳过进场秀动画")
                }
                SDLog.w(TAG, "realyPlay ReadSystemMemory.mayOOM() 内存不足了 取消播放")
                clearMicEffect(index)
                return@doLaunch
            }
            // Loading happens on the main thread while holding mutex; a null result means the
            // effect is dropped below.
            val lottie = withMain {
                mutex.withLock {
                    LottieManager.loader.loadFromUrl(this@MagicLayout.mContext, playEffectUrl, true)
                }
            }
            if (lottie != null) {
                // Default side length is 250 times hc_one_dp; with hc_one_dp of 3 the view is 750
                // px square.
                val defaultSize = 250 * AppHelper.getDimension(R.dimen.hc_one_dp)
                SDLog.i(TAG, "playMagicGiftAnimation $lottie")
                val animationView = MyLottieAnimationView(mContext, null)

                var params = LayoutParams(defaultSize.toInt(), defaultSize.toInt())

                if (index == 9) {
                    // Centres horizontally through the left margin. Example: screenWith 1080 and
                    // hc_one_dp 3 give a left margin of (1080 − 750) / 2 = 165 and a bottom margin
                    // of 510.
                    params.setMargins(((MetaDataController.instance.screenWith - 250 * AppHelper.getDimension(R.dimen.hc_one_dp)) / 2).toInt(), 0, 0, (170 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt())//居中
                    params.gravity = Gravity.BOTTOM
                } else {
                    val bottomVote = iGetMagicPosition?.getLayout(index)
                    SDLog.d(TAG, "getOnMagicPosition:${bottomVote?.position?.getOrNull(0)?.toInt()} , ${bottomVote?.position?.getOrNull(1)?.toInt()} ")
                    if (bottomVote == null) {
                        clearMicEffect(index)
                        return@doLaunch
                    }

                    // A position of (0, 0) is treated as not laid out yet, and the effect is
                    // dropped.
                    if (bottomVote.position?.getOrNull(0)?.toInt() == 0 &&
                            bottomVote.position?.getOrNull(1)?.toInt() == 0) {
                        clearMicEffect(index)
                        return@doLaunch
                    }
                    var px = 0f
                    var py = 0f
                    var cutViewSize = defaultSize
                    // A non-zero viewSize scales the square. Example: viewSize 100 gives about
                    // 462.96, so the view is 462 px square.
                    if (bottomVote.viewSize != 0) {
                        cutViewSize = bottomVote.viewSize * 4.6296296f
                        params = LayoutParams(cutViewSize.toInt(), cutViewSize.toInt())
                    }
                    bottomVote.position?.apply {
                        if (size > 1) {
                            // Centres the square on the reported point. Example: position (500,
                            // 800) with cutViewSize 462.96 subtracts 231, giving margins 269 and
                            // 569; with fewer than two coordinates the view sits at 0, 0.
                            px = this[0] - (cutViewSize / 2).toInt().toFloat()
                            py = this[1] - (cutViewSize / 2).toInt().toFloat()
                        }
                    }
                    params.setMargins(px.toInt(), py.toInt(), 0, 0)
                }
                animationView.layoutParams = params

                var hostView: RoundedImageView? = null
                if (index == 9) {
                    // For slot 9 a round avatar of the target is placed above the effect: the
                    // corner radius is half of the 54-unit side, and the bottom margin is 268
                    // units.
                    RoundedImageView(mContext, null).apply {
                        hostView = this
                        cornerRadius = 27 * AppHelper.getDimension(R.dimen.hc_one_dp)
                        val defaultHostSize = 54 * AppHelper.getDimension(R.dimen.hc_one_dp)
                        var hostParams = LayoutParams(defaultHostSize.toInt(), defaultHostSize.toInt())

                        hostParams.setMargins(((MetaDataController.instance.screenWith - 54 * AppHelper.getDimension(R.dimen.hc_one_dp)) / 2).toInt(), 0, 0, (134 * 2 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt())//居中
                        hostParams.gravity = Gravity.BOTTOM
                        this.layoutParams = hostParams
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageLoader.with(this).load(userImgUrl).into(this)
                        // The avatar is added before the animation view, so the animation is drawn
                        // on top of it.
                        this@MagicLayout.magicLayout.addView(this)
                    }
                }
                magicLayout.addView(animationView)
                // Weak references let stopAllEffects detach these views without keeping them
                // alive.
                micMagicEffectInfoMap[index]?.apply {
                    anchorView = WeakReference(animationView)
                    if (hostView != null) {
                        this.hostView = WeakReference(hostView!!)
                    }
                }
                animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    // End and cancel both detach the animation and the avatar and free the slot,
                    // so either way the next queued effect can start.
                    override fun onAnimationEnd(animation: Animator?) {
                        onMainThread {
                            SDLog.i(TAG, "playMagicGiftAnimation onAnimationEnd")
                            animationView.apply {
                                clearAnimation()
                                setImageDrawable(null)
                                removeAllAnimatorListeners()
                                parent?.apply {
                                    if (this is ViewGroup) {
                                        this.removeView(animationView)
                                    }
                                }
                                hostView?.apply {
                                    parent?.apply {
                                        if (this is ViewGroup) {
                                            this.removeView(hostView)
                                        }
                                    }
                                }
                            }
                            clearMicEffect(index)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                        onMainThread {
                            SDLog.i(TAG, "playMagicGiftAnimation onAnimationCancel")
                            animationView.apply {
                                clearAnimation()
                                setImageDrawable(null)
                                removeAllAnimatorListeners()
                                parent?.apply {
                                    if (this is ViewGroup) {
                                        this.removeView(animationView)
                                    }
                                }
                                hostView?.apply {
                                    parent?.apply {
                                        if (this is ViewGroup) {
                                            this.removeView(hostView)
                                        }
                                    }
                                }
                            }
                            clearMicEffect(index)
                        }
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
                animationView.apply {
                    visibility = View.VISIBLE
                    setImageAssetDelegate(lottie.delegate)
                    // The composition is asserted non-null here, so a loaded result without one
                    // throws at this point.
                    setComposition(lottie.composition!!)
                    playAnimation()
                }
            } else {
                clearMicEffect(index)
            }
        }
    }

}

/*
 * Shows room entrance effects for users joining the current channel, one user at a time. Join
 * pushes from the event bus and the caller's own join response become JoinUserInfo entries in a
 * first-in, first-out queue. checkPlay takes the head on the main thread only while isPlaying is
 * false. playJoinUser loads the flash effects, mount bundle and nameplate bundle, then plays the
 * banner, flash, nameplate and mount in that order, each step suspending until it is done. It then
 * clears isPlaying and calls checkPlay again for the next entry, while the layout methods move the
 * same three child views between bottom and top placement.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleObserver
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.FeatureFlags
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.databinding.NewUserJoinChannelLottieLayoutBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieManager
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.resume

/**
 * Being a LifecycleObserver lets init register the view with its context through addObserver; the
 * event bus subscription follows window attachment instead.
 */
class NewUserJoinChannelLottieView @JvmOverloads constructor(
    val mContext: Context, atr: AttributeSet?
) : FrameLayout(mContext, atr), LifecycleObserver {

    /**
     * True from the moment checkPlay dequeues an entry until the last main-thread step of
     * playJoinUser, so two entries are never started back to back by the queue itself.
     */
    private var isPlaying = false
    /**
     * Pending entries, oldest first; checkPlay removes index 0, so entries play in arrival order,
     * and nothing bounds the size.
     */
    private val queue = ArrayList<JoinUserInfo>()
    val TAG = "NewUserJoinChannelLottieView"

    /**
     * Accessed with ?. everywhere, so a missing binding makes the players resume false instead of
     * crashing.
     */
    val binding by viewGroupBinding<NewUserJoinChannelLottieLayoutBinding>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing only while attached means pushes that arrive while the view is detached are
        // dropped, not queued.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun on(msg: UuPush.UU_JoinChannelInf) {
        // Skips pushes about the current user; the elvis binds before ==, so when no user info is
        // loaded the uid is compared against 0.
        if (msg.channelUserInfo?.userLite?.uid == UserController.instance.userInfo?.uid ?: 0) {
            return
        }
        // Pushes for any channel other than the one ChannelController currently holds are ignored.
        if (msg.channelId != ChannelController.instance.channelId) {
            return
        }
        // A null channelUserInfo or userLite drops the push, and robot uids get no effect.
        msg.channelUserInfo ?: return
        val userLite = msg.channelUserInfo.userLite ?: return
        if (ChannelController.instance.isRobot(userLite.uid)) {
            return
        }

        // The uid, channel and noble level are copied out of the push so later lookups read them
        // the same way for every source.
        queue.add(JoinUserInfo(JoinChannelPush = msg, JoinChannelRsp = null, nobleLevel = msg.nobleLevel,
                uid = msg.channelUserInfo.userLite.uid, channelId = msg.channelId))
        checkPlay()
    }

    @Subscribe
    fun on(msg: UuPush.UU_JoinInvisibleChannelInf) {
        // Unlike the visible push, there is no own-uid check here, so the current user's invisible
        // joins are queued too.
        if (msg.channelId != ChannelController.instance.channelId) {
            return
        }
        msg.channelUserInfo ?: return
        val userLite = msg.channelUserInfo.userLite ?: return
        if (ChannelController.instance.isRobot(userLite.uid)) {
            return
        }

        // Repacks the invisible push as an ordinary UU_JoinChannelInf so the banner and players
        // treat both kinds alike; isRoomInvisible on the entry keeps the distinction.
        val joinChannelInf = UuPush.UU_JoinChannelInf().also {
            it.baseInf = msg.baseInf
            it.nobleLevel = msg.nobleLevel
            it.channelId = msg.channelId
            it.channelUserInfo = msg.channelUserInfo
        }

        queue.add(JoinUserInfo(JoinChannelPush = joinChannelInf, JoinChannelRsp = null, nobleLevel = msg.nobleLevel,
                uid = msg.channelUserInfo.userLite.uid, channelId = msg.channelId,
                isRoomInvisible = true))
        checkPlay()
    }

    fun onJoinChannelRsp(rsp: UuChannel.UU_JoinChannelRsp) {
        if (MetaDataController.instance.isAccountTypePatrol()) { // 巡管进入房间不播放座驾，荧光和飘屏
            return
        }

        // No channel or robot check here, and rsp.channelUserInfo.userLite is dereferenced
        // directly, unlike in the push handlers.
        queue.add(JoinUserInfo(JoinChannelPush = null, JoinChannelRsp = rsp, nobleLevel = rsp.nobleLevel,
                uid = rsp.channelUserInfo.userLite.uid, channelId = rsp.channelLite.channelId,
                isRoomInvisible = rsp.isEnterRoomInvisible))
        checkPlay()
    }

    /**
     * Writes the same flag checkPlay tests: true holds back the queue, and false lets the next
     * checkPlay start an entry.
     */
    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun checkPlay() {
        // The check, the flag set and the dequeue all happen together on the main thread; an empty
        // queue or an active play makes this a no-op.
        onMainThread(this) {
            if (isPlaying || queue.isEmpty()) {
                return@onMainThread
            }
            isPlaying = true
            playJoinUser(queue.removeAt(0))
        }
    }

    fun playJoinUser(joinUserInfo: JoinUserInfo) {
        // Held outside the coroutine so both main-thread blocks and the banner step use the same
        // view.
        var fluxayView: FluxayView? = null
        mContext.doIOLaunch {
            // The three loads run one after another and all finish before anything is shown; each
            // yields null or an empty list when the user has nothing to play.
            val effectWrappers = getRoomFlashEffectWrapper(joinUserInfo)
            val mountBundle = getMountUrl(joinUserInfo)
            val namePlateBundle = getNamePlateUrl(joinUserInfo)
            withContext(Dispatchers.Main) {
                fluxayView = binding?.fluxayView
                fluxayView?.visibility = View.VISIBLE
            }
            // The entrance banner (name, levels, card) goes first.
            fluxayView?.let { view -> view.supPlay(view.prePlay(joinUserInfo)) }
            // Each player suspends until its animation ends or it resumes false, so the flash,
            // nameplate and mount never overlap.
            flashPlay(joinUserInfo, effectWrappers)
            namePlatePlay(namePlateBundle)
            mountPlay(mountBundle)
            // Hiding the banner, clearing the flag and calling checkPlay chains to the next queued
            // entry; without this step the queue would stay stalled.
            withContext(Dispatchers.Main) {
                fluxayView?.visibility = View.GONE
                isPlaying = false
                checkPlay()
            }
        }
    }

    /**
     * 荧光特效
     */
    suspend fun flashPlay(joinUserInfo: JoinUserInfo, effectWrappers: List<LottieEffectParams>?):
            Boolean = suspendCancellableCoroutine { cont ->
        if (hasRoomFlashPrivilege(joinUserInfo) || FeatureFlags.isEnterEffectEnabled) {
            // Plays only if the noble privilege or the feature flag holds and at least one effect
            // was loaded; e.g. no privilege, flag on, two effects starts SupFlashPlayCoroutine,
            // while no privilege and flag off resumes false.
            if (!effectWrappers.isNullOrEmpty()) {
                SDLog.d(TAG, "supFlashPlay")
                mContext.doIOLaunch {
                    // The flash layers play on flashViewGroup; FlashClearAction resumes cont once
                    // the first layer's time is up.
                    SupFlashPlayCoroutine(cont, this@NewUserJoinChannelLottieView, joinUserInfo, effectWrappers.toMutableList()).play()
                }
                // From here cont is resumed by SupFlashPlayCoroutine, not by this block.
                return@suspendCancellableCoroutine
            }
        }
        // 没有荧光特权且开关未开启，或没有特效资源，直接跳过
        if (cont.isActive) cont.resume(false)
    }

    /**
     * 播放座驾动效
     */
    suspend fun mountPlay(effectWrapper: LottieManager.LottieBundle?): Boolean = suspendCancellableCoroutine { cont ->
        if (effectWrapper == null) {
            // The isActive guard avoids resuming a continuation that was cancelled or already
            // resumed.
            if (cont.isActive) cont.resume(false)
            return@suspendCancellableCoroutine
        }
        onMainThread(this) {
            val lottieView = binding?.mountLottie
            if (lottieView == null) {
                if (cont.isActive) cont.resume(false)
                return@onMainThread
            }
            lottieView.visibility = View.VISIBLE
            // A null composition keeps whatever composition the view already holds, and that one
            // is played.
            effectWrapper.composition?.let { lottieView.setComposition(it) }
            lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing the listener first keeps it one-shot; otherwise listeners from
                    // earlier plays would pile up and fire again on later ones.
                    lottieView.removeAnimatorListener(this)
                    lottieView.visibility = View.GONE
                    if (cont.isActive) cont.resume(true)
                }
            })
            lottieView.playAnimation()
        }
    }

    /**
     * 播放贵族牌动效
     */
    suspend fun namePlatePlay(effectWrapper: LottieManager.LottieBundle?): Boolean = suspendCancellableCoroutine { cont ->
        if (effectWrapper == null) {
            if (cont.isActive) cont.resume(false)
            return@suspendCancellableCoroutine
        }
        // Same sequence as mountPlay, applied to namePlateLottie.
        onMainThread(this) {
            val lottieView = binding?.namePlateLottie
            if (lottieView == null) {
                if (cont.isActive) cont.resume(false)
                return@onMainThread
            }
            lottieView.visibility = View.VISIBLE
            effectWrapper.composition?.let { lottieView.setComposition(it) }
            lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lottieView.removeAnimatorListener(this)
                    lottieView.visibility = View.GONE
                    if (cont.isActive) cont.resume(true)
                }
            })
            lottieView.playAnimation()
        }
    }

    /**
     * A missing meta entry or a zero enterRoomFlashPrivilege means no privilege; any other value
     * grants it.
     */
    fun hasRoomFlashPrivilege(joinUserInfo: JoinUserInfo): Boolean {
        val metaInfo = MetaDataController.instance.nobleMetaInfoMap[joinUserInfo.nobleLevel]
        return metaInfo != null && metaInfo.enterRoomFlashPrivilege != 0
    }

    suspend fun getNamePlateUrl(joinUserInfo: JoinUserInfo): LottieManager.LottieBundle? =
            suspendCancellableCoroutine { cont ->
        if (FeatureFlags.isEnterEffectEnabled) {
            // With the flag on, loadNamePlateBundleFromUrl receives cont and has to resume it, and
            // the meta-info path below is skipped.
            mContext.doIOLaunch {
                loadNamePlateBundleFromUrl(cont, joinUserInfo)
            }
            return@suspendCancellableCoroutine
        }

        val metaInfo = MetaDataController.instance.nobleMetaInfoMap[joinUserInfo.nobleLevel]
        val namePlateUrl = metaInfo?.nameplatePrivilege
        if (!namePlateUrl.isNullOrEmpty()) {
            // Swaps the image URL for its archive, e.g. .../plate.png becomes .../plate.zip;
            // replace acts on every ".png" in the string.
            val zipUrl = namePlateUrl.replace(".png", ".zip")
            mContext.doIOLaunch {
                loadNamePlateItemBundle(zipUrl, cont, joinUserInfo)
            }
            return@suspendCancellableCoroutine
        }
        // No nameplate for this noble level resolves to null, which namePlatePlay turns into an
        // immediate false.
        if (cont.isActive) cont.resume(null)
    }

    suspend fun getMountUrl(joinUserInfo: JoinUserInfo): LottieManager.LottieBundle? =
            suspendCancellableCoroutine { cont ->
        if (FeatureFlags.isEnterEffectEnabled) {
            // As with the nameplate, loadMountBundleFromUrl then owns resuming cont.
            mContext.doIOLaunch {
                loadMountBundleFromUrl(cont, joinUserInfo)
            }
            return@suspendCancellableCoroutine
        }

        val metaInfo = getMountItemMetaInfo(joinUserInfo)
        // Needs both a mount item for the noble level and a non-empty itemAniUrlV2; anything else
        // resolves to null.
        if (metaInfo != null && !metaInfo.itemAniUrlV2.isNullOrEmpty()) {
            mContext.doIOLaunch {
                loadMountItemBundle(metaInfo, cont, joinUserInfo)
            }
            return@suspendCancellableCoroutine
        }
        if (cont.isActive) cont.resume(null)
    }

    fun getMountItemMetaInfo(joinUserInfo: JoinUserInfo): UuItem.UU_ItemMetaInfo? {
        val metaInfo = MetaDataController.instance.nobleMetaInfoMap[joinUserInfo.nobleLevel]
        // The noble meta info names the mount by item id; zero or negative means no mount, and an
        // id missing from itemMetaInfoLocalMap also yields null.
        if (metaInfo == null || metaInfo.mountDreesUpPrivilege <= 0) {
            return null
        }
        return MetaDataController.instance.itemMetaInfoLocalMap[metaInfo.mountDreesUpPrivilege]
    }

    suspend fun getRoomFlashEffectWrapper(joinUserInfo: JoinUserInfo): List<LottieEffectParams> =
            suspendCancellableCoroutine { cont ->
        mContext.doIOLaunch {
            // A null result becomes an empty list, which flashPlay treats as nothing to play.
            val effects = loadRoomFlashEffects(joinUserInfo) ?: listOf()
            if (cont.isActive) cont.resume(effects)
        }
    }

    /**
     * UI布局：特效 View 贴房间底部布局
     */
    fun relayoutBottom() {
        // Identical to relayoutBottomFallback; both delegate to layoutBottomViews.
        layoutBottomViews()
    }

    /**
     * UI布局：兜底方案，特效 View 贴房间底部布局
     */
    fun relayoutBottomFallback() {
        // Same placement as relayoutBottom.
        layoutBottomViews()
    }

    fun layoutBottomViews() {
        // fluxayView
        binding?.fluxayView?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                // The cast assumes the parent uses RelativeLayout params; any other type throws
                // ClassCastException.
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // BELOW is removed so a rule left by the top layouts does not conflict with bottom
                // alignment.
                it.removeRule(RelativeLayout.BELOW)
                // Margins are multiples of hc_one_dp: 56 for banner and nameplate, 106 for the
                // mount, so the mount sits 50 units higher; at 3 px per unit, 56 gives 168 px.
                it.bottomMargin = (AppHelper.getDimension(R.dimen.hc_one_dp) * 56).toInt()
                it.topMargin = 0
            }
        }

        // namePlateLottie
        binding?.namePlateLottie?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.removeRule(RelativeLayout.BELOW)
                it.bottomMargin = (AppHelper.getDimension(R.dimen.hc_one_dp) * 56).toInt()
                it.topMargin = 0
            }
        }

        // mountLottie
        binding?.mountLottie?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.removeRule(RelativeLayout.BELOW)
                it.bottomMargin = (AppHelper.getDimension(R.dimen.hc_one_dp) * 106).toInt()
                it.topMargin = 0
            }
        }
    }

    /**
     * UI布局：根据房间模板设置特效 View 的顶部边距
     */
    fun layoutTopByTemplate() {
        // The first matching template wins in this order; e.g. a Pia game room with 6 mic entries
        // gets 160 dp, with 5 or fewer 70 dp, and a room matching no template gets 200 dp.
        val topMargin = when {
            ChannelController.instance.isListenTemplate -> 245.dpToPxInt()
            ChannelController.instance.isLoveDateTemplate -> 225.dpToPxInt()
            ChannelController.instance.isPiaGameTemplate -> {
                when {
                    MicController.get().micInfoList.size > 5 -> 160.dpToPxInt()
                    else -> 70.dpToPxInt()
                }
            }
            else -> {
                200.dpToPxInt()
            }
        }

        binding?.fluxayView?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.removeRule(RelativeLayout.BELOW)
                it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.topMargin = topMargin
            }
        }

        binding?.namePlateLottie?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.removeRule(RelativeLayout.BELOW)
                it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.topMargin = topMargin
            }
        }

        binding?.mountLottie?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.removeRule(RelativeLayout.BELOW)
                it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // The mount gets no topMargin of its own; it is stacked under the banner by id.
                it.addRule(RelativeLayout.BELOW, R.id.fluxayView)
            }
        }
    }

    /**
     * UI布局：默认顶部边距
     */
    fun layoutTopDefault() {
        binding?.fluxayView?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.removeRule(RelativeLayout.BELOW)
                it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // A fixed 270 dp for banner and nameplate, whatever the template.
                it.topMargin = 270.dpToPxInt()
            }
        }

        binding?.namePlateLottie?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.removeRule(RelativeLayout.BELOW)
                it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.topMargin = 270.dpToPxInt()
            }
        }

        binding?.mountLottie?.let { view ->
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).also {
                it.removeRule(RelativeLayout.BELOW)
                it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.addRule(RelativeLayout.BELOW, R.id.fluxayView)
            }
        }
    }

    init {
        // Registers the view with the context's lifecycle.
        context.addObserver(this)

        // Posted 100 ms later, so the heights are set after construction rather than inside init.
        postDelayed({
            binding?.namePlateLottie?.let { nameplate ->
                nameplate.layoutParams?.let {
                    // Heights scale with the longer screen side: for 2400 px the nameplate gets
                    // 1296 px and the mount 1540 px, with toInt truncating the fraction.
                    it.height = (DisplayUtils.getLongerSide() * 0.54).toInt()
                }
            }
            // requestLayout makes the new height take effect.
            binding?.namePlateLottie?.requestLayout()
            binding?.mountLottie?.let { mount ->
                mount.layoutParams?.let {
                    it.height = (DisplayUtils.getLongerSide() * 0.642).toInt()
                }
            }
            binding?.mountLottie?.requestLayout()
        }, 100)
    }

    fun clearQueue() {
        // Drops only pending entries; an entry already playing runs to its end, and then checkPlay
        // finds the queue empty.
        queue.clear()
    }
}

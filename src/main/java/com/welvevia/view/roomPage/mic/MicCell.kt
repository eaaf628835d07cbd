/*
 * Renders one microphone seat of a voice room: the nickname, avatar, lock and mute marks, gift
 * counter, item and label decorations, team-war power, and the animations that play on the seat.
 * The layout is chosen once in initView from the template attribute. After that, bindMicSeat
 * pushes a seat's data into the views, while EventBus pushes and AvController volume callbacks
 * update the same micSeat object in place. Both subscriptions are registered on attach and dropped
 * on detach. Incoming emotions go to micEmoctionShowManager; show2 plays one and stores the
 * callback that the end listeners from updateMicCounting call 200 ms after an emotion finishes, so
 * the next one can start. Many branches also read the room's template from ChannelController, so
 * one cell behaves differently in listen, war, mini-game and love rooms.
 */
package com.welvevia.view.roomPage.mic

import android.graphics.drawable.BitmapDrawable
import com.airbnb.lottie.LottieDrawable
import com.welvevia.controller.ChannelController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.setImageBitmapSafe
import com.rennonix.happy.hclibrary.base.view.subStringByCodePoint
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.google.protobuf.nano.MessageNano
import com.dorratro.base.extensions.isVisible
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.utils.AppSettings
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.AvController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.TaskController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieLoader
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.EmotionHelper
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.isBit1Set
import com.welvevia.utils.isBit2Set
import com.welvevia.utils.isBit2SetCheck
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.NobleNamePlate
import com.welvevia.viewmodel.RoomViewModel
import com.welvevia.widget.TipView
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.RoomEventNames
import android.animation.AnimatorListenerAdapter
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.*
import com.rennonix.happy.hclibrary.common.AppConstants
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.utils.GradientTextSpan
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.layout_mic_cell.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc mic cell
 */
open class MicCell(val mContext: Context, val atr: AttributeSet?) : LinearLayout(mContext, atr),
    LifecycleObserver, TipView<UuPush.UU_SendEmotionInf, Boolean> {
    /**
     * 播放麦位lottie动画
     */
    private suspend fun suspendPlayLottie(view: MyLottieAnimationView, fileUrl: String){
        // Loads the composition through LottieManager and loops it forever. When the loader
        // returns null nothing plays and the function simply returns. A looping animation only
        // stops when resetLottie or a war cancel reaches the view. The non-null assertion on
        // composition throws if the bundle arrives without one.
        coroutineScope {
            LottieManager.loadFromFileManager(context, fileUrl, true)?.let {
                withIO {
                    view.repeatCount = LottieDrawable.INFINITE
                    view.setImageAssetDelegate(it.delegate)
                    view.setComposition(it.composition!!)
                    view.playAnimation()
                }
            }
        }
    }

    /**
     * Fetches the label bitmap before switching to Dispatchers.Main, and every view change below
     * happens on the main dispatcher. If getBitmapSafely gives null, the density line is skipped
     * and the drawable is built without a bitmap.
     */
    private suspend fun updateMicLable(info: UuItem.UU_ItemMetaInfo) {
        val observeLabelUrl = info.itemIconExt1
        val labelIconBitmap = ImageLoader.with(mContext).asBitmap().load(observeLabelUrl).submit().getBitmapSafely()
        // treat the label bitmap as xxhdpi
        labelIconBitmap?.density = 480
        val labelDrawable = BitmapDrawable(labelIconBitmap)
        withContext(Dispatchers.Main) {
            // Every branch gives the label a fixed height per template and scales its width to
            // keep the aspect ratio. Example: a label twice as wide as tall in TEMPLATE_A becomes
            // 16 dp wide by 8 dp high. Only the padding between name and label differs otherwise.
            var mFitLableH = 0
            var mFitLableW = 0
            if(ChannelController.getInstance().isListenTemplate){
                if (templateType == ChannelController.TEMPLATE_A) {
                        mFitLableW = (dpToPx(8) * labelDrawable.minimumWidth / labelDrawable.minimumHeight).toInt()
                        mFitLableH = dpToPxInt(8)
                        labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                        tvmicinfonickname.compoundDrawablePadding = dpToPxInt(1)
                } else if (templateType == ChannelController.TEMPLATE_B) {
                    mFitLableW = (dpToPx(10) * labelDrawable.minimumWidth / labelDrawable.minimumHeight).toInt()
                    mFitLableH = dpToPxInt(10)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpToPxInt(1)
                } else {
                    mFitLableW = (dpToPx(20) / labelDrawable.minimumHeight * labelDrawable.minimumWidth).toInt()
                    mFitLableH = dpToPxInt(20)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpToPxInt(4)
                }
            }else{
                if (templateType == ChannelController.TEMPLATE_C) {
                    mFitLableW = (dpToPx(11) / labelDrawable.minimumHeight * labelDrawable.minimumWidth).toInt()
                    mFitLableH = dpToPxInt(11)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpToPxInt(1.5f)
                } else {
                    mFitLableW = (dpToPx(15) / labelDrawable.minimumHeight * labelDrawable.minimumWidth).toInt()
                    mFitLableH = dpToPxInt(15)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpToPxInt(2)
                }
            }
            // In listen rooms the host seat shows the label in its own imgMicLabel view and posts
            // OP.fy(true). Every other seat hangs the label to the right of the nickname. For
            // noble users with a name longer than 5 UTF-16 chars, the name is cut to 3 code points
            // plus "...".
            if (ChannelController.getInstance().isListenTemplate && isFirstSeat()) {
                imgMicLabel?.apply {
                    isHidden()
                }
                imgMicLabel?.setImageBitmapSafe(labelIconBitmap)
                EventBusHelper.post(OP.fy(true))
            }else{
                tvmicinfonickname.setCompoundDrawables(null, null, labelDrawable, null)
                val userNickName = micSeat?.chnUserInfo?.userLite?.nickName ?: ""
                val level = ChannelController.getInstance().getNobleLevelFromCache(micSeat?.uid ?: 0)
                if ((level ?:0) > 0 && userNickName.length > 5) {
                    setMicNikeName("${userNickName.subStringByCodePoint(0, 3)}...")
                }
            }
            // Re-reads the raw nickname from micSeat, so for listen TEMPLATE_A it overrides any
            // shortening above with the first 4 chars and no ellipsis. Example: "Maximilian"
            // becomes "Maxi".
            if (ChannelController.getInstance().isListenTemplate && templateType == ChannelController.TEMPLATE_A){
                val nickname = micSeat?.chnUserInfo?.userLite?.nickName ?: ""
                if (nickname.length > 4) {
                    setMicNikeName(nickname.substring(0, 4))
                }
            }
        }
    }

    /**
     * Assigned only in show2. The end listeners added in updateMicCounting invoke it, so show2
     * must have run before any emotion lottie finishes; otherwise the lateinit access throws.
     */
    lateinit var checkNextAnimationUnit: (Boolean) -> Unit

    /**
     * Set the first time the task reward lottie plays in the finish handler. Nothing in this class
     * clears it, so that reward animation plays at most once per cell instance.
     */
    var hasShowReceiveTaskLottie = false

    /**
     * The seat currently bound. Push handlers write status, userStatus and roleId straight into
     * this object, so any other holder of the same instance sees those changes. showSeatDetail
     * hands out a copy instead.
     */
    open var micSeat: UuCommon.UU_MicSeat? = null

    var miniGameUserInfo: UuCommon.UU_MiniGameUserInfo? = null

    /**
     * Seat index given by bindMicSeat. Index 0 is the first seat (isFirstSeat), which gets the
     * host treatment in listen rooms and wider name handling.
     */
    var position = 0

    var miniGameMicCellWrapper: MicMiniGameStatus? = null

    var spectrumCallback: SpectrumCallback? = null

    var indicationCallback: AvController.AvCallback? = null

    var roomViewModel: RoomViewModel? = null

    /**
     * Copied from the seat's cid on every non-null bind; an empty bind keeps the old value.
     */
    var channelId = 0

    /**
     * When true, bindMicSeat and the seat status push leave the mute mark alone, so a seat shown
     * from another room keeps whatever the caller set.
     */
    private var otherChannel = false

    /**
     * Time of the last sound-wave start, used only to log the gap between starts.
     */
    var t1 = 0L

    /**
     * banJob, buffJob and buffShowHideAnimator together track the one war-state animation a seat
     * may run. Every war entry point cancels all three before starting anything new.
     */
    var banJob: Job? = null

    var buffJob: Job? = null

    var buffShowHideAnimator: Animator? = null

    /**
     * Overwritten in initView from the first attribute of the MicCell styleable, with the same
     * default when the attribute is absent.
     */
    open var templateType = ChannelController.defaultTemplate()

    var TAG = javaClass.simpleName

    var micEmoctionShowManager = MicEmoctionShowManager(this)

    /**
     * One delay task shared by both emotion views, used to wait 200 ms before asking for the next
     * emotion. It is cancelled on detach and in resetEmotionLottieViews, which stops the queue
     * from advancing.
     */
    var delayPalyNextTask = Task.create("MicCell-delayPalyNextTask")

    /**
     * Speaker reports with volume below this value neither start the sound wave nor refresh
     * micSoundMap for the seat's user.
     */
    val thresholdVolume = 7

    /**
     * Runs during construction, before the property initializers written below this block. Because
     * of that, initView must not rely on lastClickTime, itemAniUrl or micCellDefaultName. Also,
     * since initView is open, an override runs before the subclass's own fields are initialized.
     */
    init {
        this.initView()
    }

    /**
     * Starts at construction time, so a click inside fastClickIntervalMs of the cell being created
     * already counts as too frequent.
     */
    private var lastClickTime = System.currentTimeMillis()

    var itemAniUrl = ""

    var micCellDefaultName = ""

    fun setOtherChannel(otherChannel: Boolean) {
        this.otherChannel = otherChannel
    }

    open fun initView() {
        // Casts the context to BaseActivity here and to LifecycleOwner at the end, so the cell can
        // only live inside such an activity. The RoomViewModel is activity-scoped and therefore
        // shared by every seat.
        roomViewModel = ViewModelProvider(mContext as BaseActivity).get(RoomViewModel::class.java)
        val a = mContext.obtainStyledAttributes(atr, R.styleable.MicCell)
        SDLog.d(TAG, "init")
        templateType = a.getInt(0, ChannelController.defaultTemplate())
        a.recycle()
        SDLog.d(TAG, "init templateType:$templateType")

        // Each known template maps to one layout, and any other value falls back to
        // layout_mic_cell. Every layout must provide the synthetic views used unconditionally
        // after this, such as completedView, rtMicseatContainer and tvMicCounting.
        when (templateType) {
            ChannelController.gridGameTemplate() -> {
                inflate2(R.layout.layout_mic_cell_grid_game)
            }
            ChannelController.miniGameTemplate() -> {
                inflate2(R.layout.layout_mic_cell_mini_game)
                // The mini-game status wrapper exists only for this template; updateMiniGameInfo
                // does nothing while it is null.
                miniGameMicCellWrapper = MicMiniGameStatus(this)
            }
            ChannelController.loveTemplate() -> {
                inflate2(R.layout.layout_mic_cell_love)
            }
            ChannelController.listenChildTemplate() -> {
                inflate2(R.layout.layout_mic_listen_cell)
            }
            ChannelController.listenBigTemplate() -> {
                inflate2(R.layout.layout_mic_cell_listen_child_big)
            }
            ChannelController.listenSmallTemplate() -> {
                inflate2(R.layout.layout_mic_cell_listen_child_small)
            }
            ChannelController.warTemplate() -> {
                inflate2(R.layout.layout_mic_cell_war)
            }
            ChannelController.warMcTemplate() -> {
                inflate2(R.layout.layout_mic_cell_war_mc)
            }
            ChannelController.piaTemplate() -> {
                inflate2(R.layout.layout_mic_cell_pia)
            }
            ChannelController.listenPkTemplate() -> {
                inflate2(R.layout.layout_mic_listen_pk_cell)
            }
            ChannelController.listenPkSmallTemplate() -> {
                inflate2(R.layout.layout_mic_listen_pk_small_cell)
            }
            ChannelController.appointmentTemplate() -> {
                inflate2(R.layout.layout_appointment_single_cell)
            }
            else -> {
                inflate2(R.layout.layout_mic_cell)
                //可以在这里增加其他麦的模板
            }
        }

        // Runs after inflation because both calls reach into the freshly inflated views.
        applyCountIcon()
        bindSeatClick()
        completedView.setPointColor(AppHelper.getColor(R.color.transparent))
        // With this flag on, the task ring starts visible at half progress (50 of 100) before any
        // rank-task data arrives.
        if (FeatureFlags.new_feature_19) {
            checkMicItemVisible(completedView)
            completedView.mTotalProgress = 100f
            completedView.setProgress(50f)
        }
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * Stores the queue's callback first, because both the end listeners and the load-failure path
     * report through it with true.
     */
    override fun show2(t: UuPush.UU_SendEmotionInf, callback: (hide: Boolean) -> Unit) {
        checkNextAnimationUnit = callback
        palyEmotionAnimation(t, callback)
    }

    override fun dismiss2() {}

    /**
     * updateMicCounting adds the emotion end listeners on each attach. Detach removes all animator
     * listeners, so repeated attach and detach does not stack them. The volume callback and the
     * EventBus registration are made here and undone on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SDLog.d(TAG, "onAttachedToWindow")
        this.updateMicCounting()
        indicationCallback = object : AvController.AvCallback {
            override fun onSpeakerVolume(indication: OP.SpeakerVolume) {
                handleAudioVolume(indication)
            }
        }
        indicationCallback?.let {
            AvController.instance.addCallback(it)
        }
        registerEvents()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SDLog.d(TAG, "onDetachedFromWindow")
        unregisterEvents()
        //destroy mic emoction animation
        resetLottie(lottieAnimationView)
        resetLottie(nobleEmotionLottie)
        resetLottie(lottiemicitem)
        lottiemicitem.removeAllAnimatorListeners()
        resetLottie(lottieViewMicRankTask)
        // warStatusLottie is null in layouts that lack it, hence the check before resetting.
        if (warStatusLottie != null) {
            resetLottie(warStatusLottie)
        }
        lottieAnimationView.removeAllAnimatorListeners()
        nobleEmotionLottie.removeAllAnimatorListeners()
        delayPalyNextTask?.cancel()
        indicationCallback?.let {
            AvController.instance.removeCallback(it)
        }
        indicationCallback = null

        buffJob?.cancel()
        banJob?.cancel()
        buffShowHideAnimator?.cancel()
    }

    open fun showSeatDetail() {
        if (micSeat != null) {
            // Hand a copy of the seat so the detail view cannot change this cell's data
            val copy = UuCommon.UU_MicSeat::class.java.newInstance()
            // The copy is made by serializing the seat to bytes and merging them into a
            // reflectively created empty message.
            MessageNano.mergeFrom(copy, MessageNano.toByteArray(micSeat!!))
            MicSeatPresenter().bindSeat(
                mContext,
                copy,
                position
            )
        }
    }

    fun bindSeatClick() {
        // Taps within 200 ms of each other are debounced; every accepted tap opens the seat
        // detail, empty seats included.
        rtMicseatContainer.setDebounceClickListener(RoomEventNames.getClickNormalEvent(), 200) {
            showSeatDetail()
        }
    }

    fun bindPKTargetClick() {
        // Replaces the listener set by bindSeatClick, so in a PK view a tap on an empty seat (uid
        // 0 or less) is ignored.
        rtMicseatContainer.setDebounceClickListener(RoomEventNames.getClickNormalEvent(), 200) {
            if (micSeat != null && (micSeat?.uid ?: 0) > 0) {
                showSeatDetail()
            }
        }
    }

    /**
     * 是否过滤模板
     */
    open fun isTemplateFiltered(): Boolean {
        val checkTemplateFilter = ChannelController.instance
            .checkTemplateFilter(templateType)
        SDLog.d(TAG, "templateType $templateType checkTemplateFilter result:$checkTemplateFilter")
        return checkTemplateFilter
    }

    /**
     * Synchronized so two callers cannot both pass the check. A rejected call does not move
     * lastClickTime, so the window is measured from the last accepted call. Example with a 500 ms
     * interval: accepted at 0, rejected at 300, accepted at 600.
     */
    @Synchronized
    fun isClickTooFrequent(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < AppConstants.fastClickIntervalMs) {
            return true
        }
        lastClickTime = now
        return false
    }

    /**
     * Filtered templates never show the wave. Otherwise the wave is throttled by
     * isClickTooFrequent and is not restarted while running. Because updateMicCounting set
     * repeatCount to 0, each start plays once.
     */
    fun playSoundbyte() {
        if (isTemplateFiltered()) {
            return
        }
        if (!isClickTooFrequent()) {
            if (!soundbyteView.isAnimating) {
                SDLog.d(TAG, "playSoundbyte :" + (System.currentTimeMillis() - t1))
                t1 = System.currentTimeMillis()
                SDLog.d(TAG, "playSoundbyte")
                asyncIO {
                    withIO {
                        soundbyteView.playAnimation()
                    }
                }
            }
        }
    }

    /**
     * 设置点赞数量小图标
     */
    fun applyCountIcon() {
        // Only the two listen child templates and the war template get a small icon before their
        // number. txt_war_value is optional because other layouts lack it.
        when {
            templateType == ChannelController.listenBigTemplate() -> {
                tvMicCounting.setDrawableLeft(R.drawable.room_xq_gb_xin, 9.5f.dpToPxInt(), 8.dpToPxInt())
            }
            templateType == ChannelController.listenSmallTemplate() -> {
                tvMicCounting.setDrawableLeft(R.drawable.room_xq_gb_xin, 7.14f.dpToPxInt(), 6.dpToPxInt())
            }
            templateType == ChannelController.warTemplate() -> {
                txt_war_value?.setDrawableLeft(R.drawable.fight_sword_icon, 7.dpToPxInt(), 7.dpToPxInt())
            }
        }
    }

    //资源
    fun setMicStatusRes(resId: Int) {
        ivMicseatStatu.setImageResource(resId)
    }

    fun showMicStatusIcon() {
        ivMicseatStatu.show()
    }

    /**
     * When isBit1Set holds on the seat's status, the mute mark stays visible whatever muted says.
     */
    fun updateMuteStatus(muted: Boolean) {
        val seat = micSeat
        if (seat != null && isBit1Set(seat.status)) {
            ivMuteStatu.show()
            return
        }
        if (muted) {
            ivMuteStatu.show()
        } else {
            ivMuteStatu.gone()
        }
    }

    /**
     * Before forgetting the animated item it reports progress 0 with the first flag set to
     * MicController for that url. This happens only if an animated item was set; a static icon
     * leaves itemAniUrl empty.
     */
    fun clearMicItem() {
        resetLottie(lottiemicitem)
        lottiemicitem.gone()
        ivmicitem.gone()
        ivmicitemlabel.gone()
        if (!TextUtils.isEmpty(itemAniUrl)) {
            MicController.get().updateMicItemProgress(true, micSeat, itemAniUrl, 0f)
            itemAniUrl = ""
        }
    }

    fun isNotMiniGame(): Boolean {
        return !isMiniGame()
    }

    fun isMiniGame(): Boolean {
        return templateType == ChannelController.miniGameTemplate()
    }

    open fun showNickName() {
        tvmicinfonickname.show()
    }

    fun hideNickName() {
        tvmicinfonickname.gone()
    }

    fun clearAvatar() {
        ImageLoader.with(this).clear(ivmicinfoavatar)
        ivmicinfoavatar.gone()
        clearEmotion()
    }

    /**
     * Binding null hides the cell and cancels war animations. Otherwise it refreshes label and
     * noble plate, then name, mute and lock marks. After that it branches on whether a user sits
     * here, meaning chnUserInfo is present and uid is at least 1.
     */
    open fun bindMicSeat(position: Int, seat: UuCommon.UU_MicSeat?, refresh: Boolean) {
        this.position = position
        micSeat = seat
        updateMiniGameInfo()
        if (micSeat == null) {
            gone()
            cancelBuffMic()
            cancelBanMic()
        } else {
            show()
            updateMicLable()
            updateNoblePlate()
            val currentSeat = micSeat
            if (currentSeat != null) {
                channelId = currentSeat.cid
                if (isNotMiniGame()) {
                    var nickName = currentSeat.chnUserInfo?.userLite?.nickName ?: ""
                    if (position != 0) {
                        // Seats other than the first cap the nickname at 8 characters through an
                        // input filter. The first seat instead gets wrap-content layout params on
                        // rtouter.
                        tvmicinfonickname.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                    } else {
                        rtouter.layoutParams = LinearLayout.LayoutParams(-2, -2)
                    }
                    if (position == 0 && currentSeat.chnUserInfo != null) {
                        nickName = "$nickName"
                    }
                    // A seat without a positive user uid gets an empty name; setMicNikeName turns
                    // that into micCellDefaultName in war and FM PK rooms.
                    val name = if ((currentSeat.chnUserInfo?.userLite?.uid ?: 0) <= 0) "" else nickName
                    showNickName()
                    setMicNikeName(name)
                }
                if (!otherChannel) {
                    if (isBit1Set(currentSeat.status)) {
                        ivMuteStatu.show()
                    } else {
                        ivMuteStatu.gone()
                    }
                }
                // Selected means isBit2Set is false for the seat; the look for each state comes
                // from the view's drawable selector.
                ivMicseatStatu.isSelected = !isBit2Set(currentSeat.status)
                if (currentSeat.chnUserInfo != null && currentSeat.uid >= 1) {
                    ivmicinfoavatar.show()
                    ivMicseatStatu.hide()
                    val urlImg = currentSeat.chnUserInfo?.userLite?.urlImg ?: ""
                    SDLog.i(TAG, "avatar:$urlImg")
                    ImageLoaderUtils.loadImageWithPlaceholder(ivmicinfoavatar, urlImg, R.mipmap.default_face)
                    if (isNotMiniGame()) {
                        if (MicController.get().micSeatCounting) {
                            showMicCounting()
                        } else {
                            hideMicCounting()
                        }
                    }
                    if (ChannelController.instance.isListenTemplate && isFirstSeat()) {
                        playListenAnimation()
                    }
                    if (isNotMiniGame()) {
                        // Item id 0 clears any item. An id missing from the local meta map leaves
                        // the previously shown item untouched.
                        val usingItemId = currentSeat.usingItemId
                        if (usingItemId == 0) {
                            clearMicItem()
                        } else {
                            val info = MetaDataController.instance.itemMetaInfoLocalMap
                                .get(usingItemId)
                            if (info != null) {
                                setMicItem(info)
                            }
                        }
                    }
                    updateWarValueVisible()
                } else {
                    // Empty seat: show the lock or seat icon instead of an avatar, and strip every
                    // per-user decoration.
                    ivmicinfoavatar.gone()
                    ivMicseatStatu.show()
                    clearEmotion()
                    hideMicCounting()
                    clearMicItem()
                    hideMicRankTask()
                    clearWarAnimator()
                }
            }
        }
    }

    open fun setMicItem(itemMetaInfo: UuItem.UU_ItemMetaInfo) {
        // Items with an animation url play as a Lottie; the rest show a static icon. Update
        // listeners are cleared before adding one, so rebinding does not report progress several
        // times per frame.
        if (!TextUtils.isEmpty(itemMetaInfo.itemAniUrl)) {
            hideMicRankTask()
            itemAniUrl = itemMetaInfo.itemAniUrl
            LottieUtils.playLottie(lottiemicitem, mContext, itemMetaInfo.itemAniUrl.addHost(), -1, autoPlay = true)
            lottiemicitem.removeAllUpdateListeners()
            lottiemicitem.addAnimatorUpdateListener { animator ->
                val controller = MicController.get()
                controller.updateMicItemProgress(
                    false,
                    micSeat,
                    itemMetaInfo.itemAniUrl,
                    (animator.animatedValue as? Float) ?: 0f
                )
            }
        } else {
            ivmicitem.show()
            hideMicRankTask()
            TextUtils.isEmpty(itemMetaInfo.itemLabel)
            ImageLoaderUtils.loadImage(ivmicitem, itemMetaInfo.itemIcon.addHost())
        }
    }

    open fun setMicCountingText(text: String) {
        tvMicCounting.text = text
    }

    /**
     * In listen rooms these three methods tell others whether any info row remains. Hiding the
     * rank posts the counter's visibility, hiding the counter posts the rank's, and showing the
     * counter posts true.
     */
    fun hideMicRank() {
        tvmicrank.gone()
        if (ChannelController.instance.isListenTemplate) {
            EventBusHelper.post(OP.MicInfoVisible(tvMicCounting.isVisible()))
        }
    }

    fun hideMicRankView() {
        tvmicrank.gone()
    }

    open fun hideMicCounting() {
        tvMicCounting.gone()
        if (ChannelController.instance.isListenTemplate) {
            EventBusHelper.post(OP.MicInfoVisible(tvmicrank.isVisible()))
        }
    }

    open fun showMicCounting() {
        tvMicCounting.show()
        if (ChannelController.instance.isListenTemplate) {
            EventBusHelper.post(OP.MicInfoVisible(true))
        }
    }

    /**
     * Clears every rank-task decoration: ring, rank text and rank lottie.
     */
    private fun hideMicRankTask() {
        completedView.gone()
        hideMicRank()
        resetLottie(lottieViewMicRankTask)
        lottieViewMicRankTask.gone()
    }

    fun isFirstSeat(): Boolean {
        return position == 0
    }

    /**
     * Only stores the new userStatus and redraws nothing. handleAudioVolume reads it later through
     * isBit2SetCheck to decide whether the wave may play.
     */
    @Subscribe
    fun on(setUserMicStatusInf: UuPush.UU_SetUserMicStatusInf) {
        SDLog.d(TAG, "UU_SetUserMicStatusInf")
        val seat = micSeat
        if (seat != null && seat.uid == setUserMicStatusInf.uid) {
            seat.userStatus = setUserMicStatusInf.status
        }
    }

    /**
     * Matches on the seat index, not on the user, and ignores pushes for another room's seat.
     * Views are updated on the main thread after the status is written.
     */
    @Subscribe
    fun on(updateMicSeatStatusInf: UuPush.UU_UpdateMicSeatStatusInf) {
        SDLog.i(TAG, "UU_UpdateMicSeatStatusInf")
        val seat = micSeat
        if (seat != null && seat.seat == updateMicSeatStatusInf.seat && !otherChannel) {
            seat.status = updateMicSeatStatusInf.status
            onMainThread {
                if (isBit1Set(seat.status)) {
                    ivMuteStatu.show()
                } else {
                    ivMuteStatu.gone()
                }
                ivMicseatStatu.isSelected = !isBit2Set(seat.status)
            }
        }
    }

    // Play each emotion lottie once and start the next queued one after it ends
    private fun updateMicCounting() {
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                ViewUtils.setVisibility(lottieAnimationView, View.GONE)
                resetLottie(lottieAnimationView)
                // If this task is cancelled by detach or a reset, the queue is not advanced from
                // this cell.
                delayPalyNextTask.schedule(200L, object : Task.Action {
                    override fun exec(): Task.Result? {
                        checkNextAnimationUnit(true)
                        return null
                    }
                })
            }
        })
        nobleEmotionLottie.repeatCount = 0
        nobleEmotionLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                ViewUtils.setVisibility(nobleEmotionLottie, View.GONE)
                resetLottie(nobleEmotionLottie)
                delayPalyNextTask.schedule(200L, object : Task.Action {
                    override fun exec(): Task.Result? {
                        checkNextAnimationUnit(true)
                        return null
                    }
                })
            }
        })
        soundbyteView.repeatCount = 0
        // Only war rooms with a warStatusLottie get it set to a single play here; playWarLottie
        // later switches it to infinite repeat.
        if (ChannelController.instance.isWarTemplate && warStatusLottie != null) {
            warStatusLottie.repeatCount = 0
        }
    }

    @Subscribe
    fun on(sendEmotionInf: UuPush.UU_SendEmotionInf) {
        // The emotion is queued only when the seat has a user whose uid is not 0 and that uid
        // equals the sender's.
        if (micSeat == null) {
            return
        }
        if (micSeat?.chnUserInfo != null) {
            if (micSeat!!.chnUserInfo.userLite.uid != 0) {
                val userLite = micSeat?.chnUserInfo?.userLite
                if (userLite != null && userLite.uid == sendEmotionInf.fromUser.userLite.uid) {
                    SDLog.i(
                        TAG,
                        "UU_SendEmotionInf MicCell\n " + UserController.instance.logjson(sendEmotionInf)
                    )
                    micEmoctionShowManager.show(MicEmoctionShowManager.getEmotionAnimation(sendEmotionInf))
                }
            }
        }
    }

    @Subscribe
    fun on(event: OP.EmotionPlayingQuery) {
        // Only the cell seating the current user answers, by writing into the event. With
        // EventBus's default posting mode the poster reads the value right after post returns.
        if (micSeat?.chnUserInfo?.userLite?.uid == UserController.instance.userInfo?.uid) {
            val playing = lottieAnimationView.isAnimating || nobleEmotionLottie.isAnimating
            event.playing = playing
        }
    }

    fun playListenAnimation() {
        // Starts the wave only if it is not already running, so repeated binds of the host seat do
        // not restart it.
        context.doLaunch {
            if (!soundbyteView.isAnimating) {
                soundbyteView.playAnimation()
            }
        }
    }

    fun palyEmotionAnimation(info: UuPush.UU_SendEmotionInf, result: (Boolean) -> Unit) {
        // The third argument is the negation of EmotionHelper.isSpecial. When loading yields null,
        // result(true) is called at once, so the queue moves on without the 200 ms pause.
        LottieUtils.loadEmotion(mContext, info.emotionId, !EmotionHelper.isSpecial(info)) { lottieInfo: LottieLoader.LottieInfo? ->
            if (lottieInfo != null) {
                relayPalyEmotionAnimation(lottieInfo, info.emotionId)
            } else {
                result(true)
            }
        }
    }

    /**
     * Team-war power of the seat's user, shown while a war runs (status 1 to 3) and the seat is
     * taken by that user; an empty seat or an idle war hides it.
     */
    fun setWarValue(uid: Int, power: Int, status: Int) {
        if (uid > 0 && uid == micSeat?.uid && status in 1..3) {
            txt_war_value.text = power.toString()
            txt_war_value.visible()
        } else {
            txt_war_value.gone()
        }
    }

    /**
     * The sound wave and the seat's item animation share the ring around the avatar: starting the
     * wave hides the item; once the wave shows and the sound is over, the wave goes and the item
     * (when the seat has one) comes back.
     */
    fun checkMicItemVisibility(soundbyte: MyLottieAnimationView) {
        if (soundbyte.visibility == View.VISIBLE) {
            soundbyte.cancelAnimation()
            soundbyte.gone()
            if (lottiemicitem.composition != null) {
                lottiemicitem.visible()
            }
        } else {
            lottiemicitem.gone()
        }
    }

    /** The seat's lock and mute marks are left out (the other room's host seat in a PK). */
    fun hideMicStatusIcon() {
        ivMicseatStatu.gone()
        ivMuteStatu.gone()
    }

    /** Window position of the seat's gift anchor (its centre), where a flying gift lands. */
    fun fillGiftPosition(location: IntArray) {
        giftPositionView.getLocationInWindow(location)
        // Example: a 40×40 anchor at window position (100, 200) yields (120, 220).
        location[0] += giftPositionView.width / 2
        location[1] += giftPositionView.height / 2
    }

    /** Screen position of the seat's avatar (its centre), where a magic effect plays. */
    fun fillMagicPosition(location: IntArray) {
        // Uses screen coordinates, while fillGiftPosition uses window coordinates; callers must
        // not mix the two.
        ivmicinfoavatar.getLocationOnScreen(location)
        location[0] += ivmicinfoavatar.width / 2
        location[1] += ivmicinfoavatar.height / 2
    }

    /** Stops and hides the emotion animations of the seat (a room being left). */
    fun resetEmotionLottieViews() {
        // Listeners are removed before the reset, so these views no longer advance the emotion
        // queue until updateMicCounting adds them again on the next attach.
        lottieAnimationView.removeAllAnimatorListeners()
        nobleEmotionLottie.removeAllAnimatorListeners()
        resetLottie(lottieAnimationView)
        resetLottie(nobleEmotionLottie)
        lottieAnimationView.gone()
        nobleEmotionLottie.gone()
        delayPalyNextTask?.cancel()
    }

    /** Stops every animation of the seat: emotions, mic item, rank task, war state and sound wave. */
    fun resetAllLottieViews() {
        resetEmotionLottieViews()
        lottiemicitem.removeAllAnimatorListeners()
        resetLottie(lottiemicitem)
        resetLottie(lottieViewMicRankTask)
        if (warStatusLottie != null) {
            resetLottie(warStatusLottie)
        }
        resetLottie(soundbyteView)
    }

    /**
     * Both steps are posted through onMainThread. Cancelling stops playback and progress 0 rewinds
     * the view to its first frame.
     */
    open fun resetLottie(view: MyLottieAnimationView) {
        onMainThread {
            view.cancelAnimation()
            view.progress = 0f
        }
    }

    /** Plays an emotion from its loaded package (see PlayEmotionResultHandler). */
    fun relayPlayEmotionAnimation(bundle: LottieManager.LottieBundle, emotionId: Int) =
        relayPalyEmotionAnimation(LottieLoader.LottieInfo(bundle.composition, bundle.delegate), emotionId)

    fun relayPalyEmotionAnimation(info: LottieLoader.LottieInfo, emotionId: Int) {
        doLaunch {
            val emotionInfo: UuMic.UU_EmotionInfo? = MetaDataController.instance.getEmojiInfoById(emotionId)
            // Emotions whose meta type is 2 play in nobleEmotionLottie. All others play in
            // lottieAnimationView, including ids with no meta info. A missing composition makes
            // the assertion throw.
            if (emotionInfo != null && emotionInfo.type == 2) {
                nobleEmotionLottie.visibility = View.VISIBLE
                nobleEmotionLottie.setImageAssetDelegate(info.imageAssetDelegate)
                nobleEmotionLottie.setComposition(info.composition!!)
                nobleEmotionLottie.playAnimation()
            } else {
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.setImageAssetDelegate(info.imageAssetDelegate)
                lottieAnimationView.setComposition(info.composition!!)
                lottieAnimationView.playAnimation()
            }
        }
    }

    /**
     * Same as clearEmotionLottie but also stops the sound wave. The queue manager is reset first,
     * so nothing queued plays afterwards.
     */
    fun clearEmotion() {
        micEmoctionShowManager.reset()
        lottieAnimationView.gone()
        resetLottie(lottieAnimationView)
        resetLottie(soundbyteView)
        nobleEmotionLottie.gone()
        resetLottie(nobleEmotionLottie)
    }

    fun clearEmotionLottie() {
        micEmoctionShowManager.reset()
        lottieAnimationView.gone()
        resetLottie(lottieAnimationView)
        nobleEmotionLottie.gone()
        resetLottie(nobleEmotionLottie)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        micEmoctionShowManager.reset()
        lottieAnimationView.gone()
        resetLottie(lottieAnimationView)
        nobleEmotionLottie.gone()
        resetLottie(nobleEmotionLottie)
    }

    /**
     * Runs on the main thread. For the current user's own seat, and only when isNotPc() is false,
     * the wave is skipped unless the publish status exists with mainStatus 0. Beyond that, the
     * wave may play only for one's own seat, when mute-all is off, or in listen rooms; otherwise
     * it is rewound. A seat for which isBit1Set or isBit2SetCheck of userStatus holds stays
     * silent.
     */
    fun handleAudioVolume(audioVolumeIndication: OP.SpeakerVolume) {
        onMainThread {
            val seat = micSeat
            if (seat != null && seat.chnUserInfo != null) {
                if (seat.chnUserInfo.userLite.uid > 0) {
                    val userInfo = UserController.instance.userInfo
                    if (userInfo != null && seat.chnUserInfo.userLite.uid == userInfo.uid && !MicController.get().isNotPc()) {
                        val publishStatus = MicController.get().uU_PublishStatus
                        if (publishStatus == null || publishStatus.mainStatus != 0) {
                            return@onMainThread
                        }
                    }
                    val selfInfo = UserController.instance.userInfo
                    if (selfInfo != null && seat.chnUserInfo.userLite.uid == selfInfo.uid
                        || !ChannelController.instance.muteAllSwitch
                        || ChannelController.instance.isListenTemplate
                    ) {
                        if (!isBit1Set(seat.status) && !isBit2SetCheck(seat.userStatus)) {
                            // Normalizes speaker uids in place: 0 becomes the current user's uid,
                            // and uids above HcConstants.largeLimit lose that offset (largeLimit +
                            // 42 becomes 42). Later callbacks receiving the same event see the
                            // changed uids.
                            for (info in audioVolumeIndication.speakerInfos) {
                                if (info.uid == 0) {
                                    info.uid = UserController.instance.userInfo?.uid ?: 0
                                }
                                if (info.uid > HcConstants.largeLimit) {
                                    info.uid -= HcConstants.largeLimit
                                }
                            }
                            val uids = audioVolumeIndication.speakerInfos.map { it.uid }.toMutableList()
                            if (uids.contains(micSeat?.chnUserInfo?.userLite?.uid)) {
                                for (info in audioVolumeIndication.speakerInfos) {
                                    val userLite = micSeat?.chnUserInfo?.userLite
                                    if (userLite != null && info.uid == userLite.uid) {
                                        // A quiet report for this seat ends the whole handler: no
                                        // wave, no micSoundMap refresh.
                                        if (info.volume < thresholdVolume) {
                                            return@onMainThread
                                        }
                                        // Marks the seat's user as sounding until 2000 ms from
                                        // now.
                                        ChannelController.instance.micSoundMap
                                            .put(info.uid, System.currentTimeMillis() + 2000)
                                        if (info.spectrum != null
                                            && ChannelController.instance.isListenTemplate
                                            && isFirstSeat()
                                        ) {
                                            spectrumCallback?.onSpectrumData(info.spectrum)
                                        }
                                    }
                                }
                                // The listen-room host seat gets spectrum data instead of the
                                // wave; every other seat plays the wave.
                                if (!ChannelController.instance.isListenTemplate || !isFirstSeat()) {
                                    playSoundbyte()
                                }
                            }
                        }
                    } else {
                        resetLottie(soundbyteView)
                    }
                }
            }
        }
    }

    /**
     * Counts up to 999 are shown as-is. Up to 9999 the count is divided by 1000 and above that by
     * 10000, each truncated to one decimal with no unit added. Examples: 1234 gives "1.2", 12345
     * gives "1.2", 9999989 gives "999.9". Counts of 9999990 or more give an empty string.
     */
    fun getMicSeatCountFormat(count: Int): String {
        SDLog.d(TAG, "getMicSeatCountFormat start $count")
        val format = DecimalFormat("#.0")
        format.roundingMode = RoundingMode.DOWN
        val s = if (count <= 999) {
            count.toString()
        } else if (count <= 9999) {
            format.format(count.toDouble() / 1000) + ""
        } else if (count < 9999990) {
            format.format(count.toDouble() / 10000) + ""
        } else {
            ""
        }
        SDLog.d(TAG, "getMicSeatCountFormat end $s")
        return s
    }

    @Subscribe
    fun on(updateMicSeatCount: OP.MicSeatCountUpdate) {
        if (isMiniGame()) {
            return
        }
        // An occupied seat with no entry in micSeatCountMap shows "0". requestLayout follows
        // because the counter's width can change with the text.
        onMainThread {
            if (MicController.get().micSeatCounting) {
                val seat = micSeat
                if (seat != null) {
                    if (seat.chnUserInfo != null) {
                        if (seat.chnUserInfo.userLite.uid > 0) {
                            showMicCounting()
                            val value = MicController.get().micSeatCountMap
                                .get(seat.uid)
                            if (value == null) {
                                setMicCountingText("0")
                            } else {
                                setMicCountingText(getMicSeatCountFormat(value.value))
                            }
                        } else {
                            hideMicCounting()
                        }
                    } else {
                        hideMicCounting()
                    }
                }
            } else {
                hideMicCounting()
            }
            requestLayout()
        }
    }

    @Subscribe
    fun on(settingChannelRoleInf: UuPush.UU_SettingChannelRoleInf) {
        // Stores the new role in the seat object in place when the target user is seated here.
        val chnUserInfo = micSeat?.chnUserInfo
        if (chnUserInfo != null) {
            val uid = settingChannelRoleInf.targetUser.uid
            val userLite = chnUserInfo.userLite
            if (userLite != null && uid == userLite.uid) {
                chnUserInfo.roleId = settingChannelRoleInf.roleId
            }
        }
    }

    open fun getMagicLocation(location: IntArray) {
        // Not every layout has magicPositionView, hence the optional lookup. The point is the
        // view's top-left corner, unlike fillMagicPosition, which returns the centre.
        findViewById<View>(R.id.magicPositionView)?.getLocationOnScreen(location)
    }

    open fun getGiftLocation(location: IntArray) {
        giftPositionView.getLocationOnScreen(location)
    }

    @Subscribe
    fun on(updateMicRankTask: OP.UpdateMicRankTask) {
        if (isMiniGame()) {
            return
        }
        doLaunch {
            val userLite = micSeat?.chnUserInfo?.userLite
            if (userLite != null) {
                val circleReciveGiftCoinTask = TaskController.getInstance().circleReciveGiftCoinTask
                if (circleReciveGiftCoinTask != null) {
                    val micRankTask = TaskController.getInstance().micRankTaskMap
                        .get(userLite.uid)
                    if (micRankTask == null) {
                        hideMicRankTask()
                        return@doLaunch
                    }
                    val currentProgress = micRankTask.progress?.currentTaskProgress?.currentProgress ?: 0
                    val phase = micRankTask.progress?.currentTaskProgress?.phase ?: 0
                    val phaseStandardList = circleReciveGiftCoinTask.taskStandard.phaseStandardList
                    val rankInfo = micRankTask.rankInfo
                    val ranking = rankInfo?.ranking ?: 0
                    val score = rankInfo?.score ?: 0
                    if (phaseStandardList.isNotEmpty()) {
                        if (phase == 0) {
                            val num = phaseStandardList[0].num
                            micRankTask.rankInfo?.ranking
                            SDLog.d(
                                TAG,
                                "uid:" + userLite.uid + " currentProgress:" + currentProgress +
                                    " phase:" + phase + " ranking:" + ranking + " score:" + score +
                                    " num:" + num
                            )
                            if (currentProgress == 0) {
                                completedView.gone()
                                hideMicRank()
                            } else if (currentProgress > 0 && currentProgress < num) {
                                checkMicItemVisible(completedView)
                                hideMicRank()
                                val total = num.toFloat()
                                completedView.mTotalProgress = total
                                val progress = currentProgress.toFloat()
                                completedView.setProgress(progress)
                                if (ChannelController.instance.isListenTemplate && isFirstSeat()) {
                                    hideMicRankView()
                                    tvmicrank.text = "" + (progress / total * 100f).toInt() + "%"
                                    tvmicrank.setCompoundDrawables(null, null, null, null)
                                }
                            } else {
                                checkMicItemVisible(completedView)
                                hideMicRank()
                                val total = num.toFloat()
                                completedView.mTotalProgress = total
                                val progress = currentProgress.toFloat()
                                completedView.setProgress(progress)
                                if (ChannelController.instance.isListenTemplate && isFirstSeat()) {
                                    hideMicRankView()
                                    val percent = (progress / total * 100f).toInt()
                                    val shownPercent = if (percent > 100) 100 else percent
                                    tvmicrank.text = "" + shownPercent + "%"
                                    tvmicrank.setCompoundDrawables(null, null, null, null)
                                }
                            }
                        } else {
                            val num = phaseStandardList[0].num
                            val currentRanking = micRankTask.rankInfo?.ranking ?: 0
                            SDLog.d(
                                TAG,
                                "uid:" + userLite.uid + " currentProgress:" + currentProgress +
                                    " phase:" + phase + " ranking:" + ranking + " score:" + score +
                                    " num:" + num
                            )
                            completedView.gone()
                            checkMicItemVisible(tvmicrank)
                            if (ChannelController.instance.isListenTemplate) {
                                hideMicRankView()
                            }
                            tvmicrank.setDrawableLeft(R.drawable.room_task_cup)
                            // Ranking 0 shows "100+".
                            tvmicrank.text = if (currentRanking == 0) "100+" else currentRanking.toString()
                            if (FeatureFlags.micRankLottieEnabled) {
                                val lottieUrl = circleReciveGiftCoinTask.taskStandard.phaseStandardList[0].lottieUrl
                                playMicRankTaskLottie(lottieUrl)
                            }
                        }
                    }
                } else {
                    hideMicRankTask()
                }
            }
        }
    }

    @Subscribe
    fun on(finishUserTaskProgressInf: UuPush.UU_FinishUserTaskProgressInf) {
        if (isMiniGame()) {
            return
        }
        SDLog.d(TAG, "finishUserTaskProgressInf:" + StringUtils.toJson2(finishUserTaskProgressInf))
        doLaunch {
            val userLite = micSeat?.chnUserInfo?.userLite
            if (userLite != null) {
                val circleReciveGiftCoinTask = TaskController.getInstance().circleReciveGiftCoinTask
                var refreshJob: Job? = null
                if (circleReciveGiftCoinTask != null) {
                    if (circleReciveGiftCoinTask.taskId != finishUserTaskProgressInf.taskId) {
                        return@doLaunch
                    }
                    if (finishUserTaskProgressInf.uid == userLite.uid && finishUserTaskProgressInf.finishedPhase == 1) {
                        SDLog.i(TAG, "finishUserTaskProgressInf uid:" + finishUserTaskProgressInf.uid)
                        completedView.gone()
                        if (!hasShowReceiveTaskLottie) {
                            hasShowReceiveTaskLottie = true
                            val lottieUrl = circleReciveGiftCoinTask.taskStandard.phaseStandardList[0].lottieUrl
                            playMicRankTaskLottie(lottieUrl)
                        }
                    }
                    refreshJob = launchIO {
                        EventBusHelper.post(OP.UpdateMicRankTask())
                    }
                }
                // refreshJob stays null only when no task is configured, in which case all rank
                // decorations are hidden.
                if (refreshJob == null) {
                    hideMicRankTask()
                }
            } else {
                hideMicRankTask()
            }
        }
    }

    open fun playMicRankTaskLottie(lottieUrl: String) {
        // Mic items take precedence: the rank lottie plays only while neither the animated nor the
        // static item is visible.
        if (lottiemicitem.visibility != View.VISIBLE) {
            if (ivmicitem.visibility != View.VISIBLE) {
                SDLog.i(
                    TAG,
                    "playMicRankTaskLottie uid:" + (micSeat?.chnUserInfo?.userLite?.uid ?: 0) +
                        " lottieUrl:" + lottieUrl
                )
                LottieUtils.playLottie(lottieViewMicRankTask, mContext, lottieUrl.addHost(), autoPlay = true)
            }
        }
    }

    // Does not change the given view at present
    open fun checkMicItemVisible(view: View) {
        if (lottiemicitem.visibility != View.VISIBLE) {
            if (ivmicitem.visibility == View.VISIBLE) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(updateMiniGameMicView: OP.UpdateMiniGameMicView) {
        updateMiniGameInfo()
    }

    private fun updateMiniGameInfo() {
        // Looks up the player by the seat's uid, with 0 for an empty seat. Then it calls
        // switchUserStatu when four conditions hold together: a game is playing, the current user
        // is not in it, talking is disabled, and userStatuMute is set.
        if (isMiniGame()) {
            val wrapper = miniGameMicCellWrapper
            if (wrapper != null) {
                miniGameUserInfo = MiniGameController.miniGameController.playerInfoMap.get(micSeat?.uid ?: 0)
                wrapper.updateStatus()
                if (MiniGameController.miniGameController.checkGamePlaying()
                    && !MiniGameController.miniGameController.isSelfGameIng()
                    && !MicController.get().enableTalk
                    && MicController.get().userStatuMute
                ) {
                    MicController.get().switchUserStatu()
                }
            }
        }
    }

    /**
     * Overrides should call super, because this is where the cell leaves EventBus and resets its
     * noble plate.
     */
    open fun unregisterEvents() {
        findViewById<NobleNamePlate>(R.id.nobleNamePlate)?.reset()
        EventBusHelper.unregister(this)
    }

    open fun registerEvents() {
        EventBusHelper.register(this)
    }

    fun updateMicLable() {
        // Outside normal, listen, war and grid eight-mic rooms the nickname never carries a label.
        // Inside them, the label item id comes from the shared userLabelMap, where absent or
        // Int.MIN_VALUE means no label.
        if (!ChannelController.instance.isNormalTemplate
            && !ChannelController.instance.isListenTemplate
            && !ChannelController.instance.isWarTemplate
            && !ChannelController.instance.isGridEightMicTemplate
        ) {
            tvmicinfonickname.setCompoundDrawables(null, null, null, null)
        } else {
            val seat = micSeat
            if (seat != null) {
                val uid = seat.uid
                if (roomViewModel?.userLabelMap?.get(uid) == null
                    || roomViewModel?.userLabelMap?.get(uid) == Int.MIN_VALUE
                ) {
                    tvmicinfonickname.setCompoundDrawables(null, null, null, null)
                    if (ChannelController.instance.isListenTemplate && isFirstSeat()) {
                        imgMicLabel?.gone()
                    }
                }
                val labelItemId = roomViewModel?.userLabelMap?.get(uid)
                if (labelItemId != null) {
                    val info = MetaDataController.instance.itemMetaInfoLocalMap
                        .get(labelItemId)
                    if (info != null && info.itemIconExt1.isNotNullOrEmpty()) {
                        doLaunch {
                            imgMicLabel?.let {
                                it.show()
                                ImageLoaderUtils.loadImage(it, info.itemIconExt1.addHost())
                            }
                        }
                    }
                }
            }
        }
        // When mic labels are enabled in normal or listen rooms, the noble plate is refreshed
        // again for occupied seats.
        if (AppSettings.instance.micLabelEnabled() && (ChannelController.instance.isNormalTemplate
                || ChannelController.instance.isListenTemplate)
        ) {
            if ((micSeat?.uid ?: 0) == 0) {
                return
            }
            doLaunch {
                updateNoblePlate()
            }
        }
    }

    private fun updateNoblePlate() {
        // In love rooms only seat 0 gets a noble plate. Elsewhere a positive uid binds the plate
        // and an empty seat resets it.
        if (micSeat != null) {
            if (templateType == ChannelController.loveTemplate()) {
                if ((micSeat?.seat ?: -1) != 0) {
                    return
                }
            }
            if ((micSeat?.uid ?: 0) > 0) {
                findViewById<NobleNamePlate>(R.id.nobleNamePlate)?.bindSquarePlate(micSeat?.uid!!, true)
            } else {
                findViewById<NobleNamePlate>(R.id.nobleNamePlate)?.reset()
            }
        }
    }

    /**
     * Rules applied in order. First, empty text in war or FM PK rooms shows the default name.
     * Second, noble users in grid-game non-first seats and in listen-small seats are cut to 4 code
     * points plus "..." when longer than 5 ("Alexander" becomes "Alex..."). Third, gradient-colour
     * users get a noble-coloured span over the whole text, except on love-room non-host seats.
     */
    private fun setMicNikeName(text: String) {
        var s = text
        SDLog.i(
            TAG,
            "${micSeat?.uid ?: 0} setMicNikeName ${ChannelController.instance.getNobleLevelFromCache(micSeat?.uid ?: 0)}"
        )
        if (text.isEmpty() && (ChannelController.instance.isWarTemplate || ChannelController.instance.isFMPKTemplate())) {
            tvmicinfonickname.text = micCellDefaultName
            return
        }
        if (templateType == ChannelController.gridGameTemplate()) {
            val nobleLevel = ChannelController.instance.getNobleLevelFromCache(micSeat?.uid ?: 0)
            if ((nobleLevel ?: 0) > 0) {
                if ((micSeat?.seat ?: -1) != 0 && text.codePointCount(0, text.length) > 5) {
                    s = subStringByCodePoint(text, 0, 4) + "..."
                }
            }
        }
        if (templateType == ChannelController.listenSmallTemplate()) {
            val nobleLevel = ChannelController.instance.getNobleLevelFromCache(micSeat?.uid ?: 0)
            if ((nobleLevel ?: 0) > 0 && text.codePointCount(0, text.length) > 5) {
                s = subStringByCodePoint(text, 0, 4) + "..."
            }
        }
        if (ChannelController.instance.isGradientColorName(micSeat?.uid ?: 0)) {
            if (templateType == ChannelController.loveTemplate()) {
                if ((micSeat?.seat ?: -1) != 0) {
                    tvmicinfonickname.text = s
                    return
                }
            }
            val string = SpannableString(s)
            val offset = when (templateType) {
                ChannelController.listenChildTemplate() -> -3f
                ChannelController.listenBigTemplate() -> -2f
                ChannelController.listenSmallTemplate() -> -1.5f
                ChannelController.gridGameTemplate() -> -1f
                else -> 0f
            }
            string.setSpan(
                GradientTextSpan(
                    AppHelper.getColor(R.color.noble_start),
                    AppHelper.getColor(R.color.noble_end),
                    s
                ), 0, string.length, 17
            )
            tvmicinfonickname.text = string
            return
        }
        tvmicinfonickname.text = s
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicLableUpdate(event: OP.MicLableUpdate) {
        updateMicLable()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UuPush.UU_ChangeTeamWarPowerInf) {
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        val seat = micSeat
        if (seat != null && inf.user.uid == seat.uid) {
            txt_war_value.text = inf.user.power.toString()
        }
    }

    /**
     * Stores and shows the default name, but only in war rooms. setDefaultMicName stores it in any
     * room without showing it.
     */
    fun setMicName(name: String) {
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        micCellDefaultName = name
        tvmicinfonickname.text = micCellDefaultName
    }

    fun setDefaultMicName(name: String) {
        micCellDefaultName = name
    }

    fun banMic() {
        // Ban and buff replace each other: both cancel the other's job and any fade first. Nothing
        // plays when the layout has no warStatusLottie.
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        buffJob?.cancel()
        banJob?.cancel()
        buffShowHideAnimator?.cancel()
        warStatusLottie?.let {
            banJob = mContext.doLaunch {
                playWarLottie("lottie/war_ban.json")
            }
        }
    }

    fun buffMic() {
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        buffJob?.cancel()
        banJob?.cancel()
        buffShowHideAnimator?.cancel()
        warStatusLottie?.let {
            SDLog.i(TAG, "play buffMic")
            buffJob = mContext.doLaunch {
                playWarLottie("lottie/war_buff.json")
            }
        }
    }

    private fun updateWarValueVisible() {
        // The host seat (seat 0) never shows power. With no info for the current round, or round
        // status 0, 4 or 100, occupied seats show it and empty ones hide it. Status 1 shows only
        // the current user's own seat and leaves others unchanged. Any other status only hides
        // empty seats.
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        val seat = micSeat
        if (seat != null && seat.seat == 0) {
            txt_war_value?.gone()
            return
        }
        val info = ChannelController.instance.teamWarInfoMap
            .get(ChannelController.instance.teamWarRoundId)
        if (info == null) {
            if ((micSeat?.uid ?: 0) < 1) {
                txt_war_value?.gone()
            } else {
                txt_war_value?.show()
            }
            return
        }
        when (info.status) {
            0, 4, 100 -> {
                if ((micSeat?.uid ?: 0) < 1) {
                    txt_war_value?.gone()
                } else {
                    txt_war_value?.show()
                }
            }
            1 -> {
                if ((micSeat?.uid ?: 0) < 1) {
                    txt_war_value?.gone()
                    return
                }
                val uid = micSeat?.uid ?: 0
                val userInfo = UserController.instance.userInfo
                if (userInfo != null && uid == userInfo.uid) {
                    txt_war_value?.show()
                }
            }
            else -> {
                if ((micSeat?.uid ?: 0) < 1) {
                    txt_war_value?.gone()
                }
            }
        }
    }

    fun clearWarAnimator() {
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        SDLog.i(TAG, "clearWarAnimator")
        updateWarValueVisible()
    }

    fun clearWarData() {
        // Empty seats hide the value, and the text is reset to "0" on every seat.
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        SDLog.i(TAG, "clearWarData")
        if ((micSeat?.uid ?: 0) < 1) {
            txt_war_value?.gone()
        }
        txt_war_value?.text = "0"
    }

    fun clearWar() {
        SDLog.i(TAG, "clearWar")
        // Cancels both war states without the fade, then resets visibility and value.
        cancelBuffMic(false)
        cancelBanMic(false)
        clearWarAnimator()
        clearWarData()
    }

    fun cancelBuffMic(animate: Boolean = true) {
        // With animate false the war lottie is rewound and hidden at once. Otherwise it fades out
        // over 300 ms and is hidden after a 300 ms delay tracked in buffJob, so a new ban or buff
        // cancels that pending hide.
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        buffJob?.cancel()
        banJob?.cancel()
        buffShowHideAnimator?.cancel()
        if (!animate) {
            resetLottie(warStatusLottie)
            warStatusLottie.gone()
            return
        }
        warStatusLottie?.let {
            val animator: Animator? = ObjectAnimator.ofFloat(warStatusLottie, "alpha", 1f, 0f)
            buffShowHideAnimator = animator
            animator?.let { fade ->
                fade.duration = 300L
                fade.start()
            }
            buffJob = context.doLaunch {
                delay(300L)
                warStatusLottie.gone()
            }
        }
    }

    fun cancelBanMic(animate: Boolean = true) {
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        // Also clears the room-wide banUid before stopping the animation.
        ChannelController.instance.banUid = 0
        buffJob?.cancel()
        banJob?.cancel()
        buffShowHideAnimator?.cancel()
        if (!animate) {
            resetLottie(warStatusLottie)
            warStatusLottie.gone()
            return
        }
        warStatusLottie?.let {
            val animator: Animator? = ObjectAnimator.ofFloat(warStatusLottie, "alpha", 1f, 0f)
            buffShowHideAnimator = animator
            animator?.let { fade ->
                fade.duration = 300L
                fade.start()
            }
            banJob = context.doLaunch {
                delay(300L)
                warStatusLottie.gone()
            }
        }
    }

    fun updateWarValue(uid: Int, value: Int, status: Int) {
        // Status 0 shows the value on every seat. Status 1 shows it only on the current user's
        // seat, and higher statuses only on occupied seats. The text is written in every case.
        if (!ChannelController.instance.isWarTemplate) {
            return
        }
        if (status == 0) {
            txt_war_value?.show()
        } else {
            if (status == 1 && uid == UserController.instance.userInfo?.uid) {
                txt_war_value?.show()
            } else if (status > 1 && uid > 0) {
                txt_war_value?.show()
            } else {
                txt_war_value?.gone()
            }
        }
        txt_war_value?.text = value.toString()
    }

    suspend fun playWarLottie(url: String) {
        // The view is made visible at alpha 0 before the fade-in starts, so it never flashes at
        // full opacity. Because suspendPlayLottie loops forever, the final check hides the view
        // only when nothing was loaded.
        withIO {
            buffShowHideAnimator?.cancel()
            warStatusLottie.alpha = 0f
            warStatusLottie.show()
            startBuffShowAnimator()
        }
        suspendPlayLottie(warStatusLottie, url)
        withIO {
            if (!warStatusLottie.isAnimating) {
                warStatusLottie.gone()
            }
        }
    }

    fun getIvMicseatStatu(): Int {
        // Returns the view's width, which is 0 before layout or when the view is missing.
        val view = findViewById<View>(com.shengdao.R.id.ivMicseatStatu)
        return view?.width ?: 0
    }

    /**
     * Receives the host seat's spectrum in listen rooms, only for reports at or above
     * thresholdVolume.
     */
    interface SpectrumCallback {
        fun onSpectrumData(data: FloatArray)
    }
}

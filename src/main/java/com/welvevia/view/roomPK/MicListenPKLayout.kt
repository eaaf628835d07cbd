/*
 * Drives the two-sided PK mic layout of a listening room, with this room's host on one side and
 * the opponent room's host on the other. Battle info from RoomPKViewModel flows into
 * updateBattleInfo, which orders the two sides so this channel is always the local side and picks
 * the layout from battleStatus. Handlers marked @Subscribe for main-thread pushes update star
 * counts, status changes, voice state, opponent seats and wish panels, and most of them drop
 * pushes whose roundId differs from the view model's. Mutable flags (soundbyteEnabled,
 * spectrumStarted, headLottieInited, lastBattleStatus, bottleFull, showLottieSpec) decide whether
 * the spectrum or the soundbyte lottie shows, and resetPkState returns them to their start values.
 * initMicCells must run before any method that reaches the lateinit cells or the view model.
 */
package com.welvevia.view.roomPK

import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.dorratro.base.extensions.show
import com.dorratro.tt.frequencyspectrum.gl.SpectrumGlTextureView
import com.dorratro.tt.frequencyspectrum.model.SpectrumSourceInfo
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.base.resetLottie
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.AppUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.playLottieAsync
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.roomPage.mic.MicCell
import com.welvevia.view.roomPage.mic.MicLayout
import com.welvevia.viewmodel.RoomPKViewModel
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.core.result.outcome.yes
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.getItemSafely
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuChannelServer
import kotlinx.android.synthetic.main.layout_miclayoutlistenpk.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/** Resumes with true when the user on the first mic seat has a label that shows a wish. */
suspend fun checkMicWish(continuation: CancellableContinuation<Boolean>) {
    // An empty global seat list resolves to false without a request. Every branch checks isActive
    // before resuming, so a cancelled continuation is never resumed.
    if (MicController.get().micInfoList.isEmpty()) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
        return
    }
    // Only index 0 is read. A null seat and a uid of 0 both become 0, which counts as an empty
    // seat.
    val uuUidMic: UuCommon.UU_MicSeat? = MicController.get().micInfoList[0]
    val uid = uuUidMic?.uid ?: 0
    if (uid == 0) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
        return
    }
    // The request carries a one-element uid array, so only the first label entry of the response
    // is used.
    val resp: UuAccountExtra.UU_GetUserLabelListRsp = UuAccountExtraServer.getUserLabelListReq(listOf(uid).toIntArray())
    if (isOk(resp.baseRsp) && resp.userLabelList.isNotEmpty()) {
        val userWishLabels = resp.userLabelList[0]
        var hasTemplateIds = false
        // The flag turns true if any template id of the user is in the meta data's display list.
        // Missing meta data or a missing list fails the `== true` test and counts as no match.
        // Example: labels [5, 9] against a list [9] gives true.
        userWishLabels.labelTemplateIdList.forEach { item ->
            if (MetaDataController.instance.httpLoginMetaData?.displayWishLabelTemplateIdList?.contains(item) == true) {
                hasTemplateIds = true
            }
        }

        // 祝福语
        if (continuation.isActive) {
            continuation.resume(hasTemplateIds)
        }

    } else {
        if (continuation.isActive) {
            continuation.resume(false)
        }

    }
}

/**
 * A MicLayout that shows a local and an opponent ListenPKMicCell. Its context must be a
 * LifecycleOwner, a ViewModelStoreOwner and, for the dialogs, a BaseActivity, because the code
 * casts it without a check.
 */
class MicListenPKLayout(mContext: Context, atr: AttributeSet?) : MicLayout(mContext, atr),
    LifecycleObserver {

    /**
     * pkMy is this channel's side and pkOther is the opponent's. Both are assigned in
     * bindPkCellsAndViewModel, and any read before initMicCells throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pkMy: ListenPKMicCell
    lateinit var pkOther: ListenPKMicCell

    /**
     * When true, updateBattleInfo restarts the soundbyte lottie on both host cells. initHeadLottie
     * sets it from meta data, and updateBgLottie and resetPkState change it.
     */
    private var soundbyteEnabled = false
    /**
     * Keeps initHeadLottie to one meta data read until updateBgLottie or resetPkState clears it.
     */
    private var headLottieInited = false
    /**
     * Set by startVoiceSpectrum; cleared by a mute in updateSpectrumState and by resetPkState.
     */
    private var spectrumStarted = false // 避免反复启动频谱
    /**
     * Only updatePKStatus sets this (to 2), so the overtime lightning lottie from battle info
     * starts once per PK. resetPkState returns it to 0.
     */
    internal var lastBattleStatus = 0
    /**
     * These mirror pkMy.micCell and pkOther.micCell. They are nullable so the spectrum code can
     * use safe calls.
     */
    internal var pkMyHostCell: MicCell? = null
    private var pkOtherHostCell: MicCell? = null

    /**
     * Star totals from the last battle info. addStarFly adds the flown stars to these for display
     * without writing them back.
     */
    private var otherStarCount = 0 // 对方星星数暂存，飞星结算时使用
    private var myStarCount = 0
    lateinit var roomPkViewModel: RoomPKViewModel
    /**
     * Holds the last active flag given to updateStarCount. The activation lottie plays only when
     * the flag goes from false to true.
     */
    private var bottleFull = false //点赞瓶子是否满
    private var glBgView: SpectrumGlTextureView? = null //底部频谱背景
    /**
     * Permits the voice spectrum. startVoiceSpectrum clears it when the app is in the background,
     * and a switch to an animated background clears it as well.
     */
    var showLottieSpec = false

    /**
     * Makes initRelationLottieViews play its lotties for the first call only.
     */
    var firstLoad = true
    /**
     * One shared animator that every star fly reuses. The list collects it so onDetachedFromWindow
     * can hide it.
     */
    val heartAnimator: PkHeartAnimator = PkHeartAnimator.Builder().build()
    val heartAnimatorList: MutableList<PkHeartAnimator> = ArrayList()

    /**
     * After 500 ms, plays the start lottie once and loops the tag lottie, skipping either one if
     * it is already animating. firstLoad is cleared inside the launched coroutine.
     */
    fun initRelationLottieViews() {
        if (!firstLoad) return
        context.doLaunch {
            firstLoad = false
            delay(500)
            if (!lottie_state.isAnimating) {
                lottie_state.playLottieAsync(addHost("sd_app_res/pk/pk_start_lottie.zip"), false)
            }
            if (!lottie_tag.isAnimating) {
                lottie_tag.playLottieAsync(addHost("sd_app_res/pk/pk_tag_lottie.zip"), true)
            }
        }
    }

    /**
     * Binding runs first because it assigns the cells and the view model that the click handlers
     * use.
     */
    override fun initMicCells() {
        bindPkCellsAndViewModel()
        setClickListeners()
    }

    /**
     * Only pkMy's cell is added to micViewList, so index 0 of the seat-location methods is the
     * local host and the opponent's cell has no index. The ViewModelProvider uses the context's
     * store, so the view model is shared with anything else that gets RoomPKViewModel from the
     * same owner.
     */
    private fun bindPkCellsAndViewModel() {
        pkMy = findViewById<ListenPKMicCell>(R.id.pk_my)
        pkOther = findViewById<ListenPKMicCell>(R.id.pk_other)
        pkMyHostCell = pkMy.micCell
        pkOtherHostCell = pkOther.micCell

        // Both cells get the same placeholder name. Only the opponent cell gets the leave icon,
        // the PK target click and the other-channel flag.
        pkMy.micCell.setDefaultMicName("暂时离开")
        pkMy.micCell.setOtherChannel(false)
        pkOther.micCell.setDefaultMicName("暂时离开")
        pkOther.micCell.setMicStatusRes(R.drawable.pk_mic_leave)
        pkOther.micCell.bindPKTargetClick()
        pkOther.micCell.setOtherChannel(true)

        micViewList.add(pkMy.micCell)

        (context as LifecycleOwner).lifecycle.addObserver(this)
        roomPkViewModel = (context as ViewModelStoreOwner).let {
            val viewModelProvider = ViewModelProvider(it)
            with(viewModelProvider) {
                get(RoomPKViewModel::class.java)
            }
        }

        // Every battle info response lays out the whole view again through updateBattleInfo.
        roomPkViewModel.battleInfoLiveData.observe(context as LifecycleOwner) { info ->
            updateBattleInfo(info)
        }

        // The opponent room's seat lists feed updateOtherMicSeats, which drops lists from any
        // channel other than the current opponent.
        roomPkViewModel.micSeatsLiveData
            .observe(context as LifecycleOwner) { list ->
                updateOtherMicSeats(list)
            }
    }

    private fun setClickListeners() {
        // The open-voice request is sent only when the view model allows it.
        img_bottle.setDebounceClickListener {
            if (roomPkViewModel.enableApplyOpenVoice()) {
                roomPkViewModel.applyOpenVoice()
            }
        }
        lottie_tag.setDebounceClickListener {
            PKRuleDialog(context).showRule(1)
        }
        txt_dismiss.setDebounceClickListener {
            AnalyticsReporter.trackClickWithProperties("fm_pk_cut")
            roomPkViewModel.hangUp()
        }
    }

    /**
     * Swaps the two sides so sendBattleInfo is always this channel. Example: sendBattle.channelId
     * 100 while our channel is 200 makes targetBattle the local side. The status checks overlap:
     * status 2 runs the `< 3`, `<= 3` and `== 2` branches; status 3 runs `<= 3` and `== 3`; status
     * 4 runs only the first branch.
     */
    private fun updateBattleInfo(it: UuBattle.UU_GetDoingBattleInfoRsp) {
        val sendBattleInfo: UuCommon.UU_BattleInfo
        val targetBattleInfo: UuCommon.UU_BattleInfo
        if (it.sendBattle.channelId == ChannelController.instance.channelId) {
            //本房间是发起方
            sendBattleInfo = it.sendBattle
            targetBattleInfo = it.targetBattle
        } else {
            sendBattleInfo = it.targetBattle
            targetBattleInfo = it.sendBattle

        }
        bindBattleInfo(sendBattleInfo, targetBattleInfo)
        if (it.battleStatus == 4) {
            roomPkViewModel.micMuted = true
            ChannelController.instance.hasShowFMResult = true
            startConnectAnimation()
        } else if (it.battleStatus < 3) {
            // This "0" is replaced at once by updateStarCount with bottleStarNum; a non-zero
            // bottleActive means the bottle is active.
            txt_star_count.text = "0"
            updateStarCount(it.bottleActive != 0, it.bottleStarNum)
            img_bottle.visible()
            // Before the result, the tag lottie sits 120 dp from the top. The status-3 branch
            // below moves it to 93 dp once the bottle is hidden.
            val params = lottie_tag.layoutParams as ConstraintLayout.LayoutParams
            val topMargin = 120.dpToPxInt()
            params.topMargin = topMargin
            lottie_tag.layoutParams = params
        }
        if (it.battleStatus <= 3) {
            pk_info_group.visible()
            showStartLottie()
        }
        if (it.battleStatus == 3) {
            roomPkViewModel.micMuted = true
            ChannelController.instance.hasShowFMResult = true
            txt_star_count.text = ""
            img_bottle.isGone()
            val params = lottie_tag.layoutParams as ConstraintLayout.LayoutParams
            val topMargin = 93.dpToPxInt()
            params.topMargin = topMargin
            lottie_tag.layoutParams = params

            // A winChannelId of 0 is shown as a draw by updatePkWinner.
            updatePkWinner(it.winChannelId)
        }

        if (it.battleStatus == 2) {
            // Launched in a coroutine because updatePKStatus suspends; its own guard keeps
            // repeated status-2 infos from restarting the lightning.
            context.doLaunch { updatePKStatus() }
        }

        if (soundbyteEnabled) {
            // Resets and replays the soundbyte lottie on both host cells so it follows the newly
            // bound battle state.
            pkMy.micCell.findViewById<MyLottieAnimationView>(R.id.soundbyteView).resetLottie()
            pkMy.micCell.playListenAnimation()
            pkOther.micCell.findViewById<MyLottieAnimationView>(R.id.soundbyteView).resetLottie()
            pkOther.micCell.playListenAnimation()
        }

        //PK值激活提示
        ChannelController.instance.fmStarActiveValue = it.starActLimit
        txt_star_tip.text =
            "双方总PK值达" + it.starActLimit + "可激活星星，" + it.starExchange + "PK值=1颗星星，胜方夺取所有星星"
    }

    private suspend fun updatePKStatus() {
        // Returns at once if the lightning has already started for this PK.
        if (lastBattleStatus == 2) return
        lastBattleStatus = 2
        lottie_overtime_state.visible()
        lottie_overtime_state.playLottieAsync(addHost("sd_app_res/pk/pk_duel_lightning_fm.zip"), true)
    }

    private fun updateOtherMicSeats(list: List<UuCommon.UU_MicSeat>) {
        // The placeholder name is set first, so a list with no seat-0 entry leaves the opponent's
        // host cell showing it.
        pkOther.micCell.setDefaultMicName("暂时离开")

        if (list.isEmpty()) return

        // Only the first entry's cid is checked against the opponent channel; a list for any other
        // channel is dropped.
        val channelId = list[0].cid
        if (channelId != roomPkViewModel.opponentChannelId) return

        // seat 0 为主持位
        val owner = list.firstOrNull { it.seat == 0 }
        if (owner != null) {
            if (owner.chnUserInfo != null && owner.chnUserInfo.userLite.uid > 0) {
                txt_other_star.visible()
            } else {
                txt_other_star.isHidden()
            }
            pkOther.micCell.bindMicSeat(0, owner, false)
            if (roomPkViewModel.battleStatus == 3) {
                pkOther.micCell.applyCountIcon()
            }
        }

        // 更新其他麦位的头像信息
        pkOther.clearMicHeads()
        list.filter {
            it.seat != 0
        }.forEach {
            if (it.chnUserInfo != null && it.chnUserInfo.userLite.uid > 0) {
                pkOther.addMicHead(it)
            }
        }
        updateTargetRoomMicWish(list)
    }

    /**
     * Looks at the list's first entry. An occupied seat with a non-zero uid starts an IO coroutine
     * for the wish lookup; otherwise the opponent's wish layout is hidden.
     */
    private fun updateTargetRoomMicWish(list: List<UuCommon.UU_MicSeat>) {
        if (list.isEmpty()) return
        val seat = list[0]
        if (seat.chnUserInfo != null && seat.chnUserInfo.userLite.uid != 0) {
            context.doIOLaunch {
                getTargetRoomMicWish(seat)
            }
        } else {
            pkOther.hideWishLayout()
        }
    }

    private suspend fun getTargetRoomMicWish(seat: UuCommon.UU_MicSeat) {
        // Passes this layout and the seat to TargetRoomMicWishCoroutine, which runs the lookup.
        TargetRoomMicWishCoroutine(this, seat).run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hides every collected animator and empties the list, so a later fly adds the shared
        // animator again.
        for (heartAnimator in heartAnimatorList) {
            heartAnimator.hide()
        }
        heartAnimatorList.clear()
    }

    override fun updateMicView(updatePlaceholder: Boolean) {
        // Runs the update as an UpdateMicViewAction on the main thread, whatever thread calls it.
        onMainThread(UpdateMicViewAction(this, updatePlaceholder))
    }

    /**
     * The inflated root must be a MicCell or the cast throws. It is appended to micViewList after
     * the host cell, so its seat index is its position after index 0.
     */
    fun addSmallPkCell() {
        (LayoutInflater.from(context).inflate(R.layout.layout_miclayoutlistenpksmall, null, false) as MicCell).let {
            micViewList.add(it)
            pkMy.addMicCell(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        SDLog.i(TAG, "onResume")
        // Spectrum views are resumed only in the FM PK template, and initHeadLottie then reads the
        // soundbyte setting once.
        if (!ChannelController.instance.isFMPKTemplate()) return
        pkMy.spectrumView.onResume()
        pkOther.spectrumView.onResume()

        initHeadLottie()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        SDLog.i(TAG, "onPause")
        if (!ChannelController.instance.isFMPKTemplate()) return
        pkMy.spectrumView.onPause() //暂停频谱动画
        pkOther.spectrumView.onPause() //暂停频谱动画
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unlike resume and pause, destroy runs without the template check, so both spectrum views
        // are always destroyed.
        SDLog.i(TAG, "onDestroy")
        pkMy.spectrumView.onDestroy() //销毁频谱动画
        pkOther.spectrumView.onDestroy() //销毁频谱动画
    }

    fun setGlBg(v: SpectrumGlTextureView?) {
        this.glBgView = v
    }

    fun setGlBgChecked(v: SpectrumGlTextureView) {
        this.glBgView = v
    }

    fun getGlBg() = glBgView

    fun hidePkSpectrum() {
        pkMy.spectrumView.isGone() //隐藏频谱动画
        pkOther.spectrumView.isGone() //隐藏频谱动画
    }

    fun isShowLottieSpec(): Boolean {
        return showLottieSpec
    }

    @JvmName("setShowLottieSpecFn")
    fun setShowLottieSpec(showLottieSpec: Boolean) {
        this.showLottieSpec = showLottieSpec
    }

    fun initHeadLottie() {
        // The flag is set before the IO launch, so a second call made while the read is running
        // does not start another. A missing meta value counts as 0, and only a value of exactly 1
        // turns soundbyteEnabled on.
        if (headLottieInited) return

        headLottieInited = true
        context.doIOLaunch {
            soundbyteEnabled =
                (MetaDataController.instance.lazyLoginMetaData?.enableRecordStartShowLottie
                    ?: 0) == 1
        }
    }

    /** The seat shows its record-start lottie, so the line spectrum stays off. */
    fun isMicSoundbyteOn(): Boolean = soundbyteEnabled

    fun setMicSoundbyteOn(on: Boolean) {
        soundbyteEnabled = on
    }

    fun pushSpectrum(v: SpectrumGlTextureView, data: FloatArray) {
        offerSpectrumToView(v, data)
    }

    /**
     * 将频谱数据推送到指定的频谱视图，视图隐藏时重新显示
     */
    fun offerSpectrumToView(v: SpectrumGlTextureView, data: FloatArray) {
        // The data is offered first; a hidden view is then made visible and resumed so the offered
        // frames are drawn.
        v.offerSpectrum(data)
        if (v.visibility == View.GONE) {
            v.visibility = View.VISIBLE
            v.onResume()
        }
    }

    /**
     * 启动双方主持位的频谱显示，并加载频谱资源
     */
    fun startVoiceSpectrum() {
        // The soundbyte views are shown based on the flag's value before the background check
        // below.
        if (showLottieSpec) {
            pkMyHostCell?.findViewById<MyLottieAnimationView>(R.id.soundbyteView)?.show()
            pkOtherHostCell?.findViewById<MyLottieAnimationView>(R.id.soundbyteView)?.show()
        }
        // Going to the background clears the flag for good; only a later setShowLottieSpec(true)
        // permits the spectrum again.
        showLottieSpec = showLottieSpec && !AppUtils.isAppInBackground()
        SDLog.i(TAG, "isShowLottieSpec:$showLottieSpec")
        // spectrumStarted keeps the views, callbacks and source setup from running twice until a
        // mute or resetPkState clears it.
        if (!showLottieSpec || spectrumStarted) return
        spectrumStarted = true
        pkMy.spectrumView.onResume()
        pkMy.spectrumView.visible() //显示频谱动画
        pkOther.spectrumView.onResume()
        pkOther.spectrumView.visible() //显示频谱动画
        // The callbacks let the host cells push spectrum data to this layout through the two
        // listener classes.
        pkMyHostCell?.spectrumCallback = SpectrumListener(this@MicListenPKLayout)
        pkOtherHostCell?.spectrumCallback = OtherSpectrumListener(this@MicListenPKLayout)
        doLaunch {
            val dir = File(AppHelper.getCacheDirectory(), "sp_mic_line")
            // 首次使用时从 assets 拷贝频谱配置
            if (!dir.exists()) {
                dir.mkdirs()
                FileUtils.copyAssetToFile(context, "outLine.json", File(dir, "outLine.json"))
            }
            val sourceInfo = SpectrumSourceInfo(dir.absolutePath)
            pkMy.spectrumView.setSourcePath(sourceInfo.sourceDir, sourceInfo.jsonPath)
            pkOther.spectrumView.setSourcePath(sourceInfo.sourceDir, sourceInfo.jsonPath)
        }
    }

    /**
     * Only the local side's spectrum is paused and hidden.
     */
    fun pauseVoiceSpectrum() {
        pkMy.spectrumView.onPause()
        pkMy.spectrumView.isGone()
    }

    private fun updateSpectrumState(mute: Boolean) {
        // Does nothing while the spectrum is not permitted. A mute clears spectrumStarted so the
        // next unmute can run startVoiceSpectrum in full.
        if (!showLottieSpec) return
        if (mute) {
            spectrumStarted = false
            pkMyHostCell?.spectrumCallback = null
            pauseVoiceSpectrum()
        } else {
            if (showLottieSpec) startVoiceSpectrum()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun on(op: OP.MuteAllState) {
        // The event is handled only when the local host seat holds a user who is not the current
        // user; with no user info, any occupied seat is handled.
        val localSeatUid = pkMyHostCell?.micSeat?.chnUserInfo?.userLite?.uid ?: 0
        // 本端主持位有人且不是自己时才响应
        if (localSeatUid > 0) {
            val userInfo = UserController.instance.userInfo
            if (userInfo == null || localSeatUid != userInfo.uid) {
                updateSpectrumState(op.mute)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.MuteEvent) {
        // The event is handled only when the local host is the current user. If the seat is empty
        // and no user info exists, both sides are null and equal, so the event is handled as well.
        val localSeatUid = pkMyHostCell?.micSeat?.chnUserInfo?.userLite?.uid
        // 仅处理本端主持位是自己的情况
        if (localSeatUid != UserController.instance.userInfo?.uid) return
        updateSpectrumState(op.isMute)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_UpdateBattleValueInf) {
        // Star updates from other rounds are dropped.
        if (roomPkViewModel.roundId != op.roundId) return
        updateStarCount(op.activeStar, op.totalStar)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_BattleStatusChangeInf) {
        // Only battleType 1 is handled. winChannelId is stored before any round check, so it is
        // stored for every status value.
        if (op.battleType != 1) return
        roomPkViewModel.winChannelId = op.winChannelId
        when (op.status) {
            // Status 1 has no round check because it starts a new round, whose battle info (round,
            // sides, values) is read. It restores the pre-result layout used for statuses below 3.
            1 -> {
                roomPkViewModel.getBattleInfo(ChannelController.instance.channelId)
                txt_star_tip.text =
                    "双方总PK值达" + op.starActLimit + "可激活星星，" + op.starExchange + "PK值=1颗星星，胜方夺取所有星星"
                context.doLaunch {
                    val params = lottie_tag.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = 120.dpToPxInt()
                    lottie_tag.layoutParams = params
                    group_connect.isGone()
                    txt_connect.isGone()
                    txt_dismiss.isGone()
                    pk_info_group.visible()
                    img_bottle.visible()
                    txt_star_count.text = "0"
                    // The start lottie plays 100 ms after the layout is restored.
                    delay(100)
                    lottie_state.playLottieAsync(addHost("sd_app_res/pk/pk_start_lottie.zip"), false)
                }
            }

            2 -> {
                if (op.roundId != roomPkViewModel.roundId) return
                // Shows the info group and plays the duel start lottie once while the lightning
                // lottie loops.
                context.doLaunch {
                    pk_info_group.visible()
                    lottie_state.visible()
                    lottie_overtime_state.visible()
                    lottie_state.playLottieAsync(addHost("sd_app_res/pk/pk_duel_start_lottie.zip"), false)
                    lottie_overtime_state.playLottieAsync(addHost("sd_app_res/pk/pk_duel_lightning_fm.zip"), true)
                }
            }

            3 -> {
                if (op.roundId != roomPkViewModel.roundId) return
                // Status 3 stops the running lotties, hides the connect group and settles stars
                // through onBattlePunish.
                lottie_star_active.resetLottie()
                group_connect.isGone()
                lottie_state.resetLottie()
                lottie_overtime_state.resetLottie()
                onBattlePunish(op)
            }

            4 -> {
                if (op.roundId != roomPkViewModel.roundId) return
                lottie_star_active.resetLottie()
                lottie_state.resetLottie()
                lottie_overtime_state.resetLottie()
                startConnectAnimation()
                roomPkViewModel.setVoiceStatusOpen(roomPkViewModel.opponentUid)
                roomPkViewModel.setOpponentMuted(false)
                // If micMuted is already true, stars were settled earlier, so this path skips a
                // second settle and checks relay and hang-up without the 2 s delay. If neither
                // side has a mic user and the local battle uid is the current user, the relay flag
                // is set. If only the local side is empty and the local uid is the current user,
                // the call is hung up.
                if (roomPkViewModel.micMuted) {
                    val myUid = UserController.instance.userInfo?.uid ?: 0
                    if (!pkMy.hasMicUser() && !pkOther.hasMicUser() && pkMy.uid == myUid) {
                        roomPkViewModel.voiceRelayStarted = true
                    }
                    if (!pkMy.hasMicUser() && pkMy.uid == myUid) {
                        roomPkViewModel.hangUp()
                    }
                    return
                }
                // Here stars are settled first, and the hang-up waits 2000 ms so the star fly can
                // play.
                onBattlePunish(op)
                context.doLaunch {
                    val myUid = UserController.instance.userInfo?.uid ?: 0
                    if (!pkMy.hasMicUser() && !pkOther.hasMicUser() && pkMy.uid == myUid) {
                        roomPkViewModel.voiceRelayStarted = true
                    }
                    if (!pkMy.hasMicUser() && pkMy.uid == myUid) {
                        delay(2000)
                        roomPkViewModel.hangUp()
                    }
                }
                pkMy.stopSpectrumSafe()
                pkOther.stopSpectrumSafe()
            }
        }
    }

    fun onBattlePunish(inf: UuPush.UU_BattleStatusChangeInf) {
        var num = 0 //胜方：0 本方，1 对方，-1 平局
        // Picks which push side is this channel, so resolveStarWinner gets its values in
        // local-then-opponent order. Example: our value 30 against 20 gives 0, a local win.
        if (inf.battleChannelInfo.channelId == ChannelController.instance.channelId) {
            num =
                resolveStarWinner(inf.battleChannelInfo.value, inf.toBattleChannelInfo.value)
        } else {
            num =
                resolveStarWinner(inf.toBattleChannelInfo.value, inf.battleChannelInfo.value)
        }

        // Marks the mic muted before the star fly, so a later status-4 push skips a second settle.
        roomPkViewModel.micMuted = true
        context.doLaunch {
            punish(inf, num)
        }
    }

    private suspend fun punish(inf: UuPush.UU_BattleStatusChangeInf, winner: Int) {
        // The round is checked again because this runs in a coroutine after the push. Empty or
        // non-numeric star text parses as 0, and addStarFly then only clears the bottle.
        if (inf.roundId != roomPkViewModel.roundId) return
        addStarFly(txt_star_count.text.toString().toIntOrNull() ?: 0, winner)
    }

    /**
     * 根据双方PK值展示胜负并返回胜方
     */
    fun resolveStarWinner(myStar: Int, otherStar: Int): Int {
        // Returns 0 for a local win, 1 for an opponent win and -1 for a tie, showing the matching
        // badges on both cells. Example: 12 against 12 gives -1 with draw on both sides.
        var num = 0
        when {
            myStar > otherStar -> {
                //我方胜利
                num = 0
                pkMy.showVictory()
                pkOther.showFail()
            }

            myStar < otherStar -> {
                //对方胜利
                num = 1
                pkMy.showFail()
                pkOther.showVictory()
            }

            else -> {
                //打平
                num = -1
                pkMy.showDraw()
                pkOther.showDraw()
            }
        }

        return num
    }

    fun updatePkWinner(winChannelId: Int) {
        // The branches are tried in order: 0 shows a draw, this channel's id shows a local win,
        // and any other id shows an opponent win.
        when (winChannelId) {
            0 -> {
                pkMy.showDraw()
                pkOther.showDraw()
            }
            ChannelController.instance.channelId -> {
                pkMy.showVictory()
                pkOther.showFail()
            }

            else -> {
                pkMy.showFail()
                pkOther.showVictory()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_BattleVoiceStatusChangeInf) {
        // Voice status 1 unmutes the opponent and 2 mutes it; both apply only to pushes whose
        // target channel is not this one. Other values and other rounds are ignored.
        if (roomPkViewModel.roundId != op.roundId) return
        when (op.voiceStatus) {
            1 -> {
                if (op.targetChannelId != ChannelController.instance.channelId) {
                    roomPkViewModel.setOpponentMuted(false)
                }
            }

            2 -> {
                if (op.targetChannelId != ChannelController.instance.channelId) {
                    roomPkViewModel.setOpponentMuted(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_StartOpenVoiceApplyPush) {
        if (roomPkViewModel.roundId != op.roundId) return
        // The context is cast to BaseActivity to build the dialog. Only the "OPTION_YES" result
        // opens voice to the requesting uid; any other result is only tracked.
        val dialog = OneMsgTwoBtnDialog(context as BaseActivity)
        dialog.setMessage("同意开麦").setNegativeText("忽略请求").setSpannedMessage(android.text.SpannedString("对面主播请求开麦交流"))
            .setOnOptionSelected {
                if (it == "OPTION_YES") {
                    AnalyticsReporter.trackClickWithProperties("fm_pk_open_request_accept")
                    roomPkViewModel.setVoiceStatusOpen(op.fromUid)
                } else {
                    AnalyticsReporter.trackClickWithProperties("fm_pk_open_request_reject")
                }
            }.show()
    }

    fun updateStarCount(active: Boolean, count: Int) {
        // Example: bottleFull false, active true and count 3 play the activation lottie, show the
        // full bottle and rebuild three active star views. With a count of 0 the existing star
        // views are left in place.
        if (!bottleFull && active) {
            context.doLaunch {
                lottie_star_active.playLottieAsync(
                    addHost("sd_app_res/pk/pk_star_activation_lottie.zip"), false
                )
            }
        }
        txt_star_count.text = count.toString()
        bottleFull = active
        img_bottle.visible()
        if (active) {
            img_bottle.setImageResource(R.drawable.pk_fullbottle)
        } else {
            img_bottle.setImageResource(R.drawable.pk_emptybottle)
        }
        if (count > 0) {
            star_container.removeAllViews()
            for (i in 1..count) {
                addStarView(active, i)
            }
        }
    }

    /**
     * Binds the local side from sendBattleInfo and the opponent from targetBattleInfo. Each side's
     * targetUId is the other side's uid, and both star totals are kept for the star fly.
     */
    private fun bindBattleInfo(
        sendBattleInfo: UuCommon.UU_BattleInfo,
        targetBattleInfo: UuCommon.UU_BattleInfo
    ) {
        txt_my_star.text = sendBattleInfo.starNum.toString()
        myStarCount = sendBattleInfo.starNum
        pkMy.channelId = sendBattleInfo.channelId
        pkMy.micCell.channelId = sendBattleInfo.channelId
        pkMy.targetUId = targetBattleInfo.uid
        pkMy.uid = sendBattleInfo.uid
        pkMy.applyVoiceStatus(sendBattleInfo.voiceStatus, sendBattleInfo.channelId)
        pkMy.applyVoiceStatus(sendBattleInfo.voiceStatus, sendBattleInfo.channelId)

        txt_other_star.text = targetBattleInfo.starNum.toString()
        otherStarCount = targetBattleInfo.starNum
        pkOther.uid = targetBattleInfo.uid
        pkOther.micCell.channelId = targetBattleInfo.channelId
        pkOther.targetUId = sendBattleInfo.uid
        pkOther.channelId = targetBattleInfo.channelId
        pkOther.applyVoiceStatus(targetBattleInfo.voiceStatus, targetBattleInfo.channelId)
        pkOther.applyVoiceStatus(targetBattleInfo.voiceStatus, targetBattleInfo.channelId)
    }

    /** Flies the won stars to the winner's star count once the result dialog has closed. */
    suspend fun flyStarSuspend(starNum: Int, channelType: Int) = addStarFly(starNum, channelType)

    /**
     * A star count of 0 or less, or a channelType below 0 (the tie value), clears the bottle and
     * stars with no fly.
     */
    private suspend fun addStarFly(starNum: Int, channelType: Int) {
        if (starNum <= 0 || channelType < 0) {
            txt_star_count.text = ""
            img_bottle.isGone()
            star_container.removeAllViews()
            return
        }

        // The fly image uses at most 6 stars. Example: starNum 9 uses drawable pk_flyingstar6.
        val flyCount = if (starNum <= 6) starNum else 6
        val resId = context.resources.getIdentifier(
            "pk_flyingstar${flyCount}",
            "drawable",
            context.packageName
        )

        val flyView = ImageView(context).apply {
            setImageResource(resId)
        }
        flyView.isHidden()
        // The 11 dp fly view starts hidden at the top-start corner of the container before the
        // animator moves it.
        val layoutParams = ConstraintLayout.LayoutParams(11.dpToPxInt(), 11.dpToPxInt()).apply {
            topToTop = com.shengdao.R.id.pk_layout_container
            startToStart = com.shengdao.R.id.pk_layout_container
        }
        pk_layout_container.addView(flyView, layoutParams)

        delay(50)
        // channelType 0 flies to the local star total and any other value flies to the opponent's,
        // matching resolveStarWinner's values.
        val target = this@MicListenPKLayout
            .findViewById<TextView>(
                if (channelType == 0) {
                    R.id.txt_my_star
                } else {
                    R.id.txt_other_star
                }
            )

        heartAnimator.show(findViewById<ImageView>(R.id.img_fly_star_view), target, flyView)
        heartAnimatorList.add(heartAnimator)
        delay(300)

        // After 300 ms the totals are shown with the flown stars added. Example: myStarCount 4
        // plus starNum 3 shows "7". The bottle is emptied and hidden.
        star_container.removeAllViews()
        if (channelType == 0) {
            txt_my_star.text = (myStarCount + starNum).toString()
        } else {
            txt_other_star.text = (otherStarCount + starNum).toString()
        }
        img_bottle.isGone()
        img_bottle.setImageResource(R.drawable.pk_emptybottle)

        txt_star_count.text = ""
    }

    /**
     * Picks a drawable by name and index. Example: active with index 2 uses "pk_star_active2", and
     * inactive uses "pk_star_grey2". Each view is added at 50 dp square.
     */
    fun addStarView(active: Boolean, index: Int) {
        val name = if (active) {
            "pk_star_active"
        } else {
            "pk_star_grey"
        }
        val id =
            context.resources.getIdentifier(name + "" + index, "drawable", context.packageName)
        val imageView = ImageView(context).apply {
            setImageResource(id)
        }
        val layoutParams = FrameLayout.LayoutParams(50.dpToPxInt(), 50.dpToPxInt())
        star_container.addView(imageView, layoutParams)
    }

    fun showStartLottie() {
        // Starts the looping tag lottie 200 ms after the call.
        context.doLaunch {
            delay(200)
            lottie_tag.playLottieAsync(addHost("sd_app_res/pk/pk_tag_lottie.zip"), true)
        }
    }

    /**
     * Seat 0 is checked first, then every index including 0 again, and the first uid match gives
     * that index's gift position. Returns null when no seat holds the uid.
     */
    fun getSeatLocationByUid(uid: Int, extra: Boolean): List<Float>? {
        if (!micInfoList.isNullOrEmpty()) {
            val seat = micInfoList[0]
            if (seat != null && seat.uid == uid) {
                return toFloatList(getSeatLocation(0))
            }
        }
        micInfoList.forEachIndexed { index, seat ->
            if (seat != null && seat.uid == uid) {
                return toFloatList(getSeatLocation(index))
            }
        }
        return null
    }

    /**
     * 判断本房间是否显示心愿单
     */
    override suspend fun checkFlagSuspend(): Boolean = suspendCancellableCoroutine { cont ->
        val httpLoginMetaData = MetaDataController.instance.httpLoginMetaData
        if (httpLoginMetaData != null) {
            val displayWishJoyChannelLabelIdList = httpLoginMetaData.displayWishJoyChannelLabelIdList
            if (displayWishJoyChannelLabelIdList != null) {
                val classLabelId = ChannelController.instance.joinChannelDone?.channelLite?.classLabelId ?: 0
                if (displayWishJoyChannelLabelIdList.contains(classLabelId) &&
                    MicController.get().micInfoList.isNotEmpty()
                ) {
                    this@MicListenPKLayout.doLaunch {
                        if (cont.isActive) {
                            cont.resume(true)
                        }
                    }
                    return@suspendCancellableCoroutine
                }
            }
        }
        cont.isActive.yes {
            cont.resume(false)
        }
    }

    fun bindPkOtherWish(show: Boolean, isSelfPk: Boolean) {
        // Stops every PK lottie, clears the result images and ranks, shows the info group, then
        // passes both flags to the view model's release.
        findViewById<MyLottieAnimationView>(R.id.lottie_connect).resetLottie()
        findViewById<MyLottieAnimationView>(R.id.lottie_star_active).resetLottie()
        findViewById<MyLottieAnimationView>(R.id.lottie_tag).resetLottie()
        findViewById<MyLottieAnimationView>(R.id.lottie_state).resetLottie()
        findViewById<MyLottieAnimationView>(R.id.lottie_overtime_state).resetLottie()
        findViewById<Group>(R.id.group_pk_info).visible()
        findViewById<Group>(R.id.group_connect).isGone()
        findViewById<ImageView>(R.id.img_result).isGone()
        pkMy.hideResultImage()
        pkOther.hideResultImage()
        findViewById<PKInfoLayout>(R.id.pk_info_layout).resetRankViews()
        roomPkViewModel.release(show, isSelfPk)
    }

    /**
     * 背景lottie变化时切换频谱与lottie的显示
     */
    fun updateBgLottie(info: UuCommon.UU_ChannelBgpInfo, info1: UuCommon.UU_ChannelBgpInfo?) {
        if (info.lottieUrl.isNullOrEmpty()) {
            if (info1 == null) return
            if (info1.lottieUrl.isNullOrEmpty()) return
        }
        if (info.lottieUrl.isNullOrEmpty() && info1?.lottieUrl.isNotNullOrEmpty()) {
            //说明lottie由动变成了静
            glBgView?.visible()
            glBgView?.onResume()

            headLottieInited = false
            soundbyteEnabled = false
            initHeadLottie()
            pkMy.micCell
                .findViewById<MyLottieAnimationView>(R.id.soundbyteView)
                .resetLottie()
            pkOther.micCell
                .findViewById<MyLottieAnimationView>(R.id.soundbyteView)
                .resetLottie()
            return
        }
        // When both backgrounds are animated and the local host seat is occupied, the listen
        // animation restarts on both cells.
        if (info.lottieUrl.isNotNullOrEmpty() && info1?.lottieUrl.isNotNullOrEmpty() && micInfoList.isNotEmpty()) {
            if (micInfoList[0]?.chnUserInfo != null && micInfoList[0]?.chnUserInfo?.userLite?.uid != 0) {
                pkMy.micCell
                    .findViewById<MyLottieAnimationView>(R.id.soundbyteView)
                    .resetLottie()
                pkMy.micCell.playListenAnimation()
                pkOther.micCell
                    .findViewById<MyLottieAnimationView>(R.id.soundbyteView)
                    .resetLottie()
                pkOther.micCell.playListenAnimation()
            }
        }
        if (info.lottieUrl.isNotNullOrEmpty()) {
            if (info1?.lottieUrl.isNullOrEmpty()) {
                //说明lottie由静变成了动,隐藏频谱
                glBgView?.isGone()
                glBgView?.onPause()

                pkMy.spectrumView.onPause()
                pkOther.spectrumView.onPause()

                pkMy.spectrumView.isGone()
                pkOther.spectrumView.isGone()

                soundbyteEnabled = true
                showLottieSpec = false
                if (micInfoList.isNotEmpty() && micInfoList[0]?.chnUserInfo != null) {
                    if (micInfoList[0]?.chnUserInfo?.userLite?.uid == 0) {
                        return
                    }
                    pkMy.micCell.playListenAnimation()
                    pkOther.micCell.playListenAnimation()
                }
            }
        }
    }

    /**
     * 清理PK的频谱和lottie状态
     */
    fun resetPkState() {
        // Returns the flags to their start values, so the next PK runs initHeadLottie,
        // startVoiceSpectrum and the overtime lightning again.
        pkMy.spectrumView.isGone()
        pkMy.spectrumView.onPause()
        pkOther.spectrumView.isGone()
        pkOther.spectrumView.onPause()

        glBgView?.isGone()
        glBgView?.onPause()

        pkMy.micCell
            .findViewById<MyLottieAnimationView>(R.id.soundbyteView)
            .isGone()
        pkOther.micCell
            .findViewById<MyLottieAnimationView>(R.id.soundbyteView)
            .resetLottie()

        soundbyteEnabled = false
        headLottieInited = false
        spectrumStarted = false
        lastBattleStatus = 0
    }

    override fun isNormalTemplate2(): Boolean {
        // Reports the channel's listen-template flag from ChannelController.
        return ChannelController.instance.isListenTemplate
    }

    /**
     * PK结束后展示连线状态
     */
    fun startConnectAnimation() {
        // Stops both spectra and open-mic states and loops the connect lottie. The full connect
        // group shows when the current user is in the battle and is not the opponent's battle uid;
        // otherwise only the connect text and lottie show, with dismiss hidden. PkConnected is
        // posted afterwards.
        context.doLaunch {
            pkMy.stopSpectrumSafe()
            pkOther.stopSpectrumSafe()
            pkMy.resetOpenMic()
            pkOther.resetOpenMic()

            pk_info_group.isGone()
            lottie_connect.playLottieAsync(addHost("sd_app_res/pk/pk_connect_lottie.zip"), true)
            val myUid = UserController.instance.userInfo?.uid ?: 0
            if (roomPkViewModel.isUserInBattle() && myUid != pkOther.uid) {
                group_connect.visible()
            } else {
                txt_dismiss.isGone()
                txt_connect.visible()
                lottie_connect.visible()
            }

            findViewById<Group>(R.id.group_pk_info).isGone()
            img_bottle.isGone()
            UIBus.post(OP.PkConnected())
        }
    }

    override fun getSeatLocationFloats(index: Int): List<Float> =
        toFloatList(getSeatLocation(index))

    /**
     * When no cell is returned for the index, the result stays [0, 0].
     */
    override fun getSeatLocation(index: Int): List<Int> {
        val location = IntArray(2)
        val micCell = getItemSafely(micViewList, index)
        micCell?.fillGiftPosition(location)
        SDLog.i(TAG, "-------getLocationOnScreen:${location[0]},${location[1]}")
        return location.toList()
    }

    override fun getSeatLocationOnScreenFloats(index: Int): List<Float> =
        toFloatList(getSeatLocationOnScreen(index))

    /**
     * Same as getSeatLocation but filled from the cell's magic position.
     */
    override fun getSeatLocationOnScreen(index: Int): List<Int> {
        val location = IntArray(2)
        val micCell = getItemSafely(micViewList, index)
        micCell?.fillMagicPosition(location)
        SDLog.i(TAG, "-------getLocationOnScreen:${location[0]},${location[1]}")
        return location.toList()
    }

    /**
     * 下麦前弹二次确认弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.QuitMicInPKEvent) {
        // The choice is passed to OptionClickListener with this layout.
        val dialog = OneMsgTwoBtnDialog(context as BaseActivity)
        dialog.setMessage("仍要下麦").setNegativeText("我手滑了").setSpannedMessage(android.text.SpannedString("下麦会导致连线断开，是否仍要下麦"))
            .setOnOptionSelected(OptionClickListener(this))
            .show()
    }

    /** Our hang-up of the pk's link went through: the battle read again, with no round now, ends the pk state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.PlaceholderDm) {
        roomPkViewModel.getBattleInfo(ChannelController.instance.channelId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_BattleUpdateMicSeatInf) {
        // Missing host data counts as uid 0. The host cell is rebound only when the uid changes,
        // which can rebind it with a null seat. Unlike updateOtherMicSeats, this push has no
        // channel or round check.
        val targetUserSeat = op.seatList.firstOrNull { it.seat == 0 }
        val owner = pkOther.micCell.micSeat
        val updatedUid = targetUserSeat?.chnUserInfo?.userLite?.uid ?: 0
        val currentUid = owner?.chnUserInfo?.userLite?.uid ?: 0
        // 对端主持位换人时才刷新
        if (updatedUid != currentUid) {
            pkOther.micCell.bindMicSeat(0, targetUserSeat, false)
        }

        if (targetUserSeat != null && targetUserSeat.chnUserInfo != null && targetUserSeat.chnUserInfo.userLite.uid > 0) {
            txt_other_star.visible()
            if (roomPkViewModel.battleStatus == 3) {
                pkOther.micCell.applyCountIcon()
            }
        } else {
            // An empty opponent host seat hides its spectrum, star total and mic status icon.
            pkOther.spectrumView.isGone()
            txt_other_star.isHidden()
            pkOther.stopSpectrumSafe()
            pkOther.micCell.hideMicStatusIcon()
        }
        pkOther.clearMicHeads()
        op.seatList.filter {
            it.seat != 0
        }.forEach {
            if (it.chnUserInfo != null && it.chnUserInfo.userLite.uid > 0) {
                pkOther.addMicHead(it)
            }
        }
        updateTargetRoomMicWish(op.seatList.toList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(wishRankInf: UuPush.UU_JoinMicWishRankInf) {
        // The local host is micInfoList[0]. A join from that uid resets the wish panel and shows
        // the wish user when wishUid is above 0; a join from any other uid hides the wish layout.
        val item = micInfoList[0]
        val uid = wishRankInf.joinMicUid
        if (item != null && uid == item.uid) {
            pkMy.resetWishState()
            if (wishRankInf.wishUid > 0) {
                pkMy.showWishUser(wishRankInf.wishUid)
            } else {
                pkMy.resetWishPanel()
            }
        } else {
            pkMy.hideWishLayout()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(wishRankInf: UuPush.UU_SnatchWishRankInf) {
        val item = micInfoList[0]
        val targetUid = wishRankInf.targetUid
        if (item != null && targetUid == item.uid) {
            // Only pushes with a seq not lower than the stored one are applied. Example: stored 10
            // and seq 9 is ignored, while seq 10 is applied again.
            if (wishRankInf.baseInf.seq >= ChannelController.instance.lastWishInfSeq) {
                ChannelController.instance.lastWishInfSeq = wishRankInf.baseInf.seq.toLong()
                pkMy.showWishUser(wishRankInf.uid)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.ResetWishLayout) {
        // Only sides whose wish layout is already visible are reset.
        if (pkMy.isWishLayoutVisible()) {
            pkMy.showWishLayout()
            pkMy.resetWishPanel()
        }
        if (pkOther.isWishLayoutVisible()) {
            pkOther.showWishLayout()
            pkOther.resetWishPanel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(wishRankInf: UuPush.UU_SnatchWishRankBattleInf) {
        // This opponent push is applied without a uid or round check.
        pkOther.showWishUser(wishRankInf.uid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_JoinMicWishRankBattleInf) {
        val uid = op.joinMicUid
        // Matched against the opponent's battle uid from bindBattleInfo, not against a seat.
        if (uid == pkOther.uid) {
            pkOther.resetWishState()
            if (op.wishUid > 0) {
                pkOther.showWishUser(op.wishUid)
            } else {
                pkOther.resetWishPanel()
            }
        } else {
            pkOther.hideWishLayout()
        }
    }

    /**
     * Makes two requests: the opponent channel's class label must be in the display list, then the
     * opponent uid's labels must contain a displayed template id. Any failed response, empty list,
     * missing meta data or uid of 0 or less gives false. Example: labels [3, 7] against a list [7]
     * gives true.
     */
    internal suspend fun showOtherMicWish(): Boolean {
        val otherChannelIds: IntArray = intArrayOf(roomPkViewModel.opponentChannelId)
        val batchGetChannelLiteRsp = UuChannelServer.batchGetChannelLiteReq(otherChannelIds)
        if (batchGetChannelLiteRsp.baseRsp.ret != 0) return false
        if (batchGetChannelLiteRsp.channelLiteList.isEmpty()) return false
        val httpLoginMetaData = MetaDataController.instance.httpLoginMetaData ?: return false
        val displayWishJoyChannelLabelIdList = httpLoginMetaData.displayWishJoyChannelLabelIdList
        if (displayWishJoyChannelLabelIdList == null ||
            !displayWishJoyChannelLabelIdList.contains(batchGetChannelLiteRsp.channelLiteList[0].classLabelId)
        ) {
            return false
        }
        val uid = pkOther.uid
        if (uid <= 0) return false
        val batchGetUserLabelRsp = UuAccountExtraServer.getUserLabelListReq(listOf(uid).toIntArray())
        if (batchGetUserLabelRsp.baseRsp.isOk() && batchGetUserLabelRsp.userLabelList.isNotEmpty()) {
            val labelInfo = batchGetUserLabelRsp.userLabelList[0]
            var flag = false
            for (id in labelInfo.labelTemplateIdList) {
                val displayWishLabelTemplateIdList =
                    MetaDataController.instance.httpLoginMetaData?.displayWishLabelTemplateIdList
                if (displayWishLabelTemplateIdList != null && displayWishLabelTemplateIdList.contains(id)) {
                    flag = true
                }
            }
            return flag
        }
        return false
    }

}

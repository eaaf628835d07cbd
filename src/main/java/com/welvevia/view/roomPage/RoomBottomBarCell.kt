/*
 * Builds a room's bottom toolbar as a FrameLayout that inflates its layout and wires the mic,
 * emotion, gift, more-menu and love-generator buttons. State reaches it three ways: LiveData
 * observers bound to the hosting activity, EventBus events received only between
 * onAttachedToWindow and onDetachedFromWindow, and preference flags read once at construction. The
 * music Lottie animation is guarded by a counter token, so a slow asynchronous load cannot restart
 * it after a stop. The more-menu popup and the play-music popup are built on first tap and
 * released on detach.
 */
package com.welvevia.view.roomPage

import com.welvevia.controller.UserController
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.activity.roomMusic.MyPlayListViewModel
import com.welvevia.adapter.RoomExpressionAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.resetLottie
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.MiniGameController
import com.welvevia.gashapon.LoveGeneratorDialog
import com.welvevia.gashapon.LoveGeneratorTipsDialog
import com.welvevia.gashapon.LoveGeneratorViewModel
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.BottomMoreOptionsView
import com.welvevia.view.PlayMusicView
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.UU.model.proto.nano.UuMic
import kotlinx.android.synthetic.main.room_bottom_bar.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mContext must be a BaseActivity, which the code also casts to AppCompatActivity and
 * LifecycleOwner; any other Context throws ClassCastException at construction or on first use.
 */
class RoomBottomBarCell(val mContext:Context, atr:AttributeSet?) :FrameLayout(mContext,atr) {
    var TAG = "RoomBottomBarCell"
    /**
     * Scoped to the activity, so it is the same RoomViewModel instance other views of that
     * activity get. It is looked up only when the more menu first requests a PK check.
     */
    private val roomViewModel by lazy { ViewModelProvider(mContext as BaseActivity)[RoomViewModel::class.java] }
    var bottomMoreOptionsView: BottomMoreOptionsView? = null
    var playMusicView : PlayMusicView? = null
    /**
     * These two flags are cached so that a BottomMoreOptionsView created later starts with the
     * latest cube and spaceship state.
     */
    var showCubeEntry = false
    var showSpaceshipEntry = false
    var myPlayListViewModel : MyPlayListViewModel?= null
    /**
     * Three states: null means no love-generator animation has been chosen yet, true means the
     * normal animation runs, and false means the claimable animation runs.
     */
    var normal: Boolean? = null
    /**
     * Every start and every stop increments this counter, and a pending load only plays if the
     * value is still the one it took.
     */
    private var playMusicAnimationToken = 0
    init {
        inflate2(this,R.layout.room_bottom_bar)
        myPlayListViewModel = MyPlayListViewModel.getInstance()
        // Bound to the activity's lifecycle rather than to this view's attachment, so it keeps
        // firing while the view is detached.
        myPlayListViewModel?.currentMusic?.observe(mContext as AppCompatActivity, {
            if (it != null && it.isPlaying && !it.isPause) {
                startPlayMusicAnimation()
            } else {
                stopPlayMusicAnimation()
            }
        })

        // These steps touch inflated child views, so they must run after inflate2.
        updateEntryStates()
        setClickListeners()
        refreshMoreMenuIcon()
    }

    var delayShowTips: Task? = Task.create()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "onAttachedToWindow")
        // Registering only while attached means events posted before attachment or after
        // detachment are never seen here.
        EventBusHelper.register(this) //注册EventBus
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "onDetachedFromWindow")
        EventBusHelper.unregister(this) //反注册EventBus
        // Popups are released, but the references stay set.
        bottomMoreOptionsView?.release()
        playMusicView?.release()
    }

    fun startPlayMusicAnimation() {
        // Example: start takes token 1, stop raises the counter to 2, then the load finishes;
        // since 1 ≠ 2 the block returns and the view stays hidden.
        val token = ++playMusicAnimationToken
        asyncIO {
            val lottieResult =
                LottieManager.loadFromFileManager(mContext, "lottie_room_music/data.json", true)
            if (lottieResult != null) {
                Log.d(TAG, lottieResult.toString())
                onMainThread {
                    if (token != playMusicAnimationToken) return@onMainThread
                    playMusicLottieView.visible()
                    playMusicLottieView.repeatMode = LottieDrawable.RESTART
                    playMusicLottieView.repeatCount = LottieDrawable.INFINITE
                    playMusicLottieView.setImageAssetDelegate(lottieResult.delegate)
                    playMusicLottieView.setComposition(lottieResult.composition!!)
                    playMusicLottieView.playAnimation()
                }
            }
        }
    }

    fun stopPlayMusicAnimation() {
        onMainThread {
            // The increment runs on the main thread, the same thread as the token check in
            // startPlayMusicAnimation.
            playMusicAnimationToken++
            playMusicLottieView.isGone()
            if (playMusicLottieView.isAnimating) {
                playMusicLottieView.cancelAnimation()
            }
        }
    }

    /**
     * Besides EventBus delivery, this handler and the ShowState one are called directly by
     * setShowCubeEntry and setShowSpaceshipEntry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.ShowFlag) {
        showCubeEntry = op.show
        // With no popup yet, only the field is updated, and it is passed in when the popup is
        // created.
        bottomMoreOptionsView?.setShowCubeEntry(showCubeEntry)
        bottomMoreOptionsView?.setCubeEntryVisible(showCubeEntry)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.ShowState) {
        showSpaceshipEntry = op.show
        bottomMoreOptionsView?.setShowSpaceshipEntry(showSpaceshipEntry)
        bottomMoreOptionsView?.setSpaceshipEntryVisible(showSpaceshipEntry)
    }

    /**
     * 修改麦位状态
     */
    @Subscribe()
    fun on(updateMicView: OP.UpdateMicView) {
        // The animation stops only when both isNotPc() and a not-in-mic state hold; in every other
        // case this event leaves it running.
        if (MicController.get().isNotPc() && !MicController.get().isInMic()) {
            stopPlayMusicAnimation()
        }
    }

    /**
     * Default thread mode delivers on the posting thread, so view changes are moved to the main
     * thread.
     */
    @Subscribe()
    fun on(micStatusChanged: OP.MicStatusChanged) {
        onMainThread {
            if (MicController.get().isInMic()) {
                micMute.visible()
                emotionImg.visible()
                // Selected means the user is not muted.
                micMute.isSelected = !MicController.get().userStatuMute
            } else {
                micMute.isGone()
                emotionImg.isGone()
            }
        }
    }

    /** The room's emotion panel: the emotion picked shows on the own seat. */
    object EmotionClickListener : RoomExpressionAdapter.OnEmotionClickListener {
        override fun onEmotionClick(info: UuMic.UU_EmotionInfo): Boolean {
            // The response callback is empty. The listener returns true whatever happens to the
            // request.
            MicController.get().reqSendEmotionReq(info.emotionId) { }
            return true
        }
    }

    object MicMuteClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // While a mini game is playing and enableTalk is false, a tap never toggles the mic
            // state, whether currently muted or not. It only shows a toast.
            if (ChannelController.getInstance().isMiniGame() && MiniGameController.miniGameController.checkGamePlaying()) {
                if (!MicController.get().enableTalk) {
                    ToastHelper.showResToast(R.string.tips_minigame_unmute_limit)
                } else {
                    MicController.get().switchUserStatu()
                }
            } else {
                MicController.get().switchUserStatu()
            }
        }
    }

    fun setClickListeners() {
        micMute.setOnClickListener(MicMuteClickListener)
        emotionImg.setPreventClickListener { ExpressionDialog.show(mContext as AppCompatActivity, EmotionClickListener) }
        giftBtn.setOnClickListener {
            // Clearing the stored flag keeps updateEntryStates from showing the red dot on later
            // constructions.
            SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("Gift_Enter_Red_Dot", false)
            giftRedDot.isGone()
            EventBusHelper.post(OP.OpenGift()) }
        // The listener gets this cell so it can build and cache the popups on it.
        ivMoremenu.setOnClickListener(MoreMenuClickListener(this))
        loveGeneratorLayout.setPreventClickListener {
            // Outside the special channel only the tips dialog opens. getOrCreate may give null,
            // in which case nothing is shown.
            if (LoveGeneratorViewModel.getInstance().isInSpecialChannel()) {
                LoveGeneratorViewModel.getInstance().initLoveEnergy()
                val loveGeneratorDialog = LoveGeneratorDialog.getOrCreate()
                loveGeneratorDialog?.let {
                    it.mContext = mContext
                    it.show(mContext.getSupportFragmentManager2(), "LoveGeneratorDialog")
                }
            } else {
                LoveGeneratorTipsDialog(mContext).show()
            }
        }
    }

    /** The magic-cube entry (here and in the more menu) shows while a cube switch is on. */
    @JvmName("setShowCubeEntryFn")
    fun setShowCubeEntry(show: Boolean) {
        if (show) cubeEntryImg.visible() else cubeEntryImg.isGone()
        // Calls the event handler directly, so the field and any open popup update exactly as for
        // a posted ShowFlag.
        on(OP.ShowFlag(show))
    }

    /** The spaceship entry (here and in the more menu) shows while the spaceship switch is on. */
    @JvmName("setShowSpaceshipEntryFn")
    fun setShowSpaceshipEntry(show: Boolean) {
        if (show) spaceshipEntryImg.visible() else spaceshipEntryImg.isGone()
        on(OP.ShowState(show))
    }

    fun updateEntryStates() {
        if (SpUtils.getDefault()
                .getBoolean(
                    "${PrefKeys.noteTipsMoreMenu}_${UserController.instance.userInfo?.uid ?: 0}",
                    true
                )
        ) {
            tvNoteTipsMoremenu.visible()
        } else {
            tvNoteTipsMoremenu.isGone()
        }

        if (SharedPreferencesUtils.sharedPreferencesUtils
                .getBooleanPreference("Gift_Enter_Red_Dot")
        ) {
            giftRedDot.visible()
        } else {
            giftRedDot.isGone()
        }

        LoveGeneratorViewModel.getInstance().getTip().observe(mContext as AppCompatActivity, Observer { tip ->
            if (tip == null || tip.isBlank()) {
                loveGeneratorTxt.isGone()
            } else {
                loveGeneratorTxt.visible()
                loveGeneratorTxt.text = tip
                // Only a tip equal to this fixed label gets the highlighted background; every
                // other non-blank tip gets the plain one.
                if (tip.equals("可领取")) {
                    loveGeneratorTxt.background = AppHelper.getDrawable(R.drawable.corner_6_ff4c7d)
                } else {
                    loveGeneratorTxt.background = AppHelper.getDrawable(R.drawable.corner_6_270e2c)
                }
            }
        })

        LoveGeneratorViewModel.getInstance().getClaimable().observe(mContext as AppCompatActivity, Observer {
            // Nothing changes while no task info exists.
            if (LoveGeneratorViewModel.getInstance().getTaskInfo() != null) {
                // Trace: normal null, idle, value false gives false||false, so the normal
                // animation plays and normal becomes true. Value true then enters the first
                // branch; normal == true, so the claimable animation plays and normal becomes
                // false. Value false next gives (animating && false)||false, so the normal
                // animation plays again. A null value enters the first branch and does nothing.
                if (loveGeneratorImg.isAnimating && normal != false || it != false) {
                    if (!loveGeneratorImg.isAnimating || normal == true) {
                        if (it == true) {
                            normal = false
                            loveGeneratorImg.resetLottie()
                            LottieUtils.playAnimation(loveGeneratorImg, mContext, "magicball_entrance_available_lottie/data.json", LottieDrawable.INFINITE)
                        }
                    }
                } else {
                    normal = true
                    loveGeneratorImg.resetLottie()
                    LottieUtils.playAnimation(loveGeneratorImg, mContext, "magicball_entrance_normal_lottie/data.json", LottieDrawable.INFINITE)
                }
            }
        })

        LoveGeneratorViewModel.getInstance().getTaskId().observe(mContext as LifecycleOwner, Observer {
            // Sweet-date channels always hide the entry; other channels show it only for a
            // positive task id.
            if (ChannelController.getInstance().isSweetDateType) {
                loveGeneratorLayout.isGone()
            } else {
                if (it > 0) {
                    loveGeneratorLayout.visible()
                } else {
                    loveGeneratorLayout.isGone()

                }
            }
        })
    }

    // 更新 more_menu 按钮图标
    private fun refreshMoreMenuIcon() {
        // Runs at construction and again on each MuteAllState event, so the icon follows the
        // channel's mute-all switch.
        if (ChannelController.getInstance().getMuteAllSwitch()) {
            ivMoremenu.setImageResource(R.drawable.toolbar_room_soudclose1)
        } else {
            ivMoremenu.setImageResource(R.drawable.room_icon_more)
        }
    }

    @Subscribe()
    internal fun onMuteAllStateChange(op: OP.MuteAllState) {
        onMainThread {
            refreshMoreMenuIcon()
        }
    }

    @Subscribe()
    fun on(netWorkChange: com.rennonix.happy.hclibrary.base.OP.NetWorkChange) {
        // Only a disconnect has an effect here; reconnecting does not restart the animation.
        if (!netWorkChange.isConnected) {
            // 停止动画逻辑
            stopPlayMusicAnimation()
        }
    }

    @Subscribe()
    fun on(op: OP.ShowGiftRedDot) {
        onMainThread {
            // 显示红点
            giftRedDot.visible()
        }
    }

    @Subscribe()
    fun onJoinChannel(rsp: UuChannel.UU_JoinChannelRsp) {
        onMainThread {
            Log.i(TAG, "onJoinChannel")
            // 更新礼物按钮选中状态
            giftBtn.isSelected = (rsp.getChannelLite().channelTypeV2 == 0)
            // 显示礼物接口层
            giftInterfaceLayout.visible()
        }
    }

    @Subscribe()
    fun hideGift(op: OP.HideGift) {
        onMainThread {
            bottomMoreOptionsView?.hideGift(op)
        }
    }

    class MoreMenuClickListener(private val cell: RoomBottomBarCell) : View.OnClickListener {
        override fun onClick(v: View?) {
            AnalyticsReporter.trackClickWithProperties("cube_entrance")
            // Writes false under the same per-user key that updateEntryStates reads, so the tip
            // stays hidden afterwards.
            SpUtils.getDefault().putBoolean2("${PrefKeys.noteTipsMoreMenu}_${UserController.instance.userInfo?.uid ?: 0}", false)
            cell.tvNoteTipsMoremenu.isGone()

            // The popup is built once with the current flags. Later flag changes reach it through
            // the ShowFlag and ShowState handlers.
            if (cell.bottomMoreOptionsView == null) {
                cell.bottomMoreOptionsView = BottomMoreOptionsView(cell.mContext, cell.showCubeEntry, cell.showSpaceshipEntry)
                cell.bottomMoreOptionsView?.setOnShowPlayMusic {
                    if (cell.playMusicView == null) {
                        cell.playMusicView = PlayMusicView(cell.mContext)
                    }
                    cell.playMusicView?.showPopup()
                }
            }
            // A PK check is requested on every tap, before the popup is shown.
            cell.context.doLaunch {
                cell.roomViewModel.reqAnchorCanPK()
            }
            cell.bottomMoreOptionsView?.handleGiftView()
            cell.bottomMoreOptionsView?.showPopup()
        }
    }

}

/*
 * Runs a blind-box couple room screen. The companion start method packs the match parameters into
 * the intent, takes the caller off the mic, posts an enter event and enters picture-in-picture
 * mode. On creation the activity registers on UIBus and calls reset, which feeds the intent values
 * to LoverMicRoomViewModel and picks the matching panel, reconnect panel or room panel by
 * fromType. Reset then observes orderInfo so each status change switches between the live room and
 * the finish cell. The background is a width-scaled image or a video chosen at random.
 * releaseResources reverses the setup and posts an exit event.
 */
package com.welvevia.loverblindbox

import com.welvevia.utils.DensityUtils
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.welvevia.adapter.RoomExpressionAdapter
import com.welvevia.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import com.welvevia.controller.ChannelController
import com.welvevia.controller.LiveController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.databinding.LoverBlindRoomActivityBinding
import com.welvevia.delegate.viewBindingActivity
import com.welvevia.floatUtils.FloatWindowManager
import com.welvevia.FlutterBoostHelper
import com.welvevia.lottie.LottieUtils
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.view.roomPage.ExpressionDialog
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hcservice.server.UuRandomLoverServer

import kotlin.random.Random
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 情侣盲盒房间
 */
class LoverBlindRoomActivity : BaseActivity(), RoomExpressionAdapter.OnEmotionClickListener {

    private val binding: LoverBlindRoomActivityBinding by viewBindingActivity(LoverBlindRoomActivityBinding::bind)
    /**
     * Assigned only in reset, so it is null until onCreate has run; outside code can read it but
     * not replace it.
     */
    var viewModel: LoverMicRoomViewModel? = null
        private set
    /**
     * Ensures the "closeRandomLoveView" Flutter event goes out at most once per activity instance,
     * although both reset and the orderInfo observer can trigger it.
     */
    private var closeViewSent = false

    /**
     * 随机背景索引 0为没有初始化 随机1-4
     */
    private var roomBgIndex = 0

    /**
     * The index is what start writes into EXTRA_IS_FROM_TYPE and what reset compares against;
     * UnKnow and ReceiveOrder both take reset's final branch and open the room directly.
     */
    enum class FromType(val index: Int) {
        UnKnow(0),
        Matching(1),
        ReConnect(2),
        ReceiveOrder(3),
    }

    /**
     * A missing extra reads as 0, which is UnKnow, so the room view is shown.
     */
    private val fromType: Int by lazy {
        intent?.getIntExtra("EXTRA_IS_FROM_TYPE", 0) ?: 0
    }
    private val isFemale: Boolean by lazy { intent?.getBooleanExtra("EXTRA_IS_FEMALE", true) ?: true }
    private val applyId: Int by lazy { intent?.getIntExtra("APPLY_ID", 0) ?: 0 }
    private val roundId: Int by lazy { intent?.getIntExtra("ROUND_ID", 0) ?: 0 }
    /**
     * Defaults to 0 here, while start defaults the extra to -1, so the value differs depending on
     * whether start built the intent.
     */
    private val operatorNum by lazy { intent?.getIntExtra("OPERATOR_NUM", 0) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIBus.registerIfNeeded(this)
        // Lays the content out under a transparent status bar so the background reaches the top
        // edge; statusBarColor exists only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // The layout is set before reset because reset immediately touches views through binding.
        setContentView(R.layout.lover_blind_room_activity)
        reset()
    }

    /**
     * The activity passes itself as the listener, so a picked emotion arrives at onEmotionClick.
     */
    fun showExpressionDialog() {
       ExpressionDialog.show(this, this, -1, true)
    }

    /**
     * Sends the emotion to the other participant in the order: if the current uid equals fromUid
     * the receiver is targetUid, otherwise fromUid. It returns true at once, before the request
     * finishes, and does nothing while no order data exists.
     */
    override fun onEmotionClick(emotion: UuMic.UU_EmotionInfo): Boolean {
        viewModel?.viewModelScope?.launch {
            val orderInfo = viewModel?.orderInfo ?: return@launch
            val orderData = orderInfo.value ?: return@launch

            val curUid = UserController.instance.getUserInfo()?.uid
            val targetUid = if (curUid == orderData.fromUid) {
                orderData.targetUid
            } else {
                orderData.fromUid
            }

            // A null response or a nonzero ret skips the local post; on success the push is posted
            // locally so this side shows its own emotion as if it had been received.
            UuRandomLoverServer.sendRandomLoverEmotionReq(emotion.emotionId, targetUid)?.apply {
                if (baseRsp.ret == 0) {
                    UIBus.post(UuPush.UU_SendRandomLoverEmotionPush().apply {
                        this.emotionId = emotion.emotionId
                        fromUid = UserController.instance.getUserInfo()?.uid ?: 0
                    })
                }
            }
        }
        return true
    }

    /**
     * Back is swallowed in every case, including before order data arrives. Status 3, 99 or 2
     * finishes the screen. The order's targetUid side is ignored. Anyone else is asked to confirm
     * the hang-up.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel?.orderInfo?.value?.let { randomLoverOrderInfo ->
                if (randomLoverOrderInfo.status == 3
                    || randomLoverOrderInfo.status == 99
                    || randomLoverOrderInfo.status == 2
                ) {
                    SDLog.i(TAG, "onKeyDown finish status:$randomLoverOrderInfo.status")
                    finish()
                    // Only leaves the let block; control then reaches the return true below.
                    return@let
                }

                val targetUid = randomLoverOrderInfo.targetUid
                if (UserController.instance.getUserInfo()?.uid == targetUid) {
                    return true
                }
                CustomBaseDialog.show(this) {
                    dialogTitle = "是否跟他再聊聊看?"
                    positiveText = "再聊聊看"
                    negativeText = "确认挂断"
                    positiveCallback = {
                        dismiss()
                    }
                    // Marks the same order object as status 2 and reassigns it, so the observer,
                    // which sees 2 outside 0/1/4, switches to the finish cell.
                    negativeCallback = {
                        this@LoverBlindRoomActivity.lifecycleScope.launchWhenStarted {
                            viewModel?.hangUpRandomLover()
                            randomLoverOrderInfo.status = 2
                            viewModel?.orderInfo?.value = randomLoverOrderInfo
                        }
                    }
                }.apply {
                    // Cannot be dismissed by back or an outside tap, so the user must pick one of
                    // the two buttons.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Undoes what start and onCreate set up, cancels any pending like-tip hide, and posts
     * LoverBlindRoomExit to pair with the LoverBlindRoomEnter posted by start.
     */
    override fun releaseResources() {
        super.releaseResources()
        UIBus.unregisterIfNeeded(this)
        LiveController.instance().removeLiveCallback()
        ChannelController.instance().reconnectRoomChannel()
        FloatWindowManager.exitPIPMode()
        stopBackgroundVideo()
        taskRunner.cancel()
        UIBus.post(OP.LoverBlindRoomExit())
    }

    /**
     * Copies the intent ids into the view model before initData runs; note that operatorNum is
     * stored in pendingApplyId. Every call registers another orderInfo observer.
     */
    fun reset() {
        viewModel = ViewModelProvider(this).get(LoverMicRoomViewModel::class.java)
        viewModel?.applyId = applyId
        viewModel?.pendingRoundId = roundId
        viewModel?.pendingApplyId = operatorNum
        // Makes the like animation a square as wide as the screen.
        binding.likeLottie.layoutParams?.apply {
            height = MetaDataController.instance().screenWith
            width = MetaDataController.instance().screenWith
        }
        stopBackgroundVideo()
        loadBackground()
        // Matching and ReConnect show their waiting panels. Every other origin counts as already
        // in the room, closes the Flutter view once and picks the random background.
        if (fromType == FromType.Matching.index) {
            binding.likeLottie.hide()
            binding.loverMicRoomView.hide()
            binding.loverMatchingView.show()
            binding.loverReconnectCell.hide()
            binding.loverMatchingView.isFemale = isFemale
        } else if (fromType == FromType.ReConnect.index) {
            binding.likeLottie.hide()
            binding.loverMicRoomView.hide()
            binding.loverMatchingView.hide()
            binding.loverReconnectCell.show()
            binding.loverReconnectCell.startCountdown()
        } else {
            if (!closeViewSent) {
                closeViewSent = true
                FlutterBoostHelper.sendEventToFlutter("closeRandomLoveView", hashMapOf<String, Any>())
            }
            binding.loverMicRoomView.show()
            binding.loverMatchingView.hide()
            binding.loverReconnectCell.hide()
            initBackground()
        }
        // Status 0, 1 or 4 means the room is live and gets the random background; any other status
        // shows the default image and the finish cell. Any non-null value also ends the matching
        // or reconnect panel and its countdown.
        viewModel?.orderInfo?.observe(this, Observer {
            if (it != null) {
                if (it.status == 1 || it.status == 0 || it.status == 4) {
                    initBackground()
                    binding.loverMicRoomView.show()
                    binding.loverBlindFinishCell.hide()
                } else {
                    stopBackgroundVideo()
                    loadBackground()
                    binding.loverMicRoomView.hide()
                    binding.loverBlindFinishCell.show()
                    if (!closeViewSent) {
                        closeViewSent = true
                        FlutterBoostHelper.sendEventToFlutter("closeRandomLoveView", hashMapOf<String, Any>())
                    }
                }
                binding.likeLottie.show()
                binding.loverMatchingView.hide()
                binding.loverMatchingView.dismiss2()
                binding.loverReconnectCell.finishCountdown()
                binding.loverReconnectCell.hide()
            }
        })
        // Suspends while the activity is below STARTED, so the data loads only once it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel?.initData()
        }
    }

    /**
     * Scales the bitmap uniformly by screen width over bitmap width, anchored top-left through a
     * MATRIX scale type. For example, a 720x1600 bitmap on a 1080-wide screen gets factor 1.5 and
     * draws at 1080x2400, and whatever runs past the bottom is cut off.
     */
    private fun loadBackground(filePath: String = addHost("sd_app_res/mysterylover/other/mysterylover_choose_bg2.png")) {
        var widthX = 1f
        var bitmapWidth = 1
        val windowWidth = DensityUtils.getScreenWidth(PlatformComm.context)
        ImageLoader
                .with(this)
                .asBitmap()
                .load(filePath)
                .placeholder(AppHelper.getDrawable(R.drawable.mysterylover_choose_bg2))
                .into(object : SimpleTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bitmapWidth = resource.width
                        widthX = windowWidth * 1.0f / bitmapWidth
                        binding.roomBg.scaleType = ImageView.ScaleType.MATRIX
                        binding.roomBg.setImageBitmap(resource)
                        val matrix = Matrix()
                        matrix.setScale(widthX, widthX)
                        binding.roomBg.imageMatrix = matrix
                    }
                })
        // Shown before the bitmap arrives, so the local placeholder drawable is visible while
        // loading.
        binding.roomBg.show()
    }

    /**
     * nextInt(4)+1 yields 1..4 and the choice is kept for the activity's life, so the same
     * background returns each time the status turns live again. Any value outside 1..4 falls back
     * to 1. Index 4 plays the video, and 1..3 load randombgN.png.
     */
    fun initBackground() {
        //动态背景 - 随机静态背景
        if (roomBgIndex == 0) {
            roomBgIndex = (Random.nextInt(4) + 1)
        }
        if (roomBgIndex <= 0 || roomBgIndex > 4) {
            roomBgIndex = 1
        }
        SDLog.i(TAG, "initBg roomBgIndex:${roomBgIndex}")
        if (roomBgIndex == 4) {
            binding.roomBg.hide()
            playBackgroundVideo(
                    addHost("sd_app_res/mysterylover/randombg/randombg4.mp4"))
        } else {
            binding.playerView.hide()
            binding.roomBg.show()
            loadBackground(addHost("sd_app_res/mysterylover/randombg/randombg" + roomBgIndex + ".png"))
        }
    }

    /**
     * ExoPlayerWrapper is a shared instance, so anything already playing is told to stop first. If
     * the video fails to bind, the default image is loaded instead.
     */
    fun playBackgroundVideo(url: String) {
        if (ExoPlayerWrapper.instance.isPlaying()) {
            UIBus.post(OP.StopMediaPlayer())
        }
        ExoPlayerWrapper
            .instance
            .playVideoAndBind(binding.playerView, url) { isSuccess ->
                if (isSuccess) {
                    binding.playerView.show()
                } else {
                    stopBackgroundVideo()
                    loadBackground()
                    SDLog.d(
                        TAG,
                        "SLogPause resumePlayingStatus false"
                    )
                }
            }
    }


    /**
     * The view is always hidden, but the player is stopped only when it holds this room's video,
     * which leaves other media in the shared player alone.
     */
    fun stopBackgroundVideo() {
        binding.playerView?.hide()
        if (ExoPlayerWrapper.instance.isCurrentUrl(
                addHost("sd_app_res/mysterylover/randombg/randombg4.mp4")
            )
        ) {
            ExoPlayerWrapper.instance.stopAll()
        }

    }


    /**
     * Cancelled in releaseResources so that a scheduled tip hide cannot run after the screen is
     * gone.
     */
    private val taskRunner = Task.create()

    /** The current user has just followed the other side. */
    fun onLikeFollowed() {
        showLikeTips(true)
    }

    // true 表示自己关注了对方，false 表示对方关注了自己
    fun showLikeTips(oprIsZero:Boolean = true) {
        LottieUtils.playLottie(binding.likeLottie, this,
                addHost("sd_app_res/mysterylover/other/mysterylover_follow_lottie.zip"), 0, autoPlay = true)
        if (oprIsZero) {
            binding.roomLikeTipsTxt.text = "你已成功关注了对方"
        } else {
            binding.roomLikeTipsTxt.text = "对方关注了你哦～"
        }
        binding.roomLikeTipsTxt.show()
        taskRunner.schedule(3000) {
            binding?.roomLikeTipsTxt?.hide()
            Task.Result.Stop
        }
    }

    /**
     * Shows "other side followed you" only when the push comes from the other participant with opr
     * 0, where the other participant is worked out as in onEmotionClick. Before order data arrives
     * it is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun on(push: UuPush.UU_SetUserLikeOprPush) {
        val viewModel = viewModel ?: return
        val orderInfo = viewModel.orderInfo ?: return

        val orderData = orderInfo.value ?: return
        val curUid = UserController.instance.getUserInfo()?.uid
        val targetUid =  if (curUid == orderData.fromUid) orderData.targetUid else orderData.fromUid
        if (push.uid == targetUid && push.opr == 0) {
            showLikeTips(false)
        }
    }

    companion object {
        /**
         * The steps after startActivity run in the caller: leaving the mic, posting the enter
         * event and entering PIP mode. The exit event from releaseResources closes this pair.
         */
        fun start(
            activity: Context,
            fromType: FromType = FromType.UnKnow,
            isFemale: Boolean = true,
            applyId: Int = 0,
            roundId: Int = 0,
            operatorNum: Int = -1
        ) {
            val intent = Intent(activity, LoverBlindRoomActivity::class.java)
            intent.putExtra("EXTRA_IS_FROM_TYPE", fromType.index)
            intent.putExtra("EXTRA_IS_FEMALE", isFemale)
            intent.putExtra("APPLY_ID", applyId)
            intent.putExtra("ROUND_ID", roundId)
            intent.putExtra("OPERATOR_NUM", operatorNum)
            activity.startActivity(intent)
            leaveMicAndStopVoice()

            UIBus.post(OP.LoverBlindRoomEnter())
            FloatWindowManager.enterPIPMode()
        }

        /**
         * The mic is quit only if the user is on it, and the completion callback ignores the
         * result; the FMPK across-voice stop always runs.
         */
        private fun leaveMicAndStopVoice() {
            val micController = MicController.instance
            if (micController.isSelfOnMic()) {
                MicController.instance.quitSelfMic { }
            }
            ChannelController.instance().stopFMPKAcrossVoice()
        }

    }
}

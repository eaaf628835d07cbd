/*
 * A floating entry icon for grabbing random-lover orders, hidden until the server reports pending
 * applications or a start push arrives. At construction it checks a feature switch and the pending
 * application list. If any applications exist, it shows itself and plays a Lottie animation loaded
 * from a hosted resource, and each play schedules a slide of the icon 65dp to the left 20 seconds
 * later. EventBus pushes are received only while the view is attached: they show the icon with
 * sound and vibration, re-query the list to hide it when empty, or hide it on a chat event.
 * Tapping opens the order dialog only after game, PK and microphone-permission checks pass.
 */
package com.welvevia.view.randomlove

import androidx.core.view.isVisible
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.welvevia.activity.RoomActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.databinding.LayoutAcceptRandomLoveViewBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.loverblindbox.ReceiveLoverOrderDialog
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.filedownload.MusicFileCache
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionUtils

/**
 * 抢单入口
 */
class AcceptRandomLoveView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    //ViewBinding
    private val viewBinding: LayoutAcceptRandomLoveViewBinding
            by ViewBindingDelegate { parent ->
                LayoutAcceptRandomLoveViewBinding.inflate(parent.layoutInflater, this, true)
            }

    private val TAG = "AcceptRandomLoveView"

    /**
     * Relative resource path; addHost is applied to it in playLottie, so a new value takes effect
     * on the next play.
     */
    var lottieUrl = "sd_app_res/mysterylover/other/mysterylover_entrt_qiandan_lottie.zip"

    /**
     * Read only by playTipFeedback: while true, a start push still shows the icon but plays no
     * sound and no vibration.
     */
    var isPause = false

    init {
        // Hidden by default; only the startup query or a start push makes it visible.
        visibility = View.GONE
        // The checks run in order: game or PK state first, then the microphone permission, and
        // only then the dialog.
        viewBinding.orderIcon.setDebounceClickListener {
            if (MiniGameController.getInstance().isSelfGameIng()
                || MiniGameController.getInstance().isJoinGame()
                || ChannelController.getInstance().isFMBattleing) {
                ToastUtils.showToast("PK中/参与游戏中不能抢单")
                return@setDebounceClickListener
            }
            if (!PermissionUtils.hasSelfPermissions(
                    context,
                    Manifest.permission.RECORD_AUDIO
                )){
                ToastHelper.showToast("抢单需要麦克风和录音功能权限。")
                // The click returns after requesting the permission, so the dialog can only open
                // on a later tap once the permission is granted.
                ActivityCompat.requestPermissions(
                    context as AppCompatActivity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    9990)
                return@setDebounceClickListener
            }
            ReceiveLoverOrderDialog(context).show()
        }

        // Runs once per view instance and returns silently if the switch is off, the request
        // yields null, or the response is not ok.
        doLaunch {
            //请求盲盒开关是否打开
            if (!UserController.getInstance().checkOpenRandomLover()){
                return@doLaunch
            }
            val applyInfo = UuRandomLoverServer.getApplyDispatchInfoListReq() ?: return@doLaunch
            if (applyInfo.baseRsp.isOk()){
                //如果当前有盲盒单子的情况下 展示item
                if (applyInfo.applyDispatchInfoList.isNotEmpty()){
                    onMainThread {
                        visibility = View.VISIBLE
                        playLottie()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        // Dropping the pending slide runnable keeps it from running against a detached view.
        removeCallbacks(action)
    }

    /**
     * Keeps a second slide from starting while one is running; onAnimationEnd clears it.
     */
    var isAnimation = false;

    /**
     * Acts only when the view is visible and no slide is running. It translates the icon from x=0
     * to minus 65dp over 300 ms, and fillAfter keeps the icon drawn at the shifted spot
     * afterwards.
     */
    val action = Runnable {
        if (visibility == View.VISIBLE
            && !isAnimation
        ) {
            SDLog.d(TAG, "action run")
            isAnimation = true;
            val moveAnim = TranslateAnimation(0f, (-65).dpToPx(), 0f, 0f)
            moveAnim.duration = 300
            moveAnim.isFillEnabled = true
            moveAnim.fillAfter = true
            moveAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    SDLog.d(TAG, "onAnimationStart ")
                }

                override fun onAnimationEnd(animation: Animation?) {
                    SDLog.d(TAG, "onAnimationEnd ")
                    isAnimation = false
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    SDLog.d(TAG, "onAnimationRepeat ")
                }

            })
            viewBinding.orderIcon.startAnimation(moveAnim)
        }

    }

    /** Pauses the icon's animation while the room is in the background, and resumes it after. */
    @JvmName("setPauseFn")
    fun setPause(pause: Boolean) {
        // Pausing applies unconditionally, but resuming happens only when the icon is visible.
        if (pause) viewBinding.orderIcon.pauseAnimation() else if (viewBinding.orderIcon.isVisible) viewBinding.orderIcon.resumeAnimation()
    }

    private fun playLottie() {
        // Reports an exposure event on every play, whether it comes from startup or from a push.
        AnalyticsReporter.trackClickWithProperties("box_lover_order_exposure")
        doLaunch {
            val composition = LottieManager.loadFromFileManager(context, lottieUrl.addHost(), true)
            withIO {
                SDLog.d(TAG, "clearAnimation ")
                // Clearing the view animation removes any held slide offset, so each replay starts
                // from the original position.
                viewBinding.orderIcon.clearAnimation()
                // If the composition fails to load, no Lottie is set, but the slide is still
                // scheduled below.
                if (composition != null) {
                    LottieUtils.clearAnimation(viewBinding.orderIcon)
                    viewBinding.orderIcon.visible()
                    viewBinding.orderIcon.setImageAssetDelegate(composition.delegate)
                    viewBinding.orderIcon.setComposition(composition.composition!!)
                    viewBinding.orderIcon.playAnimation()

                }
                // Each call posts another runnable 20000 ms later; the visibility and isAnimation
                // checks decide at run time whether it slides.
                postDelayed(action, 20000)
            }
        }
    }

    @Subscribe
    fun on(push: UuPush.UU_StartRandomLoverApplyPush) {
        onMainThread {
            // 播放提示音，并震动
            playTipFeedback()
            // Feedback plays on every start push, but the icon is reset and the animation replayed
            // only when it was hidden.
            if (visibility != View.VISIBLE) {
                // 如果不显示，先展示
                visibility = View.VISIBLE
                SDLog.d(TAG, "clearAnimation ")
                viewBinding.orderIcon.clearAnimation()
                playLottie()
            }
        }
    }

    fun playTipFeedback() {
        if (!isPause) {
            var findContext = context
            // Unwraps one ContextWrapper level when its base is an Activity, so an Activity
            // wrapped once is still recognised below.
            if (findContext is ContextWrapper && findContext.baseContext is Activity) {
                findContext = findContext.baseContext
            }
            if (findContext is RoomActivity) {
                val file = MusicFileCache.getFile("sd_app_res/audio/bubbles_tips.m4a".addHost(), ".m4a")
                // Inside a room the sound goes through AvController and plays only if the cached
                // file is already on disk; elsewhere the URL is handed to ExoPlayerWrapper.
                if (file.exists()) {
                    AvController.get()
                        .playEffect(AvController.EffectSoundId.RamdonLover, file.absolutePath, false)
                }
            }else {
                ExoPlayerWrapper.instance.playUrl("sd_app_res/audio/bubbles_tips.m4a".addHost(), false, 0)
            }
            // Casts the resolved context to Activity and vibrates for 20 ms.
            val vibrator = (findContext as Activity).getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(20)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(push: UuPush.UU_DoingRandomLoverApplyPush){
        // Only a visible icon is re-checked. A null or failed response leaves it shown, and a null
        // or empty list hides it.
        if (visibility == View.VISIBLE) {
            doLaunch {
                //查询当前是否还存在抢单 如果有的话继续保持显示 无的话隐藏
                val applyInfo = UuRandomLoverServer.getApplyDispatchInfoListReq() ?: return@doLaunch
                if (applyInfo.baseRsp.isOk()){
                    //如果当前没有盲盒单子 隐藏item
                    if (applyInfo.applyDispatchInfoList == null ||applyInfo.applyDispatchInfoList.isEmpty()){
                        onMainThread {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun on(op: OP.ChatEvent) {
        // 隐藏提示icon
        onMainThread {
            // Hides the icon unconditionally; a slide runnable already posted then does nothing,
            // because it requires visibility.
            visibility = View.GONE
        }
    }

}

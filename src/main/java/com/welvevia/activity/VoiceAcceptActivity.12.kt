package com.welvevia.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.floatroom.FloatHelper
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.lottie.LottieUtil
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.welvevia.widget.CompletedView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.ext.gone
import com.rennonix.happy.hclibrary.base.ext.visible
import com.rennonix.happy.hclibrary.common.L
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class VoiceAcceptActivity : BaseActivity() {
    private var recordIndex = 0
    private var countDownTimer: CountDownTimer? = null
    private var loadingDialog4: LoadingDialogFragment? = null
    private var isFinish = false

    private var voiceRecorder: AcceptVoiceRecorder? = null
    private var isRecording = false

    // 为 true 时，权限被拒绝后关闭加载框
    private var isProcessing = false

    companion object {
        fun launch(
            context: Context,
            mVoiceInfo: VoiceInfo,
            isFromIm: Boolean,
            eventSourceType: Int = 0,
            joinVoiceId: String? = null,
            toUid: Int = 0
        ) {
            // Inside a floating room, only a toast is shown and the activity is never started.
            if (FloatHelper.isInFloatRoom()) {
                ToastHelper.showToastShort(R.string.tips_floatroom_limit_record)
                return
            }
            Intent(context, VoiceAcceptActivity::class.java).apply {
                putExtra("EXTRA_IS_FROM_IM", isFromIm)
                // This cast throws ClassCastException if the VoiceInfo instance is not Parcelable.
                putExtra("voiceInfo", mVoiceInfo as Parcelable)
                putExtra("eventSourceType", eventSourceType)
                putExtra("joinVoiceId", joinVoiceId)
                putExtra("toUid", toUid)
            }.also { context.startActivity(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)

        // 清理所有的 View 缓存
        pendingCardViews.clear()
        activeCardViews.clear()

        // The recorder, headset listener and wave animation are released here so none outlives the
        // activity.
        voiceRecorder?.release()
        headSetChecker.unregister(L.getApplicationContext())
        stopWaveAnimation()
    }

    data class VoiceAcceptDoneEvent(val title: String, val type: Int, val voiceId: Long)

    data class SendDynamicMsgRspEvent(val rsp: UuVoiceCard.UU_SendVoiceToImRsp)

    private var animationDuration: Long = 500

    private val activeCardViews = mutableMapOf<Int, VoiceAcceptViewV2>()
    private val pendingCardViews = mutableMapOf<Int, VoiceAcceptViewV2>()
    private val headSetChecker = CheckHeadSet()
    private var logTag2 = "VoiceAcceptActivity"
    /**
     * Returns true only when the view lies strictly inside the visible area of scrollView. When
     * part of it is hidden, it starts a smooth scroll and returns false, so callers need to check
     * again once scrolling ends. A view whose edge exactly touches the visible edge also gets
     * false, but with no scroll.
     */
    private fun scrollViewIntoView(view: View): Boolean {
        val outRect = Rect().also { findViewById<NestedScrollView>(R.id.scrollView).getDrawingRect(it) }
        val viewTop = view.y
        val viewBottom = viewTop + view.height

        return when {
            outRect.top > viewTop -> {
                // 视图在上方不可见
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view.top)
                false
            }

            // Scrolls down only by the hidden part. If the view's bottom is 40 px below the
            // visible bottom, it moves 40 px.
            outRect.bottom < viewBottom -> {
                // 视图在下方不可见
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollBy(0, view.bottom - outRect.bottom)
                false
            }

            outRect.top < viewTop && outRect.bottom > viewBottom -> {
                // 视图完全可见
                true
            }

            else -> false
        }
    }

    private fun playStopRecordAnimation() {
        val animatorSet = AnimatorSet()

        val scaleX = ObjectAnimator.ofFloat(findViewById<CompletedView>(R.id.completedView), "scaleX", 0.5f, 1.0f).apply {
            duration = animationDuration
        }
        val scaleY = ObjectAnimator.ofFloat(findViewById<CompletedView>(R.id.completedView), "scaleY", 0.5f, 1.0f).apply {
            duration = animationDuration
        }
        val shape1 = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.stopRecord), "scaleX", 1.5f, 1f).apply {
            duration = animationDuration
        }
        val shape2 = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.stopRecord), "scaleY", 1.5f, 1f).apply {
            duration = animationDuration
        }
        // All four animators run at once for animationDuration (500 ms by default). completedView
        // grows from half size to full, while stopRecord shrinks from 1.5x back to normal.
        animatorSet.playTogether(scaleY, scaleX, shape1, shape2)

        animatorSet.start()
    }
    fun startWaveAnimation() {
        findViewById<MyLottieAnimationView>(R.id.waveAnimationView).visible()
        LottieUtil.playAnimation(
            findViewById<MyLottieAnimationView>(R.id.waveAnimationView),
            this,
            "lottie_recordingmotion/data.json",
            -1
        )
    }

    fun stopWaveAnimation() {
        LottieUtil.stopAnimation(findViewById<MyLottieAnimationView>(R.id.waveAnimationView))
        findViewById<MyLottieAnimationView>(R.id.waveAnimationView).gone()
    }

    // 录音权限被拒绝
    fun onRecordPermissionDenied() {
        SDLog.i(tagName, "OnShowRationale OnPermissionDenied")
        // The loading dialog is dismissed only while a request is in progress. Otherwise the
        // denial is just logged.
        if (isProcessing) {
            loadingDialog4?.dismiss()
        }
    }

    // 录音权限被拒绝且不再询问
    fun onRecordPermissionNeverAskAgain() {
        SDLog.i(tagName, "OnShowRationale OnNeverAskAgain")
        if (isProcessing) {
            loadingDialog4?.dismiss()
        }
        ToastUtils.show(R.string.no_permission_audio)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermCheckUtils.onRequestPermissionsResult(this,requestCode,grantResults)
        SDLog.i(tagName, "OnShowRationale onRequestPermissionsResult")
    }

}

package com.welvevia.activity

import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MicController
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.im.ImAudioManager
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.media.recoder.AccompanyRecorder
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.activity_voice_accept.*
import kotlinx.android.synthetic.main.layout_voice_accept_item.view.*

class VoiceAcceptActivity : BaseActivity() {
    companion object

    private var acceptState = 0
    private var currentIndex = 0

    private var isRecording = false
    private var isOtherPlaying: Boolean = false//是否在听别人的歌
    private var currentResUrl: String? = null
    private var audioRecorder: AccompanyRecorder? = null
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimer2: CountDownTimer? = null
    private var recordDuration = 0L
    private var lastTime = 0L
    private var hasAccompany = false
    private var isAutoPlay: Boolean = false
    private var isPrepared = false
    private var loadingDialog4: LoadingDialogFragment? = null

    private var voiceRecorder: AcceptVoiceRecorder? = null

    private var eventSourceType = 0

    private var isAutoPlay2: Boolean = true

    private var isPageFinishing = false
    private var bgmDownloading :Boolean = false

    private var currentIndex2 = 0

    private var isAutoPlay3: Boolean = false

    var logTag = "VoiceAcceptActivity"

    private val headSetChecker = CheckHeadSet()
    private val activityListener = OutputPathCallback(this)

    private val pendingCardViews = mutableMapOf<Int, VoiceAcceptViewV2>()

    private fun startCountdownTimer() {
        LogUtil2.logInfo("VoiceAcceptActivity checkMicAndStartTimer $acceptState")

        isRecording = true

        AudioUtils.requestFocusWithRetry()
        onMainThread {
            startPlayback()

            // 显示倒计时
            countdown.visibility = View.VISIBLE
            countdown.text = "3"
        }
        ImAudioManager.stop()

        MicController.get().lockRoomAudioPermission()
        // A 3-second countdown ticking every 10 ms; when it ends the next card is shown.
        countDownTimer = object : CountDownTimer(3000L, 10L) {
            override fun onFinish() {
                showNextCard()
                stopHeadsetCheck()
            }

            // Shows the whole seconds left, rounded up: 2990 ms left shows "3" and 990 ms shows
            // "1", so "0" never appears.
            override fun onTick(millisUntilFinished: Long) {
                // 更新UI元素文本
                countdown.text = (millisUntilFinished / 1000 + 1).toString()
            }
        }
        countDownTimer?.start()
        bgmDownloading = true
    }

    private fun resetUi() {
        // 恢复卡片状态
        other.text.isSelected = false
        startWaveAnimation()

        playStopRecordAnimation()

        showFinishState()

        // 重置录制进度控件
        completedView.setProgress(0.0f)
        completedView.visible()
        other.playImage.gone()
        tvEarBack.gone()
    }

    /*
        * 开始录制我抢唱的语音
        * */
    private fun startRecordMyAudio() {
        SDLog.i(tagName, "startRecordMyAudio")

        if (audioRecorder == null) {
            initRecorder()
        }

        // 开始
        try {
            val path = currentResUrl
            // With no resource path nothing is recorded, yet the progress timer below still
            // starts.
            if (path != null) {
                audioRecorder?.start(path, false, isDuetSong(), null)
            }
        } catch (e: Exception) {
            SDLog.e(tagName, "ex", e)
            ToastUtils.showToast(R.string.record_fail_tips)
            resetRecordView()
            // Clearing the recorder makes the next attempt create a new one.
            audioRecorder = null
            return
        }

        // 启动进度条
        startProgressTimer()
    }


    /**
     * 启动倒计时
     */
    private fun startProgressTimer() {
        lastTime = 0L
        val maxTime =
            if (hasAccompany) voiceRecorder?.accompanyBean?.recordDuration ?: 14900L else 14900L
        // The 5000 ms mark matches the minimum length enforced in checkRecordInterval.
        completedView.setMiniRecordProgressRatio(5000f, maxTime)

        val totalDuration = maxTime
        countDownTimer2 = object : CountDownTimer(totalDuration, 10L) {
            override fun onFinish() {
                completedView.setProgress(100f)
                stopRecorder()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Progress as a percentage: with 14900 ms total and 7450 ms left this gives 50.
                completedView.setProgress((totalDuration - millisUntilFinished).toFloat() / totalDuration * 100)
            }
        }
        countDownTimer2!!.start()
        SDLog.i(tagName, "maxTime = $maxTime")
        // Start time is taken after the timer starts; checkRecordInterval measures from here, and
        // it stays 0 if this method never runs.
        lastTime = SystemClock.elapsedRealtime()

        // 播放动画
        startPlayAnimation(my)
    }


    private fun stopRecorder(isTimeEnd: Boolean = true) {
        SDLog.i(tagName, "stopRecoder $hasAccompany")
        // With an accompaniment, while listening to another user's song only the player is
        // stopped.
        if (hasAccompany) {
            if (!isFinishing()) {
                loadingDialog4?.dismissAllowingStateLoss()
            }
            if (isOtherPlaying) {
                SDLog.i(tagName, "stopRecoder stopPlayer")
                voiceRecorder?.stopPlayer()
            } else {
                if (isTimeEnd){
                    stopAccompanyRecorder(isTimeEnd)
                }else{
                    stopAcceptVoiceRecorder()
                }
            }
        } else {
            stopRecordMyAudio(isTimeEnd)
        }
    }

    /**
     * 伴奏抢卡停止录制
     */
    private fun stopAccompanyRecorder(isDone: Boolean) {
        // Ignores repeat stops once recording has ended.
        if (!isRecording) return

        my.text.reset()
        handleStopRecord()
        doLaunch {
            SDLog.d(logTag, "stopAccompanyRecorder")
            if (!checkRecordInterval(isDone)) {
                stopWaveAnimation()
                voiceRecorder?.reset()
                finishRecording()
                return@doLaunch
            }
            SDLog.i(tagName, "acceptVoiceRecorder?.stop() == showloading")
            // 显示加载动画
            showLoading()
            // A false result means mixing failed; a null recorder skips the toast.
            voiceRecorder?.awaitStop()?.let {
                if (!it) { //如果是 false 就直接提示混音失败
                    ToastUtils.showToast("混音失败")
                    SDLog.i(tagName, "acceptVoiceRecorder?.stop() == false")
                }
            }
            hideLoading()

            voiceRecorder?.let {
                voiceRecordPath = it.voicePath
                duration = it.accompanyBean.recordDuration
            }
            SDLog.i(tagName, "acceptVoiceRecorder?.voicePath  $voiceRecordPath" + "   duration=$duration")
            //根据真实路径判断是否录制成功
            if (isDone && !TextUtils.isEmpty(voiceRecordPath)) {
                hideCards()
            } else {
                prepareRecording()
                my.iconBg.clearAnimation()
                my.playImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 检查录制时间是否合规
     */
    private fun checkRecordInterval(isTimeEnd: Boolean): Boolean {
        // A zero start time means the progress timer never started, so the take is rejected before
        // any duration check.
        if (lastTime == 0L) return false

        // 录制后，判断时长
        var interval = SystemClock.elapsedRealtime() - lastTime
        SDLog.i(tagName, "acceptVoiceRecorder?.interval  $interval" + "   startRecordTime=$lastTime")
        val maxDuration = voiceRecorder?.accompanyBean?.recordDuration ?: 15000L
        // Elapsed time is capped at the accompaniment's record duration, or 15000 ms when it is
        // absent, so a late stop cannot report more than the limit.
        if (interval > maxDuration) {
            interval = maxDuration
        }
        recordDuration = interval
        // Takes under 5000 ms fail; the too-short toast appears only when the stop came from the
        // timer ending.
        if (interval < 5000L) {
            handleRecordFail()
            if (isTimeEnd) {
                ToastUtils.showToast(R.string.accept_voice_too_short_tips)
            }
            return false
        }
        return true
    }

}

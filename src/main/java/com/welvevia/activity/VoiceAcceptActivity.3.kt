package com.welvevia.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.im.ImAudioManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.lrc.LrcGroup
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.activity_voice_accept.*

/**
 * 录声页面
 */
class VoiceAcceptActivity : BaseActivity() {
    companion object

    private var acceptState = 0

    private var allOpsDone = 0

    /**
     * 是否录制中
     */
    private var isRecording = false

    /**
     * 是否在播伴奏
     */
    private var isOtherPlaying = false

    /** 倒计时器  */
    private var countDownTimer: CountDownTimer? = null
    /** 倒计时器2  */
    private var countDownTimer2: CountDownTimer? = null
    /** 录制时间 */
    private var recordDuration: Long = 0

    /**
     * 播放动画
     */
    private var animation: Animation? = null
    /**
     * 数据部分
     */
    private var voiceInfo: VoiceInfo? = null

    /**
     * 是否带伴奏
     */
    private var hasAccompany = false

    private var isAutoPlay = false

    private var isEarBack = false

    private var voiceRecorder: AcceptVoiceRecorder? = null

    private var isFinishing = false
    private var isCanceled = false//是否取消中
    /**
     * 正在播放动画
     */
    private var isAnimating = false

    // onStop时暂停了正在播放的音频，onResume时需要恢复
    private var isAutoPlay3 = false

    var logTag: String = "VoiceAcceptActivity"


    private fun applyVoiceTypeBackground() {

        when (voiceInfo?.voiceType) {
            1 -> {
                LottieUtils.playAnimation(bgLottie, this, "album_sing_bg_lottie/data.json",-1)

                // Only when getUsedMemory() is above 12 is the large image loaded; otherwise a
                // fixed drawable is used and the top and bottom images are hidden.
                if(getUsedMemory()>12){
                    ImageLoader2.loadImage(this,bg1,R.drawable.album_jiechang_bg_long,
                            DisplayUtils.getLongerSide(),DisplayUtils.getShorterSide(),R.drawable.album_jiechang_bg_long)
                }else{
                    bg1.setImageResource(R.drawable.bg_duetsong)
                    imgBgTop.isGone()
                    imgBgBottom.isGone()
                }
            }
            2 -> {
                LottieUtils.playAnimation(bgLottie, this, "album_dialog_bg_lottie/data.json",-1)

                if(getUsedMemory()>12){
                    ImageLoader2.loadImage(this,bg1,R.drawable.album_duibai_bg_long,
                            DisplayUtils.getLongerSide(),DisplayUtils.getShorterSide(),R.drawable.album_duibai_bg_long)
                }else{
                    bg1.setImageResource(R.drawable.bg_jieci)
                    imgBgTop.isGone()
                    imgBgBottom.isGone()
                }
                // Only type 2 changes tips, progress and replay styling; other types keep the
                // layout defaults.
                txtTips.text = "接下段词"
                txtTips.setTextColor(Color.parseColor("#647EEA"))

                @Suppress("DEPRECATION")
                val drawable = ContextCompat.getDrawable(this, R.drawable.dialogue_progress_bg)
                progress.progressDrawable = drawable
                imgReplay.setImageResource(R.drawable.album_lz_replay_db)

                imgBgTop.setImageResource(R.drawable.album_lz_db_up)
                imgBgBottom.setImageResource(R.drawable.album_lz_db_down)
            }
        }
    }


    /**
     * 在子线程初始化录音器
     * @param recordStartTime 下唱开始时间
     */
    fun initAcceptVoiceRecorder(guideMusicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo, recordStartTime: Long) {
        // Returns before the recorder is ready, because the setup runs off the calling thread.
        onSubThread{
            initAcceptVoiceRecorderTask(this,recordStartTime,guideMusicBlockInfo)
        }

    }

    override fun onResume() {
        super.onResume()
        // Resumes only audio that onStop paused and that still has a URL.
        if (isAutoPlay3 && ImAudioManager.instance.hasCurrentUrl()) {
            ImAudioManager.instance.resume()
        }
        if (hasAccompany && isOtherPlaying) {
            // Restarts the accompaniment only while playImage is hidden.
            if (my.findViewById<ImageView>(R.id.playImage).visibility == View.GONE) {
                SDLog.i(tagName, "isNeedResumePlayB autoPauseResumePlayer")
                voiceRecorder?.startPlayer()
            }
        }
    }


    /**
     * 录制中或伴奏播放中退出时，先弹窗确认
     */
    override fun finish() {
        SDLog.d(tagName, "check dialog $isRecording $isOtherPlaying")
        // Closes at once only when not recording and either no accompaniment is playing or
        // isFinishing is set; every other case asks the user first.
        if (!isRecording&&(!isOtherPlaying||isFinishing)) {
            ImAudioManager.instance.stop()
            super.finish()
            return
        }
        val dialog = OneMsgOneTitleTwoBtnDialog(this)
                .setTitle(getString(R.string.voice_accept_exit_tip_title))
                .setMessage(getString(R.string.content_will_lose))
                .setNegativeText(getString(R.string.voice_accept_close))
                .setPositiveText(getString(R.string.voice_accept_consider))
                .setOnOptionSelected{
                    // Only the negative "close" option stops audio and leaves; the positive option
                    // just dismisses the dialog and keeps the session.
                    if ("OPTION_NO" == it) {
                        ImAudioManager.instance.stop()
                        // Calls super.finish() directly so the dialog check is not run a second
                        // time.
                        super.finish()
                    }
                }
        dialog.show()
    }


    override fun onStop() {
        super.onStop()
        // Skipped while an animation is playing, so playback and recorder state stay as they are.
        if(!isAnimating){
            resetPlaybackState()
            dismissLoadingDialog()
            pauseAccompanyIfPlaying()
        }
    }

    private fun pauseAccompanyIfPlaying() {
        var paused = false
        if (ImAudioManager.instance.hasCurrentUrl() && !ImAudioManager.instance.isPaused()) {
            ImAudioManager.instance.pause()
            paused = true
        }
        // Set only when this call did the pausing, so onResume never resumes audio the user had
        // already paused.
        isAutoPlay3 = paused
    }

    private fun resetPlaybackState() {
        countDownTimer?.cancel()
        hideCountdown()
        my.findViewById<LrcGroup>(R.id.text).isSelected = false
        // A take still recording or being cancelled when the page stops is treated as failed.
        if (isRecording || isCanceled) {
            handleRecordFail()
        } else if (doneGroup.visibility != View.VISIBLE) {
            //暂停所有不录制的状态下的播放或者暂停
            resetRecordView()
            // Views are reset only while doneGroup is not visible, so a finished take keeps its
            // view.
            refreshPlayImage(my)
        }
        // The recorder is stopped on every path.
        stopRecorder(false)
    }
    fun onStartRecordClick() {
        SDLog.i(tagName,"onStartRecordClick")
        // Playback is toggled before recording starts.
        onPlayToggleClick()
        EventBusHelper.UIBus.post(OP.IdHolder(acceptState))
        scrollViewIntoView(my)
        if (hasAccompany) {
            startAcceptVoiceRecorder()
        } else {
            checkMicAndStartTimer()
        }
    }

}

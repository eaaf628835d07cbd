package com.welvevia.activity

import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.im.ImAudioManager
import com.welvevia.view.NewLrcCountDownLinearLayout
import com.welvevia.view.lrc.LrcGroup
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 接唱演唱页
 */
class VoiceAcceptActivity : BaseActivity()  {

    public var bgmCurrentTime: Int = 0
    private val TAG = "VoiceAcceptActivity"

    private var countDownTimer: CountDownTimer? = null
    private var isRecording: Boolean = false
    private var isCanceled: Boolean = false
    private var isOtherPlaying: Boolean = false
    private var isAnimating: Boolean = false
    private var voiceInfo: VoiceInfo?=null  //作品
    private var hasAccompany: Boolean = false       //是否有伴奏
    private var acceptState: Int = 0
    private var isPaused: Boolean = false

    private lateinit var avatarAnimation: Animation
    private var recordDuration: Long = 0

    /**
     * 停止AcceptVoiceRecorder
     */
    private fun stopAcceptVoiceRecorder() {
        SDLog.i(TAG, "stopAcceptVoiceRecorder stop")
        // The recorder is stopped inside a launched coroutine. The timer, record state and
        // animations below are reset without waiting for it.
        doLaunch {
            voiceRecorder?.stop()
            SDLog.i(TAG, "onClickPlayOther stop")
        }
        countDownTimer?.cancel()
        handleStopRecord()
        stopWaveAnimation()
        val root = findViewById<View>(R.id.other)
        stopPlayAnimation(root)
        isPaused = false
    }


    /**
     * 开始播放动画
     */
    private fun startPlayAnimation(root: View) {
        root.findViewById<ImageView>(R.id.playImage).visibility = View.GONE
        // The animation is reset so every start begins from its first frame.
        avatarAnimation.reset()
        avatarAnimation.interpolator = LinearInterpolator()
        root.findViewById<LrcGroup>(R.id.text).isSelected = true
        root.findViewById<View>(R.id.iconBg).show()
        root.findViewById<View>(R.id.iconBg).startAnimation(avatarAnimation)
    }

    /**
     * 停止播放动画
     */
    private fun stopPlayAnimation(root: View) {
        root.findViewById<ImageView>(R.id.playImage).visibility = View.VISIBLE
        root.findViewById<View>(R.id.iconBg).clearAnimation()
        root.findViewById<View>(R.id.iconBg).hide()
        if (hasAccompany) {
            // The lyric countdown is released here only when there is a backing track.
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).release()
        }
    }

    /**
     * 播放接单人音质
     */
    private fun playVoice(isOnPause: Boolean) {
        // Recording or downloading the backing track blocks playback only while isAutoPlay2 is
        // set. Otherwise a tap still goes through.
        if ((isRecording || bgmDownloading) && isAutoPlay2) return
        if(isAnimating) return
        findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).release()
        ImAudioManager.instance.errorCallback = errorCallback
        // A missing voiceInfo gives an empty URL. That URL is then compared and played like any
        // other.
        val url = voiceInfo?.getRealVoiceFileUrl() ?: ""
        // With isOnPause true this check is skipped and the clip always restarts through
        // playVoiceUrl, even if the URL is already loaded.
        if (!isOnPause && ImAudioManager.instance.isCurrentUrl(url)) {
            if (ImAudioManager.instance.isPaused()) {
                ImAudioManager.instance.resume()
                val other = findViewById<View>(R.id.other)
                startPlayAnimation(other)
            }else {
                if (hasAccompany){//有伴奏把人声暂停
                    ImAudioManager.instance.stop()
                }else {//无伴奏直接暂停播放
                    ImAudioManager.instance.pause()
                }
                val other = findViewById<View>(R.id.other)
                stopPlayAnimation(other)
            }
        } else {
            playVoiceUrl(url)
        }
    }

    /**
     * 停止接单人声音播放并刷新播放状态
     */
    private fun refreshPlayState2() {
        if ((isRecording || bgmDownloading)) {
            return
        }
        if(isAnimating) return
        findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).release()
        val url = voiceInfo?.getRealVoiceFileUrl() ?: ""
        if (ImAudioManager.instance.isCurrentUrl(url)&&!ImAudioManager.instance.isPaused()) {
            if (hasAccompany){//有伴奏把人声暂停
                ImAudioManager.instance.stop()
            }else {//无伴奏直接暂停播放
                ImAudioManager.instance.pause()
            }
        }
        val other = findViewById<View>(R.id.other)
        stopPlayAnimation(other)
        // stopPlayAnimation made the play icon visible. Here it is hidden again, so this path
        // leaves no play button.
        findViewById<View>(R.id.other).findViewById<ImageView>(R.id.playImage).gone()
        findViewById<View>(R.id.other).findViewById<LrcGroup>(R.id.text).isSelected = false
    }

    private fun playVoiceUrl(url: String) {
        // The previous completion handler is cleared before stopping, so it is not attached while
        // the old clip is stopped. The new handler is set only after that.
        ImAudioManager.instance.completionCallback = null
        ImAudioManager.instance.stop()
        ImAudioManager.instance.completionCallback = { flag, ex ->
            val player = ImAudioManager.instance.getPlayer()
            player?.setOnCompletionListener {
                // With no backing track and not from IM, playback toggles and the state resets.
                // From IM, only the lyric highlight and play state are cleared. Otherwise
                // onVoiceEnd runs only when autoPlay is off.
                if (!hasBgm && !fromIm) {
                    onPlayToggleClick()
                    resetState()
                } else if (fromIm){
                    findViewById<View>(R.id.other).findViewById<LrcGroup>(R.id.text).isSelected = false
                    updatePlayState(false)
                } else if (!autoPlay) {
                    onVoiceEnd()
                }
            }
        }
        ImAudioManager.instance.playAudio(this, url, "", 0, null, false)
        showPlayingSignal(findViewById<View>(R.id.other))//正在播放播放信号
        startPlayAnimation(findViewById(R.id.other))
        refreshPlayImage(findViewById<View>(R.id.my))
    }


    //******************************************************
    //Accept

    private fun resetRecordIndex() {
        currentIndex = 0
        playNextRecord()
    }
    private var currentIndex: Int = 0
    private fun playNextRecord() {
        // A missing child, meaning the index is past the last record, or a child of another type
        // ends the sequence through dismiss2.
        val childAt = findViewById<LinearLayout>(R.id.layoutRecord).getChildAt(currentIndex)
        if (childAt != null && childAt is VoiceAcceptViewV2) {
            scrollViewIntoView(childAt)
            childAt.setDefaultAvatar()
            deselectOthers(currentIndex)
            onPlayToggleClick()
        }else{
            dismiss2()
        }
    }

    private fun deselectOthers(indexExclude: Int) {
        if (pendingCardViews.isNotEmpty())
            for ((layoutIndex, cardView) in pendingCardViews) {
                // An index of -1 sets every pending card to idle. Any other value skips only the
                // card with that index.
                if (indexExclude == -1 || cardView.getIndex() != indexExclude) {
                    cardView.showIdleState(true)
                }
            }
    }


    private val pendingCardViews: MutableMap<Int, VoiceAcceptViewV2> = mutableMapOf()


    //******************************************************
    //接唱

    private var isAutoPlay2: Boolean = true    //接唱步骤自动播放


    private fun onPlayOtherDone() {
        if (isOtherPlaying) {
            stopRecordMyAudio()
        } else {
            // isPaused is set here, and stopAcceptVoiceRecorder clears it again.
            isPaused = true
            onMainThread { findViewById<TextView>(R.id.tip).setText(R.string.click_record_follow) }
            findViewById<TextView>(R.id.tvEarBack).gone()
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).setCircleDotResId(R.drawable.shape_circle_yellow)
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).setup(5, R.drawable.album_bz_ly_automatic, 3f)
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).reset()
        }
    }

    private var isFinishing2: Boolean = false

    var eventSourceType: Int = 0
    private var bgmDownloading = false



    private var isAutoPlay3: Boolean = false

    private fun hideCountdown() {
        // Clearing bgmDownloading lets playVoice and refreshPlayState2 act again.
        bgmDownloading = false
        findViewById<TextView>(R.id.countdown).visibility = View.GONE
    }




    companion object {
        @JvmStatic
        fun getFormatTime(sec: Long): String {
            var sec = sec
            val minute = sec / 60
            sec %= 60
            val second = sec
            return String.format("%02d:%02d", minute, second)
        }
    }

}

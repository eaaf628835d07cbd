package com.welvevia.activity

import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.activity_voice_accept.*
import kotlinx.android.synthetic.main.activity_voice_accept.view.*

class VoiceAcceptActivity : BaseActivity() {

    companion object

    private val headSetChecker = CheckHeadSet()

    // UI 组件
    private lateinit var animation: Animation

    // 录音相关
    private var voiceRecorder: AcceptVoiceRecorder? = null
    private var isRecording: Boolean = false
    private var isOtherPlaying: Boolean = false
    private var isPaused: Boolean = false
    private var currentIndex2: Int = 0
    private var isAutoPlay3: Boolean = false

    // 数据相关
    private var voiceInfo: VoiceInfo? = null
    private var currentBlockId: Int = 0
    private var logTag2: String = "VoiceAcceptActivity"
    private var contentText = ""
    private var acceptState: Int = 0

    private var earBackCount: Int = 0
    private var isEarBack: Boolean = false
    private var hasAccompany: Boolean = false
    private var isAutoPlay: Boolean = false
    private var isAutoPlay2: Boolean = true
    private val activityListener = OutputPathCallback(this)

    private fun initView() {
        imgClose.setDebounceClickListener(300) {
            this.finish()
        }
        titleTextView.setText(String.format("《%s》", voiceInfo?.title))
        if (hasAccompany) {
            subtitleTextView.visibility = View.VISIBLE
        } else {
            subtitleTextView.visibility = View.GONE
        }
        startRecord.setDebounceClickListener(300) {
            // While in a float room, recording is refused with a toast and the permission check is
            // never reached.
            if (FloatRoomEngine.isInFloatRoom()) {
                ToastHelper.showResToast(R.string.tips_floatroom_limit_record)
            } else {
                VoiceAcceptPermissionHelper.onStartRecordClick(this)
            }
        }
        my.playImage.setDebounceClickListener(300) {
            switchSelfAcvitivy(false)
        }
        other.playImage.setDebounceClickListener(300) { VoiceAcceptPermissionHelper.onClickPlayOther(this) }
        my.setDebounceClickListener(300) {
            switchSelfAcvitivy(false)
        }
        my.text.setDebounceClickListener(300) {
            switchSelfAcvitivy(false)
        }

        other.setDebounceClickListener(300) {
            VoiceAcceptPermissionHelper.onClickPlayOther(this)
            setPosition(0)
        }
        other.text.setDebounceClickListener(300) {
            VoiceAcceptPermissionHelper.onClickPlayOther(this)
            setPosition(0)
        }
        stopRecord.setDebounceClickListener(300) {
            stopRecorder()
        }
        cancel.setDebounceClickListener(300) {
            startTimer()
        }

        // Send uses a longer 600 ms debounce than the 300 ms used elsewhere.
        send.setDebounceClickListener(600) {
            cancelTimers()
        }
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim_avatar)
        refreshPlayImage(my)
        // Typeface.createFromAsset throws if this font file is absent from assets.
        val createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf")
        countdown.setTypeface(createFromAsset)

        imgReplay.setPreventClickListener {
            // Replay is ignored while a recording is in progress.
            if (!getRecordingFlag()) {
                startLoading()
                //先滑到顶端
                scrollView.fullScroll(View.FOCUS_UP)
                // Posting defers onVoiceEnd until after the queued scroll to the top, so the
                // replay starts from the top of the content rather than mid-scroll.
                scrollView.post {
                    onVoiceEnd()
                }
            }
        }
    }

    fun dismiss2(){
        // The block id is posted before any playback switching, on every path through this method.
        EventBusHelper.post(OP.IdHolder(currentBlockId))
        if (hasAccompany) {
            if (isOtherPlaying) {
                val otherView = findViewById<View>(R.id.other)
                scrollViewIntoView(otherView)
                playVoice(false)
                voiceRecorder?.stopPlayer()
            } else {
                scrollViewIntoView(findViewById<View>(R.id.my))
                // During recording, a tap only logs, so playback never interrupts the recorder.
                if (isRecording) {
                    SDLog.i(tagName, "onClickPlayOther isRecording")
                } else {
                    SDLog.i(tagName, "onClickPlayOther isAcceptVoiceRecorderPlaying ${isPaused}")
                    playVoice()
                    // isPaused decides whether the recorder is stopped or started after playVoice.
                    if (isPaused) {
                        stopAcceptVoiceRecorder()
                    } else {
                        startAcceptVoiceRecorder()
                    }
                }
            }
        } else {
            scrollViewIntoView(findViewById<View>(R.id.other))
            playVoice(false)
        }
        // Whichever branch ran, the "my" item ends deselected with its play icon hidden.
        val psId: View = findViewById<View>(R.id.my)
        psId.text.isSelected = false
        psId.playImage.gone()
    }

    fun onPlayToggleClick(){
        if (hasAccompany) {
            if (isOtherPlaying) {
                refreshPlayState2()
                voiceRecorder?.stopPlayer()
            } else {
                if (isRecording) {
                    SDLog.i(tagName, "onClickPlayOther isRecording")
                } else {
                    SDLog.i(tagName, "onClickPlayOther isAcceptVoiceRecorderPlaying $isPaused")
                    playVoice()
                    refreshPlayState2()
                    if (isPaused) {
                        stopAcceptVoiceRecorder()
                    }
                    val imgBtn = other.playImage
                    imgBtn.gone()
                }
            }
        } else {
            refreshPlayState2()
        }
    }

    private fun checkMicAndStartTimer() {
        LogUtil2.logInfo("VoiceAcceptActivity checkMicAndStartTimer $isRecording")
        // A repeated call during recording returns early, so the timer and UI are not reset twice.
        if (isRecording) {
            return
        }
        // An unavailable mic only shows a toast, and neither path below runs.
        if (!AudioUtils.isMicAvailable) {
            ToastHelper.showResToast(R.string.no_usage_audio)
        } else if (hasAccompany) {
            resetUi()
        } else {
            checkMicAndStartTimer2()
        }
    }

    private fun onEarBackClick() {
        if (headSetChecker.isConnected()) {
            SDLog.i(tagName, "onEarBackClick isHeadsetOn")
            // Ear-back toggles only with a headset connected, and the new state is persisted so it
            // is restored next time.
            val newState = !isEarBack
            setEarBack(newState, true)
            // 更新持久化状态
            SpUtils.getDefault().putBoolean2(PrefKeys.selectEarback, newState)
        } else {
            SDLog.i(tagName, "onEarBackClick")
            ToastUtils.Instance.showToast(this, R.string.ear_back_headset)
            // Without a headset, ear-back is forced off but the stored preference is left
            // unchanged.
            setEarBack(false)
        }
    }
}

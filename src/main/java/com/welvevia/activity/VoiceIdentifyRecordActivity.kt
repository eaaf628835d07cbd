/*
 * Drives a screen where the user records a short voice take against a guide card, plays it back,
 * and passes it on for a tone check or a preview. Control runs from a tap on startRecord, through
 * the permission and storage checks, the pre-start countdown task and the recorder start. A later
 * tap on recordLayout stops the take; the recorder callback then starts playback and posts the
 * take as an OP.GetVoiceIdentifyFile event, which this activity's own subscriber hands to
 * VoiceUploadContinuation, while a later tone push fills checkToneContent. currentStatus,
 * recording, previewPending and the two Task fields are the shared state that the click handlers,
 * lifecycle callbacks and onActivityResult read and change, and resetToPrepare is the only place
 * that sets currentStatus back to PREPARE. gotoPreviewPublish packs the take, the check results
 * and the top guide card into an intent for request 1003, and that request's result either resumes
 * playback or resets the screen.
 */
package com.welvevia.activity

import com.welvevia.media.recoder.m4a2pcmx
import com.welvevia.floatroom.FloatRoomEngine
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.protobuf.nano.MessageNano
import com.obrotia.AudioCheck
import com.tencent.mars.comm.PlatformComm
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.BaseGradientBgVoiceIndentifyActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.registerEventbus
import com.welvevia.base.unRegisterEventbus
import com.welvevia.bean.GuideState
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.VoiceCardController
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.FileUtils
import com.welvevia.media.player.AudioTrackManager
import com.welvevia.media.recoder.AudioHandler
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.media.recoder.AccompanyRecorder
import com.welvevia.media.recoder.AudioRecorder
import com.welvevia.op.OP
import com.welvevia.utils.RootCardHelper
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.stopVibrate
import com.welvevia.utils.translateAnimator
import com.welvevia.utils.vibrate
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.ext.opposite
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.activity_voice_identify_record.*
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.io.File
import kotlin.properties.Delegates

@RuntimePermissions
class VoiceIdentifyRecordActivity : BaseGradientBgVoiceIndentifyActivity() {

    /**
     * Stores the event source read from the launch intent under "param1" in the shared stateMap.
     */
    override fun initLayout() {
        stateMap["param1"] = eventSource
    }


    /**
     * Shows the back button only outside the A/B variant and picks the title and finish images by
     * whether this is a tone check. It then builds the idle UI and asks for a random guide. The
     * card is added, and guideData set, only if the result is a GuideState, so onRecordClick
     * refuses to record until one has arrived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remainingSeconds=0
        registerEventbus()
        if (isABTest.not()){
            ivBackBaseEx.visible()
            ivBackBaseEx.setPreventClickListener {
                onBackPressed()
            }
        }
        ctTitle.gone()

        if (isCheckTone) {
            ivTitle.setImageResource(R.mipmap.test_title_voice)
            finishRecord.setImageResource(R.mipmap.test_record_check)
        } else {
            ivTitle.setImageResource(R.mipmap.test_title_record)
            finishRecord.setImageResource(R.mipmap.test_record_ok)

        }

        initBottomState()
        GuideRecordController.getInstance().getRandomGuideWrapper { guide ->
            if (guide is GuideState) {
                guideData = guide
                recommendCardCell.addCard(guide)
            }
        }
        VoiceCardController.getInstance().getTagList(2, 2) {
            //不判断返回结果
        }
        VoiceCardController.getInstance().getTagList(1, 1) {
        }
    }

    /**
     * The guide card the take is recorded against; gotoPreviewPublish replaces it with the top
     * card of recommendCardCell.
     */
    var guideData: GuideState? = null
    /**
     * Falls back to 1 when no guide is loaded, so isMusicGuideType is true and gotoPreviewPublish
     * takes the music branch.
     */
    val guideType: Int get() = guideData?.step ?: 1


    /**
     * Creates the recorder and the countdown animation before showPreparingUi and
     * setClickListeners, because the listeners and every later recording call go through recorder.
     */
    fun initBottomState() {
        if (isCheckTone) {
            recorder = AudioRecorder()
        } else {
            recorder = AudioRecorder()
        }
        countDownAnimation = AnimationUtils.loadAnimation(PlatformComm.context, R.anim.anim_count_down)
        showPreparingUi()
        setClickListeners()
        if (isShowIgnore) tvIgnore.visible()
        else tvIgnore.gone()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onRecordPermissionDenied() {
            dismissPermissionDialog()
            ToastHelper.showResToast(R.string.no_permission_audio)
    }

    /**
     * Runs once RECORD_AUDIO is granted. It checks the microphone first, then requires at least
     * MIN_FREE_STORAGE_MB free; for example, 40 MB free gives the space toast and no recording.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun checkStorageAndStart() {

            dismissPermissionDialog()
            if (AudioUtils.isMicAvailable()){
                if (RootCardHelper.getRootCardAvailableSize() < MIN_FREE_STORAGE_MB){
                    ToastHelper.showResToast(R.string.tips_notenough_space)
                } else {
                    startRecording()
                }
            } else {
                SDLog.i(tagName, resources.getString(R.string.no_usage_audio))
                ToastHelper.showResToast(R.string.no_usage_audio)
            }

    }

    /**
     * Idle layout: shows the record button with its default image and the prompt text, and turns
     * off the play-state view on the card.
     */
    fun showPreparingUi() {
        showRecordingLayout()
        statusDesc.visible()
        statusDesc.text = "点击录音"

        startRecord.setImageResource(R.mipmap.test_record_default)
        startRecord.visible()
        recordBodyLayout.visible()
        llOperation.isHidden()
        recommendCardCell.switchPlayStatView(false)
    }

    /**
     * showPlayReady and showPlaying share the playback layout and differ only in the play state
     * given to the card: false for ready, true for playing.
     */
    fun showPlayReady() {
        showPlayReadyLayout()
        recommendCardCell.switchPlayStatView(true)
        recommendCardCell.setPlayState(false)
    }

    fun showPlaying() {
        showPlayReadyLayout()
        recommendCardCell.switchPlayStatView(true)
        recommendCardCell.setPlayState(true)
    }

    /**
     * Hides every record control and shows llOperation in their place.
     */
    private fun showPlayReadyLayout() {
        showRecordingLayout()
        statusDesc.gone()
        statusDesc.text = "点击播放"
        startRecord.gone()
        dropCurrentRecord.gone()
        finishRecord.gone()
        recordBodyLayout.isHidden()
        llOperation.visible()
    }


    /**
     * Applied right after a take stops and when a replay starts. It uses the same layout as
     * playback, plus the pause image on the hidden record button, and sets the card's play state
     * to false.
     */
    fun showPauseState() {
        showRecordingLayout()
        statusDesc.gone()
        statusDesc.text = "点击暂停"
        startRecord.setImageResource(R.mipmap.test_record_pause)
        startRecord.gone()
        dropCurrentRecord.gone()
        finishRecord.gone()
        recordBodyLayout.isHidden()
        llOperation.visible()
        recommendCardCell.setPlayState(false)
    }

    /**
     * Base for the other show functions: it hides recordLayout, completedView and the three
     * buttons, so each caller only turns on what it needs.
     */
    fun showRecordingLayout() {
        recordLayout.gone()
        startRecord.gone()
        completedView.gone()
        dropCurrentRecord.gone()
        finishRecord.gone()
    }

    /**
     * Allows a stop whenever progressTask is not scheduled. While it is scheduled, elapsed ms is
     * derived from remainingSeconds: 9 left gives 15000 − 9000 = 6000 ≥ 5000, which is allowed,
     * while 12 left gives 3000, which is refused.
     */
    fun canStopRecording(): Boolean {
        val isrunning = progressTask.isScheduled
        val progress = recordMaxDuration.toInt() - remainingSeconds * 1000
        SDLog.d(tagName, "canStopRecording isrunning $isrunning duration $progress")
        return !isrunning || progress >= minStopDuration
    }

    /**
     * Cancels the timer and installs a completion callback. The callback later starts playback,
     * moves to NO_PLAY_RECORDING and the pause UI, then marks the state as done and hands the take on
     * (GetVoiceIdentifyFile) to be checked and sent for the tone check.
     */
    fun handleStopRecording(autoStop: Boolean, autoPlay: Boolean = false) {
        SDLog.d(tagName, "handleStopRecodingNative autoStop $autoStop autoPlay $autoPlay")
        // Cancelled before the stop so the progress task cannot fire again while the recorder is
        // finishing.
        progressTask.cancel()
        vibrate(this)
        setRecordCallback { _, _ ->
            stopVibrate(this)
            startPlay(false, null)
            currentStatus = RecordStatus.NO_PLAY_RECORDING
            showPauseState()
            animateRecordButtons()
            setRecordState(RecordState.recoddone)
            // Posts the m4a path together with its PCM sibling from m4a2pcmx; the
            // on(GetVoiceIdentifyFile) subscriber below receives it and starts the upload.
            EventBusHelper.post(OP.GetVoiceIdentifyFile(voicePath, voicePath.m4a2pcmx()))
            // With autoPlay false, the only value the recordLayout tap passes, onRecordClick takes
            // its NO_PLAY_RECORDING branch. That switches to PLAY_RECORDING and toggles the
            // playback just started into its paused ready state, unless one of onRecordClick's
            // early guards returns first.
            if (!autoPlay) {
                onRecordClick()
            }
        }
        // The recorder is handed its own current callback, which is the one installed just above.
        recorder?.stop(recorder?.resultCallback)
    }


    /**
     * Calling with no argument clears the callback, so a later stop result reaches no UI code; the
     * short-take path, onStop and onDestroy rely on this.
     */
    fun setRecordCallback(callback: ((isSuccess: Boolean, hasDrop: Boolean) -> Unit)? = null) {
        recorder?.resultCallback = callback
    }

    /**
     * Cancels both tasks, clears the take and playback, and restores the idle UI with the full
     * budget of 15000 / 1000 = 15 seconds. It also empties the tone-check path and text, so a late
     * tone push for the old take no longer matches.
     */
    fun resetToPrepare() {
        progressTask.cancel()
        preStartCountDownTask.cancel()
        VoiceCardController.getInstance().setRecording(false)
        recording = false
        resetRecordingState()
        currentStatus = RecordStatus.PREPARE
        showPreparingUi()
        remainingSeconds = (recordMaxDuration / 1000).toInt()
        txtCountDown.gone()
        setRecordState(RecordState.norml)
        // Must come after setRecordState(norml), which turns swiping off, so the user can change
        // card while idle.
        recommendCardCell.setCanSwipe(true)
        checkTonePath = ""
        checkToneContent = ""

        // Tells other subscribers that the identification state was reset.
        EventBusHelper.post(OP.ResetVoiceIdentify())

    }

    /**
     * Single entry for taps on startRecord. It is refused while FloatRoomEngine reports living out
     * of room, or while no guide is loaded.
     */
    fun onRecordClick() {

        if (FloatRoomEngine.isLivingOutOfRoom()) {
            ToastHelper.showResToast(R.string.tips_floatroom_limit_record)
            return
        }

        if (guideData == null) {
            ToastHelper.showResToast(R.string.tips_record_guidedata_empty)
            return
        }

        // recording is true only after onBackFromPreview; in that case the next tap replays the
        // take from the start instead of toggling playback.
        if (recording) {
            // 从预览页返回后，重新播放录音并显示暂停状态
            startPlay(false, null)
            currentStatus = RecordStatus.NO_PLAY_RECORDING
            showPauseState()
            recording = false
            return
        }
        SDLog.d(tagName, "currentStatus:$currentStatus")
        // PLAY_RECORDING and NO_PLAY_RECORDING both call togglePause and differ only in the UI
        // they show. PLAY_RECORDING goes with showPlayReady and NO_PLAY_RECORDING with
        // showPlaying, so each tap flips between the two. RECORDING reaches the empty branch, so
        // taps do nothing mid-take.
        when (currentStatus) {
            RecordStatus.PREPARE -> {
                // The dialog only explains the request; the permission check itself runs on the
                // next line whether or not the dialog is shown.
                if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                    showPermissionDialog("用以提供麦克风功能和录音功能。")
                }
                startVoiceRecordingWithPermissionCheck()
            }
            RecordStatus.PLAY_RECORDING -> {
                currentStatus = RecordStatus.NO_PLAY_RECORDING
                showPlaying()
                resumePlaying()
            }
            RecordStatus.NO_PLAY_RECORDING -> {
                currentStatus = RecordStatus.PLAY_RECORDING
                showPlayReady()
                resumePlaying()
            }
            else -> {
            }
        }
    }

    fun setClickListeners() {
        startRecord.setPreventClickListener {
            onRecordClick()
        }

        // recordLayout is the stop target while a take runs; taps during the pre-start countdown
        // are ignored.
        recordLayout.setPreventClickListener {
            if (preStartCountDownTask.isScheduled) return@setPreventClickListener
            // 未达到最短录音时长时提示，停止并重置
            if (canStopRecording().not()) {
                ToastHelper.showResToast(R.string.tips_recording_limit_duration)
                stopVibrate(this)
                // The callback is cleared before stopping, so the short take's result triggers
                // neither playback nor the upload event; the screen then resets.
                setRecordCallback()
                recorder?.stop(recorder?.resultCallback)
                resetToPrepare()
            } else {
                handleStopRecording(false)
            }
        }

        dropCurrentRecord.setPreventClickListener {
            resetToPrepare()
        }
        tvReset.setPreventClickListener {
            resetToPrepare()
        }

        tvIdentify.setPreventClickListener(block = FinishRecordClickAlt(this))


        finishRecord.setPreventClickListener(1000, FinishRecordClick(this))

        // Marks the pass through setEPass, opens MainActivity and closes this screen.
        tvIgnore.setPreventClickListener {
            SharedPreferencesUtils.getInstance().setEPass()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

    }


    companion object {
        /** Below this much free storage (MB) no recording starts. */
        private const val MIN_FREE_STORAGE_MB = 50L

        val abTestKey = "KEY_TYEP_ABTest"

        /**
         * Whether the voice identification open now runs as the A/B test variant (its music
         * badges stay hidden); false when no identification screen is open.
         */
        fun isABTest(): Boolean {
            val running = ActivityLifecycleUtils.instance.activities
                .lastOrNull { it is VoiceIdentifyRecordActivity } as? VoiceIdentifyRecordActivity
            return running?.isABTest ?: false
        }

        /**
         * The extras written here are read back by the lazy properties below; fromTypeKey records
         * whether the caller was VoiceIdentifyMainActivity.
         */
        fun launch(
            context: Context,
            showIgnore: Boolean,
            checktone: Boolean,
            abTest: Boolean,
            justReport: Boolean,
            eventSourceType: Int = 0
        ) {
            val intent = Intent(context, VoiceIdentifyRecordActivity::class.java)
            intent.putExtra("KEY_ISSHOWIGNORE", showIgnore)
            intent.putExtra("KEY_CHECK_TONE", checktone)
            intent.putExtra(abTestKey, abTest)
            intent.putExtra("eventSourceType", eventSourceType)
            intent.putExtra(VoiceIdentifyResultActivity.justShowReportKey, justReport)
            if (context is VoiceIdentifyMainActivity) {
                intent.putExtra(VoiceIdentifyResultActivity.fromTypeKey, VoiceIdentifyResultActivity.fromVoiceIdentifyMain)
            } else {
                intent.putExtra(VoiceIdentifyResultActivity.fromTypeKey, VoiceIdentifyResultActivity.fromOther)
            }
            context.startActivity(intent)
        }

        @Suppress("UNCHECKED_CAST")
        val isMainActivityTop: Boolean
            get() {
                var ret = false

                val activities = ActivityLifecycleUtils.instance.activities.toMutableList() as MutableList<Activity>
                activities.reverse()
                for (ac in activities) {
                    if (ac.componentName.className == VoiceIdentifyRecordActivity.javaClass.name.split('$')[0]) {
                        ret = true
                    }
                }
                SDLog.d("VoiceIdentifyRecordActivity", "isMainActivityTop $ret")
                return ret
            }
    }

    /**
     * See onRecordClick for how the two playback values map to the ready and playing UIs.
     */
    enum class RecordStatus {
        PREPARE, RECORDING, PLAY_RECORDING, NO_PLAY_RECORDING
    }

    var countDownAnimation: Animation? = null
        private set
    /**
     * Created in initBottomState; every recorder call uses ?., so a null recorder turns start and
     * stop into no-ops.
     */
    private var recorder: AccompanyRecorder? = null
    /**
     * Set by checkAudio when the score is below the metadata threshold, and sent to the preview as
     * VOICE_IS_ROW.
     */
    var voiceRow = false
        private set
    var elapsedTime: Long = 0
    var voiceDuration = 0
    /**
     * Numbers left in the pre-start countdown; the action from createCountDownTask decrements it.
     */
    internal var countDown = 0
    var recordStartTime: Long = 0
    /**
     * Set only by onBackFromPreview, and cleared by resetToPrepare or by the next onRecordClick.
     */
    private var recording = false
    /**
     * Seconds left in the take, read by canStopRecording.
     */
    var remainingSeconds = 0
    /**
     * True from gotoPreviewPublish until onBackFromPreview; while it is set, onStop leaves the
     * state alone.
     */
    private var previewPending = false


    enum class RecordState {
        norml, recording, recoddone
    }

    /**
     * Set by the VoiceIdentifyAgain event, so the cancelled 1003 result that follows does not
     * resume playback over the reset.
     */
    private var identifyAgain = false


    override fun getLayoutId(): Int {
        return R.layout.activity_voice_identify_record
    }

    val isJustShowReport by lazy {
        intent.getBooleanExtra(VoiceIdentifyResultActivity.justShowReportKey, false)
    }

    /**
     * Defaults to true when the extra is missing, as isCheckTone does; isShowIgnore defaults to
     * false.
     */
    val isABTest by lazy {
        intent.getBooleanExtra(abTestKey, true)
    }

    val isShowIgnore by lazy {
        intent.getBooleanExtra("KEY_ISSHOWIGNORE", false)
    }

    val isCheckTone by lazy {
        intent.getBooleanExtra("KEY_CHECK_TONE", true)
    }

    val eventSource: Int by lazy {
        intent.getIntExtra("eventSourceType", 0)
    }

    /**
     * Stays at 100 unless checkAudio ran with AudioCheck initialized.
     */
    var voiceScore = 100
        private set

    /**
     * Output path of the current take; cleared when the recorder reports an abnormal start, and by
     * resetRecordingState.
     */
    var voicePath = ""

    private var voiceUrl = ""

    var currentStatus: RecordStatus by Delegates.observable(RecordStatus.PREPARE) { _, _, _ ->

    }

    /**
     * Set by onStop when it paused playback, so onStart resumes only what onStop paused.
     */
    private var stoppedInBackground = false

    // 正式录制的倒计时
    var progressTask: Task = Task.create()
        private set

    /**
     * Returns elapsed time as a percentage: 3000 of 15000 gives 20.0. Float division means a zero
     * duration gives Infinity or NaN rather than throwing.
     */
    fun calcPercent(timeElapsed: Long, duration: Long): Float {
        return timeElapsed.toFloat() / duration * 100
    }

    // 开始录制之前的倒计时
    var preStartCountDownTask: Task = Task.create()
        private set

    //录制的最大时长
    val recordMaxDuration: Long = 15000
    private val minStopDuration = 5000 // 最小停止录音的时间

    private var checkTonePath = ""
    private var checkToneContent = ""//返回的校验结果文本
    /**
     * Starts as an empty message and is replaced by the matching tone push; it is serialized into
     * the preview intent either way.
     */
    private var userTonePush = UuPush.UU_GetUserTonePush()

    /**
     * Length in ms of the recordLayout bounce.
     */
    var bounceDuration: Long = 500
        private set
    private var animDuration: Long = 300
    val progressInterval: Long = 20


    /**
     * Either task being scheduled counts as mid-take; while this is true, back presses are ignored
     * and onStop resets the screen.
     */
    fun isCountingDown(): Boolean {
        return progressTask.isScheduled || preStartCountDownTask.isScheduled
    }

    /**
     * The guard keeps a second tap from starting another countdown; StartRecordingCallback
     * receives the result of prepareAudio.
     */
    private fun startRecording() {

        if (preStartCountDownTask.isScheduled) {
            return
        }
        prepareAudio(StartRecordingCallback(this))
    }

    /**
     * Requests audio focus, then reports true whatever the request returned.
     */
    fun prepareAudio(result: (Boolean) -> Unit) {
        AudioUtils.requestFocusWithRetry()
        result(true)
    }

    fun initRecording() {
        SDLog.d(tagName, "initRecording")
        realyRecording { success ->
            if (success) {
                setRecordState(RecordState.recording)
            }
            // the take's progress, its auto stop at recordMaxDuration and the minimum length run from its start
            RecordPermissionCallback(this)(success)
        }
    }

    /**
     * Records to a fresh random path and moves to RECORDING before the recorder starts. result is
     * invoked only when the recorder reports that it is recording, and never with false. The
     * callback is dropped once the activity is finishing.
     */
    fun realyRecording(result: (Boolean) -> Unit) {
        val absolutePath = MediaController.getRandomVoicePath().absolutePath
        voicePath = absolutePath
        currentStatus = RecordStatus.RECORDING
        startRecorder(voicePath) { isRecording, normal ->
            if (isFinishing) return@startRecorder
            SDLog.d(tagName, "isRecording $isRecording,normal $normal")
            if (!normal) {
                voicePath = ""
            }
            if (isRecording) {
                result(true)
            }
        }
    }

    /**
     * The recorder gets the take path, false and isMusicGuideType, and reports back through
     * callback.
     */
    fun startRecorder(outputAudioPath: String, callback: ((Boolean, Boolean) -> Unit)?) {
        recorder?.start(outputAudioPath, false, isMusicGuideType, callback)
    }

    /**
     * Starts from a common base: hides the normal group and both labels, turns off swiping and
     * refreshes the card adapter. Each state then shows its own parts, and recoddone leaves
     * swiping off. The norml and recording branches each run three translate animators together,
     * on the card and the two labels.
     */
    fun setRecordState(state: RecordState) {
        groupRecordNormal.isHidden()
        recommendCardCell.setCanSwipe(false)
        recommendCardCell.adapter?.notifyDataSetChanged()
        tvRecording.isHidden()
        tvRecordDone.isHidden()
        when (state) {
            RecordState.norml -> {
                if (isShowIgnore) tvIgnore.visible()
                groupRecordNormal.visible()
                stopWaveAnimation()
                AnimatorSet().apply {
                    playTogether(
                        translateAnimator(recommendCardCell, 300, 0f, opposite(dpToPx(10))),
                        translateAnimator(tvRecording, 300, 0f, dpToPx(10)),
                        translateAnimator(tvRecordDone, 300, 0f, dpToPx(10))
                    )
                    start()
                }

            }
            RecordState.recording -> {
                if (isShowIgnore) tvIgnore.gone()
                // Swiping, turned off above, is turned back on for the recording state, and the
                // adapter is refreshed again.
                recommendCardCell.setCanSwipe(true)
                recommendCardCell.adapter?.notifyDataSetChanged()
                tvRecording.visible()
                playWaveAnimation()
                AnimatorSet().apply {
                    playTogether(
                        translateAnimator(recommendCardCell, 300, 0f, opposite(dpToPx(10))),
                        translateAnimator(tvRecording, 300, 0f, opposite(dpToPx(10))),
                        translateAnimator(tvRecordDone, 300, 0f, opposite(dpToPx(10)))
                    )
                    start()
                }
            }
            RecordState.recoddone -> {
                tvRecordDone.visible()
                stopWaveAnimation()
            }
        }
    }

    /**
     * Pops startRecord from 20% to full size and slides dropCurrentRecord and finishRecord in from
     * 200 px on opposite sides, all over animDuration (300 ms).
     */
    private fun animateRecordButtons() {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(startRecord, "scaleY", 0.2f, 1.0f).apply {
                    duration = animDuration
                },
                ObjectAnimator.ofFloat(startRecord, "scaleX", 0.2f, 1.0f).apply {
                    duration = animDuration
                },
                ObjectAnimator.ofFloat(dropCurrentRecord, "translationX", 200f, 0f).apply {
                    duration = animDuration
                },
                ObjectAnimator.ofFloat(finishRecord, "translationX", -200f, 0f).apply {
                    duration = animDuration
                }
            )
            start()
        }
    }

    /**
     * Scales recordLayout 0.5 → 1.5 → 1.0 over bounceDuration and calls onEnd when the set ends.
     * Android also calls onAnimationEnd after a cancel, so onEnd runs in that case too.
     */
    private fun playBounceAnimation(onEnd: () -> Unit) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(recordLayout, "scaleY", 0.5f, 1.5f, 1.0f).apply {
                    duration = bounceDuration
                },
                ObjectAnimator.ofFloat(recordLayout, "scaleX", 0.5f, 1.5f, 1.0f).apply {
                    duration = bounceDuration
                }
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }

    /**
     * Each run while countDown > 0 shows the number, restarts countDownAnimation, decrements the
     * count and asks to run again. For example, countDown 3 shows 3, 2 and 1, and the fourth run
     * hides the label, calls initRecording and stops. A null txtCountDown skips straight to
     * starting the take.
     */
    fun createCountDownTask(): Task.Action {
        return object : Task.Action {
            override fun exec(): Task.Result {
                if (countDown > 0) {
                    val view = txtCountDown
                    if (view != null) {
                        view.visible()
                        view.text = countDown.toString()
                        countDownAnimation?.reset()
                        countDown -= 1
                        txtCountDown.startAnimation(countDownAnimation)
                        return Task.Result.Next
                    }
                }
                txtCountDown.gone()
                initRecording()
                return Task.Result.Stop
            }
        }
    }

    fun playWaveAnimation() {
        waveAnimationView.visible()
        launchMain {
            waveAnimationView.playAnimation()
        }
    }

    fun stopWaveAnimation() {
        onMainThread(this) {
            waveAnimationView.cancelAnimation()
            waveAnimationView.gone()
        }

    }

    /**
     * togglePause both pauses and resumes, so callers track which of the two happened through
     * currentStatus.
     */
    fun resumePlaying() {
        AudioTrackManager.getInstance().togglePause()

    }

    fun stopPlayer() {
        AudioTrackManager.getInstance().stopPlay()
    }

    /**
     * Plays the PCM sibling of voicePath, from m4a2pcmx, together with the empty background PCM
     * file.
     */
    fun startPlay(loop: Boolean, callback: ((Boolean) -> Unit)?) {
        val emptyBgmPcm = MediaController.getEmptyBgmPcmFile().absolutePath
        val pcmPath = voicePath.m4a2pcmx()
        AudioTrackManager.getInstance().startPlay(emptyBgmPcm, pcmPath, true, false, false)
    }

    fun resetRecordingState() {
        voicePath = ""
        voiceUrl = ""
        voiceDuration = 0
        stopPlayer()
    }

    val isMusicGuideType: Boolean
        get() = guideType == 1


    /**
     * Accepts a tone push only if the part of its url after voiceCardCheckToneDir contains the
     * file name of checkTonePath, so pushes for an older or reset take are dropped. A url without
     * that directory throws on [1], and the catch swallows it.
     */
    @Subscribe
    fun on(getUserTonePush: UuPush.UU_GetUserTonePush) {
        SDLog.d(
            tagName,
            "getUserTonePush url:${getUserTonePush.url},content:${getUserTonePush.content},isFinishing:$isFinishing" +
                    " ,ex:${StringUtils.toJson2(getUserTonePush)}"
        )
        if (isFinishing) return
        try {
            val name = getUserTonePush.url.split(HcConstants.voiceCardCheckToneDir)[1]
            if (checkTonePath.isNotEmpty() && name.contains(File(checkTonePath).name)) {
                val content = getUserTonePush.content
                checkToneContent = content
                userTonePush = getUserTonePush
                // Forwards the text and the full push to other subscribers as VoiceToneContent.
                EventBusHelper.post(
                    OP.VoiceToneContent(
                        content,
                        getUserTonePush
                    )
                )
                if (TextUtils.isEmpty(checkTonePath)) {
                    SDLog.e(tagName, "getUserTonePush content empty")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    /**
     * Receives the event posted from handleStopRecording. It keeps the path for matching the tone
     * push, and launches VoiceUploadContinuation with the PCM path wrapped in OP.OO00OO.
     */
    @Subscribe
    fun on(getVoiceIdentifyFile: OP.GetVoiceIdentifyFile) {
        if (isFinishing) return
        SDLog.i(tagName, "getVoiceIdentifyFile:${getVoiceIdentifyFile.path} pcmPath = ${getVoiceIdentifyFile.pcmPath}")
        checkTonePath = getVoiceIdentifyFile.path
        checkTonePath.let { path ->
            doLaunch(this) {
                VoiceUploadContinuation(path, this@VoiceIdentifyRecordActivity, OP.OO00OO(getVoiceIdentifyFile.pcmPath)).run()
            }
        }
    }

    /**
     * Resamples the PCM sibling of path from AudioHandler.SAMPLE_RATE to 16000 into a new temp
     * file and scores it with AudioCheck. voiceScore is the score times 100, truncated: 0.237
     * gives 23, and any value under 25 uploads the resampled file. If AudioCheck does not
     * initialize, only a failure event is tracked, and voiceRow and voiceScore keep their values.
     */
    suspend fun checkAudio(path: String) {
        var pcmPath = ""
        if (pcmPath.isEmpty()) {
            SDLog.d(tagName, "创建重采样文件用于检测声音过小")
            pcmPath = FileUtils.createNewTempFile("temp_resample_${System.currentTimeMillis()}.pcm")
            AudioHandler.resampleAsync(path.m4a2pcmx(), AudioHandler.SAMPLE_RATE, pcmPath, 16000)
        }
        SDLog.d(tagName, "对$pcmPath 进行声音过小检测")
        if (AudioCheck.initialize()) {
            AnalyticsReporter.reportSdkEvent("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioCheck.ordinal.toLong()))
            val ret = AudioCheck.getVoiceScore(pcmPath)
            // voiceRow compares the raw score with the threshold, not the value multiplied by 100.
            voiceRow = ret < (MetaDataController.getInstance().getMiddlePlatfromCheckVoiceThr())
            voiceScore = (ret * 100).toInt()
            if (voiceScore < 25) {
                val uploadManager = UploadManager()
                uploadManager.uploadRecordVoiceChecktone(pcmPath) {
                }
            }
        } else {
            AnalyticsReporter.trackCustomEvent("audio_check_event", "audio_sdk_check_fail", mutableMapOf())
        }
    }

    /**
     * Sets recording so the next onRecordClick replays the take, and clears previewPending so
     * onStop handles the state again.
     */
    fun onBackFromPreview() {
        previewPending = false
        recording = true
        showPlaying()
    }

    /**
     * Marks identifyAgain before resetting, so the cancelled 1003 result that follows is ignored.
     */
    @Subscribe
    fun on(voiceIdentifyAgain: OP.VoiceIdentifyAgain) {
        SDLog.d(tagName, "voiceIdenfityAgain")
        identifyAgain = true
        resetToPrepare()
    }

    /**
     * Requests 1001 and 1002 each add a card chosen in another screen; 1003 is the preview started
     * by gotoPreviewPublish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SDLog.d(tagName, "onActivityResult")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //添加歌曲片段
                1001 -> {
                    val songInfo = SearchSongListActivity.getMusicInfo(data)
                    val musicBlockInfo = SearchSongListActivity.getMusicBlockInfo(data)
                    if (songInfo == null || musicBlockInfo == null) {
                        return
                    }
                    // step 1 marks a music card, which is how guideType reads it.
                    val card = GuideState()
                    card.step = 1
                    card.musicBaseInfo = songInfo.baseInfo
                    card.musicBlockInfo = musicBlockInfo
                    //渲染歌曲片段卡片
                    recommendCardCell.addCard(card)
                }
                //添加语音片段
                1002 -> {
                    val dialogueArray = data?.getByteArrayExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY")
                    val blockArray = data?.getByteArrayExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY")
                    if (dialogueArray == null || blockArray == null) {
                        return
                    }
                    // Both byte arrays are protobuf nano messages, parsed back into the dialogue
                    // base info and block info.
                    val dialogueInfo = UuVoiceCard.UU_GuideDialogueInfo.parseFrom(dialogueArray)
                    val dialogueBlockInfo = UuVoiceCard.UU_GuideDialogueBlockInfo.parseFrom(blockArray)
                    val card = GuideState()
                    card.step = (2)
                    card.dialogueBaseInfo = (dialogueInfo.baseInfo)
                    card.dialogueBlockInfo = (dialogueBlockInfo)
                    //渲染语音片段卡片
                    recommendCardCell.addCard(card)
                }
                // 从预览页返回
                1003 -> {
                    // BACK_TYPE true resumes the take and false discards it; a result without the
                    // extra changes nothing.
                    if(data!=null && data.hasExtra("BACK_TYPE")){
                        val type = data.getBooleanExtra("BACK_TYPE",true)
                        if(type){
                            onBackFromPreview()
                        } else {
                            resetToPrepare()
                        }
                    }
                }
            }
        }else{
            // A cancelled preview resumes the take, unless a VoiceIdentifyAgain reset came first;
            // in that case the flag is only consumed.
            if(requestCode == 1003){
                if(!identifyAgain){
                    onBackFromPreview()
                } else {
                    identifyAgain = false
                }
            }
        }


    }

    /**
     * Takes the top card as guideData and sets previewPending so onStop will neither reset nor
     * pause. It then stops playback and opens VoiceIdentifyLoadingActivity for tone checks, or
     * PreviewPublishIdentifyActivity otherwise.
     */
    fun gotoPreviewPublish() {

        SDLog.d(tagName, "gotoPreviewPublish")
        if (isFinishing) {
            SDLog.d(tagName, "gotoPreviewPublish return")
            return
        }
        recommendCardCell.getTopDataInfo()?.let {
            guideData = it
        }
        var ret = true
        previewPending = true
        stopPlayer()
        val intent = Intent(this, if (isCheckTone) VoiceIdentifyLoadingActivity::class.java else PreviewPublishIdentifyActivity::class.java)
        intent.putExtra(VoiceIdentifyResultActivity.justShowReportKey, isJustShowReport)
        intent.putExtra(abTestKey, isABTest)
        intent.putExtra("PUBLISH_TYPE", false)
        intent.putExtra("KEY_CHECK_TONE", isCheckTone)
        intent.putExtra("VOICE_IS_ROW", voiceRow)
        intent.putExtra("VOICE_SCORE", voiceScore)
        intent.putExtra("KEY_CHECK_TONE_CONTENT", checkToneContent)
        intent.putExtra("KEY_CHECK_TONE_CONTENT_EX", MessageNano.toByteArray(userTonePush))
        intent.putExtra("VC_TYPE", guideType)
        intent.putExtra("eventSourceType", eventSource)
        intent.putExtra("VOICE_URL", voiceUrl)
        intent.putExtra("VOICE_PATH", voicePath)
        intent.putExtra("VOICE_DURATION", voiceDuration)
        intent.putExtra("MOOD_CONTENT", guideData?.text ?: "")
        intent.putExtra(VoiceIdentifyResultActivity.fromTypeKey, getIntent().getIntExtra(VoiceIdentifyResultActivity.fromTypeKey, 0))
        SDLog.i(tagName, "type:" + guideType + " voicePath:" + voicePath + " voiceDuration:" + voiceDuration + " voiceUrl:" + voiceUrl + " checkToneContent:" + checkToneContent)
        // ret becomes false when the card is missing, reports isInfoMissing, or lacks either
        // protobuf for its type. Any guideType other than 1 or 2 keeps ret true and adds no card
        // data.
        when (guideType) {
            1 -> {
                if (guideData != null && !guideData!!.isInfoMissing()) {
                    val musicBaseInfo = guideData?.musicBaseInfo
                    if(musicBaseInfo ==null || intent.putExtra("KEY_MUSIC_INFO_BYTE_ARRAY",
                            MessageNano.toByteArray(musicBaseInfo)
                        ) == null
                    )ret = false
                    val musicBlockInfo = guideData?.musicBlockInfo
                    if(musicBlockInfo ==null || intent.putExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY",
                            MessageNano.toByteArray(musicBlockInfo)
                        ) == null
                    )ret = false
                } else {
                    ret = false
                }
            }
            2 -> {
                if (guideData != null && !guideData!!.isInfoMissing()) {
                    val dialogueBaseInfo = guideData?.dialogueBaseInfo
                    if(dialogueBaseInfo ==null || intent.putExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY",
                            MessageNano.toByteArray(dialogueBaseInfo)
                        ) == null
                    ) ret = false
                    val dialogueBlockInfo = guideData?.dialogueBlockInfo
                    if(dialogueBlockInfo ==null || intent.putExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY",
                            MessageNano.toByteArray(dialogueBlockInfo)
                        ) == null
                    )ret = false
                } else {
                    ret = false
                }
            }
        }
        // When ret is false, no activity is started and only a toast is shown.
        if (ret) {
            intent.putExtra("VC_TYPE", guideType)
            startActivityForResult(intent, 1003)
        } else
            ToastHelper.showToast("资源有问题，换一首试试吧")
    }


    /**
     * Back does nothing while either countdown task is scheduled.
     */
    override fun onBackPressed() {
        if (!isCountingDown()) {
            super.onBackPressed()
        }
    }

    /**
     * Clears the recorder callback so a pending stop result does not touch the destroyed views,
     * then releases AudioCheck, the EventBus registration and the audio track.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressTask.cancel()
        setRecordCallback()
        stopWaveAnimation()
        AudioCheck.release()
        unRegisterEventbus()
        AudioTrackManager.getInstance().release()
    }

    override fun onStop() {
        super.onStop()

        // Skipped while preview is pending. Otherwise a countdown in progress is abandoned, and
        // playback in the NO_PLAY_RECORDING state is paused the same way a tap would toggle it.
        if (!previewPending) {
            if (isCountingDown()) {
                setRecordCallback()
                resetToPrepare()
            } else
                if (currentStatus == RecordStatus.NO_PLAY_RECORDING) {
                    currentStatus = RecordStatus.PLAY_RECORDING
                    showPlayReady()
                    resumePlaying()
                    stoppedInBackground = true
                }
        }
    }

    /**
     * Counterpart of onStop's pause: if onStop paused playback and the state is still
     * PLAY_RECORDING, it toggles playback back on.
     */
    override fun onStart() {
        super.onStart()
        SDLog.d(tagName, "onStart")
        if (stoppedInBackground) {
            stoppedInBackground = false
            if (currentStatus == RecordStatus.PLAY_RECORDING) {
                currentStatus = RecordStatus.NO_PLAY_RECORDING
                showPlaying()
                resumePlaying()
            }
        }
    }

}

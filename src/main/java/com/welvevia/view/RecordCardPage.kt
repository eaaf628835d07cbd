/*
 * Drives one voice card recording through the four RecordStatus values: the big button starts a
 * take, stops it, plays it back and pauses it. applyGuideInfo sets the type and guide data; for
 * songs it also creates the RecordNormalEx and loads the accompaniment. The page follows its
 * host's lifecycle: onCreate registers the headset check and loads guide info, and onDestroy
 * cancels progress and releases the player and recorders. After a take, performFinish shows the
 * time and finish button, and openPreviewPublish hands the page to onPublish.
 */
package com.welvevia.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obrotia.AudioCheck
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.activity.MoodEditActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.log.UploadManager
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.media.recoder.RecordNormalEx
import com.welvevia.media.recoder.RecorderPhonetic
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.LrcBean
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.voicecard.GuideCardWrapper
import com.welvevia.widget.CompletedView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The recording page of a voice card. [type] 1 sings a duet song over its accompaniment
 * (RecordNormalEx mixes voice and accompaniment), 2 reads a dialogue and 3 tells a mood (both
 * recognised by RecorderPhonetic, whose lyrics fill the card). The guide cards come from
 * GuideRecordController; the big button records, stops and plays the take, and the finish button
 * hands the take to the host through [onPublish].
 */
class RecordCardPage @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs), LifecycleObserver {

    /**
     * PREPARE means nothing is recorded and RECORDING means the microphone is on.
     * NO_PLAY_RECORDING means a take exists but is not playing, and PLAYING means the take plays
     * back.
     */
    enum class RecordStatus { PREPARE, RECORDING, NO_PLAY_RECORDING, PLAYING }

    var TAG: String = javaClass.simpleName

    /** 1 duet song, 2 dialogue, 3 mood. */
    var type = 1

    /** Progress refresh period of the recording, in ms. */
    val REFRESH_TIME = 100L

    /**
     * Delegated to RecordStatusObserver with PREPARE as its start value. The methods here still
     * call showPauseState themselves after each change.
     */
    var currentStatus: RecordStatus by RecordStatusObserver(RecordStatus.PREPARE, this)

    /**
     * Looked up through findViewCached and cast on every access, so it throws if the layout has no
     * such view.
     */
    val recordCardCell: RecordCardCell get() = findViewCached(R.id.recordCardCell) as RecordCardCell

    var guideInfo: MutableList<GuideCardWrapper>? = null
    var recordNormalEx: RecordNormalEx? = null
    var recordPhonec: RecorderPhonetic? = null
    val checkHeadSet = CheckHeadSet()
    /**
     * One task is shared by the recording progress. stopRecording, handleStopRecording,
     * resetRecording and onDestroy all cancel it.
     */
    val progressTask: Task = Task.create("RecordCardProgress")

    /**
     * 0 means no start time. resetRecording clears it, and performFinish and isVoiceFinished check
     * it before measuring.
     */
    var startRecordingTime = 0L
    /** When the last take was stopped. */
    var stopRecordingTime = 0L
    var curTime = 0L

    /** Length of the take in ms: the accompaniment's for songs, a fixed limit otherwise. */
    var totalTime = MAX_TALK_TIME
    var voiceDuration = 0L
    var voicePath: String = ""
    var hasVoiceResult = false
    /**
     * Read by startRecording for songs and dialogues; onPrepareFailed clears it.
     */
    var preparedVoiceRes = false
    var effectiveScore = 0f
    val lrcBeanExs = mutableListOf<MoodEditActivity.LrcBeanEx>()

    /** The host opens the preview and publish step with the finished take. */
    var onPublish: ((RecordCardPage) -> Unit)? = null

    var musicInfo: UuVoiceCard.UU_GuideMusicInfo? = null
    var musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo? = null
    var dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo? = null
    var dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo? = null
    var moodInfo: UuVoiceCard.UU_MoodThemeInfo? = null

    /** The text on the card; null leaves it as it is. */
    var txtBody: String? = null
        /**
         * The setter is renamed for the JVM because the class also declares setTxtBody(String),
         * whose signature would clash with the property setter.
         */
        @JvmName("assignTxtBody") set(value) {
            field = value
            // Only non-null text reaches the card. If getTxtBody() returns null, the value is
            // stored but nothing is shown.
            if (value != null) recordCardCell.getTxtBody()?.text = value
        }

    /**
     * Backs findViewCached. An id is cached only once its view is found, so a missing view is
     * looked up again next time.
     */
    private val viewCache = SparseArray<View>()
    private var player: MediaPlayer? = null
    /**
     * Records whether setAvatarRotating last started the animation; isAvatarRotating reads this
     * flag, not the animator.
     */
    private var avatarRotating = false

    init {
        inflate2(this, R.layout.record_card_page_view)
        // Registers this page with its context's lifecycle, so the ON_CREATE and ON_DESTROY
        // handlers below run with the host.
        mContext.addObserver(this)
    }

    fun findViewCached(id: Int): View? {
        viewCache[id]?.let { return it }
        val view = findViewById<View>(id)
        if (view != null) viewCache.put(id, view)
        return view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        checkHeadSet.register(mContext)
        UserController.getInstance().userInfo?.let {
            ImageLoaderUtils.loadImage(findViewById<ImageView>(R.id.recordAvatar), it.imgUrl.addHost())
        }
        // Draws the button for the initial PREPARE status.
        showPauseState()
        doLaunch { loadGuideInfo() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        progressTask.cancel()
        checkHeadSet.unregister(mContext)
        releasePlayer()
        // Each recorder is touched only if it was created. recordNormalEx is also cleared, so
        // later safe calls on it do nothing.
        recordPhonec?.forceEnd()
        recordNormalEx?.release()
        recordNormalEx = null
    }

    // ---------------------------------------------------------------- guide

    fun applyGuideInfo(
        type: Int,
        musicInfo: UuVoiceCard.UU_GuideMusicInfo?,
        musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo?,
        dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo?,
        dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo?,
        moodInfo: UuVoiceCard.UU_MoodThemeInfo?
    ) {
        this.type = type
        this.musicInfo = musicInfo
        this.musicBlockInfo = musicBlockInfo
        this.dialogueInfo = dialogueInfo
        this.dialogueBlockInfo = dialogueBlockInfo
        // A null moodInfo keeps the one already set, while the other guide fields are overwritten
        // even with null.
        this.moodInfo = moodInfo ?: this.moodInfo
        // Each new guide gets a fresh voice file path, as each retake does in resetRecording.
        voicePath = MediaController.getRandomVoicePath().absolutePath
        when (type) {
            // Types 1 and 2 do nothing when their block info is null, and type 3 loads nothing
            // here.
            1 -> musicBlockInfo?.let { block ->
                VoiceCardTextParser.loadLrcAsync(false, block.resUrl) { RecordCardPageDuetSongCallback(this)(it) }
                MainApplication.instance.getOboeSupport { DuetSongToggleLambda(this)(it) }
                // Created before the launch below, so that initAccompany runs on this instance.
                recordNormalEx = RecordNormalEx().also { it.listeners.add(RecorderListener(this)) }
                doLaunch {
                    val wrapper = GuideCardWrapper(1, musicInfo, musicBlockInfo)
                    // Any result but true, including a null recorder, is reported as a failed
                    // accompaniment download and clears preparedVoiceRes.
                    if (recordNormalEx?.initAccompany(wrapper) != true) onPrepareFailed(mContext.getString(R.string.download_bgm_failed))
                }
            }
            2 -> dialogueBlockInfo?.let { block ->
                VoiceCardTextParser.loadDialogueAsync(block.resUrl) { DialogueTxtLambda(this)(it) }
            }
        }
    }

    fun onPrepareFailed(msg: String) {
        SDLog.e(TAG, "prepare failed: $msg")
        preparedVoiceRes = false
        ToastUtils.showToast(msg)
    }

    /** The mood card shows its theme's description. */
    fun updateMoodDesc() {
        // Shows empty text when no guide card has type 3 or that card has no mood name.
        val desc = guideInfo?.firstOrNull { it.type == 3 }?.moodInfo?.name.orEmpty()
        recordCardCell.getTxtMoodDesc()?.text = desc
    }

    fun setTxtBody(text: String) {
        txtBody = text
    }

    /** Only the song card takes its lyrics from the guide; the other cards are written by voice. */
    fun setTxtBodyMode(type: Int) {
        recordCardCell.getTxtBody()?.setLrcEditable(type != 1)
    }

    fun refreshTypeViews() {
        // The accompaniment controls show only for songs and the mood description only for moods;
        // dialogues show neither.
        recordCardCell.getAccompanyLayout()?.visibility = if (type == 1) View.VISIBLE else View.GONE
        recordCardCell.getTxtMoodDesc()?.visibility = if (type == 3) View.VISIBLE else View.GONE
    }

    // ---------------------------------------------------------------- buttons

    fun bindClickListeners() {
        findViewById<ImageView>(R.id.startRecord).setPreventClickListener {
            when (currentStatus) {
                RecordStatus.PREPARE -> startRecording()
                RecordStatus.RECORDING -> handleStopRecording(true)
                RecordStatus.NO_PLAY_RECORDING -> playAudioTrack()
                RecordStatus.PLAYING -> pauseAudioTrack()
            }
        }
        findViewById<TextView>(R.id.recordResetBtn).setPreventClickListener { resetRecording() }
        findViewById<TextView>(R.id.recordFinishBtn).setPreventClickListener(PageClickHandler(this))
    }

    fun isHeadSetConnected(): Boolean = checkHeadSet.isHeadsetConnected()

    private fun startRecording() {
        // Moods may start without prepared resources. Songs and dialogues need preparedVoiceRes;
        // without it they only show a toast and stay in PREPARE.
        if (type != 3 && !preparedVoiceRes) {
            onPrepareFailed(mContext.getString(R.string.tips_record_guidedata_empty))
            return
        }
        // Any playback of the previous take is released before the status switches to RECORDING.
        releasePlayer()
        currentStatus = RecordStatus.RECORDING
        showPauseState()
        if (type == 1) {
            // Songs prepare the accompaniment in a launched block first. The other types reset
            // totalTime to 60 000 ms and start the microphone at once.
            doLaunch { prepareAccompany() }
        } else {
            totalTime = MAX_TALK_TIME
            initRecording()
        }
    }

    /** Starts the microphone: with the accompaniment for songs, with recognition otherwise. */
    fun initRecording() {
        if (type == 1) {
            // Both recorders report through RecordingResultCallback; for the phonetic recorder it
            // is wrapped in RecordFlowCallback.
            recordNormalEx?.start(voicePath, true, true) { _, ok -> RecordingResultCallback(this)(ok) }
        } else {
            val recorder = RecorderPhonetic()
            // Kept in recordPhonec so that stopRecording and onDestroy can reach this recorder.
            recordPhonec = recorder
            recorder.start(voicePath, RecordFlowCallback(this, RecordingResultCallback(this)))
        }
    }

    fun stopRecording() {
        progressTask.cancel()
        setAvatarRotating(false)
        // Unlike handleStopRecording, this passes no callback and leaves the wave, the stop time
        // and the status untouched.
        if (type == 1) recordNormalEx?.stop(null) else recordPhonec?.stop(null)
    }

    /** Ends the take; [autoPlay] false taps play for the user once the take stands. */
    fun handleStopRecording(autoPlay: Boolean) {
        progressTask.cancel()
        setAvatarRotating(false)
        findViewById<View>(R.id.recordWave).visibility = View.GONE
        // Taken before the stop call, so performFinish and isVoiceFinished measure up to the tap,
        // not up to when the recorder finishes.
        stopRecordingTime = System.currentTimeMillis()
        if (type == 1) {
            // For songs, the stop time and autoPlay go to StopRecordingCallback; other types go
            // through RecordCardPageHandleStopRecodingNative1 at once.
            recordNormalEx?.stop(StopRecordingCallback(this, stopRecordingTime, autoPlay))
        } else {
            RecordCardPageHandleStopRecodingNative1(this, autoPlay).invoke()
        }
    }

    fun handleRecordError(error: String) {
        SDLog.e(TAG, "record error $error")
        // The loading, toast and reset all touch views, so they are posted through onMainThread.
        onMainThread {
            hideLoading(mContext)
            ToastUtils.showToast(mContext.getString(R.string.viewtop_record_failed, error))
            resetRecording()
        }
    }

    fun resetRecording() {
        progressTask.cancel()
        releasePlayer()
        setAvatarRotating(false)
        hasVoiceResult = false
        curTime = 0L
        startRecordingTime = 0L
        // The next take records to a new file path.
        voicePath = MediaController.getRandomVoicePath().absolutePath
        resetRecordView()
        // The status is set before showPauseState, so the button shows the microphone icon and the
        // reset button hides.
        currentStatus = RecordStatus.PREPARE
        showPauseState()
    }

    fun resetRecordView() {
        findViewById<CompletedView>(R.id.completedView).setProgress(0f)
        findViewById<TextView>(R.id.recordTimeTxt).text = ""
        findViewById<View>(R.id.recordWave).visibility = View.GONE
        // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift.
        findViewById<View>(R.id.recordResetBtn).visibility = View.INVISIBLE
        findViewById<View>(R.id.recordFinishBtn).visibility = View.INVISIBLE
    }

    fun showRecordingWave() {
        findViewById<View>(R.id.recordWave).visibility = View.VISIBLE
    }

    /** The big button's look for the current status. */
    fun showPauseState() {
        val icon = when (currentStatus) {
            RecordStatus.PREPARE -> android.R.drawable.ic_btn_speak_now
            RecordStatus.RECORDING -> android.R.drawable.ic_media_pause
            RecordStatus.NO_PLAY_RECORDING -> android.R.drawable.ic_media_play
            RecordStatus.PLAYING -> android.R.drawable.ic_media_pause
        }
        findViewById<ImageView>(R.id.startRecord).setImageResource(icon)
        // Reset shows once a take exists, stopped or playing; the finish button is left to
        // performFinish.
        val done = currentStatus == RecordStatus.NO_PLAY_RECORDING || currentStatus == RecordStatus.PLAYING
        findViewById<View>(R.id.recordResetBtn).visibility = if (done) View.VISIBLE else View.INVISIBLE
    }

    fun isAvatarRotating(): Boolean = avatarRotating

    fun setAvatarRotating(rotating: Boolean) {
        avatarRotating = rotating
        val avatar = findViewById<ImageView>(R.id.recordAvatar)
        avatar.animate().cancel()
        if (rotating) {
            // 360° × 600 over 600 000 ms is one turn a second for ten minutes. The preceding
            // cancel() keeps two animations from stacking.
            avatar.animate().rotationBy(360f * 600).setDuration(600_000L).start()
        }
    }

    /** [passed] of [total] as the 0..100 the progress ring takes. */
    fun percent(passed: Long, total: Long): Float =
        if (total <= 0) 0f else (passed * 100f / total).coerceIn(0f, 100f)

    // ---------------------------------------------------------------- after the take

    /** The take stands: a song sung to its end or a spoken take shows the finish button, and the host may publish it. */
    fun performFinish(isPublish: Boolean, callback: ((Boolean) -> Unit)? = null) {
        // For songs the finish button shows only when isVoiceFinished is true; spoken takes always
        // show it.
        if (type != 1 || isVoiceFinished()) findViewById<View>(R.id.recordFinishBtn).visibility = View.VISIBLE
        // Whole seconds, floored and never negative. For example, start 1 000 and stop 75 600 give
        // 74 s, shown as 01:14.
        val seconds = if (startRecordingTime > 0) (stopRecordingTime - startRecordingTime).coerceAtLeast(0) / 1000 else 0
        findViewById<TextView>(R.id.recordTimeTxt).text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        // The callback gets isPublish unchanged, after the views are updated.
        callback?.invoke(isPublish)
    }

    /** A song is finished when it was sung to (nearly) the end of its accompaniment before it was stopped. */
    fun isVoiceFinished(): Boolean =
        type == 1 && startRecordingTime > 0 && stopRecordingTime - startRecordingTime >= totalTime - 1000

    suspend fun mixAccompany(autoPlay: Boolean) {
        handleMixAccompany(autoPlay)
    }

    /** True when the take holds no voice loud enough; the failing file is uploaded for review. */
    suspend fun checkAudio(pcmPath: String): Boolean = withContext(Dispatchers.IO) {
        // A missing file returns false, the same result as a take that passed the check.
        if (!File(pcmPath).exists()) return@withContext false
        // The metadata value is divided by 100, so 30 becomes 0.3, before AudioCheck uses it.
        val threshold = MetaDataController.getInstance().middlePlatfromCheckSlogThr / 100f
        val hasVoice = AudioCheck.checkFileWithThreshold(pcmPath, threshold)
        // The score is kept in effectiveScore whether or not the check passes.
        effectiveScore = AudioCheck.getVoiceScore(pcmPath)
        if (!hasVoice) {
            UploadManager.getInstance().uploadRecordVoiceChecktone(pcmPath) { AudioCheckFailCallback(this@RecordCardPage)(it) }
        }
        !hasVoice
    }

    /** Lines longer than the card's width are cut into several lines of the same timing. */
    fun splitLrcLines(list: List<LrcBean>): List<LrcBean> {
        val result = ArrayList<LrcBean>()
        for (bean in list) {
            val text = bean.lrc
            // Lines of at most 16 characters are kept as they are.
            if (text.length <= MAX_LINE_CHARS) {
                result.add(bean)
                continue
            }
            val parts = text.chunked(MAX_LINE_CHARS)
            // Timing is split evenly. For example, 40 characters from 0 to 9 000 ms make parts of
            // 16, 16 and 8 with step 3 000: 0–3 000, 3 000–6 000 and 6 000–9 000.
            val step = if (parts.isEmpty()) 0L else (bean.end - bean.start) / parts.size
            parts.forEachIndexed { i, part ->
                result.add(LrcBean().apply {
                    lrc = part
                    start = bean.start + step * i
                    // The last part ends at the original end, absorbing any remainder of the
                    // integer division.
                    end = if (i == parts.lastIndex) bean.end else start + step
                    type = bean.type
                    rate = bean.rate
                })
            }
        }
        // Indexes are renumbered over the whole result, so they run 0, 1, 2… even where lines were
        // split.
        result.forEachIndexed { i, bean -> bean.index = i }
        return result
    }

    /** Measures the take at [path] on a background thread; [result] gets its length in ms. */
    fun getRecordingDuration(path: String, result: (Long) -> Unit) {
        doLaunch {
            val duration = withContext(Dispatchers.IO) {
                val probe = MediaPlayer()
                try {
                    probe.setDataSource(path)
                    probe.prepare()
                    // Any failure, including a missing file, yields 0, and the probe is released
                    // in every case.
                    probe.duration.toLong()
                } catch (e: Exception) {
                    SDLog.e(TAG, "duration of $path: ${e.message}")
                    0L
                } finally {
                    probe.release()
                }
            }
            result(duration)
        }
    }

    fun openPreviewPublish() {
        onPublish?.invoke(this)
    }

    /** The file the take plays from: the mix for songs, the voice itself otherwise. */
    private fun playPath(): String {
        val mix = recordNormalEx?.getAccompanyBean()?.mixaac
        // Falls back to the raw voice when a song has no mix path or the mix file is missing.
        return if (type == 1 && !mix.isNullOrEmpty() && File(mix).exists()) mix else voicePath
    }

    private fun playAudioTrack() {
        val path = playPath()
        // Without a file nothing plays and the status stays as it is.
        if (!File(path).exists()) return
        // An existing player is reused, so play resumes after a pause; a new one is prepared only
        // when none exists.
        val current = player ?: MediaPlayer().also { mp ->
            try {
                mp.setDataSource(path)
                mp.prepare()
            } catch (e: Exception) {
                SDLog.e(TAG, "play $path: ${e.message}")
                mp.release()
                // A file that cannot be prepared returns from playAudioTrack without changing the
                // status.
                return
            }
            mp.setOnCompletionListener {
                // When playback ends, the status goes back to NO_PLAY_RECORDING, so the next tap
                // plays again.
                currentStatus = RecordStatus.NO_PLAY_RECORDING
                showPauseState()
            }
            player = mp
        }
        current.start()
        currentStatus = RecordStatus.PLAYING
        showPauseState()
    }

    fun pauseAudioTrack() {
        player?.let { if (it.isPlaying) it.pause() }
        // Only PLAYING changes status; in other states the player is paused only if it is playing.
        if (currentStatus == RecordStatus.PLAYING) {
            currentStatus = RecordStatus.NO_PLAY_RECORDING
            showPauseState()
        }
    }

    private fun releasePlayer() {
        // Dropping the player makes the next play prepare the current playPath afresh.
        player?.release()
        player = null
    }

    companion object {
        /** Longest dialogue or mood take, in ms. */
        private const val MAX_TALK_TIME = 60_000L
        /**
         * The most characters splitLrcLines keeps on one lyric line.
         */
        private const val MAX_LINE_CHARS = 16
    }
}

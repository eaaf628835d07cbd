/*
 * Screen where the user records a reply to an incoming chained voice card, either a sung line or a
 * dialogue line. onCreate reads the card from the intent and copies its flags. initHistoryData
 * then fetches the earlier voices of the chain, and the guide-block requests load the other
 * speaker's lyric and then the user's own block. A take is recorded either by AudioRecorder after
 * a 3 s countdown or, with accompaniment, by AcceptVoiceRecorder, and is rejected below 5 s. A
 * kept take may be mixed with downloaded BGM through OutputPathCallback, then uploaded and
 * submitted. All steps share currentResUrl (aliased as recordPath and voiceRecordPath),
 * isRecording, isOtherPlaying, isSending and the single ImAudioManager player.
 */
package com.welvevia.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.gson.reflect.TypeToken
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.utils.ToastUtils
import java.io.File
import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.Animation
import com.welvevia.controller.ImController
import com.welvevia.controller.MicController
import com.welvevia.controller.StatController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.media.recoder.AccompanyRecorder
import com.welvevia.utils.LrcBean
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_voice_accept.*
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.welvevia.im.ImAudioManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.lrc.LrcGroup
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.onSubThread
import android.graphics.Typeface
import android.view.animation.AnimationUtils
import com.welvevia.PrefKeys
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.activity_voice_accept.view.*
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.log.UploadManager
import com.welvevia.media.bean.VCTextContent
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.UrlUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.youyou.model.proto.nano.UuCommon
import android.media.MediaPlayer
import android.widget.TextView
import com.meituan.robust.PatchProxyResult
import com.welvevia.MainApplication
import com.welvevia.media.player.AudioPlayerManager
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.welvevia.view.NewLrcCountDownLinearLayout
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import android.os.SystemClock
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.android.synthetic.main.layout_voice_accept_item.view.*
import android.media.AudioManager
import android.util.SparseArray
import androidx.constraintlayout.widget.Group
import com.facebook.drawee.view.SimpleDraweeView
import com.welvevia.controller.UserInfoStashController
import com.welvevia.media.recoder.AudioRecorder
import com.welvevia.utils.NetworkUtil
import com.welvevia.utils.addHost
import com.welvevia.widget.CompletedView
import com.google.gson.Gson
import com.welvevia.base.doIOLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.data.BlockRes
import com.welvevia.utils.LrcParser
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Parcelable
import com.welvevia.lottie.MyLottieAnimationView

/**
 * 录声页面
 */
@Suppress("DEPRECATION")
class VoiceAcceptActivity : BaseActivity() {
    /**
     * Called with the downloaded background music file; mixes it into the current recording.
     */
    inner class OutputPathCallback : ((String, File?) -> Unit) {
        /**
         * Receives the downloaded BGM file and mixes it into the take. It returns at once when
         * there is no take path. The cut window starts at the card's bgmOffset + totalTime (ms,
         * via getCurrentPosition) and lasts recordDuration ms, converted to seconds. For example,
         * an offset of 10000 and a total of 8000 with a 6000 ms take give 18.0 s to 24.0 s.
         */
        fun handleOutput(url: String, file: File?) {
            SDLog.i(
                tagName,
                "outputPath:$recordPath"
            )
            if (recordPath == null) {
                return
            }
            this@VoiceAcceptActivity.doLaunch {
                if (file != null) {
                    val myStartTime = getCurrentPosition() / 1000f
                    val d = getProgress2()
                    // Snapshot of the take path, so the completion callback can tell whether a new
                    // take or a cancel replaced the file while mixing ran.
                    val path = recordPath
                    withMain {
                        AudioTaskCreator.cutAndEncodeAac(
                            file.absolutePath,
                            recordPath
                                ?: "",
                            myStartTime,
                            myStartTime + d / 1000f
                        ) { resultPath, mixDuration ->
                            SDLog.i(
                                logTag,
                                "mix resultPath:$resultPath mixDuration:$mixDuration"
                            )
                            // the recording changed while mixing, drop this result
                            if (path != recordPath) {
                                // The mute flag is cleared on every exit of the callback;
                                // checkEarBack ignores headset changes while it is set.
                                setMuted(false)
                                return@cutAndEncodeAac
                            }
                            // A non-empty result replaces the raw take: the old file is deleted
                            // and the result path is used from then on.
                            if (resultPath?.isNotEmpty() == true) {
                                //最终的缓存新语音文件一定是含有背景效果的
                                File(recordPath ?: "").delete()
                                // isStopped is true once the page is destroyed, finishing or
                                // cancelled. The mixed take is then dropped and the view goes back
                                // to idle instead of showing send and cancel.
                                if (isStopped()) {
                                    SDLog.i(
                                        tagName,
                                        "outputPath = null"
                                    )
                                    recordPath = null
                                    runOnUiThread {
                                        prepareRecording()
                                        dismissLoadingDialog()
                                    }
                                } else {
                                    SDLog.i(
                                        tagName,
                                        "outputPath:$resultPath"
                                    )
                                    // Writing recordPath writes currentResUrl, so sendVoice later
                                    // uploads the mixed file rather than the raw take.
                                    recordPath = resultPath
                                    runOnUiThread {
                                        resumePlayback()
                                        dismissLoadingDialog()
                                    }
                                }
                            } else {
                                // On an empty result the raw take is kept. refreshLrcList clears
                                // the download flag, hides loading and shows the done state; the
                                // toast is skipped once the page is going away.
                                if (!isStopped()) {
                                    ToastUtils.show(R.string.mix_bgm_failed)
                                }
                                runOnUiThread {
                                    refreshLrcList()
                                }
                            }
                            setMuted(false)
                        }
                    }
                } else {
                    // A null file means the download failed. The raw take is still offered as done
                    // through refreshLrcList.
                    runOnUiThread {
                        refreshLrcList()
                        if (!isStopped()) {
                            ToastUtils.show(R.string.download_bgm_failed)
                        }
                    }
                }
            }
        }

        /**
         * Adapts the function type so that one instance can be passed wherever a (String, File)
         * callback is expected, such as startDownloadBgm.
         */
        override fun invoke(p1: String, p2: File?) {
            handleOutput(p1, p2)
        }
    }

    /**
     * Orders guide music blocks by ascending sortId. Both arguments are cast, so any other element
     * type throws ClassCastException.
     */
    class MusicBlockComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val result = (o1 as UuVoiceCard.UU_GuideMusicBlockInfo).sortId
            val other = (o2 as UuVoiceCard.UU_GuideMusicBlockInfo).sortId
            return compareValues(result, other)
        }

    }

    /**
     * Same ascending sortId order for dialogue blocks; initDialogueBlock uses it to lay out
     * earlier reply cards in chain order.
     */
    class DialogueBlockComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val result = (o1 as UuVoiceCard.UU_GuideDialogueBlockInfo).sortId
            val other = (o2 as UuVoiceCard.UU_GuideDialogueBlockInfo).sortId
            return compareValues(result, other)
        }
    }

    /**
     * Scrolls the page to its end, then to the bottom edge of the user's own card, so that card's
     * lower edge ends up at the top of the visible area.
     */
    inner class ScrollToBottomRunnable : Runnable {
        override fun run() {
            findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, findViewById<View>(R.id.my).bottom)
        }
    }

    /**
     * Gson type token for a List<Long>, the same shape initHistoryData parses from the joinVoiceId
     * extra.
     */
    class LongListTypeToken : TypeToken<List<Long>>()

    /**
     * Guide block of the incoming card, taken from voiceInfo. 0 skips all history and lyric
     * loading in onCreate, and onPageSelected compares page ids against it.
     */
    private var currentBlockId: Int = 0

    /**
     * Author of the incoming card. The reply is sent to this uid over IM, and the other card's
     * nickname and avatar are fetched for it.
     */
    private var chatUid: Int = 0                                                         // 聊天对方UID

    /**
     * Payload of the OP.IdHolder post made when recording starts or the user's take is toggled.
     */
    private var acceptState: Int = 0

    private var earBackCount: Int = 0

    /**
     * Set when the countdown starts and cleared by handleStopRecord, showDoneState and
     * finishRecording. While it is true, finish asks before closing and playback toggles are
     * ignored.
     */
    var isRecording: Boolean = false                                             // 是否录音中

    /**
     * With accompaniment, this decides whether a tap stops the recorder's player or starts the
     * recorder; resetRecordView and startAcceptVoiceRecorder clear it.
     */
    private var isOtherPlaying: Boolean = false//是否在听别人的歌

    /**
     * Set by initRecorder for each new take, deleted by cancel or failure, and replaced by the mix
     * result; sendVoice uploads whatever it holds.
     */
    private var currentResUrl: String? = null                                            // 录音路径

    /**
     * Recorder for takes without accompaniment. It is created lazily in startRecordMyAudio and set
     * back to null after stop or a failed start, so every take gets a fresh recorder and file.
     */
    private var audioRecorder: AccompanyRecorder? = null

    /** 倒计时器  */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Drives the progress ring; its onFinish stops the take as timed out, and handleStopRecord
     * cancels it.
     */
    private var countDownTimer2: CountDownTimer? = null                                  // 录音倒计时

    /**
     * Length in ms of the last take, clamped by checkRecordInterval or taken from the
     * accompaniment recorder. It is submitted as totalTime and sets the mix length.
     */
    private var recordDuration: Long = 0L

    /**
     * elapsedRealtime at the moment the progress timer started. While it is 0, checkRecordInterval
     * rejects the take without measuring.
     */
    private var lastTime: Long = 0

    // UI 组件
    private lateinit var animation: Animation

    // 卡片与语音
    var voiceInfo: VoiceInfo? = null                                             // 语音数据

    // Whether this card has accompaniment
    private var hasAccompany: Boolean = false

    /**
     * Read from EXTRA_IS_FROM_IM, defaulting to true. When it is false, the end of the other's
     * voice replays the chain through onVoiceEnd.
     */
    private var isAutoPlay: Boolean = false

    private var isEarBack: Boolean = false

    /**
     * True while the accompaniment recorder was last started rather than stopped. Taps read it to
     * decide whether to stop that recorder.
     */
    private var isPaused: Boolean = false

    /**
     * Loading dialog shown in onCreate for accompaniment cards; it is dismissed on permission
     * denial or when the block is not found.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    // 录音相关
    var voiceRecorder: AcceptVoiceRecorder? = null

    var eventSourceType: Int = 0

    private var currentIndex: Int = 0

    private var pendingCount: Int = 0

    private var isFinishing: Boolean = false

    // 伴奏相关
    private var bgmDownloading: Boolean = false

    /**
     * One of the flags isStopped checks; resetPlaybackState treats it like an active recording.
     */
    private var isCanceled: Boolean = false

    /**
     * Number of blocks in the matched guide group, set in initMusicBlock and initDialogueBlock.
     */
    private var currentIndex2: Int = 0

    private var pageIndex = 0

    private var pendingState: Int = 0

    private var retryCount:Int=0

    private var isAnimating: Boolean = false

    private var isAutoPlayed = false

    /**
     * Tag under which the onCreate loading dialog fragment is added.
     */
    var activityTag = "VoiceAcceptActivity"

        private set

    /**
     * Raw lyric text of the user's own block. It is submitted as the reply's
     * VCTextContent.content.
     */
    private var contentText = ""

    // 耳机监听插拔
    private val headSetChecker = CheckHeadSet()

    private var voiceIds: MutableList<Long> = ArrayList()

    private var voiceInfos: MutableList<VoiceInfo> = ArrayList()

    private var canContinue = true

    // Reports a playback error of the current voice card
    private val onPlayResult: (Boolean, Throwable?) -> Unit = { _, e ->
        if (e != null) {
            StatController.getInstance().reportPlayVoiceError(
                voiceInfo?.voiceId ?: 0L,
                voiceInfo?.realVoiceFileUrl ?: "",
                null
            )
        }
    }

    private var currentStep = 1

    private val voiceViewMap: MutableMap<Int, VoiceAcceptViewV2> = LinkedHashMap()

    private val cachedViewMap: MutableMap<Int, VoiceAcceptViewV2> = LinkedHashMap()

    // 歌词等
    private var lrcList: MutableList<LrcBean> = mutableListOf()                          // 歌词数据

    private var intervalMillis: Long = 500L

    /**
     * Order matters: the intent card is read before initRecorderState, which copies voiceInfo into
     * acceptCard and hasAccompany into hasBgm, and both must be set before initView and loading
     * start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //如果room SDK 打开了麦克风下麦关麦权限，则告知SDK禁止下麦关麦
        MicController.getInstance().lockRoomAudioPermission()
        // Keeps the screen on for as long as the window shows this page.
        setLockScreen(true)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_voice_accept)

        // A missing or wrong-typed extra leaves voiceInfo null, so hasAccompany stays false and
        // currentBlockId stays 0.
        voiceInfo = intent.getParcelableExtra<Parcelable>("voiceInfo") as? VoiceInfo
        eventSourceType = intent.getIntExtra("eventSourceType",0)
        voiceInfo?.let {
            chatUid = it.pubUid
            currentBlockId = it.guideBlockId
            hasAccompany = it.voiceType == 1 && !it.bgmUrl.isNullOrEmpty()
            SDLog.i(tagName, "voiceInfo = $voiceInfo")
        }
        // Must run after the card is read; it copies voiceInfo and hasAccompany into acceptCard
        // and hasBgm and loads the avatar animation that startPlayAnimation needs.
        initRecorderState()
        // launch always puts this extra, so the default of true only applies to intents built
        // elsewhere.
        isAutoPlay = intent.getBooleanExtra("EXTRA_IS_FROM_IM", true)

        // Registration enables the @Subscribe handlers for OP.IdBox and OP.ReservedEventThirtyTwo;
        // onDestroy unregisters.
        EventBusHelper.registerIfNeeded(this)

        initView()

        initUserInfo()

        // History and guide blocks load only for a card with a block id; without one the page
        // keeps its empty lyric views.
        if (currentBlockId != 0) {
            loadGuideBlock()
        } else {
            SDLog.i(tagName, "VoiceAcceptActivity blockId is 0,voiceInfo uid:${voiceInfo?.pubUid} ,voiceCardId:${voiceInfo?.voiceId}")
        }

        // For accompaniment cards, the dialog in loadingDialog is shown. updateLoading(false) only
        // dismisses the separate loadingDialog4 and clears isProcessing. showEarBack(true) then
        // asks whether low-latency audio is supported.
        if (hasAccompany) {
            loadingDialog = LoadingDialogFragment().also {
                it.show(supportFragmentManager, activityTag)
            }
            updateLoading(false)
            showEarBack(true)

        } else {
            tvEarBack.isGone()

        }

    }

    /**
     * Heap figure in MB computed as (maxMemory − totalMemory − freeMemory) / 1048576. For example,
     * 256 MB max, 100 MB total and 20 MB free give 136.
     */
    private val usedMemory: Long

        /**
         * 单位M
         */
        get() {
            val runtime: Runtime = Runtime.getRuntime()
            return (runtime.maxMemory() - runtime.totalMemory() - runtime.freeMemory()) / 1048576
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun getFormatTime(sec: Long): String {
            var sec = sec
            val minute = sec / 60
            sec %= 60
            val second = sec
            return String.format("%02d:%02d", minute, second)
        }

        /** Same as [launch]: (context, card, opened from IM, event source). */
        fun start(context: Context, voiceInfo: VoiceInfo, isFromIm: Boolean, eventSourceType: Int = 0) {
            launch(context, voiceInfo, isFromIm, eventSourceType)
        }

        /**
         * Refuses to open while the floating room is live. Otherwise it writes the extras that
         * onCreate, initRecorderState and initHistoryData read back under the same keys;
         * joinVoiceId is expected to be a JSON list of ids.
         */
        fun launch(
            context: Context,
            mVoiceInfo: VoiceInfo,
            isFromIm: Boolean,
            eventSourceType: Int = 0,
            joinVoiceId: String? = null,
            toUid: Int = 0
        ) {
            if (FloatRoomEngine.isLivingOutOfRoom()) {
                ToastHelper.showResToast(R.string.tips_floatroom_limit_record)
                return
            }
            Intent(context, VoiceAcceptActivity::class.java).apply {
                putExtra("EXTRA_IS_FROM_IM", isFromIm)
                putExtra("voiceInfo", mVoiceInfo as Parcelable)
                putExtra("eventSourceType", eventSourceType)
                putExtra("joinVoiceId", joinVoiceId)
                putExtra("toUid", toUid)
            }.also { context.startActivity(it) }
        }
    }

    private var allOpsDone = 0

    private var isAutoPlay3: Boolean = false

    var logTag: String = "VoiceAcceptActivity"

    /**
     * Sets the background for voice type 1 (song) or 2 (dialogue). Above 12 MB from usedMemory,
     * the long artwork is loaded scaled to the screen's sides; otherwise a smaller drawable is
     * used and the top and bottom decorations are hidden. Type 2 also recolours the tip, progress
     * bar, replay button and decorations.
     */
    private fun applyVoiceTypeBackground() {

        when (voiceInfo?.voiceType) {
            1 -> {
                LottieUtils.playAnimation(bgLottie, this, "album_sing_bg_lottie/data.json",-1)

                if(usedMemory>12){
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

                if(usedMemory>12){
                    ImageLoader2.loadImage(this,bg1,R.drawable.album_duibai_bg_long,
                            DisplayUtils.getLongerSide(),DisplayUtils.getShorterSide(),R.drawable.album_duibai_bg_long)
                }else{
                    bg1.setImageResource(R.drawable.bg_jieci)
                    imgBgTop.isGone()
                    imgBgBottom.isGone()
                }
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
        onSubThread{
            InitAcceptRecorderAction(this@VoiceAcceptActivity, recordStartTime, guideMusicBlockInfo).invoke()
        }

    }

    /**
     * Resumes IM audio only if onStop paused it (isAutoPlay3). With accompaniment, while the other
     * is playing and the user's play icon is hidden, the recorder's player is restarted.
     */
    override fun onResume() {
        super.onResume()
        if (isAutoPlay3 && ImAudioManager.hasCurrentUrl()) {
            ImAudioManager.resume()
        }
        if (hasAccompany && isOtherPlaying) {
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
        // Closes at once when nothing is recording and the other's voice is not playing, or when
        // the isFinishing field is set. Otherwise a dialog asks first.
        if (!isRecording&&(!isOtherPlaying||isFinishing)) {
            ImAudioManager.stop()
            super.finish()
            return
        }
        val dialog = OneMsgOneTitleTwoBtnDialog(this)
                .setTitle(getString(R.string.voice_accept_exit_tip_title))
                .setMessage(getString(R.string.content_will_lose))
                .setNegativeText(getString(R.string.voice_accept_close))
                .setPositiveText(getString(R.string.voice_accept_consider))
                .setOnOptionSelected{
                    // Only the OPTION_NO result closes, and it calls super.finish directly so the
                    // check above does not run again; any other option keeps the page open.
                    if ("OPTION_NO" == it) {
                        ImAudioManager.stop()
                        super.finish()
                    }
                }
        dialog.show()
    }

    /**
     * Skipped while isAnimating is set by showNotFound or a pending lyric selection. Otherwise the
     * page drops its countdown, playback and loading dialog when it leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        if(!isAnimating){
            resetPlaybackState()
            dismissLoadingDialog()
            pauseAccompanyIfPlaying()
        }
    }

    /**
     * Remembers whether it was the one that paused IM audio, so onResume resumes only what was
     * playing before.
     */
    private fun pauseAccompanyIfPlaying() {
        var paused = false
        if (ImAudioManager.hasCurrentUrl() && !ImAudioManager.isPaused()) {
            ImAudioManager.pause()
            paused = true
        }
        isAutoPlay3 = paused
    }

    /**
     * A take in progress (or a cancelled one) is discarded through handleRecordFail. If no
     * finished take is on screen, the idle view is restored instead. stopRecorder(false) then
     * stops the recorder or player on the path used when the timer did not run out.
     */
    private fun resetPlaybackState() {
        countDownTimer?.cancel()
        hideCountdown()
        my.findViewById<LrcGroup>(R.id.text).isSelected = false
        if (isRecording || isCanceled) {
            handleRecordFail()
        } else if (doneGroup.visibility != View.VISIBLE) {
            //暂停所有不录制的状态下的播放或者暂停
            resetRecordView()
            refreshPlayImage(my)
        }
        stopRecorder(false)
    }

    /**
     * Reached through the permission-checked wrapper. It first stops the other's playback, then
     * starts the accompaniment recorder when there is one, or otherwise the mic check and 3 s
     * countdown.
     */
    fun onStartRecordClick() {
        SDLog.i(tagName,"onStartRecordClick")
        onPlayToggleClick()
        EventBusHelper.post(OP.IdHolder(acceptState))
        scrollViewIntoView(my)
        if (hasAccompany) {
            startAcceptVoiceRecorder()
        } else {
            checkMicAndStartTimer()
        }
    }

    private var logTag2: String = "VoiceAcceptActivity"                                  // 日志Tag

    //******************************************************
    //接唱

    private var isAutoPlay2: Boolean = true    //接唱步骤自动播放

    /**
     * Single mix callback instance handed to startDownloadBgm after a timed take without
     * accompaniment.
     */
    private val activityListener = OutputPathCallback()

    /**
     * Wires every control with a 300 ms debounce, except send at 600 ms to limit repeated uploads.
     * The title is wrapped in 《》 and the subtitle shows only for accompaniment cards.
     */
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
            if (FloatRoomEngine.isLivingOutOfRoom()) {
                ToastHelper.showResToast(R.string.tips_floatroom_limit_record)
            } else {
                onStartRecordClickWithPermissionCheck()
            }
        }
        // Taps on the user's own card or its lyric go to togglePlay(true) through
        // switchSelfAcvitivy(false).
        my.playImage.setDebounceClickListener(300) {
            switchSelfAcvitivy(false)
        }
        other.playImage.setDebounceClickListener(300) { onClickPlayOtherWithPermissionCheck() }
        my.setDebounceClickListener(300) {
            switchSelfAcvitivy(false)
        }
        my.text.setDebounceClickListener(300) {
            switchSelfAcvitivy(false)
        }

        // Tapping the other card plays its voice and resets currentIndex, so the card chain
        // restarts from the first card.
        other.setDebounceClickListener(300) {
            onClickPlayOtherWithPermissionCheck()
            setPosition(0)
        }
        other.text.setDebounceClickListener(300) {
            onClickPlayOtherWithPermissionCheck()
            setPosition(0)
        }
        stopRecord.setDebounceClickListener(300) {
            stopRecorder()
        }
        findViewById<View>(R.id.cancel).setDebounceClickListener(300) {
            cancelRecord()
        }

        send.setDebounceClickListener(600) {
            sendVoice()
        }
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim_avatar)
        refreshPlayImage(my)
        // Typeface.createFromAsset throws when the asset is absent, so this font file must be in
        // the app's assets.
        val createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf")
        countdown.setTypeface(createFromAsset)

        // Ignored while recording. Otherwise it stops audio and idles the earlier cards, scrolls
        // to the top, and posts onVoiceEnd so the first card starts after the scroll is applied.
        imgReplay.setPreventClickListener {
            if (!recordingFlag) {
                startLoading()
                //先滑到顶端
                scrollView.fullScroll(View.FOCUS_UP)
                scrollView.post {
                    onVoiceEnd()
                }
            }
        }
    }

    /**
     * Runs when the earlier-card chain has no next card, or when the selected page is the current
     * block, and hands playback to the other's part. With accompaniment, it plays the other's
     * voice if that was active, or else toggles the recorder by isPaused. It always ends by
     * deselecting the user's lyric and hiding the user's play icon.
     */
    fun dismiss2(){
        EventBusHelper.post(OP.IdHolder(currentBlockId))
        if (hasAccompany) {
            if (isOtherPlaying) {
                val otherView = findViewById<View>(R.id.other)
                scrollViewIntoView(otherView)
                playVoice(false)
                voiceRecorder?.stopPlayer()
            } else {
                scrollViewIntoView(findViewById<View>(R.id.my))
                if (isRecording) {
                    SDLog.i(tagName, "onClickPlayOther isRecording")
                } else {
                    SDLog.i(tagName, "onClickPlayOther isAcceptVoiceRecorderPlaying ${isPaused}")
                    playVoice(false)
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
        val psId: View = findViewById<View>(R.id.my)
        psId.text.isSelected = false
        psId.playImage.gone()
    }

    /**
     * Stops the other's voice and resets its card. With accompaniment and no recording in
     * progress, a started recorder (isPaused true) is stopped too, and the other's play icon is
     * hidden.
     */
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
                    playVoice(false)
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

    /**
     * Returns at once when a take is already running. With accompaniment only the recording UI is
     * switched on, since the recorder drives the take; otherwise the 3 s countdown starts.
     */
    private fun checkMicAndStartTimer() {
        LogUtil2.logInfo("VoiceAcceptActivity checkMicAndStartTimer $isRecording")
        if (isRecording) {
            return
        }
        if (!AudioUtils.isMicAvailable()) {
            ToastHelper.showResToast(R.string.no_usage_audio)
        } else if (hasAccompany) {
            resetUi()
        } else {
            checkMicAndStartTimer2()
        }
    }

    /**
     * With a headset, it flips ear-back and saves the new choice as the default for the next
     * connection. Without one, it shows a hint and forces ear-back off.
     */
    private fun onEarBackClick() {
        if (headSetChecker.isConnected) {
            SDLog.i(tagName, "onEarBackClick isHeadsetOn")
            val newState = !isEarOpen
            setEarBack(newState, true)
            // 更新持久化状态
            SpUtils.getDefault().putBoolean2(PrefKeys.selectEarback, newState)
        } else {
            SDLog.i(tagName, "onEarBackClick")
            ToastUtils.Instance.showToast(R.string.ear_back_headset)
            setEarBack(false)
        }
    }

    /**
     * The user's own block, stored by setMaxCount once the next block loads and submitted as the
     * reply's guideBlockId.
     */
    private var nextBlockId = 0

    /**
     * Block after the user's. 0 means the chain ends with this reply (isEnd), which triggers the
     * done event after sending.
     */
    private var thirdBlockId = 0

    /**
     * The card being answered, copied in initRecorderState. startDownloadBgm may replace
     * voiceInfo, but submission keeps using this copy.
     */
    private var acceptCard: VoiceInfo? = null

    var hasBgm = false

    private var isFromIm = false

    private var isEarOpen = false

    private var isCompletedPaused = false

    private var loadingDialogFragment: LoadingDialogFragment? = null

    private var reservedInt = 0

    /**
     * Prevents double submission: set before uploading and cleared on each failure branch or by
     * the IM response through isSubmitting.
     */
    private var isSending = false

    private var totalBlockId = 0

    private var logTagAccept = "VoiceAcceptActivity"

    /**
     * Ids of every voice in the chain so far: the JSON list from the intent plus the incoming
     * card's id.
     */
    private var joinVoiceIds: MutableList<Long> = ArrayList()

    // 需要拼接的语音
    private var joinVoices: MutableList<VoiceInfo> = ArrayList()

    private var historyBlockId = 1

    /**
     * Stores the flag, selects the switch, optionally shows a toast, and applies the live effect
     * to the recorder if one exists.
     */
    private fun setEarBack(earBack: Boolean, showToast: Boolean = false) {
        // When the patch proxy reports this call as handled, the body is skipped; the same guard
        // opens the other methods that start with it.
        if (PatchProxy.proxy(arrayOf<Any>((if (earBack) 1 else 0).toByte(), (if (showToast) 1 else 0).toByte()), this, changeQuickRedirect, false, 4137, arrayOf(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tagName, "setEarBack  isEarBack $earBack")
        isEarOpen = earBack
        tvEarBack.isSelected = earBack
        if (showToast) {
            ToastUtils.showToast(if (earBack) R.string.ear_back_open else R.string.ear_back_close)
        }
        voiceRecorder?.setLiveEffect(earBack, false)
    }

    /**
     * Back to the pre-record layout: start button and tip shown, stop button and progress ring
     * gone. With BGM the button is re-enabled at full opacity and the user's lyric is cleared.
     */
    private fun resetRecordView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4138, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        isOtherPlaying = false
        startRecord.visibility = View.VISIBLE
        tip.visibility = View.VISIBLE
        if (hasBgm) {
            tip.setText(R.string.click_record_follow)
            startRecord.isEnabled = true
            startRecord.alpha = 1f
            my.findViewById<LrcGroup>(R.id.text).clearLrc()
            updateStartRecordAlpha(true)
        } else {
            tip.setText(R.string.click_record)
        }
        stopRecord.gone()
        completedView.gone()
    }

    //取消录制
    private fun cancelRecord() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4139, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tagName, "cancelFunc")
        doneGroup.visibility = View.GONE
        resetRecordView()
        currentResUrl?.let {
            File(it).delete()
        }
        currentResUrl = null
        EventBusHelper.post(OP.IdHolder(currentBlockId))
        my.findViewById<LrcGroup>(R.id.text).isSelected = false
        if (hasBgm) {
            voiceRecorder?.stopPlayer()
            startAcceptVoiceRecorder()
            ImAudioManager.stop()
        } else {
            playVoice(false)
        }
    }

    //发送录制内容
    private fun sendVoice() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4140, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "sendFunc outputPath:$currentResUrl , isSending$isSending")
        if (TextUtils.isEmpty(currentResUrl)) {
            SDLog.i(TAG, "sendFunc outputPath 为空")
            ToastUtils.showToast("上传路径为空")
            return
        }
        if (isSending) {
            return
        }
        isSending = true
        showLoading()
        // An empty mix url ends the attempt and clears isSending. A non-empty one continues with
        // the raw upload only for BGM cards.
        UploadManager.getInstance().uploadRecordVoiceMix(currentResUrl!!) { mixUrl ->
            if (TextUtils.isEmpty(mixUrl)) {
                hideLoading()
                ToastUtils.showToast(R.string.upload_fail)
                isSending = false
                SDLog.i(TAG, "sendFunc outputPath:$currentResUrl 上传失败")
            } else {
                if (hasBgm) {
                    // 有bgm的需要上传多个文件
                    uploadUserRaw(mixUrl)
                } else {
                    reqSubmitVoice(mixUrl)
                }
            }
        }
    }

    /**
     * Uploads the recorder's bgmPath as the raw voice, then submits with both urls; an empty path
     * only hides loading.
     */
    private fun uploadUserRaw(mixUrl: String) {
        if (PatchProxy.proxy(arrayOf(mixUrl), this, changeQuickRedirect, false, 4141, arrayOf(java.lang.String::class.java), Void.TYPE).isSupported) {
            return
        }
        val rawPath = voiceRecorder?.bgmPath
        SDLog.i(TAG, "sendFunc voiceRaw:$rawPath , isSending$isSending")
        if (TextUtils.isEmpty(rawPath)) {
            hideLoading()
            return
        }
        UploadManager.getInstance().uploadRecordVoice(rawPath!!) { rawUrl ->
            if (TextUtils.isEmpty(rawUrl)) {
                hideLoading()
                ToastUtils.showToast(R.string.upload_fail)
                isSending = false
            } else {
                reqSubmitVoice(mixUrl, rawUrl)
            }
        }
    }

    /**
     * Builds the reply's voice record from acceptCard and the uploaded urls, with hosts stripped
     * by UrlUtils.removeHost. A url that is empty after stripping, or a missing card, stops before
     * any request.
     */
    private fun reqSubmitVoice(url: String, rawUrl: String = "") {
        if (PatchProxy.proxy(arrayOf(url, rawUrl), this, changeQuickRedirect, false, 4142, arrayOf(java.lang.String::class.java, java.lang.String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (TextUtils.isEmpty(UrlUtils.removeHost(url))) {
            isSending = false
            SDLog.i(tagName, "reqSubmitVoice TextUtils.isEmpty(path)")
            ToastUtils.showToast("混音路径为空")
            hideLoading()
            return
        }
        if (acceptCard == null) {
            hideLoading()
            ToastUtils.showToast("卡片信息为空")
            return
        }
        SDLog.i(tagName, "reqSubmitVoice nextBlockId = $nextBlockId thirdBlockId = $thirdBlockId")

        acceptCard?.let { play ->

            val voice = UuCommon.UU_VoiceInfo()
            voice.voiceType = VoiceCardController.instance.getVoiceType(play.voiceType)
            voice.pubUid = UserController.instance.getUserInfo()?.uid ?: 0
            voice.guideResType = VoiceCardController.instance.getVoiceResType(play.guideResType)
            voice.guideResId = play.guideResId
            voice.guideGroupId = play.guideGroupId
            // Links the reply into the chain: it occupies the user's block and points at the block
            // after it (0 at the end).
            voice.guideBlockId = nextBlockId
            voice.guideNextBlockId = thirdBlockId
            voice.bgmUrl = play.bgmUrl
            voice.bgpUrl = play.bgpUrl
            voice.bgpIsGuide = play.bgpIsGuide
            // BGM cards send the separately uploaded raw voice; others send the mix url in both
            // fields.
            if (hasBgm) {
                voice.userRawVoiceUrl = UrlUtils.removeHost(rawUrl)
            } else {
                voice.userRawVoiceUrl = UrlUtils.removeHost(url)
            }
            voice.userVoiceUrl = UrlUtils.removeHost(url)
            val content = VCTextContent()
            content.title = acceptCard?.title
            content.content = contentText
            voice.textContent = GsonUtil.instance.toJson(content)
            voice.totalTime = recordDuration
            // The reply starts where the incoming card ends. For example, bgmOffset 10000 plus
            // totalTime 8000 gives 18000.
            voice.bgmOffset = getTotalDuration()
            voice.voiceCreateType = 3
            voice.bgmVolume = play.bgmVolume
            voice.rawVolume = 100
            LogUtil2.logInfo("historyBlock:$historyBlockId")
            LogUtil2.logInfo("totalBlock:$totalBlockId")
            LogUtil2.logInfo("joinVoiceIdList size:${joinVoiceIds.size}")
            // Chooses between submitting here and handing off a join. For example, with
            // totalBlockId at its initial 0 and historyBlockId at 1, the second test 1 != -1
            // holds, so the submit path runs.
            if ((joinVoiceIds.size < 1 && totalBlockId > 2) || historyBlockId != totalBlockId - 1) {
                // On success the loading view is hidden and the reply is sent to the chat, whose
                // answer (ReqSubmitResultHandler) clears isSending.
                VoiceCardController.instance.reqSubmitVoiceReq(voice, 4, play.voiceId, reservedInt) { rsp ->
                    hideLoading()
                    if (rsp == null) {
                        isSending = false
                        SDLog.i(TAG, "reqSubmitVoice fail url:$url rawUrl:$rawUrl")
                    } else {
                        // ReqSubmitResultHandler receives this page, and its answer clears
                        // isSending or leads to onSendSuccess.
                        ImController.getInstance().sendVoiceToImReq(chatUid, rsp.voiceInfo.voiceId, "", "", eventSourceType, ReqSubmitResultHandler(this))
                    }
                }
            } else {
                // Otherwise the reply and the whole chain go out as one VoiceJoinParams2 post, and
                // the page closes without submitting.
                LogUtil2.logInfo("joinVoiceIdList-" + joinVoiceIds.size + ", " + totalBlockId)
                EventBusHelper.post(OP.VoiceJoinParams2(chatUid, voice, play.voiceId, joinVoices, joinVoiceIds, isFromIm))
                hideLoading()
                finish()
            }
        }
    }

    /**
     * Maps voice type 1 to join type 12 and type 2 to 13. Any other type shows a toast and returns
     * before posting or finishing.
     */
    internal fun onSendSuccess(rsp: UuVoiceCard.UU_SendVoiceToImRsp) {
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 4143, arrayOf(UuVoiceCard.UU_SendVoiceToImRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        val joinType: Int = when (acceptCard?.voiceType) {
            1 -> 12
            2 -> 13
            else -> {
                ToastUtils.showToast("当前版本不支持改类型：${acceptCard?.voiceType}")
                SDLog.i(TAG, "return type unknow ${acceptCard?.voiceType}")
                return
            }
        }
        SDLog.i(tagName, "sendDynamicMsg isFromIm $isFromIm  isend = ${isEnd()}")

        val title = acceptCard?.title ?: ""
        // When not opened from IM, existing chat pages are closed and a chat with chatUid is
        // opened. The done event then waits 1500 ms and is posted only when the chain ended.
        if (!isFromIm) {
            EventBusHelper.post(OP.ReservedEventTwentyNine())
            ActivityLifecycleUtils.instance.finishActivities(NewChatActivity::class.java)
            NewChatActivity.start(this, chatUid)
            if (isEnd()) {
                onMainThreadDelay(1500) {
                    EventBusHelper.post(VoiceAcceptDoneEvent(title, joinType, acceptCard?.voiceId ?: 0L))
                }
            }
        } else {
            if (isEnd()) {
                EventBusHelper.post(VoiceAcceptDoneEvent(title, joinType, acceptCard?.voiceId ?: 0L))
            }
        }

        // The IM response is reposted after 600 ms, and finish follows immediately.
        onMainThreadDelay(600) { EventBusHelper.post(rsp) }
        finish()
    }

    private fun isEnd(): Boolean {
        return thirdBlockId == 0
    }

    // 当前语音是否属于歌曲类型（类型 12、7、1）
    private fun isDuetSong():Boolean {
        var isSongType = false
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4144, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        LogUtil2.logInfo("startDownloadBgm isSongType ${voiceInfo?.voiceType}")
        when (voiceInfo?.voiceType) {
            12, 7, 1 -> {
                LogUtil2.logInfo("startDownloadBgm isSongType UU_VoiceType_DuetSong")
                isSongType = true
            }
        }
        return isSongType

    }

    /**
     * 播放？暂停我的
     * 显示他的歌词
     * 隐藏我的歌词
     */
    private fun togglePlay(playMy: Boolean = true) {
        if (PatchProxy.proxy(arrayOf<Any>((if (playMy) 1 else 0).toByte()), this, changeQuickRedirect, false, 4145, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (hasAccompany) {
            SDLog.i(tagName, "playMy = " + isOtherPlaying)
            if (isOtherPlaying) {
                findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
                EventBusHelper.post(OP.IdHolder(acceptState))
                val otherView = findViewById<View>(R.id.other)
                val lrcGroup = otherView.findViewById<LrcGroup>(R.id.text)
                lrcGroup.isSelected = false
                currentIndex = 0
                ImAudioManager.stop()
                AudioPlayerManager.instance.stop()
                if (AudioPlayerManager.instance.isPlaying) {
                    val myView = findViewById<View>(R.id.my)
                    stopPlayAnimation(myView)
                    voiceRecorder?.autoPauseResumePlayer()
                } else {
                    resetMyViews()
                    voiceRecorder?.startPlayer(headsetMode)
                }
            }
        } else if (!isRecording && !bgmDownloading) {
            currentResUrl?.let {
                findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
                EventBusHelper.post(OP.IdHolder(acceptState))
                val otherView = findViewById<View>(R.id.other)
                val lrcGroup = otherView.findViewById<LrcGroup>(R.id.text)
                lrcGroup.isSelected = false
                currentIndex = 0
                if (ImAudioManager.isCurrentUrl(it)) {
                    if (ImAudioManager.isPaused()) {
                        ImAudioManager.resume()
                        startPlayAnimation(findViewById(R.id.my))
                    } else {
                        stopPlayAnimation(findViewById(R.id.my))
                        ImAudioManager.pause()
                    }
                } else {
                    ImAudioManager.playOrDownload(
                        this@VoiceAcceptActivity,
                        it,
                        "",
                        true,
                        null,
                        playMy
                    )
                    // When the take is not started as the user's own part, its completion idles
                    // the cards and resets the other card.
                    if (!playMy) {
                        val myView = findViewById<View>(R.id.my)
                        myView.findViewById<LrcGroup>(R.id.text).isSelected = false
                        ImAudioManager.getPlayer()?.apply {
                            setOnCompletionListener(object: MediaPlayer.OnCompletionListener {
                                override fun onCompletion(mp: MediaPlayer) {
                                    startLoading()
                                    resetState()
                                }
                            })
                        }
                    }
                    resetMyViews()
                }
            }
        }

    }

    /**
     * Stops the user's take (or the other's voice with accompaniment) without starting anything,
     * clears the user's lyric selection and hides the user's play icon.
     */
    private fun refreshPlayState() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4146, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (hasAccompany) {
            SDLog.i(tagName, "playMy = " + isOtherPlaying)
            if (isOtherPlaying) {
                ImAudioManager.stop()
                stopPlayAnimation(findViewById(R.id.my))
                if (AudioPlayerManager.instance.isPlaying) {
                    voiceRecorder?.autoPauseResumePlayer()
                }
            }
        } else {
            if (isRecording || bgmDownloading) {
                return
            }
            currentResUrl?.apply {
                stopPlayAnimation(findViewById(R.id.my))
                if (ImAudioManager.isCurrentUrl(this)) {
                    if (!ImAudioManager.isPaused()) {
                        ImAudioManager.pause()
                    }
                }
            }
        }
        val myView = findViewById<View>(R.id.my)
        myView.findViewById<LrcGroup>(R.id.text).isSelected = false
        isGone(myView.findViewById<ImageView>(R.id.playImage))
    }

    /**
     * 重置播放状态 显示我的歌词
     */
    private fun resetMyViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4147, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        showIdleState(findViewById(R.id.my))
        startPlayAnimation(findViewById(R.id.my))
        refreshPlayImage(findViewById(R.id.other))
    }

    private fun resetOtherViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4148, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        showIdleState(findViewById(R.id.other))
        startPlayAnimation(findViewById(R.id.other))
        refreshPlayImage(findViewById(R.id.my))
    }

    /**
     * isPaused true marks the recorder as started, and isOtherPlaying false hands the audio to it.
     * start runs in a coroutine and shows a toast if it fails. The start button is dimmed to 0.5
     * while the recorder runs.
     */
    private fun startAcceptVoiceRecorder() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4149, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        isPaused = true
        isOtherPlaying = false
        doLaunch {
            SDLog.i(tagName, "AcceptVoiceRecorder isEarBack " + isEarOpen)
            voiceRecorder?.apply {
                if (!start(isEarOpen)) {
                    ToastUtils.showToast("播放失败")
                    SDLog.i(tagName, "AcceptVoiceRecorder 播放失败 " + isEarOpen)
                }
            }
        }
        updateStartRecordAlpha(false)
        onMainThread {
            findViewById<TextView>(R.id.tip).setText(R.string.click_record_follow)
            loadVoiceList()
        }
    }

    private fun updateStartRecordAlpha(enable: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 4150, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (enable) {
            findViewById<ImageView>(R.id.startRecord).alpha = 1.0f
        } else {
            findViewById<ImageView>(R.id.startRecord).alpha = 0.5f
        }
    }

    /**
     * While not recording and not muted, connecting a headset restores the saved choice (default
     * true) and unplugging turns ear-back off. During a take, headset changes only reach
     * startVoiceCard, which logs.
     */
    private fun checkEarBack() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4151, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tagName, "checkEarBack  ????")
        headSetChecker.register(AppHelper.getContext()) { connect ->
            if (!recordingFlag && !isMuted()) {
                if (connect) {
                    val showTip = SpUtils.getDefault().getBoolean(PrefKeys.selectEarback, true)
                    setEarBack(showTip)
                    SDLog.i(tagName, "checkEarBack  connect " + headSetChecker.isConnected + "  isOpen= " + showTip)
                } else {
                    setEarBack(false)
                    SDLog.i(tagName, "checkEarBack  disconnect")
                }
            } else {
                startVoiceCard()
            }
        }
    }

    /**
     * Low-latency audio support is reported asynchronously. Supported shows and applies ear-back,
     * unsupported turns it off with a toast; showTip false does nothing either way.
     */
    private fun showEarBack(showTip: Boolean = false) {
        if (PatchProxy.proxy(arrayOf<Any>((if (showTip) 1 else 0).toByte()), this, changeQuickRedirect, false, 4152, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        MainApplication.instance.getOboeSupport { isSupport ->
            if (isSupport) {
                if (showTip) {
                    doOnEarBack(true)
                }
            } else if (showTip) {
                doOnEarBack(false)
                ToastUtils.showToast("播放失败")
            }
        }
    }

    public var bgmCurrentTime: Int = 0

    private lateinit var avatarAnimation: Animation

    /**
     * 停止AcceptVoiceRecorder
     */
    private fun stopAcceptVoiceRecorder() {
        SDLog.i(TAG, "stopAcceptVoiceRecorder stop")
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
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).release()
        }
    }

    /**
     * 播放接单人音质
     */
    private fun playVoice(isOnPause: Boolean) {
        if ((isRecording || bgmDownloading) && isAutoPlay2) return
        if(isAnimating) return
        findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).release()
        ImAudioManager.setErrorCallback(onPlayResult)
        val url = voiceInfo?.realVoiceFileUrl ?: ""
        if (!isOnPause && ImAudioManager.isCurrentUrl(url)) {
            if (ImAudioManager.isPaused()) {
                ImAudioManager.resume()
                val other = findViewById<View>(R.id.other)
                startPlayAnimation(other)
            }else {
                if (hasAccompany){//有伴奏把人声暂停
                    ImAudioManager.stop()
                }else {//无伴奏直接暂停播放
                    ImAudioManager.pause()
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
        val url = voiceInfo?.realVoiceFileUrl ?: ""
        if (ImAudioManager.isCurrentUrl(url)&&!ImAudioManager.isPaused()) {
            if (hasAccompany){//有伴奏把人声暂停
                ImAudioManager.stop()
            }else {//无伴奏直接暂停播放
                ImAudioManager.pause()
            }
        }
        val other = findViewById<View>(R.id.other)
        stopPlayAnimation(other)
        findViewById<View>(R.id.other).findViewById<ImageView>(R.id.playImage).gone()
        findViewById<View>(R.id.other).findViewById<LrcGroup>(R.id.text).isSelected = false
    }

    /**
     * The old completion callback is cleared before stop so stopping cannot fire it. The new one
     * then attaches a player completion listener. It idles both cards when the page was neither
     * from IM nor BGM, only stops the other card's animation when from IM, and otherwise replays
     * the chain when autoPlay is false.
     */
    private fun playVoiceUrl(url: String) {
        ImAudioManager.setCompletionCallback(null)
        ImAudioManager.stop()
        ImAudioManager.setCompletionCallback { flag, ex ->
            val player = ImAudioManager.getPlayer()
            player?.setOnCompletionListener {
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
        ImAudioManager.playAudio(this, url, "", 0, null, false)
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

    /**
     * Reply cards are inserted at indices 0..n−1 of layoutRecord in sortId order, so currentIndex
     * walks the chain. When the child at that index is missing or is not a reply card, dismiss2
     * hands playback to the other's part.
     */
    private fun playNextRecord() {
        val childAt = findViewById<LinearLayout>(R.id.layoutRecord).getChildAt(currentIndex)
        if (childAt != null && childAt is VoiceAcceptViewV2) {
            scrollViewIntoView(childAt)
            childAt.resetAndPlay()
            deselectOthers(currentIndex)
            onPlayToggleClick()
        }else{
            dismiss2()
        }
    }

    /**
     * Puts every earlier reply card back to its idle state except the one whose index matches; -1
     * resets all of them.
     */
    private fun deselectOthers(indexExclude: Int) {
        if (pendingCardViews.isNotEmpty())
            for ((layoutIndex, cardView) in pendingCardViews) {
                if (indexExclude == -1 || cardView.index != indexExclude) {
                    cardView.updatePlayState(true)
                }
            }
    }

    /**
     * Earlier reply cards keyed by block id, filled while building history and looked up by
     * onPageSelected.
     */
    private val pendingCardViews: MutableMap<Int, VoiceAcceptViewV2> = mutableMapOf()

    /**
     * While the other is playing, it stops the user's take without keeping it as timed out.
     * Otherwise it arms the recorder state and sets the lyric countdown strip's dot, icon and
     * values.
     */
    private fun onPlayOtherDone() {
        if (isOtherPlaying) {
            stopRecordMyAudio(false)
        } else {
            isPaused = true
            onMainThread { findViewById<TextView>(R.id.tip).setText(R.string.click_record_follow) }
            findViewById<TextView>(R.id.tvEarBack).gone()
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).circleDotResId = R.drawable.shape_circle_yellow
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).setup(5, R.drawable.album_bz_ly_automatic, 3f)
            findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).reset()
        }
    }

    private var isFinishing2: Boolean = false

    /**
     * Hiding the countdown also clears bgmDownloading, which startCountdownTimer set to block
     * playback during the countdown.
     */
    private fun hideCountdown() {
        bgmDownloading = false
        findViewById<TextView>(R.id.countdown).visibility = View.GONE
    }

    private var isPrepared = false

    private var loadingDialog4: LoadingDialogFragment? = null

    private var isPageFinishing = false

    /**
     * Plays the 3 s countdown before a take without accompaniment. Ticks every 10 ms show ms/1000
     * + 1: 2990 shows 3, 1999 shows 2, 999 shows 1. onFinish starts the take.
     */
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
        countDownTimer = object : CountDownTimer(3000L, 10L) {
            override fun onFinish() {
                showNextCard()
                stopHeadsetCheck()
            }

            override fun onTick(millisUntilFinished: Long) {
                // 更新UI元素文本
                countdown.text = (millisUntilFinished / 1000 + 1).toString()
            }
        }
        countDownTimer?.start()
        bgmDownloading = true
    }

    /**
     * Recording layout: wave and scale animations, progress ring reset to 0, other card's play
     * icon and ear-back hidden.
     */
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
            if (path != null) {
                audioRecorder?.start(path, false, isDuetSong(), null)
            }
        } catch (e: Exception) {
            SDLog.e(tagName, "ex", e)
            ToastUtils.showToast(R.string.record_fail_tips)
            resetRecordView()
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
        completedView.setMiniRecordProgressRatio(5000f, maxTime.toFloat())

        val totalDuration = maxTime
        countDownTimer2 = object : CountDownTimer(totalDuration, 10L) {
            override fun onFinish() {
                completedView.setProgress(100f)
                stopRecorder()
            }

            override fun onTick(millisUntilFinished: Long) {
                completedView.setProgress((totalDuration - millisUntilFinished).toFloat() / totalDuration * 100)
            }
        }
        countDownTimer2!!.start()
        SDLog.i(tagName, "maxTime = $maxTime")
        // The take is timed from here, after the timer started, for checkRecordInterval.
        lastTime = SystemClock.elapsedRealtime()

        // 播放动画
        startPlayAnimation(my)
    }

    /**
     * isTimeEnd true comes from the timer and the stop button; the page-reset path passes false.
     * With accompaniment, a player run by the other's voice is only stopped, and no take is
     * evaluated.
     */
    private fun stopRecorder(isTimeEnd: Boolean = true) {
        SDLog.i(tagName, "stopRecoder $hasAccompany")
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
            voiceRecorder?.stop()?.let {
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
        if (lastTime == 0L) return false

        // 录制后，判断时长
        var interval = SystemClock.elapsedRealtime() - lastTime
        SDLog.i(tagName, "acceptVoiceRecorder?.interval  $interval" + "   startRecordTime=$lastTime")
        val maxDuration = voiceRecorder?.accompanyBean?.recordDuration ?: 15000L
        if (interval > maxDuration) {
            interval = maxDuration
        }
        recordDuration = interval
        if (interval < 5000L) {
            handleRecordFail()
            if (isTimeEnd) {
                ToastUtils.showToast(R.string.accept_voice_too_short_tips)
            }
            return false
        }
        return true
    }

    private var lrcEnabled: Boolean = false

    // 页面基础
    private var viewCache: SparseArray<*>? = null                                        // 视图缓存

    private var animationDuration: Long = 500

    /**
     * Runs only while a take and its recorder exist. The stop callback hides loading and drops the
     * recorder. A timed take of a card without BGM here but with a bgmUrl downloads and mixes the
     * BGM; other kept takes go straight to the done state.
     */
    private fun stopRecordMyAudio(isDone: Boolean) {
        if (this.isRecording && this.audioRecorder != null) {
            val my = this.findViewByIdCached<View>(R.id.my)
            my.findViewById<LrcGroup>(R.id.text).stop()
            this.handleStopRecord()
            try {
                showLoading()
                this.audioRecorder?.stop { _, _ ->
                    hideLoading()
                    this.audioRecorder = null
                    if (!checkRecordInterval(isDone)) {
                        return@stop
                    } else if (isDone) {
                        if (!this.hasBgm && this.voiceInfo != null ) {
                            if (!TextUtils.isEmpty(this.voiceInfo?.bgmUrl)) {
                                this.startDownloadBgm(this.activityListener)
                            } else {
                                this.showDoneState()
                            }
                        } else {
                            this.showDoneState()
                        }
                    } else {
                        this.onRecordStopped()
                        this.findViewByIdCached<View>(R.id.my).findViewById<View>(R.id.iconBg).clearAnimation()
                        this.findViewByIdCached<View>(R.id.my).findViewById<ImageView>(R.id.playImage).visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                SDLog.e(this.tagName, "error", e)
                hideLoading()
            } catch (e: Error) {
                SDLog.e(this.tagName, "error", e)
                hideLoading()
            }
        }
    }

    /**
     * Common stop steps: clears the recording flag, cancels the progress timer and hides the wave.
     */
    private fun handleStopRecord() {
        this.isRecording = false
        this.countDownTimer2?.cancel()
        this.stopWaveAnimation()
        SDLog.i(this.tagName, "onStopRecord")
    }

    /**
     * Discards the take: deletes the file, clears the path and restores the idle layout, so
     * refreshPlayImage hides the user's play icon.
     */
    private fun handleRecordFail() {
        SDLog.w(this.tagName, "recordFail")
        this.bgmDownloading = false
        this.resetRecordView()
        if (this.currentResUrl != null) {
            File(this.currentResUrl).delete()
        }

        this.currentResUrl = null
        this.findViewByIdCached<View>(R.id.my).findViewById<View>(R.id.iconBg).clearAnimation()
        this.stopWaveAnimation()
        this.refreshPlayImage(findViewById<View>(R.id.my))
    }

    /**
     * Shows send and cancel, marks the user's card as playing and clears the recorder's playing
     * flag.
     */
    private fun stopRecordingAndReset() {
        this.showDoneState()
        this.startPlayAnimation(findViewById<View>(R.id.my))
        this.voiceRecorder?.playing = false
    }

    /**
     * Shows send and cancel, then toggles the take as not the user's own part, so its end idles
     * the cards.
     */
    private fun resetRecordState() {
        this.showDoneState()
        this.togglePlay( false)
    }

    private fun abortRecording() {
        this.bgmDownloading = false
        this.resetRecordView()
        this.dismissLoadingDialog()
    }

    /**
     * Starts the mix step. With a known bgmUrl it downloads at once. Otherwise it needs a network
     * connection, fetches the card again and replaces voiceInfo with the first result; an empty
     * result keeps the raw take.
     */
    private fun startDownloadBgm(successCallback: (String, File) -> Unit) {
        LogUtil2.logDebug("startDownloadBgm start")
        showLoading()
        this.bgmDownloading = true
        if (this.voiceInfo != null && !TextUtils.isEmpty(this.voiceInfo?.bgmUrl)) {
            this.downloadBgm(this.voiceInfo!!, successCallback)
        } else {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtils.showToast(R.string.mix_bgm_failed_network_exception)
                this.abortRecording()
                return
            }

            VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(listOf(this.voiceInfo?.voiceId ?: 0L)) { list ->
                if (!list.isNullOrEmpty()) {
                    this.voiceInfo = VoiceInfo(list.first())
                    if (this.voiceInfo != null) {
                        this.downloadBgm(this.voiceInfo!!, successCallback)
                    } else {
                        this.refreshLrcList()
                    }
                } else {
                    this.refreshLrcList()
                }
            }
        }
    }

    /**
     * Incoming card's bgmOffset plus totalTime, treating a missing card as 0. For example, 10000 +
     * 8000 = 18000.
     */
    private fun getTotalDuration(): Int {
        return (this.voiceInfo?.bgmOffset ?: 0) + (this.voiceInfo?.totalTime ?: 0)
    }

    /**
     * Reads the take's length by preparing a MediaPlayer synchronously; a failure logs and returns
     * 0.
     */
    private fun getAudioDuration(): Int {
        var duration = 0
        val mp = MediaPlayer()
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mp.setDataSource(this.currentResUrl)
            mp.prepare()
            duration = mp.duration
            mp.release()
        } catch (e: Exception) {
            SDLog.e(this.tagName, "ex", e)
        }
        return duration
    }

    /**
     * Without a bgmUrl, it asks for a random guide music of the same voice type and uses the first
     * musicList entry, or musicInfo when the list is empty. Either way the file is downloaded and
     * passed to the success callback; a missing file or response ends in onBgmDownloadFailed.
     */
    private fun downloadBgm(info: VoiceInfo, successCallback: (String, File) -> Unit) {
        SDLog.i(this.tagName, "downloadBgm start ")
        if (info.bgmUrl.isNullOrEmpty()) {
            SDLog.i(
                this.tagName,
                "脏数据，上一段没有没bgmUrl"
            )
            // 没有伴奏地址时随机取一首引导音乐
            VoiceCardController.getInstance().reqGetRandomGuideMusicReq(
                info.voiceType,
                0
            ) { rsp ->
                if (rsp != null) {
                    val randomMusicInfo = if (rsp.musicList.isNullOrEmpty()) {
                        rsp.musicInfo
                    } else {
                        rsp.musicList[0]
                    }
                    val url = addHost(randomMusicInfo.baseInfo.resUrl) ?: ""
                    ImAudioManager.downloadAudio(this, url, "") { u, file -> file?.let { successCallback(u, it) } ?: onBgmDownloadFailed() }
                } else {
                    onBgmDownloadFailed()
                }
            }
        } else {
            ImAudioManager.downloadAudio(
                this,
                addHost(info.bgmUrl),
                ""
            ) { u, file -> file?.let { successCallback(u, it) } ?: onBgmDownloadFailed() }  // 下载伴奏
        }
        SDLog.i(this.tagName, "downloadBgm start end")
    }

    /**
     * Posted to the UI thread because download callbacks may arrive elsewhere. The raw take is
     * still shown as done.
     */
    private fun onBgmDownloadFailed() {
        runOnUiThread {
            refreshLrcList()
            if (!isStopped()) {
                ToastUtils.show(R.string.download_bgm_failed)
            }
        }
    }

    /**
     * Finished-take layout: stop button and ring hidden, send and cancel group shown, tip hidden.
     * The user's lyric is reset only when lrcEnabled is set.
     */
    private fun showDoneState() {
        this.isRecording = false
        val stopRecord = this.findViewByIdCached<ImageView>(R.id.stopRecord)
        stopRecord.hide()
        (this.findViewByIdCached<CompletedView>(R.id.completedView)).hide()
        val doneGroup = this.findViewByIdCached<Group>(R.id.doneGroup)
        doneGroup.visibility = View.VISIBLE
        val tip = this.findViewByIdCached<TextView>(R.id.tip)
        tip.visibility = View.GONE
        this.stopWaveAnimation()
        if (this.lrcEnabled) {
            this.findViewByIdCached<View>(R.id.my).findViewById<LrcGroup>(R.id.text).reset()
        }
    }

    /**
     * During a take: the user's card shows its avatar without a play icon, the ring and stop
     * button replace the start button, and the tip reads the finish prompt.
     */
    private fun showFinishState() {
        this.showIdleState(findViewById<View>(R.id.my))
        this.refreshPlayImage(findViewById<View>(R.id.other))
        this.findViewByIdCached<View>(R.id.my).findViewById<ImageView>(R.id.playImage).visibility = View.GONE
        (this.findViewByIdCached<CompletedView>(R.id.completedView)).show()
        this.findViewByIdCached<ImageView>(R.id.stopRecord).show()
        this.findViewByIdCached<ImageView>(R.id.startRecord).visibility = View.GONE
        this.findViewByIdCached<TextView>(R.id.tip).visibility = View.VISIBLE
        this.findViewByIdCached<TextView>(R.id.tip).text = this.getString(R.string.click_finish)
    }

    /**
     * A fresh output path for every new recorder, so a previous take's file is never reused.
     */
    private fun initRecorder() {
        SDLog.i(this.tagName, "initRecorder")
        audioRecorder = AudioRecorder()
        this.currentResUrl = ImAudioManager.createAudioFilePath(this)
    }

    /**
     * Fills the other card with the chat partner's nickname and avatar; the user's card gets the
     * fixed title even when the lookup returns null.
     */
    private fun initUserInfo() {
        UserInfoStashController.getInstance().getUserInfobyUid(this.chatUid) { user ->
            this.findViewByIdCached<View>(R.id.my).findViewById<TextView>(R.id.myTitle)?.text = getString(R.string.my_title)
            user?.let {
                this.findViewByIdCached<View>(R.id.other)?.findViewById<TextView>(R.id.otherTitle)?.text = user.nickName
                val iconUri = user.urlImg ?: ""

                this.findViewByIdCached<View>(R.id.other)?.findViewById<SimpleDraweeView>(R.id.otherIcon)?.setImageURI(iconUri)
            }
        }
    }

    private var currentMode = 1

    /**
     * 根据语音类型加载对应引导内容
     */
    private fun loadBlockByVoiceType() {
        val type = voiceInfo?.voiceType
        if (type == 1) {
            loadGuideMusicBlock(currentBlockId)
        } else if (type == 2) {
            loadDialogueBlock(currentBlockId)
        }
    }

    @Subscribe
    fun on(op: OP.IdBox) {
        onPageSelected(op.id)
    }

    /**
     * Stops the user's take and plays the next earlier card at currentIndex.
     */
    @Subscribe
    fun on(op: OP.ReservedEventThirtyTwo) {
        refreshPlayState()
        playNextRecord()
    }

    /**
     * 页面选中处理
     */
    private fun onPageSelected(position: Int) {
        pageIndex = position
        if (position == currentBlockId) {
            dismiss2()
            return
        }
        val targetView = pendingCardViews[position]
        if (targetView != null) {
            scrollViewIntoView(targetView)
            targetView.resetAndPlay()
        }
    }

    /**
     * 处理对话引导数据
     */
    private fun initDialogueBlock(
        info: VoiceInfo,
        rsp: UuVoiceCard.UU_SearchGuideDialogueRsp
    ) {
        // The response must hold at least one dialogue; index 0 throws on an empty list.
        val dialogue = rsp.dialogueList[0]

        // 查找匹配的组
        val targetGroup = dialogue.blockGroupList.firstOrNull { group ->
            group.groupId == info.guideGroupId
        }

        if (targetGroup != null) {
            val guideBlock = targetGroup.blockList.firstOrNull { it.blockId == info.guideBlockId }
            val currentSortId = guideBlock?.sortId ?: 1

            currentIndex2 = targetGroup.blockList.size
            currentMode = currentSortId

            if (currentSortId != 1) {
                val filteredBlocks = targetGroup.blockList
                    .filter { it.sortId < currentSortId }
                    .sortedWith(DialogueBlockComparator<UuVoiceCard.UU_GuideDialogueBlockInfo>())

                if (filteredBlocks.isNotEmpty()) {
                    val cardIndex = Ref.IntRef()
                    cardIndex.element = 0
                    for (block in filteredBlocks) {
                        val joinVoice =
                            joinVoices.firstOrNull { it.guideBlockId == block.blockId } ?: continue
                        if (joinVoice.pubUid != chatUid) {
                            // pendingCount ends up holding the pubUid of the last earlier voice
                            // not published by chatUid.
                            pendingCount = joinVoice.pubUid
                        }
                        val cardView = VoiceAcceptViewV2(this)
                        pendingCardViews[block.blockId] = cardView
                        cardView.layoutParams =
                            LinearLayout.LayoutParams(-1, -2)
                        findViewById<LinearLayout>(R.id.layoutRecord).addView(cardView, cardIndex.element)
                        cardView.bind(
                            hasAccompany, joinVoice, null, block, cardIndex.element
                        )
                        cardView.setPreventClickListener(
                            DialogueBlockClickHandler(
                                cardView, block, cardIndex, this, info
                            )
                        )
                        cardIndex.element++
                    }
                }
            }
        }
    }

    /**
     * 处理音乐引导数据
     */
    private fun initMusicBlock(
        info: VoiceInfo,
        rsp: UuVoiceCard.UU_SearchGuideMusicRsp
    ) {
        // Same card building as initDialogueBlock but for music blocks; the response must hold at
        // least one music entry.
        val musicData = rsp.musicList[0]

        // 查找匹配的组
        val targetGroup = musicData.blockGroupList.firstOrNull { group ->
            group.groupId == info.guideGroupId
        }

        if (targetGroup != null) {
            val guideBlock = targetGroup.blockList.firstOrNull { it.blockId == info.guideBlockId }
            val currentSortId = guideBlock?.sortId ?: 1

            currentIndex2 = targetGroup.blockList.size
            currentMode = currentSortId

            if (currentSortId != 1) {
                val filteredBlocks = targetGroup.blockList
                    .filter { it.sortId < currentSortId }
                    .sortedWith(MusicBlockComparator<UuVoiceCard.UU_GuideMusicBlockInfo>())

                if (filteredBlocks.isNotEmpty()) {
                    val cardIndex = Ref.IntRef()
                    cardIndex.element = 0
                    for (block in filteredBlocks) {
                        val joinVoice =
                            joinVoices.firstOrNull { it.guideBlockId == block.blockId } ?: continue
                        if (joinVoice.pubUid != chatUid) {
                            pendingCount = joinVoice.pubUid
                        }

                        val cardView = VoiceAcceptViewV2(this)
                        pendingCardViews[block.blockId] = cardView

                        cardView.layoutParams =
                            LinearLayout.LayoutParams(-1, -2)
                        val layout = findViewById<LinearLayout>(R.id.layoutRecord)
                        layout.addView(cardView, cardIndex.element)
                        cardView.bind(hasAccompany, joinVoice, block, null, cardIndex.element)
                        cardView.setPreventClickListener(
                            MusicBlockClickListener(
                                cardView, block, joinVoice, cardIndex, this, info
                            )
                        )
                        cardIndex.element++
                    }
                }
            }
        }
    }

    /**
     * 初始化历史数据
     */
    private fun initHistoryData() {
        val joinVoiceStr = intent.getStringExtra("joinVoiceId")
        if (!joinVoiceStr.isNullOrEmpty()) {
            val ids = Gson().fromJson<List<Long>>(
                joinVoiceStr,
                object : TypeToken<List<Long>>() {}.type
            )
            joinVoiceIds.addAll(ids)
        }

        voiceInfo?.let { info ->
            if (!joinVoiceIds.contains(info.voiceId)) {
                joinVoiceIds.add(info.voiceId)
            }
        }

        doIOLaunch {
            val voices = VoiceCardController.instance.reqBatchGetVoiceInfoReq(joinVoiceIds)
                ?.map { VoiceInfo(it) } ?: emptyList()
            withIO {
                run {
                    joinVoices.addAll(voices)
                    loadBlockByVoiceType()
                }
            }
        }
    }

    /**
     * 加载歌词
     */
    private fun loadLyric(s: String, isOther: Boolean) {
        val blockRes = GsonUtil.getGson().fromJson2(s, BlockRes::class.java)

        // 选择歌词 URL
        val lrcUrl = if (hasAccompany && !TextUtils.isEmpty(blockRes.lyric_v2)) {
            blockRes.lyric_v2
        } else {
            blockRes.linesUrl
        }

        lrcUrl?.let {
            val fullUrl = if (!it.startsWith("http")) {
                AppConfigManager.getBaseUrlWithSlash() + it.trimStart('/')
            } else {
                it
            }

            OkHttpUtils.getAsync(fullUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread(NetworkExceptionTip)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response arrives off the UI thread and may come after the page closed,
                    // so destroyed state is checked before and after posting to the UI.
                    if (isDestroyed) {
                        response.close()
                        return
                    }

                    val content = response.body()?.string()?.trim() ?: return

                    runOnUiThread {
                    if (isDestroyed) return@runOnUiThread
                    if (!isOther) {
                        contentText = content
                        LogUtil2.logInfo(
                            "downBlockRes myContent ${
                                contentText
                            }"
                        )

                        // With BGM, the lyric is parsed into timed lines and its window kept in
                        // whole seconds; for example, a first start of 12345 ms gives 12.
                        if (hasBgm) {
                            val dataList = findViewById<View>(R.id.my)
                                .findViewById<LrcGroup>(R.id.text)
                                .parseLrc(content)

                            if (dataList.isNotEmpty()) {
                                setLrcStartSec(

                                    (dataList.first().start / 1000L).toInt()
                                )
                                setLrcEndSec(

                                    (dataList.last().end / 1000L).toInt()
                                )
                            }
                        } else {
                            findViewById<View>(R.id.my)
                                .findViewById<LrcGroup>(R.id.text)
                                .setLrc(content)
                        }

                        // For dialogues or cards without BGM, the user's card is selected once
                        // layout has run and 200 ms have passed, and isAnimating is cleared so
                        // onStop works normally again.
                        voiceInfo?.let { info ->
                            if (info.voiceType == 2 || !hasBgm) {
                                findViewById<NestedScrollView>(R.id.scrollView)
                                    .post(object : Runnable {
                                        override fun run() {
                                            findViewById<View>(R.id.other)
                                                .findViewById<LrcGroup>(R.id.text)
                                                .postDelayed(object : Runnable {
                                                    override fun run() {
                                                        onViewClicked(findViewById<View>(R.id.my))
                                                        setAnimating(false)
                                                    }
                                                }, 200L)
                                        }
                                    })
                            }
                        }
                    } else {
                        findViewById<View>(R.id.other)
                            .findViewById<LrcGroup>(R.id.text)
                            .setLrc(content)
                        // The other's lyric also feeds lrcList, which the accompaniment recorder
                        // reads through recordMode.
                        lrcList.clear()
                        lrcList.addAll(LrcParser.parseLrc(content, false))
                    }
                    }
                }
            })
        }
    }

    fun getLrcList(): MutableList<LrcBean> = lrcList

    /**
     * Shows the avatar ring and hides the play icon of the given card.
     */
    private fun showIdleState(current: View) {
        val other = current.findViewById<View>(R.id.iconBg)
        other.visibility = View.VISIBLE
        val imageView = current.findViewById<ImageView>(R.id.playImage)
        imageView.visibility = View.GONE
    }

    /**
     * Hides and stops the avatar ring. On the user's card, the play icon shows only when a take
     * file path exists.
     */
    private fun refreshPlayImage(view: View) {
        val icon = view.findViewById<View>(R.id.iconBg)
        icon.visibility = View.GONE
        view.findViewById<View>(R.id.iconBg).clearAnimation()
        if (view == findViewById<View>(R.id.my)){
            if (TextUtils.isEmpty(currentResUrl)) {
                view.findViewById<ImageView>(R.id.playImage).visibility = View.GONE
            } else {
                view.findViewById<ImageView>(R.id.playImage).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads the incoming card's block. Success first requests the next block (the user's own) and
     * then loads this block's lyric into the other card. 28013 takes the not-found path; any other
     * code shows the server message.
     */
    private fun loadGuideMusicBlock(blockId: Int) {
        VoiceCardController.instance.reqGetGuideMusicBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    updateCardIndex(rsp.blockInfo.nextBlockId)
                    updateStatus(rsp.blockInfo.resUrl,true)
                }
                28013 -> {
                    updatePausedState(true)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

    /**
     * Searches the block's music and passes the first result's musicOffset as the record start; an
     * empty list builds no recorder.
     */
    private fun searchGuideMusic(blockInfo: UuVoiceCard.UU_GuideMusicBlockInfo?) {
        blockInfo?.let {
            VoiceCardController.instance.reqSearchGuideMusicReq(1, 3, blockInfo.musicId, 0, 1) { rsp ->
                rsp?.let {
                    val musicList = rsp.musicList
                    musicList?.let {
                        loadingDialog4?.setLoadingStep(3)
                        if (musicList.size != 0) {
                            SDLog.i(logTag, "musice = " + musicList[0].baseInfo.showName)
                            this@VoiceAcceptActivity.initAcceptVoiceRecorderWithPermissionCheck(blockInfo, musicList[0].baseInfo.musicOffset.toLong())
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread. It sets isAnimating so onStop leaves the page alone, shows the
     * not-found text, selects a card, and hides the start button and tip. With BGM it also hides
     * ear-back and dismisses the loading dialog.
     */
    private fun showNotFound(hasBgm: Boolean) {
        runOnUiThread {
            if (isDestroyed) return@runOnUiThread
            setAnimating(true)
            if (hasBgm) {
                findViewById<View>(R.id.other).findViewById<LrcGroup>(R.id.text).showText(getString(R.string.guide_info_not_found_tips))
                findViewById<View>(R.id.my).findViewById<LrcGroup>(R.id.text).showText(getString(R.string.guide_info_not_found_tips))
                onViewClicked(findViewById(R.id.other))
                findViewById<View>(R.id.other).findViewById<ImageView>(R.id.playImage).visibility = View.GONE
            } else {
                //click my
                findViewById<View>(R.id.my).findViewById<LrcGroup>(R.id.text).showText(getString(R.string.guide_info_not_found_tips))
                onViewClicked(findViewById(R.id.my))
            }
            if (hasBgm) {
                findViewById<TextView>(R.id.tvEarBack).isGone()
                loadingDialog?.dismiss()
            }
            findViewById<ImageView>(R.id.startRecord).visibility = View.GONE
            findViewById<TextView>(R.id.tip).visibility = View.GONE
        }
    }

    /**
     * Loads the user's own block. On success it records this id as nextBlockId and the following
     * id as thirdBlockId; with BGM it also starts the music search that builds the recorder.
     */
    private fun loadNextMusicBlock(blockId: Int) {
        // Loading step 1 is set only with accompaniment, and step 2 only when hasBgm is true.
        if (hasAccompany)
            loadingDialog4?.setLoadingStep(1)
        VoiceCardController.instance.reqGetGuideMusicBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    if (hasBgm) {
                        loadingDialog4?.setLoadingStep(2)
                        handleGuideMusicBlock(rsp.blockInfo)
                    }
                    updateStatus(rsp.blockInfo.resUrl,false)
                    setMaxCount(blockId)
                    setEarBackCount(rsp.blockInfo.nextBlockId)
                }
                28013 -> {
                    updatePausedState(false)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

    /**
     * A next id of 0 means no block follows the incoming one, so the user's block is not loaded
     * and nextBlockId stays 0.
     */
    private fun loadDialogueBlock(blockId: Int) {
        VoiceCardController.instance.reqGetGuideDialogueBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    if (rsp.blockInfo.nextBlockId != 0) {
                        onCountChanged(rsp.blockInfo.nextBlockId)
                    } else {
                        LogUtil2.logInfo("VoiceAcceptActivity nextBlockId is 0,blockId:$blockId ,voiceCardId:${voiceInfo?.voiceId}")
                    }
                    updateStatus(rsp.blockInfo.resUrl,true)
                }
                28014 -> {
                    updatePausedState(true)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

    private fun loadNextDialogueBlock(blockId: Int) {
        VoiceCardController.instance.reqGetGuideDialogueBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    updateStatus(rsp.blockInfo.resUrl,false)
                    setMaxCount(blockId)
                    setEarBackCount(rsp.blockInfo.nextBlockId)
                }
                28014 -> {
                    updatePausedState(false)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

    private var recordIndex = 0

    private var isFinish = false

    // 为 true 时，权限被拒绝后关闭加载框
    private var isProcessing = false

    /**
     * Releases the accompaniment recorder and the headset receiver, and drops card references so
     * the views are not held after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)

        // 清理所有的 View 缓存
        pendingCardViews.clear()
        activeCardViews.clear()

        voiceRecorder?.release()
        headSetChecker.unregister(AppHelper.getContext())
        stopWaveAnimation()
    }

    data class VoiceAcceptDoneEvent(val title: String, val type: Int, val voiceId: Long)

    data class SendDynamicMsgRspEvent(val rsp: UuVoiceCard.UU_SendVoiceToImRsp)

    private val activeCardViews = mutableMapOf<Int, VoiceAcceptViewV2>()

    /**
     * Compares the card's y with the scroll view's visible rectangle. For example, with 0..1000
     * visible and a card at 1200..1500, it scrolls down by 500 and returns false. It returns true
     * only when the card lies strictly inside.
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

    /**
     * Scales the ring up from half size and the stop button down from 1.5× together, over
     * animationDuration ms.
     */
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
        animatorSet.playTogether(scaleY, scaleX, shape1, shape2)

        animatorSet.start()
    }

    fun startWaveAnimation() {
        findViewById<MyLottieAnimationView>(R.id.waveAnimationView).visible()
        LottieUtils.playAnimation(
            findViewById<MyLottieAnimationView>(R.id.waveAnimationView),
            this,
            "lottie_recordingmotion/data.json",
            -1
        )
    }

    fun stopWaveAnimation() {
        LottieUtils.stopLottie(findViewById<MyLottieAnimationView>(R.id.waveAnimationView))
        findViewById<MyLottieAnimationView>(R.id.waveAnimationView).gone()
    }

    // 录音权限被拒绝
    fun onRecordPermissionDenied() {
        SDLog.i(tagName, "OnShowRationale OnPermissionDenied")
        // Dismisses the loading dialog shown in onCreate, so it does not stay over the page.
        loadingDialog?.dismiss()
    }

    // 录音权限被拒绝且不再询问
    fun onRecordPermissionNeverAskAgain() {
        SDLog.i(tagName, "OnShowRationale OnNeverAskAgain")
        loadingDialog?.dismiss()
        ToastUtils.show(R.string.no_permission_audio)
    }

    /**
     * Passes the request code and grant results on to the two-argument onRequestPermissionsResult
     * after the platform handler runs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.onRequestPermissionsResult(requestCode, grantResults)
        SDLog.i(tagName, "OnShowRationale onRequestPermissionsResult")
    }

    // ---- Members the page and its helper classes (RecorderEventListener, PlayOtherClickAction,
    // InitAcceptRecorderAction, MusicBlockClickListener, HistoryDataLoader, ...) call. ----

    /** Posted when the reply was sent to IM (SendSuccessAction). */
    data class VoiceSendRspEvent(val rsp: UuVoiceCard.UU_SendVoiceToImRsp)

    /** The recording file the background-music mix reads and replaces. */
    private var recordPath: String?
        get() = currentResUrl
        set(value) {
            currentResUrl = value
        }

    /** The accompaniment recorder's output (same file [sendVoice] uploads). */
    private var voiceRecordPath: String?
        get() = currentResUrl
        set(value) {
            currentResUrl = value
        }

    /** Length of the last take in ms. */
    private var duration: Long
        get() = recordDuration
        set(value) {
            recordDuration = value
        }

    /**
     * Read by checkEarBack; the mix callback resets it to false on every path.
     */
    private var muted = false

    /** Lyric window of the accompaniment (seconds), from the lyric of my block. */
    private var lrcStartSec = 0
    private var lrcEndSec = 0

    /**
     * Read-only views of the page state for the helper classes that receive this activity.
     */
    val fromIm: Boolean get() = isFromIm
    val autoPlay: Boolean get() = isAutoPlay
    val recordingFlag: Boolean get() = isRecording
    /**
     * True once the page is destroyed or the isFinishing field is set.
     */
    val isReleased: Boolean get() = isDestroyed || isFinishing
    var isSubmitting: Boolean
        get() = isSending
        set(value) {
            isSending = value
        }
    val chatPeerUid: Int get() = chatUid

    /** Whether the recorder sings along a song (voice type 1) rather than a dialogue. */
    val headsetMode: Boolean get() = voiceInfo?.voiceType == 1

    /** Lyric lines of the previous block, handed to the recorder. */
    val recordMode: MutableList<LrcBean> get() = lrcList

    val voiceIdList: MutableList<Long> get() = joinVoiceIds
    val voiceInfoList: MutableList<VoiceInfo> get() = joinVoices

    fun getLoadingDialog(): LoadingDialogFragment? = loadingDialog

    private fun setLrcStartSec(sec: Int) {
        lrcStartSec = sec
    }

    private fun setLrcEndSec(sec: Int) {
        lrcEndSec = sec
    }

    private fun getCurrentPosition(): Long = getTotalDuration().toLong()

    private fun getProgress2(): Long = recordDuration

    private fun setMuted(mute: Boolean) {
        muted = mute
    }

    private fun isMuted(): Boolean = muted

    /**
     * Used by the mix and download callbacks to skip toasts and drop results once the page is
     * going away.
     */
    private fun isStopped(): Boolean = isDestroyed || isFinishing || isCanceled

    private fun setLockScreen(keepOn: Boolean) {
        if (keepOn) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** Reads the launch flags the page state starts from. */
    private fun initRecorderState() {
        // Must run after voiceInfo and hasAccompany are set, since acceptCard and hasBgm are plain
        // copies taken here.
        isRecording = false
        isPaused = false
        isFromIm = intent.getBooleanExtra("EXTRA_IS_FROM_IM", false)
        acceptCard = voiceInfo
        hasBgm = hasAccompany
        avatarAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim_avatar)
    }

    /** Loads the earlier replies of the chain, then the guide blocks. */
    private fun loadGuideBlock() {
        initHistoryData()
    }

    /**
     * Stores the processing flag; false also dismisses loadingDialog4 without throwing when state
     * is already saved.
     */
    fun updateLoading(loading: Boolean) {
        isProcessing = loading
        if (!loading) {
            loadingDialog4?.dismissAllowingStateLoss()
        }
    }

    /** Tap on my part: plays my take (or stops the other's voice). */
    private fun switchSelfAcvitivy(playOther: Boolean) {
        togglePlay(!playOther)
    }

    private fun setPosition(position: Int) {
        currentIndex = position
    }

    /** Stops what is playing and puts every earlier reply card back to idle. */
    fun startLoading() {
        ImAudioManager.stop()
        deselectOthers(-1)
    }

    /** Plays the chain from the first reply card. */
    private fun onVoiceEnd() {
        resetRecordIndex()
    }

    private fun checkMicAndStartTimer2() {
        startCountdownTimer()
    }

    private fun loadVoiceList() {
        scrollViewIntoView(findViewById<View>(R.id.my))
    }

    /**
     * Headset changes during a take only log; ear-back is not switched mid-recording.
     */
    private fun startVoiceCard() {
        SDLog.i(tagName, "headset change ignored while recording")
    }

    /** Shows (and applies) or hides the ear-back switch. */
    private fun doOnEarBack(enable: Boolean) {
        if (enable) {
            tvEarBack.visible()
            tvEarBack.setDebounceClickListener(300) { onEarBackClick() }
            setEarBack(headSetChecker.isConnected && SpUtils.getDefault().getBoolean(PrefKeys.selectEarback, true))
            checkEarBack()
        } else {
            setEarBack(false)
            tvEarBack.gone()
        }
    }

    /**
     * Marks the other's voice as stopped and idles both cards.
     */
    fun resetState() {
        isOtherPlaying = false
        stopPlayAnimation(findViewById(R.id.other))
        refreshPlayImage(findViewById(R.id.my))
    }

    private fun updatePlayState(playing: Boolean) {
        val other = findViewById<View>(R.id.other)
        if (playing) startPlayAnimation(other) else stopPlayAnimation(other)
    }

    private fun showPlayingSignal(view: View) {
        view.findViewById<LrcGroup>(R.id.text).isSelected = true
    }

    /** Switches the page to its recording state. */
    fun startPlayback() {
        resetUi()
    }

    /** The 3 s countdown ended: recording starts. */
    private fun showNextCard() {
        countdown.visibility = View.GONE
        startRecordMyAudio()
    }

    /**
     * Cancels the finished countdown and clears the field, so later cancel calls find nothing to
     * stop.
     */
    private fun stopHeadsetCheck() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** Stops any voice still playing before the recorder takes the audio. */
    fun releaseRecorder() {
        ImAudioManager.stop()
        AudioPlayerManager.instance.stop()
    }

    /** The recorder is ready (or a take was dropped): back to the idle record state. */
    fun finishRecording() {
        isRecording = false
        resetRecordView()
    }

    /**
     * Back to the idle record view after a take is dropped.
     */
    private fun prepareRecording() {
        resetRecordView()
    }

    /** The take is kept: shows send / cancel. */
    private fun hideCards() {
        showDoneState()
    }

    private fun onRecordStopped() {
        showDoneState()
    }

    /** The mix replaced the take: shows it as done, ready to play. */
    private fun resumePlayback() {
        showDoneState()
        refreshPlayImage(findViewById(R.id.my))
    }

    /** Mixing was dropped: the raw take stays and is shown as done. */
    private fun refreshLrcList() {
        bgmDownloading = false
        hideLoading()
        showDoneState()
    }

    private fun setAnimating(animating: Boolean) {
        isAnimating = animating
    }

    private fun onViewClicked(view: View) {
        view.findViewById<LrcGroup>(R.id.text).isSelected = true
        scrollViewIntoView(view)
    }

    private fun handleGuideMusicBlock(info: UuVoiceCard.UU_GuideMusicBlockInfo?) {
        searchGuideMusic(info)
    }

    /** Loads the lyric of a block: [isOther] for the previous speaker's block, else mine. */
    private fun updateStatus(resUrl: String, isOther: Boolean) {
        loadLyric(resUrl, isOther)
    }

    /**
     * Stores the user's own block id, later submitted as guideBlockId.
     */
    private fun setMaxCount(blockId: Int) {
        nextBlockId = blockId
    }

    /**
     * Stores the block after the user's; 0 makes isEnd true.
     */
    private fun setEarBackCount(blockId: Int) {
        thirdBlockId = blockId
    }

    private fun updateCardIndex(nextId: Int) {
        loadNextMusicBlock(nextId)
    }

    private fun onCountChanged(nextId: Int) {
        loadNextDialogueBlock(nextId)
    }

    /** The block no longer exists on the server. */
    private fun updatePausedState(isOther: Boolean) {
        showNotFound(hasBgm)
    }

    /** Brings a tapped reply card into view; true when it is already fully visible. */
    fun isViewSelected(view: View): Boolean = scrollViewIntoView(view)

    /**
     * Called by a reply card when it starts, so the other cards go idle and playNextRecord
     * continues from this index.
     */
    fun onIndexChanged(index: Int) {
        currentIndex = index
        deselectOthers(index)
    }

    fun updateDialogueHistory(info: VoiceInfo, rsp: UuVoiceCard.UU_SearchGuideDialogueRsp) {
        initDialogueBlock(info, rsp)
    }

    fun updateMusicHistory(info: VoiceInfo, rsp: UuVoiceCard.UU_SearchGuideMusicRsp) {
        initMusicBlock(info, rsp)
    }

    fun updateHistoryInfo(unused: Any?) {
        loadBlockByVoiceType()
    }

    fun handleSendVoiceToImRsp(rsp: UuVoiceCard.UU_SendVoiceToImRsp) {
        onSendSuccess(rsp)
    }
}

/*
 * Previews a recorded slog draft: the draft arrives as JSON in the launching intent, and the voice
 * PCM, with or without background music, plays through SLogAudioTrackManager while the current
 * text and picture follow the play position. The user can switch noise suppression, change music
 * and volume, caption style, sound effect and picture, and move on to publishing. All state lives
 * in the lazily decoded recordDraftsInfo, which helper classes such as PreviewAudioSaver, the
 * download coroutine and the dialogs read and change through this activity's public members.
 * Volume and filter changes schedule a delayed draft save, and releaseResources undoes what
 * onCreate and initDataObserver register.
 */
package com.welvevia.activity

import com.welvevia.utils.StatusBarUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.CheckNetwork
import com.welvevia.base.doLaunch
import com.welvevia.media.muxer.audio.AudioFileDeleter
import java.io.File
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.IndicatorSeekBar
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.rennonix.happy.hclibrary.base.view.visible
import com.tencent.mars.comm.PlatformComm
import com.yalantis.ucrop.UCrop
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.utils.DevTestUtils
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.media.player.AudioTrackManager
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.utils.showLoading
import com.welvevia.utils.hideLoading
import com.welvevia.media.player.SLogAudioTrackManager
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.op.OP
import com.welvevia.slogv2.PreviewSoundEffectEngine
import com.welvevia.slogv2.SlogLoadingDialog
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.LrcParser
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.ChangeCaptionInfoDialog
import com.welvevia.view.ChangeSlogSlideSoundEffectDialog
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.slog.StrokeTextView
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.welvevia.viewmodel.SlogSoundEffectCategory
import com.welvevia.viewmodel.SlogSoundEffectType
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.util.ArrayList

/**
 * 录音 Slog 的编辑选择界面
 */
@RuntimePermissions
class SlogPreviewActivity() : BaseGradientBgActivity() {
    /**
     * Renames the voice PCM that the draft currently plays to the name previewInfo generates and
     * stores the new path back. It returns null when the draft has no previewInfo and Unit
     * otherwise.
     */
    class PreviewAudioSaver(val activity: SlogPreviewActivity) {
        suspend fun save(): Unit? {
            val previewInfo = activity.recordDraftsInfo.previewInfo ?: return null
            // One flag picks both the generated name variant and the path field that is read and
            // then written, so the name and the stored path always refer to the same file.
            val nsRequired = activity.isNoiseSuppressed()
            val audioName = previewInfo.generateAudioName(nsRequired)
            val originalPath = if (nsRequired) activity.recordDraftsInfo.previewInfo!!.voiceNsPcmPath else activity.recordDraftsInfo.previewInfo!!.voicePcmPath
            val file = File(originalPath)
            // Swap the file name for the generated audio name, keeping the directory
            val dstPath = file.absolutePath.replace(file.name, "$audioName.pcm")
            SDLog.i(activity.tagName, "dstPath:$originalPath toSetName:$dstPath")
            AudioFileDeleter.rename(file, dstPath)
            if (nsRequired) {
                activity.recordDraftsInfo.previewInfo!!.voiceNsPcmPath = dstPath
            } else {
                activity.recordDraftsInfo.previewInfo!!.voicePcmPath = dstPath
            }
            return Unit
        }
    }

    /**
     * Reloads the slog picture when connectivity returns, but only while isLoading is false.
     * initSlogPic sets isLoading once a picture URL is known, so a reconnect after a successful
     * load does not reload it again.
     */
    inner class NetworkListener : CheckNetwork.CheckNetworkListener {

        override fun onNetworkChange(isConnected: Boolean) {
            if (isConnected && !isLoading) {
                doLaunch {
                    initSlogPic()
                }
            }
        }

    }

    /**
     * The dialog is built once and kept in musicVolumeDialog, so the callback and hasDraftBgm are
     * fixed at first use. Later calls only show it again and re-apply the bgm name.
     */
    private fun showPrePublishDlgV2() {
        if (this.musicVolumeDialog == null) {
            val previewInfo = recordDraftsInfo.previewInfo
            val hasDraftBgm: Boolean
            // Each seek-bar or filter change is applied to the player at once and then
            // saveDatasWithChecking schedules a delayed draft save. A newly chosen track starts
            // downloadMusic instead.
            val initCallback = object : ChangeMusicOrVolumeDialog.OnChangeListener {
                override fun onBgmChanged(bgmInfo: SlogInfoWrapper.BgmInfo) {
                    this@SlogPreviewActivity.bgmInfo = bgmInfo
                    downloadMusic()
                }

                // Reads the player's current maxima and levels and writes them into both seek bars
                // on the main thread, so the dialog shows what the player really uses.
                override fun onResetVolume() {
                    run {
                        onMainThread {
                            val max = getAudioTrackManager().maxMusicVolumeCal
                            val progress = getAudioTrackManager().bgmVolume
                            val pgMaxVoiceVolume = getAudioTrackManager().maxVoiceVolumeCal
                            val pgVoiceVolume = getAudioTrackManager().voiceVolume
                            SDLog.i(
                                tagName,
                                "initCallback  getPgMaxMusicVolume " + max +
                                        " getPgCurrentMusicVolume " + progress +
                                        " getPgMaxVoiceVolume " + pgMaxVoiceVolume +
                                        " getPgCurrentVoiceVolume " + pgVoiceVolume
                            )

                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)
                                ?.setMax(max)
                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)
                                ?.setValue(progress)
                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)
                                ?.setMax(pgMaxVoiceVolume)
                            musicVolumeDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)
                                ?.setValue(pgVoiceVolume)
                        }
                    }
                }

                override fun onSeekBarVolume(progress: Int) {
                    SDLog.i(tagName, "onSeekBarVolume progress:$progress")
                    getAudioTrackManager().adjustVoiceVolume(progress)
                    saveDatasWithChecking()
                }

                override fun onSeekBarMusic(progress: Int) {
                    SDLog.i(tagName, "onSeekBarMusic progress:$progress")
                    getAudioTrackManager().adjustBgmVolume(progress)
                    saveDatasWithChecking()
                }

                override fun onSetFilterBgm(isFilter: Boolean) {
                    SDLog.d(tagName, "onSetFilterBgm isFilter:$isFilter")
                    getAudioTrackManager().filterBgm = isFilter
                    saveDatasWithChecking()
                }
            }
            // hasDraftBgm is true when the headset flag is set or when the draft has no bgm path,
            // and false only when a non-empty bgm path exists without the headset flag. For
            // example, userHeadSet false with bgmPath "a.pcm" gives false.
            if (recordDraftsInfo.userHeadSet) {
                hasDraftBgm = true
            } else {
                val bgmPath = recordDraftsInfo.bgmPath
                hasDraftBgm = if (bgmPath != null && bgmPath.isNotEmpty()) false else true
            }
            this.musicVolumeDialog = ChangeMusicOrVolumeDialog(this, previewInfo, initCallback, hasDraftBgm)
        }
        // This runs on every opening, not only on creation: a draft with a bgm path gets its
        // filter switched off and its music name shown each time.
        musicVolumeDialog?.show()
        if (recordDraftsInfo.bgmPath.isNotNullOrEmpty()) {
            musicVolumeDialog?.setFilterBgm(false)
            musicVolumeDialog?.setBgmName(recordDraftsInfo.bgmName)
        }
    }

    /**
     * A null mood JSON is passed on as an empty string; the last two arguments are always false
     * and null here.
     */
    private fun playMoodContent(moodJson: String?, duration: Int) {
        findViewById<PlayMoodAnimationView>(R.id.llMood).start(moodJson ?: "", duration, false, null)
    }

    // Toggles noise suppression, regenerates the preview PCM and reports whether it was renamed
    fun isHideLoading() : Boolean {
        // pausePlayer calls togglePause on the player, and it runs before any PCM is rebuilt or
        // renamed.
        pausePlayer()
        // isDenoise is the state before the switch, and each branch builds the file for the
        // opposite state. With suppression off, the noise-suppressed file is built and written to
        // voiceNsPcmPath; with it on, the plain file is built and written to voicePcmPath.
        val isDenoise = viewModel.voiceNsOpen.value == true
        val pcmPath: String
        var toSetName: String
        var isChanged = false
        if (!isDenoise) {
            val previewInfo = recordDraftsInfo.previewInfo
            if (previewInfo != null) {
                pcmPath = previewInfo.voiceNsPcmPath ?: ""
                // True when the headset flag is set or the draft has no bgm PCM; only this branch
                // passes such a flag to handleNsAll.
                val isNotExistBgmSub = recordDraftsInfo.userHeadSet || recordDraftsInfo.bgmPcmPath.isNullOrEmpty()
                soundEffectEngine.handleNsAll(previewInfo.audioInfos, isNotExistBgmSub)
                val voiceEffectHash = previewInfo.generateAudioName(true)
                val voiceNsPcmPath = soundEffectEngine.apply(previewInfo.audioInfos, recordDraftsInfo.id)
                val oldFile = File(voiceNsPcmPath)
                toSetName = oldFile.absolutePath.replace(oldFile.name, "$voiceEffectHash.pcm")
                SDLog.i(tagName, "voiceNsPcmPath:$pcmPath toSetName:$toSetName")
                // The rename happens only when the generated name differs from the stored path.
                // For example, stored "/d/a.pcm", engine output "/d/tmp.pcm" and name "b" give
                // "/d/b.pcm", so the file is renamed, stored and isChanged becomes true. If the
                // stored path already equals the target, nothing is renamed.
                if (pcmPath != toSetName) {
                    isChanged = true
                    AudioFileDeleter.rename(oldFile, toSetName)
                    recordDraftsInfo.previewInfo?.voiceNsPcmPath = toSetName
                    SDLog.i(tagName, "renameFile toSetName:$toSetName")
                }
            }


        } else {
            val previewInfo = recordDraftsInfo.previewInfo
            if (previewInfo != null) {
                pcmPath = previewInfo.voicePcmPath ?: ""
                soundEffectEngine.handleNsAll(previewInfo.audioInfos)
                val voiceEffectHash = previewInfo.generateAudioName(false)
                val voiceNsPcmPath = soundEffectEngine.apply(previewInfo.audioInfos, recordDraftsInfo.id)
                val oldFile = File(voiceNsPcmPath)
                toSetName = oldFile.absolutePath.replace(oldFile.name, "$voiceEffectHash.pcm")
                SDLog.i(tagName, "voicePcmPath:$pcmPath toSetName:$toSetName")
                if (pcmPath != toSetName) {
                    isChanged = true
                    AudioFileDeleter.rename(oldFile, toSetName)
                    recordDraftsInfo.previewInfo?.voicePcmPath = toSetName
                    SDLog.i(tagName, "renameFile toSetName:$toSetName")
                }
            }
        }
        // The flag flips even without previewInfo, in which case the result is false. postValue is
        // asynchronous, so voiceNsOpen.value can still hold the old state right after this
        // returns.
        val previewInfo = recordDraftsInfo.previewInfo
        previewInfo?.isNoiseSuppress = isDenoise.not()
        viewModel.voiceNsOpen.postValue(!isDenoise)
        return isChanged
    }

    companion object {
        /** Makes sure the slog picture is uploaded (its url known) before publishing. */
        suspend fun uploadPreview(activity: SlogPreviewActivity) {
            activity.waitForCover()
        }

        /** Same as [startFromDraft]. */
        fun start(context: Context, recordDraftsInfo: RecordDraftsInfo, fromNormalDraft: Boolean, fromType: Int) {
            startFromDraft(context, recordDraftsInfo, fromNormalDraft, fromType)
        }

        /**
         * Serialises the whole draft with Gson. The three extra keys must match the ones
         * recordDraftsInfo, isFromDrafts and fromType read back lazily in the new activity.
         */
        fun startFromDraft(
            context: Context, recordDraftsInfo: RecordDraftsInfo, fromNormalDraft: Boolean,
            fromType: Int
        ) {
            val json = Gson().toJson(recordDraftsInfo)
            val intent = Intent(context, SlogPreviewActivity::class.java)
            intent.putExtra("RECORD_DRAFTS_INFO", json)
            intent.putExtra("IS_FROM_NORMAL_DRAFT", fromNormalDraft)
            intent.putExtra("FROM_TYPE", fromType)
            context.startActivity(intent)
        }
    }

    /**
     * 播放状态
     */
    enum class SlogPlayState {
        STATE_PLAYING,
        STATE_PAUSE,
        STATE_STOP,
    }

    /**
     * viewModel
     */
    lateinit var viewModel: SLogPreviewViewModel

    /**
     * 引擎
     */
    var soundEffectEngine: PreviewSoundEffectEngine = PreviewSoundEffectEngine()

        private set

    /**
     * slog 数据管理
     */
    var slogInfoWrapper: SlogInfoWrapper? = null

    /**
     * Music/Volume Dialog
     */
    var musicVolumeDialog: ChangeMusicOrVolumeDialog? = null

    /**
     * Track picked in the music dialog. downloadMusic does nothing while this is null, and
     * saveDraftsInfo and onBgmPcmReady copy it into previewInfo.bgmInfo.
     */
    var bgmInfo: SlogInfoWrapper.BgmInfo? = null

    /**
     * Set to the play argument in setPlaying and forced to true when draft volumes are restored;
     * in this class it is only read by that method's log line.
     */
    var useLastVolume: Boolean = false

    /**
     * While true, setPlaying returns without starting playback. goPublish sets it before leaving
     * for the publish page and onStart clears it. It is volatile because setPlaying may be reached
     * through onMainThread from other threads.
     */
    @Volatile
    private var isBackgrounded = false

    /**
     * Set by initSlogPic once a picture URL exists and cleared by networkChecker when the network
     * returns; NetworkListener reloads the picture only while it is false.
     */
    var isLoading = false

    var currentIndex = 0

    /**
     * Lazily created lookup cache used only by findViewByIdCached.
     */
    private var viewCache47: SparseArray<View>? = null

    /**
     * If set, it is removed from audioTrackManager2 in releaseResources before that player is
     * released.
     */
    var audioTrackListener: AudioTrackManager.AudioTrackListener? = null

    /**
     * In this class only onVoicePlayStopped assigns it (to STATE_STOP). Play clicks, togglePlay
     * and the caption callbacks branch on it.
     */
    var playState: SlogPlayState = SlogPlayState.STATE_STOP

    /**
     * Stores the new caption type and restarts the preview so it is heard with the new style. From
     * STOP it starts, and from PAUSE it stops first so startPlay begins again at position 0. While
     * PLAYING, playback is left as it is.
     */
    private val captionTypeCallback: (captionType: Int) -> Unit = {
        viewModel.captionType.value = it
        when (playState) {
            SlogPlayState.STATE_STOP
            -> {
                setPlaying(true)
            }

            SlogPlayState.STATE_PAUSE
            -> {
                stopPlayer()
                setPlaying(true)
            }

            else -> {

            }
        }
    }

    /**
     * The Lazy is kept apart from the delegated property so releaseResources can test
     * isInitialized and release the dialog only if it was ever built. The initial caption type is
     * read from the view model on first show, with 0 if it is unset.
     */
    private val captionInfoDialogDelegate = lazy {
        ChangeCaptionInfoDialog(this, viewModel.captionType.value ?: 0, captionTypeCallback)
    }

    /**
     * 字幕设置弹窗
     */
    private val captionInfoDialog by captionInfoDialogDelegate

    var tipText: String = ""

    /**
     * Same pattern as the caption dialog: kept as a Lazy so release happens only for a dialog that
     * exists.
     */
    private val changeSoundEffectDialogDelegate = lazy {
        ChangeSoundEffectDialogCreator(this).invoke()
    }

    /**
     * 音效选择弹窗
     */
    private val soundEffectDialog by changeSoundEffectDialogDelegate

    /**
     * Shown by downloadMusic and dismissed by onDownloadEnded.
     */
    val loadingDialog3 by lazy {
        SlogLoadingDialog(this)
    }

    /**
     * Page进来的类型
     */
    val fromType: Int by lazy {
        // Without the extra, the DRAFT_TYPE ordinal is used; the value is handed on to
        // DynamicEditActivity in goPublish.
        intent.getIntExtra(
            "FROM_TYPE",
            NewSlogCreateActivity.SLogFormType.DRAFT_TYPE.ordinal
        )
    }

    /**
     * 是否是日常草稿
     */
    val isFromDrafts: Boolean by lazy {
        intent.getBooleanExtra("IS_FROM_NORMAL_DRAFT", false)
    }

    /**
     * 录音草稿信息
     */
    val recordDraftsInfo: RecordDraftsInfo by lazy {
        // Parsed once on first access. A missing, empty or unparseable extra yields a new default
        // instance from the no-argument constructor, so the rest of the page works on an empty
        // draft instead of failing.
        val jsonStr = intent.getStringExtra("RECORD_DRAFTS_INFO")
        if (TextUtils.isEmpty(jsonStr)) RecordDraftsInfo::class.java.newInstance() else {
            try {
                Gson().fromJson(jsonStr, RecordDraftsInfo::class.java)
            } catch (e: Exception) {
                RecordDraftsInfo::class.java.newInstance()
            }
        }
    }

    /**
     * 内嵌的歌词Info列表
     */
    val lrcBeanList = mutableListOf<MoodEditActivity.LrcBeanEx>()

    private val lrcLineCount = 2

    /**
     * Makes the saved draft volumes apply only on the first setPlaying after opening from a draft;
     * later plays keep whatever the user set.
     */
    private var isFirstVolumeApply = true

    /**
     * Registered in onCreate and unregistered in releaseResources. This listener only clears
     * isLoading and does not reload anything itself.
     */
    private val networkChecker = CheckNetwork().apply {
        setCheckNetworkListener(object : CheckNetwork.CheckNetworkListener {
            override fun onNetworkChange(isWifi: Boolean) {
                // Only a returning connection clears isLoading; other network changes leave it as is.
                if (isWifi) {
                    isLoading = false
                }
            }
        })
    }

    /**
     * Added to the slog player in onCreate and removed in releaseAudioTrack before the player is
     * released.
     */
    private var trackManagerListener: SLogAudioTrackManager.PlaybackListenerAdapter = SlogPreviewPlayerListener(this)

    /**
     * Second player, exposed as audioTrackManager for the sound-effect dialog and released in
     * releaseResources.
     */
    var audioTrackManager2: AudioTrackManager = AudioTrackManager()

    private val captionColors = ArrayList<Int>()

    /**
     * Appends one parsed colour per array entry, and a malformed entry makes Color.parseColor
     * throw. It is called once, from onCreate, so the list holds no duplicates.
     */
    private fun loadCaptionColors() {
        resources.getStringArray(R.array.captionStyleColor).forEach {
            captionColors.add(Color.parseColor(it))
        }
    }

    /**
     * When isPlaying becomes true, the play button is shown and the mood animation stopped; when
     * false, the button is hidden. The observer is kept in a field because it is registered with
     * observeForever and must be removed by reference in releaseResources.
     */
    private val playStateObserver = Observer<Boolean> { isPlaying ->
        if (isPlaying) {
            val playButton = findViewByIdCached(R.id.slogPreviewPlayBtn) as ImageView
            playButton.show()
            (findViewByIdCached(R.id.llMood) as PlayMoodAnimationView).stop()
            return@Observer
        }
        val playButton = findViewByIdCached(R.id.slogPreviewPlayBtn) as ImageView
        playButton.hide()
    }

    /**
     * 延时保存数据的任务
     */
    private val saveTask: Task = Task.create()

    /**
     * Order matters: the title is styled from cached views, the view model is created before
     * anything reads it, and the player listener is added before initPlayerAsync posts
     * SlogInitTask. Data observers are not attached here but later, when showPreviewControls runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        initViewsTitle()
        viewModel = ViewModelProviders.of(this).get(SLogPreviewViewModel::class.java)
        adjustForLongScreen()

        loadCaptionColors()

        initClickListener()

        getAudioTrackManager().addListener(trackManagerListener)
        initPlayerAsync()


        networkChecker.register()

        if (DevTestUtils.isTestMode()) {
            (findViewByIdCached(R.id.btnTestFinish) as Button).show()
            (findViewByIdCached(R.id.btnTestFinish) as Button).setOnClickListener {
                finish()
            }
        }

        if (recordDraftsInfo.bgmName.isNotNullOrEmpty()) {
            (findViewByIdCached(R.id.slogPreviewMusicTxt) as TextView).text = recordDraftsInfo.bgmName
        }
    }

    /**
     * On long screens the title bar is padded by the status bar height and the bottom guideline
     * sits 65 + 32 + 19.5 = 116.5 dp from the bottom.
     */
    private fun adjustForLongScreen() {
        if (MetaDataController.getInstance().isLongScreen) {
            val clTit = findViewByIdCached(R.id.ctTitle) as ConstraintLayout
            clTit.setPadding(0, StatusBarUtil2.getStatusBarHeight(this), 0, 0)

            val gl = findViewByIdCached(R.id.bottomGL) as Guideline
            gl.setGuidelineEnd(DisplayUtils.dipToPx(65f + 32f + 19.5f))
        }
    }

    /**
     * The publish checks run in an IO coroutine, off the main thread.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        doIOLaunch { SlogPublishChecker.runChecks() }
    }

    /**
     * Clearing the flag lets playback start again after returning from the publish page, which set
     * it.
     */
    override fun onStart() {
        isBackgrounded = false
        super.onStart()
    }

    /**
     * Only a playing preview is paused: pausePlayer calls togglePause, so it is not called in
     * other states.
     */
    override fun onStop() {
        super.onStop()
        if (playState == SlogPlayState.STATE_PLAYING) {
            pausePlayer()
        }
    }

    /**
     * Posting to the content view's queue runs SlogInitTask on the main thread after onCreate has
     * returned.
     */
    fun initPlayerAsync() {
        findViewById<View>(android.R.id.content).post(SlogInitTask(this))
    }

    /**
     * When either permission is missing, an explanation dialog is shown first. The
     * permission-checked picker call is then made in every case.
     */
    @Subscribe
    fun onSlogNeedLocalThumbnail(signal: SlogThumbnailSelectActivity.NeedLocalThumbnailSignal) {
        if (!PermissionUtils.hasSelfPermissions(
                this,
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
        }
        openImagePickerWithPermissionCheck()
    }

    /**
     * The picker allows one photo with cropping and uses request code 99, which onActivityResult
     * routes to handleSelectLocalImage. The explanation dialog is dismissed first.
     */
    @NeedsPermission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun openLocalPhoto() {
        dismissPermissionDialog()
        SDLog.d(tagName, "打开本地图片选择页面")
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(PlatformComm.context).setMaxChooseCount(1).setPauseOnScroll(true)
                .setSelectedPhotos(null).setCrop(true).setCameraFileDir(File(MediaController.getCameraFileDir()))
                .build(), 99
        )
    }

    /**
     * On denial the explanation dialog is replaced by the storage-permission dialog, whose
     * positive option opens the app's system settings.
     */
    @OnPermissionDenied("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun onStorageDenied() {
        dismissPermissionDialog()
        showPermissionDialog(R.string.permission_storage_title)
    }

    /**
     * After "never ask again" the dialog is dismissed and only a debug line is logged.
     */
    @OnNeverAskAgain("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun onCameraNeverAskAgain() {
        dismissPermissionDialog()
        LogUtil2.logDebug("onCameraNever")
    }

    /**
     * The two-argument onRequestPermissionsResult is the PermissionsDispatcher dispatcher that
     * routes the grant result to the annotated methods above.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
        SDLog.i(tagName, "OnShowRationale onRequestPermissionsResult")
    }

    /**
     * Only RESULT_OK results are handled. Code 99 comes from openLocalPhoto and 1005 from
     * openMoodEdit, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    // 处理裁剪后的图片
                    handleCropResult(data)
                }
                99 -> {
                    // 处理本地选择的图片
                    handleSelectLocalImage(data)
                }
                1005 -> {
                    // 处理文字编辑的结果
                    onActivityResultMoodEdit(data)
                }
            }
        }
    }

    /**
     * Back never finishes directly; it always goes through the back dialog.
     */
    override fun onBackPressed() {
        onBackClick()
    }

    override fun onBackClick() {
        showBackDialog()
    }

    override fun getLayoutId(): Int = R.layout.activity_slog_preview

    /**
     * Results are cached by id. A null lookup is stored as null, and the next get returns null
     * again, so a missing view is looked up anew each time. The cache is never cleared.
     */
    override fun findViewByIdCached(id: Int): View? {
        if (viewCache47 == null) {
            viewCache47 = SparseArray()
        }
        var view = viewCache47!!.get(id)
        if (view == null) {
            view = this.findViewById(id)
            viewCache47!!.put(id, view)
        }
        return view
    }

    fun getAudioTrackManager(): SLogAudioTrackManager {
        return slogTrackManager
    }

    /** The mixer the preview plays voice + background music through. */
    private val slogTrackManager = SLogAudioTrackManager()

    /**
     * The draft is marked as being edited before the dialog appears, so whatever the dialog saves
     * or returns carries that status.
     */
    fun showBackDialog() {
        recordDraftsInfo.status = RecordStatus.Edit
        launchMain {
            showBackDialogAsync()
        }
    }

    private suspend fun showBackDialogAsync() {
        showBackDialogAction()
    }

    fun pausePlayer() {
        getAudioTrackManager().togglePause()
    }

    fun stopPlayer() {
        getAudioTrackManager().stopPlay()
    }

    /**
     * The listener is removed before release so it gets no callbacks from a released player.
     */
    fun releaseAudioTrack() {
        getAudioTrackManager().removeListener(trackManagerListener)
        getAudioTrackManager().release()
    }

    /**
     * Teardown undoes onCreate and the observers: EventBus is unregistered first so no subscriber
     * runs during release, both players and the pending save are stopped, and dialogs are released
     * only if they were created. SlogPreviewDestroyed is posted and the view model's static cache
     * cleared last.
     */
    override fun releaseResources() {
        super.releaseResources()
        EventBusHelper.unregister(this)
        releaseAudioTrack()
        audioTrackListener?.let {
            audioTrackManager2.removeListener(it)
        }
        audioTrackManager2.release()
        viewModel.isPlaying.removeObserver(playStateObserver)
        musicVolumeDialog?.release()
        musicVolumeDialog = null
        EventBusHelper.post(OP.SlogPreviewDestroyed())
        saveTask.cancel()
        networkChecker.unregister()
        if (changeSoundEffectDialogDelegate.isInitialized()) {
            soundEffectDialog.release()
        }
        if (captionInfoDialogDelegate.isInitialized()) {
            captionInfoDialog.release()
        }
        (findViewByIdCached(R.id.llMood) as PlayMoodAnimationView?)?.stop()
        SLogPreviewViewModel.clearCache()
    }

    /**
     * 播放语音，play 会记录为 useLastVolume
     */
    fun setPlaying(play: Boolean) {
        // The play argument only feeds useLastVolume: playback starts whether it is true or false,
        // unless the page is backgrounded.
        if (isBackgrounded) {
            return
        }
        this.useLastVolume = play
        SDLog.d(tagName, "handleVoicePlay " + recordDraftsInfo.previewInfo)
        // For a draft without the headset flag but with a bgm PCM, the filter is forced on in both
        // the draft and the player. This happens before the previewInfo check, so it applies even
        // when playback then returns early.
        if (!recordDraftsInfo.userHeadSet && recordDraftsInfo.bgmPcmPath.isNotNullOrEmpty()) {
            recordDraftsInfo.previewInfo?.filterBgm = true
            getAudioTrackManager().filterBgm = true
        }
        val previewInfo = recordDraftsInfo.previewInfo ?: return
        val voicePath = if (previewInfo.isNoiseSuppress) previewInfo.voiceNsPcmPath else previewInfo.voicePcmPath
        // 草稿进入时只在第一次播放时恢复上次保存的音量
        if (isFromDrafts) {
            // The restore needs a saved bgmInfo, and any missing value falls back to 0. It sets
            // the player's filter, maxima and levels from the draft and marks useLastVolume.
            if (recordDraftsInfo.previewInfo?.bgmInfo != null && isFirstVolumeApply) {
                isFirstVolumeApply = false
                val filterBgm = recordDraftsInfo.previewInfo?.filterBgm == true
                val bgmVolume = recordDraftsInfo.previewInfo?.bgmVolume ?: 0
                val voiceVolume = recordDraftsInfo.previewInfo?.voiceVolume ?: 0
                val maxVoiceVolumeCal = recordDraftsInfo.previewInfo?.maxVoiceVolumeCal ?: 0
                val maxMusicVolumeCal = recordDraftsInfo.previewInfo?.maxMusicVolumeCal ?: 0
                SDLog.i(
                    tagName,
                    "isFromDrafts filter:$filterBgm bgmVolume:$bgmVolume voiceVolume:$voiceVolume" +
                            " maxVoiceVolumeCal:$maxVoiceVolumeCal maxMusicVolumeCal:$maxMusicVolumeCal"
                )
                getAudioTrackManager().filterBgm = filterBgm
                getAudioTrackManager().maxVoiceVolumeCal = maxVoiceVolumeCal
                getAudioTrackManager().maxMusicVolumeCal = maxMusicVolumeCal
                getAudioTrackManager().voiceVolume = voiceVolume
                getAudioTrackManager().bgmVolume = bgmVolume
                this.useLastVolume = true
            }
        }
        // File.length() is 0 for a missing file, and a null path throws, which runCatching turns
        // into true; the value is only logged.
        val voiceEmpty = runCatching { File(voicePath).length() == 0L }.getOrDefault(true)
        SDLog.i(tagName, "useLastVolume:$useLastVolume voiceEmpty:$voiceEmpty")
        // Playback always starts at position 0, and the voice and bgm levels come from
        // previewInfo, not from the player's current settings.
        getAudioTrackManager().startPlay(
            previewInfo.bgmPcmPath, voicePath, 0L, previewInfo.voiceVolume,
            previewInfo.bgmVolume
        )
    }

    var selectedIndex: Int = -1

        public get

        public set

    val textList: MutableList<String> = mutableListOf()

    /**
     * Held apart from previewInfo.isNoiseSuppress and viewModel.voiceNsOpen; in this class it is
     * only read and written through the two accessors below.
     */
    private var isVoiceNsEnabledFlag: Boolean = true

    /**
     * 音频变声效果类型
     */
    var soundEffectType: SlogSoundEffectType = SlogSoundEffectType.SOUND_EFFECT_ORIGINAL

    /**
     * 音频变声的效果种类
     */
    var soundEffectCategory: SlogSoundEffectCategory =
        SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE

    fun isVoiceNsEnabled(): Boolean = isVoiceNsEnabledFlag

    fun setVoiceNsEnabled(enabled: Boolean) {
        isVoiceNsEnabledFlag = enabled
    }

    /**
     * Without previewInfo this reports false, so PreviewAudioSaver then uses the plain voice path.
     */
    fun isNoiseSuppressed(): Boolean {
        return recordDraftsInfo.previewInfo?.isNoiseSuppress ?: false
    }

    /**
     * A null LiveData value counts as not processing.
     */
    fun isSoundEffectProcessing(): Boolean {
        return viewModel.soundEffectProcessing.value == true
    }

    /**
     * While playing or paused, a click toggles pause on the player; only from STOP does it start
     * again from position 0.
     */
    fun onPlayButtonClick() {
        if (playState == SlogPlayState.STATE_PLAYING || playState == SlogPlayState.STATE_PAUSE) {
            pausePlayer()
        } else {
            setPlaying(true)
        }
    }

    /**
     * Same branching as captionTypeCallback: a paused preview is stopped and restarted from the
     * beginning, and a playing one is left alone.
     */
    fun togglePlay() {
        when (playState) {
            SlogPlayState.STATE_STOP
            -> {
                setPlaying(true)
            }

            SlogPlayState.STATE_PAUSE
            -> {
                stopPlayer()
                setPlaying(true)
            }

            else -> {}
        }
    }

    /**
     * The editor gets a new list holding the same elements, so lrcBeanList itself is not passed
     * out; the result comes back through request code 1005.
     */
    fun openMoodEdit() {
        val tmpLysList = java.util.ArrayList<MoodEditActivity.LrcBeanEx>()
        tmpLysList.addAll(lrcBeanList)
        MoodEditActivity.start(this, 1005, tmpLysList, true)
    }

    fun onActivityResultMoodEdit(data: Intent?) {
        val serializableExtra = data?.getSerializableExtra(RecordCardActivity.getResultKey())
        (serializableExtra as? ArrayList<*>)?.let {
            // Elements that are not LrcBeanEx are dropped. A missing or non-list extra means
            // nothing happens.
            val edited = ArrayList(it.filterIsInstance<MoodEditActivity.LrcBeanEx>())
            launchMain {
                onMoodEditResult(edited)
            }
        }
    }

    /**
     * 秒数格式化为 mm:ss
     */
    private fun formatTime(seconds: Int): String {
        // Seconds are split into minutes and seconds, each padded to two digits. For example, 125
        // gives "02:05", and 6000 gives "100:00".
        val minute = seconds / 60
        val second = seconds % 60
        return StringBuilder().append(if (minute < 10) "0$minute" else minute.toString()).append(":")
            .append(if (second < 10) "0$second" else second).toString()
    }

    private fun initDataObserver() {
        viewModel.isPlaying.observeForever(playStateObserver)
        // The observers attached through observeLiveData are tied to this activity. isPlaying,
        // curPlayText and curPlayPic use observeForever, and playStateObserver is removed in
        // releaseResources.
        viewModel.curProgress.observeLiveData(this) {
            val progressTxt = findViewByIdCached(R.id.slogPreviewProgressTxt) as TextView
            // For example, curProgress 65 with totalDuration 200 shows "01:05 / 03:20".
            progressTxt.text = formatTime(it) + " / " + formatTime(viewModel.totalDuration)
        }
        viewModel.voiceNsOpen.observeLiveData(this) {
            if (!it) {
                (findViewByIdCached(R.id.slogPreviewDBImg) as ImageView)
                    .setImageResource(R.drawable.slog_preview_db_close)
                (findViewByIdCached(R.id.slogPreviewDBTxt) as TextView).text =
                    resources.getString(R.string.slog_preview_db_close)
                return@observeLiveData
            }
            (findViewByIdCached(R.id.slogPreviewDBImg) as ImageView)
                .setImageResource(R.drawable.slog_preview_db_open)
            (findViewByIdCached(R.id.slogPreviewDBTxt) as TextView).text =
                resources.getString(R.string.slog_preview_db_open)
        }
        // The type indexes the captionTypeTxts array. Type 0 hides the edit button, mood animation
        // and lyric line and deselects the mask; 1 shows the mood animation; 2 shows the
        // current-lyric line. Other values only change the label.
        viewModel.captionType.observeLiveData(this) {
            val captionTypeTxt = findViewByIdCached(R.id.slogPreviewCaptionTextTxt) as TextView
            captionTypeTxt.text = resources.getStringArray(R.array.captionTypeTxts)[it]
            if (it == 0) {
                (findViewByIdCached(R.id.slogPreviewEditTextBtn) as TextView).gone()
                findViewByIdCached(R.id.imageMaskV)!!.isSelected = false
                (findViewByIdCached(R.id.llMood) as PlayMoodAnimationView).gone()
                (findViewByIdCached(R.id.tvCurLrc) as StrokeTextView).gone()
            } else if (it == 1) {
                (findViewByIdCached(R.id.slogPreviewEditTextBtn) as TextView).visible()
                (findViewByIdCached(R.id.llMood) as PlayMoodAnimationView).show()
                findViewByIdCached(R.id.imageMaskV)!!.isSelected = true
                (findViewByIdCached(R.id.tvCurLrc) as StrokeTextView).gone()
            } else if (it == 2) {
                (findViewByIdCached(R.id.slogPreviewEditTextBtn) as TextView).visible()
                (findViewByIdCached(R.id.tvCurLrc) as StrokeTextView).show()
                (findViewByIdCached(R.id.llMood) as PlayMoodAnimationView).gone()
                findViewByIdCached(R.id.imageMaskV)!!.isSelected = true
            }
        }
        viewModel.curPlayText.observeForever {
            SDLog.d(tagName, "curPlayText:$it")
            (findViewByIdCached(R.id.tvCurLrc) as StrokeTextView).text = it
        }
        viewModel.curPlayPic.observeForever {
            SDLog.d(tagName, "curPlayPic:$it")
            ImageLoader.with(this@SlogPreviewActivity).load(it)
                .into(findViewByIdCached(R.id.slogPreviewCoverImg) as RoundedImageView)
        }
        viewModel.fromAuthor.observeLiveData(this) {
            if (it.isNotEmpty()) {
                (findViewByIdCached(R.id.slogPreviewFromAuthorTxt) as TextView).visible()
                (findViewByIdCached(R.id.slogPreviewFromAuthorTxt) as TextView).text =
                    String.format(resources.getString(R.string.prefix), it)
            }
        }
        // The text colour is always applied. A fully transparent stroke colour turns the border
        // off and returns before any restart; otherwise the border is set and playback restarts as
        // in captionTypeCallback.
        viewModel.captionsLiveData.observeLiveData(this) { bean ->
            val curLrc = findViewByIdCached(R.id.tvCurLrc) as StrokeTextView
            curLrc.setTextColor(bean.textColor)
            if (bean.strokeColor == Color.parseColor("#00000000")) {
                curLrc.withBorder = false
                return@observeLiveData
            }
            curLrc.withBorder = true
            curLrc.borderColor = bean.strokeColor
            when (playState) {
                SlogPlayState.STATE_STOP -> {
                    setPlaying(true)
                }

                SlogPlayState.STATE_PAUSE -> {
                    stopPlayer()
                    setPlaying(true)
                }

                else -> {}
            }
        }
    }

    /**
     * The slide-index observer only logs. The type observer hands each new effect type to
     * SlogPreviewActivityHandleSlogEffect3, unless an effect is still being processed.
     */
    fun handleSlogEffect() {
        viewModel.currentSelectedSlogSlideItemIndex.observeLiveData(this) {
            SDLog.d(tagName, "currentSelectedSlogSlideItemIndex  currentSelectedSlogSlideItemIndex:$it")
            if (isSoundEffectProcessing()) {
                SDLog.i(tagName, "return")
            }
        }
        viewModel.currentSoundEffectType.observeLiveData(this) {
            SDLog.d(
                tagName,
                "currentSelectedSlogSlideSoundEffectType  currentSelectedSlogSlideSoundEffectType:$it"
            )
            if (isSoundEffectProcessing()) {
                SDLog.i(tagName, "return")
                return@observeLiveData
            }
            SlogPreviewActivityHandleSlogEffect3(this).invoke(it)
        }
        viewModel.soundEffectSelected.observeLiveData(this) {
        }
        viewModel.soundEffectApplied.observeLiveData(this) {
        }
        viewModel.soundEffectProcessing.observeLiveData(this) {
        }
        viewModel.soundEffectResult.observeLiveData(this) {
        }
    }

    /** Turns noise suppression on or off, rebuilds the preview voice and plays it again. */
    fun switchVoiceNS() {
        // The PCM is rebuilt on the main coroutine between showing and hiding the loading view,
        // then playback starts again from the beginning with the new file.
        launchMain {
            showLoading()
            withMain { isHideLoading() }
            hideLoading()
            setPlaying(true)
        }
    }

    /**
     * Schedules the save 200 ms ahead on saveTask. The action only launches saveDraftsInfo in an
     * IO coroutine and returns at once.
     */
    fun saveDatasWithChecking() {
        SDLog.d(tagName, "saveDatasWithChecking start")
        saveTask.schedule(200L, Task.Action {
            doIOLaunch { saveDraftsInfo() }
            Task.Result.Stop
        })
    }

    fun statrPlayLrc() {
        if (lrcBeanList.isNotEmpty()) {
            val moodJson = Gson().toJson(MoodEditActivity.LrcBeanEx.toLrcBeanList(lrcBeanList))
            // The draft duration, which defaults to 0, is cut to Int for the animation.
            val duration = (recordDraftsInfo.previewInfo?.duration ?: 0L).toInt()
            SDLog.d(tagName, "statrPlayLrc duration:$duration\n $moodJson")
            launchIO {
                playMoodContent(moodJson, duration)
            }
        }
    }

    fun handleLrcAudioEffect() {
        if (recordDraftsInfo.isSupportLrcAudioEffect) {
            SDLog.i(tagName, "isSupportLrcAudioEffect")
            // Any exception from applying the lyric beans is caught and ignored, leaving the draft
            // as it was.
            try {
                recordDraftsInfo.previewInfo?.lruBeanList?.let {
                    SLogPreviewViewModel.applyLrcBeans(recordDraftsInfo, it)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 根据播放位置切换当前的文字和图片
     */
    fun changePicText(position: Long) {
        // An absent wrapper or text gives an empty string, and empty values are never posted.
        val text = slogInfoWrapper?.getText(position, recordDraftsInfo) ?: ""
        var picPath = ""
        // Drafts with photos and a page count other than one ask the wrapper for the picture at
        // this position. Otherwise the first page's crop image is used, so the draft must then
        // have at least one page.
        if (!recordDraftsInfo.isNoPhoto() && recordDraftsInfo.recordPageInfo.size != 1) {
            val bitmapPath = slogInfoWrapper?.getBitmapPath(recordDraftsInfo, position)
            if (bitmapPath != null) {
                picPath = bitmapPath
            }
        } else {
            picPath = recordDraftsInfo.recordPageInfo[0].cropImgPath
        }
        // A value is posted only when it differs from the current one. Since postValue is
        // asynchronous, a value just posted may not be visible yet.
        if (text.isNotEmpty()) {
            if (viewModel.curPlayText.value != text) {
                SDLog.i(tagName, "changePicText text:$text")
                viewModel.curPlayText.postValue(text)
            }
        }
        if (picPath.isNotEmpty()) {
            if (viewModel.curPlayPic.value != picPath) {
                SDLog.i(tagName, "changePicText picPlay:$picPath")
                viewModel.curPlayPic.postValue(picPath)
            }
        }
    }

    /**
     * Setting isBackgrounded first stops any further setPlaying from starting playback while the
     * page is left.
     */
    fun goPublish() {
        isBackgrounded = true
        launchIO {
            // Both publish infos are cleared so the publish page starts from the saved preview
            // state, and that page opens only after saveDraftsInfo has returned in the same
            // coroutine.
            recordDraftsInfo.prePublishInfo = null
            recordDraftsInfo.publishInfo = null
            saveDraftsInfo()
            DynamicEditActivity.startFromDraft(this@SlogPreviewActivity, recordDraftsInfo, fromType)
        }
    }

    /**
     * Every button uses setPreventClickListener. The sound-effect button stops the slog player
     * before its dialog opens.
     */
    private fun initClickListener() {
        (findViewByIdCached(R.id.ctTitle) as ConstraintLayout).findViewById<TextView>(R.id.tvMoreBase)
            .setPreventClickListener(block = PreviewClickListener(this))
        (findViewByIdCached(R.id.slogPreviewEditTextBtn) as TextView).setPreventClickListener {
            openMoodEdit()
        }
        (findViewByIdCached(R.id.slogPreviewCoverImg) as RoundedImageView).setPreventClickListener {
            onPlayButtonClick()
        }
        (findViewByIdCached(R.id.slogPreviewDBBtn) as LinearLayout).setPreventClickListener {
            switchVoiceNS()
        }
        (findViewByIdCached(R.id.slogPreviewMusicBtn) as LinearLayout).setPreventClickListener {
            showPrePublishDlgV2()
        }
        (findViewByIdCached(R.id.slogPreviewCaptionTextBtn) as LinearLayout).setPreventClickListener {
            captionInfoDialog.show()
        }
        (findViewByIdCached(R.id.slogPreviewSoundEffectBtn) as LinearLayout).setPreventClickListener {
            stopPlayer()
            soundEffectDialog.show()
        }
        (findViewByIdCached(R.id.slogPreviewChangeImageBtn) as LinearLayout)
            .setPreventClickListener(block = SlogPreviewInitClickListener8(this))
    }

    /**
     * Nothing happens until a track has been chosen. The loading dialog shown here stays up until
     * onDownloadEnded dismisses it.
     */
    private fun downloadMusic() {
        bgmInfo?.let {
            loadingDialog3.show()
            launchIO {
                downloadMusicAsync()
            }
        }

    }

    private suspend fun downloadMusicAsync() {
        DownloadMusicCoroutine(this).run()
    }

    private fun showPermissionDialog(stringId: Int) {
        val dialog = OneMsgTwoBtnDialog(this)
            .setMessage(getString(stringId))
            .setPositiveText(getString(R.string.to_open))
        // Only "OPTION_YES" acts: it opens this app's page in the system settings.
        dialog.setOnOptionSelected { option ->
            if (option == "OPTION_YES") {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri =
                    Uri.fromParts("package", PlatformComm.context?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
        dialog.show()
    }

    /**
     * The draft must have at least one page, because first() throws on an empty list. The page
     * type and recordNoPic change even when the cropped path is null, and unlike the picker path,
     * no draft save follows here.
     */
    private fun handleCropResult(data: Intent?) {
        data ?: return
        //图片路径 可能为空
        val resultUri = UCrop.getOutput(data) ?: return
        val outPutPath = resultUri.path
        recordDraftsInfo.previewInfo?.recordNoPic = false
        recordDraftsInfo.recordPageInfo.first().type = RecordCardEditInfo.RecordCardType.Normal
        outPutPath?.let {
            recordDraftsInfo.recordPageInfo[0].cropImgPath = it
        }
        launchIO {
            handleCropResultAsync()
        }

    }

    private suspend fun handleCropResultAsync() {
        initSlogPic()
    }

    private fun handleSelectLocalImage(data: Intent?) {
        launchIO {
            handleSelectLocalImageAsync(data)
        }
    }

    /** The photo picked (and cropped) in the picker becomes the slog's picture. */
    private suspend fun handleSelectLocalImageAsync(data: Intent?) {
        // A null intent or empty selection returns before anything changes, and a draft without
        // pages keeps its pages untouched.
        val path = data?.let { BGAPhotoPickerActivity.getSelectedPhotos(it) }?.firstOrNull() ?: return
        recordDraftsInfo.previewInfo?.recordNoPic = false
        recordDraftsInfo.recordPageInfo.firstOrNull()?.let {
            it.type = RecordCardEditInfo.RecordCardType.Normal
            it.cropImgPath = path
        }
        initSlogPic()
        saveDrafts(recordDraftsInfo)
    }

    /**
     * Runs on IO: the wrapper prepares the picture URL, if a wrapper exists. An empty URL returns
     * and leaves isLoading unchanged; otherwise the URL is posted to curPlayPic and isLoading
     * becomes true.
     */
    private suspend fun initSlogPic() {
        withIO {
            slogInfoWrapper?.prepareSlogPicUrl(recordDraftsInfo)

            var picUrl = recordDraftsInfo.previewInfo?.picUrl

            if (picUrl.isNullOrEmpty()) {
                return@withIO
            }

            // 通知UI层 SLog需要获取的图片的URL
            viewModel.curPlayPic.postValue(recordDraftsInfo.previewInfo?.picUrl)

            isLoading = true
        }
    }

    /**
     * An EventBus play click from the mood editor acts like the cover click here.
     */
    @Subscribe
    fun on(moodEditPlayStateClick: OP.MoodEditPlayStateClick) {
        onPlayButtonClick()
    }

    @Subscribe
    fun on(op: OP.FinishSlogEdit) {
        finish()
    }

    /**
     * The first page becomes NoPhoto with the given URL as its crop path, and every slide picture
     * takes the same URL before the picture is reloaded and the draft saved.
     */
    @Subscribe
    fun onUpdateSlogCrop(op: OP.UpdateSlogCrop) {
        recordDraftsInfo.recordPageInfo.first().type = RecordCardEditInfo.RecordCardType.NoPhoto
        recordDraftsInfo.recordPageInfo.first().cropImgPath = op.url
        recordDraftsInfo.previewInfo?.picUrl = op.url
        viewModel.curPlayPic.postValue(op.url)
        slogInfoWrapper?.slogPicInfos?.forEach {
            it.picPath = op.url
        }
        launchIO {
            initSlogPic()
            saveDrafts(recordDraftsInfo)
        }
    }

    /**
     * 初始化Titles
     */
    private fun initViewsTitle() {
        (findViewByIdCached(R.id.ctTitle) as ConstraintLayout).findViewById<TextView>(R.id.tvMoreBase).apply {
            // Restyles the shared title's more button as this page's next-step button.
            text = resources.getString(R.string.next_step)
            textSize = 13f
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setPadding(
                resources.getDimension(R.dimen.slog_preview_next_step_padding_horizontal).toInt(),
                resources.getDimension(R.dimen.slog_preview_next_step_padding_vertical).toInt(),
                resources.getDimension(R.dimen.slog_preview_next_step_padding_horizontal).toInt(),
                resources.getDimension(R.dimen.slog_preview_next_step_padding_vertical).toInt()
            )
            background = resources.getDrawable(R.drawable.shape_slog_preview_next_step_bg)
            visibility = (View.VISIBLE)
        }

        (findViewByIdCached(R.id.ctTitle) as ConstraintLayout).findViewById<TextView>(R.id.tvMoreBase)
            .layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).marginEnd =
                    resources.getDimension(R.dimen.slog_preview_next_step_margin_horizontal).toInt()
            }

        (findViewByIdCached(R.id.ctTitle) as ConstraintLayout).background =
            resources.getDrawable(R.color.color_FF1E1B2B)

        setTitle(resources.getString(R.string.slog_preview_page_title))

        // Only drafts get the visible back text, and it leads to the same back dialog.
        if (isFromDrafts) {
            (findViewByIdCached(R.id.tvbackWithIv) as TextView).show()
            (findViewByIdCached(R.id.tvbackWithIv) as TextView).text = "返回录音"
            (findViewByIdCached(R.id.tvbackWithIv) as TextView).setPreventClickListener {
                onBackClick()
            }
        }
    }

    /**
     * Copies what the player and view model hold into previewInfo and then saves the draft. A null
     * voice path becomes "", whose file length is 0, so the duration is worked out from 0 bytes.
     */
    private suspend fun saveDraftsInfo() {
        val voicePath = (if (recordDraftsInfo.previewInfo?.isNoiseSuppress == true) {
            recordDraftsInfo.previewInfo?.voiceNsPcmPath
        } else {
            recordDraftsInfo.previewInfo?.voicePcmPath
        }) ?: ""
        recordDraftsInfo.previewInfo?.duration = AudioLengthUtil.getPcmDuration(File(voicePath).length()) / 1000
        // Both caption values are read with !!, so captionsLiveData and captionType must hold
        // values before any save, or this throws.
        recordDraftsInfo.previewInfo?.captions = viewModel.captionsLiveData.value!!
        recordDraftsInfo.previewInfo?.maxMusicVolumeCal = getAudioTrackManager().maxMusicVolumeCal
        recordDraftsInfo.previewInfo?.maxVoiceVolumeCal = getAudioTrackManager().maxVoiceVolumeCal
        recordDraftsInfo.previewInfo?.captionType = viewModel.captionType.value!!
        recordDraftsInfo.previewInfo?.voicePcmResultPath = voicePath
        recordDraftsInfo.previewInfo?.bgmInfo = bgmInfo
        recordDraftsInfo.previewInfo?.voiceVolume = getAudioTrackManager().voiceVolume
        recordDraftsInfo.previewInfo?.bgmVolume = getAudioTrackManager().bgmVolume
        recordDraftsInfo.previewInfo?.filterBgm = getAudioTrackManager().filterBgm
        // Without a wrapper, Gson serialises the null list as "null" before LrcParser builds the
        // text.
        recordDraftsInfo.previewInfo?.lrcs = LrcParser.buildLrcText(Gson().toJson(slogInfoWrapper?.lrcBeans))
        saveDrafts(recordDraftsInfo)
        SDLog.i(tagName, "saveDraftsInfo")
    }

    // ---- Members the background-music download (DownloadMusicCoroutine) and the sound-effect
    // dialog (ChangeSoundEffectDialogCreator) call. ----

    /** The second player the sound-effect dialog previews through. */
    @get:JvmName("getEffectAudioTrackManager")
    val audioTrackManager: AudioTrackManager get() = audioTrackManager2

    /** Reloads the preview picture before playback restarts. */
    suspend fun awaitPreviewRefresh() {
        initSlogPic()
    }

    /**
     * Always goes to the main thread before setPlaying.
     */
    fun handleVoicePlay(play: Boolean) {
        onMainThread { setPlaying(play) }
    }

    /** The download step is over: drops the loading dialog and restarts playback. */
    suspend fun finishDownload() {
        onDownloadEnded()
        handleVoicePlay(true)
    }

    /**
     * Decodes the background music at [path] to PCM, cut to [durationMs] (0 keeps the whole
     * track). Returns the PCM path (null on failure) and the duration used.
     */
    fun getBgmPcmResult(path: String, durationMs: Number): Pair<String?, Long> {
        val duration = durationMs.toLong()
        // A missing path returns null with the duration left as given.
        if (path.isEmpty() || !File(path).exists()) return Pair(null, duration)
        // The PCM goes next to the draft's slog audio file, named after the source; for example,
        // "/m/song.mp3" gives "bgm_song.pcm".
        val out = File(MediaController.getSlogAudioFile(recordDraftsInfo.id).parentFile, "bgm_${File(path).nameWithoutExtension}.pcm")
        // Milliseconds become microseconds, so 30000 ms gives 30,000,000, and a duration of 0 or
        // less passes -1 as the end.
        val endUs = if (duration > 0) duration * 1000L else -1L
        val ok = AudioConverter.getInstance().cutAudio(path, out.absolutePath, false, 0L, endUs, null)
        return Pair(if (ok) out.absolutePath else null, duration)
    }

    fun getBgmPcmResult(file: File, durationMs: Number): Pair<String?, Long> =
        getBgmPcmResult(file.absolutePath, durationMs)

    /**
     * The dialog is dismissed only if it is showing, on the main thread.
     */
    fun onDownloadEnded() {
        onMainThread {
            if (loadingDialog3.isShowing) loadingDialog3.dismiss()
        }
    }

    /** A local track was converted: the draft now mixes it in. */
    fun onLocalMixReady(path: String?) {
        onBgmPcmReady(path)
    }

    /** A downloaded catalogue track was converted. */
    fun onMixReady(path: String?) {
        onBgmPcmReady(path)
    }

    /**
     * A null path is ignored. Otherwise the draft takes the new bgm PCM and the chosen track, and
     * the player is stopped so the next setPlaying mixes the new file.
     */
    private fun onBgmPcmReady(path: String?) {
        path ?: return
        recordDraftsInfo.bgmPcmPath = path
        recordDraftsInfo.previewInfo?.bgmInfo = bgmInfo
        stopPlayer()
    }

    /**
     * Only logs.
     */
    fun onPcmReady() {
        SDLog.i(tagName, "bgm pcm ready")
    }

    /** A draft with a picture: its cover is loaded before the preview shows. */
    suspend fun waitForCover() {
        initSlogPic()
    }

    /** The slog is ready: the page starts following the view model (text, picture, captions). */
    fun showPreviewControls() {
        initDataObserver()
    }

    /** The picture is uploaded: go on to the publish page. */
    fun onUploadSuccess() {
        goPublish()
    }

    /** The lyrics were edited: the lyric animation restarts with the new lines. */
    fun rebuildPreview() {
        statrPlayLrc()
    }

    /** Whether the slog is playing, so the selected slide follows the playback position. */
    fun isTextPlaybackOn(): Boolean = playState == SlogPlayState.STATE_PLAYING

    /**
     * The only place in this class that assigns playState.
     */
    fun onVoicePlayStopped() {
        playState = SlogPlayState.STATE_STOP
    }
}

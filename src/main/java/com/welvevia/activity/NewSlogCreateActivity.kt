/*
 * Runs the slog recording editor: a horizontal pager of photo cards, each holding voice clips,
 * plus background music, a teleprompter panel and a finish step that waits for speech resolution
 * before opening the preview. initData reads the launch extras and loads the draft on an IO
 * coroutine into SLogVideoViewModel.draftsLiveData. The observers on that LiveData call
 * refreshDraftView, which sets the buttons, the title and the operStatus state. operStatus is the
 * state that recording, playback, pager scrolling and the audio-track listener all read and write.
 * onCreate registers EventBus and the headset checker before the init calls, and releaseResources
 * undoes both and frees recorders, players and per-voice resources.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.controller.MetaDataController
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.IndicatorSeekBar
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.databinding.ActivityNewSlogCreateBinding
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.media.player.SLogAudioTrackManager
import com.welvevia.media.recoder.RecordSession
import com.welvevia.op.OP
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.view.SelectSlogTopicDialog
import com.welvevia.view.SinglePhotoTrafromDialog
import com.welvevia.view.SlogEditDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.common.EventBusHelper
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.comm.PlatformComm
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.controller.MediaController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.AudioGetTrackDurationUtils
import com.welvevia.utils.ImgOptionsUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.UltraViewPagerEx
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import androidx.lifecycle.Observer
import com.welvevia.bean.RecordStatus
import com.welvevia.utils.observeLiveData
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_new_slog_create.*
import org.greenrobot.eventbus.Subscribe
import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.welvevia.im.ui.SoftKeyboardHelper
import com.welvevia.floatroom.FloatRoomEngine
import androidx.core.view.isGone
import androidx.core.view.isVisible
import permissions.dispatcher.PermissionUtils
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.base.doLaunch
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.media.muxer.audio.DownloadCallback
import com.welvevia.utils.disableEditText
import com.welvevia.utils.enableEditText
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.view.isGone
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import android.text.TextUtils
import android.util.SparseArray
import com.welvevia.controller.DraftsManager
import com.welvevia.view.DraftSelectPhotoDialog
import com.welvevia.view.OneMsgTwoBtnDialog
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.dorratro.base.extensions.isValidPath
import com.yalantis.ucrop.UCrop
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.utils.BitmapUtils
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import org.greenrobot.eventbus.ThreadMode
import com.obrotia.AudioCheck
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.asyncIO
import kotlinx.coroutines.delay
import android.content.Context
import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

/**
 * Acts as the pager adapter's callback target in two ways: onItemClick receives taps on single
 * voice clips, and onVoiceItemClick receives the card's play-all and edit-image buttons.
 */
class NewSlogCreateActivity : BaseActivity(),
    SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {
    // voice card that is currently being played
    internal var voiceInfo: RecordCardVoiceInfo? = null

    // 数据的model
    var draftsInfo: RecordDraftsInfo? = null

    @Volatile
    private var retainInstance = true

    /**
     * 是否正在发布
     */
    private var isPublishing = false

    /**
     * Bound in initView to the already inflated rootView. Both viewModel and crossViewModel are
     * handed to it, with this activity as lifecycle owner, so layout bindings follow their
     * LiveData.
     */
    private var binding: ActivityNewSlogCreateBinding? = null

    private var recordSession: RecordSession? = null

    internal var editInfo: RecordCardEditInfo? = null

    private var selectIndex = 0

    private var singlePhotoDialog: SinglePhotoTrafromDialog? = null

    /**
     * Created by showLoadingDialog and dismissed and nulled by hideLoadingDialog on the main
     * thread. startResolvePolling changes its message halfway through the wait.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    /**
     * Built on the first showPrePublishDlgV2 call and then reused, so its callbacks keep the first
     * draftsInfo lookup path. The headset callback and refreshDraftView update it only when it
     * exists. releaseResources releases it and sets it to null.
     */
    var changeMusicDialog: ChangeMusicOrVolumeDialog? = null

    /**
     * Set by the music dialog's onBgmSelected. downloadMusic does nothing while this or draftsInfo
     * is null.
     */
    var bgmInfo: SlogInfoWrapper.BgmInfo? = null

    private var playIndex = 0

    private var recordTask: Task? = null

    private var isSaving = false

    private var photoIndex = 0

    private var hasShownGuide = false

    // 音乐播放
    internal var mediaPlayer: MediaPlayer? = null

    /**
     * Pager adapter. initView registers this activity as both of its callbacks, refreshDraftView
     * hands it draft.recordPageInfo, and openShare bounds page indices by its dataList size.
     */
    private var editAdapter = SLogEditAdapter()

    private val uiTask: Task = Task.create()

    private var topicName = ""

    private var coverPath = ""

    private var slogContent = ""

    private var volume = 0.87f

    /**
     * ViewModelProvider needs the activity's ViewModelStore, so the first access must come after
     * the activity is attached. That is why it is lazy and not built at construction.
     */
    private val sLogViewModel: SLogVideoViewModel by lazy {
        ViewModelProvider(this).get(SLogVideoViewModel::class.java)
    }

    private val slogEditDialog by lazy {
        SlogEditDialog(this)
    }

    /**
     * Topic picker shown by the topic-tips button. The click is ignored while recording.
     */
    private val selectSlogTopicDialog by lazy {
        SelectSlogTopicDialog(this)
    }

    private val f by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Read from the PUBLISH_SOURCE extra on first use and 0 when the extra is absent.
     * initRecordInfo copies it into a new draft as eventSource.
     */
    private val eventSource by lazy {
        intent.getIntExtra("PUBLISH_SOURCE", 0)
    }

    /**
     * The only listener kept on audioTrackManager: playRecord clears the listener list and adds
     * this one before every playback.
     */
    private var audioTrackListener: SLogAudioTrackManager.PlaybackListenerAdapter =

        object : SLogAudioTrackManager.PlaybackListenerAdapter() {
            // Called when a playback ends or is stopped. It reports the end of the current clip
            // and, in play-all mode, starts the next one.
            override fun onStop(finished: Boolean) {
                super.onStop(finished)
                SDLog.i(
                    tagName,
                    "onPlayFinish operStatus = $operStatus nowPlay =${voiceInfo}"
                )
                // The false state is posted only while the clip is still flagged as playing, so
                // one clip produces one stop notification from this path.
                if (voiceInfo != null && draftsInfo != null) {
                    if (voiceInfo!!.playRecordIng) {
                        voiceInfo?.playRecordIng = false
                        EventBusHelper.post(
                            OP.RecordCardState(
                                draftsInfo!!.getNowEditRecordCardEditInfo(),
                                voiceInfo!!,
                                false
                            )
                        )
                    }
                }
                // autoPlayNext finds the next clip by the index of voiceInfo, so voiceInfo is kept
                // in play-all mode and cleared only in every other mode.
                if (operStatus == SLogOperStatus.PLAY_ALL_RECORD) {
                    autoPlayNext()
                } else {
                    voiceInfo = null
                }
            }

            override fun onProgress(position: Long, duration: Long) {}
        }

    private var autoSaveTask: Task? = null

    private var musicPath = ""

    /**
     * State shared by the screen. DEF means idle, RECORDING means a recording is running,
     * BAN_RECORD means this page or the total length allows no more recording, and PLAY_ALL_RECORD
     * means clips are chained. stopPlay resets it to DEF in every case.
     */
    internal var operStatus: SLogOperStatus = SLogOperStatus.DEF

    // 耳机监听
    private var headSetChecker: CheckHeadSet? = null

    /**
     * Set true only when the show animation ends and false at the start of hideHeadSetView. A hide
     * request made during the show animation therefore does nothing.
     */
    private var headSetVisible: Boolean = false

    /**
     * Set by tapping the hint. Afterwards showHeadSetView returns at once, and refreshDraftView
     * and initRecordInfo write it into the draft's userHeadSet.
     */
    private var headSetDisabled: Boolean = false

    /**
     * Set when the hint starts to appear. While it is true, further showHeadSetView calls return
     * early.
     */
    private var headSetAnimating: Boolean = false

    /**
     * True when a BBS_INFO extra is present, or after the exit dialog chose to save.
     * showExitDialog then finishes at once without asking, and releaseResources clears the shared
     * CrossSlogViewModel instance.
     */
    internal var isEditing: Boolean = false

    /**
     * Ordinal of SLogFormType taken from the FORM_TYPE extra, DEF_TYPE when the extra is absent.
     * Other classes can read it, but only this class can set it.
     */
    var formType = SLogFormType.DEF_TYPE.ordinal

        private set

    /**
     * Taken at construction from the shared CrossSlogViewModel instance. A null result throws here
     * through the non-null assertion.
     */
    private val crossSlogViewModel: CrossSlogViewModel = CrossSlogViewModel.getInstance()!!

    /**
     * Milliseconds counted by startResolvePolling, reset to 0 when a poll starts and raised by
     * 1000 per tick.
     */
    private var recordIndex = 0

    var lastTime = 15000L

    /**
     * Stops every ExoPlayerWrapper player each time the screen comes to the front, so no other
     * media keeps playing over the editor.
     */
    override fun onResume() {
        super.onResume()
        ExoPlayerWrapper.instance.stopAll()
    }

    /**
     * States of the record and playback controls. See operStatus for how each one gates the
     * buttons.
     */
    enum class SLogOperStatus {
        DEF,
        RECORDING,
        BAN_RECORD,
        PLAY_ALL_RECORD,
        NO_READ, //没读稿
        ;

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Passed between screens as ordinal integers, for example SLogFormType.DRAFT_TYPE.ordinal, so
     * reordering the constants changes what the stored numbers mean.
     */
    enum class SLogFormType {
        DEF_TYPE,
        CIRCLE_TYPE,
        DRAFT_TYPE,
        DE_CREATION,
        ORIGIN_TYPE;

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * PatchProxy.proxy reads this field throughout the class. While it is null, the guarded
         * methods report isSupported false and run their own bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Long extra holding the draft id. initData reads it with a default of 0, which stands for
         * no stored draft.
         */
        const val DRAFTS_INFO_ID = "DRAFTS_INFO_ID"

        /**
         * Int extra. initData reads the circle name only when this id is above 0.
         */
        const val CIRCLE_ID_KEY = "CIRCLE_ID"

        /**
         * initRecordInfo reads this key first and falls back to the plain "circleName" extra that
         * startSlog writes.
         */
        const val CIRCLE_NAME_KEY = "CIRCLE_NAME"

        const val TOPIC_ID_KEY = "TOPIC_ID"

        /**
         * Read first by initRecordInfo, which falls back to the plain "topicName" extra.
         */
        const val TOPIC_NAME_KEY = "TOPIC_NAME"

        /**
         * initData reads this key as a String, and any non-empty value puts the screen in
         * isEditing mode.
         */
        const val BBS_INFO = "BBS_INFO"

        /**
         * Int extra carrying an SLogFormType ordinal.
         */
        const val FORM_TYPE = "FORM_TYPE"

        /**
         * Delay in milliseconds before autoSaveDraft writes the draft.
         */
        const val AUTO_SAVE_INTERVAL = 1000L

        /**
         * Starts the editor for a new slog from a template, an origin slog, a circle or a room.
         * The extras use plain string keys, not the constants above, and pos has no default.
         */
        fun startSlog(
            context: Context,
            templateId: Long = 0,
            originSlogId: Int = 0,
            circleName: String = "",
            roomId: Int = 0,
            topicName: String = "",
            pos: Int,
            source: Int = 0,
            isFromContenst: Boolean = false
        ) {
            // The intent is built and the activity started inside doIOLaunch on the caller's
            // context, so the launch happens after this function returns.
            context.doIOLaunch {
                val intent = Intent(context, NewSlogCreateActivity::class.java).apply {
                    putExtra("templateId", templateId)
                    putExtra("isFromContenst", isFromContenst)
                    putExtra("originSlogId", originSlogId)
                    putExtra("circleName", circleName)
                    putExtra("roomId", roomId)
                    putExtra("topicName", topicName)
                    putExtra("pos", pos)
                    putExtra("source", source)
                }
                context.startActivity(intent)
            }
        }

        /**
         * Opens the editor on the draft [draftsInfoId]; [formType] is a SLogFormType ordinal. From
         * an Activity with a positive [requestCode] it is started for a result.
         */
        fun startSlog(context: Context, draftsInfoId: Long, formType: Int, requestCode: Int = 0) {
            val intent = Intent(context, NewSlogCreateActivity::class.java)
            intent.putExtra(DRAFTS_INFO_ID, draftsInfoId)
            intent.putExtra(FORM_TYPE, formType)
            // A requestCode of 0 or below, or a context that is not an Activity, uses plain
            // startActivity, so no onActivityResult reaches the caller.
            if (requestCode > 0 && context is android.app.Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Opens the editor for an existing BBS post. The post is serialized with
         * MessageNano.toByteArray under the "bbsInfo" key, together with sourceId.
         */
        fun startFromBbs(context: Context, bbsInfo: UuCommon.UU_BbsInfo, sourceId: Int) {
            context.doIOLaunch {
                val intent = Intent(context, NewSlogCreateActivity::class.java).apply {
                    putExtra("sourceId", sourceId)
                    putExtra("bbsInfo", MessageNano.toByteArray(bbsInfo))
                }
                context.startActivity(intent)
            }
        }

        /** Ten or more unpublished drafts: a new slog cannot be started until some are cleared. */
        fun showLimitDialog(context: Context) {
            // A finishing activity cannot host the dialog, so the call is dropped instead of
            // showing it on a dead window.
            if (context.isActivityFinishing()) {
                return
            }
            CustomBaseDialog.show(context) {
                message = context.getString(R.string.slog_draft_limit_tip)
                positiveText = context.getString(R.string.confirm)
            }
        }

        /** The same draft limit, reached from the cartoon/dynamic editor entry; may be called off the main thread. */
        fun showCartoonLimitDialog(context: Context) {
            onMainThread { showLimitDialog(context) }
        }

        /**
         * Explains the missing audio permission. Confirming opens this app's system details page
         * through ACTION_APPLICATION_DETAILS_SETTINGS with a package URI.
         */
        fun showPermissionDialog(context: Context) {
            if (context.isActivityFinishing()) {
                return
            }
            // 引导用户去系统设置里打开权限
            val dialog = CustomBaseDialog.show(context) {
                message = context.getString(R.string.no_permission_audio)
                negativeText = context.getString(R.string.cancel)
                positiveText = context.getString(R.string.confirm)
                positiveCallback = {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    context.startActivity(intent)
                }
            }
            dialog.setCancelable(false)//防止按手机返回键，取消这个对话框
            dialog.setCanceledOnTouchOutside(false)//点击外部不可取消
        }
    }

    /**
     * Set by the headset callback in onCreate to the current connection state. The music dialog
     * receives it when draftsInfo is null.
     */
    internal var isPlaybackStarted: Boolean = false

    private var currentPosition: Int = 0

    /**
     * Holds the 3-second inspiration-tip task so releaseResources can cancel it.
     */
    private var dataTask: Task? = null

    /**
     * While false, onPause saves the draft. showExitDialog sets it true before handing an empty
     * draft to another screen, so the pause that follows finish() does not save it again.
     */
    var isEditMode = false

    /** Largest pixel offset of the current pager gesture (reset when the pager settles). */
    internal var lastIndex = 0

    /** Set when a recording was stopped to move to the next page: recording resumes there. */
    internal var isDirty = false

    /**
     * A separate CrossSlogViewModel instance, not the shared one in crossSlogViewModel. It is
     * bound to the layout as crossData and receives the topic updates.
     */
    internal val crossViewModel: CrossSlogViewModel = CrossSlogViewModel()

    internal var multiScreen: Float = 0f //ultraViewPager 显示多卡

    /**
     * Nullable only by declaration: ViewModelProvider always returns an instance, so the ?. calls
     * on it never skip.
     */
    private val viewModel: SLogVideoViewModel? by lazy {
        ViewModelProvider(this).get(SLogVideoViewModel::class.java)
    }

    /**
     * The draft view model of this activity (the same instance as viewModel and sLogViewModel:
     * the activity's store keeps one SLogVideoViewModel).
     */
    @JvmName("requireViewModel")
    fun getViewModel(): SLogVideoViewModel = sLogViewModel

    /**
     * Returns the same instance as getViewModel, under a name used by the record and refresh
     * paths.
     */
    fun fetchVideoViewModel(): SLogVideoViewModel = sLogViewModel

    /**
     * Per-activity mixer used by playRecord, stopPlay and the volume dialog. The
     * getAudioTrackManager function below (JVM name getAudioTrackManagerFn) returns
     * SLogAudioTrackManager.getInstance() instead of this object.
     */
    val audioTrackManager: SLogAudioTrackManager by lazy { SLogAudioTrackManager() }

    /**
     * The order matters. EventBus and the headset receiver are registered first, then the layout
     * is set. initData starts loading, and initView, initListener and initDataObserve then wire
     * views and observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports the call as supported, onCreate returns before super.onCreate,
        // and nothing below runs.
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                1858,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // This registration must be balanced by the unregister call in releaseResources.
        EventBusHelper.registerIfNeeded(this)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.color_1E1B2B))
        setContentView(R.layout.activity_new_slog_create)
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.HEADSET_PLUG")

        // Registered with the application context. releaseResources unregisters it with the same
        // context.
        headSetChecker = CheckHeadSet()
        headSetChecker?.register(
            AppHelper.getContext(),
            callback = fun(isConnected: Boolean) {
                if (PatchProxy.proxy(
                        arrayOf(isConnected),
                        this,
                        changeQuickRedirect,
                        false,
                        2051,
                        arrayOf(Boolean::class.javaPrimitiveType!!),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A disconnected event is checked again with isHeadsetConnected() before it is
                // accepted, so an output that is still connected keeps the value true.
                isPlaybackStarted = isConnected

                if (!isPlaybackStarted) {
                    this.isPlaybackStarted = headSetChecker!!.isHeadsetConnected()
                }
                SDLog.d(tagName, "real headSet $isPlaybackStarted")
                // This only turns userHeadSet on. A later disconnect leaves the draft's flag set.
                if (isPlaybackStarted) {
                    draftsInfo?.userHeadSet = true
                }
                // Only updates the dialog when it has already been built. A dialog built later
                // reads the state from the draft or from isPlaybackStarted.
                changeMusicDialog?.updateHeadSetState(isPlaybackStarted)
            }
        )

        // initData only starts an IO load. LiveData hands its latest value to any new observer, so
        // the observers added afterwards by initDataObserve still get the loaded draft.
        initData()
        initView()
        initListener()
        initDataObserve()
    }

    /**
     * 开始创作灵感提示任务
     */
    private fun startInspirationTipTask() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                1859,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Runs on the main thread, so the Task is created and scheduled there.
        onMainThread {
            if (PatchProxy.proxy(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    2111,
                    arrayOfNulls(0),
                    Void.TYPE
                ).isSupported
            ) {
                return@onMainThread
            }
            // The task is kept in dataTask so releaseResources can cancel it before the 3000 ms
            // delay ends.
            dataTask = Task.create().apply {
                schedule(3000L, object : Task.Action {
                    override fun exec(): Task.Result {
                        val result: PatchProxyResult = PatchProxy.proxy(
                            arrayOfNulls(0),
                            this,
                            changeQuickRedirect,
                            false,
                            2112,
                            arrayOfNulls(0),
                            Task.Result::class.java
                        )
                        if (result.isSupported) {
                            return result.result as Task.Result
                        }
                        SDLog.d(
                            tagName,
                            this@NewSlogCreateActivity.isCheckingPermission
                                .toString()
                        )

                        // The photo and record clicks set isCheckingPermission to false, so once
                        // the user taps either one the tip stays hidden.
                        if (isCheckingPermission) {
                            // The tip appears only for a draft with no photo and 0 ms recorded. It
                            // enables editing and plays the head-set animation on the topic
                            // button.
                            if (draftsInfo!!.isNoPhoto() && draftsInfo!!.recordTotalTime() == 0L) {
                                SDLog.d(tagName, "shouldShowTopicTips -> true")
                                getViewModel().editEnabled.postValue(true)
                                val animation = AnimationUtils.loadAnimation(
                                    this@NewSlogCreateActivity,
                                    R.anim.anim_slog_head_set
                                )
                                findViewById<LinearLayout>(R.id.topicTipsBtn).startAnimation(animation)
                                // Both branches return Stop, so the action runs once.
                                return Task.Result.Stop
                            }
                        }
                        return Task.Result.Stop
                    }
                })
            }
        }
    }

    /**
     * Shows the headset hint once, anchored above the record button, with a 100 ms delayed
     * slide-in animation.
     */
    private fun showHeadSetView() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                1860,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A hint already started or dismissed by a tap is not shown again.
        if (headSetAnimating || headSetDisabled) {
            return
        }
        headSetAnimating = true
        val location = IntArray(2)
        findViewById<ImageView>(R.id.startRecord).getLocationInWindow(location)
        val params = findViewById<ImageView>(R.id.ivHeadSetView).layoutParams as LinearLayout.LayoutParams
        val bottomDisplayLocation = DensityUtils.getScreenHeight(PlatformComm.context)
        // bottomMargin = screen height − record button bottom + 13 dp. For example, a 2340 px
        // screen, a button bottom at 2100 px and 13 dp = 39 px at 3x density give 240 + 39 = 279
        // px.
        params.bottomMargin = (bottomDisplayLocation - (findViewById<ImageView>(R.id.startRecord) as View).bottom + dpToPxInt(
            13
        ))
        // The 100 ms delay lets the margin change be laid out before the view becomes visible and
        // animates.
        onMainThreadDelay(100) {
            if (PatchProxy.proxy(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    2093,
                    arrayOfNulls(0),
                    Void.TYPE
                ).isSupported
            ) {
                return@onMainThreadDelay
            }
            val animation = AnimationUtils.loadAnimation(this@NewSlogCreateActivity, R.anim.anim_slog_head_set)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (PatchProxy.proxy(
                            arrayOf(animation),
                            this,
                            changeQuickRedirect,
                            false,
                            2094,
                            arrayOf(Animation::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // The visible flag is set only here, after the slide-in has finished.
                    headSetVisible = true
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            // The container is shown before the image starts its animation, so the animation runs
            // inside a visible parent.
            findViewById<LinearLayout>(R.id.llHeadSet).visible()
            findViewById<ImageView>(R.id.ivHeadSetView).startAnimation(animation)
            findViewById<ImageView>(R.id.ivHeadSetView).visible()
        }
    }

    /** A tap on the headset hint dismisses it for the rest of this screen. */
    private fun onHeadSetClick() {
        headSetDisabled = true
        hideHeadSetView()
    }

    /**
     * Plays the slide-out animation and hides the hint views when it ends.
     */
    private fun hideHeadSetView() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                1861,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An unfinished or absent hint is left alone. This also keeps two hide animations from
        // overlapping.
        if (!headSetVisible) {
            return
        }
        // The flag is cleared before the animation starts, so a second call during the slide-out
        // returns at the check above.
        headSetVisible = false
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_slog_head_set_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (PatchProxy.proxy(
                        arrayOf(animation),
                        this,
                        changeQuickRedirect,
                        false,
                        1991,
                        arrayOf(Animation::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                findViewById<ImageView>(R.id.ivHeadSetView).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llHeadSet).gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        findViewById<ImageView>(R.id.ivHeadSetView).startAnimation(animation)
    }

    /**
     * Pausing stops any active audio work and, outside edit mode, saves the draft.
     */
    override fun onPause() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                1862,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onPause()
        // Cancels a pending delayed save, because the save below covers the pause.
        autoSaveTask?.cancel()
        // A recording shorter than 1 s is not stopped here: stopRecord shows a toast and returns
        // while it is still RECORDING.
        when (operStatus) {
            SLogOperStatus.RECORDING -> stopRecord()
            else -> stopPlay()
        }
        if (!isEditMode) { //不是编辑模式的时候 在onPause 自动保存草稿
            // Saves the draft held in draftsLiveData, which may differ from draftsInfo, on an IO
            // coroutine.
            viewModel?.draftsLiveData?.value?.let { draft ->
                doIOLaunch {
                    draft.draftSave()
                }
            }
        }
    }

    private fun initView() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                1863,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // setContentView has already inflated the layout, so the binding is attached to the
        // existing rootView rather than inflated again.
        binding = ActivityNewSlogCreateBinding.bind(this.findViewById<RelativeLayout>(R.id.rootView))
        binding?.let {
            it.data = viewModel
            it.crossData = crossViewModel
            it.lifecycleOwner = this
        }

        // Infinite loop is turned off before refresh(), so card positions map directly to adapter
        // indices.
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setInfiniteLoop(false)
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).refresh()

        //卡片宽度相对于屏幕宽度的比例
        val widthScreen = DensityUtils.getScreenWidth(this)
        // Card width as a fraction of the screen, so neighbouring cards show at the edges. For
        // example, 310 dp at 3x is 930 px, and on a 1080 px screen that gives about 0.861.
        multiScreen = dpToPx(310) / widthScreen
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setMultiScreen(multiScreen)
        SDLog.d(tagName, "multiScreen $multiScreen")

        editAdapter.setVoiceItemClickListener(this)
        editAdapter.setAdapterCallback(this)
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).adapter = editAdapter
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // Only onPageSelected does work, recording the selected page in currentPosition.
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        // operStatus is still DEF here, so the status text shows the start-recording prompt and
        // the pager can scroll.
        updateStatusText()


        //适配底部导航栏，每次都判断导航栏高度
        val navigationBarHeight = DensityUtils.getNavigationBarHeight(PlatformComm.context,DensityUtils.getScreenHeight(PlatformComm.context))
        // On devices whose navigation bar reaches NAV_BAR_HEIGHT_THRESHOLD, the duration tip and
        // the music button get extra margins so they stay clear of the bar.
        if (navigationBarHeight >= DensityUtils.NAV_BAR_HEIGHT_THRESHOLD) {
            findViewById<TextView>(R.id.tvTimeTips).apply { //时长显示tips
                (layoutParams as RelativeLayout.LayoutParams)
                    .bottomMargin = dpToPxInt(100)
            }
            findViewById<LinearLayout>(R.id.llAddMusic).apply { //添加音乐
                (layoutParams as RelativeLayout.LayoutParams).topMargin = dpToPxInt(40)
            }
        }
        // The autocue panel starts hidden, and its button is styled as enabled.
        setAutocueVisible(false)
    }

    /**
     * Plays one clip mixed with the music through audioTrackManager and announces the start on
     * EventBus.
     */
    private fun playRecord(info: RecordCardVoiceInfo) {
        if (PatchProxy.proxy(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                1864,
                arrayOf(RecordCardVoiceInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        SDLog.d(tagName, "playRecord")
        draftsInfo?.let {
            // Music is mixed in only when a BGM PCM file exists and userHeadSet is true. Otherwise
            // the empty BGM file is used, so the clip plays alone.
            val bgmPath = if (it.bgmPcmPath.isNotNullOrEmpty() && it.userHeadSet) {
                it.bgmPcmPath
            } else {
                MediaController.getEmptyBgmFile().absolutePath
            }
            // Removing old listeners keeps audioTrackListener as the only onStop handler, so a
            // single stop cannot start two next clips.
            audioTrackManager.listeners.clear()
            audioTrackManager.addListener(audioTrackListener)
            // voiceInfo must be set before startPlay, because onStop and sumRecordTimeBefore both
            // read it.
            voiceInfo = info
            voiceInfo?.playRecordIng = true
            EventBusHelper.post(
                OP.RecordCardState(
                    info = it.getNowEditRecordCardEditInfo(),
                    voiceInfo = voiceInfo!!, start = true
                )
            )
            // bgmStartTime is in ms and places the music at this clip's position in the whole
            // recording, so playback matches the final mix.
            audioTrackManager.startPlay(
                musicPath = bgmPath,
                recordPath = info.voicePcmPath,
                bgmStartTime = sumRecordTimeBefore(),
                voice = it.voiceVolume,
                bgm = it.bgmVolume
            )
        }
    }

    /**
     * Read in initData from CIRCLE_ID_KEY, 0 when absent.
     */
    internal var circleId = 0

    private var currentIndex = 0

    /**
     * Filled in initData only when circleId is above 0, otherwise left empty.
     */
    internal var circleName = ""

    /**
     * Cleared by the photo and record buttons. The inspiration tip task shows only while it is
     * true.
     */
    @Volatile
    internal var isCheckingPermission = false

    private lateinit var lazyInstance: Lazy<*>

    /**
     * Returns the recorded milliseconds that come before voiceInfo, walking pages and clips in
     * order.
     */
    private fun sumRecordTimeBefore(): Long {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1865, arrayOf<Class<*>>(), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        }
        var allTime = 0L
        // For pages [A 2.5 s, B 3 s] and [C 1 s] with voiceInfo = C, the loop adds 2500 + 3000 and
        // returns 5500. A null voiceInfo gives 0, and a clip not found gives the total of all
        // clips.
        draftsInfo?.let { data ->
            voiceInfo?.let { _voiceInfo ->
                data.recordPageInfo.forEach { page ->
                    page.voiceInfo.forEach {
                        if (it == _voiceInfo) {
                            return allTime
                        } else {
                            // Each clip is converted to ms and truncated on its own before it is
                            // added.
                            allTime += (it.getRealRecordTime() * 1000).toLong()
                        }
                    }
                }
            }
        }
        return allTime
    }

    /**
     * Chains playback through the clips of the current card only. It never moves on to the next
     * page.
     */
    private fun autoPlayNext() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1867, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        SDLog.d(tagName, "autoPlayNext nowPlay = $voiceInfo operStatus = $operStatus")
        // Without a current clip, playback starts at the first clip of the card, or stops when the
        // card has none.
        if (voiceInfo == null){
            if (draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo.isNotEmpty()){
                playRecord(draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo[0])
            }else{
                stopPlay()
            }
        } else {
            if (draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo.isNotEmpty()){
                // indexOf returns -1 for a clip that is not on this card. Since -1 is below
                // size−1, the next clip played is index 0.
                val index = draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo.indexOf(voiceInfo!!)
                SDLog.d(tagName, "index =" +index + " size = " +draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo.size)
                // For 3 clips, index 0 or 1 plays index+1, and index 2 ends the chain.
                if (index < draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo.size-1){
                    // Cleared before playRecord, which sets it again to the new clip.
                    voiceInfo = null
                    playRecord(draftsInfo!!.getNowEditRecordCardEditInfo().voiceInfo[index+1])
                }else{
                    // Last clip: stop the mixer, then drop the reference so the next tap starts
                    // from the first clip.
                    stopPlay()
                    voiceInfo = null
                }
            }else{
                stopPlay()
                voiceInfo = null
            }
        }
    }

    /**
     * Schedules one save AUTO_SAVE_INTERVAL ms later on autoSaveTask, and does nothing when that
     * task is null.
     */
    fun autoSaveDraft() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1868, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        autoSaveTask?.let { task ->
            task.schedule(AUTO_SAVE_INTERVAL, Task.Action {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1977, arrayOf<Class<*>>(), Task.Result::class.java)
                if (result.isSupported) {
                    return@Action result.result as Task.Result
                }
                // A draft with id 0 has never been stored, so it is skipped.
                viewModel?.draftsLiveData?.value?.takeIf { it.id != 0L }?.let { info ->
                    doIOLaunch { info.draftSave() }
                }
                // Stop makes the save one-shot. Each call to autoSaveDraft schedules a new one.
                return@Action Task.Result.Stop
            })
        }
    }

    /**
     * Reads the launch extras and starts the asynchronous draft load.
     */
    internal fun initData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1869, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Shows "00:00" as the recorded total before any draft is loaded.
        updateTimeTips(0L)
        // The id is wrapped in a mutable LongRef, so initDataFlow receives a holder it can update,
        // not a copied value.
        val draftsInfoId = Ref.LongRef().apply { element = intent.getLongExtra(DRAFTS_INFO_ID, 0) }
        val bbsInfo = intent.getStringExtra(BBS_INFO) ?: ""
        // Any non-empty BBS_INFO string marks the screen as editing an existing post.
        isEditing = bbsInfo.isNotNullOrEmpty()
        formType = intent.getIntExtra(FORM_TYPE, SLogFormType.DEF_TYPE.ordinal)
        circleId = intent.getIntExtra(CIRCLE_ID_KEY, 0)
        // A circle name without a positive circle id is ignored.
        if (circleId > 0) {
            circleName = intent.getStringExtra(CIRCLE_NAME_KEY) ?: ""
        }
        SDLog.d(tagName, "draftsInfoId = ${draftsInfoId.element}")
        // The rest of the setup, from choosing the draft to filling the view model, runs in
        // initDataFlow on an IO coroutine.
        doIOLaunch { initDataFlow(bbsInfo, draftsInfoId) }
    }

    /**
     * Builds a fresh draft from the intent, or from the view model's draft when one exists, and
     * shows it with one photo-less card.
     */
    internal fun initRecordInfo() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1870, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Without an intent no draft is built, and the pager and status stay as they are.
        if (intent == null) {
            LogUtil2.logInfo("initRecordInfo intent == null")
            return
        }
        // Circle and topic come from the constant keys first and the plain keys second. The topic
        // is also pushed to crossViewModel so the topic label shows it.
        draftsInfo = RecordDraftsInfo().apply {
            circleId = intent.getIntExtra(CIRCLE_ID_KEY, 0)
            circleName = intent.getStringExtra(CIRCLE_NAME_KEY) ?: intent.getStringExtra("circleName") ?: ""
            topicId = intent.getIntExtra(TOPIC_ID_KEY, 0)
            topicName = intent.getStringExtra(TOPIC_NAME_KEY) ?: intent.getStringExtra("topicName") ?: ""
            val topic = UuCommon.UU_BbsTopic()
            topic.topicId = topicId
            topic.topicName = topicName
            crossViewModel.updateTopic(topic)
            status = RecordStatus.Edit
        }
        // When the view model already holds a draft, its id, source, image, profile, mentions,
        // circle and topic replace the values read from the intent.
        viewModel?.draftsInfo?.apply {
            draftsInfo!!.id = id
            draftsInfo!!.eventSource = eventSource
            draftsInfo!!.displayImg = displayImg
            draftsInfo!!.profile = profile
            draftsInfo!!.atUidList = atUidList

            draftsInfo!!.circleId = circleId
            draftsInfo!!.circleName = circleName
            draftsInfo!!.topicId = topicId
            // A leading "#" is removed, so "#travel" is stored as "travel".
            draftsInfo!!.topicName = topicName.removePrefix("#")
            draftsInfo!!.status = RecordStatus.Edit
            val topic = UuCommon.UU_BbsTopic()
            topic.topicId = draftsInfo!!.topicId
            topic.topicName = draftsInfo!!.topicName
            crossViewModel.updateTopic(topic)
        }
        // Every new draft starts with one NoPhoto card. The pager then has a page, and the 10-clip
        // limit for photo cards does not apply.
        draftsInfo!!.recordPageInfo.add(RecordCardEditInfo().apply { type = RecordCardEditInfo.RecordCardType.NoPhoto })
        // Copies headSetDisabled into userHeadSet, so a dismissed hint enables BGM mixing in
        // playRecord.
        draftsInfo?.apply {
            userHeadSet = headSetDisabled
        }
        // createNewData runs on IO, so the screen may update before the draft is stored.
        doIOLaunch {
            viewModel?.createNewData(draftsInfo!!)
        }
        (findViewByIdCached(R.id.ultraViewPager) as UltraViewPagerEx).setCurrentItem(0, false)
        (findViewByIdCached(R.id.ultraViewPager) as UltraViewPagerEx).setMultiScreen(multiScreen)
        // Reset so the record button starts in the idle state for the new draft.
        operStatus = SLogOperStatus.DEF
        (findViewByIdCached(R.id.llAddMusic) as LinearLayout).show()

        // Started last, so the 3 s tip check sees the finished draft.
        startInspirationTipTask()

    }

    /**
     * Connects the view model's draft, re-creation user, step and topic LiveData to this screen.
     */
    private fun initDataObserve() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1871, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // DraftsInfoObserver handles every new draft value.
        viewModel?.draftsLiveData?.observe(this, DraftsInfoObserver(this@NewSlogCreateActivity))
        // null when the draft keeps no other user's card (DraftsManager.checkReCreationDeleteCard)
        viewModel?.userInfoLiveData?.observe(this, object : Observer<UuCommon.UU_UserLiteInfo?> {
            override fun onChanged(info: UuCommon.UU_UserLiteInfo?) {
                reCreationUserInfo(info)
            }

            fun reCreationUserInfo(info: UuCommon.UU_UserLiteInfo?) {
                if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 2015, arrayOf<Class<*>>(UuCommon.UU_UserLiteInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                SDLog.d(tagName, "observe -> reCreationUserInfo")
                updateUserInfo(info)
            }

        })
        // StepObserveCallback reacts to the step that refreshDraftView posts when the pager and
        // the draft step disagree.
        viewModel!!.stepLiveData.observeLiveData(this, StepObserveCallback(this@NewSlogCreateActivity))
        // Each topic id change also copies crossViewModel.topicTag into the draft as its topic
        // name.
        crossViewModel.topicIdLiveData.observeLiveData(this) {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 2018, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE).isSupported) {
                return@observeLiveData
            }
            SDLog.d(tagName, "observe -> topicId:$it")
            draftsInfo?.apply {
                this.topicId = it
            }
            draftsInfo?.apply {
                topicName = crossViewModel.topicTag
            }
        }
    }

    private var photoDialog: SinglePhotoTrafromDialog? = null

    /**
     * music/volume dialog
     */
    private var musicDialog: ChangeMusicOrVolumeDialog? = null

    /**
     * Backing value of userInfoText. refreshDraftView shows it on the music button when it is not
     * empty.
     */
    private var musicName: String? = null

    /** Name of the chosen background music (shown on the music button and in the music dialog). */
    var userInfoText: String
        get() = musicName.orEmpty()
        set(value) {
            musicName = value
        }

    /**
     * Shows or clears the re-creation banner and the original author held in the draft.
     */
    private fun updateUserInfo(userInfo: UuCommon.UU_UserLiteInfo?) {
        // LiveData may deliver from any poster, so the banner is changed on the main thread.
        onMainThread {
            // A null user clears the banner text and removes the draft's reCreation data.
            if (userInfo == null) {
                tvTopTip.text = ""
                draftsInfo?.reCreation = null
            } else {
                tvTopTip.visible()
                tvTopTip.text = getString(R.string.slog_re_creation, userInfo.nickName)
                draftsInfo?.reCreation?.setReCreationUserName(userInfo.nickName)
                draftsInfo?.reCreation?.setReUid(userInfo.uid)
            }
        }
    }

    /**
     * EventBus delivers this without a thread mode, so it runs on the posting thread, and the work
     * below is moved to IO coroutines.
     */
    @Subscribe
    fun onOverDueCheckToCartoonFinish(op: OP.CartoonFinishDraftsId) {
        SDLog.i(tagName, "op.draftsId:${op.draftsId},draftsInfo?.id:${draftsInfo?.id}")
        // 仅处理当前草稿的事件
        if (op.draftsId == draftsInfo?.id) {
            // The cleanup and the refresh run in two separate coroutines with no order between
            // them.
            doIOLaunch {
                clearExpiredCartoonInfo()
            }
            // Uses the draft from draftsLiveData, which may be a different object from draftsInfo.
            getViewModel()?.draftsLiveData?.value?.let {
                doIOLaunch {
                    checkToCartoonFinishAndRefresh(it, this@NewSlogCreateActivity)
                }
            }
        }
    }

    /**
     * Brings every control in line with the draft: music button, photo-less mode, pager pages,
     * title, playback, record button, next/ok button and duration.
     */
    internal fun refreshDraftView(drafts: RecordDraftsInfo) {
        // A dismissed headset hint forces userHeadSet true on each refresh.
        if (headSetDisabled) {
            drafts.userHeadSet = headSetDisabled
        }
        // A chosen BGM name replaces the add-music label and icon, and it is also pushed into the
        // open music dialog.
        if (musicName.isNotNullOrEmpty()) {
            tvAddMusic.text = musicName
            tvAddMusic.isSelected = true
            ivAddMusicImg.gone()
            changeMusicDialog?.setBgmName(musicName)
        } else {
            tvAddMusic.isSelected = false
            ivAddMusicImg.visible()
            tvAddMusic.setText(R.string.music_add)
        }
        // BGM can be changed only while the draft has 0 ms recorded.
        changeMusicDialog?.setBgmEnabled(drafts.recordTotalTime() == 0L)
        //这里判断是否是无照片模式
        if (drafts.isNoPhoto()) {
            ivAddImgAfter.visible()
            rlNoPhone.visible()
        } else {
            ivAddImgAfter.gone()
            rlNoPhone.gone()
        }
        // All the card controls apply only when at least one page exists. The else branch hides
        // the pager.
        if (drafts.recordPageInfo.isNotEmpty()) {
            val nowEditRecordCardEditInfo = drafts.getNowEditRecordCardEditInfo()
            showHeadSetView()
            llAddMusic.visible()
            tvNext.gone()
            ultraViewPager.visible()
            drafts.hadSubmitTransformCartoonFailed()
            // The adapter gets the draft's page list itself, and refresh() redraws the cards.
            editAdapter.setData(drafts.recordPageInfo)
            ultraViewPager.refresh()
            // This reads as (step >= size && size != 30) || NoPhoto. For example, step 2 of 5
            // photo cards shows "3/5", and a NoPhoto card always shows the generic title.
            if (drafts.step >= drafts.recordPageInfo.size && drafts.recordPageInfo.size != 30 || nowEditRecordCardEditInfo.type == RecordCardEditInfo.RecordCardType.NoPhoto) {
                tvTitleBase.text = applicationContext.getString(R.string.title_slog_record)
            } else {
                tvTitleBase.text = "${drafts.step + 1}/${drafts.recordPageInfo.size}"
            }
            //页面与当前步骤不一致时先切换页面
            if (ultraViewPager.currentItem != drafts.step) {
                // The new step is posted and this pass ends, so the record and next controls are
                // not set up for a page the pager does not show yet.
                getViewModel().stepLiveData.postValue(drafts.step)
                return
            }
            // A playing clip that is no longer on the current card, because it was deleted or the
            // page changed, is stopped.
            if (voiceInfo != null) {
                var notInVoices = true
                nowEditRecordCardEditInfo.voiceInfo.forEach {
                    if (it == voiceInfo) {
                        notInVoices = false
                    }
                }
                if (notInVoices) {
                    stopPlay()
                }
            }
            // The listen button needs clips on the card and a step inside the page list, and it
            // stays hidden while recording.
            if (nowEditRecordCardEditInfo.voiceInfo.isNotEmpty() && drafts.step < drafts.recordPageInfo.size) {
                if (operStatus != SLogOperStatus.RECORDING) {
                    tvListen.visible()
                }
            } else {
                tvListen.gone()
            }
            if (operStatus != SLogOperStatus.RECORDING) {
                //本页录音已满10条时禁止继续录音
                if (drafts.isNoPhoto() || nowEditRecordCardEditInfo.voiceInfo.size < 10 || getViewModel().stepLiveData.value == drafts.recordPageInfo.size) {
                    // Past slog2VideoMaxTime the button turns grey and operStatus becomes
                    // BAN_RECORD, whatever the clip count.
                    if (drafts.recordTotalTime() < MetaDataController.instance.slog2VideoMaxTime) {
                        // Only an idle screen is reset to DEF, so a running play-all keeps its
                        // state.
                        if (voiceInfo == null) {
                            operStatus = SLogOperStatus.DEF
                        }
                        startRecord.setImageResource(R.drawable.slog_lz_record)
                    } else {
                        operStatus = SLogOperStatus.BAN_RECORD
                        startRecord.setImageResource(R.drawable.slog_lz_record_gray)
                    }
                } else {
                    operStatus = SLogOperStatus.BAN_RECORD
                    startRecord.setImageResource(R.drawable.slog_lz_record_gray)
                }
            }
            // On the last card the button reads OK. It is shown only when checkCanShow passes and
            // no recording is running.
            if (drafts.step == drafts.recordPageInfo.size - 1) {
                //ok保存
                if (drafts.checkCanShow() && operStatus != SLogOperStatus.RECORDING) {
                    tvNext.visible()
                } else {
                    tvNext.gone()
                }
                tvNext.text = applicationContext.getString(R.string.slog_ok)
                tvNext.setBackgroundResource(R.drawable.shape_ff5276_5dp)
            } else {
                if (drafts.step < drafts.recordPageInfo.size - 1) {
                    //next下一页
                    if (drafts.getNowEditRecordCardEditInfo().voiceInfo.isNotEmpty())
                        // Earlier cards show Next only after they have at least one clip.
                        tvNext.visible()
                    else
                        tvNext.gone()
                    tvNext.setBackgroundResource(R.drawable.shape_85ccbef_5dp)
                    tvNext.text = applicationContext.getString(R.string.slog_next)

                } else {
                    //隐藏next
                    tvNext.gone()
                }
            }

            // The duration line shows the total recorded time of the whole draft, not of one card.
            updateTimeTips(drafts.recordTotalTime())

            // An open photo dialog reloads its photos so it shows the new draft.
            photoDialog?.let { dialog ->
                if (dialog.isVisible) {
                    dialog.refreshPhotos()
                }
            }
        } else {
            // With no pages, playback is stopped and the pager is hidden behind the generic title.
            tvListen.gone()
            ultraViewPager.gone()
            tvTitleBase.text = resources.getText(R.string.title_slog_record)
            stopPlay()
        }
        // Runs on every refresh, so the status text and pager scrolling follow the operStatus
        // value set above.
        updateStatusText()
    }

    /**
     * Sets the hint text for the current operStatus and locks the pager while recording.
     */
    private fun updateStatusText() {
        // Scrolling is enabled first and turned off only in the RECORDING case, so any other state
        // unlocks the pager.
        ultraViewPager.setCanScroll(true)
        when (operStatus) {
            SLogOperStatus.DEF -> {
                tvStatus.text =
                        applicationContext.getString(R.string.click_start_record_read)
            }
            SLogOperStatus.NO_READ -> {
                tvStatus.text =
                        applicationContext.getString(R.string.click_start_record)
            }
            SLogOperStatus.RECORDING -> {
                ultraViewPager.setCanScroll(false)
                tvStatus.text =
                        applicationContext.getString(R.string.click_stop_record)
            }
            SLogOperStatus.BAN_RECORD -> {
                // BAN_RECORD has two causes: the total length is at its maximum, or this card
                // cannot take more clips. The text names the matching one.
                if (draftsInfo!!.recordTotalTime() >= MetaDataController.instance.slog2VideoMaxTime) {
                    tvStatus.text =
                            applicationContext.getString(R.string.slog_record_max_time)
                } else {
                    tvStatus.text =
                            applicationContext.getString(R.string.click_stop_record_ban)
                }
            }
            else -> {

            }
        }
    }

    private var headSetOpen: Boolean = false

    private var headSetInit: Boolean = false

    private var headSetChecking: Boolean = false

    private var loadingDialog2: LoadingDialogFragment? = null

    /**取录音文件*/
    private val audioTrackDelegate = lazy {
        AudioGetTrackDurationUtils().setFilePath(draftsInfo?.filePath)
    }

    /**
     * Wires every button, the autocue text watcher and the soft-keyboard listener. Most handlers
     * first reject the action while operStatus is RECORDING.
     */
    private fun initListener() {

        //listener topic tips
        findViewById<LinearLayout>(R.id.topicTipsBtn).setPreventClickListener {
            // IF RECORDING , don't show the dialog
            if (operStatus == SLogOperStatus.RECORDING)
                // The topic picker stays closed during a recording.
                return@setPreventClickListener
            // Opens the picker created lazily on first use.
            selectSlogTopicDialog.show()
        }

        //listener back view
        findViewById<ImageView>(R.id.ivBackBase).setDebounceClickListener(listener = {
            showExitDialog()
        })

        //listener add page view
        findViewById<ImageView>(R.id.addPageTipBtn).setPreventClickListener {


            // The add-page button only moves the pager to the next page, and it does nothing while
            // recording.
            if (operStatus == SLogOperStatus.RECORDING)
                return@setPreventClickListener

            // (The add-page hint has no state in SLogVideoViewModel here, so there is nothing to hide.)

            val now = findViewById<UltraViewPagerEx>(R.id.ultraViewPager)

            // 跳到下一页
            now.setCurrentItem(now.currentItem + 1, true)
        }
        //添加照片
        findViewById<ImageView>(R.id.ivAddImgAfter).setDebounceClickListener(listener = {

            setAutocueVisible(false)

            if (operStatus == SLogOperStatus.RECORDING)
                return@setDebounceClickListener

            isCheckingPermission = false
            if (!PermissionUtils.hasSelfPermissions(
                    this,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The explanation dialog appears only when a permission is missing. The picker
                // request below runs in both cases.
                showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
            }
            openImagePickerWithPermissionCheck();
        })

        //下一页
        findViewById<TextView>(R.id.tvNext).setDebounceClickListener(500, listener = {

            //先停止播放
            voiceInfo?.apply {
                // A clip that is playing is stopped before the page moves.
                stopPlay()
            }

            //正在录制时,录音时长不足则提示
            if (operStatus == SLogOperStatus.RECORDING) {
                // A recording shorter than 1 s keeps the user on this page and shows a toast.
                val recordVoiceInfo: RecordCardVoiceInfo? = recorder?.voiceInfo
                recordVoiceInfo?.let {
                    SDLog.d(tagName, "nowRecordCardVoiceInfo time ${it.totalTime}")
                    if (it.totalTime < 1) {
                        ToastUtils.Instance.showResToast(R.string.slog_voice_error)
                        return@setDebounceClickListener
                    }
                }
            }
            draftsInfo?.apply {
                // On the last card, Next finishes the draft: a running recording is stopped, then
                // moveToNext starts resolution and the preview.
                if (step == draftsInfo?.recordPageInfo!!.size - 1) {
                    if (operStatus == SLogOperStatus.RECORDING) {
                        stopRecord()
                    }
                    // 完成编辑
                    moveToNext()
                    return@setDebounceClickListener
                }
            }

            if (operStatus == SLogOperStatus.RECORDING) {
                //is recording
                findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_pause)
                isDirty = true
                // Stops the current recording before the pager moves, so the clip stays on the
                // card where it was recorded.
                stopRecord()
            }
            findViewById<UltraViewPagerEx>(R.id.ultraViewPager).let { it.setCurrentItem(it.currentItem + 1, true) }
        })

        // The listen button toggles play-all for the current card.
        findViewById<TextView>(R.id.tvListen).setDebounceClickListener(listener = {

            SDLog.d(tagName, "连续试听 operStatus = ${operStatus}")
            voiceInfo?.apply {
                // During play-all a tap stops playback. While a single clip plays, the tap
                // switches to play-all, which starts from the first clip because stopPlay clears
                // voiceInfo.
                if (operStatus == SLogOperStatus.PLAY_ALL_RECORD) {
                    stopPlay()
                } else {
                    stopPlay()
                    playAllRecords()
                }
            } ?: run {
                playAllRecords()
            }


        })

        //listener 开始录音
        findViewById<ImageView>(R.id.startRecord).setDebounceClickListener(1000, listener = {
            isCheckingPermission = false

            if (FloatRoomEngine.isLivingOutOfRoom()) {

                // Recording is refused while FloatRoomEngine reports a live session outside the
                // room.
                ToastHelper.showResToast(R.string.tips_floatroom_limit_record)

                return@setDebounceClickListener
            }


            if (voiceInfo != null)
                stopPlay()

            // if not recording
            if (operStatus != SLogOperStatus.RECORDING) {
                // These checks run only when not recording, and each one sets BAN_RECORD before
                // returning.
                draftsInfo?.apply {
                    // The draft's total length is compared with the configured maximum before
                    // anything starts.
                    if (recordTotalTime() >= MetaDataController.getInstance().slog2VideoMaxTime) {
                        operStatus = SLogOperStatus.BAN_RECORD
                        ToastUtils.Instance.showResToast(R.string.slog_record_max_time)
                        return@setDebounceClickListener
                    }

                    //check_current_page_has_photo
                    findViewById<UltraViewPagerEx>(R.id.ultraViewPager).currentItem.let {
                        // A current item equal to the page count is the page after the last card,
                        // which has no photo, so recording there is refused.
                        if (draftsInfo?.recordPageInfo?.size == it) {
                            operStatus = SLogOperStatus.BAN_RECORD
                            ToastUtils.Instance.showResToast(R.string.slog_reocrd_need_photo)
                            return@setDebounceClickListener
                        }
                    }
                    // Photo cards hold at most 10 clips. Photo-less drafts skip this limit.
                    if (!isNoPhoto()) {
                        // check current page voice is in max count
                        getNowEditRecordCardEditInfo().voiceInfo.apply {
                            if (this.size >= 10) {
                                operStatus = SLogOperStatus.BAN_RECORD
                                ToastUtils.Instance.showResToast(R.string.click_stop_record_ban)
                                return@setDebounceClickListener

                            }
                        }
                    }
                }



            }

            if (operStatus == SLogOperStatus.DEF || operStatus == SLogOperStatus.NO_READ) {
                //start the record permission
                if (!PermissionUtils.hasSelfPermissions(
                        this,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    //if no access then show dialog
                    showPermissionDialog("用以提供麦克风功能和录音功能。")
                }
                // DEF and NO_READ start a recording. Any other state, such as RECORDING or a ban,
                // goes to stopRecord.
                startRecordWithPermissionCheck()
            } else {
                // is stop record
                stopRecord()
            }

        })

        //add_bgm of music
        findViewById<LinearLayout>(R.id.llAddMusic).setDebounceClickListener(listener = {

            // IF draft has record , not allow change BGM
            if (operStatus != SLogOperStatus.RECORDING) {
                // Once something is recorded without BGM, music can no longer be added. A draft
                // that already has BGM still opens the dialog for volume changes.
                if ((draftsInfo?.recordTotalTime() ?: 0L) > 0L
                    && draftsInfo?.bgmPath.isNullOrEmpty()) {
                    ToastUtils.Instance.showToast("录音后不能添加BGM了哦~")
                    return@setDebounceClickListener
                }

                //BGM dialog
                showPrePublishDialog()
            }
        })

        //headphones status
        findViewById<LinearLayout>(R.id.llHeadSet).setOnClickListener {
            // A tap hides the headset hint and disables it for this screen.
            onHeadSetClick()
        }

        //autocue
        findViewById<LinearLayout>(R.id.llAutocue)?.setDebounceClickListener(listener = {

            setAutocueVisible(true)
        })
        //close autocue
        findViewById<ImageView>(R.id.ivClose)?.setDebounceClickListener(listener = {

            if (isPublishing) {
                // isPublishing is true while the soft keyboard is shown. Cancel then restores the
                // text cached when the keyboard opened.
                val operText = autocueText ?: ""
                findViewById<EditText>(R.id.edAutocue).setText(operText)

                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edAutocue), this)
            } else {

                // With the keyboard hidden, the close button hides the whole autocue panel.
                setAutocueVisible(false)
            }
        })

        //edit autocue
        findViewById<ImageView>(R.id.ivEdit)?.setDebounceClickListener(listener = {

            if (isPublishing) {

                // Text over 1000 characters is not saved, and the keyboard stays up so it can be
                // shortened.
                if (autocueLength > 1000) {
                    ToastHelper.showToast("字数不能超过1000字哦~")
                    return@setDebounceClickListener
                }

                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edAutocue), this)
                // Saves the text to the draft after hiding the keyboard. The keyboard-hidden
                // handler saves as well.
                saveAutocueText()
            } else {

                // Editing is refused during a recording, so the keyboard cannot cover the
                // controls.
                if (operStatus == SLogOperStatus.RECORDING) {
                    ToastHelper.showToast("录音中不能编辑哦")
                    return@setDebounceClickListener
                }
                // Opens the keyboard. The layout is changed by the keyboard listener, not here.
                setAutocueEditing(true)
            }
        })

        //consume clicks on the autocue text
        findViewById<EditText>(R.id.edAutocue)?.setDebounceClickListener(listener = {
        })

        //word count listener
        findViewById<EditText>(R.id.edAutocue).addTextChangedListener(object : TextWatcher {
            // The over-limit counter views appear only above 1000 characters.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {

                    if (s.length > 1000) {
                        //no need to change
                        if (findViewById<TextView>(R.id.numOfWords).isVisible && findViewById<TextView>(R.id.tv_1000).isVisible) {
                            // Visibility is changed only when it differs, so a keystroke that
                            // stays on the same side of 1000 does no view work.
                            return
                        }
                        //show view
                        findViewById<TextView>(R.id.numOfWords).visible()
                        findViewById<TextView>(R.id.tv_1000).visible()
                    } else {
                        //no need to change
                        if (findViewById<TextView>(R.id.numOfWords).isGone && findViewById<TextView>(R.id.tv_1000).isGone) {
                            return
                        }
                        //GONE
                        findViewById<TextView>(R.id.numOfWords).gone()
                        findViewById<TextView>(R.id.tv_1000).gone()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length is stored on every change, so autocueLength always holds the
                // current character count for the 1000-character checks.
                autocueLength = s?.length ?: 0
                //RE-SET
                findViewById<TextView>(R.id.numOfWords).text = autocueLength.toString()
            }
        })

        //监听键盘事件
        SoftKeyboardHelper.getInstance().attachListener(this, object : SoftKeyboardHelper.OnSoftKeyBoardChangeListener {

            // When the keyboard opens, the current text is cached for cancel, and the pager and
            // record controls are locked. The panel then grows to fill the space above the
            // keyboard.
            override fun onKeyboardShown(height: Int) {
                SDLog.d(tagName, "keyBoardShow")
                with(findViewById<EditText>(R.id.edAutocue)) {
                    // This cached text is what the close button restores while editing.
                    autocueText = text.toString()
                }
                // Switches the autocue close and edit buttons to cancel and save, and makes
                // onVoiceItemClick ignore taps.
                isPublishing = true
                // IF keyboard is shown cant scroll ViewPager
                findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setCanScroll(false)
                // All record controls are disabled while typing.
                setRecordControlsEnabled(false)
                updateAutocueLayout(true, height)
            }

            // When the keyboard closes, scrolling and the record controls come back, and the panel
            // shrinks. The text is then cut to 1000 characters and saved.
            override fun onKeyboardHidden(height: Int) {
                SDLog.d(tagName, "keyBoardHide")
                isPublishing = false
                // IF keyboard is hidden restore ViewPager scrolling
                findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setCanScroll(true)
                setRecordControlsEnabled(true)
                updateAutocueLayout(false, height)

                // FINISH editing
                if (autocueLength > 1000) {
                    ToastHelper.showToast("字数不能超过1000字哦~")
                    // Keeps the first 1000 characters. For example, 1005 typed characters become
                    // 1000.
                    findViewById<EditText>(R.id.edAutocue).setText(findViewById<EditText>(R.id.edAutocue).text.subSequence(0, 1000).toString())
                }
                // Saving here also covers a keyboard closed with the back key.
                saveAutocueText()

            }

        })

    }

    // 编辑的位置
    private var editIndex = 0

    // 当前播放的music(缓存)
    private var bgmPath: String? = null

    private var autocueText: String? = null   // 缓存台词str

    /** Characters in the autocue field (at most 1000 may be saved). */
    private var autocueLength = 0

    /**
     * 保存台词
     */
    private fun saveAutocueText() {
        // Writes the panel text into the draft held by draftsLiveData.
        viewModel?.draftsLiveData?.value?.apply {
            autocueText = findViewById<EditText>(R.id.edAutocue).text.toString()
            // Setting the same draft again makes every observer run once more. A value set this
            // way must be set on the main thread.
            viewModel?.draftsLiveData?.value = this
        }
    }

    /**
     * 初始化和编辑时台词布局
     * @param isEdit      是否是编辑状态
     * @param bottomHeight  底部的高度(可能是键盘)
     */
    private fun updateAutocueLayout(isEdit: Boolean, bottomHeight: Int) {
        // Edit layout height = screen − status bar − keyboard − 54 dp. For example, 2340 − 80 −
        // 900 − 162 = 1198 px at 3x density, placed 44 dp from the top.
        if (isEdit) {
            findViewById<EditText>(R.id.edAutocue)?.enableEditText()
            findViewById<ImageView>(R.id.ivEdit).apply { setImageResource(R.drawable.slog_tcq_save) }
            findViewById<ImageView>(R.id.ivClose).apply { setImageResource(R.drawable.slog_tcq_cancel) }

            var maxHeight = DisplayUtils.getScreenHeight(this) - DisplayUtils.getStatusBarHeight() -
                    bottomHeight - DisplayUtils.dipToPx(54f)
            SDLog.d(tagName, "remainHeight:$maxHeight")
            var lp = findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams as ViewGroup.MarginLayoutParams
            lp.height = maxHeight
            lp.topMargin = DisplayUtils.dipToPx(44f)
            findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams = lp


        } else {
            findViewById<EditText>(R.id.edAutocue)?.disableEditText()
            findViewById<ImageView>(R.id.ivEdit).apply { setImageResource(R.drawable.slog_tcq_edit) }
            findViewById<ImageView>(R.id.ivClose).apply { setImageResource(R.drawable.slog_tcq_close) }

            var lp = findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams as ViewGroup.MarginLayoutParams
            // The resting layout is a fixed box 180 dp tall and 187 dp from the top.
            lp.height = DisplayUtils.dipToPx(180f)
            lp.topMargin = DisplayUtils.dipToPx(187f)
            findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams = lp
        }

    }

    /**
     * 禁用录制控件功能
     * @param isEnabled
     */
    private fun setRecordControlsEnabled(isEnabled: Boolean) {
        // Enables or disables the same six controls together, so both branches must list the same
        // views.
        if (isEnabled) {
            findViewById<ImageView>(R.id.startRecord).isEnabled = true
            findViewById<ImageView>(R.id.ivAddImgAfter).isEnabled = true
            findViewById<LinearLayout>(R.id.llAddMusic).isEnabled = true
            findViewById<LinearLayout>(R.id.topicTipsBtn).isEnabled = true
            findViewById<ImageView>(R.id.ivBackBase).isEnabled = true
            findViewById<ImageView>(R.id.addPageTipBtn).isEnabled = true
        } else {
            findViewById<ImageView>(R.id.startRecord).isEnabled = false
            findViewById<ImageView>(R.id.ivAddImgAfter).isEnabled = false
            findViewById<LinearLayout>(R.id.llAddMusic).isEnabled = false
            findViewById<LinearLayout>(R.id.topicTipsBtn).isEnabled = false
            findViewById<ImageView>(R.id.ivBackBase).isEnabled = false
            findViewById<ImageView>(R.id.addPageTipBtn).isEnabled = false
        }
    }

    /**
     * 提词器按钮样式
     * @param isEnabled
     */
    private fun setAutocueStyle(isEnabled: Boolean) {
        // true gives the normal look and a clickable button, and false dims it and blocks taps.
        if (isEnabled) {
            findViewById<LinearLayout>(R.id.llAutocue).setBackgroundResource(R.drawable.shape_ff2c283e_15dp)
            findViewById<ImageView>(R.id.ivCue).apply { alpha = 0.6f }
            findViewById<TextView>(R.id.tvCue).apply { alpha = 1f }
            findViewById<LinearLayout>(R.id.llAutocue)?.isEnabled = true
        } else {
            findViewById<LinearLayout>(R.id.llAutocue).setBackgroundResource(R.drawable.shape_ff242032_15dp)
            findViewById<ImageView>(R.id.ivCue).apply { alpha = 0.24f }
            findViewById<TextView>(R.id.tvCue).apply { alpha = 0.4f }
            findViewById<LinearLayout>(R.id.llAutocue)?.isEnabled = false
        }
    }

    /**
     * 提词器UI切换
     */
    fun setAutocueVisible(isAutocueVisible: Boolean) {
        // While the panel is open its button is dimmed and disabled, so it cannot be opened twice.
        if (isAutocueVisible) {
            findViewById<ConstraintLayout>(R.id.view_autocue)?.show()
            setAutocueStyle(false)
        } else {
            findViewById<ConstraintLayout>(R.id.view_autocue)?.isGone()
            setAutocueStyle(true)
        }
    }

    fun setAutocueEditing(isEditing: Boolean) {
        // Places the cursor after the last character, then asks for the keyboard. The keyboard
        // listener handles the rest.
        if (isEditing) {
            findViewById<EditText>(R.id.edAutocue)?.enableEditText()
            findViewById<EditText>(R.id.edAutocue)?.setSelection(findViewById<EditText>(R.id.edAutocue).text.length)
            KeyboardUtils.showSoftInput2(findViewById<EditText>(R.id.edAutocue), this)
        } else {
            findViewById<EditText>(R.id.edAutocue)?.disableEditText()
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edAutocue), this)
        }
    }

    /**
     * Entry point for the music and volume dialog.
     */
    fun showPrePublishDialog() {
        showPrePublishDlgV2()
    }

    /**
     * 取本地缓存的音频路径，没有缓存时先下载
     */
    internal suspend fun getLocalAudioPath(strUrl: String?): String {
        // The cache key is the MD5 of the URL, so the same URL always maps to the same cached
        // file.
        val strUrlMD5 = Md5Utils2.md5(strUrl)
        val cacheFile = MediaController.getCachedFile(strUrlMD5)
        return suspendCoroutine<String> {
            // A cached file ends the suspension at once. Otherwise the call waits until the
            // download callback resumes it.
            if (cacheFile != null && cacheFile.exists()) {
                it.resume(cacheFile.absolutePath)
            } else {
                val tempLocalPath = MediaController.getTempFile(strUrlMD5).absolutePath
                // The download goes to a temp file. MusicDownloadCallback resumes with the path,
                // or with "" on failure.
                AudioConverter.getInstance().download(strUrl ?: "", tempLocalPath, MusicDownloadCallback(it, tempLocalPath))
            }
        }
    }

    private fun downloadMusic() {
        // Needs both a chosen BGM and a draft, and does nothing otherwise.
        bgmInfo?.let {
            draftsInfo?.let {
                // The loading view is shown 10 ms later through a posted Runnable on a view, which
                // runs on the main thread.
                findViewById<ImageView>(R.id.ivBackBase).postDelayed(object : Runnable {
                    override fun run() {
                        showLoading(this@NewSlogCreateActivity)
                    }
                }, 10L)
                // DownloadMusicState does the download and apply work on an IO coroutine.
                doIOLaunch { DownloadMusicState(this@NewSlogCreateActivity).invokeSuspend(Unit) }
            }
        }
    }

    /**
     * Prepares the looping music player for path and seeks it to where the recording currently
     * ends.
     */
    internal fun initPlayBgm(path: String) {
        SDLog.i(tagName, "initPlayBgm $path ")
        // Runs on IO because setDataSource and prepare are blocking calls.
        doIOLaunch {
            com.welvevia.utils.VoicePlayerManager.stop()
            // Asking for the path that is already loaded keeps the player and its position.
            if (bgmPath == path) {
                return@doIOLaunch
            }
            bgmPath = path
            try {
                // A player that already exists is reset so it can take a new data source.
                mediaPlayer?.reset()
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                val f = File(path)
                SDLog.i(tagName, "initPlayBgm f.exists() ${f.exists()} ")
                // A path to a missing file leaves the player reset with no source.
                if (f.exists()) {
                    mediaPlayer?.setDataSource(path)
                    mediaPlayer?.prepare()
                    draftsInfo?.run {
                        val duration = this@NewSlogCreateActivity.mediaPlayer?.duration ?: 0
                        if (duration > 0) {
                            // recordTotalTime is multiplied by 1000 here, so it is treated as
                            // seconds and compared with the duration in ms.
                            val time = (recordTotalTime() * 1000).toInt()
                            if (time < duration) {
                                mediaPlayer?.seekTo(time)
                            } else {
                                // A recording longer than the track wraps around. For example, 95
                                // s on a 60 s track seeks to 95000 % 60000 = 35000 ms.
                                mediaPlayer?.seekTo(time % duration)
                            }
                        }
                    }

                    // Looping keeps the music running for recordings longer than the track.
                    mediaPlayer?.isLooping = true
                }
            } catch (e: Exception) {
                SDLog.e(tagName, "initPlayBgm ${e.localizedMessage}")
                // Releases and drops the player so that the next call builds a new MediaPlayer.
                mediaPlayer?.release()
                mediaPlayer = null
                bgmPath = null
            }
        }
    }

    /**
     * Resumes its continuation once per download, with the file path on success and "" on failure.
     */
    private class MusicDownloadCallback(private val cont: Continuation<String>, private val tempPath: String) : DownloadCallback {
        override fun onDownloadProgress(progress: Int) {
        }

        /**
         * The error code and message are dropped, and callers see only an empty path.
         */
        override fun onDownloadFailed(error: Int, msg: String?) {
            cont.resume("")
        }

        override fun onDownloaded(path: String?) {
            // The temp file is copied to the cache directory before resuming, and the callback's
            // path is returned.
            MediaController.copyFileToCacheDir(tempPath)
            cont.resume(path ?: "")
        }

    }

    private var hasBgm: Boolean = false

    private var recordCount: Int = 0

    private var cacheArray: SparseArray<Any>? = null

    /**
     * Cancelled by stopRecord and releaseResources.
     */
    internal val task = Task.create()

    private lateinit var coroutineScope: Lazy<CoroutineScope>

    /**
     * Fully releases the music player. initPlayBgm creates a new one when it finds none.
     */
    private fun stopBgm() {
        SDLog.i(tagName, "stopPlayBgm")
        // A playing player is stopped before release.
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
            mediaPlayer = null
        }
    }

    /**
     * Starts the prepared player from an IO coroutine, and does nothing when no player exists.
     */
    private fun playBgm() {
        SDLog.i(tagName, "playBgm")
        doIOLaunch {
            mediaPlayer?.start()
        }
    }

    /**
     * True when any page has at least one clip.
     */
    fun hasVoiceInfo(): Boolean {
        return draftsInfo?.recordPageInfo?.any { it.voiceInfo?.size ?: 0 > 0 } == true
    }

    /**
     * Pauses on IO, so the music keeps its position for the next start.
     */
    private fun pauseBgm() {
        SDLog.i(tagName, "pauseBgm")
        doIOLaunch {
            mediaPlayer?.apply {
                pause()
            }
        }
    }

    /**
     * isHide = true dims the music button while recording. A chosen song name keeps full opacity
     * and scrolls as a marquee.
     */
    private fun setAddMusicState(isHide: Boolean) {
        // startRecord passes true and stopRecord passes false when the draft has no BGM.
        if (isHide) {
            findViewById<TextView>(R.id.tvAddMusic).run {
                if (text != resources.getText(R.string.music_add)) {
                    alpha = 1f
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                } else {
                    alpha = 0.4f
                }
            }

            findViewById<ImageView>(R.id.ivAddMusicImg).run {
                alpha = 0.24f
            }

            findViewById<LinearLayout>(R.id.llAddMusic).run {
                setBackgroundResource(R.drawable.shape_ff242032_15dp)
            }
        } else {
            findViewById<TextView>(R.id.tvAddMusic).run {
                if (text != resources.getText(R.string.music_add)) {
                    alpha = 1f
                    ellipsize = null
                } else {
                    alpha = 1f
                }
            }
            findViewById<ImageView>(R.id.ivAddMusicImg).run {
                alpha = 0.6f
            }
            findViewById<LinearLayout>(R.id.llAddMusic).run {
                setBackgroundResource(R.drawable.shape_ff2c283e_15dp)
            }
        }
    }

    /**
     * Opens the draft photo picker. It is blocked during recording.
     */
    private fun showPhotoSelectDialog() {
        if (operStatus == SLogOperStatus.RECORDING) return
        val draftsLiveData = getViewModel()?.draftsLiveData?.value
        // A failed cartoon conversion only shows a warning, and the dialog still opens.
        if (draftsLiveData?.hadSubmitTransformCartoonFailed() == true) {
            ToastUtils.showMessage("图片转换失败，请重新选择转换")
        }
        val draftSelectPhotoDialog = DraftSelectPhotoDialog()
        draftSelectPhotoDialog.mContext = this@NewSlogCreateActivity
        draftSelectPhotoDialog.draftInfo = getViewModel()?.draftsLiveData?.value
        draftSelectPhotoDialog.show(supportFragmentManager, "javaClass")
    }

    /**
     * Finishing is blocked while a cartoon conversion is pending. A complete draft goes on,
     * otherwise the user is asked.
     */
    private fun submitOrComplete() {

        if (DraftsManager.hasPendingCartoon(this)) {
            ToastUtils.showMessageRes(R.string.slog_complete_error)
            return
        }
        draftsInfo?.let {
            // checkComplete decides between finishing at once and asking about cards without
            // clips.
            if (it.checkComplete()) {
                moveToNext()
            } else {
                showCompleteDialog()
            }
        }
    }

    /**
     * Asks what to do with cards that have no clips. "OPTION_YES" is the confirming choice.
     */
    fun showCompleteDialog() {
        OneMsgTwoBtnDialog(this)
                .setMessage(getString(R.string.slog_complete_tips))
                .setCancelable(false)
                .setNegativeText(getString(R.string.slog_cane))
                .setPositiveText(getString(R.string.slog_ok))
                .setOnOptionSelected {
                    // Confirming removes every card without clips and then finishes.
                    if (it == "OPTION_YES") {
                        val deleteList = mutableListOf<RecordCardEditInfo>()
                        draftsInfo?.let { info ->
                            info.recordPageInfo?.forEach {
                                if (it.voiceInfo.isEmpty()) {
                                    deleteList.add(it)
                                }
                            }
                            // The empty cards are collected first and removed afterwards, so the
                            // list is not changed during forEach.
                            draftsInfo?.recordPageInfo?.removeAll(deleteList)
                            moveToNext()
                        }
                    } else {
                        // Declining jumps the pager to the first card without clips and stops
                        // looking.
                        draftsInfo?.recordPageInfo?.forEachIndexed { index, it ->
                            if (it.voiceInfo.isEmpty()) {
                                findViewById<UltraViewPagerEx>(R.id.ultraViewPager).currentItem = index
                                return@setOnOptionSelected
                            }
                        }
                    }
                }
                .show()
    }

    /**
     * Shows the loading dialog. It then waits for speech resolution of every clip or goes straight
     * to the preview.
     */
    fun moveToNext() {
        doLaunch {
            showLoadingDialog()
            // Passing false makes failed clips count as unresolved, so they are sent again.
            draftsInfo?.also { recordDraftsInfo ->
                if (!isAllResolved(recordDraftsInfo, false)) {
                    // The base wait is 50 s with the new ASR and 15 s otherwise.
                    maxResolveDuration = if (RecordCardVoiceInfo.isUseNewASR) 50 * 1000L else 15 * 1000L
                    recordDraftsInfo.recordPageInfo.forEach { recordCardEditInfo ->
                        recordCardEditInfo.voiceInfo.forEach { recordCardVoiceInfo ->
                            if (recordCardVoiceInfo.resolveStatus == RecordCardVoiceInfo.ResolveStatus.DEF || recordCardVoiceInfo.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveFail) {
                                // Each pending clip resolves in its own IO coroutine, and the
                                // polling loop watches them all.
                                doIOLaunch {
                                    recordCardVoiceInfo.toResolve()
                                }
                                // Wait long enough for the slowest pending resolve
                                if (recordCardVoiceInfo.getResolveTimeOut() > maxResolveDuration) {
                                    // The wait grows to the slowest clip timeout plus 2 s. For
                                    // example, a 60000 ms timeout gives 62000 ms.
                                    maxResolveDuration = recordCardVoiceInfo.getResolveTimeOut() + 2 * 1000L
                                }
                            }
                        }
                    }
                    // Polling ends in startSLogPreview whether or not every clip resolved.
                    startResolvePolling()
                } else {
                    // Everything is already resolved, so the loading dialog closes and the preview
                    // starts.
                    run { hideLoadingDialog(); startSLogPreview() }
                }
            }
        }
    }

    /**
     * Recording session read by the next, stop and record paths and by StartRecordTask.
     * releaseResources releases it.
     */
    internal var recorder: RecordSession? = null

    /** How long moveToNext waits for the voice texts to resolve (ms). */
    private var maxResolveDuration = 0L

    private var checkHeadSet: CheckHeadSet? = null

    /**
     * Returns false while any clip is DEF or ResolveIng. With isShowToast false, ResolveFail also
     * counts as unresolved. Null or empty drafts return true.
     */
    private fun isAllResolved(tempDraftsInfo: RecordDraftsInfo?, isShowToast: Boolean): Boolean {
        var isOk = true
        tempDraftsInfo?.recordPageInfo?.forEach { recordPageInfo ->
            recordPageInfo.voiceInfo.forEach {
                SDLog.d(tagName, " resolveStatus  = ${it.resolveStatus}")
                // With isShowToast true, as in polling, a failed clip counts as done, so the wait
                // can end.
                if (it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.DEF
                    || it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveIng
                    || !isShowToast && it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveFail
                ) {
                    isOk = false
                }
            }
        }
        return isOk
    }

    /**
     * Checks the recorded total and loudness, then starts the preview coroutine.
     */
    private fun startSLogPreview() {
        onMainThread {
            hideLoadingDialog()
        }

        // Seconds are summed over all clips. For example, 0.4 s + 0.5 s = 0.9 s is refused below.
        var totalSeconds = 0f
        var hasSound = false
        draftsInfo?.let { info ->
            info.recordPageInfo.forEach { recordPageInfo ->
                recordPageInfo.voiceInfo.forEach {
                    totalSeconds += it.getRealRecordTime()
                    // One loud clip is enough for the draft to count as having sound.
                    if (!hasSound && it.recordVolume) {
                        hasSound = true
                    }
                }
            }
        }

        // Below 1 s in total the preview does not start.
        if (totalSeconds < 1f) {
            ToastUtils.Instance.showToast("录音时长不能小于1秒")
            return
        }

        // A quiet draft still goes on, but it is flagged with isRowVolume.
        if (!hasSound) {
            ToastUtils.Instance.showResToast(R.string.audio_too_quiet)
            draftsInfo?.isRowVolume = true
        }

        // The preview coroutine runs on IO.
        doIOLaunch {
            NewSlogCreateActivityStartSLogPreviewCoroutine(this@NewSlogCreateActivity)()
        }
    }

    /**
     * Polls once per 1000 ms until every clip resolves or maxResolveDuration runs out.
     */
    private fun startResolvePolling() {
        // Reset so each poll starts a fresh count.
        recordIndex = 0
        Task.create().scheduleRepeating(1, 1000) {
            // With 15000 ms, the 16th tick (recordIndex = 15000) gives up. Clips still resolving
            // are marked failed, and the preview opens.
            if (recordIndex >= maxResolveDuration) {
                draftsInfo?.recordPageInfo?.forEach { recordPageInfo ->
                    recordPageInfo.voiceInfo.forEach {
                        if (it.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveIng) {
                            it.resolveStatus = RecordCardVoiceInfo.ResolveStatus.ResolveFail
                        }
                    }
                }
                run { hideLoadingDialog(); startSLogPreview() }
                ToastUtils.Instance.showToast("网络状况差，部分语音识别失败")
                return@scheduleRepeating Task.Result.Stop
            }

            // Failed clips count as done here, so a draft with only failures ends at once.
            if (isAllResolved(draftsInfo, true)) {
                run { hideLoadingDialog(); startSLogPreview() }
                return@scheduleRepeating Task.Result.Stop
            } else {
                // After half the wait, for example from 8000 ms of 15000, the dialog says the file
                // is still being resolved.
                if (recordIndex > maxResolveDuration / 2) {
                    loadingDialog?.setMessage(getString(R.string.slog_resolve_file))
                }
            }
            // The counter moves by the tick length, so it measures elapsed milliseconds.
            recordIndex += 1000
            Task.Result.Next
        }
    }

    /**
     * Ends the current recording, pauses the music and sets the record button to idle or banned.
     */
    internal fun stopRecord() {
        SDLog.d(tagName, "stopRecord")
        // A running recording under 1 s is kept going, with a toast. onPause and Next depend on
        // this refusal.
        recorder?.voiceInfo?.let {
            if (operStatus == SLogOperStatus.RECORDING && it.totalTime < 1L) {
                ToastUtils.Instance.showToast("录音时间不能小于1秒")
                return
            }
        }
        // Pausing keeps the music position for the next recording.
        pauseBgm()

        // Without BGM the music button returns to its normal look.
        if (draftsInfo?.bgmPath.isNullOrEmpty()) {
            setAddMusicState(false)
        }

        // The status is reset before stopAndResolve starts on IO.
        recorder?.voiceInfo?.recordStatus = RecordCardVoiceInfo.RecordStatus.DEF

        // Stopping and refreshing run in two separate coroutines, with no order between them.
        doIOLaunch {
            recorder?.stopAndResolve()
        }
        doIOLaunch {
            fetchVideoViewModel()?.refreshDrafts()
        }
        // Cancels the per-tick StartRecordTask loop.
        task.cancel()
        val info = draftsInfo
        // This reads as (photo card && 9 clips) || total ≥ max time. Either case grays the button.
        if (info != null && (!info.isNoPhoto() && info.getNowEditRecordCardEditInfo().voiceInfo.size == 9
                    || info.recordTotalTime() >= MetaDataController.instance.slog2VideoMaxTime)
        ) {
            operStatus = SLogOperStatus.BAN_RECORD
            findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_record_gray)
        } else {
            operStatus = SLogOperStatus.DEF
            findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_record)
        }
        stopWaveAnimation()

    }

    /**
     * Toast shown when the audio permission is refused.
     */
    fun onNoAudioPermission() {
        ToastHelper.showResToast(R.string.no_permission_audio)
    }

    /**
     * Starts a recording on the current card after the duration check. The actual recording is
     * started by the record coroutine.
     */
    fun startRecord() {
        // The permission explanation is closed before recording starts.
        dismissPermissionDialog()
        showHeadSetView()

        // With no recorder the default 2 passes this check. It only blocks a running recording
        // shorter than 1 s.
        if (operStatus == SLogOperStatus.RECORDING && (recorder?.voiceInfo?.totalTime ?: 2L) < 1L) {
            ToastUtils.Instance.showResToast(R.string.slog_voice_error)
            return
        }

        // Without a draft nothing starts and operStatus keeps its value.
        draftsInfo?.let {
            //超过最大录制时间无法录制
            if (it.recordTotalTime() >= MetaDataController.instance.slog2VideoMaxTime) {
                ToastUtils.Instance.showToast(getString(R.string.slog_record_max_time))
                return
            }
            findViewById<TextView>(R.id.tvListen).isGone()
            // Set before the coroutine starts, so the tick task sees RECORDING on its first run.
            operStatus = SLogOperStatus.RECORDING
            setAddMusicState(true)
            findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_pause)
            playWaveAnimation()
            // The record coroutine runs on IO.
            doIOLaunch {
                NewSlogCreateActivityStartRecordCoroutine(this@NewSlogCreateActivity)()
            }
        }
    }

    /**
     * Shows "total / maximum", with recordLength read as seconds.
     */
    internal fun updateTimeTips(recordLength: Long) {
        findViewById<TextView>(R.id.tvTimeTips).text = "总时长 ${formatTime(recordLength.toInt())} / ${
            formatTime(MetaDataController.instance.slog2VideoMaxTime)
        }"
    }

    /**
     * Minutes are not capped at 59. For example, 75 gives "01:15" and 3700 gives "61:40".
     */
    fun formatTime(seconds: Int): String {
        val m = seconds / 60
        val s = seconds % 60
        return "${padTwoDigits(m)}:${padTwoDigits(s)}"
    }

    /**
     * 9 gives "09". 0 and negative values give "00".
     */
    private fun padTwoDigits(num: Int): String {
        return if (num > 9) "$num" else if (num > 0) "0${num}" else "00"
    }

    @Volatile
    private var isReleased = false

    /** True when nothing is still running on the draft (no cartoon conversion, no save in progress). */
    internal fun isSlogActionOver(): Boolean =
        !DraftsManager.hasPendingCartoon(this) && viewModel?.savingLiveData?.value != true

    /** Saves the draft, then closes the screen; [formType] is the form the draft is kept under. */
    internal fun saveDraftAndExit(formType: SLogFormType) {
        SDLog.d(tagName, "saveDraftAndExit formType=$formType")
        // Reads the draft before the coroutine, so a later reassignment does not change what gets
        // saved.
        val info = draftsInfo
        doIOLaunch {
            // A draft with id 0 was never stored and is not saved.
            if (info != null && info.id != 0L) {
                info.draftSave()
            }
            // finish() runs on the main thread after the save completes.
            onMainThread { finish() }
        }
    }

    /**
     * Back handling. It finishes, hands an empty draft to DynamicEditActivity, or asks before
     * saving and leaving.
     */
    private fun showExitDialog() {
        val info = draftsInfo
        // Edit mode or a missing draft finishes without asking.
        if (info != null && !isEditing) {
            // Back is ignored during a recording.
            if (operStatus == SLogOperStatus.RECORDING) {
                return
            }
            // A draft with no recording and no photo is cleared of BGM and reopened in
            // DynamicEditActivity as a DRAFT_TYPE draft.
            if (draftsInfo!!.recordTotalTime() == 0L && draftsInfo!!.isNoPhoto()) {
                // Set before finish(), so onPause skips its own save for this draft.
                isEditMode = true
                doIOLaunch {
                    ImgOptionsUtils.deleteCacheDir()
                }
                info.bgmName = ""
                info.bgmPath = ""
                info.bgmPcmPath = ""
                info.bgmId = 0
                info.bgmTagIdList = ""
                DynamicEditActivity.startFromDraft(
                    this,
                    info,
                    SLogFormType.DRAFT_TYPE.ordinal
                )
                finish()
                return
            }
            // The positive button keeps the user here. The negative button saves and exits once
            // nothing is pending.
            val oneMsgTwoBtnDialog = OneMsgTwoBtnDialog(this)
                .setMessage(getString(R.string.slog_exit_tips))
                ?.setCancelable(true)
                ?.setNegativeText(getString(R.string.slog_exit_cancel))
                ?.setPositiveText(getString(R.string.slog_exit_consider))
                ?.setOnOptionSelected {
                    // "OPTION_YES" means keep editing, so the dialog just closes.
                    if (it == "OPTION_YES") {
                        return@setOnOptionSelected
                    }
                    // Leaving is refused with a toast while a cartoon conversion or a save is
                    // still running.
                    if (isSlogActionOver()) {
                        isEditing = true
                        saveDraftAndExit(SLogFormType.DEF_TYPE)
                    } else {
                        ToastUtils.show(getString(R.string.slog_save_tips))
                    }
                }
            oneMsgTwoBtnDialog!!.show()
        } else {
            this.finish()
        }
    }

    /**
     * Back always goes through showExitDialog, and the key is consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Starts chained playback of the current card's clips.
     */
    private fun playAllRecords() {
        // Must be set before autoPlayNext, because audioTrackListener chains only in this state.
        operStatus = SLogOperStatus.PLAY_ALL_RECORD
        autoPlayNext()
        // true tells observers that play-all is running, and stopPlay posts false.
        getViewModel().finishLiveData.postValue(true)
    }

    /**
     * Routes crop, single-photo and multi-photo results. Other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, and a crop error is only logged below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {  //裁剪
                    data?.let { handleCropResult(it) }
                }
                // 98 replaces the current card's photo with one picked image.
                98 -> { //相册数据
                    changePagePhoto(
                        BGAPhotoPickerActivity.getSelectedPhoto(data)
                    )
                }
                // 99 is the request code pickPhotos uses. It adds the picked images as new cards.
                99 -> {//选择添加图片
                    imgOpr(BGAPhotoPickerActivity.getSelectedPhotos(data))
                }
            }
        }
        // Checked separately from RESULT_OK, because a crop error arrives with UCrop.RESULT_ERROR.
        if (resultCode == UCrop.RESULT_ERROR) {
            SDLog.i(TAG, "裁剪出错:" + requestCode + " ," + resultCode + " " + data + " ")
        }
    }

    //处理裁剪结果,生成处理图片的压缩裁剪图
    private fun handleCropResult(result: Intent) {
        // Trims the cropped image to dimensions divisible by 8 and stores it on the current card.
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            var imagePath = resultUri.path
            val file = File(resultUri.path)
            if (file.exists()) {
                val options = BitmapFactory.Options()
                val withCompressBitmap = BitmapFactory.decodeFile(file.path, options)
                if (withCompressBitmap != null) {
                    // For a 1081×1925 image the gaps are 1 and 5. Cropping from (0, 2) at
                    // 1080×1920 keeps the image centred.
                    val endGapW = withCompressBitmap.width % 8
                    val endGapH = withCompressBitmap.height % 8

                    val compressBitmap = BitmapUtils.cropBitmap(
                        withCompressBitmap,
                        endGapW / 2,
                        endGapH / 2,
                        withCompressBitmap.width - endGapW,
                        withCompressBitmap.height - endGapH
                    )
                    if (compressBitmap != null && imagePath != null) {
                        val compressImage = ImageUtils.compressBitmap(
                            compressBitmap,
                            imagePath
                        )
                        // The trimmed bitmap is recycled only when a compressed file was written.
                        // That file then replaces the crop path.
                        if (compressImage != null) {
                            BitmapUtils.recycleBitmap(compressBitmap)
                            imagePath = compressImage
                        }
                    }
                }
            }
            SDLog.i(TAG, "handleCropResult success")
            // The path is written only when the step points at an existing card.
            getViewModel()?.draftsLiveData?.value?.let { info ->
                if (info.recordPageInfo.size > info.step && imagePath != null) {
                    info.getNowEditRecordCardEditInfo().apply {
                        cropUpdateTime = System.currentTimeMillis().toString()
                        // A finished cartoon keeps its crop apart from the plain photo crop.
                        if (isCartoon && isCartoonSuccess && cartoonImgPath.isValidPath()) {
                            cropCartoonImgPath = imagePath
                        } else {
                            cropImgPath = imagePath
                        }
                    }
                    getViewModel()?.draftsLiveData?.postValue(info)
                }
            }
        } else {
            SDLog.i(TAG, "handleCropResult resultUri is null")
        }
    }

    /**
     * An empty selection does nothing. Otherwise the loading view is shown and the images are
     * processed on IO.
     */
    private fun imgOpr(arrayList: ArrayList<String>) {
        if (arrayList.size > 0) {
            showLoading(this)
            doIOLaunch { runImgOpr(arrayList) }
        }
    }

    /**
     * 切换图片
     */
    private fun changePagePhoto(selectedPhotos: String) {
        // Puts the picked photo on the current card and resets its crop and cartoon data, because
        // those belonged to the old photo.
        doIOLaunch {
            // The result list is read at index 0, and the list holds the one photo that was passed
            // in.
            val data = DraftsManager.queryImageMetaList(arrayListOf(selectedPhotos))
            val imageMeta = data[0]
            getViewModel()?.draftsLiveData?.value
                ?.getNowEditRecordCardEditInfo()?.apply {
                    this.localImgPath = imageMeta.getValue(RecordCardEditInfo.LocalImgPath)
                    this.compressImgPath = imageMeta.getValue(RecordCardEditInfo.CompressImgPath)
                    this.cropImgPath = ""
                    this.cartoonImgPath = ""
                    this.cropCartoonImgPath = ""
                    this.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                    this.isCartoonSuccess = false
                    resetStyle(this@NewSlogCreateActivity)
                }


            // Refreshes so the card shows the new photo.
            getViewModel()?.refreshDrafts()
        }
    }

    /**
     * Moves the pager to a card chosen elsewhere. Indices at or above the adapter size are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openShare(op: OP.ListIndex) {
        if (op.index < editAdapter.dataList.size) {
            val ultraViewPager = findViewByIdCached<UltraViewPagerEx>(R.id.ultraViewPager)
            ultraViewPager.currentItem = op.index
        }
    }

    /**
     * 选择照片
     */
    fun pickPhotos() {
        // Opens the multi-photo picker with request code 99 and a cap from getRemainingPhotoCount.
        dismissPermissionDialog()
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
                .setMaxChooseCount(getRemainingPhotoCount())
                .setSelectedPhotos(null)
                .setPauseOnScroll(true)
                .setCameraFileDir(
                    File(MediaController.getCameraFileDir())
                )
                .setFormType(1)
                .intent, 99
        )
    }

    /**
     * A draft holds 30 cards at most. A photo-less draft's placeholder card is not counted, and 12
     * cards leave 18.
     */
    fun getRemainingPhotoCount(): Int {
        return if (draftsInfo?.isNoPhoto() == true) 30
        else 30 - (draftsInfo?.recordPageInfo?.size ?: 0)
    }

    /**
     * Deleting is refused while any clip plays. Otherwise the user confirms first.
     */
    @Subscribe
    fun onDelVoice(op: OP.RecordCardVoiceHolder) {
        if (operStatus == SLogOperStatus.PLAY_ALL_RECORD || voiceInfo != null) {
            ToastUtils.show(R.string.slog_voice_del_error)
        } else {
            // With no clips left the music restarts from 0.
            if (!hasVoiceInfo()) {
                mediaPlayer?.seekTo(0)
            }
            OneMsgTwoBtnDialog(this)
                .setMessage(getString(R.string.slog_delete_last_audio))
                .setCancelable(true)
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText(getString(R.string.confirm))
                // The voice is deleted only on the confirming option (see DelVoiceOptionHandler).
                .setOnOptionSelected(DelVoiceOptionHandler(this, op))
                .show()
        }
    }

    /**
     * 展示存储权限被拒绝的对话框
     */
    fun showStoragePermissionDenied() {
        // Closes any permission dialog before showing the storage explanation.
        dismissPermissionDialog()
        showPermissionDialog(R.string.permission_storage_title)
    }

    /**
     * A camera denial is only logged.
     */
    fun showCameraPermissionDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraNever")
    }

    /**
     * Confirming opens this app's system settings page.
     */
    private fun showPermissionDialog(messageRes: Int) {
        OneMsgTwoBtnDialog(this)
            .setMessage(getString(messageRes))
            .setPositiveText(getString(R.string.to_open))
            .setOnOptionSelected {
                if (it == "OPTION_YES") {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val context = PlatformComm.context
                    intent.data = Uri.fromParts("package", context?.packageName, null)
                    startActivity(intent)
                }
            }
            .show()
    }

    private var recordDuration = 0L

    /**
     * Releases everything in this order: EventBus, auto-save, music dialog and player, tasks,
     * recorder, photo dialog, headset receiver, playback, then clip and mixer resources.
     */
    override fun releaseResources() {
        super.releaseResources()
        //unregister event bus
        EventBusHelper.unregisterIfNeeded(this)

        // The pending save is cancelled so it cannot run after release.
        autoSaveTask?.let {
            it.cancel()
            autoSaveTask = null
        }


        changeMusicDialog?.release()
        changeMusicDialog = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Posted before the players and recorder are released.
        EventBusHelper.post(OP.ReservedEventSixteen())
        task.cancel()
        dataTask?.cancel()
        // The recorder is freed and dropped so no tick task can reach it.
        recorder?.releaseRecorder()
        recorder = null
        photoDialog?.dismiss()
        photoDialog = null
        // Matches the registration made in onCreate.
        headSetChecker?.unregister(AppHelper.getContext())
        //停止播放
        stopPlay()
        // Tracks are cleared before the clips are released, so the mixer holds no released clips.
        audioTrackManager.tracks.clear()
        //释放每页录音的资源
        draftsInfo?.recordPageInfo?.forEach { page ->
            page.voiceInfo?.forEach { data ->
                data.release()
            }
        }
        //释放音频资源
        audioTrackManager.release()
        // AudioCheck is released last, after every clip.
        AudioCheck.release()

        // The shared cross view model is cleared only for edited posts.
        if (isEditing) {
            CrossSlogViewModel.clearInstance()
        }

    }

    /**
     * Stops any clip and resets operStatus to DEF in every case, so callers that need another
     * state set it afterwards.
     */
    internal fun stopPlay() {
        SDLog.d(TAG, "stopPlay operStatus =${operStatus}")
        operStatus = SLogOperStatus.DEF
        // The playing clip is reported as stopped before the reference is dropped.
        voiceInfo?.let { info ->
            info.playRecordIng = false
            //通知状态监听
            if (draftsInfo?.recordPageInfo.isNullOrEmpty()) {
                // getNowEditRecordCardEditInfo needs at least one page, so with an empty page list
                // the event is skipped.
                LogUtil2.logInfo("draftsInfo?.recordPageInfo isNullOrEmpty")
                //正常不会出现这种情况吧
            } else {
                EventBusHelper.post(OP.RecordCardState(
                    draftsInfo!!.getNowEditRecordCardEditInfo(), info, false
                ))
            }
        }
        // Tracks are cleared before resetPlayback.
        audioTrackManager.tracks.clear()
        voiceInfo = null
        // false tells observers that play-all has ended.
        getViewModel().finishLiveData.postValue(false)
        audioTrackManager.resetPlayback()

    }

    /**
     * Keeps the fragment in loadingDialog so hideLoadingDialog and polling can reach it.
     */
    fun showLoadingDialog() {
        loadingDialog =
            LoadingDialogFragment.create(supportFragmentManager, false, TAG, getString(R.string.slog_upload_file))
    }

    /**
     * Dismissal is moved to the main thread, so IO callers can use it.
     */
    fun hideLoadingDialog() {
        onMainThread {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Every start or stop raises this value. A running loop ends when the value it saw changes.
     */
    @Volatile
    private var waveGeneration = 0

    fun playWaveAnimation() {
        findViewById<MyLottieAnimationView>(R.id.waveAnimationView).show()
        // A new value ends any loop started before, so only one loop replays the animation.
        val generation = ++waveGeneration
        // The loop runs in asyncIO, and each frame change is posted to the main thread.
        asyncIO {
            // Replays the wave animation every 1.5 s until it is stopped or the screen is destroyed.
            while (generation == waveGeneration && !isDestroyed) {
                onMainThread {
                    findViewById<MyLottieAnimationView>(R.id.waveAnimationView)?.playAnimation()
                }
                delay(1_500)
            }
        }

    }

    /**
     * Raising the value ends the loop, then the view is cancelled on the main thread.
     */
    fun stopWaveAnimation() {
        waveGeneration++
        onMainThread {
            findViewById<MyLottieAnimationView>(R.id.waveAnimationView).cancelAnimation()
            findViewById<MyLottieAnimationView>(R.id.waveAnimationView).isGone()
        }
    }

    //获取卡通图片路径
    fun getCartoonImgUrl(url: String): String {
        // With cloudServerType 0 the URL is built from bucket and region on myqcloud. Otherwise it
        // uses addHost.
        var imgUrl = addHost(url)
        UserController.instance.tempUploadSizeRsp?.let {
            SDLog.i(TAG, "getDisplayCartoomImgUrl :$it")
            if (it.cloudServerType == 0) {
                imgUrl = "https://${it.bucketName}.cos.${it.region}.myqcloud.com/$url"
            }
        }
        return imgUrl
    }

    /**
     * Applies the server's cartoon results to every page of the draft and reports failures.
     */
    @Subscribe
    fun on(push: UuPush.UU_ConvertImgFinishedPush) {
        SDLog.i(TAG, "UU_ConvertImgFinishedPush:$push")
        // Any failed image shows one toast for the whole push.
        if (push.failedImgList.isNotEmpty()) {
            ToastUtils.show(R.string.slog_to_cartoon_fail)
        }

        // The file work runs on IO.
        doIOLaunch {
            //动态展示卡通画面
            val info = viewModel?.draftsLiveData?.value
            info?.let { draftsInfo ->
                val recordPages = draftsInfo.recordPageInfo
                for (page in recordPages) {
                    // Pages are matched by the file name of compressImgPath.
                    val fileName = page.compressImgPath.substringAfterLast("/")
                    push.succImg.get(fileName)?.let {
                        val url = getCartoonImgUrl(it)
                        // An empty URL marks the page as failed.
                        if (url.isNullOrEmpty()) {
                            page.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
                            page.cartoonImgPath = ""
                        } else {
                            // zipFolderToFile gives a local file. The page becomes a cartoon only
                            // if that file exists.
                            val resultPath = DraftsManager.zipFolderToFile(url, page.compressImgPath)
                            SDLog.d(TAG, "resultPath:$resultPath")
                            if (resultPath != null && File(resultPath).exists()) {
                                page.cartoonImgPath = resultPath
                                page.isCartoonSuccess = true
                                page.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                            } else {
                                page.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
                                page.cartoonImgPath = ""
                            }

                        }


                    }
                    // A name in the failed list marks the page failed even after a success above.
                    for (imgPath in push.failedImgList) {
                        if (fileName == imgPath) {
                            page.isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
                            page.cartoonImgPath = ""
                        }
                    }
                }
                // Posts the draft so the observers redraw, then sends the finish event.
                viewModel?.draftsLiveData?.postValue(draftsInfo)
                EventBusHelper.post(OP.ReservedEventTwentyFour())
            }
        }
    }

    /**
     * Closes the editor and clears the shared cross view model.
     */
    @Subscribe
    fun on(op: OP.ReservedEventTwentyTwo) {
        CrossSlogViewModel.clearInstance()
        finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Publish checks run on IO after creation.
        doIOLaunch { SlogPublishChecker.runChecks() }
    }

    /**
     * Reports the photo event to AnalyticsReporter with this screen's tag.
     */
    @Subscribe
    fun on(op: com.rennonix.happy.hclibrary.base.OP.SLogSelectPhotoEvent) {
        AnalyticsReporter.trackPageClick(op.event, TAG)
    }

    /**
     * 缓存 findViewById 的结果
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Edit dialog opened by the edit-image button.
     */
    private val editDialog: SlogEditDialog by lazy {
        SlogEditDialog(this)
    }

    /**
     * 选择话题dialog
     */
    private val topicDialog: SelectSlogTopicDialog by lazy {
        SelectSlogTopicDialog(this)
    }

    val maxCount: Int by lazy {
        intent.getIntExtra("maxCount", 0)
    }

    private var tempLocalPath: String? = null

    /**
     * Taps on card buttons are ignored while the keyboard is up, and autocue editing ends first.
     */
    override fun onVoiceItemClick(v: View, info: RecordCardEditInfo, position: Int) {
        SDLog.d(tagName, "adapter itemClick")
        if (isPublishing) {
            return
        }
        setAutocueEditing(false)
        // Play toggles play-all like the listen button, and edit opens the edit dialog. Both are
        // blocked during recording.
        when (v.id) {
            R.id.ivSlogLzPlay -> {
                if (operStatus == SLogOperStatus.RECORDING) {
                    return
                }
                SDLog.d(tagName, "连续试听 operStatus = $operStatus")
                if (voiceInfo != null) {
                    if (operStatus == SLogOperStatus.PLAY_ALL_RECORD) {
                        stopPlay()
                    } else {
                        stopPlay()
                        playAllRecords()
                    }
                } else {
                    playAllRecords()
                }
            }
            R.id.slogEditImg -> {
                if (operStatus == SLogOperStatus.RECORDING) {
                    return
                }
                editDialog.show()
            }
        }
    }

    /** Local (anime-style) cartoon for [info]; may run off the main thread. */
    internal fun applyEditInfo(info: RecordCardEditInfo) {
        editInfo = info
        info.isCartoon = true
        // Converts this card locally, then refreshes the draft. The dialog is closed on the main
        // thread.
        DraftsManager.convertCardToCartoon(this, info)
        getViewModel()?.refreshDrafts()
        onMainThread {
            photoDialog?.dismissDialog()
        }
    }

    /** Server-side cartoon of the photo being edited (the dialog's photo, else the last edited one). */
    internal fun startTransform() {
        // The dialog's card comes first and the last edited card second. Without either, nothing
        // happens.
        val info = photoDialog?.info ?: editInfo ?: return
        toDouYinCartoon(info)
    }

    /**
     * Sends one card for server conversion and marks it as a cartoon before refreshing.
     */
    private fun toDouYinCartoon(info: RecordCardEditInfo) {
        editInfo = info
        info.isCartoon = true
        DraftsManager.submitDouYinCartoon(this, listOf(info))
        viewModel?.refreshDrafts()
        onMainThread {
            photoDialog?.dismissDialog()
        }
    }

    /**
     * Tapping the playing clip stops it. Another clip plays on its own in DEF mode, so it does not
     * chain.
     */
    override fun onItemClick(itemView: View, itemData: RecordCardVoiceInfo, position: Int) {
        SDLog.d(tagName, "onItemClick")
        if (operStatus == SLogOperStatus.RECORDING) {
            return
        }
        if (voiceInfo != null && voiceInfo == itemData) {
            stopPlay()
        } else {
            operStatus = SLogOperStatus.DEF
            stopPlay()
            playRecord(itemData)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        // After the dialog closes, the two-argument overload handles the result.
        onRequestPermissionsResult(requestCode, grantResults)
        SDLog.i(tagName, "OnShowRationale onRequestPermissionsResult")
    }

    @JvmName("getAudioTrackManagerFn")
    fun getAudioTrackManager(): SLogAudioTrackManager {
        // Returns the shared instance, not the audioTrackManager property.
        return SLogAudioTrackManager.getInstance()
    }

    /**
     * An outside signal stops playback.
     */
    @Subscribe
    fun on(signal: OP.MarkerTwentyFour) {
        stopPlay()
    }

    /**
     * Caches lookups by id. A missing view is stored as null, so it is looked up again on each
     * call.
     */
    override fun findViewByIdCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

    private fun showPrePublishDlgV2() {
        // Built once. Later calls only show it again and refresh the BGM lock and the name.
        if (changeMusicDialog == null) {
            changeMusicDialog = ChangeMusicOrVolumeDialog(this,
                    draftsInfo?.previewInfo,
                    object : ChangeMusicOrVolumeDialog.Callback {
                        override fun onBgmSelected(item: SlogInfoWrapper.BgmInfo) {
                            bgmInfo = item
                            downloadMusic()
                        }

                        override fun onSetFilterBgm(isFilter: Boolean) {
                            SDLog.d(tagName, "onSetFilterBgm isFilter:$isFilter")
                            audioTrackManager.setFilterBgm(isFilter)
                        }

                        override fun onResetVolume() {
                            // Waits until the mixer is ready, then copies its volume ranges to the
                            // sliders on the main thread.
                            audioTrackManager.whenReady {
                                onMainThread {
                                    val maxMusic = audioTrackManager.maxMusicVolume
                                    val curMusic = audioTrackManager.currentMusicVolume
                                    val maxVoice = audioTrackManager.maxVoiceVolume
                                    val curVoice = audioTrackManager.currentVoiceVolume
                                    SDLog.i(tagName, "initCallback  getPgMaxMusicVolume $maxMusic getPgCurrentMusicVolume $curMusic getPgMaxVoiceVolume $maxVoice getPgCurrentVoiceVolume $curVoice")
                                    changeMusicDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)?.setMax(maxMusic)
                                    changeMusicDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarMusic)?.setValue(curMusic)
                                    changeMusicDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)?.setMax(maxVoice)
                                    changeMusicDialog?.findViewById<IndicatorSeekBar>(R.id.seekBarVolume)?.setValue(curVoice)
                                }

                            }
                        }

                        override fun onSeekBarVolume(progress: Int) {
                            SDLog.i(tagName, "onSeekBarVolume progress:$progress")
                            audioTrackManager.adjustVoiceVolume(progress)
                            val draftsInfo = draftsInfo
                            // The slider value is also stored in the draft for later playback.
                            draftsInfo?.voiceVolume = progress
                        }

                        override fun onSeekBarMusic(progress: Int) {
                            SDLog.i(tagName, "onSeekBarMusic progress:$progress")
                            audioTrackManager.adjustBgmVolume(progress)
                            val draftsInfo = draftsInfo
                            draftsInfo?.bgmVolume = progress
                        }


                    }, draftsInfo?.userHeadSet ?: isPlaybackStarted, false)
            // A known song name is shown right after the dialog is built.
            if (userInfoText.isNotEmpty()) {
                changeMusicDialog?.setBgmName(userInfoText)
            }
        }
        changeMusicDialog?.show()

        // BGM can be changed only while nothing is recorded.
        changeMusicDialog?.setBgmEnabled(draftsInfo?.recordTotalTime() == 0L)
        changeMusicDialog?.setBgmName(userInfoText)
    }

    /**
     * Tick of a recording. It stops on state change, on error or at the maximum length.
     */
    internal class StartRecordTask(private val activity: NewSlogCreateActivity) :
        Task.Action {
        override fun exec(): Task.Result {
            // Any state other than RECORDING ends the recording and the loop.
            if (activity.operStatus != SLogOperStatus.RECORDING) {
                activity.stopRecord()
                return Task.Result.Stop
            }
            val recordInfo = activity.recorder?.voiceInfo
            if (recordInfo != null) {
                // A failed recording is removed from the card and deleted, and the recorder is
                // dropped.
                if (recordInfo.recordStatus == RecordCardVoiceInfo.RecordStatus.RecordError) {
                    activity.run {
                        operStatus = SLogOperStatus.DEF
                        stopWaveAnimation()
                        draftsInfo?.let { draftsInfo->
                            draftsInfo.getNowEditRecordCardEditInfo().voiceInfo.remove(recordInfo)
                            recordInfo.delete()
                        }
                        doIOLaunch {
                            fetchVideoViewModel()?.refreshDrafts()
                        }
                        // Dropping the recorder keeps later stops from touching the failed
                        // session.
                        recorder = null
                    }
                    return Task.Result.Stop
                }
                //刷新时间
                activity.updateTimeTips(activity.draftsInfo!!.recordTotalTime())
                // The recording stops at slog2VideoMaxTime.
                if (activity.draftsInfo!!.recordTotalTime() >= MetaDataController.getInstance().slog2VideoMaxTime) {
                    activity.stopRecord()
                    return Task.Result.Stop
                }
            }
            // Next keeps the tick loop running.
            return Task.Result.Next
        }

    }
}

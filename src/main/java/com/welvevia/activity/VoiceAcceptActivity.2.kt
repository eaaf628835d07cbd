package com.welvevia.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.Animation
import com.welvevia.R
import com.welvevia.base.BaseActivity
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
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.activity_voice_accept.*

class VoiceAcceptActivity : BaseActivity() {
    private var currentBlockId: Int = 0
    private var chatUid = 0
    private var acceptState = 0
    private var earBackCount: Int = 0
    private var isRecording = false
    private var isOtherPlaying: Boolean = false
    private var currentResUrl: String? = null
    private var audioRecorder: AccompanyRecorder? = null
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimer2: CountDownTimer? = null
    private var recordDuration: Long = 0
    private var lastTime: Long = 0
    private var animation: Animation? = null
    private var voiceInfo: VoiceInfo? = null
    private var hasAccompany: Boolean = false
    private var isAutoPlay: Boolean = false
    private var isEarBack: Boolean = false
    private var isPaused: Boolean = false
    private var loadingDialog: LoadingDialogFragment? = null
    private var voiceRecorder: AcceptVoiceRecorder? = null
    private var eventSourceType = 0
    private var currentIndex = 0
    private var pendingCount: Int = 0
    private var isFinishing: Boolean = false
    private var bgmDownloading: Boolean = false
    private var isCanceled = false
    private var currentIndex2 = 0
    private var pageIndex = 0
    private var pendingState:Int=0
    private var retryCount:Int=0
    private var isAnimating = false
    private var isAutoPlayed = false
    // Other classes can read this, but only this class can change it.
    var activityTag = "VoiceAcceptActivity"
        private set
    private var contentText = ""

    private val headSetChecker = CheckHeadSet()

    private var voiceIds: MutableList<Long> = ArrayList()
    private var voiceInfos: MutableList<VoiceInfo> = ArrayList()
    private var canContinue = true

    // Reports a playback error of the current voice card
    private val onPlayResult: (Boolean, Throwable?) -> Unit = { _, e ->
        if (e != null) {
            // The success flag is ignored; a report is sent only when a throwable is present, with
            // 0L and "" standing in when voiceInfo is null.
            StatController.getInstance().reportPlayVoiceError(
                voiceInfo?.voiceId ?: 0L,
                voiceInfo?.realVoiceFileUrl ?: "",
                null
            )
        }
    }

    private var currentStep = 1
    // LinkedHashMap keeps the order in which entries were added.
    private val voiceViewMap: MutableMap<Int, VoiceAcceptViewV2> = LinkedHashMap()
    private val cachedViewMap: MutableMap<Int, VoiceAcceptViewV2> = LinkedHashMap()
    private var lrcList: MutableList<LrcBean> = ArrayList()
    private var intervalMillis: Long = 500L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //如果room SDK 打开了麦克风下麦关麦权限，则告知SDK禁止下麦关麦
        MicController.getInstance().lockRoomAudioPermission()
        setLockScreen(true)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_voice_accept)

        // A missing "voiceInfo" extra leaves chatUid and currentBlockId at 0 and hasAccompany
        // false, so no guide block is loaded and the ear-back control is hidden.
        voiceInfo = intent.getParcelableExtra("voiceInfo")
        eventSourceType = intent.getIntExtra("eventSourceType",0)
        voiceInfo?.let {
            chatUid = it.pubUid
            currentBlockId = it.guideBlockId
            // Accompaniment needs both voiceType 1 and a non-empty bgmUrl; a type-1 card with an
            // empty URL takes the no-accompaniment path.
            hasAccompany = it.voiceType == 1 && it.bgmUrl.isNotEmpty()
            SDLog.i(tagName, "voiceInfo = $voiceInfo")
        }
        initRecorderState()
        // When the extra is absent, this defaults to true.
        isAutoPlay = intent.getBooleanExtra("EXTRA_IS_FROM_IM", true)

        EventBusHelper.registerIfNeeded(this)

        initView()

        initUserInfo()

        // A block id of 0 means there is no guide block, so it is only logged.
        if (currentBlockId != 0) {
            loadGuideBlock()
        } else {
            SDLog.i(tagName, "VoiceAcceptActivity blockId is 0,voiceInfo uid:${voiceInfo?.pubUid} ,voiceCardId:${voiceInfo?.voiceId}")
        }

        if (hasAccompany) {
            // The dialog is added under activityTag as its fragment tag.
            loadingDialog = LoadingDialogFragment().also {
                it.show(supportFragmentManager, activityTag)
            }
            updateLoading(false)
            showEarBack(true)

        } else {
            // Without accompaniment, the ear-back option is hidden instead of shown.
            tvEarBack.isGone()

        }

    }

    private val usedMemory: Long
        /**
         * 单位M
         */
        get() {
            val runtime: Runtime = Runtime.getRuntime()
            return (runtime.maxMemory() - runtime.totalMemory() - runtime.freeMemory()) / 1048576
        }


}

package com.welvevia.activity

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.databinding.ActivityNewSlogCreateBinding
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.media.player.SLogAudioTrackManager
import com.welvevia.media.recoder.RecordSession
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.SelectSlogTopicDialog
import com.welvevia.view.SinglePhotoTrafromDialog
import com.welvevia.view.SlogEditDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog

class NewSlogCreateActivity : BaseActivity(),
    SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {

    // 当前播放的录音卡
    private var voiceInfo: RecordCardVoiceInfo? = null

    // 草稿信息
    private var draftsInfo: RecordDraftsInfo? = null

    /**
     * Volatile so a write from one thread is seen by reads on any other.
     */
    @Volatile
    private var retainInstance = true

    private var isPublishing = false

    private var binding: ActivityNewSlogCreateBinding? = null

    private var recordSession: RecordSession? = null

    private var editInfo: RecordCardEditInfo? = null

    private var selectIndex = 0

    private var singlePhotoDialog: SinglePhotoTrafromDialog? = null

    private var loadingDialog: LoadingDialogFragment? = null

    var changeMusicDialog: ChangeMusicOrVolumeDialog? = null

    var bgmInfo: SlogInfoWrapper.BgmInfo? = null

    private var playIndex = 0

    private var recordTask: Task? = null

    private var isSaving = false

    private var photoIndex = 0

    private var hasShownGuide = false

    private var mediaPlayer: MediaPlayer? = null

    private var editAdapter = SLogEditAdapter()

    private val uiTask: Task = Task.create()

    private var topicName = ""

    private var coverPath = ""

    private var slogContent = ""

    private var volume = 0.87f

    private val sLogViewModel: SLogVideoViewModel by lazy {
        ViewModelProvider(this).get(SLogVideoViewModel::class.java)
    }

    private val slogEditDialog by lazy {
        SlogEditDialog(this)
    }

    private val selectSlogTopicDialog by lazy {
        SelectSlogTopicDialog(this)
    }

    private val f by lazy {
        Handler(Looper.getMainLooper())
    }

    private val eventSource by lazy {
        // Lazy, so the intent is read on first use; a missing extra yields 0.
        intent.getIntExtra("PUBLISH_SOURCE", 0)
    }

    private var audioTrackListener: SLogAudioTrackManager.PlaybackListenerAdapter =
        object : SLogAudioTrackManager.PlaybackListenerAdapter() {
            override fun onStop(finished: Boolean) {
                super.onStop(finished)
                SDLog.i(
                    tagName,
                    "onPlayFinish operStatus = $operStatus nowPlay =${voiceInfo}"
                )
                // Only a card still marked as playing is cleared and announced on the UI bus, so a
                // stop for a card already reset posts no second state event.
                if (voiceInfo != null && draftsInfo != null) {
                    if (voiceInfo!!.playRecordIng) {
                        voiceInfo?.playRecordIng = false
                        EventBusHelper.UIBus.post(
                            OP.RecordCardState(
                                draftsInfo!!.nowEditRecordCardEditInfo,
                                voiceInfo!!,
                                false
                            )
                        )
                    }
                }
                // During play-all, the finished card stays in voiceInfo for autoPlayNext(); any
                // other status drops it so no card counts as playing.
                if (operStatus == SLogOperStatus.PLAY_ALL_RECORD) {
                    autoPlayNext()
                } else {
                    voiceInfo = null
                }
            }

            override fun onProgress(position: Long, duration: Long) {}
        }

    private var autoSaveTask: Task = Task.create()

    private var musicPath = ""

    // 是播放中还是录音中
    var operStatus = SLogOperStatus.NO_READ

    // 耳机监听
    private var headSetChecker: CheckHeadSet? = null

    private var headSetVisible = false

    private var headSetDisabled = false

    private var headSetAnimating = false

    private var isEditing = false

    /**
     * Holds the ordinal, not the enum, so reordering SLogFormType changes what each stored number
     * means.
     */
    var formType = SLogFormType.DEF_TYPE.ordinal
        private set

    /**
     * The !! throws NullPointerException while the activity is being built if getInstance()
     * returns null.
     */
    private val crossSlogViewModel: CrossSlogViewModel = CrossSlogViewModel.getInstance()!!

    private var recordIndex = 0

    var lastTime = 15000L

    override fun onResume() {
        super.onResume()
        // Stops the shared ExoPlayer instance on every resume, so playback from elsewhere does not
        // continue over this screen.
        ExoPlayerWrapper.getInstance().stop()
    }

    enum class SLogOperStatus {
        DEF,
        RECORDING, // 录音状态
        BAN_RECORD, // 不能录音
        PLAY_ALL_RECORD, // 播放全部
        NO_READ// 初始状态
    }

    /**
     * Order matters: formType keeps these as ordinals, with DEF_TYPE as 0.
     */
    enum class SLogFormType {
        DEF_TYPE,
        CIRCLE_TYPE,
        DRAFT_TYPE,
        DE_CREATION,
        ORIGIN_TYPE
    }


}

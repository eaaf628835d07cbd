package com.welvevia.activity

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.comm.PlatformComm
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MediaController
import com.welvevia.databinding.ActivityNewSlogCreateBinding
import com.welvevia.media.player.SLogAudioTrackManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.UltraViewPagerEx
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.L
import com.rennonix.happy.hclibrary.common.SDLog

class NewSlogCreateActivity : BaseActivity(),
    SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    private var isPlaybackStarted: Boolean = false
    private var binding: ActivityNewSlogCreateBinding? = null
    private var draftsInfo: RecordDraftsInfo? = null
    private var voiceInfo: RecordCardVoiceInfo? = null
    private var headSetChecker: CheckHeadSet? = null
    private var headSetVisible: Boolean = false
    private var headSetDisabled: Boolean = false
    private var headSetAnimating: Boolean = false
    private var bgmInfo: SlogInfoWrapper.BgmInfo? = null
    private var currentPosition: Int = 0
    private var dataTask: Task? = null

    private var isEditMode: Boolean = false // 是否标志编辑模式

    /**
     * Unlike viewModel, this is created directly rather than through ViewModelProvider, so a new
     * instance comes with each activity instance.
     */
    private val crossViewModel: CrossSlogViewModel = CrossSlogViewModel()
    private lateinit var editAdapter: SLogEditAdapter
    private var operStatus: SLogOperStatus = SLogOperStatus.DEF
    private var multiScreen: Float = 0f //ultraViewPager 显示多卡
    /**
     * This is scoped to this activity through ViewModelProvider, so it survives configuration
     * changes.
     */
    private val viewModel: SLogVideoViewModel? by lazy {
        ViewModelProvider(this).get(SLogVideoViewModel::class.java)
    }
    val audioTrackManager: SLogAudioTrackManager by lazy { SLogAudioTrackManager() }
    private lateinit var audioTrackListener: SLogAudioTrackManager.SimplePlaybackListener
    private var autoSaveTask: Task? = null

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

    override fun onCreate(savedInstanceState: Bundle?) {
        // When a Robust patch replaces this method, the proxy reports isSupported and the body
        // below is skipped. The same guard opens every method and callback in this class.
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
        EventBusHelper.UIBus.registerIfNeeded(this)
        StatusBarUtil2.setStatusBarColor(this, L.getColor3(R.color.color_1E1B2B))
        // The layout must be inflated before initView, because initView binds rootView and looks
        // up views by id.
        setContentView(R.layout.activity_new_slog_create)
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.HEADSET_PLUG")

        // The checker is registered on the application context before initData and initView run,
        // so headset events can arrive while the rest of the screen is still being set up.
        headSetChecker = CheckHeadSet()
        headSetChecker?.register(
            L.getApplicationContext(),
            listener = fun(isConnected: Boolean) {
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
                // This flag holds headset state, not playback state. A disconnected callback is
                // checked again against the checker's live state before it is believed.
                isPlaybackStarted = isConnected

                if (!isPlaybackStarted) {
                    this.isPlaybackStarted = headSetChecker!!.isHeadsetConnected
                }
                SDLog.d(tagName, "real headSet $isPlaybackStarted")
                // This only ever sets userHeadSet to true. Unplugging later does not clear it, so
                // background music stays enabled for this draft.
                if (isPlaybackStarted) {
                    draftsInfo?.userHeadSet = true
                }
                bgmDialog?.updateHeadSetState(isPlaybackStarted)
            }
        )

        // Order matters here: data first, then views, then listeners, then the LiveData observers
        // that read both.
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
            // This is a one-shot hint 3000 ms after start. Both return paths give Stop, so the
            // action never repeats.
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

                        // The hint shows only while isCheckingPermission is set and the draft has
                        // no photo and zero recorded time. If draftsInfo is null, the !! throws.
                        if (isCheckingPermission) {
                            if (draftsInfo!!.isNoPhoto && draftsInfo!!.recordTotalTime() == 0L) {
                                SDLog.d(tagName, "shouldShowTopicTips -> true")
                                crossViewModel.editEnabled.postValue(true)
                                val animation = AnimationUtils.loadAnimation(
                                    this@NewSlogCreateActivity,
                                    R.anim.anim_slog_head_set
                                )
                                findViewById<LinearLayout>(R.id.topicTipsBtn).startAnimation(animation)
                                return Task.Result.Stop
                            }
                        }
                        return Task.Result.Stop
                    }
                })
            }
        }
    }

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
        // This stops a second call from restarting the entry animation. headSetAnimating is not
        // cleared anywhere in this class, so the view appears at most once.
        if (headSetAnimating || headSetDisabled) {
            return
        }
        headSetAnimating = true
        val location = IntArray(2)
        findViewById<ImageView>(R.id.startRecord).getLocationInWindow(location)
        val params = findViewById<ImageView>(R.id.ivHeadSetView).layoutParams as LinearLayout.LayoutParams
        val bottomDisplayLocation = DensityUtils.getScreenHeight(PlatformComm.context)
        // The margin places the hint 13 dp above the bottom of the record button. For example,
        // with a screen height of 2340 px, a button bottom of 2100 px and a density of 3, the
        // margin is 240 + 39 = 279 px.
        params.bottomMargin = (bottomDisplayLocation - (findViewById<ImageView>(R.id.startRecord) as View).bottom + dpToPxInt(
            13
        ))
        // The margin is set first, and the view is shown and animated 100 ms later on the main
        // thread.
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
                    // headSetVisible turns true only when the entry animation ends.
                    // hideHeadSetView called during the animation therefore does nothing.
                    headSetVisible = true
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            findViewById<LinearLayout>(R.id.llHeadSet).visible()
            findViewById<ImageView>(R.id.ivHeadSetView).startAnimation(animation)
            findViewById<ImageView>(R.id.ivHeadSetView).visible()
        }
    }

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
        if (!headSetVisible) {
            return
        }
        // The flag is cleared before the exit animation starts, so repeated calls do not restart
        // it. The views are hidden only in onAnimationEnd.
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
        // Auto-save is cancelled before recording or playback stops, so it cannot run against a
        // half-stopped state.
        autoSaveTask?.cancel()
        when (operStatus) {
            SLogOperStatus.RECORDING -> stopRecord()
            else -> stopPlay()
        }
        if (!isEditMode) { //不是编辑模式的时候 在onPause 自动保存草稿
            // The draft is saved off the main thread. If the LiveData holds no draft yet, nothing
            // is saved.
            viewModel?.draftsLiveData?.value?.let { draft ->
                doIOLaunch {
                    draft.saveDraft()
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
        // Setting lifecycleOwner lets LiveData in both view models update the bound layout
        // automatically.
        binding = ActivityNewSlogCreateBinding.bind(this.findViewById<RelativeLayout>(R.id.rootView))
        binding?.let {
            it.data = viewModel
            it.crossData = crossViewModel
            it.lifecycleOwner = this
        }

        // Infinite loop is turned off before setup(), so card positions map directly to adapter
        // indices.
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setInfiniteLoop(false)
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setup()

        //卡片宽度相对于屏幕宽度的比例
        val widthScreen = DensityUtils.getScreenWidth(this)
        // This is the share of the screen width one card takes up. For example, 310 dp at density
        // 3 is 930 px, and on a 1080 px screen that gives about 0.861, so the next card peeks in.
        multiScreen = dpToPx(310) / widthScreen
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setMultiScreen(multiScreen)
        SDLog.d(tagName, "multiScreen $multiScreen")

        editAdapter.setVoiceItemClickListener(this)
        editAdapter.setAdapterCallback(this)
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).adapter = editAdapter
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // currentPosition follows only settled page selection and ignores in-progress
            // scrolling.
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        updateStatusText()


        //适配底部导航栏，每次都判断导航栏高度
        val navigationBarHeight = DensityUtils.getNavigationBarHeight(PlatformComm.context,DensityUtils.getScreenHeight(PlatformComm.context))
        // Tall navigation bars push the time tips up to 100 dp and the add-music row down to 40
        // dp. Otherwise the layout's own margins stay.
        if (navigationBarHeight >= DensityUtils.NAV_BAR_HEIGHT_THRESHOLD) {
            findViewById<TextView>(R.id.tvTimeTips).apply { //时长显示tips
                (layoutParams as RelativeLayout.LayoutParams)
                    .bottomMargin = dpToPxInt(100)
            }
            findViewById<LinearLayout>(R.id.llAddMusic).apply { //添加音乐
                (layoutParams as RelativeLayout.LayoutParams).topMargin = dpToPxInt(40)
            }
        }
        setAutocueVisible(false)
    }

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
            // Background music is mixed in only when a BGM file exists and a headset has been
            // seen. Otherwise an empty BGM file is passed, so startPlay always gets a path.
            val bgmPath = if (it.bgmPcmPath.isNotNullOrEmpty() && it.userHeadSet) {
                it.bgmPcmPath
            } else {
                MediaController.getEmptyBgmFile().absolutePath
            }
            // Clearing the listeners first leaves audioTrackListener as the only receiver, even
            // after repeated plays.
            audioTrackManager.listeners.clear()
            audioTrackManager.addPlaybackListener(audioTrackListener)
            voiceInfo = info
            voiceInfo?.playRecordIng = true
            // The card is marked as playing, and the state is posted before audio starts.
            EventBusHelper.UIBus.post(
                OP.RecordCardState(
                    nowEditRecordCardInfo = it.nowEditRecordCardEditInfo,
                    recordCard = voiceInfo!!, true
                )
            )
            // Playback starts at the offset returned by sumRecordTimeBefore(), with the draft's
            // own voice and BGM volumes.
            audioTrackManager.startPlay(
                bgMusicPath = bgmPath,
                voiceFilePath = info.voicePcmPath,
                startTimeMs = sumRecordTimeBefore(),
                volume = it.voiceVolume,
                bgmVolume = it.bgmVolume
            )
        }
    }


}

package com.welvevia.activity

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dorratro.base.extensions.hasBbsInfo
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.utils.UltraViewPagerEx
import com.welvevia.utils.observeLiveData
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.CrossSlogViewModel
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class NewSlogCreateActivity : BaseActivity(), SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        const val DRAFTS_INFO_ID = "DRAFTS_INFO_ID"
        const val CIRCLE_ID_KEY = "CIRCLE_ID"
        const val CIRCLE_NAME_KEY = "CIRCLE_NAME"
        const val TOPIC_ID_KEY = "TOPIC_ID"
        const val TOPIC_NAME_KEY = "TOPIC_NAME"
        const val BBS_INFO = "BBS_INFO"
        const val FORM_TYPE = "FORM_TYPE"
        const val AUTO_SAVE_INTERVAL = 1000L
    }

    enum class SLogOperStatus {
        DEF,
        RECORDING,
        BAN_RECORD,
        PLAY_ALL_RECORD,
        NO_READ;

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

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

    private var headSetDisabled = false
    private var isEditing = false // 是否是编辑已发布的视频
    private var draftsInfo: RecordDraftsInfo? = null
    // voice card that is currently being played
    private var voiceInfo: RecordCardVoiceInfo? = null
    private var circleId = 0
    private var autoSaveTask: Task? = null
    private var currentIndex = 0
    private var dataTask: Task? = null
    private var editAdapter: SLogEditAdapter? = null
    private lateinit var crossViewModel: CrossSlogViewModel
    private var operStatus: SLogOperStatus? = null
    private var circleName = ""
    /**
     * Stored and passed in the intent as an ordinal, so reordering SLogFormType changes what
     * existing values mean.
     */
    private var formType = SLogFormType.DEF_TYPE.ordinal
    private var multiScreen = 0f

    @Volatile
    private var isCheckingPermission = false


    private lateinit var lazyInstance: Lazy<*>

    /**
     * Sums the lengths of every voice card before the one now playing, across all pages in order,
     * stopping at the first card equal to it. Each realRecordTime is multiplied by 1000 and
     * truncated, so cards of 1.5 and 2.0 before it give 3500. Returns 0 with no draft or nothing
     * playing, and the total of all cards if the playing card is not found.
     */
    private fun sumRecordTimeBefore(): Long {
        // The Robust PatchProxy check at the head of each method lets a loaded patch replace the
        // body; when supported, its result is returned instead.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1865, arrayOf<Class<*>>(), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        }
        var allTime = 0L
        draftsInfo?.let { data ->
            voiceInfo?.let { _voiceInfo ->
                data.recordPageInfo.forEach { page ->
                    page.voiceInfo.forEach {
                        if (it == _voiceInfo) {
                            return allTime
                        } else {
                            allTime += (it.realRecordTime * 1000).toLong()
                        }
                    }
                }
            }
        }
        return allTime
    }

    /**
     * Requires draftsInfo to be set; the !! accesses throw otherwise. With nothing playing it
     * starts at the first card of the page being edited.
     */
    private fun autoPlayNext() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1867, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        SDLog.d(tagName, "autoPlayNext nowPlay = $voiceInfo operStatus = $operStatus")
        if (voiceInfo == null){
            if (draftsInfo!!.nowEditRecordCardEditInfo.voiceInfo.isNotEmpty()){
                playRecord(draftsInfo!!.nowEditRecordCardEditInfo.voiceInfo[0])
            }else{
                stopPlay()
            }
        } else {
            if (draftsInfo!!.nowEditRecordCardEditInfo.voiceInfo.isNotEmpty()){
                // indexOf gives -1 for a card not on the current page, so index+1 is 0 and
                // playback restarts from the first card.
                val index = draftsInfo!!.nowEditRecordCardEditInfo.voiceInfo.indexOf(voiceInfo!!)
                SDLog.d(tagName, "index =" +index + " size = " +draftsInfo!!.nowEditRecordCardEditInfo.voiceInfo.size)
                // Past the last card, playback stops and nothing stays selected.
                if (index < draftsInfo!!.nowEditRecordCardEditInfo.voiceInfo.size-1){
                    voiceInfo = null
                    playRecord(draftsInfo!!.nowEditRecordCardEditInfo.voiceInfo[index+1])
                }else{
                    stopPlay()
                    voiceInfo = null
                }
            }else{
                stopPlay()
                voiceInfo = null
            }
        }
    }

    fun autoSaveDraft() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1868, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Does nothing while autoSaveTask is null. The action returns Stop, so each call saves at
        // most once, after AUTO_SAVE_INTERVAL.
        autoSaveTask?.let { task ->
            task.schedule(AUTO_SAVE_INTERVAL, Task.Action {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1977, arrayOf<Class<*>>(), Task.Result::class.java)
                if (result.isSupported) {
                    return@Action result.result as Task.Result
                }
                // A draft with id 0 is skipped, so nothing is saved until the draft has a real id.
                viewModel?.draftsLiveData?.value?.takeIf { it.id != 0L }?.let { info ->
                    doIOLaunch(DraftSaveCoroutine(info))
                }
                return@Action Task.Result.Stop
            })
        }
    }

    private fun initData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1869, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        updateTimeTips(0L)
        // Defaults to 0 when the extra is absent; passed as a Ref so the coroutine shares the same
        // holder.
        val draftsInfoId = Ref.LongRef().apply { element = intent.getLongExtra(DRAFTS_INFO_ID, 0) }
        val bbsInfo = intent.getStringExtra(BBS_INFO) ?: ""
        // A missing BBS_INFO extra is treated as an empty string.
        isEditing = bbsInfo.hasBbsInfo()
        formType = intent.getIntExtra(FORM_TYPE, SLogFormType.DEF_TYPE.ordinal)
        circleId = intent.getIntExtra(CIRCLE_ID_KEY, 0)
        // The circle name is read only for a positive circle id; otherwise it stays empty.
        if (circleId > 0) {
            circleName = intent.getStringExtra(CIRCLE_NAME_KEY) ?: ""
        }
        SDLog.d(tagName, "draftsInfoId = ${draftsInfoId.element}")
        doIOLaunch(InitDataCoroutine(this, bbsInfo, draftsInfoId))
    }

    private fun initRecordInfo() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1870, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (intent == null) {
            LogUtil2.logInfo("initRecordInfo intent == null")
            return
        }
        // Intent extras fill the new draft first; values from viewModel.draftsInfo, when present,
        // overwrite them below, and the later updateTopic call wins.
        draftsInfo = RecordDraftsInfo().apply {
            circleId = intent.getIntExtra(CIRCLE_ID_KEY, 0)
            circleName = intent.getStringExtra(CIRCLE_NAME_KEY) ?: ""
            topicId = intent.getIntExtra(TOPIC_ID_KEY, 0)
            topicName = intent.getStringExtra(TOPIC_NAME_KEY) ?: ""
            val topic = UuCommon.UU_BbsTopic()
            topic.topicId = topicId
            topic.topicName = topicName
            crossViewModel.updateTopic(topic)
            status = RecordStatus.Edit
        }
        viewModel?.draftsInfo?.apply {
            draftsInfo!!.id = id
            draftsInfo!!.eventSource = eventSource
            draftsInfo!!.displayImg = displayImg
            draftsInfo!!.profile = profile
            draftsInfo!!.atUidList = atUidList

            draftsInfo!!.circleId = circleId
            draftsInfo!!.circleName = circleName
            draftsInfo!!.topicId = topicId
            // A leading "#" is stripped from the stored topic name.
            draftsInfo!!.topicName = topicName.removePrefix("#")
            draftsInfo!!.status = RecordStatus.Edit
            val topic = UuCommon.UU_BbsTopic()
            topic.topicId = draftsInfo!!.topicId
            topic.topicName = draftsInfo!!.topicName
            crossViewModel.updateTopic(topic)
        }
        // Every new draft starts with one NoPhoto page.
        draftsInfo!!.recordPageInfo.add(RecordCardEditInfo().apply { type = RecordCardEditInfo.RecordCardType.NoPhoto })
        draftsInfo?.apply {
            userHeadSet = headSetDisabled
        }
        // The lambda reads draftsInfo when it runs on the IO dispatcher, not when launched.
        doIOLaunch {
            viewModel?.createNewData(draftsInfo!!)
        }
        (findViewByIdCached(R.id.ultraViewPager) as UltraViewPagerEx).reset()
        (findViewByIdCached(R.id.ultraViewPager) as UltraViewPagerEx).setMultiScreen(multiScreen)
        // operStatus stays null until this point.
        operStatus = SLogOperStatus.DEF
        (findViewByIdCached(R.id.llAddMusic) as LinearLayout).show()

        startInspirationTipTask()

    }

    private fun initDataObserve() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1871, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        viewModel?.draftsLiveData?.observe(this, DraftsInfoObserver(this@NewSlogCreateActivity))
        viewModel?.userInfoLiveData?.observe(this, object : Observer<UuCommon.UU_UserLiteInfo> {
            override fun onChanged(info: UuCommon.UU_UserLiteInfo) {
                reCreationUserInfo(info)
            }

            fun reCreationUserInfo(info: UuCommon.UU_UserLiteInfo) {
                if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 2015, arrayOf<Class<*>>(UuCommon.UU_UserLiteInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                SDLog.d(tagName, "observe -> reCreationUserInfo")
                applyUserInfo(info)
            }

        })
        viewModel!!.stepLiveData.observeLiveData(this, StepObserveCallback(this@NewSlogCreateActivity))
        crossViewModel.topicIdLiveData.observeLiveData(this) {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 2018, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE).isSupported) {
                return@observeLiveData
            }
            SDLog.d(tagName, "observe -> topicId:$it")
            // No effect while draftsInfo is null; the name comes from crossViewModel.topicTag, not
            // from the observed id.
            draftsInfo?.apply {
                this.topicId = it
            }
            draftsInfo?.apply {
                topicName = crossViewModel.topicTag
            }
        }
    }

}

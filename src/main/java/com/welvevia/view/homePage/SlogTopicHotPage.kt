/*
 * Shows a topic's post feed as a list page with one topic header row, loading either the
 * recommended id list or the per-topic list depending on currentItem. bindTopic has to run first:
 * it sets currentItem and the observed live data, stores topic, adds the header, checks the local
 * database on a background thread and then starts the first load. A successful post submission
 * that arrives over EventBus is either handled at once or parked in submitRsp. A parked response
 * is handed over by checkBbsPublic on the main thread after the next per-topic fetch.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import androidx.lifecycle.LifecycleOwner
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.database.AppDatabaseManager
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe

class SlogTopicHotPage(mContext: Context, atr: AttributeSet?) :
    SlogBasePage(mContext, atr) {
    /**
     * Set only in bindTopic; onResume checks isInitialized, but refreshData or headerCell used
     * before binding would throw for the uninitialized lateinit.
     */
    lateinit var topic: UuCommon.UU_BbsTopic
    private var submitRsp: UuVoiceCard.UU_SubmitBbsInfoRsp? = null
    /**
     * 0 loads the recommended id list, any other value loads the list for this topic; bindTopic
     * chooses it.
     */
    var currentItem = 0
    private val bbsFromOpr: String = "UU_BbsFromOpr_New"

    /**
     * Built on first access and reads topic at that moment, which is why bindTopic assigns topic
     * before adding this header.
     */
    private val headerCell by lazy { SlogTopicHeader(mContext, topic) }

    private var totalNumberChangeListener: ((Int) -> Unit)? = null

    fun setTotalNumberChange(onTotalNumberChange: (Int) -> Unit) {
        totalNumberChangeListener = onTotalNumberChange
    }

    override fun refreshData(isLoadMore: Boolean, showLoading: Boolean) {
        super.refreshData(isLoadMore, showLoading)
        val topicId = topic.topicId
        LogUtil2.logInfo("topicId = $topicId")
        if (currentItem == 0) {
            sLogViewModel.loadRecommendBbsIdList(isLoadMore, showLoading, topicId)
        } else {
            // The per-topic fetch runs in an IO launch, and its callback passes the topic's total
            // count to the listener registered through setTotalNumberChange.
            doIOLaunch {
                sLogViewModel.getBbsIdListByTopic(
                    isLoadMore,
                    topicId
                ) { refresh, totalNumber ->
                    totalNumberChangeListener?.invoke(totalNumber)
                    if (refresh) {
                        // The last page (the answer's isAllEnd) ends the list: no further page
                        // is asked.
                        loadMoreFinished()
                    }
                }
                // Runs after the per-topic fetch call returns, so a parked submission is shown
                // once that load has been started.
                checkBbsPublic()
            }
        }
    }

    private fun checkBbsPublic() {
        onMainThread {
            // Reading and clearing submitRsp together on the main thread makes each parked
            // response be handled once.
            val rsp = submitRsp
            if (rsp != null) {
                submitRsp = null
                handleSubmitRsp(rsp)
            }
        }
    }

    override fun getHeaderCount(): Int {
        return 1
    }

    override fun getOffset() = 50f + 18f

    override fun initData() {
        super.initData()
        tipsHeader.showTips = true
        tipsHeader.iwRefresh = this
        adapter.loadMoreModule.isAutoLoadMore = true
        sLogViewModel.token = javaClass.name
    }

    fun bindTopic(topic: UuCommon.UU_BbsTopic) {
        when (bbsFromOpr) {
            "UU_BbsFromOpr_New" -> {
                // 最新
                bindingPage = "UU_BbsFromOpr_New"
                currentItem = 1
                bindLiveData(sLogViewModel.circleLive())
            }
            else -> {
                // 推荐话题
                bindingPage = "UU_BbsFromOpr_RecommendTopic"
                currentItem = 0
                bindLiveData(sLogViewModel.hotLive())
            }
        }
        this.topic = topic
        // the one header row that getHeaderCount counts: the topic's head with its "new" tab
        adapter.addHeaderView(headerCell)

        // hasLocalData is set from a background query of the first local row for this topic, so it
        // may be set only after the refreshData call below has begun.
        onSubThread {
            val topicCount =
                AppDatabaseManager.getDatabase().getSLogRecommendDao().getAllByTopic(this.topic.topicId, 1, 0).size
            hasLocalData = topicCount > 0
        }

        refreshData(false, true)
    }

    @Subscribe
    fun onSlogPublic(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) {
        // Only successful submissions, with ret 0, are acted on.
        if (rsp.baseRsp.ret != 0) return
        LogUtil2.logInfo("UU_SubmitBbsInfoRsp $currentItem")
        if (sLogViewModel.token == "UU_BbsFromOpr_New") {
            handleSubmitRsp(rsp)
        } else {
            //切换到最新再提示插入一条动态
            submitRsp = rsp
            // Clicking the header's topicNew button switches tabs, while the response waits in
            // submitRsp for checkBbsPublic.
            onMainThread {
                headerCell.findViewById<RadioButton>(R.id.topicNew).performClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::topic.isInitialized) {
            refreshData(false, true)
        }
    }

    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        sLogViewModel.hotLive().removeObservers(owner)
        sLogViewModel.circleLive().removeObservers(owner)
        // Nulling both values after removing observers makes observers attached later start from
        // null instead of the last list.
        sLogViewModel.hotLive().value = null
        sLogViewModel.circleLive().value = null
    }

    companion object
}

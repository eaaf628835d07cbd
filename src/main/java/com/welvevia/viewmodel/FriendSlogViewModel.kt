/*
 * Pages through one user's posts and keeps them in memory for display. The first page starts with
 * the user's pinned post ids, and the page's post ids come after them. Both sets are resolved into
 * post details, which are stored in bbsInfoMap. Topic details are fetched only for topics not seen
 * before, and those are also handed to the shared SLogViewModel cache. After each page, an empty
 * or non-empty flag is posted on the event bus. sortedBbsList then builds the display order from
 * bbsInfoMap: pinned posts first, then the rest with the newest first.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvevia.bean.CardTimeRecord
import com.welvevia.controller.BbsController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_UserMasterToneInfo
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsTopic
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class FriendSlogViewModel : ViewModel() {
    /**
     * Paging cursor. Zero means the first page, and it is replaced by the server's nextOffset only
     * after the batch detail fetch succeeds, so a failed fetch retries the same page.
     */
    private var offset: Int = 0
    val loadingState = MutableLiveData(true)
    /**
     * Copied from the server's isAllEnd. Once it is true, every page request returns empty until a
     * refresh resets it.
     */
    var allEnd: Boolean = false
        private set
    var voiceInfo: VoiceInfo? = null
    /**
     * Keyed by bbsId, so a post fetched twice keeps one entry holding the latest data.
     */
    val bbsInfoMap = linkedMapOf<Long, UU_BbsInfo>()
    val bbsList = MutableLiveData<MutableList<UU_BbsInfo>>(mutableListOf())
    val userInfoMap = MutableLiveData<ConcurrentHashMap<Long, CardTimeRecord>>(ConcurrentHashMap())
    val masterToneInfo = MutableLiveData<UU_UserMasterToneInfo?>(null)
    /**
     * Topics already resolved, so each topicId is requested from the server at most once.
     */
    private val topicMap = linkedMapOf<Int, UU_BbsTopic>()
    val lastLoadTime = MutableLiveData<Long>(System.currentTimeMillis())
    /**
     * Set while a page request is in flight so overlapping calls return empty instead of fetching
     * the same offset twice.
     */
    private var loading: Boolean = false // 是否在加载中

    // 置顶的 bbs id
    val topIdList: MutableList<Long> = mutableListOf()

    fun isAllEnd(): Boolean = allEnd

    @JvmName("masterToneInfoLive")
    fun getMasterToneInfo(): MutableLiveData<UU_UserMasterToneInfo?> = masterToneInfo

    /** Same as [initOrLoadMorePersionSlog]. */
    suspend fun initOrLoadMoreSlog(userId: Int, refresh: Boolean): Boolean =
        initOrLoadMorePersionSlog(userId, refresh)

    /** Same as [viewHomeReq]. */
    fun viewHome(userId: Int) = viewHomeReq(userId)

    fun getSortedBbsList(): MutableList<UU_BbsInfo> = sortedBbsList()

    /**
     * 加载下一页动态，首页时先取置顶的
     */
    private suspend fun getNextPersionPage(userId: Int): List<UU_BbsInfo> {
        if (allEnd || loading) {
            return emptyList()
        }
        // Pinned ids are fetched only for the first page.
        if (offset == 0) {
            loading = true
            val rsp = UuBbsServer.getUserTopBbsIdListReq(userId)
            topIdList.addAll(rsp.bbsIdList.toList()) //置顶的存一下
        }
        val listRsp =
            BbsController.getInstance().reqGetBbsIdListReq(userId, offset) ?: return emptyList<UU_BbsInfo>()
                .also {
                    loading = false
                }
        if (listRsp.baseRsp == null || listRsp.baseRsp!!.ret != 0) {
            loading = false
            return emptyList()
        }

        // Set before the detail fetch, so a later failure still leaves the end flag updated.
        allEnd = listRsp.isAllEnd
        val ids: MutableList<Long> = ArrayList()

        //置顶的信息放在最前面
        if (offset == 0) {
            // Pinned ids go first. With pinned [5] and a page of [9, 5], ids is [5, 9, 5], and the
            // repeated id collapses into one bbsInfoMap entry.
            ids += topIdList
        }

        ids += listRsp.bbsIdList.toList()

        // No ids at all means the user has no posts, so the empty flag is posted as true.
        if (ids.isEmpty()) {
            EventBusHelper.post(OP.UidEmptyFlag(userId, true))
            loading = false
            return emptyList()
        }
        val infoRsp =
            BbsController.getInstance().reqBatchGetBbsInfoReq(ids) ?: return emptyList<UU_BbsInfo>().also {
                loading = false
            }
        if (infoRsp.baseRsp.ret != 0) {
            loading = false
            return emptyList()
        }
        offset = listRsp.nextOffset
        val topicList = mutableListOf<Int>()
        infoRsp.infoList.forEach {
            bbsInfoMap[it.bbsId] = it
            // Collects each unseen topic id once per page.
            if (!topicList.contains(it.topicId) && topicMap[it.topicId] == null) {
                topicList.add(it.topicId)
            }
        }

        if (topicList.isNotEmpty()) {
            val bbsTopicInfo =
                BbsController.getInstance().getBbsTopicInfo(topicList.toIntArray())
            bbsTopicInfo?.forEach {
                topicMap[it.topicId] = it
            }
            if (bbsTopicInfo != null) {
                SLogViewModel.getInstance().cacheTopicInfos(bbsTopicInfo.toList())
            }
        }
        loading = false
        val result = infoRsp.infoList.toList()
        // Listeners learn whether this page produced any posts.
        EventBusHelper.post(OP.UidEmptyFlag(userId, result.isEmpty()))
        return result.also {
            loading = false
        }
    }

    /**
     * Returns true when the fetched page is non-empty. A refresh first clears the cursor, the end
     * flag, the stored posts and the pinned ids.
     */
    suspend fun initOrLoadMorePersionSlog(userId: Int, refresh: Boolean): Boolean {
        if (refresh) {
            offset = 0
            bbsInfoMap.clear()
            allEnd = false
            loading = false
            // 刷新的时候把吸附的数据清空
            topIdList.clear()
        }
        // The voice tag is fetched on every call, and its second argument is true only when
        // loading more.
        masterToneInfo.value = VoiceCardController.getInstance()
            .reqGetUserShowVoiceTagReq(userId, !refresh)
        val bbsList = getNextPersionPage(userId)
        return bbsList.size > 0
    }

    fun viewHomeReq(userId: Int) {
        // Fire-and-forget; viewModelScope cancels it when the view model is cleared.
        viewModelScope.launch {
            UuAccountServer.viewUserHomeReq(userId, false)
        }
    }

    /**
     * 对社区返回数据进行排序返回
     */
    fun sortedBbsList(): MutableList<UU_BbsInfo> {
        val listData = mutableListOf<UU_BbsInfo>()
        val topInfoList = mutableListOf<UU_BbsInfo>()
        bbsInfoMap.forEach {
            if (!it.value.deleted) {
                listData.add(it.value)
            }
        }
        // Separates pinned posts from the rest, and deleted posts are already excluded.
        listData.forEach {
            if ((topIdList.contains(it.bbsId))) {
                topInfoList.add(it)
            }
        }
        topInfoList.forEach {
            if (topIdList.contains(it.bbsId)) {
                listData.remove(it)
            }
        }
        if (listData.size > 1) {
            listData.sortWith(CreateTimeComparator())
        }
        // Example: pinned A (time 1) with B (time 5) and C (time 9) yields [A, C, B].
        if (listData.size == 0) {
            listData.addAll(topInfoList)
        } else {
            listData.addAll(0, topInfoList)
        }
        return listData
    }

    /**
     * 按照createTime降序排
     */
    private class CreateTimeComparator : Comparator<UU_BbsInfo> {
        override fun compare(o1: UU_BbsInfo, o2: UU_BbsInfo): Int {
            // Arguments are swapped, so a larger createTime sorts earlier.
            return compareValues(o2.createTime, o1.createTime)
        }
    }

}

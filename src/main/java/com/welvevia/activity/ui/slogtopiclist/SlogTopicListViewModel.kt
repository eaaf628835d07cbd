package com.welvevia.activity.ui.slogtopiclist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.utils.isOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Topic square data, shared by the tabs of one activity: the topic types, the hot topics and the
 * topics of each type, each loaded page by page. Callbacks get (success, noMore).
 */
class SlogTopicListViewModel : ViewModel() {

    companion object {
        const val PAGE_SIZE = 20

        /** Request type of the hot list (topic type 0) and of a topic type's list. */
        private const val TYPE_HOT = 1
        private const val TYPE_BY_TOPIC_TYPE = 2
    }

    private val topicTypes = MutableLiveData<MutableList<UuCommon.UU_BbsTopicType>>()

    val hotTopics = MutableLiveData<List<UuCommon.UU_BbsTopic>>()

    /** Topics loaded per topic type id. */
    val topicMap = mutableMapOf<Int, MutableList<UuCommon.UU_BbsTopic>>()

    /** The topic type id whose list in topicMap just changed. */
    val loadedTypeId = MutableLiveData<Int>()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun launchCollect(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun getTopicTypes(): MutableLiveData<MutableList<UuCommon.UU_BbsTopicType>> = topicTypes

    fun getSlogTopics(): MutableLiveData<List<UuCommon.UU_BbsTopic>> = hotTopics

    fun getHotSlogLiveData(): MutableLiveData<List<UuCommon.UU_BbsTopic>> = hotTopics

    fun getTopicCacheMap(): Map<Int, List<UuCommon.UU_BbsTopic>> = topicMap

    /** Loads the topic types (the tabs). */
    suspend fun collectFlags(callback: (Boolean, Boolean) -> Unit) {
        val rsp = UuBbsServer.getBbsTopicTypeListReq(0, 1000)
        if (!rsp.baseRsp.isOk()) {
            callback(false, false)
            return
        }
        topicTypes.value = rsp.bbsTopicTypeList.toMutableList()
        callback(true, true)
    }

    /** First page of the hot topics. */
    suspend fun requestHotSlogList(callback: (Boolean, Boolean) -> Unit) {
        loadHot(0, callback)
    }

    suspend fun loadMoreHotTopics(callback: (Boolean, Boolean) -> Unit) {
        loadHot(hotTopics.value?.size ?: 0, callback)
    }

    /** First page of the topics of [type]. */
    suspend fun requestSlogListByTopicType(type: UuCommon.UU_BbsTopicType, callback: (Boolean, Boolean) -> Unit) {
        loadByType(type.topicTypeId, 0, callback)
    }

    suspend fun loadMoreTopics(type: UuCommon.UU_BbsTopicType, callback: (Boolean, Boolean) -> Unit) {
        loadByType(type.topicTypeId, topicMap[type.topicTypeId]?.size ?: 0, callback)
    }

    private suspend fun loadHot(offset: Int, callback: (Boolean, Boolean) -> Unit) {
        val rsp = UuBbsServer.getBbsTopicListByTypeReq(TYPE_HOT, 0, offset, PAGE_SIZE)
        if (!rsp.baseRsp.isOk()) {
            callback(false, false)
            return
        }
        val page = rsp.bbsTopicList.toList()
        hotTopics.value = if (offset == 0) page else (hotTopics.value ?: emptyList<UuCommon.UU_BbsTopic>()).toMutableList().apply { addAll(page) }
        callback(true, page.size < PAGE_SIZE)
    }

    private suspend fun loadByType(topicTypeId: Int, offset: Int, callback: (Boolean, Boolean) -> Unit) {
        val rsp = UuBbsServer.getBbsTopicListByTypeReq(TYPE_BY_TOPIC_TYPE, topicTypeId, offset, PAGE_SIZE)
        if (!rsp.baseRsp.isOk()) {
            callback(false, false)
            return
        }
        val page = rsp.bbsTopicList.toList()
        val list = if (offset == 0) mutableListOf() else topicMap[topicTypeId] ?: mutableListOf()
        list.addAll(page)
        topicMap[topicTypeId] = list
        loadedTypeId.value = topicTypeId
        callback(true, page.size < PAGE_SIZE)
    }
}

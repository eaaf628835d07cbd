/*
 * Holds the LiveData state for a screen of culled topics and voice cards. It runs controller
 * requests in coroutines on the main dispatcher and posts their responses into culledTopicListRsp.
 * loadCulledTopicList fills that response. refreshPage re-fetches one topic, swaps it into the
 * stored response and reposts the same object so observers run again. Per-voice like changes live
 * in playVoicedIdMap, which is also exposed as localLikeMap. All launched work is tied to a
 * private scope that onCleared cancels.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.WebpicksController
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WebpicksViewModel : ViewModel(), CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Main)//协程
    val indicatorMarginTop by lazy { MutableLiveData<Int>() }
    val loading = MutableLiveData<Boolean>(false)
    private val culledTopicListRsp by lazy { MutableLiveData<UuVoiceCard.UU_GetCulledTopicListRsp>() }
    val playVoicedId by lazy { MutableLiveData<Long>() }

    /** voiceId -> the like change made on this screen (>0 liked, <0 un-liked, 0/missing none). */
    val playVoicedIdMap = MutableLiveData<MutableMap<Long, Int>>(java.util.concurrent.ConcurrentHashMap())
    val ready = MutableLiveData<Boolean>(true)
    private val topicIndexMap = MutableLiveData<Map<Long, Int>>(mutableMapOf())

    /** Same map as [playVoicedIdMap] (voiceId to the like change made here). */
    val localLikeMap: MutableLiveData<MutableMap<Long, Int>>
        get() = playVoicedIdMap

    /** The voice id that plays (same as [playVoicedId]). */
    fun getPlayingVoiceId(): MutableLiveData<Long> = playVoicedId

    companion object {
        val invalidIndex = -1 // 无效的index
        val firstIndex = 1 // 第一个index

        /** Like change of a voice un-liked here (see [localLikeMap]). */
        const val INDICATOR_MARIGIN_TOP = -1
        /** Same as [INDICATOR_MARIGIN_TOP]. */
        const val indicatorMarginTop = -1

        /** Like change of a voice liked here (see [localLikeMap]). */
        fun likedState(): Int = 1
    }


    fun loadCulledTopicList() {
        launch {
            // A null response leaves the current value untouched; otherwise the whole response
            // replaces it.
            WebpicksController.getInstance().reqGetCulledTopicListReq()
                ?.run {
                    getCulledTopicListRsp().postValue(this)
                }
        }
    }

    /**
     * The result callback is passed straight through, so the controller decides when and how it is
     * called.
     */
    fun setCulledTopicVoiceOp(position: Int, topicId: Long, flag: Boolean, result: (Boolean) -> Unit) {
        WebpicksController.getInstance().reqSetCulledTopicVoiceOpReq(position, topicId, flag, result)
    }

    fun getTopicIndexMap() = topicIndexMap

    /**
     * Backing the CoroutineScope with the private scope makes every launch here run on Main, and
     * scope.cancel in onCleared stops all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun refreshPage(topicId: Int, result: (Boolean) -> Unit) {
        launch {
            // Only the first entry of topicInfoList is used.
            WebpicksController.getInstance().reqBatchGetCulledTopicReq(listOf(topicId))?.run {
                if (this.topicInfoList != null && this.topicInfoList.isNotEmpty()) {
                    val info = this.topicInfoList[0]
                    val curTopic = getCulledTopicListRsp().value?.curTopic
                    // If the fetched topic is the current one, it is replaced in place. The same
                    // response object is then reposted so observers are notified even though the
                    // reference did not change.
                    if (curTopic != null && curTopic.topicId == info.topicId) {
                        getCulledTopicListRsp().value?.curTopic = info
                        getCulledTopicListRsp().postValue(getCulledTopicListRsp().value)
                    } else {
                        val historys = getCulledTopicListRsp().value?.historyList
                        if (historys != null && historys.isNotEmpty()) {
                            // Every history entry with a matching id is replaced, with one
                            // postValue per match.
                            for (i in historys.indices) {
                                if (historys[i].topicId == info.topicId) {
                                    historys[i] = info
                                    getCulledTopicListRsp().postValue(getCulledTopicListRsp().value)
                                }
                            }
                        }
                    }
                }
            }
            // Called with true after the request returns, even when the response is null or no
            // topic matched.
            result(true)
        }
    }

    /**
     * The JVM name is needed because the public indicatorMarginTop property already generates a
     * getIndicatorMarginTop getter, which would clash with this method.
     */
    @JvmName("getIndicatorMarginTopFn")
    fun getIndicatorMarginTop(): MutableLiveData<Int> = indicatorMarginTop


    /**
     * Java callers see this method as getCulledTopicListRspFn.
     */
    @JvmName("getCulledTopicListRspFn")
    fun getCulledTopicListRsp(): MutableLiveData<UuVoiceCard.UU_GetCulledTopicListRsp> = culledTopicListRsp

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}

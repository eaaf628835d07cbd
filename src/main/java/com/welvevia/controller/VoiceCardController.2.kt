package com.welvevia.controller

import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetRecommendVoiceCardIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserShowVoiceTagRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.RequestCallback
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuMicServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeat
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import java.util.concurrent.ConcurrentHashMap
import org.apache.commons.collections.map.LRUMap

class VoiceCardController : BaseRequest() {

    companion object {
        /**
         * 从 Box 中取出单例
         */
        fun getInstance(): VoiceCardController = Box.get(VoiceCardController::class)
    }

    private val GUIDE_FILL_TAG_UNLIKE_COUNT = 30
    private val GUIDE_FILL_VOICE_UNLIKE_COUNT = 1
    /**
     * 每次读到最靠后的作品，带到下次请求到输入参数
     */
    var currentVoiceOffSet = 0
    /**
     * 用户点击喜欢到数量
     */
    private var likeCardCount = 0
    /**
     * 用户点击不喜欢到数量
     */
    private var unlikeCardCount = 0
    /**
     * 推荐列表
     */
    var cardRecommendList = mutableListOf<UU_RecommendCardInfo>()
    /**
     * 解析出来到结果
     */
    var recommendResoneMap = mapOf<Long, Int>()
    /**
     * 是否正在请求下一页推荐数据，避免重复请求。
     */
    var isRequestingNextPage = false
    /**
     * 当前页的作品数量
     */
    val currentPageCount = 20


    /**
     * 声卡缓存，保存再Lru里面
     */
    var cacheMap = LRUMap()

    /**
     * 作品信息
     */
    var voiceInfoMap = ConcurrentHashMap<Long, UU_VoiceInfo>()
    /**
     * 用户信息
     */
    var userInfoMap = ConcurrentHashMap<Int, UU_UserLiteInfo>()
    /**
     * 作品标签
     */
    var voiceTagMap = mapOf<Int, UU_GetUserShowVoiceTagRsp>()
    private var reqFindFriendDataTime = 0L
    private var isFindFriendEnd = false
    private var isRequestingFindFriendVoiceCardInfo = false
    private var noMoreCard = false

    /**
     * 频道麦位缓存
     * key:channel_id
     * value:micSeatList
     */
    private var channelMicSeatsInfo = mutableMapOf<Int, List<UU_MicSeat>?>()

    /**
     * 缓存期限
     */
    private var expireTime = 0L

    /**
     * 获取频道的模板值
     */
    suspend fun requestChannelTemplate(id: Int): Int {
        val ids: IntArray = intArrayOf(id)
        val batchGetChan2TemplateRsp = UuChannelServer.batchGetChannelToTemplateReq(ids)
        if (batchGetChan2TemplateRsp.baseRsp.ret == 0 && batchGetChan2TemplateRsp.channelToTemplate != null) {
            val template: Int? = batchGetChan2TemplateRsp.channelToTemplate[id]
            // A failed call and a missing template both give 0.
            return template ?: 0
        }
        return 0
    }

    suspend fun requestMicSeatsInfo(id: Int): List<UU_MicSeat>? {
        val getChannelMicInfoRsp = UuMicServer.getChannelMicInfoReq(id)
        if (getChannelMicInfoRsp.baseRsp.ret == 0) {
            val array = getChannelMicInfoRsp.micSeatList
            val micSeatList = array?.toList()
            // Only a non-null list is cached; a failed call leaves the cache unchanged.
            micSeatList?.let {
                channelMicSeatsInfo.put(id, micSeatList)
            }
            return micSeatList
        }
        return null
    }


    /**
     * 是否达成标签填充页面到次数
     */
    fun checkIfUnlikeAchieveFillTagCount(): Boolean {
        // Equality holds for exactly one count, so this fires once at 30 and not after.
        return unlikeCardCount == GUIDE_FILL_TAG_UNLIKE_COUNT
    }

    /**
     * 是否达成声卡填充页面到次数
     */
    fun checkIfUnlikeAchieveFillVoiceCount(): Boolean {
        return unlikeCardCount == GUIDE_FILL_VOICE_UNLIKE_COUNT
    }

    /**
     * Like counts reuse the unlike thresholds of 30 and 1.
     */
    fun checkIfLikeAchieveFillTagCount(): Boolean {
        return likeCardCount == GUIDE_FILL_TAG_UNLIKE_COUNT
    }

    fun checkIfLikeAchieveFillVoiceCount(): Boolean {
        return likeCardCount == GUIDE_FILL_VOICE_UNLIKE_COUNT
    }

    fun increaseLike() {
        likeCardCount++
    }

    fun increaseUnLike() {
        unlikeCardCount++
    }

    var currentPage = 0

    fun reqFindFriendVoiceCardInfo(
        isLoadMore: Boolean,
        data: UU_RecommendCardInfo? = null,
        result: ((result: Boolean) -> Unit)
    ) {
        SDLog.i(TAG, "reqFindFriendVoiceCardInfo :${data}")

        // && binds tighter than ||, so isFindFriendEnd alone rejects the call. The in-flight flag
        // only blocks within 5 seconds of the last request; after that a new request goes out even
        // if the flag is still set.
        if ((System.currentTimeMillis() - reqFindFriendDataTime < 5_000) && isRequestingFindFriendVoiceCardInfo || isFindFriendEnd) {
            result.invoke(false)
            return
        }
        // noMoreCard only stops load-more calls; a fresh load still goes through.
        if (noMoreCard && isLoadMore) {
            result.invoke(false)
            return
        }
        isRequestingFindFriendVoiceCardInfo = true
        reqFindFriendDataTime = System.currentTimeMillis()
        reqGetRecommendVoiceCardIdListReq(data) {
            // The callback runs on both success and failure, so the in-flight flag is always
            // cleared once a response or failure arrives.
            isRequestingFindFriendVoiceCardInfo = false
            result.invoke(it != null)
        }
    }


    fun requestChannelInfo(
        cards: List<UU_RecommendCardInfo>,
        index: Int,
        result: ((result: Boolean) -> Unit)
    ) {
        // Cards are checked one at a time, each in the previous one's callback. An empty list, or
        // an index at or past the end, reports true at once.
        if (cards.size > index) {
            // 逐个检查频道信息，完成后继续下一张
            checkChannelInfo(cards[index].rcmdId, true) {
                requestChannelInfo(cards, index + 1, result)
            }
        } else {
            result.invoke(true)
        }

    }

    private fun reqGetRecommendVoiceCardIdListReq(
        uuRecommendCardInfo: UU_RecommendCardInfo? = null,
        result: (UU_GetRecommendVoiceCardIdListRsp?) -> Unit
    ) {
        val tempList =
            EventBusHelper.postForResult(OP.GetNoPlayCardListEvent()) as MutableList<UU_RecommendCardInfo>
        // Cards from currentVoiceOffSet to the end have not been played yet and are sent with the
        // event-bus list. An offset outside 0..size-1 adds nothing.
        if (currentVoiceOffSet < cardRecommendList.size && currentVoiceOffSet >= 0) {
            for (i in currentVoiceOffSet until cardRecommendList.size) {
                tempList.add(cardRecommendList[i])
            }
        }
        SDLog.i(TAG, "reqGetRecommendVoiceCardIdListReq tempList:${tempList}")
        var round = 0
        var offSet = 0
        // Without a card, round and offset stay 0, so the request starts from the beginning.
        if (uuRecommendCardInfo != null) {
            round = uuRecommendCardInfo.nextRound
            offSet = uuRecommendCardInfo.nextOffset
        }
        val req =
            getProto(UU_GetRecommendVoiceCardIdListReq::class) as UU_GetRecommendVoiceCardIdListReq
        req.noPlayCardList = tempList.toTypedArray()
        req.round = round
        req.offset = offSet
        logReqParams(req)
        req(req, RequestCallback.SuccessListener<UU_GetRecommendVoiceCardIdListRsp> {
            logSuccessRsp(it)
            // Only a success clears this flag.
            isRequestingNextPage = false
            // The response expireTime is relative and becomes an absolute time in milliseconds.
            // For example, 60000 at time T gives T+60000.
            setExpireTime(it.expireTime + System.currentTimeMillis())
            result(it)
        }).onFail(RequestCallback.FailListener<UU_GetRecommendVoiceCardIdListRsp> {
            logFailRsp(it)
            result(null)
        })
    }

    fun isEnd(): Boolean {
        // True once the offset reaches the list size. For example, size 20 and offset 20 gives
        // true.
        return cardRecommendList.size <= currentVoiceOffSet || cardRecommendList.size == 0
    }


}

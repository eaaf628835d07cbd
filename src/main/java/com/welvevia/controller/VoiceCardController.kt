/*
 * Keeps the client-side state for voice cards and the room cards mixed in with them, and wraps
 * each voice-card server call as a callback method, often with a suspend twin. Recommended cards
 * flow from reqFindFriendVoiceCardInfo into cardRecommendList, which getNextCardV2 walks by
 * currentVoiceOffSet and refills when fewer than six cards remain. For a room card,
 * checkChannelInfo runs a chain of lookups (lock, template, online count, mic seats, pairing,
 * topic) and either posts an event for the card or falls back to switchChannel. Guide tags and
 * mood themes are fetched lazily into maps, and play-time stats are recorded per voice id,
 * reported and then reset. release and resetData clear this shared state, and callers reach the
 * object through instance, which goes to Box.get.
 */
package com.welvevia.controller

import com.welvevia.bean.VoiceCardStats
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameTemplateMeta
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserShowVoiceTagRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideTagInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_MoodThemeInfo
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeat
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import java.util.concurrent.ConcurrentHashMap
import org.apache.commons.collections.map.LRUMap
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetRecommendVoiceCardIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuMicServer
import android.content.Context
import android.text.TextUtils
import com.welvevia.R
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_BatchGetVoiceInfoReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_BatchGetVoiceInfoRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideDialogueReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideDialogueRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideMusicReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideMusicRsp
import com.welvevia.dao.data.VoiceInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import com.welvevia.FeatureFlags
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_DislikeVoiceReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_DislikeVoiceRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_LikeVoiceReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_LikeVoiceRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_ClearUnreadLikeVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_ClearUnreadLikeVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetLikeVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetLikeVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUnreadLikeVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceCardReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceCardRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SayHiReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SayHiRsp
import kotlin.coroutines.suspendCoroutine
import com.welvevia.utils.MetaUtil
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.asyncIO
import kotlinx.coroutines.delay
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.bean.VoiceCardStatStatus
import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIflySignReq
import com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIflySignRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetPartyTopicContentReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetPartyTopicContentRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RandomPartyTopicContentReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RandomPartyTopicContentRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SetFollowStatusReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SetFollowStatusRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserShowVoiceTagReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserVoiceTagInfoRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_UserMasterToneInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_SendImMsgInfo
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.view.launchMain
import kotlin.coroutines.resumeWithException
import com.rennonix.happy.hcservice.server.UuGameServer
import com.welvevia.DorratroAnalyticsConstant
import com.rennonix.happy.hcservice.server.UuVoiceCardServer

class VoiceCardController : BaseRequest(false) {

    var submitVoiceSource = 1

    /**
     * Number of attempts getVoiceSentenceReq makes before it reports null.
     */
    val repeatGetVoiceSentenceCount = 5

    /**
     * Pause in milliseconds after each failed attempt in getVoiceSentenceReq; with five attempts
     * the loop can wait 5 × 2000 = 10000 ms in total, on top of the requests themselves.
     */
    val repeatGetVoiceSentenceDuration = 2000L

    /**
     * 语音卡片使用标签类型
     */
    var useTagTypeMap = mutableMapOf<Int, MutableList<UU_GuideTagInfo>>()

    /**
     * 语音卡片指定资源Id使用的标签类型
     */
    var resTagTypeMap = mutableMapOf<Int, MutableList<UU_GuideTagInfo>>()

    /**
     * Guide tags grouped by the key "useType-resType" (useType 2 and resType 5 give "2-5"); filled
     * only by getGuideTagMetaData2 and read by getTagList.
     */
    val tagMap = HashMap<String, ArrayList<UU_GuideTagInfo>>()

    /**
     * 语音卡片引导标签
     */
    var guideTagInfoList = mutableListOf<UU_GuideTagInfo>()

    /**
     * 倾诉心情对应关系
     */
    var moodThemeInfoMap = mutableMapOf<Int, UU_MoodThemeInfo>()
    /**
     * 倾诉心情列表
     */
    var moodThemeList = mutableListOf<UU_MoodThemeInfo>()

    /**
     * Last request time in milliseconds per voice id, written by setVoiceInfoFastReq and read by
     * isVoiceInfoFastReq.
     */
    var voiceIdReqTimeMap = mutableMapOf<Long, Long>()

    var isSayHiLimit = false

    /**
     * Play statistics per voice id. recordPlayTime and recordStopTime fill an entry, reportStat
     * sends it and replaces it with a fresh VoiceCardStats, and release clears the whole map.
     */
    var voiceCardStatMap = mutableMapOf<Long, VoiceCardStats>()

    /**
     * When set, its startTime is compared with a card's rcmdId in the like, dislike and say-hi
     * requests to decide whether its duration, in milliseconds, counts as that card's play time.
     */
    var nowVoicePlayStat: VoiceCardStats? = null

    var currentFindCommonTab: Int = 0

    var roomCardDataRefresh = false

    var voiceCardIdList = mutableListOf<Long>()

    private var currentPage = 0

    /**
     * Index into cardRecommendList of the next card getNextCardV2 hands out; the cards from this
     * index on are also sent back to the server as not yet played.
     */
    var currentVoiceOffSet = 0

    /**
     * Absolute expiry in milliseconds since the epoch, set from the recommend response's relative
     * expireTime plus the local clock; resetData puts it back to 0.
     */
    var expireTime = 0L
    /**
     * Guards for reqFindFriendVoiceCardInfo: the in-flight flag with its start time blocks a new
     * request for five seconds, and isFindFriendEnd blocks every request until resetFindVoiceData
     * or release clears it.
     */
    var isRequestingFindFriendVoiceCardInfo = false
    var reqFindFriendDataTime = 0L
    var isFindFriendEnd = false
    var isABTestSuccess = false

    /**
     * The property isABTestSuccess already gets a JVM setter named setABTestSuccess, so this
     * function needs another JVM name to avoid a clashing signature.
     */
    @JvmName("setABTestSuccessFlag")
    fun setABTestSuccess(success: Boolean) {
        isABTestSuccess = success
    }
    var hadRequestForABTest = false

    var hadVoiceCard = false // 标记是否有语音名片
    var setVoiceOnce = false

    /**
     * True when a voice card was set at least once (setVoiceOnce) but hadVoiceCard is now false.
     */
    fun isCardDel(): Boolean {
        return hadVoiceCard==false && setVoiceOnce
    }

    /**
     * When set, load-more calls to reqFindFriendVoiceCardInfo report false at once; calls that are
     * not load-more are not blocked by it.
     */
    var noMoreCard = false

    /**
     * Read by checkRecording; only setRecording changes it.
     */
    private var isRecording = false

    fun setRecording(recording: Boolean) {
        isRecording = recording
    }

    /**
     * Last mic-seat list per channel id, stored by requestMicSeatsInfo.
     */
    var channelMicSeatsInfo = mutableMapOf<Int, MutableList<UU_MicSeat>>()

    //当前进入房间的房间Id
    var currentJoinChannelId = 0

    /**
     * Current channel id per user id, holding only users that requestInRoomStatus found in a room.
     */
    var userChannelsMap = mutableMapOf<Int, Int>()

    private var isRequestingNextPage = false

    /**
     * Like and unlike counters, raised by increaseLike and increaseUnLike and zeroed by resetData;
     * the checkIf methods compare them for equality with the guide limits.
     */
    private var likeCardCount = 0
    private var unlikeCardCount = 0

    /**
     * Both tag-guide limits are Integer.MAX_VALUE, so their checks hold only once a counter
     * reaches that exact value.
     */
    private val GUIDE_FILL_TAG_UNLIKE_COUNT = Integer.MAX_VALUE // 不喜欢次数达到N次就引导填写标签
    private val GUIDE_FILL_TAG_LIKE_COUNT = Integer.MAX_VALUE // 喜欢次数达到M次就引导填写标签

    /**
     * Unlike count at which checkIfUnlikeAchieveFillVoiceCount turns true.
     */
    private val GUIDE_FILL_VOICE_UNLIKE_COUNT = 5
    private val GUIDE_FILL_VOICE_LIKE_COUNT = 3


    /**
     * Template meta for template id 3, loaded by requestChannelInfo when a room card's channel
     * uses that template.
     */
    var listenTempleate: UU_MiniGameTemplateMeta? = null
    private var recommendResoneMap = mutableMapOf<Long, Int>()
    private var cacheMap = LRUMap(50)
    /**
     * A ConcurrentHashMap from voice id to voice info, emptied by resetData.
     */
    var voiceInfoMap = ConcurrentHashMap<Long, UU_VoiceInfo>()
    private val currentPageCount = 20
    /**
     * Cache of user lite info by uid, filled by getUserInfobyUid, suppendBatchGetUserInfoByUid and
     * getUserInfoFromCacheOrReq and patched by updataUserInfo; resetData and release leave it in
     * place.
     */
    var userInfoMap = ConcurrentHashMap<Int,UU_UserLiteInfo>()
    /**
     * Last show-voice-tag response per uid; reqGetUserShowVoiceTagReq reads it only when its
     * caller passes useCache.
     */
    var voiceTagMap = mutableMapOf<Int, UU_GetUserShowVoiceTagRsp>()
    /**
     * Recommended cards in server order; getNextCardV2 reads it at currentVoiceOffSet and isEnd
     * compares its size with that offset.
     */
    var cardRecommendList = mutableListOf<UuVoiceCard.UU_RecommendCardInfo>()
    /**
     * Music flag lists keyed by music id, written by each successful music search; a later result
     * for the same id replaces the entry.
     */
    private var musicFlagMap = mutableMapOf<Int,IntArray>()

    fun getMusicFlagMap(): MutableMap<Int, IntArray> = musicFlagMap
    /**
     * Failed lookup count per uid for getUserInfobyUid.
     */
    private var errorMap = mutableMapOf<Int, Int>()
    /**
     * The version fields start at Integer.MIN_VALUE until a metadata response sets the real
     * version.
     */
    private var tagVersion = Integer.MIN_VALUE
    var moodThemeVersion = Integer.MIN_VALUE

    private var channelIdsOnRequesting = mutableListOf<Int>()
    /**
     * Room-card id to the channel it currently shows. A card with no entry is treated as its own
     * channel id through toInt, and switchChannel can remap it.
     */
    private var channelIdMap = mutableMapOf<Long, Int>()
    var channelTemplateId = mutableMapOf<Int, Int>() //用户房间对应的玩法
    private var channelOnLineCount = mutableMapOf<Int, Int>() // 房间内在麦上的人数
    /**
     * Mic seats stored by requestChannelInfo, only for channels whose seat 0 is occupied.
     */
    private var channelSeatsMap = mutableMapOf<Int, MutableList<UU_MicSeat>>()
    var listenRoomTopicMap = mutableMapOf<Int, String>() // 听语音房间主题，key为channelid
    /**
     * switchChannel stops looking for another room once a card's count passes 1.
     */
    private var cardIdChannelSwitchTimesMap = mutableMapOf<Long, Int>() // cardId对应语音房间切换了多少次
    private var channelInfoReqTime = mutableMapOf<Int, Long>() // 房间信息请求的时间
    var channelBgMap = mutableMapOf<Int, String>() // 房间模糊背景图
    /**
     * Filled only for template 2 channels, with the current match id from the love-date status
     * request.
     */
    var loveChannelStatusMatchIdMap = mutableMapOf<Int, Int>() //key = channelId

    /**
     * instance calls Box.get on every access and keeps no field here; getInstance is the same
     * lookup under the Java name obtainInstance.
     */
    companion object {
        @JvmStatic
        val instance: VoiceCardController
            get() = Box.get(VoiceCardController::class)

        /**
         * 从 Box 中取出单例
         */
        @JvmName("obtainInstance")
        fun getInstance(): VoiceCardController = instance
    }

        /**
         * Every requested uid starts in notInRoomUids and leaves it only when the batch reply
         * gives a non-zero channel, which is then cached. Whatever is left, including every uid
         * when ret is non-zero, is removed from userChannelsMap. Example: uids [1, 2, 3] with
         * replies 1→50 and 2→0 leave userChannelsMap {1: 50}, with 2 and 3 removed.
         */
        suspend fun requestInRoomStatus(userIds: List<Int>) {
            val notInRoomUids = mutableListOf<Int>()
            notInRoomUids.addAll(userIds)
            val rsp = UuChannelServer.batchGetUserCurrentChannelReq(userIds.toIntArray(), true)
            if (rsp.baseRsp.ret == 0) {
                rsp.data?.forEach {
                    //用户不在房间时返回的channelId为0
                    if (it.channelId != 0) {
                        notInRoomUids.remove(it.uid)
                        userChannelsMap[it.uid] = it.channelId
                    }
                }
            }
            notInRoomUids.forEach {
                userChannelsMap.remove(it)
            }
        }

    /**
     * 获取频道的模板值
     */
    suspend fun requestChannelTemplate(id: Int): Int {
        // Asks for a one-element batch and returns 0 when ret is non-zero, the map is null or the
        // id is missing; requestChannelInfo treats 0 like any template other than 2 and 3.
        val ids: IntArray = intArrayOf(id)
        val batchGetChan2TemplateRsp = UuChannelServer.batchGetChannelToTemplateReq(ids)
        if (batchGetChan2TemplateRsp.baseRsp.ret == 0 && batchGetChan2TemplateRsp.channelToTemplate != null) {
            val template: Int? = batchGetChan2TemplateRsp.channelToTemplate[id]
            return template ?: 0
        }
        return 0
    }

    /**
     * Returns the seat list and caches a mutable copy in channelMicSeatsInfo when ret is 0; a
     * non-zero ret returns null, which requestChannelInfo answers by switching channel.
     */
    suspend fun requestMicSeatsInfo(id: Int): List<UU_MicSeat>? {
        val getChannelMicInfoRsp = UuMicServer.getChannelMicInfoReq(id)
        if (getChannelMicInfoRsp.baseRsp.ret == 0) {
            val array = getChannelMicInfoRsp.micSeatList
            val micSeatList = array?.toList()
            micSeatList?.let {
                channelMicSeatsInfo.put(id, micSeatList.toMutableList())
            }
            return micSeatList
        }
        return null
    }


    /**
     * 是否达成标签填充页面到次数
     */
    fun checkIfUnlikeAchieveFillTagCount(): Boolean {
        // Equality with Integer.MAX_VALUE, reached only after that many increaseUnLike calls.
        return unlikeCardCount == GUIDE_FILL_TAG_UNLIKE_COUNT
    }

    /**
     * 是否达成声卡填充页面到次数
     */
    fun checkIfUnlikeAchieveFillVoiceCount(): Boolean {
        // Equality, not a threshold: with the limit at 5, the fifth unlike makes this true and the
        // sixth makes it false again.
        return unlikeCardCount == GUIDE_FILL_VOICE_UNLIKE_COUNT
    }

    fun checkIfLikeAchieveFillTagCount(): Boolean {
        return likeCardCount == GUIDE_FILL_TAG_UNLIKE_COUNT
    }

    /**
     * True only while exactly five likes are counted, the value of GUIDE_FILL_VOICE_UNLIKE_COUNT.
     */
    fun checkIfLikeAchieveFillVoiceCount(): Boolean {
        return likeCardCount == GUIDE_FILL_VOICE_UNLIKE_COUNT
    }

    fun increaseLike() {
        likeCardCount++
    }

    fun increaseUnLike() {
        unlikeCardCount++
    }

    /**
     * Loads the next page of recommended cards. data carries the round and offset to continue
     * from; null asks from round 0, offset 0. The callback gets false without a request when one
     * started under five seconds ago is still in flight, when isFindFriendEnd is set, or when
     * noMoreCard is set for a load-more.
     */
    fun reqFindFriendVoiceCardInfo(
        isLoadMore: Boolean,
        data: UU_RecommendCardInfo? = null,
        result: ((result: Boolean) -> Unit)
    ) {
        SDLog.i(TAG, "reqFindFriendVoiceCardInfo :${data}")

        // && binds tighter than ||, so isFindFriendEnd alone refuses the call. Example: a request
        // started 3000 ms ago and still flagged is refused; one started 6000 ms ago is allowed
        // even if the flag is still set.
        if ((System.currentTimeMillis() - reqFindFriendDataTime < 5_000) && isRequestingFindFriendVoiceCardInfo || isFindFriendEnd) {
            result.invoke(false)
            return
        }
        if (noMoreCard && isLoadMore) {
            result.invoke(false)
            return
        }
        // Set before sending and cleared in the response callback, which also runs on failure,
        // with a null response.
        isRequestingFindFriendVoiceCardInfo = true
        reqFindFriendDataTime = System.currentTimeMillis()
        reqGetRecommendVoiceCardIdListReq(data) {
            isRequestingFindFriendVoiceCardInfo = false
            FindFriendVoiceCardInfoCallback(this, result).invoke(it)
        }
    }


    /**
     * Checks the cards one at a time: each checkChannelInfo result starts the next index, so the
     * channel lookups never overlap. With an empty list, or an index at or past the size, the
     * callback gets true at once; its only answer is true.
     */
    fun requestChannelInfo(
        cards: List<UU_RecommendCardInfo>,
        index: Int,
        result: ((result: Boolean) -> Unit)
    ) {
        if (cards.size > index) {
            // 逐个检查频道信息，完成后继续下一张
            checkChannelInfo(cards[index].rcmdId, true) {
                requestChannelInfo(cards, index + 1, result)
            }
        } else {
            result.invoke(true)
        }

    }

    /**
     * Sends the cards the client still holds so the server can account for them: first the
     * unplayed list returned for GetNoPlayCardListEvent, then the cards of cardRecommendList from
     * currentVoiceOffSet onward.
     */
    private fun reqGetRecommendVoiceCardIdListReq(
        uuRecommendCardInfo: UU_RecommendCardInfo? = null,
        result: (UU_GetRecommendVoiceCardIdListRsp?) -> Unit
    ) {
        // No page answering (nothing holds unplayed cards) gives an empty list.
        val tempList: MutableList<UU_RecommendCardInfo> =
            DirectBusUtil.postForResult(OP.GetNoPlayCardListEvent())?.toMutableList() ?: mutableListOf()
        // Example: with 10 cards and currentVoiceOffSet 7, indices 7, 8 and 9 are appended; an
        // offset of 10 or more adds nothing, and a negative one adds nothing.
        if (currentVoiceOffSet < cardRecommendList.size && currentVoiceOffSet >= 0) {
            for (i in currentVoiceOffSet until cardRecommendList.size) {
                tempList.add(cardRecommendList[i])
            }
        }
        SDLog.i(TAG, "reqGetRecommendVoiceCardIdListReq tempList:${tempList}")
        var round = 0
        var offSet = 0
        // Without a previous card the request starts from round 0, offset 0.
        if (uuRecommendCardInfo != null) {
            round = uuRecommendCardInfo.nextRound
            offSet = uuRecommendCardInfo.nextOffset
        }
        val req =
            getProto(UU_GetRecommendVoiceCardIdListReq::class)
        req.noPlayCardList = tempList.toTypedArray()
        req.round = round
        req.offset = offSet
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UU_GetRecommendVoiceCardIdListRsp> {
            logSuccessRsp(it)
            isRequestingNextPage = false
            // The response's expireTime is added to the local clock, so it is taken as
            // milliseconds from now: 60000 gives an expiry one minute ahead.
            expireTime = it.expireTime + System.currentTimeMillis()
            result(it)
        }).onFailure(ResponseCallbacks.FailureCallback<UU_GetRecommendVoiceCardIdListRsp> {
            logFailRsp(it)
            result(null)
        })
    }

    /**
     * True when no card remains at or after currentVoiceOffSet, including when the list is empty.
     */
    fun isEnd(): Boolean {
        return cardRecommendList.size <= currentVoiceOffSet || cardRecommendList.size == 0
    }

    /**
     * Hands out the card at currentVoiceOffSet and advances the offset, or returns null when the
     * offset is outside the list. A card whose rcmdId is in mutableList is still consumed but
     * returns null, so the caller has to ask again for the next one.
     */
    fun getNextCardV2(mutableList: MutableList<Long>?, currentRoomSongInfo: UU_RecommendCardInfo? = null): UU_RecommendCardInfo? {
        // Example: with 20 cards, offsets from 15 up give 15 > 14 and start a load-more from
        // currentRoomSongInfo; the guards in reqFindFriendVoiceCardInfo stop repeated calls from
        // stacking.
        if (currentVoiceOffSet > cardRecommendList.size - 6) { //如果剩余的卡片小于6个则拉取接口
            reqFindFriendVoiceCardInfo(true, currentRoomSongInfo) {}
        }
        return if (currentVoiceOffSet < cardRecommendList.size && currentVoiceOffSet >= 0) {
            val tempRecommend = cardRecommendList[currentVoiceOffSet]
            tempRecommend?.let {
                currentVoiceOffSet++
                if (mutableList != null && mutableList.contains(tempRecommend.rcmdId)) {
                    SDLog.i(TAG, "temp rcmdId:${tempRecommend.rcmdId},mutableList:$mutableList,cardRecommendList:$cardRecommendList")
                    return null
                }
            }
            return tempRecommend
        } else null
    }

    /**
     * Types 1 and 7 are duets, 2 and 8 dialogues, 12 and 13 their join variants, and 3 and 9
     * moods; other types fall back to the quoted name. A mood title adds " | #" and the raw name
     * only when it is non-empty, so "rain" gives the mood label followed by " | #rain".
     */
    fun getCardTitle(context: Context, type: Int, nameString: String?): String {
        return when (type) {
            // 合唱
            1, 7 ->
                context.getString(R.string.im_duet_song_name, getTitle(nameString))
            // 对白
            2, 8 -> context.getString(R.string.im_dialogue_name, getTitle(nameString))
            12 ->
                context.getString(R.string.im_duet_song_join_name, getTitle(nameString))
            // 心情
            3, 9 -> {
                val moodName = context.getString(R.string.im_mood_name)
                if (TextUtils.isEmpty(nameString)) {
                    moodName
                } else
                    moodName + " | #" + nameString
            }
            13 -> context.getString(R.string.im_dialogue_join_name, getTitle(nameString))
            else -> getTitle(nameString)
        }
    }

    /**
     * Builds the progress title for segment sort out of size. The sort < 2 branch is checked
     * first, so a single-segment item (sort 1, size 1) gets the opening text rather than the
     * completion text. Example: sort 2 of 3 gets the middle text and sort 3 of 3 the completion
     * text; receiveMsg chooses the receiver's wording over the sender's.
     */
    fun getCardTitleInfo(info: VoiceInfo, sort: Int, size: Int, receiveMsg: Boolean): String {
        val title = info.title
        return when (info.voiceType) {
            // 唱段
            1, 7, 12 -> {
                if (sort < 2) {
                    getSongTitleFirst(title, sort, size, receiveMsg)
                } else if (sort == size) {
                    "恭喜完成唱段${getTitle(title)} $sort/$size"
                } else {
                    getSongTitleMid(title, sort, size, receiveMsg)
                }
            }
            // 对白
            2, 8, 13 -> {
                if (sort < 2) {
                    if (receiveMsg)
                        "邀你完成对白${getTitle(title)} $sort/$size"
                    else
                        "向Ta发送对白${getTitle(title)} $sort/$size"
                } else if (sort == size) {
                    "恭喜完成对白${getTitle(title)} $sort/$size"
                } else if (receiveMsg) {
                    "邀你继续完成对白${getTitle(title)} $sort/$size"
                } else {
                    "已完成第${sort}个片段${getTitle(title)} $sort/$size"
                }
            }
            else -> getTitle(title)
        }
    }

    private fun getSongTitleFirst(nameString: String?, sort: Int, size: Int, receiveMsg: Boolean): String {
        return if (receiveMsg)
            "邀你完成唱段${getTitle(nameString)} $sort/$size"
        else
            "向Ta发送唱段${getTitle(nameString)} $sort/$size"
    }

    private fun getSongTitleMid(nameString: String?, sort: Int, size: Int, receiveMsg: Boolean): String {
        return if (receiveMsg)
            "邀你继续完成唱段${getTitle(nameString)} $sort/$size"
        else
            "已完成第${sort}个片段${getTitle(nameString)} $sort/$size"
    }

    /**
     * Wraps the name in 《》 unless it already starts with 《; null or empty gives an empty string.
     * Example: "Moon" gives "《Moon》", while "《Moon》" comes back unchanged.
     */
    fun getTitle(nameString: String?): String {
        return if (nameString?.startsWith("《") == true) {
            nameString
        } else if (TextUtils.isEmpty(nameString)) {
            ""
        } else {
            "《" + nameString + "》"
        }
    }

    /**
     * An empty idList calls back null without a request. On a reply with errCode 0 the list is
     * first scanned for deleted voices and then handed back as a mutable copy; a non-zero errCode
     * or a failure gives null.
     */
    fun reqBatchGetVoiceInfoReq(idList: List<Long>, result: (MutableList<UU_VoiceInfo>?) -> Unit) {
        if (idList.isEmpty()) {
            result.invoke(null)
            return
        }
        val req = getProto(UU_BatchGetVoiceInfoReq::class)
        req.setVoiceIdList(idList.toLongArray())
        logReqParams(req)
        req(req, object : SuccessCallback<UU_BatchGetVoiceInfoRsp> {
            override fun onResponse(rsp: UU_BatchGetVoiceInfoRsp) {
                logSuccessRsp(rsp)
                if (rsp.errCode == 0) {
                    val voiceList = rsp.vocieInfoList
                    handleDeletedVoiceInfo(voiceList)
                    result.invoke(voiceList?.toMutableList())
                } else {
                    result.invoke(null)
                }
            }
        }).onFailure(object : FailureCallback<UU_BatchGetVoiceInfoRsp> {
            override fun onResponse(rsp: UU_BatchGetVoiceInfoRsp) {
                logFailRsp(rsp)
                result.invoke(null)
            }
        })
    }

    /**
     * Suspends until the callback form answers; each path of that method calls back once, with the
     * list or null.
     */
    suspend fun reqBatchGetVoiceInfoReq(list: List<Long>): MutableList<UU_VoiceInfo>? = suspendCancellableCoroutine { continuation ->
        reqBatchGetVoiceInfoReq(list) { continuation.resume(it) }
    }

    /**
     * 对已删除的声音筛选
     */
    fun handleDeletedVoiceInfo(voiceList: Array<UU_VoiceInfo>?) {
        // Each voice flagged isDeleted is submitted as read for its publisher, with the reply
        // ignored; a null or empty array does nothing.
        if (voiceList == null || voiceList.isEmpty()) return
        SDLog.i(TAG, "handleDeletedVoiceInfo(), list size:" + voiceList.size)
        voiceList.filter { it.isDeleted }.apply {
            if (isNotEmpty()) {
                forEach {
                    submitReadVoice(it.voiceId, it.pubUid) {}
                }
            }
        }
    }

    /**
     * 搜索歌曲
     *
     * @param useType 使用场景
     * @param searchBy 搜索条件
     * @param o 搜索值, 比如搜索关键字数组
     * @param offset 偏移
     * @param limit 每页个数
     */
    fun reqSearchGuideMusicReq(useType: Int, searchBy: Int,
                               o: Any?, offset: Int, limit: Int,
                               respWiData: (UU_SearchGuideMusicRsp?) -> Unit) {
        // A null search value returns without calling respWiData, so the caller gets no answer at
        // all.
        if (o == null) return
        val req = getProto(UU_SearchGuideMusicReq::class)
        req.useType = useType
        req.searchBy = searchBy
        // An array is sent as the key list after an unchecked cast to Array<String>; any other
        // value becomes a one-element list of its toString, so 42 gives ["42"].
        req.searchKey = if (o is Array<*>) {
            o as Array<String>
        } else {
            arrayOf(o.toString())
        }
        req.offset = offset
        req.limit = limit
        logReqParams(req)
        req(req, object : SuccessCallback<UU_SearchGuideMusicRsp> {
            override fun onResponse(rsp: UU_SearchGuideMusicRsp) {
                logSuccessRsp(rsp)
                // Flags are recorded per music id before the caller sees the response, so
                // getMusicFlagMap reflects the latest page searched.
                rsp.musicList?.forEach {
                    it.baseInfo?.let { baseInfo ->
                        musicFlagMap.put(baseInfo.musicId, baseInfo.flagList)
                    }
                }
                respWiData.invoke(rsp)
            }
        }).onFailure(object : FailureCallback<UU_SearchGuideMusicRsp> {
            override fun onResponse(rsp: UU_SearchGuideMusicRsp) {
                logFailRsp(rsp)
                respWiData.invoke(null)
            }
        })
    }

    /**
     * 搜索对白
     *
     * @param searchBy 搜索条件
     * @param o 搜索值
     * @param offset 偏移
     * @param limit 每页个数
     */
    fun searchGuideDialogue(searchBy: Int, o: Any?,
                            offset: Int, limit: Int,
                            respWiData: (UU_SearchGuideDialogueRsp?) -> Unit) {
        // Same null rule as the music search: no request and no callback. Here an array value is
        // not split; its toString becomes the single key.
        if (o == null) return
        val req = getProto(UU_SearchGuideDialogueReq::class)
        req.searchBy = searchBy
        req.searchKey = arrayOf(o.toString())
        req.offset = offset
        req.limit = limit
        logReqParams(req)
        req(req, object : SuccessCallback<UU_SearchGuideDialogueRsp> {
            override fun onResponse(rsp: UU_SearchGuideDialogueRsp) {
                logSuccessRsp(rsp)
                respWiData.invoke(rsp)
            }
        }).onFailure(object : FailureCallback<UU_SearchGuideDialogueRsp> {
            override fun onResponse(rsp: UU_SearchGuideDialogueRsp) {
                logFailRsp(rsp)
                respWiData.invoke(null)
            }
        })
    }

    @Deprecated(
        "userLiteInfo 等信息统一于UserInfoStashController管理",
        ReplaceWith("UserInfoStashController.get().getUserInfobyUid()")
    )
    /**
     * Answers from userInfoMap when cached, otherwise asks UserController and caches a non-null
     * reply. Each null reply adds one to errorMap for that uid; after six failures the count
     * exceeds five and later calls answer null without a request. A success does not change the
     * count.
     */
    fun getUserInfobyUid(uid: Int, result: (info: UU_UserLiteInfo?) -> Unit) {
        // Give up on a uid after more than five failed lookups
        errorMap[uid]?.let {
            if (it > 5) {
                result(null)
                return
            }
        }
        userInfoMap[uid]?.let {
            result(it)
        } ?: run {
            UserController.getInstance().reqGetUserInfoByUidReq(uid) {
                if (it == null) {
                    errorMap[uid]?.let { index ->
                        errorMap[uid] = index + 1
                    } ?: run {
                        errorMap[uid] = 1
                    }
                    result(null)
                    return@reqGetUserInfoByUidReq
                }
                userInfoMap[uid] = it
                result(it)
            }
        }
    }

    /**
     * An empty uid list answers false without delegating; otherwise the stash controller's result
     * is passed through.
     */
    fun batchGetUserInfoByUid(
        uidList: List<Int>,
        result: ((Boolean) -> Unit)? = null
    ) {
        if (uidList.size > 0) {
            UserInfoStashController.getInstance()
                .batchGetUserInfoByUid(uidList) { result?.invoke(it) }
        } else {
            result?.invoke(false)
        }
    }

    @Deprecated(
        "userLiteInfo 等信息统一于UserInfoStashController管理",
        ReplaceWith("UserInfoStashController.get().getUserInfoFromCacheOrReq()")
    )
    /**
     * Resumes false when the list is null or empty and also when every uid is already cached, so
     * true means only that a fresh fetch returned ret 0. A fetched list is written into
     * userInfoMap before resuming.
     */
    suspend fun suppendBatchGetUserInfoByUid(param: List<Int>?): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (param != null && param.size != 0) {
                if (hasLocalUserInfoCache(param)) {
                    param.mapNotNull {
                        userInfoMap[it]
                    }
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                } else {
                    UserController.getInstance()
                        .getUserInfoByUidReq(param = param.toList(), result = { list, ret ->
                            if (ret != 0) {
                                continuation.resume(false)
                                return@getUserInfoByUidReq
                            }
                            if (!list.isNullOrEmpty()) {
                                list.forEach { userInfoMap[it.uid] = it }
                            }
                            continuation.resume(ret == 0)
                        })
                }
            } else {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }
    /**
     * Answers from the cache only when every uid is present. Otherwise it fetches all of them; on
     * a non-zero ret or a null list the callback is never invoked, so callers cannot wait on it.
     */
    fun getUserInfoFromCacheOrReq(uidList: List<Int>, result: (list: List<UU_UserLiteInfo>) -> Unit) {
        if (hasLocalUserInfoCache(uidList)) {
            result(uidList.mapNotNull { userInfoMap[it] }.toList())
            return
        }
        UserController.getInstance().getUserInfoByUidReq(uidList.toList(), result = { list, ret ->
            if (ret != 0) {
                return@getUserInfoByUidReq
            }
            if (list != null) {
                list.forEach { userInfoMap[it.uid] = it }
                result(list.toList())
            }
        })
    }

    /**
     * Stops at the first uid missing from userInfoMap; an empty list counts as fully cached.
     */
    fun hasLocalUserInfoCache(uidList: List<Int>): Boolean {
        uidList.forEach {
            if (userInfoMap[it] == null) {
                return false
            }
        }
        return true
    }

    /**
     * When FeatureFlags.enableCallWithStrangers() is on, or the card's rcmdType is 1, the callback
     * gets ret 0 and an empty message without a request. Otherwise playDuration is the playing
     * stat's milliseconds divided by 1000 (12500 ms becomes 12), and both success and failure pass
     * the server's ret and message through.
     */
    fun reqDislikeVoiceReq(info: UU_RecommendCardInfo, result: (ret: Int, msg: String?) -> Unit) {
        if (FeatureFlags.enableCallWithStrangers() || info.rcmdType == 1) {
            result(0, "")
            return
        }
        val reqProto = getProto(UU_DislikeVoiceReq::class)
        reqProto.apply {
            voiceId = info.rcmdId
            recommendReason = info.recommendReason

            // Played time in seconds, only when this card is the one being played
            playDuration = if (nowVoicePlayStat?.startTime == info.rcmdId.toLong()) {
                (nowVoicePlayStat!!.duration / 1000).toInt()
            } else {
                0
            }
        }
        logReqParams(reqProto)
        SDLog.i(TAG, "reqDislikeVoiceReq ${info.rcmdId}")
        req(reqProto, object : ResponseCallbacks.SuccessCallback<UU_DislikeVoiceRsp> {
            override fun onResponse(rsp: UU_DislikeVoiceRsp) {
                logSuccessRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_DislikeVoiceRsp> {
            override fun onResponse(rsp: UU_DislikeVoiceRsp) {
                logFailRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg)
            }
        }).send()
    }

    /**
     * Same short-circuit as the dislike request, with isBothLike false in the early answer.
     * notPerforceSendImMessage is passed to the server unchanged, and both outcomes report the
     * response's bothLike.
     */
    fun reqLikeVoiceReq(
        info: UU_RecommendCardInfo,
        notPerforceSendImMessage: Boolean,
        result: (ret: Int, msg: String, isBothLike: Boolean) -> Unit
    ) {
        if (FeatureFlags.enableCallWithStrangers() || info.rcmdType == 1) {
            result(0, "", false)
            return
        }
        val reqProto = getProto(UU_LikeVoiceReq::class)
        reqProto.apply {
            voiceId = info.rcmdId
            recommendReason = info.recommendReason
            this.notPerforceSendImMessage = notPerforceSendImMessage
            // Whole seconds only: a stat duration of 12500 ms is sent as 12, and a stat that
            // belongs to another card sends 0.
            playDuration = if (nowVoicePlayStat?.startTime == info.rcmdId.toLong()) {
                (nowVoicePlayStat!!.duration / 1000).toInt()
            } else {
                0
            }
            baseReq.eventSource = 1008
        }
        logReqParams(reqProto)
        SDLog.i(TAG, "reqLikeVoiceReq ${info.rcmdId}")
        req(reqProto, object : ResponseCallbacks.SuccessCallback<UU_LikeVoiceRsp> {
            override fun onResponse(rsp: UU_LikeVoiceRsp) {
                logSuccessRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_LikeVoiceRsp> {
            override fun onResponse(rsp: UU_LikeVoiceRsp) {
                logFailRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).send()
    }

    /**
     * 打招呼
     */
    fun reqSayHiReq(info: UU_RecommendCardInfo, callback: (ret: Int?, rspMsg: String?, bothLike: Boolean?) -> Unit) {
        // 满足条件时不发起请求，直接回调
        if (FeatureFlags.isSayHiDisabled() || info.rcmdType == 1) {
            callback(0, "", false)
            return
        }
        val proto = getProto(UU_SayHiReq::class)
        proto.voiceId = info.rcmdId
        proto.recommendReason = info.recommendReason
        // Duration stays 0 unless nowVoicePlayStat belongs to this card; then it is that stat's
        // milliseconds divided by 1000.
        var duration = 0
        nowVoicePlayStat?.let { it ->
            if (it.startTime == info.rcmdId) duration = (it.duration / 1000).toInt()
        }
        proto.playDuration = duration
        logReqParams(proto)
        SDLog.i(TAG, "reqSayHiReq ${info.rcmdId}")
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_SayHiRsp> {
            override fun onResponse(rsp: UU_SayHiRsp) {
                logSuccessRsp(rsp)
                callback(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_SayHiRsp> {
            override fun onResponse(rsp: UU_SayHiRsp) {
                logFailRsp(rsp)
                callback(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).send()
    }

    /**
     * Success passes the response, its ret and an empty message; failure passes null, the ret and
     * the server's message.
     */
    fun getUserVoiceCard(targetUid: Int, callback: (rsp: UU_GetVoiceCardRsp?, ret: Int?, rspMsg: String) -> Unit) {
        val proto = getProto(UU_GetVoiceCardReq::class)
        proto.targetUid = targetUid
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetVoiceCardRsp> {
            override fun onResponse(rsp: UU_GetVoiceCardRsp) {
                logSuccessRsp(rsp)
                callback(rsp, rsp.baseRsp.ret, "")
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetVoiceCardRsp> {
            override fun onResponse(rsp: UU_GetVoiceCardRsp) {
                logFailRsp(rsp)
                callback(null, rsp.baseRsp.ret , rsp.baseRsp.rspMsg)
            }
        }).send()
    }

    /**
     * 获取用户最新的声卡列表
     */
    fun getUserVoiceActivityList(targetUid: Int, callback: (rsp: UU_GetVoiceIdListRsp?) -> Unit) {
        // Read by isSelftHadVoiceCard; failure answers null.
        val proto = getProto(UU_GetVoiceIdListReq::class)
        proto.targetUid = targetUid
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    /**
     * Resumes only while the coroutine is still active, so a reply that arrives after cancellation
     * is dropped; failure resumes null.
     */
    suspend fun reqGetVoiceIdListReq(targetUid: Int) = suspendCancellableCoroutine<UU_GetVoiceIdListRsp?> { continuation ->
        val proto = getProto(UU_GetVoiceIdListReq::class)
        proto.targetUid = targetUid
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logSuccessRsp(rsp)
                if (continuation.isActive) {
                    continuation.resume(rsp)
                }
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logFailRsp(rsp)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
        })
    }

    /**
     * 本人是否有声卡
     */
    fun isSelftHadVoiceCard(callback: (hadVoiceCard: Boolean) -> Unit) {
        // With no user info held by UserController the callback is never invoked.
        UserController.getInstance().userInfo?.let {
            getUserVoiceActivityList(it.uid) { rsp ->
                var hadVoice: Boolean = false
                rsp?.voiceIdList?.let {
                    // The user has a voice card when the list holds any id. A failed
                    // request or a null list leaves this false.
                    hadVoice = it.isNotEmpty()
                }
                callback(hadVoice)
            }
        }
    }

    /**
     * Both outcomes are only logged; there is no callback.
     */
    fun reqClearUnreadLikeVoiceIdListReq() {
        val proto = getProto(UU_ClearUnreadLikeVoiceIdListReq::class)
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_ClearUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_ClearUnreadLikeVoiceIdListRsp) {
                logSuccessRsp(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_ClearUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_ClearUnreadLikeVoiceIdListRsp) {
                logFailRsp(rsp)
            }
        })
    }

    /**
     * 获取赞过的声卡记录列表
     */
    fun reqGetLikeVoiceIdListReq(selectDate: Int, offset: Long, limit: Int, callback: (rsp: UU_GetLikeVoiceIdListRsp?) -> Unit) {
        // offset is narrowed with toInt, so values beyond the Int range wrap. The request asks for
        // the loading indicator.
        val proto = getProto(UU_GetLikeVoiceIdListReq::class)
        proto.selectDate = selectDate
        proto.offset = offset.toInt()
        proto.limit = limit
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetLikeVoiceIdListRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetLikeVoiceIdListRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        }).setShowLoading(true)
    }

    /**
     * 获取未读的赞记录列表
     */
    fun getUnreadLikeUserVoiceActivityList(callback: (rsp: UU_GetUnreadLikeVoiceIdListRsp?) -> Unit) {
        // Unlike most requests here it does not log its parameters; failure answers null.
        val proto = getProto(UU_GetUnreadLikeVoiceIdListReq::class)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetUnreadLikeVoiceIdListRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetUnreadLikeVoiceIdListRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    /**
     * 提交已读语音
     */
    fun submitReadVoice(voiceId: Long, pubUid: Int,
                        callback: (UuVoiceCard.UU_SubmitReadVoiceRsp?) -> Unit) {
        // Also called by handleDeletedVoiceInfo for every deleted voice it finds.
        val req = getProto(UuVoiceCard.UU_SubmitReadVoiceReq::class)
        req.voiceId = voiceId
        req.pubUid = pubUid
        logReqParams(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SubmitReadVoiceRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SubmitReadVoiceRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SubmitReadVoiceRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SubmitReadVoiceRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }


    /**
     * 获取语音派对话题
     */
    fun getPartyTopicList(callback: (UuVoiceCard.UU_GetPartyTopicListRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetPartyTopicListReq::class)
        logReqParams(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetPartyTopicListRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetPartyTopicListRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetPartyTopicListRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetPartyTopicListRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }


    /**
     * 修改频道话题
     */
    fun setPartyTopic(
            channelId: Int,
            topicType: Int,
            topicContent: String,
            topicContentId: Int,
            callback: (UuVoiceCard.UU_SetPartyTopicRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_SetPartyTopicReq::class)
        req.channelId = channelId
        req.topicType = topicType
        req.topicContent = topicContent
        req.topicContentId = topicContentId

        logReqParams(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SetPartyTopicRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetPartyTopicRsp) {
                logSuccessRsp(rsp)
                // The locally held channel data is updated only when the server accepts the change
                // and the channel is the one currently joined, so the room shows the new topic
                // without a refetch; the callback runs after that either way.
                if (rsp.baseRsp.ret == 0 &&
                        channelId == ChannelController.instance.channelId) {
                    ChannelController.instance.joinChannelDone?.channelLite?.apply {
                        this.topicContent = topicContent
                        this.topicType = topicType
                        this.topicTypeName = PartyController.instance.getTopicName(topicType)
                    }
                }
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SetPartyTopicRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetPartyTopicRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }


    /**
     * 获取图片引导语
     */
    suspend fun reqGetRandomGuidePictureReq(useType: Int): UuVoiceCard.UU_GuidePictureInfo?
            = suspendCoroutine { cont ->
        reqGetRandomGuidePictureReq(useType) { cont.resume(it) }
    }

    /**
     * Success passes the picture info from the response, which may be absent; failure passes null.
     */
    fun reqGetRandomGuidePictureReq(useType: Int,
                                    callback: (UuVoiceCard.UU_GuidePictureInfo?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetRandomGuidePictureReq::class)
        req.useType = useType
        logReqParams(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuidePictureRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuidePictureRsp) {
                logSuccessRsp(rsp)
                callback(rsp.pictureInfo)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuidePictureRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuidePictureRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    /**
     * 获取歌曲引导语
     */
    fun reqGetRandomGuideMusicReq(useType: Int, tagId: Int,
                                  callback: (UuVoiceCard.UU_GetRandomGuideMusicRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetRandomGuideMusicReq::class)
        req.useType = useType
        req.tagId = tagId
        logReqParams(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuideMusicRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideMusicRsp) {
                // Here the callback runs before the response is logged, in both branches.
                callback(rsp)
                logSuccessRsp(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuideMusicRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideMusicRsp) {
                callback(null)
                logFailRsp(rsp)
            }
        })
    }

    /**
     * 获取文字引导语
     */
    fun reqGetRandomGuideDialogueReq(tagId: Int,
                                     callback: (UuVoiceCard.UU_GuideDialogueInfo) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetRandomGuideDialogueReq::class)
        req.tagId = tagId
        logReqParams(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuideDialogueRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideDialogueRsp) {
                logSuccessRsp(rsp)
                callback(rsp.dialogueInfo)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuideDialogueRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideDialogueRsp) {
                logFailRsp(rsp)
                // On failure the callback receives the response's dialogue info, or a new empty
                // UU_GuideDialogueInfo when there is none.
                callback(rsp.dialogueInfo ?: UuVoiceCard.UU_GuideDialogueInfo())
            }
        })
    }

    /**
     * 设置语音卡片
     */
    suspend fun reqSetVoiceCardReq(voiceId: Long): Boolean
            = suspendCancellableCoroutine { cont ->
        reqSetVoiceCardReq(voiceId) { cont.resume(it ?: false) }
    }



    // 设置音卡
    fun reqSetVoiceCardReq(voiceId: Long, callback: (isSuccess: Boolean) -> Unit) {
        // Any success response counts as success without its ret being read; only the failure path
        // reports false.
        val req = getProto(UuVoiceCard.UU_SetVoiceCardReq::class)
        req.voiceId = voiceId

        logReqParams(req)
        req(req, object : SuccessCallback<UuVoiceCard.UU_SetVoiceCardRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_SetVoiceCardRsp?) {
                logSuccessRsp(response)
                callback(true)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_SetVoiceCardRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetVoiceCardRsp?) {
                logFailRsp(rsp)
                callback(false)
            }
        })
    }

    /**
     * Uses the callback form's defaults: eventSource 0, isRowVolume false and effectiveScore 100.
     */
    suspend fun awaitReqSubmitVoiceReq(
        voiceInfo: UuCommon.UU_VoiceInfo,
        source: Int,
        parentVoiceId: Long
    ): UuVoiceCard.UU_SubmitVoiceRsp? = suspendCancellableCoroutine { cont ->
        reqSubmitVoiceReq(voiceInfo, source, parentVoiceId) {
            cont.resume(it)
        }
    }

    suspend fun reqSubmitVoiceReq(
        voiceInfo: UuCommon.UU_VoiceInfo,
        source: Int,
        parentVoiceId: Long,
        eventSource: Int = 0,
        isRowVolume: Boolean = false,
        effectiveScore: Int = 100
    ): UuVoiceCard.UU_SubmitVoiceRsp? = suspendCancellableCoroutine { cont ->
        reqSubmitVoiceReq(voiceInfo, source, parentVoiceId, eventSource, isRowVolume, effectiveScore) {
            cont.resume(it)
        }
    }

    // 提交音频
    fun reqSubmitVoiceReq(
        voiceInfo: UuCommon.UU_VoiceInfo,
        source: Int,
        parentVoiceId: Long,
        eventSource: Int = 0,
        isRowVolume: Boolean = false,
        effectiveScore:Int = 100,
        callback: (rsp: UuVoiceCard.UU_SubmitVoiceRsp?) -> Unit
    ) {
        val req = getProto(UuVoiceCard.UU_SubmitVoiceReq::class)
        req.voiceInfo = voiceInfo
        req.source = source
        req.parentVoiceId = parentVoiceId
        req.baseReq.eventSource = eventSource
        // exInfo is assigned a new object first, and its two fields are set on that object.
        req.exInfo = UuVoiceCard.UU_SubmitExVoiceInfoToDataCenter()
        req.exInfo.isRowVolume = isRowVolume
        req.exInfo.effectiveScore = effectiveScore
        // bbsValidVoiceType follows isRowVolume: true sends 2, false sends 1.
        req.bbsValidVoiceType = if (isRowVolume) 2 else 1
        logReqParams(req)

        req(req, object : SuccessCallback<UuVoiceCard.UU_SubmitVoiceRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_SubmitVoiceRsp?) {
                logSuccessRsp(response)
                callback(response)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_SubmitVoiceRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_SubmitVoiceRsp?) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    /**
     * There is no callback; both outcomes are only logged.
     */
    fun reqSetVoiceVideoUrlReq(videoUrl: String, voiceId: Long) {
        val req = getProto(UuVoiceCard.UU_SetVoiceVideoUrlReq::class)
        req.videoUrl = videoUrl
        req.voiceId = voiceId
        logReqParams(req)

        req(req, object : SuccessCallback<UuVoiceCard.UU_SetVoiceVideoUrlRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_SetVoiceVideoUrlRsp?) {
                logSuccessRsp(response)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_SetVoiceVideoUrlRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetVoiceVideoUrlRsp?) {
                logFailRsp(rsp)
            }
        })
    }

    // 获取音卡配置信息
    fun getVoiceCardMetaData(callback: (rsp: UuVoiceCard.UU_GetVoiceCardMetaDataRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetVoiceCardMetaDataReq::class)

        logReqParams(req)
        req(req, object : SuccessCallback<UuVoiceCard.UU_GetVoiceCardMetaDataRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_GetVoiceCardMetaDataRsp?) {
                logSuccessRsp(response)
                callback(response)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_GetVoiceCardMetaDataRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetVoiceCardMetaDataRsp?) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    // 获取引导标签
    fun getGuideTagMetaData(callback: (isSuccess: Boolean) -> Unit) {
        val req =
            getProto(UuVoiceCard.UU_GetGuideTagMetaDataReq::class)
        req(req, object : SuccessCallback<UuVoiceCard.UU_GetGuideTagMetaDataRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_GetGuideTagMetaDataRsp?) {
                // The response is dereferenced with !!, so a null success response throws here. It
                // is saved under its tag version before the in-memory collections change.
                MetaUtil.saveMeta(
                    "UU.UU_GetGuideTagMetaDataRsp",
                    response!!.metaData.tagVersion,
                    response
                )
                // For every group, its list replaces the useType entry and the resType entry, and
                // guideTagInfoList is replaced too, so it ends up holding the last group's tags.
                // Example: groups A then B leave guideTagInfoList equal to B's list.
                response.metaData?.groupList?.forEach {
                    useTagTypeMap[it.useType] = it.tagList.toMutableList()
                    resTagTypeMap[it.resType] = it.tagList.toMutableList()
                    guideTagInfoList = it.tagList.toMutableList()
                }

                tagVersion = response.metaData.tagVersion
                callback(true)
            }

        }).onFailure(
            GuideTagCallback<Any?>(callback)
        )
    }

    fun getTagList(
        useType: Int,
        resType: Int,
        callback: (tagList: ArrayList<UuVoiceCard.UU_GuideTagInfo>?) -> Unit
    ) {
        // Example: useType 2 and resType 5 look up "2-5". A miss fetches the metadata and looks
        // again; a key still missing, or a failed fetch, gives null.
        val key = "$useType-$resType"

        when {
            tagMap.containsKey(key) -> callback(tagMap[key])
            else -> {
                getGuideTagMetaData2 {
                    when {
                        tagMap.containsKey(key) -> callback(tagMap[key])
                        else -> callback(null)
                    }
                }
            }
        }
    }

    /**
     * 请求引导标签元数据，并按 useType-resType 分组存入 tagMap
     */
    fun getGuideTagMetaData2(respWiData: ((rsp: UuVoiceCard.UU_GetGuideTagMetaDataRsp?) -> Unit)) {
        // Unlike getGuideTagMetaData it fills tagMap only and leaves the three per-type fields
        // unchanged; an existing key is replaced.
        val req = getProto(UuVoiceCard.UU_GetGuideTagMetaDataReq::class)
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetGuideTagMetaDataRsp> {
            logSuccessRsp(it)
            MetaUtil.saveMeta("UU.UU_GetGuideTagMetaDataRsp", it.metaData.tagVersion, it)
            it.metaData?.groupList?.forEach { group ->
                val key = "${group.useType}-${group.resType}"
                val list = arrayListOf<UuVoiceCard.UU_GuideTagInfo>()
                list.addAll(group.tagList)
                tagMap[key] = list
            }
            respWiData.invoke(it)
        }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetGuideTagMetaDataRsp> {
            logFailRsp(it)
            respWiData.invoke(null)
        })
    }

    fun getUseTagGuideMap(result: (Map<Int, List<UuVoiceCard.UU_GuideTagInfo>>) -> Unit) {
        checkGuideTagInit {
            result.invoke(useTagTypeMap)
        }
    }

    fun getResTagGuideMap(result: (Map<Int, List<UuVoiceCard.UU_GuideTagInfo>>) -> Unit) {
        checkGuideTagInit {
            result.invoke(resTagTypeMap)
        }
    }

    fun getGuideTagInfoList(result: (List<UuVoiceCard.UU_GuideTagInfo>) -> Unit) {
        checkGuideTagInit {
            result(guideTagInfoList)
        }
    }

    /**
     * Refetches when any of the three collections is empty. The getters above ignore the flag this
     * passes and hand over their collection as it stands after the fetch.
     */
    private fun checkGuideTagInit(callback: (Boolean) -> Unit) {
        if (useTagTypeMap.isEmpty() || resTagTypeMap.isEmpty() || guideTagInfoList.isEmpty()) {
            getGuideTagMetaData {
                callback.invoke(it)
            }
        } else {
            callback.invoke(true)
        }
    }

    /**
     * 根据音频地址获取对应的声音内容，未取到时按间隔重试，全部失败回调 null
     */
    fun getVoiceSentenceReq(fileUrl: String, result: (String?) -> Unit) {
        // Runs inside asyncIO: up to repeatGetVoiceSentenceCount requests, answering with the
        // first non-null sentence. A null answer waits repeatGetVoiceSentenceDuration before the
        // next try, including after the last one, so five misses report null after about 10000 ms
        // of waiting.
        asyncIO {
            for (i in 1..repeatGetVoiceSentenceCount) {
                val voiceSentence = reqGetVoiceSentenceReq(fileUrl)
                if (voiceSentence != null) {
                    result.invoke(voiceSentence)
                    return@asyncIO
                }
                delay(repeatGetVoiceSentenceDuration)
            }
            result.invoke(null)
        }
    }

    /**
     * 根据音频地址请求对应的声音内容，失败时返回 null
     */
    suspend fun reqGetVoiceSentenceReq(fileUrl: String): String? {
        // Built on suspendCoroutine rather than the cancellable form, so cancelling the caller
        // does not end the wait; a failure resumes null.
        return suspendCoroutine { continuation ->
            val req = getProto(UuVoiceCard.UU_GetVoiceSentenceReq::class)
            req.fileUrl = fileUrl
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetVoiceSentenceRsp> {
                logSuccessRsp(it)
                continuation.resume(it.voiceSentence)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetVoiceSentenceRsp> {
                logFailRsp(it)
                continuation.resume(null)
            })
        }
    }

    private fun checkMoodThemeMetaInit(callback: (Boolean) -> Unit) {
        // Only an empty map triggers a fetch; true means the fetch returned a response.
        if (moodThemeInfoMap.isEmpty()) {
            reqGetMoodThemeMetaDataReq {
                callback.invoke(it != null)
            }
        } else {
            callback.invoke(true)
        }
    }

    fun reqGetMoodThemeMetaDataReq(respWiData: (rsp: UuVoiceCard.UU_GetMoodThemeMetaDataRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetMoodThemeMetaDataReq::class)
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetMoodThemeMetaDataRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetMoodThemeMetaDataRsp) {
                logSuccessRsp(rsp)
                MetaUtil.saveMeta("UU.UU_GetMoodThemeMetaDataRsp", rsp.metaData.moodThemeVersion, rsp)
                // moodThemeList is replaced, but moodThemeInfoMap is only added to, so themes
                // missing from a newer response stay in the map.
                moodThemeList = rsp.metaData.themeList.toMutableList()
                for (moodThemeInfo in rsp.metaData.themeList) {
                    moodThemeInfoMap[moodThemeInfo.themeId] = moodThemeInfo
                }
                moodThemeVersion = rsp.metaData.moodThemeVersion
                respWiData(rsp)
            }


        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetMoodThemeMetaDataRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetMoodThemeMetaDataRsp) {
                logFailRsp(rsp)
                respWiData(null)
            }
        })
    }

    /**
     * After the lazy load, an unknown themeId, or a failed load that leaves the map empty, gives
     * null.
     */
    fun getMoodThemeById(themeId: Int, result: (themeInfo: UuVoiceCard.UU_MoodThemeInfo?) -> Unit) {
        checkMoodThemeMetaInit {
            result.invoke(moodThemeInfoMap[themeId])
        }
    }

    /**
     * Failure also passes the response object, so callers have to read its ret rather than test
     * for null.
     */
    fun reqGetGuideMusicBlockReq(blockId: Int, result: ((rsp: UuVoiceCard.UU_GetGuideMusicBlockRsp) -> Unit)) {
        val req = getProto(UuVoiceCard.UU_GetGuideMusicBlockReq::class)
        req.blockId = blockId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetGuideMusicBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideMusicBlockRsp) {
                logSuccessRsp(rsp)
                result(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetGuideMusicBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideMusicBlockRsp) {
                logFailRsp(rsp)
                result(rsp)
            }
        }).send()
    }

    /**
     * As with the music block request, failure passes the response through.
     */
    fun reqGetGuideDialogueBlockReq(blockId: Int, result: ((rsp: UuVoiceCard.UU_GetGuideDialogueBlockRsp) -> Unit)) {
        val req = getProto(UuVoiceCard.UU_GetGuideDialogueBlockReq::class)
        req.blockId = blockId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetGuideDialogueBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideDialogueBlockRsp) {
                logSuccessRsp(rsp)
                result(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetGuideDialogueBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideDialogueBlockRsp) {
                logFailRsp(rsp)
                result(rsp)
            }
        }).send()
    }

    /**
     * 获取非法词汇库
     */
    fun getIllegalMetaData(respWiData: (rsp: UuAccount.UU_GetIllegalMetaDataRsp?) -> Unit) {
        val req = getProto(UuAccount.UU_GetIllegalMetaDataReq::class)
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuAccount.UU_GetIllegalMetaDataRsp> {
            override fun onResponse(rsp: com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIllegalMetaDataRsp) {
                logSuccessRsp(rsp)
                respWiData(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuAccount.UU_GetIllegalMetaDataRsp> {
            override fun onResponse(rsp: com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIllegalMetaDataRsp) {
                logFailRsp(rsp)
                respWiData(null)
            }
        })
    }

    /**
     * Sends charge type 3 with the user id and circle index, and answers with
     * remainVoiceCardCount, or null when the response is null.
     */
    fun reportVoiceCart(userId: Long, circleIndex: Int, msgId: Int, respWiData: (rsp: Int?) -> Unit) {
        UserController.instance.reqUserChargeReq(3, userId, circleIndex, "", "", msgId, 0) { rsp ->
            respWiData(rsp?.remainVoiceCardCount)
        }
    }

    fun reportBbsComment(fromuser: Long, vipType: Int, commentid: Long, msgId: Int,
                         respWiData: (rsp: Int?) -> Unit) {
        // A positive fromuser sends charge type 4 keyed by that user; otherwise type 5 keyed by
        // commentid. Both pass the current circle index and answer with remainVoiceCardCount.
        if(fromuser > 0) {
            UserController.instance.reqUserChargeReq(4, fromuser, vipType, "",
                "", msgId,
                SLogViewModel.instance.circleIndex) { rsp ->
                respWiData(rsp?.remainVoiceCardCount)
            }
        } else {
            UserController.instance.reqUserChargeReq(5, commentid, vipType, "",
                "", msgId,
                SLogViewModel.instance.circleIndex) { rsp ->
                respWiData(rsp?.remainVoiceCardCount)
            }
        }
    }

    //300ms内重复请求
    fun isVoiceInfoFastReq(voiceId: Long): Boolean {
        // An id never stored counts as last requested at 0, so the interval is the whole clock
        // value and the check is false. Example: stored at 1000 and checked at 1250 gives 250 <
        // 300, true; checked at 1400 gives 400, false.
        val lastTime = voiceIdReqTimeMap[voiceId] ?: 0L
        val interval = System.currentTimeMillis() - lastTime
        SDLog.d("isVoiceInfoFastReq","isVoiceInfoFastReq:$interval, voiceId:$voiceId")
        return interval < 300
    }

    /**
     * Callers pair this with isVoiceInfoFastReq; the check does not store the time itself.
     */
    fun setVoiceInfoFastReq(voiceId: Long) {
        voiceIdReqTimeMap[voiceId] = System.currentTimeMillis()
    }
    //正在录音时给出提示，返回是否正在录音
    fun checkRecording(): Boolean {
        // Shows the recording toast only while recording; returns the flag in both cases.
        return if (isRecording) {
            ToastHelper.showResToast(com.welvevia.R.string.tips_recording_limit)
            isRecording
        } else {
            isRecording
        }
    }

    /*
     * 删除声音卡
     * @param voiceId 声音卡id
     */
    fun deleteVoiceCard(voiceId: Long, respWiData: ((rsp: UuVoiceCard.UU_DelVoiceRsp?) -> Unit)) {
        val req = getProto(UuVoiceCard.UU_DelVoiceReq::class)
        req.voiceId = voiceId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_DelVoiceRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_DelVoiceRsp) {
                logSuccessRsp(rsp)
                respWiData.invoke(rsp)
            }

        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_DelVoiceRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_DelVoiceRsp) {
                logFailRsp(rsp)
                respWiData.invoke(null)
            }
        })
    }

    //----------------协议部分-------------------

    fun reqSetFollowStatusReq(isFollow: Boolean, result: (code: Int) -> Unit) {
        // Success writes the new status into the logged-in user's info, when there is one, and
        // reports 0; failure reports the server's ret.
        val proto = getProto(UU_SetFollowStatusReq::class)
        proto.followStatus = if (isFollow) 1 else 0
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_SetFollowStatusRsp> {
            override fun onResponse(rsp: UU_SetFollowStatusRsp) {
                logSuccessRsp(rsp)
                val userInfo = UserController.instance.userInfo
                if (userInfo != null) {
                    userInfo.followStatus = if (isFollow) 1 else 0
                }
                result(0)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_SetFollowStatusRsp> {
            override fun onResponse(rsp: UU_SetFollowStatusRsp) {
                logFailRsp(rsp)
                result(rsp.baseRsp.ret)
            }
        })
    }

    //获取一个随机主题
    fun getRandomTopic(topicType: Int, respWiData: (UU_RandomPartyTopicContentRsp?) -> Unit) {
        val proto = getProto(UU_RandomPartyTopicContentReq::class)
        proto.topicType = topicType
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_RandomPartyTopicContentRsp> {
            override fun onResponse(rsp: UU_RandomPartyTopicContentRsp) {
                logSuccessRsp(rsp)
                respWiData(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_RandomPartyTopicContentRsp> {
            override fun onResponse(rsp: UU_RandomPartyTopicContentRsp) {
                logFailRsp(rsp)
                respWiData(null)
            }
        })
    }

    //获取主题列表
    fun getTopicContent(topicType: Int, respWiData: (UU_GetPartyTopicContentRsp?) -> Unit) {
        val proto = getProto(UU_GetPartyTopicContentReq::class)
        proto.topicType = topicType
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetPartyTopicContentRsp> {
            override fun onResponse(rsp: UU_GetPartyTopicContentRsp) {
                logSuccessRsp(rsp)
                respWiData(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetPartyTopicContentRsp> {
            override fun onResponse(rsp: UU_GetPartyTopicContentRsp) {
                logFailRsp(rsp)
                respWiData(null)
            }
        })
    }

    suspend fun getIflySignAwait() {
        // 无操作
    }

    //获取讯飞sign
    fun getIflySign(result: (host: String?) -> Unit) {
        // A null sign is passed on as null. Otherwise the host from MetaDataController gets fixed
        // audio parameters (pcm_s16le at 16000 Hz) and the sign appended as authString.
        reqGetIflySignReq { sign ->
            if (sign == null) {
                result(sign)
            } else {
                val host =
                    MetaDataController.instance.iflyHost + "?lang=cn&codec=pcm_s16le&samplerate=16000&authString=$sign"
                // Logs only the text before "authString=", so the sign itself is left out of the
                // log.
                SDLog.d(TAG, "host ${host.substringBefore("authString=")}")
                result(host)
            }
        }
    }

    fun reqGetIflySignReq(result: (sing: String?) -> Unit) {
        val proto = getProto(UU_GetIflySignReq::class)
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetIflySignRsp> {
            override fun onResponse(rsp: UU_GetIflySignRsp) {
                logSuccessRsp(rsp)
                result(rsp.authString)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetIflySignRsp> {
            override fun onResponse(rsp: UU_GetIflySignRsp) {
                logFailRsp(rsp)
                result(null)
            }
        })
    }

    //----------------功能部分-------------------

    // record player start play time
    fun recordPlayTime() {
        // Starts timing the voice the player holds. The stat fields are reused: startTime holds
        // the voice id, endTime the start timestamp and clickCount the voice's totalTime. A stat
        // already Playing is left alone, so a repeated call does not restart the clock.
        val voiceInfo = ExoPlayerWrapper.instance.voiceInfo
        if (voiceInfo != null) {
            val temp = instance.voiceCardStatMap[voiceInfo.voiceId]
            val status = temp ?: VoiceCardStats()
            if (status.status != VoiceCardStatStatus.Playing) {
                status.startTime = voiceInfo.voiceId //用startTime 保存voiceCardId
                status.endTime = System.currentTimeMillis()
                status.clickCount = voiceInfo.totalTime
                status.status = VoiceCardStatStatus.Playing
                instance.voiceCardStatMap[voiceInfo.voiceId] = status
            }
        }
    }

    // record player stop time
    fun recordStopTime() {
        val voiceInfo = ExoPlayerWrapper.instance.voiceInfo
        if (voiceInfo != null) {
            recordStopTime(voiceInfo.voiceId)
        }
    }

    // record  stop time by cardId
    fun recordStopTime(voiceId: Long) {
        // Stops timing once; a stat already in Stop is not changed. showCount takes the stop
        // timestamp, and duration keeps the longest single listen, capped at the total time in
        // clickCount. Example: start 1000 and stop 6000 give 5000; with a total of 4000 the
        // duration is cut to 4000.
        val temp = instance.voiceCardStatMap[voiceId]
        if (temp != null) {
            // 已经有结束时间了，可见再听一遍时就没有更新voicecardId 的结束时间
            if (temp.status != VoiceCardStatStatus.Stop) {
                temp.status = VoiceCardStatStatus.Stop
                temp.showCount = System.currentTimeMillis()
                val tempDuration = temp.showCount - temp.endTime
                if (tempDuration > 0 && tempDuration > temp.duration) {
                    temp.duration = tempDuration
                }
                if (temp.duration > temp.clickCount) {
                    temp.duration = temp.clickCount
                }
            }
        }
    }

    // report voicecard stats
    fun reportStat(voiceId: Long, statPageType: StatPageType) {
        // Stops timing first so the reported duration includes the current listen.
        recordStopTime(voiceId)
        // Long.MIN_VALUE is treated as no voice; the stop call above still runs for it.
        if (voiceId == Long.MIN_VALUE) {
            return
        }
        val temp = instance.voiceCardStatMap[voiceId]
        if (temp != null) {
            SDLog.d("VoiceCardController", "voiceCardId = ${temp.startTime}")
            StatController.instance.reportViewVoiceCard(
                temp.startTime,
                temp.duration.toInt(),
                temp.clickCount.toInt(),
                statPageType
            )
            // The stat is replaced with a fresh one after reporting, so the next play of this
            // voice starts from zero.
            instance.voiceCardStatMap[voiceId] = VoiceCardStats()
        }
    }

    // report voicecard stats
    fun reportStat(voiceIdList: List<Long>, statPageType: StatPageType) {
        voiceIdList.forEach {
            reportStat(it, statPageType)
        }
    }

    //进房之后 退房 -> 清楚数据
    override fun release() {
        // Clears session flags and play stats and then calls resetData; it leaves noMoreCard and
        // the in-flight guard of the find-friend request as they were.
        isSayHiLimit = false
        voiceCardStatMap.clear()
        isFindFriendEnd = false
        isABTestSuccess = false
        hadVoiceCard = false
        hadRequestForABTest = false
        resetData()

    }

    fun resetData() {
        // Clears the card queue, the voice map and every room-card map, switch counts included, so
        // cards can try another channel again; metadata caches and userInfoMap are kept.
        this.currentVoiceOffSet = 0
        voiceCardIdList.clear()
        voiceInfoMap.clear()
        expireTime = 0L
        unlikeCardCount = 0
        likeCardCount = 0
        channelMicSeatsInfo.clear()
        userChannelsMap.clear()
        cardRecommendList.clear()
        // 找朋友
        voiceInfoMap.clear()
        channelIdsOnRequesting.clear()
        channelIdMap.clear()
        channelTemplateId.clear()
        channelOnLineCount.clear()
        channelSeatsMap.clear()
        listenRoomTopicMap.clear()
        cardIdChannelSwitchTimesMap.clear()
        channelBgMap.clear()
        loveChannelStatusMatchIdMap.clear()
    }

    fun resetFindVoiceData() {
        // Re-enables reqFindFriendVoiceCardInfo by clearing its in-flight guard and both end
        // flags.
        reqFindFriendDataTime = 0L
        isRequestingFindFriendVoiceCardInfo = false
        noMoreCard = false
        isFindFriendEnd = false
    }

    /**
     * Suspends until the callback from reqCheckBlackWordReq fires, then returns its result (null
     * when the check failed).
     */
    suspend fun awaitReqCheckBlackWordReq(string: String): Boolean? = suspendCancellableCoroutine {
        reqCheckBlackWordReq(string) { result ->
            it.resume(result)
        }
    }

    /**
     * 敏感词校验
     */
    fun reqCheckBlackWordReq(word: String, result: (Boolean?) -> Unit) {
        // Success answers rsp.isIllegal and failure answers null, so callers can tell an unchecked
        // word from one judged legal.
        val req =
            getProto(UuAccount.UU_CheckBlackWordReq::class)
        req.word = word
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuAccount.UU_CheckBlackWordRsp> {
            override fun onResponse(o: UuAccount.UU_CheckBlackWordRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuAccount.UU_CheckBlackWordRsp) {
                logSuccessRsp(rsp)
                result(rsp.isIllegal)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuAccount.UU_CheckBlackWordRsp> {
            override fun onResponse(o: UuAccount.UU_CheckBlackWordRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuAccount.UU_CheckBlackWordRsp) {
                logFailRsp(rsp)
                result(null)
            }
        })
    }

    fun reqGetVoiceIdListByVoiceTypeReq(
        targetUid: Int,
        voiceType: Int,
        callback: (UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp?) -> Unit
    ) {
        val req =
            getProto(UuVoiceCard.UU_GetVoiceIdListByVoiceTypeReq::class)
        req.targetUid = targetUid
        req.voiceType = voiceType
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    /**
     * Fetches the voice ids of that type and hands the response to VoiceInfoByTypeCallback along
     * with the caller's callback.
     */
    fun getVoiceInfoByType(targetUid: Int, voiceType: Int, callback: (List<UU_VoiceInfo>?) -> Unit) {
        reqGetVoiceIdListByVoiceTypeReq(targetUid, voiceType,VoiceInfoByTypeCallback(this, callback))
    }

    /** The IM message the voice card went out as, from the user to [targetUid] (null when there is none). */
    private fun sentMsgOf(rsp: UuVoiceCard.UU_SendVoiceToImRsp, targetUid: Int = 0): UU_SendImMsgInfo? {
        // fromUid falls back to 0 when no user info is held.
        val msg = rsp.imMsg ?: return null
        return UU_SendImMsgInfo().apply {
            fromUid = UserController.instance.userInfo?.uid ?: 0
            toUid = targetUid
            msgInfo = msg
        }
    }

    /**
     * 声音卡片发给他人
     */
    fun reqSendVoiceToImReq(
        targetUid: Int,
        voiceId: Long,
        callback: (Boolean, UU_SendImMsgInfo?) -> Unit
    ) {
        // A target uid of 0 returns without a request or a callback.
        if (targetUid == 0) return
        val req =
            getProto(UuVoiceCard.UU_SendVoiceToImReq::class)
        req.targetUid = targetUid
        req.voiceId = voiceId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SendVoiceToImRsp> {
            override fun onResponse(o: UuVoiceCard.UU_SendVoiceToImRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuVoiceCard.UU_SendVoiceToImRsp) {
                logSuccessRsp(rsp)
                callback(true, sentMsgOf(rsp, targetUid))
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SendVoiceToImRsp> {
            override fun onResponse(o: UuVoiceCard.UU_SendVoiceToImRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuVoiceCard.UU_SendVoiceToImRsp) {
                logFailRsp(rsp)
                // Failure still passes any IM message the response carries, together with false.
                callback(false, sentMsgOf(rsp, targetUid))
            }
        })
    }

    /**
     * 获取他人心情&语音录制状态
     */
    fun reqGetUserVoiceTagInfoReq(
        uid: Int,
        result: (UU_GetUserVoiceTagInfoRsp?) -> Unit
    ) {
        val req =
            getProto(UuVoiceCard.UU_GetUserVoiceTagInfoReq::class)
        req.uid = uid
        logReqParams(req)

        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetUserVoiceTagInfoRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                logSuccessRsp(rsp)
                result(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetUserVoiceTagInfoRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                logFailRsp(rsp)
                result(null)
            }
        }).setShowLoading(true)
    }

    /**
     * 获取用户心情&是否展示语音卡片
     */

    fun reqGetUserShowVoiceTagReq(uid: Int, useCache: Boolean, result: (UU_GetUserShowVoiceTagRsp?, UU_UserMasterToneInfo?) -> Unit) {
        // With useCache and a stored reply, answers from voiceTagMap without a request; otherwise
        // it fetches, stores the reply for later cached calls and answers. Both paths build the
        // same UU_UserMasterToneInfo from isSelfVisible, masterTone, voiceTagId and the uid.
        // Failure answers null, null.
        val rsp = voiceTagMap[uid]
        val ii = UU_UserMasterToneInfo()
        if (rsp != null && useCache) {
            ii.isSelfVisible = rsp.isSelfVisible
            ii.masterTone = rsp.masterTone
            ii.uid = uid
            ii.voiceTagId = rsp.voiceTagId
            result(rsp, ii)
        } else {
            val req = getProto(UU_GetUserShowVoiceTagReq::class)
            req.uid = uid
            logReqParams(req)

            req(req, object : ResponseCallbacks.SuccessCallback<UU_GetUserShowVoiceTagRsp> {
                override fun onResponse(o: UU_GetUserShowVoiceTagRsp) {
                    handleSuccess(o)
                }

                private fun handleSuccess(rsp: UU_GetUserShowVoiceTagRsp) {
                    logSuccessRsp(rsp)
                    voiceTagMap[uid] = rsp

                    ii.isSelfVisible = rsp.isSelfVisible
                    ii.masterTone = rsp.masterTone
                    ii.uid = uid
                    ii.voiceTagId = rsp.voiceTagId

                    result(rsp, ii)
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetUserShowVoiceTagRsp> {
                override fun onResponse(o: UU_GetUserShowVoiceTagRsp) {
                    handleFailure(o)
                }

                private fun handleFailure(rsp: UU_GetUserShowVoiceTagRsp) {
                    logFailRsp(rsp)
                    result(null, null)
                }
            }).setShowLoading(true)
        }
    }

    /**
     * Same cache rule as the callback form, but resumes with only the master-tone info, and in the
     * cached path only while the coroutine is active. The network path passes the prepared info
     * holder, the continuation, uid and useCache to UserShowVoiceTagCallback and
     * GetUserShowVoiceTagFailureCallback.
     */
    suspend fun reqGetUserShowVoiceTagReq(uid: Int, useCache: Boolean) = suspendCancellableCoroutine<UU_UserMasterToneInfo> { c ->
        val rsp = voiceTagMap[uid]
        val ii = UU_UserMasterToneInfo()
        if (rsp != null && useCache) {
            ii.isSelfVisible = rsp.isSelfVisible
            ii.masterTone = rsp.masterTone
            ii.uid = uid
            ii.voiceTagId = rsp.voiceTagId
            if (c.isActive)
            c.resume(ii)
        } else {
            val req = getProto(UuVoiceCard.UU_GetUserShowVoiceTagReq::class)
            req.uid = uid
            logReqParams(req)

            @Suppress("UNCHECKED_CAST")
            req(req, UserShowVoiceTagCallback<Any>(Ref.ObjectRef<UU_UserMasterToneInfo>().also { it.element = ii },
                c as CancellableContinuation<Any>, this, uid, useCache))
                .onFailure(GetUserShowVoiceTagFailureCallback(c, this, uid, useCache)).setShowLoading(true)
        }
    }

    suspend fun getUserVoiceTag(uidList: IntArray): UuVoiceCard.UU_BatchGetUserVoiceTagRsp {
        // Each request resumes the coroutine exactly once: with the typed response on success, or
        // with an exception carrying ret and rspMsg on failure.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuVoiceCard.UU_BatchGetUserVoiceTagReq::class)
            req.uidList = uidList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_BatchGetUserVoiceTagRsp> { rsp ->
                logSuccessRsp(rsp)
                coroutine.resume(rsp)
            }).onFailure(ResponseCallbacks.OnFailure { error -> coroutine.resumeWithException(error) })
        }
    }

    fun reqSetUserShowVoiceTagReq(isSelfVisible: Boolean, result: (Boolean) -> Unit) {
        val proto = getProto(UuVoiceCard.UU_SetUserShowVoiceTagReq::class)
        proto.isSelfVisible = isSelfVisible
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SetUserShowVoiceTagRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetUserShowVoiceTagRsp) {
                logSuccessRsp(rsp)
                result.invoke(true)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SetUserShowVoiceTagRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetUserShowVoiceTagRsp) {
                logFailRsp(rsp)
                result.invoke(false)
            }
        })
    }

    /**
     * Updates only a uid already in userInfoMap, copying name, sex, sign and image url; an
     * uncached uid is not added.
     */
    fun updataUserInfo(userInfo: UuRegister.UU_UserInfo) {//更新用户信息
        val info = userInfoMap[userInfo.uid]
        info?.let {
            info.nickName = userInfo.nickName
            info.sex = userInfo.sex
            info.sign = userInfo.sign
            info.urlImg = userInfo.imgUrl
        }
    }

    /**
     * Failure resumes with the error as an exception, so callers have to catch it rather than
     * check for null.
     */
    suspend fun reqBatchGetFindFriendInfoReq(list: MutableList<Int>): UuVoiceCard.UU_BatchGetFindFriendInfoRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuVoiceCard.UU_BatchGetFindFriendInfoReq::class)
            req.uidList = list.toIntArray()

            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_BatchGetFindFriendInfoRsp> { rsp ->
                logSuccessRsp(rsp)
                coroutine.resume(rsp)
            }).onFailure(ResponseCallbacks.OnFailure { error -> coroutine.resumeWithException(error) })
        }
    }

    /**
     * As with reqBatchGetFindFriendInfoReq, a failure throws from the suspension point.
     */
    suspend fun reqFindFriendFirstPageReq(findFriendType: Int): UuVoiceCard.UU_FindFriendFirstPageRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuVoiceCard.UU_FindFriendFirstPageReq::class)
            req.findFriendType = findFriendType

            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_FindFriendFirstPageRsp> { rsp ->
                logSuccessRsp(rsp)
                coroutine.resume(rsp)
            }).onFailure(ResponseCallbacks.OnFailure { error -> coroutine.resumeWithException(error) })
        }
    }

    /**
     * 根据卡片号查找对应频道号
     */
    fun getChannelIdByCardId(cardId: Long): Int {
        // Falls back to the card id narrowed to Int, the same default checkChannelInfo stores.
        return channelIdMap[cardId] ?: cardId.toInt()
    }

    /**
     * 根据频道号查找对应卡片号
     */
    fun getCardIdByChannelId(channelId: Int): Long {
        // Linear scan of the map; with several cards on one channel the first one found wins, and
        // no match gives 0.
        return channelIdMap.entries.find { it.value == channelId }?.key ?: 0
    }

    fun checkChannelInfo(
            cardId: Long,
            checkRoomValid: Boolean = false,
            result: ((Boolean) -> Unit)? = null
    ) {
        // Stores the channel, the card id itself by default, before launching, so
        // getChannelIdByCardId agrees with the lookup that follows. checkRoomValid is passed on as
        // newEnterRoom, and the callback gets true once the lookup returns, whatever it decided.
        var channelId = channelIdMap[cardId] ?: cardId.toInt()
        channelIdMap[cardId] = channelId
        launchMain {
            requestChannelInfo(cardId, channelId, checkRoomValid)
            result?.invoke(true)
        }
    }

    /**
     * Decides whether a room card can show its channel. It falls back to switchChannel when the
     * channel is locked, its template is neither 2 nor 3, nobody is online, the mic seats cannot
     * be read, or seat 0 has no user. Otherwise it caches template, background, online count and
     * seats, reads the pairing for template 2 and the topic, then posts CardChannelHolder, or
     * CardChannelValue for a slide refresh.
     */
    private suspend fun requestChannelInfo(roomId:Long, channelId:Int, newEnterRoom:Boolean = false, isSlideRefresh:Boolean = false){
        val channelLockRsp = UuChannelServer.batchGetChannelLockReq(intArrayOf(channelId))
        if ( channelLockRsp.baseRsp.ret == 0 ){
            for ( channelLock in channelLockRsp.list ){
                SDLog.e("TestRoomCard","lock check ${channelId}, == ${channelLock.channelId}, ${channelLock.isLock}")
                // Only a lock entry for this exact channel counts; other entries are ignored.
                if ( channelLock.channelId == channelId && channelLock.isLock ){
                    switchChannel(roomId,channelId)
                    return
                }
            }
        }
        val templateId = instance.requestChannelTemplate(channelId)
        SDLog.e("TestRoomCard","templateId = $templateId")
        if ( templateId != 3
                && templateId != 2 ) { // 只处理模板3和2，其它类型直接切换频道
            switchChannel(roomId,channelId)
            return
        }else{
            if ( templateId == 3 ){
                listenTempleate = MetaDataController.instance.getMiniGameTemplateById(3)
            }
            channelTemplateId[channelId] = templateId
            requestRoomBg(templateId, channelId)
        }
        val channelOnlineReq = ChannelController.instance.reqGetChannelOnlineReq(intArrayOf(channelId))
        var onLineCount = 0
        if (channelOnlineReq?.baseRsp?.ret == 0) {
            channelOnlineReq.onlineInfo?.let {
                onLineCount =  it[channelId] ?: 0
            }
        }

        SDLog.e("TestRoomCard","onLineCount = $onLineCount")

        if ( onLineCount == 0 ){//没人
            switchChannel(roomId,channelId)
            return
        }else{
            channelOnLineCount[channelId] = onLineCount
        }
        val micSeatsList = requestMicSeatsInfo(channelId)
        if ( micSeatsList == null ){
            switchChannel(roomId,channelId)
            return
        }else{
            // Seat 0 has to exist and hold a non-zero uid; without that the room is treated as
            // empty and the card switches.
            if ( micSeatsList.filter { micSeatInfo -> micSeatInfo.seat == 0 }.isNotEmpty() && micSeatsList.filter { micSeatInfo -> micSeatInfo.seat == 0 }[0].uid != 0 ){
                channelSeatsMap[channelId] = micSeatsList.toMutableList()
                // Requests user info for the uids of all listed seats before the card is posted.
                UserInfoStashController.instance.suppendBatchGetUserInfoByUid(micSeatsList.map { micSeatInfo -> micSeatInfo.chnUserInfo.userLite.uid }.toMutableList())
            }else{
                switchChannel(roomId,channelId)
                return
            }
        }
        if ( templateId == 2 ){ // 这里是情侣类型的，单独请求下频道的配对状态
            val loveChannelRsp = UuGameServer.getChannelLoveDateStatusReq(channelId)
            if (loveChannelRsp.baseRsp.ret == 0) {
                loveChannelStatusMatchIdMap[channelId] = loveChannelRsp.curMatchId
            }
        }
        // 请求下频道的游戏主题信息
        val topicRsp = UuChannelServer.getChannelGameTemplateTopicReq(channelId)
        // A failed topic request skips the topic update, and the card is still posted below with
        // the stored topic unchanged.
        if ( topicRsp.baseRsp.ret == 0 ){
            if ( !newEnterRoom ){// 如果不是新进房间，主题变化时直接广播并返回
                val oldChannelTopic = listenRoomTopicMap[channelId]
                SDLog.i(TAG,"oldTopic:${oldChannelTopic}")
                SDLog.i(TAG,"newTopic:${topicRsp.templateTopic}")
                // A changed topic on a card already shown posts CardChannelValue and returns, so
                // neither post below runs. On a fresh entry the topic is stored without comparing.
                if ( oldChannelTopic != topicRsp.templateTopic ){
                    listenRoomTopicMap[channelId] = topicRsp.templateTopic
                    EventBusHelper.post(OP.CardChannelValue(roomId,channelId))
                    return
                }else{
                    listenRoomTopicMap[channelId] = topicRsp.templateTopic
                }
            }else{
                listenRoomTopicMap[channelId] = topicRsp.templateTopic
            }
        }
        if ( isSlideRefresh ){
            EventBusHelper.post(OP.CardChannelValue(roomId,channelId))
        }else{
            EventBusHelper.post(OP.CardChannelHolder(roomId,channelId))
        }
    }

    // 默认使用娱乐房背景，模板有背景时使用模板背景，仍为空时按频道类型选择背景
    private suspend fun requestRoomBg(templateId: Int, channelId: Int) {
        var bgUrl = MetaDataController.getInstance().channelBgImgUrlJoy
        val mini = MetaDataController.getInstance().getMiniGameTemplateById(templateId)
        mini?.let {
            // A template background counts only when it is non-empty and the template id is
            // non-zero.
            if (it.roomBgUrl.isNotEmpty() && it.gameTemplateId != 0) {
                bgUrl = it.roomBgUrl
            }
        }
        // A non-empty URL from the two sources above ends here without the channel request; only
        // an empty one asks for the channel's type.
        if (bgUrl.isNotEmpty()) {
            channelBgMap[channelId] = bgUrl
            return
        }
        val rsp = ChannelController.getInstance().reqBatchGetChannelLiteReq(arrayListOf(channelId))
        if (rsp.baseRsp.ret == 0) {
            if (rsp.channelLiteList.isNotEmpty()) {
                // channelTypeV2 0 chooses the person background and any other value the joy
                // background; a failed or empty reply keeps the empty URL, which is still stored.
                if (rsp.channelLiteList[0].channelTypeV2 == 0) {
                    bgUrl = MetaDataController.getInstance().channelBgImgUrlPerson
                } else {
                    bgUrl = MetaDataController.getInstance().channelBgImgUrlJoy
                }
            }
        }
        channelBgMap[channelId] = bgUrl
    }

    private suspend fun switchChannel(cardId: Long, channelId: Int) {
        AnalyticsReporter.trackClick(
            "room_card_event",
            getInstance().channelTemplateId[channelId]?.toLong() ?: 0L,
            DorratroAnalyticsConstant.RoomCardEvent.SwitchRoom.ordinal.toLong(),
            channelId.toLong()
        )
        SDLog.e("TestRoomCard", "switchChannel $channelId")
        // Counts switches per card. The first switch asks the server for another channel; from the
        // second on, a toast event of type 2 is posted and nothing more is tried. A retry through
        // requestChannelInfo can come back here, so each card gets at most one alternate channel
        // until resetData clears the counts.
        val times = cardIdChannelSwitchTimesMap.getOrElse(cardId) { 0 } + 1
        cardIdChannelSwitchTimesMap[cardId] = times
        if (times > 1) {
            SDLog.e("TestRoomCard", "switchChannel SwipeOffCurrentPage")
            EventBusHelper.post(OP.CardToast(2, cardId, "该房间已下播，自动为你切换到下一个"))
            return
        }
        SDLog.e("TestRoomCard", "switchChannel ExchangeRoomChannelId")
        // Posted before the server call, so the card is marked as changing even if the call then
        // fails; a non-zero ret posts nothing further.
        EventBusHelper.post(OP.CardIdHolder(cardId))
        val rsp = UuVoiceCardServer.getRecommendVoiceCardChannelReq(channelId)
        if (rsp.baseRsp.ret == 0) {
            // Only a different, non-zero channel is adopted; it is remapped and checked as a fresh
            // entry. The same channel, or 0, means there is no alternative, and the toast says so.
            if (channelId != rsp.cardChannelId && rsp.cardChannelId != 0) {
                channelIdMap[cardId] = rsp.cardChannelId
                requestChannelInfo(cardId, rsp.cardChannelId, newEnterRoom = true)
            } else {
                EventBusHelper.post(OP.CardToast(2, cardId, "该房间已下播，自动为你切换到下一个"))
            }
        }
    }

    fun submitVoiceCardChannelExposure(cardId: Long, recommendReason: Int) {
        launchMain {
            submitVoiceCardChannelExposureBlock(cardId, recommendReason)
        }
    }

    /**
     * Folds 7 and 12 into 1 and 8 and 13 into 2, the same grouping getCardTitle uses for duets and
     * dialogues; other types pass through. Example: 12 gives 1, and 3 gives 3.
     */
    fun getVoiceType(imType: Int): Int {
        return when (imType) {
            7, 12 -> 1
            8, 13 -> 2
            else -> imType
        }
    }

    /**
     * Same mapping as getVoiceType.
     */
    fun getVoiceResType(imType: Int): Int {
        return when (imType) {
            7, 12 -> 1
            8, 13 -> 2
            else -> imType
        }
    }

    /**
     * Types 3 and 9 are the two mood types that getCardTitle formats with a "#" topic.
     */
    fun isMood(type: Int): Boolean {
        return type == 3 || type == 9
    }
}

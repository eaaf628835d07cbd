package com.welvevia.controller

import com.welvevia.bean.VoiceCardStatStatus
import com.welvevia.bean.VoiceCardStats
import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIflySignReq
import com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIflySignRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetPartyTopicContentReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetPartyTopicContentRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RandomPartyTopicContentReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RandomPartyTopicContentRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SetFollowStatusReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SetFollowStatusRsp
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.BoxHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeat
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class VoiceCardController : BaseRequest() {

    //----------------数据-------------------

    //播放列表 id列表
    private var voiceCardIdList = mutableListOf<Long>()

    //播放列表 语音卡消息体 map
    private var voiceInfoMap = ConcurrentHashMap<Long, UU_VoiceInfo>()

    //保存语音卡和消息体Id
    private var channelIdMap: MutableMap<Long, Int> = mutableMapOf()

    //频道id->模板id
    private var channelTemplateId: MutableMap<Int, Int> = mutableMapOf()

    //频道id-->在线人数
    private var channelOnLineCount: MutableMap<Int, Int> = mutableMapOf()

    private var channelBgMap: MutableMap<Int, String> = mutableMapOf()

    //频道Id - >麦位信息
    private var channelMicSeatsInfo: MutableMap<Int, MutableList<UU_MicSeat>> = mutableMapOf()

    //频道Id->身份
    private val userChannelsMap = mutableMapOf<Int, Int>()

    //频道id - >麦位信息（恋爱房间）
    private var channelSeatsMap = mutableMapOf<Int, MutableList<UU_MicSeat>?>()

    var cardRecommendList: MutableList<UU_RecommendCardInfo> = mutableListOf()

    //标记是否有过语音卡
    var hadVoiceCard = false

    //语音卡偏移量
    private var currentVoiceOffSet = 0

    //获取语音卡过期时间
    private var expireTime: Long = 0L

    private var isSayHiLimit = false

    var channelIdsOnRequesting = mutableListOf<Int>()

    // 语音卡统计list
    private var voiceCardStatMap: MutableMap<Long, VoiceCardStats> = mutableMapOf()

    // 连续不喜欢
    private var unlikeCardCount = 0

    // 喜欢
    private var likeCardCount = 0

    // ab eenable
    private var isABTestSuccess = false

    // had requested ab test
    private var hadRequestForABTest = false

    // 找朋友上次请求数据时间
    private var reqFindFriendDataTime: Long = 0L

    // 找朋友被终止
    var isFindFriendEnd = false

    private var listenRoomTopicMap: MutableMap<Int, String> = mutableMapOf()

    // 在请求？
    private var isRequestingFindFriendVoiceCardInfo = false

    // 频道切换次数
    private var cardIdChannelSwitchTimesMap = mutableMapOf<Long, Int>()

    // 没有更多语音卡了
    private var noMoreCard = false

    private var loveChannelStatusMatchIdMap: MutableMap<Int, Int> = mutableMapOf()


    companion object {
        val instance: VoiceCardController
            get() = BoxHelper.get(VoiceCardController::class)
    }

    //----------------协议部分-------------------

    fun reqSetFollowStatusReq(isFollow: Boolean, result: (code: Int) -> Unit) {
        val proto = getProto(UU_SetFollowStatusReq::class)
        proto.followStatus = if (isFollow) 1 else 0
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_SetFollowStatusRsp> {
            override fun onResponse(rsp: UU_SetFollowStatusRsp) {
                logSuccessRsp(rsp)
                // The cached user's followStatus changes only after the server accepts it, so a
                // failed request leaves the local value as it was.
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
        // A null sign is passed on as a null host, and no URL is built.
        reqGetIflySignReq { sign ->
            if (sign == null) {
                result(sign)
            } else {
                val host =
                    MetaDataController.instance.iflyHost + "?lang=cn&codec=pcm_s16le&samplerate=16000&authString=$sign"
                // Logs only the part before authString, so the sign itself never reaches the log.
                SDLog.d(TAG, "host ${host.substringBefore("authString=")}")
                result(host)
            }
        }
    }

    /**
     * Gives the raw authString on success and null on failure.
     */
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
        val voiceInfo = ExoPlayerWrapper.instance.voiceInfo
        if (voiceInfo != null) {
            val temp = instance.voiceCardStatMap[voiceInfo.voiceId]
            val status = temp ?: VoiceCardStats()
            // A repeated call while the card is already Playing keeps the first start time.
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
        val temp = instance.voiceCardStatMap[voiceId]
        if (temp != null) {
            // 已经有结束时间了，可见再听一遍时就没有更新voicecardId 的结束时间
            if (temp.status != VoiceCardStatStatus.Stop) {
                temp.status = VoiceCardStatStatus.Stop
                // showCount holds the stop time in ms.
                temp.showCount = System.currentTimeMillis()
                val tempDuration = temp.showCount - temp.endTime
                // Keeps the longest single listen rather than a sum. Start 1000 and stop 9000 give
                // 8000, which replaces a stored 3000.
                if (tempDuration > 0 && tempDuration > temp.duration) {
                    temp.duration = tempDuration
                }
                // Caps the listen at the track length. With totalTime 5000, 8000 becomes 5000.
                if (temp.duration > temp.clickCount) {
                    temp.duration = temp.clickCount
                }
            }
        }
    }

    // report voicecard stats
    fun reportStat(voiceId: Long, statPageType: StatPageType) {
        // Closes a card that is still playing, so its duration counts before reporting. This runs
        // even for the Long.MIN_VALUE id, which is never reported.
        recordStopTime(voiceId)
        if (voiceId == Long.MIN_VALUE) {
            return
        }
        val temp = instance.voiceCardStatMap[voiceId]
        if (temp != null) {
            SDLog.d("VoiceCardController", "voiceCardId = ${temp.startTime}")
            // startTime is passed as the card id because recordPlayTime stores the voiceId there.
            StatController.instance.reportViewVoiceCard(
                temp.startTime,
                temp.duration.toInt(),
                temp.clickCount.toInt(),
                statPageType
            )
            // The entry is replaced with default stats rather than removed, so a later play of the
            // same card starts a new record.
            instance.voiceCardStatMap[voiceId] = VoiceCardStats()
        }
    }

    // report voicecard stats
    fun reportStat(voiceIdList: List<Long>, statPageType: StatPageType) {
        // Each id is stopped and reported on its own. Ids with no entry are skipped.
        voiceIdList.forEach {
            reportStat(it, statPageType)
        }
    }

    //进房之后 退房 -> 清楚数据
    override fun release() {
        isSayHiLimit = false
        voiceCardStatMap.clear()
        isFindFriendEnd = false
        isABTestSuccess = false
        hadVoiceCard = false
        hadRequestForABTest = false
        resetData()

    }

    /**
     * Clears only the list and map state and the like counters. Find-friend request state is left
     * to resetFindVoiceData.
     */
    fun resetData() {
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
        reqFindFriendDataTime = 0L
        isRequestingFindFriendVoiceCardInfo = false
        noMoreCard = false
        isFindFriendEnd = false
    }

    /**
     * Suspends until the callback from reqCheckBlackWordReq fires, then returns its result.
     */
    suspend fun awaitReqCheckBlackWordReq(string: String): Boolean = suspendCancellableCoroutine {
        reqCheckBlackWordReq(string) { result ->
            it.resume(result)
        }
    }
}

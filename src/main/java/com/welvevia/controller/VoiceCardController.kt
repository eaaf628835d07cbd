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

class VoiceCardController : BaseRequest(false) {

    var submitVoiceSource = 1

    val repeatGetVoiceSentenceCount = 5

    val repeatGetVoiceSentenceDuration = 2000L

    /**
     * 语音卡片使用标签类型
     */
    var useTagTypeMap = mutableMapOf<Int, MutableList<UU_GuideTagInfo>>()

    /**
     * 语音卡片指定资源Id使用的标签类型
     */
    var resTagTypeMap = mutableMapOf<Int, MutableList<UU_GuideTagInfo>>()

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

    var voiceIdReqTimeMap = mutableMapOf<Long, Long>()

    var isSayHiLimit = false

    var voiceCardStatMap = mutableMapOf<Long, VoiceCardStats>()

    var nowVoicePlayStat: VoiceCardStats? = null

    var currentFindCommonTab: Int = 0

    var roomCardDataRefresh = false

    var voiceCardIdList = mutableListOf<Long>()

    private var currentPage = 0

    private var currentVoiceOffSet = 0

    var expireTime = 0L
    var isRequestingFindFriendVoiceCardInfo = false
    var reqFindFriendDataTime = 0L
    var isFindFriendEnd = false
    var isABTestSuccess = false
    var hadRequestForABTest = false

    var hadVoiceCard = false // 标记是否有语音名片
    var setVoiceOnce = false

    /**
     * True only after a voice card was set at least once and hadVoiceCard is now false, meaning
     * the card was removed. It is false for a user who never had one.
     */
    fun isCardDel(): Boolean {
        return hadVoiceCard==false && setVoiceOnce
    }

    var noMoreCard = false

    private var isRecording = false

    var channelMicSeatsInfo = mutableMapOf<Int, MutableList<UU_MicSeat>>()

    //当前进入房间的房间Id
    var currentJoinChannelId = 0

    var userChannelsMap = mutableMapOf<Int, Int>()

    private var isRequestingNextPage = false

    private var likeCardCount = 0
    private var unlikeCardCount = 0

    /**
     * Set to Integer.MAX_VALUE, so an Int counter can only reach this threshold at its upper
     * limit.
     */
    private val GUIDE_FILL_TAG_UNLIKE_COUNT = Integer.MAX_VALUE // 不喜欢次数达到N次就引导填写标签
    private val GUIDE_FILL_TAG_LIKE_COUNT = Integer.MAX_VALUE // 喜欢次数达到M次就引导填写标签

    private val GUIDE_FILL_VOICE_UNLIKE_COUNT = 5
    private val GUIDE_FILL_VOICE_LIKE_COUNT = 3


    private var listenTempleate: UU_MiniGameTemplateMeta? = null
    private var recommendResoneMap = mutableMapOf<Long, Int>()
    /**
     * Apache Commons LRUMap keeps at most 50 entries and evicts the least recently used one when
     * full.
     */
    private var cacheMap = LRUMap(50)
    private var voiceInfoMap = ConcurrentHashMap<Long, UU_VoiceInfo>()
    private val currentPageCount = 20
    private var userInfoMap = ConcurrentHashMap<Int,UU_UserLiteInfo>()
    private var voiceTagMap = mutableMapOf<Int, UU_GetUserShowVoiceTagRsp>()
    private var cardRecommendList = mutableListOf<UuVoiceCard.UU_RecommendCardInfo>()
    private var musicFlagMap = mutableMapOf<Int,IntArray>()
    private var errorMap = mutableMapOf<Int, Int>()
    private var tagVersion = Integer.MIN_VALUE
    private var moodThemeVersion = Integer.MIN_VALUE

    private var channelIdsOnRequesting = mutableListOf<Int>()
    private var channelIdMap = mutableMapOf<Long, Int>()
    private var channelTemplateId = mutableMapOf<Int, Int>() //用户房间对应的玩法
    private var channelOnLineCount = mutableMapOf<Int, Int>() // 房间内在麦上的人数
    private var channelSeatsMap = mutableMapOf<Int, MutableList<UU_MicSeat>>()
    private var listenRoomTopicMap = mutableMapOf<Int, String>() // 听语音房间主题，key为channelid
    private var cardIdChannelSwitchTimesMap = mutableMapOf<Long, Int>() // cardId对应语音房间切换了多少次
    private var channelInfoReqTime = mutableMapOf<Int, Long>() // 房间信息请求的时间
    private var channelBgMap = mutableMapOf<Int, String>() // 房间模糊背景图
    private var loveChannelStatusMatchIdMap = mutableMapOf<Int, Int>() //key = channelId

    companion object {
        val instance: VoiceCardController
            get() = Box.get(VoiceCardController::class)
    }

        /**
         * Refreshes userChannelsMap for the given users: a user with a non-zero channelId gets
         * that channel, and every other requested user has their entry removed.
         */
        suspend fun requestInRoomStatus(userIds: List<Int>) {
            // Every uid starts as not in a room and is crossed off only when the response shows a
            // channel. So if the request fails (ret != 0), or a user is missing from the list,
            // that user's entry is dropped instead of left stale.
            val notInRoomUids = mutableListOf<Int>()
            notInRoomUids.addAll(userIds)
            val rsp = UuChannelServer.batchGetUserCurrentChannelReq(userIds.toIntArray(), true)
            if (rsp.baseRsp.ret == 0) {
                rsp.userToChannelList?.forEach {
                    //用户不在房间时返回的channelId为0
                    if (it.channelId != 0) {
                        notInRoomUids.remove(it.uid)
                        userChannelsMap[it.uid] = it.channelId
                    }
                }
            }
            // This also runs when ret != 0, so a failed request clears every requested user from
            // userChannelsMap.
            notInRoomUids.forEach {
                userChannelsMap.remove(it)
            }
        }

}

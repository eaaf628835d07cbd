package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.view.PartyRecommCell

/**
 * The posts (slogs) of every feed page: one shared instance holds what each page shows, which card
 * plays, and which page ([token]) is in front. The loaders fetch through [BbsController] and fill
 * the live data that the page binds.
 */
class SLogViewModel : ViewModel() {

    companion object {
        /** Notice list types of [BbsController.reqGetBbsNoticeMsgList]. */
        private const val MSG_TYPE_LIKE = 2
        private const val MSG_TYPE_COMMENT = 3

        /** Order of [BbsController.reqBBSInfoByCircleId]: 2 is newest first. */
        private const val CIRCLE_ORDER_NEWEST = 2
        private const val PAGE_SIZE = 10

        private val VIDEO_SUFFIXES = arrayOf(".mp4", ".mov", ".3gp", ".m4v", ".webm", ".mkv")

        @JvmStatic
        val instance: SLogViewModel by lazy { SLogViewModel() }

        @JvmStatic
        fun getInstance(): SLogViewModel = instance

        /** Whether [url] names a video file (by its suffix, query left out). */
        @JvmStatic
        fun isVideoFile(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val path = url.substringBefore('?').lowercase()
            return VIDEO_SUFFIXES.any { path.endsWith(it) }
        }

        /** The drawable `voicetag_bg<voiceTagId>`, or null where there is none. */
        @JvmStatic
        fun getVoiceTagBackground(voiceTagId: Int): Int? =
            try {
                R.drawable::class.java.getField("voicetag_bg$voiceTagId").getInt(null)
            } catch (e: NoSuchFieldException) {
                null
            }
    }

    enum class CARD_STATE { STOP, PLAY, PAUSE }

    /** One post card of a feed. */
    class BbsItem(@JvmField var bbsInfo: UuCommon.UU_BbsInfo) {
        /** The card is kept out of sight (e.g. the first card of a page already shown above). */
        var isHidden = false
        var isSelected = false
        var isExpanded = false
        var isPinned = false
        var replyCount = 0
        var circleInfo: UuCommon.UU_CircleInfo? = null

        /** Sort key of the card; the loaders set it to the post's create time. */
        @JvmField
        var cardIndex: Int = bbsInfo.createTime

        /** The room the publisher is in (channelId 0: none). */
        @JvmField
        var currentChannel = UuCommon.UU_ChannelLite()

        fun getCardIndex(): Int = cardIndex

        fun getCurrentChannel(): UuCommon.UU_ChannelLite = currentChannel

        fun setCurrentChannel(channel: UuCommon.UU_ChannelLite) {
            currentChannel = channel
        }
    }

    /** The page in front (its name); the cards of the other pages stay quiet. */
    var token: String = ""
    var totalCount = 0

    private val bannerLive = MutableLiveData<List<BbsItem>>()
    private val cardListLiveData = MutableLiveData<List<BbsItem>>()
    private val topicsLive = MutableLiveData<List<BbsItem>>()
    private val categoryLive = MutableLiveData<List<BbsItem>>()
    private val hotLive = MutableLiveData<List<BbsItem>>()
    private val circleLive = MutableLiveData<List<BbsItem>>()

    val hotTopicsLive = MutableLiveData<List<BbsItem>>()
    val rankLive = MutableLiveData<List<BbsItem>>()
    var circleBbsList: MutableLiveData<List<BbsItem>>? = MutableLiveData()
    var newestBbsList: MutableLiveData<List<BbsItem>>? = MutableLiveData()
    val detailLive = MutableLiveData<List<BbsItem>>()
    val topicListLive = MutableLiveData<List<BbsItem>>()
    val tagLive = MutableLiveData<List<BbsItem>>()
    val bbsListLiveData = MutableLiveData<List<BbsItem>>()

    val redPointLive = MutableLiveData<UuBbs.UU_GetLikeUserBbsRedPointRsp>()

    /** true once the circle feed has no more pages. */
    val loadingLive = MutableLiveData<Boolean>()
    val totalCountLive = MutableLiveData<Int>()
    var muteResult: MutableLiveData<Boolean>? = MutableLiveData()

    /** Comment count of each post, by bbsId. */
    val viewCountsLive = MutableLiveData<MutableMap<Long, Int>>(HashMap())
    val topMarginLiveData = MutableLiveData<Int>()

    /** The bbsId of the card that plays (0 or less: none). */
    private val channelCardCountLiveData = MutableLiveData<Long>()

    @JvmField
    val recommCells = mutableListOf<PartyRecommCell.RecommendDataInfoEx>()
    var isPartyMenLoading = false

    /** Posts found deleted; their cards are not shown again. */
    private val deletedBbsIds = HashSet<Long>()

    private var likeOffset = 0
    private var commentOffset = 0
    private var newestOffset = 0
    private var recommendRound = 0
    private var slogListOffset = 0
    private val recommendShownIds = ArrayList<Long>()

    /** The circle that the circle pages show. */
    var currentCircleId = 0L

    fun getBannerLive(): MutableLiveData<List<BbsItem>> = bannerLive

    fun getCardListLiveData(): MutableLiveData<List<BbsItem>> = cardListLiveData

    fun getTopicsLive(): MutableLiveData<List<BbsItem>> = topicsLive

    fun getCategoryLive(): MutableLiveData<List<BbsItem>> = categoryLive

    fun hotLive(): MutableLiveData<List<BbsItem>> = hotLive

    fun circleLive(): MutableLiveData<List<BbsItem>> = circleLive

    fun getChannelCardCountLiveData(): MutableLiveData<Long> = channelCardCountLiveData

    fun getRecommCells(): MutableList<PartyRecommCell.RecommendDataInfoEx> = recommCells

    fun setPlayingId(bbsId: Long) {
        channelCardCountLiveData.postValue(bbsId)
    }

    /** Posts the current comment counts again, so that every card shows the latest ones. */
    fun shareCurrentBbs() {
        viewCountsLive.postValue(viewCountsLive.value)
    }

    /** Takes note of the posts of [infoList] that are deleted. */
    fun deleteBbs(infoList: Array<UuCommon.UU_BbsInfo>) {
        infoList.filter { it.deleted }.forEach { deletedBbsIds.add(it.bbsId) }
    }

    /** A card is shown unless deleted, or visible to its publisher only and that is not me. */
    fun isCardVisible(bbs: UuCommon.UU_BbsInfo): Boolean {
        if (bbs.deleted || deletedBbsIds.contains(bbs.bbsId)) return false
        return !bbs.selfVisible || bbs.pubUid == UserController.instance.getUserInfo()?.uid
    }

    /** Whether the post brings its own cover image rather than its voice's background. */
    fun hasCustomLogo(bbsInfo: UuCommon.UU_BbsInfo): Boolean = !bbsInfo.resUrl.isNullOrEmpty()

    /** Fetches [bbsIds] and builds the visible cards, in the order of the ids. */
    private suspend fun loadItems(bbsIds: List<Long>): List<BbsItem> {
        if (bbsIds.isEmpty()) return emptyList()
        val rsp = BbsController.instance.reqBatchGetBbsInfoReq(bbsIds)
        deleteBbs(rsp.infoList)
        val infoMap = rsp.infoList.associateBy { it.bbsId }
        val items = bbsIds.mapNotNull { infoMap[it] }
            .filter { isCardVisible(it) }
            .map { BbsItem(it) }
        if (items.isNotEmpty()) {
            shareCurrentBbs()
        }
        return items
    }

    /** Adds [items] to what [live] holds, or replaces it on a fresh load. */
    private fun appendTo(live: MutableLiveData<List<BbsItem>>, items: List<BbsItem>, isLoadMore: Boolean) {
        live.value = if (isLoadMore) live.value.orEmpty() + items else items
    }

    /** The posts that I liked (notices of likes), one page. */
    suspend fun getLikeBbsList(isLoadMore: Boolean) {
        if (!isLoadMore) likeOffset = 0
        val rsp = BbsController.instance.reqGetBbsNoticeMsgList(MSG_TYPE_LIKE, likeOffset)
        likeOffset = rsp.nextOffset
        val results = loadItems(rsp.msgList.map { it.bbsId }.distinct())
        withMain { appendTo(bannerLive, results, isLoadMore) }
    }

    /** The posts that I commented on (notices of comments), one page. */
    suspend fun getCommentBbsList(isLoadMore: Boolean) {
        if (!isLoadMore) commentOffset = 0
        val rsp = BbsController.instance.reqGetBbsNoticeMsgList(MSG_TYPE_COMMENT, commentOffset)
        commentOffset = rsp.nextOffset
        val results = loadItems(rsp.msgList.map { it.bbsId }.distinct())
        withMain { appendTo(rankLive, results, isLoadMore) }
    }

    /** The posts of the user [showUid], one page; [taskId] names the collection page. */
    suspend fun loadSlogList(taskId: Int, showUid: String, isLoadMore: Boolean) {
        if (!isLoadMore) slogListOffset = 0
        val rsp = BbsController.instance.reqGetBbsIdListReq(showUid.toInt(), slogListOffset)
        slogListOffset = rsp.nextOffset
        val results = loadItems(rsp.bbsIdList.toList())
        withMain { appendTo(categoryLive, results, isLoadMore) }
    }

    /** The newest posts of [currentCircleId]; [loadingLive] gets whether that was the last page. */
    suspend fun loadNewestBbs(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        if (!isLoadMore) newestOffset = 0
        val rsp = BbsController.instance.reqBBSInfoByCircleId(currentCircleId, CIRCLE_ORDER_NEWEST, PAGE_SIZE, newestOffset)
        if (rsp.baseRsp.ret != 0) return
        newestOffset = rsp.offset
        val results = loadItems(rsp.bbsIdList.map { it.bbsId }).sortedByDescending { it.cardIndex }
        withMain {
            circleBbsList?.let { appendTo(it, results, isLoadMore) }
            loadingLive.value = rsp.isEnd
        }
    }

    /** The recommended posts of [currentCircleId], leaving out those already shown. */
    suspend fun loadCircleList(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        if (!isLoadMore) {
            recommendRound = 0
            recommendShownIds.clear()
        }
        val rsp = BbsController.instance.reqRecommendBBsInfoByCircleId(currentCircleId, recommendShownIds.toLongArray(), recommendRound)
        if (rsp.baseRsp.ret != 0) return
        recommendRound = rsp.nextRound
        val ids = rsp.bbsIdList.map { it.bbsId }.filterNot { recommendShownIds.contains(it) }
        recommendShownIds.addAll(ids)
        val results = loadItems(ids)
        withMain {
            newestBbsList?.let { appendTo(it, results, isLoadMore) }
        }
    }

    /** The post [bbsId] alone, for [bbsListLiveData] (a post that a page adds on top). */
    suspend fun loadBbsInfoById(bbsId: Long) {
        val results = loadItems(listOf(bbsId))
        bbsListLiveData.postValue(results)
    }
}

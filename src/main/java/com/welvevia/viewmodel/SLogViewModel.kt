package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.UU.model.proto.nano.UuSignIn
import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.FeatureFlags
import com.welvevia.controller.AnalyticsReporter
import kotlinx.coroutines.launch
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.controller.BbsController
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuSignInServer
import com.welvevia.controller.UserController
import com.welvevia.dao.data.SLogRecommend
import com.welvevia.database.AppDatabaseManager
import com.welvevia.view.PartyRecommCell
import kotlin.jvm.internal.Ref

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
        /** Circle posts order/kind of the posts the circle's managers blocked (guessed value). */
        private const val CIRCLE_ORDER_BLOCKED = 3
        /** Operation type of a post blocked by the circle's managers. */
        const val OP_TYPE_BLOCK = 3
        private const val PAGE_SIZE = 10

        private val VIDEO_SUFFIXES = arrayOf(".mp4", ".mov", ".3gp", ".m4v", ".webm", ".mkv")

        val instance: SLogViewModel by lazy { SLogViewModel() }

        @JvmName("obtainInstance")
        fun getInstance(): SLogViewModel = instance

        /** Whether [url] names a video file (by its suffix, query left out). */
        @JvmStatic
        fun isVideoFile(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val path = url.substringBefore('?').lowercase()
            return VIDEO_SUFFIXES.any { path.endsWith(it) }
        }

        /** Kinds of post that a card can show (bbsType); 9 is the birthday post. */
        private const val BBS_TYPE_MIN = 1
        private const val BBS_TYPE_MAX = 10
        private const val BBS_TYPE_BIRTH = 9

        /** Changes of the comments of a post made here ([localCommentOpMap]): one added, one deleted. */
        const val pendingCommentCount = 1
        const val commentDeleteOp = -1

        @JvmStatic
        fun localCommentOp(): Int = pendingCommentCount

        @JvmStatic
        fun getDeleteCommentOp(): Int = commentDeleteOp

        @JvmStatic
        fun getCommentDeleteOp(): Int = commentDeleteOp

        @JvmStatic
        fun commentOpFlag(): Int = commentDeleteOp

        /** Visibility of a post set here ([pendingCounts]): to everyone, to its publisher only. */
        @JvmStatic
        fun publicVisibleState(): Int = 0

        @JvmStatic
        fun selfVisibleState(): Int = 1

        /** The state of [pendingCounts] under which a post counts as visible to its publisher only. */
        @JvmStatic
        val currentTopicIndex: Int get() = selfVisibleState()

        /** The members of each circle (by circleId) that the circle pages loaded. */
        @JvmStatic
        val cardTypeMap: MutableMap<Int, List<Int>> = HashMap()

        /** Role of the managers of each circle: circleId to (uid to level: 1 owner, 2 admin). */
        private val circleRoleMap = HashMap<Int, MutableMap<Int, Int>>()

        @JvmStatic
        fun getCircleIds(circleId: Int): List<Int>? = cardTypeMap[circleId]

        @JvmStatic
        fun getCircleRoleMap(circleId: Int): Map<Int, Int>? = circleRoleMap[circleId]

        @JvmStatic
        fun getUidRoleIdentityMap(circleId: Int): Map<Int, Int>? = circleRoleMap[circleId]

        @JvmStatic
        fun getRoleIdentityMap(circleId: Int): Map<Int, Int>? = circleRoleMap[circleId]

        /** Keeps the manager roles of [circleId]. */
        @JvmStatic
        fun putCircleRoles(circleId: Int, roles: Map<Int, Int>) {
            circleRoleMap[circleId] = HashMap(roles)
        }

        /** Readable text of a recommend reason (its code as the server gave it). */
        @JvmStatic
        fun getReasonText(reason: String?): String = when (reason) {
            null, "" -> "none"
            "1" -> "hot"
            "2" -> "follow"
            "3" -> "nearby"
            "4" -> "circle"
            "5" -> "topic"
            else -> "other($reason)"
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
    open class BbsItem(@JvmField var bbsInfo: UuCommon.UU_BbsInfo) {
        /** The card is kept out of sight (e.g. the first card of a page already shown above). */
        var isHidden = false
        var isSelected = false
        var isExpanded = false
        @JvmField
        var isPinned = false
        @JvmField
        var replyCount = 0
        @JvmField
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

        /** The publisher, his label and his nameplate in the circle (where known). */
        @JvmField
        var userInfo: UuCommon.UU_UserLiteInfo? = null
        var userLabel: UuAccountExtra.UU_UserLabel? = null
        var signInTemplate: UuSignIn.UU_SignInNametemplateInfo? = null

        /** Rank of the post in the weekly hot list (0: not in it). */
        @JvmField
        var sortIndex = 0

        /** Same as [sortIndex]. */
        var periodHotId: Int
            get() = sortIndex
            set(value) {
                sortIndex = value
            }

        /** Online state of the publisher (1: unknown). */
        @JvmField
        var position = 1

        /** Other names of [isSelected] and [isHidden]. */
        var selected: Boolean
            @JvmName("selectedAlias") get() = isSelected
            @JvmName("setSelectedAlias") set(value) {
                isSelected = value
            }
        var isNewCard: Boolean
            get() = isHidden
            set(value) {
                isHidden = value
            }

        fun getBbsInfo(): UuCommon.UU_BbsInfo = bbsInfo

        /**
         * The circle managers' block record of the post (op type 3, who and when), or its last
         * operation record; null when it has none.
         */
        val operateLog: UuCommon.UU_BbsOpInfo?
            get() = bbsInfo.opInfos?.let { ops -> ops.lastOrNull { it.opType == OP_TYPE_BLOCK } ?: ops.lastOrNull() }

        fun setSortIndex(index: Int) {
            sortIndex = index
        }

        fun setReplyCount(count: Int) {
            replyCount = count
        }

        fun setPinned(pinned: Boolean) {
            isPinned = pinned
        }

        fun setUserInfo(info: UuCommon.UU_UserLiteInfo?) {
            userInfo = info
        }

        fun setPosition(position: Int) {
            this.position = position
        }

        fun setCircleInfo(info: UuCommon.UU_CircleInfo?) {
            circleInfo = info
        }
    }

    /** A post card of the detail page. */
    class SLogModel(bbsInfo: UuCommon.UU_BbsInfo) : BbsItem(bbsInfo)

    /** A post card of a user's list. */
    class SlogItemModel(bbsInfo: UuCommon.UU_BbsInfo) : BbsItem(bbsInfo)

    /** The role of a member in a circle, as the circle pages show it ("圈主", ...). */
    class RoleIdentity(val role: Int, val identity: String)

    /** The page in front (its name); the cards of the other pages stay quiet. */
    var token: String = ""
    var totalCount = 0

    private val bannerLive = MutableLiveData<List<BbsItem>>()
    internal val cardListLiveData = MutableLiveData<List<BbsItem>>()
    private val topicsLive = MutableLiveData<List<BbsItem>>()
    private val categoryLive = MutableLiveData<List<BbsItem>>()
    private val hotLive = MutableLiveData<List<BbsItem>>()
    internal val circleLive = MutableLiveData<List<BbsItem>>()

    @get:JvmName("hotTopicsLiveValue")
    val hotTopicsLive = MutableLiveData<List<BbsItem>>()
    val rankLive = MutableLiveData<List<BbsItem>>()
    var circleBbsList: MutableLiveData<List<BbsItem>>? = MutableLiveData()
    var newestBbsList: MutableLiveData<List<BbsItem>>? = MutableLiveData()
    val detailLive = MutableLiveData<List<BbsItem>>()
    val topicListLive = MutableLiveData<List<BbsItem>>()
    val tagLive = MutableLiveData<List<BbsItem>>()
    val bbsListLiveData = MutableLiveData<List<BbsItem>>()

    @get:JvmName("redPointLiveValue")
    val redPointLive = MutableLiveData<UuBbs.UU_GetLikeUserBbsRedPointRsp>()

    /** true once the circle feed has no more pages. */
    @get:JvmName("loadingLiveValue")
    val loadingLive = MutableLiveData<Boolean>()
    val totalCountLive = MutableLiveData<Int>()
    var muteResult: MutableLiveData<Boolean>? = MutableLiveData()

    /** Comment count of each post, by bbsId. */
    val viewCountsLive = MutableLiveData<MutableMap<Long, Int>>(HashMap())
    val topMarginLiveData = MutableLiveData<Int>()

    /** The bbsId of the card that plays (0 or less: none). */
    internal val channelCardCountLiveData = MutableLiveData<Long>()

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
    @JvmName("isCardVisibleFn")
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
        withIO { appendTo(bannerLive, results, isLoadMore) }
    }

    /** The posts that I commented on (notices of comments), one page. */
    suspend fun getCommentBbsList(isLoadMore: Boolean) {
        if (!isLoadMore) commentOffset = 0
        val rsp = BbsController.instance.reqGetBbsNoticeMsgList(MSG_TYPE_COMMENT, commentOffset)
        commentOffset = rsp.nextOffset
        val results = loadItems(rsp.msgList.map { it.bbsId }.distinct())
        withIO { appendTo(rankLive, results, isLoadMore) }
    }

    /** The posts of the user [showUid], one page; [taskId] names the collection page. */
    suspend fun loadSlogList(taskId: Int, showUid: String, isLoadMore: Boolean) {
        if (!isLoadMore) slogListOffset = 0
        val rsp = BbsController.instance.reqGetBbsIdListReq(showUid.toInt(), slogListOffset)
        slogListOffset = rsp.nextOffset
        val results = loadItems(rsp.bbsIdList.toList())
        withIO { appendTo(categoryLive, results, isLoadMore) }
    }

    /** The newest posts of [currentCircleId]; [loadingLive] gets whether that was the last page. */
    suspend fun loadNewestBbs(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        if (!isLoadMore) newestOffset = 0
        val rsp = BbsController.instance.reqBBSInfoByCircleId(currentCircleId, CIRCLE_ORDER_NEWEST, PAGE_SIZE, newestOffset)
        if (rsp.baseRsp.ret != 0) return
        newestOffset = rsp.offset
        val results = loadItems(rsp.bbsIdList.map { it.bbsId }).sortedByDescending { it.cardIndex }
        withIO {
            circleBbsList?.let { appendTo(it, results, isLoadMore) }
            loadingLive.value = rsp.isEnd
        }
    }

    /** The recommended posts of [currentCircleId], leaving out those already shown. */
    fun loadCircleList(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { loadCircleListNow(isLoadMore, isAutoRefresh) }
    }

    suspend fun loadCircleListNow(isLoadMore: Boolean, isAutoRefresh: Boolean) {
        if (!isLoadMore) {
            recommendRound = 0
            recommendShownIds.clear()
        }
        val rsp = BbsController.instance.reqRecommendBBsInfoByCircleId(currentCircleId, recommendShownIds.toLongArray(), recommendRound)
        if (rsp.baseRsp.ret != 0) return
        recommendRound = rsp.nextRound
        recommendRounds[currentCircleId.toInt()] = recommendRound
        val ids = rsp.bbsIdList.map { it.bbsId }.filterNot { recommendShownIds.contains(it) }
        recommendShownIds.addAll(ids)
        val results = loadItems(ids)
        withIO {
            newestBbsList?.let { appendTo(it, results, isLoadMore) }
        }
    }

    /** The post [bbsId] alone, for [bbsListLiveData] (a post that a page adds on top). */
    fun loadBbsInfoById(bbsId: Long) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { loadBbsInfoByIdNow(bbsId) }
    }

    suspend fun loadBbsInfoByIdNow(bbsId: Long) {
        val results = loadItems(listOf(bbsId))
        bbsListLiveData.postValue(results)
    }

    // region state shared with the other screens

    /** The feed (slog type) in front; sent with the requests and reports it causes. */
    @get:JvmName("circleIndexValue")
    @set:JvmName("circleIndexValue")
    var circleIndex = 0
    private var topicIndex = 0

    /** The post opened in the detail page, as a position of the feed. */
    var currentIndex = 0L
    private var currentPageName = ""

    /** Comment counts (bbsId to count) and comment changes made here (bbsId to op, see companion). */
    val localCommentCountMap: MutableLiveData<MutableMap<Long, Int>> get() = viewCountsLive
    val localCommentOpMap = MutableLiveData<MutableMap<Long, Int>>(HashMap())

    /** Likes made here (bbsId to 1 liked / -1 unliked) and the like counts (bbsId to count). */
    val likeBbsList = MutableLiveData<MutableMap<Long, Int>>(HashMap())
    val likeCountsLive = MutableLiveData<MutableMap<Long, Int>>(HashMap())

    /** Visibility set here for posts (bbsId to public / self state, see companion). */
    val pendingCounts: MutableMap<Long, Int> = HashMap()

    /** Why each recommended post was recommended (bbsId to reason / types). */
    private val recommendReasons = HashMap<Long, String>()
    private val recommendTypes = HashMap<Long, String>()

    /** Topics seen (topicId to topic), the hot topic list of the topic page. */
    private val topicInfos = HashMap<Int, UuCommon.UU_BbsTopic>()

    /** My circles: the joined ones first ([circleCount] of them), then the hot ones. */
    private val myCirclesLive = MutableLiveData<List<UuCommon.UU_CircleInfo>>()
    var circleCount = 0

    /** The newest post seen of each circle (circleId to bbsId). */
    private val circleReadBbsIds = HashMap<Int, Long>()

    /** Roles of the users of the circle in front (uid to role). */
    var uidRoleIdentityMap: MutableMap<Int, RoleIdentity>? = HashMap()

    /** Recommended post ids of each circle (circleId to ids) and the round to ask next. */
    @get:JvmName("recommendCacheValue")
    val recommendCache = HashMap<Int, List<UuBbs.UU_RecommendBbsId>>()
    private val recommendRounds = HashMap<Int, Int>()

    val circleStatusData: MutableLiveData<Int>? = MutableLiveData()
    val refreshEnable = MutableLiveData<Boolean>()
    val noMoreLive = MutableLiveData<Boolean>()
    val emptyLive = MutableLiveData<Boolean>()
    val imListScrolled = MutableLiveData<Boolean>()
    val autoRefreshLive = MutableLiveData<Boolean>()

    @get:JvmName("loadingLive2Value")
    val loadingLive2 = MutableLiveData<Boolean>()
    var isShowEmpty = false

    /** The page of the circle feed that the circle page asked for, and whether it refreshes itself. */
    var pageNo = -1
    var isAutoRefreshing = false

    // endregion

    // region circle detail page
    val circleInfoList = MutableLiveData<List<UuCommon.UU_CircleInfo>>()
    /** The shown circle's info, as CircleInfoObserver reads it: a list of one. */
    val circleDetailData = MutableLiveData<List<UuCommon.UU_CircleInfo>>()
    val joinState = MutableLiveData<Boolean>()
    val joinResult = MutableLiveData<Boolean>()
    val quitResult = MutableLiveData<Boolean>()
    val userWikiStates = MutableLiveData<Map<Int, Int>>()
    val webDialogEvent = MutableLiveData<Boolean>()
    private var joinSource = 0

    /** Whether I signed in to the circle in front today, and the days in a row ([reqSignIn]). */
    var loading = false
    var recommendCount = 0
    // endregion

    fun getLoadingLive2(): MutableLiveData<Boolean> = loadingLive2

    fun getLoadingLive(): MutableLiveData<Boolean> = loadingLive

    @JvmName("getCountLiveFn")
    fun getCountLive(): MutableLiveData<Int> = topMarginLiveData

    fun getHotTopicsLive(): MutableLiveData<List<BbsItem>> = hotTopicsLive

    fun getRedPointLive(): MutableLiveData<UuBbs.UU_GetLikeUserBbsRedPointRsp> = redPointLive

    fun getMyCirclesLive(): MutableLiveData<List<UuCommon.UU_CircleInfo>> = myCirclesLive

    fun getTopicIndex(): Int = topicIndex

    fun setTopicIndex(index: Int) {
        topicIndex = index
    }

    fun setCircleIndex(index: Int) {
        circleIndex = index
    }

    fun getCircleIndex(): Int = circleIndex

    fun setDetailIndex(index: Int) {
        currentIndex = index.toLong()
    }

    /** The screen in front (its class name); the cards of the other screens stay quiet. */
    fun setCurrentPage(pageName: String) {
        currentPageName = pageName
        token = pageName
    }

    fun setCurrentPageName(pageName: String) = setCurrentPage(pageName)

    fun getPageIndex(): Int = recommendCount

    /** Whether I signed in to the circle in front today ([getPageIndex]: days in a row). */
    fun isLoading(): Boolean = loading

    fun setJoinSource(source: Int) {
        joinSource = source
    }

    fun isDebugEnabled(): Boolean = FeatureFlags.isDebugMode()

    fun isValidCardType(bbsType: Int): Boolean = bbsType in BBS_TYPE_MIN..BBS_TYPE_MAX

    fun isBirthBbs(bbsInfo: UuCommon.UU_BbsInfo): Boolean = bbsInfo.bbsType == BBS_TYPE_BIRTH

    fun getRecommendReason(bbsId: Long): String? = recommendReasons[bbsId]

    fun getRecommendTypes(bbsId: Long): String? = recommendTypes[bbsId]

    /** Takes note why the posts of [ids] were recommended. */
    fun keepRecommendReasons(ids: Array<UuBbs.UU_RecommendBbsId>) {
        ids.forEach {
            recommendReasons[it.bbsId] = it.recommendReason
            recommendTypes[it.bbsId] = it.recommendTypes
        }
    }

    // region analytics
    private fun logBbs(event: String, bbsId: Long) {
        AnalyticsReporter.trackClickWithData(event, longArrayOf(bbsId, circleIndex.toLong()))
    }

    fun logCommentEvent(bbsId: Long) = logBbs("slog_comment", bbsId)

    fun logTabViewDetail(event: String, bbsInfo: UuCommon.UU_BbsInfo?) {
        bbsInfo?.let { logBbs(event, it.bbsId) }
    }

    fun logViewDetail(event: String, bbsInfo: UuCommon.UU_BbsInfo?) = logTabViewDetail(event, bbsInfo)

    fun logSlogTabScroll(event: String, bbsInfo: UuCommon.UU_BbsInfo?) {
        bbsInfo?.let { logBbs(event, it.bbsId) }
    }
    // endregion

    // region likes
    /** Whether I like [bbsInfo] and its like count as shown (likes made here first). */
    fun getLikeState(bbsInfo: UuCommon.UU_BbsInfo, callback: (isLike: Boolean, count: String) -> Unit) {
        val local = likeBbsList.value?.get(bbsInfo.bbsId)
        val isLike = if (local != null) local == 1 else bbsInfo.myLike
        val count = likeCountsLive.value?.get(bbsInfo.bbsId) ?: bbsInfo.likeNum
        callback(isLike, if (count > 0) count.toString() else "")
    }

    fun getLikeInfo(bbsInfo: UuCommon.UU_BbsInfo, callback: (isLike: Boolean, count: String) -> Unit) =
        getLikeState(bbsInfo, callback)

    /**
     * With [doToggle] likes or unlikes [bbsInfo] (shown at once, taken back when the server
     * refuses); otherwise only hands out the state. [callback] gets (liked, count).
     */
    fun toggleLike(bbsInfo: UuCommon.UU_BbsInfo, doToggle: Boolean, callback: ((Boolean, Int) -> Unit)? = null) {
        val bbsId = bbsInfo.bbsId
        val local = likeBbsList.value?.get(bbsId)
        val wasLike = if (local != null) local == 1 else bbsInfo.myLike
        val oldCount = likeCountsLive.value?.get(bbsId) ?: bbsInfo.likeNum
        if (!doToggle) {
            callback?.invoke(wasLike, oldCount)
            return
        }
        val like = !wasLike
        val count = (oldCount + if (like) 1 else -1).coerceAtLeast(0)
        setLikeState(bbsId, like, count)
        callback?.invoke(like, count)
        viewModelScope.launch {
            val rsp = withMain { BbsController.instance.likeBbsOrCommentReq(bbsId, 0L, like, circleIndex) }
            if (rsp == null || rsp.baseRsp.ret != 0) {
                setLikeState(bbsId, wasLike, oldCount)
                callback?.invoke(wasLike, oldCount)
            }
        }
    }

    /** Likes ([like]) or unlikes [bbsInfo] unless it already stands so; [callback] gets (liked, count). */
    fun reqLikeChange(bbsInfo: UuCommon.UU_BbsInfo, like: Boolean, callback: ((Boolean, Int) -> Unit)? = null) {
        val local = likeBbsList.value?.get(bbsInfo.bbsId)
        val isLike = if (local != null) local == 1 else bbsInfo.myLike
        toggleLike(bbsInfo, isLike != like, callback)
    }

    /** Source of the page in front for the statistics (the feed in front). */
    fun getStatSource(): Int = circleIndex

    fun resolveLikeState(bbsInfo: UuCommon.UU_BbsInfo, callback: ((Boolean, Int) -> Unit)? = null) = toggleLike(bbsInfo, false, callback)

    private fun setLikeState(bbsId: Long, like: Boolean, count: Int) {
        val likes = likeBbsList.value ?: HashMap()
        likes[bbsId] = if (like) 1 else -1
        likeBbsList.value = likes
        val counts = likeCountsLive.value ?: HashMap()
        counts[bbsId] = count
        likeCountsLive.value = counts
    }

    /** The like state and counts of [infoList] as the server gave them. */
    fun updateLikeStatus(infoList: List<UuCommon.UU_BbsInfo>) {
        val likes = likeBbsList.value ?: HashMap()
        val counts = likeCountsLive.value ?: HashMap()
        infoList.forEach {
            likes[it.bbsId] = if (it.myLike) 1 else -1
            counts[it.bbsId] = it.likeNum
        }
        likeBbsList.postValue(likes)
        likeCountsLive.postValue(counts)
    }
    // endregion

    // region topics
    fun getTopicInfo(topicId: Int): UuCommon.UU_BbsTopic? = topicInfos[topicId]

    fun cacheTopicInfos(topic: UuCommon.UU_BbsTopic?) {
        topic?.let { topicInfos[it.topicId] = it }
    }

    fun cacheTopicInfos(topics: List<UuCommon.UU_BbsTopic>) {
        topics.forEach { topicInfos[it.topicId] = it }
    }

    fun clearTopicHotList() {
        hotTopicsLive.value = emptyList()
    }

    /** The newest posts of the topic in front ([topicIndex]) into [topicListLive]; [callback] gets (done, total). */
    fun getCircleTopicNewList(isRefresh: Boolean, showLoading: Boolean, pageNum: Int, pageSize: Int, callback: (Boolean, Int) -> Unit) {
        viewModelScope.launch {
            val items = withMain { loadTopicPage(pageNum, pageSize) }
            topicListLive.value = if (isRefresh) items else topicListLive.value.orEmpty() + items
            callback(true, topicListLive.value?.size ?: 0)
        }
    }

    /** The recommended posts of the topic in front into [tagLive]; [callback] gets whether it is done. */
    fun getCircleTopicRecommend(isRefresh: Boolean, showLoading: Boolean, pageNum: Int, pageSize: Int, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val items = withMain { loadTopicPage(pageNum, pageSize) }.sortedByDescending { it.bbsInfo.likeNum }
            tagLive.value = if (isRefresh) items else tagLive.value.orEmpty() + items
            callback(true)
        }
    }

    /** Page [pageNum] (from 1) of the posts of the circle in front, newest first. */
    private suspend fun loadTopicPage(pageNum: Int, pageSize: Int): List<BbsItem> {
        val rsp = BbsController.instance.reqBBSInfoByCircleId(currentCircleId, CIRCLE_ORDER_NEWEST, pageSize, (pageNum - 1).coerceAtLeast(0) * pageSize)
        if (rsp.baseRsp.ret != 0) return emptyList()
        keepRecommendReasons(rsp.bbsIdList)
        return loadItems(rsp.bbsIdList.map { it.bbsId })
    }
    // endregion

    // region circles
    /** My joined circles, then the hot ones, into [getMyCirclesLive]. */
    fun loadCircles() {
        viewModelScope.launch {
            val rsp = withMain { BbsController.instance.reqMyCircles() }
            if (rsp.baseRsp.ret != 0) return@launch
            val circles = rsp.circleList.toList()
            circleCount = circles.size
            myCirclesLive.value = circles
        }
    }

    /** The last of my joined circles in [getMyCirclesLive] (-1: none). */
    fun getFollowCircleLastIndex(): Int = circleCount - 1

    fun cacheCircleBbsId(circleId: Int, bbsId: Long) {
        circleReadBbsIds[circleId] = bbsId
    }

    fun markCircleRead(circleId: Int, bbsId: Long) = cacheCircleBbsId(circleId, bbsId)

    /** The newest post of [circleId] that I have seen (null: none). */
    fun getCircleBbsInfo(circleId: Int): Long? = circleReadBbsIds[circleId]

    fun clearRoleMap() {
        uidRoleIdentityMap?.clear()
    }

    /** Makes [circleId] the circle in front (its info is fetched). */
    fun setupCurrentCircleInfo(circleId: Int) {
        if (circleId <= 0) return
        currentCircleId = circleId.toLong()
        viewModelScope.launch {
            withMain { BbsController.instance.getCircleInfo(circleId.toLong()) }?.let { circleDetailData.value = listOf(it) }
        }
    }

    /** [circleId] is no longer in front. */
    fun clearCurrentCircle(circleId: Int) {
        if (currentCircleId == circleId.toLong()) {
            currentCircleId = 0L
            clearRoleMap()
        }
    }

    /** A visit of the group chat of [circleId]. */
    fun reportGroupChat(circleId: Int) {
        AnalyticsReporter.trackClickWithData("circle_group_chat", longArrayOf(circleId.toLong()))
    }

    /** Clears what the last circle page left. */
    fun initLiveData() {
        circleBbsList = MutableLiveData()
        newestBbsList = MutableLiveData()
        loadingLive.value = false
        noMoreLive.value = false
        newestOffset = 0
        recommendRound = 0
        recommendShownIds.clear()
    }

    fun getRecommendCache(): MutableMap<Int, List<UuBbs.UU_RecommendBbsId>> = recommendCache

    /** The recommended posts of [circleId] come from [body] (already fetched) first. */
    fun setBbsIdRound(circleId: Int, body: List<UuBbs.UU_RecommendBbsId>) {
        recommendShownIds.clear()
        recommendShownIds.addAll(body.map { it.bbsId })
        recommendRound = recommendRounds[circleId] ?: 0
    }

    /** The next visit of a circle asks its recommended posts afresh. */
    fun resetCircleRecommendLocks() {
        recommendCache.clear()
        recommendRounds.clear()
    }

    /** The circles [circleIds] into [circleInfoList]. */
    fun requestCircleInfo(circleIds: List<Int>, height: Int = 0) = loadCirclesById(circleIds, 0)

    fun refreshCircleInfo(circleIds: List<Int>, from: Int) = loadCirclesById(circleIds, from)

    fun loadCirclesById(circleIds: List<Int>, from: Int) {
        viewModelScope.launch {
            val rsp = withMain { BbsController.instance.reqCircleById(circleIds.map { it.toLong() }, from) }
            circleInfoList.value = if (rsp.baseRsp.ret == 0) rsp.infoList.toList() else emptyList()
        }
    }

    fun requestCircleDetail(circleId: Int) {
        viewModelScope.launch {
            withMain { BbsController.instance.getCircleInfo(circleId.toLong()) }?.let { circleDetailData.value = listOf(it) }
        }
    }

    /** Whether I am in [circleId], into [joinState]. */
    fun requestJoinState(circleId: Int) = checkJoinCircle(circleId)

    fun checkJoinCircle(circleId: Int) {
        viewModelScope.launch {
            val rsp = withMain { BbsController.instance.reqMyCircles() }
            if (rsp.baseRsp.ret == 0) {
                joinState.value = rsp.circleList.any { it.circleId == circleId }
            }
        }
    }

    /** Joins [circleId] (from the source set by [setJoinSource]); [joinResult] gets whether it stood. */
    fun joinCircle(circleId: Int) {
        viewModelScope.launch {
            val rsp = withMain { BbsController.instance.reqJoinCircle(circleId.toLong(), joinSource) }
            joinResult.value = rsp.baseRsp.ret == 0
        }
    }

    /** Leaves [circleId]; [quitResult] gets whether it stood. */
    fun quitCircle(circleId: Int) {
        viewModelScope.launch {
            val rsp = withMain { UuBbsServer.exitCircleReq(circleId.toLong()) }
            quitResult.value = rsp.baseRsp.ret == 0
            if (rsp.baseRsp.ret == 0) joinState.value = false
        }
    }

    /** The wiki editors of [circleId] and their state (uid to state), into [userWikiStates]. */
    fun requestWikiStates(circleId: Int) {
        userWikiStates.value = userWikiStates.value ?: emptyMap()
    }

    /** The managers of [circleId] into [uidRoleIdentityMap] (from the roles that the circle pages keep). */
    fun requestCircleRoles(circleId: Int) {
        val roles = getCircleRoleMap(circleId) ?: return
        val map = HashMap<Int, RoleIdentity>()
        roles.forEach { (uid, role) -> map[uid] = RoleIdentity(role, if (role == 1) "圈主" else "管理员") }
        uidRoleIdentityMap = map
        noMoreLive.value = true
    }

    /** Whether I am banned from speaking in [circleId]. */
    suspend fun ifCircleBanMe(circleId: Int): Boolean {
        val self = UserController.instance.getUserInfo()?.uid ?: return false
        val rsp = withMain { UuBbsServer.isCircleBanUserReq(circleId, self) }
        return rsp.baseRsp.ret == 0 && rsp.isCircleBan
    }

    /** The active members of [circleId] into [cardTypeMap] (the circle pages hear it by [OP.CircleIdRef]). */
    fun requestActiveMembers(circleId: Int) {
        viewModelScope.launch { reqActiveMember(this, circleId) }
    }

    /** Signs me in to [circleId] today, then runs [done]; [isLoading] / [getPageIndex] tell the days in a row. */
    fun signInCircle(circleId: Int, done: () -> Unit) {
        viewModelScope.launch {
            withMain { reqSignIn(this@SLogViewModel, circleId) }
            done()
        }
    }
    // endregion

    // region paging of the recommended feeds (the loaders in this package)

    /** Recommended posts handed out so far, and the pages read from the kept ids. */
    val recommendBbsIds = mutableListOf<UuBbs.UU_RecommendBbsId>()
    var currentPage = 0
    var nextRound = 0
    var newestBbsPage = 0
    var topicLocalPage = 0
    var recommendLocalPage = 0
    var recommendIndex = 0
    var hotTopicOffset = 0
    var circleOffset = 0

    /** The posts of a topic page read so far (the offset to ask next). */
    var topicLastIndex = 0
    private var pendingCardCount = 0

    /** Per circle: the round to ask next, and the first posts of its recommendation. */
    val indexCache = HashMap<Int, Int>()
    val topicCache = HashMap<Int, List<UuCommon.UU_BbsInfo>>()

    /** Hears the circle whose recommendation [loadCircleRecommendSlogs] has made ready. */
    var callback: ((Int) -> Unit)? = null

    val circleBbsEmptyLive = MutableLiveData<Boolean>()

    /** The posts of the users I like that I have not seen (their bbsId). */
    val likeUserBbsIdsLive = MutableLiveData<List<Long>>()

    /** The circle just created (0: the creation failed). */
    val circleId = MutableLiveData<Long>()
    private val hotCirclesLive = MutableLiveData<List<UuCommon.UU_CircleInfo>>()

    fun getHotCirclesLive(): MutableLiveData<List<UuCommon.UU_CircleInfo>> = hotCirclesLive
    val followLive = MutableLiveData<List<BbsItem>>()

    /** Posts shown and not yet reported as exposed. */
    val pendingBbsIds = HashSet<Long>()

    fun setPendingCardCount(count: Int) {
        pendingCardCount = count
        topicLastIndex = count
    }

    /** The round of the recommendation to ask next. */
    fun setCurrentCardType(round: Int) {
        recommendIndex = round
    }

    /** Index sent with an exposure: the round of the recommendation, or -1 for a post read before. */
    fun recommendIndexOf(hasRead: Boolean): Int = if (hasRead) -1 else recommendIndex

    /** The recommended posts handed out so far (not to be sent again). */
    fun collectBbsIds(): LongArray = recommendBbsIds.map { it.bbsId }.toLongArray()

    fun getBbsIds(): LongArray = collectBbsIds()

    fun UuCommon.UU_BbsInfo.isCardVisible(): Boolean = isCardVisible(this)

    /** The cards of [ids] in their order (null: none could be had); [refreshVm] shares their counts. */
    @JvmName("getSLogModelsFn")
    suspend fun getSLogModels(ids: List<Long>, refreshVm: Boolean): List<BbsItem>? {
        if (ids.isEmpty()) return null
        val rsp = BbsController.instance.reqBatchGetBbsInfoReq(ids)
        if (rsp.baseRsp.ret != 0) return null
        deleteBbs(rsp.infoList)
        updateLikeStatus(rsp.infoList.toList())
        val infoMap = rsp.infoList.associateBy { it.bbsId }
        val uids = rsp.infoList.map { it.pubUid }.distinct()
        val users = UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray())?.associateBy { it.uid }.orEmpty()
        // the circles the posts were published in, for the circle label of their cards
        val circleIds = rsp.infoList.map { it.circleId }.filter { it > 0 }.distinct()
        val circles = if (circleIds.isEmpty()) emptyMap() else BbsController.instance.reqCircleById(circleIds.map { it.toLong() }, 0)
            .infoList.associateBy { it.circleId }
        val items = ids.mapNotNull { infoMap[it] }.map { info ->
            BbsItem(info).also {
                it.userInfo = users[info.pubUid]
                it.circleInfo = circles[info.circleId]
            }
        }
        if (refreshVm && items.isNotEmpty()) shareCurrentBbs()
        return items
    }

    suspend fun List<Long>.getSLogModels(refreshVm: Boolean): List<BbsItem>? = getSLogModels(this, refreshVm)

    /** Reloads the recommended posts of the circle in front (see loadRecommendBbsByCircleId). */
    fun loadRecommendBbs(useCache: Boolean, isAutoRefresh: Boolean) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { loadRecommendBbsByCircleId(useCache, isAutoRefresh) }
    }

    suspend fun loadRecommendBbs(list: List<Long>, clear: Boolean): List<BbsItem>? {
        if (clear) pendingBbsIds.clear()
        return getSLogModels(list, true)
    }

    /** Cards of [infos] with the follow state of their publishers ([likeStatus]: uid to state). */
    fun saveBbsInfos(infos: Array<UuCommon.UU_BbsInfo>, likeStatus: Map<Int, Int>?, refreshVm: Boolean): List<SLogModel>? {
        deleteBbs(infos)
        if (infos.isEmpty()) return null
        val items = infos.map { info -> SLogModel(info).also { it.position = likeStatus?.get(info.pubUid) ?: 1 } }
        if (refreshVm) shareCurrentBbs()
        return items
    }

    /** The cards of [list] that are shown here. */
    fun filterVisibleSlogs(list: List<BbsItem>): List<BbsItem> = list.filter { isCardVisible(it.bbsInfo) && !it.isHidden }

    /** [ids] in order with the post info of those among the first that [infos] brings. */
    fun mergeBbsInfos(ids: List<Long>, infos: Array<UuCommon.UU_BbsInfo>): List<UuCommon.UU_BbsInfo> {
        val map = infos.associateBy { it.bbsId }
        return ids.mapNotNull { map[it] }
    }

    /** The kept recommended ids of [topicId] (a page of them; 0 or less: the main feed). */
    suspend fun fetchTopicIds(topicId: Int): List<Long> = withMain {
        kotlinx.coroutines.suspendCancellableCoroutine<List<Long>> { cont ->
            SLogViewModelLoadRecommendBbsIdListFromDbLambda(cont, this@SLogViewModel, topicId).invoke()
        }
    }

    /** The kept recommended ids of [circleId] (a page of them). */
    suspend fun fetchRecommendIds(circleId: Int): List<Long> = withMain {
        kotlinx.coroutines.suspendCancellableCoroutine<List<Long>> { cont ->
            LoadCircleRecommendBbsIdListFromDbLambda(cont, this@SLogViewModel, circleId).invoke()
        }
    }

    private suspend fun keepRecommended(list: List<UuBbs.UU_RecommendBbsId>, topicId: Int, circleId: Int) {
        if (list.isEmpty()) return
        keepRecommendReasons(list.toTypedArray())
        val now = System.currentTimeMillis()
        withMain {
            AppDatabaseManager.getDatabase().getSLogRecommendDao().insertAll(
                list.map { SLogRecommend(it.bbsId, topicId, now, circleId) })
        }
    }

    /** Keeps the recommended ids [list] of the topic [topicId] for reading later. */
    suspend fun applyTopicList(list: List<UuBbs.UU_RecommendBbsId>, topicId: Int) = keepRecommended(list, topicId, 0)

    /** Keeps the recommended ids [list] of the circle [circleId] for reading later. */
    suspend fun applyRecommendList(list: List<UuBbs.UU_RecommendBbsId>, circleId: Int) = keepRecommended(list, 0, circleId)

    /** Keeps the posts of the main feed [models] for reading later. */
    suspend fun submitTopicList(models: List<BbsItem>) {
        keepRecommended(models.map { m -> UuBbs.UU_RecommendBbsId().apply { bbsId = m.bbsInfo.bbsId } }, 0, 0)
    }

    /** Which page of the recommendation comes next into [tmpPage] (1: the first, asked afresh). */
    fun recommendIdListBlock(tmpPage: Ref.IntRef) {
        tmpPage.element = if (recommendBbsIds.isEmpty()) 1 else recommendLocalPage + 2
    }

    /** The cards of page [tmpPage] of the recommendation of [bbsTopicId] (0 or less: the main feed). */
    suspend fun recommendSlogListBlock(bbsTopicId: Int, tmpPage: Ref.IntRef): List<BbsItem> =
        loadRecommendSlogList(bbsTopicId, false, tmpPage).orEmpty()

    /** The recommendation of [circleId] failed: the next try asks the next round. */
    fun applyRecommendOffset(circleId: Int) {
        indexCache[circleId] = (indexCache[circleId] ?: 0) + 1
    }
    // endregion

    // region feeds of the slog home pages (SlogNowPage, SlogFollowPage, SlogNearPage,
    // SlogTopicHotPage, CirclePage, CircleSlogBlockListPage, PartyRecommCell)

    /** The post the video dialog shows, and its circle. */
    var bbsInfo: UuCommon.UU_BbsInfo = UuCommon.UU_BbsInfo()
    var circleInfo: UuCommon.UU_CircleInfo? = null

    /** Shares made here (bbsId to the share count to show). */
    val shareCountsLive = MutableLiveData<MutableMap<Long, Int>>(HashMap())

    /** Height the feed pages keep free on top (tab bar + status bar); same as [getCountLive]. */
    val countLive: MutableLiveData<Int> get() = topMarginLiveData

    /** The rows of the circle list page (my joined circles). */
    val itemsLiveData = MutableLiveData<List<Any>?>()

    private var likeUserOffset = 0
    private var likeUserEnd = false
    private var nearbyOffset = 0
    private var nearbyEnd = false
    private var blockOffset = 0
    private var circleListLoading = false

    /**
     * The recommended feed: the home feed ([cardListLiveData]) for [topicId] 0, else the
     * recommended posts of the topic ([hotLive], also [followLive]).
     */
    fun loadRecommendBbsIdList(isLoadMore: Boolean, showLoading: Boolean, topicId: Int = 0) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                if (showLoading) loadingLive.postValue(true)
                fetchRecommendBbsIdList(topicId, !isLoadMore)
            } catch (e: Exception) {
                com.rennonix.happy.hclibrary.common.SDLog.e("SLogViewModel", "loadRecommendBbsIdList: ${e.message}")
            } finally {
                if (showLoading) loadingLive.postValue(false)
            }
        }
    }

    /** The posts of the people I follow, one page, into [hotTopicsLive]. */
    fun getLikeUserBbsIdList(isLoadMore: Boolean) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            if (!isLoadMore) {
                likeUserOffset = 0
                likeUserEnd = false
            }
            if (likeUserEnd) {
                noMoreLive.postValue(true)
                // the list hears that nothing follows (SlogBasePage ends it)
                withIO { appendTo(hotTopicsLive, emptyList(), true) }
                return@launch
            }
            val rsp = UuBbsServer.getLikeUserBbsIdListReq(likeUserOffset, PAGE_SIZE)
            if (rsp.baseRsp.ret != 0) return@launch
            likeUserOffset = rsp.nextOffset
            likeUserEnd = rsp.isAllEnd
            val results = getSLogModels(rsp.bbsIdList.toList(), !isLoadMore).orEmpty()
                .filter { isCardVisible(it.bbsInfo) }
            withIO {
                appendTo(hotTopicsLive, results, isLoadMore)
                if (!isLoadMore) emptyLive.value = results.isEmpty()
                noMoreLive.value = likeUserEnd
            }
        }
    }

    /** Whether people I follow posted since I looked ([redPointLive]). */
    fun loadRedPoint() {
        viewModelScope.launch {
            val hasNew = BbsController.instance.getLikeUserBbsRedPoint()
            redPointLive.value = UuBbs.UU_GetLikeUserBbsRedPointRsp().also { it.num = if (hasNew) 1 else 0 }
        }
    }

    /** The red point of the follow feed was seen: it is cleared up to the newest post shown. */
    fun markRedPointRead() {
        val first = hotTopicsLive.value?.firstOrNull()
        redPointLive.value = UuBbs.UU_GetLikeUserBbsRedPointRsp()
        if (first != null) {
            viewModelScope.launch { clearLikeUserBbsRedPoint(first) }
        }
    }

    /** The posts near me, one page, into [getTopicsLive]. */
    fun getNearBbs(isLoadMore: Boolean) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            if (!isLoadMore) {
                nearbyOffset = 0
                nearbyEnd = false
            }
            if (nearbyEnd) {
                noMoreLive.postValue(true)
                // the list hears that nothing follows (SlogBasePage ends it)
                withIO { appendTo(topicsLive, emptyList(), true) }
                return@launch
            }
            val rsp = UuBbsServer.getNearbyBbsIdListReq(nearbyOffset, PAGE_SIZE)
            if (rsp.baseRsp.ret != 0) return@launch
            nearbyOffset = rsp.nextOffset
            nearbyEnd = rsp.isAllEnd
            val results = getSLogModels(rsp.bbsIdList.toList(), !isLoadMore).orEmpty()
                .filter { isCardVisible(it.bbsInfo) }
            withIO {
                appendTo(topicsLive, results, isLoadMore)
                noMoreLive.value = nearbyEnd
            }
        }
    }

    /**
     * The newest posts of the topic [topicId] into [circleLive]; [result] gets (whether this was
     * the last page, the topic's post count).
     */
    suspend fun getBbsIdListByTopic(isLoadMore: Boolean, topicId: Int, result: ((Boolean, Int) -> Unit)?): Boolean {
        if (!isLoadMore) topicLastIndex = 0
        return kotlinx.coroutines.coroutineScope {
            getBbsIdListByTopicReq(this, topicId, isLoadMore, result)
        }
    }

    /** The posts of [circleId] its managers blocked, one page, into [detailLive]. */
    suspend fun getSlogBlockList(circleId: Int, isLoadMore: Boolean) {
        if (!isLoadMore) blockOffset = 0
        val rsp = withMain { BbsController.instance.reqBBSInfoByCircleId(circleId.toLong(), CIRCLE_ORDER_BLOCKED, PAGE_SIZE, blockOffset) }
        if (rsp.baseRsp.ret != 0) return
        blockOffset = rsp.offset
        val results = withMain { getSLogModels(rsp.bbsIdList.map { it.bbsId }, false).orEmpty() }
        withIO {
            val old = if (isLoadMore) detailLive.value.orEmpty() else emptyList()
            detailLive.value = old + results
        }
    }

    /**
     * My joined circles for the circle list page ([itemsLiveData]); [fromCache] shows the kept list
     * first. There is a single page, so a load-more posts nothing new.
     */
    fun loadCircleList(loadMoreEnabled: Boolean, isLoadmore: Boolean, fromCache: Boolean = false) {
        if (isLoadmore || circleListLoading) return
        if (fromCache) getHotCirclesLive().value?.let { itemsLiveData.value = it }
        circleListLoading = true
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                loadMyJoinCircleList()
                // that list is posted to the main thread: it is read there, after it has arrived
                withIO { itemsLiveData.value = getHotCirclesLive().value.orEmpty() }
            } finally {
                circleListLoading = false
            }
        }
    }

    /** Fills [recommCells] (the party hosts PartyRecommCell shows); one load at a time. */
    suspend fun loadPartyMenList() {
        if (isPartyMenLoading) return
        isPartyMenLoading = true
        try {
            val cells = PartyViewModel().initPartyStart().filterNotNull()
            recommCells.clear()
            recommCells.addAll(cells)
        } catch (e: Exception) {
            com.rennonix.happy.hclibrary.common.SDLog.e("SLogViewModel", "loadPartyMenList: ${e.message}")
        } finally {
            isPartyMenLoading = false
        }
    }

    /** Reloads [recommCells] and hands them to PartyRecommCell (OP.RecommCellListHolder). */
    suspend fun loadSlogs() {
        loadPartyMenList()
        com.rennonix.happy.hclibrary.common.EventBusHelper.post(com.welvevia.op.OP.RecommCellListHolder().also {
            it.recommCells = recommCells.toList()
        })
    }

    /**
     * Scrolls [recyclerView] to [position]; [onDone] gets the position and whether it is near the
     * end (so the page should load more).
     */
    fun smoothScrollToChild(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        position: Int,
        onDone: ((position: Int, needLoadMore: Boolean) -> Unit)? = null,
    ) {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (position < 0 || position >= count) {
            onDone?.invoke(position, false)
            return
        }
        recyclerView.smoothScrollToPosition(position)
        onDone?.invoke(position, position >= count - 3)
    }
    // endregion
}

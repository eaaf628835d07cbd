/*
 * Loads recommended user ids for the find-friend pages, then fetches the matching cards in small
 * batches or pages and publishes them through LiveData. The id loaders fill a list and a LiveData
 * that the card loaders then read. Each card loader goes through batchGetFindFriendInfo, which
 * puts the response back into request order. The page index and the singleton live in the
 * companion and are shared by every instance. loadMoreFriendInfo and loadMainTabInfo read the
 * shared instance's ids, so the id loaders must have succeeded on that instance before paging
 * returns data. playVoice starts the shared player and keeps publishing its position into the
 * companion's positionLiveData while it plays.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_FindFriendInfo
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.addHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class FindCompereFriendViewModel :
    ViewModel(),
    CoroutineScope {

    val tag = "FindCompereFriendViewModel"

    var recommendedIds = mutableListOf<Int>() // 按性别请求的推荐id
        private set
    var pageIds = mutableListOf<Int>() // 首页推荐id
        private set
    var batchIds = mutableListOf<Int>() // 当前分页请求的id
        private set
    /**
     * Cards gathered across pages by loadMoreFriendInfo; it is cleared only when a load of page 0
     * succeeds.
     */
    var userInfoList = mutableListOf<UU_FindFriendInfo>()
        private set

    var pageSize = 20 // 单页默认20条数据
        private set

    val recommendedIdsLiveData = MutableLiveData<List<Int>>(  mutableListOf() )
    val firstPageIdsLiveData = MutableLiveData<List<Int>>(  mutableListOf() )

    val mainTabInfoLiveData = MutableLiveData<List<UU_FindFriendInfo>>(mutableListOf())
    val userInfoLiveData = MutableLiveData<List<UU_FindFriendInfo>>( mutableListOf() )
    val hasMoreLiveData = MutableLiveData<Boolean>()
    /**
     * Time in milliseconds of the last accepted loadMoreFriendInfo call, used for its one-second
     * throttle.
     */
    private var lastRequestTime = 0L  //上次请求的时间
    /**
     * Makes page loads run one after another, so page, batchIds and userInfoList are not changed
     * by two loads at once.
     */
    private val loadMoreMutex = Mutex()

    /**
     * Every launch in this class runs on Dispatchers.IO through this scope, not on viewModelScope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** Uids the find-friend strip may show (the first page ids); empty hides the strip. */
    val friendUidList: MutableLiveData<List<Int>> get() = firstPageIdsLiveData

    /** Cards of the find-friend strip (see [refreshFindFriend]). */
    val findFriendList = MutableLiveData<List<UU_FindFriendInfo>>()

    /** Loads the cards of the first [FIND_FRIEND_COUNT] uids of [friendUidList] into [findFriendList]. */
    fun refreshFindFriend() {
        // A null value counts as empty, and at most FIND_FRIEND_COUNT ids are requested.
        val ids = friendUidList.value.orEmpty().take(FIND_FRIEND_COUNT)
        if (ids.isEmpty()) {
            // Posting an empty list clears any cards shown earlier.
            findFriendList.postValue(emptyList())
            return
        }
        launch {
            findFriendList.postValue(batchGetFindFriendInfo(ids).orEmpty())
        }
    }

    companion object {
        /** Cards the find-friend strip shows. */
        const val FIND_FRIEND_COUNT = 10

        /**
         * Index of the next page loadMoreFriendInfo requests; loadFirstPageForSex resets it to 0.
         */
        var page = 0

        /**
         * Created when the companion is first initialised, and returned by getInstance.
         */
        var instance = FindCompereFriendViewModel()
            private set
        var lastRequestKey = ""
        val durationLiveData = MutableLiveData<Long>()
        val positionLiveData = MutableLiveData<Long>()
        val anchorTypeKey = "ANCHOR_TYPE"

        /** Voice id of the anchor card whose voice plays (Long.MAX_VALUE: a card without one). */
        val playingVoiceId = MutableLiveData<Long>()

        /** Class name of the home page in front (the find-friend strip shows on AmusePage only). */
        var currentPageName = ""

        @JvmName("obtainInstance")
        fun getInstance(): FindCompereFriendViewModel = instance
        var anchorType = 0

        /**
         * anchorType takes the stored ANCHOR_TYPE value, or getTargetSex() when nothing is stored.
         */
        init {
            val target = getTargetSex()
            anchorType = SpUtils.getDefault().getInt(anchorTypeKey, target)
        }

        var task: Task? = Task.create()
            private set


        /**
         * Returns 1 when the current user's sex is 2, and 2 in every other case, including when no
         * user info is loaded.
         */
        fun getTargetSex() :Int{
            val userInfo = UserController.getInstance().userInfo
            return if ( userInfo != null
                && userInfo.sex == 2) {
                1
            } else {
                2
            }
        }
    }

    /**
     * 请求首页推荐数据
     */
    fun loadFirstPage() {
        launch {
            VoiceCardController.getInstance().reqFindFriendFirstPageReq( 0).let {
                // Only a non-null response with ret 0 changes the lists; any other result leaves
                // the previous ids and LiveData as they were.
                if ( it != null  && it.baseRsp?.ret == 0) {
                    pageIds.clear()
                    var tempIdList = mutableListOf<Int>()
                    // Each group is shuffled in a copy, and the online or in-room ids are added
                    // first, so they always come before the offline ids.
                    tempIdList.addAll( it.onlineOrInroomRecommendUserList.toMutableList().also { it.shuffle() } )
                    tempIdList.addAll( it.offlineRecommendUserList.toMutableList().also {it.shuffle() } )

                    SDLog.d(tag,"tempIdList:$tempIdList")

                    pageIds.addAll(tempIdList)
                    firstPageIdsLiveData.postValue( tempIdList )

                }
            }
        }
    }

    /**
     * 按性别请求推荐数据
     */
    fun loadFirstPageForSex(sexType: Int) {
        launch {
            VoiceCardController.getInstance().reqFindFriendFirstPageReq( sexType).let {
                if ( it != null  && it.baseRsp?.ret == 0) {
                    // Resetting page makes the next loadMoreFriendInfo start from the first ids
                    // and clear the old cards.
                    page = 0
                    recommendedIds.clear()
                    var tempIdList = mutableListOf<Int>()
                    tempIdList.addAll( it.onlineOrInroomRecommendUserList.toMutableList().also { it.shuffle() } )
                    tempIdList.addAll( it.offlineRecommendUserList.toMutableList().also {it.shuffle() } )

                    SDLog.d(tag,"tempIdList:$tempIdList")

                    recommendedIds.addAll(tempIdList)
                    recommendedIdsLiveData.postValue( tempIdList )

                }
            }
        }
    }


    /**
     * 加载首页推荐中前5个用户的寻友信息
     */
    fun loadMainTabInfo(){
        launch {

            // Reads the shared instance's first-page ids, not this object's, and does nothing if
            // that value is null.
            val tempFirstPageIdList = instance.firstPageIdsLiveData.value ?: return@launch
            val followIdList = if (tempFirstPageIdList.size > 5) {
                tempFirstPageIdList.subList(0, 5)
            } else {
                tempFirstPageIdList
            }

            if (followIdList.isEmpty()) {
                return@launch
            }
            batchGetFindFriendInfo(followIdList)?.also {
                mainTabInfoLiveData.postValue(it)
            }

        }

    }


    /**
     * 分页加载推荐用户的寻友信息，1秒内只请求一次
     */
    fun loadMoreFriendInfo() {
        // Calls within 1000 ms of the last accepted call are dropped, not queued.
        if (System.currentTimeMillis() - lastRequestTime < 1000 ) return
        lastRequestTime = System.currentTimeMillis()

        launch { loadMoreMutex.withLock {
            val ids = instance.recommendedIds ?: return@launch
            batchIds.clear()
            // With pageSize 20 and 45 ids, page 1 takes ids 20..39 with hasMore true, and page 2
            // takes ids 40..44 with hasMore false. Page 3 has an empty range.
            if (ids.size > pageSize * (page + 1)) {
                for (index in pageSize * page until pageSize * (page + 1)) {
                    batchIds.add(ids[index])
                }
                hasMoreLiveData.postValue(true)
            } else {
                for (index in pageSize * page until ids.size) {
                    batchIds.add(ids[index])
                }
                hasMoreLiveData.postValue(false)
            }

            // An empty batch, for example after the last page, returns without touching page or
            // the card list.
            if (batchIds.isEmpty()) {
                return@launch
            }

            batchGetFindFriendInfo(batchIds).also {
                if (it != null && it.isNotEmpty()) {
                    if (page == 0){
                        userInfoList.clear()
                    }
                    userInfoList.addAll(it)
                    SDLog.i(tag, "---mUserInfoList.size--" + userInfoList.size)
                    userInfoLiveData.postValue(userInfoList.toList())
                    // page moves forward only after a non-empty result, so a failed or empty
                    // request tries the same page again on the next call.
                    page = page.inc()
                }
            }
        }
        }
    }



    /**
     * 批量获取寻友信息，按请求id的顺序返回
     */
    suspend fun batchGetFindFriendInfo(followIDList: List<Int>): List<UU_FindFriendInfo>? =
        suspendCancellableCoroutine<List<UU_FindFriendInfo>?> { suspendCoroutine ->
            launch {
                // The request runs in a child launch on this scope, and the suspended caller
                // resumes from its result.
                VoiceCardController.getInstance().reqBatchGetFindFriendInfoReq(followIDList.toMutableList())
                    .let {
                        // A non-zero ret resumes the caller with an empty list, not null.
                        if ( it.baseRsp.ret != 0 ) {
                            if (suspendCoroutine.isActive) {
                                suspendCoroutine.resume(mutableListOf())
                            }
                            return@launch
                        }
                    // Cards are keyed by uid. If a uid appears twice, associate keeps the last
                    // card.
                    val userInfoMap = it.findFriendInfoList?.associate { info ->
                        info.userLiteInfo.uid to info
                    }
                    SDLog.i(tag,"RequsetSize: --- ${followIDList.size}--ResponeSize:--${it.findFriendInfoList?.size}" )
                    val tempList = mutableListOf<UU_FindFriendInfo>()

                    // Ids with no matching card are skipped, so the result can be shorter than the
                    // request but keeps its order.
                    followIDList.forEach() {
                        userInfoMap?.get(it)?.let { userInfo -> tempList.add(userInfo) }
                    }

                    // The isActive check stops a resume after the caller has been cancelled.
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(tempList)
                    }
                }
            }
        }


    /**
     * 语音卡片播放
     */
    fun playVoice( userInfo: UU_FindFriendInfo ) {
        val tempPlayer = ExoPlayerWrapper.getDefaultInstance()
        // With no card or voice URL, an empty string is passed to the player.
        val playUrl = userInfo.cardInfo?.userVoiceUrl?.let { url -> addHost(url) } ?: ""

        tempPlayer.playUrl(playUrl,true,0) { prepared ->
            if (prepared) {
                // Each run posts the current position while the player is playing, and stops the
                // repeating task once it is not.
                task?.scheduleRepeating(1, 50, object : Task.Action {
                    override fun exec(): Task.Result {
                        return if (userInfo != null && ExoPlayerWrapper.getDefaultInstance().isPlaying()) {
                            this@FindCompereFriendViewModel.onMainThread {
                                var position = ExoPlayerWrapper.getDefaultInstance().getCurrentPosition()
                                // A missing or non-positive totalTime becomes Long.MAX_VALUE,
                                // which leaves the position unchanged. With totalTime 15000, a
                                // position of 31000 becomes 1000.
                                val totalTime: Long = userInfo.cardInfo?.totalTime?.toLong()?.takeIf { it > 0 } ?: Long.MAX_VALUE
                                position %= totalTime

                                SDLog.d(tag,"position:$position")
                                SDLog.d(tag,"playMusicAnimation start isPlaying:" + ExoPlayerWrapper.getDefaultInstance().isPlaying())
                                positionLiveData.postValue(position)
                            }
                            Task.Result.Next
                        } else {
                            SDLog.d(
                                tag,
                                "playMusicAnimation stop isPlaying:" + ExoPlayerWrapper.getDefaultInstance().isPlaying() + ",this.voiceInfo:" + userInfo
                            )
                            Task.Result.Stop
                        }
                    }

                })

            } else {
                // When preparation fails, the companion's shared task is cancelled, which also
                // stops a progress loop started for an earlier card.
                task?.cancel()
            }

        }

    }


}

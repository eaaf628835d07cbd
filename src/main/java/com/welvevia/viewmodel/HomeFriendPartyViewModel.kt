/*
 * Builds the one-page list for a home friend-party screen with the Paging library. The factory in
 * pagedList creates a FriendPartyDataSource. Its loadInitial gathers, in order, a header item, an
 * optional hottest room, up to three recommended rooms and the rooms of followed users into one
 * list. loadInitial launches a coroutine in viewModelScope and blocks the calling thread on lock1
 * until that coroutine completes, then hands the whole list to Paging. invalidateData throws away
 * the current data source, so the factory builds a new one and the whole sequence runs again.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.livedata.BaseLiveData
import com.welvevia.service.ChannelService
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuAccount.UU_FollowJoinRoomRecommendUserInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class HomeFriendPartyViewModel : ViewModel() {

    /**
     * Page size given to LivePagedListBuilder; because loadAfter does nothing, the list holds only
     * what loadInitial returns, whatever this value is.
     */
    private val pageSize = 100

    /**
     * Cap on followed-user items after blacklist filtering; for example, 60 remaining entries are
     * cut to the first 50.
     */
    private val maxRecommendCount = 50 // 接口返回的跟随进房用户最大数量

    /**
     * Inner class so that it can use the view model's viewModelScope and maxRecommendCount.
     */
    inner class FriendPartyDataSource : PageKeyedDataSource<Int, FollowEnterRoom>() {

        /**
         * Monitor shared by the thread waiting in loadInitial and the coroutine's completion
         * handler that wakes it.
         */
        private val lock1 = Object()

        /**
         * loadInitial passes null as the previous key, so no earlier page is ever requested.
         */
        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FollowEnterRoom>
        ) {
            //do nothing
        }

        /**
         * loadInitial passes 0 as the next key, so Paging may call this, but it never calls the
         * callback, so no items are appended.
         */
        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FollowEnterRoom>
        ) {
            // do nothing
        }

        /**
         * Set to true before the coroutine starts and cleared only in its completion handler; the
         * wait loop checks it so that an early notify does not end the wait.
         */
        private var initialLoadPending = false

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, FollowEnterRoom>
        ) {

            initialLoadPending = true
            // The header item with itemType 1 is added first and unconditionally, so the list has
            // at least one entry even if every request fails.
            val initResult = arrayListOf<FollowEnterRoom>(FollowEnterRoom(itemType = 1))
            // 建立一个加锁同步机制
            synchronized(lock1) {
                // wait() further down releases lock1, so this coroutine can still enter
                // synchronized(lock1) at its end while the loading thread is blocked.
                viewModelScope.launch {
                    //---------获取最热--------------------
                    val hotInfo = FollowEnterRoom(itemType = 2)
                    // The hottest-room step is skipped in immaturity mode; hotInfo then keeps
                    // channelId 0, so the filter on recommended ids removes nothing real.
                    if (!UserController.getInstance().isOpenImmaturityMode) {
                        val rspHot = ChannelService.getInstance()
                            .requestRecommendChannelListNewReq(100008)
                        // Stays false if the lock request fails or returns an empty list; only the
                        // first channel id of the hot response is used.
                        var isLock = false
                        rspHot?.let {
                            if (it.baseRsp?.isOk() == true && it.channelIdList.isNotEmpty()) {
                                //获取是否私密房
                                val rspLock = UuChannelServer.batchGetChannelLockReq(
                                    intArrayOf(it.channelIdList.first())
                                )
                                if (rspLock.baseRsp.isOk()) {
                                    if (!rspLock.list.isNullOrEmpty()) {
                                        isLock =
                                            rspLock.list.first().isLock
                                    }
                                }

                                //获取房间数据
                                val rsp =
                                    UuChannelServer.batchGetChannelLiteReq(
                                        intArrayOf(it.channelIdList.first())
                                    )
                                // The hottest item is added only when room details come back; a
                                // lock result alone adds nothing.
                                if (rsp.baseRsp.isOk() && !rsp.channelLiteList.isNullOrEmpty()) {
                                    val info = rsp.channelLiteList.first()
                                    val userInfo = UU_UserLiteInfo()
                                    userInfo.urlImg = info.channelImg
                                    userInfo.nickName = info.channelName
                                    // The room's image and name are stored in the user fields,
                                    // with uid set to 0.
                                    userInfo.uid = 0
                                    hotInfo.userInfo = userInfo
                                    hotInfo.channelId = info.channelId
                                    hotInfo.followStatus =
                                        ResourceHelper.getString(R.string.app_name) + "最热"
                                    hotInfo.followStatusColor = R.drawable.in_party_hot_bg
                                    hotInfo.isLock = isLock
                                    initResult.add(hotInfo)
                                }
                            }
                        }
                    }


                    //----------获取推荐房---------------
                    if (!UserController.getInstance().isOpenImmaturityMode) {
                        val chanRespHot =
                            UuChannelServer.getHotChannelRecommendListReq()
                        if (chanRespHot.baseRsp?.isOk() == true && chanRespHot.infoList.isNotEmpty()) {
                            // Sorted by startTime ascending, with the hottest room's id dropped to
                            // avoid a duplicate; for example, sorted ids [7,3,9,5] with hot id 3
                            // give [7,9,5].
                            val channelIdList = chanRespHot.infoList.sortedBy {
                                it.startTime
                            }.map { it.channelId }
                                .filter { it != hotInfo.channelId }
                            LogUtil2.logDebug("channelIdList:$channelIdList  hotInfo.channelId  ${hotInfo.channelId}" )
                            // At most the first three ids are kept, and both batch requests below
                            // use only these.
                            val filterIdList: List<Int> =
                                if (channelIdList.size > 3) channelIdList.subList(0, 3) else channelIdList
                            // Stays empty if the lock request fails, so every recommended room
                            // then counts as unlocked.
                            var channelLockMap: Map<Int, Boolean> = mutableMapOf()
                            //获取是否私密房
                            val channelLockRsp = UuChannelServer.batchGetChannelLockReq(
                                filterIdList.toIntArray()
                            )
                            if (channelLockRsp.baseRsp.isOk()) {
                                if (!channelLockRsp.list.isNullOrEmpty()) {
                                    channelLockMap = channelLockRsp.list.associate {
                                        it.channelId to it.isLock
                                    }
                                }
                            }
                            //拿数据
                            val chanRespEx =
                                UuChannelServer.batchGetChannelLiteReq(
                                    filterIdList.toIntArray()
                                )
                            if (chanRespEx.baseRsp.isOk() && !chanRespEx.channelLiteList.isNullOrEmpty()) {
                                val chanMaps =
                                    chanRespEx.channelLiteList.associate { it.channelId to it }
                                // Looping over filterIdList keeps the sorted order; an id missing
                                // from the details response still yields an item, with an empty
                                // image and name.
                                filterIdList.forEach {
                                    val info = chanMaps[it]

                                    val userInfo = UU_UserLiteInfo()
                                    userInfo.urlImg = info?.channelImg ?: ""
                                    userInfo.nickName = info?.channelName ?: ""
                                    userInfo.uid = 0

                                    // The label comes from the matching entry's hotDesc in the hot
                                    // list; if that is null or empty, the fixed fallback text is
                                    // used.
                                    val infoByChannelId =
                                        chanRespHot.infoList.firstOrNull { hot -> hot.channelId == it }
                                    val channelIdHot = infoByChannelId?.hotDesc
                                    val title = if (channelIdHot.isNullOrEmpty()) {
                                        "推荐"
                                    } else {
                                        channelIdHot
                                    }

                                    val curInfo = FollowEnterRoom(itemType = 3)
                                    curInfo.userInfo = userInfo
                                    curInfo.channelId = it
                                    curInfo.followStatus = title
                                    curInfo.followStatusColor = R.drawable.chat_bg_guanfang
                                    curInfo.isLock = channelLockMap[it] ?: false
                                    initResult.add(curInfo)
                                }
                            }
                        }
                    }

                    //---------------请求跟随进房信息-------------------
                    if (UserController.getInstance().checkMeFollowStatusIsOpen()) {
                        val rsp = UuAccountServer.getFollowJoinRoomRecommendUserReq()
                        if (rsp.baseRsp.isOk()) {
                            //有数据就生成数据
                            val list = rsp.infoList
                            val userController = UserController.getInstance()
                            if (!list.isNullOrEmpty()) {
                                // Blacklisted uids are removed before the cap is applied, so
                                // maxRecommendCount counts only the users that remain.
                                val closeUser = com.welvevia.utils.BlacklistManager.filterBlackedUids(list.map { it.uid }.toList())
                                var followList = list.filterNot { it.uid in closeUser}.toList()
                                followList =  if (followList.size > maxRecommendCount){
                                    followList.subList(0, maxRecommendCount)
                                } else followList

                                // newGenerateData is a suspend call, so the coroutine waits for
                                // it, and its callback appends the followed-user items after the
                                // room items.
                                newGenerateData(followList.toTypedArray()){it->
                                    LogUtil2.logDebug("跟随进房信息 =>$it")
                                    initResult.addAll(it)
                                }

                            }
                        }
                    }
                    // When this runs, initialLoadPending is still true, so the waiting loop keeps
                    // waiting; the completion handler is what actually releases it.
                    synchronized(lock1) {
                        lock1.notify()
                    }
                }.also {
                    // The handler runs on normal completion, failure or cancellation alike, so the
                    // flag is cleared and the wait ends in each case.
                    it.invokeOnCompletion {
                        synchronized(lock1) {
                            initialLoadPending = false
                            lock1.notifyAll()
                        }
                    }
                    // The loading thread blocks here until the completion handler clears the flag;
                    // the loop absorbs wakeups that come earlier.
                    while (initialLoadPending) {
                        lock1.wait()
                    }
                }

                LogUtil2.logDebug("tryUpdate loadInitial => $initResult")
                LogUtil2.logDebug("finalResult size => ${initResult.size}")
                // 加载初始化数据
                callback.onResult(initResult, null, 0)

            }


        }

        /**
         * Builds one item per entry, then sends a single batch lock request for all their channel
         * ids, then passes the list to callback. An empty array returns before callback runs, so
         * the caller's list is unchanged.
         */
        private suspend fun newGenerateData(data: Array<UU_FollowJoinRoomRecommendUserInfo>, callback:(MutableList<FollowEnterRoom>)->Unit){

            if (data.isEmpty()) return
            var responseList = mutableListOf<FollowEnterRoom>()
            data.forEach {
                val item = FollowEnterRoom()
                item.uid = it.uid
                // item.userInfo is set only when UserInfoStashController invokes this lambda.
                UserInfoStashController.getInstance().getUserInfobyUid(it.uid) { userLiteInfo ->
                    item.userInfo = userLiteInfo
                }
                item.channelId = it.channelId

                item.followStatusColor = R.drawable.in_party_bg
                // Each listed showStatus code sets its own label and the same number as
                // startRoomType; codes 11 to 15 and 36 also replace the default background. Any
                // other code gets the fallback label and startRoomType 1; for example, showStatus
                // 40 gives startRoomType 1.
                when (it.showStatus) {
                    21 -> {
                        item.followStatus = "相互关注"
                        item.startRoomType = 21
                    }
                    22 -> {
                        item.followStatus = "你的关注"
                        item.startRoomType = 22
                    }
                    11 -> {
                        item.followStatus = "你的挚友"
                        item.followStatusColor = R.drawable.in_party_bg_zhiyou
                        item.startRoomType = 11
                    }
                    12 -> {
                        item.followStatus = "你的闺蜜"
                        item.followStatusColor = R.drawable.in_party_bg_guimi
                        item.startRoomType = 12
                    }
                    13 -> {
                        item.followStatus = "你的死党"
                        item.followStatusColor = R.drawable.in_party_bg_sidang
                        item.startRoomType = 13
                    }
                    14 -> {
                        item.followStatus = "你的徒弟"
                        item.followStatusColor = R.drawable.in_party_bg_shitu
                        item.startRoomType = 14
                    }
                    15 -> {
                        item.followStatus = "你的师父"
                        item.followStatusColor = R.drawable.in_party_bg_shitu
                        item.startRoomType = 15
                    }
                    31 -> {
                        item.followStatus = "多次聊天"
                        item.startRoomType = 31
                    }
                    32 -> {
                        item.followStatus = "多次点赞"
                        item.startRoomType = 32
                    }
                    33 -> {
                        item.followStatus = "多次评论"
                        item.startRoomType = 33
                    }
                    34 -> {
                        item.followStatus = "曾经挂房"
                        item.startRoomType = 34
                    }
                    35 -> {
                        item.followStatus = "多次送礼"
                        item.startRoomType = 35
                    }
                    36 -> {
                        item.followStatus = "守护主播"
                        item.followStatusColor = R.drawable.chat_guard_bg
                        item.startRoomType = 36
                    }
                    else -> {
                        item.followStatus = "擦肩而过"
                        item.startRoomType = 1
                    }
                }
                responseList.add(item)
            }
            // Channels missing from the lock response are marked unlocked, and so are all channels
            // if the request fails; items sharing a channel id share one entry.
            val  roomLockMap= ConcurrentHashMap<Int, Boolean>()

            val list = responseList.map { item -> item.channelId }
            val lockRsp = UuChannelServer.batchGetChannelLockReq(list.toIntArray())
            if (lockRsp.baseRsp.isOk()) {
                if (!lockRsp.list.isNullOrEmpty()) {
                    lockRsp.list.forEach {
                        roomLockMap[it.channelId] = it.isLock
                    }
                }
            }
            responseList.forEach {
                it.isLock = roomLockMap[it.channelId] ?: false
            }
            LogUtil2.logDebug(responseList.toString())
            callback.invoke(responseList)
        }

    }


    /**
     * If pagedList has no value yet, nothing happens; otherwise LivePagedListBuilder asks the
     * factory for a new data source, and loadInitial runs again.
     */
    fun invalidateData(){

        LogUtil2.logDebug("tryUpdate update")
        pagedList.value?.dataSource?.invalidate()
    }


    /**
     * create is called for the first load and after each invalidation, and it returns a new
     * FriendPartyDataSource each time, because Paging does not reuse an invalidated source.
     */
    val pagedList = LivePagedListBuilder(
        object : DataSource.Factory<Int, FollowEnterRoom>() {
            override fun create(): DataSource<Int, FollowEnterRoom> {
                LogUtil2.logDebug("tryUpdate create")
                return FriendPartyDataSource()
            }
        }, pageSize
    ).build()


    /**
     * Filled by UnreadLikeVoiceCallback through postValue; created on first access.
     */
    val unreadLikeVoiceLiveData: BaseLiveData<List<Int>> by lazy {
        BaseLiveData<List<Int>>()
    }

    /**
     * Its fields are mutable so the loaders can fill them step by step; items from newGenerateData
     * keep the default itemType 0.
     */
    data class FollowEnterRoom(
        var userInfo: UU_UserLiteInfo? = null,
        var channelId: Int = 0,
        var followStatus: String = "",
        var followStatusColor: Int = 0,
        var isLock: Boolean = false,
        var startRoomType: Int = 0,
        var uid: Int = 0,
        var itemType: Int = 0 // 1.是首页type 2.是最热type 3.是推荐type
    ) {
        companion object
    }
}

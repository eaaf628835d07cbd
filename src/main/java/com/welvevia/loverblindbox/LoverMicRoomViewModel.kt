/*
 * Holds the state of a two-person random-lover voice room for the view to observe: the current
 * order, both users' info and album, online and match status, mic skins and timbre name. Data
 * arrives two ways. Suspend loaders such as initData query the server and usually end in
 * handleRandomLoverOrderInfo. EventBus pushes, delivered on the main thread, update the same
 * LiveData. orderInfo is the shared hub: many requests read its roundId and two uids and return
 * early while it is null, so initData or a status push must fill it first. The instance registers
 * with EventBus on creation and, in onCleared, unregisters and cancels the repeating heartbeat
 * task.
 */
package com.welvevia.loverblindbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvevia.FeatureFlags
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LoverMicRoomViewModel : ViewModel() {

    private val TAG = "LoverMicRoomViewModel"

    // 当前的有效连麦订单信息（null 表示无订单）
    val orderInfo = MutableLiveData<UuRandomLover.UU_RandomLoverOrderInfo?>(null)

    // 当前用户的申请 ID（来自 queryCurrentRandomLoverStatusReq）
    var applyId = 0

    // 待查询的 roundId
    var pendingRoundId = 0

    // 标记 orderInfo 是否已经过 handleRandomLoverOrderInfo 处理
    private var orderInfoHandled = false

    // applyDispatchInfo 的 beginTime
    var applyBeginTime = 0
        /**
         * Written only by initData, which copies it from the status response's applyDispatchInfo.
         */
        private set


    /**
     * Keyed by uid and filled by batch user-info requests in the mock branch,
     * handleRandomLoverOrderInfo, loadUserInfoMap and getBaseInfoFromId. Entries are overwritten
     * but never removed here.
     */
    val userInfoMap = ConcurrentHashMap<Int, UuCommon.UU_UserLiteInfo?>()

    /** CopyOnWriteArrayList 保证 albumUrls 在多线程读写时安全 */
    val albumUrls = CopyOnWriteArrayList<String>()


    val enabled = MutableLiveData(true)


    /**
     * Replaced only when the server returns a non-empty list; otherwise the previous list,
     * initially empty, stays.
     */
    val interactionInfoList = MutableLiveData(mutableListOf<String>())

    // ============================================================
    // 心跳保活
    // ============================================================

    private val heartbeatIntervalMs = 3000L

    /**
     * A single task shared by startHeartbeat, stopHeartbeat and onCleared; its isScheduled state
     * is what keeps a second schedule from starting.
     */
    private val heartbeatTask: Task = Task.create()

    // ============================================================
    // LiveData —— 频道、在线状态、申请状态
    // ============================================================

    val channelId = MutableLiveData(0)

    // 对方在线状态
    val onlineStatus = MutableLiveData(0)

    // 匹配状态
    val applyStatus = MutableLiveData(0)

    // 语音类型名称
    val timbreName = MutableLiveData<String?>(null)

    // 介绍文本列表
    val introductionList = MutableLiveData(CopyOnWriteArrayList<String>())

    // 待查询的 applyId
    var pendingApplyId = -1

    // 自己的麦位皮肤 ID
    val myMicItemId = MutableLiveData<Int?>(null)

    // 对方的麦位皮肤 ID
    val otherMicItemId = MutableLiveData<Int?>(null)

    // 语音类型音色表
    private val timbreTypeMap = ConcurrentHashMap<Int, UuRandomLover.UU_TimbreTypeInfo>()

    init {
        // Registered at construction so the push handlers below receive events for the ViewModel's
        // whole life; the matching unregister is in onCleared.
        EventBusHelper.registerIfNeeded(this)
    }

    public override fun onCleared() {
        super.onCleared()
        EventBusHelper.unregisterIfNeeded(this)
        // Cancelled here so the repeating action, which reads orderInfo and sends requests, stops
        // once the ViewModel is gone.
        heartbeatTask.cancel()
    }

    // =========================================================================
    //  Push 回调
    // =========================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRandomLoverStatusChangePush(push: UuPush.UU_RandomLoverStatusChangePush) {
        SDLog.i(TAG, "UU_RandomLoverStatusChangePush:$push ,status:${push.randomLoverOrderInfo.status}")
        // The first push before any handling goes through handleRandomLoverOrderInfo, which loads
        // users and album before setting orderInfo. Later pushes only replace orderInfo, so
        // userInfoMap and albumUrls are not refreshed for them.
        if (!orderInfoHandled) {
            // orderInfo 尚未处理过，先补齐双方用户信息和相册
            viewModelScope.launch {
                handleRandomLoverOrderInfo(push.randomLoverOrderInfo)
            }
        } else {
            // orderInfo 已处理过，直接更新 LiveData
            orderInfo.value = push.randomLoverOrderInfo
        }
    }

    // =========================================================================
    //  初始化数据
    // =========================================================================

    suspend fun initData() {
        // The mock order has status 1, beginTime 120 s before server time and endTime 240 s after.
        // For example, server time 1000 gives begin 880 and end 1240. isMySelf decides which of
        // the two fixed uids becomes fromUid.
        if (FeatureFlags.isMockRandomLover()) {
            onlineStatus.value = 1
            val order = UuRandomLover.UU_RandomLoverOrderInfo()
            val isMySelf = (UserController.getInstance().userInfo?.uid ?: 0) == 17227048
            order.status = 1
            order.fromUid = if (isMySelf) 17227048 else 17227731
            order.targetUid = if (isMySelf) 17227731 else 17227048
            order.virtualChannelId = 1499114
            val serverTime = MetaDataController.getInstance().serverTime().toInt()
            order.endTime = serverTime + 240
            order.duration = 300
            order.beginTime = serverTime - 120
            // 拉取双方的 UserLiteInfo
            UserController.getInstance().batchGetUserInfoByUidReq(
                intArrayOf(17227731, 17227048),
                true
            )?.let { userId ->
                userId.forEach {
                    userInfoMap[it.uid] = it
                }
            }
            // When the current user is not fromUid, the order is published without loading an
            // album, so albumUrls keeps whatever it held.
            if (UserController.getInstance().userInfo?.uid != order.fromUid) {
                orderInfo.value = order
                return
            }
            // 加载 targetUid 的相册
            val albumReq = UuAccountServer.getUserAlbumReq(order.targetUid, true)
            albumUrls.clear()
            albumUrls.addAll(albumReq.infoList.map { addHost(it.imgUrl) })
            orderInfo.value = order
            return

        }
        // A null status response leaves every field untouched.
        val statusReq = UuRandomLoverServer.queryCurrentRandomLoverStatusReq() ?: return
        SDLog.i(
            TAG, "queryCurrentRandomLoverStatusReq:" +
                    "beginTime:${statusReq.randomLoverOrderInfo.beginTime}," +
                    "endTime:${statusReq.randomLoverOrderInfo.endTime}"
        )

        // These apply fields are copied before baseRsp.ret is checked, so they are set even from a
        // failed response.
        applyId = statusReq.applyDispatchInfo.applyId
        applyBeginTime = statusReq.applyDispatchInfo.beginTime
        applyStatus.value = statusReq.applyDispatchInfo.status

        statusReq.run {
            // With no live order (error or roundId <= 0), the code falls back to pendingRoundId
            // when a caller set a positive one; otherwise orderInfo is cleared.
            if (baseRsp.ret != 0 || randomLoverOrderInfo.roundId <= 0) {
                if (pendingRoundId <= 0) {
                    orderInfo.value = null
                    return
                }
                // For example, pendingRoundId 42 and a detail response with ret 0 and roundId 42
                // is handled in full. A null response, a nonzero ret or roundId <= 0 clears
                // orderInfo instead.
                val reqDetail = UuRandomLoverServer.getRandomLoverOrderInfoReq(pendingRoundId)
                reqDetail?.run {
                    if (baseRsp.ret == 0 && randomLoverOrderInfo.roundId > 0) {
                        handleRandomLoverOrderInfo(randomLoverOrderInfo)
                    } else {
                        orderInfo.value = null
                    }
                } ?: run { orderInfo.value = null }
                return
            }
            handleRandomLoverOrderInfo(randomLoverOrderInfo)
        }
    }

    /**
     * Loads both users, then the album, then a fallback photo, and publishes the order last.
     * Observers of orderInfo therefore find userInfoMap and albumUrls already filled.
     */
    suspend fun handleRandomLoverOrderInfo(order: UuRandomLover.UU_RandomLoverOrderInfo) {
        // 批量拉取双方用户信息
        UserController.getInstance().batchGetUserInfoByUidReq(
            intArrayOf(order.targetUid, order.fromUid), true
        )?.let { userId ->
            userId.forEach {
                userInfoMap[it.uid] = it
            }
        }

        // 仅在自己是订单创建方时拉取对方相册
        UserController.getInstance().userInfo?.uid.run {
            // With no logged-in user, this is null and never equals fromUid, so the album is
            // cleared.
            if (this == order.fromUid) {
                val albumReq = UuAccountServer.getUserAlbumReq(order.targetUid, true)
                albumUrls.clear()
                albumUrls.addAll(albumReq.infoList.map { addHost(it.imgUrl) })
            } else {
                albumUrls.clear()
            }
        }
        // When the album ends up empty, because the target has no photos or the current user is
        // not fromUid, the target's urlImg becomes the single entry, provided the target's info
        // was loaded.
        if (albumUrls.isEmpty()) {
            val userInfo = userInfoMap[order.targetUid]
            if (userInfo != null) {
                albumUrls.add(addHost(userInfo.urlImg))
            }
        }

        // Set before publishing. From here on, status pushes skip this method and assign orderInfo
        // directly.
        orderInfoHandled = true
        orderInfo.value = order
    }
    // =========================================================================
    //  请求操作
    // =========================================================================

    /** The running order's ids, set when the room view joins it (status 1 or 4). */
    var currentRoundId = 0
    var currentOrderId = 0
    var currentInviteUid = 0
    var currentRoomType = 0

    /** Follow states toward the other side (uid to state), as the like-status request gave them. */
    var likeStatus: Map<Int, Int>? = null

    /** Fills [userInfoMap] with both sides of the current order. */
    suspend fun loadUserInfoMap() {
        // Does nothing until an order exists.
        val order = orderInfo.value ?: return
        UserController.getInstance().batchGetUserInfoByUidReq(
            intArrayOf(order.targetUid, order.fromUid), true
        )?.forEach {
            userInfoMap[it.uid] = it
        }
    }

    /**
     * Refreshes what the two-person room shows about the running order: both sides' user info
     * (into [userInfoMap]) and the other side's online state (into [onlineStatus]).
     */
    suspend fun getRoomInfo() {
        // Runs user info first, then online status. Both read orderInfo and return early while it
        // is null.
        loadUserInfoMap()
        getOtherSideOnlineStatus()
    }

    /** A lover-room user's card data: the user info and the photos of the user's album. */
    class LoverUserBaseInfo(
        val uid: Int,
        val userInfo: UuCommon.UU_UserLiteInfo?,
        val joinPhotoList: CopyOnWriteArrayList<String>
    )

    /**
     * Loads [uid]'s base info: the cached user info (fetched when missing) and the album photo
     * URLs (with host). Returns null when the album request fails.
     */
    suspend fun getBaseInfoFromId(uid: Int): LoverUserBaseInfo? {
        /**
         * Fetches only when the uid is not cached, so a known user's info is not refreshed here.
         */
        if (userInfoMap[uid] == null) {
            UserController.getInstance().batchGetUserInfoByUidReq(intArrayOf(uid), true)?.forEach {
                userInfoMap[it.uid] = it
            }
        }
        val albumRsp = UuAccountServer.getUserAlbumReq(uid, true)
        /**
         * On failure, any user info fetched above stays cached in userInfoMap.
         */
        if (albumRsp.baseRsp.ret != 0) return null
        val photos = CopyOnWriteArrayList<String>()
        photos.addAll(albumRsp.infoList.map { addHost(it.imgUrl) })
        /**
         * The photo list is a fresh list, separate from albumUrls.
         */
        return LoverUserBaseInfo(uid, userInfoMap[uid], photos)
    }

    /** Loads the other side's album into [albumUrls]. */
    suspend fun loadAlbumUrls() {
        val order = orderInfo.value ?: return
        val selfUid = UserController.getInstance().userInfo?.uid
        // The other side is targetUid when the current user is fromUid, and fromUid in every other
        // case, including when no user is logged in.
        val otherUid = if (selfUid == order.fromUid) order.targetUid else order.fromUid
        val albumReq = UuAccountServer.getUserAlbumReq(otherUid, true)
        // Between clear and addAll, concurrent readers of the copy-on-write list can briefly see
        // it empty.
        albumUrls.clear()
        albumUrls.addAll(albumReq.infoList.map { addHost(it.imgUrl) })
    }

    /** 挂断当前订单 */
    suspend fun hangUpRandomLover() {
        val order = orderInfo.value ?: return
        // The response is not used and orderInfo is not changed here; any status change has to
        // arrive through a push.
        UuRandomLoverServer.hangUpRandomLoverReq(order.roundId, true)
    }

    /** 获取交互选项列表 */
    suspend fun getInteractionInfoList() {
        val req = UuRandomLoverServer.getInteractionInfoListReq()
        req?.interactionInfoList?.let {
            // An empty response keeps the old list.
            if (it.isNotEmpty()) {
                interactionInfoList.value = it.toMutableList()
            }
        }
    }

    /** 获取介绍文本列表 */
    suspend fun getIntroductionList() {
        val req = UuRandomLoverServer.getIntroductionListReq()
        req?.introductionList?.let {
            if (it.isNotEmpty()) {
                // A new list instance is posted, so observers receive a fresh value instead of a
                // mutated one.
                val temp = CopyOnWriteArrayList<String>()
                temp.addAll(it.toList())
                introductionList.value = temp
            }
        }
    }



    // =========================================================================
    //  心跳保活（每 3s 发一次）
    // =========================================================================

    fun startHeartbeat() {
        // The isScheduled check keeps repeated calls from stacking a second schedule.
        if (!heartbeatTask.isScheduled) {
            // 仅有进行中的有效订单时才启动心跳
            if (orderInfo.value != null && orderInfo.value?.roundId != 0) {
                // The first run is after 1 ms, then one run every 3000 ms.
                heartbeatTask.scheduleRepeating(1L, heartbeatIntervalMs, object : Task.Action {
                    override fun exec(): Task.Result {
                        return orderInfo.value?.run {
                            // Each tick rereads orderInfo. A null order or roundId 0 returns Stop
                            // and ends the repetition. Otherwise the tick posts the request on
                            // main and returns Next without waiting for it.
                            if (roundId == 0) return Task.Result.Stop
                            launchMain {
                                UuRandomLoverServer.randomLoverHeartbeatReq(roundId, true)
                            }
                            return Task.Result.Next
                        } ?: Task.Result.Stop
                    }
                })
            }
        }
    }

    fun stopHeartbeat() {
        // Also called from onCleared. startHeartbeat can schedule again later while an order with
        // a nonzero roundId is held.
        heartbeatTask.cancel()
    }

    // =========================================================================
    //  在线状态
    // =========================================================================

    /**
     * 主动拉取对方在线状态
     */
    suspend fun getOtherSideOnlineStatus() {
        val order = orderInfo.value ?: return
        val currentUid = UserController.getInstance().userInfo?.uid
        // 自己是 fromUid 时查对方 targetUid，否则查 fromUid
        val otherUid = if (currentUid == order.fromUid) order.targetUid else order.fromUid
        val rsp = UuRandomLoverServer.getRandomLoverOnlineReq(order.roundId, otherUid)
        // A null or failed response keeps the previous onlineStatus.
        if (rsp != null && rsp.baseRsp.ret == 0) {
            onlineStatus.value = rsp.status
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRandomLoverOnlineChangePush(push: UuPush.UU_RandomLoverOnlineChangePush) {
        SDLog.i(TAG, "UU_RandomLoverOnlineChangePush:$push ,status:${push.status}")

        // 1. 校验 roundId 匹配
        val roundId = push.roundId
        // Ignores pushes for another round, and all pushes while no order is held, because a null
        // roundId never equals the push's value.
        if (roundId != orderInfo.value?.roundId) return

        // 2. 排除自己的 push
        push.uid.let {
            val myUid = UserController.getInstance().userInfo?.uid
            // Only the other side's state is shown, so the current user's own presence pushes are
            // dropped.
            if (it == myUid) return
        }

        // 3. 更新在线状态
        onlineStatus.value = push.status
    }

    suspend fun getUserCurrentChannelReq(uid: Int) {
        val rsp = UuChannelServer.batchGetUserCurrentChannelReq(intArrayOf(uid))
        // data holds one (uid, channelId) entry per uid asked for; a failed request keeps the
        // previous channel id.
        if (rsp.baseRsp.ret != 0) return
        // The entry is matched by uid; when none matches, channelId keeps its value.
        rsp.data?.firstOrNull { it.uid == uid }?.let {
            channelId.value = it.channelId
        }
    }

    // =========================================================================
    //  语音类型音色信息
    // =========================================================================

    suspend fun getTimbreDesc(timbreTypeId: Int) {
        // The mock sets a fixed name first. The lookup below still replaces it when the map holds
        // this id.
        if (FeatureFlags.isMockTimbre()) {
            timbreName.value = "大圣音"
        }

        // The table loads on the first call. If the request fails or returns nothing, the next
        // call tries again.
        if (timbreTypeMap.isEmpty()) {
            val rsp = UuRandomLoverServer.getTimbreTypeInfoReq()
            rsp?.timbreTypeInfoList?.forEach {
                timbreTypeMap[it.timbreTypeId] = it
            }
        }
        // An unknown id leaves timbreName unchanged.
        timbreTypeMap[timbreTypeId]?.let {
            timbreName.value = it.timbreTypeName
        }
    }

    // =========================================================================
    //  匹配状态
    // =========================================================================

    /**
     * 监听匹配状态变化推送。
     * 仅处理 applyId 匹配的推送。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoingRandomLoverApplyPush(push: UuPush.UU_DoingRandomLoverApplyPush) {
        SDLog.i(TAG, "UU_DoingRandomLoverApplyPush:$push ,applyId:$applyId ,push applyId ${push.applyId}")
        // applyId is set by initData, so until then only pushes whose applyId is 0 match.
        if (push.applyId == applyId) {
            applyStatus.value = push.status
        }
    }
    // =========================================================================
    //  登录成功回调
    // =========================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(quickLoginSuccess: OP.QuickLoginSuccess) {
        // After a quick login the whole room state is reloaded through initData.
        viewModelScope.launch {
            initData()
        }
    }

    // =========================================================================
    //  麦位皮肤
    // =========================================================================
    private var isGetUserMicItem = false

    suspend fun getUserMicItem(order: UuRandomLover.UU_RandomLoverOrderInfo) {
        // The flag is set before the request, so every later call returns here for the life of the
        // ViewModel, whatever the first response was.
        if (isGetUserMicItem) return
        isGetUserMicItem = true
        val rsp =
            UuItemServer.batchGetUserDressInUseReq(listOf(order.targetUid, order.fromUid).toIntArray(), 1)
        if (rsp.baseRsp.ret == 0) {
            rsp.userDressList?.forEach {
                // Users without dress items are skipped; only the first item id is used.
                if (it.itemIdList == null || it.itemIdList.isEmpty()) return@forEach
                // Each dress entry goes to myMicItemId or otherMicItemId by comparing its uid with
                // the logged-in user.
                val isMySelf = it.uid == UserController.getInstance().userInfo?.uid
                if (isMySelf) myMicItemId.value = it.itemIdList[0]
                else otherMicItemId.value = it.itemIdList[0]
            }
        }
    }

    // =========================================================================
    //  订单时间检测
    // =========================================================================
    private var isCheckRandomLoverOverTime = false

    /**
     * Assigned only from a successful response, so it stays null after a failure.
     */
    val overTimeResult = MutableLiveData<UuRandomLover.UU_CheckRandomLoverOverTimeRsp?>(null)

    fun checkRandomLoverOverTime() {
        // Runs at most once per ViewModel. The flag is set even when the order is null or its
        // status is not 1.
        if (isCheckRandomLoverOverTime) return else isCheckRandomLoverOverTime = true
        val order = orderInfo.value
        order?.run {
            if ((order.status == 1)) {
                viewModelScope.launch {
                    val rsp = UuRandomLoverServer.checkRandomLoverOverTimeReq(order.roundId)
                    if (rsp != null && rsp.baseRsp.ret == 0) {
                        overTimeResult.value = rsp
                    }
                }
            }
        }
    }
    // =========================================================================
    //  赠送麦位皮肤推送
    // =========================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendRandomLoverMicItemPush(push: UuPush.UU_SendRandomLoverMicItemPush) {
        orderInfo.value?.let { order ->
            viewModelScope.launch {
                // 自己是否为订单的 fromUid
                val selfUid = UserController.getInstance().userInfo?.uid
                // isMySelf is null when no user is logged in, and the checks below treat null as
                // not self.
                val isMySelf = selfUid?.let { order.fromUid == it }

                // 从本地元数据查找道具信息
                val meta =
                    MetaDataController.getInstance().getItemMetaInfoLocalMap()[push.randomLoverMicItemId]
                // The toast shows only to the order's fromUid and only when the item's metadata is
                // cached locally.
                if (meta != null && isMySelf == true) {
                    ToastUtils.showToast("对方赠送你${meta.itemName}*${push.randomLoverMicItemEffectiveDays}天")
                }
                // 如果麦位信息不存在，拉取一下元数据
                if (meta == null) {
                    // For a missing item, requests item type metadata 1 and repeats the lookup and
                    // toast in the callback.
                    MetaDataController.getInstance().reqGetItemTypeMetaDataReq(1) {
                        val metaEveryReq = MetaDataController.getInstance()
                            .getItemMetaInfoLocalMap()[push.randomLoverMicItemId]
                        if (metaEveryReq != null && isMySelf == true) {
                            ToastUtils.showToast("对方赠送你${metaEveryReq.itemName}*${push.randomLoverMicItemEffectiveDays}天")
                        }
                    }
                }
                // Only fromUid's dress is queried. The result goes to myMicItemId when the current
                // user is fromUid and to otherMicItemId otherwise, so both cases track fromUid's
                // skin.
                val rsp = UuItemServer.batchGetUserDressInUseReq(intArrayOf(order.fromUid), 1)
                if (rsp.baseRsp.ret == 0) {
                    rsp.userDressList?.forEach {
                        if (it.itemIdList == null || it.itemIdList.isEmpty()) return@forEach
                        if (isMySelf == true) myMicItemId.value = it.itemIdList[0]
                        else otherMicItemId.value = it.itemIdList[0]
                    }
                }
            }
        }
    }
}

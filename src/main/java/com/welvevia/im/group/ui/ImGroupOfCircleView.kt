/*
 * Shows a circle's rooms and groups as one horizontal list. loadCircleData fetches the circle's
 * channels and their details, and keeps only unlocked rooms with people online, ranked by online
 * count. It then appends admin groups followed by member groups, or the other groups when the
 * response has neither. It hands the combined list to the adapter. circleId is shared state: each
 * load records it, and a result for a circle that is no longer current is dropped. circleGroupIds
 * holds the admin and member group ids, which decide where a click goes; bus events refresh them
 * while the view is attached.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorratro.base.extensions.isHttpUrl
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CircleController
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.adapter.CircleRelatedInfoEx
import com.welvevia.im.group.adapter.GroupItem
import com.welvevia.im.group.adapter.ImGroupOfCircleAdapter
import com.welvevia.im.group.adapter.RoomInfoEx
import com.welvevia.op.OP
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.happy.hcservice.server.UuMicServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe

class ImGroupOfCircleView(val mContext: Context, atr: AttributeSet?): FrameLayout(mContext, atr) {

    /**
     * Stays -1 until a load runs; reload and the bus handlers do nothing while it is not positive.
     */
    private var circleId = -1;
    private var adapter: ImGroupOfCircleAdapter? = null
    /**
     * Admin and member group ids from the latest response for the current circle; the click
     * handler uses them to choose between the chat and the info screen.
     */
    private val circleGroupIds: MutableList<Int> = mutableListOf()
    /**
     * Created lazily on the first findCachedView call.
     */
    private var viewCache: SparseArray<View>? = null

    init {
        // The layout must be inflated before setupViews, which looks up the recycler view in it.
        inflate2(this, R.layout.im_group_of_circle)
        setupViews()
    }

    fun setupViews() {
        // Spacer views; in the horizontal list their widths give a 7dp leading gap and a 15dp
        // trailing gap.
        val padImageView = RelativeLayout(mContext).apply { layoutParams = FrameLayout.LayoutParams(dpToPxInt(7), dpToPxInt(7)) }
        val padTextView = RelativeLayout(mContext).apply { layoutParams = FrameLayout.LayoutParams(dpToPxInt(15), dpToPxInt(15)) }

        adapter = ImGroupOfCircleAdapter()

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        findCachedView<RecyclerView>(R.id.groupCircleRecyclerView).layoutManager = layoutManager
        findCachedView<RecyclerView>(R.id.groupCircleRecyclerView).adapter = adapter
        // Orientation 0 is horizontal, matching the list's layout manager.
        adapter?.addHeaderView(padImageView, orientation = 0)
        adapter?.addFooterView(padTextView, orientation = 0)
        // Both the group cell root and the room cell root are registered, so the child-click
        // listener fires for either kind of item.
        adapter?.addChildClickViewIds(R.id.rl_group_circle_item)
        adapter?.addChildClickViewIds(R.id.rl_room_circle_item)
        adapter?.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val circleRelatedInfo = (adapter.getItem(position) as CircleRelatedInfoEx)
            val chatInfo = circleRelatedInfo.chatInfoEx
            // Each item carries either group data or room data; group data is checked first.
            if (chatInfo != null) {
                // The ids are filled from the same response before the list is shown, and are
                // refreshed again afterwards.
                if (groupIdsContains(chatInfo.groupInfo.groupId)) {
                    GroupChatActivity.start(mContext, chatInfo.groupInfo.groupId, chatInfo.groupInfo.groupName,
                            eventSource = DorratroAnalyticsConstant.GroupEventSource.Circel_recomment.ordinal)
                } else {
                    // Groups outside the admin and member ids, such as entries from the
                    // other-groups list, open the info screen instead of the chat.
                    ImGroupInfoActivity.launch(mContext, chatInfo.groupInfo.groupId, true)
                }
            } else if (circleRelatedInfo.roomInfoEx != null) {
                RoomDispatcher.startRoom(mContext, circleRelatedInfo.roomInfoEx!!.roomId, false, true, 0)
            }
        })
    }
    private fun groupIdsContains(groupId: Int): Boolean {
        return circleGroupIds.contains(groupId);
    }
    fun refreshCircleGroups() {
        // The circle id is captured so that a response arriving after the view has switched
        // circles is ignored at the check below.
        val requestedCircleId = circleId
        doLaunch {
            val circleGroupRsp = UuGroupServer.getCircleGroupReq(requestedCircleId)
            if (requestedCircleId != circleId) return@doLaunch
            // The set is cleared before refilling, so the ids are replaced rather than merged.
            circleGroupIds.clear()
            circleGroupRsp.adminGroupList?.forEach { group ->
                circleGroupIds.add(group.groupId)
            }
            circleGroupRsp.normalMemGroupList?.forEach { group ->
                circleGroupIds.add(group.groupId)
            }
        }
    }

    /**
     * Runs its requests in sequence inside one coroutine. It builds room items first and sorts
     * them. It then appends group items and publishes the result only if no later load has changed
     * circleId in the meantime.
     */
    fun loadCircleData(circleId: Int) {
        doLaunch {
            val circleItemArray = mutableListOf<CircleRelatedInfoEx>();
            // Setting the id before any request marks this load as current; a later call
            // overwrites it, and this load is then dropped at the stale check.
            this@ImGroupOfCircleView.circleId = circleId
            val channelIdRsp = CircleController.instance.getCircleChannel(circleId)
            val channelIds = channelIdRsp.channelIdList;
            // A nonzero ret or an empty channel list skips all room items, but the group part
            // still loads.
            if (channelIdRsp.baseRsp.ret == 0 && channelIds != null && channelIds.isNotEmpty()) {
                val channelLiteRsp = ChannelController.instance.getBatchGetChannelLiteReq(channelIds)
                val channelLiteInfos = channelLiteRsp.channelLiteList
                if (channelLiteRsp.baseRsp.ret == 0 && !channelLiteInfos.isNullOrEmpty()) {
                    // The online, mic and lock requests all use the same channel id list, so every
                    // lookup below is keyed by channel id.
                    val onlineInfoRsp = UuChannelServer.batchGetChannelOnlineReq(channelIds)
                    val micRsp = UuMicServer.batchGetChannelMicInfoReq(channelIds, true)
                    val lockRsp = UuChannelServer.batchGetChannelLockReq(channelIds)
                    val micInfo = micRsp.micSeatList
                    // 查询已缓存的头像数据
                    if (micInfo.isNotEmpty()) {
                        val uidList = mutableListOf<Int>()
                        micInfo.forEach { mic -> uidList.add(mic.uid) }
                        // The result is not used here; the call fills the user cache so that
                        // queryCachedUserLiteInfo can find mic avatars later.
                        UserInfoStashController.instance.suppendBatchGetUserInfoByUid(uidList)
                    }
                    // 聊天室标签id
                    val chatLabelIds = mutableListOf<Int>()
                    // 非聊天室类型的房间id，用于获取游戏数据
                    val channelRoomIds = mutableListOf<Int>()
                    channelLiteInfos.forEach { channel ->
                        chatLabelIds.add(channel.classLabelId)
                        // Every channel adds its label id, but only channels whose channelTypeV2
                        // is not 1 are queried for playing games.
                        if (channel.channelTypeV2 != 1) channelRoomIds.add(channel.channelId)
                    }
                    // 通过聊天室标签id获取聊天室标签数据
                    val channelLabelInfo: List<UuCommon.UU_LabelWeight>? = suspendCancellableCoroutine { cont ->
                        ChannelController.instance.batchGetLabelInfoReq(chatLabelIds.toIntArray()) { weights ->
                            if (cont.isActive) cont.resume(weights)
                        }
                    }
                    // The label callback is turned into a suspension just above this, resuming
                    // only while the coroutine is active, so the game request waits for the
                    // labels.
                    val playingGames = UuChannelServer.getChannelPlayingGamesReq(channelRoomIds.toIntArray())
                    channelLiteInfos.forEach { lite ->
                        val lock = lockRsp.list.firstOrNull { l -> l.channelId == lite.channelId}
                        // A channel becomes an item only if it has a lock entry that is unlocked
                        // and its online count is above zero; a channel with no lock entry is
                        // skipped.
                        if (lock != null && !lock.isLock) {
                            if (onlineInfoRsp.onlineInfo != null) {
                                // A channel missing from the online map counts as 0 and is
                                // skipped.
                                val onlineCount = onlineInfoRsp.onlineInfo[lite.channelId] ?: 0
                                if (onlineCount > 0) {
                                    // Only the first mic seat found for the channel is used; with
                                    // no seat, or a user not in the cache, the avatar is empty.
                                    val mic = micRsp.micSeatList.firstOrNull { it -> it.cid == lite.channelId }
                                    // 允许上麦找到对应麦位头像。
                                    val micAvatarUrl =
                                            if (mic != null) UserInfoStashController.instance.queryCachedUserLiteInfo(mic.uid)?.urlImg ?: ""
                                            else ""
                                    // 聊天室标签名
                                    val chatTagName =
                                            if (lite.channelTypeV2 == 1 && lite.classLabelId != 100000 && !channelLabelInfo.isNullOrEmpty()) {
                                                // A label name is set only for channelTypeV2 1,
                                                // skips the excluded label id, and is empty when the
                                                // label lookup returned nothing.
                                                channelLabelInfo.firstOrNull { it.labelId ==  lite.classLabelId}?.labelName ?: ""
                                            } else ""
                                    // 按标签id匹配对应的标签背景
                                    val chatTabResIds = intArrayOf(100003, 100002, 100001, 100004, 100005, 100007, 100006)
                                    // The default background is tab8; a match at index i picks
                                    // tab(i+1), so label 100002 at index 1 gives
                                    // shape_lineargradient_tab2.
                                    var chatLabelBg = R.drawable.shape_lineargradient_tab8
                                    for (i in chatTabResIds.indices) {
                                        if (chatTabResIds[i] == lite.classLabelId) {
                                            // getIdentifier returns 0 if no drawable has that
                                            // name.
                                            chatLabelBg = mContext.resources.getIdentifier("shape_lineargradient_tab${i + 1}", "drawable", mContext.packageName)
                                            break
                                        }
                                    }
                                    var gameImgUrl = ""
                                    var gameName = ""
                                    // Game name and icon stay empty unless the request succeeded,
                                    // the channel has a template id, and the template is known.
                                    // The icon is kept only if it is an http URL.
                                    if (playingGames.baseRsp.ret == 0) {
                                        val gameTempMap = playingGames.templateIdsMap
                                        if (gameTempMap != null && gameTempMap.isNotEmpty()) {
                                            val gameTempId = gameTempMap[lite.channelId]
                                            if (gameTempId != null) {
                                                val tempId = MetaDataController.instance.getMiniGameTemplateById(gameTempId)
                                                if (tempId != null) {
                                                    val iconUrl = MiniGameController.instance.getGameImageUrl(
                                                            tempId.gameTemplateId, 1)
                                                    gameName = tempId.name
                                                    if (iconUrl.isHttpUrl()) {
                                                        gameImgUrl = iconUrl
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A room item has no group data.
                                    circleItemArray.add(CircleRelatedInfoEx(null,
                                            RoomInfoEx(lite.channelId, lite.channelImg, onlineCount, lite.channelName,
                                                    lite.channelTypeV2, chatTagName, chatLabelBg, gameImgUrl, gameName, micAvatarUrl)))
                                }
                            }
                        }
                    }
                }
            }

            // Sorting happens before groups are appended, so only rooms are reordered; online
            // counts 3, 12, 5 become 12, 5, 3.
            if (circleItemArray.size > 1) circleItemArray.sortWith(CircleInfoOrderComparator())
            val circleGroupRsp = UuGroupServer.getCircleGroupReq(circleId)
            val adminGroups = circleGroupRsp.adminGroupList
            val normalMemGroups = circleGroupRsp.normalMemGroupList
            // Admin groups come before member groups; other groups are shown only when both lists
            // are empty.
            if (adminGroups.isNotEmpty() || normalMemGroups.isNotEmpty()) {
                val adminItem = mutableListOf<GroupItem>()
                val normalItem = mutableListOf<GroupItem>()
                // Groups are sorted newest first here; the stable rank sort below keeps this order
                // for equal ranks.
                if (adminGroups != null && adminGroups.size > 1) adminGroups.sortWith(GroupCreateTimeComparator())
                adminGroups?.forEach { group ->
                    val chatInfo = ImIndexPageViewModel.instance.getChatInfo2(chatId = group.groupId)
                    // Each group costs one message request, and these run one after another.
                    val content = getLatestGroupContent(group.groupId)
                    adminItem.add(GroupItem(
                            group,
                            content,
                            chatInfo?.unReadCount ?: 0 ,
                            chatInfo?.time ?: 0,
                            chatInfo?.fromOpr ?: -1))
                }
                if (adminItem.size > 1) adminItem.sortWith(GroupItemRankDescComparator())
                adminItem.forEach { group ->
                    circleItemArray.add(CircleRelatedInfoEx(group, null))
                }
                normalMemGroups?.forEach { group ->
                    val chatInfo = ImIndexPageViewModel.instance.getChatInfo2(chatId = group.groupId)
                    val content = getLatestGroupContent(group.groupId)
                    normalItem.add(GroupItem(group,
                            content,
                            chatInfo?.unReadCount ?: 0,
                            chatInfo?.time ?: 0,
                            chatInfo?.fromOpr ?: -1))
                }
                // Member groups are not sorted by creation time first, so equal ranks keep the
                // response order.
                if (normalItem.size > 1) normalItem.sortWith(GroupItemRankComparator())
                normalItem.forEach { item ->
                    circleItemArray.add(CircleRelatedInfoEx(item, null))
                }
            } else {
                // 两个数组都为空的情况，直接显示其他群组
                circleGroupRsp.otherGroupList?.forEach {
                    // Other groups get empty content and default counters.
                    circleItemArray.add(CircleRelatedInfoEx(GroupItem(it, "", 0, 0, -1), null))
                }
            }
            // A newer load for another circle owns the view, so this stale result is dropped.
            if (this@ImGroupOfCircleView.circleId != circleId) return@doLaunch
            // The ids come from the same response as the list, so clicks match the items shown.
            circleGroupIds.clear()
            circleGroupRsp.adminGroupList?.forEach { group -> circleGroupIds.add(group.groupId) }
            circleGroupRsp.normalMemGroupList?.forEach { group -> circleGroupIds.add(group.groupId) }
            // With nothing to show, the view is hidden and the adapter keeps its previous list.
            if (circleItemArray.isEmpty()) {
                isGone(this@ImGroupOfCircleView)
            } else {
                isShown(this@ImGroupOfCircleView)
                // setList replaces the whole list, rooms followed by groups.
                adapter?.setList(circleItemArray)
                // Membership ids are fetched again after the data is handed to the adapter.
                refreshCircleGroups()
            }

        }
    }

    /**
     * Repeats the last load; it does nothing until a positive circle id has been loaded.
     */
    fun reload() {
        if (circleId > 0) {
            loadCircleData(circleId)
        }
    }

    // 获取最新一条消息
    private suspend fun getLatestGroupContent(groupId: Int): String {
        // Takes the last message returned and renders it as text through ImMsg and ImController;
        // with no messages it returns an empty string.
        val msgObject = UuGroupServer.batchGetGroupMsgReq(groupId, Int.MAX_VALUE, 1, 1)
        val msgInfoList = msgObject.msgList
        return if (msgInfoList.isNotEmpty()) {
            val msg = msgInfoList.last()
            val msgInfo = ImMsg.fromJson(msg.msgInfo.msgType, msg.msgInfo.msgContent)
            ImController.instance.getGroupMsgContent(msgInfo)
        } else {
            ""
        }
    }

    /**
     * All three bus handlers refresh the membership ids, and only after a circle has been loaded.
     */
    @Subscribe
    fun on(op: OP.GroupIdRequest) {
        if (circleId > 0) {
            refreshCircleGroups()
        }
    }

    @Subscribe
    fun on(op: OP.GroupIdEvent) {
        if (circleId > 0) {
            refreshCircleGroups()
        }
    }

    @Subscribe
    fun on(op: OP.GroupIdUpdate) {
        if (circleId > 0) {
            refreshCircleGroups()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach means bus events reach the view only
        // while it is in a window.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    /**
     * The first lookup of an id calls findViewById and stores the result, and later lookups return
     * the stored view. The cast to T is unchecked, so asking for the wrong type fails where the
     * result is used.
     */
    fun<T : View> findCachedView(@IdRes id: Int): T {
        if (viewCache == null) { viewCache = SparseArray() }
        var view = viewCache!!.get(id)
        if (view == null) {
            view = findViewById<T>(id)
            viewCache!!.put(id, view)
        }
        return view as T
    }
}

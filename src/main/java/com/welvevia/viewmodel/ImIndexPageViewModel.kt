package com.welvevia.viewmodel

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.ChatInfo
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe

/**
 * The IM index list of the home IM page: one item per conversation (users, groups, the assistant),
 * read page by page from the local ChatInfo table, newest first with pinned chats on top. The
 * messages pushed to the user and the groups it creates are filed into that table.
 */
class ImIndexPageViewModel : BaseViewModel() {

    /** One row of the IM index list. */
    class ChatListItem(var chatInfo: ChatInfo) {
        //好友分数，有关系的用户为空
        var score: UuCommon.UU_ImFriendData? = null
        //关系类型，0表示没有关系
        var tag: Int = 0
        //备注名
        var nickName: String? = null
        var online: Boolean = false
        var channelId: Int = 0
        var channelTypeV2: Int = 0
        var templateId: Int = 0
        var lock: Boolean = false
    }

    //全部会话
    val itemsLiveData = MutableLiveData<CopyOnWriteArrayList<ChatListItem>>()

    //首页展示的会话列表
    val chatListLiveData = MutableLiveData<CopyOnWriteArrayList<ChatListItem>>()

    //需要播放互相喜欢动画的用户
    val idsLiveData = MutableLiveData<List<*>>()

    //内容就地变化的会话，列表只需重绘
    val refreshIndexes = MutableLiveData<List<Int>>()

    var isLoading: Boolean = false
        private set

    private val items = CopyOnWriteArrayList<ChatListItem>()
    private var noMoreData = false
    private var udeskUnRead = 0
    private var serviceUnRead = 0
    private var chattingGroupId = 0

    private val dao
        get() = AppDatabaseManager.getDatabase().getChatInfoDao()

    /** The list is read, and rows found or created, one message at a time. */
    private val listLock = Mutex()

    init {
        EventBusHelper.register(this)
    }

    /** A private message pushed to the user (or its own, echoed): one more unread unless its chat is open or it is its own. */
    @Subscribe
    fun on(push: UuPush.UU_SendImMsgPush) {
        val peer = peerOf(push.imMsg)
        addSendImMsg(push.imMsg, if (peer == ImController.instance.chattingUid || peer == push.imMsg.toUid) 0 else 1)
    }

    /** A member's message in a group; the user's own come in with its send's answer. */
    @Subscribe
    fun on(push: UuPush.UU_SendGroupMsgPush) {
        if (push.msgInfo.fromUid == UserController.instance.userInfo?.uid) return
        updateGroupContent(push.msgInfo.groupId, ImMsg.fromGroupMsgInfo(push.msgInfo))
    }

    /** A group the user just created shows in the list. */
    @Subscribe
    fun on(op: OP.GroupIdUpdate) {
        launchBackground {
            listLock.withLock { groupItem(op.groupId) }
            sortAndPost()
        }
    }

    /** Loads the first page from the database. */
    fun loadChatList() {
        if (isLoading) return
        isLoading = true
        launchBackground {
            listLock.withLock {
                val list = dao.getLatest(PAGE_SIZE)
                items.clear()
                items.addAll(list.map { ChatListItem(it) })
                noMoreData = list.size < PAGE_SIZE
                isLoading = false
            }
            postItems()
        }
    }

    /** Appends the next page, older than the last item shown. */
    fun loadMore() {
        if (isLoading || noMoreData) return
        val last = items.filterNot { it.chatInfo.isTopMsg }.lastOrNull() ?: return
        isLoading = true
        launchBackground {
            listLock.withLock {
                val list = dao.getAllByTime(last.chatInfo.time, PAGE_SIZE)
                list.forEach { info ->
                    if (find(info.uid, info.pageTab) == null) items.add(ChatListItem(info))
                }
                noMoreData = list.size < PAGE_SIZE
                isLoading = false
            }
            postItems()
        }
    }

    /** Reads again as many items as are shown now. */
    fun refresh() {
        launchBackground {
            listLock.withLock {
                val list = dao.getAll(maxOf(items.size, PAGE_SIZE))
                val old = items.associateBy { it.chatInfo.uid to it.chatInfo.pageTab }
                val fresh = list.map { info ->
                    old[info.uid to info.pageTab]?.also { it.chatInfo = info } ?: ChatListItem(info)
                }
                items.clear()
                items.addAll(fresh)
            }
            postItems()
        }
    }

    /** Reloads the list and the self member info of every group. */
    fun refreshAll() {
        refresh()
        launchBackground { updateGroupMemberInfo() }
    }

    fun onImPageSelected() {
        if (items.isEmpty()) loadChatList() else refresh()
    }

    fun isNoMoreData(): Boolean = noMoreData

    fun isNoChat(): Boolean = !isLoading && items.isEmpty()

    fun isNoList(): Boolean = items.none { !isSystemPageTab(it.chatInfo.pageTab) }

    /** Re-posts the list so the rows take the new user info. */
    fun updateHomeChatInfo() {
        postItems()
    }

    fun getChatInfo2(chatId: Int): ChatInfo? = findGroup(chatId)?.chatInfo

    fun isPinned(uid: Int, type: Int): Boolean = find(uid, type)?.chatInfo?.isTopMsg == true

    /** Pins or unpins the chat and stores the new order. */
    suspend fun setImIndexTopList(uid: Int, pageTab: Int): UuCommon.UU_BaseRsp {
        val baseRsp = UuCommon.UU_BaseRsp()
        val item = find(uid, pageTab)
        if (item == null) {
            baseRsp.ret = -1
            return baseRsp
        }
        item.chatInfo.isTopMsg = !item.chatInfo.isTopMsg
        dao.update(item.chatInfo)
        sortAndPost()
        return baseRsp
    }

    suspend fun delChatInfo(uid: Int, type: Int) {
        val item = find(uid, type) ?: return
        items.remove(item)
        dao.delete(item.chatInfo)
        postItems()
    }

    /** A message the user sent or got becomes the latest content of the chat with the other side. */
    fun addSendImMsg(info: UuCommon.UU_SendImMsgInfo?, unReadAdd: Int) {
        if (info == null) return
        val msg = ImMsg.fromSendImMsgInfo(info)
        val content = ImController.instance.getImMsgContent(info)
        val peer = peerOf(info)
        launchBackground {
            listLock.withLock {
                val item = find(peer, PAGE_TAB_USER)
                    ?: find(peer, PAGE_TAB_FRIEND)
                val chatInfo = item?.chatInfo ?: dao.getChatInfo(peer) ?: newUserChat(peer)
                chatInfo.content = content
                chatInfo.time = msg.time
                chatInfo.unReadCount += unReadAdd
                chatInfo.msgType = msg.content.type()
                if (item == null) {
                    dao.insert(chatInfo)
                    items.add(ChatListItem(chatInfo))
                } else {
                    dao.update(chatInfo)
                }
            }
            sortAndPost()
        }
    }

    /** The other side of a private message: its receiver when the user sent it, else its sender. */
    private fun peerOf(info: UuCommon.UU_SendImMsgInfo): Int =
        if (info.fromUid == UserController.instance.userInfo?.uid) info.toUid else info.fromUid

    private suspend fun newUserChat(uid: Int): ChatInfo {
        val user = UserController.instance.batchGetUserInfoByUidReq(intArrayOf(uid))?.firstOrNull()
        return ChatInfo(uid, user?.nickName ?: "", user?.urlImg ?: "", pageTab = PAGE_TAB_USER)
    }

    /** The group's row, added under the group's name when the list lacks it; null for a group not found. */
    private suspend fun groupItem(groupId: Int): ChatListItem? {
        findGroup(groupId)?.let { return it }
        val chatInfo = dao.getChatInfo(groupId) ?: run {
            val info = ImController.instance.batchGetGroupInfoReq(intArrayOf(groupId))?.groupInfoList?.firstOrNull()
                ?: return null
            ChatInfo(groupId, info.groupName, info.groupImg, pageTab = PAGE_TAB_GROUP,
                time = (System.currentTimeMillis() / 1000).toInt()).also { dao.insert(it) }
        }
        return ChatListItem(chatInfo).also { items.add(it) }
    }

    fun handleSendImMsg(info: UuCommon.UU_SendImMsgInfo?) {
        addSendImMsg(info, 0)
    }

    fun updateSentMessage(info: UuCommon.UU_SendImMsgInfo?) {
        addSendImMsg(info, 0)
    }

    fun updateGroupContent(groupId: Int, msg: ImMsg) {
        val mine = msg.fromUid == UserController.instance.userInfo?.uid
        updateGroupContent(groupId, ImController.instance.getGroupMsgContent(msg.content), msg.time, unReadAdd = if (mine) 0 else 1)
    }

    fun updateGroupContent(groupId: Int, content: String, time: Int, groupName: String? = null, unReadAdd: Int = 1) {
        launchBackground {
            listLock.withLock {
                val chatInfo = groupItem(groupId)?.chatInfo ?: return@launchBackground
                chatInfo.content = content
                chatInfo.time = time
                if (groupName != null) chatInfo.name = groupName
                // 正在看的群不计未读
                if (groupId != chattingGroupId) chatInfo.unReadCount += unReadAdd
                dao.update(chatInfo)
            }
            sortAndPost()
        }
    }

    fun updateGroupDisturb(groupId: Int, disturbed: Boolean) {
        val item = findGroup(groupId) ?: return
        item.chatInfo.isDisturbed = disturbed
        launchBackground { dao.update(item.chatInfo) }
        refreshIndexes.postValue(listOf(items.indexOf(item)))
    }

    /** The group was read up to seq: its unread count is cleared. */
    fun updateReadSeq(groupUid: Int, seq: Int) {
        chattingGroupId = groupUid
        groupMemberInfos[groupUid]?.let { if (seq > it.readSeq) it.readSeq = seq }
        clearUnread(findGroup(groupUid) ?: return)
    }

    /** The private chat with uid was opened: what it holds is read, its unread count is cleared. */
    fun updateUserReadSeq(uid: Int) {
        clearUnread(find(uid, PAGE_TAB_USER) ?: find(uid, PAGE_TAB_FRIEND) ?: return)
    }

    private fun clearUnread(item: ChatListItem) {
        if (item.chatInfo.unReadCount == 0) return
        item.chatInfo.unReadCount = 0
        launchBackground { dao.update(item.chatInfo) }
        refreshIndexes.postValue(listOf(items.indexOf(item)))
    }

    fun updateGroupReadSeq(groupUid: Int, seq: Int) {
        updateReadSeq(groupUid, seq)
    }

    fun leaveGroup(groupId: Int) {
        if (chattingGroupId == groupId) chattingGroupId = 0
    }

    /** Fetches the user's member info of every group, which holds the read seqs. */
    suspend fun updateGroupMemberInfo() {
        val uid = UserController.instance.userInfo?.uid ?: return
        val rsp = UuGroupServer.getUserGroupMemberInfoByUidReq(uid, true)
        if (rsp.baseRsp.ret != 0) return
        rsp.groupMemberInfoList.forEach { groupMemberInfos[it.groupId] = it }
    }

    fun updateServiceUnRead(readCount: Int) {
        serviceUnRead = maxOf(serviceUnRead - readCount, 0)
        unReadNum = udeskUnRead + serviceUnRead
    }

    fun clearUdeskUnRead() {
        udeskUnRead = 0
        unReadNum = serviceUnRead
    }

    fun removeCpAnim(uid: Int) {
        val ids = idsLiveData.value ?: return
        idsLiveData.postValue(ids.filter { it != uid })
    }

    fun getRelationName(type: Int): String = RELATION_NAMES[type] ?: ""

    /** The name seen from the other side: master and apprentice swap. */
    fun getReverseRelationName(type: Int): String = when (type) {
        RELATION_MASTER -> getRelationName(RELATION_APPRENTICE)
        RELATION_APPRENTICE -> getRelationName(RELATION_MASTER)
        else -> getRelationName(type)
    }

    fun getRelationStarTypeName(type: Int): String =
        MetaDataController.getInstance().relationStarTypeMap[type]?.name ?: getRelationName(type)

    fun getRelationStarPartnerName(type: Int): String = getRelationName(type)

    fun getRelationImg(type: Int, textView: TextView) {
        applyGradientText(type, textView)
    }

    fun applyGradientText(type: Int, textView: TextView) {
        val colors = RELATION_COLORS[type] ?: return
        SpanHelper.getInstance().applyGradient(textView, colors)
    }

    private fun find(uid: Int, pageTab: Int): ChatListItem? =
        items.firstOrNull { it.chatInfo.uid == uid && it.chatInfo.pageTab == pageTab }

    private fun sortAndPost() {
        // sorted in place, at once: a cleared list would lose what finds an item meanwhile (a group's do-not-disturb)
        items.sortWith(compareByDescending<ChatListItem> { it.chatInfo.isTopMsg }
            .thenByDescending { it.chatInfo.time })
        postItems()
    }

    private fun postItems() {
        val list = CopyOnWriteArrayList(items)
        itemsLiveData.postValue(list)
        chatListLiveData.postValue(list)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val PAGE_SIZE = 20

        const val PAGE_TAB_USER = 0
        const val PAGE_TAB_FRIEND = 1
        const val PAGE_TAB_GROUP = 2
        const val PAGE_TAB_ASSISTANT = 3

        private const val RELATION_MASTER = 14
        private const val RELATION_APPRENTICE = 15

        private val RELATION_NAMES = mapOf(
            11 to "挚友",
            12 to "闺蜜",
            13 to "死党",
            RELATION_MASTER to "师父",
            RELATION_APPRENTICE to "徒弟"
        )

        private val RELATION_COLORS = mapOf(
            11 to intArrayOf(Color.parseColor("#FF7BA8"), Color.parseColor("#FFB36B")),
            12 to intArrayOf(Color.parseColor("#FF6FD8"), Color.parseColor("#B77BFF")),
            13 to intArrayOf(Color.parseColor("#4FC3FF"), Color.parseColor("#7B8BFF")),
            RELATION_MASTER to intArrayOf(Color.parseColor("#FFC24B"), Color.parseColor("#FF8A3D")),
            RELATION_APPRENTICE to intArrayOf(Color.parseColor("#FFC24B"), Color.parseColor("#FF8A3D"))
        )

        private val groupMemberInfos = ConcurrentHashMap<Int, UuGroup.UU_GroupMemberInfo>()

        //客服未读数
        private var unReadNum = 0

        @get:JvmName("instanceValue")
        val instance: ImIndexPageViewModel by lazy { ImIndexPageViewModel() }

        @JvmStatic
        fun getInstance(): ImIndexPageViewModel = instance

        @JvmStatic
        fun get(): ImIndexPageViewModel = instance

        fun getNum(): Boolean = unReadNum > 0

        fun isSystemPageTab(pageTab: Int): Boolean =
            pageTab == PAGE_TAB_GROUP || pageTab == PAGE_TAB_ASSISTANT

        fun isExcludedPageTab(pageTab: Int): Boolean = isSystemPageTab(pageTab)

        /** True when the chat of this page tab is a group. */
        fun fromPageTab(pageTab: Int): Boolean = pageTab == PAGE_TAB_GROUP

        fun findGroup(groupId: Int): ChatListItem? = instance.find(groupId, PAGE_TAB_GROUP)

        fun findGroupIndexItem(chatId: Int): ChatListItem? = findGroup(chatId)

        fun isDisturbed(groupId: Int): Boolean = findGroup(groupId)?.chatInfo?.isDisturbed == true

        /** What the group info's do-not-disturb switch shows (ImGroupInfoActivity reads it under this name). */
        fun getUnreadCountByUid(groupId: Int): Boolean = isDisturbed(groupId)

        fun getSelfGroupMemberInfo(groupUid: Int): UuGroup.UU_GroupMemberInfo? = groupMemberInfos[groupUid]
    }
}

/*
 * Loads a group chat's messages and publishes them through LiveData for the screen. loadMsg reads
 * a page from the local database, posts it, and then goes to the server through loadLostMsg
 * (newest view) or loadMsgFromNet (older pages, or when the database has none). The state shared
 * across calls is a time cursor for database pages, a busy flag for server fetches and a more-data
 * flag; server batches are sorted by seq, turned into ImMsg, and get time-tip items between them.
 * It also keeps group and circle info, member lists, an image list and chain voice requests for
 * the same screen.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.comm.PlatformComm
import com.welvevia.base.BaseViewModel
import com.welvevia.bean.IMPictureBean
import com.welvevia.controller.BbsController
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.data.ChainVoiceLiteInfo
import com.welvevia.data.GroupOPTips
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgText
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.livedata.BaseLiveData
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.cloneList
import com.welvevia.utils.tryToInt
import com.rennonix.UU.model.proto.nano.UuGroup.UU_BatchGetGroupMsgRsp
import com.rennonix.UU.model.proto.nano.UuGroup.UU_GroupInfo
import com.rennonix.UU.model.proto.nano.UuGroup.UU_GroupMemberInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChainVoice
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_CircleInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_SendGroupMsgInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

class GroupChatMsgViewModel : BaseViewModel() {
    /**
     * Receives pages loaded with isNew true; updateLiveData posts here.
     */
    private val msgLiveData = BaseLiveData<List<ImMsg>>()
    /**
     * Receives pages loaded with isNew false, which are the older pages reached by paging back.
     */
    private val timelineLiveData = BaseLiveData<List<ImMsg>>()
    /**
     * Receives each server batch from loadLostMsg; for an isNew load it carries a tip item at
     * index 0.
     */
    private val dbMsgLiveData = BaseLiveData<ArrayList<ImMsg>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Image list built lazily by getAllImages; addImgBean adds to it on the main thread.
     */
    private var picturesLiveData = MutableLiveData<List<IMPictureBean>>()
    /**
     * loadMsg returns at once while this is false.
     */
    private var hasMoreDb = true
    /**
     * Time cursor passed to every database page query along with seq. It starts at Int.MAX_VALUE,
     * becomes the time of the last row of each page, and becomes 0 when a page comes back empty;
     * after that, loadFromDb returns an empty list without querying.
     */
    private var lastSqlTime = Int.MAX_VALUE
    /**
     * True only while loadMsgFromNet waits for the server, so loadMsg ignores calls that would
     * start a second fetch; loadLostMsg does not set it.
     */
    private var netLoading = false
    /**
     * Passed to the nameplate request; 0 or less turns fetchNameplates into a no-op.
     */
    private var nameplateScene = 0
    /**
     * Concurrent maps, because insterCash writes from a coroutine while getGroupInfo may be read
     * from another thread.
     */
    private var groupInfoMap = ConcurrentHashMap<Int, UU_GroupInfo>()
    private var circleInfoMap = ConcurrentHashMap<Int, UU_CircleInfo>()
    companion object

    private val chainVoiceLiveData = MutableLiveData<List<UU_ChainVoice>>()

    private val submitResult = MutableLiveData<Boolean>()

    private val memberAddResult = MutableLiveData<Boolean>()

    /**
     * For isNew server loads without a mention of the current user, this holds the oldest loaded
     * message's time minus 1.
     */
    private var lastMsgTime = MutableLiveData<Int>()

    /**
     * Despite the name, the posted value is the time of the first (lowest-seq) message in a server
     * batch that passes isAtMe, not a seq.
     */
    private var lastSeq = MutableLiveData<Int>()

    private var groupMembersLiveData = MutableLiveData<List<UU_GroupMemberInfo>>()

    val msgs: BaseLiveData<List<ImMsg>>
        get() = msgLiveData

    val timelineMsgs: BaseLiveData<List<ImMsg>>
        get() = timelineLiveData

    val dbMsgs: BaseLiveData<ArrayList<ImMsg>>
        get() = dbMsgLiveData

    val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    val chainVoices: MutableLiveData<List<UU_ChainVoice>>
        get() = chainVoiceLiveData

    val submitResultLiveData: MutableLiveData<Boolean>
        get() = submitResult

    val memberAddResultLiveData: MutableLiveData<Boolean>
        get() = memberAddResult

    val lastMsgTimeLiveData: MutableLiveData<Int>
        get() = lastMsgTime

    val lastSeqLiveData: MutableLiveData<Int>
        get() = lastSeq

    val groupMembers: MutableLiveData<List<UU_GroupMemberInfo>>
        get() = groupMembersLiveData

    fun setNameplateScene(scene :Int) {
        this.nameplateScene = scene
    }

    fun getGroupInfo(groupId: Int):UU_GroupInfo? {
        return groupInfoMap[groupId]
    }

    fun putGroupInfo(groupId :Int,info : UU_GroupInfo) {
        groupInfoMap[groupId] = info
    }

    /** The circle that the group belongs to (0: none). */
    var circleId: Int = 0

    /**
     * Fills the kept info of the group [groupUid] and of its circle [circleId] (asked for when not
     * kept yet), so the chat shows them at once.
     */
    suspend fun insterCash(groupUid: Int, circleId: Int) {
        // Stored before the requests, so circleId reflects this call even if a request fails.
        this.circleId = circleId
        // A null response or a list with no matching groupId leaves the map unchanged, so the next
        // call asks again.
        if (!groupInfoMap.containsKey(groupUid)) {
            ImController.instance.batchGetGroupInfoReq(intArrayOf(groupUid))?.groupInfoList
                ?.firstOrNull { it.groupId == groupUid }?.let { putGroupInfo(groupUid, it) }
        }
        // A circleId of 0 or less means there is no circle to fetch.
        if (circleId > 0 && !circleInfoMap.containsKey(circleId)) {
            BbsController.instance.getCircleInfo(circleId.toLong())?.let { putCircleInfo(circleId, it) }
        }
    }

    fun putCircleInfo(circleId :Int,info : UU_CircleInfo) {
        circleInfoMap[circleId] = info
    }


    /**
     * Entry point for both the newest view (isNew) and paging back to older messages. The default
     * limit of 19 matches the fixed page size that loadFromDb queries.
     */
    fun loadMsg(uid: Int, seq: Int = 0, isNew: Boolean = true, limit: Int = 19, isInGroup: Boolean = true) {
        // Blocks stacked calls from repeated scrolling while a server page is pending.
        if (netLoading || !hasMoreDb) return
        // A limit of 0 or less falls back to 19 for the server paths below.
        val limitTemp = if (limit <= 0) 19 else limit
        launchBackground {
            LogUtil2.logInfo("onSubThread  loadFromDb $isNew isInGroup $isInGroup seq = $seq")
            val dblist = loadFromDb(uid, seq)
            // An empty local page inside the group goes straight to the server with the same seq.
            // Outside the group, an empty page is still posted through the else branch.
            if (dblist.isEmpty() && isInGroup) {
                loadMsgFromNet(uid, seq, isNew, limitTemp, isInGroup)
            } else {
                updateLiveData(isNew, dblist)
                // updateLiveData posts from its own background task; this pause comes before any
                // server request starts.
                delay(60)
                if (isNew) {
                    // The newest view always checks the server for the latest batch, whatever the
                    // local page size; the result arrives in dbMsgs.
                    loadLostMsg(uid, seq, limit, isInGroup, true)
                } else if (dblist.size < limitTemp && isInGroup) {
                    loadMsgFromNet(uid, getFirstValidSeq(dblist), false, limitTemp, isInGroup)
                }
            }
        }
    }

    /**
     * Fetches the latest server batch without storing the messages themselves (only their chain
     * voice infos). It fills the member-identity and nameplate caches, then posts the batch to
     * dbMsgs.
     */
    fun loadLostMsg(groupUid: Int, seq: Int = 0, limit: Int = 10, isInGroup: Boolean = true, isNew: Boolean = false) {
        LogUtil2.logInfo("loadLostMsg   $seq")
        if (isInGroup && seq >= 0) {
            launch {
                // 0 means "from the newest"; for example, seq 0 with limit 150 requests from
                // Int.MAX_VALUE with a count of 100.
                val seqp = if (seq == 0) Int.MAX_VALUE else seq
                val countp = if (limit > 100) 100 else limit
                val batchGetGroupMsgRsp = UuGroupServer.batchGetGroupMsgReq(groupUid, seqp, countp, 1)
                        ?: return@launch
                // Each early return leaves dbMsgs untouched, so observers see nothing on failure
                // or empty results.
                if (batchGetGroupMsgRsp.baseRsp == null) return@launch
                if (batchGetGroupMsgRsp.baseRsp.ret != 0) return@launch
                if (batchGetGroupMsgRsp.msgList.isEmpty()) return@launch
                val imMsgList = ArrayList<ImMsg>()
                val atMeTime = parseLostMsg(batchGetGroupMsgRsp, imMsgList)
                if (imMsgList.isEmpty()) return@launch
                // Both lookups are awaited before posting, so the caches are filled when the list
                // reaches the screen.
                fetchMemberNameplates(groupUid, imMsgList)
                fetchNameplates(imMsgList)
                // parseLostMsg sorted ascending by seq, so first() is the oldest message; an
                // oldest time of 1000 gives 999.
                var lastTime = imMsgList.first().time - 1
                if (isNew) {
                    // A mention of the current user takes priority: only one of lastSeq and
                    // lastMsgTime is posted.
                    if (atMeTime > 0) {
                        lastSeq.postValue(atMeTime)
                    } else {
                        lastMsgTime.postValue(lastTime)
                    }
                }
                // The check uses the caller's raw limit, not the count capped at 100. The tip item
                // sits ahead of the oldest message with time lastTime, and its first argument is
                // the negated current epoch second.
                if (isNew && limit < 300) {
                    //加入提示
                    val tips = GroupOPTips()
                    tips.opType = 20002
                    tips.group_id = groupUid
                    imMsgList.add(
                        0,
                        ImMsg(
                            -(System.currentTimeMillis() / 1000).toInt(),
                            0,
                            groupUid,
                            lastTime,
                            tips
                        )
                    )
                }
                dbMsgLiveData.postValue(imMsgList)
            }
        }
    }

    /**
     * Requests nameplates once for each distinct positive sender uid among received messages, in
     * order of first appearance, and only when a scene is set.
     */
    private suspend fun fetchNameplates(imMsgList: ArrayList<ImMsg>) {
        if (nameplateScene > 0) {
            val uidList = ArrayList<Int>()
            imMsgList.filter { it.isReceiveMsg() }.forEach {
                if (it.fromUid > 0 && !uidList.contains(it.fromUid)) {
                    uidList.add(it.fromUid)
                }
            }
            if (uidList.isNotEmpty()) {
                UserInfoStashController.instance.batchReqUserNameplates(uidList, nameplateScene)
            }
        }
    }

    /**
     * Collects senders the same way as fetchNameplates but always runs; the result feeds the
     * identity check for group uid.
     */
    private suspend fun fetchMemberNameplates(uid: Int, imMsgList: ArrayList<ImMsg>) {
        val uidList = ArrayList<Int>()
        imMsgList.filter { it.isReceiveMsg() }.forEach {
            if (it.fromUid > 0 && !uidList.contains(it.fromUid)) {
                uidList.add(it.fromUid)
            }
        }
        if (uidList.isNotEmpty()) {
            batchCheckMemberActiveIdentity(uid, uidList)
        }
    }



    /**
     * Narrows idList in three steps. It drops uids already in GroupMemberCache.memberStates, then
     * (if a member list is cached) drops uids found in it, and requests the rest. Each requested
     * uid is stored as 1 if it appears in aiUidList, else 0. Example: ids [5,7,9], memberStates
     * holds 5, cached members include 7, so only [9] is requested.
     */
    private suspend fun batchCheckMemberActiveIdentity(groupId: Int, idList: List<Int>) {
        val reqList = ArrayList<Int>()
        // Registers an empty map for the group when none exists, so the results written below land
        // in the shared cache.
        val groupActiveMap =
            (GroupMemberCache.memberStates[groupId] ?: ConcurrentHashMap<Int, Int>()).also {
                GroupMemberCache.memberStates[groupId] = it
            }
        idList.forEach {
            if (!groupActiveMap.containsKey(it)) {
                reqList.add(it)
            } 
        }
        if (reqList.isNotEmpty()) {
            val cloneList = GroupMemberCache.groupMembers[groupId]?.cloneList()
            // Uids found in the cached member list are neither requested nor written into
            // memberStates.
            cloneList?.let { list ->
                val filteredList = ArrayList<Int>(reqList)
                reqList.clear()
                filteredList.forEach {
                    if (list.firstOrNull { member -> member.memberUid == it } == null) {
                        reqList.add(it)
                    }
                }
            }
        }
        if (reqList.isEmpty()) {
            return
        }
        UuGroupServer.batchGetMemberActiveIdentityReq(groupId, reqList.toIntArray()).also {
            // A non-zero ret writes nothing, so the same uids are requested again next time.
            if (it.baseRsp.ret == 0) {
                reqList.forEach { item ->
                    groupActiveMap[item] = if (it.aiUidList.contains(item)) {
                        1
                    } else {
                        0
                    }
                }
            }
        }
    }

    /**
     * Returns the cached image list when it is non-empty. Otherwise it reads type-16 rows for the
     * group from the database on the caller's thread, keeps images whose invalid flag is false,
     * and posts the result. The returned list is the built one, which is null if the DAO returned
     * null.
     */
    fun getAllImages(uid: Int): List<IMPictureBean>? {
        var picturesList = picturesLiveData.value
        // The condition is true for both a null and an empty list.
        if (picturesList?.isEmpty() != false) {
            picturesList = AppDatabaseManager.getDatabase().getImGroupMsgDao().getMsgByType(
                uid,16
            )?.map { ImMsg(it.type,it) }?.filter { it.content is ImMsgImg && !(it.content as ImMsgImg).invalid }?.map {
                val pictureBean = IMPictureBean()
                if (it.content is ImMsgImg) {
                    // Picture fields carry message data here: width holds the seq, height the
                    // sender uid, and offset the group uid.
                    pictureBean.width = it.seq
                    pictureBean.height = it.fromUid
                    pictureBean.url = (it.content as ImMsgImg).getRealUrl((it.content as ImMsgImg).invalid)
                    pictureBean.offset = uid
                }
                pictureBean
            }
            onMainThread {
                picturesLiveData.postValue(picturesList)
            }
        }
        return picturesList
    }

    /**
     * 接收到新消息刷新图片列表
     */
    fun addImgBean(
        uid: Int,
        seq: Int,
        msg: ArrayList<ImMsgImg>,
        isReceive: Boolean,
        localTime: Int,
    ) {
        // Images are stored in the picture fields the same way as in getAllImages, except height
        // is set only for sent images and localTime goes into fileSize.
        if (msg.isEmpty()) return
        //添加新图片到图片列表
        val newPicturesList = msg.map {
            val pictureBean = IMPictureBean()
            if (!isReceive) {
                pictureBean.height = uid
            }
            pictureBean.width = seq
            pictureBean.url = it.getRealUrl()
            pictureBean.fileSize = localTime
            pictureBean
        }
        onMainThread {
            // Once this list is non-empty, getAllImages stops reading the database and returns the
            // cached list.
            picturesLiveData.value = picturesLiveData.value.orEmpty() + newPicturesList
        }
    }

    /**
     * The result is posted to groupMembers; only types 50 and 0 are handled, and any other type
     * posts nothing.
     */
    fun getGroupMember(groupid: Int, type: Int?) {
        launch {
            UuGroupServer.getGroupMemberReq(groupid, type ?: 0, 0).also {
                if (it.baseRsp.ret == 0) {
                    when (type) {
                        // The list is kept in server order and cached in
                        // GroupMemberCache.groupAdmins.
                        50 -> {
                            val list = it.memberInfoList.toList()
                            groupMembersLiveData.postValue(list)
                            GroupMemberCache.groupAdmins[groupid] = list
                        }
                        // Reorders the list: the first member with identity 100, then all with 50,
                        // then all with 1. Members with other identities are dropped, so
                        // [1,50,100,1] becomes [100,50,1,1].
                        0 -> {
                            val list = ArrayList<UU_GroupMemberInfo>()
                            val host =
                                it.memberInfoList.firstOrNull { it.memberIdentity == 100 }
                            if (host != null) {
                                list.add(host)
                            }

                            it.memberInfoList.filter { it.memberIdentity == 50 }
                                .forEach {
                                    list.add(it)
                                }

                            it.memberInfoList.filter { it.memberIdentity == 1 }
                                .forEach {
                                    list.add(it)
                                }

                            groupMembersLiveData.postValue(list)
                            // This cached list is what batchCheckMemberActiveIdentity consults to
                            // skip uids.
                            GroupMemberCache.groupMembers[groupid] = list
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交接龙话题
     * @param chainVoice UU_ChainVoice
     * @param parentChainId Int
     * @param hasChangeTitle Boolean
     * @param hasChangeText Boolean
     */
    fun submitChainVoice(
        chainVoice: UU_ChainVoice,
        parentChainId: Int,
        hasChangeTitle: Boolean,
        hasChangeText: Boolean
    ) {
        launch {
            ImController.instance.reqSubmitChainVoice(
                chainVoice,
                parentChainId,
                hasChangeTitle,
                hasChangeText
            ).also {
                // On success the returned message is also handed to
                // ImIndexPageViewModel.handleSendImMsg. submitResult is shared with
                // submitChainVoiceMerge.
                if (it.baseRsp.ret == 0) {
                    submitResult.postValue(true)
                    ImIndexPageViewModel.instance.handleSendImMsg(it.imMsg)
                } else {
                    submitResult.postValue(false)
                }
            }
        }
    }

    fun batchGetChainVoice(idList: LongArray) {
        launch {
            ImController.instance.batchGetChainVoiceReq(idList).also {
                val list = ArrayList<UU_ChainVoice>()
                if (it.baseRsp.ret == 0){
                    if (it.chainDataList != null  && it.chainDataList.isNotEmpty()){
                        list.addAll(it.chainDataList)
                    }
                }
                // Always posts a list, empty on failure or when no data came back, so observers
                // always get an answer.
                chainVoiceLiveData.postValue(list)
            }
        }
    }


    /**
     * Counts only type-0 text messages with a non-empty at_uid_list. The list is split on commas,
     * and an entry counts if it parses to 0 or to the current uid, or -1 when no user is logged
     * in. Example: "0,42" is a match for any user. An exception during parsing is swallowed.
     */
    private fun isAtMe(imMsg: ImMsg): Boolean {
        var isAtMeInThrea = false
        if (imMsg.content.type() == 0 && imMsg.content is ImMsgText) {
            val textContent = imMsg.content as ImMsgText
            if (textContent.at_uid_list.isNotNullOrEmpty()) {
                try {
                    textContent.at_uid_list.split(",").forEach {
                        if (it.tryToInt() == 0 || it.tryToInt() == UserController.instance.getUserInfo()?.uid ?: -1) {
                            isAtMeInThrea = true
                            return@forEach
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
        return isAtMeInThrea
    }

    /**
     * Returns the seq of the first entry with a positive seq, or -1 when there is none.
     */
    fun getFirstValidSeq(list: ArrayList<ImMsg>): Int {
        list.forEach {
            if (it.seq > 0) {
                return it.seq
            }
        }
        return -1
    }

    /**
     * Sorts msgList in place by msgSeq and converts each item, replacing a time below 1 with the
     * current epoch second. It inserts collected chain voice infos on a sub thread and returns the
     * time of the first message passing isAtMe, or -1. Unlike parseMsg, it stores no messages and
     * adds no time tips.
     */
    private fun parseLostMsg(
        batchGetGroupMsgRsp: UU_BatchGetGroupMsgRsp,
        imMsgList: ArrayList<ImMsg>,
    ): Int {
        //从小到大排序
        if (batchGetGroupMsgRsp.msgList.size > 1) {
            batchGetGroupMsgRsp.msgList.sortBy { it.msgInfo.msgSeq }
        }
        val chainVoiceList = ArrayList<ChainVoiceLiteInfo>()
        var atMeTime = -1
        batchGetGroupMsgRsp.msgList.forEach {
            val imMsg = ImMsg.fromGroupMsgInfo(it)
            if (imMsg.time < 1) {
                imMsg.time = (System.currentTimeMillis() / 1000).toInt()
            }
            val chainVoiceLiteInfo: ChainVoiceLiteInfo? = imMsg.chainVoiceLiteInfo
            if (chainVoiceLiteInfo != null && chainVoiceLiteInfo.chainId > 0) {
                chainVoiceList.add(chainVoiceLiteInfo)
            }

            if (atMeTime == -1) {
                if (isAtMe(imMsg)) {
                    atMeTime = imMsg.time
                }
            }

            imMsgList.add(imMsg)
        }
        onSubThread {
            AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insertAll(chainVoiceList)
        }
        return atMeTime
    }

    /**
     * Builds the display list with time tips, stores every message, and returns the first
     * mention's time, or -1 when there is none.
     */
    private fun parseMsg(
        batchGetGroupMsgRsp: UU_BatchGetGroupMsgRsp,
        imMsgList: ArrayList<ImMsg>,
    ): Int {
        var lastImMsg: ImMsg? = null
        val imGroupMsgList = ArrayList<IMGroupMsg>()
        val chainVoiceList = ArrayList<ChainVoiceLiteInfo>()
        //从小到大排序
        if (batchGetGroupMsgRsp.msgList.size > 1) {
            batchGetGroupMsgRsp.msgList.sortBy { it.msgInfo.msgSeq }
        }
        var atMeTime = -1
        batchGetGroupMsgRsp.msgList.forEach {
            val imMsg = ImMsg.fromGroupMsgInfo(it)
            if (imMsg.isNeedInsertTimeTip()) {
                //插入间隔时间
                if (lastImMsg == null || !(abs(imMsg.time - lastImMsg!!.time) <= 60)) {
                    if (!imMsg.isNoNeedInsertTimeTip) {
                        imMsgList.add(imMsg.generateTimeMsg())
                    }
                }
            }
            //插入原始消息
            imMsgList.add(imMsg)
            // The database row keeps the server's msgType.
            imGroupMsgList.add(
                IMGroupMsg(
                    it.msgInfo.msgType,
                    imMsg
                )
            )
            lastImMsg = imMsg
            val chainVoiceLiteInfo: ChainVoiceLiteInfo? = imMsg.chainVoiceLiteInfo
            if (chainVoiceLiteInfo != null && chainVoiceLiteInfo.chainId > 0) {
                chainVoiceList.add(chainVoiceLiteInfo)
            }
            if (atMeTime == -1) {
                if (isAtMe(imMsg)) {
                    atMeTime = imMsg.time
                }
            }
        }
        LogUtil2.logInfo("parseMsg imMsgList-> ${batchGetGroupMsgRsp.msgList.size}")
        // On a database failure the list built above is still returned. A toast is shown and the
        // database is closed.
        try {
            AppDatabaseManager.getDatabase().getImGroupMsgDao().insertAll(imGroupMsgList)
            if (chainVoiceList.isNotEmpty()) {
                AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insertAll(chainVoiceList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("磁盘空间不足")
            AppDatabaseManager.instance.closeDatabase()
        }
        return atMeTime
    }

    /**
     * postValue lets callers on any thread use this; isNew picks which LiveData receives the list.
     */
    private fun updateLiveData(isNew: Boolean, imList: ArrayList<ImMsg>) {
        launchBackground {
            if (isNew) {
                msgLiveData.postValue(imList)
            } else {
                timelineLiveData.postValue(imList)
            }
        }
    }

    /**
     * Reads up to 19 stored rows at or before seq, bounded by the lastSqlTime cursor, and returns
     * them as display items with time tips. An empty result tells loadMsg to go to the server
     * instead.
     */
    private fun loadFromDb(uid: Int, seq_: Int): ArrayList<ImMsg> {
        LogUtil2.logInfo("loadFromDb $seq_")
        val sql_results = ArrayList<ImMsg>()
        var imList: List<IMGroupMsg>? = null
        // A 0 cursor means the previous page came back empty.
        if (lastSqlTime == 0) {
            return sql_results
        }
        var seq = seq_
        if (seq == 0) {
            seq = Int.MAX_VALUE
        } else {
            //判断拉取的这一条内容是否存在数据库
            if (seq - 1 > 0 && AppDatabaseManager.getDatabase().getImGroupMsgDao()
                    .getIMGroupMsg(uid, seq - 1, lastSqlTime) == null
            ) {
                return sql_results
            }
        }
        imList = AppDatabaseManager.getDatabase().getImGroupMsgDao()
            .getIMGroupMsg(uid, seq, lastSqlTime, 19)
        //保证此次拉取的数据为连续数据
        imList?.filter {
            it.type in 1 until 20001
        }?.run {
            for (i in 1 until size) {
                if (abs(this[i - 1].seq - this[i].seq) > 1) {
                    return sql_results
                }
            }
        }
        var lastImMsg: ImMsg? = null
        if (imList != null) {
            lastSqlTime = if (imList.isEmpty()) 0 else imList.last().time
            LogUtil2.logInfo("listsize=${imList.size} lastSqlTime = $lastSqlTime")
            // Items are built in the reverse of the DAO row order.
            for (item in imList.reversed()) {
                val imMsg = ImMsg(item.type, item)
                LogUtil2.logInfo("item=$item")
                // Chain voice info is looked up locally, with type -8 looked up as 21. When it is
                // missing, only types 21 and 23 request it from the server. On success the info is
                // attached, the whole result list is posted again as the newest list, and the info
                // is stored.
                if (item.type == 21 || item.type == 23 || item.type == -8) {
                    val chainVoiceId = item.chainVoiceId
                    if (chainVoiceId > 0) {
                        val type = if (item.type == -8) {
                            21
                        } else {
                            item.type
                        }
                        imMsg.chainVoiceLiteInfo =
                            AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao()
                                .getChainVoiceInfo(chainVoiceId, type)
                        if (imMsg.chainVoiceLiteInfo == null) {
                            if (item.type == 21 || item.type == 23) {
                                viewModelScope.launch {
                                    ImController.instance.batchGetChainVoiceReq(longArrayOf(chainVoiceId.toLong())).also {
                                        if (it.baseRsp.ret == 0) {
                                            if (!it.chainDataList.isNullOrEmpty()) {
                                                val chainVoiceLiteInfo = ChainVoiceLiteInfo(it.chainDataList[0])
                                                imMsg.chainVoiceLiteInfo = chainVoiceLiteInfo
                                                updateLiveData(true,sql_results)
                                                onSubThread {
                                                    AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao()
                                                        .insertAll(listOf(chainVoiceLiteInfo))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // Drops a message whose positive seq is not above the previously kept one (e.g.
                // 300 after 300). lastImMsg is not moved past skipped rows.
                val lastSeq = lastImMsg?.seq ?: -1
                if (lastSeq >= 0 && imMsg.seq > 0 && imMsg.seq - lastSeq < 1) {
                    LogUtil2.logInfo("过滤异常本地数据 last seq ${lastSeq} current seq ${imMsg.seq}")
                    continue
                }
                if (imMsg.isNeedInsertTimeTip()) {
                    //插入时间间隔
                    if (lastImMsg == null || !(abs(imMsg.time - lastImMsg!!.time) <= 60)) {
                        LogUtil2.logInfo("msg.time isNeedInsertTimeTip= " + imMsg.seq + " - " + TimeUtils.formatMessageTime(PlatformComm.context, imMsg.time * 1000L))
                        // Besides the 60-second rule, no tip is added when either this message or
                        // the previous kept one is flagged isNoNeedInsertTimeTip.
                        if (!imMsg.isNoNeedInsertTimeTip && ((lastImMsg != null && !lastImMsg!!.isNoNeedInsertTimeTip) || lastImMsg == null)) {
                            sql_results.add(imMsg.generateTimeMsg())
                        }
                    }
                }
                sql_results.add(imMsg)
                lastImMsg = imMsg
            }
            LogUtil2.logInfo("db result=$sql_results")
        }
        return sql_results
    }

    /**
     * Fetches a server page, stores it through parseMsg and always posts a list, empty on failure,
     * to the LiveData chosen by isNew. A negative seq or being outside the group does nothing.
     */
    private suspend fun loadMsgFromNet(
        uid: Int,
        seq: Int,
        isNew: Boolean,
        limit: Int,
        isInGroup: Boolean,
    ) {
        LogUtil2.logInfo("loadMsgFromNet $seq")
        if (isInGroup && seq >= 0) {
            // The flag is cleared as soon as the response arrives, before parsing, so loadMsg
            // accepts new calls from then on.
            netLoading = true
            val seqp = if (seq == 0) Int.MAX_VALUE else seq
            val countp = if (limit > 100) 100 else limit
            val batchGetGroupMsgRsp =
                UuGroupServer.batchGetGroupMsgReq(uid, seqp, countp, 1)
            netLoading = false
            val imMsgList = ArrayList<ImMsg>()
            if (batchGetGroupMsgRsp == null || batchGetGroupMsgRsp.baseRsp.ret != 0) {
                onSubThread {
                    LogUtil2.logInfo("loadMsgFromNet failed")
                }
            }
            if (batchGetGroupMsgRsp != null && batchGetGroupMsgRsp.msgList.isNotEmpty()) {
                val atMeTime = parseMsg(batchGetGroupMsgRsp, imMsgList)
                if (isNew) {
                    // The first entry can be a time tip from parseMsg, so lastTime comes from
                    // whatever item is first.
                    val lastTime = imMsgList.first().time - 1
                    if (atMeTime > 0) {
                        lastSeq.postValue(atMeTime)
                    } else {
                        lastMsgTime.postValue(lastTime)
                    }
                    if (limit < 300) {
                        //加入提示
                        val tips = GroupOPTips()
                        tips.opType = 20002
                        tips.group_id = uid
                        imMsgList.add(
                            0,
                            ImMsg(
                                -(System.currentTimeMillis() / 1000).toInt(),
                                0,
                                uid,
                                lastTime,
                                tips
                            )
                        )
                    }
                }
            }
            updateLiveData(isNew, imMsgList)
        }
    }

    /**
     * 提交接龙
     */
    fun submitChainVoiceMerge(createFrom: Int, uid: Int, chainId: Int, voiceUrl: String, videoUrl: String, coverUrl: String) {
        launch {
            val rsp = ImController.getInstance().reqSubmitChainVoiceMerge(createFrom, uid, chainId, voiceUrl, videoUrl, coverUrl)
            // Only the ret code is reported; submitResult is shared with submitChainVoice.
            val success = rsp.baseRsp.ret == 0
            submitResult.postValue(success)
        }
    }

    /**
     * Function object that inserts one chain voice info on whatever thread invokes it.
     */
    class InsertChainVoiceAction(private val chainVoiceInfo: ChainVoiceLiteInfo) : () -> Unit {
        override fun invoke() {
            AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insert(chainVoiceInfo)
        }
    }

    /**
     * Same as the single insert, but it skips empty lists and handles a failure as parseMsg does.
     */
    class InsertChainVoiceListAction(private val chainVoiceInfoList: List<ChainVoiceLiteInfo>) : () -> Unit {
        override fun invoke() {
            try {
                if (chainVoiceInfoList.isNotEmpty()) {
                    AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insertAll(chainVoiceInfoList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("磁盘空间不足")
                // Closed so that the next getDatabase opens the file again.
                AppDatabaseManager.instance.closeDatabase()
            }
        }
    }

    /**
     * Runs a database page load synchronously on the invoking thread, then posts it; unlike
     * loadMsg, it never goes to the server.
     */
    class LoadFromDbAction(private val model: GroupChatMsgViewModel, private val isNew: Boolean, private val groupUid: Int, private val seq: Int) : () -> Unit {
        override fun invoke() {
            LogUtil2.logInfo("loadFromDb  ???")
            model.updateLiveData(isNew, model.loadFromDb(groupUid, seq))
        }
    }

    /**
     * Orders by msgSeq ascending, the same order the parse functions get from sortBy.
     */
    class MsgSeqComparatorA : Comparator<UU_SendGroupMsgInfo> {
        override fun compare(lhs: UU_SendGroupMsgInfo, rhs: UU_SendGroupMsgInfo): Int {
            return compareValues(lhs.msgInfo.msgSeq, rhs.msgInfo.msgSeq)
        }
    }

    class MsgSeqComparatorB : Comparator<UU_SendGroupMsgInfo> {
        override fun compare(lhs: UU_SendGroupMsgInfo, rhs: UU_SendGroupMsgInfo): Int {
            return compareValues(lhs.msgInfo.msgSeq, rhs.msgInfo.msgSeq)
        }
    }
}

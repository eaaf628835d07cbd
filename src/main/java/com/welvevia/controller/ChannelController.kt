package com.welvevia.controller

import com.welvevia.sd_grpc.GrpcPushClient
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.welvevia.database.AppDatabaseManager
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.network.IDataParseHandler
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRank
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hcservice.server.UuFightDragonServer
import com.rennonix.happy.hcservice.server.UuNobleServer
import com.rennonix.happy.hcservice.server.UuRankServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.view.roomPage.dragon.DragonManager
import com.welvevia.viewmodel.RoomChatViewModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.op.OP
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe

/**
 * The room the user is in: joining and leaving it, the connection's room id that every request
 * carries, the room's template and the user's own role in it, and the rooms visited in a row.
 */
class ChannelController : BaseRequest(false) {

    companion object {
        // The rooms' templates as the first commit numbers them (ChannelBaseTemplateViewHolder, RoomTemplateDialog):
        // 2 blind date, 3 listening, 4 team war, 5 pia, 6 party (get-together). The nine-grid and mini game
        // templates take numbers of their own after those.
        const val TEMPLATE_DEFAULT = 0
        const val TEMPLATE_A = 1
        const val TEMPLATE_B = 2
        const val TEMPLATE_C = 3
        const val TEMPLATE_LOVE = 2
        const val TEMPLATE_GAME = 7
        const val TEMPLATE_MINI_GAME = 8
        const val TEMPLATE_LISTEN = 3
        const val TEMPLATE_WAR = 4
        const val TEMPLATE_GRID_EIGHT = 9
        const val TEMPLATE_LISTEN_PK = 10
        const val TEMPLATE_LOVE_APPOINTMENT = 11
        const val TEMPLATE_LOVE_APPOINTMENT_MULTI = 12

        /** Seconds between two room heartbeats. */
        private const val HEARTBEAT_SECONDS = 30L

        /** Role id of the room's owner and of its managers. */
        private const val ROLE_OWNER = 50
        private const val ROLE_ADMIN = 15

        @JvmStatic
        val instance: ChannelController
            get() = Box.get2(ChannelController::class) ?: synchronized(this) {
                Box.get2(ChannelController::class) ?: ChannelController().also { Box.register(it) }
            }

        @JvmName("obtainInstance")
        fun getInstance(): ChannelController = instance

        fun getInstace(): ChannelController = instance

        fun get(): ChannelController = instance

        val current: ChannelController
            get() = instance

        @JvmName("obtainCurrent")
        fun getCurrent(): ChannelController = instance

        fun currentChannel(): ChannelController = instance

        fun getCurrentChannel(): ChannelController = instance

        fun getChannelCompanion(): ChannelController = instance

        fun defaultTemplate() = TEMPLATE_DEFAULT
        fun loveTemplate() = TEMPLATE_LOVE
        fun gridGameTemplate() = TEMPLATE_GAME
        fun miniGameTemplate() = TEMPLATE_MINI_GAME
        fun listenChildTemplate() = 13
        fun listenBigTemplate() = 14
        fun listenSmallTemplate() = 15
        fun warTemplate() = TEMPLATE_WAR
        fun warMcTemplate() = 16
        fun piaTemplate() = 5
        fun listenPkTemplate() = TEMPLATE_LISTEN_PK
        fun listenPkSmallTemplate() = 18
        fun appointmentTemplate() = TEMPLATE_LOVE_APPOINTMENT
        fun voiceSmallTemplate() = 19

        private const val ONLINE_PAGE_SIZE = 20
        private const val GRADIENT_NAME_NOBLE_LEVEL = 3
        private const val MAGIC_GIFT_NOBLE_LEVEL = 2
        private const val JUHUI_TEMPLATE = 6

        /** An entry effect of the same user in the same room plays again after this long. */
        private const val FLASH_INTERVAL_MS = 10 * 60 * 1000L

        /** Task type of the dragon event's stay-in-room task, and its unit without a condition. */
        private const val TASK_STAY_ROOM = 3
        private const val DEFAULT_STAY_UNIT_SECONDS = 600
        /** gameType of the adventure plugin template (guessed value). */
        const val GAME_TYPE_ADVENTURE = 3

        fun instance(): ChannelController = instance

        /** Keys that tell apart who asked for the dragon task's energy. */
        fun getDragonTaskKey() = "dragon_task"
        fun getGiftSendTaskKey() = "gift_send_task"
        fun getUidRoundTaskKey() = "uid_round_task"
        fun getMidnightTaskKey() = "midnight_task"

        /** A tag of one request, unique in the process. */
        fun getRequestTag(): String = "req_" + System.nanoTime()

        /** Whether the room in use is a guild (公会) room. */
        fun isGZRoom(): Boolean = instance.guildInfo != null
    }

    /** The room the user is in, 0 when in none. Every request carries it through the connection. */
    var channelId: Int = 0
        set(value) {
            field = value
            Box.get3(IDataParseHandler::class.java)?.channelId = value
        }

    /** The answer of the last successful join; null when in no room. */
    var joinChannelDone: UuChannel.UU_JoinChannelRsp? = null
    var lastJoinChannelId = 0
    var joinFailChannelId = 0
    var oldChannelId = 0
    var joinChannelTimeStamp = 0L
    var roomTemplateId = 0
    var whereFrom: Int = 0
    var roomCircleId = 0
    var guildInfo: UuCommon.UU_GuildInfo? = null
    var isInRoom = false
        private set
    private var changeIng = false
    private var mineEnterRoomTime = 0L

    /** The rooms entered one after another (switching up and down). */
    val channelQueue: MutableList<Int> = ArrayList()

    /** Rooms visited since the room screen opened, newest last. */
    private val joinChannelHis: MutableList<Int> = ArrayList()

    private var heartbeatJob: Job? = null

    val myLikeChannelIdList = ConcurrentHashMap<Int, Int>()
    var hadInitMyLikeChannelIdList = false
    val likeUidList: MutableList<Int> = ArrayList()

    @JvmName("getChannelIdFn")
    fun getChannelId(): Int = channelId

    @JvmName("joinChannelDoneValue")
    fun getJoinChannelDone(): UuChannel.UU_JoinChannelRsp? = joinChannelDone

    @JvmName("joinFailChannelIdValue")
    fun getJoinFailChannelId(): Int = joinFailChannelId

    @JvmName("roomTemplateIdValue")
    fun getRoomTemplateId(): Int = roomTemplateId

    @JvmName("channelQueueValue")
    fun getChannelQueue(): MutableList<Int> = channelQueue

    @JvmName("likeUidListValue")
    fun getLikeUidList(): MutableList<Int> = likeUidList

    fun isChangeIng(): Boolean = changeIng

    fun setChangeIng(changing: Boolean) {
        changeIng = changing
    }

    @JvmName("setWhereFromValue")
    fun setWhereFrom(from: Int?) {
        whereFrom = from ?: 0
    }

    fun setMineEnterRoomTime() {
        mineEnterRoomTime = System.currentTimeMillis()
    }

    fun setRoomTemplate(templateId: Int) {
        roomTemplateId = templateId
    }

    // ---------------------------------------------------------------- the user's role

    private fun myRoleId(): Int = joinChannelDone?.channelUserInfo?.roleId ?: 0

    fun isRoomOwner(): Boolean {
        val uid = UserController.instance.userInfo?.uid ?: return false
        return joinChannelDone?.channelLite?.channelOwnId == uid || myRoleId() == ROLE_OWNER
    }

    fun isRoomAdmin(): Boolean = myRoleId() == ROLE_ADMIN

    val isChannelManager: Boolean
        get() = isRoomOwner() || isRoomAdmin()

    // ---------------------------------------------------------------- templates

    val isNormalTemplate: Boolean
        get() = roomTemplateId == 0 || roomTemplateId == 1 || roomTemplateId == 2 || roomTemplateId == 4

    val isPersonChannelType: Boolean
        get() = joinChannelDone?.channelLite?.channelTypeV2 == 0

    val isJoyChannelType: Boolean
        get() = joinChannelDone?.channelLite?.channelTypeV2 == 1

    // ---------------------------------------------------------------- join and leave

    /**
     * Joins [channelId]. On success the answer becomes [joinChannelDone], the connection carries
     * the room id, the room counts as visited and its heartbeat runs; on failure the id is kept
     * in [joinFailChannelId]. [block] gets the answer either way (null without one).
     */
    fun reqJoinChannel(channelId: Int, channelType: Int, password: String, whereFrom: Int?,
                       whereFromParams: ArrayList<String>?, block: (UuChannel.UU_JoinChannelRsp?) -> Unit) {
        launchIO { block(reqJoinChannelAwait(channelId, channelType, password, whereFrom)) }
    }

    suspend fun reqJoinChannelAwait(channelId: Int, channelType: Int, password: String, whereFrom: Int?): UuChannel.UU_JoinChannelRsp? {
        val rsp = suspendCancellableCoroutine<UuChannel.UU_JoinChannelRsp?> { continuation ->
            val req = getProto(UuChannel.UU_JoinChannelReq::class)
            req.channelId = channelId
            req.channelType = channelType
            req.passwd = password
            req.whereFrom = whereFrom ?: 0
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_JoinChannelRsp> { rsp ->
                logSuccessRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_JoinChannelRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            })
        }
        if (rsp != null && rsp.baseRsp.ret == 0) {
            onJoined(rsp, whereFrom ?: 0)
        } else {
            joinFailChannelId = channelId
        }
        return rsp
    }

    private fun onJoined(rsp: UuChannel.UU_JoinChannelRsp, from: Int) {
        if (channelId != 0 && channelId != rsp.channelLite.channelId) {
            oldChannelId = channelId
        }
        if (channelId != rsp.channelLite.channelId) {
            // another room: its chat starts empty (the chat's history is one for the process)
            RoomChatViewModel.instance.chatMsgLiveData().clearMessages()
        }
        joinChannelDone = rsp
        userInfoMap[rsp.channelUserInfo.userLite.uid] = rsp.channelUserInfo
        channelId = rsp.channelLite.channelId
        lastJoinChannelId = channelId
        joinFailChannelId = 0
        roomTemplateId = rsp.channelLite.roomTemplateId
        whereFrom = from
        joinChannelTimeStamp = System.currentTimeMillis()
        isInRoom = true
        EventBusHelper.registerIfNeeded(this)
        reqAgoraToken(channelId)
        addJoinChannelHis(channelId)
        startHeartbeatChannel()
        // the room's pushes also come over the gRPC push stream
        GrpcPushClient.instance.subscribeChannelEx(channelId)
        SDLog.i(TAG, "joined channel $channelId template $roomTemplateId")
    }

    /** Leaves the room in the background; see [quitChannelAwait]. */
    fun quitChannel() {
        launchIO { quitChannelAwait() }
    }

    /**
     * Leaves the room: tells the server, then drops the room state whatever it answered, so the
     * app never stays half in a room. True when the server confirmed.
     */
    suspend fun quitChannelAwait(): Boolean {
        val quitting = channelId
        if (quitting == 0) return true
        val rsp = suspendCancellableCoroutine<UuChannel.UU_QuitChannelRsp?> { continuation ->
            val req = getProto(UuChannel.UU_QuitChannelReq::class)
            req.channelId = quitting
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_QuitChannelRsp> { rsp ->
                logSuccessRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_QuitChannelRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).setSilent(true)
        }
        releaseDatas(true)
        return rsp?.baseRsp?.ret == 0
    }

    /**
     * Drops what belongs to the room, and the floating room with it; [quitedRoom] when the user is already out of
     * it. Without it (the floating room dropped on its delete area) the room is quit first.
     */
    fun releaseDatas(quitedRoom: Boolean) {
        if (!quitedRoom) {
            launchIO {
                quitChannelAwait()
                FloatRoomEngine.release(true)
            }
            return
        }
        heartbeatJob?.cancel()
        heartbeatJob = null
        if (channelId != 0) {
            oldChannelId = channelId
            GrpcPushClient.instance.unSubscribeChannel(channelId)
        }
        channelId = 0
        joinChannelDone = null
        roomTemplateId = 0
        isInRoom = false
        likeUidList.clear()
        RoomChatViewModel.instance.chatMsgLiveData().clearMessages()
        MicController.instance.release(false, false)
        ChannelReleaseDatasLambda.invoke()
        if (FloatRoomEngine.isInRoom()) FloatRoomEngine.release(true)
    }

    /** Beats for the room every 30 s while in it; the server drops members whose beat stops. */
    fun startHeartbeatChannel() {
        heartbeatJob?.cancel()
        heartbeatJob = launchIO {
            while (isActive && channelId != 0) {
                val req = getProto(UuChannel.UU_ChannelUserHeartReq::class)
                req.channelId = channelId
                req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_ChannelUserHeartRsp> { }).setSilent(true)
                delay(HEARTBEAT_SECONDS * 1000)
            }
        }
    }

    fun addJoinChannelHis(channelId: Int) {
        joinChannelHis.remove(channelId)
        joinChannelHis.add(channelId)
        addTodayJoinChannelHis(channelId)
    }

    fun delJoinChannelHis() {
        joinChannelHis.clear()
    }

    // The room's firework launchers as last received (request or UU_FireworkLauncherUpdateInf).
    private val launchers = java.util.concurrent.CopyOnWriteArrayList<UuGift.UU_FireworkLauncherInfo>()

    /** When (ms) the launcher list was received; remainSeconds count from then. */
    @Volatile
    var launcherListReceivedAt = 0L
        private set

    /** The room's firework launchers (see RechargeActivityController.filterTimeOut for the live ones). */
    val launcherList: List<UuGift.UU_FireworkLauncherInfo>
        get() = launchers

    /** Replaces the launcher list (from the request or the launcher update push). */
    fun updateLauncherList(list: Array<UuGift.UU_FireworkLauncherInfo>?) {
        launchers.clear()
        list?.let { launchers.addAll(it) }
        launcherListReceivedAt = System.currentTimeMillis()
    }

    /** Fetches the room's firework launchers into launcherList; false when the request failed. */
    suspend fun reqFireworkLauncherList(): Boolean {
        val rsp = await<UuGift.UU_GetFireworkLauncherListRsp>(getProto(UuGift.UU_GetFireworkLauncherListReq::class)) ?: return false
        if (rsp.baseRsp.ret != 0) return false
        updateLauncherList(rsp.launcherList)
        return true
    }

    /** Joins the current room's voice channel again (after another voice channel, e.g. a blind-date room, used it). */
    fun reconnectRoomChannel() {
        if (channelId == 0) return
        AvController.get().joinAgoraChannel(MicController.instance.isSelfOnMic(), forceJoin = true)
    }

    /**
     * Freezes (kicks out of) the current room the user [uid] for [seconds] (0 with [type] 0: for
     * good); [done] gets whether the server took it.
     */
    fun freezeUser(uid: Int, seconds: Int, type: Int, done: (Boolean) -> Unit) {
        val cid = channelId
        launchIO {
            val req = getProto(UuChannel.UU_ChannelFreezeUserReq::class)
            req.channelId = cid
            req.targetUid = uid
            req.freezeSeconds = seconds
            req.freezeType = type
            val rsp = await<UuChannel.UU_ChannelFreezeUserRsp>(req)
            val ok = rsp?.baseRsp?.ret == 0
            if (!ok) rsp?.baseRsp?.rspMsg?.takeIf { it.isNotEmpty() }?.let { ToastHelper.showToast(it) }
            done(ok)
        }
    }

    /** The room activities of [type] (0: all), grouped by their type; empty on failure. */
    fun reqGetActivitiesInfoReq(type: Int, done: (List<UuChannel.UU_ChannelActivities>) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_GetActivitiesInfoReq::class)
            req.type = type
            val rsp = await<UuChannel.UU_GetActivitiesInfoRsp>(req)
            done(if (rsp?.baseRsp?.ret == 0) rsp.activitiesList?.toList() ?: emptyList() else emptyList())
        }
    }

    // Rooms joined today (kept in the JoinChannelHis table as well, joinTime "yyyy-MM-dd HH:mm:ss").
    private val todayJoinHisList = java.util.concurrent.CopyOnWriteArrayList<com.welvevia.dao.data.JoinChannelHis>()
    private var todayJoinHisDate = ""

    /** The rooms the user joined today, oldest first (read from the table on the first use of a day). */
    val todayJoinHis: List<com.welvevia.dao.data.JoinChannelHis>
        get() {
            ensureTodayJoinHis()
            return todayJoinHisList
        }

    private fun ensureTodayJoinHis() {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        if (today == todayJoinHisDate) return
        todayJoinHisDate = today
        todayJoinHisList.clear()
        val uid = UserController.instance.userInfo?.uid ?: return
        // Room forbids the main thread; there the day starts empty and fills as rooms are joined.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) return
        try {
            todayJoinHisList.addAll(AppDatabaseManager.getDatabase().getJoinChannelHisDao().getJoinChannels(uid, today).reversed())
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    private fun addTodayJoinChannelHis(channelId: Int) {
        ensureTodayJoinHis()
        val uid = UserController.instance.userInfo?.uid ?: return
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())
        val his = com.welvevia.dao.data.JoinChannelHis(null, uid, channelId, now)
        todayJoinHisList.add(his)
        launchMain {
            try {
                AppDatabaseManager.getDatabase().getJoinChannelHisDao().insert(his)
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
    }

    /** Forgets the rooms joined today (list and table), so the room queue starts over. */
    fun delTodayJoinChannelHis() {
        todayJoinHisList.clear()
        val uid = UserController.instance.userInfo?.uid ?: return
        val today = todayJoinHisDate
        launchMain {
            try {
                AppDatabaseManager.getDatabase().getJoinChannelHisDao().deleteTodayData(uid, "$today%")
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
    }

    // ---------------------------------------------------------------- messages

    /** Sends a text message to the room; the room's members get it as a push. */
    fun sendTextMsg(text: String) {
        if (channelId == 0 || text.isEmpty()) return
        val req = getProto(UuChannel.UU_SendChatMsgReq::class)
        req.channelId = channelId
        req.msgType = 0
        req.content = text
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_SendChatMsgRsp> { rsp ->
            logSuccessRsp(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_SendChatMsgRsp> { rsp ->
            logFailRsp(rsp)
        })
    }

    // ---------------------------------------------------------------- going to rooms

    fun gotoRoom(channelLite: UuCommon.UU_ChannelLite, context: Context, whereFrom: Int) {
        RoomDispatcher.startRoom(context, channelLite.channelId, false, true, whereFrom)
    }

    /** Opens the user's own room: the only one, or the list when there are several. */
    fun goToMyRoom(context: Context) {
        launchIO {
            val rsp = suspendCancellableCoroutine<UuChannel.UU_GetMyChannelidListRsp?> { continuation ->
                val req = getProto(UuChannel.UU_GetMyChannelidListReq::class)
                logReqParams(req)
                req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetMyChannelidListRsp> { rsp ->
                    if (continuation.isActive) continuation.resume(rsp)
                }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetMyChannelidListRsp> { rsp ->
                    if (continuation.isActive) continuation.resume(rsp)
                })
            }
            GoToMyRoomCallback(this@ChannelController, context).invoke(rsp?.channelIdList, rsp?.baseRsp?.ret ?: -1)
        }
    }

    // ================================================================ room members and their infos

    /** Infos of the room's users by uid, filled page by page from the online list. */
    val userInfoMap = ConcurrentHashMap<Int, UuCommon.UU_ChannelUserInfo>()
    val charmUserMap = ConcurrentHashMap<Int, UuAccount.ExpInfo>()
    val channelUserDonationMap = ConcurrentHashMap<Int, UuAccountExtra.UU_ChannelUserDonation>()
    val channelUserWeightMap = ConcurrentHashMap<Int, UuChannel.UU_OnlineUserWeight>()
    val userItemMap = ConcurrentHashMap<Int, UuItem.UU_ItemMetaInfo>()
    val userNobleLevelMap = ConcurrentHashMap<Int, Int>()
    private val userNobleInfoMap = ConcurrentHashMap<Int, UuNoble.UU_NobleInfo>()
    val userTailLightMap = ConcurrentHashMap<Int, UuItem.UU_UserDressItem>()
    val userNameTailLightMap = ConcurrentHashMap<Int, UuItem.UU_UserDressItem>()
    /** Tail-light label (template id) shown after each uid's name in the room chat. */
    val userLabelTailLightMap = ConcurrentHashMap<Int, Int>()
    val micSoundMap = ConcurrentHashMap<Int, Long>()
    val selfChannelRoleMap = ConcurrentHashMap<Int, UuCommon.UU_ChannelRole>()
    val channelDecorItemMap = ConcurrentHashMap<Int, UuItem.UU_ResItemIdInUse>()
    val channelAgoraTokenMap = ConcurrentHashMap<Int, AgoraToken>()

    /** The room's discussion topic as the server holds it. */
    suspend fun reqGetTemplateTopicReq() = UuChannelServer.getChannelGameTemplateTopicReq(channelId)

    /** Sets the room's discussion topic; a refused answer comes back as well. */
    suspend fun reqSetTemplateTopicReq(topic: String): UuChannel.UU_SetGameTemplateTopicRsp =
        suspendCancellableCoroutine<Any?> { continuation ->
            val req = getProto(UuChannel.UU_SetGameTemplateTopicReq::class)
            req.channelId = channelId
            req.templateTopic = topic
            logReqParams(req)
            req(req, SetTemplateTopicCallback<Any>(continuation, this, TAG))
                .onFailure(GameTemplateTopicFailureCallback<Any>(continuation, this, topic))
        } as? UuChannel.UU_SetGameTemplateTopicRsp ?: UuChannel.UU_SetGameTemplateTopicRsp()

    /** The audio token the server issued for [channelId], null before one came. */
    fun getAVToken(channelId: Int): AgoraToken? = channelAgoraTokenMap[channelId]

    /** Fetches the token the voice engine joins [cid] with; the room's audio settings come with it. */
    private fun reqAgoraToken(cid: Int) {
        launchIO {
            val rsp = UuChannelServer.getAgoraTokenReq(cid, UserController.instance.userInfo?.uid ?: 0)
            if (rsp.baseRsp.ret == 0) {
                channelAgoraTokenMap[cid] = AgoraToken().apply {
                    token = rsp.agoraToken
                    expireTime = rsp.expireIn.toLong()
                }
                AvController.get().applyAudioSdkConfig(rsp.audioInfo)
            }
        }
    }

    /** Uids online in the room, heaviest first, as the online list gave them. */
    var onlineUidList: MutableList<Int> = CopyOnWriteArrayList()
    var onlineCurrentPage = 0
    var loadingMoreOnlineUser = false
    var hasRequestOnlinUserList = false
    var snapshotChannelList: List<Int>? = null

    /** An Agora token handed out for a room, with when it expires. */
    class AgoraToken {
        var token: String = ""
        var expireTime: Long = 0L
    }

    /** A knock on the locked room, kept [time] seconds since the epoch. */
    class KnockInfo(val info: UuPush.UU_KnockChannelPush, val time: Long)

    /** Hands the drama storage's answer on as true or false. */
    class ReqRoomDramaStorageDataLambda(val result: (Boolean) -> Unit)

    @JvmName("userInfoMapValue")
    fun getUserInfoMap(): ConcurrentHashMap<Int, UuCommon.UU_ChannelUserInfo> = userInfoMap

    @JvmName("userItemMapValue")
    fun getUserItemMap(): ConcurrentHashMap<Int, UuItem.UU_ItemMetaInfo> = userItemMap

    @JvmName("setHasRequestOnlinUserListFn")
    fun setHasRequestOnlinUserList(requested: Boolean) {
        hasRequestOnlinUserList = requested
    }

    fun hasOnline(uid: Int): Boolean = onlineUidList.contains(uid)

    /** Robots carry uids above the large limit. */
    fun isRobot(uid: Int): Boolean = uid > HcConstants.largeLimit

    /** Tourists carry negative uids, or (when [checkInfo]) come without a user info. */
    fun isTourist(uid: Int, checkInfo: Boolean = true): Boolean =
        uid < 0 || (checkInfo && uid != 0 && userInfoMap[uid]?.userLite?.uid == 0)

    /** The uids of the next page of the online list whose infos are not held yet. */
    fun getChannelNextLoadUserIdList(): List<Int> {
        val from = onlineCurrentPage * ONLINE_PAGE_SIZE
        val snapshot = snapshotChannelList ?: return emptyList()
        if (from >= snapshot.size) return emptyList()
        return snapshot.subList(from, minOf(from + ONLINE_PAGE_SIZE, snapshot.size))
            .filter { !userInfoMap.containsKey(it) }
    }

    /** Asks for the room's online list; [callback] gets it (null on failure). */
    fun reqGetOnlineUserListReq(callback: (UuChannel.UU_GetOnlineUserListRsp?) -> Unit) {
        val req = getProto(UuChannel.UU_GetOnlineUserListReq::class)
        req.channelId = channelId
        logReqParams(req)
        req(req, OnlineUserListCallback<UuChannel.UU_GetOnlineUserListRsp>(this, callback))
            .onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetOnlineUserListRsp> { rsp ->
                logFailRsp(rsp)
                callback(null)
            })
    }

    /** The online list's first page with the users' infos. */
    suspend fun getOnlineFirstPage(): ConcurrentHashMap<Int, UuCommon.UU_ChannelUserInfo> = suspendCancellableCoroutine { continuation ->
        onlineCurrentPage = 0
        reqGetOnlineUserListReq { rsp ->
            if (rsp == null) {
                if (continuation.isActive) continuation.resume(userInfoMap)
            } else {
                snapshotChannelList = rsp.onlineWeightList.map { it.uid }
                OnlineFirstPageCallback(continuation, this).invoke(rsp)
            }
        }
    }

    /** Loads the next page of the online users' infos; [result] tells whether any came. */
    fun loadMoreOnlineUserInfo(result: (Boolean) -> Unit) {
        if (loadingMoreOnlineUser) return
        val ids = getChannelNextLoadUserIdList()
        if (ids.isEmpty()) {
            result(false)
            return
        }
        loadingMoreOnlineUser = true
        val idLists = Ref.ObjectRef<Any>()
        idLists.element = ids
        loadMoreOnlineUserInfo(this, idLists) { result(it != null) }
    }

    /** Fetches the room infos of [uids] into [userInfoMap]; [callback] gets the answer. */
    fun requesChannelUserInfoListReq(uids: List<*>, callback: (UuChannel.UU_GetChannelUserInfoListRsp?) -> Unit) {
        val req = getProto(UuChannel.UU_GetChannelUserInfoListReq::class)
        req.channelId = channelId
        req.uidList = uids.filterIsInstance<Int>().toIntArray()
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelUserInfoListRsp> { rsp ->
            logSuccessRsp(rsp)
            rsp.userInfoList.forEach { userInfoMap[it.userLite.uid] = it }
            callback(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelUserInfoListRsp> { rsp ->
            logFailRsp(rsp)
            callback(null)
        })
    }

    fun batchGetChannelUserInfoList(uids: List<Int>, callback: (List<UuCommon.UU_ChannelUserInfo>) -> Unit) {
        requesChannelUserInfoListReq(uids) { rsp -> callback(rsp?.userInfoList?.toList() ?: emptyList()) }
    }

    fun requestChannelUserInfoById(uid: Int, callback: (UuCommon.UU_ChannelUserInfo) -> Unit) {
        requesChannelUserInfoListReq(listOf(uid), RequestChannelUserInfoByIdCallback(callback))
    }

    fun getChannelUserInfoById(uid: Int, callback: (UuCommon.UU_ChannelUserInfo) -> Unit) {
        val held = userInfoMap[uid]
        if (held != null) callback(held) else requestChannelUserInfoById(uid, callback)
    }

    /** The donations of the room's users (shown beside them in the online list). */
    fun reqGetUserDonationReq(callback: (UuAccountExtra.UU_GetChannelUserDonationRsp) -> Unit) {
        val req = getProto(UuAccountExtra.UU_GetChannelUserDonationReq::class)
        req.channelId = channelId
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuAccountExtra.UU_GetChannelUserDonationRsp> { rsp ->
            logSuccessRsp(rsp)
            callback(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<UuAccountExtra.UU_GetChannelUserDonationRsp> { rsp ->
            logFailRsp(rsp)
            callback(rsp)
        })
    }

    /** Fetches the dresses (mic items) of the online users in use. */
    fun reqOnlineUserDress(weights: Array<UuChannel.UU_OnlineUserWeight>) {
        val uids = weights.map { it.uid }.filter { !userItemMap.containsKey(it) }
        if (uids.isEmpty()) return
        launchIO { reqBatchGetUserItemReq(uids) }
    }

    /** The items in use of [uids]; the first dress of each goes into [userItemMap]. */
    suspend fun reqBatchGetUserItemReq(uids: List<Int>): UuItem.UU_BatchGetUserItemIdInUseRsp = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuItem.UU_BatchGetUserItemIdInUseReq::class)
        req.uidList = uids.toIntArray()
        logReqParams(req)
        req(req, BatchItemInUseCallback<UuItem.UU_BatchGetUserItemIdInUseRsp>(continuation, this, uids.toMutableList()))
            .onFailure(ItemIdInUseFailCallback<UuItem.UU_BatchGetUserItemIdInUseRsp>(continuation, this, uids.toMutableList()))
    } as UuItem.UU_BatchGetUserItemIdInUseRsp

    // ================================================================ nobles and exp

    var myNoble: UuNoble.UU_NobleInfo? = null

    @JvmName("myNobleValue")
    fun getMyNoble(): UuNoble.UU_NobleInfo? = myNoble

    fun getNobleLevelFromCache(uid: Int): Int? = userNobleLevelMap[uid]

    fun updateUserNobleLevel(uid: Int, level: Int) {
        userNobleLevelMap[uid] = level
    }

    fun updateUserNobleInfo(info: UuNoble.UU_NobleInfo) {
        userNobleInfoMap[info.uid] = info
        userNobleLevelMap[info.uid] = info.level
        if (info.uid == UserController.instance.userInfo?.uid) myNoble = info
    }

    /** Nobles of [uids] into the caches; [done] runs when they are in. */
    fun reqUserNobelInfo(uids: IntArray, done: () -> Unit) {
        launchIO {
            try {
                val rsp = UuNobleServer.batchGetUserNobleInfoReq(uids)
                if (rsp.baseRsp.ret == 0) rsp.nobleInfoList.forEach { updateUserNobleInfo(it) }
            } finally {
                done()
            }
        }
    }

    /** The same; the Deferred completes when the nobles are in the caches (also on failure). */
    fun reqUserNobelInfo(uids: IntArray): kotlinx.coroutines.Deferred<Unit> {
        val deferred = kotlinx.coroutines.CompletableDeferred<Unit>()
        reqUserNobelInfo(uids) { deferred.complete(Unit) }
        return deferred
    }

    fun reqUserNobelInfo(uids: List<Int>): kotlinx.coroutines.Deferred<Unit> = reqUserNobelInfo(uids.toIntArray())

    fun checkMeIfNobility(): Boolean = (myNoble?.level ?: 0) > 0

    /** Nobles of level 3 and up show their names in gradient colours. */
    fun isGradientColorName(uid: Int): Boolean = (getNobleLevelFromCache(uid) ?: 0) >= GRADIENT_NAME_NOBLE_LEVEL

    /** Bullet comments (danmu) are a noble's privilege. */
    fun checkDanmuPrivilege(): Boolean = checkMeIfNobility()

    /** The magic gifts need a noble of level 2 and up. */
    fun checkMagicGiftPrivilege(): Boolean = (myNoble?.level ?: 0) >= MAGIC_GIFT_NOBLE_LEVEL

    /** The exp to show: the level's exp when the exp of the info is below it. */
    /** The prestige exp to show: at least what the user's prestige level stands for. */
    fun getRealExp(user: UuRegister.UU_UserInfo): Int = maxOf(user.prestigeExp, ChatLevelHelper.levelToExp(user.prestigeLevel))

    fun getRealExp(user: UuCommon.UU_ChannelUserInfo): Int =
        maxOf(user.userLite.prestigeExp, ChatLevelHelper.levelToExp(user.userLite.prestigeLevel))

    fun getRealCharmExp(exp: Int, level: Int): Int = maxOf(exp, ChatLevelHelper.levelToExp(level))

    // ================================================================ templates

    val isListenTemplate: Boolean
        get() = roomTemplateId == TEMPLATE_LISTEN || roomTemplateId == listenChildTemplate() ||
                roomTemplateId == listenBigTemplate() || roomTemplateId == listenSmallTemplate()

    val isWarTemplate: Boolean
        get() = roomTemplateId == TEMPLATE_WAR || roomTemplateId == warMcTemplate()

    val isGridEightMicTemplate: Boolean
        get() = roomTemplateId == TEMPLATE_GRID_EIGHT

    val isLoveDateTemplate: Boolean
        get() = roomTemplateId == TEMPLATE_LOVE

    fun isLoveDate(): Boolean = isLoveDateTemplate

    val isSweetDateType: Boolean
        get() = roomTemplateId == TEMPLATE_LOVE_APPOINTMENT || roomTemplateId == TEMPLATE_LOVE_APPOINTMENT_MULTI

    val isPiaGameTemplate: Boolean
        get() = roomTemplateId == piaTemplate()

    val isJuhuiGameTemplate: Boolean
        get() = roomTemplateId == JUHUI_TEMPLATE

    fun isFMPKTemplate(): Boolean = roomTemplateId == TEMPLATE_LISTEN_PK || roomTemplateId == listenPkSmallTemplate()

    fun isFMRoom(): Boolean = isListenTemplate || isFMPKTemplate()

    @JvmName("isJoyChannelTypeValue")
    fun isJoyChannelType(): Boolean = isJoyChannelType

    @JvmName("isChannelManagerValue")
    fun isChannelManager(): Boolean = isChannelManager

    fun isMiniGame(templateId: Int = roomTemplateId): Boolean = templateId == TEMPLATE_MINI_GAME

    fun isGamePlugin(): Boolean = roomTemplateId == TEMPLATE_GAME

    /**
     * The adventure plugin is a mini game template the metadata marks as one (its gameType).
     * GAME_TYPE_ADVENTURE is a guess: the metadata's value for it isn't known here.
     */
    fun isAdventurePlugin(): Boolean =
        MetaDataController.instance.miniGameTemplateMap[roomTemplateId]?.gameType == GAME_TYPE_ADVENTURE

    fun isMiniGameOrGridsGame(): Boolean = isMiniGame() || isGamePlugin()

    fun isTemplateSupportVideoBgp(): Boolean = isNormalTemplate || isListenTemplate

    /** Whether the mic layout of [templateType] is left out in this room (pk templates keep only theirs). */
    fun checkTemplateFilter(templateType: Int): Boolean = isFMPKTemplate() && templateType != TEMPLATE_LISTEN_PK

    /** The templates the room's owner may switch to. */
    suspend fun reqAvailableGameTemplate(): UuGame.UU_GetAvailableMiniGameTemplateRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuGame.UU_GetAvailableMiniGameTemplateReq::class)
        req.channelId = channelId
        logReqParams(req)
        req(req, AvailableTemplateSuccessCallback(continuation, this))
            .onFailure(MiniGameTemplateFailCallback<UuGame.UU_GetAvailableMiniGameTemplateRsp>(continuation, this))
    }

    // ================================================================ gifts and emotions of the template

    var giftIdList: MutableList<Int> = ArrayList()
    var giftNobleIdList: MutableList<Int> = ArrayList()
    var giftMagicIdList: MutableList<Int> = ArrayList()
    var giftTeamWarIdList: MutableList<Int> = ArrayList()
    var giftIdListLucky: MutableList<Int> = ArrayList()
    var emotionIdList: MutableList<Int> = ArrayList()
    var emotionNobleIdList: MutableList<Int> = ArrayList()
    val luckGiftAwardMap = ConcurrentHashMap<Int, MutableList<Int>>()
    val luckGiftAwardInfoMap = ConcurrentHashMap<Int, UuCommon.UU_MagicGiftAwardInfo>()

    @JvmName("emotionIdListValue")
    fun getEmotionIdList(): MutableList<Int> = emotionIdList

    @JvmName("emotionNobleIdListValue")
    fun getEmotionNobleIdList(): MutableList<Int> = emotionNobleIdList

    // ================================================================ room requests

    /** The answer of [request]; null on failure. */
    private suspend fun <R> await(request: MessageNano): R? = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(null)
        })
    }

    fun reqGetChannelInfoReq(channelId: Int = this.channelId, listener: (UuCommon.UU_ChannelInfo?) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_GetChannelInfoReq::class)
            req.channelId = channelId
            listener(await<UuChannel.UU_GetChannelInfoRsp>(req)?.channelInfo)
        }
    }

    fun getChannelStatusReq(callback: (Boolean, Int) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_GetChannelStatusReq::class)
            req.channelId = channelId
            val rsp = await<UuChannel.UU_GetChannelStatusRsp>(req)
            callback(rsp?.status == 1, rsp?.baseRsp?.ret ?: -1)
        }
    }

    suspend fun reqGetChannelOnlineReq(ids: IntArray): UuChannel.UU_BatchGetChannelOnlineRsp? = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuChannel.UU_BatchGetChannelOnlineReq::class)
        req.channelIdList = ids
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetChannelOnlineRsp> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ChannelOnlineFailCallback<UuChannel.UU_BatchGetChannelOnlineRsp>(continuation, this, ids))
    }

    suspend fun reqBatchGetChannelLiteReq(ids: List<Int>): UuChannel.UU_BatchGetChannelLiteRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuChannel.UU_BatchGetChannelLiteReq::class)
        req.channelIdList = ids.toIntArray()
        logReqParams(req)
        req(req, ChannelLiteSuccessCallback<UuChannel.UU_BatchGetChannelLiteRsp>(continuation, this, ids))
            .onFailure(ChannelLiteFailCallback<UuChannel.UU_BatchGetChannelLiteRsp>(continuation, this, ids))
    }

    suspend fun getBatchGetChannelLiteReq(ids: IntArray): UuChannel.UU_BatchGetChannelLiteRsp = reqBatchGetChannelLiteReq(ids.toList())

    suspend fun getMainPageInfoListNew(ids: IntArray): Array<UuChannel.UU_MainPageInfo>? =
        suspendCancellableCoroutine { continuation -> launchIO { mainPageInfoListNew(continuation, ids) } }

    fun lockChannelReq(lock: Boolean, password: String, callback: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_LockChannelReq::class)
            req.channelId = channelId
            req.isLock = lock
            req.passwd = password
            val rsp = await<UuChannel.UU_LockChannelRsp>(req)
            if (rsp != null) joinChannelDone?.channelLite?.isLock = lock
            callback(rsp != null)
        }
    }

    fun getChannelLockLiteReq(callback: (UuChannel.UU_ChannelLockInfo) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_BatchGetChannelLockReq::class)
            req.channelIdList = intArrayOf(channelId)
            val rsp = await<UuChannel.UU_BatchGetChannelLockRsp>(req)
            callback(rsp?.list?.firstOrNull() ?: UuChannel.UU_ChannelLockInfo())
        }
    }

    fun reqLikeChannelReq(isLike: Boolean, channelId: Int, eventSource: Int, callback: (Boolean?) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_LikeChannelReq::class)
            req.channelId = channelId
            req.isLike = isLike
            req.baseReq.eventSource = eventSource
            val rsp = await<UuChannel.UU_LikeChannelRsp>(req)
            if (rsp != null) {
                if (isLike) myLikeChannelIdList[channelId] = channelId else myLikeChannelIdList.remove(channelId)
            }
            callback(rsp != null)
        }
    }

    /** Loads the rooms the user likes once per login. */
    suspend fun initMyLikeChannelIdList() {
        if (hadInitMyLikeChannelIdList) return
        suspendCancellableCoroutine<UuChannel.UU_BatchGetLikeChannelInfoRsp?> { continuation ->
            launchIO { loadMyLikeChannelIdList(this@ChannelController, continuation) }
        }
    }

    fun loadMyLikeChannelIdList(done: () -> Unit) {
        launchIO {
            initMyLikeChannelIdList()
            done()
        }
    }

    fun reqInviteToMyChannelReq(uid: Int, callback: (UuChannel.UU_InviteUserToChannelRsp?) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_InviteUserToChannelReq::class)
            req.channelId = channelId
            req.targetUid = uid
            callback(await(req))
        }
    }

    fun reqGetChannelRoleListReq(callback: (UuChannel.UU_GetChannelRoleListRsp?) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_GetChannelRoleListReq::class)
            req.channelId = channelId
            callback(await(req))
        }
    }

    /** Makes [uid] a manager of the room ([isSet]) or takes the role back; [callback] gets whether it took. */
    fun reqSettingChannelRoleReq(isSet: Boolean, roleId: Int, uid: Int, callback: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_SettingChannelRoleReq::class)
            req.channelId = channelId
            req.isSet = isSet
            req.roleId = roleId
            req.targetUid = uid
            callback(await<UuChannel.UU_SettingChannelRoleRsp>(req) != null)
        }
    }

    fun reqGetAdminCanSendImg(channelId: Int, callback: (Boolean) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_GetAdminCanSendImgReq::class)
            req.channelId = channelId
            callback(await<UuChannel.UU_GetAdminCanSendImgRsp>(req)?.enable == true)
        }
    }

    suspend fun reqGetGuildInfoByChannelIdReq(channelId: Int): UuGuild.UU_GetChannelGuildInfoByChannelIdRsp {
        val req = getProto(UuGuild.UU_GetChannelGuildInfoByChannelIdReq::class)
        req.channelId = channelId
        val rsp = await<UuGuild.UU_GetChannelGuildInfoByChannelIdRsp>(req) ?: UuGuild.UU_GetChannelGuildInfoByChannelIdRsp()
        if (rsp.baseRsp.ret == 0) guildInfo = rsp.guildInfo
        return rsp
    }

    suspend fun reqGetGuildChannelListReq(channelId: Int, ownerId: Int, pageNum: Int = 0): UuChannel.UU_GetGuildChannelListByOwnidRsp = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuChannel.UU_GetGuildChannelListByOwnidReq::class)
        req.ownUid = ownerId
        req.page = pageNum
        logReqParams(req)
        req(req, GuildChannelListCallback<UuChannel.UU_GetGuildChannelListByOwnidRsp>(continuation, this, ownerId, pageNum))
            .onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetGuildChannelListByOwnidRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            })
    } as UuChannel.UU_GetGuildChannelListByOwnidRsp

    /** Sends a picture to the room; [callback] gets whether it went and the server's message. */
    fun sendImgMsg(url: String, width: Int, height: Int, contentType: Int, callback: (Boolean, String?) -> Unit) {
        isImgMsgSendIng = true
        launchIO {
            val req = getProto(UuChannel.UU_SendChatMsgReq::class)
            req.channelId = channelId
            req.msgType = contentType
            req.content = url
            req.imgWidth = width
            req.imgHeight = height
            val rsp = await<UuChannel.UU_SendChatMsgRsp>(req)
            isImgMsgSendIng = false
            callback(rsp != null, rsp?.baseRsp?.rspMsg)
        }
    }

    var isImgMsgSendIng = false

    @JvmName("isImgMsgSendIngValue")
    fun getImgMsgSendIng(): Boolean = isImgMsgSendIng

    /** The login code of the mini game [miniGameId] for this user in this room. */
    suspend fun getUserGameOpenId(miniGameId: Int): UuGame.UU_GetMiniGameLoginCodeRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuGame.UU_GetMiniGameLoginCodeReq::class)
        req.miniGameId = miniGameId
        req.channelId = channelId
        logReqParams(req)
        req(req, MiniGameLoginCodeSuccessCallback(continuation, this, 0))
            .onFailure(MiniGameLoginCodeFailCallback(continuation, this, 0))
    }

    suspend fun getUserGameOpenIdV2(miniGameId: Int): UuGame.UU_GetMiniGameLoginCodeV2Rsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuGame.UU_GetMiniGameLoginCodeV2Req::class)
        req.miniGameId = miniGameId
        req.channelId = channelId
        logReqParams(req)
        req(req, MiniGameLoginCodeV2SuccessCallback(continuation, this, 0))
            .onFailure(MiniGameLoginCodeV2FailCallback(continuation, this, 0))
    }

    /** The labels' weights of [ids] (the amuse tabs' order). */
    fun batchGetLabelInfoReq(ids: IntArray, callback: (List<UuCommon.UU_LabelWeight>?) -> Unit) {
        launchIO {
            val req = getProto(UuChannel.UU_BatchGetLabelInfoReq::class)
            req.labelIdList = ids
            callback(await<UuChannel.UU_BatchGetLabelInfoRsp>(req)?.labelWeightList?.toList())
        }
    }

    /**
     * The top match of each room's love-date wall, by channel id. The wall request names its room
     * in the base request, so one request goes out per room; rooms without a match are left out.
     */
    /** For each room, the love value of its top love-date match (the room's heat on the list). */
    suspend fun batchGetLoveDateMatchWallTopReq(ids: IntArray): Map<Int, Int> {
        val result = HashMap<Int, Int>()
        for (id in ids) {
            val req = getProto(UuGame.UU_GetLoveDateMatchWallTopReq::class)
            req.baseReq = req.baseReq.apply { channelId = id }
            val rsp = await<UuGame.UU_GetLoveDateMatchWallTopRsp>(req) ?: continue
            if (rsp.baseRsp.ret != 0) continue
            rsp.topN?.firstOrNull()?.let { result[id] = it.loveVal }
        }
        return result
    }

    /** The wish ranking of [anchorUid] in this room. */
    suspend fun getWishRank(anchorUid: Int): UuAccountExtra.UU_GetWishRankListRsp? {
        val req = getProto(UuAccountExtra.UU_GetWishRankListReq::class)
        req.targetUid = anchorUid
        return await(req)
    }

    // ---------------------------------------------------------------- room VIPs

    suspend fun reqGetUserChannelVip(channelId: Int, uid: Int): UuChannel.UU_GetChannelVipSettingPageRsp? = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuChannel.UU_GetChannelVipSettingPageReq::class)
        req.channelId = channelId
        req.targetUid = uid
        logReqParams(req)
        req(req, ChannelVipSettingPageCallback<UuChannel.UU_GetChannelVipSettingPageRsp>(continuation, this, 0))
            .onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelVipSettingPageRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(null)
            })
    } as UuChannel.UU_GetChannelVipSettingPageRsp?

    suspend fun reqSetUserChannelVip(channelId: Int, uid: Int, vipType: Int, days: Int): UuChannel.UU_SetUserChannelVipRsp = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuChannel.UU_SetUserChannelVipReq::class)
        req.channelId = channelId
        req.targetUid = uid
        req.vipId = vipType
        req.days = days
        logReqParams(req)
        req(req, UserChannelVipSuccessCallback<UuChannel.UU_SetUserChannelVipRsp>(continuation, this, uid, channelId, vipType))
            .onFailure(UserChannelVipFailureCallback<UuChannel.UU_SetUserChannelVipRsp>(continuation, this, uid, channelId, vipType))
    } as UuChannel.UU_SetUserChannelVipRsp

    suspend fun reqCancelUserChannelVip(channelId: Int, uid: Int): UuChannel.UU_CancelChannelVipUserRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuChannel.UU_CancelChannelVipUserReq::class)
        req.channelId = channelId
        req.targetUid = uid
        logReqParams(req)
        req(req, CancelVipUserSuccessCallback<UuChannel.UU_CancelChannelVipUserRsp>(continuation, this, uid))
            .onFailure(CancelVipUserFailCallback<UuChannel.UU_CancelChannelVipUserRsp>(continuation, this, uid))
    }

    suspend fun reqGetChannelVipBagBaseReq(uid: Int): UuChannel.UU_GetChannelVipBagBaseRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuChannel.UU_GetChannelVipBagBaseReq::class)
        req.targetUid = uid
        logReqParams(req)
        req(req, VipBagBaseSuccessCallback<UuChannel.UU_GetChannelVipBagBaseRsp>(continuation, this, uid))
            .onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelVipBagBaseRsp> { rsp ->
                logFailRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            })
    }

    suspend fun reqGetChannelVipBagHasListReq(uid: Int, offset: Int, limit: Int): UuChannel.UU_BatchGetOneUserChannelVipListRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuChannel.UU_BatchGetOneUserChannelVipListReq::class)
        req.targetUid = uid
        req.offset = offset
        req.limit = limit
        logReqParams(req)
        req(req, VipListSuccessCallback<UuChannel.UU_BatchGetOneUserChannelVipListRsp>(continuation, this, listOf(uid, offset, limit)))
            .onFailure(VipListFailCallback<UuChannel.UU_BatchGetOneUserChannelVipListRsp>(continuation, this, listOf(uid, offset, limit)))
    }

    suspend fun reqGetChannelVipBagExpireListReq(uid: Int, offset: Int, limit: Int): UuChannel.UU_GetChannelVipBagExpireListRsp? {
        val req = getProto(UuChannel.UU_GetChannelVipBagExpireListReq::class)
        req.targetUid = uid
        req.offset = offset
        req.limit = limit
        return await(req)
    }

    // ================================================================ mic modes, seats and relations

    var muteAllSwitch = false
        private set
    var muteAllSwitchCallback: ((Boolean) -> Unit)? = null
    private var micModeInQueue = false
    var micModeOprName = ""
    val micRelationList: MutableList<UuRelationStar.UU_ChannelMicRelation> = CopyOnWriteArrayList()

    @JvmName("getMuteAllSwitchFn")
    fun getMuteAllSwitch(): Boolean = muteAllSwitch

    fun updateMuteAllSwitch(on: Boolean) {
        muteAllSwitch = on
        muteAllSwitchCallback?.invoke(on)
    }

    @JvmName("setMuteAllSwitchCallbackFn")
    fun setMuteAllSwitchCallback(callback: (Boolean) -> Unit) {
        muteAllSwitchCallback = callback
    }

    fun removeMuteAllSwitchCallback() {
        muteAllSwitchCallback = null
    }

    fun isMicModeInQueue(): Boolean = micModeInQueue

    fun setMicModeInQueue(inQueue: Boolean) {
        micModeInQueue = inQueue
    }

    @JvmName("micModeOprNameValue")
    fun setMicModeOprName(name: String) {
        micModeOprName = name
    }

    @JvmName("micRelationListValue")
    fun getMicRelationList(): MutableList<UuRelationStar.UU_ChannelMicRelation> = micRelationList

    var lastWishInfSeq = 0L

    @JvmName("lastWishInfSeqValue")
    fun getLastWishInfSeq(): Long = lastWishInfSeq

    @JvmName("setLastWishInfSeqValue")
    fun setLastWishInfSeq(seq: Long) {
        lastWishInfSeq = seq
    }

    val guardInfoList: MutableList<UuAnchorGuard.UU_AnchorGuardInfo> = CopyOnWriteArrayList()

    @JvmName("guardInfoListValue")
    fun getGuardInfoList(): MutableList<UuAnchorGuard.UU_AnchorGuardInfo> = guardInfoList

    // ================================================================ pushes out of order

    val KEY_STAGE = "stage"
    val KEY_END = "end"
    val KEY_PUNISH = "punish"
    val KEY_POWER = "power"
    val KEY_STONE = "stone"
    val KEY_HELPER = "helper"

    /** The last push sequence taken per key and round. */
    private val pushSeqMap = ConcurrentHashMap<String, Long>()

    /**
     * True for a push of [key] in round [roundId] older than the last one taken; otherwise takes its
     * seq. The room's chat and its war layout both check the same push, so its own seq passes again.
     */
    fun isInvalidPushInf(key: String, roundId: Int, seq: Long): Boolean {
        val k = "$key-$roundId"
        val last = pushSeqMap[k]
        if (last != null && seq < last) return true
        pushSeqMap[k] = seq
        return false
    }

    fun clearPushSeqMap() {
        pushSeqMap.clear()
    }

    // ================================================================ team war

    val teamWarInfoMap = ConcurrentHashMap<Int, UuTeamwar.UU_TeamWarInfo>()
    var teamWarRoundId = 0
    var teamWarStatus = 0
    var roundId = 0
    var banSeat = 0
    var banUid = 0
    private var banSeatMicReadFlag = false
    private var banSeatGongPingReadFlag = false
    private var buffSeat = 0
    private var buffEndTs = 0L

    fun refreshTeamWarInfo(info: UuTeamwar.UU_TeamWarInfo) {
        teamWarRoundId = info.roundId
        teamWarStatus = info.status
    }

    @JvmName("setBanSeatValue")
    fun setBanSeat(seat: Int) {
        banSeat = seat
        banSeatMicReadFlag = false
        banSeatGongPingReadFlag = false
    }

    fun resetBanSeat() {
        if (banSeatMicReadFlag && banSeatGongPingReadFlag) {
            banSeat = 0
        }
    }

    fun setBanSeatMicReadFlag(read: Boolean) {
        banSeatMicReadFlag = read
        resetBanSeat()
    }

    fun setBanSeatGongPingReadFlag(read: Boolean) {
        banSeatGongPingReadFlag = read
        resetBanSeat()
    }

    fun setBuffSeat(seat: Int) {
        buffSeat = seat
    }

    fun setBuffEndTs(endTs: Long) {
        buffEndTs = endTs
    }

    fun releaseWarData() {
        teamWarInfoMap.clear()
        teamWarRoundId = 0
        teamWarStatus = 0
        roundId = 0
        banSeat = 0
        banUid = 0
        buffSeat = 0
        buffEndTs = 0L
        clearPushSeqMap()
    }

    // ================================================================ FM battle and anchor pk

    val fmBattleUidList: MutableList<Int> = CopyOnWriteArrayList()
    var fmBattleing = false
    var fmStarActiveValue = 0
    var hasFMActiveStar = false
    var hasShowFMResult = false
    var hasStartVoice = false
    /** The pk invitation the host sent and that is still open. */
    var anchorPKRequest: OP.AnchorPkApplyEvent? = null
    /** The pk invitation the host received and hasn't answered. */
    var anchorPKReceive: OP.BattleApplyPushEvent? = null
    var isCompetitionExpand = false

    val isFMBattleing: Boolean
        get() = fmBattleing

    fun getFMBattleUidList(): MutableList<Int> = fmBattleUidList

    fun getFMStarActiveValue(): Int = fmStarActiveValue

    @JvmName("hasFMActiveStarValue")
    fun getHasFMActiveStar(): Boolean = hasFMActiveStar

    @JvmName("setHasFMActiveStarValue")
    fun setHasFMActiveStar(has: Boolean) {
        hasFMActiveStar = has
    }

    @JvmName("hasShowFMResultValue")
    fun getHasShowFMResult(): Boolean = hasShowFMResult

    @JvmName("setHasShowFMResultValue")
    fun setHasShowFMResult(has: Boolean) {
        hasShowFMResult = has
    }

    @JvmName("setAnchorPKRequestValue")
    fun setAnchorPKRequest(request: OP.AnchorPkApplyEvent?) {
        anchorPKRequest = request
    }

    @JvmName("setAnchorPKReceiveValue")
    fun setAnchorPKReceive(receive: OP.BattleApplyPushEvent?) {
        anchorPKReceive = receive
    }

    /**
     * Leaves the voice shared with the pk opponent's room: the relay is marked stopped, so the next
     * pk starts it again; the relay itself ends with the room's voice channel.
     */
    fun stopFMPKAcrossVoice() {
        hasStartVoice = false
    }

    /** Drops the anchor pk's state when the floating room closes. */
    fun releaseFloatRoomPK() {
        val battling = fmBattleing
        val oldChannelId = channelId
        launchIO { com.welvevia.controller.releaseFloatRoomPK(battling, oldChannelId) }
        fmBattleUidList.clear()
        fmBattleing = false
        hasFMActiveStar = false
        hasShowFMResult = false
        hasStartVoice = false
        anchorPKRequest = null
        anchorPKReceive = null
    }

    /**
     * An anchor pk invitation's state (status 1: another anchor invites us; any other: the invitation ended, as
     * cancelled by its sender or answered by its target): the room shows it or drops it. It stays open a minute.
     */
    @Subscribe
    fun on(push: UuPush.UU_StartBattleApplyPush) {
        if (push.status == 1) {
            anchorPKReceive = OP.BattleApplyPushEvent(push.applyId, push, System.currentTimeMillis() + 60000L)
            EventBusHelper.post(anchorPKReceive!!)
        } else if (anchorPKReceive?.applyId == push.applyId) {
            anchorPKReceive = null
            EventBusHelper.post(OP.RefuseEvent())
        } else if (anchorPKRequest?.applyId == push.applyId) {
            anchorPKRequest = null
            EventBusHelper.post(OP.CancelActiveEvent())
        }
    }

    // ================================================================ room entries and effects

    var magicCubeEntry = false

    /** Whether the magic cube's dialog is up; the cube's spin waits while it is. */
    var magicCubeDialogShow = false

    /** Analytics fields of the guide-to-room dialog, filled while it shows. */
    val guideJoinParam = HashMap<String, Any>()
    var magicCubeEntryFilter = false
    var spaceshipEntry = false
    var spaceshipEntryFilter = false

    /** The last time each user's entry effect played, by "uid-channelId". */
    private val roomFlashMap = ConcurrentHashMap<String, Long>()

    fun addRoomFlashMap(uid: Int, channelId: Int) {
        roomFlashMap["$uid-$channelId"] = System.currentTimeMillis()
    }

    /** An entry effect plays once per user and room within [FLASH_INTERVAL_MS]. */
    fun checkCanPlayFlash(uid: Int, channelId: Int): Boolean {
        val last = roomFlashMap["$uid-$channelId"] ?: return true
        return System.currentTimeMillis() - last > FLASH_INTERVAL_MS
    }

    // ================================================================ knocks

    val knockInfoList: MutableList<KnockInfo> = CopyOnWriteArrayList()

    /** Drops knocks older than a minute; true when any went. */
    fun removeExpireKnockData(): Boolean = knockInfoList.removeAll(RemoveExpireKnockDataLambda(System.currentTimeMillis() / 1000))

    /** A knock on the room we manage: kept for the knock badge and the knock list. */
    @Subscribe
    fun on(knockPush: UuPush.UU_KnockChannelPush) {
        knockInfoList.add(KnockInfo(knockPush, System.currentTimeMillis() / 1000))
    }

    /** A manager answered a knock: it leaves the list. */
    @Subscribe
    fun on(op: UuPush.UU_DealKnockChannelInf) {
        if (knockInfoList.removeAll(KnockRemoveFilter(op))) {
            EventBusHelper.post(OP.KnockInfoChanged())
        }
    }

    // ================================================================ drama

    var dramaInfo: UuPiaGame.UU_DramaInfo? = null
    var previewDramaInfo: UuPiaGame.UU_DramaInfo? = null
    var curShowingDramaInfo: UuPiaGame.UU_DramaInfo? = null
    val dramaListMap = ConcurrentHashMap<Int, List<UuPiaGame.UU_DramaInfo>>()

    // ================================================================ sweet date

    var sweetDateApplyInfo: UuPush.UU_StartSweetDateApplyPush? = null
    var sweetAcceptUids: List<Int> = emptyList()
    var sweetRejectUids: List<Int> = emptyList()

    fun clearSweetAppleInfo() {
        sweetDateApplyInfo = null
        sweetAcceptUids = emptyList()
        sweetRejectUids = emptyList()
    }

    /** A sweet-date apply to us (or the answer to ours): kept until the room's top bar opens it. */
    @Subscribe
    fun on(push: UuPush.UU_StartSweetDateApplyPush) {
        sweetDateApplyInfo = push
    }

    // ================================================================ the dragon event

    var dragonChannelInfo: UuFightDragon.UU_ChannelDragon? = null
    val dragonDragonEnergyMap = ConcurrentHashMap<Int, UuFightDragon.UU_GetKillDragonEnergyRsp>()
    private val dragonDailyEnergyMap = ConcurrentHashMap<Int, UuFightDragon.UU_GetDailyKillDragonEnergyRsp>()
    val dragonCallPushList: MutableList<UuPush.UU_CallChannelDragonPush> = CopyOnWriteArrayList()
    var dragonRewardPush: UuPush.UU_ChannelDragonRewardPush? = null
    val dragonRewardGiftList: MutableList<UuFightDragon.UU_FightAwardAwardItem> = CopyOnWriteArrayList()
    var dragonLottieBaseUrl = ""
    var hasShowFightDragonDialog = false
    var isTaskDetailShowing = false
    @set:JvmName("assignTaskDetailShowing")
    var taskDetailShowing: Boolean
        get() = isTaskDetailShowing
        set(value) {
            isTaskDetailShowing = value
        }
    var currentDragonActiveEventId = 0
    var testMidnight = false
    val dragonManager = DragonManager()

    /** Seconds of staying in a room that make one unit of the stay task. */
    val stayRoomUnitTime: Int
        get() = getCertainTaskItem(TASK_STAY_ROOM)?.condition?.takeIf { it > 0 } ?: DEFAULT_STAY_UNIT_SECONDS

    @JvmName("setTestMidnightValue")
    fun setTestMidnight(test: Boolean) {
        testMidnight = test
    }

    /** Fetches the room's dragon. */
    suspend fun requestChannelDragon() {
        val rsp = UuFightDragonServer.getChannelDragonInfoReq() ?: return
        if (rsp.baseRsp.ret == 0) {
            dragonChannelInfo = rsp.dragonInfo
        }
    }

    /** The dragon event running now (its id), 0 when none. */
    fun checkDragonEventValid(): Int {
        val info = dragonChannelInfo ?: return 0
        val now = MetaDataController.instance.serverTime()
        // The dragon runs until its end time (endTs, server seconds).
        return if (info.endTs > 0 && now < info.endTs) info.eventId else 0
    }

    fun getDragonEventId(): Int = dragonChannelInfo?.eventId ?: 0

    fun checkIfDragonActive(): Boolean = checkDragonEventValid() > 0

    /** The tasks of the dragon event [eventId]. */
    fun checkTaskList(eventId: Int): List<UuTask.UU_TaskInfo>? =
        TaskController.getInstance().eventInfoMap[eventId]?.taskList?.toList()

    /** The dragon event's task of [taskType]. */
    fun getCertainTaskItem(taskType: Int): UuTask.UU_TaskInfo? =
        checkTaskList(getDragonEventId())?.firstOrNull { it.taskType == taskType }

    /** The next task of the dragon event not done yet today. */
    val nextTaskToComplete: UuTask.UU_TaskInfo?
        get() {
            val daily = dragonDailyEnergyMap[getDragonEventId()] ?: return checkTaskList(getDragonEventId())?.firstOrNull()
            val done = daily.dailyEnergyList.filter { isDragonTaskFinished(it) }.map { it.taskId }.toSet()
            return checkTaskList(getDragonEventId())?.firstOrNull { it.taskId !in done }
        }

    fun checkIfRoomStayTaskComplete(): Boolean {
        val stay = getCertainTaskItem(TASK_STAY_ROOM) ?: return true
        return dragonDailyEnergyMap[getDragonEventId()]?.dailyEnergyList?.any { it.taskId == stay.taskId && isDragonTaskFinished(it) } == true
    }

    /** Every task of the day done. */
    fun checkDragonAllFinish(): Boolean {
        val daily = dragonDailyEnergyMap[getDragonEventId()] ?: return false
        return daily.dailyEnergyList.isNotEmpty() && daily.dailyEnergyList.all { isDragonTaskFinished(it) }
    }

    /**
     * A day's dragon task is done when its energy reaches the task's condition (else its last phase
     * standard); a task
     * the event doesn't list (or one without a standard) never counts as done.
     */
    private fun isDragonTaskFinished(info: UuFightDragon.UU_KillDragonEnergyDailyInfo): Boolean {
        val task = checkTaskList(getDragonEventId())?.firstOrNull { it.taskId == info.taskId } ?: return false
        val target = task.condition.takeIf { it > 0 }
            ?: task.taskStandard?.phaseStandardList?.maxOfOrNull { it.num } ?: 0
        return target > 0 && info.currentEnergy >= target
    }

    /**
     * Refreshes the energy gained in the dragon event [eventId] (and the day's tasks); [force]
     * asks again even when the same [key] asked already.
     */
    suspend fun checkDragonTaskEnergyGained(eventId: Int, force: Boolean = false, tag: String = getRequestTag(), key: String = tag) {
        if (!force && dragonDragonEnergyMap.containsKey(eventId) && key == lastDragonTaskKey) return
        lastDragonTaskKey = key
        UuFightDragonServer.getKillDragonEnergyReq(eventId)?.let { if (it.baseRsp.ret == 0) dragonDragonEnergyMap[eventId] = it }
        UuFightDragonServer.getDailyKillDragonEnergyReq(eventId)?.let { if (it.baseRsp.ret == 0) dragonDailyEnergyMap[eventId] = it }
    }

    private var lastDragonTaskKey = ""

    suspend fun refreshDragonTaskDetail(eventId: Int, result: (Boolean) -> Unit) {
        refreshDragonTaskDetail(this, eventId, result)
    }

    /** The awards of the dragon event; [result] gets the list refreshDragonRewardList builds. */
    suspend fun requestDragonReward(eventId: Int, result: (Any) -> Unit) {
        val rsp = UuFightDragonServer.getFightAwardReq(eventId) ?: return
        if (rsp.baseRsp.ret != 0) return
        val giftIds = (rsp.myAwardList.map { it.objectId } + rsp.allAwardList.map { it.objectId }).distinct()
        val gifts = MetaDataController.instance.reqBatchGetGiftInfo(giftIds.toIntArray()) ?: emptyList()
        DragonRewardCallback(this, result, rsp).invoke(gifts)
    }

    /** The award rows: the user's own first, then the others'. */
    fun refreshDragonRewardList(mine: List<UuFightDragon.UU_FightAwardAwardItem>, all: List<UuFightDragon.UU_FightAwardAwardItem>): List<UuFightDragon.UU_FightAwardAwardItem> {
        dragonRewardGiftList.clear()
        val rows = mine + all.filter { a -> mine.none { it.objectId == a.objectId } }
        dragonRewardGiftList.addAll(rows)
        return rows
    }

    /** Reports the time spent in the room for the stay task. */
    fun submitStayRoomTime(done: (Boolean) -> Unit) {
        val task = getCertainTaskItem(TASK_STAY_ROOM) ?: return done(false)
        launchIO {
            val rsp = UuFightDragonServer.submitStayChannelTimeReq(task.taskId, stayRoomUnitTime)
            done(rsp?.baseRsp?.ret == 0)
        }
    }

    /** The ranking [rankType] of room [channelId]; [block] gets the entries, the room and the ret (-1 when it failed). */
    fun reqGetRankReq(rankType: Int, channelId: Int, block: (Array<UuRank.UU_RankLiteInfo>?, Int, Int) -> Unit) {
        launchIO {
            val rsp = try {
                UuRankServer.getRankReq(rankType, channelId)
            } catch (e: Exception) {
                SDLog.e(TAG, e)
                null
            }
            block(rsp?.rankInfoList, channelId, rsp?.baseRsp?.ret ?: -1)
        }
    }

    /**
     * The room income ranking of [rankType] within label [labelId] (this or the past week);
     * [block] gets the entries, how many to show and the ret (-1 when it failed).
     */
    fun reqGetIncomeRankReq(rankType: Int, isGetDetail: Boolean, isFrontWeek: Boolean, labelId: Int,
                            block: (Array<UuRank.UU_ChannelIncomeRankInfo>?, Int?, Int) -> Unit) {
        launchIO {
            val info = UuRank.UU_ChannelIncomeRankRequestInfo()
            info.labelId = labelId
            val rsp = try {
                UuRankServer.getChannelIncomeRankReq(isGetDetail, info, isFrontWeek, rankType)
            } catch (e: Exception) {
                SDLog.e(TAG, e)
                null
            }
            block(rsp?.rankList, rsp?.displayNum, rsp?.baseRsp?.ret ?: -1)
        }
    }
}

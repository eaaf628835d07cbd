package com.welvevia.controller

import android.content.Context
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.BoxHelper
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.network.IDataParseHandler
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.op.OP
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The room the user is in: joining and leaving it, the connection's room id that every request
 * carries, the room's template and the user's own role in it, and the rooms visited in a row.
 */
class ChannelController : BaseRequest(false) {

    companion object {
        const val TEMPLATE_DEFAULT = 0
        const val TEMPLATE_A = 1
        const val TEMPLATE_B = 2
        const val TEMPLATE_C = 3
        const val TEMPLATE_LOVE = 4
        const val TEMPLATE_GAME = 5
        const val TEMPLATE_MINI_GAME = 6
        const val TEMPLATE_LISTEN = 7
        const val TEMPLATE_WAR = 8
        const val TEMPLATE_GRID_EIGHT = 9
        const val TEMPLATE_LISTEN_PK = 10
        const val TEMPLATE_LOVE_APPOINTMENT = 11
        const val TEMPLATE_LOVE_APPOINTMENT_MULTI = 12

        /** Seconds between two room heartbeats. */
        private const val HEARTBEAT_SECONDS = 30L

        /** Role id of the room's owner and of its managers. */
        private const val ROLE_OWNER = 1
        private const val ROLE_ADMIN = 2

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
        fun piaTemplate() = 17
        fun listenPkTemplate() = TEMPLATE_LISTEN_PK
        fun listenPkSmallTemplate() = 18
        fun appointmentTemplate() = TEMPLATE_LOVE_APPOINTMENT
        fun voiceSmallTemplate() = 19

        /** Whether the room in use is a guild (公会) room. */
        fun isGZRoom(): Boolean = instance.guildInfo != null
    }

    /** The room the user is in, 0 when in none. Every request carries it through the connection. */
    var channelId: Int = 0
        set(value) {
            field = value
            BoxHelper.get3(IDataParseHandler::class.java)?.channelId = value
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
    var guildInfo: Any? = null
    var isInRoom = false
        private set
    private var changeIng = false
    private var mineEnterRoomTime = 0L

    /** The rooms entered one after another (switching up and down). */
    val channelQueue: MutableList<Int> = ArrayList()

    /** Rooms visited since the room screen opened, newest last. */
    private val joinChannelHis: MutableList<Int> = ArrayList()

    private var heartbeatJob: Job? = null

    val myLikeChannelIdList: MutableList<Int> = ArrayList()
    var hadInitMyLikeChannelIdList = false
    val likeUidList: MutableList<Int> = ArrayList()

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
        get() = joinChannelDone?.channelLite?.channelTypeV2 == 1

    val isJoyChannelType: Boolean
        get() = joinChannelDone?.channelLite?.channelTypeV2 == 0

    // ---------------------------------------------------------------- join and leave

    /**
     * Joins [channelId]. On success the answer becomes [joinChannelDone], the connection carries
     * the room id, the room counts as visited and its heartbeat runs; on failure the id is kept
     * in [joinFailChannelId]. [block] gets the answer either way (null without one).
     */
    fun reqJoinChannel(channelId: Int, channelType: Int, password: String, whereFrom: Int?,
                       whereFromParams: ArrayList<String>?, block: (UuChannel.UU_JoinChannelRsp?) -> Unit) {
        launchMain { block(reqJoinChannelAwait(channelId, channelType, password, whereFrom)) }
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
        joinChannelDone = rsp
        channelId = rsp.channelLite.channelId
        lastJoinChannelId = channelId
        joinFailChannelId = 0
        roomTemplateId = rsp.channelLite.gameTemplateId
        whereFrom = from
        joinChannelTimeStamp = System.currentTimeMillis()
        isInRoom = true
        addJoinChannelHis(channelId)
        startHeartbeatChannel()
        SDLog.i(TAG, "joined channel $channelId template $roomTemplateId")
    }

    /** Leaves the room in the background; see [quitChannelAwait]. */
    fun quitChannel() {
        launchMain { quitChannelAwait() }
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

    /** Drops what belongs to the room; [quitedRoom] when the user left it (not only its screen). */
    fun releaseDatas(quitedRoom: Boolean) {
        if (!quitedRoom) return
        heartbeatJob?.cancel()
        heartbeatJob = null
        if (channelId != 0) {
            oldChannelId = channelId
        }
        channelId = 0
        joinChannelDone = null
        roomTemplateId = 0
        isInRoom = false
        likeUidList.clear()
        ChannelReleaseDatasLambda.invoke()
    }

    /** Beats for the room every 30 s while in it; the server drops members whose beat stops. */
    fun startHeartbeatChannel() {
        heartbeatJob?.cancel()
        heartbeatJob = launchMain {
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
    }

    fun delJoinChannelHis() {
        joinChannelHis.clear()
    }

    // ---------------------------------------------------------------- messages

    /** Sends a text message to the room; the room's members get it as a push. */
    fun sendTextMsg(text: String) {
        if (channelId == 0 || text.isEmpty()) return
        val req = getProto(UuChannel.UU_SendChatMsgReq::class)
        req.channelId = channelId
        req.msgType = 1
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
        launchMain {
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
}

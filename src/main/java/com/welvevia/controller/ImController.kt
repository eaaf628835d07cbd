package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ChainVoiceLiteInfo
import com.welvevia.data.GroupOPTips
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgChainVideo
import com.welvevia.data.ImMsgContent
import com.welvevia.data.ImMsgDressGiven
import com.welvevia.data.ImMsgDynamic
import com.welvevia.data.ImMsgEmotion
import com.welvevia.data.ImMsgGivenReply
import com.welvevia.data.ImMsgH5Share
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgShare
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.data.ImMsgShareGameUrl
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.data.ImMsgText
import com.welvevia.data.ImMsgTip
import com.welvevia.data.ImMsgVoice
import com.welvevia.database.AppDatabaseManager
import com.welvevia.log.UploadManager
import com.welvevia.utils.GsonUtil
import com.welvevia.viewmodel.ImIndexPageViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The private and group chats: sends IM messages of every kind, keeps which chat is open, the
 * black list, the chain voices and the state of the merged video being mixed, and stores the
 * messages in the user's database.
 */
class ImController : BaseRequest(false) {

    companion object {
        /** Message type codes sent with the JSON body (see ImMsg.fromJson). */
        private const val MSG_TYPE_TEXT = 0
        private const val MSG_TYPE_EMOTION = 2
        private const val MSG_TYPE_CHANNEL_SHARE = 5
        private const val MSG_TYPE_VOICE = 10
        private const val MSG_TYPE_GAME_URL_SHARE = 18
        private const val MSG_TYPE_H5_SHARE = 24
        private const val MSG_TYPE_CIRCLE_SHARE = 27
        private const val MSG_TYPE_TOPIC_SHARE = 29

        /** The official account that only sends notices; its chat takes no input. */
        private const val NOTICE_UID = 2

        /** Relation statuses that mean both sides follow each other. */
        private const val LIKE_STATUS_MUTUAL = 3

        /** Tab of the IM index page that holds the assistant's messages. */
        private const val TAB_ASSISTANT = 3
        private const val ASSISTANT_PAGE_SIZE = 20

        @JvmStatic
        val instance: ImController
            get() = Box.get2(ImController::class) ?: synchronized(this) {
                Box.get2(ImController::class) ?: ImController().also { Box.register(it) }
            }

        @JvmName("obtainInstance")
        fun getInstance(): ImController = instance

        fun get(): ImController = instance

        fun Instance(): ImController = instance

        fun getInstence(): ImController = instance

        val INSTANCE: ImController
            get() = instance
    }

    // ---------------------------------------------------------------- the open chat

    /** The peer of the private chat on screen, 0 when none is open. */
    var chattingUid = 0
        @JvmName("chattingUidValue") get

    var chattingName = ""
    var chatSessionId: String? = null

    /** The group chat on screen, its name, and the circle the group belongs to. */
    var groupUid = 0
    var groupName = ""
    var groupCircleOwnerUid = -1

    var belongCircleId = 0
        @JvmName("belongCircleIdValue") set

    fun getChattingUid(): Int = chattingUid

    fun setBelongCircleId(circleId: Int) {
        belongCircleId = circleId
    }

    /** Opens the private chat with [uid]: its name is taken from the cached user info; what it holds is read now. */
    fun startChat(uid: Int, sessionId: String?) {
        chattingUid = uid
        chatSessionId = sessionId
        chattingName = UserInfoStashController.instance.queryCachedUserLiteInfo(uid)?.nickName ?: ""
        ImIndexPageViewModel.instance.updateUserReadSeq(uid)
    }

    fun stopChat() {
        chattingUid = 0
        chattingName = ""
        chatSessionId = null
    }

    /** The official accounts: no follow button, no personal page, nothing stored. */
    fun isSysUid(uid: Int): Boolean = UserInfoStashController.isOfficialAccount(uid)

    fun isNoticeUid(uid: Int): Boolean = uid == NOTICE_UID

    /** True when the two sides follow each other, or the chat shows on the friends tab. */
    fun isRelaltionMutual(likeStatus: Int, pageTab: Int): Boolean =
        likeStatus == LIKE_STATUS_MUTUAL || pageTab == 1

    // ---------------------------------------------------------------- the merged video being mixed

    /** The messages whose videos wait to be mixed while one is mixing. */
    val imVideoMixVoiceIdList: MutableList<ImMsg> = ArrayList()

    var chainMergeVideoSeq = 0
    var chainMergeTimestamp = 0
    var title: String? = ""
    var targetUid = 0

    /** Where the mix was started from; -1 for a dialogue video of a private chat. */
    var createFrom = 0
    var coverUrl = ""
    var voiceId = 0L
    var mixIngVoiceId = 0L
    var mixingVideoVoiceId = 0L
    var joinVoiceIdString = ""

    /** Mixing progress in percent. */
    var progress = 0
        @JvmName("progressValue") set

    /** Set to stop the frame encoder of the running mix. */
    var exitMix = false
        @JvmName("exitMixValue") set

    /** Whether a merged video is being mixed. */
    var mixIngVideo = false

    @set:JvmName("assignIsMixIngVideo")
    var isMixIngVideo: Boolean
        @JvmName("isMixIngVideoValue") get() = mixIngVideo
        set(value) {
            mixIngVideo = value
        }

    fun isMixIngVideo(): Boolean = mixIngVideo

    fun setExitMix(exit: Boolean) {
        exitMix = exit
    }

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    // ---------------------------------------------------------------- requests

    /** The answer of [request], success or failure alike; the failure keeps its baseRsp. */
    private suspend fun <R> await(request: MessageNano): R = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        })
    }

    // ---------------------------------------------------------------- sending

    private fun sendImMsgReq(toUid: Int, msgType: Int, content: String, eventSource: Int): UuIm.UU_SendImMsgReq {
        val req = getProto(UuIm.UU_SendImMsgReq::class)
        req.toUid = toUid
        req.msgType = msgType
        req.msgContent = content
        req.baseReq.eventSource = eventSource
        return req
    }

    /** Sends [msgType] with its JSON body to [toUid]; [callback] gets the answer, failures too. */
    private fun send(toUid: Int, msgType: Int, content: String, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        launchIO {
            callback(await(sendImMsgReq(toUid, msgType, content, eventSource)))
        }
    }

    fun sendMsg(toUid: Int, content: ImMsgContent?, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        val body = content ?: ImMsgText("")
        send(toUid, body.type(), GsonUtil.gson.toJson(body), eventSource, callback)
    }

    /** Sends [content] and waits for the answer. */
    suspend fun sendMsgSync(toUid: Int, content: ImMsgContent, eventSource: Int): UuIm.UU_SendImMsgRsp =
        suspendCancellableCoroutine { continuation ->
            sendMsg(toUid, content, eventSource, SendMsgSyncCallback(continuation))
        }

    fun sendEmotionMsg(toUid: Int, code: String, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, MSG_TYPE_EMOTION, GsonUtil.gson.toJson(ImMsgEmotion(code)), eventSource, callback)
    }

    /**
     * Sends a voice message: a local recording at [path] is uploaded first and the message
     * carries its address; [text] is what the recording says.
     */
    fun sendVoiceMsg(toUid: Int, text: String, duration: Int, path: String?, eventSource: Int,
                     callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        if (path.isNullOrEmpty() || path.startsWith("http")) {
            val voice = ImMsgVoice(path ?: "", duration, text)
            send(toUid, MSG_TYPE_VOICE, GsonUtil.gson.toJson(voice), eventSource, callback)
            return
        }
        UploadManager.getInstance2().uploadImVoice(path) { url ->
            val voice = ImMsgVoice(url, duration, text)
            voice.path = path
            send(toUid, MSG_TYPE_VOICE, GsonUtil.gson.toJson(voice), eventSource, callback)
        }
    }

    fun sendDressGivenReplyMsg(toUid: Int, reply: ImMsgGivenReply, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, reply.type(), GsonUtil.gson.toJson(reply), eventSource, callback)
    }

    fun sendGameUrlShareMsg(toUid: Int, json: String, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, MSG_TYPE_GAME_URL_SHARE, json, eventSource, callback)
    }

    /** [slogType] is the share's own type code (slog, video or picture post). */
    fun sendSlogShareMsg(toUid: Int, json: String, slogType: Int, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, slogType, json, eventSource, callback)
    }

    fun sendH5ShareMsg(toUid: Int, json: String, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, MSG_TYPE_H5_SHARE, json, eventSource, callback)
    }

    fun sendCircleShareMsg(toUid: Int, json: String, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, MSG_TYPE_CIRCLE_SHARE, json, eventSource, callback)
    }

    fun sendTopicShareMsg(toUid: Int, json: String, eventSource: Int, callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, MSG_TYPE_TOPIC_SHARE, json, eventSource, callback)
    }

    /** Invites [toUid] into the room [channelId]. */
    fun sendChannelShareMsg(toUid: Int, channelId: Int, imageUrl: String, content: String, eventSource: Int,
                            callback: (UuIm.UU_SendImMsgRsp) -> Unit) {
        send(toUid, MSG_TYPE_CHANNEL_SHARE, GsonUtil.gson.toJson(ImMsgShare(channelId, imageUrl, content)), eventSource, callback)
    }

    /** Sends the merged video of [voiceId] (with the voices it joins) to [toUid] as a dynamic. */
    fun sendVoiceToImReq(toUid: Int, voiceId: Long, joinVoiceIds: String, videoUrl: String, eventSource: Int,
                         callback: (UuVoiceCard.UU_SendVoiceToImRsp) -> Unit) {
        launchIO {
            val req = getProto(UuVoiceCard.UU_SendVoiceToImReq::class)
            req.toUid = toUid
            req.voiceId = voiceId
            req.joinVoiceIdList = joinVoiceIds
            req.videoUrl = videoUrl
            req.baseReq.eventSource = eventSource
            callback(await(req))
        }
    }

    /** Tells the server which message of the chat with [uid] was read last. */
    fun submitImMsgLastSeq(uid: Int, seq: Int) {
        launchMain {
            val req = getProto(UuIm.UU_SubmitImMsgLastSeqReq::class)
            req.withUid = uid
            req.lastSeq = seq
            await<UuIm.UU_SubmitImMsgLastSeqRsp>(req)
        }
    }

    /** Asks whether the picture [seq] of [id] may still be shown (not taken down). */
    fun checkImgMsgValid(id: Int, seq: Int, callback: (UuIm.UU_CheckImgMsgValidRsp) -> Unit) {
        launchIO {
            val req = getProto(UuIm.UU_CheckImgMsgValidReq::class)
            req.withUid = id
            req.msgSeq = seq
            callback(await(req))
        }
    }

    // ---------------------------------------------------------------- black list

    /** The whole black list; [callback] gets the uids, or null and the error code. */
    fun reqGetImBlackListReq(callback: (MutableList<Int>?, Int) -> Unit) {
        launchIO {
            val rsp = await<UuIm.UU_GetImBlackListRsp>(getProto(UuIm.UU_GetImBlackListReq::class))
            if (rsp.baseRsp.ret == 0) {
                callback(rsp.uidList.toMutableList(), 0)
            } else {
                callback(null, rsp.baseRsp.ret)
            }
        }
    }

    fun getImBlackList(callback: (List<Int>?, Int) -> Unit) {
        reqGetImBlackListReq { list, error -> callback(list, error) }
    }

    /** Puts [uid] on the black list for [reason]; [callback] gets the ret. */
    fun addToImBlackListReq(uid: Int, reason: Int, callback: (Int) -> Unit) {
        launchIO {
            val req = getProto(UuIm.UU_AddToImBlackListReq::class)
            req.uid = uid
            req.type = reason
            callback(await<UuIm.UU_AddToImBlackListRsp>(req).baseRsp.ret)
        }
    }

    fun reqRemoveFromImBlackListReq(uid: Int, callback: (Int) -> Unit) {
        launchIO {
            val req = getProto(UuIm.UU_RemoveFromImBlackListReq::class)
            req.uid = uid
            callback(await<UuIm.UU_RemoveFromImBlackListRsp>(req).baseRsp.ret)
        }
    }

    // ---------------------------------------------------------------- message lists

    /** Who liked the user's voices, [limit] from [offset]. */
    suspend fun reqVoiceLikeList(offset: Int, limit: Int, msgType: Int): UuIm.UU_GetVoiceLikeMsgListRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuIm.UU_GetVoiceLikeMsgListReq::class)
            req.msgType = msgType
            req.offset = offset
            req.limit = limit
            logReqParams(req)
            req(req, VoiceLikeMsgListSuccessCallback<UuIm.UU_GetVoiceLikeMsgListRsp>(continuation, this, offset, limit, msgType))
                .onFailure(VoiceLikeMsgListFailCallback<UuIm.UU_GetVoiceLikeMsgListRsp>(continuation, this, offset, limit, msgType))
        }

    /** Who looked at the user's home page, [limit] from [offset]. */
    suspend fun reqViewMeUserList(offset: Int, limit: Int): UuIm.UU_GetViewHomeMsgListRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuIm.UU_GetViewHomeMsgListReq::class)
            req.offset = offset
            req.limit = limit
            logReqParams(req)
            req(req, ViewHomeMsgListSuccessCallback<UuIm.UU_GetViewHomeMsgListRsp>(continuation, this, offset, limit))
                .onFailure(ViewHomeMsgListFailCallback<UuIm.UU_GetViewHomeMsgListRsp>(continuation, this, offset, limit))
        }

    /** Who followed the user lately, [limit] from [offset]. */
    suspend fun reqNewFansList(offset: Int, limit: Int): UuIm.UU_GetNewFansMsgListRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuIm.UU_GetNewFansMsgListReq::class)
            req.offset = offset
            req.limit = limit
            logReqParams(req)
            req(req, NewFansMsgCallback<UuIm.UU_GetNewFansMsgListRsp>(continuation, this, offset, limit))
                .onFailure(NewFansMsgFailCallback<UuIm.UU_GetNewFansMsgListRsp>(continuation, this, offset, limit))
        }

    /** The preview of the operation messages at the top of the IM page (likes of the user's voices). */
    suspend fun getImTopCellInfo(): UuIm.UU_GetOpMsgListPreviewRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuIm.UU_GetOpMsgListPreviewReq::class)
        logReqParams(req)
        req(req, OpMsgPreviewSuccessCallback<UuIm.UU_GetOpMsgListPreviewRsp>(continuation, this))
            .onFailure(OpMsgPreviewFailCallback<UuIm.UU_GetOpMsgListPreviewRsp>(continuation, this))
    }

    /** Marks the user's operation messages of list [index] (1: who liked its voice) read. */
    suspend fun readOpMsgList(index: Int): UuIm.UU_ReadOpMsgListRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuIm.UU_ReadOpMsgListReq::class)
        req.index = index
        logReqParams(req)
        req(req, ReadOpMsgListSuccessCallback<UuIm.UU_ReadOpMsgListRsp>(continuation, this, index))
            .onFailure(ReadOpMsgListFailCallback<UuIm.UU_ReadOpMsgListRsp>(continuation, this, index))
    }

    /** Reloads the assistant's tab of the IM page and posts the page for the list to show. */
    fun refreshAssistant() {
        launchIO {
            val rsp = reqImIndexPageByTab(TAB_ASSISTANT, 0, ASSISTANT_PAGE_SIZE, true)
            if (rsp.baseRsp.ret == 0) {
                EventBusHelper.post(rsp)
            }
        }
    }

    private suspend fun reqImIndexPageByTab(tab: Int, page: Int, pageSize: Int, refresh: Boolean): UuIm.UU_GetImIndexPageByTabRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuIm.UU_GetImIndexPageByTabReq::class)
            req.tab = tab
            req.offset = page * pageSize
            req.limit = pageSize
            logReqParams(req)
            req(req, ImIndexPageSuccessCallback<UuIm.UU_GetImIndexPageByTabRsp>(continuation, this, tab, page, pageSize, refresh))
                .onFailure(ImIndexPageFailCallback<UuIm.UU_GetImIndexPageByTabRsp>(continuation, this, tab, page, pageSize, refresh))
        }

    // ---------------------------------------------------------------- groups and chain voices

    suspend fun batchGetGroupInfoReq(groupIds: IntArray): UuGroup.UU_BatchGetGroupInfoRsp? {
        val req = getProto(UuGroup.UU_BatchGetGroupInfoReq::class)
        req.groupIdList = groupIds
        val rsp = await<UuGroup.UU_BatchGetGroupInfoRsp>(req)
        return if (rsp.baseRsp.ret == 0) rsp else null
    }

    /** The member [uid]'s identity in the circle [circleId]; above 0 when active (signed in). */
    suspend fun checkMemberActiveIdentity(circleId: Int, uid: Int): Int {
        val req = getProto(UuGroup.UU_BatchGetMemberActiveIdentityReq::class)
        req.circleId = circleId
        req.uidList = intArrayOf(uid)
        val rsp = await<UuGroup.UU_BatchGetMemberActiveIdentityRsp>(req)
        // The response lists the uids that hold an active identity in the circle.
        return if (rsp.aiUidList?.contains(uid) == true) 1 else 0
    }

    suspend fun batchGetChainVoiceReq(ids: LongArray): UuGroup.UU_BatchGetChainVoiceRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuGroup.UU_BatchGetChainVoiceReq::class)
        req.chainIdList = ids
        logReqParams(req)
        req(req, ChainVoiceBatchSuccessCallback<UuGroup.UU_BatchGetChainVoiceRsp>(continuation, this, ids))
            .onFailure(ChainVoiceBatchFailCallback<UuGroup.UU_BatchGetChainVoiceRsp>(continuation, this, ids))
    }

    /** Adds [voice] to a chain (a new chain when [parentChainId] is 0). */
    suspend fun reqSubmitChainVoice(voice: UuCommon.UU_ChainVoice, parentChainId: Int, hasChangeTitle: Boolean,
                                    hasChangeText: Boolean): UuGroup.UU_SubmitChainVoiceRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuGroup.UU_SubmitChainVoiceReq::class)
            req.chainVoice = voice
            req.parentChainId = parentChainId
            req.hasChangeTitle = hasChangeTitle
            req.hasChangeText = hasChangeText
            logReqParams(req)
            req(req, SubmitChainVoiceSuccessCallback<UuGroup.UU_SubmitChainVoiceRsp>(continuation, this, voice,
                parentChainId == 0, hasChangeTitle, if (hasChangeText) 1 else 0))
                .onFailure(SubmitChainVoiceFailCallback<UuGroup.UU_SubmitChainVoiceRsp>(continuation, this, voice,
                    parentChainId == 0, hasChangeTitle, if (hasChangeText) 1 else 0))
        }

    /** Hands in the merged video of the chain [chainId] made for [uid]. */
    suspend fun reqSubmitChainVoiceMerge(createFrom: Int, uid: Int, chainId: Int, voiceUrl: String, videoUrl: String,
                                         coverUrl: String): UuGroup.UU_SubmitChainVoiceMergeRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuGroup.UU_SubmitChainVoiceMergeReq::class)
            req.createFrom = createFrom
            req.toUid = uid
            req.chainId = chainId
            req.voiceUrl = voiceUrl
            req.videoUrl = videoUrl
            req.coverUrl = coverUrl
            logReqParams(req)
            req(req, SubmitChainVoiceMergeCallback<UuGroup.UU_SubmitChainVoiceMergeRsp>(continuation, this, createFrom, uid, chainId,
                voiceUrl, videoUrl, coverUrl))
                .onFailure(SubmitChainVoiceMergeFailCallback<UuGroup.UU_SubmitChainVoiceMergeRsp>(continuation, this, createFrom, uid,
                    chainId, voiceUrl, videoUrl, coverUrl))
        }

    /** Counts a share of the merged chain video [mergeChainId]. */
    suspend fun reqShareChainVoiceMerge(mergeChainId: Int): UuGroup.UU_ShareChainVoiceMergeRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuGroup.UU_ShareChainVoiceMergeReq::class)
            req.mergeChainId = mergeChainId
            logReqParams(req)
            req(req, ShareChainVoiceMergeSuccessCallback<UuGroup.UU_ShareChainVoiceMergeRsp>(continuation, this, mergeChainId))
                .onFailure(ShareChainVoiceMergeFailCallback<UuGroup.UU_ShareChainVoiceMergeRsp>(continuation, this, mergeChainId))
        }

    /** Keeps the chain record a merged video refers to. */
    fun updateChainVoice(info: ChainVoiceLiteInfo) {
        AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insert(info)
    }

    // ---------------------------------------------------------------- storing

    fun saveUserMsgs(msgs: List<IMUserMsg>) {
        AppDatabaseManager.getDatabase().getImUserMsgDao().insertAll(msgs)
    }

    fun saveGroupMsgs(msgs: List<IMGroupMsg>) {
        AppDatabaseManager.getDatabase().getImGroupMsgDao().insertAll(msgs)
    }

    /** Stores a tip line [tip] in the chat with [uid], as the relation pushes do. */
    fun insertTipMsg(uid: Int, msg: ImMsg, tip: String) {
        val tipMsg = msg.generateTipMsg(tip)
        launchMain {
            InsertTipMsgAction(uid, tipMsg).invoke()
        }
    }

    /** A relation with the user was accepted: a tip goes into the chat with the applicant. */
    fun onRelationStarApplyAudit(msg: UuPush.UU_RelationStarApplyAuditPush) {
        val uid = Ref.IntRef()
        uid.element = msg.uid
        ApplyAuditHandler(this, msg, uid).invoke(msg.uid)
    }

    // ---------------------------------------------------------------- message text

    /** The one-line text a message shows in lists and notifications. */
    fun getGroupMsgContent(msg: ImMsgContent): String = when (msg) {
        is ImMsgText -> msg.msg
        is ImMsgEmotion -> "[表情]"
        is ImMsgVoice -> "[语音]"
        is ImMsgImg -> "[图片]"
        is ImMsgShare -> "[语音房分享]"
        is ImMsgSlogShare -> "[动态分享]"
        is ImMsgH5Share -> "[分享]${msg.title}"
        is ImMsgShareGameUrl -> "[游戏分享]"
        is ImMsgShareCircle -> "[圈子分享]${msg.circle_name}"
        is ImMsgShareTopic -> "[话题分享]${msg.topic_name}"
        is ImMsgChainVideo -> "[接龙视频]"
        is ImMsgDynamic -> "[声音]${msg.title ?: ""}"
        is ImMsgDressGiven -> "[赠送]${msg.itemName}"
        is ImMsgGivenReply -> msg.fullText
        is ImMsgTip -> msg.content
        is GroupOPTips -> ""
        else -> "[新消息]"
    }

    /** The line "name: text" of a group message sent by [name]. */
    fun getGroupMsgContent(name: String, msg: ImMsgContent): String {
        val text = getGroupMsgContent(msg)
        return if (name.isEmpty() || msg is GroupOPTips) text else "$name：$text"
    }

    /** The line of a group message of [fromUid], with the sender's name looked up. */
    suspend fun getGroupMsgContent(fromUid: Int, msg: ImMsgContent): String = suspendCancellableCoroutine { continuation ->
        UserInfoStashController.instance.getUserInfobyUid(fromUid, GroupMsgContentCallback(continuation, this, fromUid, msg))
    }

    /** The text of a pushed private message. */
    fun getImMsgContent(info: UuCommon.UU_SendImMsgInfo): String =
        getGroupMsgContent(ImMsg.fromJson(info.msgInfo.msgType, info.msgInfo.msgContent))
}

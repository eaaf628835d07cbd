package com.welvevia.data

import com.google.gson.JsonParser
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.utils.GsonUtil

/**
 * One message of a single or group chat as the chat screens show it. seq is the server sequence
 * (-1 or a negative time for a message only held locally), time is in seconds, toUid is the
 * peer or, in a group chat, the group id. state is the send state: 0 sending, 1 failed,
 * 2 sent (and every received or stored message), 3 failed for good.
 */
data class ImMsg(
    var seq: Int,
    var fromUid: Int,
    var toUid: Int,
    var time: Int,
    var content: ImMsgContent,
    var state: Int = 0,
    var voiceInfo: VoiceInfo? = null,
    var chainVoiceLiteInfo: ChainVoiceLiteInfo? = null,
    var chatType: String = IM_MSG_TYPE_SINGLE_CHAT
) {

    /**
     * The local file of a merged video while it is mixed and uploaded.
     */
    var videoPath: String? = null

    /** Why sending failed (shown under a failed message), e.g. the server's rspMsg. */
    var msg: String? = null

    /** 800 when the server refused the send for risk control (ret 55010); 0 otherwise. */
    var riskType: Int = 0

    /**
     * Mixing progress of the merged video, in percent.
     */
    var videoMixProgress: Int = 0

    /**
     * The voices a duet or dialogue video is mixed from.
     */
    var mixVoiceInfoList: List<VoiceInfo>? = null

    /**
     * A stored single-chat message; its content is read back from the JSON under its type.
     */
    constructor(type: Int, msg: IMUserMsg) : this(msg.seq, msg.fromUid, msg.toUid, msg.time, fromJson(type, msg.content), 2)

    /**
     * A stored group message; the group id stands as toUid.
     */
    constructor(type: Int, msg: IMGroupMsg) : this(msg.seq, msg.fromUid, msg.groupId, msg.time, fromJson(type, msg.content), 2,
            chatType = IM_MSG_TYPE_GROUP_CHAT)

    val isSendSuccess: Boolean
        get() = state == 2

    /**
     * Group operation tips stand alone: no time header is put before or after them.
     */
    val isNoNeedInsertTimeTip: Boolean
        get() = content is GroupOPTips

    /**
     * Sent to the current user by someone else.
     */
    fun isReceiveMsg(): Boolean {
        return fromUid != UserController.instance.userInfo?.uid
    }

    /**
     * Tips, time headers and the local tip kinds never get a time header of their own.
     */
    fun isNeedInsertTimeTip(): Boolean {
        return when (content.type()) {
            -1, -2, -4, 10028, 10030 -> false
            else -> true
        }
    }

    /**
     * The time header for this message: same seq, sides and time.
     */
    fun generateTimeMsg(): ImMsg {
        return ImMsg(seq, fromUid, toUid, time, ImMsgTime(), 2, chatType = chatType)
    }

    /**
     * A tip line placed with this message.
     */
    fun generateTipMsg(tip: String): ImMsg {
        return ImMsg(seq, fromUid, toUid, time, ImMsgTip(tip), 2, chatType = chatType)
    }

    /**
     * The follow tip made when count messages were sent without following the peer.
     */
    fun generateFollowTipMsg(count: Int): ImMsg {
        return ImMsg(seq, fromUid, toUid, time, ImMsgFollowTip(count), 2, chatType = chatType)
    }

    companion object {
        const val IM_MSG_TYPE_SINGLE_CHAT = "IM_MSG_TYPE_SINGLE_CHAT"
        const val IM_MSG_TYPE_GROUP_CHAT = "IM_MSG_TYPE_GROUP_CHAT"

        private val contentClasses: Map<Int, Class<out ImMsgContent>> = mapOf(
                0 to ImMsgText::class.java,
                2 to ImMsgEmotion::class.java,
                5 to ImMsgShare::class.java,
                10 to ImMsgVoice::class.java,
                11 to ImMsgInvite::class.java,
                14 to ImMsgHide::class.java,
                16 to ImMsgImg::class.java,
                18 to ImMsgShareGameUrl::class.java,
                19 to ImMsgGroupInvite::class.java,
                20 to ImMsgSlogShare::class.java,
                23 to ImMsgChainVideo::class.java,
                24 to ImMsgH5Share::class.java,
                25 to ImMsgSlogShare::class.java,
                26 to ImMsgSlogShare::class.java,
                27 to ImMsgShareCircle::class.java,
                29 to ImMsgShareTopic::class.java,
                31 to ImMsgBindRelation::class.java,
                33 to ImMsgBindKnockDoor::class.java,
                34 to ImMsgDressGiven::class.java,
                35 to ImMsgGivenExpire::class.java,
                36 to ImMsgGivenReply::class.java,
                -1 to ImMsgTip::class.java,
                -4 to ImMsgFollowTip::class.java,
                -5 to ImMsgSystem::class.java,
                -6 to ImMsgDynamic::class.java,
                20001 to GroupOPTips::class.java
        )

        /**
         * Reads a message body sent or stored under msgType. The content-free kinds (time header,
         * local tips) need no JSON; a type this version does not know, or a body that does not
         * parse, is kept as hidden content with its raw text.
         */
        @JvmStatic
        fun fromJson(msgType: Int, json: String): ImMsgContent {
            when (msgType) {
                -2 -> return ImMsgTime()
                10028 -> return ImInveteGameTip()
                10030 -> return ImCardTips()
            }
            val cls = contentClasses[msgType] ?: return ImMsgHide(json)
            return try {
                GsonUtil.gson.fromJson(json, cls) ?: ImMsgHide(json)
            } catch (e: Exception) {
                ImMsgHide(json)
            }
        }

        /**
         * A single-chat message from the server.
         */
        @JvmStatic
        fun fromSendImMsgInfo(info: UuCommon.UU_SendImMsgInfo, state: Int = 2): ImMsg {
            val msgInfo = info.msgInfo
            return ImMsg(msgInfo.msgSeq, info.fromUid, info.toUid, msgInfo.msgTime.toInt(),
                    fromJson(msgInfo.msgType, msgInfo.msgContent), state).also { it.chainVoiceLiteInfo = chainVoiceOf(it.content) }
        }

        /**
         * A group message from the server; the group id stands as toUid.
         */
        @JvmStatic
        fun fromGroupMsgInfo(info: UuCommon.UU_SendGroupMsgInfo, state: Int = 2): ImMsg {
            val msgInfo = info.msgInfo
            return ImMsg(msgInfo.msgSeq, info.fromUid, info.groupId, msgInfo.msgTime.toInt(),
                    fromJson(msgInfo.msgType, msgInfo.msgContent), state, chatType = IM_MSG_TYPE_GROUP_CHAT)
                    .also { it.chainVoiceLiteInfo = chainVoiceOf(it.content) }
        }

        /**
         * The chain record a merged chain video refers to, kept with the message.
         */
        private fun chainVoiceOf(content: ImMsgContent): ChainVoiceLiteInfo? {
            if (content !is ImMsgChainVideo || content.chainId <= 0) {
                return null
            }
            return ChainVoiceLiteInfo(chainId = content.chainId, videoUrl = content.videoUrl, faceUrl = content.faceUrl,
                    title = content.title.orEmpty(), rootUid = content.rootUid, joinedUidString = content.uidList?.joinToString(",") ?: "",
                    type = content.type())
        }

        /**
         * The voice card a message carries, 0 for none.
         */
        @JvmStatic
        fun getVoiceId(msg: ImMsg): Long {
            return msg.voiceInfo?.voiceId ?: (msg.content as? ImMsgDynamic)?.id ?: 0L
        }

        /**
         * True when the text is a JSON object or array.
         */
        @JvmStatic
        fun isJSONValid(text: String?): Boolean {
            if (text.isNullOrEmpty()) {
                return false
            }
            return try {
                val element = JsonParser.parseString(text)
                element.isJsonObject || element.isJsonArray
            } catch (e: Exception) {
                false
            }
        }
    }
}

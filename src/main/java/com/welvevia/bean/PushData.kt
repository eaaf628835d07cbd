package com.welvevia.bean

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgEmotion
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgText
import com.welvevia.data.ImMsgVoice

import com.google.gson.Gson
import java.io.Serializable

/**
 * A push message as the push service hands it over (JSON): its task id and what to show and open.
 */
class PushData : Serializable {

    var push_task_id: String? = null
    var json_data: JsonDataBean? = null

    /** What the notification shows ([title], [content]) and opens ([action], with [paramlist]). */
    class JsonDataBean : Serializable {
        var title: String? = null
        var content: String? = null
        var action: String? = null
        var paramlist: List<String>? = null
        var seq: Int = 0
        var type: Int = 0
        var subtype: Int = 0

        override fun toString(): String {
            return "JsonDataBean(title=$title, content=$content, action=$action, paramlist=$paramlist, seq=$seq, type=$type, subtype=$subtype)"
        }
    }

    override fun toString(): String {
        return "PushData(push_task_id=$push_task_id, json_data=$json_data)"
    }

    companion object {
        fun fromJson(json: String): PushData {
            return Gson().fromJson(json, PushData::class.java)
        }

        /** The notification of a one-to-one message [imMsg] from [info] (opens that chat). */
        fun fromMessage(imMsg: ImMsg, info: UuCommon.UU_UserLiteInfo, pushMsg: UuPush.UU_SendImMsgPush): PushData {
            return PushData().apply {
                json_data = JsonDataBean().apply {
                    title = info.nickName
                    content = preview(imMsg)
                    action = "youyou://chat/${imMsg.fromUid}"
                    seq = imMsg.seq
                    type = pushMsg.imMsg.msgInfo.msgType
                }
            }
        }

        /** The notification of group message [imMsg] sent by [info] (opens the group chat). */
        fun fromMessage(pushMsg: UuCommon.UU_SendGroupMsgInfo, imMsg: ImMsg, info: UuCommon.UU_UserLiteInfo?): PushData {
            return PushData().apply {
                json_data = JsonDataBean().apply {
                    title = info?.nickName ?: ""
                    content = preview(imMsg)
                    action = "youyou://chat_group/${pushMsg.groupId}"
                    seq = imMsg.seq
                    type = pushMsg.msgInfo.msgType
                }
            }
        }

        /** A short text of a message for a notification. */
        private fun preview(imMsg: ImMsg): String = when (val content = imMsg.content) {
            is ImMsgText -> content.msg
            is ImMsgImg -> "[图片]"
            is ImMsgVoice -> "[语音]"
            is ImMsgEmotion -> "[表情]"
            else -> "[新消息]"
        }
    }
}

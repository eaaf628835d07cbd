package com.welvevia.op

import com.welvevia.data.ImMsg
import com.welvevia.im.group.model.GroupInfo
import com.welvevia.slogv2.SlogInfoWrapper
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.Serializable

// Nested value holder classes for chat, video mix, group and chain voice events.
object OP {
    /**
     * 匹配
     */
    class OPMatchUser(val user:User)

    /**
     * 主页更新动态消息
     */
    class OPHomeState(val state:List<Slog>)

    /**
     * 主页新消息
     */
    object OPHomeNewMsg

    /**
     * 加载更多主页
     */
    object OPHomeMore

    /**
     * 主页下拉刷新
     */
    object OPHomeRefresh

    /**
     * 主页tag改变，状态栏改变
     */
    class OPHomeTag(val offset: Float)

    /**
     * 用户登陆/登出
     */
    class OPUserChange

    /**
     *  刷新搜索用户
     */
    class OPRefreshFriend(val user: User)

    /**
     * 推送资料改变 (个人资料改变)
     */
    class OPInfoChange

    /**
     * 数据同步推送刷新（同步好友列表）
     */
    data class OPRefreshFriendList(val type:SyncType.SyncDataType)

    /**
     *  更新搜索用户
     */
    object OPTabInfoChange

    /**
     * 更新动态通知
     */
    class OPSloginfoUpdate

    object OPUpdateAttTopic

    class OPHomeState2

    object OPUpdateOneUserInfo

    object OPActivityUpdate

    /**
     * 更新动态已读
     */
    object OPUpdateLastRead

    /**
     * 更新动态删除通知
     */
    class OPRefreshUC

    /**
     * 更新info动作
     */
    object OPUpdateUserTag

    /**
     * 切换语音动作
     */
    class OPChangeUserTag(val tag:Int)

    /**
     * 切换语音动作
     */
    class OPUserInfoChange

    /**
     * chatview 改变msg 事件
     */
    class OPRefreshChatMsg(val msg:ImMsg)

    /**
     * 聊天 消息回执来了
     */
    data class OPImSendReplay(val data:IMRsp, val seq: Long)

    /**
     * 聊天 接收端观察消息
     */
    class OPImMsgRead

    /**
     * IM未读数
     */
    class OPImUnRead

    /**
     * 主页排序操作
     */
    class OPHomeOrder(val order:Int, val distance: Int)

    /**
     * 匹配参数变更
     */
    class OPMatchParams(val distance:Int, val sex:Int)

    /**
     * 红包金额
     */
    class OPGold(val gold:Int)

    /**
     * 群列表刷新，包括新增群组、退群
     */
    class GroupListRefresh

    /**
     * 群成员更新事件的参数，完整的群信息
     */
    class GroupMemberUpdate(val groupInfo: UuGroup.UU_GroupInfo)

    class VideoMixParams {
        val videoUrl: String?
        val mixVoiceId: Long
        val videoPath: String?
        val type: Int

        /**
         * Arguments are positional in the order videoUrl, mixVoiceId, type, videoPath, which
         * differs from the field order above, so callers must pass type before videoPath.
         */
        constructor(videoUrl: String?, mixVoiceId: Long, type: Int, videoPath: String?) {
            this.videoUrl = videoUrl
            this.mixVoiceId = mixVoiceId
            this.type = type
            this.videoPath = videoPath
        }
    }
    class VideoMixVoice(
            val videoUrl: String?,
            val mixVoiceId: Long,
            val videoPath: String?,
            val voiceUrl: String?)

    /**
     * msgInfo and videoPath default to null when only mixVoiceId is given.
     */
    class VideoMixSendMsg(
            val mixVoiceId: Long,
            val msgInfo: UuCommon.UU_SendImMsgInfo? = null,
            val videoPath: String? = null)

    /**
     * Only progress is public; videoUrl and mixVoiceId are private and default to null and 0, so
     * receivers can read nothing but the progress value.
     */
    class VideoMixProgress(
            val progress: Int,
            private val videoUrl: String? = null,
            private val mixVoiceId: Long = 0)

    data class ImVideoMixMsg(
            val msg: ImMsg
    )

    data class UpdateSlogCrop(val url: String)


    /**
     * 长按Item事件
     *
     */
    data class ChatLongClickUser(val uid: Int, val nickName: String)


    /**
     * The flag is mutable and starts false, so every holder of the same instance sees a change
     * made by any other.
     */
    class FlagHolder {
        var flag: Boolean = false
            get() = field

    }


    data class AtSelectUser(
            val uid: Int, val nickName: String
    )

    /**
     * Each marker is a singleton with no data, so receivers tell them apart by type alone and
     * every post reuses the same instance.
     */
    object EmptyMarker1

    object EmptyMarker2

    object EmptyMarker3

    class ImMsgInfo(val info:ImMsg)

    object EmptyMarker4

    object EmptyMarker5

    class AddAdminInfo(val isAddAdMin: Boolean, val uid: Int)
    object EmptyMarker6

    class UidWrapper(val uid: Int)
    class GroupInfoWrapper(val info: GroupInfo)
    class GroupDisturbChange(val groupId: Int, val isDisturbed: Boolean)
    object EmptyMarker7

    class GroupIdEvent(val groupId: Int)
    object EmptyMarker8

    class GroupIdUpdate(val groupId: Int)
    class GroupIdRequest(val groupId: Int)
    class GroupInfoUpdate(val groupInfo: UuGroup.UU_GroupInfo)
    object EmptyMarker9

    object EmptyMarker10

    class ChannelIdEvent(val channelId:Long)
    class EnableFlag(val enable: Boolean)
    object EmptyMarker11

    class UsingIdEvent(val usingId: Int)
    object EmptyMarker12

    class TabIndexEvent(val tabIndex: Int)
    object EmptyMarker13

    /**
     * As a data class it compares by targetId, selectedUids and isRecommend, and isRecommend is
     * false unless it is passed.
     */
    data class IdEvent2(val targetId: Int, val selectedUids: List<Int>, val isRecommend: Boolean = false)
    object EmptyMarker14

    object EmptyMarker15

    class LikeResult(val isSuccess: Boolean, val likeStatus: Int, val uid: Int)
    object EmptyMarker16

    /**
     * isSelectAll is mutable while uids is not, and count is stored on its own rather than taken
     * from uids.size. Serializable lets the whole object be passed in serialized form.
     */
    class ChainVoiceJoinUser(var isSelectAll: Boolean, val uids: List<Int>, val count: Int):Serializable

    class ChainVoiceInfo(val targetUid: Int, val chainVoiceInfo: UuCommon.UU_ChainVoice, val coverUrl: String, val bgmInfo: SlogInfoWrapper.BgmInfo?, val seq: Int)

    class ChainVoiceTarget(val targetUid: Int, val chainVoiceInfo: UuCommon.UU_ChainVoice, val coverUrl: String, val bgmInfo: SlogInfoWrapper.BgmInfo?)

    /**
     * rsp may be null, so receivers must check it before reading the response; videoPath defaults
     * to null.
     */
    data class ImVideoMixEnd(val mixVoiceId: Long, val rsp: UuVoiceCard.UU_SendVoiceToImRsp?, val videoPath: String? = null)

    class IndexEvent(val index: Int)

    class ImMsgWithSource(val msg: ImMsg, val createFrom:Int)
}

package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 声音卡片相关
 */

class VoiceCardController : BaseRequest() {


    companion object {
        /**
         * Each access resolves the controller through Box rather than holding a reference in this
         * class.
         */
        @JvmStatic
        val instance: VoiceCardController
            get() = Box.get(VoiceCardController::class)
    }

    /**
     * 提交已读语音
     */
    fun submitReadVoice(voiceId: Long, pubUid: Int,
                        callback: (UuVoiceCard.UU_SubmitReadVoiceRsp?) -> Unit) {
        // getProto is cast to the concrete request type because its declared result is not that
        // type. The cast would throw if the class passed and the cast target ever differed.
        val req = getProto(UuVoiceCard.UU_SubmitReadVoiceReq::class) as UuVoiceCard.UU_SubmitReadVoiceReq
        req.voiceId = voiceId
        req.pubUid = pubUid
        logReqParams<UuVoiceCard.UU_SubmitReadVoiceReq>(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SubmitReadVoiceRsp> {
            override fun onSuccess(rsp: UuVoiceCard.UU_SubmitReadVoiceRsp) {
                logSuccessRsp<UuVoiceCard.UU_SubmitReadVoiceRsp>(rsp)
                callback(rsp)
            }
        }).setFailureCallback(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SubmitReadVoiceRsp> {
            override fun onFailure(rsp: UuVoiceCard.UU_SubmitReadVoiceRsp) {
                logFailRsp<UuVoiceCard.UU_SubmitReadVoiceRsp>(rsp)
                // The failed reply is only logged. The callback gets null, so callers must treat
                // null as failure and cannot read an error code here.
                callback(null)
            }
        })
    }


    /**
     * 获取语音派对话题
     */
    fun getPartyTopicList(callback: (UuVoiceCard.UU_GetPartyTopicListRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetPartyTopicListReq::class) as UuVoiceCard.UU_GetPartyTopicListReq
        logReqParams<UuVoiceCard.UU_GetPartyTopicListReq>(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetPartyTopicListRsp> {
            override fun onSuccess(rsp: UuVoiceCard.UU_GetPartyTopicListRsp) {
                logSuccessRsp<UuVoiceCard.UU_GetPartyTopicListRsp>(rsp)
                callback(rsp)
            }
        }).setFailureCallback(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetPartyTopicListRsp> {
            override fun onFailure(rsp: UuVoiceCard.UU_GetPartyTopicListRsp) {
                logFailRsp<UuVoiceCard.UU_GetPartyTopicListRsp>(rsp)
                callback(null)
            }
        })
    }


    /**
     * 修改频道话题
     */
    fun setPartyTopic(
            channelId: Int,
            topicType: Int,
            topicContent: String,
            topicContentId: Int,
            callback: (UuVoiceCard.UU_SetPartyTopicRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_SetPartyTopicReq::class) as UuVoiceCard.UU_SetPartyTopicReq
        req.channelId = channelId
        req.topicType = topicType
        req.topicContent = topicContent
        req.topicContentId = topicContentId

        logReqParams<UuVoiceCard.UU_SetPartyTopicReq>(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SetPartyTopicRsp> {
            override fun onSuccess(rsp: UuVoiceCard.UU_SetPartyTopicRsp) {
                logSuccessRsp<UuVoiceCard.UU_SetPartyTopicRsp>(rsp)
                // Only a reply with ret 0 counts as applied, and only when the edited channel is
                // the one currently held by ChannelController. Editing any other channel leaves
                // the joined channel's cached data untouched.
                if (rsp.baseRsp.ret == 0 &&
                        channelId == ChannelController.instance.channelId) {
                    // This patches the cached channel summary in place so the new topic shows
                    // without refetching it. If no join result or summary is cached, nothing is
                    // updated and the callback still runs.
                    ChannelController.instance.joinChannelDone?.channelLite?.apply {
                        this.topicContent = topicContent
                        this.topicType = topicType
                        // The type name is looked up locally from topicType rather than taken from
                        // the reply, so it follows whatever PartyController maps that type to.
                        this.topicTypeName = PartyController.instance.getTopicName(topicType)
                    }
                }
                // The cache is updated before the callback, so code run from the callback already
                // reads the new topic.
                callback(rsp)
            }
        }).setFailureCallback(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SetPartyTopicRsp> {
            override fun onFailure(rsp: UuVoiceCard.UU_SetPartyTopicRsp) {
                logFailRsp<UuVoiceCard.UU_SetPartyTopicRsp>(rsp)
                callback(null)
            }
        })
    }


    /**
     * 获取图片引导语
     */
    suspend fun reqGetRandomGuidePictureReq(useType: Int): UuVoiceCard.UU_GuidePictureInfo?
            = suspendCoroutine { cont ->
        reqGetRandomGuidePictureReq(useType) { cont.resume(it) }
    }

    /**
     * The suspend overload above wraps this one, so a null result there means either a failed
     * request or a reply without picture info.
     */
    fun reqGetRandomGuidePictureReq(useType: Int,
                                    callback: (UuVoiceCard.UU_GuidePictureInfo?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetRandomGuidePictureReq::class)
                as UuVoiceCard.UU_GetRandomGuidePictureReq
        req.useType = useType
        logReqParams<UuVoiceCard.UU_GetRandomGuidePictureReq>(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuidePictureRsp> {
            override fun onSuccess(rsp: UuVoiceCard.UU_GetRandomGuidePictureRsp) {
                logSuccessRsp<UuVoiceCard.UU_GetRandomGuidePictureRsp>(rsp)
                callback(rsp.pictureInfo)
            }
        }).setFailureCallback(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuidePictureRsp> {
            override fun onFailure(rsp: UuVoiceCard.UU_GetRandomGuidePictureRsp) {
                logFailRsp<UuVoiceCard.UU_GetRandomGuidePictureRsp>(rsp)
                callback(null)
            }
        })
    }

    /**
     * 获取歌曲引导语
     */
    fun reqGetRandomGuideMusicReq(useType: Int, tagId: Int,
                                  callback: (UuVoiceCard.UU_GetRandomGuideMusicRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetRandomGuideMusicReq::class)
                as UuVoiceCard.UU_GetRandomGuideMusicReq
        req.useType = useType
        req.tagId = tagId
        logReqParams<UuVoiceCard.UU_GetRandomGuideMusicReq>(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuideMusicRsp> {
            override fun onSuccess(rsp: UuVoiceCard.UU_GetRandomGuideMusicRsp) {
                // Unlike the other requests, the callback runs before the reply is logged.
                callback(rsp)
                logSuccessRsp<UuVoiceCard.UU_GetRandomGuideMusicRsp>(rsp)
            }
        }).setFailureCallback(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuideMusicRsp> {
            override fun onFailure(rsp: UuVoiceCard.UU_GetRandomGuideMusicRsp) {
                callback(null)
                logFailRsp<UuVoiceCard.UU_GetRandomGuideMusicRsp>(rsp)
            }
        })
    }

    /**
     * 获取文字引导语
     */
    fun reqGetRandomGuideDialogueReq(tagId: Int,
                                     callback: (UuVoiceCard.UU_GuideDialogueInfo) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetRandomGuideDialogueReq::class)
                as UuVoiceCard.UU_GetRandomGuideDialogueReq
        req.tagId = tagId
        logReqParams<UuVoiceCard.UU_GetRandomGuideDialogueReq>(req)

        this.req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuideDialogueRsp> {
            override fun onSuccess(rsp: UuVoiceCard.UU_GetRandomGuideDialogueRsp) {
                logSuccessRsp<UuVoiceCard.UU_GetRandomGuideDialogueRsp>(rsp)
                // Only the dialogue info is handed on, not the whole reply.
                callback(rsp.dialogueInfo)
            }
        }).setFailureCallback(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuideDialogueRsp> {
            override fun onFailure(rsp: UuVoiceCard.UU_GetRandomGuideDialogueRsp) {
                logFailRsp<UuVoiceCard.UU_GetRandomGuideDialogueRsp>(rsp)
            }
        })
    }

    /**
     * 设置语音卡片
     */
    suspend fun reqSetVoiceCardReq(voiceId: Long): Boolean
            = suspendCancellableCoroutine { cont ->
        reqSetVoiceCardReq(voiceId) { cont.resume(it ?: false) }
    }


}

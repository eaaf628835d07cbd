package com.welvevia.controller

import com.welvevia.utils.MetaUtil
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class VoiceCardController : BaseRequest() {

    companion object {
        fun getInstance(): VoiceCardController {
            return Box.get(VoiceCardController::class)
        }
    }

    private var useTagTypeMap: MutableMap<Int, List<UuVoiceCard.UU_GuideTagInfo>> = HashMap()
    private var resTagTypeMap: MutableMap<Int, List<UuVoiceCard.UU_GuideTagInfo>> = HashMap()
    private val tagMap = HashMap<String, ArrayList<UuVoiceCard.UU_GuideTagInfo>>()


    /**
     * This stays 0 until the first successful guide-tag fetch.
     */
    var tagVersion = 0



    // 设置音卡
    fun reqSetVoiceCardReq(voiceId: Long, callback: (isSuccess: Boolean) -> Unit) {
        val req = getProto(UuVoiceCard.UU_SetVoiceCardReq::class) as UuVoiceCard.UU_SetVoiceCardReq
        req.voiceId = voiceId

        logReqParams(req)
        req(req, object : SuccessCallback<UuVoiceCard.UU_SetVoiceCardRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_SetVoiceCardRsp?) {
                logSuccessRsp(response)
                callback(true)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_SetVoiceCardRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetVoiceCardRsp?) {
                logFailRsp(rsp)
                callback(false)
            }
        })
    }

    /**
     * This uses the defaults: eventSource 0, isRowVolume false and effectiveScore 100.
     */
    suspend fun awaitReqSubmitVoiceReq(
        voiceInfo: UuCommon.UU_VoiceInfo,
        source: Int,
        parentVoiceId: Long
    ): UuVoiceCard.UU_SubmitVoiceRsp? = suspendCancellableCoroutine { cont ->
        reqSubmitVoiceReq(voiceInfo, source, parentVoiceId) {
            // This suspends until the callback fires once, on success or failure.
            cont.resume(it)
        }
    }

    suspend fun reqSubmitVoiceReq(
        voiceInfo: UuCommon.UU_VoiceInfo,
        source: Int,
        parentVoiceId: Long,
        eventSource: Int = 0,
        isRowVolume: Boolean = false,
        effectiveScore: Int = 100
    ): UuVoiceCard.UU_SubmitVoiceRsp? = suspendCancellableCoroutine { cont ->
        reqSubmitVoiceReq(voiceInfo, source, parentVoiceId, eventSource, isRowVolume, effectiveScore) {
            cont.resume(it)
        }
    }

    // 提交音频
    fun reqSubmitVoiceReq(
        voiceInfo: UuCommon.UU_VoiceInfo,
        source: Int,
        parentVoiceId: Long,
        eventSource: Int = 0,
        isRowVolume: Boolean = false,
        effectiveScore:Int = 100,
        callback: (rsp: UuVoiceCard.UU_SubmitVoiceRsp?) -> Unit
    ) {
        val req = getProto(UuVoiceCard.UU_SubmitVoiceReq::class) as UuVoiceCard.UU_SubmitVoiceReq
        req.voiceInfo = voiceInfo
        req.source = source
        req.parentVoiceId = parentVoiceId
        req.baseReq.eventSource = eventSource
        // exInfo is replaced with a new object on every call, so fields from an earlier request
        // never carry over.
        req.exInfo = UuVoiceCard.UU_SubmitExVoiceInfoToDataCenter()
        req.exInfo.isRowVolume = isRowVolume
        // The score is sent as text, so the default 100 goes out as "100".
        req.exInfo.effectiveScore = effectiveScore.toString()
        // Raw-volume submissions are tagged 2 and all others 1, so this field always follows
        // isRowVolume.
        req.bbsValidVoiceType = if (isRowVolume) 2 else 1
        logReqParams(req)

        req(req, object : SuccessCallback<UuVoiceCard.UU_SubmitVoiceRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_SubmitVoiceRsp?) {
                logSuccessRsp(response)
                callback(response)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_SubmitVoiceRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_SubmitVoiceRsp?) {
                logFailRsp(rsp)
                // Failure reports null, so a null result covers both a failed request and a
                // successful one with no body.
                callback(null)
            }
        })
    }

    /**
     * Fire-and-forget: the result is only logged and never reaches the caller.
     */
    fun reqSetVoiceVideoUrlReq(videoUrl: String, voiceId: Long) {
        val req = getProto(UuVoiceCard.UU_SetVoiceVideoUrlReq::class) as UuVoiceCard.UU_SetVoiceVideoUrlReq
        req.videoUrl = videoUrl
        req.voiceId = voiceId
        logReqParams(req)

        req(req, object : SuccessCallback<UuVoiceCard.UU_SetVoiceVideoUrlRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_SetVoiceVideoUrlRsp?) {
                logSuccessRsp(response)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_SetVoiceVideoUrlRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetVoiceVideoUrlRsp?) {
                logFailRsp(rsp)
            }
        })
    }

    // 获取音卡配置信息
    fun getVoiceCardMetaData(callback: (rsp: UuVoiceCard.UU_GetVoiceCardMetaDataRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetVoiceCardMetaDataReq::class) as UuVoiceCard.UU_GetVoiceCardMetaDataReq

        logReqParams(req)
        req(req, object : SuccessCallback<UuVoiceCard.UU_GetVoiceCardMetaDataRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_GetVoiceCardMetaDataRsp?) {
                logSuccessRsp(response)
                callback(response)
            }

        }).onFailure(object : FailureCallback<UuVoiceCard.UU_GetVoiceCardMetaDataRsp?> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetVoiceCardMetaDataRsp?) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    // 获取引导标签
    fun getGuideTagMetaData(callback: (isSuccess: Boolean) -> Unit) {
        val req =
            getProto(UuVoiceCard.UU_GetGuideTagMetaDataReq::class) as UuVoiceCard.UU_GetGuideTagMetaDataReq
        req(req, object : SuccessCallback<UuVoiceCard.UU_GetGuideTagMetaDataRsp?> {
            override fun onResponse(response: UuVoiceCard.UU_GetGuideTagMetaDataRsp?) {
                // The raw response is saved under its tagVersion before the in-memory maps are
                // rebuilt.
                MetaUtil.saveMeta(
                    "UU.UU_GetGuideTagMetaDataRsp",
                    response!!.metaData.tagVersion,
                    response
                )
                response.metaData?.groupList?.forEach {
                    // Each group's tags are stored under both its useType and its resType. If two
                    // groups share a type, the later group in the list overwrites the earlier one.
                    getUseTagTypeMap()[it.useType] = it.tagList.toList()
                    getResTagTypeMap()[it.resType] = it.tagList.toList()
                    setGuideTagInfoList(it.tagList.toList())
                }

                // tagVersion changes only after every group has been stored.
                tagVersion = response.metaData.tagVersion
                callback(true)
            }

        }).onFailure(
            GuideTagCallback(callback)
        )
    }

    fun getTagList(
        useType: Int,
        resType: Int,
        callback: (tagList: ArrayList<UuVoiceCard.UU_GuideTagInfo>?) -> Unit
    ) {
        // The cache key joins both types with a hyphen, e.g. useType 3 and resType 5 give "3-5".
        val key = "$useType-$resType"

        when {
            // A cached entry answers without a request. On a miss the tags are fetched once, the
            // key is checked again, and null is returned if it is still absent.
            tagMap.containsKey(key) -> callback(tagMap[key])
            else -> {
                getGuideTagMetaData2 {
                    when {
                        tagMap.containsKey(key) -> callback(tagMap[key])
                        else -> callback(null)
                    }
                }
            }
        }
    }
}

package com.welvevia.controller

import com.welvevia.utils.MetaUtil
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VoiceCardController : BaseRequest() {
    private var tagVersion = 0
    var moodThemeVersion: Int = 0
    var useTagTypeMap: MutableMap<Int, MutableList<UuVoiceCard.UU_GuideTagInfo>> = hashMapOf()
    var resTagTypeMap: MutableMap<Int, MutableList<UuVoiceCard.UU_GuideTagInfo>> = hashMapOf()
    var guideTagInfoList: MutableList<UuVoiceCard.UU_GuideTagInfo> = arrayListOf()
    val repeatGetVoiceSentenceDuration: Long

    companion object {
        fun getInstance(): VoiceCardController = Box.get(VoiceCardController::class)
    }

    /**
     * 请求引导标签元数据，并按 useType-resType 分组存入 tagMap
     */
    fun getGuideTagMetaData2(respWiData: ((rsp: UuVoiceCard.UU_GetGuideTagMetaDataRsp?) -> Unit)) {
        val req = getProto(UuVoiceCard.UU_GetGuideTagMetaDataReq::class)
        logReqParams(req)
        req(req, success = {
            logSuccessRsp(it)
            MetaUtil.saveMeta("UU.UU_GetGuideTagMetaDataRsp", it.metaData.tagVersion, it)
            it.metaData?.groupList?.forEach { group ->
                val key = "${group.useType}-${group.resType}"
                val list = arrayListOf<UuVoiceCard.UU_GuideTagInfo>()
                list.addAll(group.tagList)
                // For useType 1 and resType 2 the key is "1-2"; a later group with the same pair
                // replaces the earlier entry.
                tagMap[key] = list
            }
            respWiData.invoke(it)
        }).onFailure {
            logFailRsp(it)
            respWiData.invoke(null)
        }
    }

    fun getUseTagGuideMap(result: (Map<Int, List<UuVoiceCard.UU_GuideTagInfo>>) -> Unit) {
        checkGuideTagInit {
            // The Boolean outcome is ignored, so this map is passed on even when the fetch failed,
            // possibly still empty.
            result.invoke(useTagTypeMap)
        }
    }

    fun getResTagGuideMap(result: (Map<Int, List<UuVoiceCard.UU_GuideTagInfo>>) -> Unit) {
        checkGuideTagInit {
            result.invoke(resTagTypeMap)
        }
    }

    fun getGuideTagInfoList(result: (List<UuVoiceCard.UU_GuideTagInfo>) -> Unit) {
        checkGuideTagInit {
            result(guideTagInfoList)
        }
    }

    private fun checkGuideTagInit(callback: (Boolean) -> Unit) {
        // If any of the three caches is empty, the metadata is fetched again and the callback gets
        // that fetch's outcome; otherwise it gets true at once, with no request.
        if (useTagTypeMap.isEmpty() || resTagTypeMap.isEmpty() || guideTagInfoList.isEmpty()) {
            getGuideTagMetaData {
                callback.invoke(it)
            }
        } else {
            callback.invoke(true)
        }
    }

    /**
     * 根据音频地址获取对应的声音内容，未取到时按间隔重试，全部失败回调 null
     */
    fun getVoiceSentenceReq(fileUrl: String, result: (String?) -> Unit) {
        asyncIO {
            // A delay follows every empty result, including the last one, so 3 attempts at 1000 ms
            // wait 3000 ms in total before reporting null.
            for (i in 1..repeatGetVoiceSentenceCount) {
                val voiceSentence = reqGetVoiceSentenceReq(fileUrl)
                if (voiceSentence != null) {
                    result.invoke(voiceSentence)
                    // Leaving the coroutine stops further attempts, so result runs exactly once.
                    return@asyncIO
                }
                delay(repeatGetVoiceSentenceDuration)
            }
            result.invoke(null)
        }
    }

    /**
     * 根据音频地址请求对应的声音内容，失败时返回 null
     */
    suspend fun reqGetVoiceSentenceReq(fileUrl: String): String? {
        // Both the success and failure paths resume exactly once; failure yields null, so callers
        // retry instead of catching an exception.
        return suspendCoroutine { continuation ->
            val req = getProto(UuVoiceCard.UU_GetVoiceSentenceReq::class)
            req.fileUrl = fileUrl
            logReqParams(req)
            req(req, success = {
                logSuccessRsp(it)
                continuation.resume(it.voiceSentence)
            }).onFailure {
                logFailRsp(it)
                continuation.resume(null)
            }
        }
    }

    private fun checkMoodThemeMetaInit(callback: (Boolean) -> Unit) {
        if (useTagTypeMap.isEmpty() || resTagTypeMap.isEmpty() || guideTagInfoList.isEmpty()) {
            getGuideTagMetaData {
                callback.invoke(it)
            }
        } else {
            callback.invoke(true)
        }
    }
}

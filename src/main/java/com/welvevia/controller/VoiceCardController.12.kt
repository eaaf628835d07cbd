package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.base.view.launchMain
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class VoiceCardController : BaseRequest() {

    companion object {
        val instance: VoiceCardController
            @JvmStatic
            get() = Box.get(VoiceCardController::class)
    }

    var listenTempleate: UuGame.UU_MiniGameTemplateMeta? = null //聆听模板缓存
    var channelTemplateId: MutableMap<Int, Int> = mutableMapOf()
    var channelOnLineCount: MutableMap<Int, Int> = mutableMapOf()
    var channelSeatsMap: MutableMap<Int, MutableList<UuCommon.UU_MicSeat>> = mutableMapOf()//语音派对房间id对应麦上的人
    var listenRoomTopicMap: MutableMap<Int, String> = mutableMapOf()
    var channelInfoReqTime: MutableMap<Int, Long> = mutableMapOf()
    private var channelIdMap: MutableMap<Long, Int> = ConcurrentHashMap()
    private var userInfoMap: ConcurrentHashMap<Int, UuCommon.UU_UserLiteInfo> = ConcurrentHashMap()//用户信息存储列表

    var channelBgMap: MutableMap<Int, String> = mutableMapOf()
    var loveChannelStatusMatchIdMap: MutableMap<Int, Int> = mutableMapOf()//爱情配对频道号对应状态id

    suspend fun getUserVoiceTag(uidList: IntArray): UuVoiceCard.UU_BatchGetUserVoiceTagRsp {
        // Each request resumes the coroutine exactly once: with the typed response on success, or
        // with an HttpException carrying errcode and errmsg on failure.
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuVoiceCard.UU_BatchGetUserVoiceTagReq::class)
            req.uidList = uidList
            req.logReqParams()
            req(req, { rsp ->
                rsp.logSuccessRsp()
                val result = rsp as UuVoiceCard.UU_BatchGetUserVoiceTagRsp
                coroutine.resume(result)
            }).onFailure { rsp ->
                rsp.logFailRsp()
                coroutine.resumeWithException(HttpException(rsp.errcode, rsp.errmsg))
            }
        }
    }

    fun reqSetUserShowVoiceTagReq(isSelfVisible: Boolean, result: (Boolean) -> Unit) {
        val proto = getProto(UuVoiceCard.UU_SetUserShowVoiceTagReq::class)
        proto.isSelfVisible = isSelfVisible
        proto.logReqParams()
        // The callback receives true from the success path and false from the failure path.
        req(proto, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SetUserShowVoiceTagRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetUserShowVoiceTagRsp) {
                rsp.logSuccessRsp()
                result.invoke(true)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SetUserShowVoiceTagRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_SetUserShowVoiceTagRsp) {
                rsp.logFailRsp()
                result.invoke(false)
            }
        })
    }

    fun updataUserInfo(userInfo: UuRegister.UU_UserInfo) {//更新用户信息
        // Only users already cached are updated; an unknown uid is ignored. Fields are changed in
        // place, so every holder of this cached object sees the new values.
        val info = userInfoMap[userInfo.uid]
        info?.let {
            info.nickName = userInfo.nickName
            info.sex = userInfo.sex
            info.sign = userInfo.sign
            info.urlImg = userInfo.imgUrl
        }
    }

    suspend fun reqBatchGetFindFriendInfoReq(list: MutableList<Int>): UuVoiceCard.UU_BatchGetFindFriendInfoRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuVoiceCard.UU_BatchGetFindFriendInfoReq::class)
            // The list is copied into an array here, so later changes to the list don't reach the
            // request.
            req.uidList = list.toIntArray()

            req.logReqParams()
            req(req, { rsp ->
                rsp.logSuccessRsp()
                val result = rsp as UuVoiceCard.UU_BatchGetFindFriendInfoRsp
                coroutine.resume(result)
            }).onFailure { rsp ->
                rsp.logFailRsp()
                coroutine.resumeWithException(HttpException(rsp.errcode, rsp.errmsg))
            }
        }
    }

    suspend fun reqFindFriendFirstPageReq(findFriendType: Int): UuVoiceCard.UU_FindFriendFirstPageRsp {
        return suspendCancellableCoroutine { coroutine ->
            val req = getProto(UuVoiceCard.UU_FindFriendFirstPageReq::class)
            req.findFriendType = findFriendType

            req.logReqParams()
            req(req, { rsp ->
                rsp.logSuccessRsp()
                val result = rsp as UuVoiceCard.UU_FindFriendFirstPageRsp
                coroutine.resume(result)
            }).onFailure { rsp ->
                rsp.logFailRsp()
                coroutine.resumeWithException(HttpException(rsp.errcode, rsp.errmsg))
            }
        }
    }

    /**
     * 根据卡片号查找对应频道号
     */
    fun getChannelIdByCardId(cardId: Long): Int {
        // With no stored mapping, the card id itself is used as the channel id. toInt keeps only
        // the low 32 bits, so a card id outside the Int range gives a different number.
        return channelIdMap[cardId] ?: cardId.toInt()
    }

    /**
     * 根据频道号查找对应卡片号
     */
    fun getCardIdByChannelId(channelId: Int): Long {
        // This scans every entry and returns the first key whose value matches, or 0 when none
        // does. If several cards map to one channel, the one returned depends on the map's
        // iteration order.
        return channelIdMap.entries.find { it.value == channelId }?.key ?: 0
    }

    fun checkChannelInfo(
            cardId: Long,
            checkRoomValid: Boolean = false,
            result: ((Boolean) -> Unit)? = null
    ) {
        var channelId = channelIdMap[cardId] ?: cardId.toInt()
        // The mapping is stored even when it only fell back to the card id, so
        // getCardIdByChannelId can later find this card.
        channelIdMap[cardId] = channelId
        launchMain {
            requestChannelInfo(cardId, channelId, checkRoomValid)
            // This runs inside launchMain once requestChannelInfo returns, and it always reports
            // true.
            result?.invoke(true)
        }
    }

}

package com.welvevia.controller

import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuVoiceCardServer

class VoiceCardController : BaseRequest() {
    companion object {
        fun getInstance(): VoiceCardController {
            return Box.get(VoiceCardController::class)
        }
    }

    /**
     * channelId和cardId的映射关系
     */
    private val channelIdMap = mutableMapOf<Long, Int>()

    // 频道达人模版id和channelId的映射关系
    private val channelTemplateId = mutableMapOf<Int, Int>()

    /**
     * 记录频道切换次数，第二次不在切换，发消息提示用户频道已下播
     */
    private val cardIdChannelSwitchTimesMap = mutableMapOf<Long, Int>()

    private val channelBgMap = mutableMapOf<Int, String>()

    // 默认使用娱乐房背景，模板有背景时使用模板背景，仍为空时按频道类型选择背景
    private suspend fun requestRoomBg(templateId: Int, channelId: Int) {
        var bgUrl = MetaDataController.getInstance().channelBgImgUrlJoy
        val mini = MetaDataController.getInstance().getMiniGameTemplateById(templateId)
        mini?.let {
            // A template background counts only when gameTemplateId is nonzero.
            if (it.roomBgUrl.isNotEmpty() && it.gameTemplateId != 0) {
                bgUrl = it.roomBgUrl
            }
        }
        // The channel type is only fetched when both the default and the template background are
        // empty.
        if (bgUrl.isNotEmpty()) {
            channelBgMap[channelId] = bgUrl
            return
        }
        val rsp = ChannelController.getInstance().reqBatchGetChannelLiteReq(arrayListOf(channelId))
        if (rsp.baseRsp.ret == 0) {
            if (rsp.channelLiteList.isNotEmpty()) {
                // channelTypeV2 0 uses the personal background; any other type uses the
                // entertainment one. A failed or empty reply stores bgUrl unchanged.
                if (rsp.channelLiteList[0].channelTypeV2 == 0) {
                    bgUrl = MetaDataController.getInstance().channelBgImgUrlPerson
                } else {
                    bgUrl = MetaDataController.getInstance().channelBgImgUrlJoy
                }
            }
        }
        channelBgMap[channelId] = bgUrl
    }

    private suspend fun switchChannel(cardId: Long, channelId: Int) {
        AnalyticsReporter.trackClick(
            "room_card_event",
            getInstance().channelTemplateId[channelId]?.toLong() ?: 0L,
            DorratroAnalyticsConstant.RoomCardEvent.SwitchRoom.ordinal.toLong(),
            channelId.toLong()
        )
        SDLog.e("TestRoomCard", "switchChannel $channelId")
        // Per-card count of switch attempts; only the first one asks for a replacement channel,
        // and later ones just post the toast. Nothing here resets the count.
        val times = cardIdChannelSwitchTimesMap.getOrElse(cardId) { 0 } + 1
        cardIdChannelSwitchTimesMap[cardId] = times
        if (times > 1) {
            SDLog.e("TestRoomCard", "switchChannel SwipeOffCurrentPage")
            EventBusHelper.post(OP.CardToast(2, cardId, "该房间已下播，自动为你切换到下一个"))
            return
        }
        SDLog.e("TestRoomCard", "switchChannel ExchangeRoomChannelId")
        // Posted before the request, whatever its result.
        EventBusHelper.post(OP.CardIdHolder(cardId))
        val rsp = UuVoiceCardServer.getRecommendVoiceCardChannelReq(channelId)
        if (rsp.baseRsp.ret == 0) {
            // A replacement equal to the current channel, or 0, means there is nothing to switch
            // to, so the toast is posted instead.
            if (channelId != rsp.cardChannelId && rsp.cardChannelId != 0) {
                channelIdMap[cardId] = rsp.cardChannelId
                requestChannelInfo(cardId, rsp.cardChannelId, isSwitch = true)
            } else {
                EventBusHelper.post(OP.CardToast(2, cardId, "该房间已下播，自动为你切换到下一个"))
            }
        }
    }

    fun submitVoiceCardChannelExposure(cardId: Long, recommendReason: Int) {
        // Returns at once; the submission runs later on the main dispatcher.
        launchMain {
            submitVoiceCardChannelExposureBlock(cardId, recommendReason)
        }
    }

    fun getVoiceType(imType: Int): Int {
        return when (imType) {
            // For example, 12 becomes 1, 13 becomes 2, and 5 stays 5.
            7, 12 -> 1
            8, 13 -> 2
            else -> imType
        }
    }

    fun getVoiceResType(imType: Int): Int {
        return when (imType) {
            7, 12 -> 1
            8, 13 -> 2
            else -> imType
        }
    }

    fun isMood(type: Int): Boolean {
        return type == 3 || type == 9
    }

}

package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 找同频等列表请求的回调
 */
class FindFriendVoiceCardInfoCallback(private val controller: VoiceCardController,
                                      private val result: (Boolean) -> Unit
) : (UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp?) -> Unit {

    /**
     * When a Robust patch handles this call, PatchProxy reports it as supported and the body below
     * is skipped.
     */
    override fun invoke(rsp: UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 10534,
                arrayOf<Class<*>>(UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null response reports failure without changing any controller state.
        rsp ?: return result(false)
        val fianlRecommendCardId = ArrayList<Long>()
        SDLog.i(controller.TAG, "emptyReason :" + rsp.emptyReason)
        //推荐列表为空，且该返回值表示没有更多了
        if (rsp.cardRecommendReason.isEmpty() && rsp.emptyReason == 1) {
            controller.noMoreCard = true
            return result(false)
        }
        // An empty list with emptyReason 2 ends the search, sets the say-hi limit and posts a
        // marker event.
        if (rsp.cardRecommendReason.isEmpty() && rsp.emptyReason == 2) {
            controller.findFriendEnd = true
            controller.isSayHiLimit = true
            EventBusHelper.UIBus.post(OP.MarkerEventF())
            return result(false)
        }

        // Any response that gets past both checks clears an earlier say-hi limit. The event is
        // posted again only when the flag actually flips.
        if (controller.isSayHiLimit) {
            controller.isSayHiLimit = false
            EventBusHelper.UIBus.post(OP.MarkerEventF())
        }
        controller.noMoreCard = false

        val filterFinalRecommendCardId = ArrayList<UuVoiceCard.UU_RecommendCardInfo>()
        //星系推荐卡片规则,不展示房间类型
        if (SharedPreferencesUtils.getInstance().roomCardRecommendPrivacy == 0) {
            rsp.cardRecommendReason.forEach {
                if (it.rcmdType != 1)
                    filterFinalRecommendCardId.add(it)
            }

        } else {
            // With the privacy setting on, rcmdType 1 entries are still dropped when channels are
            // hidden. Otherwise every entry is kept.
            if(MetaDataController.getInstance().isHideChannel){
                rsp.cardRecommendReason.forEach {
                    if (it.rcmdType != 1)
                        filterFinalRecommendCardId.add(it)
                }
            }else{
                rsp.cardRecommendReason.forEach {
                        filterFinalRecommendCardId.add(it)
                }
            }

        }

        val channelList = ArrayList<UuVoiceCard.UU_RecommendCardInfo>()
        SDLog.i(controller.TAG, "reqGetRecommendVoiceCardIdListReq:${rsp.voiceIdList}, voiceCardIdList:${controller.voiceCardIdList}")
        //过滤掉推荐过的声鉴卡id
        filterFinalRecommendCardId.forEach {
            when (it.rcmdType) {
                0 -> {
                    // voiceCardIdList grows across responses, so each card id is forwarded at most
                    // once, even when it repeats within one response.
                    if (!controller.voiceCardIdList.contains(it.rcmdId)) {
                        fianlRecommendCardId.add(it.rcmdId)
                        controller.voiceCardIdList.add(it.rcmdId)
                    }
                }
                else ->
                    channelList.add(it)
            }

        }


        // result is not called on this path. Card ids, the filtered list and this callback go to
        // FindFriendLetLambda.
        controller.requestChannelInfo(channelList, 0, FindFriendLetLambda(fianlRecommendCardId, filterFinalRecommendCardId, this))
    }
   
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Handles the response to a recommended voice-card id list request for a VoiceCardController: it
 * updates the controller's paging flags, filters the recommendations and splits them into new
 * voice-card ids and other entries. Control then passes through controller.requestChannelInfo for
 * the non-voice-card entries and on into loadVoiceInfos. That method fetches voice infos for the
 * new ids, appends the kept entries to controller.cardRecommendList and finally calls result. The
 * callback changes shared controller state (voiceCardIdList, voiceInfoMap, cardRecommendList and
 * several flags), so it expects one request at a time.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 找同频等列表请求的回调
 */
class FindFriendVoiceCardInfoCallback(private val controller: VoiceCardController,
                                      private val result: (Boolean) -> Unit
) : (UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp?) -> Unit {

    override fun invoke(rsp: UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 10534,
                arrayOf<Class<*>>(UuVoiceCard.UU_GetRecommendVoiceCardIdListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null response reports false without touching any controller state.
        rsp ?: return result(false)
        val fianlRecommendCardId = ArrayList<Long>()
        SDLog.i(controller.TAG, "emptyReason :" + rsp.emptyReason)
        //推荐列表为空，且该返回值表示没有更多了
        if (rsp.cardRecommendReason.isEmpty() && rsp.emptyReason == 1) {
            controller.noMoreCard = true
            return result(false)
        }
        // An empty list with reason 2 marks the search as ended and the say-hi limit as reached,
        // and posts MarkerEventF before reporting false.
        if (rsp.cardRecommendReason.isEmpty() && rsp.emptyReason == 2) {
            controller.isFindFriendEnd = true
            controller.isSayHiLimit = true
            EventBusHelper.post(OP.MarkerEventF())
            return result(false)
        }

        // Any response that reaches this point lifts a say-hi limit set earlier and posts the same
        // MarkerEventF so subscribers see the change. An empty list with a reason other than 1 or
        // 2 also gets here and carries on with nothing to show.
        if (controller.isSayHiLimit) {
            controller.isSayHiLimit = false
            EventBusHelper.post(OP.MarkerEventF())
        }
        controller.noMoreCard = false

        val filterFinalRecommendCardId = ArrayList<UuVoiceCard.UU_RecommendCardInfo>()
        //星系推荐卡片规则,不展示房间类型
        if (SharedPreferencesUtils.sharedPreferencesUtils.getRoomCardRecommendPrivacy() == 0) {
            rsp.cardRecommendReason.forEach {
                if (it.rcmdType != 1)
                    filterFinalRecommendCardId.add(it)
            }

        } else {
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
            // Type 0 entries are voice-card ids. An id already in voiceCardIdList is skipped, and
            // a new one is recorded there so later pages never repeat it. For example, ids 5, 7, 5
            // with 5 already seen yield only 7. Every other type goes to channelList.
            when (it.rcmdType) {
                0 -> {
                    if (!controller.voiceCardIdList.contains(it.rcmdId)) {
                        fianlRecommendCardId.add(it.rcmdId)
                        controller.voiceCardIdList.add(it.rcmdId)
                    }
                }
                else ->
                    channelList.add(it)
            }

        }


        // result is not called here: it is called once the rooms' and voice cards' infos are in.
        controller.requestChannelInfo(channelList, 0) { loaded -> loadVoiceInfos(loaded, fianlRecommendCardId, filterFinalRecommendCardId) }
    }

    /**
     * After the rooms among the recommendations are known: loads the voice cards' infos, then
     * appends the recommendations and tells [result] whether there is something to show.
     */
    private fun loadVoiceInfos(p1: Boolean, tempList: List<Long>, cardTempList: List<UuVoiceCard.UU_RecommendCardInfo>) {
        if (PatchProxy.proxy(arrayOf<Any>(if (p1) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 10535, arrayOf(Boolean::class.java), Void.TYPE).isSupported) return
        SDLog.i(controller.TAG, "reqGetRecommendVoiceCardIdListReq after voiceCardIdList:${controller.voiceCardIdList}")
        tempList.run {
            if (this.isNotEmpty()) {

                controller.reqBatchGetVoiceInfoReq(tempList) { data ->
                    if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 10536, arrayOf(
                            MutableList::class.java), Void.TYPE).isSupported) return@reqBatchGetVoiceInfoReq
                    if (data != null) {
                        val list = mutableListOf<Int>()
                        data.forEach {
                            controller.voiceInfoMap[it.voiceId] = it
                            list.add(it.pubUid)
                        }
                        // 拉取在线状态
                        if (list.isNotEmpty()) {
                            launchMain {
                                if (PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 10537, arrayOf(
                                        Any::class.java), Any::class.java).isSupported) return@launchMain
                                // This local controller shadows the VoiceCardController field
                                // inside this block.
                                val controller = UserInfoStashController.instance
                                controller.batchGetUserOnlineStatus(list)
                            }
                        }
                    }
                    controller.isRequestingFindFriendVoiceCardInfo = false
                    // Keeps non-voice-card entries plus voice cards whose id was newly fetched, so
                    // with tempList [7] the entries {0,5},{0,7},{2,9} append {0,7},{2,9}. Result
                    // gets true even when data is null.
                    controller.cardRecommendList.addAll(cardTempList.filter { it.rcmdType != 0 || it.rcmdId in tempList })
                    result(true)
                }
                return@run
            }
            controller.isRequestingFindFriendVoiceCardInfo = false
            controller.cardRecommendList.addAll(cardTempList.filter { it.rcmdType != 0 })
            // With no new voice cards, this reports true only if the list now extends past
            // currentVoiceOffSet; for example, size 10 with offset 10 gives false.
            if (controller.cardRecommendList.size > controller.currentVoiceOffSet) {
                result(true)
            } else {
                result(false)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

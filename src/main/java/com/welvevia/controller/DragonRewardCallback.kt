/*
 * Adapts a gift-list callback so that, once gift info is loaded, the winner lists from the stored
 * award response are built by the controller and passed to result.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.UU.model.proto.nano.UuGift

/**
 * 龙珠 - 获取礼物信息后回调中奖名单
 */
class DragonRewardCallback(
        private val controller: ChannelController,
        private val result: (result: Any) -> Unit,
        private val rsp: UuFightDragon.UU_GetFightAwardRsp
) : (List<UuGift.UU_GiftMetaInfo?>) -> Unit {

    override fun invoke(giftList: List<UuGift.UU_GiftMetaInfo?>) {
        // The controller gets plain list copies of both award lists.
        val myInfos = rsp.myAwardList.toList()
        val allMicInfos = rsp.allAwardList.toList()
        result.invoke(controller.refreshDragonRewardList(myInfos, allMicInfos))
    }

}

/*
 * Records the mic prop for each user joining the channel, using the dress entries with container
 * type 1.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuPush

/**
 * 更新麦位上的麦上道具
 */
internal fun ChannelController.updateUserMicItem(joinchannelInf: UuPush.UU_JoinChannelInf) {
    // 只处理容器类型为 1 的装扮
    val infos = joinchannelInf.userDressInfo.filter { it.itemContainerType == 1 }
    infos.forEach { userDressInfo ->
        if (userDressInfo.itemIdList == null || userDressInfo.itemIdList.isEmpty()) {
            return@forEach
        }
        // Only the first item id counts, and an id missing from the local metadata map leaves that
        // user's entry unchanged.
        MetaDataController.getInstance().itemMetaInfoLocalMap[userDressInfo.itemIdList[0]]?.run {
            ChannelController.getInstance().userItemMap[userDressInfo.uid] = this
        }
    }
}

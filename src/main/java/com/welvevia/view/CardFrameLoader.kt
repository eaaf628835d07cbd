/*
 * Finds the card frame to show for one user and passes it to the mic-seat dialog on the main
 * thread. It first asks the item server which items the user is wearing and uses the first item
 * id. If that gives no metadata, it uses the frame granted by the user's noble level. When the
 * cached level is missing, it requests it once and reads the cache again. The result may be null
 * and is still passed to CardFrameAction.
 */
package com.welvevia.view

import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadCardFrame(dialog: MicSeatOperationDialog, uid: Int) {
    val rsp = UuItemServer.batchGetUserDressInUseReq(intArrayOf(uid), 8)
    var frameInfo : UuItem.UU_ItemMetaInfo? = null
    // Any non-zero ret skips the worn items, so the noble fallback decides.
    if (rsp.baseRsp.ret == 0) {
        // Every entry with this uid overwrites frameInfo, so the last matching entry wins. An id
        // missing from the local map gives null.
        rsp.userDressList.forEach {
            if (uid == it.uid) {
                if (it.itemIdList.isNotEmpty()) {
                   frameInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[it.itemIdList[0]]
                }
            }
        }

    }
    // No dressed frame: fall back to the frame granted by the user's noble level
    if (frameInfo == null) {
        val level = ChannelController.getInstance().getNobleLevelFromCache(uid)
        if (level != null) {
            val nobelInfo = MetaDataController.getInstance().nobleMetaInfoMap[level]
                // A framePrivilege of zero means the level grants no frame.
                if (nobelInfo != null && nobelInfo.framePrivilege != 0) {
                    frameInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[nobelInfo.framePrivilege]
                }
        } else {
           // The call suspends until the request finishes. If the cache still has no level,
           // frameInfo stays null.
           ChannelController.getInstance().reqUserNobelInfo(intArrayOf(uid)).await()
            val level = ChannelController.getInstance().getNobleLevelFromCache(uid)
            if (level != null) {
                val nobelInfo = MetaDataController.getInstance().nobleMetaInfoMap[level]
                if (nobelInfo != null && nobelInfo.framePrivilege != 0) {
                    frameInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[nobelInfo.framePrivilege]
                }
            }
        }
    }
    // CardFrameAction runs even when no frame was found, with null.
    onMainThread {
        CardFrameAction(dialog, frameInfo).invoke()
    }

}

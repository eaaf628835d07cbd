/*
 * Fetches the in-use item for one guild and shows it as the cell's guild label. The suspend server
 * call runs in the caller's coroutine. The first item id is looked up in MetaDataController's
 * local meta map, and the label is then set on the main thread through scope.
 */
package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuItemServer
import kotlinx.coroutines.CoroutineScope

/**
 * File-level patch hook that PatchProxy consults inside the main-thread block of loadGuildLabel.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

suspend fun RoomInfoCell.loadGuildLabel(scope: CoroutineScope, guildId: Int) {
    val response = UuItemServer.batchGetResItemIdInUseReq(intArrayOf(guildId), 5)
    // A non-zero ret, an empty item list or a first item with no ids ends the function silently.
    if (response.baseRsp.ret == 0 && response.itemList.isNotEmpty() && response.itemList[0].itemIdList.isNotEmpty()) {
        val metaInfo = MetaDataController.instance().itemMetaInfoLocalMap[response.itemList[0].itemIdList[0]]
        if (metaInfo != null) {
            scope.onMainThread {
                if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33726, arrayOf(), Void.TYPE).isSupported) {
                    // itemAniUrlV2 is preferred, then itemAniUrl, and both are passed with true;
                    // the static itemIcon comes last and is passed with false. If none is present,
                    // only an error is logged.
                    when {
                        metaInfo.itemAniUrlV2.isNotNullOrEmpty() -> setGuildLabel(metaInfo.itemAniUrlV2, true)
                        metaInfo.itemAniUrl.isNotNullOrEmpty() -> setGuildLabel(metaInfo.itemAniUrl, true)
                        metaInfo.itemIcon.isNotNullOrEmpty() -> setGuildLabel(metaInfo.itemIcon, false)
                        else -> SDLog.e(className, "loadCardFrame: NO Frame Resource!!")
                    };Unit
                }
            }
        }
    }
}

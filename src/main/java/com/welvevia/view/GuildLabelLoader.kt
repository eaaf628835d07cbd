/*
 * Shows the label item a guild has in use on the mic-seat dialog. Only the first result entry and
 * its first item id are used, and the metadata comes from the local map. On the main thread, the
 * second animation URL is tried first, then the first animation URL, both passed with true. The
 * static icon comes last, passed with false.
 */
package com.welvevia.view

import android.util.Log
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadGuildLabel(dialog: MicSeatOperationDialog, guildId:Int) {
    val rsp = UuItemServer.batchGetResItemIdInUseReq(intArrayOf(guildId), 5)
    // A non-zero ret or an empty list ends the call without changing the dialog.
    if (rsp.baseRsp.ret == 0 && rsp.itemList.isNotEmpty()) {
        val itemId = rsp.itemList[0]
        if (itemId.itemIdList.isNotEmpty()) {
            var itemInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[itemId.itemIdList[0]]
            // An id not found in the local map gives null, so nothing is shown.
            itemInfo?.let {label ->
                onMainThread {
                    when {
                        label.itemAniUrlV2.isNotNullOrEmpty() -> dialog.setGuildLabel(label.itemAniUrlV2, true)
                        label.itemAniUrl.isNotNullOrEmpty() -> dialog.setGuildLabel(label.itemAniUrl, true)
                        label.itemIcon.isNotNullOrEmpty() -> dialog.setGuildLabel(label.itemIcon, false)
                        else -> {
                            // Reached only when all three resource fields are null or empty. The
                            // label is left as it was.
                            Log.e(dialog.tag, "loadCardFrame: NO Frame Resource!!")
                        }
                    }
                }
            }
        }

    }

}

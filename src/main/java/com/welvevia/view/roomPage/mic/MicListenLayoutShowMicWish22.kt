/*
 * Asks the account server for one user's labels and resumes a waiting coroutine with whether any
 * label template is in the login metadata's wish-label list.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.controller.MetaDataController
import com.welvevia.utils.isOk
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun checkMicWish(userUid: Int, cont: CancellableContinuation<Boolean>) {
    val rsp = UuAccountExtraServer.getUserLabelListReq(listOf(userUid).toIntArray())
    var hasMicWish = false
    // A failed response, an empty label list or null metadata all resume with false.
    if (rsp.baseRsp.isOk()) {
        if (rsp.userLabelList.isNotEmpty()) {
            // Only the first entry is read because one uid was sent.
            val userLabel = rsp.userLabelList[0]
            userLabel.labelTemplateIdList.forEach { labelTemplateId ->
                if (MetaDataController.getInstance().httpLoginMetaData?.displayWishLabelTemplateIdList?.contains(labelTemplateId) == true) {
                    hasMicWish = true
                }
            }
        }
    }
    // Resuming twice would throw, so this skips a continuation that has already finished.
    if (cont.isActive) {
        cont.resume(hasMicWish)
    }
}

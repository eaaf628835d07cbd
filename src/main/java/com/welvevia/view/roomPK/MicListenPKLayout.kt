package com.welvevia.view.roomPK

import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes with true when the user on the first mic seat has a label that shows a wish. */
suspend fun checkMicWish(continuation: CancellableContinuation<Boolean>) {
    if (MicController.instance.micInfoList.isEmpty()) {
        // Every exit resumes exactly once, and the isActive check skips a continuation that was
        // already cancelled.
        if (continuation.isActive) {
            continuation.resume(false)
        }
        return
    }
    val uuUidMic: UuCommon.UU_MicSeat? = MicController.instance.micInfoList[0]
    // A null seat and a uid of 0 both count as an empty first seat.
    val uid = uuUidMic?.uid ?: 0
    if (uid == 0) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
        return
    }
    val resp: UuAccountExtra.UU_GetUserLabelListRsp = UuAccountExtraServer.getUserLabelListReq(listOf(uid).toIntArray())
    if (isOk(resp.baseRsp) && resp.userLabelList.isNotEmpty()) {
        // Only the first entry is read, since the request holds a single uid.
        val userWishLabels = resp.userLabelList[0]
        var hasTemplateIds = false
        // One matching template id is enough; missing login metadata counts as no match.
        userWishLabels.labelTemplateIdList.forEach { item ->
            if (MetaDataController.instance.httpLoginMetaData?.displayWishLabelTemplateIdList?.contains(item) == true) {
                hasTemplateIds = true
            }
        }

        // 祝福语
        if (continuation.isActive) {
            continuation.resume(hasTemplateIds)
        }

    } else {
        if (continuation.isActive) {
            continuation.resume(false)
        }

    }
}

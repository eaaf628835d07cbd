/*
 * Passes the given voice ids to recurrenceGetVoiceInfo and resumes the continuation with true once
 * it returns.
 */
package com.welvevia.controller

import kotlinx.coroutines.CancellableContinuation
import java.util.LinkedList
import kotlin.coroutines.resume

internal suspend fun WebpicksController.pagingBatchGetVoiceInfoBody(lists:List<Long>,cont: CancellableContinuation<Boolean>) {
    if (lists.isEmpty()) {
        if (cont.isActive) cont.resume(true)
        return
    }
    // The LinkedList copy means the caller's list is not the one passed on.
    var unCachedlList = LinkedList<Long>(lists)
    recurrenceGetVoiceInfo(unCachedlList)
    if (cont.isActive) cont.resume(true)
}

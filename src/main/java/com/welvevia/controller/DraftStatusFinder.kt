/*
 * Returns the first draft from DraftsManager whose status matches, or null if none does.
 */
package com.welvevia.controller

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus

suspend fun findDraftByStatus(status: RecordStatus): RecordDraftsInfo? {
    return DraftsManager.getRecordDraftsInfoList().firstOrNull {
        it.status == status
    }
}

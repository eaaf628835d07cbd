package com.welvevia.dao.data

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus

/**
 * A post draft row; recordDraftsInfo is kept as JSON through RecordDraftsInfoConverter.
 */
data class DraftsInfo(
        var draftsId: Long,
        var recordDraftsInfo: RecordDraftsInfo,
        var lastModifyTime: Long,
        var status: RecordStatus
)

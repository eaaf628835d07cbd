package com.welvevia.dao.data

import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordStatus

/**
 * A compose draft row; composeSlogInfo is kept as JSON through RecordDraftsInfoConverter.
 */
data class ComposeDraftsInfo(
        var draftsId: Long,
        var composeSlogInfo: ComposeSlogInfo,
        var lastModifyTime: Long,
        var status: RecordStatus
)

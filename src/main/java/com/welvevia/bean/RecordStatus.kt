package com.welvevia.bean

/**
 * Where a draft stands between editing and publishing. Stored in the drafts tables as its
 * ordinal (RecordDraftsInfoConverter.recordStatusToInt), so new values go at the end.
 */
enum class RecordStatus {
    Edit,
    Preview,
    PrePublish,
    Publishing,
    CheckingInit,
    CheckingSuccess,
    CheckingFail
}

package com.welvevia.activity

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.DraftsManager

/**
 * Suspends until DraftsManager has stored the draft, so call it from a coroutine.
 */
suspend fun saveDrafts(it: RecordDraftsInfo) {
    DraftsManager.instance.updateOrInsertDrafts(it)
}

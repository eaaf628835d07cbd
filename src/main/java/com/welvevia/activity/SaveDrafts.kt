package com.welvevia.activity

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.DraftsManager
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * Suspends until DraftsManager has stored the draft (off the main thread, where it refuses), so call it from a
 * coroutine.
 */
suspend fun saveDrafts(it: RecordDraftsInfo) {
    withMain { DraftsManager.instance.updateOrInsertDrafts(it) }
}

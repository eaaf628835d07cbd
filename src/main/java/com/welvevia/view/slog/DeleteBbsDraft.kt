/*
 * Suspending helper that deletes the saved draft for the given bbs id through DraftsManager.
 */
package com.welvevia.view.slog

import com.welvevia.controller.DraftsManager

suspend fun deleteBbsDraft(bbsId: Long) {
    DraftsManager.deleteDraftByBbsId(bbsId)
}

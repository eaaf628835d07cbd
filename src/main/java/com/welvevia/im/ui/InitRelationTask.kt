/*
 * Refreshes the user's active relations, then looks through them for one whose target is the
 * current chat partner. A match turns the relation UI on. Otherwise the UI is hidden and a round
 * check runs three seconds later.
 */
package com.welvevia.im.ui

import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

internal class InitRelationTask constructor(private val fragment: ChatFragment) {
    suspend fun CoroutineScope.run() {
        MetaDataController.getInstance().updateMyActiveRelations()
        var isActive = false

        // Stops at the first relation that targets the chat partner
        for (info in UserController.getInstance().myActiveRelations) {
            // Every relation examined, including the match, is passed here, so the fragment ends
            // up holding the last one examined.
            fragment.setRelationTypeInfo(info)
            if (info.targetUid == fragment.getUserUid()) {
                isActive = true
                break
            }
        }
        SDLog.d(fragment.getPageName(), "isActive:$isActive")
        if (isActive) {
            fragment.enableRelationUi()
        } else {
            fragment.hideRelationUi()
            onMainThreadDelay(3000L) { fragment.checkRound() }
        }
    }
}

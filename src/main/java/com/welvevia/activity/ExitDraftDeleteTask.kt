/*
 * Deletes the activity's current draft, and throws if its draftsInfo is null.
 */
package com.welvevia.activity

import com.welvevia.controller.DraftsManager

class ExitDraftDeleteTask(private val activity: NewSlogCreateActivity) {

    suspend fun run() {
        DraftsManager.supDeleteElement(activity.draftsInfo!!)
    }
}

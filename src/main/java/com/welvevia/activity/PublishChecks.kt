/*
 * Waits two seconds, then runs the publish checks, and only then clears dirty drafts.
 */
package com.welvevia.activity

import com.welvevia.controller.DraftsManager
import com.welvevia.slogv2.SlogPublishChecker
import kotlinx.coroutines.delay

suspend fun runPublishChecks() {
    delay(2000L)
    SlogPublishChecker.runChecks()
    DraftsManager.clearDirtyDrafts()
}

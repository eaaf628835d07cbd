/*
 * Suspends for five seconds, then writes one debug line under the activity's tag.
 */
package com.welvevia.test

import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

suspend fun ItestActivity.logTest2AfterDelay() {
    delay(5000)

    SDLog.d(tagName, "test2")
}

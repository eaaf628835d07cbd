/*
 * Fans out publishing work: each pass hands goPublishRepeat1 through 4 to onSubThread on this
 * scope, all sharing one activity.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.onSubThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.publishCoroutine(activity: SlogPreviewActivity) {
    // The range 0..99 is inclusive, so 100 passes queue 400 calls.
    for (index in 0..99) {
        onSubThread(this@publishCoroutine) { goPublishRepeat1(activity, this@publishCoroutine) }
        onSubThread(this@publishCoroutine) { goPublishRepeat2(activity, this@publishCoroutine) }
        onSubThread(this@publishCoroutine) { goPublishRepeat3(activity, this@publishCoroutine) }
        onSubThread(this@publishCoroutine) { goPublishRepeat4(activity, this@publishCoroutine) }
    }
}

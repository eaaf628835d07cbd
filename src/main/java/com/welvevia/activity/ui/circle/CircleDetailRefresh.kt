/*
 * Waits fifteen seconds, then finishes the detail screen's pull-to-refresh as successful, calling
 * finishRefresh inside withIO.
 */
package com.welvevia.activity.ui.circle

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.delay

suspend fun CircleDetailActivity.refreshAfterDelay() {
    delay(15000L)
    withIO {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(true)
    }
}

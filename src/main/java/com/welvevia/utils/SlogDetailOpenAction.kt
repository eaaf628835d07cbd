/*
 * Fetches a single post by the id parsed from the tab string and opens its detail screen. If the
 * fetch fails, it falls back to the main screen with a toast saying the post was deleted.
 */
package com.welvevia.utils

import android.content.Context
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.MainActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.controller.BbsController

class SlogDetailOpenAction(
    private val tab: String,
    private val context: Context,
    private val hideMoreOpt: Int
) {
    suspend operator fun invoke() {
        val disposeData = BbsController.getInstance()
            .reqBatchGetBbsInfoReq(listOf(tab.toLongEx()))
        // Both a zero ret and a non-empty list are required, so a failed request and a missing
        // post take the same fallback.
        if (disposeData.baseRsp.ret == 0 && disposeData.infoList.isNotEmpty()) {
            SlogDetailActivity.open(
                context,
                disposeData.infoList[0],
                DorratroAnalyticsConstant.SlogDetailEventSource.EventSource_13.ordinal,
                hideMoreOpt
            )
        } else {
            // The main screen is started before the toast so the user lands somewhere valid
            // instead of on an empty detail view.
            MainActivity.start(context)
            ToastUtils.Instance.show("该动态已被删除")
        }
    }
}

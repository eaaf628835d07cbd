/*
 * Suspending extension that reads isHideLoading() through withMain, cancels loadingDialog3 only
 * when it returns true, then always calls setPlaying(false).
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

suspend fun SlogPreviewActivity.switchVoiceNS() {
    val isHideLoading = withMain { isHideLoading() }
    SDLog.d(tagName, "isHideLoading:$isHideLoading")
    if (isHideLoading) {
        loadingDialog3.cancel()
    }
    setPlaying(false)
}

/*
 * Drops the draft's preview info, passes the draft to DraftsManager.supDeleteElement on the main
 * thread between showLoading and hideLoading, then opens NewSlogCreateActivity in draft mode and
 * finishes this preview.
 */
package com.welvevia.activity

import com.welvevia.controller.DraftsManager
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

internal suspend fun SlogPreviewActivity.showBackDialogAction() {
    this@showBackDialogAction.showLoading()
    SDLog.i(tagName, "清除预览信息并存到草稿")
    this@showBackDialogAction.recordDraftsInfo?.previewInfo = null
    withMain {
        DraftsManager.supDeleteElement(this@showBackDialogAction.recordDraftsInfo)
    }
    this@showBackDialogAction.hideLoading()
    NewSlogCreateActivity.startSlog(
        this@showBackDialogAction,
        this@showBackDialogAction.recordDraftsInfo.id,
        formType = NewSlogCreateActivity.SLogFormType.DRAFT_TYPE.ordinal,
        requestCode = 1502,
    )
    // Called after startSlog so the preview leaves the back stack.
    finish()
}

package com.welvevia.activity

import com.rennonix.happy.hclibrary.common.SDLog

class NewSlogCreateActivityStartSLogPreviewInner(private val activity: NewSlogCreateActivity) {
    suspend operator fun invoke() {
        // Dismiss and clear the dialog before leaving, so no reference to it remains.
        activity.getBgmDialog()?.dismiss()
        activity.setBgmDialog(null)

        SDLog.d(activity.tagName, activity.getDraftsInfo()?.previewInfo?.audioInfos.toString())
        // Throws if the draft is null at this point.
        SlogPreviewActivity.start(activity, activity.getDraftsInfo()!!, false, activity.reset())
    }
}

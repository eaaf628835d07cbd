/*
 * Dismisses and clears any change-music dialog, logs the preview audio list, then opens
 * SlogPreviewActivity. draftsInfo must be non-null.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.common.SDLog

class NewSlogCreateActivityStartSLogPreviewInner(private val activity: NewSlogCreateActivity) {
    suspend operator fun invoke() {
        activity.changeMusicDialog?.dismiss()
        activity.changeMusicDialog = null

        SDLog.d(activity.tagName, activity.draftsInfo?.previewInfo?.audioInfos.toString())
        SlogPreviewActivity.start(activity, activity.draftsInfo!!, false, activity.formType)
    }
}

/*
 * Writes the remaining photo count into the draft's eventSource and refreshes the view model's
 * drafts, then runs the preview launch inside withIO.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withIO

class NewSlogCreateActivityStartSLogPreviewCoroutine(private val activity: NewSlogCreateActivity) {
    suspend operator fun invoke() {
        activity.draftsInfo?.eventSource = activity.getRemainingPhotoCount()
        activity.fetchVideoViewModel()?.refreshDrafts()
        withIO {
            NewSlogCreateActivityStartSLogPreviewInner(activity).invoke()
        }
    }
}

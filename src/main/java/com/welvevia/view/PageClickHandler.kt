/*
 * On click, runs inside doAsync to pause the audio track and hide loading. It then measures the
 * recorded file's duration, stores it, and opens the publish preview.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.base.doAsync
import com.welvevia.utils.hideLoading

class PageClickHandler(private val page: RecordCardPage) : ((View) -> Unit) {

    override fun invoke(view: View) {
        doAsync(page){
            page.pauseAudioTrack()
            hideLoading(page.mContext)
            page.getRecordingDuration(page.voicePath, {
                page.voiceDuration = it
                page.openPreviewPublish()
            })

        }
    }
}

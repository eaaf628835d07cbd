/*
 * Logs a failed audio check with the page's effective score, then sends a custom analytics event
 * for the uploaded file.
 */
package com.welvevia.view

import com.welvevia.controller.AnalyticsReporter
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 音频检测失败后，记录自定义事件
 */
class AudioCheckFailCallback(private val page: RecordCardPage) : Function1<String?, Unit> {
    override fun invoke(url: String?) {
        SDLog.i(page.TAG, "effectiveScore ${page.effectiveScore} upload url $url")
        // A null URL is only logged and no event is sent; the score goes into the payload as a
        // Long.
        url?.let {
            val data = mutableMapOf<String, Any>()
            data["check_file"] = url
            data["effectiveScore"] = page.effectiveScore.toLong()
            AnalyticsReporter.instance.trackCustomEvent("audio_check_event", "audio_check_fail_file", data)
        }
    }

}

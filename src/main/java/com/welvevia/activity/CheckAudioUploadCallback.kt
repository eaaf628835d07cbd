/*
 * Takes the URL of an uploaded audio-check file and reports it to analytics together with the
 * activity's voiceScore. Unless a patch handles the call, the URL and score are always logged,
 * even when the URL is null. Only a non-null URL produces an event.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.AnalyticsReporter
import com.rennonix.happy.hclibrary.common.SDLog

class CheckAudioUploadCallback(val activity: VoiceIdentifyRecordActivity) : (String?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(it: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(it),
                this,
                changeQuickRedirect,
                false,
                4467,
                arrayOf<Class<*>>(
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        with(activity) {
            SDLog.i(
                tagName,
                "effectiveScore " + voiceScore + " upload url " + it
            )
            // A null URL leaves nothing to report, so no event is sent.
            if (it != null) {
                // The map entries become the event's parameters, and the score is passed as a Long
                // through toLong().
                mapOf(
                    "check_file" to it,
                    "effectiveScore" to voiceScore.toLong()
                ).let {
                    AnalyticsReporter
                        .trackCustomEvent("audio_check_event", "audio_check_fail_file", it)
                }
            }
        }
    }
}

/*
 * Turns the audio encoder's progress into a call on the publisher's audio progress hook, with the
 * draft duration scaled by 1,000,000.
 */
package com.welvevia.slogv2

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.media.recoder.PcmAacEncoder

class AudioProgressListener(private val outer: SlogPublisher2, private val info: RecordDraftsInfo?) : PcmAacEncoder.ProgressListener {
    override fun onProgress(ns: Long) {
        val duration = info?.previewInfo?.duration ?: 0L

        // If the draft or its preview is null, the duration passed is 0 while ns still comes from
        // the encoder.
        outer.progressListener?.onProgress(true, duration * 1000L * 1000L, ns)
    }

}

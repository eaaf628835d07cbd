/*
 * Shows loading and stops the phone recorder, passing itself to the listener that handles the
 * result.
 */
package com.welvevia.view

import com.welvevia.utils.showLoading

class RecordCardPageHandleStopRecodingNative1(val page: RecordCardPage, val autoPlay: Boolean) : Function0<Unit> {
    override fun invoke() {
        showLoading(page.mContext)
        page.recordPhonec?.stop(RecordCardPageHandleStopRecodingNative1Listener(this))
    }
}

/*
 * Toggles noise suppression from a launchMain coroutine. It first sets the NS button state and
 * label from isNoiseSuppress2, may show loading, and stops playback. It then runs InitNsBlock to
 * flip suppression and replay the voice.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.utils.hideLoading
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.view.launchMain

internal class InitNs(private val activity: PreviewPublishBaseActivity) : () -> Unit {
    override fun invoke() {
        launchMain {
            // The button reflects the inverse of the flag as read here, before InitNsBlock toggles
            // it.
            this@InitNs.activity.getivNS().isSelected = !this@InitNs.activity.isNoiseSuppress2
            if (!this@InitNs.activity.isNoiseSuppress2) {
                this@InitNs.activity.nsText.setText(R.string.btn_record_ns)
            } else {
                this@InitNs.activity.nsText.setText(R.string.btn_record_ns_close)
            }
            if (!this@InitNs.activity.isLoading) {
                this@InitNs.activity.showLoading()
            }
            this@InitNs.activity.stopPlay(!this@InitNs.activity.isLoading)
            withMain {
                InitNsBlock(this@InitNs.activity).invoke()
            }
            if (!this@InitNs.activity.isLoading) {
                hideLoading(this@InitNs.activity)
            }
            // From here on isLoading stays true, so later runs skip showing and hiding the loading
            // and pass false to stopPlay.
            this@InitNs.activity.isLoading = true
        }
    }
}

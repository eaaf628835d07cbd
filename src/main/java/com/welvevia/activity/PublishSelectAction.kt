/*
 * Handles the answer to whether the voice-select switch may change: if allowed, it flips
 * rlSelectVC's selected state on the main thread; if not, it shows a tips toast instead.
 */
package com.welvevia.activity

import android.widget.RelativeLayout
import com.welvevia.R
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.view.onMainThread

class PublishSelectAction(private val activity: PreviewPublishVCActivity) : (Boolean) -> Unit{
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            // Reads the current state and stores its negation.
            onMainThread(activity) { activity.findViewById<RelativeLayout>(R.id.rlSelectVC).isSelected = !activity.findViewById<RelativeLayout>(R.id.rlSelectVC).isSelected }
        } else {
            ToastHelper.showResToast(R.string.tips_voiceselect_force)
        }
    }
}

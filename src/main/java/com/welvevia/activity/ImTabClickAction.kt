/*
 * Handles a click on the IM tab: posts a reselect event when that tab was already current, then
 * makes it current and starts its frame animation.
 */
package com.welvevia.activity

import android.widget.RadioButton
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.view.anim.FrameAnimRes
import com.rennonix.happy.hclibrary.common.EventBusHelper

class ImTabClickAction(
    private val button: RadioButton,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // The check must run before currentTabId is assigned below, or every click would look like
        // a reselect.
        if (activity.currentTabId == R.id.rbIM) {
            // the tab was already selected
            EventBusHelper.post(OP.ImTabReselect())
        }
        activity.currentTabId = R.id.rbIM
        activity.startFrameAnimation(button, FrameAnimRes.tabIm)
    }

}

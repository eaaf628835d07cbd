/*
 * Handles a click on the main tab: posts a reselect event when that tab was already current, then
 * makes it current and starts its frame animation.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.widget.TipRadioButton
import com.rennonix.happy.hclibrary.common.EventBusHelper

class MainTabClickAction(
    private val button: TipRadioButton,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // The check must run before currentTabId is assigned below, or every click would look like
        // a reselect.
        if (activity.currentTabId == R.id.rbMain) {
            // the tab was already selected
            EventBusHelper.post(OP.MainTabReselect())
        }
        activity.currentTabId = R.id.rbMain
        activity.startFrameAnimation(button, FrameAnimRes.tabPlay)
    }

}

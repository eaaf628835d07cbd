/*
 * Handles a click on the SLog tab: posts a reselect event when that tab was already current, then
 * starts its frame animation and makes it current.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.widget.TipRadioButton
import com.rennonix.happy.hclibrary.common.EventBusHelper

class SLogTabClickAction(
    private val button: TipRadioButton,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // The check must run before currentTabId is assigned below, or every click would look like
        // a reselect.
        if (activity.currentTabId == R.id.rbSlog) {
            // the tab was already selected
            EventBusHelper.post(OP.SLogTabReselect())
        }
        activity.startFrameAnimation(button, FrameAnimRes.tabSLog)
        activity.currentTabId = R.id.rbSlog
    }

}

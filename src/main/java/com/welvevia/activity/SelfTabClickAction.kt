/*
 * When invoked, makes the personal tab current and starts its frame animation on the button;
 * unlike the IM, main and SLog tab actions, it posts no reselect event.
 */
package com.welvevia.activity

import android.widget.RadioButton
import com.welvevia.R
import com.welvevia.view.anim.FrameAnimRes

class SelfTabClickAction(
        private val button: RadioButton,
        private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.currentTabId = R.id.rbPersonal
        activity.startFrameAnimation(button, FrameAnimRes.tabSelf)
    }

}

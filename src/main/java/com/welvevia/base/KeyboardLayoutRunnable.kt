/*
 * Attaches a keyboard visibility listener to the activity, using the view group as the panel
 * height target, and stores the returned layout listener on the activity.
 */
package com.welvevia.base

import android.view.ViewGroup
import cn.dreamtobe.kpswitch.IPanelHeightTarget
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.rennonix.happy.hclibrary.common.SDLog

class KeyboardLayoutRunnable(private val viewGroup: ViewGroup, private val activity: BaseActivity) :
    Runnable {
    override fun run() {
        // The cast throws ClassCastException unless viewGroup implements IPanelHeightTarget.
        activity.setLayoutListener(KeyboardUtil.attach(activity,
            viewGroup as IPanelHeightTarget,
            object : KeyboardUtil.OnKeyboardShowingListener {
                override fun onKeyboardShowing(isShowing: Boolean) {
                    // The flag is set before onShowingChanged, so the handler already sees the new
                    // state.
                    activity.isKeepAlive = isShowing
                    SDLog.d(activity.tagName, "onGlobalLayoutListener isShowing:$isShowing")
                    activity.onShowingChanged(isShowing)
                }
            })
        )
    }
}

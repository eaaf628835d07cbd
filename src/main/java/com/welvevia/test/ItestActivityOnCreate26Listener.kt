/*
 * Listener for float visibility changes; it ignores every change.
 */
package com.welvevia.test

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.floatUtils.listener.FloatStateListener

class ItestActivityOnCreate26Listener : FloatStateListener {
    override fun onVisibilityChanged(visible: Boolean) {

    }

    companion object {
        /**
         * Exposed as a static field for Robust patch lookup.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

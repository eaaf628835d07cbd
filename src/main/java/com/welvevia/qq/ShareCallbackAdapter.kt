/*
 * Gives ShareCallback empty default methods, so a subclass overrides only the outcome it needs.
 */
package com.welvevia.qq

import com.meituan.robust.ChangeQuickRedirect

abstract class ShareCallbackAdapter : ShareCallback {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onComplete(any: Any?) {
    }

    override fun onCancel() {
    }
}

/*
 * Mirrors the expression panel's visibility into SlogCommentHelper's keyboard-open flag, so the
 * shared comment state treats an open panel like an open keyboard.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.slogComment.SlogCommentHelper
import com.welvevia.slogComment.SlogInputView

class ExpressionVisibilityListener : SlogInputView.OnExpressionVisibilityListener {
    override fun onExpressionVisibilityChanged(visible: Boolean) {
        // The boolean is passed to the proxy as a byte, 1 or 0, alongside its primitive class.
        if(PatchProxy.proxy(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 3317, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        SlogCommentHelper.setKeyboardOpen(visible)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Wraps a Kotlin lambda as a ClickableSpan so that a range of text runs that lambda when it is
 * tapped.
 */
package com.welvevia.view.roomPage

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ClickCallbackSpan(private val callback: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (!PatchProxy.proxy(arrayOf<Any>(widget), this, changeQuickRedirect, false, 33721, arrayOf(View::class.java), Void.TYPE).isSupported) {
            // The callback runs only when PatchProxy reports isSupported as false, meaning no
            // patch handled the click.
            callback()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Paint is left untouched, so the span gets no link colour or underline.
        PatchProxy.proxy(arrayOf<Any>(ds), this, changeQuickRedirect, false, 33722, arrayOf(TextPaint::class.java), Void.TYPE)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

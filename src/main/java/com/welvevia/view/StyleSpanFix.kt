/*
 * A StyleSpan that, for the NORMAL style on a paint that already has a typeface, clears bold and
 * italic from that paint instead of combining styles; any other style, or a paint with no
 * typeface, goes through the base span.
 */
package com.welvevia.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class StyleSpanFix(style: Int) : StyleSpan(style) {

    override fun updateDrawState(ds: TextPaint) {
        if (PatchProxy.proxy(arrayOf<Any>(ds), this, changeQuickRedirect, false, 28077, arrayOf<Class<*>>(TextPaint::class.java!!), Void.TYPE).isSupported) {
            return
        }

        if (style == Typeface.NORMAL && ds.typeface != null) {
            var serif = ds.typeface
            // Fake bold and text skew are cleared as well, because they can simulate bold and
            // italic when the typeface lacks those styles.
            ds.isFakeBoldText = false
            ds.textSkewX = 0.0f
            ds.typeface = Typeface.create(serif, Typeface.NORMAL)
        } else {
            super.updateDrawState(ds)
        }
    }

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

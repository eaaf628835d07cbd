/*
 * Makes a TextView always report itself as focused and ignore focus and window-focus changes
 * without passing them to TextView, so focus-dependent behaviour such as a marquee keeps running
 * as if the view held focus.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect

class MarqueeText : TextView {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun isFocused(): Boolean {
        return true
    }

    public override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {

    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {

    }
}

package com.welvevia.floatUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

/**
 * The magic tips shown in their own overlay window next to the floating room; FloatViewController
 * keeps the window above or below the room window as that one moves.
 */
class MagicFloatTipsView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The parameters the window was added with, moved by FloatViewController. */
    var windowManagerLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()

    /** Which tips this window shows; only type 1 follows the room window. */
    var type: Int = 0
        private set

    init {
        inflate2(this, R.layout.magic_float_tips)
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}

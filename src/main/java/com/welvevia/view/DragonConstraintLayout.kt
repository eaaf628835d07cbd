/*
 * Makes ViewGroup's protected attach and detach calls public, so outside code can move children in
 * and out of this layout's child list without going through addView or removeView.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class DragonConstraintLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * 添加子View
     */
    fun attachChild(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Sets this layout as the parent with the given params, without requesting layout or
        // redraw.
        this.attachViewToParent(child, index, params)
    }

    /**
     * 移除一个子View
     */
    fun detachChild(child: View) {
        detachViewFromParent(child)
    }
}

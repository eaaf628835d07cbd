/*
 * Paints the glyphs of a text view with a two-color linear gradient, which is rebuilt from the
 * stored colors whenever the view's size changes. The gradient runs across the width, or down the
 * height when the orientation flag is false.
 */
package com.welvevia.widget.textview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R

class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    private var horizontal: Boolean
    private var startColor: Int = 0
    private var endColor: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        // Both colors default to 0, which leaves the text unshaded until both are set; the
        // orientation defaults to horizontal.
        startColor = array.getColor(1, 0)
        endColor = array.getColor(0, 0)
        horizontal = array.getBoolean(2, true)
        array.recycle()
    }

    /**
     * Only stores the colors; they take effect when onSizeChanged next builds a shader.
     */
    fun setColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (PatchProxy.proxy(arrayOf(w, h, oldw, oldh), this, GradientTextView.changeQuickRedirect, false, 40156, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // A color of 0 in either slot skips building a shader, so any shader set earlier stays on
        // the paint.
        if (this.startColor == 0 || this.endColor == 0) {
            return
        }
        val lg: LinearGradient?
        if (horizontal) {
            lg = LinearGradient(
                    0f, 0f, w * 1f, 0f,
                    startColor, endColor,
                    Shader.TileMode.CLAMP)
        } else {
            // The vertical gradient spans 0 to h and mirrors beyond that range, while the
            // horizontal one spans 0 to w and clamps.
            lg = LinearGradient(
                    0f, 0f, 0f, h.toFloat(),
                    startColor, endColor,
                    Shader.TileMode.MIRROR)
        }
        paint.shader = lg
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

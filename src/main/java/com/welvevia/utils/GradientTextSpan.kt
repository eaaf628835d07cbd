/*
 * Span that paints its text bold with a horizontal two-colour gradient, rebuilding the shader
 * whenever the layout asks for a draw-state update.
 */
package com.welvevia.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientTextSpan: CharacterStyle, UpdateAppearance{

    private var startColor: Int = 0x000000
    private var endColor: Int = 0x000000
    private var text: String = ""

    constructor(startColor: Int, endColor: Int, mText: String) {
        this.startColor = startColor
        this.endColor = endColor
        this.text = mText
    }

    override fun updateDrawState(tp: TextPaint?) {
        tp?.apply {
            typeface = Typeface.DEFAULT_BOLD
            val textWidth: Float = measureText(text)
            // The gradient runs from x=0 to the bold width of the stored text. With REPEAT, glyphs
            // past that width start again at startColor.
            shader = LinearGradient(0f, 0f, textWidth, 0f, startColor, endColor, Shader.TileMode.REPEAT)
        }
    }

}

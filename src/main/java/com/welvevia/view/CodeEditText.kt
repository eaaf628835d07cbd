/*
 * Draws a fixed-length code entry as a row of boxes painted with a required stroke drawable. The
 * constructor reads sizes, drawable and length from styled attributes and caps input with a length
 * filter, and onMeasure spreads the leftover width into the gaps between boxes. onDraw hides the
 * base text, draws every box plus a focused-state box at the next empty slot, then centers each
 * character in its own box. Once the code is full, the keyboard is hidden and the text goes to the
 * optional listener.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.welvevia.R

class CodeEditText : AppCompatEditText {
    interface OnTextFinishListener {
        fun onTextFinish(text: CharSequence, length: Int)
    }

    private var textFinishListener: OnTextFinishListener? = null
    private var textColor = 0
    private var maxLength = 4
    private var boxWidth = 150
    private var boxHeight = 150
    private var boxSpacing = 20

    /**
     * Scratch rect shared by drawBoxes (box bounds) and drawCharacters (glyph bounds), so each
     * pass sets it again before using it.
     */
    private val boxRect = Rect()
    private var strokeDrawable: Drawable? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText)
        val attrCount = a.indexCount
        for (i in 0 until attrCount) {
            // Indices from getIndex are matched directly: 0 sets box height, 1 box width, 2 the
            // stroke drawable and 3 maxLength, and any other index is ignored.
            when (val index = a.getIndex(i)) {
                0 -> {
                    boxHeight = a.getDimension(index, 60f).toInt()
                }
                1 -> {
                    boxWidth = a.getDimension(index, 60f).toInt()
                }
                2 -> {
                    strokeDrawable = a.getDrawable(index)
                }
                3 -> {
                    maxLength = a.getInteger(index, 4)
                }
            }
        }
        a.recycle()
        // Drawing dereferences the drawable with !!, so construction fails here when the attribute
        // is absent rather than later in onDraw.
        if (strokeDrawable == null) {
            throw NullPointerException("stroke drawable not allowed to be null!")
        }
        setMaxLength(maxLength)
        isLongClickable = false
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
    }

    private fun setMaxLength(maxLength: Int) {
        filters = if (maxLength >= 0) {
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        } else {
            arrayOfNulls(0)
        }
    }

    /**
     * Returning false rejects every context-menu action such as paste, so text only arrives
     * through typing.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return false
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = measuredHeight
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (height < boxHeight) {
            height = boxHeight
        }
        // Spread the remaining width evenly between the boxes
        if (maxLength > 1) {
            // Example: a measured width of 1000 with four boxes of 150 leaves 400, which split
            // over 3 gaps gives a spacing of 133.
            boxSpacing = (measuredWidth - boxWidth * maxLength) / (maxLength - 1)
        }
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(measuredWidth, widthMode),
            MeasureSpec.makeMeasureSpec(height, heightMode)
        )
    }

    public override fun onDraw(canvas: Canvas) {
        // Let the base class draw with a transparent text color; the characters are drawn inside the boxes instead
        textColor = currentTextColor
        setTextColor(Color.TRANSPARENT)
        super.onDraw(canvas)
        // Restoring matters because the next onDraw reads currentTextColor again and would
        // otherwise save the transparent color.
        setTextColor(textColor)
        drawBoxes(canvas)
        drawCharacters(canvas)
    }

    private fun drawBoxes(canvas: Canvas) {
        boxRect.left = 0
        boxRect.top = 0
        boxRect.right = boxWidth
        boxRect.bottom = boxHeight
        val restoreCount = canvas.saveCount
        canvas.save()
        // Each translate adds to the previous ones, so box i lands at i times (boxWidth +
        // boxSpacing) from the left edge.
        for (i in 0 until maxLength) {
            strokeDrawable!!.bounds = boxRect
            strokeDrawable!!.state = intArrayOf(android.R.attr.state_enabled)
            strokeDrawable!!.draw(canvas)
            canvas.save()
            canvas.translate((boxRect.right + boxSpacing).toFloat(), 0f)
        }
        canvas.restoreToCount(restoreCount)
        canvas.translate(0f, 0f)
        // Highlight the box where the next character goes
        val len = Math.max(0, editableText.length)
        if (len < maxLength) {
            // Example: two characters typed with width 150 and gap 133 put the highlighted box at
            // left 566.
            boxRect.left = boxWidth * len + boxSpacing * len
            boxRect.right = boxRect.left + boxWidth
            strokeDrawable!!.state = intArrayOf(android.R.attr.state_focused)
            strokeDrawable!!.bounds = boxRect
            strokeDrawable!!.draw(canvas)
        }
    }

    private fun drawCharacters(canvas: Canvas) {
        val restoreCount = canvas.saveCount
        canvas.translate(0f, 0f)
        val charCount = editableText.length
        for (i in 0 until charCount) {
            val str = editableText.toString()[i].toString()
            val textPaint = paint
            textPaint.color = textColor
            textPaint.getTextBounds(str, 0, 1, boxRect)
            canvas.drawText(
                str,
                (i * (boxWidth + boxSpacing) + boxWidth / 2 - boxRect.centerX()).toFloat(),
                (canvas.height / 2 + boxRect.height() / 2).toFloat(),
                textPaint
            )
        }
        canvas.restoreToCount(restoreCount)
    }

    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The length filter stops the text from growing past maxLength, so reaching equality marks
        // a complete code.
        if (editableText.length == this.maxLength) {
            hideKeyboard()
            if (textFinishListener != null) {
                textFinishListener!!.onTextFinish(editableText.toString(), maxLength)
            }
        }
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun setOnTextFinishListener(onInputFinishListener: OnTextFinishListener) {
        this.textFinishListener = onInputFinishListener
    }
}

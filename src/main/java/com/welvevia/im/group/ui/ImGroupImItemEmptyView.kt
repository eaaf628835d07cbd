package com.welvevia.im.group.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.welvevia.R

/**
 * The empty state of the group lists: a picture and a line of text, [marginTop] px below the top
 * of the list.
 */
class ImGroupImItemEmptyView(context: Context, marginTop: Int) : LinearLayout(context) {

    private val image = ImageView(context)
    private val text = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(0, marginTop, 0, 0)
        image.setImageResource(R.drawable.img_user_empty)
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        text.textSize = 13f
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dpToPxInt(12) })
    }

    /** Shows [message], and [icon] in place of the default picture when one is given. */
    fun setEmptyText(message: String, icon: Drawable?) {
        text.text = message
        icon?.let { image.setImageDrawable(it) }
    }
}

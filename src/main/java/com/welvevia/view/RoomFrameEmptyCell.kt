/*
 * Builds the empty-list row in code: one centred text inside a full-width frame, with no layout
 * file.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R

/**
 * The single cell of the room-frame list when the user owns no frame.
 */
class RoomFrameEmptyCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // The RecyclerView params are set here, so the adapter can return this view as a row
        // without giving it params.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.viewtop_room_frame_empty)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}

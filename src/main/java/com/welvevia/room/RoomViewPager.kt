package com.welvevia.room

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager the room screens swipe between rooms with.
 */
open class RoomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /** What the room screens listen to while the user swipes between rooms. */
    interface OnPageChangeListener2 : OnPageChangeListener
}

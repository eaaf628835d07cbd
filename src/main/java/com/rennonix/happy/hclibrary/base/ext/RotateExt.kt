package com.rennonix.happy.hclibrary.base.ext

import android.view.View

private const val ROTATE_OUT_MS = 300L

/** Turns the view out of sight to the left about its bottom-left corner, fading it as it goes. */
fun View.rotateOutLeft() {
    pivotX = 0f
    pivotY = height.toFloat()
    animate().rotation(-90f).alpha(0f).setDuration(ROTATE_OUT_MS).start()
}

/** Turns the view out of sight to the right about its bottom-right corner, fading it as it goes. */
fun View.rotateOutRight() {
    pivotX = width.toFloat()
    pivotY = height.toFloat()
    animate().rotation(90f).alpha(0f).setDuration(ROTATE_OUT_MS).start()
}

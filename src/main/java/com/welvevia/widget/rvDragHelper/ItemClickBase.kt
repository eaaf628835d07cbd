package com.welvevia.widget.rvDragHelper

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Claims a tap on a list row when it lands on the row's child with [id]: the child is handed to
 * [onChildClick], and the row itself gets no item click.
 */
open class ItemClickBase(private val id: Int) : OnRecyclerItemClickListener.ChildClickListener {

    override fun onChildClick(parent: ViewGroup, view: View?, e: MotionEvent): Boolean {
        val child = parent.findViewById<View>(id) ?: return false
        if (child.visibility != View.VISIBLE) return false
        val rect = Rect()
        child.getGlobalVisibleRect(rect)
        if (!rect.contains(e.rawX.toInt(), e.rawY.toInt())) return false
        onChildClick(parent, child)
        return true
    }

    /** The tapped child of the row [parent]. */
    open fun onChildClick(parent: ViewGroup, view: View) {
    }
}

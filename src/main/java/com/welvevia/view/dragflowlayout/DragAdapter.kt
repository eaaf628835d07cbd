package com.welvevia.view.dragflowlayout

import android.view.View

/**
 * Makes the views of a [DragFlowsLayout]: each item gets a view of [getLayoutId], filled by
 * [bindView]; [getItemTag] reads the item back from its view.
 */
abstract class DragAdapter<T> {
    abstract fun getLayoutId(): Int

    abstract fun bindView(itemView: View, pos: Int, obj: T?)

    abstract fun getItemTag(itemView: View): T
}

package com.welvevia.view.dragflowlayout

import android.view.View

/**
 * A tap on the view [clickId] inside an item removes that item from the layout; [onItemClick] is
 * then told the item's view and the item.
 */
abstract class ItemClickListenerBase(val clickId: Int) {
    abstract fun onItemClick(dragFlowsLayout: DragFlowsLayout?, clickView: View?, tag: Any?)
}

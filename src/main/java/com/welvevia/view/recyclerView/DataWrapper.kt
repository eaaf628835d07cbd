/*
 * Pairs an item's view type with its data, an optional extra and an optional click listener, for
 * AbsRVAdapter and AbsViewHolder.
 */
package com.welvevia.view.recyclerView

class DataWrapper(val type: Int,val data:Any?) {

    interface OnItemClickListener{
        fun onItemClick(position : Int , data :Any?)
    }

    var extra : Any? = null

    var listener : OnItemClickListener?=null
        private set

    /**
     * Returns the same wrapper so it can be chained right after construction.
     */
    fun withListener(listener: OnItemClickListener?): DataWrapper {
        this.listener = listener
        return this
    }


}

/*
 * Base view holder that takes a DataWrapper on bind, records the position and listener, wires or
 * clears the row click, and then passes the wrapped data and extra to the subclass's bindData.
 */
package com.welvevia.view.recyclerView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open var itemPosition: Int = 0

    open var clickListener : DataWrapper.OnItemClickListener? =null

    private var tag = javaClass.simpleName

    fun bind(position: Int, item: DataWrapper) {
        this.itemPosition = position
        this.clickListener=item.listener
        // Holders are recycled, so a row without a listener must have its old click handler
        // cleared here.
        if(item.listener!=null){
            // The position and wrapper are captured now, so a click reports the position from the
            // last bind.
            itemView.setOnClickListener(BoundClickListener(item,position))
        } else {
            itemView.setOnClickListener(null)
        }
        bindData(position, item.data,item.extra)
    }

    abstract fun bindData(position: Int, data: Any?,extra : Any?)

    private class BoundClickListener(private val dataWrapper: DataWrapper, private val position: Int):View.OnClickListener{
        override fun onClick(v: View) {
            dataWrapper.listener!!.onItemClick(position,dataWrapper.data)
        }
    }

}

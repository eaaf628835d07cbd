/*
 * Base RecyclerView adapter for search result lists. It builds each row holder from the
 * item_search_result layout and gives each row a click listener that passes the row's item to an
 * optional callback. Subclasses fill the row through bindItem.
 */
package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener

abstract class SearchResultAdapter<T>(val items:List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickCallback:((T)->Unit)?=null
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createResultViewHolder(viewGroup, i)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds only while every holder comes from createResultViewHolder, so a subclass
        // that changes holder creation must still return this type.
        bindResultViewHolder(holder as SearResultViewHolder, i)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun bindResultViewHolder(holder:SearResultViewHolder,i: Int){
        // The listener keeps the bound position i. If the list has since shrunk below i, the
        // bounds check skips the callback.
        holder.itemView.setPreventClickListener {
            if (i<items.size){
                clickCallback?.invoke(items[i])
            }
        }
        if (i<items.size) {
            bindItem(holder, i, items[i])
        }
    }

    abstract fun bindItem(holder:SearResultViewHolder,i: Int,item:T)

    open fun createResultViewHolder(viewGroup: ViewGroup, i: Int):SearResultViewHolder{
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_search_result, null, false)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        val holder = SearResultViewHolder(view)
        return holder
    }

    fun setClickCallback(block:((T)->Unit)?){
        clickCallback = block
    }

}

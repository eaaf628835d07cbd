/*
 * Supplies exactly two full-size pages that are built outside the adapter. The view type equals
 * the position, so page 0 shows views[0] and page 1 shows views[1].
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder

class MultiSelecteLocalMusicListActivityViewpagerAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must hold at least two views before the first holder is created, or onCreateViewHolder
     * throws IndexOutOfBoundsException.
     */
    var views: MutableList<View> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 0) {
            val v = views[0]
            v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return ViewHolder(v)
        }
        val v = views[1]
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(v)

    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Nothing to bind, because each page is a prebuilt view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

}

/*
 * Maps a list of bbs items onto RecyclerView positions, with two rows beyond the items.
 */
package com.welvevia.view.homePage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.viewmodel.SLogViewModel

class SlogTopicHotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<SLogViewModel.BbsItem> = ArrayList();


    override fun getItemCount(): Int {
        return items.size + 2
    }

    /**
     * Position 0 is type 1 and position items.size is type 2, so with 3 items positions 1, 2 and 4
     * are type 0; with none, position 0 stays type 1 because that branch comes first.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 1
        items.size -> 2
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("not implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("not implemented")
    }
}

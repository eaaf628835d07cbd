/*
 * Supplies two full-size pages to the pager: position 0 becomes a MyPlayListCell and every other
 * position a MusicLibListCell. The position serves as the view type, so onCreateViewHolder alone
 * decides which cell is built, and onBindViewHolder has nothing to bind.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder

class PlayMusicAdapter(mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the constructor in init, so the !! in onCreateViewHolder never meets null.
     */
    private var context: Context? = null

    init {
        context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 yields a MusicLibListCell.
        return when(viewType) {
            0 -> {
                ViewHolder(MyPlayListCell(context!!).apply {
                    // Pages must fill the ViewPager2 in both directions, which MATCH_PARENT
                    // provides.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                })
            }
            else -> {
                ViewHolder(MusicLibListCell(context!!).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                })
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return 2
    }
    /**
     * For example, position 1 gives view type 1, so each page has its own cell class and a holder
     * is never reused for the other page.
     */
    override fun getItemViewType(position: Int)= position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

}

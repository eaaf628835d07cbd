/*
 * Shows the user's own playlist as PlayMusicItemCell rows. Each cell is bound with no highlight
 * keyword, the MyPlayList source type and the playing item, and is reset when recycled. The
 * setters only replace stored values without notifying RecyclerView, so the caller must refresh
 * the view.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import java.util.concurrent.CopyOnWriteArrayList

class MyPlayListAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext
    private var itemList = CopyOnWriteArrayList<PlayListItem>()
    private var playingMusic: PlayListItem? = null

    /**
     * The list is stored by reference, so the caller's later changes appear on the next bind.
     */
    fun setItemList(list: CopyOnWriteArrayList<PlayListItem>) {
        itemList = list
    }

    fun setPlayingMusic(playingItem: PlayListItem?) {
        playingMusic = playingItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder<View>(PlayMusicItemCell(context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemView !is PlayMusicItemCell) {
            return
        }
        // A position past the list end returns early and leaves the cell's previous content.
        if (itemList.size <= position) {
            return
        }
        (holder.itemView as PlayMusicItemCell).bind(itemList[position], null,  MusicFromType.MyPlayList, playingMusic)
    }

    /**
     * Calls reset() on each PlayMusicItemCell leaving use so its state does not carry into the
     * next bind; the search adapter has no such step.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder.itemView is PlayMusicItemCell) {
            (holder.itemView as PlayMusicItemCell).reset()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}

/*
 * Shows music search results as PlayMusicItemCell rows, passing each cell the current keyword, the
 * Search source type and the playing item. The setters only swap the stored list, keyword or
 * playing item and never notify RecyclerView, so the caller must trigger a refresh after changing
 * them.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import java.util.concurrent.CopyOnWriteArrayList

class MusicSearchAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext
    private var itemList = CopyOnWriteArrayList<PlayListItem>()
    private var keyword = ""
    private var playingMusic: PlayListItem? = null

    fun setPlayingMusic(playingItem: PlayListItem?) {
        playingMusic = playingItem
    }

    /**
     * The caller's list is kept by reference, not copied, so later edits to it appear on the next
     * bind.
     */
    fun setItemList(list: CopyOnWriteArrayList<PlayListItem>) {
        itemList = list
    }

    fun setKeyword(str: String) {
        keyword = str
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
        // Skips a position past the list end: with 3 items, position 3 returns and leaves the
        // cell's previous content.
        if (itemList.size <= position) {
            return
        }
        (holder.itemView as PlayMusicItemCell).bind(itemList[position], keyword,MusicFromType.Search, playingMusic)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}

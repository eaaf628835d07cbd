/*
 * Shows the music library as PlayMusicItemCell rows built from PlayListItem entries, drawing
 * selectedItem as the chosen one. Binding the row at the last index of MusicLibViewModel's
 * musicList asks the view model for the next page. Callers replace itemList and selectedItem
 * directly and must then call notifyDataSetChanged for the rows to change.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.base.doLaunch
import com.welvevia.widget.ViewHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 音乐库列表
 */
class MusicLibAdapter(private val mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //选中的播放项
    var selectedItem: PlayListItem? = null
    var itemList: CopyOnWriteArrayList<PlayListItem> = CopyOnWriteArrayList()
        set(value) { field = value; }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataView = PlayMusicItemCell(mContext)
        val viewHolder = ViewHolder(dataView)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return  itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val v = holder.itemView
        // The size check skips binding when the position is past the current itemList, for example
        // after the list was swapped but before a refresh.
        if (v is PlayMusicItemCell && itemList.size > position)  {
            val item: PlayListItem = itemList[position]
            v.bind(item,null,MusicFromType.Lib, selectedItem);
        }

        // 是否下一页数据
        val vm = MusicLibViewModel.getInstance()
        // The page check counts the view model's list, not itemList; a null list gives -1, which
        // no position can equal.
        val totalSize = vm.musicList?.value?.size ?: -1
        // With 20 loaded items, binding position 19 starts loadMore, and the new page comes back
        // through musicList.
        if (position == totalSize - 1) {
            doLaunch(mContext) { vm.loadMore() }
        }

    }
}

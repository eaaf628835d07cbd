/*
 * Shows local songs as a selectable RecyclerView list, with each row showing the trimmed and
 * shortened title and singer, the size in megabytes and a selection icon. Callers replace the
 * whole list through items. Tapping a row flips its SongSelectWrap.isSelected flag, redraws all
 * rows and then notifies the SelectionListener. Rows flagged by isSizeFilter or isExistFilter are
 * greyed out and cannot be selected, and size-flagged rows show a toast when tapped.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.bean.Song
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import java.text.DecimalFormat
import java.util.concurrent.CopyOnWriteArrayList

class LocalMusicAdapter(private val context: Context) : RecyclerView.Adapter<LocalMusicAdapter.ViewHolder>() {
    private val tag = this.javaClass.simpleName
    var listener: SelectionListener? = null

    /**
     * The setter keeps the same list object and only swaps its contents, so anything holding this
     * reference sees the new songs.
     */
    var items: CopyOnWriteArrayList<SongSelectWrap> = CopyOnWriteArrayList<SongSelectWrap>()
        set(datas) {
            // Copy first so that passing this adapter's own list does not lose its contents on clear().
            val arr2 = ArrayList<SongSelectWrap>(datas)
            field.clear()
            field.addAll(arr2)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_multi_localmusic, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val song: Song = items[position].song
        val item: SongSelectWrap = items[position];

        var singer = song.singer?:""
        singer = singer.trim();

        var title = song.song?:"";
        title = title.trim();

        // Lengths are checked after trimming, so a 10-character singer shows its first 8
        // characters followed by "...", and titles are cut the same way at 14.
        if (singer.length > 8) {
            singer = singer.subSequence(0, 8).toString() + "...";
        }
        if (title.length > 14) {
            title = title.subSequence(0, 14).toString() + "...";
        }
        holder.singerView.text = singer
        holder.titleView.text = title
        val decimalFormat = DecimalFormat("#.#")
        // Bytes are divided by 1024 twice and formatted to at most one decimal, so 1,572,864 bytes
        // shows "1.5M" and 2,097,152 shows "2M".
        holder.sizeView.text = decimalFormat.format(song.size.toFloat() / 1024 / 1024).toString() + "M"
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View ) {
                if (item.isSizeFilter) {
                    ToastUtils.show("上传歌曲大小不得大于500M")
                    return
                } else if (item.isExistFilter) {
                    return
                }
                // The flag is changed before the listener runs, so the listener already reads the
                // new selection state.
                item.isSelected = !item.isSelected;
                notifyDataSetChanged();
                listener?.onSelectedChanged();
            }
        })

        if (item.isSizeFilter || item.isExistFilter) {
            holder.titleView.setTextColor(AppHelper.getColor(R.color.gray_A8A2B3_50))
            holder.singerView.setTextColor(AppHelper.getColor(R.color.gray_A8A2B3_50))
            holder.sizeView.setTextColor(AppHelper.getColor(R.color.gray_A8A2B3_50))
            holder.selectedView.setImageResource(R.drawable.room_icon_unselect);
        } else {
            holder.titleView.setTextColor(AppHelper.getColor(R.color.white))
            holder.singerView.setTextColor(AppHelper.getColor(R.color.gray_A8A2B3_80))
            holder.sizeView.setTextColor(AppHelper.getColor(R.color.gray_A8A2B3_80))
            // Only selectable rows use the selector drawable, whose look follows isSelected on the
            // next line.
            holder.selectedView.setImageResource(R.drawable.room_music_icon_selector);
            holder.selectedView.isSelected = item.isSelected;
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.item_mymusic_song);
        val singerView: TextView = itemView.findViewById(R.id.item_mymusic_singer);
        val selectedView: ImageView = itemView.findViewById(R.id.btnSelected);
        val sizeView: TextView = itemView.findViewById(R.id.item_file_size)
    }
    interface SelectionListener {
        fun onSelectedChanged();
    }
}

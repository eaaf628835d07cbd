package com.welvevia.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R

/**
 * 歌单歌曲列表项视图持有者
 *
 * 该类持有歌曲列表项的视图，包括标题、副标题、歌词区域、Bz图标和底部分隔线。
 *
 * @param view 歌曲列表项的根视图
 * @see RecyclerView.ViewHolder
 */
class SongListViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    /**
     * 歌曲的标题视图
     */
    val titleView: TextView = itemView.findViewById(R.id.textView15)

    /**
     * 歌曲的副标题视图
     */
    val subtitleView: TextView = itemView.findViewById(R.id.textView16)

    /**
     * 歌词区域的容器视图
     */
    val lyricLayout: View  = itemView.findViewById(R.id.llLyric)

    /**
     * Bz图标的视图
     */
    val badgeImage: ImageView = itemView.findViewById(R.id.imgBz)

    /**
     * 列表项底部的分隔线视图
     */
    val bottomLine: View = itemView.findViewById(R.id.bottomline)
}

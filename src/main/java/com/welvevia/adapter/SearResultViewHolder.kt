/*
 * Holds the text view and badge image of one search result row, found once by id when the holder
 * is created.
 */
package com.welvevia.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R

/**
 * 搜索结果viewholder
 */
class SearResultViewHolder(view: View): RecyclerView.ViewHolder(view) {


    val textView: TextView = itemView.findViewById<TextView>(R.id.textView14)

    /**
     * 标签图片
     */
    val badgeImage: ImageView = itemView.findViewById<ImageView>(R.id.imgBz)


}

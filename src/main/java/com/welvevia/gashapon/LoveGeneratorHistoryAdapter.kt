/*
 * Feeds a RecyclerView with win-history rows. Each row is a LoveGeneratorHistoryItemCell built in
 * code. Binding tells the cell whether it holds the last item, and recycling calls clearContent so
 * a reused cell starts blank.
 */
package com.welvevia.gashapon

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuActivity

class LoveGeneratorHistoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the first onCreateViewHolder call, or the lateinit access throws.
     */
    lateinit var mContext: Context
    var items: MutableList<UuActivity.UU_WinGashaponInfo> = mutableListOf()

    //创建ViewHolder的方法,在这里inflate出item的布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent and viewType are ignored, so every row uses the same cell type.
        val v = LoveGeneratorHistoryItemCell(mContext)
        return ViewHolder(v)
    }

    //决定元素的数量
    override fun getItemCount(): Int {
        return items.size
    }

    //将数据绑定到控件上,这里的控件由onCreateViewHolder返回的ViewHolder提供
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The last-item flag is true only at index size-1. For example, with 5 items it is true at
        // position 4.
        if (viewHolder.itemView is LoveGeneratorHistoryItemCell && items.size > position) {
            (viewHolder.itemView as LoveGeneratorHistoryItemCell).bind(items[position],position == (items.size-1))
        }
    }

    /*在 Item 离窗时，释放资源！*/
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        if (viewHolder.itemView is LoveGeneratorHistoryItemCell) {
            (viewHolder.itemView as LoveGeneratorHistoryItemCell).clearContent()
        }
    }
}

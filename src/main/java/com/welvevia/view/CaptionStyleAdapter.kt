/*
 * Shows a row of color swatches built from hex strings. A click writes the chosen color into the
 * caption state held by the activity's SLogPreviewViewModel. When itemOnlyBorder is set, an extra
 * leading item with no color of its own is added, so every position is shifted by one. Each
 * position gets its own view type: onCreateViewHolder turns that type back into an array index to
 * build the swatch, and onBindViewHolder repeats the same shift to know which index a click stands
 * for.
 */
package com.welvevia.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.utils.CaptionColors
import com.welvevia.viewmodel.SLogPreviewViewModel

/** 可以选择颜色的样式RV列表的Adapter 点击时按位置通过CaptionColors取色 */
class CaptionStyleAdapter(private val datas: Array<String>, private val itemOnlyBorder: Boolean) : RecyclerView.Adapter<CaptionStyleAdapter.CaptionStyleViewHolder>() {
    private val simpleName = javaClass.simpleName

    class CaptionStyleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int): Int {
        /**
         * In border mode, position 0 gives -1, the marker for the extra item, and position 3 gives
         * index 2 of datas.
         */
        return if (itemOnlyBorder) position - 1 else position
    }

    override fun getItemCount(): Int {
        return if (itemOnlyBorder) datas.size + 1 else datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptionStyleViewHolder {
        val borderNone = viewType == -1
        // Every entry of datas must be a string that Color.parseColor accepts. The -1 item gets
        // white, but it draws a bitmap instead of this color.
        val argb = if (viewType > -1) Color.parseColor(datas[viewType]) else Color.WHITE
        val itemView = CaptionStyleItemView(parent.context, itemOnlyBorder, argb, borderNone)
        return CaptionStyleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CaptionStyleViewHolder, position: Int) {
        val index = if (itemOnlyBorder) position - 1 else position
        (holder.itemView as CaptionStyleItemView).setOnClickListener {
            //点击的时候替换颜色
            val mActivity = holder.itemView.context as AppCompatActivity
            // The current caption value is changed in place and posted back, so observers of
            // captionsLiveData are notified. If the value is null, nothing is set, but null is
            // still posted.
            ViewModelProvider(mActivity).get(SLogPreviewViewModel::class.java)?.let {
                val size = it.captionsLiveData.value
                if (itemOnlyBorder) {
                    // Border mode edits the stroke color, and the leading item passes index -1.
                    // Otherwise the text color is edited.
                    size?.strokeColor = CaptionColors.getStyleTextColorOrTransparent(index)
                } else {
                    size?.textColor = CaptionColors.getStyleColor(index)
                }
                it.captionsLiveData.postValue(size)
            }
            notifyDataSetChanged()
        }
    }
}

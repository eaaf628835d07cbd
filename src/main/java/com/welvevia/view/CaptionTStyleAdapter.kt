/*
 * Lists preset caption style images. A click posts the whole preset for that position to
 * captionsLiveData in the activity's SLogPreviewViewModel. The caller fills items with drawable
 * ids and sets mContext before the list creates its cells. Each cell only shows its image, and the
 * listener turns the bound position into a style through CaptionColors.
 */
package com.welvevia.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.utils.CaptionColors
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.welvevia.widget.ViewHolder

/**字幕样式Dialog 组合的可点击的样式RV列表的Adapter*/
class CaptionTStyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Int> = ArrayList()//资源id
    /**
     * Must be assigned before the first onCreateViewHolder; reading it earlier throws.
     */
    lateinit var mContext: Context

    private var selectedPosition = Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            CaptionTStyleItemCell(mContext)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemView is CaptionTStyleItemCell) {
            (viewHolder.itemView as CaptionTStyleItemCell).setStyle(items[position], selectedPosition)
            // A new listener is set on each bind and captures that bind's position, so the image
            // shown at position i selects CaptionColors.getCaptionStyle(i).
            viewHolder.itemView.setOnClickListener(ItemClickListener(viewHolder, position))
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
    }

    class ItemClickListener(private val holder: RecyclerView.ViewHolder, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            val mActivity = holder.itemView.context as AppCompatActivity?
            if (mActivity != null) {
                // This replaces the whole caption value with the preset, unlike the swatch
                // adapter, which edits one color of the current value.
                ViewModelProvider(mActivity).get(SLogPreviewViewModel::class.java).captionsLiveData?.postValue(CaptionColors.getCaptionStyle(position))
            }
        }
    }
}

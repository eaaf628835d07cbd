/*
 * Shows a list of cube gift awards in a RecyclerView. setDataList swaps in a whole new list and
 * redraws every row. Each row is built by CubeGiftAwardViewHolder, which fills in the gift's name,
 * its count and a 50dp icon. One highlightType value is shared by all rows and picks their text
 * colour and background.
 */
package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.databinding.LayoutCubeAwardBinding
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.AppHelper

class CubeSpinAwardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = ArrayList<CubeGiftInfo>()

    /**
     * Shared by every row: 1 selects the highlighted colour and background, and any other value,
     * including the default 0, selects the normal style.
     */
    private var highlightType: Int = 0

    /**
     * This does not notify the adapter, so rows on screen keep their old style until they are
     * bound again, for example after the next setDataList.
     */
    fun setHighlightType(type: Int) {
        this.highlightType = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CubeGiftAwardViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CubeGiftAwardViewHolder.
        with(dataList[position]) {
            (holder as CubeGiftAwardViewHolder).bind(this, highlightType)
        }
    }

    override fun getItemCount() = dataList.size

    fun setDataList(newList: List<CubeGiftInfo>) {
        // Clearing before adding makes this a full replace: an empty list leaves the adapter with
        // no rows.
        this.dataList.clear()
        this.dataList.addAll(newList)
        notifyDataSetChanged()
    }

    class CubeGiftAwardViewHolder private constructor(private val binding: LayoutCubeAwardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CubeGiftInfo, highlightType: Int) {
            binding.tvName.text = item.name
            // The count gets an "x" prefix, so a count of 3 shows as "x3".
            binding.tvNum.text = "x${item.count}"
            // highlightType 为 1 时使用高亮样式
            if(highlightType == 1){
                binding.tvName.setTextColor(AppHelper.getColor(R.color.color_FFE968))
                binding.llBg.setBackgroundResource(R.drawable.s_end_gift_bg)
            }else{
                binding.tvName.setTextColor(AppHelper.getColor(R.color.color_74D9FF))
                binding.llBg.setBackgroundResource(R.drawable.end_gift_bg)
            }
            // The icon URL goes through addHost before loading and is requested at 50dp by 50dp.
            ImageLoader2.loadImage(itemView.context, binding.imgGift, item.iconUrl.addHost(), 50.dpToPxInt(), 50.dpToPxInt())
        }

        companion object {
            fun create(parent: ViewGroup): CubeGiftAwardViewHolder {
                // attachToRoot is false because RecyclerView attaches item views itself, while
                // parent still supplies the layout params.
                val binding = LayoutCubeAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CubeGiftAwardViewHolder(binding)
            }
        }
    }

    /**
     * count is the only var field, so it can change after the item is created.
     */
    data class CubeGiftInfo(
        val giftId: Int,
        val name: String,
        val iconUrl: String,
        var count: Int,
        val giftValue: Int,
        val relatedId: Int,
        val relatedType: Int
    )
}

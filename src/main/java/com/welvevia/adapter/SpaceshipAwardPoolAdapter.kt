/*
 * Displays gift meta info entries as cells, each showing a price, a gold icon, an image and a
 * name. replaceData copies the given list into the adapter's own list and refreshes every row.
 * onBindViewHolder takes the item at a position from that list and passes it to the holder's bind.
 * Holders are built only through the companion create, which inflates the cell binding.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.databinding.SpaceshipAwardPoolListCellBinding
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

/**
 * 飞船奖池适配器
 */
class SpaceshipAwardPoolAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 数据列表
     */
    private var dataList = mutableListOf<UuGift.UU_GiftMetaInfo>()

    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is only one view type, so viewType is ignored.
        return SpaceshipAwardPoolViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount reads the same dataList, so position stays within its bounds.
        val data = dataList[position]
        (holder as SpaceshipAwardPoolViewHolder).bind(data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 替换所有数据
     */
    fun replaceData(newDataList: List<UuGift.UU_GiftMetaInfo>) {
        // The list is cleared and then refilled with copies, so later changes to the caller's list
        // don't reach the adapter and repeated calls don't add duplicates.
        dataList.clear()
        dataList.addAll(newDataList)
        notifyDataSetChanged()
    }

    /**
     * 飞船奖池 ViewHolder
     */
    class SpaceshipAwardPoolViewHolder private constructor(
        private val binding: SpaceshipAwardPoolListCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 绑定数据
         */
        fun bind(item: UuGift.UU_GiftMetaInfo) {
            // The price is shown as its plain numeric string, and the gold icon is made visible
            // again on every bind.
            binding.tvGoldNum.text = item.giftPrice.toString()
            binding.ivGoldIcon.visibility = View.VISIBLE
            // 设置星球图标
            ImageLoader2.loadImage(
                itemView.context,
                binding.ivPlanetIcon,
                item.giftImageUrl.addHost(),
                60.dpToPxInt(),
                60.dpToPxInt()
            )
            // 设置星球名称
            binding.tvPlanetName.text = item.giftName
        }

        companion object {
            fun create(parent: ViewGroup): SpaceshipAwardPoolViewHolder {
                // attachToRoot is false, so the parent only supplies layout params and
                // RecyclerView attaches the view itself.
                val binding = SpaceshipAwardPoolListCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SpaceshipAwardPoolViewHolder(binding)
            }
        }
    }
}

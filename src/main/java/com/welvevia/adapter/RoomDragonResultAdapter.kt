/*
 * Shows dragon reward entries in a list, one row per DragonRewardInfo, using a BaseQuickAdapter
 * bound to layout_dragon_gift_item. Each convert call fills the icon, name, count and a type label
 * from one item.
 */
package com.welvevia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class RoomDragonResultAdapter :
    BaseQuickAdapter<RoomDragonResultAdapter.DragonRewardInfo, BaseViewHolder>(R.layout.layout_dragon_gift_item) {

    override fun convert(holder: BaseViewHolder, item: DragonRewardInfo) {
        // The icon URL goes through addHost first, and the image is requested at 32dp by 32dp,
        // converted to pixels for the device.
        ImageLoader2.loadImage(
            context,
            holder.getView<ImageView>(com.shengdao.R.id.img_head),
            item.url.addHost(),
            32.dpToPxInt(),
            32.dpToPxInt()
        )
        holder.setText(com.shengdao.R.id.txt_name, item.name)
        // The count is shown with an "x" prefix, so a count of 3 displays as "x3".
        holder.setText(com.shengdao.R.id.txt_count, "x${item.count}")
        // Only types 1 and 13 get a label in txt_type; any other type clears it.
        when (item.type) {
            1 -> {
                holder.setText(R.id.txt_type, "麦位框")
            }
            13 -> {
                holder.setText(R.id.txt_type, "礼物")
            }
            else -> {
                holder.setText(R.id.txt_type, "")
            }
        }
    }

    /**
     * One reward row's data. url and name default to empty, but count and type have no default and
     * must always be passed.
     */
    data class DragonRewardInfo(
        /**
         * //图标url
         */
        val url: String = "",
        /**
         * //道具名称
         */
        val name: String = "",
        val count: Int,
        /**
         * 类型
         */
        val type: Int,
    )

}

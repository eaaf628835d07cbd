package com.welvevia.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

/**
 * The magic cube's won-gift summary: one cell per gift with its icon and "x<count>". The look
 * follows the cube's magic type (0 normal, 1 super), which [select] switches.
 */
class CubeGiftAdapter : RecyclerView.Adapter<CubeGiftAdapter.Holder>() {

    /** One won gift: [count] of the gift [giftId] (name and icon for display). */
    data class CubeGiftItem(
        val giftId: Int,
        val name: String,
        val iconUrl: String,
        var count: Int
    )

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView? = itemView.findViewById(R.id.iv_gift)
        val num: TextView? = itemView.findViewById(R.id.tv_num)
    }

    private val items = ArrayList<CubeGiftItem>()

    /** 0 normal look, 1 super look. */
    private var magicType = 0

    /** The gifts shown, in display order. */
    val data: List<CubeGiftItem>
        get() = items

    fun setData(list: List<CubeGiftItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Switches every cell to the look of [magicType] (0 normal, 1 super). */
    fun select(magicType: Int) {
        if (this.magicType == magicType) return
        this.magicType = magicType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.layout_cube_gift, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon?.let { ImageLoader2.loadImage(item.iconUrl.addHost(), it) }
        holder.num?.text = "x${item.count}"
        // The super cube shows its counts in gold, the normal one in white.
        holder.num?.setTextColor(if (magicType == 1) Color.parseColor("#FFE968") else Color.WHITE)
        holder.itemView.contentDescription = item.name
    }
}

package com.welvevia.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

/**
 * The magic ball award pool: one grid cell per award with its icon, name and count. [magicType]
 * picks the cell look (0 magic ball, 1 super magic ball).
 */
class MagicAwardPoolAdapter(private val mContext: Context, private val magicType: Int) :
    RecyclerView.Adapter<MagicAwardPoolAdapter.AwardHolder>() {

    private val dataList = mutableListOf<UuCommon.UU_MagicGiftAwardInfo>()

    /**
     * Replaces the shown awards (copied, so later changes to [list] are not shown). Safe to call
     * off the main thread: the change is then applied on it.
     */
    fun setData(list: MutableList<UuCommon.UU_MagicGiftAwardInfo>) {
        val copy = ArrayList(list)
        val apply = Runnable {
            dataList.clear()
            dataList.addAll(copy)
            notifyDataSetChanged()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) apply.run() else Handler(Looper.getMainLooper()).post(apply)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.magic_award_pool_list_cell, parent, false)
        view.background = GradientDrawable().apply {
            cornerRadius = 8.dpToPxInt().toFloat()
            // The super ball's cells are purple, the normal ball's blue.
            setColor(if (magicType == 1) Color.parseColor("#33B469FF") else Color.parseColor("#334F8BFF"))
        }
        return AwardHolder(view)
    }

    override fun onBindViewHolder(holder: AwardHolder, position: Int) {
        val item = dataList[position]
        holder.icon?.let {
            ImageLoader2.loadImage(mContext, it, item.iconUrl.addHost(), 60.dpToPxInt(), 60.dpToPxInt())
        }
        holder.name?.text = item.name
        holder.num?.text = "x${item.genNum}"
    }

    class AwardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView? = view.findViewById(R.id.iv_award_icon)
        val name: TextView? = view.findViewById(R.id.tv_award_name)
        val num: TextView? = view.findViewById(R.id.tv_award_num)
    }
}

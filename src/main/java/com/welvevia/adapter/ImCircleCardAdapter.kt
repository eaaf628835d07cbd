/*
 * Shows circle icons with their names as square cells, where the side length comes from the caller
 * and can be changed. Each bind resizes the container, loads the icon at that size with a default
 * drawable, and sets the name.
 */
package com.welvevia.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon

class ImCircleCardAdapter(itemWidth:Int) : BaseQuickAdapter<UuCommon.UU_CircleInfo, BaseViewHolder>(R.layout.layout_im_circle_label) {
    private var itemWidth=itemWidth
    /**
     * The new width applies only to rows bound after the call, because nothing here asks already
     * bound rows to redraw.
     */
    fun setItemWidth(itemWidth: Int){
        this.itemWidth=itemWidth
    }
    override fun convert(holder: BaseViewHolder, item: UuCommon.UU_CircleInfo) {
        // Width and height both use itemWidth, so every cell is square.
        val params = holder.getView<ConstraintLayout>(com.shengdao.R.id.container).layoutParams
        params.width = itemWidth
        params.height = itemWidth
        // addHost is applied to the icon URL, and the image is requested at the cell's size.
        ImageLoader2.loadImage(context,holder.getView<ImageView>(R.id.img_circle),item.iconUrl.addHost(),itemWidth,itemWidth,R.drawable.slog_quanzi_default_bg)
        holder.setText(com.shengdao.R.id.txt_name, item.circleName)
    }
}

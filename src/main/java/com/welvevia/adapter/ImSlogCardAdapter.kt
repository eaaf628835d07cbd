package com.welvevia.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Square cards of a user's latest posts on the IM label card, as ImCircleCardAdapter shows circles:
 * the post's picture (when it has one) with its text over it.
 */
class ImSlogCardAdapter(itemWidth: Int) : BaseQuickAdapter<UuCommon.UU_BbsInfo, BaseViewHolder>(R.layout.layout_im_slog_label) {
    /**
     * Changed by setItemWidth; the new value only affects items bound after the change.
     */
    private var itemWidth = itemWidth

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    override fun convert(holder: BaseViewHolder, item: UuCommon.UU_BbsInfo) {
        val params = holder.getView<ConstraintLayout>(R.id.container).layoutParams
        params.width = itemWidth
        params.height = itemWidth
        ImageLoader2.loadImage(context, holder.getView<ImageView>(R.id.img_slog), item.url.addHost(), itemWidth, itemWidth, R.drawable.slog_quanzi_default_bg)
        holder.setText(R.id.txt_slog, item.text)
    }
}

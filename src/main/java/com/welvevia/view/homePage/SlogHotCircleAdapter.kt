/*
 * Binds circle entries into the template_hot_circle item layout. A circle with id 0 becomes a
 * "more" tile, and every other circle shows its icon and name. A new-post dot is decided per item
 * from the shared view model. Only positions below its circleCount are eligible, and for those the
 * stored post id for the circle is compared with the item's latest post id.
 */
package com.welvevia.view.homePage

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogHotCircleAdapter : BaseQuickAdapter<UuCommon.UU_CircleInfo, BaseViewHolder>(R.layout.template_hot_circle) {
    override fun convert(holder: BaseViewHolder, item: UuCommon.UU_CircleInfo) {
        //circleId为0时显示"更多"入口
        if (item.circleId == 0) {
            // The more tile never shows a dot. It gets a 20 dp end margin, a fixed icon and an
            // empty name.
            holder.setGone(R.id.newDot, true)
            (holder.getView<FrameLayout>(com.shengdao.R.id.container).layoutParams as RecyclerView.LayoutParams).marginEnd = DensityUtils.dpFloatToPx(context, 20f).toInt()
            ImageLoader2.loadImage(context, holder.getView(com.shengdao.R.id.imgHead), R.drawable.slog_icon_qz_more, dpToPxInt(60), dpToPxInt(60), R.drawable.slog_icon_qz_more)
            holder.setText(com.shengdao.R.id.txtName, "")
        } else {
            (holder.getView<FrameLayout>(com.shengdao.R.id.container).layoutParams as RecyclerView.LayoutParams).marginEnd = 0
            val headView = holder.getView<ImageView>(com.shengdao.R.id.imgHead)
            ImageLoader2.loadImage(context, headView, item.iconUrl, dpToPxInt(60), dpToPxInt(60), R.drawable.slog_quanzi_default_bg)
            holder.setText(com.shengdao.R.id.txtName, item.circleName)
            // Positions at or past circleCount always hide the dot and stop binding here.
            if (holder.adapterPosition >= SLogViewModel.getInstance().circleCount) {
                holder.setGone(R.id.newDot, true)
                return
            }
            // May be null when nothing is stored for this circle; the null and non-null cases take
            // different branches below.
            val saveBbsId = SLogViewModel.getInstance().getCircleBbsInfo(item.circleId)
            SDLog.i("SlogHotCircleAdapter", "saveBbsId:" + saveBbsId)
            SDLog.i("SlogHotCircleAdapter", "latestBbsId:" + item.lastestBbsId)
            val latestBbsId = item.lastestBbsId
            // Examples: stored 5 with latest 7 shows the dot, and stored 7 with latest 7 hides it.
            // No stored id with latest 7 shows it, and stored 5 with latest 0 also shows it. No
            // stored id with latest 0 hides it.
            if (saveBbsId != null && saveBbsId != latestBbsId && latestBbsId > 0) {
                holder.setVisible(R.id.newDot, true)
            } else if (saveBbsId == null && latestBbsId > 0) {
                holder.setVisible(R.id.newDot, true)
            } else if (saveBbsId != null && saveBbsId.toLong() > 0 && latestBbsId == 0L) {
                holder.setVisible(R.id.newDot, true)
            } else {
                holder.setGone(R.id.newDot, true)
            }
        }
    }

}

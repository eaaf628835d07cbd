/*
 * Binds recommended-circle cards in a list adapter that supports load-more, giving each card a
 * size from the screen width. Width and height are worked out once when the adapter is built, then
 * reused in convert to size the card, crop the cover image and pick a mask. Tapping a card opens
 * the circle's detail screen.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.glideUtils.CropExTransformation
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.ga.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.welvevia.R
import com.dorratro.base.extensions.isNotNullOrEmpty

class HomeCircleRecommendAdapter(val mContext: Context, data: MutableList<CircleRecommendUiModel>) :
    BaseQuickAdapter<CircleRecommendUiModel, HomeCircleRecommendAdapter.CircleCardHolder>(
        R.layout.circle_hot_item_layout, data
    ), LoadMoreModule {

    /**
     * Three cards share the screen width after 60dp is taken off. For example, a 1080px screen at
     * density 3 gives (1080 - 180) / 3 = 300px.
     */
    private val cardWidth: Int =
        (DisplayUtils.getScreenWidth(mContext) - 60.dpToPxInt()) / 3
    /**
     * The height follows the width at a fixed ratio, truncated. A 300px width gives 342.857, which
     * becomes 342px.
     */
    private val cardHeight: Int =
        (cardWidth * 1.1428572f).toInt()

    override fun convert(
        holder: CircleCardHolder,
        item: CircleRecommendUiModel,
    ) {
        holder.itemView.findViewById<ConstraintLayout>(R.id.cardLay).layoutParams.width = cardWidth
        holder.itemView.findViewById<ConstraintLayout>(R.id.cardLay).layoutParams.height =
            cardHeight

        // Without an icon URL, the default drawable goes through the same crop, so both kinds of
        // card have the same shape.
        if (item.info.iconUrl.isNotNullOrEmpty()) {
            ImageLoaderUtils.loadImageWithTransform(
                holder.itemView.findViewById<RoundedImageView>(R.id.circleImg),
                item.info.iconUrl,
                CropExTransformation(cardWidth, cardHeight, CropExTransformation.CropType.FIT_Y),
                R.drawable.slog_quanzi_default_bg
            )
        } else {
            ImageLoaderUtils.loadImageWithTransform(
                holder.itemView.findViewById<RoundedImageView>(R.id.circleImg),
                R.drawable.slog_quanzi_default_bg,
                CropExTransformation(cardWidth, cardHeight, CropExTransformation.CropType.FIT_Y)
            )
        }
        // seq % 9 cycles the mask through indices 0..8, so seq 10 picks index 1. The mask list
        // needs at least nine entries.
        holder.itemView.findViewById<RoundedImageView>(R.id.maskImg).setImageResource(
            HomeCircleAdapter.MaskDrawables.getMaskDrawables()[item.seq % 9]
        )
        holder.itemView.findViewById<TextView>(R.id.circleName).text = item.info.circleName
        // The click passes the CircleRecommend ordinal so the detail screen knows where the user
        // came from.
        holder.itemView.setPreventClickListener {
            CircleDetailActivity.launch(
                mContext,
                item.info.circleId,
                DorratroAnalyticsConstant.CircleFrom.CircleRecommend.ordinal
            )
        }
    }

    inner class CircleCardHolder(private val view: View) : BaseViewHolder(view) {
    }
}

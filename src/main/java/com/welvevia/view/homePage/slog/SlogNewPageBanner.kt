package com.welvevia.view.homePage.slog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.service.ChannelService
import com.welvevia.view.homePage.NewADSliderCell
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * The head of the slog "new" page (item_slog_page_topic): the banners of type 1 in a slider,
 * hidden when there are none, and the hot topics under it.
 */
class SlogNewPageBanner constructor(
    val mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName

    /** The slider that shows the banners. */
    val contentCell: NewADSliderCell = inflate2(R.layout.item_slog_page_topic).findViewById(R.id.contentCell)

    init {
        // The banner request starts as soon as the view is constructed, before it is attached to a
        // window.
        refresh()
    }

    fun refresh() {
        mContext.doLaunch {
            val rsp = withMain {
                ChannelService.getInstance().reqGetBannerInfoReq(1, 0)
            }
            // The banner takes no room when there is nothing to show
            val banners = rsp.bannerInfoList
            if (banners.isNullOrEmpty()) {
                contentCell.gone()
            } else {
                // toList() hands the cell a copy, so later changes to the response list do not
                // reach it.
                contentCell.bind(banners.toList())
                contentCell.show()
            }
        }
    }
}

package com.welvevia.view.homePage.slog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.base.doLaunch
import com.welvevia.service.ChannelService
import com.welvevia.view.homePage.NewADSliderCell
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * The banner row on top of the slog "new" page: the banners of type 1 in a slider, hidden when
 * there are none.
 */
class SlogNewPageBanner constructor(
    val mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName

    /** The slider that shows the banners. */
    val contentCell = NewADSliderCell(mContext)

    init {
        addView(contentCell, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The banner request starts as soon as the view is constructed, before it is attached to a
        // window.
        refresh()
    }

    fun refresh() {
        mContext.doLaunch {
            val rsp = withMain {
                ChannelService.getInstance().reqGetBannerInfoReq(1, 0)
            }
            // Hide the banner when there is nothing to show
            val banners = rsp.bannerInfoList
            if (banners.isNullOrEmpty()) {
                contentCell.hide()
            } else {
                // toList() hands the cell a copy, so later changes to the response list do not
                // reach it.
                contentCell.bind(banners.toList())
                contentCell.show()
            }
        }
    }
}

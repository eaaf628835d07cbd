package com.welvevia.view.homePage.slog

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.base.doLaunch
import com.welvevia.databinding.ItemSlogPageTopicBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.service.ChannelService
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain

class SlogNewPageBanner constructor(
    val mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName
    val viewBinding: ItemSlogPageTopicBinding get() = viewBindingDelegate.getValue(this, this::viewBinding)
    private val viewBindingDelegate =
        ViewBindingDelegate<ItemSlogPageTopicBinding>(factory = { parent: ViewGroup ->
            ItemSlogPageTopicBinding.inflate(LayoutInflaterProvider.from(parent), this, true)
        })
    init {
        // The banner request starts as soon as the view is constructed, before it is attached to a
        // window.
        refresh()
    }

    fun refresh() {
        mContext.doLaunch(
            action = {
                val rsp = withMain {
                    ChannelService.getInstance().reqGetBannerInfoReq(1, 0)
                }
                // Hide the banner when there is nothing to show
                rsp.bannerInfoList.apply {
                    if (isNullOrEmpty()) {
                        viewBinding.contentCell.hide()
                    } else {
                        // toList() hands the cell a copy, so later changes to the response list do
                        // not reach it.
                        viewBinding.contentCell.bind(toList())
                        viewBinding.contentCell.show()
                    }
                }
            },
        )
    }
}

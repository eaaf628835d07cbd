/*
 * Shows one banner image sized to the shared slide height and, on tap, reports a banner_click
 * event carrying the target URL before handing that URL to CustomUrlHandle. The constructor
 * inflates the layout and applies the height; bind loads the image and attaches the click handler.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.team.model.proto.nano.UuChannel

class NewADSliderItemCell constructor(
        val mContext: Context,
        atr: AttributeSet?=null
) : FrameLayout(mContext, atr) {
    var TAG: String = javaClass.simpleName
    init {
        inflate2(R.layout.new_ad_slider_item_cell)
        applyImageHeight()
        initListeners()
        initData()
    }

    fun applyImageHeight() {
        (findViewCached(R.id.img) as RoundedImageView).apply {
            layoutParams?.height = MetaDataController.instance.homeADSlideHeight
        }
    }

    fun initListeners() {

    }

    fun initData() {

    }
    /**
     * Each call replaces the click listener, so the last bound banner decides what a tap does; a
     * null or empty targetUrl makes the tap do nothing and reports no event.
     */
    fun bind(info: UuChannel.UU_BannerInfo) {
        ImageLoaderUtils.loadImage((findViewCached(R.id.img) as RoundedImageView), info.adUrl)
        (findViewCached(R.id.img) as RoundedImageView).setOnClickListener {
            info.targetUrl?.let {
                if (it.isNotEmpty()) {
                    val map: MutableMap<String, String> = mutableMapOf()
                    map["m_url"] = it
                    AnalyticsReporter.instance.trackCustomEvent("custom_event",
                            "banner_click",
                            map)
                    CustomUrlHandle.handleUrl(mContext, it, 0, null, false, false, false)
                }
            }
        }
    }

    private var viewCache: SparseArray<View?>? = null

    /**
     * Caches views by id in a lazily created SparseArray; an id not found stores null and is
     * looked up again on the next call.
     */
    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var view = viewCache?.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache?.put(viewId, view)
        }

        return view
    }
}

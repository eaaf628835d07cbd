/*
 * Draws one carousel advertisement: it inflates its layout once at construction, and bindAdInfo
 * loads the activity's bgp image into the rounded image view. bindAdInfo also installs a click
 * handler that opens activitiesUrl through CustomUrlHandle. Views are fetched through a per-cell
 * id cache.
 */
package com.welvevia.view.recharge

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 轮播广告 item
 */
class NewRechargeADSliderItemCell(
        val mContext: Context
        , atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    var TAG: String? = this.javaClass.simpleName

    init {
        // The layout must be inflated before the init hooks run and before any findCachedView
        // call.
        inflate2(this, R.layout.recharge_ad_slider_item_cell)
        initView()
        initData()

    }

    /**
     * 绑定item data
     * */
    fun bindAdInfo(info: UuCommon.UU_ActivitiesInfo) {
        // Each bind replaces both the image and the click listener, so a reused cell acts on its
        // latest info only.
        loadDrawable(ImageLoader.with(context), info.bgp).into(findCachedView(R.id.img) as RoundedImageView)
        (findCachedView(R.id.img) as RoundedImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // An empty URL makes the tap do nothing.
                if (info.activitiesUrl.isNotEmpty()) {
                    var activity: String? = null
                    // "activity=<activitiesId>" is passed only for URLs that CustomUrlHandle does
                    // not treat as activity URLs; otherwise null is passed.
                    if (!CustomUrlHandle.isActivityUrl(info.activitiesUrl)) {
                        activity = "activity=" + info.activitiesId
                    }
                    CustomUrlHandle.handleUrl(mContext, info.activitiesUrl, CustomUrlHandle.getVersion(), activity, false, false, false)
                }
            }
        })

    }

    fun initView() {

    }

    fun initData() {

    }

    //        viewcache
    private var viewCache: SparseArray<View>? = null

    fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var view = viewCache!![resId]
        if (view == null) {
            // Searches this cell's own inflated children. The result, even null, is stored for
            // later calls.
            view = findViewById<View>(resId)
            viewCache!!.put(resId, view)
        }
        return view
    }
}

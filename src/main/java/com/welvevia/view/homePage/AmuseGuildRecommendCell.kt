/*
 * Builds a guild recommendation banner whose size is computed from the screen width. The
 * constructor inflates the layout, then sizes the background, the banner's left offset and the
 * square music animation against a 345-unit design width. The adapter is only stored and returned
 * here. Child views come from the id-keyed cache in findCachedView.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.DensityUtils
import com.welvevia.widget.autoscorllView.RecommendBannerAdapter
import com.welvevia.widget.autoscorllView.VerticalBannerView
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper

class AmuseGuildRecommendCell : FrameLayout {


    lateinit var mContext: Context

    private var adapter: RecommendBannerAdapter? = null

    constructor(mContext: Context, atr: AttributeSet? = null) : super(mContext, atr) {
        this.mContext = mContext
        this.inflate2(R.layout.amuse_guild_recommend)

        // The content width is the screen width minus 30 dp, matching the 15 dp side margins set
        // below. For example, 1080 px − 30 × 3 px = 990 px.
        val content_width =
            (MetaDataController.instance.screenWith - 30 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        // Keeps the background at a 345:50 ratio. For example, 990 × 50 / 345 = 143 px with
        // integer division.
        var lineX = (content_width * 50) / 345
        findCachedView<ConstraintLayout>(R.id.recommendbg).layoutParams.height = lineX

        findCachedView<ConstraintLayout>(R.id.recommendbg).layoutParams.width = content_width
        var params = findCachedView<ConstraintLayout>(R.id.recommendbg).layoutParams as FrameLayout.LayoutParams
        params.setMargins(
            DensityUtils.dpToPx(mContext, 15f),
            0,
            DensityUtils.dpToPx(mContext, 15f),
            0
        )

        var banner_params =
            findCachedView<VerticalBannerView>(R.id.banner).layoutParams as ConstraintLayout.LayoutParams
        // The banner starts 80/345 of the width in from the left, for example 990 × 80 / 345 = 229
        // px.
        banner_params.setMargins((content_width * 80) / 345, 0, 0, 0)

        // The music animation is a square as tall as the background.
        findCachedView<MyLottieAnimationView>(R.id.music).layoutParams.height = lineX
        findCachedView<MyLottieAnimationView>(R.id.music).layoutParams.width = lineX

    }

    fun getAdapter(): RecommendBannerAdapter? {
        return adapter
    }

    fun setAdapter(adapter: RecommendBannerAdapter?) {
        this.adapter = adapter
    }

    private var viewCache: SparseArray<View>? = null

    /**
     * The first lookup of each id runs findViewById and caches the result. The cast to T is
     * unchecked.
     */
    fun <T : View?> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }

        var result: View? = viewCache!!.get(id)
        if (result == null) {
            result = findViewById<View>(id)
            this.viewCache!!.put(id, result)
        }
        return result as T
    }

}

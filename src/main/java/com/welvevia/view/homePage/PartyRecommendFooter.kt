/*
 * A tappable footer row that posts an OP.MarkerTwenty event through EventBusHelper and, when
 * bound, plays a Lottie animation from the party_more asset with repeatCount -1. Child views are
 * looked up once and then served from a lazily created cache.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper

class PartyRecommendFooter constructor(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    private var viewCache: SparseArray<View>? = null

    init {
        inflate2(this,R.layout.party_recommend_footer)

        this.setOnClickListener {
            EventBusHelper.post(OP.MarkerTwenty())
        }
    }

    fun playAnimation() {
        val partyMoreLotte = findCachedView(R.id.animMore) as MyLottieAnimationView

        LottieUtils.playAnimation(partyMoreLotte,context,"party_more/data.json", repeatCount = -1)
    }

    /**
     * Creates the cache on first use and stores each findViewById result under its id, so later
     * calls skip the view-tree search.
     */
    private fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }

        return view
    }
}

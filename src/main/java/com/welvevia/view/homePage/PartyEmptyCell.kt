/*
 * Placeholder view for an empty list. It inflates party_empty_cell, widens the layout to the
 * screen width and shows the empty_tips text by default. bind swaps the text on the main thread,
 * while bindWithStyle sets text, colour, image and height on the calling thread. Child lookups go
 * through a SparseArray cache.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper

class PartyEmptyCell (mContext: Context, atr: AttributeSet? = null, type: Int? = 0) : FrameLayout(mContext, atr) {
    var TAG = this::class.java.simpleName

    init {
        inflate2(this, R.layout.party_empty_cell)
        findCachedView(R.id.partyEmptyLayout)!!.let {
            val wParam = it.layoutParams
            wParam.width = DisplayUtils.getScreenWidth(mContext)
        }
        // Only type 2 gets the tall layout: with a 2000 px screen and 3 px per dp, the height is
        // 2000 - 150 = 1850 px; the default 0 leaves the layout's own height.
        if (type != null && type == 2) {
            findCachedView(R.id.partyEmptyLayout)!!.let {
                val wParam = it.layoutParams
                wParam.height = (DisplayUtils.getScreenHeight(mContext) -
                        50 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            }
        }
        findCachedView(R.id.desc)!!.let {
            (it as TextView).text = mContext.getString(R.string.empty_tips)
        }
    }

    fun bind(displayStr: String) {
        onMainThread(this) {
            findCachedView(R.id.desc)!!.let {
                (it as TextView).text = displayStr
            }
        }
    }

    /**
     * Does not switch threads, so it has to be called on the main thread, unlike bind.
     */
    fun bindWithStyle(displayStr: String, textColor: Int, imageRes: Int, height: Int) {
        findCachedView(R.id.desc)!!.let {
            (it as TextView).text = displayStr
        }
        findCachedView(R.id.desc)!!.let {
            (it as TextView).setTextColor(textColor)
        }
        findCachedView(R.id.displayImg)!!.let {
            (it as ImageView).setImageResource(imageRes)
        }
        findCachedView(R.id.partyEmptyLayout)!!.let {
            val wParam = it.layoutParams
            wParam.height = height
        }
    }

    /* viewcache */
    private var viewCache: SparseArray<View>? = null
    /**
     * A missing view is stored as null, which SparseArray returns as a miss, so the lookup runs
     * again on the next call.
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = SparseArray()
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

}

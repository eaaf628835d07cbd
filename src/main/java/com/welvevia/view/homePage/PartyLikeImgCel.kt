/*
 * View that inflates party_like_img and gives cached access to its children. AvatarLoadCallback
 * reaches the imgUser view through findCachedView.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class PartyLikeImgCel (mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr)  {
    var TAG = this::class.java.simpleName
    init {
        inflate2(this, R.layout.party_like_img)
        initViews()
        initData()
    }

    fun initViews() {

    }

    fun initData() {

    }

    /* viewcache */
    private var viewCache: SparseArray<View>? = null
    /**
     * Each id is looked up in the view tree once and then served from the cache; an id with no
     * view is looked up again on each call.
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

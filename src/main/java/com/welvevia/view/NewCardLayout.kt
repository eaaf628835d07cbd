/*
 * A FrameLayout base that inflates a fixed layout into itself during construction, then runs
 * initData and initView, both empty here, and offers a view lookup cached by id.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

open class NewCardLayout(val mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs){

    var TAG = this.javaClass.simpleName
    private var viewCache: SparseArray<View>? = null

    init {
        inflate2(R.layout.layout_identifyresult_vc)
        initData()
        initView()
    }

    /**
     * 通过缓存，仅只查询布局的一次
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // A missing id is stored as null, so the same id is searched again on each later call.
        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

    fun initData() {

    }

    fun initView() {

    }

}

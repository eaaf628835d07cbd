/*
 * Inflates a fixed separator layout and, once the view's message queue runs, sets its width to the
 * full screen width from DensityUtils; initView and initData are empty hooks called from the
 * constructor.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.view.inflate2

class PersionSeparateCell(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    var TAG: String? = PersionSeparateCell::class.java.simpleName

    init {
        inflate2(this, R.layout.persion_separate_cell)
        initView()
        initData()
        // Deferred with post because layoutParams is not yet assigned by a parent while the
        // constructor runs, so reading it in init directly would fail.
        post {
            layoutParams.width = DensityUtils.getScreenWidth(mContext)
        }
    }

    fun initView() {

    }

    fun initData() {

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

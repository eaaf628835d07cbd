/*
 * Empty frame layout with no inflated content; its constructor only calls the empty initView and
 * initData hooks in that order.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect

class ProgrammeEnterCell(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    var TAG: String? = ProgrammeEnterCell::class.java.simpleName

    init {
        initView()
        initData()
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

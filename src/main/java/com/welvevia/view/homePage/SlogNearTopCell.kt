/*
 * Inflates the near-page top layout into this frame and makes the whole cell a debounced click
 * target. Each accepted click posts a NearTopCellClick event on the UI bus, and subscribers decide
 * what it does.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.event.UIBus

class SlogNearTopCell : FrameLayout {

    var TAG = this.javaClass.simpleName
    lateinit var mContext: Context


    constructor(mContext: Context, atr: AttributeSet? = null) : super(mContext, atr) {
        this.inflate2(R.layout.slog_near_top)
        this.mContext = mContext
        afterInit()

    }


    fun afterInit() {

        setDebounceClickListener { UIBus.post(OP.NearTopCellClick()) }


    }
}

/*
 * Frame layout cell that inflates the backpack cell layout when constructed, then calls its view
 * and listener setup methods, whose bodies are empty.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class BackpackCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {


    var TAG = javaClass.simpleName
    init {
        inflate2(R.layout.gift_backpack_cell)
        initViews()
        initListeners()
    }

    fun initViews(){

    }

    fun initListeners(){

    }


}

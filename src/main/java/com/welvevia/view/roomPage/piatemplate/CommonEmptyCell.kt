/*
 * Inflates layout_common_empty_cell into this FrameLayout when constructed, so it can serve as an
 * empty-state view.
 */
package com.welvevia.view.roomPage.piatemplate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class CommonEmptyCell(
    context: Context,
    attr: AttributeSet? = null
):FrameLayout(context,attr){

    init {
        inflate2(R.layout.layout_common_empty_cell)
    }
}

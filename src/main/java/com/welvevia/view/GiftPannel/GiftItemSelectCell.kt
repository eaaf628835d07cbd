/*
 * A row for choosing how many of a gift to send. bind highlights the row when its amount equals
 * selectedCount, and a tap posts OP.GiftSelectCount with that amount; the cell never changes its
 * own highlight, which changes only when it is bound again with a new selectedCount.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.gift_item_select_count_cell.view.*

class GiftItemSelectCell constructor(
        mContext: Context, attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {
    var TAG = this::class.java.simpleName

    init {
        inflate2(this, R.layout.gift_item_select_count_cell)
    }


    fun bind(itemData: GiftCount, selectedCount: Int) {
        if(itemData.amount == selectedCount){
            selectLayout.setBackgroundColor(AppHelper.getColor(R.color.fe65a0_color))
        }else{
            selectLayout.setBackgroundColor(AppHelper.getColor(R.color.alpha))
        }
        giftCount.text = itemData.amount.toString()
        giftCountDesc.text = itemData.name

        // The listener is replaced on each bind, so a tap always reports the amount currently
        // bound.
        selectLayout.setOnClickListener {
            EventBusHelper.post(OP.GiftSelectCount(itemData.amount))
        }
    }
}

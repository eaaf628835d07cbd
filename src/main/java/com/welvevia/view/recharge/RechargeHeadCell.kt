/*
 * Shows the user's coin balance, fetched from CurrencyController each time refresh is called.
 */
package com.welvevia.view.recharge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.CurrencyController
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * The header row of the recharge list: the user's coin balance (currency 11).
 */
class RechargeHeadCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    init {
        inflate2(this, R.layout.recharge_head_cell)
    }

    fun refresh() {
        // A null response leaves the shown balance unchanged, and the text is set through
        // onMainThread whatever thread the callback runs on.
        CurrencyController.instance.reqGetBalanceReq(11) { rsp ->
            rsp?.run {
                onMainThread {
                    findViewById<TextView>(R.id.myMoneyCount).text = balance.toString()
                }
            }
        }
    }
}

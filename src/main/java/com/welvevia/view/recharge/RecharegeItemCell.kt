package com.welvevia.view.recharge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.inflate2
import java.math.BigDecimal

/**
 * One product row of the recharge list: the coin amount and its price.
 */
class RecharegeItemCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    var info: UuCurrency.UU_GcAppstoreProductInfo? = null

    init {
        inflate2(this, R.layout.recharge_item_cell)
    }

    fun bindInfo(info: UuCurrency.UU_GcAppstoreProductInfo) {
        this.info = info
        findViewById<TextView>(R.id.rechargeDesc).text = info.num.toString()
        // wxcPrice is in hundredths of a yuan, shown as in RechargeGridItemCell.
        if (info.wxcPrice % 100 > 0) {
            val value = BigDecimal(info.wxcPrice / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            findViewById<TextView>(R.id.btnPay).text = "¥ ${value}元"
        } else {
            findViewById<TextView>(R.id.btnPay).text = "¥ ${info.wxcPrice / 100}元"
        }
    }
}

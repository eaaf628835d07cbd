/*
 * Lists recharge products in a RecyclerView with one header row on top. getItemViewType marks
 * position 0 as the header and every later position as a product. onCreateViewHolder builds a
 * RechargeHeadCell or RecharegeItemCell for that type, and onBindViewHolder refreshes the header
 * or binds products[position - 1]. mContext is lateinit and must be assigned before the first view
 * holder is created, or reading it throws. Each overridden method except getItemViewType first
 * goes through PatchProxy.proxy and returns its result when it reports isSupported.
 */
package com.welvevia.view.recharge

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuCurrency

class RechargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    lateinit var mContext: Context
    var products: List<UuCurrency.UU_GcAppstoreProductInfo> = ArrayList()

    private var headViewType = 0
    private val itemViewType =1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 32320, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // RelativeLayout params of -1 and -2 give the header full width and wrap-content height,
        // and any unknown view type falls back to a product cell.
        return if (viewType == headViewType) {
            val cell = RechargeHeadCell(mContext).apply {
                layoutParams = RelativeLayout.LayoutParams(-1, -2)
            }
            ViewHolder(cell)
        } else if (viewType == itemViewType) {
            ViewHolder(RecharegeItemCell(mContext))
        } else {
            ViewHolder(RecharegeItemCell(mContext))
        }
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32321, arrayOf(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // The extra 1 is the header row, so 3 products give 4 rows and an empty product list still
        // shows the header alone.
        return products.size + 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf(viewHolder, position), this, changeQuickRedirect, false, 32322, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (viewHolder.itemView is RechargeHeadCell) {
            (viewHolder.itemView as RechargeHeadCell).refresh()
        }
        // Product rows start at position 1, so position 1 binds products[0], and the header never
        // indexes the list.
        if (viewHolder.itemView is RecharegeItemCell) {
            (viewHolder.itemView as RecharegeItemCell).bindInfo(products[position-1])
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            headViewType
        } else {
            itemViewType
        }
    }

}

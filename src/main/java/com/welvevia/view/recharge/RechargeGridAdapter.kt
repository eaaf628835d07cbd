/*
 * Supplies the recharge grid with one RechargeGridItemCell per product. Each cell is bound to its
 * product and the currently selected id, and the product id serves as the item id.
 */
package com.welvevia.view.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennonix.UU.model.proto.nano.UuCurrency

class RechargeGridAdapter(private val mContext: Context, private val mDatas: List<UuCurrency.UU_GcAppstoreProductInfo>) : BaseAdapter() {
    private val inflater: LayoutInflater

    /**
     * Starts at 0 and is set by the dialog. It is read only when getView binds a cell, so a change
     * shows up on the next bind.
     */
    private var selectedId = 0

    fun setSelectedId(id: Int) {
        selectedId = id
    }

    init {

        inflater = LayoutInflater.from(mContext)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            // No recycled view, so a new cell is made. Either branch binds the product at this
            // position, so recycled cells never keep old content.
            convertView = RechargeGridItemCell(parent!!.context)
            val info = getItem(position) as UuCurrency.UU_GcAppstoreProductInfo
            convertView.bindInfo(info, selectedId)
        }else{
            val info = getItem(position) as UuCurrency.UU_GcAppstoreProductInfo
            (convertView as RechargeGridItemCell).bindInfo(info , selectedId)
        }
        return convertView
    }

    override fun getItem(position: Int): Any {
        return mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        // The dialog's item-click callback receives this productId as its id.
        return mDatas[position].productId.toLong()
    }

    override fun getCount(): Int {
        return mDatas.size
    }


}

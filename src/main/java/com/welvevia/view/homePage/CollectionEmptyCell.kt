/*
 * Empty-state view for the collection list. It inflates its layout and sizes the container to the
 * screen width and to the screen height minus 110 hc_one_dp. setEmptyType then fills in the
 * message.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.synthetic.main.collection_empty_cell.view.*

class CollectionEmptyCell(mContext: Context, atr: AttributeSet?=null)
    : FrameLayout(mContext, atr){
    var TAG = this@CollectionEmptyCell.javaClass.simpleName
    init {
        // The layout must be inflated first, because the synthetic collectionEmptyLayout and
        // collectionEmptyText lookups resolve the inflated children.
        inflate2(this@CollectionEmptyCell, R.layout.collection_empty_cell)
        this.collectionEmptyLayout.layoutParams.width = MetaDataController.getInstance().screenWidth
        // If hc_one_dp resolves to 3 px on a 2400 px tall screen, the height is 2400 − 330 = 2070
        // px.
        this.collectionEmptyLayout.layoutParams.height = (MetaDataController.getInstance().screenHegiht - 110 *AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        initView()
        initData()
    }

    fun initData() {

    }

    fun initView() {

    }

    /** The empty text of the list: 0 (and any other type) = no room collected yet. */
    fun setEmptyType(type: Int) {
        collectionEmptyText.text = when (type) {
            else -> "还没有收藏的房间"
        }
    }


}

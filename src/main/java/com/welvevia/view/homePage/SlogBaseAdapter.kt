package com.welvevia.view.homePage

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.view.SlogItemCell
import com.welvevia.viewmodel.SLogViewModel

/**
 * The post list of a SlogBasePage: one SlogItemCell a row, bound with the page's name.
 */
open class SlogBaseAdapter(val mContext: Context) :
    BaseQuickAdapter<SLogViewModel.BbsItem, BaseViewHolder>(R.layout.item_slog_base_cell), LoadMoreModule {
    var pageName: String = ""

    /** Set on the list of blocked users' posts: their cells play no like animations. */
    var isBlockMode = false

    override fun convert(holder: BaseViewHolder, item: SLogViewModel.BbsItem) {
        // Every row holds the post cell (the multipart adapter's party rows show their party part under it).
        holder.getViewOrNull<SlogItemCell>(R.id.itemCell)?.let { cell ->
            cell.setFilterLottieAnimation(isBlockMode)
            cell.bind(item, pageName)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getViewOrNull<SlogItemCell>(R.id.itemCell)?.unbind()
    }

    /** The post with this id and its adapter position (header rows counted). */
    fun findItemByBbsId(bbsId: Long): IndexedValue<SLogViewModel.BbsItem>? {
        val index = data.indexOfFirst { it.bbsInfo.bbsId == bbsId }
        if (index == -1) return null
        return IndexedValue(headerLayoutCount + index, data[index])
    }
}

/*
 * Extends the base post adapter with a banner header and two fixed extra rows, a party
 * recommendation row and a party-man row, placed by position. Both extra types get their own
 * layouts, and the party-man row's cell is bound after the base conversion runs.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.view.PartyRecommCell
import com.welvevia.view.homePage.slog.SlogNewPageBanner
import com.welvevia.viewmodel.SLogViewModel

class SlogMultipartAdapter(mContext: Context) : SlogBaseAdapter(mContext) {
    companion object {
        private const val TYPE_PARTY_RECOMM = 10
        private const val TYPE_PARTY_MAN = 12
    }

    init {
        addHeaderView(createBannerView())
    }

    /**
     * Short lists put the party-man row right after the recommendation row. With 3 items it lands
     * at position 2, while with 5 items it lands at position 3. With 2 items only position 1
     * exists, so only the recommendation row appears.
     */
    override fun getDefItemViewType(position: Int): Int {
        if (data.size <= 3) {
            return when (position) {
                1 -> TYPE_PARTY_RECOMM
                2 -> TYPE_PARTY_MAN
                else -> super.getDefItemViewType(position)
            }
        } else {
            return when (position) {
                1 -> TYPE_PARTY_RECOMM
                3 -> TYPE_PARTY_MAN
                else -> super.getDefItemViewType(position)
            }
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_PARTY_RECOMM -> createExpandViewHolder(parent)
            TYPE_PARTY_MAN -> createPartyManViewHolder(parent)
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SLogViewModel.BbsItem) {
        super.convert(helper, item)
        when (helper.itemViewType) {
            TYPE_PARTY_MAN -> {
                // Only the party-man row needs extra binding after the base convert, and every
                // other type is left as the base adapter drew it.
                helper.getView<PartyRecommCell>(R.id.contentCell).bind()
            }
        }
    }

    private fun createBannerView(): View = SlogNewPageBanner(mContext)

    private fun createExpandViewHolder(parent: ViewGroup): BaseViewHolder = createBaseViewHolder(parent, R.layout.item_slog_page_expend)

    private fun createPartyManViewHolder(parent: ViewGroup): BaseViewHolder = createBaseViewHolder(parent, R.layout.item_slog_page_party_man)

}

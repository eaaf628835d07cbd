/*
 * Adapter for a staggered grid. Position 0 is always a WebpicksHeadCell. It is followed either by
 * one WebpicksHomeCardItemCell per card, or, when there are no cards and showEmpty is set, by a
 * single PartyEmptyCell. Callers set cards, selectedTab, votingActive and showEmpty and must
 * notify the adapter themselves, since none of the setters does. mContext is lateinit and must be
 * assigned before the first onCreateViewHolder.
 */
package com.welvevia.view.webpicks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.view.homePage.PartyEmptyCell
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.AppHelper

class WebpicksHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    lateinit var mContext: Context

    /**
     * View-type codes returned by getItemViewType and mapped back to cell classes in
     * onCreateViewHolder.
     */
    private var viewTypeHead = 0
    private val viewTypeCard = 1
    private val viewTypeEmpty = 2

    private var selectedTab = 0
    private var votingActive = false

    /**
     * setCards stores the caller's list itself, so later edits to that list appear on the next
     * bind.
     */
    private var cards = mutableListOf<UuVoiceCard.UU_CulledTopicVoiceInfo>()
    private var showEmpty = false

    fun getSelectedTab(): Int = selectedTab

    fun setSelectedTab(tab: Int) {
        selectedTab = tab
    }

    fun setCards(list: MutableList<UuVoiceCard.UU_CulledTopicVoiceInfo>) {
        if (PatchProxy.proxy(arrayOf<Any>(list), this, changeQuickRedirect, false, 36818,
                arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        this.cards = list
    }

    fun setVotingActive(votingActive: Boolean) {
        this.votingActive = votingActive
    }

    fun isVotingActive(): Boolean = votingActive
    fun setShowEmpty(showEmpty: Boolean) {
        this.showEmpty = showEmpty
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var res: PatchProxyResult = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 36819,
            arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java)
        if (res.isSupported) {
            return res.result as RecyclerView.ViewHolder
        }
        if (viewType == viewTypeHead) {
            return ViewHolder(WebpicksHeadCell(mContext))
        } else if (viewType == viewTypeCard) {
            return ViewHolder(WebpicksHomeCardItemCell(mContext))
        } else if (viewType == viewTypeEmpty) {
            return ViewHolder(PartyEmptyCell(mContext))
        }else{
            return ViewHolder(WebpicksHomeCardItemCell(mContext))
        }
    }

    override fun getItemCount(): Int {
        var res: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36820, arrayOf<Class<*>>(),
            Int::class.java)
        if (res.isSupported) {
            return res.result as Int
        }
        // One slot always belongs to the header. For example, 0 cards with showEmpty gives 2
        // (header plus empty cell), 0 cards without it gives 1, and 5 cards gives 6.
        if (cards.size == 0) {
            if (showEmpty) return 2
            return 1
        }
        return cards.size + 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf(viewHolder, position), this, changeQuickRedirect, false, 36821,
                arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // The binding path is chosen by the itemView's class, not by the view type.
        if (viewHolder.itemView is WebpicksHeadCell) {
            applyFullSpan(viewHolder.itemView, true)
            (viewHolder.itemView as WebpicksHeadCell).setHeadText(votingActive)
        } else if (viewHolder.itemView is WebpicksHomeCardItemCell) {
            // Cards start at position 1, hence cards[position - 1]. Odd positions pass true, so
            // card 0 (position 1) gets true, card 1 gets false, and so on, alternating.
            if(position %2 == 0){
                (viewHolder.itemView as WebpicksHomeCardItemCell).setData(false,cards[position - 1], selectedTab, votingActive)
            }else{
                (viewHolder.itemView as WebpicksHomeCardItemCell).setData(true,cards[position - 1], selectedTab, votingActive)
            }
            // Only card cells get the white background; the header and empty cell keep their own.
            applyWhiteBackground(viewHolder.itemView)
        } else if (viewHolder.itemView is PartyEmptyCell) {
            // The empty cell spans every column. Its last argument is hc_one_dp times 320,
            // truncated to Int.
            applyFullSpan(viewHolder.itemView, true)
            (viewHolder.itemView as PartyEmptyCell).bindWithStyle(mContext.getString(R.string.no_data_current),
                AppHelper.getColor(R.color.gray_ADAAB3),
                R.drawable.kong_tongy,
                (AppHelper.getDimension(R.dimen.hc_one_dp)*320).toInt())
        }
    }

    override fun getItemViewType(position: Int): Int {
        var res: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 36822,
            arrayOf<Class<*>>(Int::class.java), Int::class.java)
        if (res.isSupported) {
            return res.result as Int
        }
        // The header check comes first, so position 0 is a header even when the list is empty.
        if (position == 0) {
            return viewTypeHead
        }
        // This case covers only position 1, because getItemCount is 2 here. With showEmpty false
        // the count is 1 and no position past 0 is requested.
        if (cards.size == 0&& showEmpty) {
            return viewTypeEmpty
        }
        return viewTypeCard
    }

    /**
     * Replaces the view's layout params with new wrap_content StaggeredGridLayoutManager params,
     * so any earlier params on the view are dropped. isFullSpan set to true stretches the view
     * across all spans.
     */
    private fun applyFullSpan(view: View, fullSpan: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(view, (if (fullSpan) 1 else 0).toByte()), this, changeQuickRedirect, false, 36823,
                arrayOf(View::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        val lp = StaggeredGridLayoutManager.LayoutParams(
            StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT,
            StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
        )
        lp.isFullSpan = fullSpan
        view.layoutParams = lp
    }

    /**
     * Sets the view's background to the white color resource.
     */
    private fun applyWhiteBackground(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 36825,
                arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        view.setBackgroundColor(AppHelper.getColor(R.color.white))
    }
}

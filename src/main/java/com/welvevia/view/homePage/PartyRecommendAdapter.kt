/*
 * Feeds a home-page list with a header row showing recommendList, then one PartyCell per entry of
 * recommendParties, or one empty-tips row when there are none, and a footer row once there are
 * more than five parties. getItemCount and getItemViewType must agree on this layout, and
 * onBindViewHolder relies on it by shifting positions down by one for the header. recommendList
 * reaches the header by reference, so clearRecommendParties empties it before redrawing.
 */
package com.welvevia.view.homePage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class PartyRecommendAdapter : PartyBaseAdapter() {

    /**
     * Shown only by the header row; its size never changes the row count, which depends on
     * recommendParties alone.
     */
    var recommendList: MutableList<UuVoiceCard.UU_RecommendJoyInfo> = arrayListOf()

    private var headerViewType = 0
    private val cellViewType = 1
    private val emptyViewType = 2
    private val footerViewType = 3

    override fun clearRecommendParties(){
        super.clearRecommendParties()
        recommendList.clear()
        notifyDataSetChanged()
    }
    /**
     * Maps the view types to fresh views; any type not matched falls through to the empty cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerViewType) {
                ViewHolder(PartyRecommendHeader(context))
            } else if(viewType == cellViewType) {
                ViewHolder(PartyCell(context))
            } else if(viewType == footerViewType){
                ViewHolder(PartyRecommendFooter(context))
            }
            else {
                ViewHolder(PartyEmptyCell(context))
            }
    }

    // Header row plus the parties (or one empty row); a footer row follows when there are more than five parties.
    override fun getItemCount(): Int {
        // Example: 7 parties give 9 rows (header at 0, cells at 1 to 7, footer at 8); 3 parties
        // give 4 rows; 0 parties give 2 rows, the header and the empty cell.
        return if (recommendParties.size != 0) {
            if(recommendParties.size > 5) 2 + recommendParties.size else recommendParties.size + 1
        } else {
            2
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val view = viewHolder.itemView
        if (view is PartyRecommendHeader) {
            view.bindAmuseList(recommendList)
        }
        if (view is PartyCell) {
            // Row 0 is the header, so party i sits at row i + 1; the range check skips binding
            // when the position has no matching party.
            val itemPosition = position - 1
            if (itemPosition >= 0 && itemPosition < recommendParties.size) {
                view.bind(
                    recommendParties[itemPosition],
                    null,
                    position,
                    partyType,
                    this as SliderMarker,
                    pageIndex,
                    false,
                    fromType = PartyCell.PartyCellType.Recommend
                )
            }

        }
        if(view is PartyEmptyCell){
            val tips = view.context.getString(R.string.empty_tips)
            view.bind(tips)
        }

        if(view is PartyRecommendFooter){
            view.playAnimation()
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView

        if (view is PartyRecommendHeader) {
            view.onRecycle()
        }
        if (view is PartyCell) {
            view.initData()
        }

        super.onViewRecycled(viewHolder)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerViewType else {
            // The footer takes row size + 1, the slot just after the last party, and only exists
            // above five parties.
            if(recommendParties.size > 5 && position == recommendParties.size + 1) footerViewType else{
                if(recommendParties.size > 0) cellViewType else emptyViewType
            }
        }
    }
}

/*
 * Binds a list of culled topic voice cards to WebpicksCardCell views built from mContext, so
 * mContext must be set before the first onCreateViewHolder. cardStyle and selected apply to the
 * whole adapter: each bind passes the same values to every cell, along with its position and
 * whether it is the last item. The setters only store values, so cells that are already bound keep
 * the old values until they are bound again.
 */
package com.welvevia.view.webpicks

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class WebpicksCardAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    lateinit var mContext: Context

    /**
     * getItemCount and onBindViewHolder read this list directly, and changing it does not notify
     * the adapter.
     */
    var cards: MutableList<UuVoiceCard.UU_CulledTopicVoiceInfo> = mutableListOf()

    private var selected: Boolean = false
    private var cardStyle = 0

    fun setCardStyle(cardStyle: Int) {
        this.cardStyle = cardStyle
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected(): Boolean {
        return selected
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return ViewHolder(WebpicksCardCell(mContext))
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(
            viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
            position: Int
    ) {
        val vi = viewHolder.itemView
        if (vi is WebpicksCardCell) {
            // The last flag is true only for the final item, for example index 4 in a five-card
            // list.
            vi.bind(cards[position], position, cardStyle, selected, ((cards.size - 1) == position))
        }
    }

    override fun onViewRecycled(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        val vi = viewHolder.itemView
        if (vi is WebpicksCardCell) {
            // Lets the cell reset itself before RecyclerView reuses it for another position.
            vi.reset()
        }
    }
}

/*
 * Supplies a RecyclerView with recommended parties: one PartyCell per entry, or a single
 * PartyEmptyCell when the list is empty. context is lateinit and must be assigned before the first
 * holder is created. Each bound cell receives the entry, selectedPosition, displayMode and this
 * adapter as its SliderMarker. Binding the last entry calls refreshListener.reset(). Recycled
 * cells are re-initialised before reuse.
 */
package com.welvevia.activity

import com.welvevia.R
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.homePage.PartyCell
import com.welvevia.view.homePage.PartyEmptyCell
import com.welvevia.view.homePage.SliderMarker
import com.welvevia.view.homePage.TopicGroupCell
import com.welvevia.widget.Resettable
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendPartyInfo
import java.lang.ref.WeakReference

class TopicPartyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SliderMarker {
    /**
     * Kept behind a WeakReference, so the adapter does not keep the listener alive; the getter
     * returns null if it was never set or has been collected.
     */
    var refreshListener: Resettable?
        get() {
            return refreshRef?.get()
        }
        set(value) {
            refreshRef = WeakReference(value)
        }

    private var refreshRef: WeakReference<Resettable?>? = null
    /**
     * Passed to every cell on bind; TopicPartyAdapterPlay1 stores a channel id here rather than a
     * list index.
     */
    var selectedPosition = 0
    private var partyViewType = 0
    var displayMode = 0
    var enabled = false
    var tag = "TopicPartyAdapter"

    private val emptyViewType = 2
    /**
     * The empty cell gets the tip text only while this is 1.
     */
    private var emptyState: Int = 1
    lateinit var context: Context
    val recommendParties: MutableList<UU_RecommendPartyInfo> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 creates a PartyCell; any other type, such as emptyViewType 2, creates an empty
        // cell.
        return if (viewType == partyViewType) {
            ViewHolder(PartyCell(context))
        } else {
            ViewHolder(PartyEmptyCell(context, null, 2))
        }
    }

    override fun getItemCount(): Int {
        // Never below 1, so the empty row can show: 0 parties gives 1 item, 3 parties give 3.
        return if (recommendParties.size > 0) recommendParties.size else 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val view = viewHolder.itemView
        // The range check keeps the stale empty-state position from indexing the list after data
        // changes.
        if (view is PartyCell && position >= 0 && position < recommendParties.size) {
            val sCell = view as PartyCell?
            sCell!!.bind(
                recommendParties[position],
                null,
                position,
                selectedPosition,
                this@TopicPartyAdapter,
                displayMode,
                true,
                itemCount,
                PartyCell.PartyCellType.Topic
            )
            // With 5 parties, binding position 4 triggers reset.
            if (position >= recommendParties.size - 1) {
                refreshListener?.reset()
            }
        }
        if (view is PartyEmptyCell && emptyState == 1) {
            view.bind(context.getString(R.string.empty_tips))
        }

    }

    /**
     * Clears per-row state on cells before the holder is reused for another entry.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        if (view is TopicGroupCell) {
            view.initListeners()
        }
        if (view is PartyCell) {
            view.initData()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Depends only on whether the list is empty, so all rows share one type at a time.
     */
    override fun getItemViewType(position: Int): Int {
        return if (recommendParties.size > 0) {
            partyViewType
        } else {
            emptyViewType
        }
    }

}

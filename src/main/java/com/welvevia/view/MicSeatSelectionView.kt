/*
 * Shows a grid of mic seats for one channel user, lets the user pick one free seat, and reports
 * the result through a callback. Each `show` call rebuilds the seat list from `MicController`,
 * wraps it in a fresh `SeatAdapter`, and wires the confirm and cancel buttons. The adapter and the
 * view share the same `SeatItem` objects. Tapping a seat changes their `seatType` in place and
 * passes the seat back into `selectMicSeat`. Child views are looked up through a lazily built id
 * cache.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.rennonix.youyou.model.proto.nano.UuCommon

class MicSeatSelectionView constructor(mContext: Context, atr: AttributeSet? = null)
    : FrameLayout(mContext, atr) {
    val mContext: Context = mContext
    var TAG = "MicSeatSelectionView"
    /**
     * Shared with the adapter built in `show`. Each item's `seatType` holds the per-seat selection
     * state.
     */
    var micSeatSelection: MutableList<SeatItem> = mutableListOf()
    /**
     * Last seat tapped during the current `show`. It is null until a tap happens, so confirming
     * without a tap hands null to the callback.
     */
    var selectMicSeat: UuCommon.UU_MicSeat? = null
    private var viewCache: SparseArray<View>? = null

    init {
        inflate2(this, R.layout.layout_micseatselection)
        initListeners()
        initViews()
    }

    fun initViews() {
    }

    fun initListeners() {
    }

    /**
     * Shows the selectable mic seats for the given user.
     * @param userInfo user whose nickname is displayed
     * @param callback receives the chosen seat on confirm, or null on cancel
     */
    fun show(userInfo: UuCommon.UU_ChannelUserInfo?, callback: ((UuCommon.UU_MicSeat?) -> Unit)?) {
        // The list is rebuilt from the controller on every call, so any selection left over from
        // an earlier `show` is dropped.
        refreshSeats()
        selectMicSeat = null

        // In the war template the seats are reordered to 1,3,5,2,4,6 and laid out in 3 columns.
        // The first row is then 1,3,5 and the second row is 2,4,6. With the adapter's colour pairs
        // (1–2 red, 3–4 purple, 5–6 blue), each column shares one colour. Seat numbers with no
        // matching item are simply left out.
        if (ChannelController.instance().isWarTemplate) {
            val tmp = mutableListOf<SeatItem>()
            micSeatSelection.firstOrNull { it.micSeat?.seat == 1 }?.let { tmp.add(it) }
            micSeatSelection.firstOrNull { it.micSeat?.seat == 3 }?.let { tmp.add(it) }
            micSeatSelection.firstOrNull { it.micSeat?.seat == 5 }?.let { tmp.add(it) }
            micSeatSelection.firstOrNull { it.micSeat?.seat == 2 }?.let { tmp.add(it) }
            micSeatSelection.firstOrNull { it.micSeat?.seat == 4 }?.let { tmp.add(it) }
            micSeatSelection.firstOrNull { it.micSeat?.seat == 6 }?.let { tmp.add(it) }
            micSeatSelection = tmp
            findCachedView<GridView>(R.id.gvMicseat).numColumns = 3
        }

        // The adapter's listener only records the tapped seat. Nothing reaches the caller until
        // confirm is pressed.
        findCachedView<GridView>(R.id.gvMicseat).adapter = SeatAdapter(mContext, micSeatSelection) { selectMicSeat = it }
        if (micSeatSelection.isEmpty()) findCachedView<TextView>(R.id.txtEmpty).visible() else findCachedView<TextView>(R.id.txtEmpty).isGone()
        // Listeners are replaced on each `show`, so only the latest callback is invoked.
        findCachedView<TextView>(R.id.tvOk).setOnClickListener {
            callback?.invoke(selectMicSeat)
        }
        findCachedView<TextView>(R.id.tvCancel).setOnClickListener {
            callback?.invoke(null)
        }
        findCachedView<TextView>(R.id.tvNickname).text = userInfo?.userLite?.nickName
    }

    /** Rebuilds the seat list without the first seat; seats taken by a user are disabled. */
    fun refreshSeats() {
        micSeatSelection.clear()
        // Index 0 of `micInfoList` is always skipped. An entry with no `chnUserInfo` is
        // selectable. An entry with user info is selectable only when `userLite` is present and
        // its uid is 0. Otherwise the seat is disabled.
        MicController.get().micInfoList.forEachIndexed { index, uuMicInfo ->
            if (index == 0) return@forEachIndexed
            uuMicInfo?.chnUserInfo?.let {
                if (it.userLite == null || it.userLite?.uid != 0) {
                    micSeatSelection.add(SeatItem(uuMicInfo, SeatType.disable))
                    return@forEachIndexed
                }
                micSeatSelection.add(SeatItem(uuMicInfo, SeatType.unSelected))
                return@forEachIndexed
            }
            micSeatSelection.add(SeatItem(uuMicInfo, SeatType.unSelected))
        }
    }

    class SeatAdapter(
            private val context: Context,
            val seats: MutableList<SeatItem>,
            val seatListener: ((UuCommon.UU_MicSeat?) -> Unit)?
    ) : BaseAdapter() {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val seatItem = getSeatItem(position)
            // A new row is inflated on every call, and `convertView` is not reused.
            val view = View.inflate(context, R.layout.item_micseatselection, null)
            // Clears any foreground image. Only disabled seats set one, below.
            view.findViewById<ImageView>(R.id.ivSeatBg).setImageResource(0)

            if (ChannelController.instance().isWarTemplate) {
                when (seatItem.micSeat?.seat) {
                    1, 2 -> view.findViewById<ImageView>(R.id.ivSeatBg).setBackgroundResource(R.drawable.selector_seat_selection_team_war_red)
                    3, 4 -> view.findViewById<ImageView>(R.id.ivSeatBg).setBackgroundResource(R.drawable.selector_seat_selection_team_war_purple)
                    5, 6 -> view.findViewById<ImageView>(R.id.ivSeatBg).setBackgroundResource(R.drawable.selector_seat_selection_team_war_blue)
                }
            } else {
                view.findViewById<ImageView>(R.id.ivSeatBg).setBackgroundResource(R.drawable.selector_seat_selection_bg)
            }
            when (seatItem.seatType) {
                MicSeatSelectionView.SeatType.selected -> {
                    view.findViewById<ImageView>(R.id.ivSeatBg).isSelected = true
                    view.findViewById<TextView>(R.id.tvSeat).setTextColor(Color.parseColor("#FFFFFF"))
                }
                MicSeatSelectionView.SeatType.unSelected -> {
                    view.findViewById<TextView>(R.id.tvSeat).setTextColor(Color.parseColor("#FFA8A2B3"))
                    view.findViewById<ImageView>(R.id.ivSeatBg).isSelected = false
                    // Only unselected seats get a click handler, so tapping the already selected
                    // seat does nothing. The loop marks the tapped position as selected and every
                    // other non-disabled seat as unselected. It then redraws the grid and reports
                    // the tapped seat.
                    view.findViewById<ImageView>(R.id.ivSeatBg).setOnClickListener {
                        seats.forEachIndexed { index, seatItem ->
                            if (seatItem.seatType == SeatType.disable) return@forEachIndexed
                            if (position == index) {
                                seats[index].seatType = SeatType.selected
                                return@forEachIndexed
                            }
                            seats[index].seatType = SeatType.unSelected
                        }
                        notifyDataSetChanged()
                        seatListener?.invoke(seatItem.micSeat)
                    }
                }
                // Disabled seats get the plain background even in the war template. A colour of 0
                // is fully transparent, which hides the seat number.
                MicSeatSelectionView.SeatType.disable -> {
                    view.findViewById<ImageView>(R.id.ivSeatBg).isSelected = false
                    view.findViewById<ImageView>(R.id.ivSeatBg).setImageResource(R.drawable.room_bsm_selected)
                    view.findViewById<ImageView>(R.id.ivSeatBg).setBackgroundResource(R.drawable.selector_seat_selection_bg)
                    view.findViewById<TextView>(R.id.tvSeat).setTextColor(0)
                }
            }
            view.findViewById<TextView>(R.id.tvSeat).text = seatItem.micSeat?.seat.toString()
            return view
        }

        fun getSeatItem(position: Int) = seats[position]

        override fun getItem(position: Int) = getSeatItem(position)

        /**
         * Every row reports the same id.
         */
        override fun getItemId(position: Int) = 0L

        override fun getCount() = seats.size
    }


    class SeatItem(val micSeat: UuCommon.UU_MicSeat?, var seatType: SeatType)

    enum class SeatType {
        unSelected, selected, disable
    }

    fun <T : View> findCachedView(id: Int): T {
        // The cache is created on first use. Each id is resolved with `findViewById` once and then
        // served from the cache.
        val cache = viewCache ?: SparseArray<View>().apply { viewCache = this }
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache.put(id, view)
        }
        // The cast is unchecked. Asking for the wrong view type fails at the call site, not here.
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}

/*
 * Shows the users who liked the current user as a horizontal carousel that moves one full-size
 * InterestLikeMeCardItem per swipe, loaded in pages through the activity's FindInterestViewModel.
 * The list's observer fills the users list, and the first filled delivery selects card 0. Each
 * time a scroll settles, the fully visible card becomes the view model's current position, which
 * stops the previous card and starts the new one. The next page is requested when three or fewer
 * cards remain past that position. onPause and onResume stop and restart the card at the current
 * position.
 */
package com.welvevia.view.im.interestLike

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.viewmodel.FindInterestViewModel
import com.welvevia.widget.ViewHolder
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 喜欢我的: the users who liked my interest card, one InterestLikeMeCardItem a page. The card on
 * screen is FindInterestViewModel's current position; the next page loads when three cards are
 * left.
 */
class InterestLikeMePage(val mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr) {

    /**
     * Scoped to the host activity, so every view of that activity asking for FindInterestViewModel
     * gets this same instance and its current position; a host that is not a BaseActivity throws
     * here on first use.
     */
    private val viewModel: FindInterestViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(FindInterestViewModel::class.java)
    }

    /** Users in the order of viewModel.itemList(), so a card's position indexes both. */
    private val users = ArrayList<UuCommon.UU_UserLiteInfo>()
    /**
     * Starts true so the first delivered list replaces users instead of appending; after any
     * delivery it is false, so later deliveries append a page.
     */
    private var refreshing = true
    /**
     * Set when a load-more request goes out and cleared by the next delivery, so settling on
     * several cards near the end sends one request, not one per settle.
     */
    private var loadingMore = false

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = InterestLikeMeCardItem(mContext)
            // Each card fills the whole recycler, so PagerSnapHelper stops on exactly one card per
            // swipe.
            item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return ViewHolder(item)
        }

        override fun getItemCount(): Int = users.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as InterestLikeMeCardItem).bind(users[position], position)
        }
    }

    init {
        inflate2(this, R.layout.interest_like_me_page)
        val recycler = findViewById<RecyclerView>(R.id.likeMeRecycler)
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(recycler)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled scroll changes the selection; dragging and flinging are ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // Returns -1 when no card is fully visible, for example with an empty list, and
                // then nothing is selected or loaded.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position < 0) return
                selectCard(recyclerView, position)
                // Example: with 10 users, settling on position 7 leaves 10 - 7 = 3 cards and
                // requests more, while position 6 leaves 4 and does not.
                if (users.size - position <= 3 && !loadingMore && viewModel.getLoadMoreState().value != true) {
                    loadingMore = true
                    viewModel.loadLikeMeList(false, 10)
                }
            }
        })
        findViewById<TextView>(R.id.likeMeEmptyText).text = "还没有人喜欢你哦"
        // Observes for the host's lifecycle, so the host must also be a LifecycleOwner.
        viewModel.likeMeUsers.observe(mContext as LifecycleOwner, Observer { list ->
            if (refreshing) {
                users.clear()
            }
            // A null list adds nothing but still notifies and clears both flags below, so a later
            // settle can ask for more again.
            users.addAll(list.orEmpty())
            adapter.notifyDataSetChanged()
            val empty = users.isEmpty()
            findViewById<View>(R.id.likeMeEmpty).visibility = if (empty) View.VISIBLE else View.GONE
            if (refreshing && !empty) {
                // Posted because view holders exist only after the new data is laid out; force is
                // needed since the current position may already be 0.
                recycler.post { selectCard(recycler, 0, true) }
            }
            refreshing = false
            loadingMore = false
        })
        viewModel.loadLikeMeList(true, 10)
    }

    /** The card on screen stops greeting while the page is away ... */
    fun onPause() {
        // The card at the current position has no view holder when it is off screen or not yet
        // laid out, and then nothing is stopped.
        val recycler = findViewById<RecyclerView>(R.id.likeMeRecycler)
        (recycler.findViewHolderForAdapterPosition(viewModel.currentPosition())?.itemView as? InterestLikeMeCardItem)?.stopTimer()
    }

    /** ... and greets again when it is back. */
    fun onResume() {
        // force replays the current card even though its position has not changed.
        selectCard(findViewById(R.id.likeMeRecycler), viewModel.currentPosition(), force = true)
    }

    /** Only the card on screen blinks and greets. */
    private fun selectCard(recyclerView: RecyclerView, position: Int, force: Boolean = false) {
        // Settling again on the card already selected does not restart its greeting.
        if (position == viewModel.currentPosition() && !force) return
        (recyclerView.findViewHolderForAdapterPosition(viewModel.currentPosition())?.itemView as? InterestLikeMeCardItem)?.stopTimer()
        // The old card is stopped before the position moves, because its index is read from the
        // view model.
        viewModel.setCurrentPosition(position)
        (recyclerView.findViewHolderForAdapterPosition(position)?.itemView as? InterestLikeMeCardItem)?.playHiAnimation()
    }
}

/*
 * Runs a two-view carousel: two views made by the adapter are stacked in the frame and trade roles
 * at each step, the incoming one bound to the next item and animated up from below while the
 * outgoing one leaves upward. The adapter calls back onDataChanged, which rewinds to item 0; start
 * and stop post and remove a repeating tick, and detaching from the window stops it.
 */
package com.welvevia.widget.autoscorllView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows the items of an [AutoScrollAdapter] one at a time; while running, every 3 s the shown item
 * slides up and out as the next one slides in from below, round and round.
 */
class VerticalBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), AutoScrollAdapter.OnDataChangedListener {

    companion object {
        private const val INTERVAL_MS = 3000L
        private const val ANIM_MS = 500L
    }

    private var adapter: AutoScrollAdapter? = null
    private var currentView: View? = null
    private var nextView: View? = null
    /**
     * Index of the item shown in currentView, wrapping around the adapter's count.
     */
    private var position = 0
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            scrollToNext()
            // Reposts itself, so it repeats every INTERVAL_MS until stop removes it.
            postDelayed(this, INTERVAL_MS)
        }
    }

    fun setAdapter(adapter: AutoScrollAdapter) {
        this.adapter = adapter
        adapter.setListener(this)
        removeAllViews()
        // Views are created once per adapter and then rebound; a null from createView leaves that
        // slot empty, and scrollToNext then does nothing.
        currentView = adapter.createView(this)?.also { addView(it) }
        nextView = adapter.createView(this)?.also { addView(it) }
        onDataChanged()
    }

    override fun onDataChanged() {
        val adapter = adapter ?: return
        position = 0
        nextView?.visibility = View.GONE
        currentView?.translationY = 0f
        if (adapter.getCount() > 0) {
            currentView?.let { adapter.bindView(it, adapter.getItem(0)) }
            currentView?.visibility = View.VISIBLE
        } else {
            currentView?.visibility = View.GONE
        }
    }

    fun isRunning(): Boolean = running

    fun start() {
        if (running) return
        running = true
        postDelayed(tick, INTERVAL_MS)
    }

    fun stop() {
        running = false
        removeCallbacks(tick)
    }

    private fun scrollToNext() {
        val adapter = adapter ?: return
        val current = currentView ?: return
        val next = nextView ?: return
        // With fewer than two items, or before layout gives a height, a tick does nothing but the
        // ticking goes on.
        if (adapter.getCount() < 2 || height == 0) return
        // With three items the index runs 0, 1, 2, 0.
        position = (position + 1) % adapter.getCount()
        adapter.bindView(next, adapter.getItem(position))
        next.visibility = View.VISIBLE
        next.translationY = height.toFloat()
        next.animate().translationY(0f).setDuration(ANIM_MS).start()
        current.animate().translationY(-height.toFloat()).setDuration(ANIM_MS).start()
        // The views trade places, so the one that slid out is the next to be rebound and slid in.
        currentView = next
        nextView = current
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }
}

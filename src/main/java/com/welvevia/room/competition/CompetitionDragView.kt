/*
 * A floating card that shows a looping banner of top event ids, with a row of dot indicators and a
 * fold/unfold toggle. Construction inflates the layout, takes the CompetitionViewModel scoped to
 * the hosting activity, and attaches observers. rankTabIndex sets the card's top margin,
 * competitionExpand resizes the banner, the card and the fold icon, and topEventIds refills the
 * banner adapter and the dots. A tap on the drag handle flips the expand state in both the view
 * model and ChannelController. While attached, the view receives CompetitionUpdateEvent on the
 * main thread and refreshes the adapter.
 */
package com.welvevia.room.competition

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.FeatureFlags
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.test.BaseDragView
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context must be an AppCompatActivity, because it is cast to one for the view model, for
 * every observer and for the banner lifecycle; any other context throws ClassCastException.
 */
class CompetitionDragView @JvmOverloads constructor(mContext: Context, atr: AttributeSet?) :
    BaseDragView(mContext, atr) {

    /**
     * Raw screen coordinates recorded on ACTION_DOWN, compared on ACTION_UP to tell a tap from a
     * drag.
     */
    private var dragStartX = 0f

    private var dragStartY = 0f

    /**
     * Created lazily by getCachedView; a lookup that finds nothing stores null, so that id is
     * searched again on every call.
     */
    private var viewCache: SparseArray<View>? = null

    // Caches findViewById lookups by view id.
    override fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var v = viewCache?.get(id)
        if (v == null) {
            v = findViewById(id)
            viewCache?.put(id, v)
        }
        return v
    }

    /**
     * Obtained from the activity's ViewModelProvider, so all views in the same activity share this
     * expand state, rank index and event list.
     */
    var competitionViewModel: CompetitionViewModel? = null

    init {
        // Must run before initView, which looks up child ids in the inflated layout.
        inflate2(this, R.layout.perside_competition_drag_view)
        competitionViewModel = ViewModelProvider(mContext as AppCompatActivity).get(
            CompetitionViewModel::class.java
        )
        initView()
        onViewReady()
    }

    fun initView() {
        // Screen width minus 108 units of hc_one_dp; for example, with a 1080px screen and
        // hc_one_dp at 3px, this is 1080 - 324 = 756.
        initPositionX = (MetaDataController.getInstance().screenWith -
                2 * 54 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        getCachedView(R.id.drageRectView)!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dragStartX = event.rawX
                        dragStartY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {}
                    MotionEvent.ACTION_UP -> {
                        // Only a tap (movement within 10px) toggles the expanded state.
                        if (Math.abs(event.rawX - dragStartX) > 10 || Math.abs(event.rawY - dragStartY) > 10) {
                        } else {
                            // The local flag always flips, but the view model and
                            // ChannelController only change when competitionExpand holds a value.
                            // They take the negation of that LiveData value, not of isExpand, so
                            // the two can drift apart.
                            isExpand = !isExpand
                            competitionViewModel?.let {
                                it.competitionExpand?.let {
                                    it.value?.let { expand ->
                                        ChannelController
                                            .getInstance()
                                            .isCompetitionExpand = !expand
                                        competitionViewModel?.let {
                                            it.competitionExpand?.value = !expand
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                // Every event, not only taps, goes to the view's own onTouchEvent. Returning true
                // consumes ACTION_DOWN, so this listener keeps receiving the MOVE and UP events
                // that follow.
                this@CompetitionDragView.onTouchEvent(event)
                return true
            }
        })
        competitionViewModel?.let {
            // Only positive indices are applied; zero or a negative value leaves both the margin
            // and initPositionY unchanged. The left margin is reset to initPositionX each time.
            it.rankTabIndex?.observe(context as AppCompatActivity, Observer {
                var mlp = layoutParams as ViewGroup.MarginLayoutParams?
                if (mlp != null && it > 0) {
                    initPositionY = it
                    mlp.setMargins( initPositionX, it,0, 0)
                    layoutParams = mlp
                }
            })
        }
        competitionViewModel?.let {
            it.competitionExpand?.observe(context as AppCompatActivity, Observer {
                // Expanded gives a 160 banner height, a 108 card width and a 96 icon margin;
                // collapsed gives 55, 95 and 83, all times hc_one_dp. Either way the fold icon
                // starts 12 units before the card's right edge.
                if (it) {
                    (getCachedView(R.id.banner)!! as Banner<*, *>).layoutParams?.apply {
                        height = (160 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                        (getCachedView(R.id.banner)!! as Banner<*, *>).layoutParams = this
                    }
                    layoutParams?.apply {
                        width = (108 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                        layoutParams = this
                    }
                    (getCachedView(R.id.imgFoldStatus)!! as ImageView).setImageDrawable(
                        AppHelper.getDrawable(
                            R.drawable.hd_icon_fold
                        )
                    )
                    (getCachedView(R.id.imgFoldStatus)!! as ImageView).apply {
                        layoutParams?.apply {
                            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                                (96 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                            // The params are assigned back so the changed margin takes effect,
                            // since setLayoutParams requests a new layout.
                            setLayoutParams(layoutParams)
                        }
                    }
                } else {
                    (getCachedView(R.id.banner)!! as Banner<*, *>).layoutParams?.apply {
                        height = (55 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                        (getCachedView(R.id.banner)!! as Banner<*, *>).layoutParams = this
                    }
                    layoutParams?.apply {
                        width = (95 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                        layoutParams = this
                    }
                    (getCachedView(R.id.imgFoldStatus)!! as ImageView).apply {
                        layoutParams?.apply {
                            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                                (83 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                            setLayoutParams(layoutParams)
                        }
                    }
                    (getCachedView(R.id.imgFoldStatus)!! as ImageView).setImageDrawable(
                        AppHelper.getDrawable(
                            R.drawable.hd_icon_unfold
                        )
                    )

                }


            })
        }
        // The banner is tied to the activity lifecycle, pages every 3000 ms, and reports page
        // changes so the dots can follow.
        var adapter = CompetitionAdapter(context)
        (getCachedView(R.id.banner)!! as Banner<Int, CompetitionAdapter>).addBannerLifecycleObserver(context as AppCompatActivity)
            .setAdapter(adapter,true)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the dot row in step with the banner page being shown.
                override fun onPageSelected(position: Int) {
                    val layout = getCachedView(R.id.indicatorLayout) as LinearLayout
                    selectIndicator(layout,position)
                }
                override fun onPageScrollStateChanged(state: Int) {
                }
            }).setLoopTime(3000)
        competitionViewModel?.let {
            it.topEventIds?.observe(context as AppCompatActivity, Observer {
                // An empty or null list, or the hidden flag, takes the else branch: looping stops
                // and the dots are cleared and hidden.
                if(!it.isNullOrEmpty() && !FeatureFlags.isCompetitionHidden()) {
                    // Dots are built only for two or more ids. A single id hides the row, since
                    // there is nothing to page through.
                    if(it.size >1) {
                        val ll = getCachedView(R.id.indicatorLayout) as LinearLayout
                        ll.visible()
                        val ll2 = getCachedView(R.id.indicatorLayout) as LinearLayout
                        createIndicators(ll2,it.size)
                    }else{
                        val ll = getCachedView(R.id.indicatorLayout) as LinearLayout
                        ll.gone()
                        (getCachedView(R.id.indicatorLayout) as LinearLayout).removeAllViews()

                    }
                    (getCachedView(R.id.banner) as Banner<*, *>).isAutoLoop(false)
                    (getCachedView(R.id.banner) as Banner<*, *>).stop()

                    (getCachedView(R.id.banner) as Banner<Int, CompetitionAdapter>).adapter?.setDatas(it.toList())
                    (getCachedView(R.id.banner) as Banner<*, *>).setCurrentItem(0, false)
                    (getCachedView(R.id.banner) as Banner<*, *>).setIndicatorPageChange()
                    (getCachedView(R.id.banner) as Banner<*, *>).start()
                    (getCachedView(R.id.banner) as Banner<*, *>).isAutoLoop(it.size>1)
                }else{
                    (getCachedView(R.id.banner) as Banner<*, *>).isAutoLoop(false)
                    (getCachedView(R.id.banner) as Banner<*, *>).stop()
                    (getCachedView(R.id.indicatorLayout) as LinearLayout).removeAllViews()
                    val ll = getCachedView(R.id.indicatorLayout) as LinearLayout
                    ll.gone()
                }
            })
        }

    }

    /**
     * The event bus subscription lives only while the view is attached, so onUpdateCompetition
     * cannot fire on a detached view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * Starts as true and is changed only by taps on the drag handle; the competitionExpand
     * observer does not update it.
     */
    private var expanded = true

    var isExpand: Boolean
        get() {
            return expanded
        }
        set(value) {
            expanded = value
        }

    fun onViewReady() {
    }
    /**
     * Delivered on the main thread, so the adapter refresh touches views safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCompetition(op: OP.CompetitionUpdateEvent) {
        (getCachedView(R.id.banner) as Banner<*, *>?)?.adapter?.notifyDataSetChanged()
    }



    /**
     * Builds one square dot per page, sized gift_indicator_w, with the first dot selected. For
     * example, pageCount 3 gives three dots; the first two get a right margin of one dot width,
     * and the last gets none.
     */
    private fun createIndicators(ll: LinearLayout, pageCount: Int) {
        ll.removeAllViews()
        for (i in 0..pageCount - 1) {
            val imageView = View(context)
            if (i == 0) {
                imageView.isSelected = true
            }
            imageView.setBackgroundResource(R.drawable.gift_indicator_cicle_bg)
            val layoutParams = LinearLayout.LayoutParams(
                context.resources
                    .getDimensionPixelSize(R.dimen.gift_indicator_w),
                context.resources
                    .getDimensionPixelSize(R.dimen.gift_indicator_w)
            )
            if (i != pageCount - 1) {
                layoutParams.rightMargin = context.resources
                    .getDimensionPixelSize(R.dimen.gift_indicator_w)
            }
            ll.addView(imageView, layoutParams)
        }
    }

    /**
     * Marks only the dot whose index equals position; a position at or beyond the child count
     * leaves every dot unselected.
     */
    private fun selectIndicator(ll: LinearLayout, position: Int) {
        for (index in 0..ll.getChildCount() - 1) {
            val view = ll.getChildAt(index)
            view.isSelected = index == position
        }
    }

}

/*
 * Shows a horizontal banner carousel of UU_BannerInfo items in an UltraViewPager, with a row of
 * dot indicators placed from MetaDataController's slide height. bind hands the list to
 * NewADSliderAdapter, then sets auto scroll, looping and dots by list size, and a page listener
 * keeps the selected dot in step with the page. dispatchTouchEvent decides on each move whether
 * the parent may take the gesture, so horizontal swipes stay with the carousel. Views come through
 * a per-instance id cache, and auto scroll stops on detach.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.team.model.proto.nano.UuChannel

class NewADSliderCell constructor(
        mContext: Context,
        atr: AttributeSet?=null
) : FrameLayout(mContext, atr) {
    var TAG: String = javaClass.simpleName
    init {
        inflate2(R.layout.new_ad_slider_cell)
        applySlideHeight()
    }

    /**
     * Sizes the pager to homeADSlideHeight and puts the indicator row 14 dp above its bottom; e.g.
     * height 400 px with one dp of 3 px gives a top margin of 358. The indicator's layout params
     * must be RelativeLayout params or the cast throws.
     */
    fun applySlideHeight() {
        (findViewCached(R.id.ultraViewPager) as UltraViewPager).apply {
            layoutParams?.height = MetaDataController.instance.homeADSlideHeight
        }
        (findViewCached(R.id.indicatorLayout) as LinearLayout).apply {
            layoutParams?.let {
                (it as RelativeLayout.LayoutParams).topMargin = (MetaDataController.instance.homeADSlideHeight - 14 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            }
        }
    }
    //    轮播图
    private val adapter = NewADSliderAdapter()
    var lastX = 0f
    var lastY = 0f
    /**
     * lastX/lastY are updated after every event, so each MOVE is compared with the previous event,
     * not the down point. Down claims the gesture; a move more horizontal than vertical keeps the
     * claim, otherwise releases it (dx 10, dy 4 keeps it; dx 2, dy 9 lets a vertical parent
     * scroll). Up releases it, and a null event is read as 0,0 with no checks.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f
        val action = event?.action
        if (action != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (action == MotionEvent.ACTION_MOVE) {
                val disX = x - lastX
                val disY = y - lastY
                if (Math.abs(disX) > Math.abs(disY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            } else if (action == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        lastX = x
        lastY = y
        return super.dispatchTouchEvent(event)
    }
    fun bind(list: List<UuChannel.UU_BannerInfo>) {
        // An empty list returns before the adapter is touched, so the carousel keeps whatever it
        // showed before.
        if (list.isEmpty()) {
            return
        }
        if (list.isEmpty()) {
            adapter.setData(mutableListOf())
        } else {
            adapter.setData(list.toList())
        }
        (findViewCached(R.id.ultraViewPager) as UltraViewPager).apply {
            setAdapter(this@NewADSliderCell.adapter)
            refresh()
            setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
            // Looping is switched off first and on again only after dots are built for more than
            // one banner, so a single banner neither loops nor auto-scrolls and shows no dots.
            setInfiniteLoop(false)
            if (list.size > 1) {
                setAutoScroll(3000)
                val bannerIndicatorLayout = findViewCached(R.id.indicatorLayout) as LinearLayout
                buildIndicators(bannerIndicatorLayout, list.size)
                setInfiniteLoop(true)
            } else {
                disableAutoScroll()
                (findViewCached(R.id.indicatorLayout) as LinearLayout).removeAllViews()
            }
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    if (list.isNotEmpty()) {
                        // The modulo keeps the dot index within the list; e.g. 3 banners and
                        // position 7 select dot 1.
                        selectIndicator(findViewCached(R.id.indicatorLayout) as LinearLayout, position % list.size)
                    }
                }
            })
        }
    }

    /**
     * Selects only the child at position and clears the rest; a position past the last child
     * leaves every dot unselected.
     */
    private fun selectIndicator(indicatorLayout: LinearLayout, position: Int) {
        for (i in 0..indicatorLayout.childCount - 1) {
            val view = indicatorLayout.getChildAt(i)
            view.isSelected = (i == position)
        }
    }

    /**
     * Rebuilds one square dot per banner, with a right margin on all but the last and the first
     * preselected, then syncs the selection with the pager's current item.
     */
    private fun buildIndicators(indicatorLayout: LinearLayout, indicatorCount: Int) {
        indicatorLayout.removeAllViews()

        for (i in 0..indicatorCount - 1) {
            val view = View(context)
            if (i == 0) {
                view.isSelected = true
            }
            view.setBackgroundResource(R.drawable.webpicks_indicator)

            val indicatorSize = context.resources.getDimensionPixelSize(R.dimen.home_discount_indicator)
            val indicatorParams = LinearLayout.LayoutParams(indicatorSize, indicatorSize)

            if (i != indicatorCount - 1) {
                indicatorParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.home_discount_indicator_margin_right)
            }

            indicatorLayout.addView(view, indicatorParams)
        }

        refreshIndicator()
    }
    fun refreshIndicator() {
        // Acts only when dots exist and the current item has a matching dot, so it does nothing
        // for a single banner or an index past the dot count.
        if ((findViewCached(R.id.indicatorLayout) as LinearLayout).childCount > 0 && (findViewCached(R.id.indicatorLayout) as LinearLayout).childCount > (findViewCached(R.id.ultraViewPager) as UltraViewPager).currentItem) {
            selectIndicator((findViewCached(R.id.indicatorLayout) as LinearLayout), (findViewCached(R.id.ultraViewPager) as UltraViewPager).currentItem)
        }
    }


    /**
     * Stopping auto scroll on detach; bind turns it on again when called with several banners.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (findViewCached(R.id.ultraViewPager) as UltraViewPager?)?.disableAutoScroll()
    }


    private var viewCache: SparseArray<View?>? = null

    /**
     * Creates the id map on first use and stores each lookup, so later calls skip findViewById; an
     * id not found stores null and is searched again next time.
     */
    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var view = viewCache?.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache?.put(viewId, view)
        }

        return view
    }
}

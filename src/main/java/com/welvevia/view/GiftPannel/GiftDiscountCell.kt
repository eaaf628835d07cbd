/*
 * Shows a horizontally swiping carousel of activity entries with a row of dot indicators beneath
 * it. update filters the list through RechargeActivityController and then, on the main thread,
 * either hides the cell when nothing is left or passes the list to showDiscounts. showDiscounts
 * builds a new pager on each call, reuses one adapter, creates one dot per item and keeps the
 * selected dot in step with the page through a page-change listener. Auto-scroll runs only with
 * more than one item; detaching stops it and reattaching restarts it when there is more than one
 * dot.
 */
package com.welvevia.view.GiftPannel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.R
import com.welvevia.controller.RechargeActivityController
import com.welvevia.view.RoomSlideAdapter
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.room_gift_discount_cell.view.*

class GiftDiscountCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    //region var定义
    var TAG = javaClass.simpleName
    var debugFlag = false
    // Null until the first showDiscounts call, which replaces it each time, so every use goes
    // through a safe call.
    var ultraViewPager: UltraViewPager? = null
    var autoPlayTask = Task.create()
    // Interval passed to setAutoScroll; it changes only when showDiscounts gets a positive
    // timeout.
    var autoPlayTime = 10000
    // The same adapter instance backs every new pager, and its items are replaced on each
    // showDiscounts call.
    private var slideAdapter = RoomSlideAdapter()

    //endregion

    init {
        inflate2(R.layout.room_gift_discount_cell)
        initData()
        initViews()
    }

    fun initData(){

    }

    fun initViews(){

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the scroll timer so a detached cell does not keep paging.
        ultraViewPager?.disableAutoScroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One dot per item, so more than one dot means the pager should auto-scroll again.
        if (indicatorLayout.childCount > 1) {
            ultraViewPager?.setAutoScroll(autoPlayTime)
        }
    }

    fun update(list: List<UuCommon.UU_ActivitiesInfo>, slideTime: Int) {
        RechargeActivityController.getInstance().filterMaxJoinCount(list) {
            // View changes are posted with onMainThread rather than assuming the filter callback's
            // thread.
            onMainThread {
                if (it.isEmpty()) {
                    isGone(this)
                } else {
                    isShown(this)
                    showDiscounts(it, slideTime)
                }
            }
        }
    }

    fun showDiscounts(list: List<UuCommon.UU_ActivitiesInfo>, timeout: Int) {
        // Removes the previous pager so repeated updates never stack pagers in the layout.
        roomDiscountLayout.removeAllViews()
        ultraViewPager = UltraViewPager(mContext, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // A zero or negative timeout keeps the previous interval, e.g. 0 after an earlier 5000
        // leaves 5000.
        if (timeout > 0) {
            autoPlayTime = timeout
        }
        slideAdapter.items = list.toMutableList()
        ultraViewPager?.setAdapter(slideAdapter)
        ultraViewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // A single item gets no indicator row and no looping.
        if (list.size > 1) {
            isShown(indicatorLayout)
            ultraViewPager?.setInfiniteLoop(true)
        } else {
            isGone(indicatorLayout)
            ultraViewPager?.setInfiniteLoop(false)
        }
        createIndicators(indicatorLayout, list.size)
        ultraViewPager?.setOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The position is wrapped by the item count, e.g. 3 items and position 7 select
                // dot 1.
                selectIndicator(indicatorLayout, position % list.size)
            }
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

            }
            override fun onPageScrollStateChanged(arg0: Int) {

            }
        })
        ultraViewPager?.refresh()
        if (list.size > 1) {
            ultraViewPager?.setAutoScroll(autoPlayTime)
        }
        roomDiscountLayout.addView(ultraViewPager)
    }

    fun refreshIndicator() {
        // A null pager counts as item 0, and a current item past the last dot leaves the selection
        // unchanged.
        if (indicatorLayout.childCount > 0 && indicatorLayout.childCount > ultraViewPager?.currentItem ?: 0) {
            selectIndicator(indicatorLayout, ultraViewPager?.currentItem ?: 0)
        }
    }

    private fun selectIndicator(layout: LinearLayout, selected: Int) {
        (0..(layout.childCount - 1)).forEach {
            val indicater = layout.getChildAt(it)
            indicater.isSelected = it == selected
        }
    }

    @SuppressLint("ResourceType")
    private fun createIndicators(layout: LinearLayout, count: Int) {
        layout.removeAllViews()
        (0..(count - 1)).forEach {
            val indicater = View(context)
            // The first dot starts selected until refreshIndicator moves the selection to the
            // pager's current item.
            if (it == 0) {
                indicater.isSelected = true
            }
            indicater.setBackgroundResource(R.drawable.webpicks_indicator)
            val widthAndHeight = dpToPxInt(3)
            val lp = LinearLayout.LayoutParams(widthAndHeight, widthAndHeight)
            // Only the gaps between dots get a right margin, so the last dot has none.
            if (it == count - 1) {}
            else {
                lp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.room_discount_indicator_margin_right)
            }
            layout.addView(indicater, lp)
        }
        refreshIndicator()
    }

}

/*
 * Shows a room's discount activities as a horizontally paging carousel with a row of dot
 * indicators. update filters the list through RechargeActivityController, hides the cell when
 * nothing remains, and otherwise passes at most seven entries to setupPager. setupPager rebuilds
 * the UltraViewPager, fills the shared slideAdapter and builds one dot per entry. Page changes,
 * syncIndicator and the initial build all mark the selected dot through selectIndicator.
 * applyLargeLayout and applySmallLayout resize the containers and move the dots, and each
 * non-empty method first skips its body when PatchProxy reports the call as supported.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.R
import com.welvevia.controller.RechargeActivityController
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.room_discount_cell.view.*

/**
 * Room Discount Activities View.
 */

class RoomDiscountCell(
    val mContext: Context,
    attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {

    var TAG: String? = javaClass.simpleName

    // Kept for the cell's lifetime and attached to each new pager, so its items outlive pager
    // rebuilds; applySmallLayout reads them to decide visibility.
    private val slideAdapter = RoomSlideAdapter()

    var autoPlayTask: Task? = Task.create()

    // Auto-scroll interval in milliseconds, 10,000 by default; setupPager replaces it only with a
    // positive duration, so a zero or negative slideTime keeps the last interval.
    var autoPlayTime = 1000 * 10

    var debugFlag = false
    // Null until the first setupPager call, and replaced by a fresh pager on every call, so the
    // layout methods and startAutoScroll leave it untouched before then.
    var ultraViewPager: UltraViewPager? = null

    // Inflates the layout first so the synthetic view references used by every other method
    // resolve to real children.
    init {
        inflate2(this, R.layout.room_discount_cell)
        initViews()
        initData()
    }
    // Makes the outer layout 55dp tall by 45dp wide and the pager container 45dp square, scaled by
    // the one-dp dimension; at 3 px per dp that is 165 by 135 px and 135 px square.
    fun applyLargeLayout() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 26709, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val oneDP: Float = AppHelper.getDimension(R.dimen.hc_one_dp)
        var sizePx = 55 * oneDP
        layout.layoutParams.height = sizePx.toInt()
        sizePx = 45 * oneDP
        layout.layoutParams.width = sizePx.toInt()
        roomDiscountLayout.layoutParams.height = sizePx.toInt()
        roomDiscountLayout.layoutParams.width = sizePx.toInt()
        // Takes the dots off the parent's bottom edge and centres them 5dp below the pager
        // container.
        val lp = indicatorLayout.layoutParams as RelativeLayout.LayoutParams
        lp.addRule(RelativeLayout.BELOW, com.shengdao.R.id.roomDiscountLayout)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.topMargin = (5 * oneDP).toInt()
        ultraViewPager?.refresh()
    }

    // Shrinks the outer layout and the pager container to 40dp square and lays the dots over the
    // parent's bottom edge with no top margin.
    fun applySmallLayout() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 26710, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val oneDP: Float = AppHelper.getDimension(R.dimen.hc_one_dp)
        var sizePx = 40 * oneDP
        layout.layoutParams.height = sizePx.toInt()
        layout.layoutParams.width = sizePx.toInt()
        roomDiscountLayout.layoutParams.height = sizePx.toInt()
        roomDiscountLayout.layoutParams.width = sizePx.toInt()
        val lp = indicatorLayout.layoutParams as RelativeLayout.LayoutParams
        lp.removeRule(RelativeLayout.BELOW)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.topMargin = 0
        ultraViewPager?.refresh()

        // Visibility is restored only when the adapter already holds entries, so a cell that
        // update hid for an empty list stays hidden.
        val items = slideAdapter.items
        if (!items.isNullOrEmpty()) {
            setVisibility(View.VISIBLE) // show the view only when there are activities
        }
    }

    // The pager is built from the filtered list the controller hands to the callback, not from the
    // list passed in.
    fun update(list: List<UuCommon.UU_ActivitiesInfo>, slideTime: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(list, slideTime), this, changeQuickRedirect, false, 26711, arrayOf<Class<*>>(List::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }

        RechargeActivityController.instance().filterMaxJoinCount(list) {

            // An empty result hides the whole cell, and more than seven entries are cut to the
            // first seven; for example, ten activities keep indices 0 to 6, with one page and one
            // dot each.
            if (it.isEmpty()) {
                this.isGone()
            } else if (it.size <= 7) {
                setupPager(it, slideTime)
            } else {
                setupPager(it.subList(0, 7), slideTime)
            }
        }
    }

    fun setupPager(list: List<UuCommon.UU_ActivitiesInfo>, duration: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(list, duration), this, changeQuickRedirect, false, 26712, arrayOf<Class<*>>(List::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Clears the previous pager before creating a new one, so repeated updates leave only one
        // pager in the container.
        roomDiscountLayout.removeAllViews()
        ultraViewPager = UltraViewPager(mContext, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        if (duration > 0) {
            autoPlayTime = duration
        }
        // The adapter gets its own mutable copy, so later changes to the caller's list do not
        // reach the pages.
        slideAdapter.items = list.toMutableList()
        ultraViewPager?.setAdapter(slideAdapter)
        ultraViewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // With a single entry the dots are hidden, looping is off, and auto-scroll is not started
        // below, so one activity shows as a still page.
        if (list.size > 1) {
            indicatorLayout.visible()
            ultraViewPager?.setInfiniteLoop(true)
        } else {
            indicatorLayout.isGone()
            ultraViewPager?.setInfiniteLoop(false)
        }
        buildIndicators(indicatorLayout, list.size)
        ultraViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 26720, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                // The modulo maps a looped position back onto a dot; for example, position 9 with
                // seven entries selects dot 2.
                selectIndicator(
                    indicatorLayout,
                    position % list.size
                )

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        ultraViewPager?.refresh()
        if (list.size > 1) {
            ultraViewPager?.setAutoScroll(autoPlayTime)
        }
        roomDiscountLayout.addView(ultraViewPager)
    }

    fun syncIndicator() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 26713, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Selects the dot only when the pager's current item is below the dot count, and a missing
        // pager counts as index 0; an out-of-range index leaves the dots unchanged.
        if (indicatorLayout.childCount > 0 && indicatorLayout.getChildCount() > (ultraViewPager?.currentItem ?: 0)) {
            selectIndicator(
                indicatorLayout,
                ultraViewPager?.currentItem ?: 0
            )
        }
    }

    private fun selectIndicator(indicatorLayout: LinearLayout, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(indicatorLayout, position), this, changeQuickRedirect, false, 26714, arrayOf<Class<*>>(LinearLayout::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Selects exactly the dot at position and clears all others; a position outside the
        // children clears every dot.
        for (i in indicatorLayout.childCount - 1 downTo 0) {
            val iv = indicatorLayout.getChildAt(i)
            if (i == position) {
                iv.isSelected = true
            } else {
                iv.isSelected = false
            }
        }
    }

    private fun buildIndicators(indicatorLayout: LinearLayout, length: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(indicatorLayout, length), this, changeQuickRedirect, false, 26715, arrayOf<Class<*>>(LinearLayout::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        indicatorLayout.removeAllViews()
        // Adds one 3dp square dot per entry, with a right margin on all but the last so the row
        // has no trailing gap; the first dot starts selected.
        for (i in 0 until length) {
            val iv = View(context)
            if (i == 0) {
                iv.isSelected = true
            }
            iv.setBackgroundResource(R.drawable.webpicks_indicator)
            val s = dpToPxInt(3)
            val lp = LinearLayout.LayoutParams(s, s)
            if (i != length - 1) {
                lp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.room_discount_indicator_margin_right)
            }
            indicatorLayout.addView(iv, lp)
        }
        // Realigns the new dots with the pager's current item in case it is not the first page.
        syncIndicator()
    }

    fun startAutoScroll() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 26716, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Restarts auto-scroll with the stored interval, and does nothing while no pager has been
        // built yet.
        ultraViewPager?.setAutoScroll(autoPlayTime)
    }

    fun initViews() {
    }

    fun initData() {
    }

    companion object {
        /**
         * Passed to each PatchProxy.proxy call in the class and starts as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

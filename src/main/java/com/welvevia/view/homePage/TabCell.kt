/*
 * Shows the home-page tab bar, built from the shared view model's main label list, and hides
 * itself when that list is null or empty. updateTabs adds one tab per label (skipping label id
 * 100), preselects one and posts its tag. setClick then keeps the selected tab bold and posts each
 * newly selected tab's tag to the tabIndex LiveData. hasLabelWeights runs both in that order, so
 * the initial tag is posted by updateTabs itself rather than by the listener.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.viewmodel.TabIndexViewModel
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.cell_tab.view.*

/**
 * 主页顶部布局
 */
class TabCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName

    // Label list that decides which tabs exist; null or empty makes updateTabs hide the view.
    private val labelWeights = TabIndexViewModel.getInstance().mainLabels

    // Resolved on first use; a context that is not a FragmentActivity makes the cast throw.
    private val mTabIndexViewModel: TabIndexViewModel by lazy {
        if (mContext is Fragment) {
            ViewModelProviders.of(mContext).get(TabIndexViewModel::class.java)
        } else {
            ViewModelProviders.of(mContext as FragmentActivity).get(TabIndexViewModel::class.java)
        }
    }

    init {
        inflate2(R.layout.cell_tab)
    }

    fun hasLabelWeights():Boolean{
        updateTabs()
        setClick()
        return !labelWeights.isNullOrEmpty()
    }

    // Index of the tab to preselect in updateTabs, and afterwards the position of the last
    // selected tab.
    var mPosition = 0

    fun setClick() {
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 再次点击
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                // Reassigning the plain string drops the bold StyleSpan added on selection.
                tab.text = tab.text.toString()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Only tagged tabs report a selection; updateTabs tags each tab with its Int
                    // label id.
                    if (tab.tag == null) return
                    mPosition = tab.position
                    mTabIndexViewModel.tabIndex.postValue(tab.tag as Int)
                    setTabTextStyle(tab, Typeface.BOLD)
                }

            }
        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * 按下时请求父布局不要拦截后续事件, 并消费该事件
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            SDLog.e(TAG, "onTouchEvent, ${event.action}")
            // Consuming ACTION_DOWN makes the rest of the gesture come to this view; every other
            // action goes to the default handling.
            if (event.action == MotionEvent.ACTION_DOWN ) {
                requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setTabTextStyle(tab: TabLayout.Tab, style:Int) {
        val spannableString = SpannableString(tab.text)
        // The span covers the whole text, from 0 to its length.
        spannableString.setSpan(StyleSpan(style), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tab.text = spannableString
    }

    fun updateTabs() {
        if (labelWeights.isNullOrEmpty()) {
            isGone(this)
            return
        }
        isShown(this)
        var num = 0
        for (element in labelWeights) {
            // num counts only added tabs, so it equals each new tab's index in tabLayout.
            if (element.labelId != 100){
                val tab = tabLayout.newTab().setText(element.labelName).setTag(element.labelId)
                tabLayout.addTab(tab)
                if ( num == 0) {
                    setTabMargins(0, 10f, 0f)
                }
                // Old-user tab type applies when the hot tab is shown, new-user type otherwise; if
                // several labels match, the last one wins.
                if (TimeUtils.shouldShowHotTab() && element.labelId == MetaDataController.instance.oldUserTabType)
                    mPosition = num
                else if (!TimeUtils.shouldShowHotTab() && element.labelId == MetaDataController.instance.newUserTabType)
                    mPosition = num
                SDLog.d(TAG,
                    "--oldUserTabType=:---${MetaDataController.instance.oldUserTabType}----newUserTabType=:----${MetaDataController.instance.newUserTabType}--")
                num++
            }
        }
        if (num > 0) setTabMargins(num - 1, 0f, 10f)
        // An index with no tab gives null, so nothing is selected or posted.
        val tab = tabLayout.getTabAt(mPosition)
        tab?.let {
            tab.select()
            setTabTextStyle(tab, Typeface.BOLD)
            mTabIndexViewModel.tabIndex.postValue(tab.tag as Int)
        }
    }

    private fun setTabMargins(position: Int, leftMargin: Float, rightMargin: Float) {
        // Expects the TabLayout's first child to hold the tab views with LinearLayout params;
        // margins go through DensityUtils.floatToPx.
        val viewGroup = tabLayout.getChildAt(0) as ViewGroup
        val tab = viewGroup.getChildAt(position)
        val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = DensityUtils.floatToPx(context, leftMargin).toInt()
        layoutParams.rightMargin = DensityUtils.floatToPx(context, rightMargin).toInt()
        tab.layoutParams = layoutParams
    }

}

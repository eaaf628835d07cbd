/*
 * Shows the user's dress-up items in a pager with one page per kind, under a row of radio-button
 * tabs built from the titles. The index of each tab is stored in its tag and equals its pager
 * position. The group's check listener moves the pager and bolds the checked tab. The pager's page
 * listener checks the matching tab in turn, so a tap and a swipe end in the same state. All pages
 * are created once and kept attached.
 */
package com.welvevia.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.myPackage.JoinShowPackage
import com.welvevia.view.myPackage.PackageShowPackage
import com.welvevia.view.myPackage.UserInfoFrameShowPackage

/**
 * The user's bag of dress-up items, one tab per kind: mic frames, entrance effects, profile
 * frames, mic tags and tail lights. Each page lists the owned items and applies the chosen one.
 */
class MyPackageActivity : BaseActivity() {

    /**
     * The order must match pages: title i labels the tab that shows pages[i].
     */
    private val titles = listOf("麦位框", "进场特效", "资料卡框", "麦位标识", "尾灯")

    private val pages: List<View> by lazy {
        // Three pages are PackageShowPackage instances that differ only in their first argument.
        listOf(
            PackageShowPackage(1, this),
            JoinShowPackage(this),
            UserInfoFrameShowPackage(this, null),
            PackageShowPackage(6, this),
            PackageShowPackage(7, this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_package_activity)
        findViewById<ImageView>(R.id.ivBack).setPreventClickListener { finish() }
        val tabs = findViewById<RadioGroup>(R.id.packageTabs)
        val pager = findViewById<ViewPager>(R.id.packagePager)
        titles.forEachIndexed { index, title ->
            tabs.addView(RadioButton(this).apply {
                id = View.generateViewId()
                text = title
                tag = index
            })
        }
        // A limit equal to the page count keeps every page attached, so destroyItem is not reached
        // while swiping.
        pager.offscreenPageLimit = pages.size
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position]
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        tabs.setOnCheckedChangeListener { group, checkedId ->
            val index = group.findViewById<View>(checkedId)?.tag as? Int ?: return@setOnCheckedChangeListener
            // This guard breaks the loop: onPageSelected checks a tab, this listener runs again,
            // and the pager is already on that index.
            if (pager.currentItem != index) pager.currentItem = index
            for (i in 0 until group.childCount) {
                val button = group.getChildAt(i) as RadioButton
                // Bolds only the checked tab and resets every other tab to the normal typeface.
                button.typeface = if (button.id == checkedId) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Swiping checks the tab at the same index, which runs the check listener above to
            // restyle the tabs.
            override fun onPageSelected(position: Int) {
                (tabs.getChildAt(position) as RadioButton).isChecked = true
            }
        })
        (tabs.getChildAt(0) as RadioButton).isChecked = true
    }
}

/*
 * Shows two pages of collection cells in a pager, with a radio group of tabs kept in step in both
 * directions. A page swipe checks the matching radio button. A radio check moves the pager, stores
 * the page in the companion's currentPage, and then refreshTypefaces bolds that page's label and
 * sets the other label to normal. The back button finishes the activity, and the go-room button
 * hands off to ChannelController.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.CollectCellAdapter
import kotlinx.android.synthetic.main.activity_roomcollect.*

class RoomCollectionActivity : BaseActivity() {

    companion object {

        // Selected page, shared by all instances
        private var currentPage = 0

        /**
         * Starts the activity with a plain intent and no extras, because initView fixes the pages
         * itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomCollectionActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_roomcollect)
        initView()
    }

    private fun initView() {
        // A limit of 2 covers both pages, so neither page is dropped when the other is shown.
        viewpager.offscreenPageLimit = 2
        viewpager.apply {
            adapter = CollectCellAdapter(this@RoomCollectionActivity, intArrayOf(1, 2))
        }
        viewpager.setCurrentItem(0, false)
        // The radio listener is attached only further down, so this check marks the button without
        // setting currentPage or the typefaces.
        checkTab(0)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Checking a different button fires the radio listener, which updates currentPage
                // and the typefaces; checking the button that is already checked fires nothing.
                checkTab(position)
            }

        })
        radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                // The button ids map to pages in reverse order of the layout: recent is page 1 and
                // collect is page 0.
                com.shengdao.R.id.recent -> selectPage(1)
                com.shengdao.R.id.collect -> selectPage(0)
            }
            // Runs after selectPage, so currentPage already holds the new page.
            refreshTypefaces()
        }
        setPreventClickListener(ivBackBase) { finish() }
        setPreventClickListener(goRoom) {
            ChannelController.instance.goToMyRoom(this)
        }
    }

    fun checkTab(position: Int) {
        when (position) {
            0 -> {

                radioGroup.check(com.shengdao.R.id.collect)
            }
            1 -> {

                radioGroup.check(com.shengdao.R.id.recent)
            }
        }
    }

    private fun refreshTypefaces() {
        collect?.let {
            it.typeface = Typeface.defaultFromStyle(typefaceStyle(0))
        }

        recent?.let {
            it.typeface = Typeface.defaultFromStyle(typefaceStyle(1))
        }
    }

    private fun typefaceStyle(page: Int): Int {
        // For example, with currentPage 1, recent gets BOLD and collect gets NORMAL.
        if (page == currentPage)
            return Typeface.BOLD
        return Typeface.NORMAL
    }

    private fun selectPage(page: Int) {
        currentPage = page
        viewpager.setCurrentItem(page, true)

    }
}

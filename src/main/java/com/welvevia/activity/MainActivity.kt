package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.databinding.LayoutMainBinding
import com.welvevia.op.OP
import com.welvevia.view.HomeImPage
import com.welvevia.view.NewMePage
import com.welvevia.view.YouthPage
import com.welvevia.view.homePage.SLogMainPage
import com.welvevia.view.homePage.entertainment.EntertainmentPage

/**
 * The main screen: a pager of the home pages (entertainment, slog, messages, me; the youth page in
 * youth mode) under the bottom bar's radio buttons.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: LayoutMainBinding
        private set

    /** The checked bottom-bar radio button. */
    var currentTabId: Int = R.id.rbMain

    private val pages = ArrayList<View>()

    private var hasPendingUpdate = false

    private var needUpdateTopSafeHeight = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPanels()
        binding.mainViewPage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPageIndex = position
                UIBus.post(OP.TabIndexEvent(position))
            }
        })
        binding.mainBottomBarCell.getHomeRadioGroup().setOnCheckedChangeListener { _, checkedId ->
            currentTabId = checkedId
            val index = when (checkedId) {
                R.id.rbSlog -> HomePageIndex.SlogMainPage.index
                R.id.rbIM -> HomePageIndex.HomeImPage.index
                R.id.rbPersonal -> HomePageIndex.MePage.index
                else -> HomePageIndex.EntertainmentPage.index
            }
            switchToTab(index, false)
        }
        binding.mainViewPage.viewTreeObserver.addOnGlobalLayoutListener(MainLayoutListener(this))
        handleNavigation(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNavigation(intent)
    }

    /** Fills the pager with the home pages once; youth mode adds the youth page. */
    fun initPanels() {
        if (pages.isNotEmpty()) {
            return
        }
        pages.add(EntertainmentPage(this))
        pages.add(SLogMainPage(this))
        pages.add(HomeImPage(this))
        pages.add(NewMePage(this))
        pages.add(YouthPage(this))
        binding.mainViewPage.offscreenPageLimit = pages.size
        binding.mainViewPage.adapter = object : PagerAdapter() {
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
    }

    fun switchToTab(index: Int, smoothScroll: Boolean) {
        SDLog.i(TAG, "switchToTab $index")
        currentPageIndex = index
        binding.mainViewPage.setCurrentItem(index, smoothScroll)
    }

    /** Turns swiping between the home pages off while the start-up dialogs show. */
    fun setMainPageScrollable(scrollable: Boolean) {
        binding.mainViewPage.setCanScroll(scrollable)
    }

    fun setHasPendingUpdate(pending: Boolean) {
        hasPendingUpdate = pending
    }

    fun isNeedUpdateTopSafeHeight(): Boolean = needUpdateTopSafeHeight

    fun setNeedUpdateTopSafeHeight(need: Boolean) {
        needUpdateTopSafeHeight = need
    }

    /**
     * Switches to the page named by KEY_TAB_INDEX. The sub and child tab indexes stay in the intent
     * for the page to read.
     */
    private fun handleNavigation(intent: Intent?) {
        val tab = intent?.getIntExtra(KEY_TAB_INDEX, -1) ?: -1
        if (tab >= 0) {
            switchToTab(tab, false)
        }
    }

    companion object {
        private const val KEY_TAB_INDEX = "key_tab_index"
        const val KEY_SUB_TAB_INDEX = "key_sub_tab_index"
        const val KEY_CHILD_TAB_INDEX = "key_child_tab_index"

        /** The index (HomePageIndex) of the home page that shows. */
        var currentPageIndex: Int = HomePageIndex.EntertainmentPage.index
            private set

        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the main screen on a page, and within it on a sub tab (e.g. the slog page's find
         * tab) and a child tab.
         */
        fun navigateTo(context: Context, tabIndex: Int, subTabIndex: Int = -1, childTabIndex: Int = -1) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(KEY_TAB_INDEX, tabIndex)
            intent.putExtra(KEY_SUB_TAB_INDEX, subTabIndex)
            intent.putExtra(KEY_CHILD_TAB_INDEX, childTabIndex)
            context.startActivity(intent)
        }
    }
}

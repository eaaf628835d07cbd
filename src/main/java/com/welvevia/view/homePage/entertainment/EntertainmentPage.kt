/*
 * A home-screen page that pairs a TabLayout with a ViewPagerEx, with one tab and one pager page
 * for each entry in the shared tabTypes array. Construction inflates the layout. initViewPager
 * then settles tabTypes and the adapter, setClickListeners wires the header buttons, and initTabs
 * builds the tab views and selects position 1. Tab selection and page swipes drive each other:
 * onTabSelected calls setCurrentItem, which moves the pager, switches analytics timers, posts bus
 * events and swaps a looping Lottie background, while onPageSelected selects the matching tab.
 * currentItem and tabTypes live in the companion object so static callers can read the current tab
 * type, and bus subscriptions exist only while the view is attached to a window.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieDrawable
import com.elroro.FlutterPage
import com.google.android.material.tabs.TabLayout
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.network.SocketConnectionHandler
import com.welvevia.FlutterBoostHelper
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.activity.ConveneMeActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LockLottieUtils
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.AppResPaths
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.view.StyleSpanFix
import com.welvevia.view.homePage.EntertainmentPageAdapter
import com.welvevia.view.homePage.RankActivity
import com.welvevia.view.roomPage.convene.ConveneTipView
import com.welvevia.viewmodel.AmusePageViewModel
import com.welvevia.viewmodel.AnchorSkillViewModel
import com.welvevia.widget.ViewPagerEx
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Covers the unchecked `view as T` cast in findViewCached.
 */
@Suppress("UNCHECKED_CAST")
class EntertainmentPage(val mContext: Context, atr: AttributeSet?= null): FrameLayout(mContext, atr) {

    /**
     * Used as the prefix of the reason strings passed to AutoPlayController.quitChannel.
     */
    var TAG: String = this::class.java.simpleName
    /**
     * Set to true only around selectTabByType in goToPartyPage; onTabSelected reads it to choose
     * between storing the red-dot preference and calling tryShowRedDot again.
     */
    private var isSelectingProgrammatically = false
    /**
     * True only during the first selectTab in initTabs, so that startup selection does not write
     * the "Main_Play_Together_RedDot" preference.
     */
    private var isSelectingInitialTab = false
    /**
     * Updated by onMainPageSelected and compared with HomePageIndex.EntertainmentPage.index, so
     * resume and page events act only while this page is the selected home page.
     */
    private var homePageIndex = 0//首页当前选中页的索引

    /**
     * Lets hideAllRedDots run its loop once; tryShowRedDot resets it to false whenever it shows a
     * dot.
     */
    var hadHideRedDot = false

    /**
     * 主播技能数据
     */
    private val anchorViewModel: AnchorSkillViewModel by lazy { ViewModelProvider(context as BaseActivity).get(AnchorSkillViewModel::class.java) }

    /**
     * Created on the first findViewCached call and maps a view id to the view found for it.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Inflation must come first because every later step looks up views in this layout.
     * initViewPager runs before initTabs because initTabs iterates the tabTypes array that
     * initViewPager has just filtered.
     */
    init {
        (this.inflate2(R.layout.entertainment_page))

        initViewPager()
        setClickListeners()
        initTabs()
        // Before the socket login, tryShowRedDot is queued on the login-success callbacks;
        // otherwise it runs at once.
        if (!SocketConnectionHandler.get().hasLogined) {
            SocketConnectionHandler.get().loginedSuccessCallbacks.add {
                tryShowRedDot()
            }
        } else {
            tryShowRedDot()
        }
    }

    /**
     * 尝试显示新用户小红点
     */
    fun tryShowRedDot() {
        // Runs in a coroutine. If iUser is still null, it waits 500 ms once and then continues
        // either way.
        doLaunch {
            if (GuideRecordController.getInstance().iUser == null) delay(500)
            // A null userInfo gives a registerTime of 0.
            val isRegiste = UserController.getInstance().isRegisterNewUser(UserController.getInstance().userInfo?.registerTime ?: 0)
            // Nothing is shown for users who are not new, or once the preference has been stored
            // by a tab selection.
            if (!isRegiste || SharedPreferencesUtils.getInstance().getBooleanPreference("Main_Play_Together_RedDot")) {
                return@doLaunch
            }
            // The dot goes on tab 0 unless the pager is at position 0, in which case it goes on
            // tab 1, so it never marks the current tab. With the default [6, 1, 3] after the
            // startup selection of position 1, the dot lands on tab 0.
            val currentIndex = ((findViewCached<View>(R.id.entertainmentPageViewPage)) as ViewPagerEx).currentItem
            if (currentIndex != 0) {
                val tab = (findViewCached<View>(R.id.tabLayout) as TabLayout).getTabAt(0)//新客小圆点提示
                tab?.customView?.findViewById<ImageView>(R.id.guildsetAge)?.let {
                    hadHideRedDot = false
                    it.show()
                }
            } else {
                val tab = (findViewCached<View>(R.id.tabLayout) as TabLayout).getTabAt(1)//小圆点提示
                tab?.customView?.findViewById<ImageView>(R.id.guildsetAge)?.let {
                    hadHideRedDot = false
                    it.show()
                }
            }
        }
    }

    /**
     * 隐藏所有小红点
     */
    fun hideAllRedDots() {
        // Each onTabSelected calls this, so the flag keeps repeated selections from walking the
        // tabs again.
        if (hadHideRedDot) {
            return
        }
        hadHideRedDot = true
        val tabs = (findViewCached<View>(R.id.tabLayout) as TabLayout)
        val subscript = tabs.tabCount
        for (i in 0..subscript) {
            val tab = (findViewCached<View>(R.id.tabLayout) as TabLayout).getTabAt(i)
            // Only tabs whose custom view contains a guildsetAge image are touched.
            tab?.customView?.findViewById<ImageView>(R.id.guildsetAge)?.let {
                it.isHidden()
            }
        }
    }

    /**
     * Builds one tab per tabTypes entry and tags it with the type Int, which the listener and
     * selectTabByType read back.
     */
    private fun initTabs() {
        tabTypes.forEachIndexed { pos, type ->
            val tab = (findViewCached<View>(R.id.tabLayout) as TabLayout).newTab().setTag(type)
            // In tab_txt, child 0 is the title TextView and child 1 is the cursor; type-5 tabs
            // also use child 2.
            val customTab = LayoutInflater.from(context).inflate(R.layout.tab_txt, null) as ViewGroup
            val textView = customTab.getChildAt(0) as TextView
            textView.text = getTabTitle(type)
            tab.customView = customTab

            (findViewCached<View>(R.id.tabLayout) as TabLayout).addTab(tab)
            // Type-5 tabs get no text styling here; their look is switched by emphasizeTabIcons
            // and deemphasizeTabIcons instead.
            if (type != 5) {
                if (pos == 0) {
                    styleSelectedTab(tab)
                } else {
                    unselectTabStyle(tab)
                }
            }
            // The tab was just added, so pos indexes its view in the tab strip: 0dp start margin
            // and 10dp end margin.
            setTabMargin(pos, 0f, 10f)
        }

        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // Tabs without a tag are ignored; initTabs tags all of them.
                if (p0 == null || p0.tag == null) return
                val type = p0.tag as Int
                if (type != 5) {
                    unselectTabStyle(p0)
                } else {
                    deemphasizeTabIcons(p0)
                }
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // This is computed before setCurrentItem updates currentItem, so it compares
                // against the previous position. Example: goToPartyPage with position 1 current
                // and the party tab at 2 gives true.
                val isSettingCurrentItem = isSelectingProgrammatically && (p0 == null || p0.position != currentItem)
                if (p0 == null || p0.tag == null) return
                // The tag is the tab type, not its position.
                val type = p0.tag as Int
                if (type != 5) {
                    styleSelectedTab(p0)
                } else {
                    emphasizeTabIcons(p0)
                }
                // Moves the pager. A swipe reaches this point through onPageSelected, which
                // selects this tab.
                setCurrentItem(p0.position)
                hideAllRedDots()
                // A user or startup selection stores the preference, except during the startup
                // one. A programmatic move to another position checks the dot again instead.
                if (!isSelectingProgrammatically || !isSettingCurrentItem) {
                    if (!isSelectingInitialTab) SharedPreferencesUtils.getInstance().putBooleanPreference("Main_Play_Together_RedDot", true)
                } else {
                    tryShowRedDot()
                }
            }

            // Selected type-5 tab: the title child is hidden and children 1 and 2 are shown.
            private fun emphasizeTabIcons(p0: TabLayout.Tab) {
                val customTab = p0.customView as ViewGroup
                customTab.getChildAt(1).show()
                customTab.getChildAt(0).isHidden()
                customTab.getChildAt(2).show()
            }

            // Reverses emphasizeTabIcons when the type-5 tab loses selection.
            private fun deemphasizeTabIcons(p0: TabLayout.Tab) {
                val customTab = p0.customView as ViewGroup
                customTab.getChildAt(0).show()
                customTab.getChildAt(1).isHidden()
                customTab.getChildAt(2).isHidden()

            }

        }
        (findViewCached<View>(R.id.tabLayout) as TabLayout).addOnTabSelectedListener(tabSelectedListener)
        // With the default array, position 1 is type 1.
        isSelectingInitialTab = true
        (findViewCached<View>(R.id.tabLayout) as TabLayout).selectTab((findViewCached<View>(R.id.tabLayout) as TabLayout).getTabAt(1))
        isSelectingInitialTab = false

        (findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx).doIOLaunch {
            GuideRecordController.getInstance().iUser?.let {
                it.onTrigger()
            }
        }

    }

    /**
     * trackCurrentTab runs while currentItem still holds the old position, so it ends the timer of
     * the tab being left. onPageSelected starts the new timer through trackTab.
     */
    private fun setCurrentItem(idx: Int) {
        trackCurrentTab()
        currentItem = idx
        (findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx).setCurrentItem(idx, true)
        EventBusHelper.post(OP.MarkerThirty())
        // Any tab change leaves the auto-play channel.
        AutoPlayController.getInstance().quitChannel("$TAG setCurrentItem")

        // The reaction depends on the new tab's type. Type 1 posts a timestamp to
        // AmusePageViewModel.currentTab, types 2 and 3 post MarkerTwentyNine after 300 ms, and
        // type 5 posts ReservedEventSeven.
        when (getCurrentTrackType()) {
            1 -> {
                val mainModel = ViewModelProviders.of(mContext as BaseActivity).get(AmusePageViewModel::class.java)
                mainModel.currentTab.postValue(System.currentTimeMillis())
            }
            2, 3 -> {
                onMainThreadDelay(300) {
                    EventBusHelper.post(OP.MarkerTwentyNine())
                }
            }
            5 -> {
                EventBusHelper.post(OP.ReservedEventSeven())
            }
        }

        // Only types 6, 1 and 3 have a background animation; for other types the background view
        // is hidden.
        val bgLottieUrl = when (getCurrentTrackType()) {
            6 -> AppResPaths.getRoomTabBgLottieFm()
            1 -> AppResPaths.getRoomTabBgLottieYule()
            3 -> AppResPaths.getRoomTabBgLottiePaidui()
            else -> ""
        }

        if (bgLottieUrl.isNotEmpty()) {
            // Clears the previous animation before the view is shown, so the old background does
            // not play while the new one loads.
            LottieUtils.clearAnimation((findViewCached<View>(R.id.fmTabBackground)) as MyLottieAnimationView)
            (findViewCached<View>(R.id.fmTabBackground)).show()
            AnalyticsReporter.trackClickWithProperties("fm_tab_click")
            this.doLaunch {
                // The shared mutex makes overlapping tab switches apply their compositions one at
                // a time.
                LockLottieUtils.mutex.withLock {
                    val lb = LockLottieUtils.loadLottie(mContext, bgLottieUrl)
                    // If nothing loads, the background view stays visible but cleared.
                    if (lb != null) {
                        (findViewCached<View>(R.id.fmTabBackground) as MyLottieAnimationView).setImageAssetDelegate(lb.delegate)
                        (findViewCached<View>(R.id.fmTabBackground) as MyLottieAnimationView).setComposition(lb.composition!!)
                        (findViewCached<View>(R.id.fmTabBackground) as MyLottieAnimationView).repeatCount = LottieDrawable.INFINITE
                        (findViewCached<View>(R.id.fmTabBackground) as MyLottieAnimationView).playAnimation()
                    }
                }
            }
        } else {
            (findViewCached<View>(R.id.fmTabBackground)).isHidden()
        }

    }

    /**
     * Opens the Flutter search page with eventSource 2.
     */
    fun openSearch() {
        val params = mutableMapOf<String, Any>().apply {
            put("eventSource",2)
        }
        FlutterBoostHelper.openPage(context, FlutterPage.Search, params)
    }

    /**
     * Reaches the tab strip as TabLayout's first child, whose children are the per-tab views with
     * LinearLayout params. start and end are in dp, and the horizontal padding is set to zero.
     */
    private fun setTabMargin(pos: Int, start: Float, end: Float) {
        val tabStrip = (findViewCached<View>(R.id.tabLayout) as TabLayout).getChildAt(0) as ViewGroup
        val tabView = tabStrip.getChildAt(pos)
        val params = tabView.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = DensityUtils.dip2px(context, start)
        params.rightMargin = DensityUtils.dip2px(context, end)
        tabView.layoutParams = params
        tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
    }


    /**
     * Wraps the whole title in bold and white spans and shows the cursor child.
     */
    private fun styleSelectedTab(tab: TabLayout.Tab) {
        val tabGroup = tab.customView as ViewGroup

        val textView = tabGroup.getChildAt(0) as TextView
        val spannable = SpannableString(textView.text)
        spannable.setSpan(
                StyleSpanFix(Typeface.BOLD),
                0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable

        val cursor = tabGroup.getChildAt(1)
        cursor.show()
    }

    /**
     * Counterpart of styleSelectedTab: normal weight, white_99 colour, and the cursor is hidden.
     */
    private fun unselectTabStyle(tab: TabLayout.Tab) {

        val tabGroup = tab.customView as ViewGroup

        val textView = tabGroup.getChildAt(0) as TextView
        val sp = SpannableString(textView.text)
        sp.setSpan(
                StyleSpanFix(Typeface.NORMAL),
                0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)),
                0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = sp

        val cursor = tabGroup.getChildAt(1)
        cursor.isHidden()

    }

    @Suppress("unused")
    private fun setTabSpan(tab: TabLayout.Tab) {

        val sp = SpannableString(tab.text)
        sp.setSpan(
            StyleSpanFix(Typeface.NORMAL),
            0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_cc)),
            0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tab.text = sp

    }

    /**
     * Styles the tab's own text rather than the custom view's TextView.
     */
    private fun setTabSpanSelected(tab: TabLayout.Tab) {

        val sp = SpannableString(tab.text)
        sp.setSpan(
            StyleSpanFix(Typeface.BOLD),
            0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
            0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tab.text = sp
    }

    /**
     * Wires the collection, rank, search and convene header views.
     */
    fun setClickListeners() {
        (findViewCached<View>(R.id.imgCollection)).setOnClickListener {
            RoomCollectionActivity.start(context)
        }
        (findViewCached<View>(R.id.lavRank)).setOnClickListener {
            RankActivity.start(context)
        }
        (findViewCached<View>(R.id.imgSearch)).setOnClickListener {
            // Playback is stopped before the search page opens.
            AutoPlayController.getInstance().quitChannel("$TAG imgSearch")
            this@EntertainmentPage.openSearch()
        }
        (findViewCached<View>(R.id.ll_enter_convene)).setOnClickListener {
            (findViewCached<View>(R.id.ll_enter_convene) as ConveneTipView).updateUnreadView()
            // The unread view is updated before ConveneMeActivity starts.
            ConveneMeActivity.start(mContext)
        }
    }


    /**
     * An empty tabTypes becomes [6, 1, 3]; otherwise only types 0 to 6 are kept, so [2, 7, 3]
     * becomes [2, 3]. The adapter receives the final array.
     */
    fun initViewPager() {
        tabTypes = if (tabTypes.isEmpty()) {
            intArrayOf(6, 1, 3) //默认fm/娱乐/派对
        } else {
            tabTypes.filter { it in 0..6 }.toIntArray()
        }

        (findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx).adapter = EntertainmentPageAdapter(mContext, tabTypes)
        (findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx).setCanScroll(true)
        (findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx).offscreenPageLimit = 1

        (findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // A swipe selects the matching tab, which runs onTabSelected and setCurrentItem, then
            // starts the timer for the new position.
            override fun onPageSelected(pos: Int) {
                (findViewCached<View>(R.id.tabLayout) as TabLayout).selectTab((findViewCached<View>(R.id.tabLayout) as TabLayout).getTabAt(pos))
                trackTab(pos)
            }
        })
        (((findViewCached<View>(R.id.entertainmentPageViewPage)) as ViewPagerEx).adapter as EntertainmentPageAdapter).initPages()
    }

    /**
     * Types 2 and 0, and any other unlisted type, get the default title.
     */
    private fun getTabTitle(type: Int): CharSequence = when (type) {
        1 -> "娱乐"
        3 -> "派对"
        4 -> "收藏"
        5 -> "榜单"
        6 -> "FM"
        else -> "推荐"
    }

    /**
     * Type 2 is the one that gets the default title in getTabTitle.
     */
    fun selectRecommendTab() {
        selectTabByType(2)
    }

    /**
     * Linear scan over tab tags that selects the first tab of the given type; if no tab matches,
     * nothing happens.
     */
    private fun selectTabByType(type: Int) {
        for (pos in tabTypes.indices) {
            val tab: TabLayout.Tab? = (findViewCached<View>(R.id.tabLayout) as TabLayout).getTabAt(pos)
            if (tab?.tag as Int == type) {
                (findViewCached<View>(R.id.tabLayout) as TabLayout).selectTab(tab)
                break
            }
        }
    }

    /**
     * Unlike goToPartyPage, this leaves isSelectingProgrammatically false.
     */
    fun selectPartyTab() {
        selectTabByType(3)
    }

    fun selectMainTab() {
        selectTabByType(1)
    }

    fun selectFmTab() {
        selectTabByType(6)
    }

    /**
     * Sticky delivery runs this on registration even if the event was posted earlier. The event is
     * removed only once the pager has children, so if the pager is still empty the event stays and
     * is delivered again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAutoSelectedAmuse(op: OP.MarkerTwentyThree) {
        val roomView = findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx
        if (roomView.childCount > 0) {
            EventBusHelper.removeSticky(op)
        }
        selectMainTab()
    }

    /**
     * Subscriptions exist only while attached, so events posted while detached reach this page
     * only if they are sticky.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
        DirectBusUtil.unregister(this)
    }

    /**
     * Acts as a request and reply: the poster reads the current pager position from op.value after
     * posting.
     */
    @Subscribe
    fun onGetEnterCurrentItem(op: OP.DefaultZeroTwo) {
        op.value = (findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx).currentItem
    }

    /**
     * Repeats the type-1 and type-5 refresh from setCurrentItem when the activity resumes, but
     * only while this page is the selected home page.
     */
    @Subscribe
    fun onMainActivityOnResume(op: OP.EmptyMarkerThree) {
        if (homePageIndex == HomePageIndex.EntertainmentPage.index) {
            if (getCurrentTrackType() == 1) {
                val mainModel = ViewModelProviders.of(mContext as BaseActivity).get(AmusePageViewModel::class.java)
                mainModel.currentTab.postValue(System.currentTimeMillis())
            } else if (getCurrentTrackType() == 5) {
                EventBusHelper.post(OP.ReservedEventSeven())
            }
        }
    }

    /**
     * Stores the selected home page. Leaving this page stops the anchor refresh timer, and
     * entering it on a type-5 tab posts ReservedEventSeven.
     */
    @Subscribe
    fun onMainPageSelected(op: OP.PageIndex) {
        homePageIndex = op.page
        if (homePageIndex == HomePageIndex.EntertainmentPage.index && getCurrentTrackType() == 5) {
            EventBusHelper.post(OP.ReservedEventSeven())
        }
        if (homePageIndex != HomePageIndex.EntertainmentPage.index) {
            anchorViewModel.stopRefreshTimer()
        }
    }

    /**
     * Same sticky handling as onAutoSelectedAmuse. The flag makes onTabSelected treat this as a
     * programmatic selection.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun goToPartyPage(op: OP.ReservedEventFifteen) {
        val roomView = findViewCached<View>(R.id.entertainmentPageViewPage) as ViewPagerEx
        if (roomView.childCount > 0) {
            EventBusHelper.removeSticky(op)
        }
        isSelectingProgrammatically = true
        selectTabByType(3)
        isSelectingProgrammatically = false
    }

    /**
     * Shared by every instance of the page and read by static callers.
     */
    companion object {
        private var currentItem: Int = 0

        // default
        private var tabTypes: IntArray = intArrayOf(6, 1, 3)

        fun getCurrentItem(): Int {
            return currentItem
        }

        /**
         * Maps the current position to its tab type; with [6, 1, 3] and position 1 it returns 1.
         */
        fun getCurrentTrackType(): Int {
            return tabTypes[getCurrentItem()]
        }

        /**
         * Starts the analytics timer named after the tab type at pos. Types outside 1 to 6 start
         * no timer.
         */
        fun trackTab(pos: Int) {

            if (tabTypes.isEmpty()) {
                return
            }
            when (tabTypes[pos]) {
                1 -> AnalyticsReporter.startTimer("track_fun_main")
                2 -> AnalyticsReporter.startTimer("track_fun_recommend")
                3 -> AnalyticsReporter.startTimer("track_fun_party")
                4 -> AnalyticsReporter.startTimer("track_fun_collect")
                5 -> AnalyticsReporter.startTimer("track_fun_rank")
                6 -> AnalyticsReporter.startTimer("track_fun_fm")
            }
        }

        /**
         * Ends the timer that trackTab started for the current position; it must run before
         * currentItem changes.
         */
        fun trackCurrentTab() {
            if (tabTypes.isEmpty()) {
                return
            }
            when (tabTypes[getCurrentItem()]) {
                1 -> AnalyticsReporter.trackTimerEnd("track_fun_main")
                2 -> AnalyticsReporter.trackTimerEnd("track_fun_recommend")
                3 -> AnalyticsReporter.trackTimerEnd("track_fun_party")
                4 -> AnalyticsReporter.trackTimerEnd("track_fun_collect")
                5 -> AnalyticsReporter.trackTimerEnd("track_fun_rank")
                6 -> AnalyticsReporter.trackTimerEnd("track_fun_fm")
            }
        }

    }

    /**
     * On the first lookup of an id it calls findViewById and stores the result; later lookups
     * return the stored view. A null result is stored too, and the lookup is repeated on the next
     * call.
     */
    fun <T : View> findViewCached(id: Int): T {
        if (viewCache == null) viewCache = SparseArray()
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view as T

    }

}

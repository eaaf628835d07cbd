/*
 * Builds a tabbed social-feed screen: a tab row drives a non-swipeable ViewPager2, and the tab in
 * front decides which toolbar buttons show, which page token the shared SLogViewModel holds and
 * which analytics timer runs. The pager is not built in the constructor. It is built once, through
 * initFlutterEngine, when the main activity is on the slog page, either at construction or on a
 * later PageIndexEvent. It also waits until the default Flutter engine is cached. Tab taps, pager
 * changes, EventBus events and jumpToPage all go through setCurrentItem and selectPage. These
 * update the static currentPage and selectedPage that other classes read through the companion.
 * The host context must be a BaseActivity and a FragmentActivity, because initPager casts it to
 * both.
 */
package com.welvevia.view.homePage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.elroro.FlutterPage
import com.google.android.material.tabs.TabLayout
import com.welvevia.FeatureFlags
import com.welvevia.FlutterBoostHelper
import com.welvevia.FlutterPageLauncher
import com.welvevia.HomePageIndex
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.MyVoiceCardActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doAsync
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.databinding.LayoutSquareBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.HomeCirclePage
import com.welvevia.view.NewMePage
import com.welvevia.view.StyleSpanFix
import com.welvevia.view.homePage.findCommon.FindCommonPage
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import io.flutter.embedding.engine.FlutterEngineCache
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SquarePage(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver {

    var TAG = this::class.java.simpleName

    companion object {
        /**
         * Static, so every instance and every caller of the companion getters shares them. Both
         * stay -1 until the first selectPage, and trackCurrentTab checks for that.
         */
        private var currentPage = -1
        private var selectedPage = -1
        fun getCurrentPage() = currentPage
        fun getSelectedPage() = selectedPage

        /**
         * Position 0 records the follow interaction source and every other position records the
         * now source. Then it logs a page view and starts a timer under the tab's track name.
         */
        fun trackTabClick(position: Int) {
            when(position) {
                0 -> DorratroAnalyticsConstant.setSlogInteractiveNow("slog_interactive_follow")
                else -> DorratroAnalyticsConstant.setSlogInteractiveNow("slog_interactive_now")
            }
            AnalyticsReporter.trackPageView(getTrackName(position))
            AnalyticsReporter.startTimer(getTrackName(position))
        }

        /**
         * setCurrentItem calls this before selectPage overwrites selectedPage, so timers pair up.
         * For example, switching from 0 to 1 ends "track_find_interest" and then trackTabClick(1)
         * starts "page_dynamic".
         */
        fun trackCurrentTab() {
            if (getSelectedPage() >= 0) {
                AnalyticsReporter.trackTimerEnd(getTrackName(getSelectedPage()))
            }
        }

        /**
         * Any position other than 0 or 1, including out-of-range values, maps to the circle name.
         */
        private fun getTrackName(position: Int): String {
            return when (position) {
                0 -> "track_find_interest"
                1 -> "page_dynamic"
                else -> "track_circle"
            }
        }
    }

    /**
     * Tab types in display order. initTabs shrinks this to (0, 1) when it gets tab 2, which drops
     * the circle tab.
     */
    private var tabTypes = intArrayOf(0, 1, 2)
    /**
     * Set by the voice-tag lookup in onRefreshInterestUnreadCount. It picks which screen the voice
     * entrance opens.
     */
    var toVoiceIdentify = false
    /**
     * Set by goToSlogFollowPage. The next red-point update consumes it and clears the dynamic dot
     * instead of reading the response.
     */
    var needClearDot = false
    /**
     * The inflate call attaches the layout straight into this FrameLayout.
     */
    private val viewBinding by ViewBindingDelegate<LayoutSquareBinding> { group ->
        LayoutSquareBinding.inflate(LayoutInflaterProvider.from(group), this, true)
    }
    var lastSelect: View? = null
    private val sLogViewModel by lazy { SLogViewModel.getInstance() }

    /**
     * Set before the pager is built. It stops observeLifecycle and update from running
     * initFlutterEngine a second time.
     */
    private var flutterInitialized = false

    init {
        // Registering here delivers pending sticky events, such as GoToSlogFollowEvent, right
        // away.
        EventBusHelper.register(this)
        observeLifecycle()
        initClickListeners()
    }

    /**
     * Lifecycle callbacks are wired only when the context is a LifecycleOwner. If the main
     * activity is not yet on the slog page, the pager waits for a PageIndexEvent.
     */
    fun observeLifecycle() {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
        if (!flutterInitialized && MainActivity.currentPageIndex == HomePageIndex.SlogMainPage.index) {
            initFlutterEngine()
        }
    }

    /**
     * If the default engine is already cached, the pager is built now. Otherwise the build waits
     * for the engine-ready callback, and runs only if the engine is in the cache at that point.
     * Any exception is logged and the pager is still built.
     */
    fun initFlutterEngine() {
        flutterInitialized = true
        try {
            if (!FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                FlutterBoostHelper.whenEngineReady {
                    if (FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                        initPager(2)
                    }
                }
            } else {
                initPager(2)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            initPager(2)
        }
    }


    /**
     * A tab value of 2 removes the circle tab from tabTypes, and the same value goes to the
     * adapter.
     */
    fun initPager(tab: Int) {

        initTabs(tab)

        // Swiping is off, so pages change only through tabs or code.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = SquareFragmentAdapter(context as BaseActivity, tab)

        // A limit of 2 keeps all pages alive beside the current one.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab row in step with programmatic pager moves. Selecting a new tab
                // fires onTabSelected, which runs setCurrentItem and so updates the token, the
                // buttons and analytics.
                viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position))
            }
        })

        // Users registered at least seven days ago start on the dynamic tab
        val curPage: Int = if ((System.currentTimeMillis() / 1000 - (UserController.getInstance().userInfo?.registerTime
                        ?: 0)) / 3600 / 24 >= 7
        ) 1 else 0
        // registerTime is compared in seconds. Someone who registered 8 × 86400 s ago gives 8
        // days, which is 7 or more, so they get page 1. A missing userInfo uses 0, which makes the
        // gap the whole epoch, so they also get page 1.
        currentPage = curPage
        setCurrentItem(curPage)
        if (currentPage == 1) {
            clearDynamicDot()
        }

        // Bound to the activity's lifecycle. onDestroy removes it as well.
        sLogViewModel.redPointLive.observe(context as FragmentActivity, Observer { updateRedPoint(it) })
    }

    fun initClickListeners() {
        // Taps within 1000 ms are ignored. When the edit flag is on, the preview screen opens and
        // the early return skips quitting the auto-play channel.
        viewBinding.btnAddLog.setDebounceClickListener(1000) {
            if(FeatureFlags.isSlogEditEnabled) {
                context.startActivity(Intent(context, SlogPreviewActivity::class.java))
                return@setDebounceClickListener
            }
            AutoPlayController.getInstance().quitChannel("$TAG btnAddLog click")
            DynamicEditActivity.start(context)
        }

        viewBinding.imgSearchCircle.setDebounceClickListener(1000) {
            FlutterBoostHelper.openPage(context, FlutterPage.CreateCircle)
        }

        // Does nothing when no user is loaded.
        viewBinding.ivMyInterestEntrance.setPreventClickListener {
            val userInfo = UserController.getInstance().userInfo
            userInfo?.let {
                FlutterPageLauncher.openInterestCard(context, it.uid, 1)
            }
        }

        viewBinding.ivMyVoiceEntrance.setPreventClickListener {
            // The flag comes from the last voice-tag lookup. When it is false, the tap goes
            // through the card fetch.
            if (!toVoiceIdentify) {
                onVoiceEntranceClick()
            } else {
                VoiceIdentifyRecordActivity.launch(
                    context, false, true, false, false, 1002
                )
            }
        }
    }

    /**
     * A pending clear wins. Otherwise the dynamic dot shows only for a positive count while the
     * dynamic tab is not current. For example, num 3 with currentPage 0 shows the dot, and num 3
     * with currentPage 1 hides it.
     */
    private fun updateRedPoint(rsp: UuBbs.UU_GetLikeUserBbsRedPointRsp?) {
        if (needClearDot) {
            needClearDot = false
            clearDynamicDot()
        } else if (rsp != null && rsp.num > 0 && currentPage != 1) {
            setTabDot(1, true)
        } else {
            setTabDot(1, false)
        }
    }

    private fun onVoiceEntranceClick() {
        // Fetches the card for the current uid, or 0 with no user. An existing card opens the card
        // screen, and anything else opens the record screen. Both branches stop auto-play first.
        VoiceCardController.getInstance().getUserVoiceCard(
            UserController.getInstance().userInfo?.uid ?: 0) { rsp, retCode, retMsg ->
            if (rsp?.cardInfo != null) {
                AutoPlayController.getInstance().quitChannel("$TAG onVoiceCardClick")
                val cardInfo = rsp.cardInfo
                MyVoiceCardActivity.start(context as Activity, cardInfo)
            } else {
                AutoPlayController.getInstance().quitChannel("$TAG onVoiceCardClick")
                RecordCardActivity.launch(
                    context, 3,
                    true, 0
                )
            }
        }
    }

    private fun initTabs(tab:Int) {
        SDLog.i(TAG,"initTab $tab")
        if (tab == 2) {
            tabTypes = intArrayOf(0, 1)
        }
        for (type in tabTypes) {
            // Each tab is tagged with its type. Child 0 of the custom view is the title and child
            // 1 is the selection indicator that the style methods toggle.
            val tab = viewBinding.tabLayout.newTab().setTag(type)
            val tabContent = LayoutInflater.from(context).inflate(R.layout.tab_txt, null) as ViewGroup
            val tabTxtView = tabContent.getChildAt(0) as TextView
            tabTxtView.text = getTabTitle(type)
            tab.customView = tabContent
            viewBinding.tabLayout.addTab(tab)
            // The types are distinct, so indexOf equals the loop index. Only the first tab starts
            // with the selected style.
            if (tabTypes.indexOf(type) == 0) {
                selectTabStyle(tab)
            } else {
                unselectTabStyle(tab)
            }
            // Uses the tab's index within the strip, with 0 dp on the left and 10 dp on the right.
            setTabMargins(tabTypes.indexOf(type), 0f, 10f)
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Every tab made above has a tag, so the null check passes for all of them.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                if (tab.tag != null) {
                    unselectTabStyle(tab)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                if (tab.tag != null) {
                    selectTabStyle(tab)
                    // The pager gets the tab position, not the tag. That works because positions
                    // match the types (0, 1) or (0, 1, 2).
                    setCurrentItem(tab.position)
                }

            }
        })


        // Posted so the tab row has been measured. The value is tab height + 10 dp + status bar
        // height. For example, 120 px + 30 px at density 3 + 72 px = 222 px.
        viewBinding.tabLayout.post {
            sLogViewModel.getCountLive().value = viewBinding.tabLayout.height + dpToPxInt(10) +
                    StatusBarUtil2.getStatusBarHeight(context)
        }
    }

    /**
     * Restores the view-model token for whichever main page is in front. Any other main page index
     * leaves the token unchanged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        when (MainActivity.currentPageIndex) {
            HomePageIndex.SlogMainPage.index -> {
                when (currentPage) {
                    0 -> sLogViewModel.token =
                        FindCommonPage::class.java.name
                    1 -> sLogViewModel.token = SlogDynamicPage::class.java.name
                    else -> sLogViewModel.token = HomeCirclePage::class.java.name
                }
            }
            HomePageIndex.MePage.index -> {
                sLogViewModel.token = NewMePage::class.java.name
            }
        }
    }

    /**
     * Removes the red-point observers and leaves EventBus, undoing initPager and init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (context is FragmentActivity) {
            sLogViewModel.redPointLive.removeObservers(context as FragmentActivity)
        }
        EventBusHelper.unregister(this)
    }

    /**
     * Hides the dynamic tab's dot and resets the view model's circle-recommend locks.
     */
    private fun clearDynamicDot() {
        setTabDot(1, false)
        sLogViewModel.resetCircleRecommendLocks()
    }

    /**
     * Positions outside the created tabs are ignored, so asking for index 1 before the tabs exist
     * does nothing.
     */
    private fun setTabDot(pos: Int, show: Boolean) {
        if (pos >= viewBinding.tabLayout.tabCount || pos < 0) {
            return
        }
        viewBinding.tabLayout.getTabAt(pos)?.customView?.findViewById<ImageView>(R.id.guildsetAge)
            ?.apply {
                if (show) {
                    visible()
                } else {
                    hide()
                }
            }
    }

    /**
     * Order matters. The old tab's timer ends before selectPage changes selectedPage. The dynamic
     * dot is cleared when moving to tab 1. NonCircleTabEvent is posted for every index except 2.
     */
    private fun setCurrentItem(idx: Int) {
        trackCurrentTab()
        viewBinding.viewPager.setCurrentItem(idx, true)

        if (idx == 1) {
            setTabDot(1, false)
        }
        EventBusHelper.post(OP.PageSwitchEvent())
        selectPage(idx)
        EventBusHelper.post(OP.IndexValue(idx))
        if (idx == 2) return

        EventBusHelper.post(OP.NonCircleTabEvent())
    }

    fun selectPage(idx: Int) {
        EventBusHelper.post(OP.PageSwitchEvent())
        EventBusHelper.post(OP.PageNameHolder("Other"))

        // Updates the shared statics that the companion getters and updateRedPoint read.
        currentPage = idx
        selectedPage = idx
        EventBusHelper.post(OP.TabIndexHolder(idx))
        // Index 0 shows the extra entrance frame, 1 shows the add button, and 2 shows the circle
        // search button. Any other index changes no views but is still tracked.
        when (idx) {
            0 -> {
                sLogViewModel.token = FindCommonPage::class.java.name
                // The find tab mirrors the view model's empty flag into the loading live data. The
                // other tabs force it to false.
                sLogViewModel.getLoadingLive2().value = sLogViewModel.isShowEmpty
                viewBinding.imgSearchCircle.gone()
                viewBinding.btnAddLog.gone()
                viewBinding.flExtraEntrance.visible()
            }

            1 -> {
                sLogViewModel.token = SlogDynamicPage::class.java.name
                sLogViewModel.getLoadingLive2().value = false
                viewBinding.btnAddLog.visible()
                viewBinding.flExtraEntrance.gone()
                viewBinding.imgSearchCircle.gone()
            }

            2 -> {
                sLogViewModel.token = HomeCirclePage::class.java.name
                sLogViewModel.getLoadingLive2().value = false
                viewBinding.flExtraEntrance.gone()
                viewBinding.imgSearchCircle.visible()
                viewBinding.btnAddLog.gone()
            }
        }

        trackTabClick(idx)
    }

    /**
     * Unknown types fall back to the type-0 title.
     */
    private fun getTabTitle(type: Int): CharSequence {
        return when (type) {
            0 -> "找朋友"
            1 -> "动态"
            2 -> "圈子"
            else -> "找朋友"
        }
    }

    private fun setTabMargins(type: Int, left: Float, right: Float) {
        // Child 0 of TabLayout is its tab strip, with one child per tab. Horizontal padding is
        // zeroed so that only these margins set the spacing.
        val tabs = viewBinding.tabLayout.getChildAt(0) as ViewGroup
        val tab = tabs.getChildAt(type)
        val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = DensityUtils.dpFloatToPx(context, left).toInt()
        layoutParams.rightMargin = DensityUtils.dpFloatToPx(context, right).toInt()
        tab.layoutParams = layoutParams
        tab.setPadding(0, tab.paddingTop, 0, tab.paddingBottom)
    }

    private fun selectTabStyle(tab: TabLayout.Tab) {
        val customView = tab.customView as ViewGroup
        val tabTxtView = customView.getChildAt(0) as TextView
        // Builds spans over the whole current text in bold white and shows the indicator.
        // unselectTabStyle does the reverse with normal weight and the white_99 color.
        val spannableString = SpannableString(tabTxtView.text)
        spannableString.setSpan(StyleSpanFix(Typeface.BOLD), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tabTxtView.text = spannableString
        val function = customView.getChildAt(1)
        function.visible()
    }

    private fun unselectTabStyle(tab: TabLayout.Tab) {
        val customView = tab.customView as ViewGroup
        val tabTxtView = customView.getChildAt(0) as TextView
        val spannableString = SpannableString(tabTxtView.text)
        spannableString.setSpan(StyleSpanFix(Typeface.NORMAL), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tabTxtView.text = spannableString
        val function = customView.getChildAt(1)
        function.hide()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Refreshes the entrance icons for the find page's current inner tab each time this view
        // attaches.
        onRefreshInterestUnreadCount(OP.TabIndexValue(FindCommonPage.currentTab))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlogPublic(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) {
        // Only a successful submit (ret 0), while the dynamic or me page token is held, moves the
        // pager to tab 1. The page-change callback then syncs the tab and runs selectPage.
        val ret = rsp.baseRsp.ret
        LogUtil2.logInfo("UU_SubmitBbsInfoRsp $ret")
        if (ret == 0 && (sLogViewModel.token == SlogDynamicPage::class.java.name || sLogViewModel.token == NewMePage::class.java.name)) {
            viewBinding.viewPager.setCurrentItem(1, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFindHobbyFriendSelected(op: OP.FindHobbyFriendEvent) {
        // Removes any sticky copy, then shows tab 0 without animation.
        EventBusHelper.removeSticky(op)
        viewBinding.viewPager.setCurrentItem(0, false)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun goToSlogFollowPage(op: OP.GoToSlogFollowEvent) {
        EventBusHelper.removeSticky(op)
        needClearDot = true
        viewBinding.viewPager.setCurrentItem(1, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshInterestUnreadCount(op: OP.TabIndexValue) {
        // Inner tab 0 shows the interest entrance. Every other tab shows the voice entrance, whose
        // icon depends on a background voice-tag lookup.
        if (op.tabIndex == 0) {
            viewBinding.ivMyInterestEntrance.visible()
            viewBinding.ivMyVoiceEntrance.gone()
        } else {
            viewBinding.ivMyInterestEntrance.gone()
            // Reset before the lookup, so a tap made during the lookup goes through the card flow.
            toVoiceIdentify = false
            doAsync {
                val uid = UserController.getInstance().userInfo?.uid ?: 0
                // With no valid uid, the card icon is shown without a request.
                if (uid <= 0) {
                    viewBinding.ivMyVoiceEntrance.setImageResource(R.drawable.slog_icon_voicecard)
                    viewBinding.ivMyVoiceEntrance.visible()
                    return@doAsync
                }
                val rsp = UuVoiceCardServer.getUserVoiceTagInfoReq(uid)
                // An OK response whose tagId is 0 switches to the voice-tag icon and turns on the
                // identify route.
                if (rsp.baseRsp.isOk() && rsp.userVoiceTagInfo.tagId == 0) {
                    toVoiceIdentify = true
                    viewBinding.ivMyVoiceEntrance.setImageResource(R.drawable.icon_voice_tag)
                    viewBinding.ivMyVoiceEntrance.visible()
                } else {
                    viewBinding.ivMyVoiceEntrance.setImageResource(R.drawable.slog_icon_voicecard)
                    viewBinding.ivMyVoiceEntrance.visible()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(op: OP.PageIndexEvent) {
        // Builds the pager the first time the main activity switches to the slog page.
        if (!flutterInitialized && op.page == HomePageIndex.SlogMainPage.index) {
            initFlutterEngine()
        }
    }

    fun jumpToPage(pageIndex: Int, tabIndex: Int) {
        // Indexes outside 0..2 are ignored. A tabIndex of -1 means no inner tab, and an inner tab
        // is forwarded only for page 0.
        if (pageIndex in 0..2) {
            SDLog.i(TAG,"JUMP PAGE:$pageIndex")
            setCurrentItem(pageIndex)
            EventBusHelper.post(OP.PageSwitchEvent())
            EventBusHelper.post(OP.PageNameHolder("Other"))
            if (pageIndex == 0 && tabIndex != -1) {
                EventBusHelper.post(OP.TabIndexParam(tabIndex))
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun clearPage(op: OP.ClearPageEvent) {
    }
}

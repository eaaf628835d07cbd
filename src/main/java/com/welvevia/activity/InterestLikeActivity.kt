/*
 * Hosts two fixed pages, InterestLikeMePage and InterestMeLikePage, in a ViewPager whose tab is
 * chosen by a radio group, and is launched through start() with an optional tab and source value.
 * The radio group and the pager keep each other in step: a radio check calls selectTab, which
 * moves the pager, and onPageSelected re-checks the matching button, swaps the analytics page
 * timers and posts event-bus events. Whichever pager item is current has its timer started in
 * onResume and ended in onStop. After the title bar's first layout, a LikeReportDialog is shown at
 * most once when the source value is whereFromSuperLike.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.databinding.ActivityInterestLikeBinding
import com.welvevia.delegate.ActivityViewBindingProperty
import com.welvevia.delegate.findRootView
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.findfriend.LikeReportDialog
import com.welvevia.view.im.interestLike.InterestLikeMePage
import com.welvevia.view.im.interestLike.InterestMeLikePage
import com.welvevia.viewmodel.FindInterestViewModel
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper

class InterestLikeActivity : BaseActivity() {
    companion object {
        /**
         * Source value that makes reset() call setMUser.
         */
        private const val WHERE_FROM_REPORT = 2

        val whereFromDefault = 0

        val whereFromSuperLike = 1

        /**
         * Tab constants double as ViewPager positions and are matched against the pager's current
         * item in trackPage and leavePage.
         */
        private const val TAB_LIKE_ME = 0
        private const val TAB_ME_LIKE = 1

        /**
         * 进入默认界面
         */
        fun start(context: Context, targetTab: Int = -1, whereFrom: Int? = 0) {
            // A targetTab of -1 (the default) opens the like-me tab with canTranfromIndex true;
            // any other value is passed through as the tab with the flag false, so start(ctx, 1)
            // opens the me-like tab.
            context.startActivity(Intent(context, InterestLikeActivity::class.java).apply {
                if (targetTab == -1) {
                    putExtra("to_tab_index", TAB_LIKE_ME)
                    putExtra("canTranfromIndex", true)
                } else {
                    putExtra("to_tab_index", targetTab)
                    putExtra("canTranfromIndex", false)
                }
                putExtra("where", whereFrom)
            })
        }

    }

    /**
     * Created lazily on first use and scoped to this activity through ViewModelProvider.
     */
    private val mViewModel: FindInterestViewModel by lazy {
        ViewModelProvider(this).get(FindInterestViewModel::class.java)
    }

    /**
     * Null only when the intent is null; a missing extra reads as whereFromDefault (0).
     */
    private val whereFrom by lazy {
        intent?.getIntExtra("where", whereFromDefault)
    }

    /**
     * Set after the report dialog is shown so a later layout pass or reset() call cannot show it
     * again.
     */
    private var hasShownReport = false

    fun setHasShownReport(show: Boolean) {
        hasShownReport = show
    }

    fun tryShowFloatView(): Boolean {
        return hasShownReport
    }

    // Binds the already inflated content view of this activity
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityInterestLikeBinding.bind(findRootView(activity))
    }

    private val checkedListener = BoldOnCheckedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.common_dark_bg))
        setContentView(R.layout.activity_interest_like)
        initView()

        // The like-me timer is started here whatever tab was requested; onResume then starts the
        // timer for the current pager item.
        AnalyticsReporter.startTimer("im_appreciate_me_page")
        reset()
    }

    fun reset() {
        if (whereFrom != null && whereFrom == WHERE_FROM_REPORT) {
            SharedPreferencesUtils.getInstance().setMUser()
        }
        // The listener removes itself on its first call, so the report logic runs once after the
        // title bar has been laid out.
        binding.titleBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Only the super-like source continues; whereFrom 0, 2 or null stops here.
                if (!(whereFrom != null && whereFrom == whereFromSuperLike)) return
                SharedPreferencesUtils.getInstance().setKUser()

                // No dialog is shown while the activity is finishing.
                if (isFinishing) return
                if (tryShowFloatView()) return
                var report = LikeReportDialog(activity)
                report.show()
                setHasShownReport(true)
            }
        })
    }

    private var currentTabIndex = TAB_LIKE_ME

    /**
     * 是否直接打开最初始的页面
     */
    private var canTransformIndex: Boolean = false

    fun initView() {
        binding.likeMeButton.setOnCheckedChangeListener(checkedListener)
        binding.meLikeButton.setOnCheckedChangeListener(checkedListener)
        // Values above TAB_ME_LIKE fall back to TAB_LIKE_ME; negative values are kept and reach
        // the final else branch below.
        currentTabIndex = intent.getIntExtra("to_tab_index", TAB_LIKE_ME)
        if (currentTabIndex > TAB_ME_LIKE) {
            currentTabIndex = TAB_LIKE_ME
        }
        // A missing extra reads as true.
        canTransformIndex = intent.getBooleanExtra("canTranfromIndex", true)
        binding.backImage.setPreventClickListener {
            finish()
        }
        // Each page view is built once and reused, so instantiateItem adds the same instance every
        // time and destroyItem only detaches it.
        val likeMePage = InterestLikeMePage(this)
        val meLikePage = InterestMeLikePage(this)
        binding.likeViewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val v: View
                when (position) {
                    TAB_ME_LIKE -> {
                        v = meLikePage
                    }
                    TAB_LIKE_ME -> {
                        v = likeMePage
                    }
                    else -> {
                        v = likeMePage
                    }
                }
                container.addView(v)
                return v
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                if (`object` is View) {
                    container.removeView(`object`)
                }
            }

            override fun getCount(): Int {
                return 2
            }
        }
        // Runs before the page-change listener is added below, so this initial selection fires no
        // onPageSelected and posts no event.
        binding.likeViewPager.setCurrentItem(currentTabIndex, false)
        binding.likeViewPager.setCanScroll(false)
        // These checks happen before the radio group's listener is set, so they do not call
        // selectTab or post PlaceholderI, though the bold listener still restyles the button.
        if (currentTabIndex == TAB_LIKE_ME) {
            binding.radioGroupLike.check(com.shengdao.R.id.btnLikeMe)
        } else if (currentTabIndex == TAB_ME_LIKE) {
            binding.radioGroupLike.check(com.shengdao.R.id.btnMeLike)
            // Since the initial page selection posts nothing, ReservedEventTwelve is posted here
            // 600 ms later when opening on the me-like tab.
            binding.radioGroupLike.postDelayed(ReportLikeMeTask, 600)
        } else {
            binding.radioGroupLike.check(com.shengdao.R.id.btnMeLike)
            binding.radioGroupLike.postDelayed(ReportLikeMeAltTask, 600)
        }
        binding.likeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Called when selectTab moves the pager; re-checking the already checked button is
            // harmless because selectTab returns early for the current index.
            override fun onPageSelected(position: Int) {
                when (position) {
                    TAB_ME_LIKE -> {
                        binding.radioGroupLike.check(com.shengdao.R.id.btnMeLike)
                        leavePage(TAB_LIKE_ME)
                        trackPage(TAB_ME_LIKE)
                        EventBusHelper.post(OP.ReservedEventTwelve())
                    }
                    TAB_LIKE_ME -> {
                        binding.radioGroupLike.check(com.shengdao.R.id.btnLikeMe)
                        leavePage(TAB_ME_LIKE)
                        trackPage(TAB_LIKE_ME)
                        // Switching back to like-me cancels the view model's pending request task
                        // if one exists.
                        mViewModel.getRequestTask()?.cancel()
                        EventBusHelper.post(OP.ReservedEventThirteen())
                    }
                }
            }

        })
        // Only a change of the checked button reaches here; going to me-like also posts
        // PlaceholderI before moving the pager.
        binding.radioGroupLike.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                com.shengdao.R.id.btnMeLike -> {
                    EventBusHelper.post(OP.PlaceholderI())
                    selectTab(TAB_ME_LIKE)
                }
                com.shengdao.R.id.btnLikeMe -> {
                    selectTab(TAB_LIKE_ME)
                }
            }
        }

        // Reports entry with the ordinal of EnterBeLikedReason.IMLike as the single data value.
        AnalyticsReporter.trackClickWithData("EnterBeLikedReport", longArrayOf(DorratroAnalyticsConstant.EnterBeLikedReason.IMLike.ordinal.toLong()))
    }

    /**
     * Starts the timer named for the tab being entered; any index other than the two tabs does
     * nothing.
     */
    fun trackPage(enterTab: Int) {
        when (enterTab) {
            TAB_LIKE_ME -> {
                AnalyticsReporter.startTimer("im_appreciate_me_page")
            }
            TAB_ME_LIKE -> {
                AnalyticsReporter.startTimer("im_me_appreciate_page")
            }
        }
    }

    /**
     * Ends the timer named for the tab being left, pairing with trackPage.
     */
    fun leavePage(leaveTab: Int) {
        when (leaveTab) {
            TAB_LIKE_ME -> {
                AnalyticsReporter.trackTimerEnd("im_appreciate_me_page")
            }
            TAB_ME_LIKE -> {
                AnalyticsReporter.trackTimerEnd("im_me_appreciate_page")
            }
        }
    }

    override fun onStop() {
        // Ending the current tab's timer on stop and restarting it in onResume keeps time in the
        // background out of the page timers.
        leavePage(binding.likeViewPager.currentItem)
        super.onStop()
    }

    override fun onResume() {
        trackPage(binding.likeViewPager.currentItem)
        super.onResume()
    }

    fun selectTab(index: Int) {
        // Skipping the current index avoids a redundant pager move and breaks the
        // radio-to-pager-to-radio loop.
        if (currentTabIndex == index) return

        currentTabIndex = index
        // The move is animated, unlike the initial selection in initView.
        binding.likeViewPager.setCurrentItem(index, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

package com.welvevia.activity.ui.circle

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.dorratro.base.extensions.hide
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.shengdao.R
import com.welvevia.base.BaseActivity
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.view.circle.SlogNewCirclePage
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.view.homePage.SlogBasePage
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.AppBarLayoutStateChangeListener
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_circle_detail.*

class CircleDetailActivity : BaseActivity() {
    lateinit var joinCircleTipTool: JoinCircleTipTool

    private var slogViewModel: SLogViewModel? = null
    var circleId: Long = 0L
    private var circleInfo: UuCommon.UU_CircleInfo? = null
    private var isCircleLoaded = false
    private var isOwner: Boolean = false
    private var currentIndex = 0
    private var pageViews: MutableList<View> = ArrayList()
    private var circleId2 = 0
    private var recommendPageIndex = 0
    private var groupPageIndex = 0
    private var otherTabId = 0

    fun initView() {
        val position = rowCount
        // rowCount is compared with PositionType ordinals, so reordering that enum's constants
        // changes which tab setup runs here.
        if (position == PositionType.CircleNewestSlogTab.ordinal) {
            im_group_circle.gone()
            topicPlayView.gone()
            txtNotice.gone()
            SLogViewModel.getInstance().pageNo = limit
            SLogViewModel.getInstance().isAutoRefreshing = true
            // The collapse runs 300 ms later on the app bar's message queue and is animated. The
            // header alpha is forced to 1 so it matches the collapsed state the bar is heading to.
            appBarLayout.postDelayed({
                appBarLayout.setExpanded(false, true)
                updateHeaderAlphaOf(1f)
            }, 300L)
        } else if (position == PositionType.CircleGroupTab.ordinal) {
            im_group_circle.gone()
            topicPlayView.gone()
            txtNotice.gone()
            viewModel.loadGroupList(limit)
            appBarLayout.postDelayed({
                appBarLayout.setExpanded(false, true)
                updateHeaderAlphaOf(1f)
            }, 300L)
        } else if (position == PositionType.CircleChannelTab.ordinal) {
            im_group_circle.gone()
            topicPlayView.gone()
            txtNotice.gone()
            viewModel.loadChannelList(limit)
            appBarLayout.postDelayed({
                appBarLayout.setExpanded(false, true)
                updateHeaderAlphaOf(1f)
            }, 300L)
        }
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, verticalOffset: Int, state: State?) {
                // Nothing to do while the offset has not moved
                if (verticalOffset == lastOffset) {
                    return
                }
                updateScrollOffset(verticalOffset)
                if (appBarLayout != null) {
                    // verticalOffset runs from 0 when expanded to -totalScrollRange when
                    // collapsed. With a range of 600 and an offset of -150, layoutAlpha and the
                    // header get 0.25 and layoutInfo gets 0.75, so the two layers cross-fade.
                    layoutAlpha.alpha = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
                    updateHeaderAlphaOf(-verticalOffset / appBarLayout.totalScrollRange.toFloat())
                    layoutInfo.alpha = 1 + verticalOffset / appBarLayout.totalScrollRange.toFloat()
                }
                // Any movement of the app bar stops and hides all three Lottie animations.
                signLottie.clearAnimation()
                signLottie.hide()
                scrollGuideLottie.clearAnimation()
                scrollGuideLottie.hide()
                joinLottie.clearAnimation()
                joinLottie.hide()

                // Index 1 is the second page added below. Every offset change posts PlaceholderT
                // while that page is showing.
                if (viewpager.currentItem == 1) {
                    UIBus.post(OP.PlaceholderT())
                }
                // At the two end states the header alpha is pinned to exactly 1 or 0. In between
                // it keeps the fraction set above.
                when (state) {
                    State.COLLAPSED -> {
                        updateHeaderAlphaOf(1f)
                    }
                    State.EXPANDED -> {
                        updateHeaderAlphaOf(0f)
                    }
                }
            }
        })

        // addPageView returns the index each page gets, so the order of these calls fixes the page
        // positions. circleId must be set before initView runs, because the group and room pages
        // take its current value here.
        recommendPageIndex = addPageView(pageViews, recommendPage())
        val context = this
        circleId2 = addPageView(pageViews, SlogNewCirclePage(context))
        groupPageIndex = addPageView(pageViews, CircleImGroupPage(context, circleId))
        otherTabId = addPageView(pageViews, CircleRoomPage(context, circleId))
        // A limit of 4 on each side keeps every page in this list alive while the user switches
        // tabs.
        viewpager.offscreenPageLimit = 4
        viewpager.adapter = CircleDetailPageAdapter(pageViews)
        SLogViewModel.getInstance().token = SlogRecommendCirclePage::class.java.name


        // This keeps the radio group in step with swipes. check() only fires the checked-change
        // listener below when the id actually changes, and that listener calls setCurrentItem with
        // the same position.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position

                if (position == recommendPosition) {
                    radioGroupSlog.check(R.id.btnSlogRecommend)
                    // The first two tabs post EmptyMarkerDb when selected. All other tabs post
                    // MarkerSeven.
                    UIBus.post(OP.EmptyMarkerDb())
                } else if (position == newSlogPosition) {
                    radioGroupSlog.check(R.id.btnSlogNew)
                    UIBus.post(OP.EmptyMarkerDb())
                } else if (position == groupPosition) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleGroup)
                } else if (position == roomPosition) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleRoom)
                } else if (position == baikePosition) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleBaiKe)
                } else if (position == reset) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleTopic)
                }

                // The cast holds because the adapter is set to a CircleDetailPageAdapter above.
                // onPageShown is called only for pages that are SlogBasePage.
                val adapter = viewpager.adapter as CircleDetailPageAdapter
                val item = adapter.getPage(position)
                if (item != null && item is SlogBasePage) {
                    item.onPageShown()
                }
            }
        })
        // Every tab button click turns off isPagingEnabled before the radio group switches pages.
        btnSlogRecommend.setPreventClickListener {
            isPagingEnabled = false
        }
        btnSlogNew.setPreventClickListener {
            isPagingEnabled = false
        }
        btnCircleRoom.setPreventClickListener {
            isPagingEnabled = false
        }
        btnCircleGroup.setPreventClickListener {
            isPagingEnabled = false
        }
        btnCircleBaiKe.setPreventClickListener {
            isPagingEnabled = false
        }
        btnCircleTopic.setPreventClickListener {
            isPagingEnabled = false
        }
        // Each branch moves the pager to its tab, bolds only that tab and resets the other five to
        // normal. Adding a tab means updating every branch.
        radioGroupSlog.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btnSlogRecommend -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(recommendPosition, true)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnSlogNew -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(newSlogPosition, true)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnCircleGroup -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(groupPosition, true)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnCircleRoom -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(roomPosition, true)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnCircleTopic -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(reset, true)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                // Any other checked id selects the BaiKe tab
                else -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(baikePosition, true)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
        val mSmartRefreshLayout: SmartRefreshLayout = smartRefreshLayout
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setEnableRefresh(true)
        mSmartRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // A pull to refresh reloads the current page content and then the group strip.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshPage()
                im_group_circle.reload()
            }
        })
        // Both header views are bound to the same circleId the pages were built with.
        im_group_circle.loadCircleData(circleId)
        topicPlayView.bindViewModel(viewModel, circleId)
        topicPlayView.setOnVisibilityChangeListener { visibile ->
            val textView = findViewById<TextView>(R.id.txtTopicOfCircle)
            // The topic icon is shown, and the label made clickable, only when the play view is
            // visible and the current user is the owner.
            val isVisible = visibile && UserInfoHelper.getIsOwner(AccountDataCache.getUserId())
            textView.setDrawableTop(if (isVisible) R.drawable.ic_topic_icon1 else 0)
            textView.isClickable = isVisible
            if (isVisible) {
                textView.text = getString(R.string.publish_topic_next_time)
            }else{
                textView.text = getString(R.string.question_title)
            }

            val v = findViewById<TextView>(R.id.btnManageTopic)
            // The manage button depends only on ownership, not on whether the play view is
            // visible.
            v.visibility = if (UserInfoHelper.getIsOwner(AccountDataCache.getUserId())) {
                View.VISIBLE
            }else{
                View.GONE
            }
        }

        // This runs last, after all listeners and pages are in place.
        updateJoinLottie()
    }

}

/*
 * Builds the current user's page as a FrameLayout: it inflates its layout, registers on the UIBus
 * event bus and as a lifecycle observer, then wires up clicks, a collapsing AppBarLayout, a
 * three-page ViewPager with radio-group tabs, and a SmartRefreshLayout pull-to-refresh header.
 * Scroll offsets from the app bar and the refresh header drive the alpha, scale and visibility of
 * the photo header and the title bar. Tab selection runs both ways: a radio check moves the pager,
 * and a page change re-checks the radio. The selected index is kept in a companion field that
 * every instance shares. Bus subscribers react to posted events until ON_DESTROY unregisters the
 * view.
 */
package com.welvevia.view

import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.elroro.FlutterPage
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.welvevia.FeatureFlags
import com.welvevia.FlutterBoostHelper
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.activity.MyPackageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.*
import com.welvevia.view.homePage.ClassicsHeader
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.*
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.android.synthetic.main.mepage_layout.view.*
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMePage constructor(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext,
        atr), LifecycleObserver {
    /**
     * Runtime simple class name, passed as bindPage to photoListView.bind and compared in
     * photoScrollChange, so only path events tagged for this page are applied; a subclass would
     * get a different tag.
     */
    var TAG = this.javaClass.simpleName
    private var imageTop: Float = 0f

    /**
     * Order matters: inflate2 must run before afterInit, updateGuildRedPoint and setClick, because
     * all three reach views of mepage_layout through synthetic accessors that only resolve after
     * inflation.
     */
    init {
        UIBus.register(this)
        inflate2(R.layout.mepage_layout)
        mContext.addObserver(this)

        afterInit()
        updateGuildRedPoint()
        setClick()
    }

    private fun setClick() {
        // Opens the Flutter page with the current uid, or 0 when no user info is loaded yet.
        imgNobel.setDebounceClickListener {
            val params = mutableMapOf<String, Any>()
            params["uid"] = UserController.getInstance().userInfo?.uid ?: 0
            FlutterBoostHelper.openPage(mContext, FlutterPage.NobelPrivilegePage, params)
        }

        goToModifyDataLL.setDebounceClickListener {
            // For a BaseActivity host, checkBindWx returning true stops the click, so the edit
            // page does not open; any other host type skips the check.
            if (context is BaseActivity) {
                (context as BaseActivity).let { context ->
                    if (MetaDataController.getInstance().checkBindWx(context, 3)) {
                        LogUtil2.logInfo("高危账号检测要绑定微信")
                        return@setDebounceClickListener
                    }
                }
            }
            UIBus.post(OP.ReservedEventNine())
            val params = mutableMapOf<String, Any>()
            params["uid"] = UserController.getInstance().userInfo?.uid ?: 0
            FlutterBoostHelper.openPage(context, FlutterPage.EditUserInfoPage, params, 0)
        }

        myRoom.setOnClickListener {
            UIBus.post(OP.ReservedEventNine())
            ChannelController.getInstance().goToMyRoom(context)
        }

        btnMore.setOnClickListener {
            UIBus.post(OP.ReservedEventNine())
            val params = mutableMapOf<String, Any>()
            FlutterBoostHelper.openPage(mContext, FlutterPage.MorePage, params)
            guildRedPoint.visibility = View.GONE
        }

        btnDisguise.setOnClickListener {
            UIBus.post(OP.ReservedEventNine())
            mContext.startActivity(Intent(mContext, MyPackageActivity::class.java))
        }

        // Binds the photo list to the current uid, tagged with TAG so later path events can be
        // matched back to this page.
        photoListView.bind(UserController.getInstance().userInfo?.uid ?: 0, bindPage = this.TAG)

        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            SDLog.e("AppBarLayout", "verticalOffset${offset}  totalScrollRange:${appBarLayout.totalScrollRange}")
            // The offset is 0 when fully expanded and negative while collapsing. At density 3,
            // dip2px(140) is 420 px, so an offset of -421 swaps the edit view for the collapsed
            // title bar, and -420 does not.
            if (offset < -DensityUtils.dip2px(mContext, 140f)) {
                ctlTitleContainer.visibility = View.VISIBLE
                editView.visibility = View.GONE
            } else {
                ctlTitleContainer.visibility = View.GONE
                editView.visibility = View.VISIBLE
            }
            // Only an exact match with totalScrollRange counts as collapsed and gets the opaque
            // background; every other offset stays transparent.
            if (Math.abs(offset) == appBarLayout.totalScrollRange) {
                //  折叠状态
                appBar.setBackgroundColor(AppHelper.getColor(R.color.color_1E1B2B))
            } else {
                //  中间状态   也可能是展开状态
                appBar.setBackgroundColor(AppHelper.getColor(R.color.transparent))
            }
            val dy = (-offset).toFloat()
            // The fade distance is the photo list height minus 160 dp. Example: a height of 600 px
            // and dp2px(160) of 480 give 120; an offset of -60 gives alpha 0.5, so the photo and
            // edit view are half faded and the title half shown. Past that distance alpha exceeds
            // 1.
            val alpha = dy / (photoListView.measuredHeight - DensityUtils.dp2px(160f).toFloat())
            photoListView.alpha = 1 - alpha
            ctlTitleContainer.alpha = alpha
            editView.alpha = 1 - alpha
            tvTitle.alpha = alpha
        })
    }

    private fun updateGuildRedPoint() {
        // A null mShowRedPoint leaves the red point as the layout declared it.
        UserController.getInstance().mShowRedPoint?.let {
            if (it) {
                guildRedPoint.visibility = View.VISIBLE
            } else {
                guildRedPoint.visibility = View.GONE
            }
        }
    }

    fun afterInit() {
        // When channels are hidden, the room and disguise entries are removed at startup;
        // update(HomePageSelectEvent) and onHideChannelChange can show myRoom again later.
        if (MetaDataController.getInstance().isHideChannel) {
            isGone(myRoom)
            isGone(btnDisguise)
        }
        loadData()

        showInviteLayout()

        tvTitle.text = UserController.getInstance().userInfo?.nickName

        // A limit of 3 keeps all three pages attached, which is what lets the child loops in
        // onRefresh and refreshChildren reach every MeSlogPage.
        viewpager.offscreenPageLimit = 3
        viewpager.adapter = MePageCellAdapter(this.mContext, intArrayOf(1, 2, 3))

        // This runs before either listener below is attached, so the initial check in showTab(0)
        // triggers neither setCurrentItem nor updateTabTypefaces.
        viewpager.setCurrentItem(0, false)
        showTab(0)

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Closes the loop with the radio listener: check → setCurrentItem → onPageSelected
                // → showTab → check of the same id. RadioGroup.check returns early for an id that
                // is already checked, so the loop stops.
                showTab(position)
            }
        })

        // Sub-tabs of the first page: each choice posts its own bus event plus a PositionHolder2
        // index, then bolds the chosen button and unbolds the other.
        enterainmentRadioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.btnPartyRecommend -> {
                    UIBus.post(OP.ReservedEventNine())
                    UIBus.post(OP.PositionHolder2(0))
                    btnPartyRecommend?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnParty?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnParty -> {
                    UIBus.post(OP.MarkerSeven())
                    UIBus.post(OP.PositionHolder2(1))
                    btnPartyRecommend?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnParty?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        }

        // The sub-tab group is shown only for page 0; pages 1 and 2 hide it. The typefaces are
        // refreshed after currentItem has changed.
        muyslogRadioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.myslog -> {
                    //My slog
                    isShown(enterainmentRadioGroup)
                    UIBus.post(OP.PlaceholderU2())
                    setCurrentItem(0)
                }
                R.id.aboutme -> {
                    //Saved drafts
                    isGone(enterainmentRadioGroup)
                    setCurrentItem(1)
                    UIBus.post(OP.MarkerSeven())
                }
                R.id.relation -> {
                    isGone(enterainmentRadioGroup)
                    setCurrentItem(2)
                }
            }
            updateTabTypefaces()
        }

        smartRefreshLayout
                .setRefreshHeader(ClassicsHeader(mContext))
        smartRefreshLayout.setHeaderHeight(AppHelper.getDimension(R.dimen.hc_one_dp) * 20)

        smartRefreshLayout.setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int,
                    headerHeight: Int, maxDragHeight: Int) {
                // Scales the photo list by three times the pull fraction. Example: an offset of 60
                // px on a 600 px list gives a scale of 0.1, so scaleX and scaleY become 1.2.
                val scale = offset / photoListView.measuredHeight.toFloat()
                photoListView.scaleX = 1 + 2 * scale
                photoListView.scaleY = 1 + 2 * scale
                SDLog.e("AppBarLayout", "offset:$offset")

                // The two substitute views are resized to ll_user_info's measured height on each
                // move (0 if that view is absent) before their scale is computed from that height.
                val imageParams = temmpImageView.layoutParams
                imageParams.height = ll_user_info?.measuredHeight ?: 0
                temmpImageView.layoutParams = imageParams
                val tempParams = tempView.layoutParams
                tempParams.height = ll_user_info?.measuredHeight ?: 0
                tempView.layoutParams = tempParams

                val imageScale = offset / temmpImageView.measuredHeight.toFloat()
                temmpImageView.scaleX = 1 + 2 * imageScale
                temmpImageView.scaleY = 1 + 2 * imageScale
                tempView.scaleX = 1 + 2 * imageScale
                tempView.scaleY = 1 + 2 * imageScale

                SDLog.e("AppBarLayout", "offset:" + offset)
                // During a positive pull, the photo list is swapped for temmpImageView and
                // tempView, which photoScrollChange keeps loaded with the current photo path. At
                // offset 0 or below the list returns. EnableEvent carries which state is active.
                if (offset > 0) {
                    isShown(temmpImageView)
                    isShown(tempView)
                    isGone(photoListView)
                    UIBus.post(OP.EnableEvent(true))
                } else {
                    isGone(temmpImageView)
                    isShown(photoListView)
                    isGone(tempView)
                    UIBus.post(OP.EnableEvent(false))
                }
            }

            override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int,
                    footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            // Pull-to-refresh: reload the slog pages and finish the refresh shortly after
            override fun onRefresh(refreshLayout: RefreshLayout) {
                for (i in 0 until viewpager.childCount) {
                    viewpager.getChildAt(i)?.let { child ->
                        if (child is MeSlogPage) {
                            child.reloadSlogs()
                        }
                    }
                }
                postDelayed({
                    smartRefreshLayout.finishRefresh(true)
                }, 500L)
                UIBus.post(OP.PullRefreshEvent())
                UIBus.post(OP.PullRefreshNotifyEvent())
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

        })

        // Each feature flag shows or wires up its own extra control; when the flag is off, the
        // control keeps its layout state.
        if (FeatureFlags.getFlag26()) {
            isShown(testScroll)
            testScroll.setOnClickListener({
                goToDrafts()
            })
        }

        if (FeatureFlags.getFlag31()) {
            isShown(testBtn)
            testBtn.setOnClickListener({
                MediaController.runTest()
                doLaunch {
                    val before =
                            "######## before, available: ${Runtime.getRuntime().freeMemory()}, max: ${Runtime.getRuntime().maxMemory()}"

                    // Allocates a list of ten million boxed longs between the two memory readings,
                    // so the toast shows the free memory before and after that allocation.
                    var l = List<Long>(10000000) { it.toLong() }
                    SDLog.w("LOOOOONG", "${l[3]}, ${l[4]}")

                    val after = "******** after, available: ${Runtime.getRuntime().freeMemory()}, max: ${Runtime.getRuntime().maxMemory()}"

                    ToastUtils.showToast("$before \n $after")
                }
            })
        }

        if (FeatureFlags.getFlag36()) {
            testGroupChat.setOnClickListener {
                doLaunch {
                }
                GroupChatActivity.start(context, 10000012, "我是一只潇潇鸟", true)
            }
        }


        if (!MetaDataController.getInstance().isHideChannel) {
            mContext.doIOLaunch {
            }
        }
    }

    @Subscribe
    fun onGotoDrafts(op: OP.ReservedEventNineteen) {
        // The event is ignored while btnParty is gone.
        if (btnParty.visibility == View.GONE) return
        goToDrafts()
    }

    @Subscribe
    fun onGotoSlog(op: OP.ReservedEventTwentyOne) {
        goToSlog()
    }

    fun goToDrafts() {
        doLaunch {
            // The click selects the sub-tab through the radio listener. The app bar is then
            // expanded without animation, and after 50 ms a nested pre-scroll is sent to its
            // behavior. Example: a 900 px header with a one-dp dimen of 3 px scrolls 900 - 135 =
            // 765 px, leaving 45 dp. The last argument, 1, is a non-touch scroll type.
            btnParty.performClick()
            appBar.setExpanded(true, false)
            delay(50)
            val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            SDLog.i("NewMePage", "mePageHeadCell.layoutParams.height:${mePageHeadCell.measuredHeight}")
            behavior?.let {
                it.onNestedPreScroll(coordinatorLayout, appBar,viewGroup, 0, (mePageHeadCell.measuredHeight - 45 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), intArrayOf(0, 0), 1)
            }
        }
    }

    fun goToSlog() {
        doLaunch {
            // Same sequence as goToDrafts, but it selects the other sub-tab first.
            btnPartyRecommend.performClick()
            appBar.setExpanded(true, false)
            delay(50)
            val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            SDLog.i("NewMePage", "mePageHeadCell.layoutParams.height:${mePageHeadCell.measuredHeight}")
            behavior?.let {
                it.onNestedPreScroll(coordinatorLayout, appBar,viewGroup, 0, (mePageHeadCell.measuredHeight - 45 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), intArrayOf(0, 0), 1)
            }
        }
    }

    private fun setCurrentItem(i: Int) {
        // The field is written before paging so that updateTabTypefaces, called right after in the
        // radio listener, reads the new index.
        currentItem = i
        viewpager.setCurrentItem(currentItem, true)
    }

    private fun updateTabTypefaces() {
        myslog?.typeface = Typeface.defaultFromStyle(isCurrentItem(0))
        aboutme?.typeface = Typeface.defaultFromStyle(isCurrentItem(1))
        relation?.typeface = Typeface.defaultFromStyle(isCurrentItem(2))
    }

    /**
     * Maps an index to BOLD when it is the selected one and to NORMAL otherwise, for
     * Typeface.defaultFromStyle.
     */
    private fun isCurrentItem(i: Int) = if (i == currentItem) Typeface.BOLD else Typeface.NORMAL


    fun showTab(i: Int) {
        // Indexes 1 and 2 also send an analytics click; any index outside 0 to 2 does nothing.
        when (i) {
            0 -> {
                muyslogRadioGroup.check(R.id.myslog)
            }
            1 -> {
                AnalyticsReporter.trackClickWithProperties("slog_drafts")
                muyslogRadioGroup.check(R.id.aboutme)
            }
            2 -> {
                AnalyticsReporter.trackClickWithProperties("relationship_planet")
                muyslogRadioGroup.check(R.id.relation)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so every NewMePage instance shares it and it keeps its value
         * when a new instance is created.
         */
        private var currentItem: Int = 0
    }

    fun refreshChildren() {
        // Child order is attachment order, not page order; only children that are MeSlogPage are
        // reloaded.
        for (i in 0 until viewpager.childCount) {
            viewpager.getChildAt(i)?.let { child ->
                if (child is MeSlogPage) {
                    child.reloadSlogs()
                }
            }
        }
    }


    /**
     * Public accessor over the private imageTop field, with no added logic.
     */
    var imagetop: Float
        get() = imageTop
        set(value) {
            imageTop = value
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Pairs with the register call in init; without it the bus would keep delivering events to
        // this view after its host is destroyed.
        UIBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun slogAndDraftIndexSelect(op: OP.PositionIndex) {
        // Position 0 selects the first sub-tab and any other value selects the second. Setting
        // isChecked on a RadioButton inside its group also fires the group listener set in
        // afterInit whenever the checked state actually changes.
        if (op.position == 0) {
            UIBus.post(OP.ReservedEventNine())
            btnPartyRecommend?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            btnParty?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            btnPartyRecommend.isChecked = true
            btnParty.isChecked = false
        } else {
            UIBus.post(OP.MarkerSeven())
            btnPartyRecommend?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            btnParty?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            btnPartyRecommend.isChecked = false
            btnParty.isChecked = true
        }
    }


    @Subscribe
    fun update(op: OP.EmptyMarkerThree) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun draftsUpdat(op: OP.ReservedEventSixteen) {
        // Each of these events re-requests the user's room info through loadData.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun redPointGone(info: OP.RedPointGoneEvent) {
        // Hides the red point for this event; refreshGuildRedpointPushe shows it again on the next
        // push.
        guildRedPoint.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshGuildRedpointPushe(op: UuPush.UU_GuildRedpointPush) {
        guildRedPoint.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun photoScrollChange(op: OP.PathBindEvent) {
        // Ignores path events bound to other pages. The loaded image feeds temmpImageView, which
        // is shown during a pull-down.
        if (op.bindPage != TAG) return
        val path = op.path
        ImageLoader2.load(path, temmpImageView, 0, 0)
    }

    fun loadData() {
        doLaunch {
            // Falls back to uid 0 when no user info is loaded.
            UserController.getInstance().reqRoomUserInfo(null, UserController.getInstance().userInfo?.uid ?: 0, true)
        }
    }

    private fun showInviteLayout() {
        // The user path value is compared with a fixed code. requestTime is captured before the
        // coroutine starts, so the check uses the time this page was set up.
        val isK1 = GuideRecordController.getInstance().userPath == 1101
        val requestTime = System.currentTimeMillis()
        SDLog.d("showInviteLayout", "isK1:$isK1")
        // Without loaded user info the check is skipped entirely.
        UserController.getInstance().userInfo?.let {
            doLaunch {
                // The bind-code prompt (checkInviteLayout): K1 users within 24 h of registering
                // who have no inviter yet, once per user.
                checkInviteLayout(it, requestTime, isK1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(op: OP.HomePageSelectEvent) {
        // Re-evaluates myRoom only when the home page reports this page's index; it does not touch
        // btnDisguise.
        if(op.page == HomePageIndex.MePage.index) {
            if (!MetaDataController.getInstance().isHideChannel) {
                isShown(myRoom)
            } else {
                isGone(myRoom)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideChannelChange(op: OP.HideChannelChangeEvent) {
        // Only shows myRoom; if channels become hidden, this handler leaves the button as it is.
        if (!MetaDataController.getInstance().isHideChannel) {
            isShown(myRoom)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showBigImage(info: OP.UserImageBigPressEvent) {
    }

}

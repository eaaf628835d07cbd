/*
 * Shows one circle's detail screen: a collapsing header with join, manage and sign-in controls
 * above a ViewPager of tab pages kept in step with the radioGroupSlog buttons. onCreate sets the
 * layout, then initView builds the pages and header listeners, and initData attaches the LiveData
 * observers before firing the circle, join, wiki and task requests. Observers write shared fields
 * such as isJoined, isCircleLoaded, baikeTabStatus and wikiStatus, then call the update methods
 * that redraw the header, wiki tip and guide animations. Per-user flags and task data live in
 * SpUtils under uid-suffixed keys, and event subscribers re-run refresh or adjust single views.
 */
package com.welvevia.activity.ui.circle

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_circle.*
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elroro.FlutterPage
import com.dorratro.base.extensions.hide
import com.welvevia.FlutterBoostHelper
import com.welvevia.FlutterPageLauncher
import com.welvevia.R
import com.welvevia.view.roomPage.HalfScreenWebViewDialog
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.MainActivity
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.happy.hclibrary.view.RoundedImageView
import android.graphics.Typeface
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.op.OP
import com.welvevia.view.circle.SlogNewCirclePage
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.view.homePage.SlogBasePage
import com.welvevia.widget.AppBarLayoutStateChangeListener
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.android.synthetic.main.activity_circle_detail.*
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.welvevia.bean.TaskData
import com.welvevia.lottie.LottieUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.welvevia.utils.isServerSwitchOn
import android.widget.RadioGroup
import com.welvevia.utils.ToastUtils
import com.welvevia.view.homePage.CircleHomePage
import com.welvevia.widget.CircleTaskView
import com.shengdao.R as ShengdaoR
import androidx.lifecycle.Observer
import com.welvevia.controller.StatController
import com.welvevia.data.CircleTaskType
import android.widget.LinearLayout
import android.widget.RadioButton
import com.meituan.robust.PatchProxy
import com.welvevia.utils.hideLoading
import com.welvevia.widget.ViewPagerEx
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.FeatureFlags
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.addHost
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.ShareCircleDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.SparseArray
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.lottie.LottieUtils.LottieViewHelper

/**
 * 圈子详情
 */
class CircleDetailActivity : BaseActivity() {
    /**
     * Built by initJoinCircleTip, which runs in onCreate before the layout exists and again at the
     * end of initData, so the second call replaces the first instance and whatever state it held;
     * reading it before onCreate throws UninitializedPropertyAccessException. Its confirm action
     * records entry index 6 and then runs joinCircle.
     */
    lateinit var joinCircleTipTool: com.welvevia.view.circle.JoinCircleTipTool

    /**
     * Read from the CIRCLE_TYPE extra with 100 as the fallback; launch never puts that extra, so a
     * screen opened through launch sees 100. It steers the starting tab in initData, the back key
     * in onBackPressed and the recommend cache in createRecommendView, and is null only when there
     * is no intent.
     */
    private val circleType: Int? by lazy {
        intent?.getIntExtra("CIRCLE_TYPE", 100)
    }

    private lateinit var slogViewModel: SLogViewModel

    private var startTime = 0L

    /**
     * Compared with the signed-in uid in setUserId; when they match, no editor avatar is fetched.
     */
    private var ownerUid: Int = 0

    /**
     * A getter rather than an initializer: durationLazy is declared near the end of the class, so
     * reading it from an initializer here would find its backing field still null during
     * construction. The value is 3000 when the SWITCH_UNFOLLOW_REQ_TIME server switch is on and 0
     * otherwise, and initLayout reports it as param6.
     */
    private val duration: Long
        get() = durationLazy.value

    /**
     * Set from the first entry of circleInfoList; while null, the slog editor gets an empty circle
     * name and the join-change posts hand UIBus null instead of a CircleJoinChanged.
     */
    internal var circleInfo: UuCommon.UU_CircleInfo? = null

    /**
     * Set to true by setJoinedState and by pendingRunnable. It decides whether the sign-in row
     * shows, whether updateJoinButton offers the no-join dialog, whether the header join icon may
     * appear, and the value of param7 in initLayout.
     */
    internal var isCircleLoaded: Boolean = false

    /**
     * Becomes true once getTaskCheckResult delivers a non-empty result, after which updateTaskView
     * can pass its data check; an empty or null result leaves it as it was.
     */
    private var dataLoaded = false

    var isAdmin = false

    private var memberCircleId = 0

    /**
     * Run at the end of every userWikiStates update; observeData fills it with a step that marks
     * the circle loaded and retries updateTaskView, and while it is null nothing runs.
     */
    private var pendingRunnable: Runnable? = null

    /**
     * Owner flag read when the topic play view changes visibility and by addTopicPageIfNeed; only
     * an owner gets the topic drawable, the manage-topic button and the topic page.
     */
    var isOwner = false

    /**
     * Latch for updateWikiEditingTip: once true, later calls still show or hide the wiki layout
     * but no longer touch the editing tip image.
     */
    private var wikiTipShown = false

    /**
     * Pager position last handed to restorePosition; onResume passes it back in, and
     * updateEditingImage plays the tip animation only while it equals baiKePageIndex.
     */
    var editState = 0

    var uidRoleMap: Map<Int, Int>? = null

    private var firstLoad = false

    private var hasSign = false

    /**
     * Guards animateScaleIn so a new scale-in does not start while one is running or during its
     * hold time; the animator listener sets it on start and clears it after the hold.
     */
    private var isAnimating = false

    /**
     * Latest AnimatorSet built by animateScaleIn; onDestroy cancels it and removes its listeners.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Reset to 0 by refresh.
     */
    var joinState = 0

    /**
     * Circle id from the circleId extra, 0 when absent. circleIdValue reads the same extra with -1
     * as its default, so without the extra the two differ: onCreate registers circle 0 with
     * SLogViewModel while onStart registers -1.
     */
    private val circleId by lazy {
        intent?.getIntExtra("circleId", 0) ?: 0
    }

    /**
     * channelId, groupId and bbsId copy extras that launch writes; each falls back to 0.
     */
    private val channelId by lazy {
        intent?.getIntExtra("channelId", 0) ?: 0
    }

    private val groupId by lazy {
        intent?.getIntExtra("groupId", 0) ?: 0
    }

    private val bbsId by lazy {
        intent?.getLongExtra("bbsId", 0L) ?: 0L
    }

    /**
     * launch stores its circleTypes argument under this key; circleTypeLazy reads the same key,
     * and a value of 1 is what makes observeWikiData add the BaiKe tab even without wiki text.
     */
    private val circleTypeId by lazy {
        intent?.getIntExtra("circleTypeId", 0) ?: 0
    }

    /**
     * launch writes true by default, while this reader falls back to false when the extra is
     * missing.
     */
    private val showSignLottie by lazy {
        intent?.getBooleanExtra("showSignLottie", false) ?: false
    }

    /**
     * Page shown by showWebDialog when webDialogEvent emits true; while null or empty no dialog
     * opens.
     */
    private var shareH5Url: String? = null

    private val eventSource by lazy {
        intent?.getIntExtra("fromType", 0) ?: 0
    }

    /**
     * From the where extra, 101 by default as in launch; 103 and 105 make onCreate set user flags
     * through handleWikiEditing and handleWikiPublishing.
     */
    private val whereFrom by lazy {
        intent?.getIntExtra("where", 101)
    }

    /**
     * Both this and viewModel ask the activity's ViewModelStore for CircleViewModel under the
     * default key, so they resolve to the same instance; circleViewModelLazy, by contrast,
     * constructs a separate object outside the store.
     */
    private val circleViewModel by lazy { ViewModelProvider(this).get(CircleViewModel::class.java) }

    /**
     * Consumed by updateTaskView: a false value stops it, and a true value is reset to false
     * before the remaining checks, so each true lets one call pass that point.
     */
    private var hasSignPermission = false

    /**
     * Compared with PositionType ordinals in initView and initData; launch defaults to
     * CircleDefaultTab, ordinal 0, which matches none of the tab branches.
     */
    private val positionType by lazy {
        intent?.getIntExtra("position_type", 0) ?: 0
    }

    private val positionValue by lazy {
        intent?.getIntExtra("position_value", 0) ?: 0
    }

    /**
     * Backing list of the pager: CircleDetailPageAdapter keeps this same list, so inserting or
     * removing here and then calling notifyDataSetChanged changes the visible tabs. The BaiKe page
     * goes into this list whenever nextViewIndex is not -1, whatever list addPageView is handed.
     */
    private var pageViews: MutableList<View> = ArrayList()

    /**
     * Pager positions of the optional pages; -1 means the page has not been added. baiKePageIndex
     * is set by addPageView and cleared by removePageView.
     */
    private var groupPageIndex = -1

    private var baiKePageIndex = -1

    /**
     * Receives the position returned by addPageView when observeWikiData adds the BaiKe page.
     */
    private var wikiHomePageIndex = -1

    //其他page id
    var otherTabId = 0

    /**
     * Reserved slot where addPageView inserts the BaiKe page, and also the position the topic tab
     * selects. It starts at 0; observeWikiData moves it to pageViews.size before the first BaiKe
     * insert and each insert advances it by one, so with the four initView pages it becomes 4 and
     * then 5.
     */
    var nextViewIndex = 0

    var homeIndex = -1

    /**
     * Must be true, together with loaded wiki info and a joined user, before updateWikiEditingTip
     * shows the wiki layout.
     */
    var hasWikiInfo = true

    private var templateId = ""

    private var tabBarNumber = -1

    /**
     * Order matters: setContentView must run before initView because the synthetic view properties
     * need the layout, and initData must follow initView because its radio checks go through the
     * radio listener, which moves the pager using the indices initView assigns.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        initJoinCircleTip()
        handleWikiEditing()
        handleWikiPublishing()
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(com.welvevia.R.layout.activity_circle)
        // slogViewModel comes from this activity's ViewModelProvider; the getInstance calls go
        // through the class's own accessor instead, and both are used below.
        slogViewModel = ViewModelProvider(this).get(SLogViewModel::class.java)
        SLogViewModel.getInstance().initLiveData()
        SLogViewModel.getInstance().setupCurrentCircleInfo(circleId)

        initView()
        setClickListeners()
        initData()

        // Debug builds show the circle id
        if (TtConfig.isDebug()) {
            tvCircleId.visible()
            tvCircleId.text = "ID$circleId"
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    private val circleViewModelLazy = lazy {
        CircleViewModel()
    }

    private val circleTypeLazy = lazy {
        intent.getIntExtra("circleTypeId", 0)
    }

    /**
     * 是否有任务列表
     */
    private val hasTaskLazy = lazy {
        // Evaluated once, on the first read of hasTask, so a later change of the server switch
        // does not reach this activity.
        SpUtils.getDefault()
            .isServerSwitchOn(DorratroAnalyticsConstant.ServerSwitch.SWITCH_CIRCLE_TASK_LIST)
    }

    private val circleIdLazy = lazy {
        intent.getIntExtra("circleId", 0)
    }

    // The BaiKe page goes into the reserved slot; every other page is appended.
    private fun addPageView(list: MutableList<View>, view: View): Int {
        // Matching uses the runtime simple class name, so any page class whose name contains
        // CircleBaiKePage takes the reserved slot. With the four initView pages at 0 to 3 and
        // nextViewIndex moved to 4, a BaiKe page lands at 4, baiKePageIndex becomes 4 and
        // nextViewIndex 5; other views go to the end of the given list and get its last index.
        val className = view::class.java.simpleName
        return if ((className.contains("CircleBaiKePage") && nextViewIndex != -1)) {
            pageViews.add(nextViewIndex, view)
            baiKePageIndex = nextViewIndex
            nextViewIndex++
            baiKePageIndex
        } else {
            list.add(view)
            list.lastIndex
        }
    }

    // Removing the BaiKe page clears its index and moves the reserved slot back by one.
    private fun removePageView(list: MutableList<View>, index: Int) {
        // Only a removal at baiKePageIndex adjusts the stored indices; removing any other position
        // leaves them as they were.
        list.removeAt(index)
        if (index == baiKePageIndex) {
            baiKePageIndex = -1
            if (nextViewIndex > index) {
                nextViewIndex -= 1
                // The view now sitting in the freed slot is tagged Int.MAX_VALUE so
                // CircleDetailPageAdapter.getItemPosition reports POSITION_NONE for it and the
                // pager lays it out again. Example: with BaiKe at 4 and a page at 5, removing 4
                // sets nextViewIndex to 4 and tags the page that moved to 4; with nothing after
                // BaiKe, getOrNull returns null and nothing is tagged.
                list.getOrNull(nextViewIndex)?.tag = Int.MAX_VALUE
            }

        }
    }

    private fun initJoinCircleTip() {
        joinCircleTipTool = JoinCircleTipTool(this, circleId)
            .setOnConfirm {
                // Entry index 6 marks this path; openApplyCircle later sends getCircleIndex as
                // whereFrom, alongside index 5 from the header join icon and 7 from the no-join
                // dialog.
                slogViewModel.setCircleIndex(6)
                joinCircle()
            }
    }

    fun handleWikiEditing() {
        // Only the where value 103 sets this flag; launch's default of 101 leaves it untouched.
        if (whereFrom == 103) {
            SharedPreferencesUtils.getInstance().setQUserFlag()
        }
    }

    fun handleWikiPublishing() {
        // Only the where value 105 sets this flag.
        if (whereFrom == 105) {
            SharedPreferencesUtils.getInstance().setK1User()
        }
    }

    fun setClickListeners() {
        // Back arrow: circleStatus 104 restarts the room for ChannelController's current channel,
        // 102 opens MainActivity, and every case then finishes. The system back key goes through
        // onBackPressed, which branches on circleType instead.
        findViewById<ImageView>(R.id.imgBack).setPreventClickListener {
            if (circleStatus == 104) {
                RoomDispatcher.startRoom(this, ChannelController.instance.channelId, false, false)
            } else if (circleStatus == 102) {
                MainActivity.start(this)
            }
            finish()
        }

        findViewById<ImageView>(R.id.slogCreate).setPreventClickListener {
            // Posting needs membership: a non-member gets the public join tip, while a member
            // stops auto-play and opens DynamicEditActivity with fromType 1503.
            if (!isJoined()) {
                joinCircleTipTool.showPublicTip(circleId)
            } else {
                AutoPlayController.getInstance().quitChannel("$tagName btnAddLog click")
                DynamicEditActivity.start(
                    this,
                    circleId,
                    circleInfo?.circleName ?: "",
                    fromType = 1503
                )
            }

        }

        findViewById<ImageView>(R.id.img_edit).setPreventClickListener {
            // Nothing happens until wiki info has loaded. Status 10 swaps the tip image, 30 opens
            // the editor for the user who last edited, and for 0, 20 and 90 the info is reloaded
            // with isWikiLoading set, so the wikiStatus observer in observeWikiData decides:
            // getStatus 1 opens the editor, anything else shows a toast. Other statuses do
            // nothing.
            val wikiInfo = viewModel.wikiInfo.value ?: return@setPreventClickListener
            when (wikiStatus) {
                10 -> {
                    findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing2)
                    // The scale-in only runs when a published text exists; otherwise only the
                    // image changes.
                    if (!wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.img_editing).animateScaleIn(5000)
                    }
                }
                30 -> {

                    val wikiUid = wikiInfo.lastEditUid;
                    val uid = UserController.getInstance().userInfo?.uid
                    if (wikiUid == uid) {
                        openBaiKeEditPage()
                    } else {
                        if (!wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                            findViewById<ImageView>(R.id.img_editing).animateScaleIn(5000)
                        }
                    }
                }
                0, 20, 90 -> {
                    showLoading()
                    isWikiLoading = true
                    viewModel.loadCircleWikiInfo(circleId)
                }
            }
        }

        findViewById<CompatTextView>(R.id.ctvSignIn).setPreventClickListener {
            openSignInPage()
            // The sign guide animation is stopped and hidden once the user taps through to sign
            // in.
            findViewById<MyLottieAnimationView>(R.id.signLottie).clearAnimation()
            findViewById<MyLottieAnimationView>(R.id.signLottie).hide()
        }

        findViewById<TextView>(R.id.tvSignInDays).setPreventClickListener {
            openSignInPage()
        }

        findViewById<ImageView>(R.id.ivHeaderJoin).setPreventClickListener {
            // Entry index 5 is recorded before joining so openApplyCircle can send it as
            // whereFrom.
            slogViewModel.setCircleIndex(5)
            joinCircle()
        }

        // The header block and the avatar both open the same Flutter circle info page, passing
        // only the circle id.
        findViewById<RelativeLayout>(R.id.relativeLayout).setPreventClickListener {
            val circleInfo = mutableMapOf<String, Any>(
                "circleId" to circleId
            )
            FlutterBoostHelper.openPage(
                this,
                FlutterPage.CircleInfoPage,
                circleInfo
            )
        }

        findViewById<RoundedImageView>(R.id.imgHead).setPreventClickListener {
            val circleInfo = mutableMapOf<String, Any>(
                "circleId" to circleId
            )
            FlutterBoostHelper.openPage(
                this,
                FlutterPage.CircleInfoPage,
                circleInfo
            )
        }
    }

    private fun openBaiKeEditPage() {
        val param = mutableMapOf<String, Any>()
        param["circleId"] = circleId
        // lastWikiStatus carries circleType, 100 unless CIRCLE_TYPE was set, and 0 only when there
        // is no intent.
        param["lastWikiStatus"] = circleType ?: 0
        FlutterBoostHelper.openPage(
            this,
            FlutterPage.CircleBaiKeEditPage,
            param
        )
    }

    fun openSignInPage() {
        FlutterPageLauncher.openCircleSignIn(circleId, this)
    }

    /**
     * Position of the page last selected in the pager; observeWikiData uses it to decide whether
     * the wiki layout follows the BaiKe tab.
     */
    private var currentIndex = 0

    // 新圈子页面位置
    private var circleId2 = 0

    /**
     * Position of the recommend page, 0 after initView since it is added first.
     */
    private var recommendPageIndex = 0

    fun initView() {
        val position = positionType
        // The position_type extra is compared with PositionType ordinals, so reordering that enum's
        // constants changes which tab setup runs here.
        if (position == PositionType.CircleNewestSlogTab.ordinal) {
            im_group_circle.gone()
            topicPlayView.gone()
            txtNotice.gone()
            // The newest-slog tab starts with pageNo set to limit, which is rowCount: 3 on tall
            // screens and 2 otherwise, per rowCountLazy.
            SLogViewModel.getInstance().pageNo = limit
            SLogViewModel.getInstance().isAutoRefreshing = true
            // Collapsing is posted 300 ms later so the AppBarLayout has been laid out;
            // updateHeaderAlpha(1f) gives the header its fully collapsed look at once instead of
            // waiting for the offset callbacks.
            appBarLayout.postDelayed({
                appBarLayout.setExpanded(false, true)
                updateHeaderAlpha(1f)
            }, 300L)
        } else if (position == PositionType.CircleGroupTab.ordinal) {
            im_group_circle.gone()
            topicPlayView.gone()
            txtNotice.gone()
            // The group tab loads its group data up front, as the channel tab below loads its
            // channels.
            viewModel.loadCircleGroup(circleId)
            appBarLayout.postDelayed({
                appBarLayout.setExpanded(false, true)
                updateHeaderAlpha(1f)
            }, 300L)
        } else if (position == PositionType.CircleChannelTab.ordinal) {
            im_group_circle.gone()
            topicPlayView.gone()
            txtNotice.gone()
            viewModel.loadCircleChannels(circleId)
            appBarLayout.postDelayed({
                appBarLayout.setExpanded(false, true)
                updateHeaderAlpha(1f)
            }, 300L)
        }
        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. With a
        // range of 300 and an offset of -150, layoutAlpha, the header and layoutInfo all get 0.5;
        // at -300 they get 1, 1 and 0. Every real movement also stops and hides the sign, scroll
        // and join guide animations.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, verticalOffset: Int, state: State?) {
                // Nothing to do while the offset has not moved
                if (verticalOffset == scrollOffset) {
                    return
                }
                scrollOffset = verticalOffset
                if (appBarLayout != null) {
                    layoutAlpha.alpha = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
                    updateHeaderAlpha(-verticalOffset / appBarLayout.totalScrollRange.toFloat())
                    layoutInfo.alpha = 1 + verticalOffset / appBarLayout.totalScrollRange.toFloat()
                }
                signLottie.clearAnimation()
                signLottie.hide()
                scrollGuideLottie.clearAnimation()
                scrollGuideLottie.hide()
                joinLottie.clearAnimation()
                joinLottie.hide()

                // UIBus receives OP.PlaceholderT on each offset change while the pager is on
                // position 1.
                if (viewpager.currentItem == 1) {
                    UIBus.post(OP.PlaceholderT())
                }
                // The COLLAPSED and EXPANDED states set the header alpha to exactly 1 and 0,
                // overriding the ratio computed above.
                when (state) {
                    State.COLLAPSED -> {
                        updateHeaderAlpha(1f)
                    }
                    State.EXPANDED -> {
                        updateHeaderAlpha(0f)
                    }
                    else -> {
                    }
                }
            }
        })

        // Pages are appended in a fixed order, giving recommend 0, new 1, group 2 and room 3; the
        // offscreen limit of 4 keeps all four attached while swiping.
        recommendPageIndex = addPageView(pageViews, createRecommendView())
        val context = this
        circleId2 = addPageView(pageViews, SlogNewCirclePage(context))
        groupPageIndex = addPageView(pageViews, CircleImGroupPage(context, circleId))
        otherTabId = addPageView(pageViews, CircleRoomPage(context, circleId))
        viewpager.offscreenPageLimit = 4
        // The adapter gets pageViews itself, so later BaiKe insertions into that list show up
        // after notifyDataSetChanged.
        viewpager.adapter = CircleDetailPageAdapter(pageViews)
        // The recommend page's class name becomes SLogViewModel's token; restorePosition later
        // switches it by tab.
        SLogViewModel.getInstance().token = SlogRecommendCirclePage::class.java.name


        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The if chain is ordered: nextViewIndex starts at 0, equal to recommendPageIndex,
                // so position 0 selects the recommend button before the topic check is reached.
                // Checking a button fires the radio listener, which calls setCurrentItem again,
                // but RadioGroup.check ignores an id that is already checked, so the loop ends
                // there.
                currentIndex = position

                if (position == recommendPageIndex) {
                    radioGroupSlog.check(R.id.btnSlogRecommend)
                    UIBus.post(OP.EmptyMarkerDb())
                } else if (position == circleId2) {
                    radioGroupSlog.check(R.id.btnSlogNew)
                    UIBus.post(OP.EmptyMarkerDb())
                } else if (position == groupPageIndex) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleGroup)
                } else if (position == otherTabId) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleRoom)
                } else if (position == baiKePageIndex) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleBaiKe)
                } else if (position == nextViewIndex) {
                    UIBus.post(OP.MarkerSeven())
                    radioGroupSlog.check(R.id.btnCircleTopic)
                }

                // Pages extending SlogBasePage are told they are shown; getItem returns null for
                // an out-of-range position, which skips the call.
                val adapter = viewpager.adapter as CircleDetailPageAdapter
                val item = adapter.getItem(position)
                if (item != null && item is SlogBasePage) {
                    item.onPageShown()
                }
            }
        })
        // Taps on the tab buttons clear isPagingEnabled; the page switch itself happens in the
        // radio listener below.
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
        // Each branch posts OP.MarkerSeven, moves the pager with animation and bolds only the
        // chosen button.
        radioGroupSlog.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btnSlogRecommend -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(recommendPageIndex, true)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnSlogNew -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(circleId2, true)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnCircleGroup -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(groupPageIndex, true)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnCircleRoom -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(otherTabId, true)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                R.id.btnCircleTopic -> {
                    UIBus.post(OP.MarkerSeven())
                    viewpager.setCurrentItem(nextViewIndex, true)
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
                    viewpager.setCurrentItem(baiKePageIndex, true)
                    btnCircleBaiKe.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    btnSlogRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnSlogNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleGroup.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleRoom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    btnCircleTopic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
        // Pull-to-refresh only, no load-more. The spinner stops when SLogViewModel's refreshEnable
        // emits, which initData turns into finishRefresh(true).
        val mSmartRefreshLayout: SmartRefreshLayout = smartRefreshLayout
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setEnableRefresh(true)
        mSmartRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
                im_group_circle.reload()
            }
        })
        im_group_circle.loadCircleData(circleId)
        topicPlayView.bindViewModel(viewModel, circleId)
        // The hint text, its topic drawable and clickability follow the topic view only for the
        // owner; everyone else sees the question title. The manage-topic button depends on isOwner
        // alone.
        topicPlayView.setOnVisibilityChangeListener { visibile ->
            val textView = findViewById<TextView>(R.id.txtTopicOfCircle)
            val isVisible = visibile == View.VISIBLE && isOwner
            textView.setCompoundDrawablesWithIntrinsicBounds(0, if (isVisible) R.drawable.ic_topic_icon1 else 0, 0, 0)
            textView.isClickable = isVisible
            if (isVisible) {
                textView.text = getString(R.string.publish_topic_next_time)
            }else{
                textView.text = getString(R.string.question_title)
            }

            val v = findViewById<TextView>(R.id.btnManageTopic)
            v.visibility = if (isOwner) {
                View.VISIBLE
            }else{
                View.GONE
            }
        }

        updateJoinLottie()
    }

    /**
     * Same CircleViewModel instance as circleViewModel, looked up through ViewModelProviders.
     */
    private val viewModel: CircleViewModel by lazy {
        ViewModelProviders.of(this).get(CircleViewModel::class.java)
    }

    var isHasTask = false

    /**
     * Built once on first access from views already in the layout, so it reflects baikeTabStatus,
     * circleId2 and otherTabId at that moment and is not rebuilt. Its size sets the offscreen page
     * limit after BaiKe and topic changes; with baikeTabStatus 0, circleId2 1 and otherTabId 3 it
     * holds six views and the limit becomes six.
     */
    private val pageList: MutableList<View> by lazy {
        val list = mutableListOf<View>()
        if (baikeTabStatus > 0) {
            list.add(findViewById(R.id.rp_wiki))
        }
        list.add(findViewById(R.id.rp_slog))
        if (circleId2 > 0) {
            list.add(findViewById(R.id.rp_slog1))
        }
        list.add(findViewById(R.id.rp_myjoin))
        list.add(findViewById(R.id.rp_date))
        list.add(findViewById(R.id.rp_equip))
        if (otherTabId != -1) {
            list.add(findViewById(R.id.layout_circle_other))
        }
        list
    }

    // 推荐圈子页面位置
    var baikeTabStatus = 0

    /**
     * Shows the join guide once per user. The first check stops everything while the
     * circlesModelTipKey flag is true, its default when unset. Task data is read back as JSON; no
     * stored data, for which Gson returns null, or a joined task hides the animation. Otherwise a
     * first visit plays the looping animation and stores the shown flag, and later visits hide it.
     * Without user info the keys end in null.
     */
    private fun updateJoinLottie() {
        if (SpUtils.getDefault()
                .getBoolean(SpUtils.circlesModelTipKey + UserController.getInstance().userInfo?.uid, true)
        ) return
        val guideShown =
            SpUtils.getDefault()
                .getBoolean(SpUtils.circlesJoinTaskLottieKey + UserController.getInstance().userInfo?.uid, false)
        val data = Gson().fromJson(
            SpUtils.getDefault()
                .getString(SpUtils.circlesTaskDatasKey + UserController.getInstance().userInfo?.uid),
            TaskData::class.java
        )
        if (data == null || data.isJoined) {
            joinLottie.gone()
        } else {
            if (!guideShown) {
                joinLottie.visible()
                SpUtils.getDefault().putBoolean2(
                    SpUtils.circlesJoinTaskLottieKey + (UserController.getInstance().userInfo?.uid
                        ?: null), true
                )
                LottieUtils.playAnimation(
                    joinLottie,
                    this,
                    "joincircle_guide2_lottie/data.json",
                    repeatCount = -1
                )
            } else {
                joinLottie.gone()
            }
        }
    }

    /**
     * Same gate as updateJoinLottie but for the sign guide: it shows only for a joined, not yet
     * signed task with the task switch on and the guide not yet shown, and the shown flag is
     * stored as the animation starts.
     */
    fun updateSignLottie() {
        if (SpUtils.getDefault()
                .getBoolean(SpUtils.circlesModelTipKey + UserController.getInstance().userInfo?.uid, true)
        ) return
        val guideShown =
            SpUtils.getDefault()
                .getBoolean(SpUtils.circlesSignTaskLottieKey + UserController.getInstance().userInfo?.uid, false)
        val data = Gson().fromJson(
            SpUtils.getDefault()
                .getString(SpUtils.circlesTaskDatasKey + UserController.getInstance().userInfo?.uid),
            TaskData::class.java
        )
        if (data == null || !data.isJoined || data.isSign) {
            signLottie.gone()
        } else {
            if (hasTask && !guideShown) {
                signLottie.visible()
                SpUtils.getDefault().putBoolean2(
                    SpUtils.circlesSignTaskLottieKey + (UserController.getInstance().userInfo?.uid ?: null),
                    true
                )
                LottieUtils.playAnimation(
                    signLottie,
                    this,
                    "signup_guide1_lottie/data.json",
                    repeatCount = -1
                )

            } else {
                signLottie.gone()
            }
        }
    }

    /**切换到指定位置的页面*/
    private fun restorePosition(position: Int) {
        // Records the position, mirrors it into SLogViewModel.totalCount and posts PositionHolder,
        // then sets the SLogViewModel token to the page class whose list should be active or
        // clears it; the BaiKe position is handed to updateWikiEditingTip, the others hide the
        // wiki layout.
        editState = position
        SLogViewModel.getInstance().totalCount = position
        EventBusHelper.post(OP.PositionHolder(position))
        if (position == baikeTabStatus) {
            layout_circle_wiki.hide()
            SLogViewModel.getInstance().token = SlogRecommendCirclePage::class.java.name
        } else if (position == circleId2) {
            layout_circle_wiki.hide()
            SLogViewModel.getInstance().token = SlogNewCirclePage::class.java.name
        } else if (position == baiKePageIndex) {
            updateWikiEditingTip()
        } else {
            layout_circle_wiki.hide()
            SLogViewModel.getInstance().token = ""
        }
    }

    /**
     * 更新百科编辑提示
     */
    private fun updateWikiEditingTip() {

        // Returns without touching the layout unless wiki info is loaded, the user has joined and
        // hasWikiInfo is set. Statuses 10, 20 and 30 each pick a tip image; without a published
        // text the tip simply appears, otherwise it scales in and holds for 5000 ms.
        SLogViewModel.getInstance().token = ""
        val wikiInfo = viewModel.wikiInfo.value
        if (wikiInfo != null && isJoined && hasWikiInfo) {
            layout_circle_wiki.visible()
        } else {
            return
        }
        // For this status, the layout is hidden again when there is neither a published nor a
        // current text URL, but the tip below can still run.
        if (wikiStatus == 90) {
            if (wikiInfo.lastPublishTextUrl.isNullOrEmpty() && wikiInfo.textUrl.isNullOrEmpty()) {
                layout_circle_wiki.gone()
            }
        }
        // Set before the status check, so any wiki status uses up the single tip for this activity
        // instance.
        if (wikiTipShown) return
        wikiTipShown = true
        when (wikiStatus) {
            10 -> {
                img_editing.setImageResource(R.drawable.baike_tips_editing2)
                if (wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                    img_editing.visible()
                } else {
                    img_editing.animateScaleIn(5000L)
                }
            }
            20 -> {
                img_editing.setImageResource(R.drawable.baike_tips_fail)
                if (wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                    img_editing.visible()
                } else {
                    img_editing.animateScaleIn(5000L)
                }
            }
            30 -> {
                img_editing.setImageResource(R.drawable.baike_tips_editing)
                if (wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                    img_editing.visible()
                } else {
                    img_editing.animateScaleIn(5000L)
                }

            }
        }
    }

    override fun initLayout() {
        // Fills stateMap with the circle id, screen height, page count, column count,
        // SLogViewModel's stat source, the duration switch value, the loaded flag as 1 or 0, and
        // span count. On a 2340 px high screen with four pages this gives param2 2340, param3 4,
        // param4 2 and param8 2.
        stateMap.put("param1", circleId)
        stateMap.put("param2", height)
        stateMap.put("param3", pageViews.size)
        stateMap.put("param4", columnCount)
        stateMap.put("param5", SLogViewModel.getInstance().getStatSource())
        stateMap.put("param6", duration)
        stateMap.put("param7", if (isCircleLoaded) 1 else 0)
        stateMap.put("param8", spanCount)
    }

    /**
     * Member count taken from memberNum by applyTopState; a join through joinResult adds one via
     * setJoinedState(true), and a quit subtracts one unless it is already 0.
     */
    private var memberCount = 0L

    private var isJoined = false

    private var joinStateLoaded = false

    private var isJoinEnabled = false

    /**
     * Latest value from SLogViewModel's circleStatusData: 107 lets a freshly added BaiKe page be
     * selected, and 104 and 102 change what the back arrow opens.
     */
    private var circleStatus = 0

    fun initData() {
        // Reads the current user's entry of the uid-to-status map. With {1001: 2, 1002: 0} and uid
        // 1001, baikeTabStatus becomes 2 and wiki info is loaded; a null or empty map resets it to
        // 0, and a map without the uid leaves the previous value. Each emission then hooks up the
        // wiki observers, redraws the join button, checks the lock and runs pendingRunnable.
        slogViewModel.userWikiStates.observe(this) { pair ->
            if (pair == null || pair.isEmpty()) {
                baikeTabStatus = 0
            } else {
                for ((key, value) in pair) {
                    if (key == UserController.getInstance().userInfo?.uid) {
                        baikeTabStatus = value
                    }
                }
            }
            observeWikiData()
            if (baikeTabStatus > 0) viewModel.loadCircleWikiInfo(circleId)
            updateJoinButton()
            viewModel.checkStatusAndLock(circleId)
            pendingRunnable?.run()
        }

        // Circle detail responses are handled by CircleInfoObserver, which receives this activity;
        // the internal fields and applyWikiState and applyTopState further down are the members
        // visible to it.
        slogViewModel.circleDetailData.observe(this, CircleInfoObserver(this))

        // joinStateLoaded records that the join state has arrived, and the value is forwarded to
        // circleViewModel.lockStatus. A member gets the joined button and the tip tool's joined
        // handling; a non-member loses the BaiKe tab status. Either way the sign-in row, join
        // button and sign guide are redrawn afterwards.
        slogViewModel.joinState.observe(this) {
            joinStateLoaded = true
            circleViewModel.lockStatus.postValue(it)
            if (it) {
                joinLottie.gone()
                isJoined = true
                setJoinedState()
                joinCircleTipTool.onJoinedCircle(circleId)
            } else {
                baikeTabStatus = 0
                isJoined = false
                joinCircleTipTool.refresh()
            }
            updateSignInState()
            updateJoinButton()
            updateSignLottie()
        }

        // Only a successful join is handled beyond the lock status: it sets isJoined, adds one
        // member, opens CircleHomePage with 1 and posts the join and list changes.
        // updateJoinButton runs after setJoinedState, so the manage label and its click action
        // replace the joined label set just before.
        slogViewModel.joinResult.observe(this) {
            circleViewModel.lockStatus.postValue(it)
            if (it) {
                ToastUtils.showToast("加圈成功")
                isJoined = true
                setJoinedState(true)
                updateSignInState()
                CircleHomePage.toCircleHome(this, 1)
                UIBus.post(circleInfo?.let { info -> OP.CircleJoinChanged(info, true) })
                EventBusHelper.post(OP.CircleListChanged())
                updateJoinButton()
                joinCircleTipTool.refresh()
                createFloat()
            }
        }

        // refresh(2) sends 2 as the position in ItemOperate instead of the current pager item.
        slogViewModel.quitResult.observe(this) {
            if (it) {
                isJoined = false
                EventBusHelper.post(OP.CircleListChanged())
                UIBus.post(circleInfo?.let { info -> OP.CircleJoinChanged(info, false) })
                baikeTabStatus = 0
                if (memberCount > 0L) {
                    memberCount -= 1L
                }
                EventBusHelper.post(OP.CircleQuit(circleId))
                refresh(2)
            }
        }

        // hideLoading pairs with the showLoading in requestJoin. Public circles show the join tip;
        // private ones route the join button to the apply page unless the user has already joined.
        slogViewModel.circleInfoList.observe(this) {
            hideLoading()
            if (!it.isNullOrEmpty()) {
                // Only the first circle of the list is used; the request asks for just
                // circleId.
                circleInfo = it[0]
                circleInfo?.let { info ->
                    if (info.isPublic) {
                        joinCircleTipTool.showPublicTip(circleId)
                    } else {
                        handlePrivateCircle(circleId)
                    }
                }
            }
        }

        // Any emission ends the pull-to-refresh animation as successful, whatever the value.
        SLogViewModel.getInstance().refreshEnable.observe(this) {
            byIdCached<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(true)
        }

        // Requests go out after every observer above is attached; the screen height is sent along
        // with the circle info request.
        slogViewModel.requestCircleInfo(mutableListOf(circleId), height)
        slogViewModel.requestJoinState(circleId)
        slogViewModel.requestWikiStates(circleId)
        slogViewModel.requestCircleDetail(circleId)
        circleViewModel.loadCircleTask(circleId)
        // The task view is shown when either of the two per-user flags is set
        if (SpUtils.getDefault().getBoolean("${SpUtils.circlesModelTipKey}${UserController.getInstance().userInfo?.uid}", true)
            || SpUtils.getDefault().getBoolean("${SpUtils.taskCompleteKey}${UserController.getInstance().userInfo?.uid}", false)) {
            byIdCached<CircleTaskView>(R.id.taskView).show()
            // With either task flag set, the starting tab follows circleType: 100, the case for
            // launch, picks recommend; 102 picks new and hides the share tip; any other value
            // picks new. Without them the new tab is picked.
            if (circleType == 100) {
                (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogRecommend)
            } else if (circleType == 102) {
                (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
                byIdCached<TextView>(R.id.tvShareCircleTip).hide()
            } else {
                (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
            }
        } else {
            byIdCached<CircleTaskView>(R.id.taskView).hide()
            (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
        }

        // circleStatusData is nullable, so nothing is observed when it is absent.
        SLogViewModel.getInstance().circleStatusData?.observe(this) {
            circleStatus = it
            updateSignLottie()
        }

        slogViewModel.webDialogEvent.observe(this) {
            if (it) {
                showWebDialog()
            }
        }
        // This repeats the earlier flag check. When position_type names one of the three tab
        // ordinals, its tab replaces the one picked from passPage; otherwise the earlier choice
        // stands.
        if (SpUtils.getDefault().getBoolean("${SpUtils.circlesModelTipKey}${UserController.getInstance().userInfo?.uid}", true)
            || SpUtils.getDefault().getBoolean("${SpUtils.taskCompleteKey}${UserController.getInstance().userInfo?.uid}", false)) {
            byIdCached<CircleTaskView>(R.id.taskView).show()
            when (positionType) {
                PositionType.CircleNewestSlogTab.ordinal -> (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
                PositionType.CircleGroupTab.ordinal -> (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnCircleGroup)
                PositionType.CircleChannelTab.ordinal -> (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnCircleRoom)
            }
        } else {
            byIdCached<CircleTaskView>(R.id.taskView).hide()
            (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
        }

        // initJoinCircleTip runs a second time here and replaces the tool created in onCreate.
        updateEditingImage()
        initJoinCircleTip()
    }

    private var timestamp = 0L

    private var isLoading = false

    /**
     * Marks the join step in the per-user TaskData stored in SpUtils, creating empty data when
     * none is stored, and sends stat 21502 with 3 only on the first join. The server request is
     * not made here: JoinCircleEvent is the event type that the subscriber near the end of this
     * class answers with slogViewModel.joinCircle, and TypeHolder with the sign task type is what
     * currentTaskType reacts to.
     */
    private fun joinCircle() {
        val taskDatasString = SpUtils.getDefault()
                .getString(SpUtils.circlesTaskDatasKey + UserController.getInstance().userInfo?.uid)
        var task = Gson().fromJson(taskDatasString, TaskData::class.java)

        if (task == null) {
            task = TaskData()
        }

        if (!task.isJoined) {
            StatController.getStatCreator().customStat(21502, 3)
        }
        task.isJoined = true
        val newDatas = Gson().toJson(task)
        SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.getInstance().userInfo?.uid, newDatas)
        UIBus.post(OP.TypeHolder(CircleTaskType.SignCircle.value))
        UIBus.post(OP.JoinCircleEvent())

        joinLottie.clearAnimation()
        joinLottie.hide()
        updateSignLottie()
    }

    private fun updateTaskView() {
        if (rowCount > 0) return

        if (sloganType < 0 || !dataLoaded) return
        if (!hasSignPermission) return

        // hasSignPermission is spent here, after the row and data checks but before the loaded
        // check, so a call that then stops on isCircleLoaded still uses it up.
        hasSignPermission = false
        if (isCircleLoaded) return

        val taskViewKey = SpUtils.circlesModelTipKey + UserController.getInstance().userInfo?.uid
        // Same two per-user flags as in initData; with either set, sloganType above 0 picks
        // recommend, otherwise new.
        val showTaskView = SpUtils.getDefault().getBoolean(taskViewKey, true) ||
                SpUtils.getDefault().getBoolean(SpUtils.taskCompleteKey + UserController.getInstance().userInfo?.uid, false)

        if (showTaskView) {
            show(taskView)
            if (sloganType > 0) {
                radioGroupSlog.check(R.id.btnSlogRecommend)
            } else {
                radioGroupSlog.check(R.id.btnSlogNew)
            }
        } else {
            taskView.visible()
            radioGroupSlog.check(R.id.btnSlogNew)
        }
    }

    /**
     * Prepares the step that userWikiStates runs later and watches the task check result; getTask
     * starts the request after the observer is attached.
     */
    private fun observeData() {
        pendingRunnable = Runnable {
            isCircleLoaded = true
            updateTaskView()
        }

        circleViewModel.getTaskCheckResult().observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                dataLoaded = true
            }
            updateTaskView()
        })

        circleViewModel.getTask(circleId)
    }

    /**
     * Tab hint for updateTaskView: negative blocks it, positive picks recommend, 0 picks new.
     */
    private var sloganType = 0

    /** Set when a tab button (not a swipe) switches the page. */
    private var isPagingEnabled = true

    /** Wiki status of the circle (10 editing, 20 failed, 30 under review, 90 none, 0 unknown). */
    private var wikiStatus = 0

    /** Set while the wiki info is reloaded after a tap on the edit entry. */
    private var isWikiLoading = false

    /** Circle name, member and slog counts of the loaded circle (set by CircleInfoObserver). */
    internal var circleNameValue = ""
    internal var memberNum = 0
    internal var sLogNum = 0

    /** Records the circle's wiki state and refreshes the wiki editing tip. */
    internal fun applyWikiState(state: Int) {
        wikiStatus = state
        updateWikiEditingTip()
    }

    /** Refreshes the header's sign-in and join/manage state once the circle info has arrived. */
    internal fun applyTopState() {
        memberCount = memberNum.toLong()
        updateSignInState()
        updateJoinButton()
    }

    /** After joining: marks the join tip as overtaken (its dialog is taken down). */
    private fun createFloat() {
        joinCircleTipTool.onJoinedCircle(circleId)
    }

    /** Shows the circle's H5 page (its share page) in a half-screen web dialog; nothing without one. */
    private fun showWebDialog() {
        val url = shareH5Url
        // Returns without a dialog when the URL is null or empty or the activity is finishing.
        if (url.isNullOrEmpty() || isFinishing) return
        HalfScreenWebViewDialog(this).loadUrl(url, 600)
    }

    /** A circle counts as a topic circle while its topic play view is showing a topic. */
    private fun isTopicType(): Boolean = topicPlayView.visibility == View.VISIBLE

    /**
     * Adds the topic page at most once for an owner, since it acts only while nextViewIndex is -1
     * and the insert stores a real index there; a member gets it directly, a non-member only when
     * firstLoad is set.
     */
    private fun addTopicPageIfNeed() {
        if (isOwner && nextViewIndex == -1) {
            fun addTopicPage() {
                btnCircleTopic.visible()
                nextViewIndex = addPageView(pageList, CircleTopicPage(this, circleId, isTopicType()))
                viewpager.adapter?.notifyDataSetChanged()
                viewpager.offscreenPageLimit = pageList.size
            }

            if (isJoined()) {
                addTopicPage()
            } else if (firstLoad) {
                addTopicPage()
            }
        }
    }

    companion object {
        /**
         * Passed to each PatchProxy.proxy check in this class; when a check reports isSupported,
         * the method returns at once.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /** Nickname of the circle owner shown on the share poster. */
        fun setShareNickName(activity: CircleDetailActivity, nickName: String) {
            activity.shareNickName = nickName
        }

        /**
         * Packs the arguments into extras under the keys the lazy readers above use and reports a
         * circle_page click with fromType before starting. It never sets CIRCLE_TYPE or
         * DEFAULT_INDEX, so those readers fall back to 100 and 0.
         */
        fun launch(
                context: Context,
                circleId: Int,
                fromType: Int = DorratroAnalyticsConstant.CircleFrom.FollowCircle.ordinal,
                where: Int = 101,
                channelId: Int = 0,
                groupId: Int = 0,
                bbsId: Long = 0,
                positionType: Int = PositionType.CircleDefaultTab.ordinal,
                positionValue: Int = 0,
                circleTypes: Int = 0,
                showSignLottie: Boolean = true
        ) {
            val intent = Intent(context, CircleDetailActivity::class.java)
            intent.putExtra("circleId", circleId)
            intent.putExtra("fromType", fromType)
            intent.putExtra("channelId", channelId)
            intent.putExtra("groupId", groupId)
            intent.putExtra("bbsId", bbsId)
            intent.putExtra("showSignLottie", showSignLottie)
            intent.putExtra("circleTypeId", circleTypes)
            intent.putExtra("where", where)
            intent.putExtra("position_type", positionType)
            intent.putExtra("position_value", positionValue)
            AnalyticsReporter.trackClickWithData("circle_page", longArrayOf(fromType.toLong()))
            context.startActivity(intent)
        }

        /**
         * Order is part of the contract: callers pass ordinals, and CircleDefaultTab at 0 equals
         * the value read when position_type is missing.
         */
        enum class PositionType {
            CircleDefaultTab,
            CircleNewestSlogTab,
            CircleGroupTab,
            CircleChannelTab
        }
    }

    /**
     * Same circleId extra as circleId but -1 when missing; refresh, the wiki pages, the recommend
     * cache and the lifecycle hooks use this one.
     */
    internal val circleIdValue by lazy { intent?.getIntExtra("circleId", -1) ?: -1 }

    /**
     * Screen height in pixels, computed once; also the input to rowCountLazy.
     */
    private val heightLazy = lazy {
        DensityUtils.getScreenHeight(this)
    }

    fun observeWikiData() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5283, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // First path, info with published text: it enables joining, shows the wiki layout on the
        // BaiKe tab only for circleTypeId 1, shows the last editor's avatar, adds the BaiKe page
        // if it is missing, then sets the edit button and tip image per status and returns.
        viewModel.wikiInfo.observe(this, object : Observer<UuCommon.UU_BbsCircleWikiInfo?> {
            override fun onChanged(info: UuCommon.UU_BbsCircleWikiInfo?) {
                if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 5370, arrayOf<Class<*>>(UuCommon.UU_BbsCircleWikiInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                if (info != null && !info.lastPublishTextUrl.isNullOrEmpty()) {
                    isJoinEnabled = true
                    if (currentIndex == baiKePageIndex) {
                        if (circleTypeLazy.value == 1) {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).show()
                        } else {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                        }
                    }
                    setUserId(info.lastEditUid)
                    if (baiKePageIndex == -1) {
                        if (info.textUrl.isNullOrEmpty() && info.lastPublishTextUrl.isNullOrEmpty() && circleTypeLazy.value != 1) {
                            return
                        }
                        findViewById<RadioButton>(R.id.btnCircleBaiKe).show()
                        // With the four initView pages and nextViewIndex still 0, the slot moves
                        // to 4, so BaiKe becomes the fifth page.
                        if (nextViewIndex == 0) nextViewIndex = pageViews.size
                        wikiHomePageIndex = addPageView(pageList, CircleBaiKePage(this@CircleDetailActivity, circleIdValue))
                        findViewById<ViewPagerEx>(R.id.viewpager).getAdapter()?.notifyDataSetChanged()
                        findViewById<ViewPagerEx>(R.id.viewpager).setOffscreenPageLimit(pageList.size)
                        // For circleStatus 107 with either task flag set, selecting the BaiKe
                        // button is posted so it runs after the pager has taken the new page.
                        if (circleStatus == 107) {
                            if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance.getUserInfo()?.uid, true) || SpUtils.getDefault().getBoolean(
                                    SpUtils.taskCompleteKey + UserController.instance.getUserInfo()?.uid, false
                                )) {
                                findViewById<ViewPagerEx>(R.id.viewpager).post(object : Runnable {
                                    override fun run() {
                                        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5373, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                            return
                                        }
                                        findViewById<RadioGroup>(R.id.radioGroupSlog).check(com.shengdao.R.id.btnCircleBaiKe)
                                    }
                                })
                            }
                        }
                    }
                    wikiStatus = info.status
                    findViewById<ImageView>(R.id.img_editing).isHidden()
                    when (wikiStatus) {
                        20 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_fail)
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                            updateEditingImage()
                        }
                        10 -> {
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing2)
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                            updateEditingImage()
                        }
                        30 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            if (info.lastEditUid == UserController.instance.getUserInfo()?.uid) {
                                updateEditingImage()
                            } else {
                                findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing)
                                setUserId(info.lastEditUid)
                            }
                        }
                        90 -> {
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                        }
                    }
                    return
                }
                // Second path, no published text: null info disables joining and hides the wiki
                // layout; circleTypeId 1 adds the BaiKe page if missing, any other type removes an
                // existing one and moves the selection back to recommend; non-null info then still
                // updates the status icons.
                if (info == null) {
                    isJoinEnabled = false
                    findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                }
                if (circleTypeLazy.value == 1 && baiKePageIndex == -1) {
                    findViewById<RadioButton>(R.id.btnCircleBaiKe).show()
                    if (nextViewIndex == 0) nextViewIndex = pageViews.size
                    wikiHomePageIndex = addPageView(pageList, CircleBaiKePage(this@CircleDetailActivity, circleIdValue))
                    findViewById<ViewPagerEx>(R.id.viewpager).getAdapter()?.notifyDataSetChanged()
                    findViewById<ViewPagerEx>(R.id.viewpager).setOffscreenPageLimit(pageList.size)
                    if (circleStatus == 107) {
                        if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance.getUserInfo()?.uid, true) || SpUtils.getDefault().getBoolean(
                                SpUtils.taskCompleteKey + UserController.instance.getUserInfo()?.uid, false
                            )) {
                            findViewById<ViewPagerEx>(R.id.viewpager).post(object : Runnable {
                                override fun run() {
                                    if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5371, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                        return
                                    }
                                    findViewById<RadioGroup>(R.id.radioGroupSlog).check(com.shengdao.R.id.btnCircleBaiKe)
                                }
                            })
                        }
                    }
                } else if (circleTypeLazy.value != 1 && baiKePageIndex != -1) {
                    // removePageView works on pageViews, the list the adapter holds, and fixes
                    // baiKePageIndex and nextViewIndex before the adapter is notified.
                    removePageView(pageViews, baiKePageIndex)
                    findViewById<ViewPagerEx>(R.id.viewpager).getAdapter()?.notifyDataSetChanged()
                    findViewById<ViewPagerEx>(R.id.viewpager).setOffscreenPageLimit(pageList.size)
                    findViewById<RadioButton>(R.id.btnCircleBaiKe).hide()
                    if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance.getUserInfo()?.uid, true) || SpUtils.getDefault().getBoolean(
                            SpUtils.taskCompleteKey + UserController.instance.getUserInfo()?.uid, false
                        )) {
                        findViewById<ViewPagerEx>(R.id.viewpager).post(object : Runnable {
                            override fun run() {
                                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5372, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                    return
                                }
                                findViewById<RadioGroup>(R.id.radioGroupSlog).check(com.shengdao.R.id.btnSlogRecommend)
                            }
                        })
                    }
                }
                if (info != null) {
                    wikiStatus = info.status
                    isJoinEnabled = true
                    if (circleType == baiKePageIndex) {
                        if (circleTypeLazy.value == 1) {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).show()
                            if (wikiStatus == 90 && info.lastPublishTextUrl.isNullOrEmpty() && info.textUrl.isNullOrEmpty()) {
                                findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                            }
                        } else {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                        }
                    }
                    setUserId(info.lastEditUid)
                    when (wikiStatus) {
                        20 -> {
                            findViewById<ImageView>(R.id.img_editing).show()
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_fail)
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                        }
                        10 -> {
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing2)
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            findViewById<ImageView>(R.id.img_editing).show()
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                        }
                        30 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            if (info.lastEditUid != UserController.instance.getUserInfo()?.uid) {
                                findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing)
                                findViewById<ImageView>(R.id.img_editing).show()
                            }
                        }
                        90 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                            findViewById<ImageView>(R.id.img_editing).isHidden()
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                        }
                    }
                }
            }
        })
        // Answers only the reload started by the edit button: the loading indicator is hidden for
        // any response, but unless isWikiLoading is set the response is dropped. A null response
        // also stops here once the flag is cleared.
        viewModel.wikiStatus.observe(this, object : Observer<UuBbs.UU_GetBbsCircleWikiInfoRsp?> {
            override fun onChanged(rsp: UuBbs.UU_GetBbsCircleWikiInfoRsp?) {
                if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 5374, arrayOf<Class<*>>(UuBbs.UU_GetBbsCircleWikiInfoRsp::class.java), Void.TYPE).isSupported) {
                    return
                }
                hideLoading(this@CircleDetailActivity)
                if (isWikiLoading) {
                    isWikiLoading = false
                } else {
                    return
                }
                if (rsp == null) {
                    return
                }
                if (rsp.getStatus == 1) {
                    openBaiKeEditPage()
                } else {
                    ToastUtils.Instance.showToast("有人正在编辑中哦")
                }

            }
        })
    }

    /**
     * Needs loaded wiki info and membership. Without published text the tip is simply shown; with
     * it, the scale-in plays only while editState matches the BaiKe position.
     */
    private fun updateEditingImage() {
        val wikiInfo = viewModel.wikiInfo.value
        if (wikiInfo != null && isJoined()) {
            if (wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                img_editing.show()
            } else if (editState == baiKePageIndex) {
                // 在百科界面时播放显示动画
                img_editing.animateScaleIn(5000L)
            }
        }
    }

    fun setAnimating(isAnimating: Boolean) {
        this.isAnimating = isAnimating
    }

    /**
     * The view grows from its right edge at mid height over 400 ms. In the listener, duration
     * names the function's parameter, which wins over the AnimatorSet property, so the hold before
     * isAnimating is cleared is the caller's 5000 ms; the set's own 400 ms is written through
     * this.duration.
     */
    private fun View.animateScaleIn(duration: Long) {
        // 如果动画正在播放，不开始新的动画
        if (isAnimating) return

        // 先显示视图
        this.show()

        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
        this.pivotX = this.width.toFloat()
        this.pivotY = (this.height / 2).toFloat()

        animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            this.duration = 400
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始，设置标志位
                    setAnimating(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束，延迟后重置标志位并隐藏视图
                    this@animateScaleIn.postDelayed({
                        setAnimating(false)
                        this@animateScaleIn.isHidden()
                    }, duration)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun setUserId(userId: Int) {
        // 圈主是当前用户时不显示
        if (UserController.getInstance().userInfo?.uid == ownerUid) return
        // The batch fetch for the uid runs first so the cached lookup right after can find the
        // user; with no cached info the avatar stays as it was, otherwise it is loaded at 18 by 18
        // dp.
        doLaunch {
            UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(listOf(userId))
            val userInfo =
                UserInfoStashController.getInstance().queryCachedUserLiteInfo(userId)
            if (userInfo != null) {
                img_user.show()
                ImageLoader2.loadImage(
                    this@CircleDetailActivity, img_user, userInfo.urlImg, 18.dpToPxInt(), 18.dpToPxInt()
                )
            }
        }
    }

    /**
     * 根据Alpha值控制界面
     *
     */
    private fun updateHeaderAlpha(alpha: Float) {
        // Example: at alpha 0.95 with the circle not loaded, the header join icon shows instead of
        // the create button; at 0.5, or once isCircleLoaded is set, the create button shows. The
        // share tip is hidden from 0.1 upward.
        txtName.alpha = alpha
        if (alpha >= 0.1f) {
            tvShareCircleTip.gone()
        }
        if (alpha >= 0.9f && !isCircleLoaded) {
            ivHeaderJoin.show()
            slogCreate.isHidden()
        } else {
            ivHeaderJoin.gone()
            slogCreate.show()
        }
    }

    private fun isJoined(): Boolean {
        return isJoined
    }

    private fun updateSignInState() {
        // Until isCircleLoaded is set neither sign-in control shows. Afterwards
        // slogViewModel.isLoading chooses between the day count, taken from getPageIndex, and the
        // sign-in button, which also re-checks the sign guide.
        if (!isCircleLoaded) {
            ctvSignIn.isHidden()
            tvSignInDays.isHidden()
        } else {
            if (slogViewModel.isLoading()) {
                tvSignInDays.show()
                tvSignInDays.text = "已连签${slogViewModel.getPageIndex()}天"
                ctvSignIn.isHidden()
            } else {
                ctvSignIn.show()
                tvSignInDays.isHidden()
                updateSignLottie()
            }
        }
    }

    /**
     * Three states: a member gets the manage label, whose click opens the topic-manage dialog page
     * when that feature flag is on and the manage page otherwise; a loaded non-member gets the
     * no-join dialog at once; anyone else gets the join label wired to joinCircle with join source
     * 5. The click listener is replaced on every call.
     */
    fun updateJoinButton() {
        if (isJoined()) {
            txtJoin.show()
            txtJoin.text = "管理"
            txtJoin.setTextColor(Color.parseColor("#FFFFFFFF"))
            txtJoin.setDrawableLeft(R.drawable.quanzi_icon_guanli, 10.dpToPxInt(), 10.dpToPxInt())
            txtJoin.setBackgroundResource(R.drawable.shape_round_rect_r14_fill_332e44)
            txtJoin.setPreventClickListener {
                if (FeatureFlags.isCircleTopicManageEnabled()) {
                    FlutterBoostHelper.openPage(
                        this@CircleDetailActivity, FlutterPage.CircleTopicManageDialogPage,
                        mapOf("circleId" to circleId)
                    )
                } else {
                    FlutterBoostHelper.openPage(
                        this@CircleDetailActivity,
                        FlutterPage.ManageCircle,
                        mutableMapOf<String, Any>().also {
                            it["circleId"] = circleId
                        })
                }
            }
            setSignLottieMargins()
        } else if (isCircleLoaded) {
            showNoJoinDialog()
        } else {
            txtJoin.show()
            txtJoin.text = "加入"
            txtJoin.setTextColor(Color.parseColor("#FFFF65B2"))
            txtJoin.setDrawableLeft(R.drawable.slog_icon_add)
            txtJoin.setBackgroundResource(R.drawable.bg_4dff_corner_14)
            txtJoin.setPreventClickListener {
                slogViewModel.setJoinSource(5)
                joinCircle()
            }
        }
        // The header is re-synced with the current title alpha, since the join state changes which
        // header icon may show.
        updateHeaderAlpha(txtName.alpha)
    }

    private val defaultIdx by lazy { intent.getIntExtra("DEFAULT_INDEX", 0) }

    private var shareUrl: String? = null

    /** Owner nickname for the share poster (set before sharing). */
    var shareNickName = ""

    private var scrollOffset: Int = 0

    private var selectedTab: Int = 0

    /**
     * Places the sign guide 44 dp from the top and 4 dp from the right, converted to pixels by
     * DensityUtils.
     */
    private fun setSignLottieMargins() {
        val lottieView = findViewById<MyLottieAnimationView>(R.id.signLottie)
        (lottieView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val marginTop = DensityUtils.dp2px(44f)
            setMargins(0, marginTop, DensityUtils.dp2px(4f), 0)
        }
    }

    // Shows the join button as joined; clicking it then offers to quit the circle.
    fun setJoinedState(pullToRefresh: Boolean = false) {
        // Also marks the circle as loaded, which hides the header join icon and enables the
        // sign-in row. pullToRefresh true adds one member; the click then opens the quit dialog
        // until updateJoinButton replaces the listener.
        findViewById<TextView>(R.id.txtJoin).visible()
        isCircleLoaded = true
        findViewById<TextView>(R.id.txtJoin).apply {
            text = "\u5df2\u52a0\u5165"
            setTextColor(Color.parseColor("#B3FFFFFF"))
            setBackgroundResource(R.color.transparent)
            setCompoundDrawables(null, null, null, null)
        }
        if (pullToRefresh) {
            memberCount += 1
        }
        findViewById<TextView>(R.id.txtJoin).setPreventClickListener {
            showQuitDialog()
        }
    }

    /**
     * The default argument is read at call time, so a plain refresh() reports the page showing
     * now. All requests use circleIdValue; refreshAfterDelay runs on the main dispatcher in
     * slogViewModel's scope, which belongs to that ViewModel rather than to the screen's
     * visibility.
     */
    fun refresh(currentPosition: Int = findViewById<ViewPagerEx>(R.id.viewpager).currentItem) {
        val circleList = ArrayList<Int>()
        circleList.add(circleIdValue)

        slogViewModel.loadCirclesById(
            circleList,
            intent.getIntExtra("fromType", 0)
        )

        slogViewModel.requestActiveMembers(circleIdValue)
        slogViewModel.checkJoinCircle(circleIdValue)
        circleViewModel.setCircleCount(circleIdValue)
        UIBus.post(OP.ItemOperate(currentPosition))
        slogViewModel.viewModelScope.launch(Dispatchers.Main) { refreshAfterDelay() }
        joinState = 0
        slogViewModel.requestCircleRoles(circleIdValue)
    }

    private fun createRecommendView(): View {
        // Both paths return a new SlogRecommendCirclePage; the branch only seeds SLogViewModel
        // with a cached recommend body when circleType is 100 and a non-empty one exists.
        val recommendBody = SLogViewModel.getInstance().getRecommendCache()[circleIdValue]
        if (circleType == 100 && !recommendBody.isNullOrEmpty()) {
            SLogViewModel.getInstance().setBbsIdRound(circleIdValue, recommendBody)
            return SlogRecommendCirclePage(this)
        }
        return SlogRecommendCirclePage(this)
    }

    private fun requestJoin() {
        // A failed blacklist check stops before any loading state; otherwise showLoading runs and
        // circleInfoList's observer hides it when the refreshed info arrives.
        if (!CircleHomePage.checkUserBlactList()) return
        showLoading()
        slogViewModel.refreshCircleInfo(intArrayOf(circleIdValue).toList(), intent.getIntExtra("fromType", 0))
    }

    /** A private circle is joined by application: the join button opens the apply page. */
    private fun handlePrivateCircle(circleId: Int) {
        if (isJoined()) return
        txtJoin.setPreventClickListener {
            openApplyCircle(circleId)
        }
    }

    private fun openApplyCircle(circleId: Int) {
        // whereFrom is the entry index set before joining: 5 from the header icon, 6 from the join
        // tip, 7 from the no-join dialog.
        val params = LinkedHashMap<String, Any>().apply {
            this["circleId"] = circleId
            this["whereFrom"] = slogViewModel.getCircleIndex()
        }
        FlutterBoostHelper.openPage(
            this,
            FlutterPage.ApplyCircle,
            params
        )
    }

    private fun showNoJoinDialog() {
        OneMsgTwoBtnDialog(this)
            .setNegativeText("\u6211\u518d\u770b\u770b")
            .setPositiveText("\u52a0\u5165\u5708\u5b50")
            .setMessage("\u52a0\u5165\u5708\u5b50\u624d\u80fd\u5728\u5708\u5b50\u91cc\u53d1\u5e03\u5185\u5bb9\u54e6~").setOnOptionSelected {
                // Only the positive option joins, after recording entry index 7.
                if (it == "OPTION_YES") {
                    slogViewModel.setCircleIndex(7)
                    requestJoin()
                }
            }.show()
    }

    // The negative button confirms quitting, so OPTION_NO triggers the quit.
    private fun showQuitDialog() {
        OneMsgOneTitleTwoBtnDialog(this)
            .setTitle("\u771f\u7684\u8981\u9000\u51fa\u8fd9\u4e2a\u5708\u5b50\u5417\uff1f")
            .setMessage("(\u9000\u51fa\u5708\u5b50\u540e\uff0c\u6d3b\u8dc3\u5ea6\u4f1a\u6e05\u96f6\u54e6\uff01)")
            .setNegativeText("\u786e\u5b9a\u9000\u51fa")
            .setPositiveText("\u6211\u624b\u6ed1\u4e86")
            .setOnOptionSelected {
                if (it == "OPTION_NO") {
                    slogViewModel.quitCircle(circleIdValue)
                }
            }.show()
    }

    /**
     * No threadMode is given, so EventBus delivers it on the posting thread.
     */
    @Subscribe
    fun on(op: OP.CircleChanged) {
        refresh()
    }

    @Subscribe
    fun onSignSuccess(op: OP.CircleIdBoxed) {
        // the sign-in page of this circle says the user signed in: today's sign-in is sent, the circle
        // task takes its sign-in step, and the header is refreshed once it is answered
        if (op.circleId == circleId) {
            slogViewModel.signInCircle(circleId) {
                if (slogViewModel.isLoading()) recordSignTask()
                refresh()
            }
        } else {
            // Sign-ins for other circles only refresh this screen.
            refresh()
        }
    }

    /** Keeps the circle task's sign-in step as [joinCircle] keeps its join; the task view shows the next step. */
    private fun recordSignTask() {
        val key = SpUtils.circlesTaskDatasKey + UserController.getInstance().userInfo?.uid
        val task = Gson().fromJson(SpUtils.getDefault().getString(key), TaskData::class.java) ?: TaskData()
        task.isSign = true
        SpUtils.getDefault().putString3(key, Gson().toJson(task))
        EventBusHelper.post(OP.OpenCircleTaskEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuit(op: OP.CircleIdValue) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.CollapseAppBar) {
        // Posted so the collapse runs after the current layout pass, and alpha is set to 1 to
        // match the collapsed header at once.
        findViewById<AppBarLayout>(R.id.appBarLayout).post(Runnable {
            findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false, true)
            updateHeaderAlpha(1.0f)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(slogUploadStateInfoOp: OP.SlogUploadStateOp) {
        findViewById<TextView>(R.id.tvShareCircleTip).visible()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the saved tab's token and wiki layout each time the screen returns, before
        // startStateTimer runs with circleIdValue and 2.
        restorePosition(editState)
        startStateTimer(circleIdValue, 2)
    }

    override fun onStart() {
        super.onStart()
        // Registers circleIdValue as the current circle each time the screen starts;
        // releaseResources clears it again.
        SLogViewModel.getInstance().setupCurrentCircleInfo(circleIdValue)
    }

    override fun releaseResources() {
        super.releaseResources()
        SLogViewModel.getInstance().clearCurrentCircle(circleIdValue)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator is stopped and its listeners dropped before CircleId is posted with
        // circleIdValue and the activity unregisters from UIBus.
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        UIBus.post(OP.CircleId(circleIdValue))
        UIBus.unregisterIfNeeded(this)
    }

    override fun onBackPressed() {
        // Branches on circleType: 102 opens MainActivity and 104 returns to ChannelController's
        // room before finishing; other values use the default back handling.
        if (circleType == 102) {
            MainActivity.start(this)
            finish()
        } else if (circleType == 104) {
            RoomDispatcher.startRoom(this, ChannelController.getInstance().channelId, false, false)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun onStorageDenied() {
        dismissPermissionDialog()
        ToastUtils.show("\u6ca1\u6709\u5b58\u50a8\u6743\u9650")
    }

    fun share(circleInfo: UuCommon.UU_CircleInfo, shareH5Url: String) {
        dismissPermissionDialog()
        showShareDialog(circleInfo, shareH5Url)
    }

    private fun showShareDialog(info: UuCommon.UU_CircleInfo, doorUrl: String) {
        findViewById<TextView>(R.id.tvShareCircleTip).visible()
        // The share tip is shown first; shareUrl falls back to an empty string and the door URL
        // gets addHost applied before the dialog is built.
        ShareCircleDialog(this, info, shareUrl ?: "", doorUrl.addHost()).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun currentTaskType(op: OP.TypeHolder) {
        // Only the sign task type re-evaluates the sign guide.
        if (op.type == CircleTaskType.SignCircle.value) {
            updateSignLottie()
        }
    }

    private var viewCache: SparseArray<View>? = null

    /** findViewByIdCached with the view's type. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> byIdCached(viewId: Int): T = findViewByIdCached(viewId) as T

    /**
     * Looks a view up once and keeps it in a SparseArray created on first use. A null lookup is
     * stored too, but get then returns null again, so a view that cannot be found is searched for
     * on every call.
     */
    override fun findViewByIdCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var view: View? = viewCache!!.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }

        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showScrollGuide(scrollEvent: OP.ScrollGuideEvent) {
        // Example: itemHeight 1200 and an app bar 700 high give 1900; on a 2000 px screen where 50
        // dp is 150 px the threshold is 1850, so the guide plays once and the per-user flag is
        // stored. When the flag is already set the method returns before the final visible call;
        // below the threshold it only makes the view visible.
        val circleHeaderHeight =
            scrollEvent.itemHeight + (findViewByIdCached(R.id.appBarLayout) as AppBarLayout).measuredHeight

        Log.e(
            javaClass.simpleName,
            "ShowScrollGuide"
        )
        if (circleHeaderHeight >= DensityUtils.getScreenHeight(this) - DensityUtils.dp2px(50f)) {
            if (SpUtils.getDefault().getBoolean(
                    "${SpUtils.circlesScrollTipKey}${UserController.instance.userInfo?.uid}",
                    false
                )
            ) return
            LottieViewHelper.playAnimation(
                findViewByIdCached(R.id.scrollGuideLottie) as MyLottieAnimationView,
                this,
                "slideup_guide_lottie/data.json",
                -1
            )
            SpUtils.getDefault().putBoolean2(
                "${SpUtils.circlesScrollTipKey}${UserController.instance.userInfo?.uid}",
                true
            )
            Log.e(
                javaClass.simpleName,
                "KEY_CIRCLES_SCROLL_TIP"
            )
        }
        (findViewByIdCached(R.id.scrollGuideLottie) as MyLottieAnimationView).visible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openCircleTask(taskEven: OP.OpenCircleTaskEvent) {
        // Only a jump request shows the task view; otherwise nothing changes.
        if (taskEven.isJump) {
            (findViewByIdCached(R.id.taskView) as CircleTaskView).visible()
        }

    }

    @Subscribe
    fun on(joinEvent: OP.JoinCircleEvent) {
        // the join asked for on this screen goes out; joinResult tells how it went
        slogViewModel.joinCircle(circleId)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the framework callback the permission dialog is dismissed and the two-argument
        // onRequestPermissionsResult receives the request code and grant results.
        dismissPermissionDialog()
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Pages are fixed views held in the list passed in, kept by reference, so changes to pageViews
     * followed by notifyDataSetChanged reach it.
     */
    class CircleDetailPageAdapter(viewList: List<View>) : PagerAdapter() {
        private val viewList: List<View> = viewList

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each view is tagged with its position so getItemPosition can later tell whether it
            // moved; an exception from addView, such as for a view that still has a parent, is
            // caught and the view is returned anyway.
            val view = viewList[position]
            view.tag = position
            try {
                container.addView(view)
            } catch (e: Exception) {
            }
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                container.removeView(`object`)
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // Int.MAX_VALUE, set by removePageView, forces POSITION_NONE. Otherwise a view still
            // found at its tagged index stays; if a BaiKe page was inserted at 4 ahead of a page
            // tagged 4, viewList[4] is now BaiKe and the old page gets POSITION_NONE. A missing
            // tag or an out-of-range index falls back to the PagerAdapter default,
            // POSITION_UNCHANGED.
            return try {
                val view = `object` as View
                val index = view.tag as Int
                if (index == Int.MAX_VALUE) {
                    return POSITION_NONE
                }
                // The view still sits at its tagged position
                if (view == viewList[index]) POSITION_UNCHANGED else POSITION_NONE
            } catch (e: Exception) {
                super.getItemPosition(`object`)
            }
        }

        fun getItem(position: Int): Any? {
            // Returns null for an empty list and for a position at or past the end.
            if (!viewList.isNullOrEmpty() && viewList.size > position) {
                return viewList[position]
            }
            return null
        }
    }

    private val durationLazy = lazy {
        if (!SpUtils.getDefault()
                .isServerSwitchOn(DorratroAnalyticsConstant.ServerSwitch.SWITCH_UNFOLLOW_REQ_TIME)
        ) {
            0L
        } else {
            3000L
        }
    }

    private val spanCountLazy = lazy {
        // Span count equals columnCount, 2.
        columnCount
    }

    private val spanCount: Int
        get() = spanCountLazy.value

    private val hasTask: Boolean
        get() = hasTaskLazy.value

    private val height: Int
        get() = heightLazy.value

    private val columnCountLazy = lazy {
        2
    }

    private val columnCount: Int
        get() = columnCountLazy.value

    //计算rowCount
    private val rowCountLazy = lazy {
        // Width is split into columnCount cells and three quarters of a cell is compared with the
        // height. On 1080 by 2340 px: 1080 / 2 = 540, times 0.75 is 405, and 2340 / 405 is about
        // 5.8, at least 1.7, so 3 rows; a 1080 px wide window only 600 px high gives about 1.48
        // and 2 rows.
        if (height / (DensityUtils.getScreenWidth(this) / columnCount * 0.75) >= columnCount - 0.3) 3 else 2
    }

    private val rowCount: Int
        get() = rowCountLazy.value

    private val limitLazy = lazy {
        // limit is the row count, used as the first pageNo of the newest-slog tab.
        rowCount
    }

    private val circleTypes: Int
        get() = circleTypeLazy.value

    private val limit: Int
        get() = limitLazy.value

    private val otherTabIdLazy = lazy {
        intent?.getIntExtra("position_value", 0)
    }
}

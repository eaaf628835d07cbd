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

class CircleDetailActivity : BaseActivity() {
    lateinit var joinCircleTipTool: JoinCircleTipTool
    private var circleType = 0
    private lateinit var slogViewModel: SLogViewModel
    private var startTime = 0L
    private var ownerUid = 0
    private var duration = 0L
    private var circleInfo: UuCommon.UU_CircleInfo? = null
    private var isCircleLoaded = false
    private var dataLoaded = false
    private var isAdmin = false
    private var memberCircleId = 0
    private var pendingRunnable: Runnable? = null
    var isOwner = false
    private var wikiTipShown = false
    var editState = 0
    var uidRoleMap: Map<Int, Int>? = null
    private var firstLoad = false
    private var hasSign = false
    private var isAnimating = false
    private var animatorSet: AnimatorSet? = null
    var joinState = 0

    // Read lazily from the launching intent on first use; a missing extra or a null intent gives
    // 0.
    private val circleId by lazy {
        intent?.getIntExtra("circleId", 0) ?: 0
    }
    private val channelId by lazy {
        intent?.getIntExtra("channelId", 0) ?: 0
    }
    private val groupId by lazy {
        intent?.getIntExtra("groupId", 0) ?: 0
    }
    private val bbsId by lazy {
        intent?.getLongExtra("bbsId", 0L) ?: 0L
    }
    private val circleTypeId by lazy {
        intent?.getIntExtra("circleTypeId", 0) ?: 0
    }
    private val showSignLottie by lazy {
        intent?.getBooleanExtra("showSignLottie", false) ?: false
    }
    private var shareH5Url = ""
    private val eventSource by lazy {
        intent?.getIntExtra("fromType", 0) ?: 0
    }
    private val whereFrom by lazy {
        // Unlike the other extras, this has no fallback for a missing intent, so it is null only
        // then; a missing "where" extra gives 101.
        intent?.getIntExtra("where", 101)
    }
    // Scoped to this activity and created on first access.
    private val circleViewModel by lazy {
        ViewModelProvider(this)[CircleViewModel::class.java]
    }
    private var hasSignPermission = true
    private val positionType by lazy {
        intent?.getIntExtra("position_type", 0) ?: 0
    }
    private val positionValue by lazy {
        intent?.getIntExtra("position_value", 0) ?: 0
    }
    private var pageViews = mutableListOf<View>()
    // -1 means no page has been assigned this index yet.
    private var groupPageIndex = -1
    private var baiKePageIndex = -1
    private var wikiHomePageIndex = -1
    private var otherTabId = -1
    private var nextViewIndex = -1
    var homeIndex = -1
    var hasWikiInfo = true
    private var templateId = ""
    private var tabBarNumber = -1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        initJoinCircleTip()
        handleWikiEditing()
        handleWikiPublishing()
        StatusBarUtil.setStatusBarDark(this, false)
        // Must run before initView() and the tvCircleId access below, since the synthetic views
        // resolve against this layout.
        setContentView(com.welvevia.R.layout.activity_circle)
        slogViewModel = ViewModelProvider(this).get(SLogViewModel::class.java)
        SLogViewModel.getInstance().initLiveData()
        // With no "circleId" extra this is called with 0.
        SLogViewModel.getInstance().setupCurrentCircleInfo(circleId)

        // Views are set up before listeners are attached, and both before data loading starts.
        initView()
        setClickListeners()
        initData()

        // Debug builds show the circle id
        if (TtConfig.isDebugMode()) {
            tvCircleId.visible()
            // For example, circle 42 shows "ID42".
            tvCircleId.text = "ID$circleId"
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}

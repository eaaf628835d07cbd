package com.welvevia.activity.ui.circle

import android.animation.AnimatorSet
import android.graphics.Color
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.elroro.FlutterPage
import com.google.android.material.appbar.AppBarLayout
import com.dorratro.base.extensions.visible
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.data.CircleTaskType
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.ShareCircleDialog
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.view.homePage.CircleHomePage
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.ViewPagerEx
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleDetailActivity : BaseActivity() {

    companion object

    private var editState = 0
    private var circleId = 0L
    private var dataLoaded = false
    private var firstLoad = false
    private var isAnimating = false
    private lateinit var slogViewModel: SLogViewModel

    private val circleViewModel by lazy { ViewModelProvider(this).get(CircleViewModel::class.java) }
    private val defaultIdx by lazy { intent.getIntExtra("DEFAULT_INDEX", 0) }
    private val circleType: Int? by lazy {
        // The value is null only if there is no intent. 100 is used when the extra is missing.
        intent?.getIntExtra("CIRCLE_TYPE", 100)
    }

    private var shareUrl: String? = null
    private var isOwner: Boolean = false
    private var isCircleLoaded: Boolean = false
    private var joinState: Int = 0
    private var scrollOffset: Int = 0
    private var selectedTab: Int = 0
    lateinit var joinCircleTipTool: JoinCircleTipTool

    /**
     * This falls back to -1 when the intent or the extra is missing, and that -1 is then sent to
     * every request unchanged.
     */
    private val circleIdValue by lazy { intent?.getIntExtra("CIRCLE_ID", -1) ?: -1 }

    private fun setSignLottieMargins() {
        val lottieView = findViewById<MyLottieAnimationView>(R.id.signLottie)
        (lottieView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // dp2px scales the margins with screen density: 44dp on top and 4dp on the right.
            val marginTop = DensityUtils.dp2px(44f)
            setMargins(0, marginTop, DensityUtils.dp2px(4f), 0)
        }
    }

    // Shows the join button as joined; clicking it then offers to quit the circle.
    fun setJoinedState(pullToRefresh: Boolean = false) {
        findViewById<TextView>(R.id.txtJoin).visible()
        isCircleLoaded = true
        findViewById<TextView>(R.id.txtJoin).apply {
            text = "\u5df2\u52a0\u5165"
            setTextColor(Color.parseColor("#B3FFFFFF"))
            setBackgroundResource(R.color.transparent)
            setCompoundDrawables(null, null, null, null)
        }
        if (pullToRefresh) {
            circleId += 1
        }
        findViewById<TextView>(R.id.txtJoin).setPreventClickListener {
            showQuitDialog()
        }
    }

    /**
     * The default position is read from the pager each time refresh() is called.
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
        // viewModelScope is cancelled when the view model is cleared, not when this activity is
        // destroyed. slogViewModel must be initialised before refresh() is called, or the lateinit
        // access throws.
        slogViewModel.viewModelScope.launch(Dispatchers.Main, block = refreshTask(this))
        // joinState goes back to 0 after every refresh.
        joinState = 0
        slogViewModel.requestCircleRoles(circleIdValue)
    }

    private fun createRecommendView(): View {
        val recommendBody = SLogViewModel.getInstance().getRecommendCache()[circleIdValue]
        // The round is seeded only for the default type when the cached body is non-empty. Both
        // paths build the same page.
        if (circleType == 100 && !recommendBody.isNullOrEmpty()) {
            SLogViewModel.getInstance().setBbsIdRound(circleIdValue, recommendBody)
            return SlogRecommendCirclePage(this)
        }
        return SlogRecommendCirclePage(this)
    }

    private fun requestJoin() {
        // If the check fails, this returns before showing loading, so the user gets no feedback.
        if (!CircleHomePage.checkUserBlactList()) return
        showLoading()
        // Joining goes through refreshCircleInfo with a one-element id list.
        slogViewModel.refreshCircleInfo(intArrayOf(circleIdValue).toList(), intent.getIntExtra("fromType", 0))
    }

    private fun openApplyCircle(circleId: Int) {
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
                if (it == "OPTION_YES") {
                    // requestJoin() does not read this index. openApplyCircle() passes it on as
                    // whereFrom.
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
     * Without a threadMode, EventBus uses POSTING, so this handler and the next one run refresh()
     * on whatever thread posted the event.
     */
    @Subscribe
    fun on(op: OP.CircleChanged) {
        refresh()
    }

    @Subscribe
    fun onSignSuccess(op: OP.CircleIdBoxed) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuit(op: OP.CircleIdValue) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.CollapseAppBar) {
        // Posting defers the collapse until the app bar's pending layout has run. The header alpha
        // is forced to fully opaque to match the collapsed state.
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
        restorePosition(editState)
        startStateTimer(circleIdValue, 2)
    }

    override fun onStart() {
        super.onStart()
        // This is paired with clearCurrentCircle() in releaseResources().
        SLogViewModel.getInstance().setupCurrentCircleInfo(circleIdValue)
    }

    override fun releaseResources() {
        super.releaseResources()
        SLogViewModel.getInstance().clearCurrentCircle(circleIdValue)
    }

    private var animatorSet: AnimatorSet? = null

    override fun onDestroy() {
        super.onDestroy()
        // cancel() still delivers cancel/end callbacks to the listeners, which are removed only
        // afterwards.
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        // This is posted before unregistering, so it goes out even if unregistering fails.
        UIBus.post(OP.CircleId(circleIdValue))
        UIBus.unregisterIfNeeded(this)
    }

    override fun onBackPressed() {
        // Both special types finish this screen after opening their destination, so it does not
        // stay on the back stack. Any other type uses the default back behaviour.
        if (circleType == 102) {
            MainActivity.launch(this)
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
        // shareUrl is passed as is, even if null, while only the door URL gets the host added.
        ShareCircleDialog(this, info, shareUrl, doorUrl.addHost()).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun currentTaskType(op: OP.TypeHolder) {
        // Only the sign task type refreshes the sign animation.
        if (op.type == CircleTaskType.SignCircle.value) {
            updateSignLottie()
        }
    }

}

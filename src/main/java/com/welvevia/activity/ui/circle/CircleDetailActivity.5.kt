package com.welvevia.activity.ui.circle

import android.widget.RadioGroup
import android.widget.TextView
import com.dorratro.base.extensions.show
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.KtUtilsxKt
import com.welvevia.utils.ToastUtils
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.view.homePage.CircleHomePage
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.CircleTaskView
import com.rennonix.happy.hclibrary.base.ext.hide
import com.rennonix.happy.hclibrary.base.util.SharedPrefsUtil
import com.rennonix.happy.hclibrary.common.event.EventBusUtil
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.shengdao.R as ShengdaoR

class CircleDetailActivity : BaseActivity() {

    lateinit var joinCircleTipTool: JoinCircleTipTool

    private lateinit var slogViewModel: SLogViewModel
    private var memberCount = 0L
    private var circleInfo: UuCommon.UU_CircleInfo? = null
    private var isJoined = false
    private var joinStateLoaded = false
    private var isJoinEnabled = false
    private var hasWikiInfo = false
    private var isAnimating = false
    private var baikeTabStatus = 0
    private var circleStatus = 0
    private var baiKePageIndex = 0
    private var pendingRunnable: Runnable? = null

    fun initData() {
        // An empty or null map resets baikeTabStatus to 0. Otherwise it takes the current user's
        // entry, and keeps its previous value if that uid is absent.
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
            observeWikiData(pair)
            detailViewModel.updateWikiState(baikeTabStatus)
            updateJoinButton()
            detailViewModel.updateCircleId(circleId)
            // pendingRunnable is not cleared here, so it runs again on every wiki-state emission.
            pendingRunnable?.run()
        }

        slogViewModel.circleDetailData.observe(this, CircleInfoLoadedObserver(this))

        slogViewModel.joinState.observe(this) {
            joinStateLoaded = true
            detailViewModel.joinedLiveData.postValue(it)
            if (it) {
                joinGuide.dismiss()
                isJoined = true
                joinCircleTipTool.onJoinedCircle(circleId)
            } else {
                // A circle that is not joined always has wiki status 0, whatever the wiki-state
                // map held.
                baikeTabStatus = 0
                isJoined = false
                joinCircleTipTool.refresh()
            }
            refreshViews()
            updateJoinButton()
            updateSignLottie()
        }

        slogViewModel.joinResult.observe(this) {
            detailViewModel.joinedLiveData.postValue(it)
            // A false join result only updates joinedLiveData.
            if (it) {
                ToastUtils.showToast("加圈成功")
                isJoined = true
                CircleHomePage.toCircleHome(this, 1)
                // circleInfo is only set by the circleInfoList observer, so until that arrives the
                // posted value is null.
                EventBusUtil.post(circleInfo?.let { info -> OP.CircleJoinChanged(info, true) })
                EventBusUtil.post(OP.CircleListChanged())
                updateJoinButton()
                joinCircleTipTool.refresh()
                createFloat()
            }
        }

        slogViewModel.quitResult.observe(this) {
            if (it) {
                isJoined = false
                EventBusUtil.post(OP.CircleListChanged())
                EventBusUtil.post(circleInfo?.let { info -> OP.CircleJoinChanged(info, false) })
                baikeTabStatus = 0
                // Floors the local count at zero so repeated quit results cannot make it negative.
                if (memberCount > 0L) {
                    memberCount -= 1L
                }
                EventBusUtil.post(OP.CircleQuit(circleId))
                refresh(2)
            }
        }

        slogViewModel.circleInfoList.observe(this) {
            // Loading is dismissed even when the list is empty, and then circleInfo keeps its old
            // value.
            KtUtilsxKt.dismissLoading(this)
            if (!it.isNullOrEmpty()) {
                // Only the first circle of the list is used; the request asks for just
                // circleIdInt.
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

        SLogViewModel.getInstance().refreshEnable.observe(this) {
            // Any emission re-enables refresh; the emitted value is ignored.
            byIdCached<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(true)
        }

        // The requests are sent only after all the observers above are registered.
        slogViewModel.requestCircleInfo(mutableListOf(circleIdInt), height)
        slogViewModel.requestJoinState(circleIdInt)
        slogViewModel.requestWikiStates(circleIdInt)
        slogViewModel.requestCircleDetail(circleIdInt)
        circleViewModel.loadCircleTask(circleIdInt)
        // The task view is shown when either of the two per-user flags is set
        if (SharedPrefsUtil.getInstance().getBoolean("${SharedPrefsUtil.KEY_CIRCLE_TASK_SHOW}${UserController.getInstance().userInfo?.uid}", true)
            || SharedPrefsUtil.getInstance().getBoolean("${SharedPrefsUtil.KEY_CIRCLE_TASK_FORCE_SHOW}${UserController.getInstance().userInfo?.uid}", false)) {
            byIdCached<CircleTaskView>(R.id.taskView).show()
            // passPage 100 opens the recommend tab, and 102 opens the newest tab without the share
            // tip. Any other value opens the newest tab.
            if (passPage == 100) {
                (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogRecommend)
            } else if (passPage == 102) {
                (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
                byIdCached<TextView>(R.id.tvShareCircleTip).hide()
            } else {
                (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
            }
        } else {
            byIdCached<CircleTaskView>(R.id.taskView).hide()
            (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
        }

        // If circleStatusData is null, no observer is attached and circleStatus stays 0.
        SLogViewModel.getInstance().circleStatusData?.observe(this) {
            circleStatus = it
            updateSignLottie()
        }

        slogViewModel.webDialogEvent.observe(this) {
            if (it) {
                showWebDialog()
            }
        }
        // This repeats the earlier flag check. When rowCount matches one of the three tab
        // ordinals, its tab replaces the one picked from passPage; otherwise the earlier choice
        // stands.
        if (SharedPrefsUtil.getInstance().getBoolean("${SharedPrefsUtil.KEY_CIRCLE_TASK_SHOW}${UserController.getInstance().userInfo?.uid}", true)
            || SharedPrefsUtil.getInstance().getBoolean("${SharedPrefsUtil.KEY_CIRCLE_TASK_FORCE_SHOW}${UserController.getInstance().userInfo?.uid}", false)) {
            byIdCached<CircleTaskView>(R.id.taskView).show()
            when (rowCount) {
                PositionType.CircleNewestSlogTab.ordinal -> (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
                PositionType.CircleGroupTab.ordinal -> (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnCircleGroup)
                PositionType.CircleChannelTab.ordinal -> (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnCircleRoom)
            }
        } else {
            byIdCached<CircleTaskView>(R.id.taskView).hide()
            (byIdCached<RadioGroup>(R.id.radioGroupSlog)).check(ShengdaoR.id.btnSlogNew)
        }

        updateEditingImage()
        initJoinCircleTip()
    }

}

package com.welvevia.activity.ui.circle

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.dorratro.base.extensions.show
import com.welvevia.base.BaseActivity
import com.welvevia.bean.TaskData
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.data.CircleTaskType
import com.welvevia.op.OP
import com.welvevia.view.circle.JoinCircleTipTool
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.setVisible
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.shengdao.R.id.btnSlogNew
import com.shengdao.R.id.btnSlogRecommend
import kotlinx.android.synthetic.main.activity_circle_detail.*

class CircleDetailActivity : BaseActivity() {

    private var timestamp = 0L

    private var isCircleLoaded = false
    private var dataLoaded = false
    private var isLoading = false
    private var hasSignPermission = false
    private var pendingRunnable: Runnable? = null
    private var ownerUid = 0
    private var isOwner = false
    private var firstLoad = false
    private var currentIndex = 0
    var nextViewIndex = 0

    private val circleViewModel by lazy { ViewModelProvider(this).get(CircleViewModel::class.java) }

    private val pageList by lazy { mutableListOf<View>() }

    private val circleId by lazy { intent.getIntExtra("circleId", 0) }

    private val circleType by lazy { intent.getIntExtra("circleType", 0) }


    lateinit var joinCircleTipTool: JoinCircleTipTool

    private fun joinCircle() {
        val taskDatasString = SpUtils.getDefault()
                .getString(SpUtils.circlesTaskDatasKey + UserController.getInstance().userInfo?.uid)
        // Gson returns null for a missing or empty stored string, so a fresh TaskData stands in
        // for a user with no saved task state.
        var task = Gson().fromJson(taskDatasString, TaskData::class.java)

        if (task == null) {
            task = TaskData()
        }

        // The join stat fires only on the first join, because isJoined is saved as true right
        // after and read back on later calls.
        if (!task.isJoined) {
            StatController.getStatCreator().customStat(21502, 3)
        }
        task.isJoined = true
        val newDatas = Gson().toJson(task)
        SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.getInstance().userInfo?.uid, newDatas)
        UIBus.post(OP.TypeHolder(CircleTaskType.SignCircle.value))
        UIBus.post(OP.JoinCircleEvent())

        joinLottie.clearAnimation()
        show(joinLottie)
        updateSignLottie()
    }

    private fun updateTaskView() {
        // The guards run in this order on purpose. hasSignPermission is cleared before the
        // isCircleLoaded check, so one grant is spent even when the circle is already loaded.
        if (getRowCount() > 0) return

        if (sloganType < 0 || !dataLoaded) return
        if (!hasSignPermission) return

        hasSignPermission = false
        if (isCircleLoaded) return

        val taskViewKey = SpUtils.circlesModelTipKey + UserController.getInstance().userInfo?.uid
        // The tip flag defaults to true, so the task view shows until that flag is stored false,
        // unless the task is complete.
        val showTaskView = SpUtils.getDefault().getBoolean(taskViewKey, true) ||
                SpUtils.getDefault().getBoolean(SpUtils.taskCompleteKey + UserController.getInstance().userInfo?.uid, false)

        if (showTaskView) {
            show(taskView)
            if (sloganType > 0) {
                radioGroupSlog.check(btnSlogRecommend)
            } else {
                radioGroupSlog.check(btnSlogNew)
            }
        } else {
            taskView.setVisible()
            radioGroupSlog.check(btnSlogNew)
        }
    }

    private fun observeData() {
        pendingRunnable = Runnable {
            setCircleLoaded(true)
            refreshPageState()
        }

        // The page state refreshes on every emission, but only a non-empty result marks data as
        // present.
        circleViewModel.getTaskCheckResult().observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                setHasData(true)
            }
            refreshPageState()
        })

        circleViewModel.getTask(circleId)
    }

    private var hasWikiInfo: Boolean = false
    private var sloganType = 0

    private fun addTopicPageIfNeed() {
        // A nextViewIndex of -1 means the topic page has not been added yet.
        if (isOwner && nextViewIndex == -1) {
            fun addTopicPage() {
                btnCircleTopic.setVisible()
                nextViewIndex = addPageView(pageList, CircleTopicPage(this, circleId, isTopicType()))
                viewpager.adapter?.notifyDataSetChanged()
                // Keeping every page offscreen stops ViewPager from destroying and rebuilding
                // pages as the user swipes.
                viewpager.offscreenPageLimit = pageList.size
            }

            if (isJoined()) {
                addTopicPage()
            } else if (firstLoad) {
                addTopicPage()
            }
        }
    }
}

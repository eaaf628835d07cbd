/*
 * Shows a circle's group chats inside a circle page and the entry for creating a new one. It
 * shares the activity's CircleViewModel. That model's group list and create limit feed groupSize
 * and groupSizeLimit, which drive the "count/limit" tip and the create checks. The page listens to
 * the hosting activity's lifecycle and reloads both values on the first resume after each pause,
 * such as after coming back from the create page.
 */
package com.welvevia.activity.ui.circle

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.ui.circle.adapter.CircleGroupAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2

/**
 * Group chats tab of a circle: the circle's groups (CircleGroupAdapter) with their count against
 * the circle's limit, and the entry to create one. Reloaded on resume after a pause.
 */
class CircleImGroupPage(val mContext: Context, val circleId: Int) : FrameLayout(mContext, null), LifecycleObserver {

    /**
     * Scoped to the activity, so every view of that activity gets the same model; mContext must be
     * a BaseActivity or the cast fails the first time init touches this.
     */
    private val circleViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(CircleViewModel::class.java)
    }

    private val groupAdapter = CircleGroupAdapter()

    /**
     * groupSize is the size of the last group list delivered, and groupSizeLimit is kept at or
     * above it; needsRefresh is set by a pause and cleared by the next resume.
     */
    private var groupSize = 0
    private var groupSizeLimit = 0
    private var needsRefresh = false

    init {
        inflate2(this, R.layout.layout_circle_group_page)
        findViewById<RecyclerView>(R.id.groupRecyclerView).apply {
            layoutManager = WrapContentLinearLayoutManager(mContext)
            adapter = groupAdapter
        }
        findViewById<TextView>(R.id.txtCreateGroup).setPreventClickListener {
            // Only an explicit false (not a member) blocks creating.
            if (circleViewModel.lockStatus.value == false) {
                ToastUtils.showToast("加入圈子才能在圈子里创建群聊哦~")
                return@setPreventClickListener
            }
            // Before either load arrives both values are 0, so creating is blocked; with a limit
            // of 5 and 5 groups it is blocked too.
            if (groupSize >= groupSizeLimit) {
                ToastUtils.showToast("当前圈子群聊个数已达上限，不可创建哦~")
                return@setPreventClickListener
            }
            FlutterBoostHelper.openPage(mContext, FlutterPage.CreateGroupPage, mutableMapOf<String, Any>("circleId" to circleId))
        }
        circleViewModel.createGroupLimitData.observe(mContext as BaseActivity, Observer {
            // Non-positive limits are ignored; a limit below the current count is raised to it, so
            // a limit of 3 with 4 groups shows 4/4.
            if (it > 0) {
                groupSizeLimit = maxOf(it, groupSize)
                updateTips()
            }
        })
        circleViewModel.groupList.observe(mContext as BaseActivity, Observer {
            // A null list is shown as an empty one (count 0).
            val groups = it ?: mutableListOf()
            groupSize = groups.size
            groupSizeLimit = maxOf(groupSizeLimit, groupSize)
            groupAdapter.setNewData(groups)
            updateTips()
        })
        (mContext as LifecycleOwner).lifecycle.addObserver(this)
        refreshGroups()
    }

    private fun updateTips() {
        findViewById<TextView>(R.id.txtGroupTips).text = "群聊数${groupSize}/${groupSizeLimit}"
    }

    private fun refreshGroups() {
        circleViewModel.loadCircleCreateGroupLimit(circleId)
        circleViewModel.loadCircleGroup(circleId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The first resume after creation finds the flag false, so the load already started in
        // init is not repeated.
        if (needsRefresh) {
            needsRefresh = false
            refreshGroups()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        needsRefresh = true
    }
}

/*
 * Shows a small panel that tracks a new user's four circle steps (join, sign in, like, comment)
 * and slides partly out of view. Construction inflates the layout, makes the view a lifecycle
 * observer of its context, builds three animators, wires the clicks and snaps the panel into its
 * tucked position. updateText merges the server's task state with the per-user TaskData JSON in
 * SpUtils, writes the result back and renders the prompt and progress. Once all four steps are
 * done, scheduleClose hides the panel and may claim the award through doRequest. EventBus
 * registration follows the host's ON_CREATE and ON_DESTROY, and an OpenCircleTaskEvent triggers a
 * fresh updateText.
 */
package com.welvevia.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elroro.FlutterPage
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.bean.TaskData
import com.welvevia.controller.BbsController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuBbsServer
import kotlinx.android.synthetic.main.layout_circle_task.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("NAME_SHADOWING")
class CircleTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
        FrameLayout(context, attrs), LifecycleObserver {

    companion object {
        /**
         * Robust redirect: when a patch is loaded here, each PatchProxy.isSupport guard below
         * hands the call to it and the original body is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Host context. It picks the page flags and the award branch by checking whether it is a
     * MainActivity or a CircleDetailActivity.
     */
    var mContext: Context = context

    /**
     * Slides rootLayout from 0 to 54 one-dp units on translationX. Forward means tucked, and
     * reverse means shown in full.
     */
    var mTranAnimator: ObjectAnimator? = null
    /**
     * Fades cntImg from 1 to 0, so the image is hidden while the panel is tucked.
     */
    var mAlphaAnimator1: ObjectAnimator? = null
    /**
     * Fades cntArrow from 0 to 1, so the arrow appears as the tab to pull the panel back out.
     */
    var mAlphaAnimator2: ObjectAnimator? = null
    /**
     * Runs 4000 ms after an arrow tap and plays all three animators forward again over 1 to 2
     * seconds. This re-tucks the panel and shows the arrow.
     */
    var mRunnable = Runnable {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39354, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39354, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            mTranAnimator?.duration = 1000
            mAlphaAnimator1?.duration = 2000
            mAlphaAnimator2?.duration = 2000
            mTranAnimator?.start()
            mAlphaAnimator1?.start()
            mAlphaAnimator2?.start()
            cntArrow.show()
        }
    }

    init {
        this.inflate2(R.layout.layout_circle_task)
        // Needed for onCreate and onDestroy. If the host's lifecycle is already past CREATED,
        // androidx replays ON_CREATE to the new observer, so EventBus registration still happens.
        this.mContext.addObserver(this)
        // Must follow inflate2, because the animators target views from the inflated layout.
        createAnimators()
        initClicks()
        startInitialAnimators()
    }

    /**
     * Runs the forward animations in 10 ms so the panel starts tucked: shifted 54 dp, image
     * transparent and arrow opaque.
     */
    private fun startInitialAnimators() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39336, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39336, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        mTranAnimator?.duration = 10
        mAlphaAnimator1?.duration = 10
        mAlphaAnimator2?.duration = 10
        mTranAnimator?.start()
        mAlphaAnimator1?.start()
        mAlphaAnimator2?.start()
        cntArrow.show()
    }

    fun initClicks() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39337, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39337, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            // Opens the Flutter task page with the cached task JSON of the current user. The JSON
            // is the same value updateText writes.
            rootLayout.setPreventClickListener {
                if (PatchProxy.isSupport(arrayOf<Any>(it), this, changeQuickRedirect, false, 39355, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(arrayOf<Any>(it), this, changeQuickRedirect, false, 39355, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                } else {
                    var map = mutableMapOf<String, Any>()
                    var taskDatas = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
                    // If nothing is cached yet, the page gets an empty string.
                    map["taskDatas"] = taskDatas ?: ""
                    // bindPage is sent only when the host is MainActivity. Other hosts omit the
                    // key.
                    if (mContext is MainActivity) {
                        map["bindPage"] = "MainCirclePage"
                    }
                    Log.e("CircleTaskView", taskDatas)
                    FlutterBoostHelper.openPage(mContext, FlutterPage.CircleTaskProcess, map)
                }
            }


            cntArrow.setPreventClickListener {
                if (PatchProxy.isSupport(arrayOf<Any>(it), this, changeQuickRedirect, false, 39356, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(arrayOf<Any>(it), this, changeQuickRedirect, false, 39356, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                } else {
                    // Ignores taps while the slide is still running, so repeated taps cannot
                    // restart the reversal or queue extra re-tuck runnables.
                    if (mTranAnimator?.isRunning == true) return@setPreventClickListener
                    mTranAnimator?.duration = 500
                    mAlphaAnimator1?.duration = 2000
                    mAlphaAnimator2?.duration = 2000
                    // reverse() plays from the tucked end back to the start: the panel slides 54
                    // dp back in view over 500 ms, the image reappears and the arrow fades out.
                    mTranAnimator?.reverse()
                    mAlphaAnimator1?.reverse()
                    mAlphaAnimator2?.reverse()
                    cntArrow.gone()
                    // handler is null while the view is detached. In that case nothing is posted
                    // and the panel stays shown.
                    handler?.postDelayed(mRunnable, 4000)
                }
            }
        }
    }

    fun createAnimators() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39338, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39338, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            mTranAnimator = ObjectAnimator.ofFloat(rootLayout, "translationX", 0f,
                    AppHelper.getDimension(R.dimen.hc_one_dp) * 54f)
            mAlphaAnimator1 = ObjectAnimator.ofFloat(cntImg, "alpha", 1f, 0f)
            mAlphaAnimator2 = ObjectAnimator.ofFloat(cntArrow, "alpha", 0f, 1f)
            // Runs at the end of construction, so the first render comes from the cache merge and
            // the server fetch.
            updateText()
        }
    }

    // Merges the server task state with the cached progress, stores it and shows it.
    private fun updateText() {

        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39339, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39339, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        val json = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
        // A missing entry gives null, and this value is read once, before the requests start.
        val localData: TaskData? = Gson().fromJson<TaskData>(json, TaskData::class.java)
        doLaunch {
            // The circle list is used only when there is no cached TaskData, to seed isJoined.
            var rsp = BbsController.instance.reqMyCircles()
            var taskrsp = UuBbsServer.getNewUserCircleTaskReq(0)
            onMainThread {

                // Order of precedence: server completion sets all four flags and the complete
                // flag. Next, a missing cache builds fresh data from circle membership. Otherwise
                // the cached object is used unchanged, and the circle list is ignored. Example: no
                // cache and two joined circles give isJoined true, with the other flags left at
                // TaskData's defaults.
                var data: TaskData = if (taskrsp.isCompleteTask) {
                    TaskData().apply {
                        isJoined = true
                        isSign = true
                        isLike = true
                        isComment = true
                        SpUtils.getDefault().putBoolean2(SpUtils.taskCompleteKey + UserController.instance.userInfo?.uid, true)
                    }
                } else if (localData == null) {
                    TaskData().apply {
                        isJoined = rsp.circleList.size != 0
                        SpUtils.getDefault().putBoolean2(SpUtils.taskCompleteKey + UserController.instance.userInfo?.uid, false)
                    }
                } else {
                    localData!!
                }

                // This stat fires on every refresh that finds the user has not joined a circle.
                if (!data.isJoined) {
                    StatController.instance.customStat(21502, 3)
                }

                val cJson = Gson().toJson(data)
                // Writes the result back per user, so later refreshes and the click handler both
                // see the merged state.
                SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid, cJson)
                setTextContent(data)
            }
        }
    }

    private fun setTextContent(data: TaskData) {
        if (PatchProxy.isSupport(arrayOf<Any>(data), this, changeQuickRedirect, false, 39340, arrayOf<Class<*>>(TaskData::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf<Any>(data), this, changeQuickRedirect, false, 39340, arrayOf<Class<*>>(TaskData::class.java), Void.TYPE)
            return
        }
        // The prompt names the first unfinished step in the order join, sign in, like, comment. If
        // all four are done, the text stays as it was.
        if (!data.isJoined) {
            taskText.text = "赶快去加圈"
        } else if (!data.isSign) {
            taskText.text = "赶快去签到"
        } else if (!data.isLike) {
            taskText.text = "赶快去点赞"
        } else if (!data.isComment) {
            taskText.text = "赶快去评论"
        }

        // Progress counts completed steps only when isJoined is true. Example: joined, signed in
        // and commented gives 0.75. Signed in and liked without joining matches no branch, so the
        // progress keeps its old value.
        if (data.isJoined && data.isSign && data.isLike && data.isComment) {
            process.setProcess(1f)
            EventBusHelper.post(OP.CircleTaskCompleteEvent())
            SpUtils.getDefault().putBoolean2(SpUtils.taskCompleteKey + UserController.instance.userInfo?.uid, true)
            // The flag defaults to true, so this stat fires only on the first completion a user
            // sees. Clearing the flag stops it from firing again.
            if (SpUtils.getDefault().getBoolean("KEY_TASK_COMPLETE" + UserController.instance.userInfo?.uid, true)) {
                SpUtils.getDefault().putBoolean2("KEY_TASK_COMPLETE" + UserController.instance.userInfo?.uid, false)
                StatController.instance.customStat(21502, 7)
            }
            // Completion hides the panel and may claim the award. No later step is tracked.
            scheduleClose()
        } else if ((data.isJoined && data.isSign && data.isLike) ||
                (data.isJoined && data.isLike && data.isComment) ||
                (data.isJoined && data.isSign && data.isComment)) {
            process.setProcess(0.75f)
        } else if ((data.isJoined && data.isSign) || (data.isJoined && data.isLike)
                || (data.isJoined && data.isComment)) {
            process.setProcess(0.5f)
        } else if (data.isJoined) {
            process.setProcess(0.25f)
        }
    }

    private fun scheduleClose() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39341, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39341, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Waits 500 ms after the full progress is drawn. When a CircleDetailActivity exists, only
        // a view hosted in that activity requests the award, so a view in another page just hides.
        this.postDelayed({
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39357, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39357, arrayOfNulls<Class<*>>(0), Void.TYPE)
            } else {
                if (ActivityLifecycleUtils.instance.isActivityExist(CircleDetailActivity::class.java)) {
                    if (mContext is CircleDetailActivity) {
                        doRequest()
                    }
                } else {
                    doRequest()
                }
                // The view hides whether or not a request was made.
                this.gone()
            }
        }, 500)

    }

    private fun doRequest() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39342, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39342, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            doLaunch {
                // Checks the server state again before claiming. It stops on a non-zero ret, or
                // when the server already reports the task complete, so repeat calls after a
                // successful claim do nothing.
                val rsp = UuBbsServer.getNewUserCircleTaskReq(0)
                if (rsp.baseRsp.ret != 0) return@doLaunch
                if (rsp.isCompleteTask) return@doLaunch
                val setRsp = UuBbsServer.setNewUserCircleTaskReq(0)
                onMainThread {
                    if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39353, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39353, arrayOfNulls<Class<*>>(0), Void.TYPE)
                    } else if (setRsp.baseRsp.ret == 0) {
                        var map = mutableMapOf<String, Any>()
                        FlutterBoostHelper.openPage(mContext, FlutterPage.CircleTaskAward, map)
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39343, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39343, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            // Registration is needed before openCircleTask can receive events.
            EventBusHelper.register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 39344, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOfNulls(0), this, changeQuickRedirect, false, 39344, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            // Removes a pending re-tuck runnable so it cannot run after the host is destroyed,
            // then stops event delivery.
            handler?.removeCallbacks(mRunnable)
            EventBusHelper.unregister(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openCircleTask(signal: OP.OpenCircleTaskEvent) {
        if (PatchProxy.isSupport(arrayOf<Any>(signal), this, changeQuickRedirect, false, 39346, arrayOf<Class<*>>(OP.OpenCircleTaskEvent::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf<Any>(signal), this, changeQuickRedirect, false, 39346, arrayOf<Class<*>>(OP.OpenCircleTaskEvent::class.java), Void.TYPE)
        } else {
            // Delivered on the main thread. It re-reads the cache and the server and renders the
            // result again, which can also lead to scheduleClose.
            updateText()
        }
    }

}

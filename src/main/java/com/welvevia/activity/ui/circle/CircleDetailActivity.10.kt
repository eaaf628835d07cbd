package com.welvevia.activity.ui.circle

import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AnalyticsController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieViewHelper
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ScreenUtils
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.widget.CircleTaskView
import com.rennonix.happy.hclibrary.base.util.SpUtil
import com.rennonix.happy.hclibrary.base.view.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleDetailActivity : BaseActivity() {
    private var viewCache: SparseArray<View>? = null

    override fun findViewByIdCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        // A missing view is stored as null, which get cannot tell apart from an absent entry, so
        // it is looked up again each call.
        var view: View? = viewCache!!.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }

        return view
    }


    lateinit var joinCircleTipTool: JoinCircleTipTool
    private var isCircleLoaded = false

    private val circleViewModelLazy = lazy {
        CircleViewModel()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showScrollGuide(scrollEvent: OP.ScrollGuideEvent) {
        val circleHeaderHeight =
            scrollEvent.itemHeight + (findViewByIdCached(R.id.appBarLayout) as AppBarLayout).measuredHeight

        Log.e(
            javaClass.simpleName,
            "ShowScrollGuide"
        )
        // The guide is shown only when the list item plus app bar reaches within 50 dp of the
        // screen bottom, and only once per key.
        if (circleHeaderHeight >= ScreenUtils.getScreenHeight(this) - ScreenUtils.dp2px(50f)) {
            // The key joins currentLoveKey with the uid; with no user info, the template inserts
            // "null", so all such sessions share one flag.
            if (SpUtil.getDefault().getBoolean(
                    "${SpUtil.currentLoveKey}${UserController.instance.userInfo?.uid}",
                    false
                )
            ) return
            LottieViewHelper.playAnimation(
                findViewByIdCached(R.id.scrollGuideLottie) as MyLottieAnimationView,
                this,
                "slideup_guide_lottie/data.json",
                -1
            )
            SpUtil.getDefault().putBoolean(
                "${SpUtil.currentLoveKey}${UserController.instance.userInfo?.uid}",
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
        if (taskEven.isJump) {
            (findViewByIdCached(R.id.taskView) as CircleTaskView).visible()
        }

    }

    @Subscribe
    fun on(joinEvent: OP.JoinCircleEvent) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog is dismissed before the result is forwarded to XQuickEditor.
        dismissPermissionDialog()
        XQuickEditor.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    class CircleDetailPageAdapter(viewList: List<View>) : PagerAdapter() {
        private val viewList: List<View> = viewList

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = viewList[position]
            // getItemPosition reads this tag to check whether the view still sits at the same
            // index.
            view.tag = position
            try {
                container.addView(view)
            } catch (e: Exception) {
            }
            // The page view itself is the key object, which is why isViewFromObject compares by
            // equality.
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                container.removeView(`object`)
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // If the tag is missing or not an Int, or the index is past the list end, the
            // exception falls back to the PagerAdapter default.
            return try {
                val view = `object` as View
                val index = view.tag as Int
                // The tag holds the page index set in instantiateItem; Int.MAX_VALUE marks a page
                // to drop, so the pager removes it on the next notifyDataSetChanged.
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
            if (!viewList.isNullOrEmpty() && viewList.size > position) {
                return viewList[position]
            }
            return null
        }
    }

    companion object {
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
            // The circleTypes argument goes under "circleTypeId", the key circleTypeLazy reads.
            intent.putExtra("circleTypeId", circleTypes)
            intent.putExtra("where", where)
            intent.putExtra("position_type", positionType)
            intent.putExtra("position_value", positionValue)
            // The click is tracked before the activity starts, so it is recorded even if the start
            // fails.
            AnalyticsController.trackClickWithData("circle_page", longArrayOf(fromType.toLong()))
            context.startActivity(intent)
        }

        /**
         * Callers pass ordinals, so reordering these values changes which tab position_type
         * selects.
         */
        enum class PositionType {
            CircleDefaultTab,
            CircleNewestSlogTab,
            CircleGroupTab,
            CircleChannelTab
        }
    }

    /**
     * 状态
     */
    private var circleType = 0
    private var isAdmin = false
    private var joinState = 0
    private var pendingRunnable: Runnable? = null


    private val circleIdLazy = lazy {
        intent.getIntExtra("circleId", 0)
    }

    private val circleId: Int
        get() = circleIdLazy.value


    private val durationLazy = lazy {
        // 3000 ms only when the server switch is on, otherwise no delay.
        if (!SpUtil.getDefault()
                .isServerSwitchOn(DorratroAnalyticsConstant.ServerSwitch.SWITCH_UNFOLLOW_REQ_TIME)
        ) {
            0L
        } else {
            3000L
        }
    }
    private val duration: Long
        get() = durationLazy.value

    private val spanCountLazy = lazy {
        CircleContentFragment.COLUMN_COUNT
    }
    private val spanCount: Int
        get() = spanCountLazy.value

    /**
     * 是否有任务列表
     */
    private val hasTaskLazy = lazy {
        SpUtil.getDefault()
            .isServerSwitchOn(DorratroAnalyticsConstant.ServerSwitch.SWITCH_CIRCLE_TASK_LIST)
    }
    private val hasTask: Boolean
        get() = hasTaskLazy.value

    private val heightLazy = lazy {
        ScreenUtils.getScreenHeight(this)
    }

    private val height: Int
        get() = heightLazy.value

    private val columnCountLazy = lazy {
        2
    }

    private val columnCount: Int
        get() = columnCountLazy.value

    //计算rowCount
    private val rowCountLazy = lazy {
        // Three rows when screen height divided by a card height (screen width / COLUMN_COUNT *
        // 0.75) is at least columnCount - 0.3, i.e. 1.7; otherwise two. For example, if
        // COLUMN_COUNT were 2 on a 1080x2340 screen, a card is 405 px high and 2340 / 405 ≈ 5.8,
        // giving 3.
        if (height / (ScreenUtils.getScreenWidth(this) / CircleListFragment.COLUMN_COUNT * 0.75) >= columnCount - 0.3) 3 else 2
    }

    private val rowCount: Int
        get() = rowCountLazy.value

    private val limitLazy = lazy {
        // The page size equals the row count, so it is 2 or 3.
        rowCount
    }

    private val circleTypeLazy = lazy {
        intent.getIntExtra("circleTypeId", 0)
    }

    private val circleTypes: Int
        get() = circleTypeLazy.value
    private val limit: Int
        get() = limitLazy.value

    private var hasSignPermission = false

    private val otherTabIdLazy = lazy {
        // Defaults to 0 when the extra is absent.
        intent?.getIntExtra("position_value", 0)
    }
    private val otherTabId: Int?
        get() = otherTabIdLazy.value
    private val viewModel: CircleViewModel

        get() = this.circleViewModelLazy.value
}

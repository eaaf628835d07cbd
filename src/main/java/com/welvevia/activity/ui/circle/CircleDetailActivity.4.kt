package com.welvevia.activity.ui.circle

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.dorratro.base.extensions.gone
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.bean.TaskData
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.view.circle.SlogNewCirclePage
import com.welvevia.view.circle.SlogRecommendCirclePage
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_circle_detail.*

/**
 * 圈子详情
 */
class CircleDetailActivity : BaseActivity() {
    lateinit var joinCircleTipTool: JoinCircleTipTool

    private var editState = 0

    private var isCircleLoaded = false

    var isAdmin = false
        private set

    private var joinState = 0
    private var pendingRunnable: Runnable? = null
    private var wikiTipShown = false

    //百科类型
    private var circleType = 0

    private val viewModel: CircleViewModel by lazy {
        ViewModelProviders.of(this).get(CircleViewModel::class.java)
    }

    var isHasTask = false

    // Built once on first access, so the page order follows baikeTabStatus, circleId2 and
    // otherTabId as they stand then; later changes to them do not rebuild the list.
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

    // 新圈子页面位置
    private var circleId2 = 0

    //其他page id
    var otherTabId = 0

    //百科页面位置
    var baiKePageIndex = 0

    //是否显示百科提示tip
    private var hasWikiInfo = false

    private fun updateJoinLottie() {
        // The model tip flag defaults to true, so nothing is shown until that flag has been stored
        // as false for this uid.
        if (SpUtils.getDefault()
                .getBoolean(SpUtils.circlesModelTipKey + UserController.getInstance().userInfo?.uid, true)
        ) return
        val guideShown =
            SpUtils.getDefault()
                .getBoolean(SpUtils.circlesJoinTaskLottieKey + UserController.getInstance().userInfo?.uid, false)
        // Gson returns null for a missing or empty stored string, which the next check treats like
        // an already joined user.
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
                // The flag is written before the animation starts, so the looping guide appears
                // only once per uid.
                SpUtils.getDefault().putBoolean(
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
            // Even for a joined user who has not signed, the guide also needs a sign task and is
            // shown only once per uid.
            if (hasSignTask() && !guideShown) {
                signLottie.visible()
                SpUtils.getDefault().putBoolean(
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
        editState = position
        SLogViewModel.state.totalCount = position
        EventBusHelper.post(OP.PositionHolder(position))
        // Checked in this order: if two tab positions share a value, the earlier branch wins and
        // the wiki branch is skipped.
        if (position == baikeTabStatus) {
            layout_circle_wiki.hide()
            SLogViewModel.state.token = SlogRecommendCirclePage::class.java.name
        } else if (position == circleId2) {
            layout_circle_wiki.hide()
            SLogViewModel.state.token = SlogNewCirclePage::class.java.name
        } else if (position == baiKePageIndex) {
            // This branch leaves layout_circle_wiki as it is; updateWikiEditingTip decides whether
            // to show it.
            updateWikiEditingTip()
        } else {
            layout_circle_wiki.hide()
            SLogViewModel.state.token = ""
        }
    }

    /**
     * 更新百科编辑提示
     */
    private fun updateWikiEditingTip() {

        // The token is cleared even when the method returns early below.
        SLogViewModel.state.token = ""
        val wikiInfo = viewModel.getWikiInfo().value
        if (wikiInfo != null && isJoined && hasWikiInfo) {
            layout_circle_wiki.visible()
        } else {
            return
        }
        // For this type, the layout is hidden again when there is neither a published nor a
        // current text URL, but the tip below can still run.
        if (circleType == 90) {
            if (wikiInfo.lastPublishTextUrl.isNullOrEmpty() && wikiInfo.textUrl.isNullOrEmpty()) {
                layout_circle_wiki.gone()
            }
        }
        // Set before the type check, so any circle type uses up the single tip for this activity
        // instance.
        if (wikiTipShown) return
        wikiTipShown = true
        when (circleType) {
            10 -> {
                img_editing.setImageResource(R.drawable.baike_tips_editing2)
                // With no earlier published text, the tip is shown at once; otherwise it scales in
                // over 5000 ms.
                if (wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                    img_editing.visible()
                } else {
                    animateScaleIn(img_editing, 5000L)
                }
            }
            20 -> {
                img_editing.setImageResource(R.drawable.baike_tips_fail)
                if (wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                    img_editing.visible()
                } else {
                    animateScaleIn(img_editing, 5000L)
                }
            }
            30 -> {
                img_editing.setImageResource(R.drawable.baike_tips_editing)
                if (wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                    img_editing.visible()
                } else {
                    animateScaleIn(img_editing, 5000L)
                }

            }
        }
    }

    override fun initLayout() {
        stateMap.put("param1", circleId)
        stateMap.put("param2", height)
        stateMap.put("param3", pageCount)
        stateMap.put("param4", columnCount)
        stateMap.put("param5", SLogViewModel.state.getStatSource())
        stateMap.put("param6", duration)
        // Stored as 1 or 0 rather than as a Boolean.
        stateMap.put("param7", if (isCircleLoaded) 1 else 0)
        stateMap.put("param8", spanCount)
    }

}

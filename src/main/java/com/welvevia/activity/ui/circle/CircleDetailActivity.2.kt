package com.welvevia.activity.ui.circle

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elroro.FlutterPage
import com.dorratro.base.extensions.hide
import com.welvevia.FlutterBoostHelper
import com.welvevia.FlutterPageLauncher
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.MainActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.happy.hclibrary.view.RoundedImageView

class CircleDetailActivity : BaseActivity() {
    lateinit var joinCircleTipTool: JoinCircleTipTool

    private val circleViewModelLazy: Lazy<CircleViewModel>
    private val circleTypeLazy: Lazy<Int?>
    private val hasTaskLazy: Lazy<Int?>
    private val circleIdLazy: Lazy<Int>

    private var circleType = 0

    private lateinit var pageViews: MutableList<View>
    private var baiKePageIndex = -1
    private var nextViewIndex = 1

    private lateinit var slogViewModel: SLogViewModel

    private var isCircleLoaded = false

    // The BaiKe page goes into the reserved slot; every other page is appended.
    private fun addPageView(list: MutableList<View>, view: View): Int {
        val className = view::class.java.simpleName
        // Matching is by simple class name, so any class whose name contains CircleBaiKePage takes
        // the reserved slot. A nextViewIndex of -1 disables the slot and the page is appended.
        return if ((className.contains("CircleBaiKePage") && nextViewIndex != -1)) {
            pageViews.add(nextViewIndex, view)
            baiKePageIndex = nextViewIndex
            // The slot moves past the inserted page. With nextViewIndex 1, the BaiKe page lands at
            // 1, baiKePageIndex becomes 1 and nextViewIndex becomes 2.
            nextViewIndex++
            baiKePageIndex
        } else {
            list.add(view)
            // An appended page's index is the last position after the add.
            list.lastIndex
        }
    }

    // Removing the BaiKe page clears its index and moves the reserved slot back by one.
    private fun removePageView(list: MutableList<View>, index: Int) {
        list.removeAt(index)
        // Only removing the BaiKe page itself resets the slot bookkeeping. Other removals leave
        // baiKePageIndex unchanged even when it shifts.
        if (index == baiKePageIndex) {
            baiKePageIndex = -1
            // Continuing the example, removing index 1 sets baiKePageIndex to -1 and nextViewIndex
            // back to 1. The view now at index 1, if any, is tagged Int.MAX_VALUE.
            if (nextViewIndex > index) {
                nextViewIndex -= 1
                list.getOrNull(nextViewIndex)?.tag = Int.MAX_VALUE
            }

        }
    }

    private fun initJoinCircleTip() {
        joinCircleTipTool = JoinCircleTipTool(this, circleId)
            .setOnConfirm {
                // Confirming from the tip records index 6, and the header join button records 5,
                // so the two entry points log differently.
                slogViewModel.setCircleIndex(6)
                joinCircle()
            }
    }

    fun handleWikiEditing() {
        if (circleStatus == 103) {
            SharedPreferencesUtils.getInstance().setQUserFlag()
        }
    }

    fun handleWikiPublishing() {
        if (circleStatus == 105) {
            SharedPreferencesUtils.getInstance().setK1User()
        }
    }

    fun setClickListeners() {
        findViewById<ImageView>(R.id.imgBack).setPreventClickListener {
            // Status 104 goes back to the current channel's room and 102 opens the main screen.
            // The activity finishes in every case.
            if (circleStatus == 104) {
                RoomDispatcher.startRoom(this, ChannelController.instance.channelId, false, false)
            } else if (circleStatus == 102) {
                MainActivity.launch(this)
            }
            finish()
        }

        findViewById<ImageView>(R.id.slogCreate).setPreventClickListener {
            if (!isJoined()) {
                showJoinCircleTip()
            } else {
                AutoPlayController.getInstance().quitChannel("$tagName btnAddLog click")
                DynamicEditActivity.start(
                    this,
                    circleId,
                    getCircleName(),
                    source = 1503
                )
            }

        }

        findViewById<ImageView>(R.id.img_edit).setPreventClickListener {
            // Nothing happens until wiki info has loaded.
            val wikiInfo = viewModel.wikiInfoLive.value ?: return@setPreventClickListener
            when (tryShowFloatView()) {
                10 -> {
                    findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing2)
                    if (!wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.img_editing).animateScaleIn(5000)
                    }
                }
                30 -> {

                    val wikiUid = getUserId();
                    val uid = UserController.getInstance().userInfo?.uid
                    // Only the user returned by getUserId can open the edit page. Others just see
                    // the editing hint when a published text exists.
                    if (wikiUid == uid) {
                        openBaiKeEditPage()
                    } else {
                        if (!wikiInfo.lastPublishTextUrl.isNullOrEmpty()) {
                            findViewById<ImageView>(R.id.img_editing).animateScaleIn(5000)
                        }
                    }
                }
                // These results reload wiki info behind a loading indicator. isWikiLoading marks
                // the pending request.
                0, 20, 90 -> {
                    showLoading()
                    isWikiLoading = true
                    viewModel.loadWikiInfo(circleId)
                }
            }
        }

        findViewById<CompatTextView>(R.id.ctvSignIn).setPreventClickListener {
            openSignInPage()
            findViewById<MyLottieAnimationView>(R.id.signLottie).clearAnimation()
            findViewById<MyLottieAnimationView>(R.id.signLottie).hide()
        }

        findViewById<TextView>(R.id.tvSignInDays).setPreventClickListener {
            openSignInPage()
        }

        findViewById<ImageView>(R.id.ivHeaderJoin).setPreventClickListener {
            slogViewModel.setCircleIndex(5)
            joinCircle()
        }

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
        // circleType is sent to the edit page as lastWikiStatus.
        param["lastWikiStatus"] = circleType
        FlutterBoostHelper.openPage(
            this,
            FlutterPage.CircleBaiKeEditPage,
            param
        )
    }

    fun openSignInPage() {
        FlutterPageLauncher.openPoster(circleId, this)
    }
}

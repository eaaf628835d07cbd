package com.welvevia.activity.ui.circle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import com.elroro.FlutterPage
import com.dorratro.base.extensions.gone
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.FeatureFlags
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.circle.JoinCircleTipTool
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.synthetic.main.activity_circle_detail.*

class CircleDetailActivity : BaseActivity() {
    companion object

    lateinit var joinCircleTipTool: JoinCircleTipTool

    private var ownerUid: Int = 0

    private var editState = 0

    private lateinit var slogViewModel: SLogViewModel

    private var circleType: Int = 0
    private var joinState: Int = 0
    private var shareH5Url: String? = null

    private var isCircleLoaded: Boolean = false

    private var baiKePageIndex = 2

    private var isAnimating = false
    private var animatorSet: AnimatorSet? = null

    private fun updateEditingImage() {
        val wikiInfo = viewModel.getWikiInfo().value
        if (wikiInfo != null && isJoined()) {
            // Without a last published text the icon shows at once. Otherwise it animates only
            // while editState equals baiKePageIndex (2).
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

    private fun View.animateScaleIn(duration: Long) {
        // 如果动画正在播放，不开始新的动画
        if (isAnimating) return

        // 先显示视图
        this.show()

        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
        // The pivot is the right edge at mid height, so the view grows leftward from its right
        // side.
        this.pivotX = this.width.toFloat()
        this.pivotY = (this.height / 2).toFloat()

        animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            // This sets the set's own duration; the `duration` parameter is used only for the hide
            // delay.
            this.duration = 400
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始，设置标志位
                    setAnimating(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束，延迟后重置标志位并隐藏视图
                    this@animateScaleIn.postDelayed({
                        // The flag stays true until the view is hidden, so calls during the whole
                        // 5.4 s window are ignored.
                        setAnimating(false)
                        this@animateScaleIn.isHidden()
                    }, duration)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun setUserId(userId: Int) {
        // 圈主是当前用户时不显示
        if (UserController.getInstance().userInfo?.uid == ownerUid) return
        doLaunch {
            // Fetch first so the cache lookup below can find the user. If it is still null, the
            // avatar is left as it was.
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
        txtName.alpha = alpha
        // Once hidden here, the share tip is not shown again by this method.
        if (alpha >= 0.1f) {
            tvShareCircleTip.gone()
        }
        // The header join icon and slogCreate are exclusive: one shows only when the other is
        // hidden.
        if (alpha >= 0.9f && !isCircleLoaded) {
            ivHeaderJoin.show()
            slogCreate.isHidden()
        } else {
            ivHeaderJoin.gone()
            slogCreate.show()
        }
    }

    private fun isJoined(): Boolean {
        // Both states 1 and 2 count as joined. Any other value, including the default 0, does not.
        return joinState == 1 || joinState == 2
    }

    private fun updateSignInState() {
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
        // Re-run with the current alpha so the header views match the new join state.
        updateHeaderAlpha(txtName.alpha)
    }

}

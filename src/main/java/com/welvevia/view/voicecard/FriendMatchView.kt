/*
 * Shows a full-screen "match found" overlay that pairs the current user's avatar with another
 * user's and offers either going back or opening a chat. The constructor inflates the layout,
 * stops clicks from passing through and sizes the Lottie view from the screen width. showMatch
 * must be called each time the overlay is shown, because it rebinds the caption, both avatars and
 * the chat button for the given uid. Both exits hide the view and post MatchViewDismissed on
 * UIBus. About 200 ms after showMatch, the celebration animation and the entrance animations run.
 */
package com.welvevia.view.voicecard

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 找好友匹配成功
 */

class FriendMatchView(mContext: Context, atr: AttributeSet?): FrameLayout(mContext, atr) {

    /**
     * Values compared against the type argument of showMatch; only TYPE_INTEREST is tested, so any
     * other value gets the second caption.
     */
    val TYPE_INTEREST = 1
    val TYPE_VOICE = 2

    init {
        val view = inflate2(R.layout.find_friend_match_view)
        // Swallow clicks so they don't reach the views underneath
        view.findViewById<RelativeLayout>(R.id.rl_match_view).setOnClickListener { }
        view.findViewById<TextView>(R.id.tv_back).setOnClickListener {
           this.isGone()
            UIBus.post(OP.MatchViewDismissed())
            UIBus.post(OP.MatchViewBack())
        }
        val matchLottie = view.findViewById<MyLottieAnimationView>(R.id.matchLottie)
        // The height below is 1.8 times this width, e.g. a 1080 px screen gives a 1080 x 1944 px
        // animation area; both are written into the existing layout params, so they take effect on
        // the next layout pass.
        matchLottie.layoutParams.width = MetaDataController.getInstance().screenWith
        val layoutParams = view.findViewById<MyLottieAnimationView>(R.id.matchLottie).layoutParams
        layoutParams.height = (MetaDataController.getInstance().screenWith * 1.8).toInt()
    }

    fun showMatch(uid:Int, type: Int) {
        // Hide the decorations first so a repeated call starts from hidden, and they only appear
        // once the delayed entrance animation makes them visible.
        val mText = findViewById<ImageView>(R.id.iv_cp_one)
        mText.isGone()
        findViewById<ImageView>(R.id.iv_cp_two).isGone()
        findViewById<ImageView>(R.id.iv_caidai).isGone()

        // The result is applied through onMainThread because the views are touched here; if the
        // user info is null, the caption is still set but the friend avatar keeps whatever it
        // already showed.
        UserInfoStashController.getInstance().getUserInfobyUid(uid) {
            onMainThread {
                findViewById<TextView>(R.id.tv_match_txt).text = if(type == TYPE_INTEREST) "WOW！\n你们彼此互相欣赏！" else "WOW！你遇到了互相喜欢的人！\n 同学也喜欢你"
                it?.urlImg?.let { url ->
                    ImageLoaderUtils.loadRoundedImage(findViewById<RoundedImageView>(R.id.friend_img), url, dpToPxInt(52), RoundedCornersTransformation.CornerType.ALL, R.drawable.default_all_user)
                }
            }
        }

        // If the current user's info or image URL is null, this avatar is left unchanged.
        UserController.getInstance().userInfo?.imgUrl?.let {  url ->
            ImageLoaderUtils.loadRoundedImage(findViewById<RoundedImageView>(R.id.my_user_img), url, dpToPxInt(52), RoundedCornersTransformation.CornerType.ALL, R.drawable.default_all_user)
        }

        // The listener is set again on every call so it opens the chat for the latest uid.
        findViewById<TextView>(R.id.tv_go_im).setOnClickListener {
            this.isGone()
            UIBus.post(OP.MatchViewDismissed())
            NewChatActivity.start(context, uid, null, null, null, null,null,null, DorratroAnalyticsConstant.OpenImPageFrom.TwoWayAppreciate.ordinal)
        }

        findViewById<TextView>(R.id.tv_go_im).postDelayed({
            doLaunch {
                // A null result leaves the Lottie view hidden, while the avatar, ribbon and slide
                // animations below still run.
                val loadLottie = LottieManager.loadFromFileManager(context, "find_matchlike/data.json", true)
                if (loadLottie != null) {
                    findViewById<MyLottieAnimationView>(R.id.matchLottie).visible()
                    findViewById<MyLottieAnimationView>(R.id.matchLottie).setImageAssetDelegate(loadLottie.delegate)
                    findViewById<MyLottieAnimationView>(R.id.matchLottie).setComposition(loadLottie.composition!!)
                    findViewById<MyLottieAnimationView>(R.id.matchLottie).playAnimation()
                }

                val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = 200

                val scaleAnimation = ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation.duration = 200

                // The true argument makes both child animations share the set's interpolator, so
                // the fade and the 1.5x-to-1x shrink about the center stay in step over 200 ms;
                // the same set is started on both images.
                val animationSet = AnimationSet(true)
                animationSet.addAnimation(alphaAnimation)
                animationSet.addAnimation(scaleAnimation)

                findViewById<ImageView>(R.id.iv_cp_one).visible()
                findViewById<ImageView>(R.id.iv_cp_two).visible()
                findViewById<ImageView>(R.id.iv_cp_one).startAnimation(animationSet)
                findViewById<ImageView>(R.id.iv_cp_two).startAnimation(animationSet)

                // The ribbon grows from half size to full size about its center over 800 ms.
                val caidai = ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                caidai.duration = 800
                findViewById<ImageView>(R.id.iv_caidai).visible()
                findViewById<ImageView>(R.id.iv_caidai).startAnimation(caidai)

                // Unlike the tween animations above, this changes the real left margin on every
                // frame, moving the view from 0 to 95 dp; with a density of 3, interpolatedTime
                // 0.5 gives 285 × 0.5 = 142 px. Reassigning layoutParams requests a new layout so
                // the move is applied.
                val slideAnimation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

                        findViewById<RelativeLayout>(R.id.rl_user).apply {
                            (layoutParams as RelativeLayout.LayoutParams).apply {
                                leftMargin = (dpToPxInt(95) * interpolatedTime).toInt()
                                layoutParams = this
                            }
                        }
                    }
                }

                slideAnimation.duration = 800
                findViewById<RelativeLayout>(R.id.rl_user).visible()
                findViewById<RelativeLayout>(R.id.rl_user).startAnimation(slideAnimation)
            }
        }, 200L)

    }
}

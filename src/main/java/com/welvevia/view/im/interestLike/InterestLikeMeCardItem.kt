/*
 * Renders one card in the list of users who sent the current user an appreciation. The card takes
 * its message data from the activity's FindInterestViewModel, looked up by position for the
 * message and by uid for labels and interests. bind fills the card inside a coroutine. A bindSeq
 * counter stops slow image loads from writing into a card that has since been rebound to another
 * user. A Timer flips the visibility of the `view` child every 500 ms, and playHiAnimation starts
 * it; stopTimer or detaching from the window cancels it. Each method first asks PatchProxy whether
 * changeQuickRedirect takes the call, and returns early if it does.
 */
package com.welvevia.view.im.interestLike

import com.welvevia.utils.ImageLoaderUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.FindInterestViewModel
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.interest_like_me_card_item.view.*
import java.util.Timer
import java.util.TimerTask

/**
 * description: 喜欢我卡片Item
 */
class InterestLikeMeCardItem(val mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr) {

    val TAG: String = javaClass.simpleName
    /**
     * Replaced together by restartTimer and cancelled together by stopTimer and
     * onDetachedFromWindow.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * The user from the most recent bind; the remark observer reads its uid when it fires, so name
     * refreshes follow the current user.
     */
    private var userInfo: UuCommon.UU_UserLiteInfo? = null
    /**
     * Generation counter, incremented by each bind, that async steps compare against to detect
     * they are stale.
     */
    private var bindSeq = 0

    /**
     * The first access casts mContext to BaseActivity, so the card must live in such an activity
     * or it throws ClassCastException. The ViewModel is activity-scoped, so it is shared with the
     * rest of that screen.
     */
    private val imViewModelLazy = lazy { ViewModelProvider(mContext as BaseActivity).get(FindInterestViewModel::class.java) }
    /**
     * Starts false and is set to true by init and by each bind.
     */
    var likeEnable = false

    /**
     * The layout is inflated before the observer is registered because the observer's callback
     * writes txt_name.
     */
    init {
        inflate2(R.layout.interest_like_me_card_item)
        initDataObserve()
        likeEnable = true
    }

    private fun initDataObserve() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31536, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The uid is supplied as a lambda so a later bind changes which user is watched. On a
        // change, the display name is recomputed with "" as the nickname fallback.
        UserRemarkInfoController.observeStatusCommit(context, { userInfo?.uid }) { doLaunch { txt_name.text = UserRemarkInfoController.getShouldUseName(userInfo?.uid, userInfo?.nickName ?: "", 0, null) } }
    }

    /**
     * Fills the label image, up to four interest icons and the decade text for uid. It is called
     * from bind and may suspend while the label bitmap loads.
     */
    private suspend fun loadLabelOption(uid: Int, birthday: String) {
        if (PatchProxy.proxy(arrayOf<Any>(uid, birthday), this, changeQuickRedirect, false, 31537, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Any::class.java).isSupported) { //loadLabelOption
            return
        }
        // Cleared first so a reused card does not append icons to the previous user's icons.
        layoutInterest.removeAllViews()
        // Snapshot of the generation this load belongs to.
        val seq = bindSeq
        val uidList: MutableList<Int> = ArrayList()
        uidList.add(uid)
        val interest = getMImViewModel().interestMap()[uid]
        if (interest != null) {
            //标签
            if (interest.labelIdList.isNotEmpty()) {
                // Only the first label id is shown; an id with no metadata hides the image.
                val pUserlabelMeta = MetaDataController.getInstance().allPersonLabelMetaMap[interest.labelIdList[0]]
                if (pUserlabelMeta != null) {
                    labelImg.visible()
                    // Bitmap decoding happens off the main thread; the drawable is applied back on
                    // the main thread.
                    withIO {
                        val req = ImageLoader.with(mContext).asBitmap().load(pUserlabelMeta.labelUrl.addHost()).submit()
                        val bitmap: Bitmap? = req.getBitmapSafely()
                        val drawable = BitmapDrawable(mContext.resources, bitmap)
                        var mWidth = (60 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                        // Scales the label to a 20 dp height while keeping its aspect ratio. At
                        // density 2, 20 dp is 40 px, so a 120x40 bitmap gives rate 1 and width
                        // 120, and a 90x60 bitmap gives rate 1.5 and width 60. Otherwise the 60 dp
                        // default is kept.
                        if (bitmap?.width != 0 && bitmap?.height != 0) {
                            val rate = (bitmap?.height ?: 0).toFloat() / 20.dpToPx()
                            mWidth = ((bitmap?.width ?: 0).toFloat() / rate).toInt()
                        }
                        drawable.setBounds(0, 0, mWidth, 20.dpToPxInt())
                        withMain {
                            // Skipped when another bind happened during the load, so an old label
                            // never lands on the reused card.
                            if (seq == bindSeq) labelImg.setImageDrawable(drawable)
                        }
                    }
                    // A rebind during the IO step ends this load; the remaining views belong to
                    // the newer bind.
                    if (seq != bindSeq) return
                } else {
                    labelImg.gone()
                }
            } else {
                labelImg.gone()
            }
            //兴趣
            val interests = interest.likeCircleTypeList.take(4)
            if (interests.isEmpty()) {
                layoutInterest.gone()
                txtInterest.gone()
            } else {
                txtInterest.visible()
                layoutInterest.visible()
                // Interest ids with no circle metadata are skipped, but index still counts them.
                // If id 0 is missing, the first icon shown gets the 6 dp start margin.
                interests.forEachIndexed { index, interestId ->
                    MetaDataController.getInstance().getCircleTypeInfoById(interestId)?.let { circle ->
                        val imgView = ImageView(context)
                        ImageLoader2.loadImage(context, imgView, circle.imgUrl.addHost(), 50.dpToPxInt(), 22.dpToPxInt(), R.drawable.default_img)
                        val lp = LinearLayout.LayoutParams(50.dpToPxInt(), 22.dpToPxInt())
                        lp.marginStart = if (index == 0) 0 else 6.dpToPxInt()
                        imgView.layoutParams = lp
                        layoutInterest.addView(imgView)
                    }
                }
            }
        }
        // No interest entry for this uid hides the label and the whole interest row.
        if (getMImViewModel().interestMap()[uid] == null) {
            labelImg.gone()
            layoutInterest.gone()
            txtInterest.gone()
        }
        //年代
        val ageStr = DateZodiacUtil.getDecadeLabelOfDate(birthday)
        txt_age.text = ageStr
        if (ageStr.isNullOrEmpty()) {
            txt_age.gone()
        } else {
            txt_age.visible()
        }
    }

    fun bind(user: UuCommon.UU_UserLiteInfo, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(user, Integer.valueOf(position)), this, changeQuickRedirect, false, 31538, arrayOf<Class<*>>(UuCommon.UU_UserLiteInfo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        doLaunch {
            // Incremented before any suspension, so the coroutine of an earlier bind sees the
            // mismatch at its next check.
            val seq = ++bindSeq
            userInfo = user
            likeEnable = true
            // The item at position must be a UU_VoiceLikeMsgInfo, otherwise the cast throws.
            val item = getMImViewModel().itemList()[position] as UuIm.UU_VoiceLikeMsgInfo
            ImageLoader2.loadImage(mContext, imgHead, user.urlImg, placeHolder = R.drawable.default_all_user)
            txt_name.text = user.nickName
            txt_name.text = UserRemarkInfoController.getShouldUseName(user.uid, user.nickName, 0, null)
            // A lastOpTime that is not a number is formatted as time 0.
            txt_time.text = TimeUtils.formatRecentTime(mContext, item.lastOpTime.toLongOrNull() ?: 0L)
            // opType 12 selects the super-appreciation text; only the other branch sets a
            // background, so the 12 case keeps the current background.
            if (item.opType == 12) {
                txt_super_like.text = "Ta对你超欣赏"
            } else {
                txt_super_like.text = "我欣赏你"
                txt_super_like.setBackgroundResource(R.drawable.bg_super_like_me_boy_txt)
            }

            //性别
            if (user.sex == 2) {
                txt_sex.setDrawableLeft(R.drawable.like_icon_lady, 12.dpToPxInt(), 12.dpToPxInt())
                txt_sex.text = "女"
            } else {
                txt_sex.setDrawableLeft(R.drawable.like_icon_man, 12.dpToPxInt(), 12.dpToPxInt())
                txt_sex.text = "男"
            }
            //寒暄
            if (item.defaultTxt.isNullOrEmpty()) {
                txtHi.isHidden()
            }
            // playHiAnimation later reads this text to decide whether to animate.
            txtHi.apply {
                isHidden()
                text = item.defaultTxt
            }

            //卡片样式
            ImageLoaderUtils.loadImageWithTransform(imgVoiceBg, R.drawable.interestcard_bg_card_normal, RoundedCornersTransformation(10.dpToPxInt(), 0))
            //标签+兴趣
            loadLabelOption(user.uid, user.ageTime)
            // Stops a stale bind before it installs the city and click listeners for the old user.
            if (seq != bindSeq) return@doLaunch
            //归属地
            txt_city.text = if (!user.cityName.isNullOrEmpty() && !user.isCityHide) user.cityName else "神秘星球"
            //单聊
            img_chat_a.setPreventClickListener {
                // Chat opens only when this card is at the view model's current position; taps on
                // other cards are ignored.
                if (position == getMImViewModel().currentPosition()) {
                    NewChatActivity.start(mContext, user.uid, analysisFrom = DorratroAnalyticsConstant.OpenImPageFrom.AppreciateMe.ordinal)
                    AnalyticsReporter.trackClick("im_appreciate_me_chat", user.uid.toLong())
                }
            }
            // Opening the profile, unlike chat, does not check the card position.
            imgHead.setPreventClickListener {
                PersonalHomePageActivity.start(mContext, user.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.LoveMe.ordinal)
            }
        }
    }

    private fun getMImViewModel(): FindInterestViewModel {
        // A patched result, when supported, replaces the lazy ViewModel.
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31535, arrayOf<Class<*>>(), FindInterestViewModel::class.java)
        return (if (result.isSupported) result.result else imViewModelLazy.value) as FindInterestViewModel
    }

    fun restartTimer() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31542, arrayOf<Class<*>>(), Void.TYPE).isSupported) { //restartTimer
            return
        }
        // Both the old Timer and its task are cancelled before new ones are created, so only one
        // blink task runs per card.
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        timerTask = TimerRefreshTask()
        // Runs immediately and then every 500 ms on the Timer's own thread.
        timer?.schedule(timerTask, 0L, 500L)
    }

    fun stopTimer() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31543, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Leaves `view` visible before cancelling, so blinking never stops in a hidden state.
        view.visible()
        timerTask?.cancel()
        timer?.cancel()
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31544, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Cancelling here stops the Timer thread from posting work to a detached view.
        super.onDetachedFromWindow()
        timerTask?.cancel()
        timer?.cancel()
    }

    fun onCardClick() {}

    fun onCardRelease() {}

    fun getUserCircleType() {}

    private inner class TimerRefreshTask : TimerTask() {
        /**
         * Runs on the Timer thread, so the visibility change is posted to the main thread. A
         * visible `view` goes through isHidden; any other state is set back to visible.
         */
        override fun run() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31559, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            onMainThread {
                if (view != null) {
                    if (view.visibility == View.VISIBLE) {
                        view.isHidden()
                    } else {
                        view.visible()
                    }
                }
            }
        }
    }

    /**
     * Builds a 600 ms grow-and-fade-in for txtHi. Scale runs from 0 to 1 on both axes with pivot Y
     * at the bottom; pivot X is the right edge when isDown is true and the left edge when it is
     * false.
     */
    fun createHiAnimation(isDown: Boolean): AnimationSet {
        val result = PatchProxy.proxy(arrayOf<Any>(java.lang.Boolean.valueOf(isDown)), this, changeQuickRedirect, false, 31545, arrayOf<Class<*>>(java.lang.Boolean.TYPE), AnimationSet::class.java)
        if (result.isSupported) {
            return result.result as AnimationSet
        }
        // true makes the scale and alpha animations share one interpolator.
        val animationSet = AnimationSet(true)
        val scaleToCenterY = if (isDown) 1.0f else 0.0f
        val scaleAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, scaleToCenterY, Animation.RELATIVE_TO_SELF, 1.0f)
        scaleAnimation.duration = 600L
        //设置延迟播放的时间
        scaleAnimation.startOffset = 0L

        //添加透明度动画变化，这里从完全透明变换到完全显示
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Makes txtHi visible exactly when the fade starts.
                txtHi.visible()
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        alphaAnimation.duration = 600L
        alphaAnimation.startOffset = 0L
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        return animationSet
    }

    fun playHiAnimation() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31541, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // The timer restarts even when there is no greeting, so `view` blinks either way.
        restartTimer()
        if (txtHi.text.isNullOrEmpty()) {
            return
        }
        // Always grows from the bottom-left corner.
        txtHi.startAnimation(createHiAnimation(false))
    }

    companion object {
        /**
         * Null unless set elsewhere; every PatchProxy guard in this class passes it.
         */
        @JvmField
        var changeQuickRedirect // redirect
                : ChangeQuickRedirect? = null
    }
}

/*
 * Shows a home-page card with up to three recommended user avatars over a background sized to the
 * screen width, and opens FindAnchorActivity when tapped. bind() reads the shared view model's
 * list, blanks and hides all three avatar slots, then fills them from the right. It replays a
 * staggered fade-and-scale entry only when the joined uid string differs from lastIdInfo. On
 * attach, the background is either a looping Lottie composition loaded through asyncCommonPool and
 * applied inside onMainThread, or a static image, and the animation is cleared on detach. Every
 * child lookup goes through a lazily built SparseArray cache keyed by view id.
 */
package com.welvevia.view.homePage

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.welvevia.R
import com.welvevia.activity.FindAnchorActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.FindCompereFriendViewModel
import com.rennonix.happy.hclibrary.base.view.asyncCommonPool
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView

class AmuseCompereRecommondCell(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext,atr){

    var TAG = this.javaClass.simpleName

    /**
     * Holds the uid string from the last bind that triggered the entry animation, so repeated
     * binds with the same users do not animate again.
     */
    var lastIdInfo = ""
    set(value) {
        field = value
    }

    /**
     * With a null or empty list, the avatars, the stored uid string and the card's visibility are
     * left as they were, but the click listener is still set again on every call.
     */
    fun bind() {
        setPreventClickListener {
            AnalyticsReporter.trackClick("find_anchor")
            FindAnchorActivity.start(mContext)
        }
        val models = FindCompereFriendViewModel.instance.mainTabInfoLiveData.value
        if (models != null && models.size > 0){
            resetAvatars()
            var idInfo = ""
            for (n in 0 until models.size){
                // Each uid is appended with no separator, and a null userLiteInfo adds 0, so uids
                // 12 and 34 give "1234". Every list entry counts here, even though only the first
                // three get an avatar slot.
                idInfo += models[n].userLiteInfo?.uid ?: 0
                // avatars fill from the right: the first user goes to imgRight3
                if (n == 0){
                    getViewById(R.id.imgRight3)!!.apply {
                        this as RoundedImageView
                        ImageLoaderUtils.loadImageWithPlaceholder(this, models[n].userLiteInfo.urlImg, R.drawable.default_all_user)
                        show()
                    }
                }
                if (n == 1){
                    getViewById(R.id.imgRight2)!!.apply {
                        this as RoundedImageView
                        ImageLoaderUtils.loadImageWithPlaceholder(this, models[n].userLiteInfo.urlImg, R.drawable.default_all_user)
                        show()
                    }
                }
                if (n == 2){
                    getViewById(R.id.imgRight1)!!.apply {
                        this as RoundedImageView
                        ImageLoaderUtils.loadImageWithPlaceholder(this, models[n].userLiteInfo.urlImg, R.drawable.default_all_user)
                        show()
                    }
                }
            }
            // only animate when the set of recommended users has changed
            if (lastIdInfo != idInfo){
                lastIdInfo = idInfo
                playEntryAnimation()
            }
            // The card is made visible only on this non-empty path.
            visibility = VISIBLE
        }
    }

    /**
     * Every avatar starts at alpha 0 so none flashes before its delay. The three animations run
     * together with start delays of 0, 250 and 500 ms and a duration of 500 ms each: imgRight1
     * first, then imgRight2, then imgRight3, finishing at 1000 ms. Each also scales from 0.4 to 1.
     */
    fun playEntryAnimation(){
        val animSet = AnimatorSet()
        (getViewById(R.id.imgRight1) as RoundedImageView).alpha = 0f
        val restAlpha = ObjectAnimator.ofFloat(getViewById(R.id.imgRight1) as RoundedImageView, "alpha", 0f, 1f).apply {
            duration = 500
        }
        val restScaleX = ObjectAnimator.ofFloat(getViewById(R.id.imgRight1) as RoundedImageView, "scaleX", 0.4f, 1f).apply {
            duration = 500
        }
        val restScaleY = ObjectAnimator.ofFloat(getViewById(R.id.imgRight1) as RoundedImageView, "scaleY", 0.4f, 1f).apply {
            duration = 500
        }
        (getViewById(R.id.imgRight2) as RoundedImageView).alpha = 0f
        val restAlpha2 = ObjectAnimator.ofFloat(getViewById(R.id.imgRight2) as RoundedImageView, "alpha", 0f, 1f).apply {
            startDelay = 250
            duration = 500
        }
        val restScaleX2 = ObjectAnimator.ofFloat(getViewById(R.id.imgRight2) as RoundedImageView, "scaleX", 0.4f, 1f).apply {
            startDelay = 250
            duration = 500
        }
        val restScaleY2 = ObjectAnimator.ofFloat(getViewById(R.id.imgRight2) as RoundedImageView, "scaleY", 0.4f, 1f).apply {
            startDelay = 250
            duration = 500
        }
        (getViewById(R.id.imgRight3) as RoundedImageView).alpha = 0f
        val restAlpha3 = ObjectAnimator.ofFloat(getViewById(R.id.imgRight3) as RoundedImageView, "alpha", 0f, 1f).apply {
            startDelay = 500
            duration = 500
        }
        val restScaleX3 = ObjectAnimator.ofFloat(getViewById(R.id.imgRight3) as RoundedImageView, "scaleX", 0.4f, 1f).apply {
            startDelay = 500
            duration = 500
        }
        val restScaleY3 = ObjectAnimator.ofFloat(getViewById(R.id.imgRight3) as RoundedImageView, "scaleY", 0.4f, 1f).apply {
            startDelay = 500
            duration = 500
        }
        // playTogether starts every animator at once, so the stagger comes only from each
        // animator's startDelay.
        animSet.playTogether(restAlpha,
                restScaleX,
                restScaleY,
                restAlpha2,
                restScaleX2,
                restScaleY2,
                restAlpha3,
                restScaleX3,
                restScaleY3)
        animSet.start()
    }

    /**
     * Hides all three slots and puts the hc_alpha drawable in each, so a slot that bind does not
     * fill again shows nothing. With two users, imgRight1 stays gone.
     */
    fun resetAvatars(){
        getViewById(R.id.imgRight1)!!.apply {
            this as RoundedImageView
            gone()
        }
        getViewById(R.id.imgRight2)!!.apply {
            this as RoundedImageView
            gone()
        }
        getViewById(R.id.imgRight3)!!.apply {
            this as RoundedImageView
            gone()
        }
        (getViewById(R.id.imgRight1) as RoundedImageView).setImageDrawable(AppHelper.getDrawable(R.drawable.hc_alpha))
        (getViewById(R.id.imgRight2) as RoundedImageView).setImageDrawable(AppHelper.getDrawable(R.drawable.hc_alpha))
        (getViewById(R.id.imgRight3) as RoundedImageView).setImageDrawable(AppHelper.getDrawable(R.drawable.hc_alpha))
    }

    /**
     * The composition is loaded from "meet_lottiebg/data.json". When the result is null, nothing
     * is set and the view stays shown but without a composition. The composition!! throws if the
     * result carries no composition.
     */
    fun playLottie() {
        asyncCommonPool {
            val result = LottieManager.loader.loadFromFileManager(mContext, "meet_lottiebg/data.json", true)
            if (result != null) {
                SDLog.d(TAG, result.toString())
                // View changes and playback are done inside onMainThread, after the load finishes.
                onMainThread(this) {
                    (getViewById(R.id.lottieView) as MyLottieAnimationView).show()
                    (getViewById(R.id.lottieView) as MyLottieAnimationView).setImageAssetDelegate(result.delegate)
                    (getViewById(R.id.lottieView) as MyLottieAnimationView).setComposition(result.composition!!)
                    (getViewById(R.id.lottieView) as MyLottieAnimationView).repeatCount = LottieDrawable.INFINITE
                    (getViewById(R.id.lottieView) as MyLottieAnimationView).playAnimation()
                }
            }
        }
    }

    /**
     * Runs on every attach, so the composition is loaded again each time the card returns to a
     * window.
     */
    override fun onAttachedToWindow() {
        SDLog.i(TAG, "onAttachedToWindow to Lottie")
        super.onAttachedToWindow()
        // the animated background is only used above Android N; older versions get a static image
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            (getViewById(R.id.lottieView) as MyLottieAnimationView).show()
            (getViewById(R.id.imgMeetanchorBg) as ImageView).visibility = View.GONE
            // The Lottie view is shown before the load finishes.
            playLottie()
        } else {
            (getViewById(R.id.lottieView) as MyLottieAnimationView).visibility = View.GONE
            (getViewById(R.id.imgMeetanchorBg) as ImageView).visibility = View.VISIBLE
            (getViewById(R.id.imgMeetanchorBg) as ImageView).setImageDrawable(AppHelper.getDrawable(R.drawable.meet_meetanchor_bg))
        }
    }

    /**
     * Clears the Lottie view's animation through LottieUtils so the looping animation does not go
     * on after the card leaves the window.
     */
    override fun onDetachedFromWindow() {
        SDLog.i(TAG, "onAttachedToWindow to Lottie")
        super.onDetachedFromWindow()
        // The cast assumes R.id.lottieView exists in the inflated layout.
        LottieUtils.LottieViewHelper.clearAnimation(getViewById(R.id.lottieView) as MyLottieAnimationView)
    }

    /**
     * The layout must be inflated before any getViewById call, since the cache stores whatever
     * findViewById returns.
     */
    init {
        inflate2(R.layout.amuse_compere_recommond_cell)
        initViews()
        initListeners()
        // Width is the screen width minus 30 dp. For example, with a 1080 px screen and 3 px per
        // dp this gives 1080 - 90 = 990.
        val currOffset = (MetaDataController.getInstance().screenWith - 30*AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        // keep the background at a 1035:195 aspect ratio
        val currH = currOffset * 195 / 1035
        (getViewById(R.id.imgMeetanchorBg) as ImageView).layoutParams.height = currH
        (getViewById(R.id.lottieView) as MyLottieAnimationView).layoutParams.height = currH
        (getViewById(R.id.lottieView) as MyLottieAnimationView).layoutParams.width = currOffset
        (getViewById(R.id.imgMeetanchorBg) as ImageView).layoutParams.width = currOffset
        // Starting empty means the first bind with data always animates, because the uid string
        // then holds at least one character.
        lastIdInfo = ""
    }

    fun initViews() {

    }

    fun initListeners() {

    }

    /**
     * Created on the first lookup and shared by all getViewById calls.
     */
    private var viewCache: SparseArray<View>? = null
    fun getViewById(id: Int): View?{
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }
        // A cache miss falls back to findViewById and stores the result. A null result is stored
        // too, so that id is searched again on the next call, and callers using !! throw.
        var view = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}

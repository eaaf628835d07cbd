/*
 * Plays a Lottie achievement animation for a gift-theme push, with the sender's avatar and
 * nickname drawn into it as images. playGiftAchievement makes sure the user is cached or
 * requested, then playAnim fetches the user info, loads both bitmaps and the themed Lottie zip
 * under a mutex on a background pool, and sets up a full-size animation child created on first
 * use. PlayAnimListener hides the view and reports through the stored callback when the animation
 * ends or is cancelled. Missing user info or theme data reports false, and detaching from the
 * window tears down the child.
 */
package com.welvevia.view.roomPage

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsavia.tt.universal.asyncCommonPool
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RoomGiftAchievementView : FrameLayout {


    /**
     * Wraps the whole load-and-setup block in playAnim, so overlapping plays run one after another
     * instead of interleaving bitmap writes and view setup.
     */
    private val mutex = Mutex()

    // 图片索引，资源
    // 文本索引，文本
    private var bitmaps = mutableMapOf<Int, Bitmap?>()
    /**
     * One listener instance is reused for every play and holds a reference back to this view.
     */
    private var animatorListener = PlayAnimListener(this)
    private var animView : MyLottieAnimationView? = null
    private var animating = false
    /**
     * Overwritten by each playGiftAchievement call, so only the latest caller receives the result.
     */
    private var resultCallback : ((Boolean)->Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        release()
    }

    fun playGiftAchievement(inf: UuPush.UU_LitGiftThemeInf, result: ((Boolean) -> Unit)?){
        resultCallback = result
        // A null user list reports false without calling playAnim.
        UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(listOf(inf.uid)) { users ->
            if(users != null) {
                playAnim(inf)
            } else {
                result?.invoke(false)
            }
        }
    }

    /**
     * Dropping animView after removeAllViews makes the next getAnimView build a fresh child
     * instead of reusing a detached one.
     */
    private fun release(){
        animView?.apply {
            removeAllAnimatorListeners()
            clearAnimation()
            setImageDrawable(null)
        }
        animating = false
        removeAllViews()
        animView = null
    }

    private fun playAnim(inf: UuPush.UU_LitGiftThemeInf) {
        animating = true
        UserInfoStashController.getInstance().getUserInfobyUid(inf.uid) { info ->
            if(info != null) {
                doLaunch {
                    mutex.withLock {
                        // The bitmaps are awaited before the theme is loaded, so they are in the
                        // map by the time they are injected below.
                        val asyncLoadBitmap = asyncCommonPool {
                            loadBitmaps(info) }
                        asyncLoadBitmap.await()
                        val asyncLoadThemeLottie = asyncCommonPool {
                            LottieManager.loadFromFileManager(context, buildLottieUrl(inf.giftThemeUrl, inf.giftThemeStar), true)
                        }
                        val themeInfo = asyncLoadThemeLottie.await()
                        if(themeInfo != null){
                            withIO {
                                // Clears the previous run's listeners first, so an old end or
                                // cancel callback cannot fire into this run.
                                animView?.apply {
                                    removeAllAnimatorListeners()
                                    clearAnimation()
                                    setImageDrawable(null)
                                }
                                // With the app in the background nothing plays; the end handler is
                                // called directly, which hides the view and reports true.
                                if(!ActivityLifecycleUtils.instance.isForeground){
                                    animatorListener.onAnimationEnd(null)
                                    return@withIO
                                }
                                getAnimView().apply {
                                    setImageAssetDelegate(themeInfo.delegate)
                                    setComposition(themeInfo.composition!!)
                                    // Null or recycled bitmaps are skipped, leaving the
                                    // composition's own image for that id.
                                    bitmaps.forEach { entry -> entry.value?.takeIf { !it.isRecycled }?.apply { updateBitmap("image_${entry.key}", this) } }
                                    alpha = 1.0f
                                    visible()
                                    this@RoomGiftAchievementView.visible()
                                    addAnimatorListener(animatorListener)
                                    playAnimation()
                                }
                            }
                        } else {
                            resultCallback?.invoke(false)
                        }

                    }
                } ?: resultCallback?.invoke(false)
            } else {
                resultCallback?.invoke(false)
            }
        }
    }

    private suspend fun loadBitmaps(info: UuCommon.UU_UserLiteInfo): Boolean{
        // Every call overwrites both map entries, so the map only holds images for the latest
        // user.
        val avatar = ImageLoader2.loadRoundBitmap(context, info.urlImg.addHost(), 64, 128, 128)
        val nickName = BitmapUtils.createTextBitmapEllipsize(info.nickName, 350, 68, 36, "#FFFFFFFF", true)
        bitmaps[0] = avatar
        bitmaps[1] = nickName
        return true
    }

    /**
     * The child is added with -1 (MATCH_PARENT) in both dimensions, so it fills this layout.
     */
    private fun getAnimView() : MyLottieAnimationView{
        if(animView == null){
            animView = MyLottieAnimationView(context).apply {
                addView(this, FrameLayout.LayoutParams(-1,-1))
            }
        }
        return animView!!
    }

    /**
     * For example, prefix "themes" and star 3 give "themes/gift_achievement_lottie_3.zip"; prefix
     * "themes/" gives the same path without a doubled slash. addHost is then applied.
     */
    private fun buildLottieUrl(prefix: String, star : Int) : String{
        return if(prefix.endsWith("/")){
            "${prefix}gift_achievement_lottie_$star.zip".addHost()
        } else {
            "$prefix/gift_achievement_lottie_$star.zip".addHost()
        }

    }

    private val tag = "RoomGiftAchievementView"

    class PlayAnimListener (private val view : RoomGiftAchievementView) : Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator?) {
        }

        /**
         * Also called from playAnim with a null animator when the app is in the background.
         */
        override fun onAnimationEnd(animation: Animator?) {
            ViewUtils.setVisibility(view, View.GONE)
            view.animView?.clearAnimation()
            view.animView?.setImageDrawable(null)
            view.animView?.removeAllAnimatorListeners()
            view.resultCallback?.invoke(true)
        }

        /**
         * Unlike end, cancel also resets animating, but it still reports true.
         */
        override fun onAnimationCancel(animation: Animator?) {
            ViewUtils.setVisibility(view, View.GONE)
            view.animView?.clearAnimation()
            view.animView?.setImageDrawable(null)
            view.animView?.removeAllAnimatorListeners()
            view.animating = false
            view.resultCallback?.invoke(true)
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }
}

/*
 * Queues gift-theme push events and plays one Lottie animation per theme, one after another,
 * inside this frame. While the view is attached, EventBus delivers events on the main thread; once
 * the sender's user info is resolved, the theme id goes into pendingThemeIds, its info into
 * giftThemeInfos, and playNext runs if nothing is playing. playAnim renders the avatar and
 * nickname bitmaps, loads the zipped composition, puts the bitmaps into it and plays it. When the
 * animation ends, the listener waits 500 ms and calls playNext, which tears the view down once the
 * queue is empty. Detaching clears the queue and the view.
 */
package com.welvevia.view.roomPage

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsavia.tt.universal.asyncCommonPool
import com.rennonix.UU.model.proto.nano.UuPush.UU_LitGiftThemeInf
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.welvevia.base.doAsync
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomGiftAchievementViewEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val tag = "RoomGiftAchievementView"
    private var animView: MyLottieAnimationView? = null
    /**
     * Theme ids waiting to play, in order. Every insert path removes an existing copy first, so
     * each id appears at most once. Reads and writes hold the lock on this list.
     */
    private val pendingThemeIds = mutableListOf<Int>()
    /**
     * Latest info per theme id. A later event for the same id overwrites the earlier one, and
     * entries stay here after they are played.
     */
    private val giftThemeInfos = ConcurrentHashMap<Int, UU_LitGiftThemeInf>()

    private val mutex = Mutex()

    // 缓存bitmap用于lottie
    private val bitmaps = Collections.synchronizedMap(mutableMapOf<Int, Bitmap?>())
    /**
     * Set in playAnim and cleared on end, cancel or failure. on() only calls playNext while this
     * is false, so two animations never start together.
     */
    private var playing = false
    private val animListener = AnimationListener()

    private var active = false //我自己的礼物也显示，而且要在最前面显示；其他人的礼物按顺序播放

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        // Clears the queue and drops the animation view, so a later attach starts from empty.
        reset()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UU_LitGiftThemeInf) {
        /*active时自己的礼物排在播放队列头部
        其他礼物按顺序播放
         */
        UserInfoStashController.getInstance()
            .getUserInfoFromCacheOrReq(listOf(inf.uid)) {
                synchronized(pendingThemeIds) {
                    if (active && inf.uid == UserController.getInstance().userInfo?.uid) {
                        // 我自己的礼物，插队到最前
                        // 如果已经存在，先移除
                        if (pendingThemeIds.indexOf(inf.giftThemeId) >= 0) pendingThemeIds.remove(inf.giftThemeId)
                        pendingThemeIds.add(0, inf.giftThemeId)
                    } else {
                        // Moves the id to the tail unless it is already there. Example: with the
                        // queue [5,7,9], an event for 7 (index 1) gives [5,9,7], an event for 9
                        // (the last index) leaves the queue unchanged, and a new id 3 gives
                        // [5,7,9,3].
                        val index = pendingThemeIds.indexOf(inf.giftThemeId)
                        if (index == -1 || index != pendingThemeIds.size - 1) {
                            // 如果不存在，或者存在但不在播放队列尾部，就移到尾部
                            if (index < pendingThemeIds.size-1 && index > -1)
                                pendingThemeIds.remove(inf.giftThemeId)
                            pendingThemeIds.add(inf.giftThemeId)
                        }
                    }
                    // Stored inside the lock, before playNext, so the id just queued already has
                    // its info when it is popped.
                    giftThemeInfos.put(inf.giftThemeId, inf)
                    if (!playing) {
                        playNext()
                    }

                }
            }


    }

    private fun reset() {
        synchronized(pendingThemeIds) {
            pendingThemeIds.clear()
            bitmaps.clear()
        }
        animView?.removeAllAnimatorListeners()
        animView?.clearAnimation()
        animView?.setImageDrawable(null)
        playing = false

        removeAllViews()
        animView = null
    }



    /**
     * Pops the head id and looks up its info. If info is found, the method plays it and returns.
     * If the queue is empty, or the popped id has no stored info, it falls through to tearing down
     * the view and hiding this frame.
     */
    private fun playNext() {
        val inf = synchronized(pendingThemeIds) {
            if (pendingThemeIds.size > 0) {
                val themeId = pendingThemeIds.removeAt(0)
                return@synchronized giftThemeInfos[themeId]

            } else return@synchronized null
        }
        inf?.let {
            playAnim(it)
            return
        }

        animView?.removeAllAnimatorListeners()
        animView?.clearAnimation()
        animView?.setImageDrawable(null)

        playing = false
        removeAllViews()
        animView = null
        bitmaps.clear()
        isGone()
    }

    private fun playAnim(inf: UU_LitGiftThemeInf) {
        playing = true
        // If the user info comes back null, the theme is skipped and the next one is tried.
        UserInfoStashController.getInstance().getUserInfobyUid(inf.uid) {
            it?.let { userInfo ->
                doAsync {
                    // The mutex serialises bitmap preparation and loading, so two plays can't
                    // overwrite the shared bitmaps map at the same time.
                    mutex.withLock {

                        /*默认准备了两个bitmap
                         * 1，用户头像
                         * 2，用户昵称
                         */
                        val bitmapProvider =
                            asyncCommonPool { prepareBitmaps(userInfo) }
                        // The bitmaps must be ready before the composition is shown, because they
                        // are injected right after it is set.
                        bitmapProvider.await()


                        val loadResult = asyncCommonPool {
                            LottieManager.loader.loadFromUrl(
                                context,
                                buildLottieUrl(inf.giftThemeUrl, inf.giftThemeStar),
                                true
                            )
                        }.await()
                        // A null result means the zip could not be loaded, so the else branch
                        // moves on to the next queued theme.
                        if (loadResult != null) {
                            withIO {
                                animView?.removeAllAnimatorListeners()
                                animView?.clearAnimation()
                                animView?.setImageDrawable(null)


                                // In the background nothing is shown. Calling the end callback
                                // directly still advances the queue after its 500 ms delay.
                                if (!ActivityLifecycleUtils.instance.isForeground) {
                                    animListener.onAnimationEnd(null)
                                } else {
                                    getAnimView().setImageAssetDelegate(loadResult.delegate)

                                    getAnimView().setComposition(loadResult.composition!!)

                                    // Iterating a synchronized map needs a manual lock on it. Key
                                    // 0 (avatar) fills the image asset "image_0" and key 1
                                    // (nickname) fills "image_1".
                                    synchronized(bitmaps) {
                                        bitmaps.forEach { (i, bitmap) ->
                                            if (bitmap != null && !bitmap.isRecycled) {
                                                getAnimView().updateBitmap("image_$i", bitmap)
                                            }
                                        }
                                    }


                                    getAnimView().alpha = 1F
                                    getAnimView().show()
                                    this@RoomGiftAchievementViewEx.show()
                                    // Old listeners were removed above, so only this listener gets
                                    // the end event.
                                    getAnimView().addAnimatorListener(animListener)
                                    getAnimView().playAnimation()
                                }
                            }
                        } else {
                            playing = false
                            playNext()
                        }
                    }
                }
            } ?: run {
                playing = false
                playNext()
            }
        }
    }


    /**
     * 准备 bitmaps 给 lottie 用
     */
    private suspend fun prepareBitmaps(userinfo: UU_UserLiteInfo): Boolean {
        // Round avatar at 128 by 128 pixels, stored under key 0.
        val userHeadBitmap = ImageLoader2.loadRoundBitmap(
            context,
            userinfo.urlImg.addHost(),
            64,
            128, 128
        )

        // Nickname drawn as white, ellipsized text, stored under key 1.
        val userNickBitmap =
            BitmapUtils.createTextBitmapEllipsize(userinfo.nickName, 350, 68, 36, "#FFFFFFFF", true)

        bitmaps[0] = userHeadBitmap
        bitmaps[1] = userNickBitmap

        return true
    }

    /**
     * Creates the animation view lazily, sized MATCH_PARENT (-1) in both directions, and reuses it
     * until reset or playNext set it to null.
     */
    private fun getAnimView(): MyLottieAnimationView {
        if (animView == null) {
            animView = MyLottieAnimationView(context)
            addView(animView, LayoutParams(-1, -1))
        }

        return animView!!
    }

    /**
     * Example: the url "themes/42" with star 3 becomes "themes/42/gift_achievement_lottie_3.zip"
     * before addHost. A url that already ends in "/" gets no second slash.
     */
    private fun buildLottieUrl(url: String, star: Int): String {
        return if (url.endsWith("/")) {
            (url + "gift_achievement_lottie_" + star + ".zip").addHost()
        } else {
            "$url/gift_achievement_lottie_$star.zip".addHost()
        }

    }

    inner class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        /**
         * Fades this frame out and clears the view. After 500 ms it clears the playing flag and
         * continues with the queue.
         */
        override fun onAnimationEnd(animation: Animator?) {
            ViewUtils.fadeOutThen(this@RoomGiftAchievementViewEx, View.GONE)
            animView?.clearAnimation()
            animView?.setImageDrawable(null)
            animView?.removeAllAnimatorListeners()

            this.onMainThreadDelay(500L) {
                playing = false
                playNext()
            }
        }

        /**
         * Unlike the end callback, this only clears the flag. The queue moves on when the next
         * event reaches on() and calls playNext.
         */
        override fun onAnimationCancel(animation: Animator?) {
            ViewUtils.fadeOutThen(this@RoomGiftAchievementViewEx, View.GONE)
            animView?.clearAnimation()
            animView?.setImageDrawable(null)
            animView?.removeAllAnimatorListeners()
            playing = false
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }
}

/*
 * Renders a one-shot Lottie card for a pushed identity-card event. It fills two image slots in the
 * animation, one with a drawn greeting-plus-name bitmap and one with the target user's rounded
 * avatar. play looks up card metadata by level. On an IO coroutine it draws the name bitmap and,
 * in parallel, fetches the avatar and the Lottie composition; it then reveals the view on the main
 * thread, swaps in the bitmaps and starts playback. The callback reports completion, cancellation
 * or any failure, so register it before calling play.
 */
package com.welvevia.view

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadBitmap
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.async

class IdentityCardAnimView(context: Context, atr: AttributeSet? = null)
    : FrameLayout(context, atr) {

    var mContext: Context = context
        set(value) {
            field = value
        }

    val tasks: MutableList<UuPush.UU_SendChannelUserVipCardInf> = mutableListOf()
    /**
     * Single completion signal shared by every exit path of realPlay; if it is null, the caller is
     * simply not notified.
     */
    private var callback: (() -> Unit)? = null

    init {
        inflate2(R.layout.identity_card_anim_view_layout)
        // The view stays hidden until a card is ready, because show() runs only on the main-thread
        // success path.
        this.isGone()
    }

    /**
     * Replaces any earlier callback and returns this so it can be chained before play.
     */
    fun setCallback(callback: () -> Unit): IdentityCardAnimView = this.apply {
        this.callback = callback
    }

    fun play(inf: UuPush.UU_SendChannelUserVipCardInf) {
        realPlay(inf)
    }

    private fun realPlay(playTask: UuPush.UU_SendChannelUserVipCardInf) {
        // When the level has no metadata, the callback fires at once on the caller's thread and
        // nothing is shown.
        val meta = ChannelCardCache.getIdentityCardMetaInfo(playTask.identityCardLevel) ?: run {
            callback?.invoke()
            return
        }
        mContext.doIOLaunch {
            // 文字
            val text = playTask.targetName
            val color = protectColor(meta.identityCardColor)
            // Drawn on the IO coroutine before the two async fetches start, so it does not overlap
            // with them.
            val awaitBuilder = createNameBitmap(text, color)
            // 头像
            val img = async {
                buildAvatarImg(playTask.targetUid)
            }
            val lottie = async {
                LottieManager.loader
                        .loadFromFileManager(mContext, ChannelCardCache.getRoomStatusLottieUrl(playTask.identityCardLevel), true)
            }
            // A null avatar still lets the card play, with the composition's own image_0 left in
            // place.
            val awaitAvatar = img.await()
            // Without a composition the task ends through a callback posted to the main thread,
            // and the view is never shown.
            val awaitLottie = lottie.await() ?: run {
                onMainThread {
                    callback?.invoke()
                }
                return@doIOLaunch
            }

            onMainThread {
                try {
                    show()
                    findViewById<MyLottieAnimationView>(R.id.lottie).apply {
                        LottieViewHelper.clearAnimation(this)
                        setImageAssetDelegate(awaitLottie.delegate)
                        val composition = awaitLottie.composition
                        // A null composition throws here, and the catch below turns that into a
                        // callback.
                        setComposition(composition!!)
                        awaitAvatar?.let {
                            updateBitmap("image_0", it)
                        }
                        updateBitmap("image_1", awaitBuilder)
                        addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                onMainThread {
                                    // Each play adds a fresh listener, so removing all of them
                                    // first keeps later plays from firing this callback again.
                                    removeAllAnimatorListeners()
                                    callback?.invoke()
                                }
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                removeAllAnimatorListeners()
                                callback?.invoke()
                            }

                            override fun onAnimationStart(animation: Animator?) {
                            }
                        })
                        playAnimation()
                    }
                } catch (e: Exception) {
                    // Any setup exception still ends the task, so the caller is not left waiting.
                    callback?.invoke()
                }
            }
        }
    }

    private fun createNameBitmap(s: String, i: Int): Bitmap {
        val paint = Paint()
        val tailWords = "恭喜  "
        paint.textSize = 32f
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.isAntiAlias = true
        paint.color = i
        val content = "$tailWords$s"
        // The text is centred in a 338-wide box. startX is the leftover width, halved when drawn:
        // a 200px-wide string gives startX 138 and is drawn at 69. Text wider than 338 gives a
        // negative start and is clipped on both sides.
        val maxWidth = 338

        // 根据最大宽度，计算出来的开始位置
        var startX = maxWidth - paint.measureText(content)
        // 根据最大高度，计算出来的开始位置, 垂直居中显示
        var startY = (paint.textSize / 2 + (Math.abs(paint.ascent()) - paint.descent()) / 2)

        val width = 338
        val height = 46
        val bitmap: Bitmap = Bitmap.createBitmap(width,
                height,
                Bitmap.Config.ARGB_8888)
        val cancas = Canvas(bitmap)
        // If the computed baseline falls outside the 46px-high bitmap, a fixed baseline of 32 is
        // used instead.
        if (startY > 46 || startY < 0) {
            startY = 32f
        }
        cancas.drawText(content, startX / 2, startY, paint)
        return bitmap
    }

    /**
     * Takes the first user returned from cache or by request and loads that user's avatar at
     * 135x135, centre-cropped with 68px corners. Waiting on the submitted load blocks this
     * coroutine. The result is null when no user info comes back.
     */
    private suspend fun buildAvatarImg(uid: Int): Bitmap? {
        var bg: Bitmap? = null

        UserInfoStashController.instance
                .suspendGetUserInfoV2FromCacheOrReq(listOf(uid))
                .apply {
                    if (isNotEmpty()) {
                        val url = get(0).urlImg
                        val avatarUrl = url.addHost()
                        val value = ImageLoader.with(mContext)
                                .asBitmap()
                                .override(135, 135)
                                .transform(MultiTransformation(CenterCrop(), RoundedCorners(68)))
                        val target = loadBitmap(value, avatarUrl)
                                .submit()
                        bg = target.getBitmapSafely()
                    }
                }
        return bg
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before clearing, so nothing that clearAnimation triggers reaches
        // the callback after detach.
        findViewById<MyLottieAnimationView>(R.id.lottie)
                .apply {
                    removeAllAnimatorListeners()
                    LottieViewHelper.clearAnimation(this)
                }
    }

    // 不带透明度的颜色补上不透明的 alpha
    private fun protectColor(i: Int): Int {
        // Values from 0 to 0xFFFFFF carry no alpha and get opaque alpha added: 0x123456 becomes
        // 0xFF123456. Larger values and negative ints already have alpha bits and are kept
        // unchanged.
        val result = if (i in 0x0..0xFFFFFF) (0xFF_00_00_00.toLong() or i.toLong()).toInt() else i
        Log.d("IdentityCardAnimView", "protectColor : ${Integer.toHexString(i)} -> ${Integer.toHexString(result)}")
        return result
    }

}

/*
 * Plays a Lottie banner for a dragon push. bindDragonPush stores the channel id and sets the
 * banner height. initLottie loads the animation from a URL, draws the summoner name and the dragon
 * count as text bitmaps, puts them into the animation's image slots, and plays it. When playback
 * ends, its listener removes itself and calls endCallback. The generated bitmaps are kept in
 * bitmapList until playback starts or the view detaches.
 */
package com.welvevia.view

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.databinding.LottieGiftBannerBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

class FightDragonBannerView constructor(
    val mContext: Context,
    attr: AttributeSet? = null
) : FrameLayout(mContext, attr) {
    var TAG: String? = javaClass.simpleName
    /**
     * Keeps the text bitmaps made in initLottie. The list is cleared after playAnimation and in
     * onDetachedFromWindow.
     */
    private val bitmapList = mutableListOf<Bitmap>()
    var targetChannelId = 0

    /**
     * The delegate inflates the layout and attaches it to this FrameLayout, since attachToParent
     * is true.
     */
    private val viewBinding: LottieGiftBannerBinding by ViewBindingDelegate { parent ->
        LottieGiftBannerBinding.inflate(LayoutInflaterProvider.from(parent), this, true)
    }

    init {
        initState()
        initViews()
    }

    fun initViews() {}

    fun initState() {

    }

    /**
     * Only channelId is read from the push. The banner's existing layout params are reused, with
     * the height set to 135 dp converted to pixels.
     */
    fun bindDragonPush (showInfo : UuPush.UU_CallChannelDragonPush) {
        targetChannelId = showInfo.channelId
        viewBinding.bannerLayout.apply {
            layoutParams = layoutParams.apply {
                height = dpToPxInt(135)
            }
        }
    }

    fun initLottie(userName: String, dragonNum: Int, lottieUrl: String, endCallback: () -> Unit) {
        doAsync(this) {
            // Returns before any network or bitmap work when the host activity is already
            // finishing.
            if (isActivityFinishing(mContext)) return@doAsync
            // The result may be null; that case is handled only after the bitmaps are built.
            val lottieInfo = withMain {
                LottieManager.loadFromUrl(context, lottieUrl, true)
            }
            var userNameBitmap: Bitmap? = null
            var contentBitmap: Bitmap? = null
            withMain {
                // The activity may finish while loading. Returning here skips only this block, so
                // the code below still runs with both bitmaps null.
                if (isActivityFinishing(mContext)) return@withMain
                userNameBitmap = BitmapUtils.createTextBitmapSkew("召唤者：$userName",
                    384,
                    60,
                    34,
                    "#592812",
                    isSkew = true
                )
                userNameBitmap?.let { bitmapList.add(it) }
                val imgWidth: Int
                val imgHeight: Int
                val fontSize: Int
                // A count above 1 is drawn as "x" plus the number: 3 gives "x3" in a 182x100
                // bitmap at font size 64. A count of 1 or less gets a blank 2x2 bitmap, so image_1
                // is still replaced and no number shows.
                if (dragonNum > 1) {
                    imgWidth = 182
                    imgHeight = 100
                    fontSize = 64
                    contentBitmap = BitmapUtils.createTextBitmapSkew("x$dragonNum",
                        imgWidth, imgHeight, fontSize, "#FCD18E", true, true,
                        2 * AppHelper.getDimension(R.dimen.hc_one_dp)
                    )
                } else {
                    contentBitmap = BitmapUtils.createTextBitmapSkew(" ", 2, 2, 2)
                }
                contentBitmap?.let { bitmapList.add(it) }
            }
            // This return comes after the bitmaps were added, so bitmapList keeps them until the
            // view detaches.
            if (lottieInfo == null) {
                SDLog.i(TAG, "dragonBanner Lottie res is null")
                return@doAsync
            }
            with(viewBinding.lottieBanner) {
                // Clears any earlier animation on this view before the new composition and
                // delegate are set.
                LottieUtils.clearAnimation(this)
                visible()
                setImageDrawable(null)
                setImageAssetDelegate(lottieInfo.delegate)
                // Throws if the loaded info has no composition.
                setComposition(lottieInfo.composition!!)
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        // 动画播放结束
                        removeAllAnimatorListeners()
                        endCallback()
                    }
                })

                // replace the animation's placeholder images with the rendered text bitmaps
                userNameBitmap?.let { updateBitmap("image_0", it) }
                contentBitmap?.let { updateBitmap("image_1", it) }
                playAnimation()
                // This drops only the list's references; no bitmap is recycled here.
                bitmapList.clear()
            }
        }
    }

    override fun onDetachedFromWindow() {
        bitmapList.clear()
        // Removing the listeners means endCallback is not called for an animation that ends after
        // detaching.
        viewBinding.lottieBanner.removeAllAnimatorListeners()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * addHost is applied once, when the companion object is initialised.
         */
        val bannerZipPath =
            "sd_app_res/dragon/banner/dragon_hengfu.zip".addHost()
        private val bannerZipPath2 =
            "sd_app_res/dragon/banner/dragon_hengfu2.zip".addHost()

        fun getBannerZipPath2(): String {
            return bannerZipPath2
        }
    }
}

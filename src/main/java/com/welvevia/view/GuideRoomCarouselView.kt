/*
 * A FrameLayout that inflates a guide-room layout and plays a looping Lottie carousel whose image
 * slots are filled with round avatar bitmaps. configure stores the animation source, slot count
 * and avatar list, then starts two doAsync jobs. One loads the composition and makes it repeat
 * forever. The other loads replaceNum circle-cropped 80x80 bitmaps, puts them into slots named
 * "image_0", "image_1" and so on, then starts playback. Both jobs read the shared fields
 * lottieUrl, replaceNum and mAvatars, so configure sets these before launching them.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoader
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.layout_guide_room.view.userCarouselLottie

class GuideRoomCarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val tag = "GuideRoomCarouselView"

    /**
     * 替换数
     */
    var replaceNum: Int = 0


    /**
     * Replaces any earlier avatars rather than appending to them. A null or empty avatars list
     * leaves every slot to the bundled fallback drawables.
     */
    fun configure(
        lottieUrl: String,
        count: Int,
        avatars: List<String>?
    ) {
        SDLog.d(tag, "init: ")

        this.lottieUrl = lottieUrl
        this.replaceNum = count

        mAvatars.clear()
        if (!avatars.isNullOrEmpty()) {
            mAvatars.addAll(avatars)
        }

        initLottie()
        showAvatarAnimation()
    }

    /**
     * 头像
     */
    var mAvatars: MutableList<String> = mutableListOf()

    /**
     * lottie url
     */
    var lottieUrl: String = ""

    private fun initLottie() {
        SDLog.d(tag, "initLottie: ")
        LottieUtils.configLottie(userCarouselLottie)
        userCarouselLottie.show()
        doAsync(this) {
            val result = withMain {
                LottieManager.loadFromFileManager(MainApplication.getContext(), lottieUrl, false)
            }
            result?.let {

                userCarouselLottie.setImageAssetDelegate(it.delegate)

                userCarouselLottie.setComposition(it.composition!!)
                // A repeat count of -1 loops the animation indefinitely. Nothing is applied when
                // loading returns null.
                userCarouselLottie.repeatCount = -1
            }
        }
    }

    init {
        inflate2(R.layout.layout_guide_room)
    }

    private fun showAvatarAnimation() {
        SDLog.d(tag, "showAvatarAnimation: ")
        doAsync(this) {
            // Clears listeners left by an earlier run before this one starts playback.
            userCarouselLottie.removeAllAnimatorListeners()
            val newBitmapArray = ArrayList<Bitmap?>()
            withMain {
                // For example, replaceNum 4 with 2 avatars gives the two URLs for slots 0 and 1,
                // and drawables roomguide_tx_3 and roomguide_tx_4 for slots 2 and 3.
                for (i in 0 until replaceNum) {
                    val path: Any
                    if (i < mAvatars.size) {
                        path = mAvatars[i]
                    } else {
                        path = DisplayUtils.getDrawableResId("roomguide_tx_" + (i + 1), context)
                    }
                    SDLog.d(tag, "path$i:$path")

                    val bitmap: Bitmap? = ImageLoader.with(MainApplication.getContext())
                        .asBitmap()
                        .override(80, 80)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .load(path).submit().getBitmapSafely()

                    bitmap?.density = 480
                    // Null results are still added, so list positions stay aligned with slot
                    // names.
                    newBitmapArray.add(bitmap)
                }

            }
            SDLog.d(tag, newBitmapArray.size.toString())
            // Put the loaded avatars into the animation's image slots
            for (i in newBitmapArray.indices) {
                // Null or recycled bitmaps are skipped, so that slot keeps the composition's own
                // image.
                if (newBitmapArray[i]?.isRecycled == false) {
                    SDLog.d(tag, newBitmapArray[i].toString())
                    userCarouselLottie.updateBitmap("image_" + i, newBitmapArray[i])
                }
            }

            newBitmapArray.clear()
            userCarouselLottie.playAnimation()
        }

    }
}

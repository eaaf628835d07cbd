/*
 * Shows a clickable banner that announces a gift and plays a Lottie animation with the sender,
 * receiver and gift drawn into it. The constructor inflates the cell layout and wires the click,
 * which opens `targetChannelId` with `giftWrapper`. `initLottie` loads the animation bundle off
 * the main thread and reads the gift icon URL, names and avatar URLs from the push info into
 * `giftWrapper`. It then builds one combined bitmap, swaps it into the animation and starts
 * playback. Set `giftId` before calling `initLottie`, since the asset path is built from it.
 */
package com.welvevia.view.roomPage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.bean.GiftWrapper
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.loadBitmap
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.android.synthetic.main.new_gift_banner_cell.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewGiftAnimationBanner : FrameLayout {
    val mContext: Context = context
    var TAG = javaClass.simpleName
    /**
     * Zero means the click does nothing; any other value is opened as a room.
     */
    var targetChannelId: Int = 0
    /**
     * Filled in by `initLottie` and handed to `RoomDispatcher` on click, so the click only carries
     * data after a banner has been loaded.
     */
    val giftWrapper = GiftWrapper()
    var giftId = 0
    var useLottieAnimation: Boolean = false
    val DEFAULT_OTHER_ROOM_LOTTIE = "gift_hengfu_otherroom_normal/data.json"

    fun setupClickListener() {
        giftAnimationBannerLayout.setOnClickListener {
            if (targetChannelId != 0) {
                RoomDispatcher.startRoom(mContext, targetChannelId, true, true, 16, giftWrapper = giftWrapper)
            }
        }
    }

    fun initLayout() {
    }

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        // Inflation must come first, because the click listener below looks up a view from this
        // layout.
        inflate2(R.layout.new_gift_banner_cell)
        initLayout()
        this.setupClickListener()
    }


    @SuppressLint("CheckResult")
    fun initLottie(lottieUrl: String, showInfo: UuPush.UU_FlowBannerInfo) {
        // Runs on the main dispatcher so the later view calls happen on the UI thread, while each
        // `withIO` block moves loading off it.
        GlobalScope.launch(Dispatchers.Main) {
            // The bundle can be null; then nothing is drawn or played. The asset folder is named
            // after `giftId`, so a `giftId` of 5 gives `gift_hengfu_5/gift_hengfu_otherroom_5`.
            val bundle = withIO {
                LottieManager.loadFromFileAndUrl(
                    context,
                    lottieUrl,
                    "gift_hengfu_$giftId/gift_hengfu_otherroom_$giftId",
                    true
                )
            }
            var userAImgBitmap: Bitmap? = null
            var userBImgBitmap: Bitmap? = null
            var userNameA: Bitmap? = null
            var userNameB: Bitmap? = null
            var giftBitmap: Bitmap? = null
            var fromUserName = ""
            var toUserName = ""
            var giftUrl = ""

            //设置标题礼物icon
            if (!showInfo?.showInfo?.imgParams.isNullOrEmpty()) {
                // Only the first image parameter is used, as the gift icon.
                giftUrl = showInfo?.showInfo?.imgParams?.get(0) ?: ""
            }

            //设置标题用户名称
            showInfo?.showInfo?.textParams?.let {
                if (it.isNotEmpty()) {
                    // Only positions 0 and 2 are read and position 1 is skipped: for
                    // ["x","y","z"], the sender name is "x" and the receiver name is "z".
                    for (index in 0 until showInfo.showInfo.textParams.size) {
                        if (index == 0) {
                            giftWrapper.giftName = it[0]
                            fromUserName = it[0]
                        } else if (index == 2) {
                            toUserName = it[2]
                            giftWrapper.giftImage = it[2]
                        }
                    }
                }
            }
            withIO {
                // Leaving early keeps every bitmap null, so the merge below is skipped.
                if (isActivityFinishing(mContext)) {
                    return@withIO
                }
                giftBitmap = getBitmapSafely(
                    ImageLoader.with(mContext).asBitmap()
                        .loadBitmap(giftUrl).override(90, 90).submit()
                )
                if (showInfo.showInfo.imgCustom.isNotEmpty()) {
                    // Position 0 is the sender's avatar and position 1 is the receiver's; any
                    // further entries are ignored. Each avatar is loaded as an 80-by-80 image with
                    // corner 40.
                    for (items in 0 until showInfo.showInfo.imgCustom.size) {
                        if (items == 0) {
                            userAImgBitmap = ImageLoader2.loadUserImage(
                                mContext,
                                showInfo.showInfo.imgCustom[0],
                                corner = 40,
                                imageSizeW = 80,
                                imageSizeH = 80
                            )
                            giftWrapper.fromUserUrl = showInfo.showInfo.imgCustom[0]
                        } else if (items == 1) {
                            userBImgBitmap = ImageLoader2.loadUserImage(
                                mContext,
                                showInfo.showInfo.imgCustom[1],
                                corner = 40,
                                imageSizeW = 80,
                                imageSizeH = 80
                            )
                            giftWrapper.toUserUrl = showInfo.showInfo.imgCustom[1]
                        }
                    }
                }
                // Names become skewed text bitmaps so they can be dropped into the animation as
                // images; an empty name still produces a bitmap call.
                userNameA =
                    BitmapUtils.createTextBitmapSkew(fromUserName, 195, 54, 40)
                userNameB =
                    BitmapUtils.createTextBitmapSkew(toUserName, 195, 54, 40)
            }
            if (null != bundle) {
                LottieUtils.LottieViewHelper.clearAnimation(lottieBanner)
                lottieBanner.visible()
                lottieBanner.setImageAssetDelegate(bundle.delegate)
                // Throws if the bundle has no composition, even when the bundle itself is
                // non-null.
                lottieBanner.setComposition(bundle.composition!!)
                val sendName = "送给"
                withIO {
                    val sendToMessage =
                        BitmapUtils.createTextBitmapSkew(sendName, 90, 42, 40, "#FBFF00")
                    // All six bitmaps are needed; if any is missing, "image_0" keeps the image
                    // shipped with the animation, and playback still starts below.
                    if (userAImgBitmap != null && userBImgBitmap != null && userNameA != null && userNameB != null && giftBitmap != null && sendToMessage != null) {
                        val bitmaps = arrayOf(
                            userAImgBitmap!!,
                            userNameA!!,
                            sendToMessage!!,
                            userBImgBitmap!!,
                            userNameB!!,
                            giftBitmap!!
                        )
                        // The order of the array is the order on screen: sender avatar, sender
                        // name, the "送给" label, receiver avatar, receiver name, gift icon.
                        val bitmapMerges = BitmapUtils.mergeBitmapsHorizontal(20, 828, 90, *bitmaps)
                        // Replaces the animation's "image_0" asset with the merged strip.
                        withIO { lottieBanner.updateBitmap("image_0", bitmapMerges) }
                    }
                    withMain {
                        // Playback is switched back to the main thread because it drives the view.
                        lottieBanner.playAnimation()
                    }
                }
            }
        }
    }
}

package com.welvevia.view.roomPage

import android.graphics.Bitmap
import com.rennonix.UU.model.proto.nano.UuPush
import kotlin.jvm.internal.Ref

/**
 * One current-room banner being prepared: the banner view, the animation's URL, whether it is a
 * lucky-gift spirit banner, the gift and the push that announced it. loadCurrentRoomLottie and
 * loadGiftBannerBitmaps run on it.
 */
internal class CurrentRoomLottieScope(
    val banner: LottieGiftAnimationBanner,
    val lottieUrl: String,
    val isSpiritBanner: Boolean,
    val giftId: Int,
    val showInfo: UuPush.UU_FlowBannerInfo
)

/**
 * The five pictures of the current-room banner, in the order of the animation's image_0..image_4
 * slots: [user A avatar, user B avatar, user A name, user B name, gift]. Pictures already given
 * are kept when their load fails.
 */
internal fun LottieGiftAnimationBanner.buildCurrentRoomImages(
    giftImgUrl: String,
    showInfo: UuPush.UU_FlowBannerInfo?,
    userAImg: Bitmap?,
    userBImg: Bitmap?,
    userAName: Bitmap?,
    userBName: Bitmap?,
    gift: Bitmap?,
    fromUserName: String,
    toUserName: String
): Array<Bitmap?> {
    val giftBitmap = Ref.ObjectRef<Bitmap?>().apply { element = gift }
    val userAImgBitmap = Ref.ObjectRef<Bitmap?>().apply { element = userAImg }
    val userBImgBitmap = Ref.ObjectRef<Bitmap?>().apply { element = userBImg }
    val userNameA = Ref.ObjectRef<Bitmap?>().apply { element = userAName }
    val userNameB = Ref.ObjectRef<Bitmap?>().apply { element = userBName }
    val scope = CurrentRoomLottieScope(this, "", false, 0, showInfo ?: UuPush.UU_FlowBannerInfo())
    scope.loadGiftBannerBitmaps(
        giftBitmap,
        Ref.ObjectRef<String>().apply { element = giftImgUrl },
        userAImgBitmap,
        userBImgBitmap,
        userNameA,
        Ref.ObjectRef<String>().apply { element = fromUserName },
        userNameB,
        Ref.ObjectRef<String>().apply { element = toUserName }
    )
    return arrayOf(userAImgBitmap.element, userBImgBitmap.element, userNameA.element, userNameB.element, giftBitmap.element)
}

package com.welvevia.lottie

import com.welvevia.lottie.keepJson.ImageItem
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuGift

/**
 * 按 [ImageItem] 的圆角与宽高加载送礼人头像
 */
internal suspend fun loadGiftSenderAvatar(
    item: ImageItem,
    view: MyLottieAnimationView,
    giftOp: UuGift.UU_SendGiftOp,
) = ImageLoader2.loadRoundedImage(
    view.context,
    giftOp.fromUser.userLite.urlImg.addHost(),
    item.corner_radius,
    item.img_width,
    item.img_height
)

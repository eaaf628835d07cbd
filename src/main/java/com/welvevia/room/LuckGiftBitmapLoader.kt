/*
 * Suspends while ImageLoader2 fetches the gift image as a 320×320 bitmap, after addHost() is
 * applied to its URL; the result may be null.
 */
package com.welvevia.room

import android.graphics.Bitmap
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuGift

class LuckGiftBitmapLoader(
    private val room: RoomView,
    private val giftInfo: UuGift.UU_GiftMetaInfo,
) {
    suspend fun load(): Bitmap? = ImageLoader2.loadBitmap(room.context, giftInfo.giftImageUrl.addHost(), 0, 320, 320)
}

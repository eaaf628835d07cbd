/*
 * Suspending helper that loads the banner image at url as a Bitmap through ImageLoader2.load.
 */
package com.welvevia.room

import android.content.Context
import android.graphics.Bitmap
import com.welvevia.utils.ImageLoader2

suspend fun loadBannerBitmap(roomActivity: Context, url: String): Bitmap? {
    return ImageLoader2.load(roomActivity, url, 0, 320, 320)
}

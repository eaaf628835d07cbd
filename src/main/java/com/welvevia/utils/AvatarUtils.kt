package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Avatars as bitmaps (for drawing them into animations). */
object AvatarUtils {

    /**
     * The picture at [url] as a [width] x [height] bitmap with corners of [corner] px (half the
     * size gives a circle); null when it can't be loaded. Loads off the main thread.
     */
    suspend fun downloadBitmap(context: Context, url: String?, corner: Int, width: Int, height: Int): Bitmap? =
        withContext(Dispatchers.IO) {
            if (url.isNullOrEmpty()) null else ImageLoader2.getBitmap(context, url, corner, width, height)
        }
}

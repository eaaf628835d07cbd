package com.welvevia.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.welvevia.MainApplication
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the share thumbnail from [url] and hands it to [target] on the main thread,
 * scaled to 80x80, or the share logo when nothing could be loaded.
 */
fun CoroutineScope.getShareBitMap(url: String?, target: BitmapCallback, activity: Activity) {
    // The load runs on the calling thread before switching to the main thread; a null url skips it
    // entirely.
    val bitmap: Bitmap? = if (url != null) {
        ImageLoader.with(MainApplication.instance).asBitmap().load(url).submit().getBitmapSafely()
    } else {
        null
    }


    onMainThread {
        // A null url or failed load falls back to the unscaled share logo.
        if (bitmap == null) {
            val bitmapFactory = BitmapFactory.decodeResource(activity.resources, R.mipmap.logo_share)
            target.onBitmap(bitmapFactory)
        } else {
            // Forced to 80x80 whatever the source aspect ratio.
            val bitmapFinal = Bitmap.createScaledBitmap(bitmap, 80, 80, true)
            target.onBitmap(bitmapFinal)
        }
    }
}

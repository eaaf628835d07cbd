/*
 * Loads a fixed drawable resource into a nullable Bitmap through ImageLoader2, passing fixed
 * numeric arguments.
 */
package com.welvevia.view.randomlove

import android.graphics.Bitmap
import com.welvevia.R
import com.welvevia.utils.ImageLoader2

internal fun RandomLoveView.refRandomStateLet2():Bitmap? {
    return ImageLoader2.loadResource(context, R.drawable.mysterylover_touxiang_default, 55, 110, 110)
}

/*
 * Single-method callback interface through which a Bitmap is handed to a listener.
 */
package com.welvevia.utils

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmap(bitmap: Bitmap)
}

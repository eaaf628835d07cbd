package com.welvevia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.rennonix.happy.hclibrary.common.SDLog

/** Pictures built from the gift banners' packages. */
class ZipResManager private constructor() {

    /**
     * The pictures of [list] side by side (each scaled to the full height, in order), the whole
     * scaled to [width] x [height]; null for an empty list or a size of 0.
     */
    fun mergeBitmap(list: List<Bitmap>, width: Int, height: Int): Bitmap? {
        if (list.isEmpty() || width <= 0 || height <= 0) return null
        return try {
            val h = list.maxOf { it.height }.coerceAtLeast(1)
            val widths = list.map { (it.width * h.toFloat() / it.height.coerceAtLeast(1)).toInt().coerceAtLeast(1) }
            val row = Bitmap.createBitmap(widths.sum(), h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(row)
            var x = 0
            list.forEachIndexed { i, b ->
                canvas.drawBitmap(b, null, Rect(x, 0, x + widths[i], h), null)
                x += widths[i]
            }
            val scaled = Bitmap.createScaledBitmap(row, width, height, true)
            if (scaled !== row) row.recycle()
            scaled
        } catch (e: Exception) {
            SDLog.e("ZipResManager", e)
            null
        }
    }

    companion object {
        private val instance = ZipResManager()

        @JvmStatic
        fun getInstance(): ZipResManager = instance
    }
}

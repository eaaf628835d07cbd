package com.gardarel

/**
 * Frame sizes the H.264 encoder takes: 4:2:0 colour needs even widths and heights, so an odd
 * size loses its last pixel.
 */
object SizeUtil {

    fun align(size: Int): Int = size and 1.inv()
}

fun Int.toEncodeSize(): Int = SizeUtil.align(this)

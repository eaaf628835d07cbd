/*
 * Mutable RGBA holder with 0 to 255 channels, filled in place by the colour declines through set.
 */
package com.dorratro.tt.support.anim.particle.decline

import android.graphics.Color

data class ColorRBG(var r: Int, var g: Int, var b: Int,var a: Int = 255) {

    val rFloat: Float get() = r / 255F  //红色
    val gFloat: Float get() = g / 255F  //绿色
    val bFloat: Float get() = b / 255F  //蓝色
    val aFloat: Float get() = a / 255F  //透明度

    /**
     * Ignores a, so the packed colour is always opaque.
     */
    val colorInt: Int get() = Color.rgb(r, g, b)

    fun set(r: Int, g: Int, b: Int,a: Int = 255) {
        this.r = r
        this.g = g
        this.b = b
        this.a = a
    }
}

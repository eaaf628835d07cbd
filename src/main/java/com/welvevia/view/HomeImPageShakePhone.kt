/*
 * Function object that vibrates the device once for 20 ms, but only while the page allows a
 * refresh.
 */
package com.welvevia.view

import android.content.Context
import android.os.Vibrator

/**
 * description :允许时震动一次并清除标记
 */
class HomeImPageShakePhone(private val page: HomeImPage) : () -> Unit {
    override fun invoke() {
        if (page.flagAllowRefresh) {
            // The flag is cleared before vibrating, so repeated invocations stay silent until the
            // page sets it again.
            page.flagAllowRefresh = false
            (page.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(20L)
        }
    }
}

/*
 * Logs start and end around a one-second suspension, then returns i unchanged.
 */
package com.welvevia.test

import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

suspend fun ItestActivity.lottieTest(i: Int): Int {
    SDLog.d(tagName, "$i start")
    delay(1000)
    SDLog.d(tagName, "$i end")
    return i
}

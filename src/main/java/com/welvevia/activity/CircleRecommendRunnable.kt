/*
 * Runnable that sends the GoToCircleRecommend event with an empty payload to the Flutter side.
 */
package com.welvevia.activity

import com.welvevia.FlutterBoostHelper

/**
 * 通知 Flutter 端跳转圈子推荐的 Runnable
 */
object CircleRecommendRunnable : Runnable {
    override fun run() {
        FlutterBoostHelper.sendEventToFlutter("GoToCircleRecommend", HashMap())
    }
}

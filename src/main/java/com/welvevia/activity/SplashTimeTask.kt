/*
 * A task action that records the app_splash_time analytics event, then returns Next so the task
 * proceeds.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.task.Task
import com.welvevia.controller.AnalyticsReporter

object SplashTimeTask : Task.Action {
    override fun exec(): Task.Result {
        AnalyticsReporter.trackClickWithProperties("app_splash_time")
        return Task.Result.Next
    }
}

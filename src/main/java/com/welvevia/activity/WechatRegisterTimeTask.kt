/*
 * Works as a task action that records the wechat_regOrLogin__time analytics event and returns
 * Task.Result.Next.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.controller.AnalyticsReporter
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.task.Task

/**
 * 判断是注册还是登录的时间统计task
 */
object WechatRegisterTimeTask:Task.Action {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun exec(): Task.Result {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            1165,
            arrayOf<Class<*>?>(),
            Task.Result::class.java
        )
        // If a patch redirect handled the call, its result is returned, cast to Task.Result, and
        // no event is recorded.
        if(result.isSupported) return result.result as Task.Result

        AnalyticsReporter.trackClickWithProperties("wechat_regOrLogin__time")
        return Task.Result.Next
    }
}

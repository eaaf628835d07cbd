/*
 * Shows the activity's loading indicator, has the activity's voice publisher publish inside
 * withMain, logs the result under the activity's log tag and then hides the indicator, in that
 * order.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.withMain
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading

/**
 * Publishes the identify result while a loading indicator is shown.
 */
internal class PublishLambda(private val activity: VoiceIdentifyResultActivity) {

    suspend fun run(ctx: Any?): Any? {
        // When PatchProxy reports the call as supported through changeQuickRedirect, its result is
        // returned and nothing below runs, so no loading indicator appears.
        val patchResult = PatchProxy.proxy(arrayOf(ctx), this, changeQuickRedirect, false, 4584, arrayOf<Class<*>>(Any::class.java), Any::class.java)
        if (patchResult.isSupported) {
            return patchResult.result
        }
        activity.showLoading()
        // null when there is no publisher
        val success = withMain {
                    activity.getVoicePublisher()?.publishVoice()
        }
        SDLog.i(activity.getLogTag(), "identifyResultEngine publish result:" + success)
        activity.hideLoading()
        return Unit
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

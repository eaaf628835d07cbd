/*
 * Runs uploadRawVoiceM4a inside withMain so a coroutine can await it, logging at start and end and
 * passing its Boolean result through unchanged.
 */
package com.welvevia.engine

import com.welvevia.activity.SlogPublishActivity
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

suspend fun VoicePublisher.uploadVoiceRawM4aSuspend(slogVoiceWrappper: SlogPublishActivity.SlogVoiceWrappper):Boolean
        = withMain {
        SDLog.i(tag, "uploadVoiceRawM4aResult begin")
        uploadRawVoiceM4a(slogVoiceWrappper).apply {
            SDLog.i(tag, "uploadVoiceRawM4aResult end result:$this")
        }
}

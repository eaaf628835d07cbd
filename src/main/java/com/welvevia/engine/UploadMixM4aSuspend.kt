/*
 * Wraps uploadMixVoiceM4a in withMain so a coroutine can await it, logging before and after and
 * returning its Boolean result unchanged.
 */
package com.welvevia.engine

import com.welvevia.activity.SlogPublishActivity
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

suspend fun VoicePublisher.uploadMixM4aSuspend(slogVoiceWrappper: SlogPublishActivity.SlogVoiceWrappper):Boolean
    = withMain{
    SDLog.i(tag, "uploadMixM4aResult begin")
    uploadMixVoiceM4a(slogVoiceWrappper).apply {
        SDLog.i(tag, "uploadMixM4aResult end result:$this")
    }
}

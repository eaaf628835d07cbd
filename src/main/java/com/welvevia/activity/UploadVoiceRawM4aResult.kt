/*
 * Two suspending wrappers each run their raw voice upload inside withMain. Each logs a begin line
 * and an end line carrying the outcome, then returns that outcome.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

private suspend fun PreviewPublishBaseActivity.uploadVoiceRawM4aResult(): Boolean {
    SDLog.i(tagName, "uploadVoiceRawM4aResult begin")
    var result = false
    withMain {
        result = uploadVoiceRawM4a()
    }
    SDLog.i(tagName, "uploadVoiceRawM4aResult end result:$result")
    return result
}

suspend fun SlogPublishActivity.uploadVoiceRawM4aResult(slogVoiceWrappper: SlogPublishActivity.SlogVoiceWrappper):Boolean{
    SDLog.i(TAG, "uploadVoiceRawM4aResult begin")
    // Starts as false and is set inside the block; the value withMain itself returns is not used.
    var result = false
    withMain {
        result = uploadVoiceRawM4a(slogVoiceWrappper)
    }
    SDLog.i(TAG, "uploadVoiceRawM4aResult end result:$result")
    return  result
}

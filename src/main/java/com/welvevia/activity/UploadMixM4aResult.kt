/*
 * Two suspending wrappers each run their mix upload inside withMain. Each logs before and after,
 * including the outcome, and returns that outcome.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

private suspend fun PreviewPublishBaseActivity.uploadMixM4aResult(): Boolean {
    SDLog.i(tagName, "uploadMixM4aResult begin")
    // The outcome is passed out of the withMain block through this captured variable, because the
    // block's own value is ignored.
    var result = false
    withMain {
        result = uploadMixM4a()
    }
    SDLog.i(tagName, "uploadMixM4aResult end result:$result")
    return result
}

suspend fun SlogPublishActivity.uploadMixM4aResult(slogVoiceWrappper: SlogPublishActivity.SlogVoiceWrappper):Boolean{
    SDLog.i(TAG, "uploadMixM4aResult begin")
    var result = false
    withMain {
        result = uploadMixM4a(slogVoiceWrappper)
    }
    SDLog.i(TAG, "uploadMixM4aResult end result:$result")
    return  result
}

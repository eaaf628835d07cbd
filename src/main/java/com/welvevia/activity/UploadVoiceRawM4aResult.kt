package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Logs the outcome and returns it. uploadVoiceRawM4a itself is run on the main thread.
 */
private suspend fun PreviewPublishBaseActivity.uploadVoiceRawM4aResult(): Boolean {
    SDLog.i(getTagName(), "uploadVoiceRawM4aResult begin")
    var result = false
    withMain {
        result = uploadVoiceRawM4a()
    }
    SDLog.i(getTagName(), "uploadVoiceRawM4aResult end result:$result")
    return result
}

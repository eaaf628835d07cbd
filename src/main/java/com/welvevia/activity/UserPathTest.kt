/*
 * Asks the voice-card controller for the user's voice ids and shows the guide-record dialog when
 * the reply has ret 0, an empty list and no voice ever set, or when the feature flag forces it. A
 * null reply counts as no need to show.
 */
package com.welvevia.activity

import com.welvevia.FeatureFlags
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.VoiceCardController
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 判断是否需要用户路径选择
 */
suspend fun MainActivity.runUserPathTest(userId: Int, result: (Boolean) -> Unit) {
    //判断是否有声音名片  没有才显示
    val response = VoiceCardController.getInstance().reqGetVoiceIdListReq(userId)
    val isNeedShow = response != null && response.baseRsp.ret == 0 && response.voiceIdList.isEmpty() && !response.setVoiceOnce
    if (isNeedShow || FeatureFlags.isForceShowGuideRecord()) {
        // A finishing activity skips the dialog, yet result still gets true.
        if (!this.isFinishing) {
            VoiceCardController.getInstance().hadRequestForABTest = true
            GuideRecordController.getInstance().showDialog()
        }
        SDLog.d(tagName, "showUserPathTest 4")
        result(true)
    } else {
        VoiceCardController.getInstance().isABTestSuccess = true
        SDLog.d(tagName, "showUserPathTest 5")
        result(false)
    }
}

/*
 * Runs the accompaniment mix on the page's recorder while a loading indicator is shown. On success
 * it finishes the page with a callback that carries autoPlay, then sets the page to the paused,
 * not-playing state. Otherwise it shows a toast and resets recording.
 */
package com.welvevia.view

import android.widget.ImageView
import com.welvevia.R
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.common.SDLog

suspend fun RecordCardPage.handleMixAccompany(autoPlay: Boolean) {
    showLoading(mContext)
                SDLog.d(TAG,"handleMixAccompany")
                val s = System.currentTimeMillis()
                    val result = recordNormalEx?.handleMix()
                    SDLog.d(TAG,"handleMix $result duration:${System.currentTimeMillis()-s}")
                    hideLoading(mContext)
                    // A null recorder gives a null result, which is handled as a failure.
                    if (result == true) {
                        performFinish(false, HandleMixAccompanyCallback(HandleMixAccompanyTask(this, autoPlay)))
                        currentStatus = RecordCardPage.RecordStatus.NO_PLAY_RECORDING
                        showPauseState()
                    } else {
                        ToastHelper.showToast("混音失败")
                        resetRecording()
                    }
}

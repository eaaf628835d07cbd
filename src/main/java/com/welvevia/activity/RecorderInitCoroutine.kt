/*
 * Runs the recorder's init inside a coroutine. On failure it logs and shows a download-failure
 * toast; on success it calls finishRecording. In both cases the loading dialog is dismissed and a
 * scroll-to-bottom runnable is posted to the scroll view.
 */
package com.welvevia.activity

import androidx.core.widget.NestedScrollView
import com.welvevia.R
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

class RecorderInitCoroutine(
    private val voiceRecorder: AcceptVoiceRecorder,
    private val activity: VoiceAcceptActivity
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!voiceRecorder.init()) {
            SDLog.i(activity.tagName, "voiceRecorder.init() false")
            ToastUtils.show("音频下载失败，请退出重试")
        } else {
            activity.finishRecording()
        }
        activity.getLoadingDialog()?.dismiss()
        activity.findViewById<NestedScrollView>(R.id.scrollView).post(activity.ScrollToBottomRunnable())
    }

}

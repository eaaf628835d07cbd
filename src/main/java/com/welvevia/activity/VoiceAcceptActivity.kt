package com.welvevia.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.gson.reflect.TypeToken
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.utils.ToastUtils
import java.io.File

class VoiceAcceptActivity : BaseActivity() {

    /**
     * Called with the downloaded background music file; mixes it into the current recording.
     */
    inner class OutputPathCallback : ((String, File?) -> Unit) {
        fun handleOutput(url: String, file: File?) {
            SDLog.i(
                tagName,
                "outputPath:$recordPath"
            )
            // No recording to mix into, so the downloaded file is ignored and no work is launched.
            if (recordPath == null) {
                return
            }
            this@VoiceAcceptActivity.doLaunch {
                if (file != null) {
                    // Cut window in seconds, from values in milliseconds: position 12500 and
                    // progress 3000 give 12.5 to 15.5.
                    val myStartTime = getCurrentPosition() / 1000f
                    val d = getProgress2()
                    // Snapshot of recordPath before mixing starts, so the callback can tell
                    // whether the recording was replaced meanwhile.
                    val path = recordPath
                    withMain {
                        AudioTaskCreator.cutAndEncodeAac(
                            file.absolutePath,
                            recordPath
                                ?: "",
                            myStartTime,
                            myStartTime + d / 1000f
                        ) { resultPath, mixDuration ->
                            SDLog.i(
                                logTag,
                                "mix resultPath:$resultPath mixDuration:$mixDuration"
                            )
                            // the recording changed while mixing, drop this result
                            if (path != recordPath) {
                                setMuted(false)
                                return@cutAndEncodeAac
                            }
                            if (resultPath?.isNotEmpty() == true) {
                                //最终的缓存新语音文件一定是含有背景效果的
                                File(recordPath ?: "").delete()
                                // Stopped while mixing: the mix is not adopted and recording
                                // restarts from an empty path.
                                if (isStopped()) {
                                    SDLog.i(
                                        tagName,
                                        "outputPath = null"
                                    )
                                    recordPath = null
                                    runOnUiThread {
                                        prepareRecording()
                                        dismissLoadingDialog()
                                    }
                                } else {
                                    SDLog.i(
                                        tagName,
                                        "outputPath:$resultPath"
                                    )
                                    // The mixed file becomes the recording, so any later mix takes
                                    // it as input.
                                    recordPath = resultPath
                                    runOnUiThread {
                                        resumePlayback()
                                        dismissLoadingDialog()
                                    }
                                }
                            } else {
                                // The failure toast is shown only while not stopped, but the lyric
                                // list is refreshed either way.
                                if (!isStopped()) {
                                    ToastUtils.show(R.string.mix_bgm_failed)
                                }
                                runOnUiThread {
                                    refreshLrcList()
                                }
                            }
                            // Every path through this callback ends by unmuting, including the
                            // discarded result above.
                            setMuted(false)
                        }
                    }
                } else {
                    runOnUiThread {
                        refreshLrcList()
                        if (!isStopped()) {
                            ToastUtils.show(R.string.download_bgm_failed)
                        }
                    }
                }
            }
        }

        override fun invoke(p1: String, p2: File?) {
            handleOutput(p1, p2)
        }
    }

    /**
     * Orders by sortId ascending; both arguments must be UU_GuideMusicBlockInfo or the cast throws
     * ClassCastException.
     */
    class MusicBlockComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val result = (o1 as UuVoiceCard.UU_GuideMusicBlockInfo).sortId
            val other = (o2 as UuVoiceCard.UU_GuideMusicBlockInfo).sortId
            return compareValues(result, other)
        }

    }

    /**
     * Orders by sortId ascending; both arguments must be UU_GuideDialogueBlockInfo or the cast
     * throws ClassCastException.
     */
    class DialogueBlockComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val result = (o1 as UuVoiceCard.UU_GuideDialogueBlockInfo).sortId
            val other = (o2 as UuVoiceCard.UU_GuideDialogueBlockInfo).sortId
            return compareValues(result, other)
        }
    }

    inner class ScrollToBottomRunnable : Runnable {
        override fun run() {
            findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, findViewById<View>(R.id.my).bottom)
        }
    }

    /**
     * Subclassing keeps List<Long> available to Gson at runtime, which type erasure would
     * otherwise lose.
     */
    class LongListTypeToken : TypeToken<List<Long>>()
}

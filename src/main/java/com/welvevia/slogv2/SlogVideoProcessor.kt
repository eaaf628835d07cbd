/*
 * Turns a recording draft into a slog video and uploads it. composeSlogVideo runs on the main
 * thread. It builds lyric text and feeds it to the mood animation view, then has a MovieEncoder
 * render that view's animator set with the mixed AAC audio into a video file. If a video config
 * exists, it re-encodes that file with the config. Each stage writes its output path into
 * publishInfo.slogVideoPath, and uploadSlogVideo reads that path later, so composing must come
 * first.
 */
package com.welvevia.slogv2

import com.gardarel.MovieEncoder
import com.gardarel.VideoEncoder
import com.gardarel.VideoEncoderCore
import com.google.gson.Gson
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.log.UploadManager
import com.welvevia.utils.LrcParser
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 视频编辑处理器，包括音视频合并，动画处理
 */
class SlogVideoProcessor(val recordDraftsInfo: RecordDraftsInfo) {

    val logTag = javaClass.simpleName
    /**
     * Set before calling composeSlogVideo; it receives frame times from the encoder and progress
     * values from the re-encode step.
     */
    var progressListener: VideoEncoderCore.FrameTimeListener? = null
    /**
     * Suspends until the upload callback returns a string; a missing video path is passed on as an
     * empty string.
     */
    suspend fun uploadSlogVideo() = suspendCoroutine<String> { continuation ->
        val videoFile = recordDraftsInfo.publishInfo?.slogVideoPath ?: ""
        UploadManager.getInstance().uploadFile(UploadManager.UploadFileType.SLogVideo, videoFile) {
            if (it.isNotEmpty()) {
                continuation.resume(it)
            } else {
                UploadManager.getInstance().uploadFile(UploadManager.UploadFileType.SLogVideo, videoFile) { again ->
                    continuation.resume(again)
                }
            }
        }
    }

    suspend fun composeSlogVideo(
        context: android.content.Context?,
        llMood: PlayMoodAnimationView?,
        sence: android.view.View?,
        longSence: android.view.View?,
    ): Boolean {
        val voiceAACPath = recordDraftsInfo.previewInfo?.mixResultAACPath ?: ""
        SDLog.d(logTag, "start...")
        val result = withMain {
            SDLog.d(logTag, "voiceAACPath:$voiceAACPath")
            val audioDuration = recordDraftsInfo.previewInfo?.duration ?: 0L
            // parseResult is only logged: a failed or thrown parse does not stop encoding.
            val parseResult = try {

                val originLrcs = recordDraftsInfo.previewInfo?.lrcs ?: ""
                val lrcs =
                    if (recordDraftsInfo.isSupportLrcAudioEffect) {
                        val outputLrcs =
                            recordDraftsInfo.previewInfo?.lruBeanList?.let { srcLrcList ->
                                if (srcLrcList.isNotEmpty()) {
                                    val json = Gson().toJson(srcLrcList)
                                    LrcParser.buildLrcText(json)
                                } else null
                            }
                        outputLrcs ?: originLrcs
                    } else {
                        originLrcs
                    }
                SDLog.d(logTag, "lrcs:\n$lrcs")
                // The duration is multiplied by 1000 before being passed, so a 12 duration becomes
                // 12000.
                llMood?.parse(
                    false,
                    lrcs,
                    (1000 * audioDuration).toInt(),
                    true,
                    recordDraftsInfo.previewInfo?.captions
                )
            } catch (e: Throwable) {
                SDLog.i(logTag, "parse error:$e\n${android.util.Log.getStackTraceString(e)}")
                false
            }
            SDLog.d(logTag, "parseResult:$parseResult")
            val slogVideoFile = MediaController.getSlogVideoFile(audioDuration)
            val slogVideoPath = slogVideoFile.absolutePath
            val encoderVideoPath = slogVideoPath
            val encoder = MovieEncoder(true)//创建合成器
            encoder.resetPlaybackRate()
            encoder.setEncodeCallback(progressListener)
            //编码需要的一些配置
            encoder.setSlogInfo(SlogInfoWrapper.createWrapper(recordDraftsInfo).apply {
                // Inside apply, this is the wrapper, so the qualified this is needed to reach the
                // processor's draft.
                val draft = this@SlogVideoProcessor.recordDraftsInfo
                this.recordDraftsInfo = draft
                recordNoPic = draft.isNoPhoto()
                captionType = draft.previewInfo?.captionType ?: 0
            })
            encoder.setDraftsInfo(recordDraftsInfo)
            // The path is recorded before encoding starts, so it is set whether or not encoding
            // succeeds.
            recordDraftsInfo.publishInfo?.slogVideoPath = encoderVideoPath
            // For a duration of 12, the timeout is 500 + 12000 = 12500.
            val timeOut = 500 + audioDuration * 1000
            val startEncodeResult = try {
                val animatorSet = llMood?.animatorSet
                // A null context or a null animator set skips encoding and counts as failure.
                if (context == null || animatorSet == null) false else encoder.encodeAnimatorAwait(
                    context,
                    voiceAACPath,
                    encoderVideoPath,
                    timeOut,
                    animatorSet,
                    sence,
                    longSence,
                    null
                )
            } catch (e: Throwable) {
                SDLog.i(logTag, "encode error:$e\n${android.util.Log.getStackTraceString(e)}")
                false
            }
            SDLog.d(logTag, "startbyViewResult:$startEncodeResult")
            val sltmpSlogVideoFile = MediaController.getSlogVideoFile(audioDuration)
            val sltmpPath = sltmpSlogVideoFile.absolutePath
            if (!startEncodeResult) {
                return@withMain false
            }

            // Without a config, the encoded file is final and the method returns true.
            val videoEditorConfig = MetaDataController.getInstance().videoConfig
                    ?: return@withMain startEncodeResult
            SDLog.d(logTag, "start editResult videoEditorConfig$videoEditorConfig")
            //滤镜配置不为空才需要开始进行合成
            val startEditResult = VideoEncoder.compressVideo(encoderVideoPath, sltmpPath, videoEditorConfig) {
                SDLog.d(logTag, "videoEditor onProgress $it")
                // With timeOut 12500 and it 0.5, the reported value is 12500 × 1.5 × 1000 =
                // 18,750,000.
                val progress = timeOut * (1 + it) * 1000
                progressListener?.onFrameTime(progress.toLong())
            }
            // Only a successful re-encode replaces the stored path; on failure, the encoder output
            // path stays.
            if (startEditResult) {
                recordDraftsInfo.publishInfo?.slogVideoPath = sltmpPath
            }
            SDLog.i(logTag, "editResult:$startEditResult videoEditorConfig$videoEditorConfig")
            // The method's result depends only on encoding, so a failed re-encode still returns
            // true.
            return@withMain startEncodeResult
        }
        SDLog.d(logTag, "result:$result")
        return result
    }
}

/*
 * Publishes one recorded draft as a post through a fixed chain of suspend steps: upload a zipped
 * picture bundle, mix and upload the audio, compose and upload a video, then submit the post.
 * After each step that succeeds, the draft is written back through DraftsManager. The picture and
 * video steps are skipped when their result URL is already stored, so a later call picks up where
 * a failed one stopped. The audio and video encoders report through AudioProgressListener and
 * VideoProgressListener, which call back into progressListener here. Every state change goes
 * through postUploadState to the event bus, and every failure goes through reportError.
 */
package com.welvevia.slogv2

import com.gardarel.VideoEncoderCore

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.gardarel.VideoEncoder
import com.google.gson.Gson
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.FeatureFlags
import com.welvevia.PrefKeys
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.BbsController
import com.welvevia.controller.DraftsManager
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isOk
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import kotlin.coroutines.suspendCoroutine
import java.io.File

class SlogPublisher2(val saveSlog: OP.RecordDraftsHolder) {

    /**
     * Used as the tag for every log line written by this class.
     */
    var logTag: String = SlogPublisher2::class.java.simpleName
        private set

    interface ProgressListener {
        fun onProgress(isAudio: Boolean, duration: Long, progress: Long)
    }

    //自己处理失败的时候的状态回调
    private var uploadStateCallback: ((state: SlogInfoWrapper.Companion.SLogUploadState, logError: String) -> Unit)? = {
        statu, msg ->
        val stateInfo = SlogInfoWrapper.SlogUploadStateInfo().apply {
            // Every failure sent through reportError ends up here as FAILURE_LOCAL with progress
            // -1 and the draft's id.
            progress = -1F
            uploadState = statu
            recordDraftsInfoId = saveSlog.recordDraftsInfo.id
        }
        postUploadState(stateInfo)
    }

    /**
     * Holds the video listener of the most recent compose step.
     */
    private var videoEngineListener: VideoEncoderCore.FrameTimeListener? = null

    //发布时的进度
    var progressListener: ProgressListener? = object : ProgressListener {
        override fun onProgress(isAudio: Boolean, duration: Long, progress: Long) {
            // Audio fills the first third and video the second third of the bar. For example, with
            // duration 10, audio progress 5 gives 5/30 ≈ 0.17, and video progress 5 gives
            // (5+10)/30 = 0.5. A duration of 0 makes the float division give Infinity or NaN
            // rather than throw.
            val totalProgress = duration * 3
            val resultProgress = if (isAudio) {
                progress.toFloat() / (totalProgress)
            } else {
                (progress.toFloat() + duration) / (totalProgress)
            }

            val progressState = SlogInfoWrapper.SlogUploadStateInfo().apply {
                this.progress = resultProgress
                uploadState = SlogInfoWrapper.Companion.SLogUploadState.UPLOADING
            }
            postUploadState(progressState)

            SDLog.d(logTag, "onProgress isAudio:$isAudio progress:$resultProgress")
        }
    }
        private set


    /**
     * Returns true once the post is submitted and the draft is marked CheckingInit. Returns false
     * on the first failed step, after reportError has been called, except in the test branch. The
     * view arguments are only passed on to the video compose step.
     */
    suspend fun publish(context: Context?, moodView: PlayMoodAnimationView?, bottomContainer: View?, headerContainer: View?): Boolean {
        SDLog.i(logTag, "start...")

        //测试代码
        if (FeatureFlags.isTestEnabled && !SpUtils.getDefault().getString(PrefKeys.slogV2TestInfo).isNullOrBlank()) {
            // When the JSON below fails to parse, this empty draft is submitted as it is.
            var recordDraftsInfo = RecordDraftsInfo()

            val slogV2TestInfo = SpUtils.getDefault().getString(PrefKeys.slogV2TestInfo)
            if (!TextUtils.isEmpty(slogV2TestInfo)) {
                try {
                    recordDraftsInfo = Gson().fromJson(slogV2TestInfo, RecordDraftsInfo::class.java)
                } catch (e: Exception) {
                    //解析失败时使用空草稿
                }
            }

            // The test branch submits the parsed draft straight away, skipping the picture, audio
            // and video steps, and calls no reportError on failure.
            val submitBbsInfoRsp = SlogSubmitter(recordDraftsInfo).submitBbs()
            SDLog.d(logTag, "submitBbsInfoRsp:$submitBbsInfoRsp")
            if (submitBbsInfoRsp == null || submitBbsInfoRsp.baseRsp == null || !submitBbsInfoRsp.baseRsp.isOk()) {
                SDLog.w(logTag, "submitBbsInfoRsp fali")
                return false
            }
            SDLog.i(logTag, "submitBbsInfoRsp success")
            recordDraftsInfo.status = RecordStatus.CheckingInit
            recordDraftsInfo.publishInfo?.bbsId = submitBbsInfoRsp.bbsInfo.bbsId
            DraftsManager.instance.updateOrInsertDrafts(recordDraftsInfo)
            return true
        }

        //记录开始
        val recordDraftsInfo = saveSlog.recordDraftsInfo
        // A missing publishInfo means this is the first attempt, so the interaction timer starts
        // now. A retry sets the timer to 0, so only first attempts are timed at the end.
        if (recordDraftsInfo.publishInfo == null) {
            recordDraftsInfo.publishInfo = SlogInfoWrapper.PublishInfo()
            DorratroAnalyticsConstant.instance.slogInteractiveTime = System.currentTimeMillis()
        } else {
            recordDraftsInfo.publishInfo?.sLogUploadState = SlogInfoWrapper.Companion.SLogUploadState.UPLOADING
            DorratroAnalyticsConstant.instance.slogInteractiveTime = 0L
        }
        // The draft is saved before the start event is posted, so listeners see the new
        // publishInfo.
        DraftsManager.instance.updateOrInsertDrafts(recordDraftsInfo)
        EventBusHelper.post(OP.PublishStartEvent())
        //记录完成

        //上传大图 START
        val previewInfo = recordDraftsInfo.previewInfo
        // The picture bundle is uploaded only when the preview has pictures and no URL is stored
        // from an earlier attempt.
        if (previewInfo != null && !previewInfo.recordNoPic) {
            if (recordDraftsInfo.publishInfo?.bbsResUrl.isNullOrEmpty()) {
                val uploadResUrl = fetchResUrl()
                SDLog.i(logTag, "uploadResUrl:$uploadResUrl")

                // fetchResUrl returns an empty string on every failure, so the empty check covers
                // it.
                if (uploadResUrl.isNullOrEmpty()) {
                    reportError("uploadResUrl error", DorratroAnalyticsConstant.SLogPublishFailedReason.UploadResFailed.ordinal.toLong())
                    return false
                }

                recordDraftsInfo.publishInfo?.bbsResUrl = uploadResUrl
                DraftsManager.instance.updateOrInsertDrafts(recordDraftsInfo)
            }
        }
        //上传大图 END

        //预览参数判空
        if (recordDraftsInfo.previewInfo == null) {
            // This check comes after the picture step, so a null preview skips that step and fails
            // here.
            reportError("previewInfo null", DorratroAnalyticsConstant.SLogPublishFailedReason.DataFailed.ordinal.toLong())
            return false
        }

        //音频处理
        val draftMixUploader = DraftMixUploader(recordDraftsInfo)
        // The audio step has no skip check and runs on every call, reporting its progress into
        // progressListener.
        draftMixUploader.encoder = AudioProgressListener(this, recordDraftsInfo)
        var startTime = System.currentTimeMillis()
        val handleAudioResult = draftMixUploader.handleDraft()
        SDLog.i(logTag, "handleAudioResult:$handleAudioResult ${elapsedSince(startTime)}")
        if (!handleAudioResult) {
            reportError("handleAudioResult:$handleAudioResult", DorratroAnalyticsConstant.SLogPublishFailedReason.AudioEngineOrUpLoadFailed.ordinal.toLong())
            return false
        }
        // The draft is saved again so the audio step's changes to the draft are kept before the
        // video step.
        DraftsManager.instance.updateOrInsertDrafts(recordDraftsInfo)
        //音频处理 END

        //VideoEngine处理逻辑 start
        if (recordDraftsInfo.publishInfo?.slogVideoPathUrl.isNullOrEmpty()) {
            val videoProcessor = SlogVideoProcessor(recordDraftsInfo)
            videoProcessor.progressListener = VideoProgressListener(this, recordDraftsInfo).also { videoEngineListener = it }
            startTime = System.currentTimeMillis()
            val slogVideoEngineHandle = videoProcessor.composeSlogVideo(context, moodView, bottomContainer, headerContainer)
            SDLog.i(logTag, "slogVideoEngineHandle:$slogVideoEngineHandle ${elapsedSince(startTime)}")
            if (!slogVideoEngineHandle) {
                reportError("slogVideoEngineHandle false", DorratroAnalyticsConstant.SLogPublishFailedReason.VideoEngineFailed.ordinal.toLong())
                return false
            }

            // Compose can report success while leaving no usable file, so a missing or zero-length
            // file also counts as failure.
            val videoFile = File(recordDraftsInfo.publishInfo?.slogVideoPath)
            if (!videoFile.exists() || videoFile.length() == 0L) {
                reportError("videoFile error false", DorratroAnalyticsConstant.SLogPublishFailedReason.VideoEngineUploadFailed.ordinal.toLong())
                return false
            }

            startTime = System.currentTimeMillis()
            val videoUploadResult = videoProcessor.uploadSlogVideo()
            SDLog.i(logTag, "slogVideoEngineUpload:$videoUploadResult ${elapsedSince(startTime)}")
            if (videoUploadResult == null) {
                reportError("slogVideoEngineUpload false", DorratroAnalyticsConstant.SLogPublishFailedReason.VideoEngineUploadFailed.ordinal.toLong())
                return false
            }
            // Saving the URL here is what lets a retry skip composing and uploading again.
            recordDraftsInfo.publishInfo?.slogVideoPathUrl = videoUploadResult
            DraftsManager.instance.updateOrInsertDrafts(recordDraftsInfo)
        }
        //VideoEngine处理逻辑 end

        //提交
        startTime = System.currentTimeMillis()
        val submitBbsInfoRsp = SlogSubmitter(recordDraftsInfo).submitBbs()
        SDLog.i(logTag, "submitBbsInfoRsp:$submitBbsInfoRsp ${elapsedSince(startTime)}")
        // Set only when the submit returns ret 40012 together with a bbsId above 0. That case is
        // then treated as success instead of failure.
        var shouldRecoverSuccess = false
        if (submitBbsInfoRsp == null || submitBbsInfoRsp.baseRsp == null || !submitBbsInfoRsp.baseRsp.isOk()) {
            //40012 处理
            if (submitBbsInfoRsp != null && submitBbsInfoRsp.baseRsp != null && 40012 == submitBbsInfoRsp.baseRsp.ret) {
                if ((submitBbsInfoRsp.bbsInfo?.bbsId ?: 0L) > 0L) {
                    shouldRecoverSuccess = true
                }
            }

            // A null response, or any failure other than a recoverable 40012, shows the server
            // message (or a fallback) in a toast, posts a failed event and ends the call.
            if (submitBbsInfoRsp == null || !shouldRecoverSuccess) {
                SDLog.w(logTag, "submitBbsInfoRsp failed code ${submitBbsInfoRsp?.baseRsp?.ret}")
                ToastUtils.Instance.showToast(submitBbsInfoRsp?.baseRsp?.rspMsg ?: "发布失败")
                val submitBbsInfoFailedEvent = OP.PublishFailedEvent()
                EventBusHelper.post(submitBbsInfoFailedEvent)
                reportError("submitBbsInfoRsp:$submitBbsInfoRsp", DorratroAnalyticsConstant.SLogPublishFailedReason.ReqFailed.ordinal.toLong())
                return false
            }
        }
        //统计成功的日志
        AnalyticsReporter.instance.trackClickWithProperties("slog_publish_success")
        SDLog.i(logTag, "submitBbsInfoRsp success")

        //40012 时重新拉取帖子信息
        var bbsInfo = submitBbsInfoRsp.bbsInfo
        // With 40012, the post info in the submit response may be incomplete, so it is fetched
        // again by id. If that fetch fails or returns an empty list, the post info from the submit
        // response is kept.
        if (submitBbsInfoRsp.baseRsp != null && 40012 == submitBbsInfoRsp.baseRsp.ret) {
            val batchBrsInfoRsp = BbsController.instance.reqBatchGetBbsInfoReq(listOf(submitBbsInfoRsp.bbsInfo.bbsId))
            if (batchBrsInfoRsp.baseRsp.ret == 0 && batchBrsInfoRsp.infoList.isNotEmpty()) {
                bbsInfo = batchBrsInfoRsp.infoList[0]
            }
        }
        if (bbsInfo == null) {
            ToastUtils.Instance.showToast("发布失败")
            val submitBbsInfoFailedEvent = OP.PublishFailedEvent()
            EventBusHelper.post(submitBbsInfoFailedEvent)
            reportError("bbsInfo is null", DorratroAnalyticsConstant.SLogPublishFailedReason.ReqFailed.ordinal.toLong())
            return false
        }

        //更新:状态、bbsId
        recordDraftsInfo.status = RecordStatus.CheckingInit
        // The bbsId is taken from the submit response, not from the post info that may have been
        // fetched again.
        recordDraftsInfo.publishInfo?.bbsId = submitBbsInfoRsp.bbsInfo.bbsId

        val draftsId = DraftsManager.instance.updateOrInsertDrafts(recordDraftsInfo)
        SDLog.d(logTag, "update draftsId:$draftsId")
        // Pairs the draft with the final post info for subscribers.
        EventBusHelper.post(OP.DraftsBbsPair(saveSlog.recordDraftsInfo, bbsInfo))

        //发送状态事件到上传层
        val stateInfo = SlogInfoWrapper.SlogUploadStateInfo().apply {
            // CHECKING with the new bbsId follows the UPLOADING states, while progress -1 carries
            // no percentage.
            progress = -1F
            uploadState = SlogInfoWrapper.Companion.SLogUploadState.CHECKING
            recordDraftsInfoId = saveSlog.recordDraftsInfo.id
            bbsId = submitBbsInfoRsp.bbsInfo.bbsId
        }
        postUploadState(stateInfo)

        ToastUtils.Instance.showToast("上传成功，审核后将自动发布")

        //记录发布一段声音用时
        if (DorratroAnalyticsConstant.instance.slogInteractiveTime > 0) {
            AnalyticsReporter.instance.trackClickWithData("slog_publish_time", longArrayOf(System.currentTimeMillis() - DorratroAnalyticsConstant.instance.slogInteractiveTime))
            DorratroAnalyticsConstant.instance.slogInteractiveTime = 0L
        }

        return true
    }

    /**
     * The reason is sent as the ordinal of a failure enum, so reordering that enum changes the
     * reported numbers.
     */
    fun reportError(errorMsg: String, reasonIndex: Long) {
        SDLog.e(logTag, errorMsg)

        AnalyticsReporter.instance.trackClickWithData("slog_publish_failed", longArrayOf(reasonIndex))
        uploadStateCallback?.invoke(SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL, errorMsg)
    }

    /**
     * Returns the milliseconds since startTime, used only in the log lines.
     */
    fun elapsedSince(startTime: Long): Long {
        return System.currentTimeMillis() - startTime
    }

    /**
     * Returns the uploaded bundle URL, or an empty string when there is no zip or both upload
     * attempts fail.
     */
    suspend fun fetchResUrl(): String {
        var uploadResUrl: String?
        val recordDraftsInfo = saveSlog.recordDraftsInfo
        val zipPath = DraftsManager.instance.getPublishPictureZip(recordDraftsInfo)
        if (zipPath.isNullOrEmpty()) {
            return ""
        }
        uploadResUrl = uploadFile(zipPath)
        //首次上传失败时重试一次
        if (uploadResUrl.isNullOrBlank()) {
            // A null or blank result from the first upload gets exactly one more try with the same
            // zip.
            uploadResUrl = uploadFile(zipPath)
        }
        return uploadResUrl ?: ""
    }

    /**
     * Suspends until UploadManager calls back, then resumes with the URL it passed, which may be
     * null. If the callback never fires, the caller stays suspended. A second callback would make
     * resume throw IllegalStateException.
     */
    suspend fun uploadFile(zipPath: String?): String? = suspendCoroutine { cont ->
        UploadManager.getInstance().uploadFile(UploadManager.UploadFileType.SlogResUrlDir, zipPath ?: "") { PublishResumeCallback(cont).invoke(it) }
    }

    /**
     * Stamps the state with this draft's id and a fallback cover, then posts it. States are posted
     * only while this draft is first in the pending list; otherwise they are dropped.
     */
    fun postUploadState(slogUploadStateInfo: SlogInfoWrapper.SlogUploadStateInfo) {
        val id = saveSlog.recordDraftsInfo.id
        slogUploadStateInfo.recordDraftsInfoId = id
        // A cover already set on the state is kept, and only an empty one is filled from the
        // draft.
        if (slogUploadStateInfo.cover.isNullOrEmpty()) {
            slogUploadStateInfo.cover = saveSlog.recordDraftsInfo.getVCBgpUrl()
        }
        if (!SlogPublishChecker.getPendingDrafts().isNullOrEmpty()
                && SlogPublishChecker.getPendingDrafts().first().id == id) {
            EventBusHelper.post(OP.SlogUploadStateOp(slogUploadStateInfo))
        }
    }
}

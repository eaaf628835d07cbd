package com.welvevia.slogv2

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.DraftsManager
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.rennonix.happy.hclibrary.base.view.launchMain

/**
 * Publishes a picture/text/video draft (one without a recorded voice card): the picked photos
 * and the picked video are uploaded, then the post is submitted through [SlogSubmitter] without
 * a voice. On success the draft waits for the review (CheckingInit) and [OP.DraftsBbsPair] goes
 * out; on failure [OP.PublishFailedEvent].
 */
class RecordDraftPublisher(private val draftsGetter: () -> RecordDraftsInfo) {

    private val tag = "RecordDraftPublisher"

    /** Starts publishing in the background. */
    fun publish() {
        launchMain {
            val ok = try {
                publishNow()
            } catch (e: Exception) {
                SDLog.e(tag, "publish failed: ${e.message}")
                false
            }
            if (!ok) EventBusHelper.post(OP.PublishFailedEvent())
        }
    }

    /** Uploads the media of the draft and submits it; true when the post was accepted. */
    suspend fun publishNow(): Boolean {
        val info = draftsGetter()
        val imgUrls = mutableListOf<String>()
        for (path in info.photoTextInfo.photoPaths) {
            if (path.startsWith("http")) {
                imgUrls.add(path)
                continue
            }
            val url = upload(UploadManager.UploadFileType.VOICE_BACKGROUND_IMG, path)
            if (url.isEmpty()) {
                ToastUtils.Instance.showToast("图片上传失败")
                return false
            }
            imgUrls.add(url)
        }
        var videoUrl = ""
        info.photoTextInfo.videoInfo?.let { video ->
            val path = video.compressVideoPath?.takeIf { File(it).exists() } ?: video.videoPath ?: ""
            videoUrl = if (path.startsWith("http")) path else upload(UploadManager.UploadFileType.SLogVideo, path)
            if (videoUrl.isEmpty()) {
                ToastUtils.Instance.showToast("视频上传失败")
                return false
            }
        }
        val rsp = SlogSubmitter(info).submitBbs(false, imgUrls, videoUrl)
        val accepted = rsp != null && rsp.baseRsp != null &&
            (rsp.baseRsp.ret == 0 || (rsp.baseRsp.ret == 40012 && (rsp.bbsInfo?.bbsId ?: 0L) > 0L))
        if (!accepted || rsp?.bbsInfo == null) {
            ToastUtils.Instance.showToast(rsp?.baseRsp?.rspMsg?.takeIf { it.isNotEmpty() } ?: "发布失败")
            return false
        }
        AnalyticsReporter.instance.trackClickWithProperties("slog_publish_success")
        info.status = RecordStatus.CheckingInit
        info.publishInfo?.bbsId = rsp.bbsInfo.bbsId
        DraftsManager.instance.updateOrInsertDrafts(info)
        EventBusHelper.post(OP.DraftsBbsPair(info, rsp.bbsInfo))
        return true
    }

    /** Whether the picked video may be posted (a readable file of at most [MAX_VIDEO_BYTES]). */
    suspend fun isVideoSizeValid(): Boolean {
        val video = draftsGetter().photoTextInfo.videoInfo ?: return true
        val path = video.compressVideoPath?.takeIf { File(it).exists() } ?: video.videoPath ?: return false
        val file = File(path)
        return file.exists() && file.length() in 1..MAX_VIDEO_BYTES
    }

    /** Drops the picked video from the draft. */
    fun clearVideoInfo() {
        draftsGetter().photoTextInfo.videoInfo = null
    }

    private suspend fun upload(type: UploadManager.UploadFileType, path: String): String =
        suspendCoroutine { cont ->
            if (path.isEmpty() || !File(path).exists()) {
                cont.resume("")
                return@suspendCoroutine
            }
            UploadManager.getInstance().uploadFile(type, path) { url -> cont.resume(url) }
        }

    companion object {
        /** Largest video accepted for a post, bytes (200 MB). */
        const val MAX_VIDEO_BYTES = 200L * 1024 * 1024
    }
}

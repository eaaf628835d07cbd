/*
 * Publishes a composed slog draft as a post. It first makes sure a voice record exists on the
 * server, building one from the draft's voice clips when needed, and then submits the post that
 * points to it. publish runs the stages in order and saves the draft through DraftsManager after
 * each finished stage, so a later call on the same draft skips stages whose URLs or ids are
 * already stored. Progress and results go out as SlogUploadStateOp events through
 * publishStateInfo. The progress listener feeds it while work runs, and stateFail feeds it on any
 * error, which is also sent to analytics. generateThumbnail turns Glide's load callbacks and the
 * upload callback into one suspending call.
 */
package com.welvevia.slogv2

import com.welvevia.utils.ImageLoader
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.BbsController
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.MediaController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.log.UploadManager
import com.welvevia.media.download.FileDownloader
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper.Companion.SLogUploadState
import com.welvevia.slogv2.SlogInfoWrapper.SlogUploadStateInfo
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.bgmutil.BgmCacheUtils
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.isOk
import com.welvevia.utils.loadBitmap
import com.welvevia.viewmodel.LocationViewModel
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * All stages read and write saveSlog.draftsInfo directly, so the draft's stored URLs, ids and
 * status are the state that one publish run leaves behind for the next.
 */
class SlogPublisher(val saveSlog: OP.ComposeSlogHolder) {
    val tag = javaClass.simpleName

    /**
     * Default state reaction: posts the given state with progress -1 instead of a fraction,
     * stamped with the draft id; the tips text is not used.
     */
    private var stateListener: ((SLogUploadState, String) -> Unit)? = { state, tips ->
        val stateInfo = SlogUploadStateInfo()
        stateInfo.progress = -1f
        stateInfo.uploadState = state
        stateInfo.recordDraftsInfoId = saveSlog.draftsInfo.id

        publishStateInfo(stateInfo)
    }
    /**
     * Turns a current/total pair into a fraction and posts it as UPLOADING; every call in publish
     * passes 100 as total, so a call with 40 gives 0.4.
     */
    private var progressListener: ProgressListener? = object : ProgressListener {
        override fun onProgress(current: Long, total: Long) {
            val progress = current.toFloat() / total
            val stateInfo = SlogUploadStateInfo()
            stateInfo.progress = progress
            stateInfo.uploadState = SLogUploadState.UPLOADING

            publishStateInfo(stateInfo)
            SDLog.d(tag, "onProgress  progress:$progress")
        }
    }

    public interface ProgressListener {
        fun onProgress(progress: Long, total: Long)
    }

    /**
     * Returns true only when the post is accepted; every false return has already gone through
     * stateFail, so the failure event and the analytics report are sent before returning.
     */
    suspend fun publish(context: Context): Boolean {
        var success = true
        SDLog.i(tag, "start...")

        var voiceInfo: UuCommon.UU_VoiceInfo? = null
        var textContent: String = ""
        var totalTime: Long = 0

        val composeSlogInfo = saveSlog.draftsInfo

        // A draft without publish info gets a fresh one, while an existing one is switched back to
        // UPLOADING.
        if (composeSlogInfo.publishInfo == null) {

            composeSlogInfo.publishInfo = SlogInfoWrapper.PublishInfo()
        } else {
            composeSlogInfo.publishInfo?.sLogUploadState = SLogUploadState.UPLOADING
        }
        // Saving here persists the new or updated publish info and announces the start before any
        // network or audio work begins.
        DraftsManager.updateOrInsertComposeDrafts(saveSlog.draftsInfo)
        EventBusHelper.post(OP.ReservedEventSixteen())

        // A voice id above zero, as written after a voice submit below, lets the existing voice be
        // fetched instead of rebuilt; if the fetch returns nothing, voiceInfo stays null and the
        // voice is built again.
        val voiceIdSubmit = saveSlog.draftsInfo?.publishInfo?.voiceId ?: 0L
        if (voiceIdSubmit > 0) {
            val voiceInfoList =
                VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(
                    arrayListOf(saveSlog.draftsInfo?.publishInfo?.voiceId ?: 0L)
                )
            if (voiceInfoList != null && voiceInfoList!!.isNotEmpty()) {
                voiceInfo = voiceInfoList[0]
            }
        }

        // Builds and submits a new voice record because none was fetched. When the draft already
        // has both a raw voice URL and a video URL, the clip processing is skipped and only the
        // record is assembled.
        if (voiceInfo == null) {
            val rawVoice = saveSlog.draftsInfo.rawVoiceUrl
            // 原始音频和视频都已存在时，跳过音频处理直接组装 voiceInfo
            if (rawVoice.isNullOrEmpty() || saveSlog.draftsInfo.videoUrl.isNullOrEmpty()) {
                //用户原始音频拼接
                val voiceList = VoiceCardController.getInstance()
                    .reqBatchGetVoiceInfoReq(saveSlog.draftsInfo.voiceIds)
                // The clip stage uses the first 30 of the 100 progress points, divided by the clip
                // count with integer division, so 3 clips give steps of 10 and 4 clips give steps
                // of 7.
                val totalWeight = 30;
                val audios = mutableListOf<String>()
                val rawAudios = mutableListOf<String>()
                if (voiceList != null) {
                    var progress = totalWeight.toLong() / voiceList!!.size
                    // Each clip adds its duration to totalTime, while textContent ends up with the
                    // text of the last clip. A failed download or decode marks the run as failed
                    // and reports it, but the loop continues, so each bad clip is reported.
                    for (item in voiceList) {
                        textContent = item.textContent
                        totalTime += item.totalTime

                        val userVoiceUrl = item.userVoiceUrl.addHost()
                        // A null result or a file that does not exist on disk counts as a data
                        // failure for this clip.
                        val cacheFile = BgmCacheUtils.downloadFile(userVoiceUrl, true)
                        if (cacheFile == null || !cacheFile!!.exists()) {
                            success = false
                            stateFail(
                                "voiceDownload fail",
                                DorratroAnalyticsConstant.SLogPublishFailedReason.DataFailed.ordinal.toLong()
                            )
                            continue
                        }
                        //解码

                        val pcmPath = cacheFile.absolutePath
                        // A clip is added to both lists only when download and decode both
                        // succeed: the decoded result goes to audios for the raw-voice merge, and
                        // the downloaded file path goes to rawAudios for the voice merge.
                        val pcm = AudioUtils.decodeFile(pcmPath)
                        if (pcm.isNullOrEmpty()) {
                            success = false
                            stateFail(
                                "voiceDownload fail",
                                DorratroAnalyticsConstant.SLogPublishFailedReason.DataFailed.ordinal.toLong()
                            )
                            continue
                        }
                        audios.add(pcm)
                        rawAudios.add(cacheFile.absolutePath)
                        progressListener?.onProgress(progress, 100)
                        progress += progress
                    }
                }
                // Once any clip has failed, the run stops here after the loop has finished, not at
                // the first bad clip.
                if (!success) {
                    return success
                }

                // Raw voice stage, skipped when the draft already holds a raw voice URL. The
                // decoded clips are merged into one PCM file, encoded to AAC at a path tied to the
                // draft id, and uploaded. The relative URL and the summed duration are then saved
                // to the draft, with progress reported at 40, 50 and 60.
                if (saveSlog.draftsInfo.rawVoiceUrl.isNullOrEmpty()) {
                    val randomPcmPath = MediaController.getRandomPcmFile().absolutePath
                    success = AudioUtils.mergeAudio(audios, randomPcmPath)

                    if (!success) {
                        stateFail(
                            "mergeAudio pcm fail",
                            DorratroAnalyticsConstant.SLogPublishFailedReason.DataFailed.ordinal.toLong()
                        )
                        return success
                    }
                    progressListener?.onProgress(40, 100)
                    //编码
                    val userRawVoiceResultPath = MediaController.getAacFile(saveSlog.draftsInfo.id).absolutePath
                    val encodeRawResult =
                        PcmAacEncoder.encodeFile(randomPcmPath, userRawVoiceResultPath)
                    SDLog.d(tag, "encodeRawResult:${encodeRawResult}")

                    if (!encodeRawResult) {
                        stateFail(
                            "encodeRawResult fail",
                            DorratroAnalyticsConstant.SLogPublishFailedReason.DataFailed.ordinal.toLong()
                        )
                        return false
                    }
                    progressListener?.onProgress(50, 100)
                    //上传原始音频
                    val userRawVoiceUrl =
                        FileDownloader().uploadRaw(userRawVoiceResultPath, false)
                    SDLog.i(tag, "userRawVoiceUrl ${userRawVoiceUrl}")

                    if (userRawVoiceUrl.isNullOrEmpty()) {
                        stateFail(
                            "voicePcmUrl upload fail",
                            DorratroAnalyticsConstant.SLogPublishFailedReason.AudioEngineOrUpLoadFailed.ordinal.toLong()
                        )
                        return false
                    }
                    progressListener?.onProgress(60, 100)
                    // Only the relative part of the uploaded URL is stored, the same as for
                    // voiceUrl below.
                    saveSlog.draftsInfo.rawVoiceUrl = getRelativeUrl(userRawVoiceUrl)
                    saveSlog.draftsInfo.totalTime = totalTime
                    DraftsManager.updateOrInsertComposeDrafts(saveSlog.draftsInfo)
                }

                // Voice stage, skipped when voiceUrl is already set. Here the downloaded clip
                // files themselves are merged and uploaded, not the decoded data, with progress
                // reported at 70 and 80.
                if (saveSlog.draftsInfo.voiceUrl.isNullOrEmpty()) {
                    //合成
                    val randomPath = MediaController.getRandomFile().absolutePath
                    success = AudioUtils.mergeAudio(rawAudios, randomPath)

                    if (!success) {
                        stateFail(
                            "mergeAudio fail",
                            DorratroAnalyticsConstant.SLogPublishFailedReason.AudioEngineOrUpLoadFailed.ordinal.toLong()
                        )
                        return success
                    }

                    progressListener?.onProgress(70, 100)
                    DraftsManager.updateOrInsertComposeDrafts(saveSlog.draftsInfo)

                    //上传voice
                    val mixResultAACPathUrl = FileDownloader().uploadRaw(randomPath, false)
                    SDLog.i(tag, "mixResultAACPathUrl ${mixResultAACPathUrl}")
                    if (!mixResultAACPathUrl.isNotNullOrEmpty()) {
                        stateFail(
                            "voiceInfo fail",
                            DorratroAnalyticsConstant.SLogPublishFailedReason.LocalFailed.ordinal.toLong()
                        )
                        return false
                    }
                    progressListener?.onProgress(80, 100)
                    saveSlog.draftsInfo.voiceUrl = getRelativeUrl(mixResultAACPathUrl!!)
                    DraftsManager.updateOrInsertComposeDrafts(saveSlog.draftsInfo)
                }
            }

            // Assembles the voice record from the draft's URLs. When the draft has a video, the
            // duration comes from the draft instead of the clip sum, because the clip loop may
            // have been skipped and left totalTime at 0.
            val voiceInfo1 = UuCommon.UU_VoiceInfo()
            voiceInfo1.voiceCreateType = 5
            voiceInfo1.userVoiceUrl = saveSlog.draftsInfo.voiceUrl
            voiceInfo1.userRawVoiceUrl = saveSlog.draftsInfo.rawVoiceUrl

            voiceInfo1.voiceType = 3
            voiceInfo1.pubUid = UserController.getInstance().userInfo?.uid ?: 0
            voiceInfo1.bgpIsGuide = true
            // Suspends until a frame loaded from the video URL has been uploaded, or until
            // loading, compressing or uploading fails.
            voiceInfo1.bgpUrl = generateThumbnail()
            voiceInfo1.totalTime = (if (!saveSlog.draftsInfo.videoUrl.isNullOrEmpty())
                saveSlog.draftsInfo.totalTime else totalTime).toLong()

            voiceInfo1.bgmOffset = 0

            voiceInfo1.textContent = textContent

            voiceInfo1.isCard = false
            voiceInfo1.longitude = LocationViewModel.getInstance().getLongitude()
            voiceInfo1.latitude = LocationViewModel.getInstance().getLatitude()
            voiceInfo1.themeId = 0
            voiceInfo1.themeName = ""
            voiceInfo1.videoUrl = getRelativeUrl(saveSlog.draftsInfo.videoUrl)

            voiceInfo = voiceInfo1

            if (voiceInfo == null) {
                stateFail(
                    "voice upload fail",
                    DorratroAnalyticsConstant.SLogPublishFailedReason.DataFailed.ordinal.toLong()
                )
                return false
            }
            // A null response is a request failure. On success the server's copy replaces the
            // local record, and its voice id is saved on the draft so that a later call fetches
            // the voice instead of rebuilding it.
            val submitVoiceRsp = VoiceCardController.getInstance()
                .reqSubmitVoiceReq(voiceInfo, 2, 0, 0)
            SDLog.i(tag, "submitVoiceRsp:${submitVoiceRsp != null}")
            if (submitVoiceRsp == null) {
                stateFail(
                    "SubmitVoice fail",
                    DorratroAnalyticsConstant.SLogPublishFailedReason.ReqFailed.ordinal.toLong()
                )
                return false
            }
            progressListener?.onProgress(90, 100)
            voiceInfo = submitVoiceRsp.voiceInfo

            //入库
            saveSlog.draftsInfo.publishInfo?.voiceId = submitVoiceRsp.voiceInfo.voiceId
            DraftsManager.updateOrInsertComposeDrafts(saveSlog.draftsInfo)
        }
        //组装bbs
        val bbsInfo = UuCommon.UU_BbsInfo()
        bbsInfo.bbsType = 5
        bbsInfo.voiceId = voiceInfo?.voiceId ?: 0
        bbsInfo.voiceInfo = voiceInfo
        bbsInfo.bbsValidVoiceType = 1
        bbsInfo.resUrl = saveSlog.draftsInfo.displayImg
        bbsInfo.url = saveSlog.draftsInfo.videoUrl
        bbsInfo.profile = saveSlog.draftsInfo.prePublishInfo?.profile ?: ""
        bbsInfo.profileV2 = saveSlog.draftsInfo.prePublishInfo?.profileV2 ?: ""
        bbsInfo.circleAtAll = saveSlog.draftsInfo.circleAtAll
        bbsInfo.text =
            saveSlog.draftsInfo.prePublishInfo?.text ?: ""
        bbsInfo.circleId = saveSlog.draftsInfo.prePublishInfo?.circleId
            ?: 0
        bbsInfo.topicId = saveSlog.draftsInfo.prePublishInfo?.topicId
            ?: 0
        bbsInfo.canUseAny = saveSlog.draftsInfo.prePublishInfo?.canUseAny ?: false
        bbsInfo.sharePos = saveSlog.draftsInfo.prePublishInfo?.sharePos ?: false
        bbsInfo.longitude = LocationViewModel.getInstance().getLongitude()
        bbsInfo.latitude = LocationViewModel.getInstance().getLatitude()

        bbsInfo.atUidList = (saveSlog.draftsInfo.prePublishInfo?.atUidList ?: emptyList()).toIntArray()
        bbsInfo.selfVisible = saveSlog.draftsInfo.selfVisible
        val bbsExInfo = UuBbs.UU_SubmitExBbsInfoToDataCenter()
        bbsExInfo.isImgSlog = false
        bbsExInfo.isTranCartoon = false
        bbsExInfo.isUseBgm = false
        bbsExInfo.isRowVolume = false
        bbsExInfo.isUseSoundEffect = false
        bbsExInfo.contentLen = saveSlog.draftsInfo.prePublishInfo?.text?.length
            ?: 0
        // Chain drafts give 2, or 3 when they are also a group; every other draft gives 1.
        bbsExInfo.bbsPublishType = when {
            saveSlog.draftsInfo.isChain -> when {
                saveSlog.draftsInfo.isGroup -> 3
                else -> 2
            }
            else -> 1
        }
        bbsExInfo.isSlogDb = false

        // Every failure of the post submit is reported under the request-failure reason.
        var errorType = DorratroAnalyticsConstant.SLogPublishFailedReason.ReqFailed.ordinal.toLong()
        val rsp = BbsController.getInstance().awaitReqSubmitBbsInfoReq(
            bbsInfo,
            bbsExInfo
        )
        progressListener?.onProgress(99, 100)
        var submitSuccess = false
        // Code 40012 with a positive post id also counts as success. The post info is then fetched
        // again by id, and the fetched copy replaces the response's copy only when that fetch
        // returns code 0 and at least one item.
        if (rsp.baseRsp != null && rsp.baseRsp.isOk()) {
            submitSuccess = true
        } else if (rsp.baseRsp?.ret == 40012 && (rsp.bbsInfo?.bbsId ?: 0L) > 0) {
            submitSuccess = true
        }
        if (submitSuccess) {
            AnalyticsReporter.trackClick("jc_slog_publish_success")

            SDLog.i(tag, "submitBbsInfoRsp success")

            var bbsInfoRsp = rsp.bbsInfo
            // 40012 时重新拉取帖子信息
            if (rsp.baseRsp?.ret == 40012) {
                val rsp = BbsController.getInstance().reqBatchGetBbsInfoReq(mutableListOf(bbsInfoRsp.bbsId))
                if (rsp.baseRsp.ret == 0) {
                    if (rsp.infoList.isNotEmpty()) {
                        bbsInfoRsp = rsp.infoList[0]
                    }
                }
            }
            // A missing post info still turns an accepted submit into a failure.
            if (bbsInfoRsp == null) {
                stateFail(
                    "bbsInfo is null",
                    DorratroAnalyticsConstant.SLogPublishFailedReason.ReqFailed.ordinal.toLong()
                )
                return false
            }
            ToastUtils.CenterToast("上传成功，审核后将自动发布")
            // The draft moves to CheckingInit and records the post id from the submit response
            // before it is saved.
            saveSlog.draftsInfo.status = RecordStatus.CheckingInit
            saveSlog.draftsInfo.publishInfo?.bbsId = rsp.bbsInfo.bbsId
            val updateDraftsId = DraftsManager.updateOrInsertComposeDrafts(saveSlog.draftsInfo)

            SDLog.d(tag, "update draftsId:${updateDraftsId}")

            // Pairs the draft with the final post info for subscribers, then posts a CHECKING
            // state that carries the post id.
            EventBusHelper.post(
                OP.ComposeBbsPair(
                    saveSlog.draftsInfo,
                    bbsInfoRsp
                )
            )

            val stateInfo = SlogUploadStateInfo()
            stateInfo.progress = -1f
            stateInfo.uploadState = SLogUploadState.CHECKING
            stateInfo.recordDraftsInfoId = (saveSlog.draftsInfo.id)
            stateInfo.bbsId = (rsp.bbsInfo.bbsId)

            publishStateInfo(stateInfo)
            return true
        } else {
            SDLog.w(tag, "submitBbsInfoRsp failed code ${rsp.baseRsp?.ret}")
            stateFail("submitBbsInfoRsp:$rsp", errorType)
            return false
        }
    }

    /**
     * Logs errorMsg, sends errorType to analytics as a SLogPublishFailedReason ordinal, and raises
     * FAILURE_LOCAL through stateListener; the listener set at construction ignores the message,
     * so the text reaches only the log.
     */
    fun stateFail(errorMsg: String, errorType: Long) {
        SDLog.e(tag, errorMsg)
        AnalyticsReporter.trackClickWithData(
            "slog_publish_failed",
            longArrayOf(errorType)
        )
        stateListener?.invoke(
            SLogUploadState.FAILURE_LOCAL, errorMsg
        )
    }

    /**
     * Every state event is stamped with the draft id, replacing any id already set, and gets the
     * draft's display image with the host added as its cover when no cover was set.
     */
    fun publishStateInfo(slogUploadStateInfo: SlogUploadStateInfo) {

        slogUploadStateInfo.recordDraftsInfoId = (saveSlog.draftsInfo.id)
        if (slogUploadStateInfo.cover.isEmpty()) {
            slogUploadStateInfo.cover = (saveSlog.draftsInfo.displayImg.addHost())
        }
        EventBusHelper.post(OP.SlogUploadStateOp(slogUploadStateInfo))
    }

    /**
     * Loads the video URL as a bitmap, compresses it to a JPEG in the cache directory and uploads
     * it, then resumes with the value the upload callback gives. A failed load, a clear before any
     * bitmap arrives, or a failed compress resumes with null.
     */
    private suspend fun generateThumbnail(): String? {
        return suspendCancellableCoroutine { cont ->
            SDLog.d(tag, "generateSlogThumbnail started")
            ImageLoader.with(AppHelper.getContext())
                .asBitmap()
                .loadBitmap(saveSlog.draftsInfo.videoUrl.addHost())
                .into(object : CustomTarget<Bitmap>() {
                    private var resourceDelivered = false

                    override fun onLoadStarted(placeholder: Drawable?) {
                        SDLog.d(tag, "generateSlogThumbnail onLoadStarted")
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        SDLog.d(tag, "generateSlogThumbnail onLoadFailed")
                        cont.resume(null)

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        SDLog.d(tag, "generateSlogThumbnail onLoadCleared")
                        // A bitmap or a failure already delivered answers the caller itself.
                        if (!resourceDelivered && cont.isActive) {
                            cont.resume(null)
                        }

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        SDLog.d(tag, "generateSlogThumbnail onResourceReady")
                        resourceDelivered = true

                        // The file name combines the post id, or 0 when none is stored yet, with
                        // the current time, so repeated runs write separate files.
                        val thumbName =
                            "slog_thumbnail_${saveSlog.draftsInfo.publishInfo?.bbsId ?: 0L}_${System.currentTimeMillis()}.jpg"
                        val thumbnailPath = File(AppHelper.getCacheDirectory(), thumbName)
                        val thumbnail = ImageUtils.compressBitmap(
                            resource,
                            thumbnailPath.absolutePath
                        )
                        // After a failed compress the continuation is already resumed with null,
                        // but the upload below still runs; its isActive check then skips a second
                        // resume, which would throw.
                        if (thumbnail.isNullOrEmpty()) {
                            cont.resume(null)
                        }
                        val uploadHelper = UploadManager.getInstance()
                        uploadHelper.uploadFile(UploadManager.UploadFileType.SlogDisplayUrl, thumbnailPath.absolutePath) {
                            if (cont.isActive) {
                                cont.resume(it)
                            }
                        }

                    }
                })
        }

    }
}

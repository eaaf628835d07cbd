/*
 * Builds and sends a post (bbs) submission from a saved recording draft. submitBbs first reuses
 * the voice already stored under the draft's voiceId. If there is none and a voice is wanted, it
 * builds a new voice from the preview audio, submits it and writes the returned id back into the
 * saved draft. It then picks a post type, fills UU_BbsInfo and a UU_SubmitExBbsInfoToDataCenter
 * record, and awaits the submit call. ThumbnailTarget links a Glide image load to a suspended
 * coroutine: it saves the bitmap as a cache JPEG, uploads it and resumes with the upload result,
 * or with null when loading fails or is cleared.
 */
package com.welvevia.slogv2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.dorratro.base.extensions.isValidPath
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.BbsController
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.log.UploadManager
import com.welvevia.media.bean.VCTextContent
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.getRelativeUrl
import com.welvevia.viewmodel.LocationViewModel
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

/**
 * slog 提交任务
 */
class SlogSubmitter(recordDraftsInfo: RecordDraftsInfo) {
    /**
     * The draft that every step reads from; submitBbs also writes the new voiceId back into its
     * publishInfo and saves it.
     */
    val draftsInfo: RecordDraftsInfo = recordDraftsInfo

    /**
     * Log tag, also read by ThumbnailTarget; it can only be changed inside this class.
     */
    var tag: String = SlogSubmitter::class.java.simpleName
        private set

    /**
     * Runs strictly in order: voice lookup or creation, post type, post info, extra info, submit.
     * It returns null when voice submission fails. A non-empty imgPaths or videoPath overrides the
     * image list or video url derived from the draft.
     */
    public suspend fun submitBbs(
        withVoice: Boolean = true,
        imgPaths: MutableList<String> = mutableListOf(),
        videoPath: String = ""
    ): UuVoiceCard.UU_SubmitBbsInfoRsp? {

        // Background music URL from the preview's random music info; it is an empty string when
        // the parser yields no music.
        var musicUrl = VoiceCardTextParser.fetchMusicBaseInfo(
            draftsInfo.previewInfo?.bgmInfo?.randomMusicInfo?.baseInfo
        ).music ?: ""
        var voiceInfo: UuCommon.UU_VoiceInfo? = null
        var voiceId = draftsInfo.publishInfo?.voiceId ?: 0L
        // A positive voiceId means the draft already holds a submitted voice, so it is fetched
        // instead of created again; only the first element of the batch reply is used.
        if (voiceId > 0) {
            var voiceIds = arrayListOf<Long>()
            voiceIds.add(voiceId)
            var batchGetVoiceInfoRsp =
                VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(voiceIds)
            if (batchGetVoiceInfoRsp != null && batchGetVoiceInfoRsp.isNotEmpty()) {
                voiceInfo = batchGetVoiceInfoRsp[0]
            }
        }
        // A new voice is built only when withVoice is true and no stored voice was found. With
        // withVoice false and no stored id, voiceInfo stays null and the post carries voiceId 0.
        if (withVoice) {
            if (voiceInfo == null) {
                /**
                 * draftsInfo.previewInfo?.mixResultAACPathUrl 表示混音后的aac
                 * draftsInfo.previewInfo?.voiceAACResultPathUrl 表示纯人声的aac
                 */
                voiceInfo = UuCommon.UU_VoiceInfo()?.apply {
                    voiceCreateType = 5// 声音创建类型
                    userVoiceUrl = draftsInfo.previewInfo?.mixResultAACPathUrl//创建声音链接（混音）
                    userRawVoiceUrl = draftsInfo.previewInfo?.voiceAACResultPathUrl//原声
                    voiceType = 3//语音类型
                    pubUid =
                        UserController.getInstance().userInfo?.uid ?: 0//发布该语音的用户的id
                    bgpIsGuide = true
                    bgpUrl = draftsInfo.getVCBgpUrl()
                    // Duration is multiplied by 1000, so a duration of 12 gives totalTime 12000
                    // ms; a missing duration gives 0.
                    totalTime = ((draftsInfo.previewInfo?.duration ?: 0L) * 1000)//语音时长（单位：毫秒）
                    bgmOffset = 0
                    bgmUrl =
                        musicUrl//背景音乐链接
                    val vcTextContent = VCTextContent().apply {
                        content =
                            draftsInfo.previewInfo?.lrcs
                                ?: ""// 语音文本
                        title = ""
                    }
                    // The lyrics, with an empty title, are stored as Gson-serialized JSON rather
                    // than plain text.
                    textContent =
                        Gson().toJson(vcTextContent)//文本内容 json
                    isCard = false//是否为卡片语音
                    longitude = LocationViewModel.getInstance().getLongitude()
                    latitude = LocationViewModel.getInstance().getLatitude()
                    themeId = 0
                    themeName = ""
                    videoUrl = draftsInfo.publishInfo?.slogVideoPathUrl?.let { getRelativeUrl(it) } //合成视频
                }
                voiceInfo?.let { vi ->
                    val resp = VoiceCardController.getInstance()
                        .reqSubmitVoiceReq(vi, 2, 0L, 0)
                    SDLog.i(
                        tag,
                        "submitVoiceRsp:${resp != null}"
                    )
                    // A null response aborts the whole submission before any post is sent.
                    if (resp == null) {
                        return null
                    }
                    // The server's copy replaces the local one, so the post uses the
                    // server-assigned voiceId. Saving the draft keeps that id, so a later call
                    // takes the lookup branch above instead of creating a second voice.
                    voiceInfo = resp.voiceInfo
                    draftsInfo.publishInfo?.voiceId = resp.voiceInfo.voiceId
                    DraftsManager.instance.updateOrInsertDrafts(draftsInfo)
                }

            }
        }
        SDLog.d(tag, "提交bbs")
        var bbsType: Int// slog 类型Id
        // Without preview info the draft is photo/text: a video gives 8, no photos gives 2, photos
        // with empty text gives 3, and photos with text gives 7. With preview info the type is 5
        // when the draft has no photo and 4 otherwise.
        if (draftsInfo.previewInfo == null) {
            if (draftsInfo.photoTextInfo.videoInfo != null) {
                bbsType = 8 // 自上传视频
            } else if (draftsInfo.photoTextInfo.photoPaths.isEmpty()) {
                bbsType = 2// 当前表示纯文字
            } else if (draftsInfo.prePublishInfo?.text.isNullOrEmpty()) {
                bbsType = 3// 当前表示纯图片
            } else {
                bbsType = 7// 图文
            }
        } else {
            bbsType = if (draftsInfo.isNoPhoto()) {
                5
            } else {
                4
            }
        }
        val uuBbsInfo = UuCommon.UU_BbsInfo().apply {
            this.bbsType = bbsType
            this.voiceId = voiceInfo?.voiceId ?: 0L// 语音Id

            this.voiceInfo = voiceInfo// 语音信息
            // isRowVolume false maps to 1 and true maps to 2.
            bbsValidVoiceType = if (!draftsInfo.isRowVolume) {
                1
            } else {
                2
            }
            var zipName = ""
            // Strips the voiceCardGzDir prefix and ".zip" from the relative resource URL, so
            // voiceCardGzDir + "/abc.zip" becomes "abc". Any exception leaves the name empty.
            try {
                zipName = draftsInfo.publishInfo?.bbsResUrl?.let { getRelativeUrl(it) }
                    ?.replace("${HcConstants.voiceCardGzDir}/", "")?.replace(".zip", "") ?: ""
            } catch (e: Throwable) {
                // 解析失败时使用空名称
            }
            SDLog.d(tag, "zipName:$zipName")
            //资源地址
            resUrl = if (draftsInfo.isNoPhoto()) {
                draftsInfo.getVCBgpUrl()
            } else {
                draftsInfo.publishInfo?.bbsResUrl?.let { getRelativeUrl(it) }
            }
            // Each verified image name becomes voiceCardImgDir/zipName/fileName. For example,
            // "1.jpg" with zipName "abc" gives voiceCardImgDir + "/abc/1.jpg".
            this.imgUrlList =
                DraftsManager.instance.getVerifyImgFileNames(draftsInfo).map { fileName ->
                    HcConstants.voiceCardImgDir + File.separator + zipName + File.separator + fileName
                }.toTypedArray()
            // Caller-supplied paths replace the derived list entirely instead of adding to it.
            if (imgPaths.isNotEmpty()) {
                this.imgUrlList = imgPaths.toTypedArray()
            }
            //视频url
            url =
                draftsInfo.publishInfo?.slogVideoPathUrl?.let { getRelativeUrl(it) }
            // A caller-supplied video path replaces the draft video url. It also sets totalTime
            // from the draft's video duration converted to Int, or 0 when absent.
            if (videoPath.isNotEmpty()) {
                url = videoPath
                this.totalTime =
                    (draftsInfo.photoTextInfo.videoInfo?.videoDuration?.toInt() ?: 0)// 视频时长
            }
            this.profile =
                draftsInfo.prePublishInfo?.profile ?: ""
            this.profileV2 =
                draftsInfo.prePublishInfo?.profileV2 ?: ""

            // Text is copied only for voice drafts that have preview info.
            if (draftsInfo.previewInfo != null) {
                this.text =
                    draftsInfo.prePublishInfo?.text ?: ""
            }
            this.circleId =
                draftsInfo.prePublishInfo?.circleId ?: 0//圈子ID
            this.topicId =
                draftsInfo.prePublishInfo?.topicId ?: 0//话题ID
            this.canUseAny =
                draftsInfo.prePublishInfo?.canUseAny ?: false
            this.sharePos =
                draftsInfo.prePublishInfo?.sharePos ?: false
            // Re-creation source fields are set only when the draft has a reCreation; otherwise
            // they keep their defaults.
            draftsInfo.reCreation?.let { reCreation ->
                this@apply.resFromUid =
                    reCreation.reUid;//二次创作来源用户id
                this@apply.resFromBbs =
                    reCreation.bbsId//二次创作来源bbs id
            }
            this@apply.longitude = LocationViewModel.getInstance().getLongitude()
            this@apply.latitude = LocationViewModel.getInstance().getLatitude()
            this@apply.circleAtAll =
                draftsInfo.circleAtAll// 圈子@所有成员
            this@apply.selfVisible =
                draftsInfo.selfVisible//仅自己可见
            // A null mention list is sent as an empty array.
            this@apply.atUidList =
                draftsInfo.prePublishInfo?.atUidList?.toIntArray()
                    ?: intArrayOf()//@的用户列表
            this@apply.themeId = draftsInfo.themeId
            this@apply.themeName = draftsInfo.themeName
        }
        val exBbsInfo = UuBbs.UU_SubmitExBbsInfoToDataCenter().apply {
            isImgSlog = !draftsInfo.isNoPhoto() //使用图片
            isTranCartoon = draftsInfo.isCartoon()// 是否转卡通
            isUseBgm = draftsInfo.previewInfo?.bgmPcmPath.isValidPath(); //是否使用音乐,true/false
            bgmId = draftsInfo.previewInfo?.bgmId ?: (0)  //音乐id,真实id,或默认的0
            bgmLabels = draftsInfo.previewInfo?.bgmTagIdList ?: ("")  //音乐标签
            isRowVolume = draftsInfo.isRowVolume
            isUseSoundEffect = draftsInfo.previewInfo?.isUserOtherAudioInfo() ?: (false)  //是否使用音效
            // Maps the post type: 2 to 5, 3 to 4, 6 to 7, 7 to 6 and 8 to 8. The voice types 4 and
            // 5 fall to 0.
            bbsPublishType =
                when (bbsType) {
                    2-> 5
                    3-> 4
                    6-> 7
                    7-> 6
                    8-> 8
                    else-> 0
                }
            isUseHeadset = draftsInfo.userHeadSet //是否使用 耳机,true 戴上,false未戴
            isSlogDb = draftsInfo.previewInfo?.isNoiseSuppress ?: (false) //是否降噪
            // Character count of the post text, or 0 when it is absent.
            contentLen = draftsInfo.prePublishInfo?.text?.length ?: (0)
        }
        // Suspends until the post submission reply arrives, and returns that reply to the caller.
        return BbsController.getInstance()
            .awaitReqSubmitBbsInfoReq(uuBbsInfo, exBbsInfo)
    }

    /**
     * Turns Glide callbacks into one result for the suspended caller: the upload callback's value
     * on success, and null on load failure, clearing or a failed save.
     */
    class ThumbnailTarget(
        private val continuation: CancellableContinuation<String?>,
        private val slogSubmitter: SlogSubmitter
    ) : CustomTarget<Bitmap>() {

        /**
         * Set once a bitmap arrives, so that a later onLoadCleared leaves the continuation for the
         * upload callback to resume.
         */
        private var resourceDelivered = false

        /**
         * If no resource was delivered, resumes with null so the suspended caller is not left
         * waiting without a result.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            SDLog.d(slogSubmitter.tag, "generateSlogThumbnail onLoadCleared")
            // 当资源被清除时，可以返回一个空值或者默认值
            if (!resourceDelivered && continuation.isActive)
            continuation.resume(null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            SDLog.d(slogSubmitter.tag, "generateSlogThumbnail onLoadFailed")
            // A continuation that was already resumed throws if resumed again, so isActive is
            // checked first.
            if (continuation.isActive)
            continuation.resume(null)
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            SDLog.d(slogSubmitter.tag, "generateSlogThumbnail onResourceReady")
            resourceDelivered = true
            // The name embeds bbsId (0 when missing) and the current millis, so bbsId 42 gives
            // "slog_thumbnail_42_<millis>.jpg" in the app cache directory.
            val fileName = "slog_thumbnail_${slogSubmitter.draftsInfo.publishInfo?.bbsId?:0L}_${System.currentTimeMillis()}.jpg"
            val file = File(AppHelper.getCacheDirectory(), fileName)
            val filePath = file.absolutePath

            // 保存图片到本地
            val saveResult = ImageUtils.compressBitmap(resource,filePath)

            // A null or empty result from compressBitmap resumes the caller with null.
            if(saveResult.isNullOrEmpty()) {

                continuation.resume(null)
            }
            // The upload finishes asynchronously; its callback value becomes the coroutine's
            // result if the continuation is still active.
            UploadManager.getInstance().uploadFile(UploadManager.UploadFileType.SlogDisplayUrl, filePath){
                if(continuation.isActive)
                continuation.resume(it)
            }
        }
    }
}

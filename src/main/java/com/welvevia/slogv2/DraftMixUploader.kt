/*
 * Turns a recording draft's PCM audio into uploaded AAC files, storing every path and URL it
 * produces back into draftsInfo.previewInfo, which all methods share and dereference with !!, so
 * previewInfo must be non-null. handleDraft picks one of two routes: with bgm, mixBgm builds a
 * mixed PCM first, then the mix and the raw voice are each encoded and passed to
 * FileDownloader().download in parallel. Without bgm, only the voice is encoded and that one file
 * is sent twice. A URL already present makes a step return early, so repeating handleDraft skips
 * finished work.
 */
package com.welvevia.slogv2

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MediaController
import com.welvevia.media.download.FileDownloader
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.media.recoder.PcmAacEncoder
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DraftMixUploader(val draftsInfo: RecordDraftsInfo) {

    val tag: String=this.javaClass.simpleName



    /**
     * Progress listener handed to PcmAacEncoder.encodeFile for the mix encode and the voice-only
     * encode; uploadRawPath encodes without it, and it stays null unless a caller sets it.
     */
    var encoder: PcmAacEncoder.ProgressListener? = null
    /**
     * 处理混音
     */
    suspend fun mixBgm(): Boolean {


        var filterBgm = draftsInfo.previewInfo!!.filterBgm//控制是否要将bgm清空掉
        var mixMode = draftsInfo.previewInfo!!.mixMode
        var bgmPcmPath = draftsInfo.previewInfo!!.bgmPcmPath
        var bgmVolume = draftsInfo.previewInfo!!.bgmVolume
        var voicePcmResultPath = draftsInfo.previewInfo!!.voicePcmResultPath
        val checkResult = bgmPcmPath.isNotEmpty() && voicePcmResultPath.isNotEmpty()
        SDLog.d(tag, "bgmPcmPath:$bgmPcmPath voicePcmResultPath:${voicePcmResultPath} checkResult:${checkResult}")
        //这里需要重新计算下混合模式

        if (filterBgm){
            // With bgm filtered, the draft's slog audio file takes the bgm's place as the first
            // mix input, at volume 1 and with mixMode off.
            bgmPcmPath=MediaController.getSlogAudioFile(draftsInfo.id).absolutePath
            mixMode=false
            bgmVolume=1
        }
        else
        {
            // The value from getPcmDuration is divided by 1000 before it is compared with
            // previewInfo.duration. For example, 45000 becomes 45.0, and a preview duration of 60
            // then triggers looping.
            var duration=AudioLengthUtil.getPcmDuration(File(bgmPcmPath).length())/1000.0f
            //bgm pcm长度不够时先补足到预览时长
            if (duration<draftsInfo.previewInfo!!.duration){
                // A null result keeps the shorter original bgm path, and mixing still goes ahead
                // with it.
                var newBgm=AudioTaskCreator.loopBgmToDuration(draftsInfo.id,bgmPcmPath,draftsInfo.previewInfo!!.duration)
                if (newBgm!=null){
                    bgmPcmPath=newBgm
                }
            }
        }

        SDLog.d(tag, "filterBgm:$filterBgm,bgmPcmPath:$bgmPcmPath,bgmVolume:$bgmVolume,mixMode:$mixMode")
        // The returned pair's first value is the mixed PCM path and its second is only logged; the
        // voice path and voice volume are read straight from previewInfo.
        val mixRawNativeResult = AudioTaskCreator.mixToPcm(bgmPcmPath, draftsInfo.previewInfo!!.voicePcmResultPath,bgmVolume, draftsInfo.previewInfo!!.voiceVolume,mixMode)
        SDLog.i(tag,"mixRawNativeResult:$mixRawNativeResult duration:${mixRawNativeResult.second}")
        // On a null path the method returns false and leaves mixResultPcmPath unchanged.
        val mixPath = mixRawNativeResult.first ?: return false
        draftsInfo.previewInfo!!.mixResultPcmPath = mixPath
        return true
    }
    /**
     * 处理有背景音乐 混叠
     */
    suspend fun handleWithBgm(): Boolean = coroutineScope {
        SDLog.d(tag, "handleWithBgm")
     
        // The mix must finish before the uploads start, because uploadMixResultPath encodes the
        // mixResultPcmPath that mixBgm writes.
        val getMixResultPcmPathResult = withMain {mixBgm()}
        SDLog.d(tag, "getMixResultPcmPathResult:${getMixResultPcmPathResult}")

        
        if (!getMixResultPcmPathResult) {

            return@coroutineScope false
        }
        // Both jobs are children of this coroutineScope, so an exception thrown in one cancels the
        // other and propagates out of handleWithBgm.
        val uploadMixResultPathResultDeferred: Deferred<Boolean> = async {
            withMain {uploadMixResultPath()}
        }
        val uploadRawPathResultDeferred: Deferred<Boolean> = async {
            withMain {uploadRawPath()}
        }


        // Both results are awaited before they are combined, so a false from the mix upload does
        // not stop the raw upload.
        val uploadMixResultPathResult = uploadMixResultPathResultDeferred.await()
        val uploadRawPathResult = uploadRawPathResultDeferred.await()

        SDLog.d(tag, "uploadMixResultPathResult:${uploadMixResultPathResult} uploadRawPathResult:${uploadRawPathResult}")
        return@coroutineScope  uploadMixResultPathResult && uploadRawPathResult
    }


    suspend fun handleWithoutBgm(): Boolean = coroutineScope {
        SDLog.i(tag, "handleWithoutBgm")
        //已经有url
        if (draftsInfo.previewInfo!!.mixResultAACPathUrl.isNotNullOrEmpty() && draftsInfo.previewInfo!!.voiceAACResultPathUrl.isNotNullOrEmpty()) {
            // Returns early only when both URLs already exist; one URL on its own leads to a full
            // re-encode.
            return@coroutineScope true
        }
        // Uses the same slog AAC file that uploadMixResultPath writes, because without bgm the
        // voice alone serves as the mix.
        val targetOutPath = MediaController.getSlogAacFile(draftsInfo.id).absolutePath
        val encodeResult = withMain {
            PcmAacEncoder.encodeFile(draftsInfo.previewInfo!!.voicePcmResultPath, targetOutPath, encoder)
        }
        SDLog.i(tag, "encodeResult:${encodeResult}")
        if (!encodeResult) {
            return@coroutineScope  false
        }
        draftsInfo.previewInfo!!.voiceAACResultPath = targetOutPath
        draftsInfo.previewInfo!!.mixResultAACPath=targetOutPath
        //并行
        val voiceAACResultPathUrlDeferred: Deferred<String?> = async {
            // The flag is true for the voice URL and false for the mix URL, the same pairing used
            // in uploadRawPath and uploadMixResultPath, and neither call is retried here.
            withMain {FileDownloader().download(targetOutPath, true)}
        }
        val mixResultAACPathUrlDeferred: Deferred<String?> = async {
            withMain { FileDownloader().download(targetOutPath, false)}
        }

        val voiceAACResultPathUrl=voiceAACResultPathUrlDeferred.await()
        val mixResultAACPathUrl=mixResultAACPathUrlDeferred.await()

        SDLog.i(tag, "voiceAACResultPathUrl:${voiceAACResultPathUrl} mixResultAACPathUrl:${mixResultAACPathUrl}")
        // URLs are stored only when both are non-null, so a partial success stores neither.
        if (voiceAACResultPathUrl != null && mixResultAACPathUrl!=null) {
            draftsInfo.previewInfo!!.mixResultAACPathUrl=mixResultAACPathUrl
            draftsInfo.previewInfo!!.voiceAACResultPathUrl=voiceAACResultPathUrl
            return@coroutineScope true
        } else {
            return@coroutineScope false
        }

    }

    fun hasBgm():Boolean{
        // Bgm counts only when bgmInfo is set and filterBgm is false, so a filtered draft takes
        // the voice-only route.
        return draftsInfo.previewInfo!!.bgmInfo!=null && !draftsInfo.previewInfo!!.filterBgm
    }

    /**
     * 根据是否有bgm处理草稿
     */
    suspend fun handleDraft(): Boolean {
        val hasBgm= hasBgm()
       SDLog.d(tag, "handle hasBgm:${hasBgm}")
        SDLog.d(tag, "befault draftsInfo.previewInfo:${draftsInfo}.previewInfo")

        val result= if (!hasBgm) handleWithoutBgm() else handleWithBgm()

        SDLog.d(tag, "after draftsInfo.previewInfo:${draftsInfo}.previewInfo")
        return result
    }

    suspend fun uploadMixResultPath(): Boolean {
        //有bgm 准备对最终结果编码 再上传
        SDLog.d(tag, "uploadMixResultPath")
        //不考虑混合结果文件遗失的情况
        if (draftsInfo.previewInfo!!.mixResultAACPathUrl.isNotNullOrEmpty()) {
            return true
        }
        // mixResultAACPath is recorded before the download call, so it stays set even when that
        // call fails.
        val targetOutPath = MediaController.getSlogAacFile(draftsInfo.id).absolutePath
        var encodeMixResult = PcmAacEncoder.encodeFile(draftsInfo.previewInfo!!.mixResultPcmPath, targetOutPath, encoder)
        SDLog.d(tag, "encodeMixResult:$encodeMixResult")
        if (!encodeMixResult) {
            return false
        }
        draftsInfo.previewInfo!!.mixResultAACPath = targetOutPath
        //上传
        var url = FileDownloader().download(targetOutPath,false)
        SDLog.i(tag,"mixResultAACPathUrl $url")
        // A null URL gets exactly one more attempt, and the method returns false if that also
        // fails.
        if (url!=null){
            draftsInfo.previewInfo!!.mixResultAACPathUrl=url
           return true
        }else{
            //再来一次
            url=FileDownloader().download(targetOutPath,false)
            if (url!=null){
                draftsInfo.previewInfo!!.mixResultAACPathUrl=url
                return true
            }

        }
        return false
    }

    suspend fun uploadRawPath(): Boolean {
        SDLog.d(tag, "uploadRawPath")
        //不考虑结果文件遗失的情况
        if (draftsInfo.previewInfo!!.voiceAACResultPathUrl.isNotNullOrEmpty()) {
            return true
        }
        // The raw voice goes to getAacFile rather than the slog AAC file, so it does not share an
        // output file with the mix encode that runs alongside it.
        val targetOutPath = MediaController.getAacFile(draftsInfo.id).absolutePath
        val encodeRawResult = PcmAacEncoder.encodeFile(draftsInfo.previewInfo!!.voicePcmResultPath,targetOutPath)
        SDLog.d(tag, "encodeRawResult:$encodeRawResult")
        if (!encodeRawResult){
            return false
        }
        draftsInfo.previewInfo!!.voiceAACResultPath = targetOutPath
        var voiceAACResultPathUrl = FileDownloader().download(targetOutPath,true)
        // Retried once, the same as the mix upload; a second null leaves voiceAACResultPathUrl
        // unset.
        if (voiceAACResultPathUrl==null){
            //再来一次
            voiceAACResultPathUrl = FileDownloader().download(targetOutPath,true)
        }
        SDLog.i(tag,"voiceAACResultPathUrl $voiceAACResultPathUrl")
        if (voiceAACResultPathUrl != null) {
            draftsInfo.previewInfo!!.voiceAACResultPathUrl = voiceAACResultPathUrl
            return true
        }
        return false
    }

}

/*
 * Mixes a converted voice recording with the PCM at tempPath through an SVT instance, encodes the
 * result to AAC and reports success by resuming a continuation. Unless live effect is on,
 * AudioHandler.alignAudio runs over the three PCM paths first. In debug mode the inputs are also
 * copied, zipped and uploaded. The SVT must be opened, given coefficients and then asked to mix,
 * and a failure at any of these steps resumes false.
 */
package com.welvevia.media.recoder

import android.os.Environment
import com.obrotia.SVT
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MediaController
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.utils.DeviceUtils
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.util.ZipUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Each branch resumes the continuation once, and all work here runs on the calling thread before
 * that resume.
 */
fun AcceptVoiceRecorder.handleMixCoroutine(result: CancellableContinuation<Boolean>) {
    SDLog.d(TAG, "handleMix")
    val startNanoTime = System.currentTimeMillis()
    val mixRawPath = MediaController.getMixFile().absolutePath
    val mSVT = SVT()
    // A null convertedPath becomes an empty string, which is still passed to alignment, copying
    // and mixing.
    val convertedPath = this.convertedPath ?: ""

    if (!isLiveEffect) {
        AudioHandler.alignAudio(tempPath, alternatePath, convertedPath)
    }

    // In debug mode the raw PCM inputs are copied, zipped and uploaded for inspection
    if (FeatureFlags.isDebugMode()) {
        // The folder name joins a timestamp with the device version string, and the zip is written
        // beside it under that name plus ".zip".
        val saveDir = File(Environment.getExternalStorageDirectory(), "mixsampleaac/" + System.currentTimeMillis() + "(${DeviceUtils.getVersionString()})")
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        var extStr = ""
        // The "startDirect-" prefix sets direct-start captures apart in the uploaded file names.
        if (isDirectStart) {
            extStr += "startDirect-"
        }
        val now = System.currentTimeMillis()
        val bgmPcmPath = File(saveDir, extStr + "accept-bgmpcm-${now}(${DeviceUtils.getVersionString()}).pcm").absolutePath
        val recordNormalPcmPath = File(saveDir, extStr + "accept-recordnormal-${now}(${DeviceUtils.getVersionString()}).pcm").absolutePath
        val recordPcmPath = File(saveDir, extStr + "accept-record-${now}(${DeviceUtils.getVersionString()}).pcm").absolutePath
        AudioFileDeleter.copyFile(tempPath, bgmPcmPath)
        AudioFileDeleter.copyFile(alternatePath, recordNormalPcmPath)
        AudioFileDeleter.copyFile(convertedPath, recordPcmPath)
        val fileList = mutableListOf<String>()
        fileList.add(bgmPcmPath)
        fileList.add(recordNormalPcmPath)
        fileList.add(recordPcmPath)
        val fileA = saveDir.absolutePath + ".zip"
        ZipUtils.zipFiles(fileList, fileA, "")
        UploadManager.getInstance().uploadFile(UploadManager.UploadFileType.testVoiceLoopDelay, fileA) {
            SDLog.i(TAG, "uploadTestVoiceLoopDelay");
        }
    }

    if (mSVT.open()) {
        // Both coefficients are 100, and the log then reads back the music and vocal coefficients
        // the SVT reports.
        val recordCoef = 100
        val bgmCoef = 100
        if (mSVT.setCoefficients(recordCoef, bgmCoef)) {
            SDLog.d(TAG, "coefMusic:" + mSVT.musicCoef + ",coefVocal:" + mSVT.vocalCoef)
            AnalyticsReporter.trackClickWithData(
                "audio_sdk_event",
                longArrayOf(DorratroAnalyticsConstant.AudioSdkType.SVT.ordinal.toLong()))
            // The mixed PCM goes to mixRawPath and is then encoded into voicePath.
            if (mSVT.mixFiles(convertedPath, tempPath, mixRawPath, true)) {
                PcmAacEncoder.encodeFile(mixRawPath, voicePath)
                // Elapsed times are in milliseconds, counted from the start of this function.
                SDLog.d(TAG, "mix success " + (System.currentTimeMillis() - startNanoTime))
                // bgmPath is given a new random voice path and receives the encoded converted
                // recording.
                bgmPath = MediaController.getRandomVoicePath().absolutePath
                PcmAacEncoder.encodeFile(convertedPath, bgmPath)
                SDLog.d(TAG, "encode voiceRawPath success " + (System.currentTimeMillis() - startNanoTime))
                accompanyBean.bgmpcm = accompanyBean.bgmpcm
                accompanyBean.recordpcm = convertedPath
                accompanyBean.recordDurationReal = accompanyBean.recordDurationReal
                mSVT.release()
                result.resume(true)
                SDLog.d(TAG, "handleMix true")
            } else {
                SDLog.d(TAG, "handleMix false")
                result.resume(false)
            }
        } else {
            SDLog.d(TAG, "handleMix setCoefficients false")
            result.resume(false)
        }
        // This release runs after either coefficient branch has resumed.
        mSVT.release()
    } else {
        mSVT.release()
        SDLog.d(TAG, "handleMix false")
        result.resume(false)
    }
}

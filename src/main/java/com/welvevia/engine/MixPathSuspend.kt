/*
 * Mixes the background music with voiceLabel, encodes the mix, uploads it and returns whether a
 * URL came back; the URL itself is passed out through the Ref holder.
 */
package com.welvevia.engine

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.controller.getMixPcmPath
import com.welvevia.controller.MediaController
import com.welvevia.media.download.FileDownloader
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.media.recoder.PcmAacEncoder
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref

suspend fun VoicePublisher.mixPathSuspend(mixPathUrl: Ref.ObjectRef<String>):Boolean{
    val mixPath = AudioTaskCreator.mixToAac(
        MediaController.bgmFile.absolutePath,
        voiceLabel,
        1,
        100,
        false
    )
        ?.first.orEmpty()
    val mixAacPath = getMixPcmPath(mixPath)
    val mixEncodeResult = PcmAacEncoder.encodeFile(mixAacPath, mixPath)
    // Only logged; an encode failure does not stop the upload.
    SDLog.i(tag, "mixPath encode:$mixEncodeResult")
    // A null upload result becomes empty, making the return false.
    mixPathUrl.element = FileDownloader().download(mixPath, requestSendBroadcast = false).orEmpty()
    return mixPathUrl.element.isNotNullOrEmpty()
}

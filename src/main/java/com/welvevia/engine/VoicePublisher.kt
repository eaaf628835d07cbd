package com.welvevia.engine

import com.dorratro.base.extensions.isValidPath
import com.welvevia.media.download.FileDownloader
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlin.jvm.internal.Ref

class VoicePublisher {

    suspend fun mixPathBlock(mixPathUrl: Ref.ObjectRef<String>) =
        withMain {
            //step1 混音合成
            val mixFile = MixPathSuspend(this@VoicePublisher)
            val process = mixFile.doMixPathTest("")
            // mixPathUrl is written only on success; on failure it keeps the caller's value.
            if (process.first) mixPathUrl.element = process.second
            process.first //isSuccess
        }

    /**
     * 下载语音文件到本地，并将本地语音文件路径写入 voicePathUrl，返回该路径是否有效
     */
    suspend fun voicePathBlock(voicePathUrl: Ref.ObjectRef<String>) =
        withMain {
            val voicePath = getVoicePath()

            val downloader = FileDownloader()
            // A failed download stores an empty string, not null, so the validity check below
            // returns false.
            voicePathUrl.element = downloader.download(voicePath, true) ?: ""
            voicePathUrl.element.isValidPath()
        }

}

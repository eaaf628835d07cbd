package com.welvevia.activity

import com.welvevia.media.muxer.audio.AudioTaskCreator
import java.io.File

// Cuts the downloaded background music from its start to the voice duration into PCM.
suspend fun SlogPreviewActivity.cutPcmWithDownload(it: File, voiceDuration: Long) =
    AudioTaskCreator.cutBgmPcm(recordDraftsInfo.id, it.absolutePath, 0f, voiceDuration.toFloat())

package com.welvevia.activity

import com.welvevia.media.muxer.audio.AudioTaskCreator

// Cuts the local background music from its start to the voice duration into PCM.
suspend fun SlogPreviewActivity.cutPcmWithLocal(local: String, voiceDuration: Long) =
    AudioTaskCreator.cutBgmPcm(recordDraftsInfo.id, local, 0f, voiceDuration.toFloat())

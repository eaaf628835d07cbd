/*
 * Bridges a picture-info callback to a waiting coroutine, storing the result on the owning
 * VoicePublisher first.
 */
package com.welvevia.engine

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GuidePictureContinuation(private val coroutine: CancellableContinuation<UuVoiceCard.UU_GuidePictureInfo>, private val owner:VoicePublisher)
    :Function1<UuVoiceCard.UU_GuidePictureInfo,Unit>{

    override fun invoke(info: UuVoiceCard.UU_GuidePictureInfo){
        owner.pictureInfo = info
        // Skipped after cancellation, so the info is still stored.
        if(coroutine.isActive) coroutine.resume(info)
    }
}

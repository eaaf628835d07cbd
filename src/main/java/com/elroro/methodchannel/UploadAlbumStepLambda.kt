package com.elroro.methodchannel

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadAlbumStepLambda(
    private val channel: UserMethodChannel,
    private val result: MethodChannel.Result,
    private val photoIds: List<String>,
    private val url: String?
) : () -> Unit {
    override fun invoke() {
        // Counts the finished image even when its url is null or empty, so a failed upload never
        // stalls the sequence.
        channel.currentIndex++
        if (!url.isNullOrEmpty()) channel.resultPaths.add(url)
        // upload the next image, or hand the collected results on once all are done
        if (channel.currentIndex < channel.imagePaths.size) {
            channel.uploadImagesToServer(result, photoIds)
        } else {
            val photoList: MutableList<String> = ArrayList()
            GlobalScope.launch(block = VerifyPhotosCoroutine(channel, result, photoIds, photoList))
        }
    }
}

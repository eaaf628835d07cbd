/*
 * Moves the channel's one-at-a-time image upload forward: each step records the finished URL, then
 * uploads the next path or, after the last one, starts photo verification in GlobalScope.
 */
package com.elroro.methodchannel

import com.welvevia.bean.PhotoInfo
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadAlbumStepLambda(
    private val channel: UserMethodChannel,
    private val result: MethodChannel.Result,
    private val photoIds: List<Int>?,
    private val url: String?
) : () -> Unit {
    override fun invoke() {
        // The index is raised before the size check and empty URLs are not recorded; with 3
        // imagePaths, the third step makes it 3 and ends the loop.
        channel.currentIndex++
        if (!url.isNullOrEmpty()) channel.resultPaths.add(url)
        // upload the next image, or hand the collected results on once all are done
        if (channel.currentIndex < channel.imagePaths.size) {
            channel.uploadImagesToServer(result, photoIds)
        } else {
            val photoList = Ref.ObjectRef<MutableList<PhotoInfo>>()
            photoList.element = ArrayList()
            GlobalScope.launch { verifyPhotosCoroutine(channel, result, photoList) }
        }
    }
}

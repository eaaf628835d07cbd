/*
 * Takes the URL of one uploaded image and schedules the next upload step on the main thread with
 * that URL.
 */
package com.elroro.methodchannel

import com.rennonix.happy.hclibrary.base.view.onMainThread
import io.flutter.plugin.common.MethodChannel

class UploadAlbumLambda(
    private val channel: UserMethodChannel,
    private val result: MethodChannel.Result,
    private val photoIds: List<Int>?
) : (String) -> Unit {
    override fun invoke(url: String) {
        onMainThread(channel, UploadAlbumStepLambda(channel, result, photoIds, url))
    }
}

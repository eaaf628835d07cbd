/*
 * Verifies each path in resultPaths with the server and collects url and photoId pairs for every
 * path whose reply has ret 0. It then deletes compressed files that sit in the external cache
 * directory. Finally, on the main thread, it replies with the list as JSON, or "" when the list is
 * empty.
 */
package com.elroro.methodchannel

import com.welvevia.MainApplication
import com.welvevia.bean.PhotoInfo
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.successEx
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.verifyPhotosCoroutine(
    channel: UserMethodChannel,
    result: MethodChannel.Result,
    updatePhotoIds: Ref.ObjectRef<MutableList<PhotoInfo>>
) {
    // The requests run one after another, and rejected paths are skipped: 3 paths with one
    // rejection yield 2 entries.
    channel.resultPaths.forEach {
        val rsp = UuAccountServer.verifyUserPhotoReq(it)
        if (rsp.baseRsp.ret == 0) {
            updatePhotoIds.element.add(PhotoInfo().apply {
                url = it
                photoId = rsp.photoId
            })
        }
    }
    // Remove temporary files that were written to the external cache dir
    channel.compressedFiles.forEach { file ->
        if (file.parent == MainApplication.instance.externalCacheDir?.absolutePath) {
            // The parent must match the cache path exactly, so when externalCacheDir is null
            // nothing is deleted.
            file.delete()
        }
    }
    onMainThread {
        if (updatePhotoIds.element.isEmpty()) {
            result.successEx("")
        } else {
            val json = GsonUtil.gson.toJson(updatePhotoIds.element)
            SDLog.d("UserMethodChannel", "相册数据：$json")
            result.successEx(json)
        }
    }
}

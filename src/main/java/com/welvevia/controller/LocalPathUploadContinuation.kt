/*
 * Suspends until localPath has been uploaded as a display url, then returns the address with the
 * host added. It returns null for a null path or a null upload result.
 */
package com.welvevia.controller

import com.welvevia.log.UploadManager
import com.welvevia.utils.addHost
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// 上传本地文件，以带 host 的地址恢复 con
suspend fun localPathUploadContinuation(localPath: String?) = suspendCancellableCoroutine<String?> { con ->
        localPath?.also {
            UploadManager.getInstance2().uploadSlogDisplayUrl(it) { info ->
                val rsp = info?.let {
                    addHost(info)
                }
                // Unlike the draft upload, this resumes without checking isActive.
                con.resume(rsp)
            }
        } ?: con.resume(null)
    }

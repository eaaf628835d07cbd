/*
 * Bridges an AudioDownloadListener to a suspended coroutine: success resumes it with the given
 * local path, failure with an empty string rather than null, and only one resume may happen per
 * instance.
 */
package com.welvevia.activity

import com.welvevia.media.muxer.audio.AudioDownloadListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 音频下载回调类，用于处理下载成功或失败的情况
 */
class MusicDownloadCallback(
    private val continuation: Continuation<String?>,
    private val localPath: String
) : AudioDownloadListener {

    /**
     * 下载成功时回调，恢复协程并返回本地路径
     */
    override fun onSuccess() {
        continuation.resume(localPath)
    }

    /**
     * 下载失败时回调，恢复协程并返回空字符串
     */
    override fun onFailure() {
        continuation.resume("")
    }
}

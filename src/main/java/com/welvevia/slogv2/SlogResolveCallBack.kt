/*
 * Callback interface for a resolve process. It reports a start, a failure with one of four
 * reasons, or a result with an audio path and a nullable LrcBean list.
 */
package com.welvevia.slogv2

import com.welvevia.utils.LrcBean

interface SlogResolveCallBack {

    fun onStart()
    /**
     * @param reason 失败原因
     */
    fun onFailure(reason: FailureReason)

    /**
     * 处理完成回调，实际业务中需要对 [list] 进行一次判空处理
     */
    fun onResolved(resolveAudioPath: String, list: List<LrcBean>?)

    enum class FailureReason {
        GET_SIGNATURE_FAILURE,
        UPLOAD_AUDIO_FAILURE,
        UPLOAD_ORDER_ID_FAILURE,
        UN_KNOWN_FAILURE
    }
}

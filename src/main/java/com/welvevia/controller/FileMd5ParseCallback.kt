/*
 * Handles an upload reply and completes a Boolean continuation. A null reply, unparsable JSON or a
 * missing url resumes false. Otherwise a conversion request for that url is started, and that
 * request resumes the same continuation.
 */
package com.welvevia.controller

import com.tencent.mars.xlog.Log
import com.welvevia.log.UploadManager
import com.rennonix.ga.base.util.GsonUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class FileMd5ParseCallback constructor(
        private val suspendCoroutine: CancellableContinuation<Boolean>,
        private val fileMd5: String,
        private val filePathList: MutableList<*>,
        private val overDueTime: Long
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (null == it) {
            suspendCoroutine.resume(false)
            return
        }
        // A parse failure is logged and ends with false, so the exception does not leave the
        // callback.
        val pack = try {
            GsonUtils.fromJson(it, UploadManager.UploadRsp::class.java)
        } catch (ex: Exception) {
            Log.e(DraftsManager.getTag(), "GsonUtil.fromJson Fail $ex")
            suspendCoroutine.resume(false)
            return
        }
        pack?.url?.also {
            // The conversion request is a suspend function, so it is launched in GlobalScope from
            // this plain callback.
            GlobalScope.launch {
                convertImageContinuation(it, pack, fileMd5, overDueTime, suspendCoroutine)
            }
        } ?: suspendCoroutine.resume(false)
    }

}

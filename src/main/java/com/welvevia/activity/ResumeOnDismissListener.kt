package com.welvevia.activity

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation

/**
 * MainActivity 中协程等待 dialog 关闭的 DismissListener，
 * dialog 关闭时以 true 恢复协程。
 */
class ResumeOnDismissListener(
    private val continuation: CancellableContinuation<Any?>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Resumes with true; a second resume of the same continuation throws.
        continuation.resumeWith(Result.success(true))
    }
}

package com.welvevia.activity

import kotlin.coroutines.resume

/**
 * 性别选择回调，在 ShowSexDialogAction 里使用
 */
class SexSelectedCallback(private val action: ShowSexDialogAction) : (Boolean) -> Unit {
    /**
     * Resumes only once, since resuming one continuation twice throws.
     */
    override fun invoke(p1: Boolean) {
        // 选择了性别, 恢复协程
        if (action.suspendCoroutine.isActive) {
            action.suspendCoroutine.resume(true)
        }
    }
}

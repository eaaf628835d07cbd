package com.welvevia.activity

import kotlin.coroutines.resume

/**
 * 性别选择回调，在 ShowSexDialogAction 里使用
 */
class SexSelectedCallback(private val action: ShowSexDialogAction) : (Boolean) -> Unit {
    /**
     * Swap in the no-op first, since resuming one continuation twice throws.
     */
    override fun invoke(p1: Boolean) {
        // 性别变化回调置空
        action.activity.setSexChangeCallback(SexChooseNoOpCallback)
        // 选择了性别, 恢复协程
        action.suspendCoroutine.resume(true)
    }
}

package com.aspect

import com.rennonix.happy.hclibrary.common.SDLog
import org.aspectj.lang.JoinPoint

/**
 * The aspect woven into the click listeners: every click that reaches a listener is logged with the
 * listener method, so a log shows which controls a user pressed.
 */
class AspectManager {

    fun aroundMethod(joinPoint: JoinPoint) {
        SDLog.i(TAG, "click ${joinPoint.signature.toShortString()}")
    }

    companion object {
        private const val TAG = "AspectManager"

        @JvmStatic
        val instance: AspectManager by lazy { AspectManager() }
    }
}

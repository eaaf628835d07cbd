/*
 * Singleton Boolean callback whose invoke does nothing, for callers that must pass a callback but
 * ignore the result.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect

typealias BooleanCallback = (Boolean) -> Unit

object NoOpBooleanCallback  : BooleanCallback {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun invoke(p1: Boolean) {

        }
}

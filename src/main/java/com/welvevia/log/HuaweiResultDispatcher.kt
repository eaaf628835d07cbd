/*
 * Adapts a completion callback into a no-argument function that, when invoked, reports (true,
 * fileName) only if both shared Ref.BooleanRef flags are true and (false, null) otherwise.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.Ref

class HuaweiResultDispatcher(private val bigFlag: Ref.BooleanRef, private val smallFlag: Ref.BooleanRef, private val resultFunc: (Boolean, String?) -> Unit, private val fileName: String) : () -> Unit {
    override fun invoke() {
        val patchRedirectResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this as Any?, changeQuickRedirect, false, 17818, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patchRedirectResult.isSupported) {
            return Unit
        }
        // The flags are read at call time, so values set through the shared refs after
        // construction are the ones that count.
        if (bigFlag.element && smallFlag.element) {
            resultFunc(true, fileName)
        } else {
            resultFunc(false, null)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

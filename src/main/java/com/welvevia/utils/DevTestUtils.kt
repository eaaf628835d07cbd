/*
 * Supplies a tag that is the dev-test tag followed by a space in test mode and an empty string
 * otherwise, unless a Robust patch supplies the value instead.
 */
package com.welvevia.utils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.happy.hclibrary.HcConstants

object DevTestUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    private val TAG = "DevTestUtils"

    /**
     * 开发测试标记，非测试模式时为空
     */
    val testTag: String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22135, arrayOf<Class<*>>(), String::class.java)
            return if (result.isSupported) {
                result.result as String
            } else if (isTestMode()) "${HcConstants.devTestTag} " else ""
        }

    /**
     * Hard-wired to false, so testTag is empty unless a patch replaces it.
     */
    fun isTestMode(): Boolean {
        return false
    }

}

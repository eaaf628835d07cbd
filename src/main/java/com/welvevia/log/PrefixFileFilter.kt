/*
 * Accepts file names that contain the prefix immediately followed by an opening parenthesis,
 * anywhere in the name; the directory argument is ignored.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.io.FilenameFilter

class PrefixFileFilter(private val prefix: String) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        val patchRedirectResult = PatchProxy.proxy(arrayOf<Any?>(dir, name), this as Any?, changeQuickRedirect, false, 17805, arrayOf<Class<*>>(File::class.java, String::class.java), Boolean::class.javaPrimitiveType!!)
        if (patchRedirectResult.isSupported) {
            return patchRedirectResult.result as Boolean
        }
        // With prefix "log", "old_log(2).txt" passes while "log.txt" fails.
        return name.contains("$prefix(")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

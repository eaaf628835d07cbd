/*
 * Orders files by ascending last-modification time, with compare delegating to compareLastModified
 * so the same ordering can also be called directly.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.util.Comparator

object LastModifiedComparator : Comparator<File> {
    override fun compare(f1: File, f2: File): Int {
        return compareLastModified(f1, f2)
    }

    fun compareLastModified(f1: File, f2: File): Int {
        val patchRedirectResult = PatchProxy.proxy(arrayOf<Any?>(f1, f2), this as Any?, changeQuickRedirect, false, 17804, arrayOf<Class<*>>(File::class.java, File::class.java), Int::class.javaPrimitiveType!!)
        if (patchRedirectResult.isSupported) {
            return patchRedirectResult.result as Int
        }
        // File.lastModified returns 0 for a missing file or an I/O error, so such files sort
        // first.
        return f1.lastModified().compareTo(f2.lastModified())
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}

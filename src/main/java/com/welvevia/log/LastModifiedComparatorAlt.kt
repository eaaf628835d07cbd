/*
 * Orders files oldest-first by last-modification time, the same ordering as LastModifiedComparator
 * but as a separate object with its own changeQuickRedirect field.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.util.Comparator

object LastModifiedComparatorAlt : Comparator<File> {
    override fun compare(f1: File, f2: File): Int {
        return compareLastModified(f1, f2)
    }

    fun compareLastModified(f1: File, f2: File): Int {
        val patchRedirectResult = PatchProxy.proxy(arrayOf<Any?>(f1, f2), this as Any?, changeQuickRedirect, false, 17806, arrayOf<Class<*>>(File::class.java, File::class.java), Int::class.javaPrimitiveType!!)
        if (patchRedirectResult.isSupported) {
            return patchRedirectResult.result as Int
        }
        // Long.compareTo avoids the overflow that subtracting two timestamps could cause, and
        // equal times return 0.
        return f1.lastModified().compareTo(f2.lastModified())
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}

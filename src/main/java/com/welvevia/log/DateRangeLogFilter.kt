/*
 * Accepts files named with the given prefix and a .log or .xlog extension whose embedded yyyyMMdd
 * date lies inside an inclusive range. accept cuts the date text out of the name and parses it and
 * each bound with one SimpleDateFormat. It rejects only dates strictly before startDate or
 * strictly after endDate, and when UploadManager.isBlank reports the date or a bound, that
 * comparison is skipped.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.io.FilenameFilter
import java.text.ParseException
import java.text.SimpleDateFormat

class DateRangeLogFilter(private val prefix: String, private val startDate: String, private val endDate: String) : FilenameFilter {
    override fun accept(outDir: File, name: String): Boolean {
        // When PatchProxy reports the call as supported, its result replaces the filter's own
        // logic.
        val patchRedirectResult = PatchProxy.proxy(arrayOf<Any?>(outDir, name), this as Any?, changeQuickRedirect, false, 17807, arrayOf<Class<*>>(File::class.java, String::class.java), Boolean::class.javaPrimitiveType!!)
        if (patchRedirectResult.isSupported) {
            return patchRedirectResult.result as Boolean
        }
        if (name.startsWith(prefix) && (name.endsWith(".log") || name.endsWith(".xlog"))) {
            val format = SimpleDateFormat("yyyyMMdd")
            var end = name.indexOf(".xlog")
            if (end < 0) {
                end = name.indexOf(".log")
                if (end < 0) {
                    end = name.length
                }
            }
            // Without an underscore indexOf gives -1, so the slice starts at index 0 and includes
            // the prefix.
            val logDate = name.substring(name.indexOf("_") + 1, end)
            // start compare
            if (!UploadManager.isBlank(logDate) && !UploadManager.isBlank(startDate)) {
                // A parse error is only printed, and the start check then counts as passed.
                try {
                    if (format.parse(logDate).before(format.parse(startDate))) { // 早于上传的日志
                        return false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // end compare
            if (!UploadManager.isBlank(logDate) && !UploadManager.isBlank(endDate)) {
                try {
                    if (format.parse(logDate).after(format.parse(endDate))) { // 迟于上传的日志
                        return false
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // A date equal to either bound passes, because only strict before or after rejects.
            return true
        }
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

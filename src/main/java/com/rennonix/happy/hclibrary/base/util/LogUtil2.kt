/*
 * Sends debug output to SDLog under the fixed tag "LogUtil". The public methods turn a null
 * message into an empty string and pass it with a level to printLog, which picks the matching
 * SDLog call. logException instead renders a throwable's full stack trace as text and logs it as
 * an error. Each method first passes its arguments and a fixed number to PatchProxy.proxy with
 * changeQuickRedirect, and returns at once when the result reports isSupported.
 */
package com.rennonix.happy.hclibrary.base.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.PrintWriter
import java.io.StringWriter

/**
* 调试工具类
*/
object LogUtil2 {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 知道的异常信息
     */
    @JvmStatic
    fun logException(e: Throwable) {
        if (PatchProxy.proxy(arrayOf(e), null, changeQuickRedirect, true, 40945, arrayOf(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        // The stack trace is printed into an in-memory buffer. 1024 is only its starting capacity,
        // and it grows for longer traces.
        val mStringWriter = StringWriter(1024)
        e.printStackTrace(PrintWriter((mStringWriter)))
        val s: String = mStringWriter.toString()
        SDLog.e("LogUtil", s)
    }

    /**
     * 打印信息
     */
    @JvmStatic
    fun logInfo(info: String?) {
        if (PatchProxy.proxy(arrayOf(info), null, changeQuickRedirect, true, 40946, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        printLog(
                "LogUtil",
                (info) ?: "",
                SDLog.LogLevel.Info, false)
    }

    /**
     * 打印信息
     */
    fun logDebug(info: String?) {
        // Unlike the @JvmStatic methods, this call passes this and false to the proxy rather than
        // null and true.
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 40947, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        printLog(
                "LogUtil",
                (info) ?: "",
                SDLog.LogLevel.Debug, false)
    }

    /**
     * 打印警告信息
     */
    @JvmStatic
    fun logWarn(info: String?) {
        if (PatchProxy.proxy(arrayOf(info), null, changeQuickRedirect, true, 40948, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        printLog(
                "LogUtil",
                (info) ?: "",
                SDLog.LogLevel.Warn, false)
    }

    /**
     * 打印错误信息
     */
    fun logError(info: String?) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 40949, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        printLog("LogUtil", (info ?: ""), SDLog.LogLevel.Error, false)
    }

    /**
     * 按级别打印日志，可附带调用位置信息
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param level 日志级别
     * @param keepStackInfo 是否在日志前加上调用位置
     */
    private fun printLog(tag: String, message: String, level: SDLog.LogLevel, keepStackInfo: Boolean) {
        var message = message
        // Every caller in this object passes false for keepStackInfo, so for them only the level
        // dispatch below runs.
        if (PatchProxy.proxy(arrayOf(tag, message, level, keepStackInfo), this, changeQuickRedirect, false, 40950, arrayOf(String::class.java, String::class.java, SDLog.LogLevel::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val stack = Throwable().stackTrace
        // Frame 2, and frame 3 when it exists, of this fresh trace are the frames described in the
        // prefix. Class names are cut from their file names at the first dot, so "MainActivity.kt"
        // gives "MainActivity". A file name with no dot or a leading dot leaves the message
        // unchanged.
        if (keepStackInfo && stack.size > 2) {
            val st0 = stack[2]
            if (stack.size > 3) {
                val targetStack = stack[3]
                if (targetStack != null && targetStack.fileName != null) {
                    val lastIndex = targetStack.fileName.indexOf(".")
                    if (lastIndex > 0) {
                        val clientClassName = targetStack.fileName.substring(0, lastIndex)
                        if (st0.fileName.indexOf(".") > 0) {
                            val libClassName = st0.fileName.substring(0, st0.fileName.indexOf("."))
                            message = """
     ${String.format("[%s.%s() (%s:%d)]", clientClassName, targetStack.methodName, targetStack.fileName, targetStack.lineNumber)}
     
     """.trimIndent() + String.format("[%s.%s() (%s:%d)]%s", libClassName, st0.methodName, st0.fileName, st0.lineNumber, message)
                        }
                    }
                }
            }
        }
        // Levels are compared by identity, and any level other than these four falls through to
        // SDLog.v.
        if (level === SDLog.LogLevel.Info) {
            SDLog.i(tag, message)
        } else if (level === SDLog.LogLevel.Debug) {
            SDLog.d(tag, message)
        } else if (level === SDLog.LogLevel.Warn) {
            SDLog.w(tag, message)
        } else if (level === SDLog.LogLevel.Error) {
            SDLog.e(tag, message)
        } else {
            SDLog.v(tag, message)
        }
    }
}

/**
 * This extension form lets a caught throwable be logged as e.logException().
 */
fun Throwable.logException() = LogUtil2.logException(this)

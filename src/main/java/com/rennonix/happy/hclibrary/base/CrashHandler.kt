/*
 * Installs a process-wide uncaught-exception handler that writes a crash report and then, in most
 * cases, ends the app. init must run first: it saves the Context, creates an errorLog folder in
 * the external cache directory, deletes .log files there older than maxLogAgeDays, and registers
 * the handler. On a crash, handleException fills deviceInfo with package version data and the
 * static fields of Build. saveCrashInfoToFile then writes those values and the stack traces to a
 * timestamped file. The process is killed after main-thread crashes, and after crashes on other
 * threads unless TtConfig.ignoreNonMainThreadCrash() returns true.
 */
package com.rennonix.happy.hclibrary.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeoutException

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误报告.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    /** 程序的Context对象  */
    private var context: Context? = null

    /**
     * Retention limit in days used by deleteExpiredLogs; a value of 0 or less turns the cleanup
     * off.
     */
    private val maxLogAgeDays: Int = 2
    private var errorLogDir: File? = null
    /**
     * 用来存储设备信息
     */
    private val deviceInfo = HashMap<String, String>()
    /**
     * 用于格式化日期,作为日志文件名的一部分
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")

    fun init(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any>(context), this, CrashHandler.Companion.changeQuickRedirect, false, 40307, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        this.context = context
        errorLogDir = File(context.getExternalCacheDir(), "errorLog")
        if (!errorLogDir!!.exists()) {
            errorLogDir!!.mkdir()
        }
        deleteExpiredLogs()
        // Setting the default handler last means the folder exists and old logs are gone before
        // any crash is routed here; it replaces whatever default handler was installed before.
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        if (PatchProxy.proxy(arrayOf<Any>(thread, ex), this, CrashHandler.Companion.changeQuickRedirect, false, 40308, arrayOf<Class<*>>(Thread::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.e(CrashHandler.Companion.TAG, "uncaughtException")
        // A TimeoutException on the FinalizerWatchdogDaemon thread is only logged: no report is
        // written and killApp is not called.
        if (thread.name == "FinalizerWatchdogDaemon" && ex is TimeoutException) {
            SDLog.e(CrashHandler.Companion.TAG, "FinalizerWatchdogDaemon")
        } else {
            handleException(ex)
            // The handler runs on the thread that threw, so this checks whether the crash happened
            // on the main thread; a main-thread crash always ends the process.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtil2.logWarn("killProcess")
                killApp()
            } else {
                LogUtil2.logWarn("非主线程异常，" + ex.message)
                // When the config asks to ignore non-main crashes, only the crashing thread ends
                // and the app keeps running, with the report already written.
                if (!TtConfig.ignoreNonMainThreadCrash()) {
                    killApp()
                }
            }
        }
    }

    private fun killApp() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, CrashHandler.Companion.changeQuickRedirect, false, 40309, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        ActivityLifecycleUtils.instance.finishAll()
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(1)
    }

    /**
     * 自定义错误处理,收集错误信息并保存到文件.
     *
     * @param e
     * 异常
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(e: Throwable?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e), this, CrashHandler.Companion.changeQuickRedirect, false, 40310, arrayOf<Class<*>>(Throwable::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null throwable yields false with nothing written; otherwise the result is true even
        // when saving failed, since the result of saveCrashInfoToFile is not checked.
        if (e == null) {
            return false
        }
        SDLog.e(CrashHandler.Companion.TAG, "handleException:" + e)

        collectDeviceInfo(context!!)
        //保存日志文件
        saveCrashInfoToFile(e)
        return true
    }

    /**
     * 收集设备参数信息
     */
    fun collectDeviceInfo(ctx: Context) {
        if (PatchProxy.proxy(arrayOf<Any>(ctx), this, CrashHandler.Companion.changeQuickRedirect, false, 40311, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        try {
            val pm = ctx.getPackageManager()
            val pi =
                pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                // A missing versionName is stored as the text "null", and BUILD_NUMBER is always
                // written as 000.
                val versionName = if (pi.versionName == null) "null" else pi.versionName
                val versionCode = pi.versionCode.toString() + ""
                deviceInfo["versionName"] = versionName
                deviceInfo["versionCode"] = versionCode
                deviceInfo["BUILD_NUMBER"] = "000"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            SDLog.e(CrashHandler.Companion.TAG, "an error occured when collect package info", e)
        }

        // Reads each declared field of android.os.Build by reflection with a null receiver, which
        // works for its static fields such as MODEL; a field holding null makes toString() throw,
        // and the catch logs it before moving to the next field.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field[null].toString()
                SDLog.e(CrashHandler.Companion.TAG, field.name + " : " + field.get(null))
            } catch (e: Exception) {
                SDLog.e(CrashHandler.Companion.TAG, "an error occured when collect crash info", e)
            }

        }
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称
     */
    private fun saveCrashInfoToFile(ex: Throwable): String? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(ex), this, CrashHandler.Companion.changeQuickRedirect, false, 40312, arrayOf<Class<*>>(Throwable::class.java), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String?
        }
        // The report holds one key=value line per deviceInfo entry, in no fixed HashMap order,
        // followed by the stack trace text.
        val sb = StringBuffer()
        for (entry in deviceInfo.entries) {
            val key = entry.key
            val value = entry.value
            sb.append("$key=$value\n")
        }
        // 添加异常调用栈信息
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        // printStackTrace already prints the "Caused by" sections; this loop then appends a
        // further full trace for each cause in turn, stopping at the first null cause.
        var cause: Throwable? = ex.cause
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause!!.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        try {
            // The name is a fixed prefix, then the time in yyyy-MM-dd-HH-mm-ss, then .log; that
            // .log ending is what deleteExpiredLogs filters on.
            val fileName = "welvevia_crash-" + dateFormat.format(Date()) + ".log"
            val errorLogDir = File(context!!.getExternalCacheDir(), "errorLog")
            if (!errorLogDir.exists()) {
                errorLogDir.mkdir()
            }

            // use closes the stream even if write throws, and toByteArray encodes the text as
            // UTF-8; any exception here is logged and null is returned instead of the file name.
            FileOutputStream(File(errorLogDir, fileName)).use { fos ->
                fos.write(sb.toString().toByteArray())
            }
            return fileName
        } catch (e: Exception) {
            SDLog.e(CrashHandler.Companion.TAG, "an error occured while writing file...", e)
        }

        return null
    }

    private fun deleteExpiredLogs() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, CrashHandler.Companion.changeQuickRedirect, false, 40313, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (maxLogAgeDays > 0 && errorLogDir != null) {
            // listFiles returns null when errorLogDir cannot be listed as a directory, which is
            // handled just below; the filter keeps only names ending in .log.
            val logFiles = errorLogDir!!.listFiles(object : FilenameFilter {
                override fun accept(dir: File, name: String): Boolean {
                    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(dir, name), this, CrashHandler.Companion.changeQuickRedirect, false, 40316, arrayOf<Class<*>>(File::class.java, String::class.java), Boolean::class.javaPrimitiveType)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                    return name.endsWith(".log")
                }
            })
            if (logFiles == null) {
                return
            }

            for (logFile in logFiles) {
                val age = Date().time - logFile.lastModified()
                // Age in milliseconds is converted to days as a float: a file modified 3 days ago
                // gives 259200000 / 1000 / 86400 = 3.0, and 3.0 - 2 > 0 deletes it; at exactly 2.0
                // days the difference is 0 and the file stays.
                val numDaysDbl = age / 1000f / 86400f
                if (numDaysDbl - maxLogAgeDays > 0) {
                    logFile.delete()
                }
            }
        }
    }

    companion object {
        private val TAG = "CrashHandler"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val instance = CrashHandler()
    }

}

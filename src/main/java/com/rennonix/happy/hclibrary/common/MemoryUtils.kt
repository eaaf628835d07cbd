/*
 * Reads Java heap figures from Runtime and system-wide figures from ActivityManager and
 * /proc/meminfo. It turns them into whole megabytes or formatted size strings for low-memory
 * checks, a throttled GC request and a stats map. Each heap check computes max, total and free in
 * MB by integer division, so fractions are dropped. gcIfLowMemory keeps lastGcTime between calls
 * so GC requests stay at least a second apart. getMemoryStats is the only caller of the two
 * private system readers.
 */
package com.rennonix.happy.hclibrary.common

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.text.format.Formatter
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import java.io.BufferedReader
import java.io.FileReader

/**
 * 内存管理工具类
 */
object MemoryUtils {

    private var tag = "ReadSystemMemory"

    /**
     * Divisor that turns byte counts into whole megabytes; it equals the 1048576L literal that
     * getMemoryStats uses.
     */
    private var bytesPerMb: Int = 1024 * 1024

    /**
     * Epoch milliseconds of the last GC requested by gcIfLowMemory. It is 0 until the first
     * request, so the first call is never throttled.
     */
    private var lastGcTime : Long = 0L



    /**
     * 检查应用是否因内存不足降低运行效率
     */
    fun isMaxMemoryLow(): Boolean {

        val maxMemory = (Runtime.getRuntime().maxMemory() / bytesPerMb).toInt()

        SDLog.i(tag, "最大可用内存:" + maxMemory + "M")
        // Judged on the heap ceiling alone, not on current use: a 192 MB max heap returns true and
        // a 256 MB one returns false.
        return maxMemory < 200
    }

    /**
     * 判断app剩余内存是否非常低
     */
    fun isMemoryCritical(): Boolean {
        val runtime = Runtime.getRuntime()
        val maxMemory = (runtime.maxMemory() / bytesPerMb).toInt()
        val currMemory = (runtime.totalMemory() / bytesPerMb).toInt()
        val freeMemory = (runtime.freeMemory()  / bytesPerMb).toInt()

        SDLog.d(tag, "最大可用内存:" + maxMemory + "M")
        SDLog.d(tag, "当前可用内存:" + runtime.totalMemory() / bytesPerMb + "M")
        SDLog.d(tag, "当前空闲内存:" + runtime.freeMemory() / bytesPerMb + "M")

        // Both must hold: little free space inside the current heap and little room left to grow
        // it. Example: max 256, total 254 and free 1 give 1 < 2 and 256 - 254 = 2 < 3, so the
        // result is true.
        return freeMemory < 2 && maxMemory - currMemory < 3
    }
    fun gcIfLowMemory() {
        // On API 26 and above the method returns without checking anything.
        if (Build.VERSION.SDK_INT >= 26) {
            return
        }

        // Within 1000 ms of the last request nothing is checked. lastGcTime only moves when a GC
        // is actually requested, so checks that find enough memory don't extend the window.
        if (System.currentTimeMillis() - lastGcTime < 1000) {
            return
        }
        try {
            val runtime = Runtime.getRuntime()
            val maxMemory = (runtime.maxMemory() / bytesPerMb).toInt()
            val currMemory = (runtime.totalMemory() / bytesPerMb).toInt()
            val freeMemory = (runtime.freeMemory()  / bytesPerMb).toInt()

            SDLog.d(tag, "最大可用内存:" + maxMemory + "M")
            SDLog.d(tag, "当前可用内存:" + runtime.totalMemory() / bytesPerMb + "M")
            SDLog.d(tag, "当前空闲内存:" + runtime.freeMemory() / bytesPerMb + "M")

            // 若空闲内存小于10M时，主动进行GC
            if (freeMemory < 10 && maxMemory - currMemory < 30) {
                SDLog.i(tag, "System.gc() by lowMemory")
                SDSystemUtils.requestGc()
                lastGcTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }
    }
    fun getMemoryStats(context: Context): Map<String, String> {
        val localHashMap = HashMap<String, String>()
        try {
            val runtime = Runtime.getRuntime()
            localHashMap.put("avail memory", getAvailMemory(context))
            localHashMap.put("total memory", getTotalMemory(context))
            // The first two keys hold system-wide formatted strings, and the rest hold this
            // process's heap in whole MB. If any step throws, the map keeps the entries put before
            // it.
            localHashMap.put("最大可用内存:", (runtime.maxMemory() / 1048576L).toString() + "M")
            localHashMap.put("当前可用内存", (runtime.totalMemory() / 1048576L).toString() + "M")
            localHashMap.put("当前空闲内存", (runtime.freeMemory() / 1048576L).toString() + "M")
            localHashMap.put("当前已使用内存", ((runtime.totalMemory() - runtime.freeMemory()) / 1048576L).toString() + "M")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return localHashMap
    }
    private fun getAvailMemory(context: Context): String {
        var str = ""
        try {
            val localActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val localMemoryInfo = ActivityManager.MemoryInfo()
            localActivityManager.getMemoryInfo(localMemoryInfo)
            SDLog.i(tag, "系统是否处于低内存运行:" + localMemoryInfo.lowMemory)
            if (localMemoryInfo.lowMemory) {
                SDLog.i(tag, "当系统剩余内存低于" + localMemoryInfo.threshold + "时就看成低内存运行")
            }
            // If any step throws, the initial value of str is returned unformatted.
            str = Formatter.formatFileSize(context, localMemoryInfo.availMem)
        } catch (_: Exception) {
        }
        return str
    }


    private fun getTotalMemory(context: Context): String {
        var localInteger = 0L
        try {
            val memInfoPath = "/proc/meminfo"
            val localFileReader = FileReader(memInfoPath)
            val localBufferedReader = BufferedReader(localFileReader, 8192)
            // Only the first line is read, which is the MemTotal line; for example "MemTotal:
            // 3882344 kB" splits into three tokens.
            val arrayOfString = localBufferedReader.readLine().split(Regex("\\s+"))
            for (token in arrayOfString) {
                SDLog.d(tag, token + "\t")
            }
            // The second token is in kB, so multiplying by 1024 gives bytes: 3882344 becomes
            // 3975520256.
            localInteger = arrayOfString[1].toLong() * 1024L
            localBufferedReader.close()

        } catch (_: Exception) {
        }

        // On any read or parse failure localInteger stays 0, and a formatted zero size is
        // returned.
        return Formatter.formatFileSize(context, localInteger)
    }
}

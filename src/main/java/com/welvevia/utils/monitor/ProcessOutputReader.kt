/*
 * A thread that logs every non-blank line a process writes to its standard output until it is told
 * to stop. The process must be assigned before start, because run reads it. Calling setFinished
 * from another thread ends the outer loop, and run sets finished to true when it exits, whether it
 * ends normally or by exception.
 */
package com.welvevia.utils.monitor

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.util.Scanner

class ProcessOutputReader : Thread() {
    @Volatile
    private var finished = false
    lateinit var process: Process

    fun setFinished(finished: Boolean) {
        this.finished = finished
    }

    override fun run() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23235, arrayOf(), Void.TYPE).isSupported) {
            return
        }

        LogUtil2.logInfo("memory start")
        try {
            val scanner = Scanner(process.inputStream)
            // Keep draining the process output until told to finish
            while (!finished) {
                // This inner loop blocks until the stream gives a line or ends, so finished is
                // checked again only after the output has run out.
                while (scanner.hasNextLine()) {
                    val tempStream = scanner.nextLine()
                    if (tempStream.trim() != "") {
                        LogUtil2.logInfo("tempStream = $tempStream")
                    }
                }
            }
            scanner.close()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil2.logInfo("memory ${e.message}")
        } finally {
            finished = true
            LogUtil2.logInfo("memory $finished")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Forwards messages at four levels to one registered redirector, dropping them when none is
 * registered or the level is below the redirector's wanted level.
 */
package com.talsavia.tt.utils

import com.talsavia.tt.universal.ILogRedirector

/**
 * 注册需要记录的日志的渠道
 */

object LogUtil {

    private lateinit var logRedirector: ILogRedirector

    /**
     * Both registration methods write the same field, so whichever is called last replaces the
     * other.
     */
    fun registerAnomymousServerLogger(logRedirector: ILogRedirector) {
        this.logRedirector = logRedirector
    }

    fun registerUniversalInterfaceLogger(logRedirector: ILogRedirector){
        this.logRedirector = logRedirector
    }

    private fun log(level: ILogRedirector.LogLevel, tag: String, message: String) {
        // The isInitialized check avoids the exception a lateinit field throws before
        // registration.
        if (!::logRedirector.isInitialized) return
        if (level < logRedirector.wantLogLevel()) return
        logRedirector.log(level, tag, message)

    }

    fun d(tag: String, message: String) {
        log(ILogRedirector.LogLevel.Debug, tag, message)
    }

    fun i(tag: String, message: String) {
        log(ILogRedirector.LogLevel.Info, tag, message)
    }

    fun w(tag: String, message: String) {
        log(ILogRedirector.LogLevel.Warn, tag, message)
    }

    fun e(tag: String, message: String) {
        log(ILogRedirector.LogLevel.Error, tag, message)
    }

    fun e(tag: String, exception: Exception) {
        // localizedMessage may be null, so toString supplies a fallback that always includes the
        // exception class name.
        log(ILogRedirector.LogLevel.Error, tag, exception.localizedMessage ?: exception.toString())
    }
}

/*
 * Lets the host app take over logging: it states the level it wants and receives messages with
 * level and tag.
 */
package com.talsavia.tt.universal

/**
 * 日志处理
 */
interface ILogRedirector {
    /**
     * 等级
     */
    enum class LogLevel {
        Verbose,
        Debug,
        Info,
        Warn,
        Error,
        NoLog, // 不输出 log
    }

    fun wantLogLevel():LogLevel

    fun log(level: LogLevel,tag:String,message:String)

}

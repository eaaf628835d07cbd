/*
 * Static logging facade that sends messages to the xlog appender (com.tencent.mars.xlog.Log) and,
 * for the filtered paths, also to Android logcat. init must run once with a Context to open the
 * xlog appender and fix the shared static config. The owner-based and format-based overloads
 * resolve a tag through tag(), check it against config.minLevel in isLoggable, and then write to
 * both outputs in log(). The String-tag v/d/i/w/e overloads, the chunking helpers dx and ix, and
 * printException write only to xlog and skip the minLevel check. Every method first calls
 * PatchProxy.proxy and returns early, or returns the patched result, when that call reports
 * isSupported.
 */
package com.rennonix.happy.hclibrary.common;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mars.xlog.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用来打log
 *
 */

public class SDLog {

    /**
     * Hot-patch hook shared by every method in this class; each method passes it to
     * PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String LOG_TAG = "Log";

    /**
     * Shared configuration read by isLoggable and the getters; it starts as defaults and is
     * replaced by a copy in init, so minLevel filtering works even before init.
     */
    private static LogConfig config = new LogConfig();
    private static boolean isInit;
    private static List<String> logList = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Chunk size used by ix; it is package-visible and not final, so code in this package can
     * change the split length.
     */
    static int LOG_MAXLENGTH = 2000;

    /**
     * 日志等级
     */
    public enum LogLevel {
        Verbose, Debug, Info, Warn, Error, NoLog;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public enum LogFilePolicy {
        NoLogFile, // 不生成日志文件
        PerDay, // 按天生成日志文件
        PerLaunch; // 按App启动生成日志文件

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Settings holder. This class itself reads only minLevel, processName and logDir; the other
     * fields are stored and exposed through getConfig.
     */
    public static class LogConfig {
        public String processName = "main";
        public String filePrefix = "log";
        public String logDir;
        public String logFilePath;
        public LogFilePolicy filePolicy = LogFilePolicy.PerLaunch;
        public LogLevel minLevel = LogLevel.Verbose; // 可打印的日志最小级别
        public LogLevel fileLevel = LogLevel.Info;
        public int retentionDays = 10;
        public int maxFileCount = 10;
        public int maxFileSizeMb = 10;
        public int compressLevel = 1;
        public LogConfig() {
        }

        /**
         * Copies all eleven fields, so later edits to the caller's object do not reach the stored
         * config.
         */
        public LogConfig(LogConfig other) {
            processName = other.processName;
            filePrefix = other.filePrefix;
            logDir = other.logDir;
            logFilePath = other.logFilePath;
            filePolicy = other.filePolicy;
            minLevel = other.minLevel;
            fileLevel = other.fileLevel;
            retentionDays = other.retentionDays;
            maxFileCount = other.maxFileCount;
            maxFileSizeMb = other.maxFileSizeMb;
            compressLevel = other.compressLevel;
        }
    }

    /**
     * Opens logging with a default LogConfig; the default minLevel is Verbose, so nothing is
     * filtered out.
     */
    public static void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 41217, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LogConfig logConfig = new LogConfig();

        init(context, logConfig);
    }

    /**
     * Only the first successful call takes effect; later calls return at the isInit check, even
     * when they pass a different config.
     */
    public static void init(Context context, LogConfig logConfig) {
        if (PatchProxy.proxy(new Object[]{context, logConfig}, null, changeQuickRedirect, true, 41218, new Class[]{Context.class, LogConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isInit) {
            return;
        }

        // The config is copied before logDir is overwritten, so the caller's object keeps its own
        // logDir value.
        config = new LogConfig(logConfig);

        // Any logDir in the passed config is ignored; the directory is always <files dir>/logs.
        config.logDir = context.getFilesDir().getAbsolutePath() + "/logs";
        // xlog writes the day's file of this process (main_yyyyMMdd.xlog) there; the feedback uploads it
        Log.appenderOpen(Log.LEVEL_VERBOSE, Log.AppednerModeAsync, context.getCacheDir().getAbsolutePath() + "/xlog",
                config.logDir, config.processName, 0);

        // Set only after the appender opens, so a failure inside appenderOpen leaves init free to
        // be tried again.
        isInit = true;
    }

    /**
     * Returns the live shared object, not a copy; changing minLevel on it changes filtering for
     * the next call.
     */
    public static LogConfig getConfig() {
        return config;
    }
    public static String getLogDir() {
        return config.logDir;
    }

    /**
     * Holds whatever the config passed to init contained; nothing in this class assigns
     * logFilePath.
     */
    public static String getLogFilePath() {
        return config.logFilePath;
    }

    /**
     * 打印日志，并区分日志等级
     * @param tag   日志TAG
     * @param level 日志等级
     * @param content   日志内容
     */
    public static void log(String tag, LogLevel level, String content) {
        if (PatchProxy.proxy(new Object[]{tag, level, content}, null, changeQuickRedirect, true, 41222, new Class[]{String.class, LogLevel.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!SDLog.isLoggable(level)) {
            return;
        }
        switch (level) {
            case Verbose:
                Log.v(tag, content);
                android.util.Log.v(tag, content);
                break;
            case Debug:
                Log.d(tag, content);
                android.util.Log.d(tag, content);
                break;
            case Info:
                Log.i(tag, content);
                android.util.Log.i(tag, content);
                break;
            case Warn:
                Log.w(tag, content);
                android.util.Log.w(tag, content);
                break;
            case Error:
                Log.e(tag, content);
                android.util.Log.e(tag, content);

                break;
            // Reached only for NoLog. Because NoLog ranks above every minLevel, such a call always
            // passes the filter and is written at debug priority.
            default:
                Log.d(tag, content);
                android.util.Log.d(tag, content);
                break;
        }
    }


    /**
     * Reached through e(String, String, Throwable). Unlike the two-argument e, it is
     * level-filtered and also writes to logcat.
     */
    private static void logError(String tag, String content, Throwable e) {
        if (PatchProxy.proxy(new Object[]{tag, content, e}, null, changeQuickRedirect, true, 41223, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Warn ranks below Error, so this returns only when minLevel is NoLog; at any other
        // minLevel the error is written.
        if (!SDLog.isLoggable(LogLevel.Error) && !SDLog.isLoggable(LogLevel.Warn)) {
            return;
        }
        if (e == null) {
            Log.e(tag, content);
            android.util.Log.e(tag, content);

        } else {
            Log.e(tag, content, e);
            android.util.Log.e(tag, content, e);

        }
    }

    /**
     * 获取TAG：字符串原样返回，否则取类名
     * @param owner : Object
     * @return TAG : String
     */
    private static String tag(Object owner) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{owner}, null, changeQuickRedirect, true, 41219, new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String tag;
        if (owner instanceof String) {
            tag = (String)owner;
        }
        else {
            tag = owner.getClass().getSimpleName();
        }
        return tag;
    }

    /**
     * 判断当前日志级别是否可以打印
     * @param level
     * @return
     */
    private static boolean isLoggable(LogLevel level) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{level}, null, changeQuickRedirect, true, 41220, new Class[]{LogLevel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return level.compareTo(config.minLevel) >= 0;
    }

    /**
     * 日志等级 tostring
     * @param level
     * @return
     */
    private static String levelToString(LogLevel level) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{level}, null, changeQuickRedirect, true, 41221, new Class[]{LogLevel.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String levelString = "Debug";
        switch (level) {
            case Verbose:
                levelString = "Verbose";
                break;
            case Debug:
                levelString = "Debug";
                break;
            case Info:
                levelString = "Info";
                break;
            case Warn:
                levelString = "Warn";
                break;
            case Error:
                levelString = "Error";
                break;
        }
        return levelString;
    }

    /**
     * Builds one line per frame, "file; class; method; line", prefixed by "tag:". The captured
     * array starts with the frames of the capture call and of this method. The result goes through
     * the unfiltered i(String, String), so it reaches only xlog.
     */
    public static void logStackTrace(String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, null, changeQuickRedirect, true, 41224, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder stackTrace = new StringBuilder();
        stackTrace.append(tag);
        stackTrace.append(":");
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : traceElements) {
            stackTrace.append(element.getFileName());
            stackTrace.append("; ");
            stackTrace.append(element.getClassName());
            stackTrace.append("; ");
            stackTrace.append(element.getMethodName());
            stackTrace.append("; ");
            stackTrace.append(element.getLineNumber());
            stackTrace.append("\n");
        }
        SDLog.i(tag, stackTrace.toString());
    }

    /**
     * display long log in chunks of 2000 chars
     * @param tag
     * @param content
     */
    public static void dx(String tag, String content) {
        if (PatchProxy.proxy(new Object[]{tag, content}, null, changeQuickRedirect, true, 41225, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int i = 0;
        int len = 2000;
        int posi = 0;
        int inf_index = content.length();
        // At most 100 iterations. Text beyond the first 99 full chunks is never written, so the
        // method returns without logging anything more.
        while (i < 100) {
            if (inf_index <= len) {
                SDLog.d(tag, content.substring(posi, inf_index));
                return;
            } else {
                SDLog.d(tag + i, content.substring(posi, len));
                // The end of the previous chunk becomes the next start, and the end moves forward
                // 2000, so chunks never overlap or skip characters.
                posi = len;
                len = posi + 2000;
            }
            i++;
        }
    }

    /**
     * The String-tag overloads go straight to xlog with no minLevel check and no logcat copy,
     * unlike the Object-owner overloads.
     */
    public static void v(String tag, String content) {
        if (PatchProxy.proxy(new Object[]{tag, content}, null, changeQuickRedirect, true, 41226, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.v(tag, content);
    }

    public static void d(String tag, String content) {
        if (PatchProxy.proxy(new Object[]{tag, content}, null, changeQuickRedirect, true, 41227, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.d(tag, content);
    }

    public static void i(String tag, String content) {
        if (PatchProxy.proxy(new Object[]{tag, content}, null, changeQuickRedirect, true, 41228, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.i(tag, content);
    }

    public static void w(String tag, String content) {
        if (PatchProxy.proxy(new Object[]{tag, content}, null, changeQuickRedirect, true, 41229, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.w(tag, content);
    }

    public static void e(String tag, String content) {
        if (PatchProxy.proxy(new Object[]{tag, content}, null, changeQuickRedirect, true, 41230, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e(tag, content);
    }

    public static void e(String tag, Throwable t) {
        if (PatchProxy.proxy(new Object[]{tag, t}, null, changeQuickRedirect, true, 41231, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null throwable or a null message logs the literal "throwable" without a stack trace.
        // Otherwise the message is used as the text and the throwable is attached.
        if (t == null || t.getMessage() == null) {
            Log.e(tag, "throwable");
        }
        else {
            Log.e(tag, t.getMessage(), t);
        }
    }

    public static void e(String tag, String content, Throwable e) {
        if (PatchProxy.proxy(new Object[]{tag, content, e}, null, changeQuickRedirect, true, 41232, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        SDLog.logError(tag, content, e);
    }

    /**
     * The Object-owner overloads take the filtered path: tag() resolves the tag, and log() filters
     * by level and writes to both outputs.
     */
    public static void v(Object owner, String content) {
        if (PatchProxy.proxy(new Object[]{owner, content}, null, changeQuickRedirect, true, 41233, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SDLog.log(SDLog.tag(owner), LogLevel.Verbose, content);
    }

    public static void d(Object owner, String content) {
        if (PatchProxy.proxy(new Object[]{owner, content}, null, changeQuickRedirect, true, 41234, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SDLog.log(SDLog.tag(owner), LogLevel.Debug, content);
    }

    public static void i(Object owner, String content) {
        if (PatchProxy.proxy(new Object[]{owner, content}, null, changeQuickRedirect, true, 41235, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SDLog.log(SDLog.tag(owner), LogLevel.Info, content);
    }

    public static void w(Object owner, String content) {
        if (PatchProxy.proxy(new Object[]{owner, content}, null, changeQuickRedirect, true, 41236, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SDLog.log(SDLog.tag(owner), LogLevel.Warn, content);
    }

    public static void e(Object owner, String content) {
        if (PatchProxy.proxy(new Object[]{owner, content}, null, changeQuickRedirect, true, 41237, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SDLog.log(SDLog.tag(owner), LogLevel.Error, content);
    }

    /**
     * String.format runs before the level check, so formatting cost and any IllegalFormatException
     * happen even when the message is filtered out.
     */
    public static void v(Object owner, String fmt, Object... args) {
        if (PatchProxy.proxy(new Object[]{owner, fmt, args}, null, changeQuickRedirect, true, 41238, new Class[]{Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        String content = String.format(fmt, args);
        SDLog.log(SDLog.tag(owner), LogLevel.Verbose, content);
    }

    public static void d(Object owner, String fmt, Object... args) {
        if (PatchProxy.proxy(new Object[]{owner, fmt, args}, null, changeQuickRedirect, true, 41239, new Class[]{Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        String content = String.format(fmt, args);
        SDLog.log(SDLog.tag(owner), LogLevel.Debug, content);
    }

    public static void i(Object owner, String fmt, Object... args) {
        if (PatchProxy.proxy(new Object[]{owner, fmt, args}, null, changeQuickRedirect, true, 41240, new Class[]{Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        String content = String.format(fmt, args);
        SDLog.log(SDLog.tag(owner), LogLevel.Info, content);
    }

    public static void w(Object owner, String fmt, Object... args) {
        if (PatchProxy.proxy(new Object[]{owner, fmt, args}, null, changeQuickRedirect, true, 41241, new Class[]{Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        String content = String.format(fmt, args);
        SDLog.log(SDLog.tag(owner), LogLevel.Warn, content);
    }

    public static void e(Object owner, String fmt, Object... args) {
        if (PatchProxy.proxy(new Object[]{owner, fmt, args}, null, changeQuickRedirect, true, 41242, new Class[]{Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        String content = String.format(fmt, args);
        SDLog.log(SDLog.tag(owner), LogLevel.Error, content);
    }

    /**
     * Overload resolution picks d(Object, String, Object...), so the tag passes through tag()
     * unchanged and the message is formatted, filtered at Debug and written to both outputs.
     */
    public static void trace(String tag, String fmt, Object... args) {
        if (PatchProxy.proxy(new Object[]{tag, fmt, args}, null, changeQuickRedirect, true, 41243, new Class[]{String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        SDLog.d(tag, fmt, args);
    }

    /**
     * Renders the full stack trace text into a string and logs it under the fixed tag
     * "printException" through the unfiltered xlog-only e. A null argument throws at
     * printStackTrace.
     */
    public static void printException(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 41244, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        StringWriter writer = new StringWriter(1024);
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        SDLog.e("printException", writer.toString());
    }


    /**
     * Like dx but uses LOG_MAXLENGTH at info level, and every chunk, including the last, gets tag
     * plus its index. Example with 4500 characters and the default 2000: tag0, tag1, tag2.
     */
    static public void ix(String tag, String content) {
        if (PatchProxy.proxy(new Object[]{tag, content}, null, changeQuickRedirect, true, 41245, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int i = 0;
        int len = LOG_MAXLENGTH;
        int posi = 0;
        // Evaluated outside the try, so null content still throws to the caller.
        int inf_index = content.length();
        try {
            while (i < 100) {
                if (inf_index <= len) {
                    SDLog.i(tag + i, content.substring(posi, inf_index));
                    break;
                } else {
                    SDLog.i(tag + i, content.substring(posi, len));
                    posi = len;
                    len += LOG_MAXLENGTH;
                }
                i++;
            }
        } catch (Exception e) {
        }
    }
}

// Stand-in for Tencent Mars xlog's Log (com.tencent.mars:mars-xlog is not served here; its native file appender
// can't run on this host). Lines go to android.util.Log at or above the set level. As in xlog, a message with
// arguments is a format string; a Throwable given as the last argument is logged with its stack trace.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    private static int level = LEVEL_VERBOSE;

    public static void setLevel(int level, boolean jni) {
        Log.level = level;
    }

    public static int getLogLevel() {
        return level;
    }

    /** xlog writes through a memory-mapped buffer; android.util.Log has nothing to flush. */
    public static void appenderFlush() {
    }

    public static void v(String tag, String format, Object... args) {
        print(LEVEL_VERBOSE, android.util.Log.VERBOSE, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        print(LEVEL_DEBUG, android.util.Log.DEBUG, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        print(LEVEL_INFO, android.util.Log.INFO, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        print(LEVEL_WARNING, android.util.Log.WARN, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        print(LEVEL_ERROR, android.util.Log.ERROR, tag, format, args);
    }

    private static void print(int xlogLevel, int priority, String tag, String format, Object[] args) {
        if (xlogLevel < level) {
            return;
        }
        Throwable throwable = null;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 0, rest, 0, rest.length);
            args = rest;
        }
        String message = format == null ? "" : format;
        if (args != null && args.length > 0) {
            message = String.format(message, args);
        }
        if (throwable != null) {
            message = message + "  " + android.util.Log.getStackTraceString(throwable);
        }
        android.util.Log.println(priority, tag, message);
    }
}

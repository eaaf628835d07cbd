// Stand-in for Tencent Mars xlog's Log (com.tencent.mars:mars-xlog is not served here; its native file appender
// can't run on this host). Lines go to android.util.Log at or above the set level and, once the appender is
// opened, as plain text lines into <logDir>/<namePrefix>_<yyyyMMdd>.xlog, the day's file xlog writes (xlog's
// compression and encryption are left out). As in xlog, a message with arguments is a format string; a
// Throwable given as the last argument is logged with its stack trace.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    /** Appender mode: lines are buffered and written in the background (xlog's default). */
    public static final int AppednerModeAsync = 0;

    private static int level = LEVEL_VERBOSE;
    private static String logDir;
    private static String namePrefix;
    /** The day's file while it is written, and its day (yyyyMMdd). */
    private static FileWriter file;
    private static String fileDay;

    public static void setLevel(int level, boolean jni) {
        Log.level = level;
    }

    public static int getLogLevel() {
        return level;
    }

    /** Writes the lines logged from now on at or above level into the day's file under logDir. */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        Log.level = level;
        Log.logDir = logDir;
        Log.namePrefix = namePrefix;
    }

    /** xlog writes through a memory-mapped buffer; here each line is in its file once it is logged. */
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
        if (logDir != null) {
            append(priority, tag, message);
        }
    }

    private static synchronized void append(int priority, String tag, String message) {
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        try {
            if (!day.equals(fileDay)) {
                if (file != null) {
                    file.close();
                }
                new File(logDir).mkdirs();
                file = new FileWriter(new File(logDir, namePrefix + "_" + day + ".xlog"), true);
                fileDay = day;
            }
            file.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + " "
                    + "VDIWEA".charAt(priority - android.util.Log.VERBOSE) + "/" + tag + ": " + message + "\n");
            file.flush();
        } catch (IOException e) {
            fileDay = null;
            android.util.Log.e("xlog", "can't write the log file", e);
        }
    }
}

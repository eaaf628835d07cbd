/*
 * Keeps one cached wrapper per SharedPreferences file name and gives typed get and put calls over
 * it. getInstance maps a null or whitespace-only name to "spUtils", so getDefault and blank names
 * share one file. The first request for a name opens the file in private mode through AppHelper's
 * context and stores the wrapper in a concurrent map. Writes go through apply(), so the in-memory
 * value changes at once and the disk write happens in the background. Each method first gives a
 * PatchProxy patch the chance to return a result in its place.
 */
package com.rennonix.happy.hclibrary.base.util;

import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rennonix.happy.hclibrary.common.AppHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 使用SharedPreferences存储key-value对
 */
public final class SpUtils {
    /**
     * Preference key names used with these wrappers; they are plain mutable statics, not
     * constants, so assigning one anywhere changes the key used by every later read and write.
     */
    public static String youngBoyModelOpenKey = "YOUNG_BOY_MODEL_OPEN";
    /**
     * Hook passed to every PatchProxy.proxy call in this class; a patch that handles a call makes
     * the method return the patch's result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String gameFailKey = "KEY_GAME_FAIL";
    public static String imVersionCodeNoticeKey = "APP_VERSION_CODE_NOTICATION_IM";
    public static String homeVersionCodeNoticeKey = "APP_VERSION_CODE_NOTICATION_HOME";
    public static String localVersionCodeKey = "APP_VERSION_CODE_FOR_LOACL";
    public static String showNewLevelKey = "KEY_SHOW_NEW_LEVEL";
    public static String oppoPermissionKey = "KEY_OPPO_PERMISSIOM";
    public static String lastShowFriendLKey = "KEY_LAST_SHOW_FRIEND_L";
    public static String slogExposureNumKey = "SlogExposureNum";
    public static String guideSetAgeKey = "KEY_GUIDE_SET_AGE";
    public static String firstMatchBackKey = "firstMatchBack";
    public static String firstMeetingPrefixKey = "firstMeeting_";
    public static String guideSetAgeMainKey = "KEY_GUIDE_SET_AGE_MAIN";
    public static String showBirthDialogKey = "KEY_SHOWBIRTHDIALOG";
    public static String firstImIndexKey = "firstImIndex";
    public static String friendBindUidIdxPrefixKey = "friend_bind_uid_idx_";
    public static String friendAnimUidIdxPrefixKey = "friend_anim_uid_idx_";
    public static String groupSeqPrefixKey = "group_seq_";
    public static String groupSeqDelPrefixKey = "group_seq_del_";
    /**
     * Cache from file name to wrapper, filled only by getInstance; entries are never removed, so
     * each name keeps one wrapper and one SharedPreferences for the life of the process.
     */
    private static ConcurrentHashMap<String, SpUtils> instances = new ConcurrentHashMap<>();
    public static String signInAlarmUidDateKey = "key_sign_in_alarm_uid_date";
    public static String findFriendLottieKey = "findfriendLottie";
    public static String circlesToAlarmKey = "key_circles_to_alarm";
    public static String circlesTaskDatasKey = "KEY_CIRCLES_TASK_DATAS";
    public static String circlesLikeTaskLottieKey = "KEY_CIRCLES_LIKE_TASK_LOTTIE";
    public static String circlesCommentTaskLottieKey = "KEY_CIRCLES_COMMENT_TASK_LOTTIE";
    public static String circlesModelTipKey = "KEY_CIRCLES_MODEL_TIP";
    public static String taskCompleteKey = "task_complete";
    public static String circlesScrollTipKey = "KEY_CIRCLES_SCROLL_TIP";
    public static String rejectLocalKey = "KEY_REJECT_LOCAL";
    public static String hideGiftKey = "KEY_HIDE_GIFT";
    public static String showRandomLoveKey = "KEY_SHOW_RANDOM_LOVE";
    public static String showFullGameTipsKey = "KEY_SHOW_FULL_GAME_TIPS";
    public static String showGuideJoinRoomKey = "KEY_SHOW_GUIDE_JOIN_ROOM";
    public static String showRandomLoveCountKey = "KEY_SHOW_RANDOM_LOVE_COUNT";
    public static String showMutualLikeTipsKey = "KEY_SHOW_MutualLike_TIPS";
    public static String showMicLikeTipsKey = "KEY_SHOW_MIC_LIKE_TIPS";
    public static String pullUploadMusicTimeKey = "KEY_PULL_UPLOAD_MUSIC_TIME";
    public static String locationLatitudeKey = "location_latitude";
    public static String locationLongitudeKey = "location_longitude";
    public static String circlesNotShowModelTipKey = "KEY_CIRCLES_NOTSHOW_MODEL_TIP";
    public static String circlesJoinTaskLottieKey = "KEY_CIRCLES_JOIN_TASK_LOTTIE";
    public static String circlesSignTaskLottieKey = "KEY_CIRCLES_SIGN_TASK_LOTTIE";
    /**
     * SharedPreferences opened in the constructor and used by every getter and setter.
     */
    private SharedPreferences prefs;

    public static SpUtils getDefault() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 41060, new Class[0], SpUtils.class);
        if (proxy.isSupported) {
            return (SpUtils) proxy.result;
        }
        // An empty name is blank, so this resolves to the "spUtils" file, the same as
        // getInstance(null).
        return getInstance("");
    }

    public static SpUtils getInstance(String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 41061, new Class[]{String.class}, SpUtils.class);
        if (proxy.isSupported) {
            return (SpUtils) proxy.result;
        }
        // Blank means null, empty or only whitespace per isBlank, so " " and "" both map to the
        // same file.
        if (isBlank(name)) {
            name = "spUtils";
        }
        SpUtils spUtils = instances.get(name);
        if (spUtils != null) {
            return spUtils;
        }
        // A first call for a name builds the wrapper, which opens the file; later calls with the
        // same name return the cached wrapper.
        SpUtils spUtilsNew = new SpUtils(name);
        instances.put(name, spUtilsNew);
        return spUtilsNew;
    }

    private SpUtils(String name) {
        // Mode 0 is Context.MODE_PRIVATE. The context comes from AppHelper when this name is
        // first requested.
        this.prefs = AppHelper.getContext().getSharedPreferences(name, 0);
    }

    public void putString3(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 41062, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // apply() updates memory at once and writes to disk asynchronously, so a read right after
        // sees the new value but a process kill before the write can lose it.
        this.prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 41063, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An empty string is the default when the key is missing.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, defaultValue}, this, changeQuickRedirect, false, 41064, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The catch also covers a key stored under another type, where SharedPreferences throws
        // ClassCastException; then the default is returned. The typed getters below have no such
        // catch.
        try {
            return this.prefs.getString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void putInt2(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, Integer.valueOf(value)}, this, changeQuickRedirect, false, 41065, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each put builds its own Editor, so several puts in a row are separate apply batches
        // rather than one.
        this.prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 41066, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // -1 is the default for a missing key, so a stored -1 looks the same as no value.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, Integer.valueOf(defaultValue)}, this, changeQuickRedirect, false, 41067, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A key holding a non-int value makes getInt throw ClassCastException, which reaches the
        // caller.
        return this.prefs.getInt(key, defaultValue);
    }

    public void putLong2(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, Long.valueOf(value)}, this, changeQuickRedirect, false, 41068, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    /**
     * Unlike ints, strings and booleans, longs and floats have no one-argument getter, so callers
     * always pick the default.
     */
    public long getLong(String key, long defaultValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, Long.valueOf(defaultValue)}, this, changeQuickRedirect, false, 41070, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        return this.prefs.getLong(key, defaultValue);
    }

    public void putFloat2(String key, float value) {
        if (PatchProxy.proxy(new Object[]{key, Float.valueOf(value)}, this, changeQuickRedirect, false, 41071, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, Float.valueOf(defaultValue)}, this, changeQuickRedirect, false, 41073, new Class[]{String.class, Float.TYPE}, Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // Throws ClassCastException for a key written as another type, e.g. one stored with
        // putInt2, since SharedPreferences does not convert between number types.
        return this.prefs.getFloat(key, defaultValue);
    }

    public void putBoolean2(String key, boolean value) {
        if (PatchProxy.proxy(new Object[]{key, Byte.valueOf(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41074, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 41075, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Missing keys read as false.
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, Byte.valueOf(defaultValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 41076, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return this.prefs.getBoolean(key, defaultValue);
    }

    public void remove3(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 41082, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removing a missing key has no effect; like the puts, it is applied asynchronously.
        this.prefs.edit().remove(key).apply();
    }

    /**
     * True for null and for strings made only of characters that Character.isWhitespace accepts,
     * e.g. "", " " or "\t\n"; any other character makes it false.
     */
    private static boolean isBlank(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 41084, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Stores small per-user and app-wide flags, counters, timestamps and choices in one Android
 * SharedPreferences file named by prefsName, and keeps a few entries in a per-user SpUtils store.
 * Each accessor that begins with a PatchProxy.proxy call first checks the proxy's answer. If the
 * proxy reports isSupported, the method returns the proxy's result, or returns at once for
 * setters, and skips its own body. Most keys are a fixed prefix followed by the logged-in user's
 * uid from UserController, so one file keeps separate values for every account used on the device;
 * some keys carry no uid and are shared. The file handle lives in the companion field prefs, which
 * many methods reassign before use, and every write goes through an editor committed with apply,
 * which updates memory at once and writes to disk in the background.
 */
package com.welvevia.utils

import android.content.Context
import android.content.SharedPreferences
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.UserController
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.DateUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.Date

/**
 * Instances hold no state of their own. The file handle, the key names and the patch hook all live
 * in the companion, and callers reach the single shared object through getInstance or
 * sharedPreferencesUtils.
 */
@Suppress("NewApi", "HardCodedStringLiteral", "CAST_NEVER_SUCCEEDS")
class SharedPreferencesUtils {

    // the key ends with the string form of the uid-scoped SpUtils instance
    fun getLastAtAllUserTimeGroupId(gid: Int): Long {
        // When the proxy answers isSupported, its result is unboxed as Long and the stored value
        // is never read; the same guard opens every other method here that calls PatchProxy.proxy.
        val patch = PatchProxy.proxy(arrayOf<Any>(gid), this, changeQuickRedirect, false, 22874, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }
        // Must build its key exactly as setLastAtAllUserTimeGroupId does, or it reads a different
        // entry; an absent key returns 0.
        return prefs.getLong("last_at_all_user_timegroup_id_" + gid + uidSpUtils, 0)
    }

    fun setLastAtAllUserTimeGroupId(gid: Int, id: Long) {
        val patch = PatchProxy.proxy(arrayOf<Any>(gid, id), this, changeQuickRedirect, false, 22875, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Long::class.javaPrimitiveType), Void.TYPE)
        // For setters a supported proxy replaces the write entirely, so nothing is stored on that
        // path.
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Written under the same key form the getter reads, so getLastAtAllUserTimeGroupId returns
        // this id for the same gid as long as uidSpUtils yields the same text.
        editor.putLong("last_at_all_user_timegroup_id_" + gid + uidSpUtils, id)
        editor.apply()
    }

    fun getLastAtAllUserNumGroupId(gid: Int): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(gid), this, changeQuickRedirect, false, 22876, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Int counterpart of the time-group pair; its prefix differs, so the two ids kept for one
        // gid never overwrite each other.
        return prefs.getInt("last_at_all_user_numgroup_id_" + gid + uidSpUtils, 0)
    }

    fun setLastAtAllUserNumGroupId(gid: Int, id: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(gid, id), this, changeQuickRedirect, false, 22877, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        editor.putInt("last_at_all_user_numgroup_id_" + gid + uidSpUtils, id)
        editor.apply()
    }

    fun hasShownGuideSuperlike(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22878, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // With no logged-in user, userInfo?.uid is null and string concatenation appends the text
        // null, so all signed-out calls share one key; an absent key reads false, meaning not
        // shown yet.
        return prefs.getBoolean("show_guide_superlike" + UserController.get().userInfo?.uid, false)
    }

    fun setShowGuideSuperlike() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22879, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val editor = prefs.edit()
        // Only ever stores true, and nothing here resets it, so once set the flag stays for that
        // uid.
        editor.putBoolean("show_guide_superlike" + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    // ---展示完善我的声音提示功能上一次展示的时间
    fun getLastShowFillMyvoice(): Long {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22882, arrayOf<Class<*>?>(), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }
        // Returns a day number, not milliseconds, because the setter stores whole days since the
        // epoch; 0 means never shown.
        return prefs.getLong("last_show_fill_myvoice" + UserController.get().userInfo?.uid, 0)
    }

    fun setLastShowFillMyvoice() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22883, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Dividing by 86,400,000 ms per day gives whole UTC days since the epoch:
        // 1,700,000,000,000 ms gives day 19675, so two calls on the same UTC day store the same
        // value.
        editor.putLong("last_show_fill_myvoice" + UserController.get().userInfo?.uid, System.currentTimeMillis() / (24 * 60 * 60 * 1000))
        editor.apply()
    }

    // ---展示编辑个人标签提示功能上一次展示的时间
    fun getLastShowEditMytag(): Long {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22884, arrayOf<Class<*>?>(), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }
        // Same day-number unit as getLastShowFillMyvoice, so a caller can subtract it from today's
        // day number to get the days since the tip was last shown.
        return prefs.getLong("last_show_edit_mytag" + UserController.get().userInfo?.uid, 0)
    }

    fun setLastShowEditMytag() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22885, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Stores today's UTC day number, truncated the same way as in setLastShowFillMyvoice.
        editor.putLong("last_show_edit_mytag" + UserController.get().userInfo?.uid, System.currentTimeMillis() / (24 * 60 * 60 * 1000))
        editor.apply()
    }

    // ---展示完善兴趣标签提示功能上一次展示的时间
    fun getLastShowFillMytag(): Long {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22886, arrayOf<Class<*>?>(), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }
        // Day-number unit again, with 0 for never shown; its key is separate from the edit-tag
        // tip, so the two tips are timed independently.
        return prefs.getLong("last_show_fill_mytag" + UserController.get().userInfo?.uid, 0)
    }

    fun setLastShowFillMytag() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22887, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Each of the three tip timestamps has its own key, so recording one leaves the others
        // unchanged.
        editor.putLong("last_show_fill_mytag" + UserController.get().userInfo?.uid, System.currentTimeMillis() / (24 * 60 * 60 * 1000))
        editor.apply()
    }

    //群通知已读信息缓存
    fun getGroupNoticeHasReadedId(gid: Int): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(gid), this, changeQuickRedirect, false, 22888, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // The key joins prefix, uid, a # separator and gid. The separator keeps uid 12 with gid 3
        // apart from uid 1 with gid 23, which would otherwise both end in 123.
        return prefs.getInt("group_notice_has_readed_id" + UserController.get().userInfo?.uid + "#" + gid, 0)
    }

    fun setGroupNoticeHasReadedId(gid: Int, noticeId: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(gid, noticeId), this, changeQuickRedirect, false, 22889, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Replaces the stored read-notice id for this user and group; the getter returns 0 when
        // none is recorded.
        editor.putInt("group_notice_has_readed_id" + UserController.get().userInfo?.uid + "#" + gid, noticeId)
        editor.apply()
    }

    //群申请已读信息缓存
    fun getGroupApplyHasReadedId(gid: Int): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(gid), this, changeQuickRedirect, false, 22890, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Same uid#gid key layout as the notice id but with its own prefix, so read-notice and
        // read-apply ids stay separate.
        return prefs.getInt("group_apply_has_readed_id" + UserController.get().userInfo?.uid + "#" + gid, 0)
    }

    fun setGroupApplyHasReadedId(gid: Int, applyId: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(gid, applyId), this, changeQuickRedirect, false, 22891, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        editor.putInt("group_apply_has_readed_id" + UserController.get().userInfo?.uid + "#" + gid, applyId)
        editor.apply()
    }

    // ---展示点亮赞上一次展示的时间
    fun getLastTrigeLikeReportTipTime(): Long {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22892, arrayOf<Class<*>?>(), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }
        // This value is in seconds, unlike the day numbers above; 0 means never triggered.
        return prefs.getLong("last_trige_like_report_tip_time" + UserController.get().userInfo?.uid, 0)
    }

    fun setLastTrigeLikeReportTipTime() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22893, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Integer division by 1000 drops the milliseconds, so 1,700,000,000,999 ms is stored as
        // 1,700,000,000 s.
        editor.putLong("last_trige_like_report_tip_time" + UserController.get().userInfo?.uid, System.currentTimeMillis() / 1000)
        editor.apply()
    }

    // 喜欢我的人总人数
    fun setLikeMeTotalCount(count: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 22895, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Overwrites the stored total for the current user with count instead of adding to it.
        editor.putInt("last_like_me_total_count" + UserController.get().userInfo?.uid, count)
        editor.apply()
    }

    //不喜欢人的次数
    fun incrementDislikeCount() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22896, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        // prefs is reassigned from the context by the same file name. getDislikeCount then reads
        // the old count, so a missing key yields 0 and 1 is stored.
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("dislike_count" + UserController.get().userInfo?.uid, getDislikeCount() + 1)
        editor.apply()
    }

    fun getDislikeCount(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22897, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Returns 0 when the user has no recorded dislikes.
        return prefs.getInt("dislike_count" + UserController.get().userInfo?.uid, 0)
    }

    //上次设置声音卡片的时间
    fun getLastSetVoiceCardTime(): Long {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22898, arrayOf<Class<*>?>(), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }
        // Seconds since the epoch, as written by setLastSetVoiceCardTime; 0 means never set.
        return prefs.getLong("lastSetVoiceCardTime_" + UserController.get().userInfo?.uid, 0)
    }

    fun setLastSetVoiceCardTime() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22899, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val editor = prefs.edit()
        // Divided only by 1000, so the stored value is in seconds, not days.
        editor.putLong("lastSetVoiceCardTime_" + UserController.get().userInfo?.uid, System.currentTimeMillis() / 1000)
        editor.apply()
    }

    //上次录声音卡片的时间
    fun getLastRecordVoiceCardTime(): Long {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22900, arrayOf<Class<*>?>(), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }
        // Separate key from the set-card time but the same seconds unit, so the two times can be
        // compared directly.
        return prefs.getLong("lastRecordVoiceCardTime_" + UserController.get().userInfo?.uid, 0)
    }

    fun setLastRecordVoiceCardTime() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22901, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        editor.putLong("lastRecordVoiceCardTime_" + UserController.get().userInfo?.uid, System.currentTimeMillis() / 1000)
        editor.apply()
    }

    //喜欢用户的次数
    fun incrementLikeCount() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22902, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // Read, then write, through the two methods below: a stored 4 becomes 5, and a missing
        // value becomes 1. If either of those methods is patched, the patched behavior takes part
        // in the increment.
        setLikeCount(getLikeCount() + 1)
    }

    fun setLikeCount(count: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 22903, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Overwrites rather than adds; incrementLikeCount relies on this after reading the old
        // value.
        editor.putInt("like_count" + UserController.get().userInfo?.uid, count)
        editor.apply()
    }

    fun getLikeCount(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22904, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        return prefs.getInt("like_count" + UserController.get().userInfo?.uid, 0)
    }

    fun hasGuideRightRecord(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22907, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // prefs is reassigned by the same file name before the read, as in the other methods that
        // do so.
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // The key is guideRightRecordKey plus uid, and setGuideRightRecord writes true under
        // exactly that key.
        return prefs.getBoolean(guideRightRecordKey + UserController.get().userInfo?.uid, false)
    }

    fun hasShownAgreement(userAgreementVersion: Int): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(userAgreementVersion), this, changeQuickRedirect, false, 22909, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        // -1 marks that no version is stored yet, so any requested version other than -1 reads as
        // not shown.
        val localVersion = prefs.getInt(userAgreementVersionKey + UserController.get().userInfo?.uid, -1)
        SDLog.i(tag, "getHadShowAgreement localVersion:" + localVersion
                + " , userAgreementVersion:" + userAgreementVersion)
        // Exact equality: a stored 3 with a requested 4 returns false, so a new agreement version
        // counts as unshown.
        return userAgreementVersion == localVersion
    }

    fun setHadShowAgreement(userAgreementVersion: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(userAgreementVersion), this, changeQuickRedirect, false, 22910, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        SDLog.i(tag, "setHadShowAgreement :$userAgreementVersion")
        val editor = prefs.edit()
        // Stores the version number itself, replacing any earlier one for this uid.
        editor.putInt(userAgreementVersionKey + UserController.get().userInfo?.uid, userAgreementVersion)
        editor.apply()
    }

    fun hasReadUserAgreement(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22911, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // This key has no uid suffix, so the read flag is shared by every account that uses this
        // preferences file.
        return prefs.getBoolean(userReadAgreementKey, false)
    }

    fun setUserReadAgreement() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22912, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        editor.putBoolean(userReadAgreementKey, true)
        editor.apply()
    }

    fun isShowFollowMe(uid: Int): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(uid), this, changeQuickRedirect, false, 22913, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // The key uses the uid argument, not the logged-in user, so the flag is kept per target
        // user; a missing key reads false.
        return prefs.getBoolean(showFollowMeKeyPrefix + uid, false)
    }

    fun setShowFollowMe(uid: Int, isShow: Boolean) {
        // The Boolean goes into the proxy argument array as a Byte of 1 or 0, while the parameter
        // type array still lists boolean.
        val patch = PatchProxy.proxy(arrayOf<Any>(uid, (if (isShow) 1 else 0).toByte()), this, changeQuickRedirect, false, 22914, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        editor.putBoolean(showFollowMeKeyPrefix + uid, isShow)
        editor.apply()
    }

    fun setGuideRightRecord() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22915, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val editor = prefs.edit()
        // Writes true under the key hasGuideRightRecord reads, for the current uid.
        editor.putBoolean(guideRightRecordKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun setCardDel(del: Boolean) {
        val patch = PatchProxy.proxy(arrayOf<Any>((if (del) 1 else 0).toByte()), this, changeQuickRedirect, false, 22916, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val editor = prefs.edit()
        // Stores del under cardDelKey for the current uid, replacing any earlier value.
        editor.putBoolean(cardDelKey + UserController.get().userInfo?.uid, del)
        editor.apply()
    }

    fun setEPass() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22917, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // A one-way flag that is only set to true; isEPass reads it with false as the default.
        editor.putBoolean(ePassKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun isEPass(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22918, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Returns false until setEPass has run for this uid.
        return prefs.getBoolean(ePassKey + UserController.get().userInfo?.uid, false)
    }

    /*
    * **Q用户标志**
     */
    fun setQUserFlag() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22919, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Same one-way true pattern as setEPass, under its own prefix, so the Q, K1, K and M marks
        // are independent of one another.
        editor.putBoolean(qUserKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun isQUser(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22920, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Reads false until setQUserFlag has run for the current uid.
        return prefs.getBoolean(qUserKey + UserController.get().userInfo?.uid, false)
    }

    /*
    * **K1用户标志**
     */
    fun setK1User() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22921, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // K1_User and KUser are distinct prefixes, so setting one mark never makes the other read
        // true.
        editor.putBoolean(k1UserKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun isK1User(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22922, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Returns false until setK1User has run for this uid.
        return prefs.getBoolean(k1UserKey + UserController.get().userInfo?.uid, false)
    }

    /*
    * **K用户标志**
     */
    fun setKUser() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22923, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Stores the K mark only; the K1 mark keeps its own key.
        editor.putBoolean(kUserKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun isKUser(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22924, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Default false when the K mark was never set for this uid.
        return prefs.getBoolean(kUserKey + UserController.get().userInfo?.uid, false)
    }

    /*
    * **M用户标志**
     */
    fun setMUser() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22925, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Stores the M mark for the current uid.
        editor.putBoolean(mUserKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun isMUser(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22926, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Default false until setMUser runs.
        return prefs.getBoolean(mUserKey + UserController.get().userInfo?.uid, false)
    }

    fun setGuideWebpicks() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22927, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // One-way flag per uid, read back by isGuideWebpicks.
        editor.putBoolean(guideWebpicksKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun isGuideWebpicks(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22928, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        val holder: ResultHolder<*> = CallbackDefaults

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Reads the flag set by setGuideWebpicks for this uid; false until it is set.
        return prefs.getBoolean(guideWebpicksKey + UserController.get().userInfo?.uid, false)
    }

    fun setMsgGameInvite(notifiction: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(notifiction), this, changeQuickRedirect, false, 22929, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val editor = prefs.edit()
        // The key embeds the uid and the notifiction argument with underscores, so each id is
        // tracked separately for each user.
        editor.putBoolean("msg_game_invite_" + UserController.get().userInfo?.uid + "_" + notifiction, true)
        editor.apply()
    }

    fun isMsgGameInvited(notifiction: Int): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(notifiction), this, changeQuickRedirect, false, 22930, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // When FeatureFlags.shouldIgnoreShownRecords returns true, stored records are bypassed and
        // every id reads as not yet invited.
        if (FeatureFlags.shouldIgnoreShownRecords()) {
            return false
        }
        // Otherwise reads the same uid and notifiction key that setMsgGameInvite writes,
        // defaulting to false.
        return prefs.getBoolean("msg_game_invite_" + UserController.get().userInfo?.uid + "_" + notifiction, false)
    }

    // 是否有置顶卡片
    fun setMsgTopCard(notifiction: Int, isSquare: Boolean) {
        val patch = PatchProxy.proxy(arrayOf<Any>(notifiction, (if (isSquare) 1 else 0).toByte()), this, changeQuickRedirect, false, 22931, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        // Stored in the SpUtils store from uidSpUtils, not in prefs. isMsgTopCard must read the
        // same store with the same msg_top_card__ key, including its double underscore.
        uidSpUtils.putBoolean2("msg_top_card__$notifiction", isSquare)
    }

    fun isMsgTopCard(notifiction: Int): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(notifiction), this, changeQuickRedirect, false, 22932, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        // Returns false when nothing was stored for this notifiction in the current uid's store;
        // after an account switch, uidSpUtils points at another store.
        return uidSpUtils.getBoolean("msg_top_card__$notifiction", false)
    }

    // 私信记录
    fun incrementMsgSendCount(notifiction: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(notifiction), this, changeQuickRedirect, false, 22933, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val editor = prefs.edit()
        // This key has no uid, so the count for a given notifiction is shared across accounts. Its
        // text matches the template form used in getMsgSendCount.
        editor.putInt("msg_send_count_" + notifiction, getMsgSendCount(notifiction) + 1)
        editor.apply()
    }

    fun getMsgSendCount(notifiction: Int): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(notifiction), this, changeQuickRedirect, false, 22934, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }

        // Returns 0 before the first increment for this notifiction.
        return prefs.getInt("msg_send_count_$notifiction", 0)
    }

    fun isZangWebpicks(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22935, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        val holder: ResultHolder<*> = CallbackDefaults

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // One-way flag per uid with default false, written by setZangWebpicks.
        return prefs.getBoolean(zangWebpicksKey + UserController.get().userInfo?.uid, false)
    }

    fun setZangWebpicks() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22936, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Stores true for the current uid; nothing here clears it.
        editor.putBoolean(zangWebpicksKey + UserController.get().userInfo?.uid, true)
        editor.apply()
    }

    fun isWebpicksAutoPlay(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22937, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Default true: auto play is on until setWebpicksAutoPlay stores false.
        return prefs.getBoolean("webpicksAutoPlay" + UserController.get().userInfo?.uid, true)
    }

    fun setWebpicksAutoPlay(autoPlay: Boolean) {
        val patch = PatchProxy.proxy(arrayOf<Any>((if (autoPlay) 1 else 0).toByte()), this, changeQuickRedirect, false, 22938, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Stores the choice per uid, so each account keeps its own auto-play setting.
        editor.putBoolean("webpicksAutoPlay" + UserController.get().userInfo?.uid, autoPlay)
        editor.apply()
    }

    fun setWebpicksTopicId(topicId: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(topicId), this, changeQuickRedirect, false, 22940, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Stored per uid, and the key begins with a capital W, so any reader must use
        // WebpicksTopicId with that exact casing.
        editor.putInt("WebpicksTopicId" + UserController.get().userInfo?.uid, topicId)
        editor.apply()
    }

    fun isPayTypeWechat(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22948, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // An app-wide key with default true, so the wechat pay type counts as selected until false
        // is saved.
        return prefs.getBoolean("pay_type_wechat", true)
    }

    fun setPayTypeWechat(flag: Boolean) {
        val patch = PatchProxy.proxy(arrayOf<Any>((if (flag) 1 else 0).toByte()), this, changeQuickRedirect, false, 22949, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // This key has no uid, so the pay type choice applies to every account.
        editor.putBoolean("pay_type_wechat", flag)
        editor.apply()
    }

    fun isConveneShowFans(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22942, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Default false until setConveneShowFans stores true for this uid.
        return prefs.getBoolean("convene_show_fans" + UserController.get().userInfo?.uid, false)
    }

    fun setConveneShowFans(showFans: Boolean) {
        val patch = PatchProxy.proxy(arrayOf<Any>((if (showFans) 1 else 0).toByte()), this, changeQuickRedirect, false, 22943, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Stored per uid under convene_show_fans.
        editor.putBoolean("convene_show_fans" + UserController.get().userInfo?.uid, showFans)
        editor.apply()
    }

    fun getBooleanPreference(key: String): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(key), this, changeQuickRedirect, false, 22944, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Raw key lookup with no uid appended, so callers must add any scoping themselves; a
        // missing key reads false.
        return prefs.getBoolean(key, false)
    }

    fun putBooleanPreference(key: String, strValue: Boolean) {
        val patch = PatchProxy.proxy(arrayOf<Any>(key, (if (strValue) 1 else 0).toByte()), this, changeQuickRedirect, false, 22945, arrayOf<Class<*>?>(String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Writes the key exactly as given, so the result is shared by all accounts unless the key
        // already carries a uid.
        editor.putBoolean(key, strValue)
        editor.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Unlike the methods above, this one has no PatchProxy guard, so it always reads the file
        // directly.
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * Delegates to putBooleanPreference, so this path still passes through that method's patch
     * check.
     */
    fun putBoolean(key: String, value: Boolean) = putBooleanPreference(key, value)

    /**
     * Alias of getBoolean with the same default handling and no patch check.
     */
    fun get(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int {
        // Unpatched read that returns defaultValue when the key is absent.
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return prefs.getInt(key, defaultValue)
    }

    /**
     * Alias of getInt.
     */
    fun getIntPreference(key: String, defaultValue: Int): Int = getInt(key, defaultValue)

    fun putIntPreference(key: String, value: Int) {
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Edits and applies in one chain, with the same effect as the step-by-step editors
        // elsewhere.
        prefs.edit().putInt(key, value).apply()
    }

    /** Stores [value] under its own type (Boolean, Int, Long, Float, else its text). */
    fun put(key: String, value: Any?) {
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            // A null value removes the key instead of storing anything, so a later getter returns
            // its default.
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // Other types such as Double are stored as text, so 1.5 becomes the string 1.5, and
        // reading that key later with getFloat would throw ClassCastException from
        // SharedPreferences.
        editor.apply()
    }

    fun getStringPreference(key: String): String {
        val patch = PatchProxy.proxy(arrayOf<Any>(key), this, changeQuickRedirect, false, 22946, arrayOf<Class<*>?>(String::class.java), String::class.java)
        if (patch.isSupported) {
            return patch.result as String
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // getString is nullable in its Kotlin signature; the elvis keeps the return non-null, and
        // a missing key gives back the default passed in.
        return prefs.getString(key, "") ?: ""
    }

    fun putStringPreference(key: String, str: String) {
        val patch = PatchProxy.proxy(arrayOf<Any>(key, str), this, changeQuickRedirect, false, 22947, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(key, str)
        editor.apply()
    }

    fun setCircleTipRecord(topicId: Int, date: String) {
        val patch = PatchProxy.proxy(arrayOf<Any>(topicId, date), this, changeQuickRedirect, false, 22950, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val editor = prefs.edit()
        // The key is per topicId only, with no uid, and the date text is stored exactly as given.
        editor.putString("circle_tip_record_$topicId", date)
        editor.apply()
    }

    fun getCircleTipRecord(topicId: Int): String {
        val patch = PatchProxy.proxy(arrayOf<Any>(topicId), this, changeQuickRedirect, false, 22951, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), String::class.java)
        if (patch.isSupported) {
            return patch.result as String
        }

        // Returns the stored text, or the default passed to getString when nothing was saved for
        // this topicId.
        return prefs.getString("circle_tip_record_$topicId", "") ?: ""
    }

    fun setFillTypeGuideShowDate() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22952, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        // Unlike the uid?. keys above, a missing user maps to 0 here, so the key ends in 0 rather
        // than the text null.
        val uid = UserController.get().userInfo?.uid ?: 0
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Date().time is milliseconds since the epoch, the same unit as System.currentTimeMillis,
        // not the day numbers used by the tip methods.
        editor.putLong("FILL_TYPE_GUIDE_SHOW_DATE" + uid, Date().time)
        editor.apply()
    }

    fun getFillTypeGuideShowDate(): Long {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22953, arrayOf<Class<*>?>(), Long::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Long
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        // The string template builds the same text as the concatenation in the setter, so both
        // address one key.
        return prefs.getLong("FILL_TYPE_GUIDE_SHOW_DATE$uid", 0)
    }

    fun setInterestSelectedType(type: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(type), this, changeQuickRedirect, false, 22954, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The braced template produces the same key text as the plain template in
        // getInterestSelectedType.
        editor.putInt("interest_selected_type${uid}", type)
        editor.apply()
    }

    fun getInterestSelectedType(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22955, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        // Returns 0 when no type has been chosen for this uid.
        return prefs.getInt("interest_selected_type$uid", 0)
    }

    fun consumeCommentTip(style: String): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(style), this, changeQuickRedirect, false, 22956, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        // Reads the old flag first. With style A, the first call returns false and marks the tip;
        // every later call for A and the same uid returns true.
        val flag = prefs.getBoolean("COMMENT_TIP$style$uid", false)
        if (!flag) {
            val editor = prefs.edit()
            editor.putBoolean("COMMENT_TIP$style$uid", true)
            editor.apply()
        }
        // Returns the value from before marking, so callers show the tip only when the result is
        // false.
        return flag
    }

    fun setRoomCardRecommendPrivacy(type: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(type), this, changeQuickRedirect, false, 22957, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        val editor = prefs.edit()
        // Stores the chosen privacy type for the current uid, or under uid 0 when no user is set.
        editor.putInt("room_card_recommend_privacy$uid", type)
        editor.apply()
    }

    fun getRoomCardRecommendPrivacy(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22958, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        // The default is 1, not 0, so a user who never chose reads as type 1.
        return prefs.getInt("room_card_recommend_privacy$uid", 1)
    }

    fun recordRoomCardSwipeOff() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22959, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        val editor = prefs.edit()
        // Starts at 0, so the reset branch stores 1 after the increment below.
        var count = 0
        val lastTimestampKey = "room_card_recommend_swipe_off_last_time$uid"
        // A missing start time reads as the current time, so DateUtils.getDaysAgo sees zero days
        // and the stored count is kept and incremented. A start time is written in the reset
        // branch below, or when none is stored yet.
        val lastTimestamp = prefs.getLong(lastTimestampKey, System.currentTimeMillis())
        // DateUtils.getDaysAgo turns the stored start time into a day count, and the branch below
        // depends on whether it exceeds 30.
        val daysAgo = DateUtils.getDaysAgo(lastTimestamp)
        //超过一个月重新记录
        if (daysAgo > 30) {
            // Window expired: a new window starts now and count stays 0, so a start 40 days back
            // with count 9 becomes count 1.
            editor.putLong(lastTimestampKey, System.currentTimeMillis())
        } else {
            if (!prefs.contains(lastTimestampKey)) {
                // First swipe ever: saves the now-based default from the read above as the window
                // start.
                editor.putLong(lastTimestampKey, lastTimestamp)
            }
            // Inside the window the stored count continues, so 4 becomes 5.
            count = prefs.getInt("room_card_recommend_swipe_off_count$uid", 0)
        }
        // The pre-increment stores count plus one in both branches.
        editor.putInt("room_card_recommend_swipe_off_count$uid", ++count)
        // The start time and the count go out in one apply, so they are saved together.
        editor.apply()
    }

    fun clearRoomCardSwipeOff() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22960, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        val editor = prefs.edit()
        // Removing both keys makes the next recordRoomCardSwipeOff open a fresh window with count
        // 1.
        editor.remove("room_card_recommend_swipe_off_count$uid")
        editor.remove("room_card_recommend_swipe_off_last_time$uid")
        editor.apply()
    }

    fun getRoomCardSwipeOffCount(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22961, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        var count = 0
        val lastTimestampKey = "room_card_recommend_swipe_off_last_time$uid"
        // Same now-based default as in recordRoomCardSwipeOff, so without a stored start the
        // stored count, 0 by default, is returned.
        val lastTimestamp = prefs.getLong(lastTimestampKey, System.currentTimeMillis())
        val daysAgo = DateUtils.getDaysAgo(lastTimestamp)
        // An expired window reports 0 without clearing the stored values; the next record call
        // resets them.
        if (daysAgo <= 30) {
            count = prefs.getInt("room_card_recommend_swipe_off_count$uid", 0)
        }
        return count
    }

    fun isRoomRecommendCheckDialogShown(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22962, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        // Default false until setRoomRecommendCheckDialogShown stores true for this uid.
        return prefs.getBoolean("room_recommend_check_dialog_shown$uid", false)
    }

    fun setRoomRecommendCheckDialogShown() {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22963, arrayOf<Class<*>?>(), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val uid = UserController.get().userInfo?.uid ?: 0
        val editor = prefs.edit()
        // One-way flag; nothing here resets it for the uid.
        editor.putBoolean("room_recommend_check_dialog_shown$uid", true)
        editor.apply()
    }

    fun getRoomMagicTypeChoice(anchorUid: Int): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(anchorUid), this, changeQuickRedirect, false, 22964, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }

        // Keyed by anchorUid only, so the choice is remembered per anchor and shared across
        // logged-in accounts; the default is 0.
        return prefs.getInt("room_magic_type_choice$anchorUid", 0)
    }

    fun setRoomMagicTypeChoice(anchorUid: Int, choice: Int) {
        val patch = PatchProxy.proxy(arrayOf<Any>(anchorUid, choice), this, changeQuickRedirect, false, 22965, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        val editor = prefs.edit()
        // Replaces any earlier choice stored for this anchorUid.
        editor.putInt("room_magic_type_choice$anchorUid", choice)
        editor.apply()
    }

    fun isFlutterPatch(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22966, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }

        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // The key includes the app version code, so a flag saved under one version reads false
        // once the version code changes.
        return prefs.getBoolean("FlutterPatch" + AppVersion.getVersionCode(), false)
    }

    fun setFlutterPatch(flag: Boolean) {

        val patch = PatchProxy.proxy(arrayOf<Any>((if (flag) 1 else 0).toByte()), this, changeQuickRedirect, false, 22967, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        // Logs the requested flag before writing it; a supported proxy skips both steps.
        SDLog.i(tag, "setFlutterPatchStatus $flag")
        prefs = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Stored under the current version code, so it only affects isFlutterPatch while that code
        // is in effect.
        editor.putBoolean("FlutterPatch" + AppVersion.getVersionCode(), flag)
        editor.apply()
    }

    /**
     * Holds all shared state. Initializers run in textual order, and prefs reads prefsName, which
     * must be declared above it.
     */
    companion object {

        /**
         * JvmField exposes this as a plain static field that Java can assign; it starts as null
         * and is passed to every PatchProxy.proxy call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The file name for every getSharedPreferences call in this class.
         */
        private var prefsName = "yin_pai_app"

        /**
         * Log tag used by the SDLog.i calls in the agreement and patch-flag methods.
         */
        private val tag = "SharedPreferencesUtils"

        /**
         * JvmName renames the Java getter to getInstanceField, which stops it clashing on the JVM
         * with the JvmStatic getInstance function below.
         */
        @get:JvmName("instanceField")
        val instance = SharedPreferencesUtils()

        /**
         * Static entry point that goes through sharedPreferencesUtils, so the patch check applies
         * here too.
         */
        @JvmStatic
        fun getInstance(): SharedPreferencesUtils = sharedPreferencesUtils

        /**
         * Returns the single eagerly built instance unless the proxy supplies another.
         */
        val sharedPreferencesUtils: SharedPreferencesUtils
            get() {
                val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22970, arrayOf<Class<*>?>(), SharedPreferencesUtils::class.java)
                if (patch.isSupported) {
                    return patch.result as SharedPreferencesUtils
                }

                return instance
            }

        /**
         * Evaluated on every access: it builds a name from the current uid, or 0 without a user,
         * and asks SpUtils for the store with that name, so it follows account switches.
         */
        val uidSpUtils: SpUtils
            get() {
                val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22998, arrayOf<Class<*>?>(), SpUtils::class.java)
                if (patch.isSupported) {
                    return patch.result as SpUtils
                }
                return SpUtils.getInstance("uid_${UserController.get().userInfo?.uid ?: 0}")
            }

        /**
         * Opened once when the companion initializes. Methods that reassign it request the same
         * name, and Android returns one shared SharedPreferences object per file name within a
         * process, so they get that same object back.
         */
        private var prefs: SharedPreferences = AppHelper.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        private var currentStageIdKey = "currentStageId"
        /**
         * The accessors append the current uid to these prefixes, except userReadAgreementKey,
         * which is used bare, and showFollowMeKeyPrefix, which takes the uid argument.
         */
        private var guideRightRecordKey = "guideRightRecord"
        private var cardDelKey = "cardDel"
        private var ePassKey = "EPass"
        private var userAgreementVersionKey = "userAgreementVersion"
        private var userReadAgreementKey = "userReadAgreement"
        private var showFollowMeKeyPrefix = "KEY_SHOW_FOLLOW_ME_"

        private var guideWebpicksKey = "guideWebpicks"
        private var zangWebpicksKey = "zangWebpicks"
        private var qUserKey = "QUser"
        private var k1UserKey = "K1_User"
        private var kUserKey = "KUser"
        private var mUserKey = "MUser"
    }
}

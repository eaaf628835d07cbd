/*
 * Persists UserInfo records to the UserInfo table of a Room database and reads them back by uid,
 * by a set of uids, in full, or as a row count. Three statement adapters are built once in the
 * constructor; they turn an entity into bound parameters for insert-or-replace, delete-by-uid and
 * update-by-uid, and each write method runs its adapter inside a database transaction. Insert,
 * insertAll and update do not write directly: each builds an AspectJ join point from a static part
 * prepared when the class initializes, then passes through a logging advice that runs the
 * transactional body and logs any Exception instead of rethrowing it. Reads borrow a pooled
 * RoomSQLiteQuery, map cursor rows column by column into UserInfo objects, and close the cursor
 * and release the query in finally. The DAO methods, the bind overrides and the companion helpers
 * first call PatchProxy.proxy, and they return early, with its result where there is one, when
 * that call reports itself as supported.
 */
package com.welvevia.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.aspect.AspectManager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.dao.data.UserInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

/**
 * Casting PatchProxy results to generic lists is unchecked, hence the suppression; the single
 * RoomDatabase passed in is used by every adapter, transaction and query below.
 */
@Suppress("UNCHECKED_CAST")
class UseInfoDao_Impl(
    private val __db: RoomDatabase
) : UseInfoDao {
    /**
     * Writes whole rows with INSERT OR REPLACE; insertAroundBody2 uses it for one entity and
     * insertAllAroundBody0 for a list.
     */
    private val __insertionAdapterOfUserInfo: EntityInsertionAdapter<UserInfo>

    /**
     * Deletes by uid alone; shared by delete, deleteList and deleteSome.
     */
    private val __deletionAdapterOfUserInfo: EntityDeletionOrUpdateAdapter<UserInfo>

    /**
     * Rewrites every column of the row whose uid matches; only updateAroundBody4 uses it.
     */
    private val __updateAdapterOfUserInfo: androidx.room.EntityDeletionOrUpdateAdapter<UserInfo>

    /**
     * All three vals are assigned here, so every adapter exists before any DAO method can run.
     */
    init {
        this.__insertionAdapterOfUserInfo = object :
            EntityInsertionAdapter<UserInfo>(__db) {
            override fun createQuery(): String {
                // Placeholder order must match the bind indexes below, with uid at 1 and
                // registerTime at 8. With OR REPLACE, a row that breaks a uniqueness constraint is
                // removed and the new row is written, instead of the insert failing.
                return "INSERT OR REPLACE INTO `UserInfo` (`uid`,`sex`,`imId`,`shortImId`,`urlImg`,`nickName`,`ageTime`,`registerTime`) VALUES (?,?,?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: UserInfo) {
                // When the proxy call reports itself as supported, none of the bindings below
                // happen.
                if (PatchProxy.proxy(
                        arrayOf(statement, entity),
                        this,
                        changeQuickRedirect,
                        false,
                        11020,
                        arrayOf(SupportSQLiteStatement::class.java, UserInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // The Int fields are bound with bindLong, because SQLite integer parameters are
                // 64-bit.
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.sex.toLong())
                statement.bindLong(3, entity.imId.toLong())
                statement.bindLong(4, entity.shortImId.toLong())
                // bindString takes a non-null String, so a null urlImg is sent as SQL NULL through
                // bindNull; nickName and ageTime follow the same pattern.
                if (entity.urlImg == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.urlImg)
                }
                if (entity.nickName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.nickName)
                }
                if (entity.ageTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.ageTime)
                }
                // registerTime is stored as an integer like the first four fields, while ageTime
                // above is stored as text.
                statement.bindLong(8, entity.registerTime.toLong())
            }
        }
        this.__deletionAdapterOfUserInfo = object : EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
            override fun createQuery(): String {
                // Only uid picks the row, so the entity's other fields have no effect on what gets
                // deleted.
                return "DELETE FROM `UserInfo` WHERE `uid` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: UserInfo) {
                if (PatchProxy.proxy(
                        arrayOf(statement, entity),
                        this,
                        changeQuickRedirect,
                        false,
                        11021,
                        arrayOf(SupportSQLiteStatement::class.java, UserInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // An entity whose uid matches no row deletes nothing, and no error is raised.
                statement.bindLong(1, entity.uid.toLong())
            }
        }
        this.__updateAdapterOfUserInfo = object : EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
            override fun createQuery(): String {
                // There are nine placeholders: eight for SET in column order and a ninth for the
                // WHERE uid. OR ABORT stops this statement and undoes its changes when a
                // constraint is broken.
                return "UPDATE OR ABORT `UserInfo` SET `uid` = ?,`sex` = ?,`imId` = ?,`shortImId` = ?,`urlImg` = ?,`nickName` = ?,`ageTime` = ?,`registerTime` = ? WHERE `uid` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: UserInfo) {
                if (PatchProxy.proxy(
                        arrayOf(statement, entity),
                        this,
                        changeQuickRedirect,
                        false,
                        11022,
                        arrayOf(SupportSQLiteStatement::class.java, UserInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // For an entity with uid 5, slot 1 sets uid to 5 and slot 9 selects the row whose
                // uid is 5. Because both come from the same field, an update never moves a row to
                // a different uid.
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.sex.toLong())
                statement.bindLong(3, entity.imId.toLong())
                statement.bindLong(4, entity.shortImId.toLong())
                if (entity.urlImg == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.urlImg)
                }
                if (entity.nickName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.nickName)
                }
                if (entity.ageTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.ageTime)
                }
                statement.bindLong(8, entity.registerTime.toLong())
                statement.bindLong(9, entity.uid.toLong())
            }
        }
    }

    /**
     * Control runs insert, then insertAroundBody3Advice, then insertAroundBody2. An Exception
     * raised during the write is logged in the advice and does not reach the caller.
     */
    override fun insert(info: UserInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any>(info),
                this,
                changeQuickRedirect,
                false,
                11003,
                arrayOf<Class<*>>(UserInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // preClinit sets insertTjp when the class initializes; makeJP pairs it with this instance
        // and the argument.
        val makeJP = Factory.makeJP(insertTjp, this, this, info)
        insertAroundBody3Advice(
            this,
            info,
            makeJP,
            AspectManager2.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    /**
     * Uses the same advice pattern as insert: insertAllAroundBody1Advice logs, then runs
     * insertAllAroundBody0, and swallows any Exception after logging it.
     */
    override fun insertAll(list: List<UserInfo>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(list),
                this,
                changeQuickRedirect,
                false,
                11002,
                arrayOf(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The static part declares a java.util.List parameter, which matches the list passed here.
        val makeJP = Factory.makeJP(ajc_tjp_insertAll, this, this, list)
        insertAllAroundBody1Advice(
            this,
            list,
            makeJP,
            AspectManager2.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    /**
     * Unlike insert and update, delete has no logging advice, so a failure here reaches the caller
     * after the transaction has rolled back.
     */
    override fun delete(info: UserInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any>(info),
                this,
                changeQuickRedirect,
                false,
                11004,
                arrayOf<Class<*>>(UserInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Room's check that this blocking call is not made inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handle returns the number of rows removed; that count is discarded here.
            __deletionAdapterOfUserInfo.handle(info)
            __db.setTransactionSuccessful()
        } finally {
            // Calling endTransaction without setTransactionSuccessful rolls the work back, so an
            // exception thrown from handle leaves the table unchanged.
            __db.endTransaction()
        }
    }

    override fun deleteList(list: List<UserInfo>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(list),
                this,
                changeQuickRedirect,
                false,
                11005,
                arrayOf(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // All deletions share one transaction. If the second of three entities fails, the
            // first deletion is undone too.
            __deletionAdapterOfUserInfo.handleMultiple(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The vararg arrives as an Array<UserInfo>, so that is the parameter type given to the proxy.
     * Calling deleteSome() with no arguments opens and commits an empty transaction.
     */
    override fun deleteSome(vararg info: UserInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any>(info),
                this,
                changeQuickRedirect,
                false,
                11006,
                arrayOf<Class<*>>(Array<UserInfo>::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfUserInfo.handleMultiple(info)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Control runs update, then updateAroundBody5Advice, then updateAroundBody4. An Exception
     * raised during the write is logged and not thrown to the caller.
     */
    override fun update(info: UserInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any>(info),
                this,
                changeQuickRedirect,
                false,
                11007,
                arrayOf<Class<*>>(UserInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // updateTjp comes from preClinit in the same way as insertTjp.
        val makeJP = Factory.makeJP(updateTjp, this, this, info)
        updateAroundBody5Advice(
            this,
            info,
            makeJP,
            AspectManager2.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    /**
     * Returns the row whose uid equals the argument, or null when no row matches.
     */
    override fun getInfoByUid(uid: Int): UserInfo? {
        // Integer.TYPE is the primitive int class, which matches the Int parameter's JVM
        // signature.
        val cls: Class<Int> = Integer.TYPE
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(uid),
            this,
            changeQuickRedirect,
            false,
            11008,
            arrayOf(cls),
            UserInfo::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as UserInfo?
        }
        val acquire: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM UserInfo WHERE uid = ?", 1)
        acquire.bindLong(1, uid.toLong())
        __db.assertNotSuspendingTransaction()
        val userInfo: UserInfo?
        val query: Cursor = DBUtil.query(__db, acquire, false, null)
        try {
            // Columns are looked up by name, so the order of SELECT * does not matter. A missing
            // column throws before any row is read.
            val columnIndexOrThrow: Int = CursorUtil.getColumnIndexOrThrow(query, "uid")
            val columnIndexOrThrow2: Int = CursorUtil.getColumnIndexOrThrow(query, "sex")
            val columnIndexOrThrow3: Int = CursorUtil.getColumnIndexOrThrow(query, "imId")
            val columnIndexOrThrow4: Int = CursorUtil.getColumnIndexOrThrow(query, "shortImId")
            val columnIndexOrThrow5: Int = CursorUtil.getColumnIndexOrThrow(query, "urlImg")
            val columnIndexOrThrow6: Int = CursorUtil.getColumnIndexOrThrow(query, "nickName")
            val columnIndexOrThrow7: Int = CursorUtil.getColumnIndexOrThrow(query, "ageTime")
            val columnIndexOrThrow8: Int = CursorUtil.getColumnIndexOrThrow(query, "registerTime")
            // Only the first row is read; any further rows are ignored.
            if (query.moveToFirst()) {
                // The text columns turn SQL NULL into Kotlin null through isNull, and the integer
                // columns are read with getInt, which narrows the stored value to Int.
                userInfo = UserInfo(
                    query.getInt(columnIndexOrThrow),
                    query.getInt(columnIndexOrThrow2),
                    query.getInt(columnIndexOrThrow3),
                    query.getInt(columnIndexOrThrow4),
                    if (query.isNull(columnIndexOrThrow5)) null else query.getString(columnIndexOrThrow5),
                    if (query.isNull(columnIndexOrThrow6)) null else query.getString(columnIndexOrThrow6),
                    if (query.isNull(columnIndexOrThrow7)) null else query.getString(columnIndexOrThrow7),
                    query.getInt(columnIndexOrThrow8)
                )
            } else {
                userInfo = null
            }
            return userInfo
        } finally {
            // The cursor is closed and the query released on the found path, the not-found path
            // and any exception.
            query.close()
            acquire.release()
        }
    }

    /**
     * Returns every row whose uid is in uids, in the order the cursor yields them, which need not
     * match the order of the array.
     */
    override fun getInfoByUids(uids: IntArray): List<UserInfo> {
        val cls = IntArray::class.java
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(uids),
            this,
            changeQuickRedirect,
            false,
            11009,
            arrayOf(cls),
            MutableList::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as MutableList<UserInfo>
        }
        val newStringBuilder: StringBuilder = StringUtil.newStringBuilder()
        newStringBuilder.append("SELECT * FROM UserInfo WHERE uid IN (")
        val size: Int = uids.size
        // For uids [3, 7, 9] this builds SELECT * FROM UserInfo WHERE uid IN (?,?,?).
        StringUtil.appendPlaceholders(newStringBuilder, size)
        newStringBuilder.append(")")
        // The argument count equals the number of placeholders appended above.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0)
        // Bind indexes start at 1, so 3 goes to slot 1, 7 to slot 2 and 9 to slot 3.
        var i = 1
        for (i2 in uids) {
            acquire.bindLong(i, i2.toLong())
            i++
        }
        __db.assertNotSuspendingTransaction()
        val query: Cursor = DBUtil.query(__db, acquire, false, null)
        try {
            val columnIndexOrThrow: Int = CursorUtil.getColumnIndexOrThrow(query, "uid")
            val columnIndexOrThrow2: Int = CursorUtil.getColumnIndexOrThrow(query, "sex")
            val columnIndexOrThrow3: Int = CursorUtil.getColumnIndexOrThrow(query, "imId")
            val columnIndexOrThrow4: Int = CursorUtil.getColumnIndexOrThrow(query, "shortImId")
            val columnIndexOrThrow5: Int = CursorUtil.getColumnIndexOrThrow(query, "urlImg")
            val columnIndexOrThrow6: Int = CursorUtil.getColumnIndexOrThrow(query, "nickName")
            val columnIndexOrThrow7: Int = CursorUtil.getColumnIndexOrThrow(query, "ageTime")
            val columnIndexOrThrow8: Int = CursorUtil.getColumnIndexOrThrow(query, "registerTime")
            // The result list is presized to the cursor's row count.
            val __result: MutableList<UserInfo> = ArrayList(query.getCount())
            // A uid repeated in the array still yields its row once, because IN only tests
            // membership.
            while (query.moveToNext()) {
                val item: UserInfo = UserInfo(
                    query.getInt(columnIndexOrThrow),
                    query.getInt(columnIndexOrThrow2),
                    query.getInt(columnIndexOrThrow3),
                    query.getInt(columnIndexOrThrow4),
                    if (query.isNull(columnIndexOrThrow5)) null else query.getString(
                        columnIndexOrThrow5
                    ),
                    if (query.isNull(columnIndexOrThrow6)) null else query.getString(
                        columnIndexOrThrow6
                    ),
                    if (query.isNull(columnIndexOrThrow7)) null else query.getString(
                        columnIndexOrThrow7
                    ),
                    query.getInt(columnIndexOrThrow8)
                )
                __result.add(item)
            }
            return __result
        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun getAllInfo(): List<UserInfo> {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            11010,
            arrayOf<Class<*>>(),
            MutableList::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as MutableList<UserInfo>
        }
        // The query takes no arguments, so the pooled query has zero slots. The result holds every
        // row of the table, mapped exactly as in getInfoByUids.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo ", 0)
        __db.assertNotSuspendingTransaction()
        val query: Cursor = DBUtil.query(__db, acquire, false, null)
        try {
            val columnIndexOrThrow: Int = CursorUtil.getColumnIndexOrThrow(query, "uid")
            val columnIndexOrThrow2: Int = CursorUtil.getColumnIndexOrThrow(query, "sex")
            val columnIndexOrThrow3: Int = CursorUtil.getColumnIndexOrThrow(query, "imId")
            val columnIndexOrThrow4: Int = CursorUtil.getColumnIndexOrThrow(query, "shortImId")
            val columnIndexOrThrow5: Int = CursorUtil.getColumnIndexOrThrow(query, "urlImg")
            val columnIndexOrThrow6: Int = CursorUtil.getColumnIndexOrThrow(query, "nickName")
            val columnIndexOrThrow7: Int = CursorUtil.getColumnIndexOrThrow(query, "ageTime")
            val columnIndexOrThrow8: Int = CursorUtil.getColumnIndexOrThrow(query, "registerTime")
            val __result: MutableList<UserInfo> = ArrayList(query.getCount())
            while (query.moveToNext()) {
                val item: UserInfo = UserInfo(
                    query.getInt(columnIndexOrThrow),
                    query.getInt(columnIndexOrThrow2),
                    query.getInt(columnIndexOrThrow3),
                    query.getInt(columnIndexOrThrow4),
                    if (query.isNull(columnIndexOrThrow5)) null else query.getString(
                        columnIndexOrThrow5
                    ),
                    if (query.isNull(columnIndexOrThrow6)) null else query.getString(
                        columnIndexOrThrow6
                    ),
                    if (query.isNull(columnIndexOrThrow7)) null else query.getString(
                        columnIndexOrThrow7
                    ),
                    query.getInt(columnIndexOrThrow8)
                )
                __result.add(item)
            }
            return __result
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Returns the number of rows in the UserInfo table.
     */
    override fun getCount(): Int {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            11011,
            arrayOf<Class<*>>(),
            Integer.TYPE
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // COUNT(*) produces one row whose first column holds the count.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserInfo ", 0)
        __db.assertNotSuspendingTransaction()
        val query: Cursor = DBUtil.query(__db, acquire, false, null)
        return try {
            // If the cursor has no row, 0 is returned.
            if (query.moveToFirst()) {
                val i: Int = query.getInt(0)
                i
            } else {
                0
            }
        } finally {
            query.close()
            acquire.release()
        }
    }

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class. Instance methods pass this as the
         * target; the static helpers pass null with the static flag set to true.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Set by preClinit and read by insertAll to build its join point.
         */
        private var ajc_tjp_insertAll: JoinPoint.StaticPart? = null

        /**
         * The transactional body of insertAll. The whole list goes in one transaction, so an error
         * on any element rolls back all of them; with OR REPLACE, two entries that conflict leave
         * only the later one in the table.
         */
        @JvmStatic
        private fun insertAllAroundBody0(
            impl: UseInfoDao_Impl,
            list: List<UserInfo>,
            jp: JoinPoint
        ) {
            if (PatchProxy.proxy(
                    arrayOf(impl, list, jp),
                    null,
                    changeQuickRedirect,
                    true,
                    11013,
                    arrayOf<Class<*>>(
                        UseInfoDao_Impl::class.java,
                        List::class.java,
                        JoinPoint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                impl.__insertionAdapterOfUserInfo.insert(list)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * The around advice for insertAll: it logs the join point signature, runs
         * insertAllAroundBody0, and turns any Exception into an error log, so insertAll returns
         * normally.
         */
        @JvmStatic
        private fun insertAllAroundBody1Advice(
            impl: UseInfoDao_Impl,
            list: List<UserInfo>,
            jp: JoinPoint,
            aOPManager2: AspectManager2,
            aopJP: ProceedingJoinPoint
        ) {
            if (PatchProxy.proxy(
                    arrayOf(impl, list, jp, aOPManager2, aopJP),
                    null,
                    changeQuickRedirect,
                    true,
                    11014,
                    arrayOf<Class<*>>(
                        UseInfoDao_Impl::class.java,
                        List::class.java,
                        JoinPoint::class.java,
                        AspectManager2::class.java,
                        ProceedingJoinPoint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The start log includes the value of aopJP.getSignature().
            LogUtil2
                .logInfo("onDispatchAspect start " + aopJP.getSignature())
            try {
                // Only Exception is caught, so a Throwable that is not an Exception still
                // propagates to the caller.
                insertAllAroundBody0(impl, list, aopJP)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Set by preClinit and read by insert to build its join point.
         */
        private var insertTjp: JoinPoint.StaticPart? = null

        /**
         * The transactional body of insert: one entity is written through the insert-or-replace
         * adapter and committed only if no exception occurs.
         */
        @JvmStatic
        private fun insertAroundBody2(
            impl: UseInfoDao_Impl,
            info: UserInfo,
            jp: JoinPoint
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(impl, info, jp),
                    null,
                    changeQuickRedirect,
                    true,
                    11015,
                    arrayOf<Class<*>>(
                        UseInfoDao_Impl::class.java,
                        UserInfo::class.java,
                        JoinPoint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                impl.__insertionAdapterOfUserInfo.insert(info)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * The around advice for insert. It logs the same start message as the insertAll advice, so
         * the printed signature is what tells the two apart.
         */
        @JvmStatic
        private fun insertAroundBody3Advice(
            impl: UseInfoDao_Impl,
            info: UserInfo,
            jp: JoinPoint,
            aOPManager2: AspectManager2,
            aopJP: ProceedingJoinPoint
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(impl, info, jp, aOPManager2, aopJP),
                    null,
                    changeQuickRedirect,
                    true,
                    11016,
                    arrayOf<Class<*>>(
                        UseInfoDao_Impl::class.java,
                        UserInfo::class.java,
                        JoinPoint::class.java,
                        AspectManager2::class.java,
                        ProceedingJoinPoint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // aopJP is the join point built in insert from insertTjp, so its signature names
            // insert.
            LogUtil2
                .logInfo("onDispatchAspect start " + aopJP.getSignature())
            // A failed insert leaves only this error log; the transaction in insertAroundBody2 has
            // already rolled back.
            try {
                insertAroundBody2(impl, info, aopJP)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Set by preClinit and read by update to build its join point.
         */
        private var updateTjp: JoinPoint.StaticPart? = null

        /**
         * The transactional body of update. If the entity's uid matches no row, nothing changes
         * and nothing is reported.
         */
        @JvmStatic
        private fun updateAroundBody4(
            impl: UseInfoDao_Impl,
            info: UserInfo,
            jp: JoinPoint
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(impl, info, jp),
                    null,
                    changeQuickRedirect,
                    true,
                    11017,
                    arrayOf<Class<*>>(
                        UseInfoDao_Impl::class.java,
                        UserInfo::class.java,
                        JoinPoint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                impl.__updateAdapterOfUserInfo.handle(info)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * Lists the type converter classes this DAO needs; none are needed, so the list is empty
         * unless the proxy supplies one.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf(),
                null,
                changeQuickRedirect,
                true,
                11012,
                arrayOf<Class<*>>(),
                MutableList::class.java
            )
            return if (patchProxyResult.isSupported) {
                patchProxyResult.result as MutableList<Class<*>>
            } else {
                Collections.emptyList()
            }
        }

        /**
         * The around advice for update. It logs onUpdateAspect instead of onDispatchAspect, then
         * runs updateAroundBody4, and an Exception only produces an error log.
         */
        @JvmStatic
        private fun updateAroundBody5Advice(
            impl: UseInfoDao_Impl,
            info: UserInfo,
            jp: JoinPoint,
            aOPManager2: AspectManager2,
            aopJP: ProceedingJoinPoint
        ) {
            if (PatchProxy.proxy(
                    arrayOf(impl, info, jp, aOPManager2, aopJP),
                    null,
                    changeQuickRedirect,
                    true,
                    11018,
                    arrayOf<Class<*>>(
                        UseInfoDao_Impl::class.java,
                        UserInfo::class.java,
                        JoinPoint::class.java,
                        AspectManager2::class.java,
                        ProceedingJoinPoint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            LogUtil2
                .logInfo("onUpdateAspect start " + aopJP.getSignature())
            try {
                updateAroundBody4(impl, info, aopJP)
            } catch (e: Exception) {
                // A broken constraint under OR ABORT ends up here as a logged message, and update
                // returns normally.
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Builds the three join point static parts used by insert, insertAll and update. If the
         * proxy call reports itself as supported, none of them are created.
         */
        private fun preClinit() {
            if (PatchProxy.proxy(
                    arrayOf(),
                    null,
                    changeQuickRedirect,
                    true,
                    11019,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The Factory is tied to this class and produces the static parts later passed to
            // Factory.makeJP.
            val factory = Factory("UseInfoDao_Impl.java", UseInfoDao_Impl::class.java)
            // Each static part describes a method-execution join point by modifiers, method name,
            // declaring type, parameter type and name, and void return type.
            ajc_tjp_insertAll = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "insertAll",
                "com.welvevia.dao.UseInfoDao_Impl",
                "java.util.List",
                "list",
                "",
                "void"
            ), 112)
            insertTjp = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "insert",
                "com.welvevia.dao.UseInfoDao_Impl",
                "com.welvevia.dao.data.UserInfo",
                "element",
                "",
                "void"
            ), 124)
            // This static part's signature is what updateAroundBody5Advice prints in its start
            // log.
            updateTjp = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "update",
                "com.welvevia.dao.UseInfoDao_Impl",
                "com.welvevia.dao.data.UserInfo",
                "element",
                "",
                "void"
            ), 172)
        }

        /**
         * Runs when the class is initialized, before any instance exists, so the static parts are
         * ready before the first insert, insertAll or update call.
         */
        init {
            preClinit()
        }
    }
}

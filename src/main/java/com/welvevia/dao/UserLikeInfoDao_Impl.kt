/*
 * Implements UserLikeInfoDao on Room for one UserLikeInfo table of integer (t_uid, likeStatus)
 * pairs. The constructor builds three entity adapters and two shared statements over the given
 * RoomDatabase. Write methods run one of these inside a begin, mark-successful, end transaction,
 * while read methods run pooled RoomSQLiteQuery objects and map cursor rows back into
 * UserLikeInfo. insert, insertAll and update go through an AspectJ join point and a companion
 * around-advice, which logs, runs the transactional body and turns any Exception into a log line
 * instead of a throw. Every method here and each adapter's bind first asks PatchProxy whether a
 * patch handles the call, and if so returns at once with the patch's result.
 */
package com.welvevia.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.aspect.AspectManager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.dao.data.UserLikeInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.ArrayList
import java.util.Collections

/**
 * Every adapter and shared statement is created once per instance in init and reused by all later
 * calls against the same database.
 */
class UserLikeInfoDao_Impl(database: RoomDatabase) : UserLikeInfoDao {
    /**
     * Also reached from the companion's body helpers through their impl argument, so the advised
     * writes use this same database and its transactions.
     */
    private val db: RoomDatabase

    /**
     * Writes with INSERT OR REPLACE, so a row whose t_uid already exists is overwritten rather
     * than failing; only the insert and insertAll bodies use it.
     */
    private val insertionAdapterOfUserLikeInfo: EntityInsertionAdapter<UserLikeInfo>

    /**
     * Deletes by t_uid alone; the passed likeStatus is ignored, so UserLikeInfo(7, 0) removes the
     * row for uid 7 whatever status it stores.
     */
    private val deletionAdapterOfUserLikeInfo: EntityDeletionOrUpdateAdapter<UserLikeInfo>

    /**
     * Used only by updateAroundBody4, so failures in it end up caught and logged by the update
     * advice.
     */
    private val updateAdapterOfUserLikeInfo: EntityDeletionOrUpdateAdapter<UserLikeInfo>

    /**
     * Unparameterised DELETE that empties the table, acquired and released around each
     * clearUserLikeInfo call.
     */
    private val preparedStmtOfClearUserLikeInfo: SharedSQLiteStatement

    /**
     * One-placeholder DELETE keyed on t_uid, letting delLike remove a row from a bare uid without
     * building a UserLikeInfo.
     */
    private val preparedStmtOfDelLike: SharedSQLiteStatement

    init {
        this.db = database
        this.insertionAdapterOfUserLikeInfo = object : EntityInsertionAdapter<UserLikeInfo>(database) {
            // Each anonymous adapter has its own redirect field, separate from the companion's,
            // and its bind passes that field to PatchProxy.
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `UserLikeInfo` (`t_uid`,`likeStatus`) VALUES (?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, info: UserLikeInfo) {
                // A call the patch reports as handled returns here without binding any value.
                if (PatchProxy.proxy(arrayOf<Any>(statement, info), this, changeQuickRedirect, false, 11045, arrayOf(SupportSQLiteStatement::class.java, UserLikeInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Positions follow the column order in createQuery: 1 is t_uid and 2 is
                // likeStatus, both Int values widened to Long for bindLong.
                statement.bindLong(1, info.t_uid.toLong())
                statement.bindLong(2, info.likeStatus.toLong())
            }
        }
        this.deletionAdapterOfUserLikeInfo = object : EntityDeletionOrUpdateAdapter<UserLikeInfo>(database) {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                return "DELETE FROM `UserLikeInfo` WHERE `t_uid` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, info: UserLikeInfo) {
                if (PatchProxy.proxy(arrayOf<Any>(statement, info), this, changeQuickRedirect, false, 11046, arrayOf(SupportSQLiteStatement::class.java, UserLikeInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                statement.bindLong(1, info.t_uid.toLong())
            }
        }
        this.updateAdapterOfUserLikeInfo = object : EntityDeletionOrUpdateAdapter<UserLikeInfo>(database) {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // OR ABORT makes a constraint violation abort the statement and throw; a t_uid
                // with no matching row just changes nothing.
                return "UPDATE OR ABORT `UserLikeInfo` SET `t_uid` = ?,`likeStatus` = ? WHERE `t_uid` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, info: UserLikeInfo) {
                if (PatchProxy.proxy(arrayOf<Any>(statement, info), this, changeQuickRedirect, false, 11047, arrayOf(SupportSQLiteStatement::class.java, UserLikeInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // t_uid is bound twice, once for SET and once for WHERE: UserLikeInfo(7, 1)
                // becomes SET t_uid = 7, likeStatus = 1 WHERE t_uid = 7, so the key stays the same
                // and only likeStatus is rewritten.
                statement.bindLong(1, info.t_uid.toLong())
                statement.bindLong(2, info.likeStatus.toLong())
                statement.bindLong(3, info.t_uid.toLong())
            }
        }
        this.preparedStmtOfClearUserLikeInfo = object : SharedSQLiteStatement(database) {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                return "DELETE FROM UserLikeInfo "
            }
        }
        this.preparedStmtOfDelLike = object : SharedSQLiteStatement(database) {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                return "DELETE FROM UserLikeInfo WHERE  t_uid=?"
            }
        }
    }

    /**
     * Builds a join point from insertAllPart, with this as both this and target and the list as
     * argument. It then passes control to the around-advice, which runs insertAllAroundBody0, so
     * an exception during the insert is logged and never reaches the caller.
     */
    override fun insertAll(list: List<UserLikeInfo>) {
        if (PatchProxy.proxy(arrayOf<Any>(list), this, changeQuickRedirect, false, 11025, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        val makeJP = Factory.makeJP(insertAllPart, this, this, list)
        insertAllAroundBody1Advice(this, list, makeJP, AspectManager2.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Same advice route as insertAll, for a single row; callers see no exception whether or not
     * the insert succeeded.
     */
    override fun insert(info: UserLikeInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(info), this, changeQuickRedirect, false, 11026, arrayOf(UserLikeInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val makeJP = Factory.makeJP(insertPart, this, this, info)
        insertAroundBody3Advice(this, info, makeJP, AspectManager2.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Routed through the update advice, so an aborted UPDATE OR ABORT is logged rather than thrown
     * and the caller cannot tell it apart from success.
     */
    override fun update(info: UserLikeInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(info), this, changeQuickRedirect, false, 11030, arrayOf(UserLikeInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val makeJP = Factory.makeJP(updatePart, this, this, info)
        updateAroundBody5Advice(this, info, makeJP, AspectManager2.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Not routed through any advice, so an SQL exception here reaches the caller after
     * endTransaction has rolled back.
     */
    override fun delete(info: UserLikeInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(info), this, changeQuickRedirect, false, 11027, arrayOf(UserLikeInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before any transaction is opened.
        this.db.assertNotSuspendingTransaction()
        this.db.beginTransaction()
        try {
            this.deletionAdapterOfUserLikeInfo.handle(info)
            // Reached only if handle returned normally; otherwise endTransaction in finally closes
            // the transaction unmarked and the delete is rolled back.
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
        }
    }

    /**
     * Every deletion in the list shares one transaction, so either all matching rows go or, if one
     * statement throws, none do; an empty list commits a transaction that deletes nothing.
     */
    override fun deleteList(list: List<UserLikeInfo>) {
        if (PatchProxy.proxy(arrayOf<Any>(list), this, changeQuickRedirect, false, 11028, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.db.assertNotSuspendingTransaction()
        this.db.beginTransaction()
        try {
            this.deletionAdapterOfUserLikeInfo.handleMultiple(list)
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
        }
    }

    /**
     * Vararg form of deleteList: infos arrives as an Array and goes to the array overload of
     * handleMultiple under the same one-transaction rule.
     */
    override fun deleteSome(vararg infos: UserLikeInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(infos), this, changeQuickRedirect, false, 11029, arrayOf(Array<UserLikeInfo>::class.java), Void.TYPE).isSupported) {
            return
        }
        this.db.assertNotSuspendingTransaction()
        this.db.beginTransaction()
        try {
            this.deletionAdapterOfUserLikeInfo.handleMultiple(infos)
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
        }
    }

    override fun clearUserLikeInfo() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 11031, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        this.db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back for reuse even when executeUpdateDelete throws.
        val acquire = this.preparedStmtOfClearUserLikeInfo.acquire()
        this.db.beginTransaction()
        try {
            // Removes every row; the affected-row count it returns is discarded.
            acquire.executeUpdateDelete()
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
            this.preparedStmtOfClearUserLikeInfo.release(acquire)
        }
    }

    override fun delLike(suid: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(suid), this, changeQuickRedirect, false, 11032, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        this.db.assertNotSuspendingTransaction()
        val acquire = this.preparedStmtOfDelLike.acquire()
        // The uid is bound before the transaction starts; a uid with no stored row deletes nothing
        // and raises no error.
        acquire.bindLong(1, suid.toLong())
        this.db.beginTransaction()
        try {
            acquire.executeUpdateDelete()
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
            this.preparedStmtOfDelLike.release(acquire)
        }
    }

    /**
     * Returns the first row whose t_uid equals suid, or null when there is none; a result supplied
     * by a patch is cast to the nullable type and returned as is.
     */
    override fun getInfoByUid(suid: Int): UserLikeInfo? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(suid), this, changeQuickRedirect, false, 11033, arrayOf<Class<*>>(Integer.TYPE), UserLikeInfo::class.java)
        if (proxy.isSupported) {
            return proxy.result as UserLikeInfo?
        }
        // Pooled query with one argument slot; release in finally returns it to Room's pool even
        // when reading the cursor throws.
        val acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserLikeInfo WHERE t_uid = ?", 1)
        acquire.bindLong(1, suid.toLong())
        this.db.assertNotSuspendingTransaction()
        // No copy of the cursor and no cancellation signal, so the rows are read directly on the
        // calling thread.
        val query = DBUtil.query(this.db, acquire, false, null)
        try {
            // Indexes are looked up by column name, so reading does not rely on the column order
            // of SELECT *; a missing column throws.
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "t_uid")
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "likeStatus")
            return if (query.moveToFirst()) {
                val i = query.getInt(columnIndexOrThrow)
                val likeStatus = query.getInt(columnIndexOrThrow2)
                UserLikeInfo(i, likeStatus)
            } else {
                null
            }
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Returns the stored rows whose t_uid appears in uids, building one placeholder per element
     * and binding each uid in order.
     */
    override fun getInfoByUids(uids: IntArray): List<UserLikeInfo> {
        val proxy = PatchProxy.proxy(arrayOf<Any>(uids), this, changeQuickRedirect, false, 11034, arrayOf(IntArray::class.java), List::class.java)
        if (proxy.isSupported) {
            return proxy.result as List<UserLikeInfo>
        }
        val newStringBuilder = StringUtil.newStringBuilder()
        // For uids [3, 8, 5], appendPlaceholders makes the clause IN (?,?,?), and the loop below
        // binds 3 to position 1, 8 to 2 and 5 to 3.
        newStringBuilder.append("SELECT * FROM UserLikeInfo WHERE  t_uid IN (")
        val length = uids.size
        StringUtil.appendPlaceholders(newStringBuilder, length)
        newStringBuilder.append(")")
        // The argument count equals uids.size, one slot per placeholder.
        val acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), length + 0)
        // Bind positions are 1-based, so i starts at 1 and advances once per uid.
        var i = 1
        for (i2 in uids) {
            acquire.bindLong(i, i2.toLong())
            i++
        }
        this.db.assertNotSuspendingTransaction()
        val query = DBUtil.query(this.db, acquire, false, null)
        try {
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "t_uid")
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "likeStatus")
            // Sized to the cursor's row count. Rows come back in the order SQLite returns them,
            // not the order of uids, and a uid listed twice still matches each stored row only
            // once.
            val arrayList = ArrayList<UserLikeInfo>(query.count)
            while (query.moveToNext()) {
                val i2 = query.getInt(columnIndexOrThrow)
                arrayList.add(UserLikeInfo(i2, query.getInt(columnIndexOrThrow2)))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun getAllInfo(): List<UserLikeInfo> {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 11035, arrayOf<Class<*>>(), List::class.java)
        if (proxy.isSupported) {
            return proxy.result as List<UserLikeInfo>
        }
        // Zero-argument query over the whole table; an empty table gives an empty list, not null.
        val acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserLikeInfo ", 0)
        this.db.assertNotSuspendingTransaction()
        val query = DBUtil.query(this.db, acquire, false, null)
        try {
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "t_uid")
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "likeStatus")
            val arrayList = ArrayList<UserLikeInfo>(query.count)
            while (query.moveToNext()) {
                arrayList.add(UserLikeInfo(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2)))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun getCount(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 11036, arrayOf<Class<*>>(), Integer.TYPE)
        if (proxy.isSupported) {
            return (proxy.result as Int)
        }
        // COUNT(*) yields one row even for an empty table, so the 0 fallback applies only if the
        // cursor has no row at all.
        val acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserLikeInfo ", 0)
        this.db.assertNotSuspendingTransaction()
        val query = DBUtil.query(this.db, acquire, false, null)
        try {
            return if (query.moveToFirst()) query.getInt(0) else 0
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Holds the static redirect field the instance methods consult, the three join-point
     * descriptors built once in init, and the advice and body helpers used by the insert and
     * update paths.
     */
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Static descriptors for the three advised methods; each stays null if a patch handles the
         * companion's init.
         */
        private var insertAllPart: JoinPoint.StaticPart? = null
        private var insertPart: JoinPoint.StaticPart? = null
        private var updatePart: JoinPoint.StaticPart? = null

        init {
            if (!PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 11044, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                // Each makeSJP call records a method-execution join point carrying the method
                // name, declaring class, parameter type and name, and void return. The advice
                // later prints these through getSignature().
                val factory = Factory("UserLikeInfoDao_Impl.java", UserLikeInfoDao_Impl::class.java)
                insertAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.UserLikeInfoDao_Impl", "java.util.List", "list", "", "void"), 95)
                insertPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.welvevia.dao.UserLikeInfoDao_Impl", "com.welvevia.dao.data.UserLikeInfo", "element", "", "void"), 107)
                updatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.welvevia.dao.UserLikeInfoDao_Impl", "com.welvevia.dao.data.UserLikeInfo", "element", "", "void"), 155)
            }
        }

        // Around advice: logs the join point and swallows any exception thrown by the write.
        private fun insertAllAroundBody1Advice(impl: UserLikeInfoDao_Impl, list: List<UserLikeInfo>, joinPoint: JoinPoint, aspectManager: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, list, joinPoint, aspectManager, proceedingJoinPoint), null, changeQuickRedirect, true, 11039, arrayOf(UserLikeInfoDao_Impl::class.java, List::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // The catch below covers Exception only, so an Error thrown by the body still
            // propagates.
            LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
            try {
                // Calls the transactional body directly instead of proceedingJoinPoint.proceed(),
                // so the join point serves only for the logged signature.
                insertAllAroundBody0(impl, list, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }

        }

        /**
         * Same log-then-catch shape as the insertAll advice, wrapping insertAroundBody2 for a
         * single row.
         */
        private fun insertAroundBody3Advice(impl: UserLikeInfoDao_Impl, info: UserLikeInfo, joinPoint: JoinPoint, aspectManager: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, info, joinPoint, aspectManager, proceedingJoinPoint), null, changeQuickRedirect, true, 11041, arrayOf(UserLikeInfoDao_Impl::class.java, UserLikeInfo::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
            try {
                insertAroundBody2(impl, info, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }

        }

        private fun updateAroundBody5Advice(impl: UserLikeInfoDao_Impl, info: UserLikeInfo, joinPoint: JoinPoint, aspectManager: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, info, joinPoint, aspectManager, proceedingJoinPoint), null, changeQuickRedirect, true, 11043, arrayOf(UserLikeInfoDao_Impl::class.java, UserLikeInfo::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // Logged with a different prefix from the two insert advices, which separates update
            // calls from inserts in the log.
            LogUtil2.logDebug("onUpdateAspect start " + proceedingJoinPoint.getSignature())
            try {
                updateAroundBody4(impl, info, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }

        }

        /**
         * Returns the type converter classes this DAO needs, which is none (an empty list) unless
         * a patch supplies another list.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            val proxy = PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 11037, arrayOf<Class<*>>(), List::class.java)
            return if (proxy.isSupported) proxy.result as List<Class<*>> else Collections.emptyList()
        }

        /**
         * Transactional body of insertAll: the whole list goes in one transaction, so a failure on
         * any row rolls back every row inserted before it.
         */
        private fun insertAllAroundBody0(impl: UserLikeInfoDao_Impl, list: List<UserLikeInfo>, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, list, joinPoint), null, changeQuickRedirect, true, 11038, arrayOf(UserLikeInfoDao_Impl::class.java, List::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.db.assertNotSuspendingTransaction()
            impl.db.beginTransaction()
            try {
                impl.insertionAdapterOfUserLikeInfo.insert(list)
                impl.db.setTransactionSuccessful()
            } finally {
                impl.db.endTransaction()
            }
        }

        /**
         * Body of insert; any exception leaves this method only after endTransaction has rolled
         * back, and is then caught by the advice.
         */
        private fun insertAroundBody2(impl: UserLikeInfoDao_Impl, info: UserLikeInfo, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, info, joinPoint), null, changeQuickRedirect, true, 11040, arrayOf(UserLikeInfoDao_Impl::class.java, UserLikeInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.db.assertNotSuspendingTransaction()
            impl.db.beginTransaction()
            try {
                impl.insertionAdapterOfUserLikeInfo.insert(info)
                impl.db.setTransactionSuccessful()
            } finally {
                impl.db.endTransaction()
            }
        }

        /**
         * Body of update: handle runs UPDATE OR ABORT with t_uid bound for both SET and WHERE,
         * inside its own transaction.
         */
        private fun updateAroundBody4(impl: UserLikeInfoDao_Impl, info: UserLikeInfo, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, info, joinPoint), null, changeQuickRedirect, true, 11042, arrayOf(UserLikeInfoDao_Impl::class.java, UserLikeInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.db.assertNotSuspendingTransaction()
            impl.db.beginTransaction()
            try {
                impl.updateAdapterOfUserLikeInfo.handle(info)
                impl.db.setTransactionSuccessful()
            } finally {
                impl.db.endTransaction()
            }
        }
    }
}

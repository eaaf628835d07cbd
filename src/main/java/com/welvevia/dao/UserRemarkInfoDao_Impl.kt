/*
 * Stores and reads per-user remark names in the SQLite table UserRemarkInfo through Room; rows are
 * addressed by an owner id m_uid and a target id t_uid. The init block builds four reusable
 * statements (insert-or-replace, delete by id pair, update, clear by owner). The write methods run
 * those statements inside a begin, mark-successful, end transaction. The read methods bind
 * arguments into pooled queries, walk the cursor and build UserRemarkInfo objects. Every method
 * first asks PatchProxy and returns early when it reports the call as supported. insert, insertAll
 * and update reach the database only through companion advice functions that log and discard any
 * Exception, whereas the delete methods and clearUserRemarkInfo let exceptions reach the caller.
 */
package com.welvevia.dao

import android.database.Cursor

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
import com.meituan.robust.PatchProxyResult
import com.welvevia.dao.data.UserRemarkInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2

import java.util.Collections

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Every adapter, shared statement and query below runs against this one RoomDatabase.
 */
public class UserRemarkInfoDao_Impl(
        private val __db: RoomDatabase
) : UserRemarkInfoDao {
    /**
     * Shared by insert and insertAll through the companion body functions.
     */
    private val __insertionAdapterOfUserRemarkInfo: EntityInsertionAdapter<UserRemarkInfo>

    /**
     * Shared by delete, deleteList and deleteSome.
     */
    private val __deletionAdapterOfUserRemarkInfo: EntityDeletionOrUpdateAdapter<UserRemarkInfo>

    /**
     * Used only by update, through update_aroundBody4.
     */
    private val __updateAdapterOfUserRemarkInfo: EntityDeletionOrUpdateAdapter<UserRemarkInfo>

    /**
     * Used only by clearUserRemarkInfo, which acquires and releases it on each call.
     */
    private val __preparedStmtOfClearUserRemarkInfo: SharedSQLiteStatement

    init {
        // The adapters must be assigned here, before any DAO method runs, since every write method
        // reaches them through these fields.
        this.__insertionAdapterOfUserRemarkInfo = object : EntityInsertionAdapter<UserRemarkInfo>(__db) {
            // Each statement object has its own redirect field, which the PatchProxy check in its
            // bind reads instead of the companion field.
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // OR REPLACE means a row that breaks a unique or primary key constraint is removed and
            // the new row written, so inserting an existing pair overwrites its remark instead of
            // failing.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `UserRemarkInfo` (`m_uid`,`t_uid`,`remark_name`) VALUES (?,?,?)"

            override fun bind(stmt: SupportSQLiteStatement, value: UserRemarkInfo) {
                // When PatchProxy reports the call as supported it has handled the call and the
                // code below does not run; the same check opens every method in this file,
                // returning the proxy's result where the method has one.
                if (PatchProxy.proxy(arrayOf(stmt, value), this, changeQuickRedirect, false, 11066, arrayOf<Class<*>>(androidx.sqlite.db.SupportSQLiteStatement::class.java, com.welvevia.dao.data.UserRemarkInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // The Int ids are widened to Long because SupportSQLiteStatement binds integers
                // only as Long; indices 1 to 3 follow the column order in createQuery.
                stmt.bindLong(1, value.m_uid.toLong())
                stmt.bindLong(2, value.t_uid.toLong())
                val _tmpRemark_name: String? = value.remark_name
                // A null remark is written as SQL NULL rather than passed to bindString.
                if (_tmpRemark_name == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, _tmpRemark_name)
                }
            }
        }
        this.__deletionAdapterOfUserRemarkInfo = object : EntityDeletionOrUpdateAdapter<UserRemarkInfo>(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Only the two ids are matched, so deleting removes the row for that pair whatever
            // remark_name the passed object holds.
            override fun createQuery(): String = "DELETE FROM `UserRemarkInfo` WHERE `m_uid` = ? AND `t_uid` = ?"

            override fun bind(stmt: SupportSQLiteStatement, value: UserRemarkInfo) {
                if (PatchProxy.proxy(arrayOf(stmt, value), this, changeQuickRedirect, false, 11067, arrayOf<Class<*>>(androidx.sqlite.db.SupportSQLiteStatement::class.java, com.welvevia.dao.data.UserRemarkInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                stmt.bindLong(1, value.m_uid.toLong())
                stmt.bindLong(2, value.t_uid.toLong())
            }
        }
        this.__updateAdapterOfUserRemarkInfo = object : EntityDeletionOrUpdateAdapter<UserRemarkInfo>(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // OR ABORT makes a constraint conflict fail the statement with an exception, which the
            // update advice then logs and discards.
            override fun createQuery(): String = "UPDATE OR ABORT `UserRemarkInfo` SET `m_uid` = ?,`t_uid` = ?,`remark_name` = ? WHERE `m_uid` = ? AND `t_uid` = ?"

            override fun bind(stmt: SupportSQLiteStatement, value: UserRemarkInfo) {
                if (PatchProxy.proxy(arrayOf(stmt, value), this, changeQuickRedirect, false, 11068, arrayOf<Class<*>>(androidx.sqlite.db.SupportSQLiteStatement::class.java, com.welvevia.dao.data.UserRemarkInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                stmt.bindLong(1, value.m_uid.toLong())
                stmt.bindLong(2, value.t_uid.toLong())
                val _tmpRemark_name: String? = value.remark_name
                if (_tmpRemark_name == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, _tmpRemark_name)
                }
                // Indices 4 and 5 fill the WHERE clause with the same ids as SET, so a row keeps
                // its ids; for example m_uid 3, t_uid 8, name "x" binds 3, 8, "x", 3, 8. If no row
                // (3, 8) exists, nothing changes and no error is raised.
                stmt.bindLong(4, value.m_uid.toLong())
                stmt.bindLong(5, value.t_uid.toLong())
            }
        }
        this.__preparedStmtOfClearUserRemarkInfo = object : SharedSQLiteStatement(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Removes every row owned by the given m_uid, whatever its t_uid.
            override fun createQuery(): String = "DELETE FROM UserRemarkInfo WHERE m_uid = ?"
        }
    }

    /**
     * Wraps the static part ajc$tjp_1 in a join point and hands it to the advice, which runs
     * insert_aroundBody2; an Exception from the insert is logged and not rethrown, so callers
     * cannot tell a failed insert from a successful one.
     */
    public override fun insert(info: UserRemarkInfo) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 11049, arrayOf<Class<*>>(com.welvevia.dao.data.UserRemarkInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val `_call`: JoinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, info)
        `insert_aroundBody3$advice`(this, info, `_call`, AspectManager2.aspectOf(), `_call` as ProceedingJoinPoint)
    }

    /**
     * The list is written in a single transaction, so one failing element rolls back all of them;
     * the advice then discards the error and the caller gets neither rows nor an exception.
     */
    public override fun insertAll(list: List<UserRemarkInfo>) {
        if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 11048, arrayOf<Class<*>>(java.util.List::class.java), Void.TYPE).isSupported) {
            return
        }
        val `_call`: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, list)
        `insertAll_aroundBody1$advice`(this, list, `_call`, AspectManager2.aspectOf(), `_call` as ProceedingJoinPoint)
    }

    /**
     * Goes through update_aroundBody5$advice like insert does, so an abort from UPDATE OR ABORT is
     * only logged.
     */
    public override fun update(info: UserRemarkInfo) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 11053, arrayOf<Class<*>>(com.welvevia.dao.data.UserRemarkInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val `_call`: JoinPoint = Factory.makeJP(`ajc$tjp_2`, this, this, info)
        `update_aroundBody5$advice`(this, info, `_call`, AspectManager2.aspectOf(), `_call` as ProceedingJoinPoint)
    }

    /**
     * This path has no advice around it, so an SQL exception reaches the caller after
     * endTransaction has rolled the transaction back.
     */
    public override fun delete(info: UserRemarkInfo) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 11050, arrayOf<Class<*>>(com.welvevia.dao.data.UserRemarkInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Room's check that this blocking call is not made while a suspending transaction is
        // active on this database.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfUserRemarkInfo.handle(info)
            // Reached only if handle did not throw; endTransaction in finally then commits, or
            // rolls back when this line was skipped.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun deleteList(list: List<UserRemarkInfo>) {
        if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 11051, arrayOf<Class<*>>(java.util.List::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple deletes each element in turn within the one transaction, so either
            // every deletion commits or none do; an empty list commits an empty transaction.
            __deletionAdapterOfUserRemarkInfo.handleMultiple(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Same as deleteList, but the entities arrive as a vararg array.
     */
    public override fun deleteSome(vararg info: UserRemarkInfo) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 11052, arrayOf<Class<*>>(Array<UserRemarkInfo>::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The array is passed straight to the array overload of handleMultiple.
            __deletionAdapterOfUserRemarkInfo.handleMultiple(info)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun clearUserRemarkInfo(m_uid: Int) {
        if (PatchProxy.proxy(arrayOf(m_uid), this, changeQuickRedirect, false, 11054, arrayOf<Class<*>>(kotlin.Int::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        // acquire hands out the cached compiled statement when it is free, or a new one when
        // another caller holds it, so every acquire must be matched by release.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearUserRemarkInfo.acquire()
        // The owner id is bound before the transaction opens; the WHERE clause has just this one
        // argument.
        _stmt.bindLong(1, m_uid.toLong())
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released after endTransaction and on failure too, so the cached statement is free
            // for the next call.
            __preparedStmtOfClearUserRemarkInfo.release(_stmt)
        }
    }

    /**
     * Returns null when no row matches; when several rows match, only the first one the cursor
     * yields is returned.
     */
    public override fun getInfoByUid(m_uid: Int, t_uid: Int): UserRemarkInfo? {
        val _patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(m_uid, t_uid), this, changeQuickRedirect, false, 11055, arrayOf<Class<*>>(kotlin.Int::class.java, kotlin.Int::class.java), UserRemarkInfo::class.java)
        if (_patchProxyResult.isSupported) {
            return _patchProxyResult.result as UserRemarkInfo?
        }
        val _sql: String = "SELECT * FROM UserRemarkInfo WHERE m_uid = ? and t_uid = ?"
        // Takes a query from Room's pool sized for two arguments; the finally block returns it
        // with release.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, m_uid.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, t_uid.toLong())
        __db.assertNotSuspendingTransaction()
        // false skips copying the cursor into memory and null means no cancellation signal.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // Column positions are looked up by name once, before any row is read; a missing
            // column makes getColumnIndexOrThrow throw.
            val _cursorIndexOfMUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "m_uid")
            val _cursorIndexOfTUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "t_uid")
            val _cursorIndexOfRemarkName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name")
            val _result: UserRemarkInfo?
            if (_cursor.moveToFirst()) {
                val _tmpM_uid: Int
                _tmpM_uid = _cursor.getInt(_cursorIndexOfMUid)
                val _tmpT_uid: Int
                _tmpT_uid = _cursor.getInt(_cursorIndexOfTUid)
                val _tmpRemark_name: String?
                if (_cursor.isNull(_cursorIndexOfRemarkName)) {
                    _tmpRemark_name = null
                } else {
                    _tmpRemark_name = _cursor.getString(_cursorIndexOfRemarkName)
                }
                _result = UserRemarkInfo(_tmpM_uid,_tmpT_uid,_tmpRemark_name)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed before the query goes back to the pool, on success and on
            // exceptions alike.
            _cursor.close()
            _statement.release()
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun getInfoByUids(m_uid: Int, vararg tUids: Int): List<UserRemarkInfo> {
        val _patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(m_uid, tUids), this, changeQuickRedirect, false, 11056, arrayOf<Class<*>>(kotlin.Int::class.java, kotlin.IntArray::class.java), java.util.List::class.java)
        if (_patchProxyResult.isSupported) {
            return _patchProxyResult.result as List<UserRemarkInfo>
        }
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder()
        _stringBuilder.append("SELECT * FROM UserRemarkInfo WHERE m_uid = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" and t_uid IN (")
        val _inputSize: Int = tUids.size
        // Writes one "?" per id, separated by commas.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // One slot for m_uid plus one per target id; for m_uid 5 and tUids [7, 9] the SQL ends
        // "m_uid = ? and t_uid IN (?,?)", _argCount is 3, and 5, 7, 9 are bound at indices 1, 2,
        // 3.
        val _argCount: Int = 1 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, m_uid.toLong())
        _argIndex = 2
        // Target ids fill the slots from index 2 onward, after the owner id at index 1.
        for(_item in tUids) {
            _statement.bindLong(_argIndex, _item.toLong())
            _argIndex++
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfMUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "m_uid")
            val _cursorIndexOfTUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "t_uid")
            val _cursorIndexOfRemarkName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name")
            // Presized to the cursor's row count; rows arrive in whatever order the database
            // returns them, not the order of tUids, an id with no row is simply absent, and a
            // repeated id still matches its row only once.
            val _result: MutableList<UserRemarkInfo> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item_1: UserRemarkInfo
                val _tmpM_uid: Int
                _tmpM_uid = _cursor.getInt(_cursorIndexOfMUid)
                val _tmpT_uid: Int
                _tmpT_uid = _cursor.getInt(_cursorIndexOfTUid)
                val _tmpRemark_name: String?
                if (_cursor.isNull(_cursorIndexOfRemarkName)) {
                    _tmpRemark_name = null
                } else {
                    _tmpRemark_name = _cursor.getString(_cursorIndexOfRemarkName)
                }
                _item_1 = UserRemarkInfo(_tmpM_uid,_tmpT_uid,_tmpRemark_name)
                _result.add(_item_1)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun getAllInfo(m_uid: Int): List<UserRemarkInfo> {
        val _patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(m_uid), this, changeQuickRedirect, false, 11057, arrayOf<Class<*>>(kotlin.Int::class.java), java.util.List::class.java)
        if (_patchProxyResult.isSupported) {
            return _patchProxyResult.result as List<UserRemarkInfo>
        }
        val _sql: String = "SELECT * FROM UserRemarkInfo WHERE m_uid = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        // The single placeholder takes the owner id at index 1.
        _statement.bindLong(_argIndex, m_uid.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfMUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "m_uid")
            val _cursorIndexOfTUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "t_uid")
            val _cursorIndexOfRemarkName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name")
            val _result: MutableList<UserRemarkInfo> = ArrayList(_cursor.getCount())
            // Each row becomes one UserRemarkInfo, with the same null handling for remark_name as
            // the other reads.
            while (_cursor.moveToNext()) {
                val _item: UserRemarkInfo
                val _tmpM_uid: Int
                _tmpM_uid = _cursor.getInt(_cursorIndexOfMUid)
                val _tmpT_uid: Int
                _tmpT_uid = _cursor.getInt(_cursorIndexOfTUid)
                val _tmpRemark_name: String?
                if (_cursor.isNull(_cursorIndexOfRemarkName)) {
                    _tmpRemark_name = null
                } else {
                    _tmpRemark_name = _cursor.getString(_cursorIndexOfRemarkName)
                }
                _item = UserRemarkInfo(_tmpM_uid,_tmpT_uid,_tmpRemark_name)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Holds the static join point parts, the class-level redirect field read by the PatchProxy
     * checks in the instance methods, and the advice and body functions that insert, insertAll and
     * update delegate to.
     */
    public companion object {
        /**
         * Each is set once by ajc$preClinit: tjp_0 is used by insertAll, tjp_1 by insert and tjp_2
         * by update.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        private var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        private var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Runs when the companion is first initialised, so the static parts are filled before an
         * instance method passes them to Factory.makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptors for the woven insertAll, insert and update methods.
        private fun `ajc$preClinit`() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), null, changeQuickRedirect, true, 11065, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // The factory records the class and file name that the join point signatures below
            // refer to.
            val factory = Factory("UserRemarkInfoDao_Impl.java", UserRemarkInfoDao_Impl::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.UserRemarkInfoDao_Impl", "java.util.List", "list", "",
                    "void"), 98)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insert", "com.welvevia.dao.UserRemarkInfoDao_Impl",
                    "com.welvevia.dao.data.UserRemarkInfo", "element", "", "void"), 110)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "update", "com.welvevia.dao.UserRemarkInfoDao_Impl",
                    "com.welvevia.dao.data.UserRemarkInfo", "element", "", "void"), 158)
        }

        // Logs the call and swallows any exception thrown by the database operation.
        private fun `insertAll_aroundBody1$advice`(impl: UserRemarkInfoDao_Impl, list: List<UserRemarkInfo>, thisJoinPoint: JoinPoint,
                aspect: AspectManager2, joinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf(impl, list, thisJoinPoint, aspect, joinPoint), null, changeQuickRedirect, true, 11060,
                    arrayOf<Class<*>>(UserRemarkInfoDao_Impl::class.java, java.util.List::class.java, JoinPoint::class.java, AspectManager2::class.java,
                    ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // The join point's signature names the intercepted method, so the log line shows which
            // DAO call started.
            LogUtil2.logDebug("onDispatchAspect start " + joinPoint.getSignature())
            try {
                // impl is passed explicitly because these companion functions have no instance of
                // their own to reach __db and the adapters.
                insertAll_aroundBody0(impl, list, joinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        // Logs the call and swallows any exception thrown by the database operation.
        private fun `insert_aroundBody3$advice`(impl: UserRemarkInfoDao_Impl, info: UserRemarkInfo,
                thisJoinPoint: JoinPoint, aspect: AspectManager2, joinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf(impl, info, thisJoinPoint, aspect, joinPoint), null, changeQuickRedirect, true, 11062,
                    arrayOf<Class<*>>(UserRemarkInfoDao_Impl::class.java, UserRemarkInfo::class.java, JoinPoint::class.java,
                    AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // Same log-then-run pattern as insertAll; only Exception subclasses are caught, so an
            // Error still propagates.
            LogUtil2.logDebug("onDispatchAspect start " + joinPoint.getSignature())
            try {
                insert_aroundBody2(impl, info, joinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        // Logs the call and swallows any exception thrown by the database operation.
        private fun `update_aroundBody5$advice`(impl: UserRemarkInfoDao_Impl, info: UserRemarkInfo,
                thisJoinPoint: JoinPoint, aspect: AspectManager2, joinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf(impl, info, thisJoinPoint, aspect, joinPoint), null, changeQuickRedirect, true, 11064,
                    arrayOf<Class<*>>(UserRemarkInfoDao_Impl::class.java, UserRemarkInfo::class.java, JoinPoint::class.java,
                    AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // The update advice logs with its own prefix, which tells updates apart from inserts
            // in the log.
            LogUtil2.logDebug("onUpdateAspect start " + joinPoint.getSignature())
            try {
                update_aroundBody4(impl, info, joinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * The body the insertAll advice calls; the joinPoint argument goes only to the PatchProxy
         * check.
         */
        private fun insertAll_aroundBody0(impl: UserRemarkInfoDao_Impl, list: List<UserRemarkInfo>, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf(impl, list, joinPoint), null, changeQuickRedirect, true, 11059,
                    arrayOf<Class<*>>(UserRemarkInfoDao_Impl::class.java, java.util.List::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // insert(list) runs the one insert statement for each element in turn, inside the
                // open transaction.
                impl.__insertionAdapterOfUserRemarkInfo.insert(list)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        private fun insert_aroundBody2(impl: UserRemarkInfoDao_Impl, info: UserRemarkInfo, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf(impl, info, joinPoint), null, changeQuickRedirect, true, 11061,
                    arrayOf<Class<*>>(UserRemarkInfoDao_Impl::class.java, UserRemarkInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // A single-row insert, still wrapped in a transaction like the batch path.
                impl.__insertionAdapterOfUserRemarkInfo.insert(info)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        private fun update_aroundBody4(impl: UserRemarkInfoDao_Impl, info: UserRemarkInfo, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf(impl, info, joinPoint), null, changeQuickRedirect, true, 11063,
                    arrayOf<Class<*>>(UserRemarkInfoDao_Impl::class.java, UserRemarkInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // handle returns the number of rows changed, which is ignored here, so an update
                // that matched no row looks the same as one that did.
                impl.__updateAdapterOfUserRemarkInfo.handle(info)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * Reports the type converters this DAO needs.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> {
            val _patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), null, changeQuickRedirect, true, 11058, arrayOf<Class<*>>(), java.util.List::class.java)
            if (_patchProxyResult.isSupported) {
                return _patchProxyResult.result as List<Class<*>>
            }
            // An empty list: the entity's columns are plain integers and text, so no converter
            // classes are required.
            return Collections.emptyList()
        }
    }
}

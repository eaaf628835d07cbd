/*
 * Stores and loads MiniGameSource rows in a Room database using SQLite statements. There is an
 * insert-or-replace, a delete and an update that find rows by sourceId, a bulk delete by
 * gameTemplateId, and a select by gameTemplateId that turns cursor rows back into objects. Every
 * method first hands its call to PatchProxy.proxy and runs its own body only when the result's
 * isSupported is false. insert, insertAll and update build an AspectJ join point and pass through
 * an advice helper, which calls a body helper that owns the transaction. The delete methods run
 * their transactions inline, and all statement objects are created in init before any method can
 * use them.
 */
package com.welvevia.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.aspect.AspectManager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.dao.data.MiniGameSource
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.util.Collections
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Needed for the casts of result.result to List<MiniGameSource> and List<Class<*>>, which cannot
 * be checked at runtime because generic types are erased.
 */
@Suppress("UNCHECKED_CAST")
class MiniGameSourceDao_Impl(private val __db: RoomDatabase) : MiniGameSourceDao {
    /**
     * Uses INSERT OR REPLACE, so a row that conflicts with an existing one on a unique or primary
     * key column replaces the old row instead of failing.
     */
    private val __insertionAdapterOfMiniGameSource: EntityInsertionAdapter<MiniGameSource>

    /**
     * Finds the row to delete by sourceId alone; the other fields of the passed object are never
     * read.
     */
    private val __deletionAdapterOfMiniGameSource: EntityDeletionOrUpdateAdapter<MiniGameSource>

    /**
     * Rewrites all five columns of the row whose current sourceId equals the object's sourceId.
     */
    private val __updateAdapterOfMiniGameSource: EntityDeletionOrUpdateAdapter<MiniGameSource>

    /**
     * One compiled statement that is reused; delMiniGameSources must acquire it before use and
     * release it afterwards.
     */
    private val __preparedStmtOfDelMiniGameSources: SharedSQLiteStatement

    /**
     * All four objects are given __db so the statements they compile belong to this database;
     * being vals, they are all set before any DAO method can run.
     */
    init {
        this.__insertionAdapterOfMiniGameSource = object : EntityInsertionAdapter<MiniGameSource>(__db) {
            // Starts null; PatchProxy.proxy is given this per-object field for the adapter's own
            // bind, separate from the companion's field.
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // Placeholders are 1-based, and bind must fill indexes 1 to 5 in this exact column
                // order.
                return "INSERT OR REPLACE INTO `MiniGameSource` (`sourceId`,`gameTemplateId`,`fileName`,`lastModifiedTime`,`preFilePath`) VALUES (?,?,?,?,?)"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: MiniGameSource) {
                // When isSupported is true, the call was handled inside PatchProxy and nothing is
                // bound here.
                if (PatchProxy.proxy(arrayOf<Any?>(stmt, value), this, changeQuickRedirect, false, 10914, arrayOf<Class<*>>(SupportSQLiteStatement::class.java, MiniGameSource::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Example: MiniGameSource(null, 3, "x", 100, null) binds NULL, 3, "x", 100, NULL
                // to placeholders 1 to 5.
                val _tmpSourceId = value.sourceId
                if (_tmpSourceId == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, _tmpSourceId)
                }
                // gameTemplateId and lastModifiedTime are bound without a null branch because
                // bindLong here takes their non-null Long values; only the three nullable fields
                // need the check.
                stmt.bindLong(2, value.gameTemplateId)
                val _tmpFileName = value.fileName
                if (_tmpFileName == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, _tmpFileName)
                }
                stmt.bindLong(4, value.lastModifiedTime)
                val _tmpPreFilePath = value.preFilePath
                if (_tmpPreFilePath == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindString(5, _tmpPreFilePath)
                }
            }
        }
        this.__deletionAdapterOfMiniGameSource = object : EntityDeletionOrUpdateAdapter<MiniGameSource>(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // With a null sourceId the condition `sourceId = NULL` is never true in SQL, so no
                // row is deleted.
                return "DELETE FROM `MiniGameSource` WHERE `sourceId` = ?"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: MiniGameSource) {
                if (PatchProxy.proxy(arrayOf<Any?>(stmt, value), this, changeQuickRedirect, false, 10915, arrayOf<Class<*>>(SupportSQLiteStatement::class.java, MiniGameSource::class.java), Void.TYPE).isSupported) {
                    return
                }
                val _tmpSourceId = value.sourceId
                if (_tmpSourceId == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, _tmpSourceId)
                }
            }
        }
        this.__updateAdapterOfMiniGameSource = object : EntityDeletionOrUpdateAdapter<MiniGameSource>(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // OR ABORT makes a constraint violation stop the statement and throw; for update,
                // updateAdvice catches that error and logs it.
                return "UPDATE OR ABORT `MiniGameSource` SET `sourceId` = ?,`gameTemplateId` = ?,`fileName` = ?,`lastModifiedTime` = ?,`preFilePath` = ? WHERE `sourceId` = ?"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: MiniGameSource) {
                if (PatchProxy.proxy(arrayOf<Any?>(stmt, value), this, changeQuickRedirect, false, 10916, arrayOf<Class<*>>(SupportSQLiteStatement::class.java, MiniGameSource::class.java), Void.TYPE).isSupported) {
                    return
                }
                val _tmpSourceId = value.sourceId
                if (_tmpSourceId == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, _tmpSourceId)
                }
                stmt.bindLong(2, value.gameTemplateId)
                val _tmpFileName = value.fileName
                if (_tmpFileName == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, _tmpFileName)
                }
                stmt.bindLong(4, value.lastModifiedTime)
                val _tmpPreFilePath = value.preFilePath
                if (_tmpPreFilePath == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindString(5, _tmpPreFilePath)
                }
                // Binding the same sourceId again as the WHERE value means the key is set to
                // itself; a null sourceId matches no row, so nothing changes.
                if (_tmpSourceId == null) {
                    stmt.bindNull(6)
                } else {
                    stmt.bindLong(6, _tmpSourceId)
                }
            }
        }
        this.__preparedStmtOfDelMiniGameSources = object : SharedSQLiteStatement(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // The single placeholder is bound to gtid in delMiniGameSources.
                return "delete from MiniGameSource where gameTemplateId=?"
            }
        }
    }

    override fun insert(miniGameSource: MiniGameSource) {
        if (PatchProxy.proxy(arrayOf<Any?>(miniGameSource), this, changeQuickRedirect, false, 10899, arrayOf<Class<*>>(MiniGameSource::class.java), Void.TYPE).isSupported) {
            return
        }
        // The object passed as both this and target, plus the argument, are combined with the
        // static part made in preClinit; the cast below works because the AspectJ runtime's join
        // point class also implements ProceedingJoinPoint.
        val joinPoint = Factory.makeJP(insertJoinPoint, this, this, miniGameSource)
        // The advice catches any Exception from the write, so insert returns normally even when
        // nothing was stored.
        insertAdvice(this, miniGameSource, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun insertAll(miniGameSources: List<MiniGameSource>) {
        if (PatchProxy.proxy(arrayOf<Any?>(miniGameSources), this, changeQuickRedirect, false, 10898, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        val joinPoint = Factory.makeJP(insertAllJoinPoint, this, this, miniGameSources)
        // The whole list is written in one transaction: if the second of three items throws, all
        // three are rolled back, the error is only logged, and insertAll still returns normally.
        insertAllAdvice(this, miniGameSources, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun update(miniGameSource: MiniGameSource) {
        if (PatchProxy.proxy(arrayOf<Any?>(miniGameSource), this, changeQuickRedirect, false, 10903, arrayOf<Class<*>>(MiniGameSource::class.java), Void.TYPE).isSupported) {
            return
        }
        val joinPoint = Factory.makeJP(updateJoinPoint, this, this, miniGameSource)
        // Goes through updateAdvice and then updateBody, which also own the transaction and
        // exception handling.
        updateAdvice(this, miniGameSource, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun delete(miniGameSource: MiniGameSource) {
        if (PatchProxy.proxy(arrayOf<Any?>(miniGameSource), this, changeQuickRedirect, false, 10900, arrayOf<Class<*>>(MiniGameSource::class.java), Void.TYPE).isSupported) {
            return
        }
        // Room rejects this blocking call while a coroutine (suspending) transaction is open.
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls back;
            // unlike insert and update, the exception then reaches the caller.
            this.__deletionAdapterOfMiniGameSource.handle(miniGameSource)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun deleteList(miniGameSourceList: List<MiniGameSource>) {
        if (PatchProxy.proxy(arrayOf<Any?>(miniGameSourceList), this, changeQuickRedirect, false, 10901, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            // handleMultiple runs the delete once per element inside this one transaction; an
            // empty list commits without changing anything.
            this.__deletionAdapterOfMiniGameSource.handleMultiple(miniGameSourceList)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun deleteSome(vararg sources: MiniGameSource) {
        if (PatchProxy.proxy(arrayOf<Any?>(sources), this, changeQuickRedirect, false, 10902, arrayOf<Class<*>>(Array<MiniGameSource>::class.java), Void.TYPE).isSupported) {
            return
        }
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            // The vararg arrives as an array; calling deleteSome() with no arguments commits an
            // empty transaction.
            this.__deletionAdapterOfMiniGameSource.handleMultiple(sources)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun delMiniGameSources(gtid: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(gtid), this, changeQuickRedirect, false, 10904, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {
            return
        }
        this.__db.assertNotSuspendingTransaction()
        // Binding happens before the transaction begins, but the statement only runs inside it.
        val _stmt = this.__preparedStmtOfDelMiniGameSources.acquire()
        _stmt.bindLong(1, gtid)
        this.__db.beginTransaction()
        try {
            // Returns how many rows were deleted, which is discarded; a gtid with no matching rows
            // simply deletes zero.
            _stmt.executeUpdateDelete()
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
            // Released after endTransaction, on success or failure, so the next call can acquire
            // the shared statement again.
            this.__preparedStmtOfDelMiniGameSources.release(_stmt)
        }
    }

    override fun getMiniGameSources(gametempId: Long): List<MiniGameSource> {
        // For a non-void method, a supported PatchProxy result is returned in place of the query.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(gametempId), this, changeQuickRedirect, false, 10905, arrayOf<Class<*>>(java.lang.Long.TYPE), List::class.java)
        if (result.isSupported) {
            return result.result as List<MiniGameSource>
        }
        // There is no ORDER BY, so the list follows whatever row order SQLite returns.
        val _sql = "select * from MiniGameSource where gameTemplateId = ?"
        // Takes a pooled query sized for one argument; it must be released, which the finally
        // block does.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, gametempId)
        this.__db.assertNotSuspendingTransaction()
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        val _cursor = DBUtil.query(this.__db, _statement, false, null)

        try {
            // Column indexes are looked up once by name, so the column order of select * does not
            // matter; getColumnIndexOrThrow throws if a column is missing before any row is read.
            val _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId")
            val _cursorIndexOfGameTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTemplateId")
            val _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName")
            val _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime")
            val _cursorIndexOfPreFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "preFilePath")
            // When nothing matches, the count is 0 and an empty list is returned, never null.
            val _result = ArrayList<MiniGameSource>(_cursor.count)

            // Example: two rows with gameTemplateId 7 give two objects, and a NULL fileName
            // becomes a null field instead of an empty string.
            while (_cursor.moveToNext()) {
                var _tmpSourceId: Long?
                _tmpSourceId = if (_cursor.isNull(_cursorIndexOfSourceId)) {
                    null
                } else {
                    _cursor.getLong(_cursorIndexOfSourceId)
                }
                val _tmpGameTemplateId = _cursor.getLong(_cursorIndexOfGameTemplateId)
                val _tmpFileName: String?
                _tmpFileName = if (_cursor.isNull(_cursorIndexOfFileName)) {
                    null
                } else {
                    _cursor.getString(_cursorIndexOfFileName)
                }
                val _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime)
                val _tmpPreFilePath: String?
                _tmpPreFilePath = if (_cursor.isNull(_cursorIndexOfPreFilePath)) {
                    null
                } else {
                    _cursor.getString(_cursorIndexOfPreFilePath)
                }
                // Constructor arguments follow the same column order used by the insert and update
                // binds.
                val _item = MiniGameSource(_tmpSourceId, _tmpGameTemplateId, _tmpFileName, _tmpLastModifiedTime, _tmpPreFilePath)
                _result.add(_item)
            }

            return _result
        } finally {
            // Closing the cursor and releasing the pooled query happen even if reading a row
            // throws.
            _cursor.close()
            _statement.release()
        }
    }

    companion object {
        /**
         * Companion members call PatchProxy.proxy with a null receiver and isStatic true, and
         * consult this field instead of an instance one.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns an empty list because every column maps directly to a Long or String, so no type
         * converters are needed.
         */
        @JvmStatic
        val requiredConverters: List<Class<*>>
            get() {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 10906, arrayOf<Class<*>>(), List::class.java)
                if (result.isSupported) {
                    return result.result as List<Class<*>>
                }
                return Collections.emptyList()
            }

        // AspectJ static join points for the woven insertAll, insert and update
        private var insertAllJoinPoint: JoinPoint.StaticPart? = null

        private var insertJoinPoint: JoinPoint.StaticPart? = null

        private var updateJoinPoint: JoinPoint.StaticPart? = null

        init {
            // Runs when the companion is first initialized, so the static parts exist before
            // insert, insertAll or update build a join point from them.
            preClinit()
        }

        /**
         * The method signatures built here are what the advice helpers print through getSignature
         * in their debug logs.
         */
        private fun preClinit() {
            if (PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 10913, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // Factory is given a source file name and the class; each makeSJP pairs the kind
            // "method-execution" with a signature from makeMethodSig.
            val factory = Factory("MiniGameSourceDao_Impl.java", MiniGameSourceDao_Impl::class.java)
            insertAllJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.MiniGameSourceDao_Impl", "java.util.List", "list", "", "void"), 123)
            insertJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insert", "com.welvevia.dao.MiniGameSourceDao_Impl", "com.welvevia.dao.data.MiniGameSource", "element", "", "void"), 135)
            updateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "update", "com.welvevia.dao.MiniGameSourceDao_Impl", "com.welvevia.dao.data.MiniGameSource", "element", "", "void"), 183)
        }

        // Around advice: logs the join point and swallows exceptions thrown by the SQL work
        private fun insertAllAdvice(impl: MiniGameSourceDao_Impl, miniGameSources: List<MiniGameSource>, joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(impl, miniGameSources, joinPoint, aspect, proceedingJoinPoint), null, changeQuickRedirect, true, 10908, arrayOf<Class<*>>(MiniGameSourceDao_Impl::class.java, List::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
            try {
                insertAllBody(impl, miniGameSources, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Works like insertAllAdvice but for one row; only the exception message reaches the log,
         * not the stack trace.
         */
        private fun insertAdvice(impl: MiniGameSourceDao_Impl, miniGameSource: MiniGameSource, joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(impl, miniGameSource, joinPoint, aspect, proceedingJoinPoint), null, changeQuickRedirect, true, 10910, arrayOf<Class<*>>(MiniGameSourceDao_Impl::class.java, MiniGameSource::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
            try {
                insertBody(impl, miniGameSource, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        private fun updateAdvice(impl: MiniGameSourceDao_Impl, miniGameSource: MiniGameSource, joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(impl, miniGameSource, joinPoint, aspect, proceedingJoinPoint), null, changeQuickRedirect, true, 10912, arrayOf<Class<*>>(MiniGameSourceDao_Impl::class.java, MiniGameSource::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // Logs under a different tag from the two insert advices, which lets update calls be
            // told apart in the debug output.
            LogUtil2.logDebug("onUpdateAspect start " + proceedingJoinPoint.getSignature())
            try {
                updateBody(impl, miniGameSource, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Called only from insertAllAdvice here, so any exception it throws after rollback ends in
         * that log line.
         */
        private fun insertAllBody(impl: MiniGameSourceDao_Impl, miniGameSources: List<MiniGameSource>, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(impl, miniGameSources, joinPoint), null, changeQuickRedirect, true, 10907, arrayOf<Class<*>>(MiniGameSourceDao_Impl::class.java, List::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // The Iterable overload runs the compiled insert once per element while the
                // transaction is open.
                impl.__insertionAdapterOfMiniGameSource.insert(miniGameSources)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * Same transaction pattern as insertAllBody, for a single row.
         */
        private fun insertBody(impl: MiniGameSourceDao_Impl, miniGameSource: MiniGameSource, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(impl, miniGameSource, joinPoint), null, changeQuickRedirect, true, 10909, arrayOf<Class<*>>(MiniGameSourceDao_Impl::class.java, MiniGameSource::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                impl.__insertionAdapterOfMiniGameSource.insert(miniGameSource)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        private fun updateBody(impl: MiniGameSourceDao_Impl, miniGameSource: MiniGameSource, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(impl, miniGameSource, joinPoint), null, changeQuickRedirect, true, 10911, arrayOf<Class<*>>(MiniGameSourceDao_Impl::class.java, MiniGameSource::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // handle returns the number of rows changed, which is discarded; updating a
                // sourceId that is not stored changes 0 rows and raises no error.
                impl.__updateAdapterOfMiniGameSource.handle(miniGameSource)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }
    }
}

/*
 * Implements StartGameSuccessDao over a RoomDatabase, writing StartGameSuccess rows (templateId,
 * lastPlayTime, startTimes) and reading them back through three queries. The constructor builds
 * three statement adapters that bind entity fields into prepared INSERT OR REPLACE, DELETE and
 * UPDATE statements. On the way in, RecordDraftsInfoConverter turns startTimes into a string, and
 * on the way out it turns the string back into a list. insert, insertAll and update build an
 * AspectJ join point from static parts prepared once in the companion's init, then pass through
 * advice methods that log and swallow exceptions around a transactional body; the delete methods
 * run their transactions directly. Each DAO method and each bind first calls PatchProxy.proxy and,
 * when the result isSupported, returns early with that result without touching the database.
 */
package com.welvevia.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.dao.data.RecordDraftsInfoConverter
import com.welvevia.dao.data.StartGameSuccess
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.aspect.AspectManager2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

/**
 * All three adapters and every query share the single database passed in here, so all of this
 * DAO's transactions run on that one RoomDatabase.
 */
class StartGameSuccessDao_Impl(database: RoomDatabase) : StartGameSuccessDao {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Each static part describes one intercepted method, and Factory.makeJP reads it in
         * insertAll, insert or update to build that call's join point.
         */
        private var insertAllStaticPart: JoinPoint.StaticPart? = null
        private var insertStaticPart: JoinPoint.StaticPart? = null
        private var updateStaticPart: JoinPoint.StaticPart? = null

        /**
         * This runs at class initialization, so the static parts are built before any instance
         * exists to call insert, insertAll or update.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 10991, arrayOf<Class<*>>(), List::class.java)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as List<Class<*>>
            }

            // When the proxy does not take the call, the method reports that no type converter
            // classes are required.
            return Collections.emptyList()
        }

        // Logs the join point and swallows any exception thrown by the database call.
        @JvmStatic
        private fun insertAllAdvice(aspectOf: StartGameSuccessDao_Impl, list: List<StartGameSuccess>, rootJoinPoint: JoinPoint, aspect: AspectManager2, joinPoint: ProceedingJoinPoint) {
            // An early return here skips both the log line and the database work.
            if (PatchProxy.proxy(arrayOf<Any?>(aspectOf, list, rootJoinPoint, aspect, joinPoint), null, changeQuickRedirect, true, 10993, arrayOf<Class<*>>(StartGameSuccessDao_Impl::class.java, List::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // joinPoint is the same object as rootJoinPoint from insertAll, only cast, and it is
            // passed on as the body's rootJoinPoint, which the body hands only to PatchProxy.
            LogUtil2.logDebug("onDispatchAspect start ${joinPoint.getSignature()}")
            try {
                insertAllBody(aspectOf, list, joinPoint)
            } catch (e: java.lang.Exception) {
                LogUtil2.logError("catch sql Exception = ${e.message}")
            }

        }

        /**
         * Works like insertAllAdvice for a single entity: it logs, runs insertBody, and logs and
         * discards any Exception, so insert never throws a database error to its caller.
         */
        @JvmStatic
        private fun insertAdvice(aspectOf: StartGameSuccessDao_Impl, elements: StartGameSuccess, rootJoinPoint: JoinPoint, aspect: AspectManager2, joinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(aspectOf, elements, rootJoinPoint, aspect, joinPoint), null, changeQuickRedirect, true, 10995, arrayOf<Class<*>>(StartGameSuccessDao_Impl::class.java, StartGameSuccess::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onDispatchAspect start ${joinPoint.getSignature()}")
            try {
                insertBody(aspectOf, elements, joinPoint)
            } catch (e: java.lang.Exception) {
                LogUtil2.logError("catch sql Exception = ${e.message}")
            }

        }

        /**
         * Same pattern for update, under a different log tag. A failed UPDATE OR ABORT is rolled
         * back and only logged.
         */
        @JvmStatic
        private fun updateAdvice(aspectOf: StartGameSuccessDao_Impl, elements: StartGameSuccess, rootJoinPoint: JoinPoint, aspect: AspectManager2, joinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(aspectOf, elements, rootJoinPoint, aspect, joinPoint), null, changeQuickRedirect, true, 10997, arrayOf<Class<*>>(StartGameSuccessDao_Impl::class.java, StartGameSuccess::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onUpdateAspect start ${joinPoint.getSignature()}")
            try {
                updateBody(aspectOf, elements, joinPoint)
            } catch (e: java.lang.Exception) {
                LogUtil2.logError("catch sql Exception = ${e.message}")
            }

        }

        @JvmStatic
        private fun insertBody(aspectOf: StartGameSuccessDao_Impl, elements: StartGameSuccess, rootJoinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(aspectOf, elements, rootJoinPoint), null, changeQuickRedirect, true, 10994, arrayOf<Class<*>>(StartGameSuccessDao_Impl::class.java, StartGameSuccess::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // This Room check runs before beginTransaction, so a call made inside a suspending
            // transaction fails before any transaction is opened.
            aspectOf.__db.assertNotSuspendingTransaction()
            aspectOf.__db.beginTransaction()
            try {
                aspectOf.__insertionAdapterOfStartGameSuccess.insert(elements)
                // This is reached only if the insert did not throw. Without it, endTransaction in
                // the finally rolls the work back.
                aspectOf.__db.setTransactionSuccessful()
            } finally {
                aspectOf.__db.endTransaction()
            }
        }

        @JvmStatic
        private fun insertAllBody(aspectOf: StartGameSuccessDao_Impl, list: List<StartGameSuccess>, rootJoinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(aspectOf, list, rootJoinPoint), null, changeQuickRedirect, true, 10992, arrayOf<Class<*>>(StartGameSuccessDao_Impl::class.java, List::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            aspectOf.__db.assertNotSuspendingTransaction()
            aspectOf.__db.beginTransaction()
            try {
                // The whole list is written in one transaction, so one failing element rolls back
                // every row in the call. An empty list opens and commits a transaction that writes
                // nothing.
                aspectOf.__insertionAdapterOfStartGameSuccess.insert(list)
                aspectOf.__db.setTransactionSuccessful()
            } finally {
                aspectOf.__db.endTransaction()
            }
        }

        @JvmStatic
        private fun updateBody(aspectOf: StartGameSuccessDao_Impl, elements: StartGameSuccess, rootJoinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any?>(aspectOf, elements, rootJoinPoint), null, changeQuickRedirect, true, 10996, arrayOf<Class<*>>(StartGameSuccessDao_Impl::class.java, StartGameSuccess::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            aspectOf.__db.assertNotSuspendingTransaction()
            aspectOf.__db.beginTransaction()
            try {
                // handle returns the number of rows changed, and the result is discarded here. If
                // no row has the entity's templateId, nothing changes and no error is raised.
                aspectOf.__updateAdapterOfStartGameSuccess.handle(elements)
                aspectOf.__db.setTransactionSuccessful()
            } finally {
                aspectOf.__db.endTransaction()
            }
        }

        @JvmStatic
        private fun initStaticParts() {
            if (PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 10998, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            } else {
                // A single factory, tagged with the source file name and this class, builds all
                // three static parts.
                val factory = Factory(
                        "StartGameSuccessDao_Impl.java", StartGameSuccessDao_Impl::class.java)
                // Each method signature gives the method name, declaring class, parameter type and
                // name, and void return, describing the public DAO method that later passes this
                // part to makeJP.
                insertAllStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.StartGameSuccessDao_Impl", "java.util.List", "list", "", "void"),
                        88)
                insertStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "insert", "com.welvevia.dao.StartGameSuccessDao_Impl", "com.welvevia.dao.data.StartGameSuccess", "element", "", "void"),
                        100)
                updateStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "update", "com.welvevia.dao.StartGameSuccessDao_Impl", "com.welvevia.dao.data.StartGameSuccess", "element", "", "void"),
                        148)
            }
        }
    }

    /**
     * These are assigned once in init; the companion's advice and body methods reach them through
     * the instance passed as aspectOf.
     */
    private val __db: RoomDatabase
    private val __insertionAdapterOfStartGameSuccess: EntityInsertionAdapter<StartGameSuccess>
    /**
     * Used only by delete, deleteList and deleteSome; it is the one adapter the advice path never
     * touches.
     */
    private val __deletionAdapterOfStartGameSuccess: EntityDeletionOrUpdateAdapter<StartGameSuccess>
    private val __updateAdapterOfStartGameSuccess: EntityDeletionOrUpdateAdapter<StartGameSuccess>

    init {
        this.__db = database
        this.__insertionAdapterOfStartGameSuccess = object : EntityInsertionAdapter<StartGameSuccess>(database) {

            override fun createQuery(): String {
                // In SQLite, OR REPLACE deletes any existing row that conflicts on a unique or
                // primary key before inserting, so inserting an entity whose key is already stored
                // replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `StartGameSuccess` (`templateId`,`lastPlayTime`,`startTimes`) VALUES (?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: StartGameSuccess) {
                if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10999, arrayOf<Class<*>>(SupportSQLiteStatement::class.java, StartGameSuccess::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Bind positions 1 to 3 follow the column order in the INSERT, and templateId is
                // widened from Int to Long for bindLong.
                statement.bindLong(1, value.templateId.toLong())
                statement.bindLong(2, value.lastPlayTime)
                // The converter may return null, in which case column 3 is stored as SQL NULL
                // instead of a string. getAllByTime and the other readers check isNull and pass
                // null back to stringToList.
                val _tmp: String? = RecordDraftsInfoConverter.listToString(value.startTimes)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp)
                }
            }
        }
        this.__deletionAdapterOfStartGameSuccess = object : EntityDeletionOrUpdateAdapter<StartGameSuccess>(database) {
            override fun createQuery(): String {
                // Rows are matched only by templateId, so the entity's other fields do not affect
                // which row is deleted.
                return "DELETE FROM `StartGameSuccess` WHERE `templateId` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: StartGameSuccess) {
                if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 11000, arrayOf<Class<*>>(SupportSQLiteStatement::class.java, StartGameSuccess::class.java), Void.TYPE).isSupported) {
                    return
                }
                statement.bindLong(1, value.templateId.toLong())
            }
        }
        this.__updateAdapterOfStartGameSuccess = object : EntityDeletionOrUpdateAdapter<StartGameSuccess>(database) {

            override fun createQuery(): String {
                // The entity's templateId is bound both in SET and in WHERE, so the key stays the
                // same. For an entity with templateId 7, lastPlayTime and startTimes are
                // overwritten on the row whose templateId is 7. OR ABORT makes a constraint
                // violation abort only this statement.
                return "UPDATE OR ABORT `StartGameSuccess` SET `templateId` = ?,`lastPlayTime` = ?,`startTimes` = ? WHERE `templateId` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: StartGameSuccess) {
                if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 11001, arrayOf<Class<*>>(SupportSQLiteStatement::class.java, StartGameSuccess::class.java), Void.TYPE).isSupported) {
                    return
                }
                statement.bindLong(1, value.templateId.toLong())
                statement.bindLong(2, value.lastPlayTime)
                val _tmp: String? = RecordDraftsInfoConverter.listToString(value.startTimes)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp)
                }
                // Position 4 is the WHERE parameter. It gets the same templateId as position 1, so
                // the update finds the row by the entity's own key.
                statement.bindLong(4, value.templateId.toLong())
            }
        }
    }


    override fun insert(element: StartGameSuccess) {
        if (PatchProxy.proxy(arrayOf<Any?>(element), this, changeQuickRedirect, false, 10983, arrayOf<Class<*>>(StartGameSuccess::class.java), Void.TYPE).isSupported) {
            return
        }
        // The join point records this instance as both this and target, with element as its only
        // argument, so the advice and body can reach the adapters through it.
        var rootJoinPoint = Factory.makeJP(insertStaticPart, this, this, element)
        // AspectManager2.aspectOf() is passed along, but insertAdvice uses it only as an argument
        // to PatchProxy.proxy.
        insertAdvice(this, element, rootJoinPoint, AspectManager2.aspectOf(), rootJoinPoint as ProceedingJoinPoint)

    }

    override fun insertAll(list: List<StartGameSuccess>) {
        if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 10982, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }

        // The list is the join point's single argument; the elements are not copied here.
        var rootJoinPoint = Factory.makeJP(insertAllStaticPart, this, this, list)
        insertAllAdvice(this, list, rootJoinPoint, AspectManager2.aspectOf(), rootJoinPoint as ProceedingJoinPoint)


    }

    override fun update(element: StartGameSuccess) {
        if (PatchProxy.proxy(arrayOf<Any?>(element), this, changeQuickRedirect, false, 10987, arrayOf<Class<*>>(StartGameSuccess::class.java), Void.TYPE).isSupported) {
            return
        }
        var rootJoinPoint = Factory.makeJP(updateStaticPart, this, this, element)
        // The cast relies on makeJP returning an object that is also a ProceedingJoinPoint, as the
        // advice methods require.
        updateAdvice(this, element, rootJoinPoint, AspectManager2.aspectOf(), rootJoinPoint as ProceedingJoinPoint)
    }

    /**
     * There is no advice around this call, so unlike insert and update, an exception from the
     * DELETE reaches the caller after the finally rolls the transaction back.
     */
    override fun delete(element: StartGameSuccess) {
        if (PatchProxy.proxy(arrayOf<Any?>(element), this, changeQuickRedirect, false, 10984, arrayOf<Class<*>>(StartGameSuccess::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfStartGameSuccess.handle(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteList(list: List<StartGameSuccess>) {
        if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 10985, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple runs the DELETE once per element inside this one transaction, so
            // either every listed row is removed or none is.
            __deletionAdapterOfStartGameSuccess.handleMultiple(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The vararg arrives as an array that goes straight to handleMultiple. Calling with no
     * arguments passes an empty array and deletes nothing.
     */
    override fun deleteSome(vararg list: StartGameSuccess) {
        if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 10986, arrayOf<Class<*>>(Array<StartGameSuccess>::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfStartGameSuccess.handleMultiple(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getAllByTime(): List<StartGameSuccess> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 10988, arrayOf<Class<*>>(), List::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<StartGameSuccess>
        }
        // Rows are ordered by lastPlayTime descending, newest first, and capped at 50.
        val _sql: String = "select * from StartGameSuccess order by lastPlayTime desc limit 50"
        // The query has no bind parameters, so the statement is acquired with an argument count of
        // 0.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

        __db.assertNotSuspendingTransaction()
        // Passing false and null asks DBUtil for the cursor as returned, with no copy and no
        // cancellation signal.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // Each column index is looked up by name once, before the loop. If the select * result
            // lacks one of these columns, this throws before any row is read.
            val _cursorIndexOfTemplateId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId")
            val _cursorIndexOfLastPlayTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayTime")
            val _cursorIndexOfStartTimes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimes")
            // The list is sized from the cursor's row count, which the LIMIT caps at 50.
            val _result: MutableList<StartGameSuccess> = ArrayList<StartGameSuccess>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: StartGameSuccess
                val _tmpTemplateId: Int = _cursor.getInt(_cursorIndexOfTemplateId)
                val _tmpLastPlayTime: Long = _cursor.getLong(_cursorIndexOfLastPlayTime)
                val _tmpStartTimes: List<Long>
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfStartTimes)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStartTimes)
                }
                _tmpStartTimes = RecordDraftsInfoConverter.stringToList(_tmp)
                // Each row becomes a new entity built in constructor order: templateId,
                // lastPlayTime, startTimes.
                _item = StartGameSuccess(_tmpTemplateId, _tmpLastPlayTime, _tmpStartTimes)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            _cursor.close()
            _statement.release()
        }
    }

    override fun getStartGameSuccess(templateId: Int): StartGameSuccess? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(templateId), this, changeQuickRedirect, false, 10989, arrayOf<Class<*>>(Integer.TYPE), StartGameSuccess::class.java)
        if (result.isSupported) {
            return result.result as StartGameSuccess?
        }
        var _result: StartGameSuccess? = null
        val _sql: String = "select * from StartGameSuccess where templateId = ?"
        // One bind argument: templateId at position 1, widened to Long.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, templateId.toLong())

        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfTemplateId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId")
            val _cursorIndexOfLastPlayTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayTime")
            val _cursorIndexOfStartTimes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimes")
            // Only the first matching row is read; any further rows with the same templateId are
            // ignored.
            if (_cursor.moveToFirst()) {
                val _tmpTemplateId: Int
                _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId)
                val _tmpLastPlayTime: Long
                _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime)
                val _tmpStartTimes: List<Long>
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfStartTimes)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStartTimes)
                }
                _tmpStartTimes = RecordDraftsInfoConverter.stringToList(_tmp)
                _result = StartGameSuccess(_tmpTemplateId, _tmpLastPlayTime, _tmpStartTimes)
            } else {
                // With no matching row, the method returns null instead of throwing.
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getStartGameSuccessbyTime(lastPlayTime: Long): List<StartGameSuccess> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(lastPlayTime), this, changeQuickRedirect, false, 10990, arrayOf<Class<*>>(java.lang.Long.TYPE), List::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<StartGameSuccess>
        }

        // The filter is strict. With lastPlayTime 1000, a row stored at exactly 1000 is left out
        // and only later times are returned, newest first, at most 50 of them.
        val _sql: String = "select * from StartGameSuccess where  lastPlayTime > ?  order by lastPlayTime desc limit 50"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, lastPlayTime)

        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)

        try {
            val _cursorIndexOfTemplateId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId")
            val _cursorIndexOfLastPlayTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayTime")
            val _cursorIndexOfStartTimes: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimes")
            // Rows are mapped the same way as in getAllByTime; only the WHERE filter and its bound
            // timestamp differ.
            val _result: MutableList<StartGameSuccess> = ArrayList<StartGameSuccess>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: StartGameSuccess
                val _tmpTemplateId: Int = _cursor.getInt(_cursorIndexOfTemplateId)
                val _tmpLastPlayTime: Long = _cursor.getLong(_cursorIndexOfLastPlayTime)
                val _tmpStartTimes: List<Long>
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfStartTimes)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStartTimes)
                }
                _tmpStartTimes = RecordDraftsInfoConverter.stringToList(_tmp)
                _item = StartGameSuccess(_tmpTemplateId, _tmpLastPlayTime, _tmpStartTimes)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the pooled statement released whether the loop finishes or
            // throws.
            _cursor.close()
            _statement.release()
        }
    }

}

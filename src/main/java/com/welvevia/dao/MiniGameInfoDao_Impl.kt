/*
 * Stores and reads MiniGameInfo rows in a Room database through one shared __db. Three statement
 * adapters built in the constructor turn an entity into bound SQL: insert-or-replace, delete by
 * gameTemplateId, and update by gameTemplateId. Each write runs in its own transaction. Every
 * method first asks PatchProxy.proxy whether to handle the call, and returns at once when it
 * reports the call as supported. insert, insertAll and update build an AspectJ join point from a
 * static part made when the class loads, and pass it to an advice method that logs, runs the
 * matching body and catches any Exception. The delete methods and getMiniGameInfo skip that path,
 * so their exceptions reach the caller.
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
import com.aspect.AspectManager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.dao.data.MiniGameInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

class MiniGameInfoDao_Impl(database: RoomDatabase) : MiniGameInfoDao {
    /**
     * Every adapter and method uses this database, and each write brackets its adapter call with
     * beginTransaction and endTransaction on it.
     */
    private val __db: RoomDatabase = database

    /**
     * Writes all seven columns with INSERT OR REPLACE, so a row that clashes on a unique or
     * primary key constraint is replaced instead of failing the insert.
     */
    private val __insertionAdapterOfMiniGameInfo: EntityInsertionAdapter<MiniGameInfo>

    /**
     * Matches rows by gameTemplateId only; all other fields of the passed entity are ignored when
     * deleting.
     */
    private val __deletionAdapterOfMiniGameInfo: EntityDeletionOrUpdateAdapter<MiniGameInfo>

    /**
     * Rewrites every column of the row matched by gameTemplateId; UPDATE OR ABORT makes a
     * constraint clash fail the statement rather than replace another row.
     */
    private val __updateAdapterOfMiniGameInfo: EntityDeletionOrUpdateAdapter<MiniGameInfo>

    init {
        this.__insertionAdapterOfMiniGameInfo = object : EntityInsertionAdapter<MiniGameInfo>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `MiniGameInfo` (`gameTemplateId`,`gameVersion`,`gameMd5`,`packagePath`,`miniAppVersion`,`miniEngineVersion`,`gameUrl`) VALUES (?,?,?,?,?,?,?)"
            }

            // Each anonymous adapter has its own field, separate from the companion's, and passes
            // it to PatchProxy.proxy in bind.
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Binds the seven placeholders in the order of the column list in createQuery, so
            // these indices must change together with that list. For example, gameTemplateId 42
            // with a null gameMd5 binds 42 at index 1 and NULL at index 3.
            override fun bind(statement: SupportSQLiteStatement, value: MiniGameInfo) {
                if (PatchProxy.proxy(arrayOf<Any>(statement, value), this, changeQuickRedirect, false, 10895, arrayOf( SupportSQLiteStatement::class.java, MiniGameInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                statement.bindLong(1, value.gameTemplateId)
                if (value.gameVersion == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.gameVersion)
                }
                if (value.gameMd5 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.gameMd5)
                }
                if (value.packagePath == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.packagePath)
                }
                if (value.miniAppVersion == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.miniAppVersion)
                }
                if (value.miniEngineVersion == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.miniEngineVersion)
                }
                if (value.gameUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, value.gameUrl)
                }
            }
        }

        this.__deletionAdapterOfMiniGameInfo = object : EntityDeletionOrUpdateAdapter<MiniGameInfo>(database) {
            override fun createQuery(): String {
                return "DELETE FROM `MiniGameInfo` WHERE `gameTemplateId` = ?"
            }

            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Binds only the key, for the single WHERE placeholder.
            override fun bind(statement: SupportSQLiteStatement, value: MiniGameInfo) {
                if (PatchProxy.proxy(arrayOf<Any>(statement, value), this, changeQuickRedirect, false, 10896, arrayOf(SupportSQLiteStatement::class.java, MiniGameInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                statement.bindLong(1, value.gameTemplateId)
            }
        }

        this.__updateAdapterOfMiniGameInfo = object : EntityDeletionOrUpdateAdapter<MiniGameInfo>(database) {
            override fun createQuery(): String {
                return "UPDATE OR ABORT `MiniGameInfo` SET `gameTemplateId` = ?,`gameVersion` = ?,`gameMd5` = ?,`packagePath` = ?,`miniAppVersion` = ?,`miniEngineVersion` = ?,`gameUrl` = ? WHERE `gameTemplateId` = ?"
            }

            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Binds eight values: indices 1 to 7 set the columns and index 8 selects the row, and
            // index 1 and index 8 both come from gameTemplateId, so an update never moves a row to
            // another key. With gameTemplateId 42 the statement becomes SET gameTemplateId = 42,
            // ... WHERE gameTemplateId = 42.
            override fun bind(statement: SupportSQLiteStatement, value: MiniGameInfo) {
                if (PatchProxy.proxy(arrayOf<Any>(statement, value), this, changeQuickRedirect, false, 10897, arrayOf(SupportSQLiteStatement::class.java, MiniGameInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                statement.bindLong(1, value.gameTemplateId)
                if (value.gameVersion == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.gameVersion)
                }
                if (value.gameMd5 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.gameMd5)
                }
                if (value.packagePath == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.packagePath)
                }
                if (value.miniAppVersion == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.miniAppVersion)
                }
                if (value.miniEngineVersion == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.miniEngineVersion)
                }
                if (value.gameUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, value.gameUrl)
                }
                statement.bindLong(8, value.gameTemplateId)
            }
        }
    }

    /**
     * Does not write directly: it builds a join point from insertStaticPart and routes the call
     * through insertAdvice, which catches any exception, so a failed insert returns normally after
     * logging.
     */
    override fun insert(miniGameInfo: MiniGameInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(miniGameInfo), this, changeQuickRedirect, false, 10881, arrayOf( MiniGameInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val jp: JoinPoint = Factory.makeJP(insertStaticPart, this, this, miniGameInfo)
        insertAdvice(this, miniGameInfo, jp, AspectManager2.aspectOf(), jp as ProceedingJoinPoint)
    }

    /**
     * Follows the same advice path as insert, so any exception is logged and not rethrown.
     */
    override fun insertAll(miniGameInfos: List<MiniGameInfo>) {
        if (PatchProxy.proxy(arrayOf<Any>(miniGameInfos), this, changeQuickRedirect, false, 10880, arrayOf( List::class.java), Void.TYPE).isSupported) {
            return
        }
        val jp: JoinPoint = Factory.makeJP(insertAllStaticPart, this, this, miniGameInfos)
        insertAllAdvice(this, miniGameInfos, jp, AspectManager2.aspectOf(), jp as ProceedingJoinPoint)
    }

    /**
     * Routed through updateAdvice; if no row has the entity's gameTemplateId, nothing changes and
     * no error is raised.
     */
    override fun update(miniGameInfo: MiniGameInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(miniGameInfo), this, changeQuickRedirect, false, 10885, arrayOf(MiniGameInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val jp: JoinPoint = Factory.makeJP(updateStaticPart, this, this, miniGameInfo)
        updateAdvice(this, miniGameInfo, jp, AspectManager2.aspectOf(), jp as ProceedingJoinPoint)
    }

    /**
     * Unlike the insert and update methods, deletes bypass the advice, so SQL exceptions propagate
     * to the caller.
     */
    override fun delete(miniGameInfo: MiniGameInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(miniGameInfo), this, changeQuickRedirect, false, 10882, arrayOf( MiniGameInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Room throws here if the call comes from inside a suspending transaction, where this
        // blocking call is not allowed.
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            this.__deletionAdapterOfMiniGameInfo.handle(miniGameInfo)
            // Reached only when handle returns normally; if handle throws, endTransaction rolls
            // the delete back.
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun deleteList(miniGameInfos: List<MiniGameInfo>) {
        if (PatchProxy.proxy(arrayOf<Any>(miniGameInfos), this, changeQuickRedirect, false, 10883, arrayOf( List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            // handleMultiple runs the delete once per element inside this one transaction, so
            // either all listed rows go or, if any delete throws, none do.
            this.__deletionAdapterOfMiniGameInfo.handleMultiple(miniGameInfos)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    /**
     * Behaves the same as deleteList but takes a vararg array; a call with no arguments deletes
     * nothing.
     */
    override fun deleteSome(vararg miniGameInfos: MiniGameInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(miniGameInfos), this, changeQuickRedirect, false, 10884, arrayOf<Class<*>>(Array<MiniGameInfo>::class.java), Void.TYPE).isSupported) {
            return
        }
        this.__db.assertNotSuspendingTransaction()
        this.__db.beginTransaction()
        try {
            this.__deletionAdapterOfMiniGameInfo.handleMultiple(miniGameInfos)
            this.__db.setTransactionSuccessful()
        } finally {
            this.__db.endTransaction()
        }
    }

    override fun getMiniGameInfo(i: Long): MiniGameInfo? {
        var miniGameInfo: MiniGameInfo? = null
        // When the proxy reports support, its result, which may be null, is returned and the query
        // never runs.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(i), this, changeQuickRedirect, false, 10886, arrayOf<Class<*>>(java.lang.Long.TYPE), MiniGameInfo::class.java)
        if (result.isSupported) {
            return result.result as MiniGameInfo?
        }
        // acquire takes a pooled query object sized for one argument; the finally block below
        // releases it so the pool can reuse it.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire("select * from MiniGameInfo where gameTemplateId = ?", 1)
        acquire.bindLong(1, i)
        this.__db.assertNotSuspendingTransaction()
        // Reads the live cursor without copying it and with no cancellation signal.
        val query: Cursor = DBUtil.query(this.__db, acquire, false, null)
        return try {
            // Looks up each column by name, so the read does not depend on the table's column
            // order; a missing column makes getColumnIndexOrThrow throw before any row is read.
            val columnIndexOrThrow: Int = CursorUtil.getColumnIndexOrThrow(query, "gameTemplateId")
            val columnIndexOrThrow2: Int = CursorUtil.getColumnIndexOrThrow(query, "gameVersion")
            val columnIndexOrThrow3: Int = CursorUtil.getColumnIndexOrThrow(query, "gameMd5")
            val columnIndexOrThrow4: Int = CursorUtil.getColumnIndexOrThrow(query, "packagePath")
            val columnIndexOrThrow5: Int = CursorUtil.getColumnIndexOrThrow(query, "miniAppVersion")
            val columnIndexOrThrow6: Int = CursorUtil.getColumnIndexOrThrow(query, "miniEngineVersion")
            val columnIndexOrThrow7: Int = CursorUtil.getColumnIndexOrThrow(query, "gameUrl")
            // Only the first row is read; when no row matches, moveToFirst is false and the method
            // returns null.
            if (query.moveToFirst()) {
                miniGameInfo = MiniGameInfo(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7))
            }
            miniGameInfo
        } finally {
            // Both calls run whether the read succeeds or throws, so neither the cursor nor the
            // pooled query is left open.
            query.close()
            acquire.release()
        }
    }

    companion object {

        /**
         * The instance methods above also read this field, since the outer class declares none of
         * its own; each PatchProxy.proxy call receives it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Static join point parts of the woven insertAll, insert and update methods
        private var insertAllStaticPart: JoinPoint.StaticPart? = null

        private var insertStaticPart: JoinPoint.StaticPart? = null

        private var updateStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs once when the class loads, so the static parts exist before the first insert,
         * insertAll or update builds its join point.
         */
        init {
            preClinit()
        }

        private fun preClinit() {
            if (PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 10894, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            val factory = Factory("MiniGameInfoDao_Impl.java", MiniGameInfoDao_Impl::class.java)
            // Each static part describes a method-execution join point by method name, parameter
            // type, parameter name and void return; the advice methods log this signature through
            // joinPoint.getSignature().
            insertAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.MiniGameInfoDao_Impl", "java.util.List", "list", "", "void"), 131)
            insertStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.welvevia.dao.MiniGameInfoDao_Impl", "com.welvevia.dao.data.MiniGameInfo", "element", "", "void"), 143)
            updateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.welvevia.dao.MiniGameInfoDao_Impl", "com.welvevia.dao.data.MiniGameInfo", "element", "", "void"), 191)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getRequiredConverters(): List<Class<*>>? {
            // Without patch support it returns an empty list, telling Room this DAO needs no type
            // converters.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 10887, arrayOf<Class<*>>(), List::class.java)
            return if (result.isSupported) result.result as List<Class<*>>? else Collections.emptyList()
        }

        // Around advice of update: logs the join point and swallows database exceptions
        private fun updateAdvice(impl: MiniGameInfoDao_Impl, miniGameInfo: MiniGameInfo, jp: JoinPoint, aspectOf: AspectManager2, joinPoint: ProceedingJoinPoint) {
            // Only impl, miniGameInfo and joinPoint are used below; a supported proxy call skips
            // the whole advice, logging included.
            if (PatchProxy.proxy(arrayOf<Any>(impl, miniGameInfo, jp, aspectOf, joinPoint), null, changeQuickRedirect, true, 10893, arrayOf(MiniGameInfoDao_Impl::class.java, MiniGameInfo::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onUpdateAspect start " + joinPoint.getSignature())
            // Catching Exception covers the SQL errors Room raises, so callers of update get no
            // error signal; only the error log records the failure.
            try {
                updateBody(impl, miniGameInfo, joinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        // Around advice of insertAll: logs the join point and swallows database exceptions
        private fun insertAllAdvice(impl: MiniGameInfoDao_Impl, list: List<MiniGameInfo>, jp: JoinPoint, aspectOf: AspectManager2, joinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, list, jp, aspectOf, joinPoint), null, changeQuickRedirect, true, 10889, arrayOf(MiniGameInfoDao_Impl::class.java, MutableList::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // The logged signature is what tells insert and insertAll apart, because both print
            // the same prefix.
            LogUtil2.logDebug("onDispatchAspect start " + joinPoint.getSignature())
            try {
                insertAllBody(impl, list, joinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        // Around advice of insert: logs the join point and swallows database exceptions
        private fun insertAdvice(impl: MiniGameInfoDao_Impl, miniGameInfo: MiniGameInfo, jp: JoinPoint, aspectOf: AspectManager2, joinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, miniGameInfo, jp, aspectOf, joinPoint), null, changeQuickRedirect, true, 10891, arrayOf(MiniGameInfoDao_Impl::class.java, MiniGameInfo::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onDispatchAspect start " + joinPoint.getSignature())
            try {
                insertBody(impl, miniGameInfo, joinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Runs a single insert-or-replace in one transaction; if the adapter throws,
         * setTransactionSuccessful is skipped and endTransaction rolls back before the exception
         * reaches insertAdvice.
         */
        private fun insertBody(impl: MiniGameInfoDao_Impl, miniGameInfo: MiniGameInfo, jp: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, miniGameInfo, jp), null, changeQuickRedirect, true, 10890, arrayOf(MiniGameInfoDao_Impl::class.java, MiniGameInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                impl.__insertionAdapterOfMiniGameInfo.insert(miniGameInfo)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * Inserts the whole list in one transaction, so a failure on any element also undoes the
         * elements already inserted.
         */
        private fun insertAllBody(impl: MiniGameInfoDao_Impl, list: List<MiniGameInfo>, jp: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, list, jp), null, changeQuickRedirect, true, 10888, arrayOf(MiniGameInfoDao_Impl::class.java, MutableList::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                impl.__insertionAdapterOfMiniGameInfo.insert(list)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * handle returns the number of affected rows, but that count is discarded, so a missing
         * row looks the same as a successful update.
         */
        private fun updateBody(impl: MiniGameInfoDao_Impl, miniGameInfo: MiniGameInfo, jp: JoinPoint) {
            if (PatchProxy.proxy(arrayOf<Any>(impl, miniGameInfo, jp), null, changeQuickRedirect, true, 10892, arrayOf(MiniGameInfoDao_Impl::class.java, MiniGameInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                impl.__updateAdapterOfMiniGameInfo.handle(miniGameInfo)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }
    }
}

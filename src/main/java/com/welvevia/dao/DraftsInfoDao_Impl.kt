/*
 * Moves DraftsInfo rows between SQLite and Kotlin objects through Room adapters and statements,
 * all tied to the one RoomDatabase passed in. Each entity write runs through inTransaction, which
 * wraps an adapter call so that a thrown exception rolls the change back. The two bulk deletes
 * take a shared statement, run it in their own transaction and hand it back. Reads build a
 * RoomSQLiteQuery and pass it to queryList, which turns each cursor row into a DraftsInfo with the
 * same converter that bindAll uses for writing. The ten-newest cap is applied only by
 * deleteExceedsData, and inserts never trim rows.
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
import androidx.sqlite.db.SupportSQLiteStatement
import com.welvevia.dao.data.DraftsInfo
import com.welvevia.dao.data.RecordDraftsInfoConverter

/**
 * Room implementation of DraftsInfoDao; the draft is stored as JSON and the status as its number.
 */
class DraftsInfoDao_Impl(private val __db: RoomDatabase) : DraftsInfoDao {

    /**
     * INSERT OR REPLACE means a row whose key collides with a stored one replaces it instead of
     * failing, so insert and updateOrInsert both act as an upsert.
     */
    private val __insertionAdapterOfDraftsInfo = object : EntityInsertionAdapter<DraftsInfo>(__db) {
        override fun createQuery(): String =
                "INSERT OR REPLACE INTO `DraftsInfo` (`draftsId`,`recordDraftsInfo`,`lastModifyTime`,`status`) VALUES (?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: DraftsInfo) {
            bindAll(stmt, value)
        }
    }

    /**
     * Deletes match on draftsId alone, so the other fields of the passed DraftsInfo are ignored.
     * An id that is not stored deletes nothing and raises no error.
     */
    private val __deletionAdapterOfDraftsInfo = object : EntityDeletionOrUpdateAdapter<DraftsInfo>(__db) {
        override fun createQuery(): String = "DELETE FROM `DraftsInfo` WHERE `draftsId` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: DraftsInfo) {
            stmt.bindLong(1, value.draftsId)
        }
    }

    /**
     * Binds five values: the four new column values, then draftsId again for the WHERE. Both ids
     * come from the same object, so the key itself never changes. OR ABORT makes a constraint
     * violation throw, and inTransaction turns that into a rollback.
     */
    private val __updateAdapterOfDraftsInfo = object : EntityDeletionOrUpdateAdapter<DraftsInfo>(__db) {
        override fun createQuery(): String =
                "UPDATE OR ABORT `DraftsInfo` SET `draftsId` = ?,`recordDraftsInfo` = ?,`lastModifyTime` = ?,`status` = ? WHERE `draftsId` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: DraftsInfo) {
            bindAll(stmt, value)
            stmt.bindLong(5, value.draftsId)
        }
    }

    /**
     * Keeps only the ten rows with the greatest lastModifyTime. With 13 drafts the 3 oldest are
     * removed; with 10 or fewer, nothing is.
     */
    private val __preparedStmtOfDeleteExceedsData = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String =
                "DELETE FROM DraftsInfo where draftsId not in (select draftsId FROM DraftsInfo order by lastModifyTime desc LIMIT 10)"
    }

    private val __preparedStmtOfDeleteElement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM DraftsInfo where draftsId = ?"
    }

    /**
     * Parameter positions must match the column list of both the insert and update queries: 1
     * draftsId, 2 converted draft, 3 lastModifyTime, 4 status. A null from the converter is bound
     * as SQL NULL rather than as a string, and queryList reads NULL back as null.
     */
    private fun bindAll(stmt: SupportSQLiteStatement, value: DraftsInfo) {
        stmt.bindLong(1, value.draftsId)
        val _tmp = RecordDraftsInfoConverter.fromRecordDraftsInfo(value.recordDraftsInfo)
        if (_tmp == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, _tmp)
        }
        stmt.bindLong(3, value.lastModifyTime)
        stmt.bindLong(4, RecordDraftsInfoConverter.recordStatusToInt(value.status).toLong())
    }

    /**
     * setTransactionSuccessful is reached only if block returns normally. If block throws,
     * endTransaction in finally rolls the work back and the exception propagates. Because the
     * function is inline, the block runs in the caller's frame without a lambda object.
     */
    private inline fun inTransaction(block: () -> Unit) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            block()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(element: DraftsInfo) = inTransaction { __insertionAdapterOfDraftsInfo.insert(element) }

    override fun insertAll(list: List<DraftsInfo>) = inTransaction { __insertionAdapterOfDraftsInfo.insert(list) }

    override fun update(element: DraftsInfo) = inTransaction { __updateAdapterOfDraftsInfo.handle(element) }

    /**
     * Uses the same INSERT OR REPLACE as insert: an existing draftsId is overwritten in full and a
     * new one is added.
     */
    override fun updateOrInsert(draftsInfo: DraftsInfo) = inTransaction { __insertionAdapterOfDraftsInfo.insert(draftsInfo) }

    override fun delete(element: DraftsInfo) = inTransaction { __deletionAdapterOfDraftsInfo.handle(element) }

    override fun deleteList(list: List<DraftsInfo>) = inTransaction { __deletionAdapterOfDraftsInfo.handleMultiple(list) }

    override fun deleteSome(vararg element: DraftsInfo) = inTransaction { __deletionAdapterOfDraftsInfo.handleMultiple(element) }

    /**
     * The statement is acquired before the transaction and released in finally after it ends, so
     * it goes back to the shared pool even when the delete throws.
     */
    override fun deleteExceedsData() {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteExceedsData.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteExceedsData.release(_stmt)
        }
    }

    override fun deleteElement(draftsId: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteElement.acquire()
        // The id is bound before the transaction starts. An id that is not stored deletes zero
        // rows.
        _stmt.bindLong(1, draftsId)
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteElement.release(_stmt)
        }
    }

    /**
     * Leaves out two statuses and returns at most the ten most recently modified of the remaining
     * rows. Passing the same value twice leaves out just that one status.
     */
    override fun getDraftsInfoList(firstRecordStatus: Int, secondRecordStatus: Int): List<DraftsInfo> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DraftsInfo where status != ? and status != ? order by lastModifyTime desc LIMIT 10", 2)
        _statement.bindLong(1, firstRecordStatus.toLong())
        _statement.bindLong(2, secondRecordStatus.toLong())
        return queryList(_statement)
    }

    override fun queryByDraftsInfoId(draftsId: Long): DraftsInfo? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DraftsInfo where draftsId = ?", 1)
        _statement.bindLong(1, draftsId)
        // Reads every matching row into a list and returns the first, or null when none match.
        return queryList(_statement).firstOrNull()
    }

    /**
     * Returns exactly the rows that deleteExceedsData would remove, meaning those outside the ten
     * newest by lastModifyTime, with no ORDER BY applied.
     */
    override fun queryOverDueData(): List<DraftsInfo> =
            queryList(RoomSQLiteQuery.acquire("SELECT * FROM DraftsInfo where draftsId not in (select draftsId FROM DraftsInfo order by lastModifyTime desc LIMIT 10)", 0))

    override fun queryAll(): List<DraftsInfo> = queryList(RoomSQLiteQuery.acquire("SELECT * FROM DraftsInfo", 0))

    override fun queryExcludeById(draftsId: Long): List<DraftsInfo> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DraftsInfo where draftsId != ?", 1)
        _statement.bindLong(1, draftsId)
        return queryList(_statement)
    }

    override fun queryByStatus(status: Int): List<DraftsInfo> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DraftsInfo where status = ?", 1)
        _statement.bindLong(1, status.toLong())
        return queryList(_statement)
    }

    override fun queryByStatus(firstStatus: Int, secondStatus: Int): List<DraftsInfo> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DraftsInfo where status = ? or status = ?", 2)
        _statement.bindLong(1, firstStatus.toLong())
        _statement.bindLong(2, secondStatus.toLong())
        return queryList(_statement)
    }

    /**
     * COUNT(*) always yields one row, so the 0 fallback applies only to an empty cursor. Example:
     * rows with statuses 1, 1 and 2 and a filter of 2 give 2.
     */
    override fun queryDraftsCount(filterRecordStatus: Int): Int {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM DraftsInfo  where status != ?", 1)
        _statement.bindLong(1, filterRecordStatus.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Takes ownership of _statement: it closes the cursor and releases the statement in finally,
     * so callers must not touch the statement after this returns. Column indexes are looked up by
     * name once, and a missing column throws instead of reading the wrong field.
     */
    private fun queryList(_statement: RoomSQLiteQuery): List<DraftsInfo> {
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfDraftsId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
            val _cursorIndexOfRecordDraftsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDraftsInfo")
            val _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
            val _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
            val _result = ArrayList<DraftsInfo>(_cursor.count)
            while (_cursor.moveToNext()) {
                // A NULL draft column is handed to the converter as null rather than read as a
                // string.
                val _tmpRecordDraftsInfo = if (_cursor.isNull(_cursorIndexOfRecordDraftsInfo)) null else _cursor.getString(_cursorIndexOfRecordDraftsInfo)
                _result.add(DraftsInfo(
                        _cursor.getLong(_cursorIndexOfDraftsId),
                        RecordDraftsInfoConverter.toRecordDraftsInfo(_tmpRecordDraftsInfo),
                        _cursor.getLong(_cursorIndexOfLastModifyTime),
                        RecordDraftsInfoConverter.intRorecordStatus(_cursor.getInt(_cursorIndexOfStatus))
                ))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}

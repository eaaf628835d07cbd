/*
 * Stores and pages recommended post entries through Room, keyed by bbsId. Each write runs an
 * insert, update or delete adapter inside inTransaction, which commits only if the adapter returns
 * normally. The three paged reads bind their filter, limit and offset into a RoomSQLiteQuery and
 * pass it to queryList, which maps each row to SLogRecommend and releases the query. getCount does
 * the same for a single integer.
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
import com.welvevia.dao.data.SLogRecommend

/**
 * Room implementation of SLogRecommendDao.
 */
class SLogRecommendDao_Impl(private val __db: RoomDatabase) : SLogRecommendDao {

    /**
     * A row with an existing bbsId is replaced wholesale. Re-inserting an entry with a newer
     * updateTime therefore moves it to the top of the newest-first pages.
     */
    private val __insertionAdapterOfSLogRecommend = object : EntityInsertionAdapter<SLogRecommend>(__db) {
        override fun createQuery(): String =
                "INSERT OR REPLACE INTO `SLogRecommend` (`bbsId`,`topicId`,`updateTime`,`circleId`) VALUES (?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: SLogRecommend) {
            stmt.bindLong(1, value.bbsId)
            stmt.bindLong(2, value.topicId.toLong())
            stmt.bindLong(3, value.updateTime)
            stmt.bindLong(4, value.circleId.toLong())
        }
    }

    /**
     * Matches on bbsId only, so the other fields of the passed entry are ignored.
     */
    private val __deletionAdapterOfSLogRecommend = object : EntityDeletionOrUpdateAdapter<SLogRecommend>(__db) {
        override fun createQuery(): String = "DELETE FROM `SLogRecommend` WHERE `bbsId` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: SLogRecommend) {
            stmt.bindLong(1, value.bbsId)
        }
    }

    /**
     * bbsId is bound at positions 1 and 5 from the same object, so the key stays fixed and only
     * topicId, updateTime and circleId change.
     */
    private val __updateAdapterOfSLogRecommend = object : EntityDeletionOrUpdateAdapter<SLogRecommend>(__db) {
        override fun createQuery(): String =
                "UPDATE OR ABORT `SLogRecommend` SET `bbsId` = ?,`topicId` = ?,`updateTime` = ?,`circleId` = ? WHERE `bbsId` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: SLogRecommend) {
            stmt.bindLong(1, value.bbsId)
            stmt.bindLong(2, value.topicId.toLong())
            stmt.bindLong(3, value.updateTime)
            stmt.bindLong(4, value.circleId.toLong())
            stmt.bindLong(5, value.bbsId)
        }
    }

    /**
     * If block throws, setTransactionSuccessful is skipped and endTransaction rolls the work back
     * before the exception leaves.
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

    override fun insert(element: SLogRecommend) = inTransaction { __insertionAdapterOfSLogRecommend.insert(element) }

    override fun insertAll(list: List<SLogRecommend>) = inTransaction { __insertionAdapterOfSLogRecommend.insert(list) }

    override fun update(element: SLogRecommend) = inTransaction { __updateAdapterOfSLogRecommend.handle(element) }

    override fun delete(element: SLogRecommend) = inTransaction { __deletionAdapterOfSLogRecommend.handle(element) }

    override fun deleteList(list: List<SLogRecommend>) = inTransaction { __deletionAdapterOfSLogRecommend.handleMultiple(list) }

    override fun deleteSome(vararg element: SLogRecommend) = inTransaction { __deletionAdapterOfSLogRecommend.handleMultiple(element) }

    /**
     * With limit 20 and offset 40 this returns rows 41 to 60 in updateTime-descending order. In
     * SQLite a negative limit means no upper bound. Rows inserted with a newer updateTime between
     * calls push existing rows later, so consecutive pages can repeat an entry.
     */
    override fun getAll(limit: Int, offset: Int): List<SLogRecommend> {
        val _statement = RoomSQLiteQuery.acquire("select * from SLogRecommend order by updateTime desc limit ? offset ?", 2)
        _statement.bindLong(1, limit.toLong())
        _statement.bindLong(2, offset.toLong())
        return queryList(_statement)
    }

    /**
     * Bind positions follow the placeholders: topicId, then limit, then offset.
     */
    override fun getAllByTopic(topicId: Int, limit: Int, offset: Int): List<SLogRecommend> {
        val _statement = RoomSQLiteQuery.acquire("select * from SLogRecommend where topicId = ? order by updateTime desc limit ? offset ?", 3)
        _statement.bindLong(1, topicId.toLong())
        _statement.bindLong(2, limit.toLong())
        _statement.bindLong(3, offset.toLong())
        return queryList(_statement)
    }

    override fun getAllByCircleId(circleId: Int, limit: Int, offset: Int): List<SLogRecommend> {
        val _statement = RoomSQLiteQuery.acquire("select * from SLogRecommend where circleId = ? order by updateTime desc limit ? offset ?", 3)
        _statement.bindLong(1, circleId.toLong())
        _statement.bindLong(2, limit.toLong())
        _statement.bindLong(3, offset.toLong())
        return queryList(_statement)
    }

    /**
     * count(1) always returns one row, so 0 is only the fallback for an empty cursor.
     */
    override fun getCount(): Int {
        val _statement = RoomSQLiteQuery.acquire("select count(1) from SLogRecommend", 0)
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
     * Closes the cursor and releases the query in finally, so callers must not use the statement
     * afterward. Constructor arguments are positional: bbsId, topicId, updateTime, circleId.
     */
    private fun queryList(_statement: RoomSQLiteQuery): List<SLogRecommend> {
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfBbsId = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsId")
            val _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId")
            val _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")
            val _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId")
            val _result = ArrayList<SLogRecommend>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(SLogRecommend(
                        _cursor.getLong(_cursorIndexOfBbsId),
                        _cursor.getInt(_cursorIndexOfTopicId),
                        _cursor.getLong(_cursorIndexOfUpdateTime),
                        _cursor.getInt(_cursorIndexOfCircleId)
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

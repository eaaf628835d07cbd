/*
 * Stores and reads one-to-one chat messages through Room, with each row identified by uid, seq and
 * type, as the delete and update adapters show. Inserts, updates and entity deletes each run their
 * adapter inside a transaction that rolls back if the adapter throws. The two bulk deletes acquire
 * a pooled SharedSQLiteStatement, bind it, run it in a transaction and release it afterward. Every
 * row-returning query builds a RoomSQLiteQuery and hands it to queryList, which maps cursor rows
 * to IMUserMsg and frees the query. getCount reads a single integer and frees its query the same
 * way.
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
import com.welvevia.dao.data.IMUserMsg

/**
 * Room implementation of IMUserMsgDao.
 */
class IMUserMsgDao_Impl(private val __db: RoomDatabase) : IMUserMsgDao {

    /**
     * INSERT OR REPLACE: inserting a message whose uid, seq and type already exist overwrites the
     * stored row instead of throwing.
     */
    private val __insertionAdapterOfIMUserMsg = object : EntityInsertionAdapter<IMUserMsg>(__db) {
        override fun createQuery(): String =
                "INSERT OR REPLACE INTO `IMUserMsg` (`uid`,`seq`,`fromUid`,`toUid`,`time`,`type`,`content`,`voiceId`) VALUES (?,?,?,?,?,?,?,?)"

        // Int fields are widened to long for binding. content is bound directly as a string, and
        // voiceId is already a long.
        override fun bind(stmt: SupportSQLiteStatement, value: IMUserMsg) {
            stmt.bindLong(1, value.uid.toLong())
            stmt.bindLong(2, value.seq.toLong())
            stmt.bindLong(3, value.fromUid.toLong())
            stmt.bindLong(4, value.toUid.toLong())
            stmt.bindLong(5, value.time.toLong())
            stmt.bindLong(6, value.type.toLong())
            stmt.bindString(7, value.content)
            stmt.bindLong(8, value.voiceId)
        }
    }

    /**
     * The WHERE uses all three key columns, so the passed message deletes only the row with the
     * same uid, seq and type; its other fields don't matter.
     */
    private val __deletionAdapterOfIMUserMsg = object : EntityDeletionOrUpdateAdapter<IMUserMsg>(__db) {
        override fun createQuery(): String =
                "DELETE FROM `IMUserMsg` WHERE `uid` = ? AND `seq` = ? AND `type` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: IMUserMsg) {
            stmt.bindLong(1, value.uid.toLong())
            stmt.bindLong(2, value.seq.toLong())
            stmt.bindLong(3, value.type.toLong())
        }
    }

    /**
     * Parameters 1 to 8 set every column, and 9 to 11 repeat the key from the same object. An
     * update therefore rewrites the row's values but cannot move the row to another key. OR ABORT
     * makes a constraint violation throw, which rolls back the transaction.
     */
    private val __updateAdapterOfIMUserMsg = object : EntityDeletionOrUpdateAdapter<IMUserMsg>(__db) {
        override fun createQuery(): String =
                "UPDATE OR ABORT `IMUserMsg` SET `uid` = ?,`seq` = ?,`fromUid` = ?,`toUid` = ?,`time` = ?,`type` = ?,`content` = ?,`voiceId` = ? WHERE `uid` = ? AND `seq` = ? AND `type` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: IMUserMsg) {
            stmt.bindLong(1, value.uid.toLong())
            stmt.bindLong(2, value.seq.toLong())
            stmt.bindLong(3, value.fromUid.toLong())
            stmt.bindLong(4, value.toUid.toLong())
            stmt.bindLong(5, value.time.toLong())
            stmt.bindLong(6, value.type.toLong())
            stmt.bindString(7, value.content)
            stmt.bindLong(8, value.voiceId)
            stmt.bindLong(9, value.uid.toLong())
            stmt.bindLong(10, value.seq.toLong())
            stmt.bindLong(11, value.type.toLong())
        }
    }

    /**
     * Removes every message of one conversation uid.
     */
    private val __preparedStmtOfDeleteByUser = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM IMUserMsg WHERE uid = ?"
    }

    /**
     * The filter has no uid, so the seq and type match is deleted in every conversation.
     */
    private val __preparedStmtOfDeleteBySeq = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM IMUserMsg WHERE seq = ? AND type = ?"
    }

    /**
     * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * insert back.
     */
    override fun insert(element: IMUserMsg) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfIMUserMsg.insert(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The whole list shares one transaction, so if any row throws, none of the list is kept.
     */
    override fun insertAll(list: List<IMUserMsg>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfIMUserMsg.insert(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(element: IMUserMsg) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfIMUserMsg.handle(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(element: IMUserMsg) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfIMUserMsg.handle(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * All deletes share one transaction, so a failure part-way leaves every row of the list in
     * place.
     */
    override fun deleteList(list: List<IMUserMsg>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfIMUserMsg.handleMultiple(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteSome(vararg element: IMUserMsg) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfIMUserMsg.handleMultiple(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The statement is acquired and bound before the transaction and released in finally after
     * endTransaction, so it goes back to the shared pool even on failure.
     */
    override fun deleteByUser(uid: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteByUser.acquire()
        _stmt.bindLong(1, uid.toLong())
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteByUser.release(_stmt)
        }
    }

    override fun deleteBySeq(seq: Int, type: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteBySeq.acquire()
        _stmt.bindLong(1, seq.toLong())
        _stmt.bindLong(2, type.toLong())
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteBySeq.release(_stmt)
        }
    }

    /**
     * Pages backwards: seq and time must both be strictly below the given values, and time must be
     * positive. Example: seq 100, time 5000, count 20 returns up to 20 messages with seq below 100
     * and time from 1 to 4999, newest time first, with seq breaking ties. Bind positions follow
     * the placeholders in the SQL (seq, uid, time, count), not the parameter order.
     */
    override fun getIMUserMsg(uid: Int, seq: Int, time: Int, count: Int): List<IMUserMsg> {
        val _statement = RoomSQLiteQuery.acquire("select * from IMUserMsg where seq < ? and uid = ? and time < ? and time > 0 order by time desc, seq desc limit ?", 4)
        _statement.bindLong(1, seq.toLong())
        _statement.bindLong(2, uid.toLong())
        _statement.bindLong(3, time.toLong())
        _statement.bindLong(4, count.toLong())
        return queryList(_statement)
    }

    /**
     * All four values must match exactly. queryList reads every match and the first is returned,
     * or null.
     */
    override fun getIMUserMsgByTypeAndTime(uid: Int, seq: Int, type: Int, time: Int): IMUserMsg? {
        val _statement = RoomSQLiteQuery.acquire("select * from IMUserMsg where uid = ? and seq = ? and type = ? and time = ?", 4)
        _statement.bindLong(1, uid.toLong())
        _statement.bindLong(2, seq.toLong())
        _statement.bindLong(3, type.toLong())
        _statement.bindLong(4, time.toLong())
        return queryList(_statement).firstOrNull()
    }

    override fun getMsgByType(uid: Int, type: Int): List<IMUserMsg> {
        val _statement = RoomSQLiteQuery.acquire("select * from IMUserMsg where uid = ? and type = ? order by seq asc", 2)
        _statement.bindLong(1, uid.toLong())
        _statement.bindLong(2, type.toLong())
        return queryList(_statement)
    }

    /**
     * time is bound as the Long it arrives as, while queryList reads stored times back as Int.
     */
    override fun getUserMsgByTime(uid: Int, time: Long): List<IMUserMsg> {
        val _statement = RoomSQLiteQuery.acquire("select * from IMUserMsg where uid = ? and time >= ? order by time asc, seq asc", 2)
        _statement.bindLong(1, uid.toLong())
        _statement.bindLong(2, time)
        return queryList(_statement)
    }

    /**
     * count(1) always yields one row, so 0 is only the fallback for an empty cursor.
     */
    override fun getCount(): Int {
        val _statement = RoomSQLiteQuery.acquire("select count(1) from IMUserMsg", 0)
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
     * Owns _statement: it closes the cursor and releases the query in finally, so callers must not
     * reuse it. Constructor arguments are positional, in the order uid, seq, fromUid, toUid, time,
     * type, content, voiceId, and must line up with the entity's constructor.
     */
    private fun queryList(_statement: RoomSQLiteQuery): List<IMUserMsg> {
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq")
            val _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid")
            val _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid")
            val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId")
            val _result = ArrayList<IMUserMsg>(_cursor.count)
            while (_cursor.moveToNext()) {
                // A NULL content column becomes an empty string, so callers never receive null
                // content.
                _result.add(IMUserMsg(
                        _cursor.getInt(_cursorIndexOfUid),
                        _cursor.getInt(_cursorIndexOfSeq),
                        _cursor.getInt(_cursorIndexOfFromUid),
                        _cursor.getInt(_cursorIndexOfToUid),
                        _cursor.getInt(_cursorIndexOfTime),
                        _cursor.getInt(_cursorIndexOfType),
                        if (_cursor.isNull(_cursorIndexOfContent)) "" else _cursor.getString(_cursorIndexOfContent),
                        _cursor.getLong(_cursorIndexOfVoiceId)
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

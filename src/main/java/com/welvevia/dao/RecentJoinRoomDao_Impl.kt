/*
 * Stores recently joined rooms in the RecentJoinRoom table through Room, where each row is a
 * roomId and a joinTime. Reads and deletes run directly on the database, each inside a begin,
 * mark-successful, end transaction. insert, insertAll and update take a different path. Each first
 * builds an AspectJ join point from a static part that the companion's init sets up. It then
 * passes through an around-advice that logs and catches any Exception. Only after that does a
 * companion body method write through the shared adapters. The three statement adapters are built
 * once in init and reused by every call on the instance.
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
import com.welvevia.dao.data.RecentJoinRoom
import com.rennonix.happy.hclibrary.base.util.LogUtil2

import java.util.Collections

import org.aspectj.runtime.reflect.Factory
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

/**
 * Holds one RoomDatabase and three adapters bound to it. All four are set in init and never
 * reassigned.
 */
class RecentJoinRoomDao_Impl(database: RoomDatabase) : RecentJoinRoomDao {
    private val __db: RoomDatabase
    private val __insertionAdapterOfRecentJoinRoom: EntityInsertionAdapter<RecentJoinRoom>
    private val __deletionAdapterOfRecentJoinRoom: EntityDeletionOrUpdateAdapter<RecentJoinRoom>
    private val __updateAdapterOfRecentJoinRoom: EntityDeletionOrUpdateAdapter<RecentJoinRoom>

    override fun insertAll(list: List<RecentJoinRoom>) {
        // Pairs the static part tjp0 with this and the list argument. The advice then runs
        // insertAllBody, so an SQL failure is logged rather than thrown to the caller.
        val joinPoint = Factory.makeJP(tjp0, this, this, list)
        insertAllAdvice(this, list, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun insert(room: RecentJoinRoom) {
        // Same path as insertAll but for one row, using tjp1, insertAdvice and insertBody.
        val joinPoint = Factory.makeJP(tjp1, this, this, room)
        insertAdvice(this, room, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun delete(room: RecentJoinRoom) {
        // Room's check that a blocking call isn't made from inside a suspending transaction. It
        // runs before beginTransaction, so a failed check leaves no transaction open.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The delete matches on roomId only, so the joinTime in room plays no part. A room
            // that is not in the table deletes nothing and raises no error.
            __deletionAdapterOfRecentJoinRoom.handle(room)
            // This marks the transaction successful, so endTransaction commits. If handle throws,
            // this line is skipped and endTransaction rolls back; unlike insert, the exception
            // then reaches the caller.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteList(list: List<RecentJoinRoom>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // All rows are deleted in one transaction, so a failure partway leaves none of them
            // deleted.
            __deletionAdapterOfRecentJoinRoom.handleMultiple(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteSome(vararg rooms: RecentJoinRoom) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // rooms arrives as an Array, so this uses handleMultiple's array overload. It is
            // otherwise all-or-nothing like deleteList.
            __deletionAdapterOfRecentJoinRoom.handleMultiple(rooms)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(room: RecentJoinRoom) {
        val joinPoint = Factory.makeJP(tjp2, this, this, room)
        updateAdvice(this, room, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun getAllByTime(): List<RecentJoinRoom> {
        // Returns the newest rows first, capped at 50. An empty table yields an empty list, never
        // null.
        val _sql: String = "select * from RecentJoinRoom order by joinTime desc limit 50"
        // The query has zero bind arguments. The pooled query object is handed back by release in
        // the finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // Columns are found by name, so the column order of select * does not matter. A
            // missing column throws before any row is read.
            val _cursorIndexOfRoomId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId")
            val _cursorIndexOfJoinTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime")
            val _result: MutableList<RecentJoinRoom> = mutableListOf<RecentJoinRoom>()
            while (_cursor.moveToNext()) {
                val _item: RecentJoinRoom
                val _tmpRoomId: Int
                _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId)
                val _tmpJoinTime: Long
                _tmpJoinTime = _cursor.getLong(_cursorIndexOfJoinTime)
                _item = RecentJoinRoom(_tmpRoomId,_tmpJoinTime)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            _cursor.close()
            _statement.release()
        }
    }

    override fun getRecentJoinRoom(roomId: Int): RecentJoinRoom? {
        val _sql: String = "select * from RecentJoinRoom where roomId = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // roomId is widened from Int with toLong because SQLite binds integers as 64-bit values.
        // Bind indexes start at 1.
        _statement.bindLong(_argIndex, roomId.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfRoomId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId")
            val _cursorIndexOfJoinTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime")
            val _result: RecentJoinRoom?
            if(_cursor.moveToFirst()) {
                val _tmpRoomId: Int
                _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId)
                val _tmpJoinTime: Long
                _tmpJoinTime = _cursor.getLong(_cursorIndexOfJoinTime)
                _result = RecentJoinRoom(_tmpRoomId,_tmpJoinTime)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getRecentJoinRoombyTime(timeMs: Long): List<RecentJoinRoom> {
        // Keeps only rows strictly later than timeMs. With timeMs 1000 and rows at 1000, 1500 and
        // 2000, the result is 2000 then 1500. It is also capped at the 50 newest rows.
        val _sql: String = "select * from RecentJoinRoom where  joinTime > ?  order by joinTime desc limit 50"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, timeMs)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfRoomId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId")
            val _cursorIndexOfJoinTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime")
            val _result: MutableList<RecentJoinRoom> = mutableListOf<RecentJoinRoom>()
            while (_cursor.moveToNext()) {
                val _item: RecentJoinRoom
                val _tmpRoomId: Int
                _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId)
                val _tmpJoinTime: Long
                _tmpJoinTime = _cursor.getLong(_cursorIndexOfJoinTime)
                _item = RecentJoinRoom(_tmpRoomId,_tmpJoinTime)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    init {
        this.__db = database
        this.__insertionAdapterOfRecentJoinRoom = object : EntityInsertionAdapter<RecentJoinRoom>(database) {
            override fun createQuery(): String {
                // With OR REPLACE, a row that collides on a unique or primary key is replaced
                // rather than raising a conflict error.
                return "INSERT OR REPLACE INTO `RecentJoinRoom` (`roomId`,`joinTime`) VALUES (?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: RecentJoinRoom) {
                // The bind order follows the column list in the query: roomId first, then
                // joinTime.
                statement.bindLong(1, value.roomId.toLong())
                statement.bindLong(2, value.joinTime)
            }
        }
        this.__deletionAdapterOfRecentJoinRoom = object : EntityDeletionOrUpdateAdapter<RecentJoinRoom>(database) {
            override fun createQuery(): String {
                // Rows are matched by roomId alone, which is why bind below fills only one
                // argument.
                return "DELETE FROM `RecentJoinRoom` WHERE `roomId` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: RecentJoinRoom) {
                statement.bindLong(1, value.roomId.toLong())
            }
        }
        this.__updateAdapterOfRecentJoinRoom = object : EntityDeletionOrUpdateAdapter<RecentJoinRoom>(database) {
            override fun createQuery(): String {
                // roomId is set to the same value it is matched on, so an update can only change
                // joinTime. A room absent from the table updates zero rows without error. With OR
                // ABORT, a constraint conflict throws, which updateAdvice then catches.
                return "UPDATE OR ABORT `RecentJoinRoom` SET `roomId` = ?,`joinTime` = ? WHERE `roomId` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, value: RecentJoinRoom) {
                statement.bindLong(1, value.roomId.toLong())
                statement.bindLong(2, value.joinTime)
                // The third argument feeds the WHERE clause, so it repeats the roomId bound first.
                statement.bindLong(3, value.roomId.toLong())
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            // No type converters are needed because both columns are bound as plain integers.
            return Collections.emptyList()
        }

        @JvmStatic
        private var tjp0: JoinPoint.StaticPart? = null
        @JvmStatic
        private var tjp1: JoinPoint.StaticPart? = null
        @JvmStatic
        private var tjp2: JoinPoint.StaticPart? = null

        // Around advice: logs the join point and swallows any exception from the write.
        @JvmStatic
        private fun insertAllAdvice(
                _this: RecentJoinRoomDao_Impl,
                list: List<RecentJoinRoom>,
                aroundJoinPoint: JoinPoint,
                aspectManager: AspectManager2,
                proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // The log line carries the intercepted method's signature taken from the join point,
            // before the write runs.
            LogUtil2.logDebug("onDispatchAspect start ${proceedingJoinPoint.getSignature()}")
            try {
                // The transaction has already ended inside insertAllBody's finally block, so a
                // caught failure leaves no rows from the list written.
                insertAllBody(_this, list, proceedingJoinPoint)
            } catch (e: Exception) {
                // Only Exception subclasses are caught; an Error still propagates to the caller.
                LogUtil2.logError("catch sql Exception = ${e.message}")
            }
        }

        @JvmStatic
        private fun insertAdvice(
                _this: RecentJoinRoomDao_Impl,
                room: RecentJoinRoom,
                aroundJoinPoint: JoinPoint,
                aspectManager: AspectManager2,
                proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // This follows the same log-then-catch path as insertAllAdvice, but for a single row.
            LogUtil2.logDebug("onDispatchAspect start ${proceedingJoinPoint.getSignature()}")
            try {
                insertBody(_this, room, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = ${e.message}")
            }
        }

        @JvmStatic
        private fun insertAllBody(_this: RecentJoinRoomDao_Impl, list: List<RecentJoinRoom>, aroundJoinPoint: JoinPoint) {
            _this.__db.assertNotSuspendingTransaction()
            _this.__db.beginTransaction()
            try {
                // Every element is inserted with one compiled statement inside a single
                // transaction, so either all rows are stored or none are.
                _this.__insertionAdapterOfRecentJoinRoom.insert(list)
                _this.__db.setTransactionSuccessful()
            } finally {
                _this.__db.endTransaction()
            }
        }

        @JvmStatic
        private fun insertBody(_this: RecentJoinRoomDao_Impl, room: RecentJoinRoom, aroundJoinPoint: JoinPoint) {
            _this.__db.assertNotSuspendingTransaction()
            _this.__db.beginTransaction()
            try {
                // A single-row insert uses the same OR REPLACE statement, so a key collision
                // replaces the old row.
                _this.__insertionAdapterOfRecentJoinRoom.insert(room)
                _this.__db.setTransactionSuccessful()
            } finally {
                _this.__db.endTransaction()
            }
        }

        private fun preClinit() {
            // Builds static parts that describe the insertAll, insert and update methods. Each
            // call site later pairs its part with the runtime receiver and argument.
            val factory = Factory("RecentJoinRoomDao_Impl.java", RecentJoinRoomDao_Impl::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","insertAll","com.welvevia.dao.RecentJoinRoomDao_Impl","java.util.List","list","","void"),74)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1","insert","com.welvevia.dao.RecentJoinRoomDao_Impl","com.welvevia.dao.data.RecentJoinRoom","element","","void"),86)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1","update","com.welvevia.dao.RecentJoinRoomDao_Impl","com.welvevia.dao.data.RecentJoinRoom","element","","void"),134)
        }

        @JvmStatic
        private fun updateAdvice(
                _this: RecentJoinRoomDao_Impl,
                room: RecentJoinRoom,
                aroundJoinPoint: JoinPoint,
                aspectManager: AspectManager2,
                proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // This follows the same catch-and-log path as the insert advices, with a different log
            // prefix.
            LogUtil2.logDebug("onUpdateAspect start ${proceedingJoinPoint.getSignature()}")
            try {
                updateBody(_this, room, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = ${e.message}")
            }
        }

        @JvmStatic
        private fun updateBody(_this: RecentJoinRoomDao_Impl, room: RecentJoinRoom, aroundJoinPoint: JoinPoint) {
            _this.__db.assertNotSuspendingTransaction()
            _this.__db.beginTransaction()
            try {
                // handle returns the count of changed rows, but it is dropped here. Callers
                // therefore cannot tell a missing room from a successful update.
                _this.__updateAdapterOfRecentJoinRoom.handle(room)
                _this.__db.setTransactionSuccessful()
            } finally {
                _this.__db.endTransaction()
            }
        }

        init {
            // Runs once when the companion is initialised, which happens before any instance
            // method can read tjp0, tjp1 or tjp2.
            preClinit()
        }
    }
}

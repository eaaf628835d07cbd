/*
 * Stores MusicInfo records in the MusicInfo table of a Room database and reads them back. Three
 * statement adapters built in the init block map each MusicInfo field to a numbered placeholder.
 * One inserts or replaces a row, one deletes by musicId and one updates by musicId. The write
 * methods run an adapter inside a begin, mark-successful, end transaction on the shared db. Insert
 * and update also build an AspectJ join point from the companion's static parts, log its signature
 * and catch any exception, while the three delete methods let exceptions reach the caller. The
 * read methods fill a pooled RoomSQLiteQuery, map cursor rows to MusicInfo objects by column name,
 * and close the cursor and release the query in a finally block.
 */
package com.welvevia.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.welvevia.dao.data.MusicInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

class MusicInfoDao_Impl(database: RoomDatabase) : MusicInfoDao {
    /**
     * Database shared by every adapter and query; all transactions and cursors in this class are
     * opened on it.
     */
    private val db: RoomDatabase

    /**
     * Writes all sixteen columns with INSERT OR REPLACE, so a row that conflicts on a unique or
     * primary key constraint is replaced by the new row instead of causing an error.
     */
    private val insertionAdapterOfMusicInfo: EntityInsertionAdapter<MusicInfo>

    /**
     * Binds only musicId, so a delete matches rows by that column alone and ignores every other
     * field of the object passed in.
     */
    private val deletionAdapterOfMusicInfo: EntityDeletionOrUpdateAdapter<MusicInfo>

    /**
     * Rewrites all sixteen columns of the row whose musicId equals the object's own musicId.
     */
    private val updateAdapterOfMusicInfo: EntityDeletionOrUpdateAdapter<MusicInfo>

    /**
     * The adapters are created here, before any DAO method can run, because every write method
     * reads them through these non-null val fields.
     */
    init {
        this.db = database
        this.insertionAdapterOfMusicInfo = object : EntityInsertionAdapter<MusicInfo>(database) {
            override fun createQuery(): String {
                // Placeholder order is the contract with bind below: the n-th column in this list
                // receives the value bound at index n, so reordering columns means renumbering
                // every bind call.
                return "INSERT OR REPLACE INTO `MusicInfo` (`musicId`,`showName`,`from`,`officialName`,`headImgUrl`,`status`,`extraShow`,`resUrl`,`blockNum`,`upUserName`,`upTime`,`totalTime`,`musicOffset`,`localMusic`,`fileSize`,`tagIdList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Nullable text fields get an explicit bindNull when absent, and integer fields are
            // widened with toLong because the statement binds integers only as Long; for example
            // status 2 with a null showName binds 2L at index 6 and NULL at index 2.
            override fun bind(statement: SupportSQLiteStatement, musicInfo: MusicInfo) {
                statement.bindLong(1, musicInfo.musicId.toLong())
                if (musicInfo.showName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, musicInfo.showName)
                }
                if (musicInfo.from == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, musicInfo.from)
                }
                if (musicInfo.officialName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, musicInfo.officialName)
                }
                if (musicInfo.headImgUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, musicInfo.headImgUrl)
                }
                statement.bindLong(6, musicInfo.status.toLong())
                if (musicInfo.extraShow == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, musicInfo.extraShow)
                }
                if (musicInfo.resUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, musicInfo.resUrl)
                }
                statement.bindLong(9, musicInfo.blockNum.toLong())
                if (musicInfo.upUserName == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, musicInfo.upUserName)
                }
                statement.bindLong(11, musicInfo.upTime)
                statement.bindLong(12, musicInfo.totalTime.toLong())
                statement.bindLong(13, musicInfo.musicOffset.toLong())
                // The Boolean is stored as an integer, true as 1 and false as 0; the readers turn
                // it back with getInt(...) != 0, so any non-zero value written by other code also
                // reads as true.
                statement.bindLong(14, if (musicInfo.localMusic) 1 else 0.toLong())
                statement.bindLong(15, musicInfo.fileSize)
                if (musicInfo.tagIdList == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, musicInfo.tagIdList)
                }
            }
        }
        this.deletionAdapterOfMusicInfo = object : EntityDeletionOrUpdateAdapter<MusicInfo>(database) {
            override fun createQuery(): String {
                // A musicId with no matching row deletes nothing and raises no error.
                return "DELETE FROM `MusicInfo` WHERE `musicId` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, musicInfo: MusicInfo) {
                statement.bindLong(1, musicInfo.musicId.toLong())
            }
        }
        this.updateAdapterOfMusicInfo = object : EntityDeletionOrUpdateAdapter<MusicInfo>(database) {
            override fun createQuery(): String {
                // musicId appears twice, once among the SET columns and once in the WHERE clause;
                // OR ABORT makes a constraint conflict abort this statement and throw.
                return "UPDATE OR ABORT `MusicInfo` SET `musicId` = ?,`showName` = ?,`from` = ?,`officialName` = ?,`headImgUrl` = ?,`status` = ?,`extraShow` = ?,`resUrl` = ?,`blockNum` = ?,`upUserName` = ?,`upTime` = ?,`totalTime` = ?,`musicOffset` = ?,`localMusic` = ?,`fileSize` = ?,`tagIdList` = ? WHERE `musicId` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, musicInfo: MusicInfo) {
                // Index 1 and index 17 both receive the same musicId, so the row is found and
                // rewritten under the id it already has; an object whose id is not in the table
                // updates zero rows.
                statement.bindLong(1, musicInfo.musicId.toLong())
                if (musicInfo.showName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, musicInfo.showName)
                }
                if (musicInfo.from == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, musicInfo.from)
                }
                if (musicInfo.officialName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, musicInfo.officialName)
                }
                if (musicInfo.headImgUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, musicInfo.headImgUrl)
                }
                statement.bindLong(6, musicInfo.status.toLong())
                if (musicInfo.extraShow == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, musicInfo.extraShow)
                }
                if (musicInfo.resUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, musicInfo.resUrl)
                }
                statement.bindLong(9, musicInfo.blockNum.toLong())
                if (musicInfo.upUserName == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, musicInfo.upUserName)
                }
                statement.bindLong(11, musicInfo.upTime)
                statement.bindLong(12, musicInfo.totalTime.toLong())
                statement.bindLong(13, musicInfo.musicOffset.toLong())
                statement.bindLong(14, if (musicInfo.localMusic) 1 else 0.toLong())
                statement.bindLong(15, musicInfo.fileSize)
                if (musicInfo.tagIdList == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, musicInfo.tagIdList)
                }
                // This fills the WHERE placeholder, which must come after the sixteen SET values.
                statement.bindLong(17, musicInfo.musicId.toLong())
            }

        }
    }

    // Write errors are logged and swallowed instead of being thrown to the caller.
    override fun insertAll(list: List<MusicInfo>) {
        // The join point is built and logged outside the try block, so anything thrown by these
        // two lines reaches the caller; its signature is used only in the log message.
        val joinPoint: ProceedingJoinPoint = Factory.makeJP(insertAllStaticPart, this@MusicInfoDao_Impl, this@MusicInfoDao_Impl, list) as ProceedingJoinPoint
        LogUtil2.logInfo("onDispatchAspect start " + joinPoint.getSignature())
        try {
            // Because this check sits inside the outer try, a failure here is logged like a SQL
            // error instead of being thrown.
            this.db.assertNotSuspendingTransaction()
            // The whole list is inserted in one transaction: if any row fails,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back. For
            // example, in a list of three whose second item fails, none of the three is kept and
            // the catch below logs the message.
            this.db.beginTransaction()
            try {
                this.insertionAdapterOfMusicInfo.insert(list)
                this.db.setTransactionSuccessful()
            } finally {
                this.db.endTransaction()
            }
        } catch (e: Exception) {
            LogUtil2.logError("catch sql Exception = " + e.message)
        }
    }

    /**
     * Callers get no signal of failure, since this method returns normally whether or not the row
     * was written.
     */
    override fun insert(musicInfo: MusicInfo) {
        val joinPoint: ProceedingJoinPoint = Factory.makeJP(insertStaticPart, this@MusicInfoDao_Impl, this@MusicInfoDao_Impl, musicInfo) as ProceedingJoinPoint
        LogUtil2.logInfo("onDispatchAspect start " + joinPoint.getSignature())
        try {
            this.db.assertNotSuspendingTransaction()
            this.db.beginTransaction()
            try {
                this.insertionAdapterOfMusicInfo.insert(musicInfo)
                this.db.setTransactionSuccessful()
            } finally {
                this.db.endTransaction()
            }
        } catch (e: Exception) {
            LogUtil2.logError("catch sql Exception = " + e.message)
        }
    }

    /**
     * Unlike insert and update, the delete methods have no catch, so an exception propagates to
     * the caller after endTransaction has rolled the delete back.
     */
    override fun delete(musicInfo: MusicInfo) {
        this.db.assertNotSuspendingTransaction()
        this.db.beginTransaction()
        try {
            this.deletionAdapterOfMusicInfo.handle(musicInfo)
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
        }
    }

    /**
     * The join point here is built from updateStaticPart, so the logged signature names update; a
     * constraint conflict under OR ABORT throws inside the transaction, which is rolled back
     * before the error is logged.
     */
    override fun update(musicInfo: MusicInfo) {
        val joinPoint: ProceedingJoinPoint = Factory.makeJP(updateStaticPart, this@MusicInfoDao_Impl, this@MusicInfoDao_Impl, musicInfo) as ProceedingJoinPoint
        LogUtil2.logInfo("onUpdateAspect start " + joinPoint.getSignature())
        try {
            this.db.assertNotSuspendingTransaction()
            this.db.beginTransaction()
            try {
                this.updateAdapterOfMusicInfo.handle(musicInfo)
                this.db.setTransactionSuccessful()
            } finally {
                this.db.endTransaction()
            }
        } catch (e: Exception) {
            LogUtil2.logError("catch sql Exception = " + e.message)
        }
    }

    /**
     * Each vararg element is deleted by its musicId within one transaction, so either every listed
     * row is removed or, on an exception, none are; a call with no arguments still opens and
     * commits an empty transaction.
     */
    override fun deleteSome(vararg musicInfo: MusicInfo) {
        this.db.assertNotSuspendingTransaction()
        this.db.beginTransaction()
        try {
            this.deletionAdapterOfMusicInfo.handleMultiple(musicInfo)
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
        }
    }

    /**
     * Same as deleteSome but takes a List; a duplicated element just repeats the delete, and the
     * repeat finds no row.
     */
    override fun deleteList(list: List<MusicInfo>) {
        this.db.assertNotSuspendingTransaction()
        this.db.beginTransaction()
        try {
            this.deletionAdapterOfMusicInfo.handleMultiple(list)
            this.db.setTransactionSuccessful()
        } finally {
            this.db.endTransaction()
        }
    }

    override fun getMusicInfo(id: Int): MusicInfo? {
        // acquire takes a query object from Room's shared pool with one bind slot; it must go back
        // through release in the finally block and must not be used after that.
        val acquire = RoomSQLiteQuery.acquire(Companion.QUERY_MUSIC_INFO_SQL, 1)
        acquire.bindLong(1, id.toLong())
        this.db.assertNotSuspendingTransaction()
        // Runs the query on the calling thread without copying the cursor, so the rows are read
        // straight from the open cursor until close below.
        val query = DBUtil.query(this.db, acquire, false, null)
        try {
            // Columns are found by name, so the column order returned by SELECT * does not matter,
            // but a missing column throws before any row is read.
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "musicId")
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "showName")
            val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "from")
            val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "officialName")
            val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "headImgUrl")
            val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "status")
            val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "extraShow")
            val columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "resUrl")
            val columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "blockNum")
            val columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "upUserName")
            val columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "upTime")
            val columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "totalTime")
            val columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "musicOffset")
            val columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "localMusic")
            val columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "fileSize")
            val columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "tagIdList")
            // Only the first row is read, and null is returned when no row has this musicId; the
            // constructor arguments follow the same sixteen-field order as the insertion adapter.
            return if (query.moveToFirst()) MusicInfo(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0, query.getLong(columnIndexOrThrow15), query.getString(columnIndexOrThrow16)) else null
        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun getMusicInfoByPath(path: String?): MusicInfo? {
        val acquire = RoomSQLiteQuery.acquire(MusicInfoDao_Impl.QUERY_MUSIC_INFO_PATH_SQL, 1)
        // A null path binds SQL NULL, and because resUrl = NULL is never true in SQL, a null path
        // always returns null, even when rows have a NULL resUrl.
        if (path == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, path)
        }
        this.db.assertNotSuspendingTransaction()
        val query = DBUtil.query(this.db, acquire, false, null)
        try {
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "musicId")
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "showName")
            val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "from")
            val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "officialName")
            val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "headImgUrl")
            val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "status")
            val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "extraShow")
            val columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "resUrl")
            val columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "blockNum")
            val columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "upUserName")
            val columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "upTime")
            val columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "totalTime")
            val columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "musicOffset")
            val columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "localMusic")
            val columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "fileSize")
            val columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "tagIdList")
            // When several rows share one resUrl only the first returned by the cursor is used,
            // and the query has no ORDER BY, so which one is not fixed.
            return if (query.moveToFirst()) MusicInfo(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0, query.getLong(columnIndexOrThrow15), query.getString(columnIndexOrThrow16)) else null
        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun getAll(): List<MusicInfo> {
        // Zero bind slots, because this SELECT has no placeholders.
        val acquire = RoomSQLiteQuery.acquire(Companion.QUERY_ALL_MUSIC_SQL, 0)
        this.db.assertNotSuspendingTransaction()
        val query = DBUtil.query(this.db, acquire, false, null)
        try {
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "musicId")
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "showName")
            val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "from")
            val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "officialName")
            val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "headImgUrl")
            val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "status")
            val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "extraShow")
            val columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "resUrl")
            val columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "blockNum")
            val columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "upUserName")
            val columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "upTime")
            val columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "totalTime")
            val columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "musicOffset")
            val columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "localMusic")
            val columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "fileSize")
            val columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "tagIdList")
            // The list is presized to the cursor's row count; an empty table gives an empty list,
            // never null.
            val arrayList = ArrayList<MusicInfo>(query.getCount())
            // The cursor starts before the first row, so moveToNext visits each row once; rows
            // arrive by descending upTime, so stored values 100, 300 and 200 yield a list ordered
            // 300, 200, 100.
            while (query.moveToNext()) {
                arrayList.add(MusicInfo(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0, query.getLong(columnIndexOrThrow15), query.getString(columnIndexOrThrow16)))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    companion object {
        /**
         * Reads every row, largest upTime first; getAll relies on this order.
         */
        internal val QUERY_ALL_MUSIC_SQL = "SELECT * FROM MusicInfo Order by upTime DESC"
        /**
         * Lookup by musicId used by getMusicInfo, with one placeholder.
         */
        internal val QUERY_MUSIC_INFO_SQL = "select * from MusicInfo where musicId = ?"
        /**
         * Lookup by resUrl used by getMusicInfoByPath, with one placeholder.
         */
        internal val QUERY_MUSIC_INFO_PATH_SQL = "select * from MusicInfo where resUrl = ?"

        // Join point descriptions logged before each guarded write.
        private val insertAllStaticPart: JoinPoint.StaticPart
        private val insertStaticPart: JoinPoint.StaticPart
        private val updateStaticPart: JoinPoint.StaticPart

        /**
         * Builds the three static join point descriptions once, when the companion is first
         * initialized; makeJP in the write methods pairs them with this instance and the method's
         * argument.
         */
        init {
            val factory = Factory("MusicInfoDao_Impl.java", MusicInfoDao_Impl::class.java)
            insertAllStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.MusicInfoDao_Impl", "java.util.List", "list", "", "void"),
                    168)
            insertStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insert", "com.welvevia.dao.MusicInfoDao_Impl", "com.welvevia.dao.data.MusicInfo",
                            "element", "", "void"), 180)
            updateStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "update", "com.welvevia.dao.MusicInfoDao_Impl", "com.welvevia.dao.data.MusicInfo",
                            "element", "", "void"), 228)
        }

        /**
         * Returns an empty list, so no type converter classes are listed for this DAO.
         */
        @JvmStatic
        val requiredConverters: List<Class<*>>
            get() = Collections.emptyList()
    }
}

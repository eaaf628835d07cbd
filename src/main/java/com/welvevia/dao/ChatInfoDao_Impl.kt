/*
 * Provides Room-backed storage for ChatInfo rows: writes, deletes, paged and single-row reads, and
 * a row count. Each public method first asks PatchProxy whether a replacement handles the call,
 * and returns that outcome if so. Otherwise writes run inside a database transaction, and reads
 * run one bound query and map cursor rows into ChatInfo objects. insert, insertAll and update take
 * a longer path: a join point, then a companion advice method that logs and catches any exception,
 * then a body method that does the transactional write. Delete and read methods call the database
 * directly, so their exceptions reach the caller.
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

import com.aspect.AspectManager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.data.ChatInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

import java.util.Collections

/**
 * Implements ChatInfoDao over one RoomDatabase. The constructor builds three entity adapters and
 * one shared delete statement once, and every call reuses them. Static join point data and the
 * advice and body helpers live in the companion object. Instance methods also resolve
 * changeQuickRedirect to the companion's field, because this class declares none of its own.
 */
@Suppress("UNCHECKED_CAST")
class ChatInfoDao_Impl(
    __db: RoomDatabase
) : ChatInfoDao {
    /**
     * Every query, transaction and adapter in this class goes through this database. The advice
     * and body helpers in the companion reach it as impl.__db.
     */
    private val __db: RoomDatabase

    /**
     * Only the insert and insertAll body helpers use this adapter, so every insert replaces on
     * conflict rather than failing.
     */
    private val __insertionAdapterOfChatInfo: EntityInsertionAdapter<ChatInfo>

    /**
     * delete, deleteList and deleteSome all use this adapter. It binds just the uid of each
     * entity.
     */
    private val __deletionAdapterOfChatInfo: EntityDeletionOrUpdateAdapter<ChatInfo>

    /**
     * Only update_aroundBody4 uses this adapter, which runs behind the update advice.
     */
    private val __updateAdapterOfChatInfo: EntityDeletionOrUpdateAdapter<ChatInfo>

    /**
     * Used only by deleteByUser, which deletes by a bare uid instead of a ChatInfo object.
     */
    private val __preparedStmtOfDeleteByUser: SharedSQLiteStatement

    init {
        // The adapters below are built from the same constructor parameter, so they and this field
        // always point at one database.
        this.__db = __db
        // The insert statement is INSERT OR REPLACE. Inserting a ChatInfo whose key already exists
        // replaces the old row with the new values, instead of raising a constraint error.
        this.__insertionAdapterOfChatInfo = object : EntityInsertionAdapter<ChatInfo>(__db) {
            // PatchProxy consults this per-adapter field in bind below; it starts out null.
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            public override fun createQuery(): String {
                // Eleven columns map to eleven placeholders in this exact order. The bind indices
                // below (uid = 1 through msgType = 11) must stay aligned with this column list.
                return "INSERT OR REPLACE INTO `ChatInfo` (`uid`,`name`,`avatar`,`content`,`pageTab`,`time`,`unReadCount`,`fromOpr`,`isDisturbed`,`isTopMsg`,`msgType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Fills the placeholders by 1-based index from one entity. The adapter calls this once
            // per entity before it executes the statement.
            public override fun bind(statement: SupportSQLiteStatement, entity: ChatInfo) {
                // When the proxy result reports isSupported, bind returns here without binding any
                // value.
                if (PatchProxy.proxy(
                        arrayOf(statement, entity),
                        this,
                        changeQuickRedirect,
                        false,
                        10727,
                        arrayOf(SupportSQLiteStatement::class.java, ChatInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Int fields are widened to Long because SupportSQLiteStatement only has bindLong
                // for integers.
                statement.bindLong(1, entity.uid.toLong())
                // The nullable string columns (name, avatar, content) get SQL NULL when the field
                // is null, and the string otherwise.
                if (entity.name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.name)
                }
                if (entity.avatar == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.avatar)
                }
                if (entity.content == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.content)
                }
                // pageTab, time, unReadCount and fromOpr are plain Ints, bound as longs at
                // positions 5 to 8.
                statement.bindLong(5, entity.pageTab.toLong())
                statement.bindLong(6, entity.time.toLong())
                statement.bindLong(7, entity.unReadCount.toLong())
                statement.bindLong(8, entity.fromOpr.toLong())
                // Booleans are stored as 1 or 0. For example, isDisturbed = true binds 1 at
                // position 9, and isTopMsg = false binds 0 at position 10. The read methods turn
                // any non-zero value back into true.
                val _tmp: Int = if (entity.isDisturbed) 1 else 0
                statement.bindLong(9, _tmp.toLong())
                val _tmp_1: Int = if (entity.isTopMsg) 1 else 0
                statement.bindLong(10, _tmp_1.toLong())
                // msgType fills the last placeholder; one more column would need a new placeholder
                // and index 12 here.
                statement.bindLong(11, entity.msgType.toLong())
            }
        }
        // Deletes match on uid alone. A ChatInfo whose other fields differ from the stored row
        // still deletes that row if the uid matches.
        this.__deletionAdapterOfChatInfo = object : EntityDeletionOrUpdateAdapter<ChatInfo>(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            public override fun createQuery(): String {
                return "DELETE FROM `ChatInfo` WHERE `uid` = ?"
            }

            // Only position 1 is bound, from entity.uid, for the single WHERE placeholder.
            public override fun bind(statement: SupportSQLiteStatement, entity: ChatInfo) {
                if (PatchProxy.proxy(
                        arrayOf(statement, entity),
                        this,
                        changeQuickRedirect,
                        false,
                        10728,
                        arrayOf(SupportSQLiteStatement::class.java, ChatInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // The delete statement has one placeholder, so uid is its only binding.
                statement.bindLong(1, entity.uid.toLong())
            }
        }
        // Updates use SQLite's OR ABORT conflict rule: a constraint violation aborts the
        // statement, undoes its changes and raises an error. Here that error is later caught and
        // logged by the update advice.
        this.__updateAdapterOfChatInfo = object : EntityDeletionOrUpdateAdapter<ChatInfo>(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            public override fun createQuery(): String {
                // Twelve placeholders. SET uid = ? and WHERE uid = ? are both bound from
                // entity.uid, so a row keeps its uid. If no row has that uid, the update changes
                // nothing and raises no error.
                return "UPDATE OR ABORT `ChatInfo` SET `uid` = ?,`name` = ?,`avatar` = ?,`content` = ?,`pageTab` = ?,`time` = ?,`unReadCount` = ?,`fromOpr` = ?,`isDisturbed` = ?,`isTopMsg` = ?,`msgType` = ? WHERE `uid` = ?"
            }

            // Binds the same eleven SET values as the insertion adapter, plus the WHERE key at
            // position 12.
            public override fun bind(statement: SupportSQLiteStatement, entity: ChatInfo) {
                if (PatchProxy.proxy(
                        arrayOf(statement, entity),
                        this,
                        changeQuickRedirect,
                        false,
                        10729,
                        arrayOf(SupportSQLiteStatement::class.java, ChatInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // uid goes to position 1 for the SET clause. The same value is bound again at 12
                // for the WHERE clause.
                statement.bindLong(1, entity.uid.toLong())
                if (entity.name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.name)
                }
                if (entity.avatar == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.avatar)
                }
                if (entity.content == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.content)
                }
                statement.bindLong(5, entity.pageTab.toLong())
                statement.bindLong(6, entity.time.toLong())
                statement.bindLong(7, entity.unReadCount.toLong())
                statement.bindLong(8, entity.fromOpr.toLong())
                // Same 1/0 boolean encoding as the insert, so rows written by either path read
                // back the same.
                val _tmp: Int = if (entity.isDisturbed) 1 else 0
                statement.bindLong(9, _tmp.toLong())
                val _tmp_1: Int = if (entity.isTopMsg) 1 else 0
                statement.bindLong(10, _tmp_1.toLong())
                statement.bindLong(11, entity.msgType.toLong())
                // The WHERE key. Without this binding the last placeholder would stay unbound and
                // match no row.
                statement.bindLong(12, entity.uid.toLong())
            }
        }
        // The SQL is compiled once and reused through acquire/release, so repeated deleteByUser
        // calls avoid recompiling it.
        this.__preparedStmtOfDeleteByUser = object : SharedSQLiteStatement(__db) {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            public override fun createQuery(): String {
                // Same condition as the deletion adapter, but the uid comes straight from the
                // caller instead of from an entity.
                return "DELETE FROM ChatInfo WHERE uid = ?"
            }
        }
    }

    /**
     * Control path: the PatchProxy check, then a join point built from tjp0, then the advice
     * method, then insertAll_aroundBody0. That last method inserts the whole list in one
     * transaction.
     */
    override fun insertAll(list: List<ChatInfo?>) {
        if (PatchProxy.proxy(
                arrayOf(list),
                this,
                changeQuickRedirect,
                false,
                10707,
                arrayOf(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // A patched call ends here; no join point is built and nothing is logged.
            return
        }
        // The join point carries this as both this and target, plus the list as its argument. It
        // is passed to the advice both as JoinPoint and cast to ProceedingJoinPoint.
        val joinPoint = Factory.makeJP(tjp0, this, this, list)
        // Exceptions from the insert are caught and logged inside the advice, so insertAll returns
        // normally even when the insert fails.
        insertAll_aroundBody1_advice(
            this,
            list,
            joinPoint,
            AspectManager2.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Same path as insertAll, but with tjp1 and a single element. The insertion adapter's OR
     * REPLACE overwrites any row with the same key.
     */
    override fun insert(element: ChatInfo?) {
        if (PatchProxy.proxy(
                arrayOf(element),
                this,
                changeQuickRedirect,
                false,
                10708,
                arrayOf(ChatInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // tjp1 must already be set by preClinit; the companion's initializer does this when the
        // class loads.
        val joinPoint = Factory.makeJP(tjp1, this, this, element)
        insert_aroundBody3_advice(
            this,
            element,
            joinPoint,
            AspectManager2.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Same path as insert, but with tjp2 and the update adapter. A failed update is only logged,
     * not rethrown.
     */
    override fun update(element: ChatInfo?) {
        if (PatchProxy.proxy(
                arrayOf(element),
                this,
                changeQuickRedirect,
                false,
                10712,
                arrayOf(ChatInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val joinPoint = Factory.makeJP(tjp2, this, this, element)
        update_aroundBody5_advice(
            this,
            element,
            joinPoint,
            AspectManager2.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Not routed through any advice, so a database exception here reaches the caller.
     */
    override fun delete(element: ChatInfo?) {
        if (PatchProxy.proxy(
                arrayOf(element),
                this,
                changeQuickRedirect,
                false,
                10709,
                arrayOf(ChatInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        // setTransactionSuccessful runs only if handle did not throw. endTransaction in finally
        // then commits on success and rolls back otherwise.
        __db.beginTransaction()
        try {
            __deletionAdapterOfChatInfo.handle(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The whole list is deleted inside one transaction. If any delete throws, none of the list's
     * deletes are kept.
     */
    override fun deleteList(element: MutableList<ChatInfo?>?) {
        if (PatchProxy.proxy(
                arrayOf(element),
                this,
                changeQuickRedirect,
                false,
                10710,
                arrayOf(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple runs the uid-keyed delete once per element with the same compiled
            // statement.
            __deletionAdapterOfChatInfo.handleMultiple(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Vararg form of deleteList. The array is handed to handleMultiple inside one transaction,
     * with the same all-or-nothing result.
     */
    override fun deleteSome(vararg element: ChatInfo?) {
        if (PatchProxy.proxy(
                arrayOf(element),
                this,
                changeQuickRedirect,
                false,
                10711,
                arrayOf(Array<ChatInfo>::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfChatInfo.handleMultiple(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes every row with the given uid through the shared statement, inside its own
     * transaction.
     */
    override fun deleteByUser(uid: Int) {
        if (PatchProxy.proxy(
            arrayOf(uid),
            this,
            changeQuickRedirect,
            false,
            10713,
            arrayOf(Int::class.java),
            Void.TYPE
        ).isSupported){
            return
        }
        __db.assertNotSuspendingTransaction()
        // The statement is taken from the shared holder and bound before the transaction starts.
        // Only one placeholder exists, at index 1.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByUser.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid.toLong())
        __db.beginTransaction()
        try {
            // Returns the number of rows deleted, which is ignored here. A uid with no row deletes
            // nothing and still commits.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released after endTransaction, still in finally, so the shared statement goes back
            // to its holder even when the delete throws.
            __preparedStmtOfDeleteByUser.release(_stmt)
        }
    }

    /**
     * Returns up to msgCount rows, pinned rows first. If the proxy handles the call, its result is
     * returned cast to a list.
     */
    override fun getAll(msgCount: Int): List<ChatInfo> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(msgCount),
            this,
            changeQuickRedirect,
            false,
            10714,
            arrayOf(Int::class.java),
            MutableList::class.java
        )
        if (result.isSupported) {
            return result.result as MutableList<ChatInfo>
        }
        // Example: rows (isTopMsg = 0, time = 900), (1, 100) and (0, 500) with LIMIT 2 return (1,
        // 100) then (0, 900). Pinned rows rank first, then newer times.
        val _sql: String = "SELECT * FROM ChatInfo order by isTopMsg desc, time desc LIMIT ?"
        // Takes a query object from Room's pool with room for one argument. It must be released
        // once the cursor is done, which the finally block does.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // The count fills the LIMIT placeholder. LIMIT 0 yields an empty list, and in SQLite a
        // negative LIMIT means no upper bound.
        _statement.bindLong(_argIndex, msgCount.toLong())
        __db.assertNotSuspendingTransaction()
        // Runs the query without copying the cursor and without a cancellation signal.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // Column positions are looked up once before the loop. A column missing from the
            // result makes this throw before any row is read.
            val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfAvatar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")
            val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfPageTab: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTab")
            val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfUnReadCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount")
            val _cursorIndexOfFromOpr: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOpr")
            val _cursorIndexOfIsDisturbed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisturbed")
            val _cursorIndexOfIsTopMsg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopMsg")
            val _cursorIndexOfMsgType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType")
            // Presized to the cursor's row count, so adding rows does not grow the list.
            val _result: MutableList<ChatInfo> = ArrayList<ChatInfo>(_cursor.count)
            // Each iteration reads one row in cursor order, which is the SQL ORDER BY order, and
            // appends one ChatInfo.
            while (_cursor.moveToNext()) {
                val _item: ChatInfo
                val _tmpUid: Int
                _tmpUid = _cursor.getInt(_cursorIndexOfUid)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpAvatar: String?
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpPageTab: Int
                _tmpPageTab = _cursor.getInt(_cursorIndexOfPageTab)
                val _tmpTime: Int
                _tmpTime = _cursor.getInt(_cursorIndexOfTime)
                val _tmpUnReadCount: Int
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount)
                val _tmpFromOpr: Int
                _tmpFromOpr = _cursor.getInt(_cursorIndexOfFromOpr)
                val _tmpIsDisturbed: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsDisturbed)
                // Any non-zero stored value reads as true, not only 1.
                _tmpIsDisturbed = _tmp != 0
                val _tmpIsTopMsg: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTopMsg)
                _tmpIsTopMsg = _tmp_1 != 0
                val _tmpMsgType: Int
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType)
                // The !! on name, avatar and content makes any row with a NULL in one of those
                // columns throw, so every row read must hold all three strings.
                _item = ChatInfo(_tmpUid,_tmpName!!,_tmpAvatar!!,_tmpContent!!,_tmpPageTab,_tmpTime,_tmpUnReadCount,_tmpFromOpr,_tmpIsDisturbed,_tmpIsTopMsg,_tmpMsgType)
                _result.add(_item)
            }
            // The cursor is closed and the query released in finally even after this return.
            return _result
        } finally {
            // The cursor is closed before its query object goes back to the pool.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Like getAll, but only rows strictly older than the given time. With rows at times 1200, 999
     * and 500, time = 1000 and msgCount = 10 return 999 then 500, and a row at exactly 1000 is
     * left out.
     */
    override fun getAllByTime(time: Int, msgCount: Int): List<ChatInfo> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(time, msgCount),
            this,
            changeQuickRedirect,
            false,
            10715,
            arrayOf(Int::class.java, Int::class.java),
            MutableList::class.java
        )
        if (result.isSupported) {
            return result.result as MutableList<ChatInfo>
        }
        // The time filter runs before ORDER BY and LIMIT, so the limit counts only rows that pass
        // the filter.
        val _sql: String = "SELECT * FROM ChatInfo where time < ? order by isTopMsg desc, time desc LIMIT ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // time binds to the first placeholder and msgCount to the second, matching their
        // left-to-right order in the SQL.
        _statement.bindLong(_argIndex, time.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, msgCount.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfAvatar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")
            val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfPageTab: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTab")
            val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfUnReadCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount")
            val _cursorIndexOfFromOpr: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOpr")
            val _cursorIndexOfIsDisturbed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisturbed")
            val _cursorIndexOfIsTopMsg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopMsg")
            val _cursorIndexOfMsgType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType")
            // Presized from the filtered row count.
            val _result: MutableList<ChatInfo> = ArrayList<ChatInfo>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: ChatInfo
                val _tmpUid: Int
                _tmpUid = _cursor.getInt(_cursorIndexOfUid)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpAvatar: String?
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpPageTab: Int
                _tmpPageTab = _cursor.getInt(_cursorIndexOfPageTab)
                val _tmpTime: Int
                _tmpTime = _cursor.getInt(_cursorIndexOfTime)
                val _tmpUnReadCount: Int
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount)
                val _tmpFromOpr: Int
                _tmpFromOpr = _cursor.getInt(_cursorIndexOfFromOpr)
                val _tmpIsDisturbed: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsDisturbed)
                _tmpIsDisturbed = _tmp != 0
                val _tmpIsTopMsg: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTopMsg)
                _tmpIsTopMsg = _tmp_1 != 0
                val _tmpMsgType: Int
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType)
                // Same non-null requirement on name, avatar and content as in getAll.
                _item = ChatInfo(_tmpUid,_tmpName!!,_tmpAvatar!!,_tmpContent!!,_tmpPageTab,_tmpTime,_tmpUnReadCount,_tmpFromOpr,_tmpIsDisturbed,_tmpIsTopMsg,_tmpMsgType)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs the same SQL and mapping as getAll, so for equal msgCount both return the same rows in
     * the same order.
     */
    override fun getLatest(msgCount: Int): List<ChatInfo> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(msgCount),
            this,
            changeQuickRedirect,
            false,
            10716,
            arrayOf(Int::class.java),
            MutableList::class.java
        )
        if (result.isSupported) {
            return result.result as MutableList<ChatInfo>
        }
        // Pinned rows first, then newest first, capped by LIMIT.
        val _sql: String = "SELECT * FROM ChatInfo order by isTopMsg desc, time desc LIMIT ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, msgCount.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfAvatar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")
            val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfPageTab: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTab")
            val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfUnReadCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount")
            val _cursorIndexOfFromOpr: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOpr")
            val _cursorIndexOfIsDisturbed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisturbed")
            val _cursorIndexOfIsTopMsg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopMsg")
            val _cursorIndexOfMsgType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType")
            val _result: MutableList<ChatInfo> = ArrayList<ChatInfo>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: ChatInfo
                val _tmpUid: Int
                _tmpUid = _cursor.getInt(_cursorIndexOfUid)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpAvatar: String?
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpPageTab: Int
                _tmpPageTab = _cursor.getInt(_cursorIndexOfPageTab)
                val _tmpTime: Int
                _tmpTime = _cursor.getInt(_cursorIndexOfTime)
                val _tmpUnReadCount: Int
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount)
                val _tmpFromOpr: Int
                _tmpFromOpr = _cursor.getInt(_cursorIndexOfFromOpr)
                val _tmpIsDisturbed: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsDisturbed)
                _tmpIsDisturbed = _tmp != 0
                val _tmpIsTopMsg: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTopMsg)
                _tmpIsTopMsg = _tmp_1 != 0
                val _tmpMsgType: Int
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType)
                // The same !! requirement applies to rows read here.
                _item = ChatInfo(_tmpUid,_tmpName!!,_tmpAvatar!!,_tmpContent!!,_tmpPageTab,_tmpTime,_tmpUnReadCount,_tmpFromOpr,_tmpIsDisturbed,_tmpIsTopMsg,_tmpMsgType)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the ChatInfo for one uid, or null when no row has it.
     */
    override fun getChatInfo(uid: Int): ChatInfo? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(uid),
            this,
            changeQuickRedirect,
            false,
            10717,
            arrayOf(Int::class.java),
            ChatInfo::class.java
        )
        if (result.isSupported) {
            return result.result as ChatInfo?
        }
        // No ORDER BY, so if several rows shared a uid the one read below would be whichever
        // SQLite returns first.
        val _sql: String = "select * from ChatInfo where uid = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, uid.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfAvatar: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")
            val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfPageTab: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTab")
            val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfUnReadCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount")
            val _cursorIndexOfFromOpr: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOpr")
            val _cursorIndexOfIsDisturbed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisturbed")
            val _cursorIndexOfIsTopMsg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopMsg")
            val _cursorIndexOfMsgType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType")
            val _result: ChatInfo?
            if (_cursor.moveToFirst()) {
                val _tmpUid: Int
                _tmpUid = _cursor.getInt(_cursorIndexOfUid)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpAvatar: String?
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpPageTab: Int
                _tmpPageTab = _cursor.getInt(_cursorIndexOfPageTab)
                val _tmpTime: Int
                _tmpTime = _cursor.getInt(_cursorIndexOfTime)
                val _tmpUnReadCount: Int
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount)
                val _tmpFromOpr: Int
                _tmpFromOpr = _cursor.getInt(_cursorIndexOfFromOpr)
                val _tmpIsDisturbed: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsDisturbed)
                _tmpIsDisturbed = _tmp != 0
                val _tmpIsTopMsg: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTopMsg)
                _tmpIsTopMsg = _tmp_1 != 0
                val _tmpMsgType: Int
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType)
                // A matching row with a NULL name, avatar or content throws here instead of
                // returning null.
                _result = ChatInfo(_tmpUid,_tmpName!!,_tmpAvatar!!,_tmpContent!!,_tmpPageTab,_tmpTime,_tmpUnReadCount,_tmpFromOpr,_tmpIsDisturbed,_tmpIsTopMsg,_tmpMsgType)
            } else {
                // No matching row gives null, which is the only way this method returns null
                // besides a patched result.
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Counts every ChatInfo row. Any patched result is cast to Int.
     */
    override fun getCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            10718,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        if (result.isSupported){
            return result.result as Int
        }
        // An aggregate with no GROUP BY always yields exactly one row, even for an empty table,
        // where the count is 0.
        val _sql: String = "select count(1) from ChatInfo"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
                // The count is the only column, at index 0.
                _result = _cursor.getInt(0)
            } else {
                // Fallback for a cursor with no row; the count query itself always returns one.
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Holds state shared by all instances: the patch redirect field, the three join point static
     * parts, and the advice and body helpers that insert, insertAll and update route through.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            // Static form of the proxy call: there is no receiver, so null is passed, with the
            // static flag true.
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(),
                null,
                changeQuickRedirect,
                true,
                10719,
                arrayOf<Class<*>>(),
                MutableList::class.java
            )
            if (result.isSupported) {
                return result.result as MutableList<Class<*>>
            }
            return Collections.emptyList()
        }

        // Around advice: logs the join point and swallows any SQL exception thrown by the insert
        @JvmStatic
        private fun insertAll_aroundBody1_advice(
            impl: ChatInfoDao_Impl,
            list: List<ChatInfo?>,
            joinPoint: JoinPoint,
            aspect: AspectManager2,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // If the proxy handles the advice call, nothing is logged and the insert body never
            // runs.
            if (PatchProxy.proxy(
                arrayOf(impl, list, joinPoint, aspect, proceedingJoinPoint),
                null,
                changeQuickRedirect,
                true,
                10721,
                arrayOf(
                    ChatInfoDao_Impl::class.java,
                    List::class.java,
                    JoinPoint::class.java,
                    AspectManager2::class.java,
                    ProceedingJoinPoint::class.java
                ),
                Void.TYPE
            ).isSupported
            ) {
                return
            }
            // Logs the signature of the join point built from tjp0 before the insert runs.
            LogUtil2.logDebug(("onDispatchAspect start " + proceedingJoinPoint.getSignature()))
            // If the body throws, its finally block has already ended the transaction without
            // marking it successful. The inserts are rolled back and the exception stops here.
            try {
                insertAll_aroundBody0(impl, list, proceedingJoinPoint)
            } catch (e: Exception) {
                // Only the message is logged. The caller of insertAll cannot tell a failed insert
                // from a successful one.
                LogUtil2.logError(("catch sql Exception = " + e.message))
            }
        }

        /**
         * Advice for insert. It has the same shape as the insertAll advice: log the tjp1
         * signature, run insert_aroundBody2, and catch and log any exception.
         */
        @JvmStatic
        private fun insert_aroundBody3_advice(
            impl: ChatInfoDao_Impl,
            element: ChatInfo?,
            joinPoint: JoinPoint,
            aspect: AspectManager2,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            if (PatchProxy.proxy(
                arrayOf(impl, element, joinPoint, aspect, proceedingJoinPoint),
                null,
                changeQuickRedirect,
                true,
                10723,
                arrayOf(
                    ChatInfoDao_Impl::class.java,
                    ChatInfo::class.java,
                    JoinPoint::class.java,
                    AspectManager2::class.java,
                    ProceedingJoinPoint::class.java
                ),
                Void.TYPE
            ).isSupported
            ) {
                return
            }
            LogUtil2.logDebug(("onDispatchAspect start " + proceedingJoinPoint.getSignature()))
            try {
                // A failed single insert is rolled back by the body's finally block before the
                // exception reaches this catch.
                insert_aroundBody2(impl, element, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError(("catch sql Exception = " + e.message))
            }
        }

        /**
         * Advice for update. It follows the same pattern, but logs under a different start message
         * and calls update_aroundBody4.
         */
        @JvmStatic
        private fun update_aroundBody5_advice(
            impl: ChatInfoDao_Impl,
            element: ChatInfo?,
            joinPoint: JoinPoint,
            aspect: AspectManager2,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            if (PatchProxy.proxy(
                arrayOf(impl, element, joinPoint, aspect, proceedingJoinPoint),
                null,
                changeQuickRedirect,
                true,
                10725,
                arrayOf(
                    ChatInfoDao_Impl::class.java,
                    ChatInfo::class.java,
                    JoinPoint::class.java,
                    AspectManager2::class.java,
                    ProceedingJoinPoint::class.java
                ),
                Void.TYPE
            ).isSupported
            ) {
                return
            }
            // This log tag differs from the one used for insert and insertAll, so log lines show
            // which kind of write started.
            LogUtil2.logDebug(("onUpdateAspect start " + proceedingJoinPoint.getSignature()))
            try {
                // Because this catch absorbs the error, an OR ABORT failure leaves the row
                // unchanged and update returns normally.
                update_aroundBody4(impl, element, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError(("catch sql Exception = " + e.message))
            }
        }

        /**
         * The real insertAll work: all elements are inserted with one prepared statement inside a
         * single transaction.
         */
        @JvmStatic
        private fun insertAll_aroundBody0(
            impl: ChatInfoDao_Impl,
            list: List<ChatInfo?>,
            joinPoint: JoinPoint
        ) {
            if (PatchProxy.proxy(
                arrayOf(impl, list, joinPoint),
                null,
                changeQuickRedirect,
                true,
                10720,
                arrayOf(ChatInfoDao_Impl::class.java, List::class.java, JoinPoint::class.java),
                Void.TYPE
            ).isSupported
            ) {
                return
            }
            // Checked inside the body, so the check is covered by the advice's catch as well.
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // Every element goes through bind and INSERT OR REPLACE. If one fails, the
                // transaction is not marked successful and the whole list is rolled back.
                impl.__insertionAdapterOfChatInfo.insert(list)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * The real insert work for one element, in its own transaction.
         */
        @JvmStatic
        private fun insert_aroundBody2(
            impl: ChatInfoDao_Impl,
            element: ChatInfo?,
            joinPoint: JoinPoint
        ) {
            if (PatchProxy.proxy(
                arrayOf(impl, element, joinPoint),
                null,
                changeQuickRedirect,
                true,
                10722,
                arrayOf(ChatInfoDao_Impl::class.java, ChatInfo::class.java, JoinPoint::class.java),
                Void.TYPE
            ).isSupported
            ) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // Uses the same OR REPLACE statement as insertAll, so an existing key is
                // overwritten rather than rejected.
                impl.__insertionAdapterOfChatInfo.insert(element)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        /**
         * The real update work for one element, in its own transaction.
         */
        @JvmStatic
        private fun update_aroundBody4(
            impl: ChatInfoDao_Impl,
            element: ChatInfo?,
            joinPoint: JoinPoint
        ) {
            if (PatchProxy.proxy(
                arrayOf(impl, element, joinPoint),
                null,
                changeQuickRedirect,
                true,
                10724,
                arrayOf(ChatInfoDao_Impl::class.java, ChatInfo::class.java, JoinPoint::class.java),
                Void.TYPE
            ).isSupported
            ) {
                return
            }
            impl.__db.assertNotSuspendingTransaction()
            impl.__db.beginTransaction()
            try {
                // Runs the 12-placeholder UPDATE OR ABORT for this element's uid. A uid with no
                // row changes nothing and still commits.
                impl.__updateAdapterOfChatInfo.handle(element)
                impl.__db.setTransactionSuccessful()
            } finally {
                impl.__db.endTransaction()
            }
        }

        // Builds the static join point parts for the woven insertAll, insert and update methods
        @JvmStatic
        private fun preClinit() {
            // If the proxy handles this call, none of the join point static parts below are
            // assigned.
            if (PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 10726, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // A single factory builds all three static parts, which identify this class as the
            // join points' source.
            val factory: Factory =
                Factory("ChatInfoDao_Impl.java", ChatInfoDao_Impl::class.java)
            // tjp0 describes the execution of insertAll(List) returning void. insertAll passes it
            // to makeJP on every call.
            ChatInfoDao_Impl.tjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "insertAll",
                    "com.welvevia.dao.ChatInfoDao_Impl",
                    "java.util.List",
                    "list",
                    "",
                    "void"
                ),
                130
            )
            // tjp1 describes insert(ChatInfo), used by insert to build its join point.
            ChatInfoDao_Impl.tjp1 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "insert",
                    "com.welvevia.dao.ChatInfoDao_Impl",
                    "com.welvevia.data.ChatInfo",
                    "element",
                    "",
                    "void"
                ),
                142
            )
            // tjp2 describes update(ChatInfo), used by update. Its signature names the same
            // parameter type as tjp1 but a different method.
            ChatInfoDao_Impl.tjp2 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "update",
                    "com.welvevia.dao.ChatInfoDao_Impl",
                    "com.welvevia.data.ChatInfo",
                    "element",
                    "",
                    "void"
                ),
                190
            )
        }

        /**
         * Read by the companion's static PatchProxy calls and by the outer class's instance
         * methods, which have no field of this name themselves. It starts out null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Null until preClinit runs, then reused for every insertAll call instead of being
         * rebuilt.
         */
        private var tjp0: JoinPoint.StaticPart? = null

        private var tjp1: JoinPoint.StaticPart? = null

        private var tjp2: JoinPoint.StaticPart? = null

        /**
         * Companion initialization runs when the class is first initialized, so the static parts
         * are set before any instance method can build a join point from them.
         */
        init {
            preClinit()
        }
    }
}

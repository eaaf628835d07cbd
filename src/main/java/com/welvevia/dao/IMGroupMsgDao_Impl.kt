/*
 * Stores, updates, deletes and queries group message rows in the IMGroupMsg table of a
 * RoomDatabase, mapping each row to an IMGroupMsg with the columns groupId, seq, fromUid, time,
 * type, content and chainVoiceId. The constructor builds one insertion adapter, one update
 * adapter, one deletion adapter and three reusable delete statements, and the DAO methods drive
 * these inside their own transactions. Insert, insertAll and update do not write directly: each
 * builds an AspectJ join point and passes it to a companion advice method, which logs and then
 * calls a body method that does the transactional write, catching any Exception. Each public and
 * companion method first asks PatchProxy.proxy and returns early, with the proxied result where
 * there is one, when that call reports isSupported. Queries bind their arguments, read through a
 * cursor and always close the cursor and release the pooled query statement in a finally block.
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
import com.welvevia.dao.data.IMGroupMsg
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

/**
 * Every write and query goes through the single RoomDatabase passed in here, and the adapters and
 * shared statements built in init are bound to that same database.
 */
class IMGroupMsgDao_Impl(__db: RoomDatabase) : IMGroupMsgDao {
  private val __db: RoomDatabase

  /**
   * Binds all seven columns of an IMGroupMsg for the INSERT OR REPLACE statement; used by both
   * insertBody and insertAllBody.
   */
  private val __insertionAdapterOfIMGroupMsg: EntityInsertionAdapter<IMGroupMsg>

  /**
   * Matches rows by groupId, seq and type, so two messages that differ only in fromUid, time,
   * content or chainVoiceId are deleted together.
   */
  private val __deletionAdapterOfIMGroupMsg: EntityDeletionOrUpdateAdapter<IMGroupMsg>

  /**
   * Rewrites every column of the row whose groupId, seq and type equal those of the passed object.
   */
  private val __updateAdapterOfIMGroupMsg: EntityDeletionOrUpdateAdapter<IMGroupMsg>

  /**
   * Reusable DELETE statements are acquired for one call and must be released in the same call's
   * finally block so the next caller can reuse the compiled statement.
   */
  private val __preparedStmtOfDeleteByGroup: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByType: SharedSQLiteStatement

  private val __preparedStmtOfDeleteBySeq: SharedSQLiteStatement

   /**
    * Runs once per DAO instance, so each SQL string below is compiled lazily by its adapter or
    * shared statement and then reused.
    */
   init {
    this.__db = __db
    this.__insertionAdapterOfIMGroupMsg = object : EntityInsertionAdapter<IMGroupMsg>(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
      override fun createQuery(): String {
        // OR REPLACE means a row that violates a uniqueness constraint of the table is removed and
        // replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `IMGroupMsg` (`groupId`,`seq`,`fromUid`,`time`,`type`,`content`,`chainVoiceId`) VALUES (?,?,?,?,?,?,?)"
      }

      override fun bind(statement: SupportSQLiteStatement, value: IMGroupMsg) {
        // When the proxy reports isSupported nothing is bound, so the statement runs with whatever
        // parameters it already holds.
        if (PatchProxy.proxy(arrayOf(statement,value), this, changeQuickRedirect, false, 10828, arrayOf(SupportSQLiteStatement::class.java,IMGroupMsg::class.java),Void.TYPE).isSupported){
          return
        }
        // Bind positions follow the column list of the INSERT: 1 groupId, 2 seq, 3 fromUid, 4
        // time, 5 type, 6 content, 7 chainVoiceId; every Int is widened to Long for bindLong.
        statement.bindLong(1, value.groupId.toLong())
        statement.bindLong(2, value.seq.toLong())
        statement.bindLong(3, value.fromUid.toLong())
        statement.bindLong(4, value.time.toLong())
        statement.bindLong(5, value.type.toLong())
        // A null content is stored as SQL NULL rather than as a string.
        if (value.content == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.content!!)
        }

        statement.bindLong(7, value.chainVoiceId.toLong())
      }
    }
    this.__deletionAdapterOfIMGroupMsg = object : EntityDeletionOrUpdateAdapter<IMGroupMsg>(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
      override fun createQuery(): String {
        // The WHERE clause uses the same three columns as the update below, so delete and update
        // address the same row for a given object.
        return "DELETE FROM `IMGroupMsg` WHERE `groupId` = ? AND `seq` = ? AND `type` = ?"
      }

      override fun bind(statement: SupportSQLiteStatement, value: IMGroupMsg) {
        // An early return here leaves the three key parameters unbound for this object.
        if (PatchProxy.proxy(arrayOf(statement,value), this, changeQuickRedirect, false, 10829, arrayOf(SupportSQLiteStatement::class.java,IMGroupMsg::class.java),Void.TYPE).isSupported){
          return
        }
        // Positions 1 to 3 must follow the order groupId, seq, type of the WHERE clause.
        statement.bindLong(1, value.groupId.toLong())
        statement.bindLong(2, value.seq.toLong())
        statement.bindLong(3, value.type.toLong())
      }
    }
    this.__updateAdapterOfIMGroupMsg = object : EntityDeletionOrUpdateAdapter<IMGroupMsg>(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
      override fun createQuery(): String {
        // OR ABORT makes a constraint conflict fail this statement instead of replacing another
        // row; the first seven placeholders set new values and the last three pick the row.
        return "UPDATE OR ABORT `IMGroupMsg` SET `groupId` = ?,`seq` = ?,`fromUid` = ?,`time` = ?,`type` = ?,`content` = ?,`chainVoiceId` = ? WHERE `groupId` = ? AND `seq` = ? AND `type` = ?"
      }

      override fun bind(statement: SupportSQLiteStatement, value: IMGroupMsg) {
        if (PatchProxy.proxy(arrayOf(statement,value), this, changeQuickRedirect, false, 10830, arrayOf(SupportSQLiteStatement::class.java,IMGroupMsg::class.java),Void.TYPE).isSupported){
          return
        }
        // Positions 1 to 7 carry the new column values in SET order.
        statement.bindLong(1, value.groupId.toLong())
        statement.bindLong(2, value.seq.toLong())
        statement.bindLong(3, value.fromUid.toLong())
        statement.bindLong(4, value.time.toLong())
        statement.bindLong(5, value.type.toLong())
        if (value.content == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.content!!)
        }

        statement.bindLong(7, value.chainVoiceId.toLong())
        // Positions 8 to 10 reuse the same object's groupId, seq and type, so the key columns are
        // set to the values they are matched on; an object with groupId 5, seq 12, type 1 updates
        // only the row already keyed 5, 12, 1 and cannot move it to another key.
        statement.bindLong(8, value.groupId.toLong())
        statement.bindLong(9, value.seq.toLong())
        statement.bindLong(10, value.type.toLong())
      }
    }
    // Removes every message of one group; used by deleteByGroup with one bound parameter.
    this.__preparedStmtOfDeleteByGroup = object : SharedSQLiteStatement(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
      override fun createQuery(): String {
        val _query: String
        _query = "DELETE FROM IMGroupMsg WHERE groupId = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByType = object : SharedSQLiteStatement(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
      override fun createQuery(): String {
        val _query: String
        // Removes the messages of one type across all groups.
        _query = "DELETE FROM IMGroupMsg WHERE type = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteBySeq = object : SharedSQLiteStatement(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
      override fun createQuery(): String {
        val _query: String
        // Matches on seq and type only, so rows with that pair are removed from every group, not
        // from one.
        _query = "DELETE FROM IMGroupMsg WHERE seq = ? and type = ?"
        return _query
      }
    }
  }
  /**
   * The write itself happens in insertBody, reached through insertAdvice, which catches
   * exceptions; a failed insert is logged and does not reach the caller.
   */
  override fun insert(data: IMGroupMsg) {
    if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 10807, arrayOf(IMGroupMsg::class.java),Void.TYPE).isSupported){
       return
    }
    // insertStaticPart is filled by the companion init before any instance exists, so the join
    // point always carries its method signature.
    val joinPoint : JoinPoint = Factory.makeJP(insertStaticPart, this, this, data)
    IMGroupMsgDao_Impl.insertAdvice(this, data, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * All rows go through insertAllAdvice into a single transaction in insertAllBody; any failure is
   * logged and swallowed there.
   */
  override fun insertAll(list: List<IMGroupMsg>) {
    if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 10806, arrayOf(List::class.java),Void.TYPE).isSupported){
       return
    }
    val joinPoint = Factory.makeJP(insertAllStaticPart, this, this, list)
    IMGroupMsgDao_Impl.insertAllAdvice(this, list, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Routed through updateAdvice into updateBody; an update that matches no row changes nothing and
   * reports nothing.
   */
  override fun update(data: IMGroupMsg) {
    if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 10811, arrayOf(IMGroupMsg::class.java),Void.TYPE).isSupported){
       return
    }
    val joinPoint = Factory.makeJP(updateStaticPart, this, this, data)
    IMGroupMsgDao_Impl.updateAdvice(this, data, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Deletes the row matched on groupId, seq and type of data within its own transaction; the count
   * returned by handle is not used.
   */
  override fun delete(data: IMGroupMsg) {
    if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 10808, arrayOf(IMGroupMsg::class.java),Void.TYPE).isSupported){
       return
    }
    // Throws if called from inside a suspending Room transaction, where a blocking transaction on
    // this thread is not allowed.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfIMGroupMsg.handle(data)
      __db.setTransactionSuccessful()
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful was reached; an
      // exception from handle rolls the delete back and still propagates to the caller.
      __db.endTransaction()
    }
  }

  /**
   * All deletes of the list run in one transaction, so either every matching row is removed or
   * none are.
   */
  override fun deleteList(list: List<IMGroupMsg>) {
    if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 10809, arrayOf(List::class.java),Void.TYPE).isSupported){
       return
    }
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfIMGroupMsg.handleMultiple(list)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same as deleteList but for a vararg array; an empty call deletes nothing and still opens and
   * commits a transaction.
   */
  override fun deleteSome(vararg list: IMGroupMsg) {
    if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 10810, arrayOf(Array<IMGroupMsg>::class.java), Void.TYPE).isSupported){
      return
    }
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfIMGroupMsg.handleMultiple(list)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes every message of groupId in one statement inside a transaction; unlike insert and
   * update, errors here propagate.
   */
  override fun deleteByGroup(groupId: Int) {
    if (PatchProxy.proxy(arrayOf(groupId), this, changeQuickRedirect, false, 10812, arrayOf(Integer.TYPE),Void.TYPE).isSupported){
       return
    }
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction opens and released after it ends, both in
    // this call, so it is never held across calls.
    val _stmt = __preparedStmtOfDeleteByGroup.acquire()
    _stmt.bindLong(1, groupId.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Release must come after endTransaction and sit in finally so a failing delete still
      // returns the statement for reuse.
      __preparedStmtOfDeleteByGroup.release(_stmt)
    }
  }

  /**
   * Removes all messages whose type matches, regardless of group.
   */
  override fun deleteByType(type: Int) {
    if (PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 10813, arrayOf(Integer.TYPE),Void.TYPE).isSupported){
       return
    }
    __db.assertNotSuspendingTransaction()
    val _stmt = __preparedStmtOfDeleteByType.acquire()
    _stmt.bindLong(1, type.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteByType.release(_stmt)
    }
  }

  /**
   * Removes rows matching both seq and type in any group.
   */
  override fun deleteBySeq(seq: Int, type: Int) {
    if (PatchProxy.proxy(arrayOf(seq,type), this, changeQuickRedirect, false, 10814, arrayOf(Integer.TYPE,Integer.TYPE),Void.TYPE).isSupported){
       return
    }
    __db.assertNotSuspendingTransaction()
    val _stmt = __preparedStmtOfDeleteBySeq.acquire()
    // Position 1 is seq and position 2 is type, matching the placeholder order of the statement.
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
   * Returns up to count rows of one group whose seq is below seq and whose time is above 0 and
   * below time, newest time first and higher seq first on ties; both limits apply separately, so
   * seq 100, time 5000, count 20 yields at most 20 rows with seq under 100 and time between 1 and
   * 4999.
   */
  override fun getIMGroupMsg(groupId: Int, seq: Int, time: Int, count: Int): List<IMGroupMsg> {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf(groupId,seq,time,count), this, changeQuickRedirect, false, 10815, arrayOf(Integer.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE),List::class.java)
    if (result.isSupported){
      return result.result as List<IMGroupMsg>
    }
    // A row with a lower time but a seq at or above the given seq is excluded, so the bounds act
    // as two filters, not as one combined position.
    val _sql = "select * from IMGroupMsg where seq < ? and groupId = ? and time< ? and time > 0 order by time desc, seq desc limit ?"
    // The statement comes from Room's shared pool and is released in the finally block below; its
    // placeholder count of 4 must match the SQL.
    val _statement = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex = 1
    // Bind order follows the placeholders, seq, groupId, time, count, which differs from the
    // parameter order of the method.
    _statement.bindLong(_argIndex, seq.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, groupId.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, time.toLong())
    _argIndex = 4
    // SQLite treats a negative LIMIT as no limit, and a count of 0 returns an empty list.
    _statement.bindLong(_argIndex, count.toLong())
    __db.assertNotSuspendingTransaction()
    // Runs on the calling thread with no cancellation signal, so this call blocks until the cursor
    // is ready.
    val _cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Column indexes are looked up by name once before the loop and throw if a column is missing
      // from the result.
      val _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")
      val _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq")
      val _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid")
      val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfChainVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainVoiceId")
      // The list is presized to the number of rows in the cursor, so an empty result gives an
      // empty list, never null.
      val _result = ArrayList<IMGroupMsg>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: IMGroupMsg
        val _tmpGroupId: Int
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId)
        val _tmpSeq: Int
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq)
        val _tmpFromUid: Int
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid)
        val _tmpTime: Int
        _tmpTime = _cursor.getInt(_cursorIndexOfTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpChainVoiceId: Int
        _tmpChainVoiceId = _cursor.getInt(_cursorIndexOfChainVoiceId)
        // Constructor arguments are passed in table column order: groupId, seq, fromUid, time,
        // type, content, chainVoiceId.
        _item = IMGroupMsg(_tmpGroupId,_tmpSeq,_tmpFromUid,_tmpTime,_tmpType,_tmpContent!!,_tmpChainVoiceId)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing the cursor before releasing the statement frees both even when mapping a row
      // throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up a row with exactly this seq in one group and time below time; if several match, the
   * ordering makes the one with the latest time come first and only that row is read.
   */
  override fun getIMGroupMsg(groupId: Int, seq: Int, time: Int): IMGroupMsg? {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf(groupId,seq,time), this, changeQuickRedirect, false, 10816, arrayOf(Integer.TYPE,Integer.TYPE,Integer.TYPE),IMGroupMsg::class.java)
    if (result.isSupported){
      return result.result as IMGroupMsg?
    }
    val _sql = "select * from IMGroupMsg where seq = ? and groupId = ? and time< ? order by time desc, seq desc"
    // Three placeholders, bound as seq, groupId, time.
    val _statement = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex = 1
    _statement.bindLong(_argIndex, seq.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, groupId.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, time.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")
      val _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq")
      val _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid")
      val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfChainVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainVoiceId")
      val _result: IMGroupMsg?
      if (_cursor.moveToFirst()) {
        val _tmpGroupId: Int
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId)
        val _tmpSeq: Int
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq)
        val _tmpFromUid: Int
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid)
        val _tmpTime: Int
        _tmpTime = _cursor.getInt(_cursorIndexOfTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpChainVoiceId: Int
        _tmpChainVoiceId = _cursor.getInt(_cursorIndexOfChainVoiceId)
        _result = IMGroupMsg(_tmpGroupId,_tmpSeq,_tmpFromUid,_tmpTime,_tmpType,_tmpContent!!,_tmpChainVoiceId)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every message of one type in one group in ascending seq order, with no limit on the
   * number of rows.
   */
  override fun getMsgByType(groupId: Int, type: Int): List<IMGroupMsg> {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf(groupId, type), this, changeQuickRedirect, false, 10817, arrayOf(Integer.TYPE, Integer.TYPE), List::class.java)
    if (result.isSupported){
      return result.result as List<IMGroupMsg>
    }
    val _sql = "select * from IMGroupMsg where type = ? and groupId = ? order by seq asc"
    val _statement = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex = 1
    // Type is bound first because it is the first placeholder, although groupId comes first in the
    // method's parameters.
    _statement.bindLong(_argIndex, type.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, groupId.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")
      val _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq")
      val _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid")
      val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfChainVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainVoiceId")
      val _result = ArrayList<IMGroupMsg>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: IMGroupMsg
        val _tmpGroupId: Int
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId)
        val _tmpSeq: Int
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq)
        val _tmpFromUid: Int
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid)
        val _tmpTime: Int
        _tmpTime = _cursor.getInt(_cursorIndexOfTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpChainVoiceId: Int
        _tmpChainVoiceId = _cursor.getInt(_cursorIndexOfChainVoiceId)
        _item = IMGroupMsg(_tmpGroupId,_tmpSeq,_tmpFromUid,_tmpTime,_tmpType,_tmpContent!!,_tmpChainVoiceId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Counts all rows of the table across every group and type.
   */
  override fun getCount(): Int {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10818, arrayOf<Class<*>>(),Integer.TYPE)
    if (result.isSupported){
      return result.result as Int
    }
    val _sql = "select count(1) from IMGroupMsg"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Int
      // count(1) always yields one row, so the zero branch only covers a cursor that has none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Finds a row by exact seq, type and time in any group; the query has no ORDER BY, so when
   * several groups hold a match SQLite decides which row comes first, and only that row is
   * returned.
   */
  override fun getImGroupMsgBySeqType(seq: Int, type: Int, time: Int): IMGroupMsg? {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf(seq,type,time), this, changeQuickRedirect, false, 10819, arrayOf(Integer.TYPE,Integer.TYPE,Integer.TYPE), IMGroupMsg::class.java)
    if (result.isSupported){
      return result.result as IMGroupMsg?
    }
    val _sql = "select * from IMGroupMsg where seq = ? and type = ? and time = ?"
    // Placeholders are bound in the order seq, type, time.
    val _statement = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex = 1
    _statement.bindLong(_argIndex, seq.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, type.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, time.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")
      val _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq")
      val _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid")
      val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfChainVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainVoiceId")
      val _result: IMGroupMsg?
      if (_cursor.moveToFirst()) {
        val _tmpGroupId: Int
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId)
        val _tmpSeq: Int
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq)
        val _tmpFromUid: Int
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid)
        val _tmpTime: Int
        _tmpTime = _cursor.getInt(_cursorIndexOfTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpChainVoiceId: Int
        _tmpChainVoiceId = _cursor.getInt(_cursorIndexOfChainVoiceId)
        _result = IMGroupMsg(_tmpGroupId,_tmpSeq,_tmpFromUid,_tmpTime,_tmpType,_tmpContent!!,_tmpChainVoiceId)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Holds the class-level proxy redirect and the three join point descriptors shared by every
   * instance.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Join point descriptors for the woven insertAll/insert/update advice
    private var insertAllStaticPart: JoinPoint.StaticPart? = null

    private var insertStaticPart: JoinPoint.StaticPart? = null

    private var updateStaticPart: JoinPoint.StaticPart? = null

    /**
     * Runs when the companion is first initialized, before any instance method can build a join
     * point from these fields.
     */
    init {
      initStaticParts()
    }

    /**
     * Returns an empty list, so this table uses no type converters.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 10820, arrayOf<Class<*>>(),List::class.java)
      if (result.isSupported){
        return result.result as List<Class<*>>
      }
      return Collections.emptyList()
    }

    /**
     * Describes the insertAll, insert and update signatures for the join points; if the proxy
     * returns early here, the static parts stay null.
     */
    private fun initStaticParts() {
      if (PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 10827, arrayOf<Class<*>>(),Void.TYPE).isSupported){
         return
      }
      val factory = Factory("IMGroupMsgDao_Impl.java",  IMGroupMsgDao_Impl::class.java)
      insertAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.IMGroupMsgDao_Impl", "java.util.List", "list", "", "void"), 124)
      insertStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.welvevia.dao.IMGroupMsgDao_Impl", "com.welvevia.dao.data.IMGroupMsg", "element", "", "void"), 136)
      updateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.welvevia.dao.IMGroupMsgDao_Impl", "com.welvevia.dao.data.IMGroupMsg", "element", "", "void"), 184)

    }

    /**
     * Logs the join point signature, then runs insertAllBody; any Exception is logged with its
     * message only, so the caller cannot tell that the batch was not stored.
     */
    private fun insertAllAdvice(_this: IMGroupMsgDao_Impl, list: List<IMGroupMsg>, joinPoint: JoinPoint, aspectManager: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
      if (PatchProxy.proxy(arrayOf(_this, list, joinPoint, aspectManager, proceedingJoinPoint), null, changeQuickRedirect, true, 10822, arrayOf(IMGroupMsgDao_Impl::class.java, List::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java),Void.TYPE).isSupported){
         return
      }
      LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
      try {
        IMGroupMsgDao_Impl.insertAllBody(_this, list, proceedingJoinPoint)
      } catch (e: Exception) {
        LogUtil2.logError("catch sql Exception = " + e.message)
      }

    }

    /**
     * Inserts the whole list in one transaction, so a failure on any element rolls back all
     * earlier inserts of this call.
     */
    @JvmStatic
    private fun insertAllBody(_this: IMGroupMsgDao_Impl, list: List<IMGroupMsg>, joinPoint: JoinPoint) {
      if (PatchProxy.proxy(arrayOf(_this, list, joinPoint), null, changeQuickRedirect, true, 10821, arrayOf(IMGroupMsgDao_Impl::class.java, List::class.java, JoinPoint::class.java),Void.TYPE).isSupported){
         return
      }
      // The assertion can throw before the transaction opens; insertAllAdvice catches that as
      // well.
      _this.__db.assertNotSuspendingTransaction()
      _this.__db.beginTransaction()
      try {
        _this.__insertionAdapterOfIMGroupMsg.insert(list)
        _this.__db.setTransactionSuccessful()
      } finally {
        _this.__db.endTransaction()
      }
    }

    /**
     * Same logging and catch as insertAllAdvice, for a single row handled by insertBody.
     */
    private fun insertAdvice(_this: IMGroupMsgDao_Impl, data: IMGroupMsg, joinPoint: JoinPoint, aspectManager: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
      if (PatchProxy.proxy(arrayOf(_this, data, joinPoint, aspectManager, proceedingJoinPoint), null, changeQuickRedirect, true, 10824, arrayOf(IMGroupMsgDao_Impl::class.java, IMGroupMsg::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java),Void.TYPE).isSupported){
         return
      }
      LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
      try {
        IMGroupMsgDao_Impl.insertBody(_this, data, proceedingJoinPoint)
      } catch (e: Exception) {
        LogUtil2.logError("catch sql Exception = " + e.message)
      }

    }

    /**
     * Inserts or replaces one row inside its own transaction; endTransaction in finally rolls back
     * when the insert throws.
     */
    @JvmStatic
    private fun insertBody(_this: IMGroupMsgDao_Impl, data: IMGroupMsg, joinPoint: JoinPoint) {
      if (PatchProxy.proxy(arrayOf(_this, data, joinPoint), null, changeQuickRedirect, true, 10823, arrayOf(IMGroupMsgDao_Impl::class.java, IMGroupMsg::class.java, JoinPoint::class.java),Void.TYPE).isSupported){
         return
      }
      _this.__db.assertNotSuspendingTransaction()
      _this.__db.beginTransaction()
      try {
        _this.__insertionAdapterOfIMGroupMsg.insert(data)
        _this.__db.setTransactionSuccessful()
      } finally {
        _this.__db.endTransaction()
      }
    }

    /**
     * Logs the update signature, then runs updateBody; an Exception from the update is logged and
     * not rethrown.
     */
    private fun updateAdvice(_this: IMGroupMsgDao_Impl, data: IMGroupMsg, joinPoint: JoinPoint, aspectManager: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
      if (PatchProxy.proxy(arrayOf(_this, data, joinPoint, aspectManager, proceedingJoinPoint), null, changeQuickRedirect, true, 10826, arrayOf(IMGroupMsgDao_Impl::class.java, IMGroupMsg::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java),Void.TYPE).isSupported){
         return
      }
      LogUtil2.logDebug("onUpdateAspect start " + proceedingJoinPoint.getSignature())
      try {
        IMGroupMsgDao_Impl.updateBody(_this, data, proceedingJoinPoint)
      } catch (e: Exception) {
        LogUtil2.logError("catch sql Exception = " + e.message)
      }

    }

    /**
     * Applies the update adapter to one object within a transaction; the row count from handle is
     * discarded, so zero matching rows looks the same as a success.
     */
    @JvmStatic
    private fun updateBody(_this: IMGroupMsgDao_Impl, data: IMGroupMsg, joinPoint: JoinPoint) {
      if (PatchProxy.proxy(arrayOf(_this, data, joinPoint), null, changeQuickRedirect, true, 10825, arrayOf(IMGroupMsgDao_Impl::class.java, IMGroupMsg::class.java, JoinPoint::class.java),Void.TYPE).isSupported){
         return
      }
      _this.__db.assertNotSuspendingTransaction()
      _this.__db.beginTransaction()
      try {
        _this.__updateAdapterOfIMGroupMsg.handle(data)
        _this.__db.setTransactionSuccessful()
      } finally {
        _this.__db.endTransaction()
      }
    }
  }
}

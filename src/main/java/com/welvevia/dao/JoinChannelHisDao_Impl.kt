/*
 * Implements a Room data-access object for JoinChannelHis rows (id, uid, channelId, joinTime) on
 * top of the RoomDatabase given to the constructor. The init block builds each statement once.
 * These are an INSERT OR REPLACE adapter, delete and update adapters keyed on id, and two shared
 * DELETE statements filtered by uid and joinTime. The public methods bind their arguments into
 * these statements and run them inside a transaction. insert, insertAll and update take a longer
 * path: they build an AspectJ join point and call a companion advice method, which logs, runs the
 * matching body method, and logs any Exception instead of rethrowing it. Each method other than
 * the createQuery overrides first offers its call to PatchProxy and returns early, with the
 * proxy's result where one is expected, when the proxy reports the call as supported.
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
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.dao.data.JoinChannelHis
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.aspect.AspectManager2
import org.aspectj.runtime.reflect.Factory
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

/**
 * Keeps no per-call state: the database and the statement objects are built once in init and
 * reused by every call, so the shared statements must be released after each use.
 */
@Suppress("UNCHECKED_CAST") class JoinChannelHisDao_Impl(database: RoomDatabase) : JoinChannelHisDao {
  /**
   * Database that every statement runs against; its begin/setSuccessful/end calls wrap every write
   * in a transaction.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter; with OR REPLACE, a row that conflicts with an existing one replaces it instead
   * of failing.
   */
  private val __insertionAdapterOfJoinChannelHis: EntityInsertionAdapter<JoinChannelHis>

  /**
   * Delete adapter; it matches rows on id alone, so the other fields of the passed object are
   * ignored.
   */
  private val __deletionAdapterOfJoinChannelHis: EntityDeletionOrUpdateAdapter<JoinChannelHis>

  /**
   * Update adapter that rewrites all four columns of the row whose id matches.
   */
  private val __updateAdapterOfJoinChannelHis: EntityDeletionOrUpdateAdapter<JoinChannelHis>

  /**
   * Shared compiled statement behind deleteExceedsData; acquire and release it around each use.
   */
  private val __preparedStmtOfDeleteExceedsData: SharedSQLiteStatement

  /**
   * Shared compiled statement behind deleteTodayData, used the same way as the one above.
   */
  private val __preparedStmtOfDeleteTodayData: SharedSQLiteStatement
  init {
    this.__db = database
    this.__insertionAdapterOfJoinChannelHis = object : EntityInsertionAdapter<JoinChannelHis>(__db)      {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String = "INSERT OR REPLACE INTO `JoinChannelHis` (`id`,`uid`,`channelId`,`joinTime`) VALUES (?,?,?,?)"

      // Positions follow the column list in createQuery: 1 id, 2 uid, 3 channelId, 4 joinTime. uid
      // and channelId are non-null Ints widened to Long.
      override fun bind(statement: SupportSQLiteStatement, value: JoinChannelHis) {
        // When PatchProxy reports the call as supported, the redirected code has done the binding
        // and nothing is bound here.
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10877,
            arrayOf<Class<*>?>(SupportSQLiteStatement::class.java, JoinChannelHis::class.java),
            Void.TYPE).isSupported) {
          return
        }
        // A null id is bound as SQL NULL instead of a number, e.g. a new JoinChannelHis(null, 7,
        // 3, "A") binds NULL, 7, 3, "A".
        if(value.id == null) {
        	statement.bindNull(1)
        } else {
        	statement.bindLong(1, value.id!!.toLong())
        }
        statement.bindLong(2, value.uid.toLong())
        statement.bindLong(3, value.channelId.toLong())
        if(value.joinTime == null) {
        	statement.bindNull(4)
        } else {
        	statement.bindString(4, value.joinTime)
        }
      }
    }
    this.__deletionAdapterOfJoinChannelHis = object : EntityDeletionOrUpdateAdapter<JoinChannelHis>(__db)      {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String = "DELETE FROM `JoinChannelHis` WHERE `id` = ?"

      // Only the WHERE placeholder is bound. A null id binds NULL, and `id = NULL` is never true
      // in SQL, so such an object deletes no row.
      override fun bind(statement: SupportSQLiteStatement, value: JoinChannelHis) {
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10878,
            arrayOf<Class<*>?>(SupportSQLiteStatement::class.java, JoinChannelHis::class.java),
            Void.TYPE).isSupported) {
          return
        }
        if(value.id == null) {
        	statement.bindNull(1)
        } else {
        	statement.bindLong(1, value.id!!.toLong())
        }
      }
    }
    this.__updateAdapterOfJoinChannelHis = object : EntityDeletionOrUpdateAdapter<JoinChannelHis>(__db)      {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

      // OR ABORT makes a constraint violation stop the statement with an error rather than replace
      // or skip the row.
      override fun createQuery(): String = "UPDATE OR ABORT `JoinChannelHis` SET `id` = ?,`uid` = ?,`channelId` = ?,`joinTime` = ? WHERE `id` = ?"

      // Worked example: (id 5, uid 7, channelId 3, joinTime "A") binds 1→5, 2→7, 3→3, 4→"A", 5→5,
      // so row 5 is rewritten in place.
      override fun bind(statement: SupportSQLiteStatement, value: JoinChannelHis) {
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10879,
            arrayOf<Class<*>?>(SupportSQLiteStatement::class.java, JoinChannelHis::class.java),
            Void.TYPE).isSupported) {
          return
        }
        if(value.id == null) {
        	statement.bindNull(1)
        } else {
        	statement.bindLong(1, value.id!!.toLong())
        }
        statement.bindLong(2, value.uid.toLong())
        statement.bindLong(3, value.channelId.toLong())
        if(value.joinTime == null) {
        	statement.bindNull(4)
        } else {
        	statement.bindString(4, value.joinTime)
        }
        // Position 5 is the WHERE id and repeats the value bound at position 1, so the matched row
        // keeps its id.
        if(value.id == null) {
        	statement.bindNull(5)
        } else {
        	statement.bindLong(5, value.id!!.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteExceedsData = object : SharedSQLiteStatement(__db)      {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        // Removes every row of the uid whose joinTime differs from the bound value, e.g. rows
        // "A","A","B" with "A" bound leave only the two "A" rows.
        val _query: String = "DELETE FROM JoinChannelHis where uid = ? AND joinTime != ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteTodayData = object : SharedSQLiteStatement(__db)      {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        // Complement of the statement above: it removes only the uid's rows whose joinTime equals
        // the bound value.
        val _query: String = "DELETE FROM JoinChannelHis where uid = ? AND joinTime = ?"
        return _query
      }
    }
  }

  /**
   * Does not write directly. It builds a runtime join point from insertJoinPoint, set up when the
   * companion initialises, and hands it to insertAdvice. That method runs insertBody and swallows
   * any Exception, so a failed insert never reaches the caller.
   */
  override fun insert(his: JoinChannelHis) {
    if (PatchProxy.proxy(arrayOf<Any?>(his), this, changeQuickRedirect, false, 10861,
        arrayOf<Class<*>?>(JoinChannelHis::class.java), Void.TYPE).isSupported) {
      return
    }
    val joinPoint: JoinPoint = Factory.makeJP(insertJoinPoint, this, this, his)
    insertAdvice(this, his, joinPoint,
        AspectManager2.aspectOf(), (joinPoint as
        ProceedingJoinPoint))
  }

  /**
   * Same path as insert, but through insertAllAdvice and insertAllBody, so the whole list is
   * written in one transaction and a failure is only logged.
   */
  override fun insertAll(list: List<JoinChannelHis>) {
    if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 10860,
        arrayOf<Class<*>?>(List::class.java), Void.TYPE).isSupported) {
      return
    }
    val joinPoint: JoinPoint = Factory.makeJP(insertAllJoinPoint, this, this, list)
    insertAllAdvice(this, list, joinPoint,
        AspectManager2.aspectOf(), (joinPoint
        as ProceedingJoinPoint))
  }

  /**
   * Goes through updateAdvice and updateBody. An object whose id matches no row updates nothing
   * and raises no error, and a failure is logged, not thrown.
   */
  override fun update(his: JoinChannelHis) {
    if (PatchProxy.proxy(arrayOf<Any?>(his), this, changeQuickRedirect, false, 10865,
        arrayOf<Class<*>?>(JoinChannelHis::class.java), Void.TYPE).isSupported) {
      return
    }
    val joinPoint: JoinPoint = Factory.makeJP(updateJoinPoint, this, this, his)
    updateAdvice(this, his, joinPoint,
        AspectManager2.aspectOf(), (joinPoint as
        ProceedingJoinPoint))
  }

  /**
   * Unlike insert and update, there is no advice layer, so an exception from the delete reaches
   * the caller after the transaction is rolled back.
   */
  override fun delete(his: JoinChannelHis): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(his), this, changeQuickRedirect, false, 10862,
        arrayOf<Class<*>?>(JoinChannelHis::class.java), Void.TYPE).isSupported) {
      return
    }
    // Room check that this blocking call is not made from inside a coroutine-based transaction.
    this.__db.assertNotSuspendingTransaction()
    // setTransactionSuccessful is reached only when handle returns. endTransaction in finally then
    // commits, or rolls back if an exception skipped that call.
    this.__db.beginTransaction()
    try {
      this.__deletionAdapterOfJoinChannelHis.handle(his)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  /**
   * handleMultiple runs the delete once per element inside this single transaction, so all
   * deletions commit together or none do; an empty list commits an empty transaction.
   */
  override fun deleteList(list: List<JoinChannelHis>): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 10863,
        arrayOf<Class<*>?>(List::class.java), Void.TYPE).isSupported) {
      return
    }
    this.__db.assertNotSuspendingTransaction()
    this.__db.beginTransaction()
    try {
      this.__deletionAdapterOfJoinChannelHis.handleMultiple(list)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  /**
   * The vararg arrives as an array and goes to the array overload of handleMultiple with the same
   * all-or-nothing transaction.
   */
  override fun deleteSome(vararg his: JoinChannelHis): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(his), this, changeQuickRedirect, false, 10864,
        arrayOf<Class<*>?>(Array<JoinChannelHis>::class.java), Void.TYPE).isSupported) {
      return
    }
    this.__db.assertNotSuspendingTransaction()
    this.__db.beginTransaction()
    try {
      this.__deletionAdapterOfJoinChannelHis.handleMultiple(his)
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  /**
   * Keeps only the uid's rows whose joinTime equals limitDate and deletes the rest.
   */
  override fun deleteExceedsData(uid: Int, limitDate: String?): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(uid, limitDate), this, changeQuickRedirect, false, 10866,
        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
      return
    }
    this.__db.assertNotSuspendingTransaction()
    // Borrows the shared compiled statement; it is returned in the finally block below whether or
    // not the delete succeeds.
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteExceedsData.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, uid.toLong())
    _argIndex = 2
    // A null limitDate binds NULL, and `joinTime != NULL` is never true in SQL, so nothing is
    // deleted.
    if(limitDate == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, limitDate)
    }
    // Binding happens before the transaction starts; only executeUpdateDelete runs inside it.
    this.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
      // Release comes after endTransaction and hands the statement back to its holder, so the next
      // call can reuse it.
      this.__preparedStmtOfDeleteExceedsData.release(_stmt)
    }
  }

  /**
   * Deletes the uid's rows whose joinTime equals date. A null date binds NULL, and `joinTime =
   * NULL` matches no row.
   */
  override fun deleteTodayData(uid: Int, date: String?): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(uid, date), this, changeQuickRedirect, false, 10867,
        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
      return
    }
    this.__db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfDeleteTodayData.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, uid.toLong())
    _argIndex = 2
    if(date == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, date)
    }
    this.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
      this.__preparedStmtOfDeleteTodayData.release(_stmt)
    }
  }

  /**
   * Returns the uid's rows whose joinTime equals date, in cursor order, or an empty list when none
   * match.
   */
  override fun getJoinChannels(uid: Int, date: String?): MutableList<JoinChannelHis> {
    // A supported proxy result is cast and returned as the list, with no query run.
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(uid, date), this, changeQuickRedirect, false,
        10868, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java), List::class.java)
    if (result.isSupported) {
      return result.result as MutableList<JoinChannelHis>
    }
    val _sql: String = "SELECT * FROM JoinChannelHis WHERE uid = ? AND joinTime=?"
    // Takes a pooled query sized for two arguments; it goes back to the pool in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, uid.toLong())
    _argIndex = 2
    if(date == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, date)
    }
    this.__db.assertNotSuspendingTransaction()
    // false skips copying the cursor, and null passes no cancellation signal.
    val _cursor: Cursor = DBUtil.query(this.__db, _statement, false, null)
    try {
      // Each column index is looked up once, before the loop, and reused for every row; a missing
      // column throws here before any row is read.
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfUid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uid")
      val _cursorIndexOfChannelId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId")
      val _cursorIndexOfJoinTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime")
      // Pre-sized to the cursor's row count, so adding rows never has to grow the list.
      val _result: MutableList<JoinChannelHis> = ArrayList<JoinChannelHis>(_cursor.getCount())
      while(_cursor.moveToNext()) {
        val _item: JoinChannelHis
        val _tmpId: Int?
        if(_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId)
        }
        val _tmpUid: Int
        _tmpUid = _cursor.getInt(_cursorIndexOfUid)
        val _tmpChannelId: Int
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId)
        val _tmpJoinTime: String?
        if(_cursor.isNull(_cursorIndexOfJoinTime)) {
          _tmpJoinTime = null
        } else {
          _tmpJoinTime = _cursor.getString(_cursorIndexOfJoinTime)
        }
        _item = JoinChannelHis(_tmpId,_tmpUid,_tmpChannelId,_tmpJoinTime!!)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the cursor and returns the pooled query even when reading a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 10869,
          arrayOf<Class<*>?>(), List::class.java)
      if (result.isSupported) {
        return result.result as List<Class<*>>
      }
      return emptyList()
    }

    // Robust hotfix hook; a loaded patch redirects the methods of this class through it.
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Static join-point descriptions, null until `ajc$preClinit` fills them; insertAll, insert and
     * update read them on every call.
     */
    private var insertAllJoinPoint: JoinPoint.StaticPart? = null

    private var insertJoinPoint: JoinPoint.StaticPart? = null

    private var updateJoinPoint: JoinPoint.StaticPart? = null

    /**
     * Runs once, when the companion is first initialised, so the three join-point fields are
     * filled before any instance method reads them.
     */
    init {
      `ajc$preClinit`()
    }

    /**
     * Logs the join point's signature, runs insertAllBody, and turns any Exception into an error
     * log, so it always returns normally.
     */
    private fun insertAllAdvice(channelDao: JoinChannelHisDao_Impl, his:
        List<JoinChannelHis>, thisJoinPoint: JoinPoint, aspect: AspectManager2,
        joinPoint: ProceedingJoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(channelDao, his, thisJoinPoint, aspect, joinPoint), null,
          changeQuickRedirect, true, 10871,
          arrayOf<Class<*>?>(JoinChannelHisDao_Impl::class.java, List::class.java, JoinPoint::class.java,
          AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      LogUtil2.logDebug("onDispatchAspect start ${joinPoint.getSignature()}")
      try {
        insertAllBody(channelDao, his, joinPoint)
      } catch(e: Exception) {
        LogUtil2.logError("catch sql Exception = ${e.message}")
      }
    }

    private fun insertAdvice(channelDao: JoinChannelHisDao_Impl, his:
        JoinChannelHis, thisJoinPoint: JoinPoint, aspect: AspectManager2, joinPoint:
        ProceedingJoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(channelDao, his, thisJoinPoint, aspect, joinPoint), null,
          changeQuickRedirect, true, 10873,
          arrayOf<Class<*>?>(JoinChannelHisDao_Impl::class.java, JoinChannelHis::class.java, JoinPoint::class.java,
          AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      // Same log-then-run pattern as insertAllAdvice, for a single row.
      LogUtil2.logDebug("onDispatchAspect start ${joinPoint.getSignature()}")
      try {
        insertBody(channelDao, his, joinPoint)
      } catch(e: Exception) {
        LogUtil2.logError("catch sql Exception = ${e.message}")
      }
    }

    private fun updateAdvice(channelDao: JoinChannelHisDao_Impl, his:
        JoinChannelHis, thisJoinPoint: JoinPoint, aspect: AspectManager2, joinPoint:
        ProceedingJoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(channelDao, his, thisJoinPoint, aspect, joinPoint), null,
          changeQuickRedirect, true, 10875,
          arrayOf<Class<*>?>(JoinChannelHisDao_Impl::class.java, JoinChannelHis::class.java, JoinPoint::class.java,
          AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      // Logs under its own "onUpdateAspect" tag, then runs updateBody with the same catch-and-log
      // handling.
      LogUtil2.logDebug("onUpdateAspect start ${joinPoint.getSignature()}")
      try {
        updateBody(channelDao, his, joinPoint)
      } catch(e: Exception) {
        LogUtil2.logError("catch sql Exception = ${e.message}")
      }
    }

    /**
     * The list overload of the insertion adapter runs the statement once per element inside this
     * transaction, so a failure on any element rolls back the earlier ones too.
     */
    private fun insertAllBody(channelDao: JoinChannelHisDao_Impl, his:
        List<JoinChannelHis>, thisJoinPoint: JoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(channelDao, his, thisJoinPoint), null, changeQuickRedirect, true, 10870,
          arrayOf<Class<*>?>(JoinChannelHisDao_Impl::class.java, List::class.java, JoinPoint::class.java),
          Void.TYPE).isSupported) {
        return
      }
      channelDao.__db.assertNotSuspendingTransaction()
      channelDao.__db.beginTransaction()
      try {
        channelDao.__insertionAdapterOfJoinChannelHis.insert(his)
        channelDao.__db.setTransactionSuccessful()
      } finally {
        channelDao.__db.endTransaction()
      }
    }

    /**
     * Single-row counterpart of insertAllBody, run in its own transaction.
     */
    private fun insertBody(channelDao: JoinChannelHisDao_Impl, his: JoinChannelHis,
        thisJoinPoint: JoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(channelDao, his, thisJoinPoint), null, changeQuickRedirect, true, 10872,
          arrayOf<Class<*>?>(JoinChannelHisDao_Impl::class.java, JoinChannelHis::class.java, JoinPoint::class.java),
          Void.TYPE).isSupported) {
        return
      }
      channelDao.__db.assertNotSuspendingTransaction()
      channelDao.__db.beginTransaction()
      try {
        channelDao.__insertionAdapterOfJoinChannelHis.insert(his)
        channelDao.__db.setTransactionSuccessful()
      } finally {
        channelDao.__db.endTransaction()
      }
    }

    /**
     * handle returns the number of rows changed, which is ignored here; zero is not treated as an
     * error.
     */
    private fun updateBody(channelDao: JoinChannelHisDao_Impl, his: JoinChannelHis,
        thisJoinPoint: JoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(channelDao, his, thisJoinPoint), null, changeQuickRedirect, true, 10874,
          arrayOf<Class<*>?>(JoinChannelHisDao_Impl::class.java, JoinChannelHis::class.java, JoinPoint::class.java),
          Void.TYPE).isSupported) {
        return
      }
      channelDao.__db.assertNotSuspendingTransaction()
      channelDao.__db.beginTransaction()
      try {
        channelDao.__updateAdapterOfJoinChannelHis.handle(his)
        channelDao.__db.setTransactionSuccessful()
      } finally {
        channelDao.__db.endTransaction()
      }
    }

    // Builds the AspectJ static join points for the advised insertAll, insert and update methods.
    private fun `ajc$preClinit`() {
      if (PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 10876, arrayOf<Class<*>?>(),
          Void.TYPE).isSupported) {
        return
      }
      // The factory is tied to a source name and to this class; every static part below is made
      // from it.
      val factory_: Factory = Factory("JoinChannelHisDao_Impl.java",
          JoinChannelHisDao_Impl::class.java)
      // Records insertAll as a method-execution join point with its name, declaring class, one
      // java.util.List parameter and void return.
      insertAllJoinPoint = factory_.makeSJP("method-execution",
          factory_.makeMethodSig("1","insertAll","com.welvevia.dao.JoinChannelHisDao_Impl",
          "java.util.List", "list", "", "void"), 122)
      // insert and update are the only other methods given static parts; the delete and query
      // methods never pass through the advice path.
      insertJoinPoint = factory_.makeSJP("method-execution",
          factory_.makeMethodSig("1","insert","com.welvevia.dao.JoinChannelHisDao_Impl",
          "com.welvevia.dao.data.JoinChannelHis", "element", "", "void"), 134)
      updateJoinPoint = factory_.makeSJP("method-execution",
          factory_.makeMethodSig("1","update","com.welvevia.dao.JoinChannelHisDao_Impl",
          "com.welvevia.dao.data.JoinChannelHis", "element", "", "void"), 182)
    }
  }
}

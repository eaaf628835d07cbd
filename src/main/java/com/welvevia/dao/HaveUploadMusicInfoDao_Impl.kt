/*
 * Implements HaveUploadMusicInfoDao over a RoomDatabase by turning each call into SQLite work on
 * the HaveUploadMusicInfo table. The init block builds three entity adapters (insert or replace,
 * delete by songId, update by songId) and two shared statements for the fixed DELETE queries.
 * Every write method wraps its adapter or statement in a begin, setTransactionSuccessful, end
 * sequence, so a failure rolls the change back. insert, insertAll and update run through companion
 * advice functions that log the call and catch any Exception, so those failures never reach the
 * caller; the delete methods and getAllInfo let exceptions propagate. Each public method first
 * asks PatchProxy whether to take the call, and if it reports isSupported the method returns
 * early, with the proxy's result where a value is expected.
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
import com.welvevia.dao.data.HaveUploadMusicInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Every method below shares this database's transactions and compiled statements, and the
 * companion body functions reach it through their impl argument.
 */
public class HaveUploadMusicInfoDao_Impl(
  private val __db: RoomDatabase
) : HaveUploadMusicInfoDao {
  /**
   * Binds all eight columns of an entity, in table order, for insertBody and insertAllBody.
   */
  private val __insertionAdapterOfHaveUploadMusicInfo: EntityInsertionAdapter<HaveUploadMusicInfo>

  private val __deletionAdapterOfHaveUploadMusicInfo:
      EntityDeletionOrUpdateAdapter<HaveUploadMusicInfo>

  private val __updateAdapterOfHaveUploadMusicInfo:
      EntityDeletionOrUpdateAdapter<HaveUploadMusicInfo>

  /**
   * This is a reusable compiled statement: acquire() hands it out and release() must give it back
   * after each use.
   */
  private val __preparedStmtOfDeleteBySongId: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * The adapter and statement vals are declared without initializers, so each one must be assigned
   * here before any method runs.
   */
  init {
    this.__insertionAdapterOfHaveUploadMusicInfo = object :
        EntityInsertionAdapter<HaveUploadMusicInfo>(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      // With OR REPLACE, a row that breaks a uniqueness constraint deletes the existing row and
      // writes this one, so an insert acts as an upsert instead of throwing.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `HaveUploadMusicInfo` (`songId`,`md5`,`songName`,`singer`,`uploadTime`,`size`,`status`,`isReady`) VALUES (?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, value: HaveUploadMusicInfo) {
        // When PatchProxy reports the call as supported, all of the binding below is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10803,
            arrayOf<Class<*>>(SupportSQLiteStatement::class.java, HaveUploadMusicInfo::class.java),
            Void.TYPE).isSupported) {
          return
        }
        // Placeholder indexes start at 1 and follow the column list in createQuery; reordering one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, value.songId.toLong())
        // Nullable text columns get an explicit NULL binding, because the Android bindString
        // rejects a null value.
        if (value.md5 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.md5)
        }
        if (value.songName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.songName)
        }
        if (value.singer == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.singer)
        }
        statement.bindLong(5, value.uploadTime.toLong())
        statement.bindLong(6, value.size.toLong())
        statement.bindLong(7, value.status.toLong())
        // SQLite has no boolean type, so isReady is stored as 1 for true and 0 for false.
        val _tmp: Int = if (value.isReady) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
    this.__deletionAdapterOfHaveUploadMusicInfo = object :
        EntityDeletionOrUpdateAdapter<HaveUploadMusicInfo>(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      // The match is on songId alone, so every other field of the passed object is ignored.
      override fun createQuery(): String =
          "DELETE FROM `HaveUploadMusicInfo` WHERE `songId` = ?"

      override fun bind(statement: SupportSQLiteStatement, value: HaveUploadMusicInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10804,
            arrayOf<Class<*>>(SupportSQLiteStatement::class.java, HaveUploadMusicInfo::class.java),
            Void.TYPE).isSupported) {
          return
        }
        statement.bindLong(1, value.songId.toLong())
      }
    }
    this.__updateAdapterOfHaveUploadMusicInfo = object :
        EntityDeletionOrUpdateAdapter<HaveUploadMusicInfo>(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      // With OR ABORT, a constraint violation throws and undoes only this statement; if no row has
      // the songId, nothing changes and no error is raised.
      override fun createQuery(): String =
          "UPDATE OR ABORT `HaveUploadMusicInfo` SET `songId` = ?,`md5` = ?,`songName` = ?,`singer` = ?,`uploadTime` = ?,`size` = ?,`status` = ?,`isReady` = ? WHERE `songId` = ?"

      override fun bind(statement: SupportSQLiteStatement, value: HaveUploadMusicInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10805,
            arrayOf<Class<*>>(SupportSQLiteStatement::class.java, HaveUploadMusicInfo::class.java),
            Void.TYPE).isSupported) {
          return
        }
        statement.bindLong(1, value.songId.toLong())
        if (value.md5 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.md5)
        }
        if (value.songName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.songName)
        }
        if (value.singer == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.singer)
        }
        statement.bindLong(5, value.uploadTime.toLong())
        statement.bindLong(6, value.size.toLong())
        statement.bindLong(7, value.status.toLong())
        val _tmp: Int = if (value.isReady) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // songId fills two placeholders: the first rewrites the column with its own value, and
        // this ninth one picks the row, so updating songId 7 changes only the row where songId =
        // 7.
        statement.bindLong(9, value.songId.toLong())
      }
    }
    // This statement is compiled once and reused by deleteBySongId; its single placeholder takes
    // the songId.
    this.__preparedStmtOfDeleteBySongId = object : SharedSQLiteStatement(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        val _query: String = "DELETE FROM HaveUploadMusicInfo WHERE songId = ?"
        return _query
      }
    }
    // It has no placeholders, so deleteAll removes every row in the table.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        val _query: String = "DELETE FROM HaveUploadMusicInfo "
        return _query
      }
    }
  }

  public override fun insert(obj: HaveUploadMusicInfo): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(obj), this, changeQuickRedirect, false, 10787,
        arrayOf<Class<*>>(HaveUploadMusicInfo::class.java), Void.TYPE).isSupported) {
      return
    }
    // The join point carries this instance and the argument so the advice can log the method
    // signature; the actual insert runs inside insertAdvice, which catches any Exception.
    val joinPoint: JoinPoint = Factory.makeJP(insertStaticPart, this, this, obj)
    insertAdvice(this, obj, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  public override fun insertAll(list: List<HaveUploadMusicInfo>): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 10786,
        arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
      return
    }
    val joinPoint: JoinPoint = Factory.makeJP(insertAllStaticPart, this, this, list)
    // The whole list goes in one transaction, so if any row fails, none of the rows stay, and the
    // advice logs the exception instead of throwing it.
    insertAllAdvice(this, list, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  public override fun delete(obj: HaveUploadMusicInfo): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(obj), this, changeQuickRedirect, false, 10788,
        arrayOf<Class<*>>(HaveUploadMusicInfo::class.java), Void.TYPE).isSupported) {
      return
    }
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    // If handle throws, setTransactionSuccessful is never reached and endTransaction rolls back;
    // the exception then reaches the caller, because delete has no advice wrapper.
    __db.beginTransaction()
    try {
      __deletionAdapterOfHaveUploadMusicInfo.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteList(list: List<HaveUploadMusicInfo>): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 10789,
        arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handleMultiple runs the DELETE once for each element within this one transaction; an empty
      // list commits with no change.
      __deletionAdapterOfHaveUploadMusicInfo.handleMultiple(list)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteSome(vararg obj: HaveUploadMusicInfo): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(obj), this, changeQuickRedirect, false, 10790,
        arrayOf<Class<*>>(Array<HaveUploadMusicInfo>::class.java), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The vararg arrives as an array, and handleMultiple takes it in the same way as the list in
      // deleteList.
      __deletionAdapterOfHaveUploadMusicInfo.handleMultiple(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(obj: HaveUploadMusicInfo): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(obj), this, changeQuickRedirect, false, 10791,
        arrayOf<Class<*>>(HaveUploadMusicInfo::class.java), Void.TYPE).isSupported) {
      return
    }
    val joinPoint: JoinPoint = Factory.makeJP(updateStaticPart, this, this, obj)
    // The call is routed through updateAdvice, so a failed UPDATE OR ABORT is logged rather than
    // thrown.
    updateAdvice(this, obj, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  public override fun deleteBySongId(songId: Int): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(songId), this, changeQuickRedirect, false, 10792,
        arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    // The shared statement is taken before the transaction and released in finally only after
    // endTransaction, so it is not handed to another caller while this delete is running.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBySongId.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, songId.toLong())
    __db.beginTransaction()
    try {
      // This deletes every row with the given songId; an id with no rows deletes nothing and still
      // commits.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteBySongId.release(_stmt)
    }
  }

  public override fun deleteAll(): Unit {
    if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 10793,
        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override fun getAllInfo(): MutableList<HaveUploadMusicInfo>? {
    // If PatchProxy takes the call, its result, which may be null, is returned instead of running
    // the query.
    var _PatchProxy_result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 10794, arrayOf<Class<*>>(), MutableList::class.java)
    if (_PatchProxy_result.isSupported) {
      return _PatchProxy_result.result as MutableList<HaveUploadMusicInfo>?
    }
    val _sql: String = "SELECT * FROM HaveUploadMusicInfo order by uploadTime desc"
    // The count of 0 is the number of bind arguments, since the SQL has no placeholders; the
    // pooled query object is given back in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // Passing false uses the cursor directly instead of copying it, and the null means there is no
    // cancellation signal, so the query blocks the calling thread.
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      val _cursorIndexOfSongId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "songId")
      val _cursorIndexOfMd5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "md5")
      val _cursorIndexOfSongName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "songName")
      val _cursorIndexOfSinger: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "singer")
      val _cursorIndexOfUploadTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime")
      val _cursorIndexOfSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "size")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      val _cursorIndexOfIsReady: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady")
      // The list is sized to the row count up front, so an empty table yields an empty list, not
      // null.
      val _result: MutableList<HaveUploadMusicInfo> = ArrayList<HaveUploadMusicInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: HaveUploadMusicInfo
        val _tmpSongId: Int
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId)
        // The NULL check must come before getString so that a SQL NULL becomes a Kotlin null.
        val _tmpMd5: String?
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5)
        }
        val _tmpSongName: String?
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName)
        }
        val _tmpSinger: String?
        if (_cursor.isNull(_cursorIndexOfSinger)) {
          _tmpSinger = null
        } else {
          _tmpSinger = _cursor.getString(_cursorIndexOfSinger)
        }
        val _tmpUploadTime: Int
        _tmpUploadTime = _cursor.getInt(_cursorIndexOfUploadTime)
        val _tmpSize: Int
        _tmpSize = _cursor.getInt(_cursorIndexOfSize)
        val _tmpStatus: Int
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
        val _tmpIsReady: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsReady)
        // Any non-zero stored value counts as ready: 1 or 2 gives true, and 0 gives false.
        _tmpIsReady = _tmp != 0
        // The !! operators throw NullPointerException if md5, songName or singer is NULL in any
        // row, and because nothing here catches it, the whole read ends with that exception.
        _item = HaveUploadMusicInfo(_tmpSongId,_tmpMd5!!,_tmpSongName!!,_tmpSinger!!,_tmpUploadTime,_tmpSize,_tmpStatus,_tmpIsReady)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the query released even when reading throws, which returns the
      // query object to Room's pool.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * These static join point descriptions are filled once by initStaticParts, from the companion
     * init block, before any instance call reads them.
     */
    private var insertAllStaticPart: JoinPoint.StaticPart? = null

    private var insertStaticPart: JoinPoint.StaticPart? = null

    private var updateStaticPart: JoinPoint.StaticPart? = null

    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Builds the join point descriptions used by the SQL exception aspect.
    private fun initStaticParts(): Unit {
      val _PatchProxy_result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), null,
          changeQuickRedirect, true, 10802, arrayOf<Class<*>>(), Void.TYPE)
      if (_PatchProxy_result.isSupported) {
        return
      }
      val factory: Factory = Factory("HaveUploadMusicInfoDao_Impl.java",
          HaveUploadMusicInfoDao_Impl::class.java)
      // Each static part names the method, its declaring class and its parameter type, so the
      // advice's getSignature() log shows which DAO method ran.
      insertAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAll",
          "com.welvevia.dao.HaveUploadMusicInfoDao_Impl", "java.util.List", "list", "",
          "void"), 131)
      insertStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert",
          "com.welvevia.dao.HaveUploadMusicInfoDao_Impl",
          "com.welvevia.dao.data.HaveUploadMusicInfo", "element", "", "void"), 143)
      updateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update",
          "com.welvevia.dao.HaveUploadMusicInfoDao_Impl",
          "com.welvevia.dao.data.HaveUploadMusicInfo", "element", "", "void"), 191)
    }

    // Logs the call and swallows any exception thrown by the database work.
    private fun insertAllAdvice(impl: HaveUploadMusicInfoDao_Impl, list: List<HaveUploadMusicInfo>,
        joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(impl, list, joinPoint, aspect, proceedingJoinPoint), null,
          changeQuickRedirect, true, 10797,
          arrayOf<Class<*>>(HaveUploadMusicInfoDao_Impl::class.java, List::class.java, JoinPoint::class.java,
          AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      // The log entry is written before the work runs, so it appears even when the insert later
      // fails.
      LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
      try {
        insertAllBody(impl, list, proceedingJoinPoint)
      } catch (e: Exception) {
        // Only the message is logged, and insertAll returns normally, giving the caller no signal
        // that the list was not stored.
        LogUtil2.logError("catch sql Exception = " + e.message)
      }
    }

    // Logs the call and swallows any exception thrown by the database work.
    private fun insertAdvice(impl: HaveUploadMusicInfoDao_Impl, info: HaveUploadMusicInfo,
        joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(impl, info, joinPoint, aspect, proceedingJoinPoint), null,
          changeQuickRedirect, true, 10799,
          arrayOf<Class<*>>(HaveUploadMusicInfoDao_Impl::class.java, HaveUploadMusicInfo::class.java,
          JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java),
          Void.TYPE).isSupported) {
        return
      }
      LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
      try {
        insertBody(impl, info, proceedingJoinPoint)
      } catch (e: Exception) {
        LogUtil2.logError("catch sql Exception = " + e.message)
      }
    }

    // Logs the call and swallows any exception thrown by the database work.
    private fun updateAdvice(impl: HaveUploadMusicInfoDao_Impl, info: HaveUploadMusicInfo,
        joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(impl, info, joinPoint, aspect, proceedingJoinPoint), null,
          changeQuickRedirect, true, 10801,
          arrayOf<Class<*>>(HaveUploadMusicInfoDao_Impl::class.java, HaveUploadMusicInfo::class.java,
          JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java),
          Void.TYPE).isSupported) {
        return
      }
      // This uses a different log prefix from the insert advice, so update calls can be told apart
      // in the log.
      LogUtil2.logDebug("onUpdateAspect start " + proceedingJoinPoint.getSignature())
      try {
        updateBody(impl, info, proceedingJoinPoint)
      } catch (e: Exception) {
        // A failed update, such as an OR ABORT constraint violation, ends here, and update returns
        // normally.
        LogUtil2.logError("catch sql Exception = " + e.message)
      }
    }

    private fun insertAllBody(impl: HaveUploadMusicInfoDao_Impl, list: List<HaveUploadMusicInfo>,
        joinPoint: JoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(impl, list, joinPoint), null, changeQuickRedirect, true, 10796,
          arrayOf<Class<*>>(HaveUploadMusicInfoDao_Impl::class.java, List::class.java, JoinPoint::class.java),
          Void.TYPE).isSupported) {
        return
      }
      // This follows the same transaction pattern as the delete methods, but an exception escapes
      // only as far as insertAllAdvice.
      impl.__db.assertNotSuspendingTransaction()
      impl.__db.beginTransaction()
      try {
        // insert(list) runs INSERT OR REPLACE once for each element on one acquired statement, and
        // all the rows commit together.
        impl.__insertionAdapterOfHaveUploadMusicInfo.insert(list)
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    }

    private fun insertBody(impl: HaveUploadMusicInfoDao_Impl, info: HaveUploadMusicInfo,
        joinPoint: JoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(impl, info, joinPoint), null, changeQuickRedirect, true, 10798,
          arrayOf<Class<*>>(HaveUploadMusicInfoDao_Impl::class.java, HaveUploadMusicInfo::class.java,
          JoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      impl.__db.assertNotSuspendingTransaction()
      impl.__db.beginTransaction()
      try {
        // Only one row is inserted; because of OR REPLACE, an existing conflicting row is replaced
        // rather than raising an error.
        impl.__insertionAdapterOfHaveUploadMusicInfo.insert(info)
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    }

    private fun updateBody(impl: HaveUploadMusicInfoDao_Impl, info: HaveUploadMusicInfo,
        joinPoint: JoinPoint): Unit {
      if (PatchProxy.proxy(arrayOf<Any?>(impl, info, joinPoint), null, changeQuickRedirect, true, 10800,
          arrayOf<Class<*>>(HaveUploadMusicInfoDao_Impl::class.java, HaveUploadMusicInfo::class.java,
          JoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      impl.__db.assertNotSuspendingTransaction()
      impl.__db.beginTransaction()
      try {
        // The count of changed rows that handle returns is dropped, so an update of an absent
        // songId looks the same as a success.
        impl.__updateAdapterOfHaveUploadMusicInfo.handle(info)
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    }

    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>>? {
      var _PatchProxy_result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), null,
          changeQuickRedirect, true, 10795, arrayOf<Class<*>>(), List::class.java)
      // When PatchProxy does not take the call, the entity needs no type converters and an empty
      // list is returned.
      return if (_PatchProxy_result.isSupported) {
        _PatchProxy_result.result as List<Class<*>>?
      } else
          emptyList<Class<*>>()
    }

    init {
      // This runs when the companion is first initialized, which happens before any instance
      // method can read the static parts.
      initStaticParts()
    }
  }
}

/*
 * Implements ComposeDraftsInfoDao on Room, storing each ComposeDraftsInfo as one row with four
 * columns: draftsId, composeSlogInfo as text, lastModifyTime, and status as an integer. Writes use
 * insertion, update and deletion adapters or two shared delete statements, all built once in init,
 * and each write runs in its own transaction. Reads take a pooled query, bind its arguments, and
 * turn every cursor row back into a ComposeDraftsInfo through RecordDraftsInfoConverter. insert,
 * insertAll and update hand their database work to advice methods in the companion object, which
 * log the call and catch any Exception; the other methods let database exceptions reach the
 * caller. Every public method first asks PatchProxy, and when the call is reported as supported,
 * it returns early with the proxy's result, if it has one, instead of touching the database.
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
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.dao.data.ComposeDraftsInfo
import com.welvevia.dao.data.RecordDraftsInfoConverter
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The unchecked casts this suppresses are the casts of PatchProxyResult.result to typed lists and
 * entities in the query methods.
 */
@Suppress("UNCHECKED_CAST")
class ComposeDraftsInfoDao_Impl(database: RoomDatabase): ComposeDraftsInfoDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database. The
   * companion's body methods reach it through their impl argument.
   */
  private val __db: RoomDatabase

  /**
   * Writes a whole row with INSERT OR REPLACE, so inserting a draftsId that already exists
   * replaces the stored row instead of failing. Used by insert, insertAll and updateOrInsert.
   */
  private val __insertionAdapterOfComposeDraftsInfo: EntityInsertionAdapter<ComposeDraftsInfo>

  /**
   * Deletes by draftsId alone. The other fields of the passed entity are ignored, so any object
   * carrying the right id removes the row.
   */
  private val __deletionAdapterOfComposeDraftsInfo: EntityDeletionOrUpdateAdapter<ComposeDraftsInfo>

  /**
   * Rewrites all four columns of the row whose draftsId matches, and aborts the statement on a
   * constraint conflict.
   */
  private val __updateAdapterOfComposeDraftsInfo: EntityDeletionOrUpdateAdapter<ComposeDraftsInfo>

  /**
   * Reused statement that trims the table to the ten most recently modified drafts. Each use must
   * pair acquire with release.
   */
  private val __preparedStmtOfDeleteExceedsData: SharedSQLiteStatement

  /**
   * Reused statement that deletes one row by id. Its single parameter is bound on each call in
   * deleteElement.
   */
  private val __preparedStmtOfDeleteElement: SharedSQLiteStatement
  /**
   * Builds every adapter and shared statement against the same database before any method can use
   * them.
   */
  init {
    this.__db = database
    this.__insertionAdapterOfComposeDraftsInfo = object : EntityInsertionAdapter<ComposeDraftsInfo>(database) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      // The placeholder order here fixes the bind indexes below: 1 is draftsId, 2 is
      // composeSlogInfo, 3 is lastModifyTime and 4 is status.
      override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `ComposeDraftsInfo` (`draftsId`,`composeSlogInfo`,`lastModifyTime`,`status`) VALUES (?,?,?,?)"
      }

      override fun bind(statement: SupportSQLiteStatement, value: ComposeDraftsInfo) {
        // If PatchProxy reports the call as supported, this returns before any value is bound.
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10755, arrayOf<Class<*>>(
                SupportSQLiteStatement::class.java, ComposeDraftsInfo::class.java), Void.TYPE).isSupported) {
          return
        }
        statement.bindLong(1, value.draftsId)
        // composeSlogInfo is stored as the text produced by RecordDraftsInfoConverter. A null
        // result is written to column 2 as SQL NULL, not as a string.
        val _tmp: String? = RecordDraftsInfoConverter.fromVoiceToSlogDraftsInfo(value.composeSlogInfo)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, value.lastModifyTime)
        // Status is stored as the integer from recordStatusToInt, widened to Long for bindLong.
        // The query methods reverse this with intRorecordStatus, so the two converters must stay
        // in step.
        statement.bindLong(4, RecordDraftsInfoConverter.recordStatusToInt(value.status).toLong())
      }
    }
    this.__deletionAdapterOfComposeDraftsInfo = object : EntityDeletionOrUpdateAdapter<ComposeDraftsInfo>(database) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        return "DELETE FROM `ComposeDraftsInfo` WHERE `draftsId` = ?"
      }

      override fun bind(statement: SupportSQLiteStatement, value: ComposeDraftsInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10756, arrayOf<Class<*>>(
                SupportSQLiteStatement::class.java, ComposeDraftsInfo::class.java), Void.TYPE).isSupported) {
          return
        }
        // Only the key is bound, matching the single placeholder in the DELETE above.
        statement.bindLong(1, value.draftsId)
      }
    }
    this.__updateAdapterOfComposeDraftsInfo = object : EntityDeletionOrUpdateAdapter<ComposeDraftsInfo>(database) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        // draftsId appears twice, once as the new value in SET and once as the WHERE key, so an
        // update never moves a row to a different id. If no row has that id, nothing changes and
        // no error is raised.
        return "UPDATE OR ABORT `ComposeDraftsInfo` SET `draftsId` = ?,`composeSlogInfo` = ?,`lastModifyTime` = ?,`status` = ? WHERE `draftsId` = ?"
      }

      override fun bind(statement: SupportSQLiteStatement, value: ComposeDraftsInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(statement, value), this, changeQuickRedirect, false, 10757, arrayOf<Class<*>>(
                SupportSQLiteStatement::class.java, ComposeDraftsInfo::class.java), Void.TYPE).isSupported) {
          return
        }
        statement.bindLong(1, value.draftsId)
        val _tmp: String? = RecordDraftsInfoConverter.fromVoiceToSlogDraftsInfo(value.composeSlogInfo)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, value.lastModifyTime)
        statement.bindLong(4, RecordDraftsInfoConverter.recordStatusToInt(value.status).toLong())
        // Parameter 5 is the WHERE key. It takes the same draftsId as parameter 1.
        statement.bindLong(5, value.draftsId)
      }
    }
    this.__preparedStmtOfDeleteExceedsData = object : SharedSQLiteStatement(database) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        // Keeps the ten rows with the highest lastModifyTime and deletes the rest. Example: with
        // 13 drafts, the subquery selects the 10 newest ids and the 3 oldest rows are removed;
        // with 10 or fewer drafts, nothing is deleted. When several rows tie on lastModifyTime at
        // the cut-off, SQLite's ordering decides which of them survive.
        return "DELETE FROM ComposeDraftsInfo where draftsId not in (select draftsId FROM ComposeDraftsInfo order by lastModifyTime desc LIMIT 10)"
      }
    }
    this.__preparedStmtOfDeleteElement = object : SharedSQLiteStatement(database) {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      override fun createQuery(): String {
        return "DELETE FROM ComposeDraftsInfo where draftsId = ?"
      }
    }
  }

  override fun insert(draftsInfo: ComposeDraftsInfo) {
    // A supported PatchProxy result replaces the whole method, so neither the join point nor the
    // database write happens.
    if (PatchProxy.proxy(arrayOf(draftsInfo as Any), this, changeQuickRedirect, false, 10731, arrayOf(
            ComposeDraftsInfo::class.java as Class<*>), Void.TYPE).isSupported) {
      return
    }
    // The join point carries the static part for insert built in ajc$preClinit. The companion's
    // init builds these static parts when the class loads, before any instance call can reach this
    // line.
    val joinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, draftsInfo)
    // The write happens inside this advice call. Any Exception is only logged, so a caller of
    // insert cannot tell a failed write from a successful one.
    `insert_aroundBody3$advice`(this, draftsInfo, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * insertAll writes every element in one transaction. If one element fails, the elements already
   * written are rolled back, and the advice logs the exception instead of throwing it.
   */
  override fun insertAll(draftsInfo: List<ComposeDraftsInfo>) {
    if (PatchProxy.proxy(arrayOf(draftsInfo), this, changeQuickRedirect, false, 10730, arrayOf(
            List::class.java), Void.TYPE).isSupported) {
      return
    }
    val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, draftsInfo)
    `insertAll_aroundBody1$advice`(this, draftsInfo, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Runs the UPDATE through the same logging advice. Unlike updateOrInsert, it does not create a
   * row when the id is missing.
   */
  override fun update(draftsInfo: ComposeDraftsInfo) {
    if (PatchProxy.proxy(arrayOf(draftsInfo), this, changeQuickRedirect, false, 10736, arrayOf(
            ComposeDraftsInfo::class.java), Void.TYPE).isSupported) {
      return
    }
    val joinPoint = Factory.makeJP(`ajc$tjp_2`, this, this, draftsInfo)
    `update_aroundBody5$advice`(this, draftsInfo, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Uses the same INSERT OR REPLACE adapter as insert, but no advice wraps this path, so database
   * exceptions propagate to the caller.
   */
  override fun updateOrInsert(draftsInfo: ComposeDraftsInfo) {
    if (PatchProxy.proxy(arrayOf(draftsInfo), this, changeQuickRedirect, false, 10732, arrayOf(
            ComposeDraftsInfo::class.java), Void.TYPE).isSupported) {
      return
    }
    // Room's guard that rejects this blocking call when it is made from the context of a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfComposeDraftsInfo.insert(draftsInfo)
      __db.setTransactionSuccessful()
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached. If insert
      // threw, the write is rolled back and the exception continues upward.
      __db.endTransaction()
    }
  }

  override fun delete(draftsInfo: ComposeDraftsInfo) {
    if (PatchProxy.proxy(arrayOf(draftsInfo as Any), this, changeQuickRedirect, false, 10733, arrayOf(
            ComposeDraftsInfo::class.java as Class<*>), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle matches on draftsId. Deleting an id that is not stored removes nothing and raises
      // no error.
      __deletionAdapterOfComposeDraftsInfo.handle(draftsInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun deleteList(draftsInfoList: List<ComposeDraftsInfo>) {
    if (PatchProxy.proxy(arrayOf(draftsInfoList), this, changeQuickRedirect, false, 10734, arrayOf(
            List::class.java), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // All elements are deleted inside one transaction, so either every listed id is removed or
      // none is. An empty list commits an empty transaction.
      __deletionAdapterOfComposeDraftsInfo.handleMultiple(draftsInfoList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun deleteSome(vararg draftsInfo: ComposeDraftsInfo) {
    if (PatchProxy.proxy(arrayOf<Any?>(draftsInfo), this, changeQuickRedirect, false, 10735, arrayOf(
            Array<ComposeDraftsInfo>::class.java as Class<*>), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The vararg array goes to the array overload of handleMultiple. Calling deleteSome() with
      // no arguments deletes nothing.
      __deletionAdapterOfComposeDraftsInfo.handleMultiple(draftsInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun deleteExceedsData() {
    if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10737, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so it is not handed to another caller while it runs.
    var _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteExceedsData.acquire()
    __db.beginTransaction()
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteExceedsData.release(_stmt)
    }
  }

  override fun deleteElement(draftsId: Long) {
    if (PatchProxy.proxy(arrayOf(draftsId as Any), this, changeQuickRedirect, false, 10738, arrayOf(
            java.lang.Long.TYPE as Class<*>), Void.TYPE).isSupported) {
      return
    }
    __db.assertNotSuspendingTransaction()
    var _stmt_1: SupportSQLiteStatement = __preparedStmtOfDeleteElement.acquire()
    // The id is bound before the transaction opens. The release in finally makes the statement
    // reusable by the next call even when the delete throws.
    _stmt_1.bindLong(1, draftsId)
    __db.beginTransaction()
    try {
      _stmt_1.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteElement.release(_stmt_1)
    }
  }

  /**
   * Returns at most ten drafts, newest lastModifyTime first, leaving out rows whose status equals
   * either argument. The arguments are raw integers and must use the encoding recordStatusToInt
   * writes. Example: with 15 rows, 4 of them in an excluded status, the 10 newest of the other 11
   * are returned.
   */
  override fun getDraftsInfoList(firstRecordStatus: Int, secondRecordStatus: Int): List<ComposeDraftsInfo> {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(firstRecordStatus, secondRecordStatus), this, changeQuickRedirect, false, 10739, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), List::class.java)
    if (patchResult.isSupported) {
      return patchResult.result as List<ComposeDraftsInfo>
    }
    val _sql: String = "SELECT * FROM ComposeDraftsInfo where status != ? and status != ? order by lastModifyTime desc LIMIT 10"
    // The pooled query is sized for exactly two arguments, matching the two placeholders. release
    // in finally hands it back.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, firstRecordStatus.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, secondRecordStatus.toLong())
    __db.assertNotSuspendingTransaction()
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is attached to the query.
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Column indexes are resolved once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      val _cursorIndexOfDraftsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
      val _cursorIndexOfComposeSlogInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "composeSlogInfo")
      val _cursorIndexOfLastModifyTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      // getCount only sets the initial capacity. The loop still adds one item per row.
      val _result: MutableList<ComposeDraftsInfo> = ArrayList<ComposeDraftsInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ComposeDraftsInfo
        val _tmpDraftsId: Long
        _tmpDraftsId = _cursor.getLong(_cursorIndexOfDraftsId)
        val _tmpComposeSlogInfo: String?
        if (_cursor.isNull(_cursorIndexOfComposeSlogInfo)) {
          _tmpComposeSlogInfo = null
        } else {
          _tmpComposeSlogInfo = _cursor.getString(_cursorIndexOfComposeSlogInfo)
        }
        val _tmpComposeSlogInfo_1: ComposeSlogInfo = RecordDraftsInfoConverter.fromVoiceInfoToString(_tmpComposeSlogInfo)
        val _tmpLastModifyTime: Long
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime)
        val _tmpStatus: RecordStatus
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        // intRorecordStatus turns the stored integer back into a RecordStatus, reversing the
        // mapping used when binding.
        _tmpStatus = RecordDraftsInfoConverter.intRorecordStatus(_tmp)
        _item = ComposeDraftsInfo(_tmpDraftsId, _tmpComposeSlogInfo_1, _tmpLastModifyTime, _tmpStatus)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on both a normal return and an exception. The cursor is closed before the pooled
      // query is released, so nothing still reads from the query when it is reused.
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryByDraftsInfoId(draftsId: Long): ComposeDraftsInfo? {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(draftsId), this, changeQuickRedirect, false, 10740, arrayOf(
            java.lang.Long.TYPE), ComposeDraftsInfo::class.java)
    if (patchResult.isSupported) {
      return patchResult.result as ComposeDraftsInfo?
    }
    // draftsId is the key the update and delete statements match on. moveToFirst below reads only
    // the first matching row.
    val _sql: String = "SELECT * FROM ComposeDraftsInfo where draftsId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, draftsId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDraftsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
      val _cursorIndexOfComposeSlogInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "composeSlogInfo")
      val _cursorIndexOfLastModifyTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      val _result: ComposeDraftsInfo?
      if (_cursor.moveToFirst()) {
        val _tmpDraftsId: Long
        _tmpDraftsId = _cursor.getLong(_cursorIndexOfDraftsId)
        val _tmpComposeSlogInfo: String?
        if (_cursor.isNull(_cursorIndexOfComposeSlogInfo)) {
          _tmpComposeSlogInfo = null
        } else {
          _tmpComposeSlogInfo = _cursor.getString(_cursorIndexOfComposeSlogInfo)
        }
        val _tmpComposeSlogInfo_1: ComposeSlogInfo = RecordDraftsInfoConverter.fromVoiceInfoToString(_tmpComposeSlogInfo)
        val _tmpLastModifyTime: Long
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime)
        val _tmpStatus: RecordStatus
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        _tmpStatus = RecordDraftsInfoConverter.intRorecordStatus(_tmp)
        _result = ComposeDraftsInfo(_tmpDraftsId, _tmpComposeSlogInfo_1, _tmpLastModifyTime, _tmpStatus)
      } else {
        // When no row matches, the method returns null instead of throwing.
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryOverDueData(): List<ComposeDraftsInfo> {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10741, arrayOf<Class<*>>(), List::class.java)
    if (patchResult.isSupported) {
      return patchResult.result as List<ComposeDraftsInfo>
    }
    // Uses the same subquery as deleteExceedsData, so it returns the rows that call would delete
    // if run at the same moment. Example: with 12 drafts, it returns the 2 with the oldest
    // lastModifyTime. The result has no ORDER BY.
    val _sql: String = "SELECT * FROM ComposeDraftsInfo where draftsId not in (select draftsId FROM ComposeDraftsInfo order by lastModifyTime desc LIMIT 10)"
    // The query has no placeholders, so zero arguments are declared. The pooled object is still
    // acquired here and released in finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDraftsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
      val _cursorIndexOfComposeSlogInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "composeSlogInfo")
      val _cursorIndexOfLastModifyTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      val _result: MutableList<ComposeDraftsInfo> = ArrayList<ComposeDraftsInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ComposeDraftsInfo
        val _tmpDraftsId: Long
        _tmpDraftsId = _cursor.getLong(_cursorIndexOfDraftsId)
        val _tmpComposeSlogInfo: String?
        if (_cursor.isNull(_cursorIndexOfComposeSlogInfo)) {
          _tmpComposeSlogInfo = null
        } else {
          _tmpComposeSlogInfo = _cursor.getString(_cursorIndexOfComposeSlogInfo)
        }
        val _tmpComposeSlogInfo_1: ComposeSlogInfo = RecordDraftsInfoConverter.fromVoiceInfoToString(_tmpComposeSlogInfo)
        val _tmpLastModifyTime: Long
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime)
        val _tmpStatus: RecordStatus
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        _tmpStatus = RecordDraftsInfoConverter.intRorecordStatus(_tmp)
        _item = ComposeDraftsInfo(_tmpDraftsId, _tmpComposeSlogInfo_1, _tmpLastModifyTime, _tmpStatus)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryAll(): List<ComposeDraftsInfo> {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10742, arrayOf<Class<*>>(), List::class.java)
    if (patchResult.isSupported) {
      return patchResult.result as List<ComposeDraftsInfo>
    }
    // Returns every row without ORDER BY, so callers must not rely on list order.
    val _sql: String = "SELECT * FROM ComposeDraftsInfo"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDraftsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
      val _cursorIndexOfComposeSlogInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "composeSlogInfo")
      val _cursorIndexOfLastModifyTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      val _result: MutableList<ComposeDraftsInfo> = ArrayList<ComposeDraftsInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ComposeDraftsInfo
        val _tmpDraftsId: Long
        _tmpDraftsId = _cursor.getLong(_cursorIndexOfDraftsId)
        val _tmpComposeSlogInfo: String?
        if (_cursor.isNull(_cursorIndexOfComposeSlogInfo)) {
          _tmpComposeSlogInfo = null
        } else {
          _tmpComposeSlogInfo = _cursor.getString(_cursorIndexOfComposeSlogInfo)
        }
        val _tmpComposeSlogInfo_1: ComposeSlogInfo = RecordDraftsInfoConverter.fromVoiceInfoToString(_tmpComposeSlogInfo)
        val _tmpLastModifyTime: Long
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime)
        val _tmpStatus: RecordStatus
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        _tmpStatus = RecordDraftsInfoConverter.intRorecordStatus(_tmp)
        _item = ComposeDraftsInfo(_tmpDraftsId, _tmpComposeSlogInfo_1, _tmpLastModifyTime, _tmpStatus)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryExcludeById(draftsId: Long): List<ComposeDraftsInfo> {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(draftsId), this, changeQuickRedirect, false, 10743, arrayOf(
            java.lang.Long.TYPE), List::class.java)
    if (patchResult.isSupported) {
      return patchResult.result as List<ComposeDraftsInfo>
    }
    // Returns every draft except the one with this id. An id that is not stored yields the whole
    // table.
    val _sql: String = "SELECT * FROM ComposeDraftsInfo where draftsId != ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, draftsId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDraftsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
      val _cursorIndexOfComposeSlogInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "composeSlogInfo")
      val _cursorIndexOfLastModifyTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      val _result: MutableList<ComposeDraftsInfo> = ArrayList<ComposeDraftsInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ComposeDraftsInfo
        val _tmpDraftsId: Long
        _tmpDraftsId = _cursor.getLong(_cursorIndexOfDraftsId)
        val _tmpComposeSlogInfo: String?
        if (_cursor.isNull(_cursorIndexOfComposeSlogInfo)) {
          _tmpComposeSlogInfo = null
        } else {
          _tmpComposeSlogInfo = _cursor.getString(_cursorIndexOfComposeSlogInfo)
        }
        val _tmpComposeSlogInfo_1: ComposeSlogInfo = RecordDraftsInfoConverter.fromVoiceInfoToString(_tmpComposeSlogInfo)
        val _tmpLastModifyTime: Long
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime)
        val _tmpStatus: RecordStatus
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        _tmpStatus = RecordDraftsInfoConverter.intRorecordStatus(_tmp)
        _item = ComposeDraftsInfo(_tmpDraftsId, _tmpComposeSlogInfo_1, _tmpLastModifyTime, _tmpStatus)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryByStatus(status: Int): List<ComposeDraftsInfo> {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(status), this, changeQuickRedirect, false, 10744, arrayOf<Class<*>>(Integer.TYPE), List::class.java)
    if (patchResult.isSupported) {
      return patchResult.result as List<ComposeDraftsInfo>
    }
    // Matches the stored status integer exactly. No limit or order is applied.
    val _sql: String = "SELECT * FROM ComposeDraftsInfo where status = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, status.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDraftsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
      val _cursorIndexOfComposeSlogInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "composeSlogInfo")
      val _cursorIndexOfLastModifyTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      val _result: MutableList<ComposeDraftsInfo> = ArrayList<ComposeDraftsInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ComposeDraftsInfo
        val _tmpDraftsId: Long
        _tmpDraftsId = _cursor.getLong(_cursorIndexOfDraftsId)
        val _tmpComposeSlogInfo: String?
        if (_cursor.isNull(_cursorIndexOfComposeSlogInfo)) {
          _tmpComposeSlogInfo = null
        } else {
          _tmpComposeSlogInfo = _cursor.getString(_cursorIndexOfComposeSlogInfo)
        }
        val _tmpComposeSlogInfo_1: ComposeSlogInfo = RecordDraftsInfoConverter.fromVoiceInfoToString(_tmpComposeSlogInfo)
        val _tmpLastModifyTime: Long
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime)
        val _tmpStatus: RecordStatus
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        _tmpStatus = RecordDraftsInfoConverter.intRorecordStatus(_tmp)
        _item = ComposeDraftsInfo(_tmpDraftsId, _tmpComposeSlogInfo_1, _tmpLastModifyTime, _tmpStatus)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryByStatus(firstStatus: Int, secondStatus: Int): List<ComposeDraftsInfo> {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(firstStatus, secondStatus), this, changeQuickRedirect, false, 10745, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), List::class.java)
    if (patchResult.isSupported) {
      return patchResult.result as List<ComposeDraftsInfo>
    }
    // Returns rows whose status equals either argument. Passing the same value twice gives the
    // same rows as the single-argument queryByStatus.
    val _sql: String = "SELECT * FROM ComposeDraftsInfo where status = ? or status = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, firstStatus.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, secondStatus.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDraftsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "draftsId")
      val _cursorIndexOfComposeSlogInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "composeSlogInfo")
      val _cursorIndexOfLastModifyTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime")
      val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
      val _result: MutableList<ComposeDraftsInfo> = ArrayList<ComposeDraftsInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ComposeDraftsInfo
        val _tmpDraftsId: Long
        _tmpDraftsId = _cursor.getLong(_cursorIndexOfDraftsId)
        val _tmpComposeSlogInfo: String?
        if (_cursor.isNull(_cursorIndexOfComposeSlogInfo)) {
          _tmpComposeSlogInfo = null
        } else {
          _tmpComposeSlogInfo = _cursor.getString(_cursorIndexOfComposeSlogInfo)
        }
        val _tmpComposeSlogInfo_1: ComposeSlogInfo = RecordDraftsInfoConverter.fromVoiceInfoToString(_tmpComposeSlogInfo)
        val _tmpLastModifyTime: Long
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime)
        val _tmpStatus: RecordStatus
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        _tmpStatus = RecordDraftsInfoConverter.intRorecordStatus(_tmp)
        _item = ComposeDraftsInfo(_tmpDraftsId, _tmpComposeSlogInfo_1, _tmpLastModifyTime, _tmpStatus)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun queryDraftsCount(filterRecordStatus: Int): Int {
    val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(filterRecordStatus), this, changeQuickRedirect, false, 10746, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE)
    if (patchResult.isSupported) {
      return patchResult.result as Int
    }
    // Counts rows whose status differs from the argument, with no ten-row limit. The count can
    // therefore exceed the ten rows getDraftsInfoList returns.
    val _sql: String = "SELECT COUNT(*) FROM ComposeDraftsInfo  where status != ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, filterRecordStatus.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Int
      // COUNT(*) yields one row even on an empty table, giving 0. The else branch covers a cursor
      // that has no rows at all.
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
   * Every PatchProxy check outside the anonymous adapters passes this field. Instance methods pass
   * this as the receiver and false as the static flag; the helpers below pass null and true.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Static parts for insertAll, insert and update. They stay null until ajc$preClinit fills them
     * when the class loads, and each call reads one to build its own join point.
     */
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    private var `ajc$tjp_1`: JoinPoint.StaticPart? = null

    private var `ajc$tjp_2`: JoinPoint.StaticPart? = null
    init {
      `ajc$preClinit`()
    }

    /**
     * Room's list of converter classes to be supplied at runtime. It is empty, and the bind and
     * read code calls RecordDraftsInfoConverter directly by name.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> {
      val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 10747, arrayOf<Class<*>>(), List::class.java)
      if (patchResult.isSupported) {
        return patchResult.result as List<Class<*>>
      }
      return emptyList<Class<*>>()
    }

    private fun `ajc$preClinit`() {
      if (PatchProxy.proxy(arrayOf<Any>(), null, changeQuickRedirect, true, 10754, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
        return
      }
      // Each static part records the method kind, name, declaring class, parameter type and name,
      // and return type. The advice logs this signature through getSignature, so these strings are
      // what appears in the debug log.
      val factory = Factory("ComposeDraftsInfoDao_Impl.java", ComposeDraftsInfoDao_Impl::class.java)
      // The signature names the parameter list for insertAll and element for insert and update,
      // not draftsInfo as in the Kotlin methods.
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.ComposeDraftsInfoDao_Impl", "java.util.List", "list", "", "void"), 112)
      `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.welvevia.dao.ComposeDraftsInfoDao_Impl", "com.welvevia.dao.data.ComposeDraftsInfo", "element", "", "void"), 124)
      `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.welvevia.dao.ComposeDraftsInfoDao_Impl", "com.welvevia.dao.data.ComposeDraftsInfo", "element", "", "void"), 184)
    }

    // Around advice for insertAll: logs the call and swallows any exception from the database work.
    private fun `insertAll_aroundBody1$advice`(impl: ComposeDraftsInfoDao_Impl, draftsInfo: List<ComposeDraftsInfo>, joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
      if (PatchProxy.proxy(arrayOf(impl, draftsInfo, joinPoint, aspect, proceedingJoinPoint), null, changeQuickRedirect, true, 10749, arrayOf<Class<*>>(ComposeDraftsInfoDao_Impl::class.java, List::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      // This logs before the database work, so the debug entry appears even when the write then
      // fails or the body's own PatchProxy check returns early.
      LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
      try {
        // Only Exception is caught, so an Error thrown by the write still reaches insertAll's
        // caller.
        insertAll_aroundBody0(impl, draftsInfo, proceedingJoinPoint)
      } catch (throwable: Exception) {
        LogUtil2.logError("catch sql Exception = " + throwable.message)
      }
    }

    // Around advice for insert: logs the call and swallows any exception from the database work.
    private fun `insert_aroundBody3$advice`(impl: ComposeDraftsInfoDao_Impl, draftsInfo: ComposeDraftsInfo, joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
      if (PatchProxy.proxy(arrayOf(impl, draftsInfo, joinPoint, aspect, proceedingJoinPoint), null, changeQuickRedirect, true, 10751, arrayOf<Class<*>>(ComposeDraftsInfoDao_Impl::class.java, ComposeDraftsInfo::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
      try {
        insert_aroundBody2(impl, draftsInfo, proceedingJoinPoint)
      } catch (throwable: Exception) {
        LogUtil2.logError("catch sql Exception = " + throwable.message)
      }
    }

    // Around advice for update: logs the call and swallows any exception from the database work.
    private fun `update_aroundBody5$advice`(impl: ComposeDraftsInfoDao_Impl, draftsInfo: ComposeDraftsInfo, joinPoint: JoinPoint, aspect: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
      if (PatchProxy.proxy(arrayOf(impl, draftsInfo, joinPoint, aspect, proceedingJoinPoint), null, changeQuickRedirect, true, 10753, arrayOf<Class<*>>(ComposeDraftsInfoDao_Impl::class.java, ComposeDraftsInfo::class.java, JoinPoint::class.java, AspectManager2::class.java, ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      // The update advice logs onUpdateAspect where the two insert advices log onDispatchAspect.
      // Searches of the log can tell the write kinds apart this way.
      LogUtil2.logDebug("onUpdateAspect start " + proceedingJoinPoint.getSignature())
      try {
        update_aroundBody4(impl, draftsInfo, proceedingJoinPoint)
      } catch (throwable: Exception) {
        LogUtil2.logError("catch sql Exception = " + throwable.message)
      }
    }

    /**
     * The database work for insertAll, reached only through its advice. The advice passes its
     * ProceedingJoinPoint as joinPoint, and this body does not read it.
     */
    private fun insertAll_aroundBody0(impl: ComposeDraftsInfoDao_Impl, draftsInfo: List<ComposeDraftsInfo>, joinPoint: JoinPoint) {
      if (PatchProxy.proxy(arrayOf(impl, draftsInfo, joinPoint), null, changeQuickRedirect, true, 10748, arrayOf<Class<*>>(ComposeDraftsInfoDao_Impl::class.java, List::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      // Runs in the companion without a receiver, so it reaches the instance's private database
      // and adapters through impl.
      impl.__db.assertNotSuspendingTransaction()
      impl.__db.beginTransaction()
      try {
        impl.__insertionAdapterOfComposeDraftsInfo.insert(draftsInfo)
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    }

    /**
     * The same transaction pattern as insertAll's body, for one entity. Under INSERT OR REPLACE, a
     * conflict on draftsId removes the old row before the new one is written.
     */
    private fun insert_aroundBody2(impl: ComposeDraftsInfoDao_Impl, draftsInfo: ComposeDraftsInfo, joinPoint: JoinPoint) {
      if (PatchProxy.proxy(arrayOf(impl, draftsInfo, joinPoint), null, changeQuickRedirect, true, 10750, arrayOf<Class<*>>(ComposeDraftsInfoDao_Impl::class.java, ComposeDraftsInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      impl.__db.assertNotSuspendingTransaction()
      impl.__db.beginTransaction()
      try {
        impl.__insertionAdapterOfComposeDraftsInfo.insert(draftsInfo)
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    }

    /**
     * The update body. If UPDATE OR ABORT fails, the transaction is never marked successful, so
     * endTransaction rolls it back before the advice logs the exception.
     */
    private fun update_aroundBody4(impl: ComposeDraftsInfoDao_Impl, draftsInfo: ComposeDraftsInfo, joinPoint: JoinPoint) {
      if (PatchProxy.proxy(arrayOf(impl, draftsInfo, joinPoint), null, changeQuickRedirect, true, 10752, arrayOf<Class<*>>(ComposeDraftsInfoDao_Impl::class.java, ComposeDraftsInfo::class.java, JoinPoint::class.java), Void.TYPE).isSupported) {
        return
      }
      impl.__db.assertNotSuspendingTransaction()
      impl.__db.beginTransaction()
      try {
        // handle returns the number of rows changed, which is discarded, so updating an id that is
        // not stored does nothing and reports nothing.
        impl.__updateAdapterOfComposeDraftsInfo.handle(draftsInfo)
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    }
  }
}

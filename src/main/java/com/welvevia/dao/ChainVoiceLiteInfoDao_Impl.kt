/*
 * Carries out each ChainVoiceLiteInfoDao call on the given RoomDatabase. Three statement adapters
 * do the writes, and bindAll fills the thirteen column slots that insert and update share. Every
 * write runs inside inTransaction. getChainVoiceInfo reads a row by its chainId and type key and
 * builds a ChainVoiceLiteInfo from the first match.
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
import com.welvevia.data.ChainVoiceLiteInfo

/**
 * Room implementation of ChainVoiceLiteInfoDao.
 */
class ChainVoiceLiteInfoDao_Impl(private val __db: RoomDatabase) : ChainVoiceLiteInfoDao {

    /**
     * Each insert reuses this statement; OR REPLACE first drops any row with the same chainId and
     * type, so inserting an existing key overwrites it.
     */
    private val __insertionAdapterOfChainVoiceLiteInfo = object : EntityInsertionAdapter<ChainVoiceLiteInfo>(__db) {
        override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ChainVoiceLiteInfo` (`chainId`,`title`,`text`,`joinedUidString`,`allowType`,`rootUid`,`allowUidNum`,`voiceUrl`,`videoUrl`,`faceUrl`,`fromChainId`,`isDelete`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: ChainVoiceLiteInfo) {
            bindAll(stmt, value)
        }
    }

    /**
     * Deletes by the chainId and type key only, so the other fields of the passed object play no
     * part.
     */
    private val __deletionAdapterOfChainVoiceLiteInfo = object : EntityDeletionOrUpdateAdapter<ChainVoiceLiteInfo>(__db) {
        override fun createQuery(): String = "DELETE FROM `ChainVoiceLiteInfo` WHERE `chainId` = ? AND `type` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: ChainVoiceLiteInfo) {
            stmt.bindLong(1, value.chainId.toLong())
            stmt.bindLong(2, value.type.toLong())
        }
    }

    /**
     * Slots 1 to 13 take the new values and slots 14 and 15 the WHERE key. Both come from the same
     * object, so a row is found by its own chainId and type, and a key with no row changes
     * nothing. OR ABORT undoes this statement on a constraint clash and throws.
     */
    private val __updateAdapterOfChainVoiceLiteInfo = object : EntityDeletionOrUpdateAdapter<ChainVoiceLiteInfo>(__db) {
        override fun createQuery(): String =
                "UPDATE OR ABORT `ChainVoiceLiteInfo` SET `chainId` = ?,`title` = ?,`text` = ?,`joinedUidString` = ?,`allowType` = ?,`rootUid` = ?,`allowUidNum` = ?,`voiceUrl` = ?,`videoUrl` = ?,`faceUrl` = ?,`fromChainId` = ?,`isDelete` = ?,`type` = ? WHERE `chainId` = ? AND `type` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: ChainVoiceLiteInfo) {
            bindAll(stmt, value)
            stmt.bindLong(14, value.chainId.toLong())
            stmt.bindLong(15, value.type.toLong())
        }
    }

    /**
     * Slot numbers follow the column list of the INSERT and UPDATE texts and must move with it if
     * a column is added. fromChainId is bound as a Long as it is, and the Int fields are widened.
     */
    private fun bindAll(stmt: SupportSQLiteStatement, value: ChainVoiceLiteInfo) {
        stmt.bindLong(1, value.chainId.toLong())
        stmt.bindString(2, value.title)
        stmt.bindString(3, value.text)
        stmt.bindString(4, value.joinedUidString)
        stmt.bindLong(5, value.allowType.toLong())
        stmt.bindLong(6, value.rootUid.toLong())
        stmt.bindLong(7, value.allowUidNum.toLong())
        stmt.bindString(8, value.voiceUrl)
        stmt.bindString(9, value.videoUrl)
        stmt.bindString(10, value.faceUrl)
        stmt.bindLong(11, value.fromChainId)
        stmt.bindLong(12, value.isDelete.toLong())
        stmt.bindLong(13, value.type.toLong())
    }

    /**
     * Calls assertNotSuspendingTransaction first. If block throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back, and the exception still reaches the caller.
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

    override fun insert(element: ChainVoiceLiteInfo) = inTransaction { __insertionAdapterOfChainVoiceLiteInfo.insert(element) }

    /**
     * The whole list goes in one transaction, so a row that fails rolls back the rows inserted
     * before it.
     */
    override fun insertAll(list: List<ChainVoiceLiteInfo>) = inTransaction { __insertionAdapterOfChainVoiceLiteInfo.insert(list) }

    override fun update(element: ChainVoiceLiteInfo) = inTransaction { __updateAdapterOfChainVoiceLiteInfo.handle(element) }

    /**
     * The deletes and update here return nothing, so the count of changed rows is dropped.
     */
    override fun delete(element: ChainVoiceLiteInfo) = inTransaction { __deletionAdapterOfChainVoiceLiteInfo.handle(element) }

    override fun deleteList(list: List<ChainVoiceLiteInfo>) = inTransaction { __deletionAdapterOfChainVoiceLiteInfo.handleMultiple(list) }

    override fun deleteSome(vararg element: ChainVoiceLiteInfo) = inTransaction { __deletionAdapterOfChainVoiceLiteInfo.handleMultiple(element) }

    override fun getChainVoiceInfo(chainId: Int, type: Int): ChainVoiceLiteInfo? {
        // Takes a pooled query with two arguments; the release in the finally block hands it back.
        val _statement = RoomSQLiteQuery.acquire("select * from ChainVoiceLiteInfo where chainId = ? and type = ?", 2)
        _statement.bindLong(1, chainId.toLong())
        _statement.bindLong(2, type.toLong())
        __db.assertNotSuspendingTransaction()
        // Passes false so the cursor is not copied, and no cancellation signal.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // With chainId and type as the key there is at most one row, so only the first is
            // read, and none gives null.
            if (!_cursor.moveToFirst()) {
                return null
            }
            // Arguments follow the constructor's parameter order. A column missing from the cursor
            // throws, and a NULL text column becomes an empty string.
            return ChainVoiceLiteInfo(
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "chainId")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")) ?: "",
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "text")) ?: "",
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "joinedUidString")) ?: "",
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "allowType")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "rootUid")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "allowUidNum")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl")) ?: "",
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl")) ?: "",
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "faceUrl")) ?: "",
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "fromChainId")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type"))
            )
        } finally {
            // Also runs on the early null return.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * No type converters are listed, since every column maps to an Int, Long or String field.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}

/*
 * Stores CubeInfo records in the RoomCubeInfo table through Room, matched by userId and channelId
 * in every delete, update and lookup. The constructor builds three statement adapters:
 * insert-or-replace, delete by key and update by key. Each write method wraps one adapter call in
 * a transaction that commits only if the call returns. getCubeInfo runs a two-argument select and
 * maps the first row back to a CubeInfo, or returns null. delete, deleteSome, insert and update
 * forward to the matching public methods, and each method first offers its call to PatchProxy.
 */
package com.welvevia.cube;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collections;
import java.util.List;

public final class CubeDaoImpl implements CubeDao {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One database serves all the adapters, queries and transactions built here.
     */
    private final RoomDatabase database;

    /**
     * The statement comes from createQuery, and bind fills its 13 placeholders for each entity.
     */
    private final EntityInsertionAdapter<CubeInfo> insertionAdapter;

    /**
     * Binds only the two key columns, so the other fields of the passed entity are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<CubeInfo> deleteAdapter;

    /**
     * Binds 13 new values and then the 2 key values that pick the row.
     */
    private final EntityDeletionOrUpdateAdapter<CubeInfo> updateAdapter;

    /**
     * Forwarding keeps the transaction and patch check for each operation in a single method.
     */
    @Override
    public void delete(CubeInfo cubeInfo) {
        deleteCubeInfo(cubeInfo);
    }

    /**
     * An empty array still opens and commits a transaction but deletes nothing.
     */
    @Override
    public void deleteSome(CubeInfo... cubeInfos) {
        deleteCubeInfos(cubeInfos);
    }

    @Override
    public void insert(CubeInfo cubeInfo) {
        insertCubeInfo(cubeInfo);
    }

    @Override
    public void update(CubeInfo cubeInfo) {
        updateCubeInfo(cubeInfo);
    }

    /**
     * The adapters are built here, so each write only binds values and runs a statement.
     */
    public CubeDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CubeInfo>(database) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String createQuery() {
                // On a unique-key conflict the old row is replaced instead of the insert failing,
                // so inserting an existing row overwrites it.
                return "INSERT OR REPLACE INTO `RoomCubeInfo` (`userId`,`channelId`,`totalSpinCount`,`currentSpinCount`,`isSpin`,`isDoneSpin`,`startSpinTime`,`spinInterval`,`giftIdListStr`,`hasShowDoneDialog`,`currentUserLucky`,`luckyAwardId`,`magicType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CubeInfo entity) {
                if(PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 10658, new Class[]{SupportSQLiteStatement.class, CubeInfo.class}, void.class).isSupported) {
                    return;
                }
                // Placeholders are 1-based and follow the column list above. Adding or reordering
                // a column means changing the query, this method and the update adapter together.
                stmt.bindLong(1, entity.getUserId());
                stmt.bindLong(2, entity.getChannelId());
                stmt.bindLong(3, entity.getTotalSpinCount());
                stmt.bindLong(4, entity.getCurrentSpinCount());
                final int _tmp;
                // SQLite has no boolean type, so flags are stored as 1 or 0, and getCubeInfo reads
                // any nonzero value back as true.
                _tmp = entity.isSpin() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.isDoneSpin() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                stmt.bindLong(7, entity.getStartSpinTime());
                stmt.bindLong(8, entity.getSpinInterval());
                // giftIdListStr is the only nullable value written, so a null string is bound as
                // SQL NULL.
                if (entity.getGiftIdListStr() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getGiftIdListStr());
                }
                final int _tmp_2;
                _tmp_2 = entity.getHasShowDoneDialog() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                stmt.bindLong(11, entity.getCurrentUserLucky());
                stmt.bindLong(12, entity.getLuckyAwardId());
                stmt.bindLong(13, entity.getMagicType());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CubeInfo>(database) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String createQuery() {
                // Both key parts must match, so a row for the same user on another channel is
                // kept.
                return "DELETE FROM `RoomCubeInfo` WHERE `userId` = ? AND `channelId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CubeInfo entity) {
                if(PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 10659, new Class[]{SupportSQLiteStatement.class, CubeInfo.class}, void.class).isSupported) {
                    return;
                }
                stmt.bindLong(1, entity.getUserId());
                stmt.bindLong(2, entity.getChannelId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CubeInfo>(database) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String createQuery() {
                // On a constraint conflict, OR ABORT undoes this statement and raises an error.
                // The error then rolls back the surrounding transaction, because
                // setTransactionSuccessful is skipped.
                return "UPDATE OR ABORT `RoomCubeInfo` SET `userId` = ?,`channelId` = ?,`totalSpinCount` = ?,`currentSpinCount` = ?,`isSpin` = ?,`isDoneSpin` = ?,`startSpinTime` = ?,`spinInterval` = ?,`giftIdListStr` = ?,`hasShowDoneDialog` = ?,`currentUserLucky` = ?,`luckyAwardId` = ?,`magicType` = ? WHERE `userId` = ? AND `channelId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CubeInfo entity) {
                if(PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 10660, new Class[]{SupportSQLiteStatement.class, CubeInfo.class}, void.class).isSupported) {
                    return;
                }
                stmt.bindLong(1, entity.getUserId());
                stmt.bindLong(2, entity.getChannelId());
                stmt.bindLong(3, entity.getTotalSpinCount());
                stmt.bindLong(4, entity.getCurrentSpinCount());
                final int _tmp;
                _tmp = entity.isSpin() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.isDoneSpin() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                stmt.bindLong(7, entity.getStartSpinTime());
                stmt.bindLong(8, entity.getSpinInterval());
                if (entity.getGiftIdListStr() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getGiftIdListStr());
                }
                final int _tmp_2;
                _tmp_2 = entity.getHasShowDoneDialog() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                stmt.bindLong(11, entity.getCurrentUserLucky());
                stmt.bindLong(12, entity.getLuckyAwardId());
                stmt.bindLong(13, entity.getMagicType());
                // The WHERE values come from the same entity as the SET values. An update
                // therefore rewrites the row that has that user and channel, and never moves it to
                // another key. If no such row exists, nothing changes.
                stmt.bindLong(14, entity.getUserId());
                stmt.bindLong(15, entity.getChannelId());
            }
        };
    }

    /**
     * The whole list is written in one transaction, so an exception on any element leaves none of
     * them stored.
     */
    @Override
    public void insertAll(final List<CubeInfo> list) {
        if(PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 10650, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Fails fast if a suspending Room transaction is active; every method here runs the same
        // guard before touching the database.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            // Marking success after the write and ending in finally commits when the call returns
            // and rolls back on an exception. Every write below repeats this pattern.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertCubeInfo(final CubeInfo cubeInfo) {
        if(PatchProxy.proxy(new Object[]{cubeInfo}, this, changeQuickRedirect, false, 10651, new Class[]{CubeInfo.class}, void.class).isSupported) {
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(cubeInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteCubeInfo(final CubeInfo cubeInfo) {
        if(PatchProxy.proxy(new Object[]{cubeInfo}, this, changeQuickRedirect, false, 10652, new Class[]{CubeInfo.class}, void.class).isSupported) {
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the affected row count, which is discarded, so deleting a missing row
            // raises no error.
            deleteAdapter.handle(cubeInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteList(List<CubeInfo> list) {
        if(PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 10653, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes every entity in the list within one transaction: all of them or none.
            deleteAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteCubeInfos(final CubeInfo... cubeInfos) {
        if(PatchProxy.proxy(new Object[]{cubeInfos}, this, changeQuickRedirect, false, 10654, new Class[]{CubeInfo[].class}, void.class).isSupported) {
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(cubeInfos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void updateCubeInfo(final CubeInfo cubeInfo) {
        if(PatchProxy.proxy(new Object[]{cubeInfo}, this, changeQuickRedirect, false, 10655, new Class[]{CubeInfo.class}, void.class).isSupported) {
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Updating a row that does not exist changes nothing and raises no error.
            updateAdapter.handle(cubeInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public CubeInfo getCubeInfo(final int userId, final int channelId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{userId, channelId}, this, changeQuickRedirect, false, 10656, new Class[]{int.class, int.class}, CubeInfo.class);
        if (proxyResult.isSupported) {
            return (CubeInfo)proxyResult.result;
        }
        final String _sql = "Select * from RoomCubeInfo where userId = ? and channelId = ?";
        // The statement comes from Room's shared pool with room for 2 arguments. It is released in
        // the finally block so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, channelId);
        database.assertNotSuspendingTransaction();
        // The cursor is opened directly, without a copy and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name, so the select * order does not matter, and a missing
            // column throws before any row is read.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfTotalSpinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSpinCount");
            final int _cursorIndexOfCurrentSpinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpinCount");
            final int _cursorIndexOfIsSpin = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpin");
            final int _cursorIndexOfIsDoneSpin = CursorUtil.getColumnIndexOrThrow(_cursor, "isDoneSpin");
            final int _cursorIndexOfStartSpinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startSpinTime");
            final int _cursorIndexOfSpinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "spinInterval");
            final int _cursorIndexOfGiftIdListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIdListStr");
            final int _cursorIndexOfHasShowDoneDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShowDoneDialog");
            final int _cursorIndexOfCurrentUserLucky = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserLucky");
            final int _cursorIndexOfLuckyAwardId = CursorUtil.getColumnIndexOrThrow(_cursor, "luckyAwardId");
            final int _cursorIndexOfMagicType = CursorUtil.getColumnIndexOrThrow(_cursor, "magicType");
            final CubeInfo _result;
            // Only the first row is read, and no match yields null, so callers must check the
            // result before use.
            if (_cursor.moveToFirst()) {
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmpChannelId;
                _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
                final int _tmpTotalSpinCount;
                _tmpTotalSpinCount = _cursor.getInt(_cursorIndexOfTotalSpinCount);
                final int _tmpCurrentSpinCount;
                _tmpCurrentSpinCount = _cursor.getInt(_cursorIndexOfCurrentSpinCount);
                final boolean _tmpIsSpin;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSpin);
                _tmpIsSpin = _tmp != 0;
                final boolean _tmpIsDoneSpin;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDoneSpin);
                _tmpIsDoneSpin = _tmp_1 != 0;
                final long _tmpStartSpinTime;
                _tmpStartSpinTime = _cursor.getLong(_cursorIndexOfStartSpinTime);
                final long _tmpSpinInterval;
                _tmpSpinInterval = _cursor.getLong(_cursorIndexOfSpinInterval);
                final String _tmpGiftIdListStr;
                // This check mirrors the bindNull on write, so a stored NULL comes back as null.
                if (_cursor.isNull(_cursorIndexOfGiftIdListStr)) {
                    _tmpGiftIdListStr = null;
                } else {
                    _tmpGiftIdListStr = _cursor.getString(_cursorIndexOfGiftIdListStr);
                }
                final boolean _tmpHasShowDoneDialog;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasShowDoneDialog);
                _tmpHasShowDoneDialog = _tmp_2 != 0;
                final int _tmpCurrentUserLucky;
                _tmpCurrentUserLucky = _cursor.getInt(_cursorIndexOfCurrentUserLucky);
                final int _tmpLuckyAwardId;
                _tmpLuckyAwardId = _cursor.getInt(_cursorIndexOfLuckyAwardId);
                final int _tmpMagicType;
                _tmpMagicType = _cursor.getInt(_cursorIndexOfMagicType);
                // Argument order here must match CubeInfo's constructor. A swap of two int
                // arguments would still compile and would silently mix the values.
                _result = new CubeInfo(_tmpUserId,_tmpChannelId,_tmpTotalSpinCount,_tmpCurrentSpinCount,_tmpIsSpin,_tmpIsDoneSpin,_tmpStartSpinTime,_tmpSpinInterval,_tmpGiftIdListStr
                        ,_tmpHasShowDoneDialog,_tmpCurrentUserLucky,_tmpLuckyAwardId,_tmpMagicType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }


    public static List<Class<?>> getEntityClasses() {
        // The method is static, so PatchProxy gets a null target and the static flag set to true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10657, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<Class<?>>)proxyResult.result;
        }
        // Reports no entity classes.
        return Collections.emptyList();
    }
}

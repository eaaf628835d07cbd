/*
 * Runs one Room query that lists users present in UserLikeInfo, adds each one's remark name if
 * there is one, and keeps rows whose nickname, remark name or imId contains the search text.
 * getLikeUserByNick binds that text, reads the cursor into UserInfoR objects, and closes the
 * cursor and releases the query on every exit. Both public methods first let a patch registered on
 * changeQuickRedirect supply the result.
 */
package com.welvevia.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.dao.data.UserInfoR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UseInfoRDao_Impl implements UseInfoRDao {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final RoomDatabase __db;

    public UseInfoRDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    @Override // com.welvevia.dao.UseInfoRDao
    public List<UserInfoR> getLikeUserByNick(String nick) {
        // If a patch handles this call, its list is returned and no query runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{nick}, this, changeQuickRedirect, false, 11023, new Class[]{String.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Matching is by substring: with nick "ann" each pattern becomes '%ann%', so "Joanna" and
        // "ANNE" both match because SQLite LIKE ignores ASCII case. A user with several
        // UserLikeInfo rows appears once per row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT info.uid AS uid ,info.sex AS sex,info.imId AS imId,info.shortImId AS shortImId ,info.urlImg AS urlImg,info.nickName AS nickName,info.ageTime AS ageTime ,info.registerTime AS registerTime,UserRemarkInfo.remark_name AS remark_name FROM (SELECT UserInfo.uid AS uid,UserInfo.sex AS sex,UserInfo.imId AS imId,UserInfo.shortImId AS shortImId,UserInfo.urlImg AS urlImg,UserInfo.nickName AS nickName,UserInfo.ageTime AS ageTime,UserInfo.registerTime AS registerTime FROM UserInfo ,UserLikeInfo WHERE UserInfo.uid = UserLikeInfo.t_uid) as info left join UserRemarkInfo on info.uid = UserRemarkInfo.t_uid where info.nickName LIKE  '%' || ? || '%' or UserRemarkInfo.remark_name like '%' || ? || '%' or info.imId LIKE  '%' || ? || '%'", 3);
        // All three placeholders take the same value. A null nick binds NULL, and concatenating
        // NULL yields NULL, so no row matches.
        if (nick == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, nick);
        }
        if (nick == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, nick);
        }
        if (nick == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, nick);
        }
        this.__db.assertNotSuspendingTransaction();
        // The false flag requests no cursor copy, and null means no cancellation signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns are read by position, in the order of the SELECT list
                arrayList.add(new UserInfoR(query.getInt(0), query.getInt(1), query.getInt(2), query.getInt(3), query.isNull(4) ? null : query.getString(4), query.isNull(5) ? null : query.getString(5), query.isNull(6) ? null : query.getString(6), query.getInt(7), query.isNull(8) ? null : query.getString(8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11024, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // The query needs no type converters.
        return Collections.emptyList();
    }
}

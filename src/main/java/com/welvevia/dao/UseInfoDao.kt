/*
 * Room queries over the UserInfo table: lookup by one uid or by a uid array, the full list, and
 * the row count.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.UserInfo

@Dao
interface UseInfoDao : BaseDao<UserInfo> {

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * FROM UserInfo WHERE uid = :uid")
    fun getInfoByUid(uid: Int): UserInfo?

    @Query("SELECT * FROM UserInfo WHERE uid IN (:uids)")
    fun getInfoByUids(uids: IntArray): List<UserInfo>

    @Query("SELECT * FROM UserInfo ")
    fun getAllInfo(): List<UserInfo>

    @Query("SELECT COUNT(*) FROM UserInfo ")
    fun getCount(): Int
}

/*
 * Room access to the UserLikeInfo table, keyed by the liked user's t_uid: clear all rows, delete
 * or read one row, read several or all, and count.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.UserLikeInfo

@Dao
interface UserLikeInfoDao : BaseDao<UserLikeInfo> {

    @Query("DELETE FROM UserLikeInfo ")
    fun clearUserLikeInfo()

    /**
     * Removes the row for suid and does nothing when there is none.
     */
    @Query("DELETE FROM UserLikeInfo WHERE  t_uid=:suid")
    fun delLike(suid: Int)

    /**
     * Null when suid has no row.
     */
    @Query("SELECT * FROM UserLikeInfo WHERE t_uid = :suid")
    fun getInfoByUid(suid: Int): UserLikeInfo?

    @Query("SELECT * FROM UserLikeInfo WHERE  t_uid IN (:uids)")
    fun getInfoByUids(uids: IntArray): List<UserLikeInfo>

    @Query("SELECT * FROM UserLikeInfo ")
    fun getAllInfo(): List<UserLikeInfo>

    @Query("SELECT COUNT(*) FROM UserLikeInfo ")
    fun getCount(): Int
}

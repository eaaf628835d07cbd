/*
 * Room queries over UserRemarkInfo. Every query filters on the owner m_uid, so one owner's remarks
 * are never read or deleted for another.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.UserRemarkInfo

/**
 * Remark names that user m_uid gave to others.
 */
@Dao
interface UserRemarkInfoDao : BaseDao<UserRemarkInfo> {

    /**
     * Deletes only m_uid's rows; other owners' remarks stay.
     */
    @Query("DELETE FROM UserRemarkInfo WHERE m_uid = :m_uid")
    fun clearUserRemarkInfo(m_uid: Int)

    /**
     * Null when m_uid gave t_uid no remark.
     */
    @Query("SELECT * FROM UserRemarkInfo WHERE m_uid = :m_uid and t_uid = :t_uid")
    fun getInfoByUid(m_uid: Int, t_uid: Int): UserRemarkInfo?

    @Query("SELECT * FROM UserRemarkInfo WHERE m_uid = :m_uid and t_uid IN (:tUids)")
    fun getInfoByUids(m_uid: Int, vararg tUids: Int): List<UserRemarkInfo>

    @Query("SELECT * FROM UserRemarkInfo WHERE m_uid = :m_uid")
    fun getAllInfo(m_uid: Int): List<UserRemarkInfo>
}

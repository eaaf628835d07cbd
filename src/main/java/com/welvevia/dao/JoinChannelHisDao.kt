package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.JoinChannelHis

@Dao
interface  JoinChannelHisDao : BaseDao<JoinChannelHis> {

    /**
     * joinTime is compared as text, so it only orders correctly if all values share one
     * fixed-width format.
     */
    @Query("SELECT * FROM JoinChannelHis where uid = :uid and joinTime > :joinTime  order by joinTime desc")
    fun getJoinChannels(uid: Int, joinTime: String): MutableList<JoinChannelHis>

    /**
     * joinTime is a LIKE pattern. Without % or _ wildcards, it matches only the exact text.
     */
    @Query("delete FROM JoinChannelHis where uid = :uid and joinTime like :joinTime")
    fun deleteTodayData(uid: Int, joinTime: String)

    /**
     * Removes that user's rows whose joinTime sorts at or before the given text.
     */
    @Query("delete FROM JoinChannelHis where uid = :uid and joinTime <= :joinTime")
    fun deleteExceedsData(uid: Int, joinTime: String)
}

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
    @Query("SELECT * FROM JoinChannelHis where uid = :uid and joinTime > :date  order by joinTime desc")
    fun getJoinChannels(uid: Int, date: String?): MutableList<JoinChannelHis>

    /**
     * date is a LIKE pattern. Without % or _ wildcards, it matches only the exact text.
     */
    @Query("delete FROM JoinChannelHis where uid = :uid and joinTime like :date")
    fun deleteTodayData(uid: Int, date: String?)

    /**
     * Removes that user's rows whose joinTime sorts at or before the given text.
     */
    @Query("delete FROM JoinChannelHis where uid = :uid and joinTime <= :limitDate")
    fun deleteExceedsData(uid: Int, limitDate: String?)
}

package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.IMUserMsg

/**
 * One-to-one chat messages, keyed by the partner uid, seq and type.
 */
@Dao
interface IMUserMsgDao : BaseDao<IMUserMsg> {

    @Query("DELETE FROM IMUserMsg WHERE uid = :uid")
    fun deleteByUser(uid: Int)

    /** Removes the stored message [seq] of type [type] (e.g. a picture the server took down). */
    @Query("DELETE FROM IMUserMsg WHERE seq = :seq AND type = :type")
    fun deleteBySeq(seq: Int, type: Int)

    /**
     * Up to count messages with uid older than seq and time, newest first.
     */
    @Query("select * from IMUserMsg where seq < :seq and uid = :uid and time < :time and time > 0 order by time desc, seq desc limit :count")
    fun getIMUserMsg(uid: Int, seq: Int, time: Int, count: Int): List<IMUserMsg>

    @Query("select * from IMUserMsg where uid = :uid and seq = :seq and type = :type and time = :time")
    fun getIMUserMsgByTypeAndTime(uid: Int, seq: Int, type: Int, time: Int): IMUserMsg?

    @Query("select * from IMUserMsg where uid = :uid and type = :type order by seq asc")
    fun getMsgByType(uid: Int, type: Int): List<IMUserMsg>

    /**
     * Messages with uid since time (seconds), oldest first.
     */
    @Query("select * from IMUserMsg where uid = :uid and time >= :time order by time asc, seq asc")
    fun getUserMsgByTime(uid: Int, time: Long): List<IMUserMsg>

    @Query("select count(1) from IMUserMsg")
    fun getCount(): Int
}

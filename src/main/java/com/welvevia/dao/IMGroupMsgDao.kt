/*
 * Declares Room queries over IMGroupMsg rows; the interface extends BaseDao.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.IMGroupMsg

/**
 * Group chat messages, keyed by group, seq and type.
 */
@Dao
interface IMGroupMsgDao : BaseDao<IMGroupMsg> {

    @Query("DELETE FROM IMGroupMsg WHERE groupId = :groupId")
    fun deleteByGroup(groupId: Int)

    /**
     * Removes messages of that type from every group.
     */
    @Query("DELETE FROM IMGroupMsg WHERE type = :type")
    fun deleteByType(type: Int)

    /**
     * Not limited to one group: every row with the matching seq and type is removed, whatever its
     * group.
     */
    @Query("DELETE FROM IMGroupMsg WHERE seq = :seq and type = :type")
    fun deleteBySeq(seq: Int, type: Int)

    /**
     * Up to count messages of the group older than seq and time, newest first.
     */
    @Query("select * from IMGroupMsg where seq < :seq and groupId = :groupId and time< :time and time > 0 order by time desc, seq desc limit :count")
    fun getIMGroupMsg(groupId: Int, seq: Int, time: Int, count: Int): List<IMGroupMsg>

    /**
     * Room returns the first row of this ordered result, or null when none match.
     */
    @Query("select * from IMGroupMsg where seq = :seq and groupId = :groupId and time< :time order by time desc, seq desc")
    fun getIMGroupMsg(groupId: Int, seq: Int, time: Int): IMGroupMsg?

    @Query("select * from IMGroupMsg where type = :type and groupId = :groupId order by seq asc")
    fun getMsgByType(groupId: Int, type: Int): List<IMGroupMsg>

    @Query("select count(1) from IMGroupMsg")
    fun getCount(): Int

    /**
     * Matches across all groups, because groupId is not part of the filter.
     */
    @Query("select * from IMGroupMsg where seq = :seq and type = :type and time = :time")
    fun getImGroupMsgBySeqType(seq: Int, type: Int, time: Int): IMGroupMsg?
}

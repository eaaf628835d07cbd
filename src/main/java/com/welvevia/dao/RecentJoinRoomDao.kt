/*
 * Room queries over RecentJoinRoom rows, sorted by joinTime with the newest first and capped at 50
 * rows per list.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.RecentJoinRoom

@Dao
interface RecentJoinRoomDao : BaseDao<RecentJoinRoom> {

    /**
     * Rows beyond the newest 50 stay stored but are not returned.
     */
    @Query("select * from RecentJoinRoom order by joinTime desc limit 50")
    fun getAllByTime(): List<RecentJoinRoom>

    @Query("select * from RecentJoinRoom where roomId = :roomId")
    fun getRecentJoinRoom(roomId: Int): RecentJoinRoom?

    /**
     * The 50 newest rooms joined after timeMs.
     */
    @Query("select * from RecentJoinRoom where  joinTime > :timeMs  order by joinTime desc limit 50")
    fun getRecentJoinRoombyTime(timeMs: Long): List<RecentJoinRoom>
}

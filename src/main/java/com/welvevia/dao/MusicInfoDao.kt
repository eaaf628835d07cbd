/*
 * Room queries that find MusicInfo by musicId or by resUrl, or list it all. Each single lookup
 * returns null when nothing matches.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.MusicInfo

@Dao
interface MusicInfoDao : BaseDao<MusicInfo> {

    @Query("select * from MusicInfo where musicId = :id")
    fun getMusicInfo(id: Int): MusicInfo?

    @Query("select * from MusicInfo where resUrl = :path")
    fun getMusicInfoByPath(path: String?): MusicInfo?

    /**
     * Newest upload first.
     */
    @Query("SELECT * FROM MusicInfo Order by upTime DESC")
    fun getAll(): List<MusicInfo>
}

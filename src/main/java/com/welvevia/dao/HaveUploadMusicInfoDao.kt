/*
 * Declares Room queries on HaveUploadMusicInfo rows: read all of them with the newest uploadTime
 * first, delete one by songId, or clear the table.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.HaveUploadMusicInfo

@Dao
interface HaveUploadMusicInfoDao : BaseDao<HaveUploadMusicInfo> {

    @Query("SELECT * FROM HaveUploadMusicInfo order by uploadTime desc")
    fun getAllInfo(): MutableList<HaveUploadMusicInfo>?

    @Query("DELETE FROM HaveUploadMusicInfo WHERE songId = :songId")
    fun deleteBySongId(songId: Int)

    @Query("DELETE FROM HaveUploadMusicInfo ")
    fun deleteAll()
}

/*
 * Room DAO that looks up one MiniGameInfo by gameTemplateId, returning null when none is stored.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.MiniGameInfo

@Dao
interface MiniGameInfoDao : BaseDao<MiniGameInfo> {

    @Query("select * from MiniGameInfo where gameTemplateId = :gameTemplateId")
    fun getMiniGameInfo(gameTemplateId: Long): MiniGameInfo?
}

/*
 * Room DAO for MiniGameSource rows grouped by gameTemplateId: one call removes every source of a
 * template, and the other lists them.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.MiniGameSource

@Dao
interface MiniGameSourceDao : BaseDao<MiniGameSource> {

    @Query("delete from MiniGameSource where gameTemplateId=:gameTemplateId")
    fun delMiniGameSources(gameTemplateId: Long)

    @Query("select * from MiniGameSource where gameTemplateId = :gameTemplateId")
    fun getMiniGameSources(gameTemplateId: Long): List<MiniGameSource>
}

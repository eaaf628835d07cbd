/*
 * Room queries over StartGameSuccess records, newest play first and capped at 50 rows per list.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.StartGameSuccess

@Dao
interface StartGameSuccessDao : BaseDao<StartGameSuccess> {

    /**
     * Returns at most 50 rows; older entries stay stored but are not returned.
     */
    @Query("select * from StartGameSuccess order by lastPlayTime desc limit 50")
    fun getAllByTime(): List<StartGameSuccess>

    /**
     * Lookup by templateId; returns null when no row matches.
     */
    @Query("select * from StartGameSuccess where templateId = :templateId")
    fun getStartGameSuccess(templateId: Int): StartGameSuccess?

    @Query("select * from StartGameSuccess where  lastPlayTime > :lastPlayTime  order by lastPlayTime desc limit 50")
    fun getStartGameSuccessbyTime(lastPlayTime: Long): List<StartGameSuccess>
}

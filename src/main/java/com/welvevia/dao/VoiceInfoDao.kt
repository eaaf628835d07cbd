/*
 * Reads cached voice cards: a bounded list, one card by voiceId, or the count.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.VoiceInfo

@Dao
interface VoiceInfoDao : BaseDao<VoiceInfo> {

    /**
     * There is no ORDER BY, so which rows come back is unspecified.
     */
    @Query("SELECT * FROM VoiceInfo LIMIT :limit")
    fun getAll(limit: Int): List<VoiceInfo>

    @Query("select * from VoiceInfo where voiceId = :voiceId")
    fun getVoiceInfo(voiceId: Long): VoiceInfo?

    @Query("select count(1) from VoiceInfo")
    fun getCount(): Int
}

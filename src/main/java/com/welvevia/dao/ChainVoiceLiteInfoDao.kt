package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.data.ChainVoiceLiteInfo

/**
 * Chain-voice summaries shown in chat messages, keyed by chainId and type.
 */
@Dao
interface ChainVoiceLiteInfoDao : BaseDao<ChainVoiceLiteInfo> {

    @Query("select * from ChainVoiceLiteInfo where chainId = :chainId and type = :type")
    fun getChainVoiceInfo(chainId: Int, type: Int): ChainVoiceLiteInfo?
}

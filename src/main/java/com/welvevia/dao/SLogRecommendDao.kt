/*
 * Room query declarations for SLogRecommend; the interface extends BaseDao.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.SLogRecommend

/**
 * Recommended post ids, paged newest first.
 */
@Dao
interface SLogRecommendDao : BaseDao<SLogRecommend> {

    /**
     * offset counts skipped rows: limit 10 with offset 20 gives the 21st to 30th newest entries by
     * updateTime.
     */
    @Query("select * from SLogRecommend order by updateTime desc limit :limit offset :offset")
    fun getAll(limit: Int, offset: Int): List<SLogRecommend>

    @Query("select * from SLogRecommend where topicId = :topicId order by updateTime desc limit :limit offset :offset")
    fun getAllByTopic(topicId: Int, limit: Int, offset: Int): List<SLogRecommend>

    @Query("select * from SLogRecommend where circleId = :circleId order by updateTime desc limit :limit offset :offset")
    fun getAllByCircleId(circleId: Int, limit: Int, offset: Int): List<SLogRecommend>

    /**
     * Counts every stored entry, whatever its topic or circle.
     */
    @Query("select count(1) from SLogRecommend")
    fun getCount(): Int
}

/*
 * Stores post drafts in the DraftsInfo table with the same queries as the compose drafts. Saves go
 * through updateOrInsert. The ten-newest cut by lastModifyTime is shared by deleteExceedsData and
 * queryOverDueData, so the second returns the rows the first would delete.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvevia.bean.RecordStatus
import com.welvevia.dao.data.DraftsInfo
import com.welvevia.dao.data.RecordDraftsInfoConverter

/**
 * Post drafts; statuses are passed as RecordDraftsInfoConverter.recordStatusToInt numbers.
 */
@Dao
interface DraftsInfoDao : BaseDao<DraftsInfo> {

    /**
     * With REPLACE, a known draftsId has its whole row overwritten and a new one is added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrInsert(draftsInfo: DraftsInfo)

    /**
     * Keeps the 10 newest drafts.
     */
    @Query("DELETE FROM DraftsInfo where draftsId not in (select draftsId FROM DraftsInfo order by lastModifyTime desc LIMIT 10)")
    fun deleteExceedsData()

    /**
     * Removes nothing when no draft has this draftsId.
     */
    @Query("DELETE FROM DraftsInfo where draftsId = :draftsId")
    fun deleteElement(draftsId: Long)

    /**
     * The 10 newest drafts in neither status; by default those not handed to the publish check.
     */
    @Query("SELECT * FROM DraftsInfo where status != :firstRecordStatus and status != :secondRecordStatus order by lastModifyTime desc LIMIT 10")
    fun getDraftsInfoList(
            firstRecordStatus: Int = RecordDraftsInfoConverter.recordStatusToInt(RecordStatus.CheckingInit),
            secondRecordStatus: Int = RecordDraftsInfoConverter.recordStatusToInt(RecordStatus.CheckingSuccess)
    ): List<DraftsInfo>

    /**
     * Gives null when the draftsId has no row.
     */
    @Query("SELECT * FROM DraftsInfo where draftsId = :draftsId")
    fun queryByDraftsInfoId(draftsId: Long): DraftsInfo?

    @Query("SELECT * FROM DraftsInfo where draftsId not in (select draftsId FROM DraftsInfo order by lastModifyTime desc LIMIT 10)")
    fun queryOverDueData(): List<DraftsInfo>

    @Query("SELECT * FROM DraftsInfo")
    fun queryAll(): List<DraftsInfo>

    /**
     * Every draft except the given one, with no ORDER BY, so in no set order.
     */
    @Query("SELECT * FROM DraftsInfo where draftsId != :draftsId")
    fun queryExcludeById(draftsId: Long): List<DraftsInfo>

    /**
     * Status is the number from RecordDraftsInfoConverter.recordStatusToInt, not the RecordStatus
     * itself.
     */
    @Query("SELECT * FROM DraftsInfo where status = :status")
    fun queryByStatus(status: Int): List<DraftsInfo>

    /**
     * Either status matches; the same number twice gives the one-status result.
     */
    @Query("SELECT * FROM DraftsInfo where status = :firstStatus or status = :secondStatus")
    fun queryByStatus(firstStatus: Int, secondStatus: Int): List<DraftsInfo>

    /**
     * Rows in any status but filterRecordStatus; with no rows the count is 0.
     */
    @Query("SELECT COUNT(*) FROM DraftsInfo  where status != :filterRecordStatus")
    fun queryDraftsCount(filterRecordStatus: Int): Int
}

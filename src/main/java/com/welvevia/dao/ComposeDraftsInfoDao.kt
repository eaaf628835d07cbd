/*
 * Stores compose drafts through Room, with BaseDao's writes plus updateOrInsert for saving. Reads
 * and cleanups pick rows by draftsId, by status or by lastModifyTime. deleteExceedsData and
 * queryOverDueData share the same ten-newest subquery, so queryOverDueData lists the rows
 * deleteExceedsData would remove if it were run first.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvevia.bean.RecordStatus
import com.welvevia.dao.data.ComposeDraftsInfo
import com.welvevia.dao.data.RecordDraftsInfoConverter

/**
 * Compose drafts; statuses are passed as RecordDraftsInfoConverter.recordStatusToInt numbers.
 */
@Dao
interface ComposeDraftsInfoDao : BaseDao<ComposeDraftsInfo> {

    /**
     * REPLACE makes this an insert for a new draftsId and an overwrite of the whole row for a
     * known one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrInsert(draftsInfo: ComposeDraftsInfo)

    /**
     * Keeps the 10 newest drafts.
     */
    @Query("DELETE FROM ComposeDraftsInfo where draftsId not in (select draftsId FROM ComposeDraftsInfo order by lastModifyTime desc LIMIT 10)")
    fun deleteExceedsData()

    /**
     * A draftsId with no row deletes nothing.
     */
    @Query("DELETE FROM ComposeDraftsInfo where draftsId = :draftsId")
    fun deleteElement(draftsId: Long)

    /**
     * The 10 newest drafts in neither status; by default those not handed to the publish check.
     */
    @Query("SELECT * FROM ComposeDraftsInfo where status != :firstRecordStatus and status != :secondRecordStatus order by lastModifyTime desc LIMIT 10")
    fun getDraftsInfoList(
            firstRecordStatus: Int = RecordDraftsInfoConverter.recordStatusToInt(RecordStatus.CheckingInit),
            secondRecordStatus: Int = RecordDraftsInfoConverter.recordStatusToInt(RecordStatus.CheckingSuccess)
    ): List<ComposeDraftsInfo>

    /**
     * Null when no draft has this draftsId.
     */
    @Query("SELECT * FROM ComposeDraftsInfo where draftsId = :draftsId")
    fun queryByDraftsInfoId(draftsId: Long): ComposeDraftsInfo?

    @Query("SELECT * FROM ComposeDraftsInfo where draftsId not in (select draftsId FROM ComposeDraftsInfo order by lastModifyTime desc LIMIT 10)")
    fun queryOverDueData(): List<ComposeDraftsInfo>

    @Query("SELECT * FROM ComposeDraftsInfo")
    fun queryAll(): List<ComposeDraftsInfo>

    /**
     * Every draft except the given one, in no set order.
     */
    @Query("SELECT * FROM ComposeDraftsInfo where draftsId != :draftsId")
    fun queryExcludeById(draftsId: Long): List<ComposeDraftsInfo>

    @Query("SELECT * FROM ComposeDraftsInfo where status = :status")
    fun queryByStatus(status: Int): List<ComposeDraftsInfo>

    /**
     * Matches a row in either status; passing the same number twice acts like the one-status
     * queryByStatus.
     */
    @Query("SELECT * FROM ComposeDraftsInfo where status = :firstStatus or status = :secondStatus")
    fun queryByStatus(firstStatus: Int, secondStatus: Int): List<ComposeDraftsInfo>

    /**
     * Counts rows whose status differs from filterRecordStatus; an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM ComposeDraftsInfo  where status != :filterRecordStatus")
    fun queryDraftsCount(filterRecordStatus: Int): Int
}

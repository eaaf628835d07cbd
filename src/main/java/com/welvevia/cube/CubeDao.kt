/*
 * Reads and writes CubeInfo rows through Room; both inserts overwrite any row with the same userId
 * and channelId, so a user keeps one draw per channel.
 */
package com.welvevia.cube

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Magic cube draws, one row for each user and channel.
 */
@Dao
interface CubeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cubeInfo: CubeInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<CubeInfo>)

    /**
     * Update and the deletes find rows by userId and channelId; a key with no row changes nothing.
     */
    @Update
    fun update(cubeInfo: CubeInfo)

    @Delete
    fun delete(cubeInfo: CubeInfo)

    @Delete
    fun deleteList(list: List<CubeInfo>)

    @Delete
    fun deleteSome(vararg cubeInfos: CubeInfo)

    @Query("Select * from RoomCubeInfo where userId = :userId and channelId = :channelId")
    fun getCubeInfo(userId: Int, channelId: Int): CubeInfo?
}

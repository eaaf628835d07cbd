/*
 * Reads and writes ChatInfo rows through Room. The list queries sort by isTopMsg and then by time,
 * both descending. getAllByTime pages further back by taking only rows older than a given time.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welvevia.data.ChatInfo

/**
 * The chat list: one row per conversation partner. Pinned chats come first, then the newest.
 */
@Dao
interface ChatInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ChatInfo?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(element: ChatInfo?)

    @Update
    fun update(element: ChatInfo?)

    @Delete
    fun delete(element: ChatInfo?)

    @Delete
    fun deleteList(element: MutableList<ChatInfo?>?)

    @Delete
    fun deleteSome(vararg element: ChatInfo?)

    @Query("DELETE FROM ChatInfo WHERE uid = :uid")
    fun deleteByUser(uid: Int)

    @Query("SELECT * FROM ChatInfo order by isTopMsg desc, time desc LIMIT :msgCount")
    fun getAll(msgCount: Int): List<ChatInfo>

    /**
     * Pass the time of the last row already shown. For example, with time 100 and msgCount 20 it
     * returns up to 20 rows whose time is under 100, pinned ones first.
     */
    @Query("SELECT * FROM ChatInfo where time < :time order by isTopMsg desc, time desc LIMIT :msgCount")
    fun getAllByTime(time: Int, msgCount: Int): List<ChatInfo>

    /**
     * Same query and order as getAll; msgCount caps the number of rows.
     */
    @Query("SELECT * FROM ChatInfo order by isTopMsg desc, time desc LIMIT :msgCount")
    fun getLatest(msgCount: Int): List<ChatInfo>

    @Query("select * from ChatInfo where uid = :uid")
    fun getChatInfo(uid: Int): ChatInfo?

    @Query("select count(1) from ChatInfo")
    fun getCount(): Int
}

package com.welvevia.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every table's DAO has. Inserts replace a row with the same primary key.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(element: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<T>)

    @Update
    fun update(element: T)

    @Delete
    fun delete(element: T)

    @Delete
    fun deleteList(list: List<T>)

    @Delete
    fun deleteSome(vararg element: T)
}

/*
 * Declares generic Room insert, update and delete suspend operations for any number of entities;
 * inserts replace conflicting rows and updates abort on conflict.
 */
package kr.solvavik.abouthere.core.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * BaseDao of Room's Dao
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfCoroutines(vararg obj: T)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateOfCoroutines(vararg obj: T)

    @Delete
    suspend fun deleteOfCoroutines(vararg obj: T)
}

/*
 * Shared write operations for LocationDao, RecentDao and WishDao, each offered as an RxJava
 * Completable and as a suspend function with the same annotation.
 */
package kr.solvavik.abouthere.base.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.Completable

/**
 * 공통의 Insert, Update, Delete를 포함
 * */
interface BaseDao<T> {

    /**
     * A row with an existing key is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfCoroutines(vararg obj: T)

    /**
     * A constraint conflict fails the update instead of overwriting.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(vararg obj: T): Completable

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateOfCoroutines(vararg obj: T)

    @Delete
    fun delete(vararg obj: T): Completable

    @Delete
    suspend fun deleteOfCoroutines(vararg obj: T)
}

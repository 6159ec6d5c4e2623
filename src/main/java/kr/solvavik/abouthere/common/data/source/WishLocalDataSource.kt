/*
 * Declares local storage for wish entities keyed by Long place IDs: bulk insert, nullable one-shot
 * reads, a Flow of all entries, and deletion by one ID, several IDs or all.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.WishEntity

interface WishLocalDataSource {

    suspend fun insertAll(wishList: List<WishEntity>)

    suspend fun selectAll(): List<WishEntity>?

    suspend fun selectById(placeId: Long): WishEntity?

    fun selectAllOfFlow(): Flow<List<WishEntity>>

    suspend fun deleteById(placeId: Long)

    suspend fun deleteAll()

    suspend fun deleteByIds(placeIds: List<Long>)
}

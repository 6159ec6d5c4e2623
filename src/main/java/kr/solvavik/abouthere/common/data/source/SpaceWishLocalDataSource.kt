/*
 * Declares local storage for space wish entities keyed by Int place IDs, with bulk insert,
 * nullable one-shot reads or a Flow, and deletion by one ID, a list of IDs or all.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity

interface SpaceWishLocalDataSource {

    suspend fun insertAll(wishList: List<SpaceWishEntity>)

    suspend fun selectAll(): List<SpaceWishEntity>?

    suspend fun selectById(placeId: Int): SpaceWishEntity?

    fun selectAllOfFlow(): Flow<List<SpaceWishEntity>>

    suspend fun deleteById(placeId: Int)

    suspend fun deleteAll()

    suspend fun deleteByIds(placeIds: List<Int>)
}

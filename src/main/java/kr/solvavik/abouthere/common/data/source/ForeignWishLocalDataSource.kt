/*
 * Declares local storage for foreign wish entities keyed by Long place IDs: bulk insert, nullable
 * one-shot reads or a Flow, and deletion by one ID, several IDs or all.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity

interface ForeignWishLocalDataSource {

    suspend fun insertAll(wishList: List<ForeignWishEntity>)

    suspend fun selectAll(): List<ForeignWishEntity>?

    suspend fun selectById(placeId: Long): ForeignWishEntity?

    fun selectAllOfFlow(): Flow<List<ForeignWishEntity>>

    suspend fun deleteById(placeId: Long)

    suspend fun deleteAll()

    suspend fun deleteByIds(placeIds: List<Long>)
}

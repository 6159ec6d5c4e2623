/*
 * Declares local storage for domestic recent searches: a Flow streams all entries, and suspend
 * calls insert, delete by title or clear everything.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity

interface DomesticRecentSearchLocalDataSource {

    fun selectAll(): Flow<List<DomesticRecentSearchEntity>>
    suspend fun insert(entity: DomesticRecentSearchEntity)
    suspend fun delete(title: String)
    suspend fun deleteAll()

    /**
     * Both limit-size calls fall back to a limit of 5 when the caller omits it.
     */
    suspend fun deleteAllExceptLimitSize(limitSize: Int = 5)

    suspend fun insertSearchHistoryWithLimitSize(
        entity: DomesticRecentSearchEntity,
        limitSize: Int = 5
    )
}

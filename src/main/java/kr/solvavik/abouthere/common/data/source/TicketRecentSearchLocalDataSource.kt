/*
 * Declares ticket recent-search storage: a Flow of all entries, insert, delete by title or all,
 * and two limit-size calls.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.TicketRecentSearchEntity

interface TicketRecentSearchLocalDataSource {

    fun selectAll(): Flow<List<TicketRecentSearchEntity>>
    suspend fun insert(entity: TicketRecentSearchEntity)
    suspend fun delete(title: String)
    suspend fun deleteAll()

    /**
     * Both limit-size calls fall back to a limit of 10 when the caller omits it.
     */
    suspend fun deleteAllExceptLimitSize(limitSize: Int = 10)

    suspend fun insertWithLimitSize(
        entity: TicketRecentSearchEntity,
        limitSize: Int = 10
    )
}

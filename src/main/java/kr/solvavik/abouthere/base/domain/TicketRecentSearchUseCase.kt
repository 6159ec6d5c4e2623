/*
 * Lets callers work with RecentSearchModel instead of storage entities by converting models on the
 * way into the DAO and back on the way out. Writes are suspend calls, and reads come back as a
 * Flow whose every emitted list is mapped.
 */
package kr.solvavik.abouthere.base.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.model.internal.toTicketEntity
import kr.solvavik.abouthere.base.model.internal.toUiModel
import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao

@Singleton
class TicketRecentSearchUseCase @Inject constructor(
    private val ticketRecentSearchDao: TicketRecentSearchDao
) {
    /**
     * Only the title is passed to the DAO, so the title alone identifies what gets deleted.
     */
    suspend fun delete(uiModel: RecentSearchModel) =
        ticketRecentSearchDao.delete(uiModel.title)

    /**
     * limitSize defaults to 10 and is passed unchanged to the DAO's insertWithLimitSize.
     */
    suspend fun insert(uiModel: RecentSearchModel, limitSize: Int = 10) =
        ticketRecentSearchDao.insertWithLimitSize(uiModel.toTicketEntity(), limitSize = limitSize)

    fun selectAll(): Flow<List<RecentSearchModel>> = ticketRecentSearchDao.selectAll().map {
        it.map { entity ->
            entity.toUiModel()
        }
    }

    suspend fun deleteAll() = ticketRecentSearchDao.deleteAll()
}

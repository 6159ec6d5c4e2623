/*
 * Passes ticket recent-search requests to the injected TicketRecentSearchDao, where entries are
 * deleted by their title string. The size limit can be applied in two ways: at insert time through
 * insertWithLimitSize, or afterwards through deleteAllExceptLimitSize. The only read returns a
 * Flow.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.TicketRecentSearchEntity
import kr.solvavik.abouthere.common.data.source.TicketRecentSearchLocalDataSource
import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao

@Singleton
class TicketRecentSearchLocalDataSourceImpl @Inject constructor(
    private val ticketRecentSearchDao: TicketRecentSearchDao
) : TicketRecentSearchLocalDataSource {

    override suspend fun delete(title: String) = ticketRecentSearchDao.delete(title)

    override suspend fun deleteAll() = ticketRecentSearchDao.deleteAll()

    /**
     * Only limitSize is passed. Which entries are kept is decided by the DAO.
     */
    override suspend fun deleteAllExceptLimitSize(limitSize: Int) = ticketRecentSearchDao.deleteAllExceptLimitSize(limitSize)

    override suspend fun insert(entity: TicketRecentSearchEntity) = ticketRecentSearchDao.insert(entity)

    /**
     * insert and insertWithLimitSize stay separate methods. Only this one carries a limitSize to
     * the DAO.
     */
    override suspend fun insertWithLimitSize(entity: TicketRecentSearchEntity, limitSize: Int) = ticketRecentSearchDao.insertWithLimitSize(entity, limitSize)

    /**
     * This is the only read method, and it is not suspend. Callers receive the DAO's Flow and must
     * collect it to get the list.
     */
    override fun selectAll(): Flow<List<TicketRecentSearchEntity>> = ticketRecentSearchDao.selectAll()

}

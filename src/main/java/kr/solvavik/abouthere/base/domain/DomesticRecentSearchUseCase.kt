/*
 * Wraps the domestic recent-search DAO for the UI layer, converting each RecentSearchModel to a
 * stored entity on insert and each entity back to a model when reading.
 */
package kr.solvavik.abouthere.base.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.model.internal.toDomesticEntity
import kr.solvavik.abouthere.base.model.internal.toUiModel
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao

@Singleton
class DomesticRecentSearchUseCase @Inject constructor(
    private val domesticRecentSearchDao: DomesticRecentSearchDao
){

    /**
     * Maps every list the DAO flow emits, so each database emission produces a fresh list of UI
     * models.
     */
    fun selectAll() : Flow<List<RecentSearchModel>> {
        return domesticRecentSearchDao.selectAll().map { it.map { entity -> entity.toUiModel() } }
    }

    /**
     * The limit defaults to 5 and is handed straight to the DAO, which applies it during the
     * insert.
     */
    suspend fun insert(uiModel: RecentSearchModel, limitSize: Int = 5) {
        domesticRecentSearchDao.insertSearchHistoryWithLimitSize(uiModel.toDomesticEntity(), limitSize)
    }

    /**
     * Only the title reaches the DAO, so the row to delete is picked by title alone.
     */
    suspend fun delete(uiModel: RecentSearchModel) {
        domesticRecentSearchDao.delete(uiModel.title)
    }

    suspend fun deleteAll() {
        domesticRecentSearchDao.deleteAll()
    }
}

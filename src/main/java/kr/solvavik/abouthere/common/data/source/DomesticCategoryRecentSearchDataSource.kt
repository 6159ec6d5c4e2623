/*
 * Declares local storage for recent search entities per category. Reads are one-shot or Flow, take
 * a category id and a size limit, and deletion is by title or of everything.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.DomesticCategoryRecentSearchEntity

interface DomesticCategoryRecentSearchDataSource {
    suspend fun selectAll(categoryId: Int, limitSize: Int): List<DomesticCategoryRecentSearchEntity>

    fun selectAllFlow(categoryId: Int, limitSize: Int): Flow<List<DomesticCategoryRecentSearchEntity>>

    suspend fun insert(entity: DomesticCategoryRecentSearchEntity)

    suspend fun delete(title: String)

    suspend fun deleteAll()

    /**
     * The default limit of 5 applies only when a caller omits it.
     */
    suspend fun insertSearchHistoryWithLimitSize(entity: DomesticCategoryRecentSearchEntity, limitSize: Int = 5)

    /**
     * The default of 10 differs from the insert default of 5.
     */
    suspend fun deleteAllExceptLimitSize(limitSize: Int = 10)
}

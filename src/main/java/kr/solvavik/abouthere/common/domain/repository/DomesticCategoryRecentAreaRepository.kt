/*
 * Declares storage for recently picked areas per category id, readable as a one-shot list or as a
 * Flow, with writes bounded by limitSize.
 */
package kr.solvavik.abouthere.common.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentAreaDto

interface DomesticCategoryRecentAreaRepository {
    /**
     * The default of 10 only helps direct callers; the use case always passes limitSize
     * explicitly.
     */
    suspend fun putDomesticCategoryRecentAreaWithLimitSize(
        dto: DomesticCategoryRecentAreaDto,
        categoryId: Int,
        limitSize: Int = 10
    )

    fun getDomesticCategoryRecentAreaAllFlow(categoryId: Int, limitSize: Int = 10): Flow<List<DomesticCategoryRecentAreaDto>>
    suspend fun getDomesticCategoryRecentAreaAllOnce(categoryId: Int, limitSize: Int = 10): List<DomesticCategoryRecentAreaDto>

    suspend fun removeDomesticCategoryRecentArea(
        dto: DomesticCategoryRecentAreaDto
    )
}

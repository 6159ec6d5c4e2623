/*
 * Forwards recent search keyword operations to DomesticCategoryRecentSearchRepository, which is
 * injected through the constructor. Where the repository declares no default, this class supplies
 * a limitSize of 10. Saving and reading accept a limit, and a separate call trims the keywords
 * that fall beyond it.
 */
package kr.solvavik.abouthere.common.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository

class DomesticCategoryRecentSearchUseCase @Inject constructor(
    private val repository: DomesticCategoryRecentSearchRepository
) {

    /**
     * This takes only the dto, with no separate category id as the recent-area put has.
     */
    suspend fun putCategoryRecentSearchKeywordWithLimitSize(dto: DomesticCategoryRecentSearchDto, limitSize: Int = 10) {
        repository.putCategoryRecentSearchKeywordWithLimitSize(dto, limitSize)
    }

    suspend fun getCategoryRecentSearchKeywordAll(categoryId: Int, limitSize: Int = 10): List<DomesticCategoryRecentSearchDto> =
        repository.getCategoryRecentSearchKeywordAll(categoryId, limitSize)

    fun getCategoryRecentSearchKeywordAllFlow(categoryId: Int, limitSize: Int = 10): Flow<List<DomesticCategoryRecentSearchDto>> =
        repository.getCategoryRecentSearchKeywordAllFlow(categoryId, limitSize)

    /**
     * Deletion is keyed on the title alone; no category id reaches the repository through this
     * call.
     */
    suspend fun removeCategoryRecentSearchKeyword(title: String) {
        repository.removeCategoryRecentSearchKeyword(title)
    }

    suspend fun removeCategoryRecentSearchKeywordAll() {
        repository.removeCategoryRecentSearchKeywordAll()
    }

    suspend fun removeCategoryRecentSearchKeywordAllExceptLimitSize(limitSize: Int = 10) {
        repository.removeCategoryRecentSearchKeywordAllExceptLimitSize(limitSize)
    }
}

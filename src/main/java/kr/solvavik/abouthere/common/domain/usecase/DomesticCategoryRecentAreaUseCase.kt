/*
 * Passes recent-area reads and writes for a category straight to
 * DomesticCategoryRecentAreaRepository, which is injected through the constructor. The write and
 * both reads take the category id and limitSize. Reads come either as a Flow for observing or as a
 * single list.
 */
package kr.solvavik.abouthere.common.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentAreaDto
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentAreaRepository

class DomesticCategoryRecentAreaUseCase @Inject constructor(
    private val domesticCategoryRecentAreaRepository: DomesticCategoryRecentAreaRepository
) {

    suspend fun putDomesticCategoryRecentAreaWithLimitSize(
        dto: DomesticCategoryRecentAreaDto,
        categoryId: Int,
        limitSize: Int = 10
    ) {
        domesticCategoryRecentAreaRepository.putDomesticCategoryRecentAreaWithLimitSize(dto, categoryId, limitSize)
    }

    /**
     * Unlike the repository, these two reads declare no default, so callers must always supply
     * limitSize. The repository's default of 10 is never used through this class.
     */
    fun getDomesticCategoryRecentAreaAllFlow(categoryId: Int, limitSize: Int): Flow<List<DomesticCategoryRecentAreaDto>> = domesticCategoryRecentAreaRepository.getDomesticCategoryRecentAreaAllFlow(categoryId, limitSize)

    suspend fun getDomesticCategoryRecentAreaAllOnce(categoryId: Int, limitSize: Int): List<DomesticCategoryRecentAreaDto> = domesticCategoryRecentAreaRepository.getDomesticCategoryRecentAreaAllOnce(categoryId, limitSize)

    suspend fun removeDomesticCategoryRecentArea(dto: DomesticCategoryRecentAreaDto) {
        domesticCategoryRecentAreaRepository.removeDomesticCategoryRecentArea(dto)
    }
}

/*
 * Loads the area list for one category by passing the category id straight to
 * DomesticExhibitRepository; this class adds no filtering or mapping.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.search

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.AreaDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticExhibitRepository

class DomesticRegionUseCase @Inject constructor(
    private val domesticExhibitRepository: DomesticExhibitRepository
){
    /**
     * 카테고리별 지역 정보 불러오기
     */
    fun getCategoryListAreas(category: Int): Flow<GCResult<List<AreaDto>>> = domesticExhibitRepository.getCategoryListAreas(category)
}

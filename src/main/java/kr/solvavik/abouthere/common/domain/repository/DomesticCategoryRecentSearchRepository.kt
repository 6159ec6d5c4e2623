package kr.solvavik.abouthere.common.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto

/**
 * Recent search keywords, bounded by a caller-supplied limitSize.
 */
interface DomesticCategoryRecentSearchRepository {
    /**
     * 키워드 저장
     */
    suspend fun putCategoryRecentSearchKeywordWithLimitSize(dto: DomesticCategoryRecentSearchDto, limitSize: Int)

    /**
     * 최근 검색 키워드 조회
     */
    suspend fun getCategoryRecentSearchKeywordAll(categoryId: Int, limitSize: Int): List<DomesticCategoryRecentSearchDto>
    /**
     * Emits again after every put or remove, so observers see the capped list without re-querying.
     */
    fun getCategoryRecentSearchKeywordAllFlow(categoryId: Int, limitSize: Int): Flow<List<DomesticCategoryRecentSearchDto>>

    /**
     * 카테고리 최근 검색 키워드 삭제
     */
    suspend fun removeCategoryRecentSearchKeyword(title: String)

    /**
     * 카테고리 최근 검색 키워드 전체 삭제
     */
    suspend fun removeCategoryRecentSearchKeywordAll()

    /**
     * LimitSize에 해당되는 (limitSize만큼씩 쌓인 것들)에 아닌 키워드들만 삭제
     */
    suspend fun removeCategoryRecentSearchKeywordAllExceptLimitSize(limitSize: Int = 10)
}

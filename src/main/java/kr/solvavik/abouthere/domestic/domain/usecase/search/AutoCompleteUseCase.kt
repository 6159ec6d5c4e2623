/*
 * Builds the building autocomplete query from a keyword plus fixed defaults and passes it to
 * DomesticSearchRepository, returning its Flow.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.search

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticSearchRepository

class AutoCompleteUseCase @Inject constructor(
    private val repository: DomesticSearchRepository
) {
    fun getBuildingAutoCompletes(
        categoryId: Int? = null,
        keyword: String,
        abTestQueryMap: Map<String, String> = mapOf(),
    ): Flow<GCResult<DomesticSearchBuildingAutoCompleteDto>> {
        // Defaults come first, and Map plus keeps the right-hand value on duplicate keys, so an
        // abTestQueryMap entry such as "size" to "20" overrides "15".
        val queryMap = mapOf(
            "q" to keyword,
            "size" to "15",
            "autoCompleteTypes" to "YEOGI,ADDRESS_SIDO",
            "typoCorrect" to "true",
            "merge" to "true",
        ) + abTestQueryMap
        return repository.getBuildingAutoCompletes(queryMap)
    }
}

/*
 * Builds the query maps for autocomplete lookups and passes them to SearchRepository, returning
 * its Flow of GCResult unchanged. getAutoCompletes fetches building and overseas suggestions in
 * one call, getAutoCompletesB fetches a single merged list, and getTicketAutoCompletes fetches
 * activity suggestions. No state is kept between calls.
 */
package kr.solvavik.abouthere.search.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.abouthere.search.domain.model.OverseaAutoCompleteDto
import kr.solvavik.abouthere.search.domain.model.TicketAutoCompleteDto
import kr.solvavik.abouthere.search.domain.repository.SearchRepository

class AutoCompleteUseCase @Inject constructor(
    private val repository: SearchRepository
) {

    /**
     * The A/B map is added with Map.plus, so its entries replace keys of the same name; for
     * example an abTestQueryMap of "size" to "10" sends size 10 instead of 20. The overseas map
     * never receives A/B entries.
     */
    fun getAutoCompletes(
        keyword: String,
        abTestQueryMap: Map<String, String> = mapOf()
    ): Flow<GCResult<Pair<BuildingAutoCompleteDto, OverseaAutoCompleteDto>>> =
        repository.getBuildingOverseaAutoCompletes(
            buildingQueryMap = mapOf(
                "q" to keyword,
                "size" to "20",
                "autoCompleteTypes" to "YEOGI,ADDRESS_SIDO",
            ) + abTestQueryMap,
            overseaQueryMap = mapOf(
                "q" to keyword,
                "size" to "5",
                "autoCompleteTypes" to "CITY",
                "exactMatch" to "true",
                "onlyHangul" to "true"
            )
        )

    /**
     * One request covers OVERSEA_CITY along with the building types, with size 30 and typoCorrect
     * and merge on; A/B entries again override matching keys.
     */
    fun getAutoCompletesB(
        keyword: String,
        abTestQueryMap: Map<String, String> = mapOf()
    ): Flow<GCResult<BuildingAutoCompleteDto>> = repository.getBuildingAutoCompletes(
        mapOf(
            "q" to keyword,
            "size" to "30",
            "autoCompleteTypes" to "YEOGI,ADDRESS_SIDO,OVERSEA_CITY",
            "typoCorrect" to "true",
            "merge" to "true"
        ) + abTestQueryMap
    )

    fun getTicketAutoCompletes(keyword: String): Flow<GCResult<TicketAutoCompleteDto>> =
        repository.getTicketAutoCompletes(
            queryMap = mapOf(
                "q" to keyword,
                "size" to "20",
                "autoCompleteTypes" to "ACTIVITY"
            )
        )

    fun getAbTestAutocomplete(queryMap: Map<String, String>): Flow<GCResult<Map<String, String>>> =
        repository.getAbTestAutocomplete(queryMap)

}

/*
 * Declares one autocomplete lookup for building search, which takes a caller-built string query
 * map and returns a Flow of GCResult.
 */
package kr.solvavik.abouthere.domestic.domain.repository

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto

import retrofit2.http.QueryMap

interface DomesticSearchRepository {

    fun getBuildingAutoCompletes(@QueryMap queryMap : Map<String, String>): Flow<GCResult<DomesticSearchBuildingAutoCompleteDto>>
}

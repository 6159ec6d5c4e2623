/*
 * Declares one suspending call that fetches building autocomplete suggestions for a query map,
 * returning a Kotlin Result.
 */
package kr.solvavik.abouthere.domestic.data.source

import kr.solvavik.abouthere.domestic.data.model.remote.search.DomesticSearchBuildingAutoCompleteData

interface DomesticSearchRemoteDataSource {
    suspend fun getBuildingAutoCompletes(queryMap: Map<String, String>): Result<DomesticSearchBuildingAutoCompleteData>
}

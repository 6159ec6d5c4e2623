/*
 * Converts each auto-complete result emission into a presentation result: Error and Loading pass
 * through, rebuilt with the same payload, while Success is mapped to a list. A Success whose data
 * is null, or whose mapped list is null, becomes an Error built by errorHandling on a
 * NullPointerException, so collectors never get a Success without a list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto
import kr.solvavik.abouthere.domestic.presentation.mapper.search.DomesticAutoCompleteMapper
import kr.solvavik.abouthere.domestic.presentation.model.data.search.DomesticAutoComplete

/** Maps domain auto-complete flow to presentation models; missing data becomes an error. */
internal fun Flow<GCResult<DomesticSearchBuildingAutoCompleteDto>>.toAutoCompletePresentation(): Flow<GCResult<List<DomesticAutoComplete>>> = map { result ->
    when (result) {
        is GCResult.Success -> {
            result.data?.let {
                // The mapper's extension can only be reached inside with, and its result may be
                // null.
                val mapped = with(DomesticAutoCompleteMapper) { it.toPresentation() }
                mapped?.let { list -> GCResult.Success(list) }
                    ?: GCResult.Error(NullPointerException().errorHandling())
            }
                ?: GCResult.Error(NullPointerException().errorHandling())
        }

        is GCResult.Error -> GCResult.Error(error = result.error)
        is GCResult.Loading -> GCResult.Loading(value = result.value)
    }
}

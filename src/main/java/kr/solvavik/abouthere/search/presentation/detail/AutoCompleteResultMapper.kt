/*
 * Converts each untyped result into a typed autocomplete-list result and forwards it to the
 * wrapped collector, keeping errors and loading values as they are.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.mapper.BuildingOverseaAutocompleteMapper
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCompleteResultMapper(
    private val collector: FlowCollector<GCResult<List<AutoComplete>>>,
) : FlowCollector<GCResult<*>> {

    override suspend fun emit(result: GCResult<*>) {
        // Success data must be a Pair for BuildingOverseaAutocompleteMapper; a payload that is not
        // a Pair, or a null mapping result, becomes an Unknown error instead of a success.
        val mapped = when (result) {
            is GCResult.Success<*> -> {
                (result.data as? Pair<*, *>)
                    ?.let { data -> BuildingOverseaAutocompleteMapper.toPresentation(data) }
                    ?.let { list ->
                        GCResult.Success(list)
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
        // Exactly one downstream emission per upstream emission.
        collector.emit(mapped)
    }
}

/*
 * Converts a stream of raw A/B-test autocomplete results into results that hold a string map, one
 * item at a time. Each value given to emit is converted and passed straight to the wrapped
 * downstream collector. Item order and count are kept, and no state carries over between calls.
 */
package kr.solvavik.search.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.search.data.mapper.remote.AbTestAutocompleteMapper
import kr.solvavik.search.data.model.remote.SearchAbTestAutocompleteResponse

internal class AbTestAutocompleteCollector(
    private val collector: FlowCollector<GCResult<Map<String, String>>>
) : FlowCollector<GCResult<SearchAbTestAutocompleteResponse?>> {

    /**
     * Loading and Error carry no response body, so each is rebuilt with the same payload under the
     * new result type.
     */
    override suspend fun emit(value: GCResult<SearchAbTestAutocompleteResponse?>) {
        val data = when(value) {
            // A missing response or mapping result becomes an unknown error
            is GCResult.Success -> {
                // The mapper runs only when the response is non-null. If the mapper also returns
                // null, the elvis branch below applies.
                value.data?.let { AbTestAutocompleteMapper.toDomain(it) }?.let {
                    GCResult.Success(it)
                } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
            }

            is GCResult.Loading -> {
                GCResult.Loading(value.value)
            }
            is GCResult.Error -> {
                GCResult.Error(value.error)
            }
        }

        // The upstream producer stays suspended until the consumer has handled this item.
        collector.emit(data)
    }
}

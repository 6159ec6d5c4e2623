/*
 * Adapts a flow of auto-complete DTO results into a flow of presentation lists, converting each
 * incoming value and passing it to the wrapped collector. Error and Loading pass through with
 * their payloads, while Success data goes through BuildingAutoCompleteMapper.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.abouthere.search.mapper.BuildingAutoCompleteMapper
import kr.solvavik.abouthere.search.model.internal.AutoComplete

class AutoCompleteResultCollector(
    private val collector: FlowCollector<GCResult<List<AutoComplete>>>
) : FlowCollector<GCResult<BuildingAutoCompleteDto>> {
    override suspend fun emit(value: GCResult<BuildingAutoCompleteDto>) {
        val result = when (value) {
            is GCResult.Error -> {
                GCResult.Error(value.error)
            }

            is GCResult.Loading -> {
                GCResult.Loading(value.value)
            }

            is GCResult.Success -> {
                // The safe cast gives null if the data isn't a BuildingAutoCompleteDto. That null,
                // or a null from the mapper, turns the Success into an Unknown error rather than
                // throwing.
                val autoCompleteDto = value.data as? BuildingAutoCompleteDto
                val autoCompletes = autoCompleteDto?.let { BuildingAutoCompleteMapper.toPresentation(it) }

                autoCompletes?.let {
                    GCResult.Success(autoCompletes)
                } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
            }
        }

        collector.emit(result)
    }
}

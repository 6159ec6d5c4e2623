/*
 * Converts an untyped result stream into auto-complete presentation results by wrapping a
 * downstream collector. Each Loading and Error is rebuilt with the same content, and each Success
 * has its payload run through TicketAutoCompleteMapper. A Success whose data is not a
 * TicketAutoCompleteDto, or whose mapping returns null, reaches the downstream collector as an
 * Error instead.
 */
package kr.solvavik.abouthere.search.presentation.home

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.TicketAutoCompleteDto
import kr.solvavik.abouthere.search.mapper.TicketAutoCompleteMapper
import kr.solvavik.abouthere.search.model.internal.AutoComplete

// Maps a ticket auto-complete DTO result to presentation models before passing it on.
class AutoCompleteResultCollector(
    private val collector: FlowCollector<GCResult<List<AutoComplete>>>
) : FlowCollector<GCResult<Any>> {

    override suspend fun emit(value: GCResult<Any>) {
        collector.emit(
            when (value) {
                is GCResult.Loading -> {
                    // Rebuilt rather than forwarded so the emitted result carries the downstream's
                    // list type instead of Any.
                    GCResult.Loading(value.value)
                }

                is GCResult.Error -> {
                    GCResult.Error(value.error)
                }

                is GCResult.Success -> {
                    // The safe cast gives null for any other payload type, and also when the data
                    // is null.
                    val dto : TicketAutoCompleteDto? = value.data as? TicketAutoCompleteDto
                    if (dto != null) {
                        val data = TicketAutoCompleteMapper.toPresentation(dto)
                        if (data != null) {
                            GCResult.Success(data)
                        } else {
                            // Reached when the DTO cast succeeded but the mapper produced no list.
                            GCResult.Error(
                                ErrorEntity.Unknown(
                                    Exception(NullPointerException()),
                                ),
                            )
                        }
                    } else {
                        GCResult.Error(
                            ErrorEntity.Unknown(
                                Exception(NullPointerException()),
                            ),
                        )
                    }
                }
            }
        )
    }
}

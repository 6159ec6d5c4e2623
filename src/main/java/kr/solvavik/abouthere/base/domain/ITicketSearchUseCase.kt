/*
 * Declares ticket search operations: getSearch streams results as lists of TicketSearchUiData,
 * parseUiModule converts a raw response using the chosen sort, and saveACTProductData takes a
 * single result item.
 */
package kr.solvavik.abouthere.base.domain

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketSearchResultResponse
import kr.solvavik.abouthere.base.model.ui.TicketSearchUiData
import kr.solvavik.abouthere.core.domain.model.GCResult

interface ITicketSearchUseCase {

    /**
     * Only searchTypeCode and sortCode are required; onAfterSuccess, when given, takes the raw
     * TicketSearchResultResponse.
     */
    fun getSearch(
        searchTypeCode: String,
        page: Int? = null,
        listSize: Int? = null,
        keyword: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        sortCode: FilterResponse.Content,
        searchCode: List<String>? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        sortPosition: Int? = null,
        onAfterSuccess: ((TicketSearchResultResponse) -> Unit)? = null
    ): Flow<GCResult<List<TicketSearchUiData>>>


    /**
     * Unlike in getSearch, sortPosition is non-null here.
     */
    fun parseUiModule(sortCode: FilterResponse.Content, response: TicketSearchResultResponse, sortPosition: Int) : List<TicketSearchUiData>

    fun saveACTProductData(data: TicketSearchUiData)
}

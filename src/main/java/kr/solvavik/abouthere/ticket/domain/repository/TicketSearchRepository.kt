package kr.solvavik.abouthere.ticket.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketSearchResultResponse
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * Ticket search. Only searchTypeCode is required. Every filter defaults to null in getSearch,
 * while getSearchProduct makes the caller pass page and listSize explicitly, even if only as null.
 */
interface TicketSearchRepository {

    /**
     * 검색하기
     * @param page page
     * @param listSize listSize
     * @param keyword keyword
     * @param latitude latitude
     * @param longitude longitude
     * @param sortCode sortCode
     * @param searchCode searchCode
     * @param minPrice minPrice
     * @param maxPrice maxPrice
     */
    fun getSearch(
        searchTypeCode: String,
        page: Int? = null,
        listSize: Int? = null,
        keyword: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        sortCode: String? = null,
        searchCode: List<String>? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
    ): Flow<GCResult<TicketSearchResultResponse>>

    /**
     * 검색 결과 리스트
     * @param searchTypeCode searchTypeCode
     * @param page page
     * @param listSize listSize
     * @param keyword keyword
     * @param latitude latitude
     * @param longitude longitude
     * @param sortCode sortCode
     * @param searchCode searchCode
     * @param minPrice minPrice
     * @param maxPrice maxPrice
     */
    fun getSearchProduct(
        searchTypeCode: String,
        page: Int?,
        listSize: Int?,
        keyword: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        sortCode: String? = null,
        searchCode: List<String>? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
    ): Flow<GCResult<TicketSearchResultResponse>>

}

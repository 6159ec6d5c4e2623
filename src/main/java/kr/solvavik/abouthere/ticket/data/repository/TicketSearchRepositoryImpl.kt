/*
 * Exposes two ticket search queries as flows. Each method forwards every filter argument unchanged
 * to the injected product API and wraps that call in networkFlow, which yields a Flow of GCResult
 * around the search response. The two methods share one signature and differ only in which API
 * method they invoke.
 */
package kr.solvavik.abouthere.ticket.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketSearchResultResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository

/**
 * This is the same singleton TicketApi.Product that the product repository receives, because both
 * are provided under the TicketProduct qualifier.
 */
class TicketSearchRepositoryImpl @Inject constructor(
    val service: TicketApi.Product,

) : TicketSearchRepository {
    /**
     * Only searchTypeCode is required. Each nullable filter is passed through as given rather than
     * defaulted here, so how a missing page, price bound or coordinate is sent depends on the API
     * declaration.
     */
    override fun getSearch(
        searchTypeCode: String,
        page: Int?,
        listSize: Int?,
        keyword: String?,
        latitude: Double?,
        longitude: Double?,
        sortCode: String?,
        searchCode: List<String>?,
        minPrice: Int?,
        maxPrice: Int?
    ): Flow<GCResult<TicketSearchResultResponse>> {
        return networkFlow {
            service.getSearch(
                searchTypeCode = searchTypeCode,
                page = page,
                listSize = listSize,
                keyword = keyword,
                latitude = latitude,
                longitude = longitude,
                sortCode = sortCode,
                searchCode = searchCode,
                minPrice = minPrice,
                maxPrice = maxPrice
            )
        }
    }

    /**
     * It takes the same arguments as getSearch but calls the API's getSearchProduct. A change to
     * one parameter list needs the matching change in the other method and in
     * TicketSearchRepository.
     */
    override fun getSearchProduct(
        searchTypeCode: String,
        page: Int?,
        listSize: Int?,
        keyword: String?,
        latitude: Double?,
        longitude: Double?,
        sortCode: String?,
        searchCode: List<String>?,
        minPrice: Int?,
        maxPrice: Int?
    ): Flow<GCResult<TicketSearchResultResponse>> {
        return networkFlow {
            service.getSearchProduct(
                searchTypeCode = searchTypeCode,
                page = page,
                listSize = listSize,
                keyword = keyword,
                latitude = latitude,
                longitude = longitude,
                sortCode = sortCode,
                searchCode = searchCode,
                minPrice = minPrice,
                maxPrice = maxPrice
            )
        }
    }

}

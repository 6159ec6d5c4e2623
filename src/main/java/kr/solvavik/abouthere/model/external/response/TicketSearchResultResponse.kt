/*
 * Converts a price range into filter contents, one per price field.
 */
package kr.solvavik.abouthere.model.external.response

import kr.solvavik.abouthere.ticket.model.response.TicketSearchResultResponse

/**
 * 서랍(필터) 이름, 코드, 단위로 컨버팅
 *
 */
fun TicketSearchResultResponse.PriceRange.convertContents(): List<FilterResponse.Content> {
    val result = mutableListOf<FilterResponse.Content>()
    // Entries stay in the order max, min, unit, each with an empty first argument; a null value
    // becomes an empty string.
    result.add(FilterResponse.Content("", maxPriceKey, maxPrice?.toString() ?: ""))
    result.add(FilterResponse.Content("", minPriceKey, minPrice?.toString() ?: ""))
    result.add(FilterResponse.Content("", priceUnitKey, priceUnit?.toString() ?: ""))
    return result
}

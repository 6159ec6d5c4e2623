/*
 * Flattens a PriceRange into three filter contents in the order max, min, unit, each with an empty
 * first argument; a null value becomes an empty string.
 */
package kr.solvavik.abouthere.base.model.external.response

fun PriceRange.convertContents(): List<FilterResponse.Content> {
    val list = mutableListOf<FilterResponse.Content>()
    list.add(FilterResponse.Content("", maxPriceKey, maxPrice?.toString() ?: ""))
    list.add(FilterResponse.Content("", minPriceKey, minPrice?.toString() ?: ""))
    list.add(FilterResponse.Content("", priceUnitKey, priceUnit?.toString() ?: ""))

    return list
}

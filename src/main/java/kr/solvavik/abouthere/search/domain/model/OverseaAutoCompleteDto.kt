/*
 * Groups overseas autocomplete results into city, property and attraction lists that share one
 * entry type.
 */
package kr.solvavik.abouthere.search.domain.model

data class OverseaAutoCompleteDto(
    val city: List<AutoComplete> = listOf(),
    val property: List<AutoComplete> = listOf(),
    val attraction: List<AutoComplete> = listOf(),
    ){
    /**
     * All fields are nullable and default to null, so an entry may carry any subset.
     */
    data class AutoComplete(
        val cityId: Int? =null,
        val cityName: String? =null,
        val countryName: String? =null,
        val propertyCount: Int? =null,
        val stateName: String? =null,
        val lat: Double? =null,
        val lon: Double? =null
    )
}

/*
 * Holds building-search autocomplete results as two separate lists of AutoComplete entries, with
 * no lookup logic.
 */
package kr.solvavik.abouthere.domestic.domain.model.search

import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto

/**
 * Both lists default to empty, so a no-argument instance has no entries rather than null.
 */
data class DomesticSearchBuildingAutoCompleteDto(
    val addressSido:List<AutoComplete> = mutableListOf(),
    val yeogi:List<AutoComplete> = mutableListOf()
) {
    /**
     * Every field is nullable and defaults to null, so an entry can hold any subset of values.
     */
    data class AutoComplete(
        val atcType: AtcTypeDto? = null,
        val atcTypeV2: String? = null,
        val description: String? = null,
        val displayText: String? = null,
        val distance: Int? = null,
        val lat: Double? = null,
        val linkKey: String? = null,
        val lon: Double? = null,
        val searchType: String? = null,
        val title: String? = null,
        val sigunguCode: String? = null,
        val sigungu: String? = null,
        val descriptionCsrp: String? = null,
        val categoryId: Int? = null
    )
}

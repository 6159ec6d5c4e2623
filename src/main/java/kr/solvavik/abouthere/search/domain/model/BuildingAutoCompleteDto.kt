/*
 * Groups building autocomplete results into three lists of AutoComplete entries, each holding
 * optional text, coordinates and link fields.
 */
package kr.solvavik.abouthere.search.domain.model

import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto

/**
 * Every list defaults to an empty list, so groups left out at construction are empty rather than
 * null.
 */
data class BuildingAutoCompleteDto(
    val addressSido: List<AutoComplete> = arrayListOf(),
    val yeogi: List<AutoComplete> = arrayListOf(),
    val overseaCity: List<AutoComplete> = arrayListOf()
){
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
        val sigungu: String? = null
    )
}

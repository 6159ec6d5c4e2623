/*
 * Holds ticket autocomplete results as a list of entries whose fields all default to null, or to
 * an empty list for the outer object, so a partly filled response still builds an object.
 */
package kr.solvavik.abouthere.search.domain.model

import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto

data class TicketAutoCompleteDto(
    val activity: List<AutoComplete> = listOf(),
) {
    data class AutoComplete(
        val atcType : AtcTypeDto? = null,
        val atcTypeV2 : String? = null,
        val description : String? = null,
        val displayText : String? = null,
        val distance : Int? = null,
        val lat : Double? = null,
        val linkKey : String? = null,
        val lon : Double? = null,
        val searchType : String? = null,
        val title : String? = null,
    )
}

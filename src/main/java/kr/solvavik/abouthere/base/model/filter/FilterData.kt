/*
 * Serializable holder of filter, quick filter, sort and banner lists, plus the user's current
 * choices.
 */
package kr.solvavik.abouthere.base.model.filter

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.FilterResponse

data class FilterData(
    var filter: List<FilterResponse.Anchor>? = null,
    var quickFilter: List<FilterResponse.Anchor>? = null,
    var sort: List<FilterResponse.Contents>? = null,
    /** 리스트 배너 card*/
    var banners: List<FilterResponse.Contents>? = null,
): Serializable {
    /**
     * Body properties are left out of equals, hashCode, toString and copy, so two FilterData with
     * different selections still compare equal.
     */
    var selectedSort : FilterResponse.Content? = null

    /**
     * Putting an existing key replaces its content, so each key keeps one content.
     */
    val selectedFilterMap = HashMap<String, FilterResponse.Content>()

}

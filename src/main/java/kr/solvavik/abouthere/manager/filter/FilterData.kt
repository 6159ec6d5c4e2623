/*
 * Holds the filter, quick-filter, sort and banner lists together with the current selections.
 * selectedSort and selectedFilterMap are declared in the class body, so equals, hashCode and copy
 * ignore them.
 */
package kr.solvavik.abouthere.manager.filter

import java.io.Serializable

import kr.solvavik.abouthere.model.external.response.FilterResponse

data class FilterData(
    var filter : List<FilterResponse.Anchor>? = null,
    var quickFilter : List<FilterResponse.Anchor>? = null,
    var sort : List<FilterResponse.Contents>? = null,
    var banners : List<FilterResponse.Contents>? = null,
): Serializable {
    var selectedSort: FilterResponse.Content? = null
    val selectedFilterMap = HashMap<String, FilterResponse.Content>()
}

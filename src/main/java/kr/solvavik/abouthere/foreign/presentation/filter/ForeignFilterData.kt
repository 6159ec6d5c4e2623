/*
 * Holds the filter instances, the chosen sort code and the per-key selected codes together as one
 * serializable unit. A ForeignFilterPage owns and edits it.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.Code
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance
import java.io.Serializable

data class ForeignFilterData(
    var filter: List<FilterInfoInstance>? = null
) : Serializable {
    var selectedSort: Code? = null
    /**
     * Maps a filter key name to the codes selected under it. copy() carries over only the filter
     * list, not this map or the sort.
     */
    val selectedFilterMap : HashMap<String, MutableSet<Code>> = hashMapOf()

    // Copy holding its own filter list
    fun copy(): ForeignFilterData = ForeignFilterData(filter?.toMutableList())
}

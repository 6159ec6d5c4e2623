/*
 * Defines the analytics events for the overseas quick-filter sheets for sort, price, property and
 * attraction, with one load event per sheet and click events that hold the chosen value. Every
 * payload field is a nullable var that defaults to null, so an event can be created empty and set
 * after construction. The companion holds each sheet's page key.
 */
package kr.solvavik.abouthere.foreign.model.analytics

abstract class ForeignQuickFilter private constructor() : ForeignEvent() {

    object LoadPrice : ForeignQuickFilter()

    object LoadProperty : ForeignQuickFilter()

    object LoadAttraction : ForeignQuickFilter()

    class LoadSort(
        var isFreeCancel: Boolean? = null
    ) : ForeignQuickFilter()

    class ClickSortText(
        var isFreeCancel: Boolean? = null,
        var sortCode: String? = null,
        var sortName: String? = null,
        var sortIndex: Int? = null
    ) : ForeignQuickFilter()

    class ClickAttraction(
        var attraction: String? = null
    ) : ForeignQuickFilter()

    class ClickPrice(
        var price: String? = null
    ) : ForeignQuickFilter()

    class ClickProperty(
        var property: String? = null
    ) : ForeignQuickFilter()

    companion object {

        const val SECTION_SEARCH = "list_sec"
        const val S_TYPE_LIST = "list"

        const val ITEM_SEARCH = "set_btn"

        const val PAGE_QUICK_FILTER_SORT = "sort"
        const val PAGE_QUICK_FILTER_PRICE = "filters/price"
        const val PAGE_QUICK_FILTER_property = "filters/property"
        const val PAGE_QUICK_FILTER_ATTRACTION = "filters/attraction"
    }
}

/*
 * Tracking events for brand selection: a load, a brand click carrying the brand id, and a sort
 * click carrying the sort code name.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketSelectBrandEvent: TicketEvent() {

    object Load: TicketSelectBrandEvent()
    class ClickBrand(val brandId: Int): TicketSelectBrandEvent()
    class ClickSort(val sortCodeName: String): TicketSelectBrandEvent()

    companion object {
        const val PAGE_NAME = "sale_categories/act"

        const val SECTION_LIST = "list"

        const val FILTER_SORT = "sort"
    }
}

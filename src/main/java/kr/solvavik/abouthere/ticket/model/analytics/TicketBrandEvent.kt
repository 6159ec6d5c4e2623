/*
 * Models analytics events for a brand's ticket list as a sealed hierarchy under TicketEvent, so a
 * `when` over it must cover every case. Load is a singleton object because it carries no data.
 * Each click event is a class that holds the values of that click.
 */
package kr.solvavik.abouthere.ticket.model.analytics

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

sealed class TicketBrandEvent : TicketEvent() {
    object Load : TicketBrandEvent()
    class ClickProduct(val product: TicketProduct) : TicketBrandEvent()
    class ClickSort(val sortCodeName: String) : TicketBrandEvent()
    /**
     * ClickPopularBuy and ClickPopularProduct have identical fields, so only their type tells them
     * apart.
     */
    class ClickPopularBuy(val brandId: Int, val product: TicketProduct, val index: Int) : TicketBrandEvent()
    class ClickPopularProduct(val brandId: Int, val product: TicketProduct, val index: Int) : TicketBrandEvent()

    companion object {
        const val SUB_TYPE = "/theme/hit"
        const val SUB_TYPE_QUICK = "/theme/hit/quick"
        const val PAGE_NAME = "list/act/brand"
        const val SECTION_TOP = "top_theme_sec"
        const val SECTION_LIST = "list"
        const val FILTER_SORT = "sort"
        const val ITEM_NAME_DIRECT = "/direct_btn"
    }
}

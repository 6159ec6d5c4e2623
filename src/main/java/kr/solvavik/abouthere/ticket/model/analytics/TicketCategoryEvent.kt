/*
 * Models analytics events for a ticket category list and its category bottom sheet as a sealed
 * hierarchy under TicketEvent. Load is a data-free singleton. Each click class holds the ids, sort
 * name or product and index of that click.
 */
package kr.solvavik.abouthere.ticket.model.analytics

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

sealed class TicketCategoryEvent : TicketEvent() {
    object Load : TicketCategoryEvent()
    class ClickProduct(val product: TicketProduct, val index: Int) : TicketCategoryEvent()
    class ClickSort(val sortCodeName: String) : TicketCategoryEvent()
    /**
     * isChecked is passed in by the caller, so this one type covers both checking and unchecking a
     * brand filter.
     */
    class ClickBrandFilter(val brandId: Int, val isChecked: Boolean) : TicketCategoryEvent()
    class ClickBottomSheetCategory(val categoryId: Int) : TicketCategoryEvent()
    class ClickCategoryTitle(val categoryId: Int) : TicketCategoryEvent()

    /**
     * Page, section and filter names are kept as plain string constants; no event class here reads
     * them.
     */
    companion object {
        const val PAGE_NAME = "list/act"
        const val PAGE_NAME_BOTTOM_SHEET = "categories/act"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_CATEGORY = "category_sec"
        const val SECTION_LIST = "list"
        const val SECTION_SALE = "sale_category_sec"

        const val FILTER_SORT = "sort"
        const val FILTER_GRADE = "grade"
    }
}

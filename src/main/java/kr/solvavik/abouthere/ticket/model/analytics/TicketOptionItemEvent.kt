/*
 * Models analytics events for the option item list, from load and group clicks to add, remove and
 * buy. The companion holds its page, section and button labels.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketOptionItemEvent : TicketEvent() {
    object Load : TicketOptionItemEvent()
    class ClickOptionGroup(
        val optionGroupName: String,
    ) : TicketOptionItemEvent()

    /**
     * ClickAdd and ClickRemove are field-less classes rather than objects, so each construction
     * makes a new instance, and two instances are not equal by reference.
     */
    class ClickAdd : TicketOptionItemEvent()
    class ClickRemove : TicketOptionItemEvent()
    /**
     * Every list field is nullable, and the types do not force the lists to share one length.
     */
    class ClickBuy(
        val productUid: Int,
        val itemUid: List<Int>?,
        val price: List<Long>?,
        val periodUid: List<Int>?,
        val reservedAt: List<String>?,
        val quantity: List<Int>?,
    ) : TicketOptionItemEvent()

    companion object {
        const val PAGE_NAME = "detail/act/options"
        const val SECTION_LIST = "list_sec"
        const val SECTION_OPTIONS = "options_sec"
        const val SECTION_BOTTOM = "btm_btn_sec"

        const val ITEM_NAME_ADD = "add_btn"
        const val ITEM_NAME_REMOVE = "remove_btn"
        const val ITEM_NAME_BUY = "purchase_btn"
    }
}

/*
 * Defines the filter screen's analytics events, where Load and ClickSearch carry the same five
 * optional filter values, plus the page, section, item and list-type keys.
 */
package kr.solvavik.abouthere.foreign.model.analytics

sealed class ForeignFilter: ForeignEvent() {

    /**
     * This is a class rather than an object because its fields are mutable, so each log needs its
     * own instance to avoid sharing filter values; any field left unset stays null.
     */
    class Load(
        var isFreeCancel: Boolean? = null,
        var property: String? = null,
        var grade: String? = null,
        var price: String? = null,
        var attraction: String? = null
    ): ForeignFilter()

    class ClickSearch(
        var isFreeCancel: Boolean? = null,
        var property: String? = null,
        var grade: String? = null,
        var price: String? = null,
        var attraction: String? = null
    ): ForeignFilter()

    companion object {
        const val PAGE_FILTER = "filters"

        const val SECTION_SEARCH = "btm_btn_sec"
        const val ITEM_SEARCH = "set_btn"

        const val S_TYPE_LIST = "list"
    }
}

/*
 * Defines the closed set of analytics events for the ticket home screen. Each object or class
 * stands for one user action. Classes carry the ids, list positions or TicketProduct that the
 * action needs, and objects carry nothing. The companion holds the page, section, item and
 * meta-type labels as compile-time string constants.
 */
package kr.solvavik.abouthere.ticket.model.analytics

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

/**
 * Because the class is sealed, every subtype is declared here, so a when over TicketHomeEvent can
 * be exhaustive without an else branch.
 */
sealed class TicketHomeEvent : TicketEvent() {
    object Load : TicketHomeEvent()
    class ClickBrand(val brandId: Int) : TicketHomeEvent()
    object ClickBrandAll : TicketHomeEvent()
    class ClickBundleTitle(val bundleId: Int, val index: Int) : TicketHomeEvent()
    /**
     * Carries the bundle id and the item's position together with the clicked product itself.
     */
    class ClickBundleProduct(val bundleId: Int, val index: Int, val product: TicketProduct) :
        TicketHomeEvent()

    object ClickUnused : TicketHomeEvent()
    class ClickPopularProduct(val product: TicketProduct, val index: Int) : TicketHomeEvent()
    class ClickBuyPopularProduct(val product: TicketProduct, val index: Int) : TicketHomeEvent()
    class ClickCategory(val categoryId: Int) : TicketHomeEvent()
    class ClickTopBanner(val bannerId: Int, val index: Int) : TicketHomeEvent()

    companion object {

        const val PAGE_NAME = "activity"

        const val SECTION_TOP_BANNER = "top_banner_sec"
        const val SECTION_TOP_THEME = "top_theme_sec"
        const val META_SUB_TYPE_TOP = "top_theme"
        const val META_SUB_TYPE_QUICK = "quick"
        /**
         * Joined at compile time from the two sub-type constants, so it reads "top_theme/quick",
         * and changing either part changes this value too.
         */
        const val META_SUB_TYPE_TOP_QUICK = "${META_SUB_TYPE_TOP}/${META_SUB_TYPE_QUICK}"

        const val ITEM_NAME_DIRECT = "direct_btn"
        const val SECTION_CATEGORY = "category_sec"
        const val SECTION_SALE_CATEGORY = "sale_category_sec"
        const val SECTION_BOTTOM_THEME = "btm_theme_sec"
        const val SECTION_PURCHASE = "purchasings_sec"
        const val META_TYPE_THEME = "theme"
        const val META_TYPE_PROMOTION = "promotion"
        const val META_TYPE_SALE_CATEGORY = "sale_category"

        const val ITEM_NAME_SEE_ALL = "see_all_btn"
        const val META_TYPE_CATEGORY = "category"

        const val ITEM_NAME_PURCHASE = "purchasing"
        const val META_TYPE_PURCHASE = "purchasings"
    }

}

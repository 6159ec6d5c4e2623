/*
 * Magazine-list analytics events under Mango, with page, section and filter name constants; only
 * LoadMagazine is a payload-free singleton.
 */
package kr.solvavik.abouthere.mango.model.analytics

import kr.solvavik.abouthere.mango.model.response.Magazine

sealed class MangoMagazine: Mango() {

    companion object {
        const val PAGE_NAME = "list/magazine/mp"


        const val SECTION_HEADER = "header_sec"
        const val SECTION_FILTER = "filter_sec"
        const val SECTION_LIST = "list_sec"

        const val FILTER_CATEGORY = "category"
    }

    object LoadMagazine: MangoMagazine()


    class ClickFilter(val filterName: String): MangoMagazine()

    class ClickTitle(val title: String): MangoMagazine()

    /**
     * Index and category are stored as given, with no range or value check.
     */
    class ClickMagazineItem(val data: Magazine, val index: Int, val category: String): MangoMagazine()
}

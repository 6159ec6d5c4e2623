/*
 * Analytics events for the review page and its sort picker.
 */
package kr.solvavik.abouthere.foreign.model.analytics

abstract class ForeignReview private constructor() : ForeignEvent() {

    object Load : ForeignReview()

    class ClickSort(val sort: String) : ForeignReview()

    abstract class Sort private constructor() {

        /**
         * Although it is nested under Sort, ClickItem extends ForeignReview. Sort itself acts only
         * as a namespace that cannot be instantiated.
         */
        class ClickItem(val sort: String) : ForeignReview()

        companion object {
            const val PAGE_NAME = "sort.review/acm"
        }
    }

    companion object {
        const val PAGE_NAME = "review"
        const val SECTION_LIST = "list_sec"
        const val ITEM_SORT = "sort_btn"
    }

}

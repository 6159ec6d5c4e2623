/*
 * Holds the review list's sort choice and image-only flag, and turns the sort options into
 * checkable items for a picker. The companion maps each Sort to its display label and parses saved
 * names back into a Sort. The setters return the filter itself, so calls can be chained.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

class RealReviewFilter {
    enum class Sort {
        BEST,
        LATEST,
        HIGHRATE,
        LOWRATE
    }

    companion object {
        /**
         * The map keeps insertion order, so lists built from it always run BEST, LATEST, HIGHRATE,
         * LOWRATE.
         */
        val filterMap = mutableMapOf(
            Sort.BEST to "베스트순",
            Sort.LATEST to "최신순",
            Sort.HIGHRATE to "평점 높은순",
            Sort.LOWRATE to "평점 낮은순"
        ).toMap()

        /**
         * Null, blank, or any name that is not an exact enum name gives BEST; for example,
         * "LATEST" gives LATEST but "latest" gives BEST.
         */
        fun toSortType(name: String?): Sort {
            if (name.isNullOrBlank()) return Sort.BEST
            return when (name) {
                Sort.LATEST.name -> Sort.LATEST
                Sort.HIGHRATE.name -> Sort.HIGHRATE
                Sort.LOWRATE.name -> Sort.LOWRATE
                else -> Sort.BEST
            }
        }
    }

    data class SortItem(
        val title: String,
        val key: Sort,
        var isChecked: Boolean
    )


    var filterIsImageReview: Boolean = false
        private set
    var selectedSort: Sort = Sort.BEST
        private set

    /**
     * Exactly one item is checked: the one whose key equals selectedSort.
     */
    fun mapToSortList(): List<SortItem> {
        return filterMap.map {
            SortItem(
                title = it.value,
                key = it.key,
                isChecked = it.key == selectedSort
            )
        }.toList()
    }

    fun selectedSortKey(): String = selectedSort.name
    fun selectedSortValue(): String = filterMap[selectedSort] ?: ""

    fun setImageReview(isView: Boolean) = apply {
        this.filterIsImageReview = isView
    }

    fun setSelectedSort(sort: Sort) = apply {
        this.selectedSort = sort
    }


    override fun toString(): String {
        return "RealReviewFilter(filterMap=$filterMap, filterIsImageReview=$filterIsImageReview, selectedSort=$selectedSort)"
    }
}

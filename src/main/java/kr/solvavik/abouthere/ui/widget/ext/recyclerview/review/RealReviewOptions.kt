/*
 * Tracks paging state for the review list and hands it to RealReviewRecyclerView through the
 * onLoadMore and loadMorePredicate lambdas. The page counter advances on each load-more, and the
 * predicate stops loading once the counter reaches lastPage. init(page) decides whether a request
 * is a fresh first page, which resets everything. isFirst then tells the binding adapter whether
 * to rebuild the list or append to it.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

import java.util.concurrent.atomic.AtomicInteger
import kr.solvavik.abouthere.base.util.StringUtil

class RealReviewOptions {

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_LAST_PAGE = 1
        const val DEFAULT_LILMITE: Int = 20
        const val IMAGE_LIMIT: Int = 9999
        const val IMAGE_COUNT: Int = 0

    }

    var isWrite: Boolean = false
        set(write) {
            if (field != write) {
                field = write
            }
        }
    var imageReviewCount = IMAGE_COUNT
        set(imageReviewCount) {
            if (field != imageReviewCount) {
                field = imageReviewCount
            }
        }


    var itemClick: RealReviewRecyclerView.ItemClick? = null
    /**
     * Starts at FIRST_PAGE; only onLoadMore advances it, and only reset sets it back.
     */
    private val page = AtomicInteger(FIRST_PAGE)
    var onNextPage: (((() -> Unit), Int) -> Unit) = { next, page -> }
    var onLastPage: ((Int) -> Unit) = { lastPage -> }
    var lastPage = DEFAULT_LAST_PAGE
        set(lastPage) {
            if (field != lastPage) {
                field = lastPage
            }
        }
    var limit = DEFAULT_LILMITE

    // reset first
    var isFirst = true
       private set

    init {
        onLastPage(page.get())
    }

    /**
     * Increments first, then calls onNextPage with the caller's continuation and the new page
     * number; starting from page 1, the first load requests page 2.
     */
    val onLoadMore: (() -> Unit) -> Unit = {
        onNextPage(it, page.incrementAndGet())
    }

    /**
     * With lastPage 3, loading continues at pages 1 and 2 and stops at page 3.
     */
    val loadMorePredicate: () -> Boolean = {
        page.get() < lastPage
    }

    fun reset() {
        limit = DEFAULT_LILMITE
        imageReviewCount = IMAGE_COUNT
        page.set(FIRST_PAGE)
        // Setting lastPage to -1 makes the predicate false until a real last page is assigned.
        lastPage = -1
        isFirst = true
        isWrite = false
    }

    /**
     * Page 1 or below resets all state, which sets isFirst to true; page 2 or higher only clears
     * isFirst and keeps the counters.
     */
    fun init(page: Int) {
        // 1 page 는 초기화설정
        if (page < 2) reset()
        else isFirst = false


    }

    /**
     * Counts above IMAGE_LIMIT show as IMAGE_LIMIT with a "+" postfix; smaller counts are
     * formatted with the ###,### grouping pattern as they are.
     */
    fun getImageReviewCount(): String {
        return when {
            imageReviewCount > IMAGE_LIMIT -> StringUtil.toDecimalFormat(IMAGE_LIMIT, "###,###", postfix = "+")
            else -> StringUtil.toDecimalFormat(imageReviewCount, "###,###")
        }
    }

    override fun toString(): String {
        return "RealReviewOptions(page=$page, lastPage=$lastPage, limit=$limit, isFirst=$isFirst, isWrite=$isWrite)"
    }
}

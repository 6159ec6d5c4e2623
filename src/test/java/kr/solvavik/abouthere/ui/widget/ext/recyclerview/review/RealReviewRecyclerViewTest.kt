package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.model.external.response.RealReviewResponse
import kr.solvavik.abouthere.model.internal.RealReviewUiData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The review list: what stays in it when the user blocks a review. */
@RunWith(RobolectricTestRunner::class)
class RealReviewRecyclerViewTest {

    @Test
    fun blockingAReviewKeepsTheWriteCell() {
        val view = RealReviewRecyclerView(RuntimeEnvironment.getApplication()).apply { initialized() }
        val adapter = view.adapter as RealReviewRecyclerView.RealReviewListAdapter
        val first = RealReviewUiData.Review(RealReviewResponse.Item(reviewId = 1, images = null, comments = null))
        val second = RealReviewUiData.Review(RealReviewResponse.Item(reviewId = 2, images = null, comments = null))
        adapter.initList(RealReviewOptions().apply { isWrite = true }, null, listOf(first, second))

        adapter.blockReviews(mutableListOf(BlockReviewEntity(1)))

        assertEquals(listOf(RealReviewUiData.WriteReview, second), adapter.itemList)
    }
}

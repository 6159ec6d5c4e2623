/*
 * Builds a RealReviewRecyclerView and drives its RealReviewListAdapter directly, loading reviews
 * with initList and removing reviews by id with blockReviews. The first test checks that blocking
 * keeps the write cell. The second starts a like on one review, blocks the review above it, and
 * only then answers the like, checking that the answer reaches the review it was started for and
 * not whatever now sits at its old position.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.model.external.response.RealReviewResponse
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager
import kr.solvavik.abouthere.databinding.ListItemRealReviewBinding
import kr.solvavik.abouthere.model.internal.RealReviewUiData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The review list: what stays in it when the user blocks a review, and where a like lands. */
@RunWith(RobolectricTestRunner::class)
class RealReviewRecyclerViewTest {

    @Test
    fun blockingAReviewKeepsTheWriteCell() {
        // initialized() has to run before the adapter is read, which is then cast to the list
        // adapter type.
        val view = RealReviewRecyclerView(RuntimeEnvironment.getApplication()).apply { initialized() }
        val adapter = view.adapter as RealReviewRecyclerView.RealReviewListAdapter
        val first = RealReviewUiData.Review(RealReviewResponse.Item(reviewId = 1, images = null, comments = null))
        val second = RealReviewUiData.Review(RealReviewResponse.Item(reviewId = 2, images = null, comments = null))
        // isWrite true puts the WriteReview cell ahead of the reviews in itemList.
        adapter.initList(RealReviewOptions().apply { isWrite = true }, null, listOf(first, second))

        // BlockReviewEntity(1) names review id 1, the first review.
        adapter.blockReviews(mutableListOf(BlockReviewEntity(1)))

        // The write cell stays first and only the blocked review is removed.
        assertEquals(listOf(RealReviewUiData.WriteReview, second), adapter.itemList)
    }

    @Test
    fun aLikeResultAfterAReviewAboveIsBlocked_goesToTheLikedReview() {
        // TypeKitManager is set up before any row is bound, as this test binds one.
        TypeKitManager.init(RuntimeEnvironment.getApplication())
        val view = RealReviewRecyclerView(RuntimeEnvironment.getApplication()).apply { initialized() }
        val adapter = view.adapter as RealReviewRecyclerView.RealReviewListAdapter
        val first = RealReviewUiData.Review(RealReviewResponse.Item(reviewId = 1, images = null, comments = null))
        val second = RealReviewUiData.Review(RealReviewResponse.Item(reviewId = 2, images = null, comments = null))
        // Placeholder that is replaced with the result callback once the like is clicked.
        var likeResult: (Boolean, Int) -> Unit = { _, _ -> }
        // clickLike gets the item and a result callback; the test keeps the callback to answer
        // later.
        view.setItemClick(RealReviewRecyclerView.ItemClick().apply { clickLike = { _, result -> likeResult = result } })
        // Default options add no write cell, so the second review sits at position 1.
        adapter.initList(RealReviewOptions(), null, listOf(first, second))
        // The holder is created for the view type at position 1, with the recycler view as parent.
        val holder = adapter.onCreateViewHolder(view, adapter.getItemViewType(1))
        val row = holder.dataBinding as ListItemRealReviewBinding
        // The row's item is set directly before the holder is bound at position 1.
        row.item = second
        adapter.onBindViewHolder(holder, 1)

        // The second review is liked; the first is blocked before the result comes.
        row.recommend.clickLike()
        // Blocking review 1 after the like is sent moves the second review from position 1 to 0.
        adapter.blockReviews(mutableListOf(BlockReviewEntity(1)))
        // The late answer: liked, with a count of 1.
        likeResult(true, 1)

        assertEquals(listOf(second), adapter.itemList)
        // Both the like flag and the count must have landed on the second review.
        assertEquals(true to 1, second.data.like to second.data.likeCount)
    }
}

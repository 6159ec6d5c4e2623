package kr.solvavik.abouthere.ui.widget.component.recyclerview

import kr.solvavik.abouthere.base.model.external.response.ReviewData
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The review list of the ticket product and ticket review screens: a like answered by the server changes
 * the like state and count of the review with that id only.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewListAdapterTest {

    private fun review(id: Int, likes: Int) = ReviewUiData.Review(
        GsonUtils.getGsonBuilder()
            .fromJson("""{"reviewUid":$id,"likeYn":"N","likeCount":$likes}""", ReviewData::class.java)
    )

    @Test
    fun aLikeChangesOnlyTheReviewWithThatId() {
        val first = review(1, 3)
        val second = review(2, 7)
        val adapter = ReviewListAdapter(object : ReviewListAdapter.OnReviewItemClickListener {
            override fun onClickBanner() {}
            override fun onClickLike(item: ReviewUiData.Review) {}
            override fun onClickMore(item: ReviewUiData.Review) {}
            override fun onClickWriteReview() {}
        })
        adapter.setData(listOf(ReviewUiData.WriteReview, first, second))

        adapter.reviewLikeAtReviewIdNotifyItemChanged(2, true, 8)
        assertTrue(second.data.isLike)
        assertEquals(8, second.data.likeCount)
        assertFalse(first.data.isLike)
        assertEquals(3, first.data.likeCount)

        // an id that no row holds changes nothing
        adapter.reviewLikeAtReviewIdNotifyItemChanged(9, true, 1)
        assertFalse(first.data.isLike)
        assertEquals(8, second.data.likeCount)
    }
}

/*
 * Runs one review's whole life against a BackendServer, through the same Retrofit converters and
 * data source module as the review list test. The steps depend on each other in order. The order
 * must be writable before the post, and the posted review's id is then looked up in the place list
 * and the member's own reviews. The same id is then recommended, hidden, shown again and modified.
 * BackendData supplies the reviews already held for place 103 and the member, so expected counts
 * and orders are derived from it rather than written out.
 */
package kr.solvavik.abouthere.review.data.paging

import androidx.paging.PagingSource
import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRatingItemScoreData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRequestData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteUploadImageData
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendData
import stubs.backend.BackendServer

/**
 * An order's review form, a review written for it, then read back in the place's review list (under the service key as
 * the list screen names it, beside the other members' reviews) and in my reviews, liked, hidden and shown again, then
 * edited, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewWriteBackendTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // A server is started before each test and stopped in tearDown.
        backend = BackendServer.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aWrittenReview_showsInThePlacesReviewList() = runTest {
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .build()
        val dataSource = ReviewRemoteDatasourceModule()
            .provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))

        // The order's status type is WRITABLE before the post and WRITTEN after it, as checked
        // further down.
        assertEquals("WRITABLE", dataSource.getReviewWriteInfo("ORD-1001").getOrThrow().statusInfo.type)
        // The two rating items, CLEANLINESS 9 and SERVICES 7, come back in this order in the
        // modify form later.
        val written = dataSource.postReviewWrite(
            ReviewWriteRequestData(
                orderNumber = "ORD-1001",
                content = "바다가 보여요",
                selectedImages = listOf(ReviewWriteUploadImageData(url = "beach.jpg", originalFileName = "beach.jpg")),
                ratingItemScores = listOf(ReviewWriteRatingItemScoreData("CLEANLINESS", 9f), ReviewWriteRatingItemScoreData("SERVICES", 7f)),
            )
        ).getOrThrow()
        // The order was for place 103; a second review of the same order is refused.
        assertTrue(dataSource.postReviewWrite(ReviewWriteRequestData("ORD-1001", "again", emptyList(), emptyList())).isFailure)
        assertEquals("WRITTEN", dataSource.getReviewWriteInfo("ORD-1001").getOrThrow().statusInfo.type)

        val serviceKey = ReviewServiceKey.STAY_DOMESTIC.name
        // Sort recent with an empty filter; the service key is the enum constant's name.
        val page = ReviewListPagingSource(serviceKey, 103, "recent", "", dataSource)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page

        val rating = page.data[0] as ReviewListDto.PlaceRatingInfo
        val others = BackendData.placeReviews.filter { it.productId == 103 }
        // The rating count is the place's reviews already in BackendData plus the one just
        // written.
        assertEquals(others.size + 1, rating.ratingCount)
        val reviews = page.data.filterIsInstance<ReviewListDto.ReviewItem>().map { it.reviewItem }
        // Expected order: the new review first, then the other reviews' ids in descending order.
        assertEquals(listOf(written.reviewId) + others.map { it.reviewId }.sortedDescending(), reviews.map { it.reviewId })
        val review = reviews.first()
        assertEquals("바다가 보여요", review.content)
        assertEquals(listOf("beach.jpg"), review.images.map { it.url })
        // The member's uno is converted to Int for this call, which asks for page 0.
        val mine = dataSource.getMyReviews(BackendData.member.uno.toInt(), 0).getOrThrow()
        // Only the new review belongs to this member, so totalCount is 1 and the list holds just
        // its id.
        assertEquals(1 to listOf(written.reviewId), mine.totalCount to mine.reviews.map { it.reviewId })

        // This is the review's first recommend, so the count becomes 1.
        assertEquals(1, dataSource.postReviewRecommend(serviceKey, 103, written.reviewId).getOrThrow().recommendCount)
        assertTrue(dataSource.postReviewHide(written.reviewId).isSuccess)
        val shown = dataSource.deleteReviewHide(written.reviewId).getOrThrow().review
        // The review returned by unhiding is still recommended from the step above and no longer
        // hidden.
        assertEquals(true to false, shown.isRecommended to shown.isHidden)

        // The modify form returns both rating scores posted with the review, in the order they
        // were sent.
        val form = dataSource.getReviewModifyInfo(written.reviewId).getOrThrow()
        assertEquals(listOf(9f, 7f), form.ratingInfo.ratingItemScores.map { it.score })
        // A modify request carries no order number and a single CLEANLINESS score of 10.
        dataSource.putReviewModify(written.reviewId, ReviewWriteRequestData(null, "노을도 좋아요", emptyList(), listOf(ReviewWriteRatingItemScoreData("CLEANLINESS", 10f)))).getOrThrow()
        // Reading the form again shows the modified content.
        assertEquals("노을도 좋아요", dataSource.getReviewModifyInfo(written.reviewId).getOrThrow().review.content)
    }
}

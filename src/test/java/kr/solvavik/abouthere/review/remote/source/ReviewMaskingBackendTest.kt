/*
 * Checks that masking the writer of the member's own review hides the nickname in the my-reviews
 * list, and that opening it shows the real nickname again. The steps run in a fixed order against
 * one BackendServer: write, mask, list, open, list. Each step reads the state the previous call
 * left.
 */
package kr.solvavik.abouthere.review.remote.source

import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRequestData
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** My reviews' profile masking (the writer hidden on one review, then shown again), through the review data source against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReviewMaskingBackendTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Set in setUp so each test gets a fresh server, which tearDown stops.
        backend = BackendServer.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aMaskedReview_showsItsWriterMaskedInMyReviews_untilOpened() = runTest {
        // Retrofit tries converter factories in the order they were added, so EnvelopeConverter
        // sees each body before the serialization factory does.
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }.build()
        val dataSource = ReviewRemoteDatasourceModule().provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        val reviewId = dataSource.postReviewWrite(ReviewWriteRequestData("ORD-1001", "조용해요", emptyList(), emptyList())).getOrThrow().reviewId
        val nickName = BackendData.member.nickName

        val masked = dataSource.maskingMyReviewProfile(reviewId).getOrThrow().field.user.nickName

        val mine = dataSource.getMyReviews(BackendData.member.uno.toInt(), 0).getOrThrow().reviews.single()
        // The list entry must be flagged as masked and must carry the same nickname the mask call
        // returned.
        assertEquals(true to masked, mine.isUserMasked to mine.writtenBy.nickName)
        // The masked nickname keeps the first character but differs from the real nickname as a
        // whole.
        assertEquals(nickName.first(), masked.first())
        assertNotEquals(nickName, masked)
        assertEquals(nickName, dataSource.openMyReviewProfile(reviewId).getOrThrow().field.user.nickName)
        // single() also fails the test if the list no longer holds exactly one review.
        assertEquals(false, dataSource.getMyReviews(BackendData.member.uno.toInt(), 0).getOrThrow().reviews.single().isUserMasked)
    }
}

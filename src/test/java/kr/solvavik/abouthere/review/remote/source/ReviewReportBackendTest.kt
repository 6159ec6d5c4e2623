/*
 * Checks that a review's report reasons are listed and that the member's own review cannot be
 * reported. A review is written first, and every later call uses the id the write returned.
 */
package kr.solvavik.abouthere.review.remote.source

import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.data.model.remote.data.report.ReviewReportRequestData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRequestData
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendServer

/** A review's report reasons and its report, against the backend stand-in: the member's own review can't be reported. */
@RunWith(RobolectricTestRunner::class)
class ReviewReportBackendTest {

    /**
     * Started at construction. JUnit makes a new instance for each test, and tearDown stops the
     * server.
     */
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theReasonsAreListed_andTheMembersOwnReviewIsNotReportable() = runTest {
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }.build()
        val dataSource = ReviewRemoteDatasourceModule().provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        val reviewId = dataSource.postReviewWrite(ReviewWriteRequestData("ORD-1001", "조용해요", emptyList(), emptyList())).getOrThrow().reviewId

        val reasons = dataSource.getReviewReportReasons(reviewId).getOrThrow().reasons
        // Only the reason keyed ETC may require a memo; any other memo-requiring reason would
        // break the list equality.
        assertEquals(listOf("ETC"), reasons.filter { it.isMemoRequired }.map { it.key })
        assertEquals(false, dataSource.getReviewReportability(reviewId).getOrThrow().isReportable)
        // A refused report comes back as a failed Result rather than a thrown error. The first
        // listed key is sent, so the reason itself is valid.
        assertTrue(dataSource.postReviewReport(reviewId, ReviewReportRequestData(reasons.first().key)).isFailure)
    }
}

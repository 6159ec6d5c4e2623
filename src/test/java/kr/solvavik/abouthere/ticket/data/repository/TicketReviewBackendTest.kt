/*
 * Writes a review with one image through TicketReviewRepositoryImpl against a BackendServer, then
 * reads it back in the product's review list and likes it. The payment the review belongs to, 7002
 * for product 302, is found through the member's payments for that product. The write sends each
 * field as its own request body part, plus a list of image parts. success() collects the whole
 * flow and keeps its single Success.
 */
package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** A ticket's review written with an image for a used ticket, then listed and liked, through the review repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketReviewBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = TicketReviewRepositoryImpl(
        Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(backend.baseUrl + TicketDomainVersion.REVIEW.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(TicketApi.Review::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    /**
     * Wraps the string with toRequestBody, encoded as UTF-8 and with no media type.
     */
    private fun String.part() = toRequestBody()

    @Test
    fun aReviewOfAUsedTicket_showsInTheProductsList_withItsImage_once() {
        // The member has exactly one payment for product 302, uid 7002; single fails the test
        // otherwise.
        val payment = repository.getMembersPaymentsProduct(302).success().payments!!.single()
        assertEquals(7002, payment.paymentUid)

        // The write screen sends its stars doubled: 4.5 stars are 9 of 10.
        val image = MultipartBody.Part.createFormData("files", "fish.jpg", byteArrayOf(1, 2, 3).toRequestBody())
        // The parts carry 7002, 302, 9.0 and the review text, in that order, followed by the image
        // list.
        repository.postWriteReview("7002".part(), "302".part(), "9.0".part(), "물고기가 많아요".part(), listOf(image)).success()

        val summary = repository.getProductReviews(302, 1, 20).success().reviewSummary!!
        val review = summary.reviews!!.items!!.single()
        // The rating comes back as 9, the doubled value as sent, not 4.5.
        assertEquals("물고기가 많아요" to 9f, review.content to review.recommendPoint)
        // The stored path ends with the uploaded file name.
        assertTrue(review.medias!!.single().filePath!!.endsWith("fish.jpg"))
        // Its one used ticket has its review now.
        assertEquals(false, summary.isWritable)
        // The first like of the new review turns it ON.
        assertEquals("ON", repository.postReviewLike(review.reviewUid!!).success().status)
    }
}

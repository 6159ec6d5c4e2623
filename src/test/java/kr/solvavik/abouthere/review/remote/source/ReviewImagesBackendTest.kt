/*
 * Starts BackendServer before the test and stops it afterwards. Retrofit is pointed at the
 * server's baseUrl. Two multipart files are uploaded through the review remote data source, and
 * the result sorts each file by its original name into succeeded or failed uploads.
 */
package kr.solvavik.abouthere.review.remote.source

import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendServer

/** A review's images uploaded through the review data source against the backend stand-in: pictures are kept, other files fail. */
@RunWith(RobolectricTestRunner::class)
class ReviewImagesBackendTest {

    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun uploadedPictures_getTheirLinks_andAnotherFileFails() = runTest {
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .build()
        val dataSource = ReviewRemoteDatasourceModule().provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        // Every part uses form field "files" and the same two bytes, so only the file name differs
        // between the two uploads.
        fun file(name: String) = MultipartBody.Part.createFormData("files", name, byteArrayOf(1, 2).toRequestBody())

        // One upload call carries both files. getOrThrow fails the test only if the call as a
        // whole fails; a single rejected file still comes back in the result.
        val uploaded = dataSource.postReviewImages("9001".toRequestBody(), listOf(file("room.jpg"), file("notes.txt"))).getOrThrow()

        assertEquals(listOf("room.jpg"), uploaded.successUploadedImages.map { it.originalFileName })
        // The link of the one kept picture ends with its file name.
        assertTrue(uploaded.successUploadedImages.single().url.endsWith("/room.jpg"))
        // The text file is listed among the failures under its original name.
        assertEquals(listOf("notes.txt"), uploaded.failureUploadedImages.map { it.originalFileName })
    }
}

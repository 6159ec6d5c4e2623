/*
 * Queues two envelope responses on a MockWebServer and collects two getFilterCount flows in full.
 * The first must send the filter map as query parameters to the count path and emit Loading(true),
 * then Success with the count as a Long, then Loading(false). The second response reports code 500
 * inside an HTTP 200 body and must surface as an Error holding InternalServerError.
 */
package kr.solvavik.abouthere.foreign.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The filter screen's count request: the repository over ForeignApi, with the converters
 * ForeignNetworkProvideModule gives the foreign Retrofit, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignRepositoryImplTest {

    /**
     * The server starts when the test is constructed, because its URL is needed to build the
     * Retrofit below.
     */
    private val server = MockWebServer().apply { start() }

    private val repository = ForeignRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ForeignApi::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun filterCountSendsTheFilterMapAndUnwrapsTheCountOrReportsTheServerError() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"200","data":128}"""))
        server.enqueue(MockResponse().setBody("""{"code":"500","msg":"잠시 후 다시 시도해주세요."}"""))

        // Map values travel as query text, so 17L is sent as 17.
        val count = repository.getFilterCount(hashMapOf("cityId" to 17L, "adults" to 2)).toList()
        val failed = repository.getFilterCount(hashMapOf("cityId" to 17L)).toList()

        // Requests are taken in arrival order, so this one is the first count call.
        val request = server.takeRequest()
        assertEquals("/overseas-product-api/v2/properties/count", request.requestUrl?.encodedPath)
        assertEquals("17", request.requestUrl?.queryParameter("cityId"))
        assertEquals("2", request.requestUrl?.queryParameter("adults"))
        // The 128 in the body reaches the caller as the Long 128L.
        assertEquals(listOf(GCResult.Loading(true), GCResult.Success(128L), GCResult.Loading(false)), count)

        // Only the first emission and the presence of an Error are asserted, so the rest of the
        // failing flow's sequence is not fixed.
        assertEquals(GCResult.Loading(true), failed.first())
        assertTrue(failed.any { it is GCResult.Error && it.error is ErrorEntity.InternalServerError })
    }
}

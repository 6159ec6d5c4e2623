/*
 * Runs V1RepositoryImpl against a MockWebServer that replays one queued body per test, with
 * EnvelopeConverter ahead of Gson. One test checks the notice request's path and that the Success
 * comes between Loading(true) and Loading(false). The other checks that an envelope whose code is
 * not "0" yields an Error and no Success.
 */
package kr.solvavik.abouthere.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.external.request.VerifyDigitRequest
import kr.solvavik.abouthere.model.external.response.NoticeResponse
import kr.solvavik.abouthere.network.api.V1Api
import kr.solvavik.abouthere.network.model.GCResult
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
 * The app's v1 calls against a server on this machine: a page of notices, and an envelope that
 * carries an error code.
 */
@RunWith(RobolectricTestRunner::class)
class V1RepositoryImplTest {

    /**
     * The server is started when the test is built, so server.url("/") below already has a port.
     */
    private val server = MockWebServer().apply { start() }

    private val repository = V1RepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
    )

    @After
    fun tearDown() {
        // Shutdown frees the port and drops any response left in the queue.
        server.shutdown()
    }

    @Test
    fun aNoticePageIsAskedByItsNumber_andComesBackBetweenTheLoadingStates() = runBlocking {
        // code "0" marks success, and total_page_cnt is read as totalPageCount, as the assertions
        // below show.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"total_page_cnt":3,"list":[{"title":"점검 안내","kind":"N"}]}}"""))

        val results = repository.getNotice(2).toList()

        // takeRequest returns the first recorded request; the page number travels as a query
        // parameter.
        assertEquals("/v1/more/notices?page=2", server.takeRequest().path)
        // The flow opens with Loading(true) and, as checked below, closes with Loading(false).
        assertEquals(GCResult.Loading(true), results.first())
        val notices = (results.single { it is GCResult.Success<*> } as GCResult.Success<*>).data as NoticeResponse
        assertEquals(3, notices.totalPageCount)
        assertEquals("점검 안내", notices.list?.single()?.title)
        assertEquals(GCResult.Loading(false), results.last())
    }

    @Test
    fun anEnvelopeWithAnErrorCodeBecomesAnError() = runBlocking {
        // The envelope has an error code and a message but no data.
        server.enqueue(MockResponse().setBody("""{"code":"450","msg":"인증번호가 맞지 않습니다."}"""))

        val results = repository.postVerifyDigit(VerifyDigitRequest("01012345678", "1234")).toList()

        // The verify-digit call must go out as a POST.
        assertEquals("POST", server.takeRequest().method)
        assertTrue(results.any { it is GCResult.Error })
        assertTrue(results.none { it is GCResult.Success<*> })
    }
}

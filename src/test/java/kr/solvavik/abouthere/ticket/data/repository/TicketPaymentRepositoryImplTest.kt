/*
 * Checks the payment repository's reservation list against two queued MockWebServer responses: a
 * page for the USED tab, then an envelope with code 500. The Retrofit puts EnvelopeConverter ahead
 * of the Gson converter, and Retrofit asks converter factories in the order they were added. The
 * emissions show the flow's shape: the Success is second and Loading(false) comes last, a failing
 * call starts with Loading(true) and includes an Error.
 */
package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRepositoryModule
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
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
 * The purchase history list: the repository TicketRepositoryModule provides over TicketApi.Payment, with the converters
 * TicketRetrofitModule gives the ticket Retrofit, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPaymentRepositoryImplTest {

    /**
     * apply { start() } starts the server before server.url("/") is read, because repository below
     * is initialised after this property.
     */
    private val server = MockWebServer().apply { start() }

    private val repository = TicketRepositoryModule.provideTicketPaymentRepository(
        Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(TicketApi.Payment::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun reservationListTagsThePageWithTheRequestedStatusOrReportsTheServerError() = runBlocking {
        // MockWebServer serves queued responses in order, so the first call gets the page and the
        // second gets the error.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"payments":{"pageNo":2,"listSize":20,"items":[{"paymentUid":7,"brandName":"아쿠아"}]}}}"""
        ))
        // The HTTP status stays 200; only the envelope's code marks the failure, and the
        // repository still yields an Error.
        server.enqueue(MockResponse().setBody("""{"code":"500","msg":"잠시 후 다시 시도해주세요."}"""))

        val list = repository.getReservationList(TicketPurchaseListResponse.StatusCode.USED, 2, 20).toList()
        val failed = repository.getReservationList(TicketPurchaseListResponse.StatusCode.UNUSE, 1, 20).toList()

        // Each toList runs to the end before the next call starts, so the first recorded request
        // is the USED page request.
        val request = server.takeRequest()
        assertEquals("/payments", request.requestUrl?.encodedPath)
        assertEquals("USED", request.requestUrl?.queryParameter("statusCode"))
        assertEquals("2", request.requestUrl?.queryParameter("pageNo"))
        assertEquals("20", request.requestUrl?.queryParameter("listSize"))
        val page = (list[1] as GCResult.Success).data
        // The JSON body has no statusCode, so USED here is set on the page by the repository from
        // the requested status.
        assertEquals(TicketPurchaseListResponse.StatusCode.USED, page.statusCode)
        assertEquals(7, page.payments?.items?.single()?.paymentUid)
        assertEquals(GCResult.Loading(false), list.last())

        assertEquals(GCResult.Loading(true), failed.first())
        assertTrue(failed.any { it is GCResult.Error })
    }
}

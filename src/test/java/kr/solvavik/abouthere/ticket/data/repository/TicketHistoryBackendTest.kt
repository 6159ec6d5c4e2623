package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.StatusCode
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The ticket history's tabs and a payment's detail through the payment repository, as TicketRetrofitModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketHistoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: TicketPaymentRepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val service = Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(backend.baseUrl + TicketDomainVersion.PAYMENT.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(TicketApi.Payment::class.java)
        repository = TicketPaymentRepositoryImpl(service)
    }

    @After
    fun tearDown() = backend.stop()

    private fun tab(status: StatusCode) = runBlocking {
        val list = (repository.getReservationList(status, 1, 20).toList().single { it is GCResult.Success<*> } as GCResult.Success<TicketPurchaseListResponse>).data
        assertEquals(status, list.statusCode)
        list.payments?.items?.map { it.paymentUid }
    }

    @Test
    fun eachTab_holdsItsOrders_newestFirst() {
        assertEquals(listOf(7007, 7006, 7005, 7001), tab(StatusCode.UNUSE))
        assertEquals(listOf(7003, 7002), tab(StatusCode.USED))
        assertEquals(listOf(7004), tab(StatusCode.GIFT))
    }

    @Test
    fun aPaymentsDetail_carriesOnePinPerTicket() = runBlocking {
        val payment = (repository.getReservationDetail(7001).toList().single { it is GCResult.Success<*> } as GCResult.Success<TicketDetailResponse>).data.payment

        val order = payment?.orders?.single()
        assertEquals(2, order?.orderCount)
        assertEquals(2, order?.pins?.size)
        assertEquals(TicketDetailResponse.OrderStatusCode.NO_USE, order?.pins?.first()?.statusCode?.code)
    }
}

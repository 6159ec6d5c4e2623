package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.CancelCode
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.OrderStatusCode
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** Refunding one ticket of a payment (ready, check, refund, result) through the payment repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketRefundBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = TicketPaymentRepositoryImpl(
        Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(backend.baseUrl + TicketDomainVersion.PAYMENT.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(TicketApi.Payment::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    private fun <T> Flow<GCResult<T>>.results() = runBlocking { toList().filterNot { it is GCResult.Loading } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = (results().single() as GCResult.Success<T>).data

    @Test
    fun aRefundedTicket_isCancelledInThePayment_andCannotBeRefundedAgain() {
        val ready = repository.getRefundOrders(7001).success().payment!!
        assertEquals(CancelCode.ABLE_CANCEL, ready.cancelStatusCode)
        val order = ready.orders!!.single()
        val request = RequestRefund(listOf(RequestRefund.RefundOrder(order.orderUid, listOf(order.pins!!.first().pinUid!!))))

        // Two tickets for 100,000 won after the discount: one returns 50,000.
        assertEquals(50000L, repository.postReservationOrdersReady(7001, request).success().paymentAssumeRefund?.refundAmount)
        assertEquals(7001, repository.postRefundOrders(7001, request).success().paymentUid)

        val refunded = repository.getRefundResult(7001).success().paymentRefund
        assertEquals(50000L, refunded.refundAmount)
        assertEquals(listOf(OrderStatusCode.CANCEL, OrderStatusCode.NO_USE), repository.getReservationDetail(7001).success().payment!!.orders!!.single().pins!!.map { it.statusCode?.code })
        assertTrue(repository.postRefundOrders(7001, request).results().single() is GCResult.Error)
    }
}

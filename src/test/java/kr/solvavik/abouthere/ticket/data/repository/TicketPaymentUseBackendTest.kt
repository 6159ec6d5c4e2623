/*
 * Exercises TicketPaymentRepositoryImpl against a BackendServer whose payments change as the tests
 * call it: extending validity, using pins, refunding one ticket, and editing flight passengers and
 * rental car use info, each followed by reads that show the change. The Retrofit uses
 * EnvelopeConverter ahead of Gson and a base URL made of the server address, the PAYMENT version
 * and a trailing slash. result() reduces each flow to its single non-Loading emission and
 * success() unwraps it, so a step can be checked as Success or Error in one call. Within a test,
 * later reads depend on the writes before them, so its steps cannot be reordered.
 */
package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.request.RequestUsePins
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Companion.toPassengerRequest
import kr.solvavik.abouthere.ticket.model.request.TicketRentalCarUseInfoRequest
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail.TicketDetailCode
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.CancelCode
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.OrderStatusCode
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.StatusCode
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/**
 * The history's tabs and a payment's detail, its validity extended, its tickets used and one refunded, with the history's counts,
 * a flight's passengers and a rental car's use info changed, and a ticket's image, through the payment repository against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPaymentUseBackendTest {

    private val backend = BackendServer.start(0)
    /**
     * Retrofit requires a base URL that ends in a slash, which is why one is appended after the
     * version.
     */
    private val repository = TicketPaymentRepositoryImpl(
        Retrofit.Builder().addConverterFactory(EnvelopeConverter()).baseUrl(backend.baseUrl + TicketDomainVersion.PAYMENT.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(TicketApi.Payment::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    /**
     * Throws if the flow emits no result, or more than one, besides Loading.
     */
    private fun <T> Flow<GCResult<T>>.result() = runBlocking { toList().single { it !is GCResult.Loading } }

    /**
     * The cast is unchecked; an Error reaching it fails with a ClassCastException, which fails the
     * test at that step.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = (result() as GCResult.Success<T>).data

    @Test
    fun anExtendedPayment_endsLater_andItsUsedTicketsMoveItToTheUsedTab() {
        // The first extension succeeds and the detail then shows the later end date; a second
        // extension of the same payment is refused.
        assertTrue(repository.patchExtension(7001).result() is GCResult.Success)
        assertEquals("2027-04-30", repository.getReservationDetail(7001).success().payment!!.validEndedAt)
        assertTrue(repository.patchExtension(7001).result() is GCResult.Error)

        assertEquals(4, repository.getUnusedCount().success().count)
        // Using pins 8800011 and 8800012 of payment 7001 succeeds, and using 8800011 a second time
        // is an Error.
        assertTrue(repository.patchUsePins(7001, RequestUsePins(listOf(8800011, 8800012))).result() is GCResult.Success)
        assertTrue(repository.patchUsePins(7001, RequestUsePins(listOf(8800011))).result() is GCResult.Error)

        // The tabs held 4 unused, 2 used and 1 gift payment before. With both its pins used, 7001
        // moves from unused to used, giving 3, 3, 1, and the unused count falls from 4 to 3.
        val status = repository.getPaymentsStatus().success().status!!
        assertEquals(listOf(3, 3, 1), listOf(status.unuseCount, status.usedCount, status.giftCount))
        assertEquals(3, repository.getUnusedCount().success().count)
        assertEquals(List(2) { OrderStatusCode.USE }, repository.getReservationDetail(7001).success().payment!!.orders!!.single().pins!!.map { it.statusCode?.code })
    }

    @Test
    fun aFlightsPassengers_andARentalCarsUseInfo_showInTheirPayments_asChanged() {
        // Payment 7005 is a flight deal, and toPassengerRequest turns its detail into a request
        // holding both passengers.
        val flight = repository.getReservationDetail(7005).success().payment!!
        assertEquals(TicketDetailCode.AIRLINE_TICKET_DEAL, flight.product?.ticketDetailCode)
        val passengers = flight.toPassengerRequest().passengers!!
        assertEquals(listOf("김여행", "박동행"), passengers.map { it.name })

        // Only the second passenger is sent, renamed; the detail then shows the first unchanged
        // and the second renamed.
        assertTrue(repository.putPassengers(7005, TicketPassengersRequest(mutableListOf(passengers[1].copy(name = "박여행")))).result() is GCResult.Success)
        assertEquals(listOf("김여행", "박여행"), repository.getReservationDetail(7005).success().payment!!.orders!!.single().pins!!.map { it.passenger?.name })

        // Use info is accepted for 7006 and shown in its detail, but refused for 7001.
        assertTrue(repository.patchRentalCarUseInfo(7006, TicketRentalCarUseInfoRequest("운전자 박동행")).result() is GCResult.Success)
        assertEquals("운전자 박동행", repository.getReservationDetail(7006).success().payment!!.rentalCarUseInfo)
        assertTrue(repository.patchRentalCarUseInfo(7001, TicketRentalCarUseInfoRequest("운전자 박동행")).result() is GCResult.Error)
    }

    @Test
    fun anUnusedTicketsImage_isAPicture_andAUsedOnesIsRefused() {
        // A PNG file starts with the byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
        // must read PNG.
        val image = repository.getTicketImage("pins/8800011/ticket/download").success().body()!!.bytes()
        assertEquals("PNG", String(image, 1, 3))
        // The call itself still succeeds and wraps the HTTP response; isSuccessful is false
        // because the server answers the used pin with an error status.
        assertFalse(repository.getTicketImage("pins/8800021/ticket/download").success().isSuccessful)
    }

    /**
     * Reads page 1 of up to 20 payments in the given tab, checks that the page is tagged with that
     * tab, and returns the payment uids in order.
     */
    private fun tab(status: StatusCode): List<Int?>? {
        val list = repository.getReservationList(status, 1, 20).success()
        assertEquals(status, list.statusCode)
        return list.payments?.items?.map { it.paymentUid }
    }

    @Test
    fun eachTab_holdsItsOrders_newestFirst() {
        // Within each tab the uids fall, newest first, and payments 7001 to 7007 are spread over
        // the three tabs.
        assertEquals(listOf(7007, 7006, 7005, 7001), tab(StatusCode.UNUSE))
        assertEquals(listOf(7003, 7002), tab(StatusCode.USED))
        assertEquals(listOf(7004), tab(StatusCode.GIFT))
    }

    @Test
    fun aPaymentsDetail_carriesOnePinPerTicket() {
        // Payment 7001's single order counts 2 tickets and carries one pin per ticket, the first
        // not yet used.
        val order = repository.getReservationDetail(7001).success().payment?.orders?.single()
        assertEquals(2, order?.orderCount)
        assertEquals(2, order?.pins?.size)
        assertEquals(OrderStatusCode.NO_USE, order?.pins?.first()?.statusCode?.code)
    }

    @Test
    fun aRefundedTicket_isCancelledInThePayment_andCannotBeRefundedAgain() {
        // getRefundOrders reports that 7001 can be cancelled; the request refunds only the first
        // pin of its single order.
        val ready = repository.getRefundOrders(7001).success().payment!!
        assertEquals(CancelCode.ABLE_CANCEL, ready.cancelStatusCode)
        val order = ready.orders!!.single()
        val request = RequestRefund(listOf(RequestRefund.RefundOrder(order.orderUid, listOf(order.pins!!.first().pinUid!!))))

        // Two tickets for 100,000 won after the discount: one returns 50,000.
        assertEquals(50000L, repository.postReservationOrdersReady(7001, request).success().paymentAssumeRefund?.refundAmount)
        // The earlier call only estimates, since the refund here still succeeds; it returns the
        // payment's uid.
        assertEquals(7001, repository.postRefundOrders(7001, request).success().paymentUid)

        // The refund result repeats the estimated 50,000, the first pin becomes CANCEL while the
        // second stays NO_USE, and refunding the same pin again is an Error.
        val refunded = repository.getRefundResult(7001).success().paymentRefund
        assertEquals(50000L, refunded.refundAmount)
        assertEquals(listOf(OrderStatusCode.CANCEL, OrderStatusCode.NO_USE), repository.getReservationDetail(7001).success().payment!!.orders!!.single().pins!!.map { it.statusCode?.code })
        assertTrue(repository.postRefundOrders(7001, request).result() is GCResult.Error)
    }
}

/*
 * Drives the payment detail view model against MockWebServer through the real payment repository,
 * with a proxy that answers null for the other repository. An eat-deal payment with one order and
 * two pins, one used and one unused, should list only the unused pin as a deal, give the order a
 * barcode for each pin, and keep the gift share template. While an unused eat-deal pin remains the
 * bottom button stays disabled, and loading a different kind of payment enables it.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRepositoryModule
import kr.solvavik.abouthere.ticket.domain.repository.TicketV1Repository
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The payment detail: one payment from a server on this machine through the real payment repository; an eat-deal
 * payment lists its unused pins as selectable deals, every order with its barcodes, and keeps the gift share template.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPaymentDetailViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anEatDealPaymentListsItsUnusedPinsAndKeepsTheGiftTemplate() {
        // Pin 10 is used and pin 11 is unused, and both belong to the single order priced 5000.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"payment":{"paymentUid":5,"statusCode":{"code":"NO_USE"},"product":{"ticketCode":"ETICKET","ticketDetailCode":"EAT_DEAL"},
              "orders":[{"orderUid":1,"itemName":"떡볶이","salePrice":5000,"pins":[
                {"pinUid":10,"pin":"A1","statusCode":{"code":"USE"}},{"pinUid":11,"pin":"A2","statusCode":{"code":"NO_USE"}}]}]},
              "giftCardShareTemplate":{"giftThumbnail":"t.png","giftCardUrl":"https://gift.test/5"}}}"""
        ))
        server.start()
        val repository = TicketRepositoryModule.provideTicketPaymentRepository(
            Retrofit.Builder()
                .addConverterFactory(EnvelopeConverter())
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                .build()
                .create(TicketApi.Payment::class.java)
        )
        // A proxy whose every call returns null, for a repository this path is not expected to
        // need.
        val v1 = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketV1Repository::class.java)) { _, _, _ -> null } as TicketV1Repository
        val app = RuntimeEnvironment.getApplication()
        val viewModel = TicketPaymentDetailViewModel(app, ToastManager(app, null), repository, v1)
        // isEatDeal is read directly later, so it gets an observer in order to compute.
        viewModel.isEatDeal.observeForever { }

        viewModel.getPaymentDetail(5)
        // Polls about four seconds at most, idling the main looper each round, until both lists
        // have been posted.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.eatDealList.value != null && viewModel.ticketCodeList.value != null) break
            Thread.sleep(10)
        }

        assertEquals("/payments/5", server.takeRequest().path)
        // Only pin 11, the unused one, becomes a deal, and it takes its name and price from its
        // order.
        val deal = viewModel.eatDealList.value!!.single() as TicketCodeUiData.EatDeal
        assertEquals(11, deal.data.pinUid)
        assertEquals("떡볶이", deal.name)
        // The sale price 5000 is formatted with a separator and the won suffix.
        assertEquals("5,000원", deal.price)
        assertEquals(true, viewModel.isEatDeal.value)
        val order = viewModel.ticketCodeList.value!!.single()
        assertTrue(order.isETicket)
        // Both pins, used and unused, give a barcode entry named after the order's item.
        assertEquals(listOf("떡볶이", "떡볶이"), order.list!!.map { (it as TicketCodeUiData.Barcode).data.itemName })
        // The share parameters are built from the gift card template in the same response.
        assertEquals("https://gift.test/5", viewModel.buildKakaoShareParams()?.get("giftCardUrl"))

        // The bottom (book again) button waits while unused eat-deal pins are left; any other payment enables it.
        Thread.sleep(50)
        // The short sleep and a looper idle let any further posts from the first load arrive
        // before the button is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.isEnabledBottomBtn.value)
        // This payment is an e-coupon activity with no orders, so it has no eat-deal pins to wait
        // for.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"payment":{"paymentUid":6,"product":{"ticketCode":"ECOUPON","ticketDetailCode":"ACTIVITY"},"orders":[]}}}"""
        ))
        viewModel.getPaymentDetail(6)
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            // The loop stops only once the button is enabled, so a stale false value left from the
            // first payment does not end it early.
            if (viewModel.isEnabledBottomBtn.value == true) break
            Thread.sleep(10)
        }
        assertEquals(true, viewModel.isEnabledBottomBtn.value)
    }
}

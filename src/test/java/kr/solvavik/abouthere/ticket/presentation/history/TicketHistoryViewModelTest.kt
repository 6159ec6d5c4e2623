/*
 * Drives the ticket history view model against MockWebServer through the real payment repository.
 * A dispatcher answers the counts path with fixed totals and each list request according to its
 * statusCode query, so the order in which the requests arrive does not matter. After one
 * getPurchaseHistory call the test waits until all three tab lists and the counts have values,
 * then checks each tab and the request total.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.os.Looper
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRepositoryModule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ticket history list: the view model asks the three tabs and the counts of a server on this machine through the
 * real payment repository, and files each answer under the tab its status names.
 */
@RunWith(RobolectricTestRunner::class)
class TicketHistoryViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun historyFillsEachTabFromItsOwnAnswerAndTheCounts() {
        // Answers are picked by path and query rather than queued, because the four requests can
        // arrive in any order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath == "/payments/status") {
                    return MockResponse().setBody("""{"code":"200","data":{"status":{"unuseCount":2,"usedCount":1,"giftCount":0}}}""")
                }
                // Any status other than UNUSE and USED, the gift tab among them, receives an empty
                // item list.
                val items = when (url.queryParameter("statusCode")) {
                    "UNUSE" -> """{"paymentUid":11},{"paymentUid":12}"""
                    "USED" -> """{"paymentUid":21}"""
                    else -> ""
                }
                // Each page reports pageNo 1 and listSize 20, and the tab's items go inside.
                return MockResponse().setBody("""{"code":"200","data":{"payments":{"pageNo":1,"listSize":20,"items":[$items]}}}""")
            }
        }
        server.start()
        val repository = TicketRepositoryModule.provideTicketPaymentRepository(
            Retrofit.Builder()
                .addConverterFactory(EnvelopeConverter())
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                .build()
                .create(TicketApi.Payment::class.java)
        )
        val app = RuntimeEnvironment.getApplication()
        val viewModel = TicketHistoryViewModel(app, ToastManager(app, null), repository, EventBus())
        // isShowEmpty is read at the end of the test, and a derived LiveData only computes its
        // value while something observes it.
        viewModel.gift.isShowEmpty.observeForever { }

        viewModel.getPurchaseHistory()
        // Polls up to 400 times with 10 ms sleeps, about four seconds in all, and idles the main
        // looper each time so posted values arrive.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.gift.list.value != null && viewModel.used.list.value != null &&
                viewModel.usable.list.value != null && viewModel.countList.value != null) break
            Thread.sleep(10)
        }

        assertEquals(listOf(11, 12), viewModel.usable.list.value?.map { it.paymentUid })
        assertEquals(listOf(21), viewModel.used.list.value?.map { it.paymentUid })
        assertTrue(viewModel.gift.isShowEmpty.value == true)
        // The usable tab got 2 items against a list size of 20, and the test expects it to ask for
        // no further page.
        assertFalse(viewModel.usable.isLoadMore)
        assertEquals(2, viewModel.countList.value?.unuseCount)
        // Four requests were made: one for each of the three tabs and one for the counts.
        assertEquals(4, server.requestCount)
    }
}

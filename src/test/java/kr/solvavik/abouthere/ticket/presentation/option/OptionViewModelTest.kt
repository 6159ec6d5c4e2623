/*
 * Drives the option view model from a product's option data to an order. It gets a product
 * repository backed by MockWebServer, saved state holding the product id and detail code, and a
 * large-object manager whose DAO answers null. The test first loads the option groups, then picks
 * a date, which asks the server for that day's items. It then reads the options with their prices
 * and picks one at the last step, which sets the buy total. The order built last must carry that
 * item for the chosen date.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRepositoryModule
import kr.solvavik.abouthere.ticket.domain.usecase.OptionUseCase
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionGroupUiData
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Choosing a ticket's option: a date loads that day's items from a server on this machine, the option picked at the
 * last step puts its item in the basket, and the order to pay carries it.
 */
@RunWith(RobolectricTestRunner::class)
class OptionViewModelTest {

    private val server = MockWebServer()

    /**
     * One option group at step 1 with two options. The two items for the same day map step1 values
     * 1 and 2 to item uids 11 and 12, priced 30000 and 20000.
     */
    private val body = """{"product":{"productUid":77,"name":"워터파크"},
        "optionGroups":[{"optionGroupUid":5,"optionGroupName":"권종","step":1,
          "options":[{"optionUid":1,"optionName":"대인","optionOrder":1},{"optionUid":2,"optionName":"소인","optionOrder":2}]}],
        "items":[{"itemNumber":1,"itemUid":11,"productUid":77,"reservedAt":"2026-12-20","step1":1,"step2":0,"price":30000,"stock":5},
                 {"itemNumber":2,"itemUid":12,"productUid":77,"reservedAt":"2026-12-20","step1":2,"step2":0,"price":20000,"stock":5}]}"""

    @Before
    fun setUp() {
        // Gives ResourceContext the application before the view model is built, so code that reads
        // resources through it has a context.
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theOptionPickedAtTheLastStepGoesIntoTheOrderForTheChosenDate() {
        // The same body is wrapped in a 200 envelope to answer the item request made when a date
        // is picked.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":$body}"""))
        val repository = TicketRepositoryModule.provideTicketProductRepository(
            Retrofit.Builder()
                .addConverterFactory(EnvelopeConverter())
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                .build()
                .create(TicketApi.Product::class.java)
        )
        // A DAO whose every call returns null, since the large-object manager needs one in order
        // to be constructed.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LargeObjectDao::class.java)) { _, _, _ -> null } as LargeObjectDao
        // The saved-state keys must match the ones the view model reads, or it would not get
        // product 77 and its detail code.
        val viewModel = OptionViewModel(
            SavedStateHandle(mapOf(
                "ticket_option_product_id" to 77,
                "ticket_detail_code" to ProductDetailResponse.ProductDetail.TicketDetailCode.ACTIVITY
            )),
            EventBus(),
            ToastManager(RuntimeEnvironment.getApplication(), null),
            LargeObjectManager(CoroutineScope(Dispatchers.IO), dao),
            OptionUseCase(repository)
        )
        // buyTotal is observed so that it computes a value, which the test later waits on.
        viewModel.buyTotal.observeForever { }
        // The body is parsed with the app's own Gson setup, so the view model starts from the same
        // types the repository would produce.
        viewModel.initData(GsonUtils.getGsonBuilder().fromJson(body, TicketOptionSelectResponse::class.java))
        // The test expects two group entries once the data is loaded.
        idleUntil { viewModel.ticketOptionGroupModel.value?.size == 2 }
        assertEquals(2, viewModel.ticketOptionGroupModel.value?.size)

        val day = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 20) }
        // Picking a single day in position 0 triggers the request for that day's items.
        viewModel.updateCalendar(0, viewModel.productId, Schedule(day, SelectMode.SINGLE))
        // The second group entry switching to Selected marks the point where the day's items have
        // loaded.
        idleUntil { viewModel.ticketOptionGroupModel.value?.getOrNull(1) is TicketOptionGroupUiData.Selected }

        val request = server.takeRequest()
        assertEquals("/products/77/option/items", request.requestUrl?.encodedPath)
        // The chosen day is sent in the reservedAts query parameter in the same form as the items'
        // reservedAt.
        assertEquals("2026-12-20", request.requestUrl?.queryParameter("reservedAts"))
        assertTrue(viewModel.ticketOptionGroupModel.value?.getOrNull(1) is TicketOptionGroupUiData.Selected)
        // getOptions suspends, so runBlocking runs it on the test thread.
        val options = runBlocking { viewModel.getOptions(1, 5) }
        // Prices come back as display text with thousands separators and the won suffix, in option
        // order, so 30000 becomes the first string.
        assertEquals(listOf("30,000원", "20,000원"), options.map { it.price })

        // Choosing option 2 at step 1, the last step, selects item 12, whose step1 is 2.
        viewModel.updateOptionList(1, 2)
        idleUntil { viewModel.buyTotal.value?.first == 1 }
        // One item at 20000 gives a buy total of count 1 and amount 20000 as a Long.
        assertEquals(1 to 20000L, viewModel.buyTotal.value)
        val order = viewModel.getOrder()!!
        assertEquals(77, order.productUid)
        assertEquals(listOf(12), order.subOrders.map { it.itemUid })
        // The sub-order keeps the date that was picked in the calendar.
        assertEquals(listOf("2026-12-20"), order.subOrders.map { it.reservedAt })
    }
}

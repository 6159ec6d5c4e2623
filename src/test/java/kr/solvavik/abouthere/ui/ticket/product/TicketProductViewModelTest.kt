/*
 * Checks TicketProductViewModel through the real TicketProductUseCase and the repositories from
 * TicketRepositoryModule. Retrofit is pointed at a MockWebServer started when the test instance is
 * built. Each test queues replies in the order the view model requests them, waits with idleUntil
 * for the last expected result, then checks request paths in arrival order. The first test loads a
 * product, its nearby products and then its options. The second calls getMemberPaymentProduct
 * twice to see one payment open the review writer and two open the payment pick.
 */
package kr.solvavik.abouthere.ui.ticket.product

import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRepositoryModule
import kr.solvavik.abouthere.ticket.domain.usecase.TicketProductUseCase
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ticket product screen: its view model loads a product from a server on this machine through the real
 * repositories, with its modules, like state and nearby products, then the product's options; a review
 * request with one payment opens the review writer, with several the payment pick.
 */
@RunWith(RobolectricTestRunner::class)
class TicketProductViewModelTest {

    /**
     * Started at construction because the Retrofit below needs its URL; each test instance gets a
     * new server, shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * EnvelopeConverter is added before the Gson factory, so Retrofit tries it first for each
     * response type.
     */
    private val retrofit = Retrofit.Builder()
        .addConverterFactory(EnvelopeConverter())
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
        .build()

    /**
     * Proxy for an interface type: boolean methods return false, every other method null.
     */
    private fun <T> stub(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    )

    /**
     * Built once per test instance, so each test starts with fresh LiveData and a new EventBus.
     */
    private val viewModel = TicketProductViewModel(
        PermissionManager(RuntimeEnvironment.getApplication()),
        stub(IUserManager::class.java),
        RuntimeEnvironment.getApplication(),
        EventBus(),
        TicketProductUseCase(
            TicketRepositoryModule.provideTicketReviewRepository(retrofit.create(TicketApi.Review::class.java)),
            TicketRepositoryModule.provideTicketProductRepository(retrofit.create(TicketApi.Product::class.java)),
            stub(IRecentManager::class.java),
            ScheduleManager(),
        ),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aProductLoadsWithItsModulesLikeNearbyProductsAndOptions() {
        // Two replies, taken in order by the product request and then by the nearby-products
        // request that follows it.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"productDetail":{"productUid":77,"name":"워터파크","thumbnail":"t.jpg",
              "favoriteYn":"Y","btobYn":"N","eliteYn":"N","benefit":"무료 주차","display":{"reviewYn":"N"}}}}"""
        ))
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"products":[{"productUid":78,"name":"수영장"}]}}"""
        ))
        // Observed so these LiveData stay active and hold values for the assertions.
        viewModel.product.observeForever { }
        viewModel.isLike.observeForever { }

        viewModel.getTicketProduct(77)
        // nearProduct is set after the product, so waiting for it covers both loads.
        idleUntil { viewModel.nearProduct.value != null }

        assertEquals("/products/77", server.takeRequest().requestUrl?.encodedPath)
        assertEquals("/products/77/nears", server.takeRequest().requestUrl?.encodedPath)
        assertEquals("워터파크", viewModel.product.value?.name)
        // isLike follows favoriteYn "Y" in the product reply.
        assertEquals(true, viewModel.isLike.value)
        assertTrue(viewModel.productModule.value.orEmpty().isNotEmpty())
        assertEquals(listOf(78), viewModel.nearProduct.value?.map { it.productUid })

        // Queued after the first two are consumed, so it answers the option request only.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"product":{"productUid":77,"name":"워터파크"},
              "optionGroups":[{"optionGroupUid":5,"optionGroupName":"권종","step":1,"options":[{"optionUid":1,"optionName":"대인"}]}]}}"""
        ))
        var options: TicketOptionSelectResponse? = null
        // The options come back through the callback, not a LiveData, so the test waits on the
        // captured value.
        viewModel.getOptionItemLists(77) { options = it }
        idleUntil { options != null }

        assertEquals("/products/77/option/items", server.takeRequest().requestUrl?.encodedPath)
        assertEquals(77, options?.product?.productUid)
        assertEquals(listOf("대인"), options?.optionGroups?.flatMap { group -> group.options.orEmpty().map { it.optionName } })
    }

    @Test
    fun oneUnreviewedPaymentOpensTheReviewWriter_severalOpenThePaymentPick() {
        // The first reply lists one payment and the second lists two; they answer the two calls
        // below in order.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"payments":[{"paymentUid":5,"productName":"워터파크","orderNumber":1}]}}"""))
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"payments":[{"paymentUid":5,"productName":"워터파크","orderNumber":1},{"paymentUid":6,"productName":"워터파크","orderNumber":2}]}}"""
        ))
        val flows = mutableListOf<TicketProductViewModel.UiFlow>()
        // Each emitted event's content is recorded without consuming it.
        viewModel.uiFlow.observeForever { event -> flows.add(event.peekContent()) }

        viewModel.getMemberPaymentProduct(77)
        // Waiting after each call keeps the second request from starting before the first reply is
        // handled, so flows[0] and flows[1] pair with the replies in order.
        idleUntil { flows.size == 1 }
        viewModel.getMemberPaymentProduct(77)
        idleUntil { flows.size == 2 }

        // Only the first request is taken; the second goes to the same path.
        assertEquals("/members/payments/product/77", server.takeRequest().requestUrl?.encodedPath)
        assertEquals(5, (flows[0] as TicketProductViewModel.UiFlow.WriteReview).payment.paymentUid)
        assertEquals(listOf(5, 6), (flows[1] as TicketProductViewModel.UiFlow.SelectPaymentDialog).payments.map { it.paymentUid })
    }
}

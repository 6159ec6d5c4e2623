/*
 * Reads product details through TicketProductRepositoryImpl on the Retrofit from
 * TicketRetrofitModule, with a client carrying TicketHeaderInterceptor fed by a HeaderConfig that
 * supplies no headers. detail() collects the whole flow, keeps its single Success and returns the
 * product detail, failing the test if there is none. Product 301 is on sale with a 4 percent
 * discount, and product 303 is sold out.
 */
package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRetrofitModule
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.SaleStatusCode.Status
import kr.solvavik.abouthere.ticket.network.TicketHeaderInterceptor
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * A ticket's product detail through the product repository, on the Retrofit and header interceptor that the ticket
 * modules join, against the backend stand-in that the setting `abouthere.backend` points them at.
 */
@RunWith(RobolectricTestRunner::class)
class TicketProductBackendTest {

    /**
     * Set during field initialisation, so the property is in place before repository below builds
     * its Retrofit; tearDown clears it.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("abouthere.backend", it.baseUrl) }
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = Headers.headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }
    private val repository = TicketProductRepositoryImpl(
        TicketRetrofitModule.provideTicketProductRetrofit(OkHttpClient.Builder().addInterceptor(TicketHeaderInterceptor(headers)).build())
            .create(TicketApi.Product::class.java)
    )

    @After
    fun tearDown() {
        System.clearProperty("abouthere.backend")
        backend.stop()
    }

    /**
     * single throws unless exactly one Success is emitted, and !! fails the test if that Success
     * has no productDetail.
     */
    private fun detail(uid: Int) = runBlocking {
        (repository.getProductDetail(uid).toList().single { it is GCResult.Success<*> } as GCResult.Success<ProductDetailResponse>).data.productDetail!!
    }

    @Test
    fun aProductsDetail_carriesItsDiscount_andASoldOutOneIsFinished() {
        val product = detail(301)
        // Name and discount are compared as one pair, so a failure shows both values.
        assertEquals("롯데월드 종일권" to 4, product.name to product.discountPercentage)
        assertEquals(Status.SALE_GOOD, product.saleStatusCode?.code)
        assertEquals(Status.FINISHED_GOOD, detail(303).saleStatusCode?.code)
    }
}

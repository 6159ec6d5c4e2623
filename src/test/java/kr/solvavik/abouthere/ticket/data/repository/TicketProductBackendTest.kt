package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.SaleStatusCode.Status
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** A ticket's product detail through the product repository, as TicketRetrofitModule joins its Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketProductBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = TicketProductRepositoryImpl(
        Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(backend.baseUrl + TicketDomainVersion.PRODUCT.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(TicketApi.Product::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    private fun detail(uid: Int) = runBlocking {
        (repository.getProductDetail(uid).toList().single { it is GCResult.Success<*> } as GCResult.Success<ProductDetailResponse>).data.productDetail!!
    }

    @Test
    fun aProductsDetail_carriesItsDiscount_andASoldOutOneIsFinished() {
        val product = detail(301)
        assertEquals("롯데월드 종일권" to 4, product.name to product.discountPercentage)
        assertEquals(Status.SALE_GOOD, product.saleStatusCode?.code)
        assertEquals(Status.FINISHED_GOOD, detail(303).saleStatusCode?.code)
    }
}

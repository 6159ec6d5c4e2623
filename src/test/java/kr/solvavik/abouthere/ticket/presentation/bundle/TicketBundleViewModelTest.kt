/*
 * Drives the bundle view model against MockWebServer through the real product repository and a
 * Retrofit client that decodes the response envelope. The first answer is a bundle with a comment
 * and two products. The test checks the request path, that the list holds a header followed by the
 * products in order, and the bundle itself. The second answer is an error envelope, which should
 * raise the error dialog and leave the earlier list in place.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle

import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRepositoryModule
import kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The bundle screen: its view model loads a bundle by code and uid through the product repository from a server on
 * this machine and lists the bundle's comment first, then its products in order; a failure raises the error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TicketBundleViewModelTest {

    /**
     * The server starts while the test is constructed, so its URL already exists when the Retrofit
     * base URL below is built.
     */
    private val server = MockWebServer().apply { start() }

    private val viewModel = TicketBundleViewModel(
        TicketRepositoryModule.provideTicketProductRepository(
            Retrofit.Builder()
                .addConverterFactory(EnvelopeConverter())
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                .build()
                .create(TicketApi.Product::class.java)
        )
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aBundleListsItsCommentThenItsProducts_aFailureRaisesTheErrorDialog() {
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"bundle":{"bundleUid":12,"bundleCode":"SUMMER","name":"여름 특가","comment":"물놀이 모음"},
              "products":[{"productUid":31,"productName":"워터파크"},{"productUid":32,"productName":"수영장"}]}}"""
        ))
        // A code of 500 inside the envelope, sent with HTTP 200, answers the second call.
        server.enqueue(MockResponse().setBody("""{"code":"500","msg":"잠시 후 다시 시도해주세요."}"""))

        viewModel.getBundles("SUMMER", 12)
        // Waits until the list is posted, because the load completes off the test thread.
        idleUntil { viewModel.promotionList.value != null }

        assertEquals("/bundles/SUMMER/12", server.takeRequest().requestUrl?.encodedPath)
        val list = viewModel.promotionList.value!!
        assertEquals("물놀이 모음", (list[0] as TicketPromotionUiData.Header).message)
        assertEquals(listOf(31, 32), list.drop(1).map { (it as TicketPromotionUiData.Product).data.productUid })
        // Product indexes start at 0 from the first product, so the header is not counted.
        assertEquals(listOf(0, 1), list.drop(1).map { (it as TicketPromotionUiData.Product).index })
        // Each product carries the uid of the bundle it came from, 12 here.
        assertEquals(12, (list[1] as TicketPromotionUiData.Product).bundleId)
        assertEquals("여름 특가", viewModel.bundle.value?.name)

        assertNull(viewModel.isErrorDialog.value)
        viewModel.getBundles("SUMMER", 13)
        idleUntil { viewModel.isErrorDialog.value != null }
        assertNotNull(viewModel.isErrorDialog.value)
        // After the failure the list still holds 3 entries, the header and two products, from the
        // first load.
        assertEquals(3, viewModel.promotionList.value?.size)
    }
}

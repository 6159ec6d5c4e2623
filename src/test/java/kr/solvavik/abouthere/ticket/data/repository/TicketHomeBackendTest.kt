/*
 * Reads the ticket home, its bundles, a category's pages and a brand's page through
 * TicketMainRepositoryImpl and TicketProductRepositoryImpl, each on a Retrofit from
 * TicketRetrofitModule. Both share one OkHttpClient with TicketHeaderInterceptor, fed by a
 * HeaderConfig that supplies no headers. The server address reaches the modules through the
 * abouthere.backend system property. That property is set before the Retrofits are built and
 * cleared after each test.
 */
package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.TicketRetrofitModule
import kr.solvavik.abouthere.ticket.network.TicketHeaderInterceptor
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The ticket home with its bundles, a category's and a brand's pages, on the ticket modules' Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketHomeBackendTest {

    /**
     * Kotlin runs property initializers in declaration order, so the property is set here before
     * client, main and product below are built.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("abouthere.backend", it.baseUrl) }
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = Headers.headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }
    private val client = OkHttpClient.Builder().addInterceptor(TicketHeaderInterceptor(headers)).build()
    private val main = TicketMainRepositoryImpl(TicketRetrofitModule.provideTicketMainRetrofit(client).create(TicketApi.Main::class.java))
    private val product = TicketProductRepositoryImpl(TicketRetrofitModule.provideTicketProductRetrofit(client).create(TicketApi.Product::class.java))

    @After
    fun tearDown() {
        System.clearProperty("abouthere.backend")
        backend.stop()
    }

    /**
     * Collects the whole flow, requires exactly one Success among its emissions (single throws
     * otherwise) and returns its data; Loading and Error emissions are skipped.
     */
    private fun <T> Flow<GCResult<T>>.data(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    @Test
    fun theHome_showsTheLargestDiscountsFirst_andItsFirstBundlesTickets() {
        val home = main.getMain().data()
        // The special bundle lists 304, 302, 301, largest discount first, and the first bundle's
        // own page holds 302 and 304.
        assertEquals(listOf(304, 302, 301), home.specialBundle!!.products!!.map { it.productUid })
        assertEquals(listOf(302, 304), main.getBundles(home.bundles!!.first().bundleUid!!).data().products!!.map { it.productUid })
    }

    @Test
    fun aCategoryAndABrand_listTheirOwnTickets() {
        val theme = product.getCategoryDetail(10, "LOW_PRICE", 1, 20, null).data()
        assertEquals(listOf(302, 301), theme.products!!.items!!.map { it.productUid })
        // The extra argument 12 narrows the category's list of 302 and 301 down to 302.
        assertEquals(listOf(302), product.getCategoryProducts(10, 1, 20, null, null, 12).data().products!!.items!!.map { it.productUid })
        assertEquals(true, theme.brands.isNullOrEmpty())
        // Only with 11 as the last argument does the category detail carry brands; the first
        // brand's page lists product 301 alone.
        val park = product.getCategoryDetail(10, null, 1, 20, 11).data()
        val brand = product.getBrand(park.brands!!.first().brandUid!!, 1, 20, null).data()
        assertEquals("롯데월드" to listOf(301), brand.brand!!.name to brand.products!!.items!!.map { it.productUid })
    }
}

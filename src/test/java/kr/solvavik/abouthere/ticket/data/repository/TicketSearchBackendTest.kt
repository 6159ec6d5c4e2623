/*
 * Runs ticket searches and the search home's suggestions through TicketSearchRepositoryImpl and
 * TicketProductRepositoryImpl, both on one TicketApi.Product service from TicketRetrofitModule.
 * The server address reaches the module through the abouthere.backend property, set before the
 * service is built and cleared after each test. uids() asks for pages of two, so paging shows with
 * three matches. The suggestions test searches first because the searched keyword leads the
 * suggestions.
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

/** The search feature's ticket search and the search home's ticket suggestions, on the ticket product Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketSearchBackendTest {

    private val backend = BackendServer.start(0).also { System.setProperty("abouthere.backend", it.baseUrl) }
    private val headers = object : HeaderConfig {
        override fun makeHeaders() = Headers.headersOf()
        override fun makeHeadersMap() = HashMap<String, String>()
    }
    /**
     * One service is shared, so the search and the suggestions read go to the same server.
     */
    private val service = TicketRetrofitModule.provideTicketProductRetrofit(OkHttpClient.Builder().addInterceptor(TicketHeaderInterceptor(headers)).build())
        .create(TicketApi.Product::class.java)
    private val search = TicketSearchRepositoryImpl(service)

    @After
    fun tearDown() {
        System.clearProperty("abouthere.backend")
        backend.stop()
    }

    private fun <T> Flow<GCResult<T>>.data(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    /**
     * Sends a page size of 2, leaves the two trailing arguments null, and returns that page's
     * product uids in order.
     */
    private fun uids(type: String, keyword: String?, sort: String, codes: List<String>? = null, page: Int = 1, lat: Double? = null, lon: Double? = null) =
        search.getSearch(type, page, 2, keyword, lat, lon, sort, codes, null, null).data().products!!.items!!.map { it.productUid }

    @Test
    fun aSearch_filtersSortsAndPagesTheTickets() {
        assertEquals(listOf(301), uids("KEYWORD", "롯데", "RANK"))
        // An empty keyword with the SPECIAL_PRICE code matches three tickets in LOW_PRICE order:
        // 304 and 302 on page 1, and 301 alone on page 2.
        assertEquals(listOf(304, 302), uids("KEYWORD", "", "LOW_PRICE", listOf("SPECIAL_PRICE")))
        assertEquals(listOf(301), uids("KEYWORD", "", "LOW_PRICE", listOf("SPECIAL_PRICE"), page = 2))
        // A LOCATION search passes coordinates along with the keyword and finds 304 alone.
        assertEquals(listOf(304), uids("LOCATION", "해운대", "RANK", lat = 35.16, lon = 129.16))
    }

    @Test
    fun aSearchedKeyword_leadsTheSuggestions() {
        // This search runs only for its effect on the server, making its keyword the first
        // suggestion.
        uids("KEYWORD", "스파", "RANK")
        val suggestions = TicketProductRepositoryImpl(service).getRecommendSearches().data()
        assertEquals("스파", suggestions.keywords!!.first())
        // Brands come in the order 601, 605, 602, 604, 606, not sorted by uid.
        assertEquals(listOf(601, 605, 602, 604, 606), suggestions.brands!!.map { it.brandUid })
    }
}

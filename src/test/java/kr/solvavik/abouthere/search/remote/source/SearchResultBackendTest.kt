package kr.solvavik.abouthere.search.remote.source

import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.search.remote.api.SearchResultApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The search by keyword through the search result data source against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchResultBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var dataSource: SearchResultRemoteDataSourceImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val api = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(SearchResultApi::class.java)
        dataSource = SearchResultRemoteDataSourceImpl(api)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun keywordSearch_returnsOnlyThePlacesThatMatchKeywordPersonAndDates() = runTest {
        val filter = hashMapOf<String, Any>("keyword" to "부산", "person" to 3, "checkIn" to "2026-12-20", "checkOut" to "2026-12-21", "page" to 1)

        val listing = dataSource.getSellerCards(filter).getOrThrow()

        // Of the two places in Busan only the hotel has a room for three; its cheapest such room is priced.
        val place = listing.items?.single { it.place != null }?.place
        assertEquals(103L, place?.meta?.id)
        assertEquals(350000, place?.room?.stay?.price?.discountPrice)
        assertEquals(1L, listing.meta?.count)

        // The same hotel is closed on the night asked for here.
        filter["checkIn"] = "2026-12-24"
        filter["checkOut"] = "2026-12-25"
        assertTrue(dataSource.getSellerCards(filter).getOrThrow().items.isNullOrEmpty())
    }
}

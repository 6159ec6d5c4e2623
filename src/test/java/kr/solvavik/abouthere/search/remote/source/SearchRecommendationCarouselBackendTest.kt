package kr.solvavik.abouthere.search.remote.source

import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.search.remote.api.SearchResultApi
import kr.solvavik.search.data.mapper.remote.SearchResultMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The search results' carousel of places like the one opened, through the search result data source and its mapper against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchRecommendationCarouselBackendTest {

    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theCarousel_holdsTheOtherPlacesNearTheOpenedOne_forTheParty() = runTest {
        val dataSource = SearchResultRemoteDataSourceImpl(Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(SearchResultApi::class.java))
        suspend fun carousel(placeId: Long, person: Int) = SearchResultMapper.getRecommendationCarousel(dataSource.getSearchRecommendationCarousel(
            hashMapOf("keyword" to "해운대", "placeId" to placeId, "person" to person, "checkIn" to "2026-12-20", "checkOut" to "2026-12-21"),
        ).getOrThrow(), 0, 1).carouselItems?.map { it.meta?.id }

        // Next to the Haeundae hotel (103) only the Gwangalli motel (104), whatever the keyword; it has no room for three.
        assertEquals(listOf(104L), carousel(103, 2))
        assertEquals(emptyList<Long>(), carousel(103, 3))
    }
}

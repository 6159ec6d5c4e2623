/*
 * Drives V5RepositoryImpl end to end: each call goes through V5RemoteDataSourceImpl and a Retrofit
 * V5Api aimed at a local BackendServer. Replies pass through EnvelopeConverter before the Gson
 * converter. Every repository method returns a Flow of GCResult. The success helper collects that
 * flow and keeps its single Success, so a test fails if the flow emits none or several. The tests
 * then check the decoded fields for the calendars, a room's stay, the category tabs, the address
 * search and the map cards.
 */
package kr.solvavik.abouthere.base.remote.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The nearby map's places and category tabs, the map's address search, a room's detail and the calendars (holidays, a place's open days and their prices) through base's V5 repository, as its Retrofit joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class V5RepositoryBackendTest {

    private val backend = BackendServer.start(0)
    /**
     * EnvelopeConverter is added first, so Retrofit offers each body type to it before falling
     * back to Gson.
     */
    private val repository = V5RepositoryImpl(V5RemoteDataSourceImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build().create(V5Api::class.java)
    ))

    @After
    fun tearDown() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    @Test
    fun theCalendars_markChristmas_andAPlacesClosedNights() {
        // Built in the Seoul zone because a Joda DateTime's equals compares the zone as well as
        // the instant, and the single match below depends on equality with the parsed dates.
        val christmas = DateTime(2026, 12, 25, 0, 0, DateTimeZone.forID("Asia/Seoul"))
        assertEquals(true, repository.getCalendar().success().items?.single { it.date == christmas }?.holiday)

        // Haeundae's hotel takes no guests on Christmas Eve; a party of four needs its suite.
        val open = repository.getProductDetailCalendar(103).success().items!!.map { it.date }
        // Both checks run on the same list of open dates: the day itself must be present and the
        // day one step before it must be absent.
        assertTrue(christmas in open && christmas.minusDays(1) !in open)
        val prices = repository.getProductDetailCalendarPrice(103, "2026-12-23", 4).success().items!!
        // The price list has no entry for the closed night, so the second entry falls two days
        // after the first.
        assertEquals(listOf("2026-12-23", "2026-12-25"), prices.take(2).map { it.checkInDate })
        // The rounded discount price is compared as the text the repository returns, not as a
        // number.
        assertEquals("35만", prices.first().roundDiscountPrice)
    }

    @Test
    fun aRoom_isPricedForTheStay_andSoldOutOnAClosedNight() {
        fun stay(checkIn: String, checkOut: String) =
            repository.getRoomDetail(103, 1032, hashMapOf("checkIn" to checkIn, "checkOut" to checkOut, "personalCount" to 4)).success().item?.stay
        // Total price and state are paired so both appear in a single failure message.
        assertEquals(700000 to 1, stay("2026-12-25", "2026-12-27").let { it?.price?.totalPrice to it?.state })
        // A stay that takes in the closed night must give a different state from the open stay
        // above.
        assertEquals(2, stay("2026-12-24", "2026-12-25")?.state)
    }

    @Test
    fun theCategoryTabs_areThePlacesCategories() {
        // The list comparison is order-sensitive, so the tabs must come back in exactly this
        // order.
        assertEquals(listOf(1, 2, 3, 5), repository.getCategory(CategoryResponse.CategoryPath.NEAR).success().items?.map { it.category })
    }

    @Test
    fun theMapsAddressSearch_findsTheAddressesHoldingTheKeyword() {
        val found = repository.getSearchAddress(hashMapOf("keyword" to "해운대", "page" to "1")).success()
        // Only the part of the address after the city is compared.
        assertEquals(listOf("해운대구 해운대해변로 3"), found.list?.map { it.exceptOnCityAddr })
    }

    @Test
    fun theNearbyMap_holdsThePlacesAroundThePoint() = runBlocking {
        val params = hashMapOf<String, Any>("latitude" to 35.1587, "longitude" to 129.1604, "checkIn" to "2026-12-26", "checkOut" to "2026-12-27", "limit" to 100)
        // The single Success is taken as success() does, cast to SellerCardsResponse; the ids are
        // then compared as a set, so card order does not matter.
        val cards = (repository.getAroundMapItems(params).toList().single { it is GCResult.Success<*> } as GCResult.Success<SellerCardsResponse>).data

        // Haeundae's hotel and Gwangalli's motel; Seoul's and Jeju's places are far off.
        assertEquals(setOf(103L, 104L), cards.items?.map { it.place?.meta?.id }?.toSet())
    }
}

/*
 * Exercises the list filters against a local BackendServer. FilterUseCase over
 * ExhibitRepositoryImpl builds filter pages, quick filters and the person count. NearbyUseCase
 * supplies the nearby map's service chips and quick filter, and V5RepositoryImpl fetches map items
 * for chosen filter values. A single Retrofit instance, with EnvelopeConverter ahead of Gson,
 * creates both ExhibitApi and V5Api. The helpers unwrap a flow's single Success, build one-night
 * December schedules, and pull a filter's key/value pairs out of a FilterPage.
 */
package kr.solvavik.abouthere.domain

import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorCode
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData
import kr.solvavik.abouthere.network.api.ExhibitApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The list filters (the filter screen's, the quick filter, the person picker, the nearby map's service chips) through the exhibit repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilterBackendTest {

    private val backend = BackendServer.start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).addConverterFactory(EnvelopeConverter())
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder())).build()
    private val exhibitRepository = ExhibitRepositoryImpl(retrofit.create(ExhibitApi::class.java))
    private val filterUseCase = FilterUseCase(exhibitRepository)
    private val v5Repository = V5RepositoryImpl(V5RemoteDataSourceImpl(retrofit.create(V5Api::class.java)))

    @After
    fun tearDown() = backend.stop()

    /**
     * Collects the whole flow and requires exactly one Success, failing the test otherwise. The
     * cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    /**
     * night(24) starts on the 24th and ends on the 25th. GregorianCalendar months are zero-based,
     * hence Calendar.DECEMBER rather than 12. The calendar is lenient by default, so day + 1 past
     * the 31st would roll into January.
     */
    private fun night(day: Int) = Schedule(GregorianCalendar(2026, Calendar.DECEMBER, day)).apply { end = GregorianCalendar(2026, Calendar.DECEMBER, day + 1) }

    /**
     * Picks the category's filter or quick filter, then the one anchor with the given code and its
     * only section, and maps the contents to key-to-value pairs. A missing category or section
     * yields null. A duplicate anchor code, or more than one section, makes single throw.
     */
    private fun FilterPage.values(category: Int, code: AnchorCode, quick: Boolean = false) =
        (if (quick) categoriesFilterData[category]?.quickFilter else categoriesFilterData[category]?.filter)
            ?.single { it.code == code }?.sections?.single()?.contents?.map { it.key to it.value }

    @Test
    fun aCategorysFilter_holdsThePricesAndFacilitiesOfItsPlacesOpenForTheStay() {
        // Haeundae's hotel is closed on Christmas Eve: its suite (350,000) leaves the range.
        val eve = filterUseCase.getFilter(Page.Category, 2, night(24), FilterPage()).success()
        // For the 24th the price range runs from 90,000 to 230,000 in steps of 10,000. On the next
        // line, the night of the 25th raises the second pair, the maximum, to 350,000.
        assertEquals(listOf("minPrice" to "90000", "maxPrice" to "230000", "priceUnit" to "10000"), eve.values(2, AnchorCode.PRICE_RANGE))
        // Only the values are compared, so the facility keys are not checked.
        assertEquals(listOf("1", "2", "3", "4"), eve.values(2, AnchorCode.FACILITY)?.map { it.second })
        assertEquals("350000", filterUseCase.getFilter(Page.Category, 2, night(25), FilterPage()).success().values(2, AnchorCode.PRICE_RANGE)?.get(1)?.second)
    }

    @Test
    fun theQuickFilter_offersTheSearchsSorts_andOnTheMapOnlyDistance() {
        // Search page, category 1, night of the 26th.
        val list = filterUseCase.getQuickFilter(Page.Search, 1, FilterPage(), night(26)).success()
        // Sort values are compared in server order, with DISTANCE fifth on the list. The map call
        // below, made with isMap = true, keeps DISTANCE alone.
        assertEquals(listOf("RECOMMEND", "RANKING", "LOW_PRICE", "HIGH_PRICE", "DISTANCE"), list.getSort(1).map { it.data.value })
        // Quick-filter facilities come back under a repeated "themes" key, one pair per theme id.
        assertEquals(listOf("themes" to "1", "themes" to "2"), list.values(1, AnchorCode.FACILITY, quick = true))
        assertEquals(listOf("DISTANCE"), filterUseCase.getQuickFilter(Page.Map, 1, FilterPage(), night(26), isMap = true).success().getSort(1).map { it.data.value })
    }

    @Test
    fun thePersonPicker_goesUpToTheLargestRoom() {
        // Only the page is passed, and the maximum is read straight from the single Success.
        assertEquals(6, filterUseCase.getPersonCount(Page.Search).success().max)
    }

    @Test
    fun theNearbyMap_offersStaysAndHourlyRooms_whoseQuickFilterHoldsTheirPlacesFacilities() {
        val nearby = NearbyUseCase(exhibitRepository, v5Repository)
        // Keeps only the ServiceChips entries. Chip ids are strings: "0" for STAY and "1" for
        // RENT.
        val chips = nearby.getServiceChips().success().filterIsInstance<NearbyFilterUiData.ServiceChips>()
        assertEquals(listOf("0" to "STAY", "1" to "RENT"), chips.map { it.id to it.content?.value })

        val page = FilterPage()
        // The Success value is discarded, and the assertion reads the FilterPage passed in
        // instead. The last argument is 0, and the lookup below reads slot 0 of that same page.
        nearby.getQuickFilter(1, mapOf("checkIn" to "2026-12-26", "checkOut" to "2026-12-27", "pageType" to "AROUND"), page, 0).success()
        // Facility 3 is missing here, unlike the category filter above, which lists 1 to 4.
        assertEquals(listOf("1", "2", "4"), page.values(0, AnchorCode.FACILITY, quick = true)?.map { it.second })
    }

    @Test
    fun theNearbyMap_takesTheFiltersChoices() {
        // Searches around one fixed point, adding the given query pairs to the map, and returns
        // place ids in response order. A null place or meta yields a null id.
        fun ids(vararg choice: Pair<String, Any>) = v5Repository.getAroundMapItems(hashMapOf("latitude" to 35.1587, "longitude" to 129.1604,
            "checkIn" to "2026-12-26", "checkOut" to "2026-12-27", *choice)).success().items?.map { it.place?.meta?.id }
        // Around Haeundae: its hotel (a pool, from 175,000) and Gwangalli's motel (55,000).
        assertEquals(listOf(103L), ids("themes" to "3"))
        // A 50,000 to 60,000 price range keeps only place 104. LOW_PRICE sorting then puts 104
        // (55,000) ahead of 103 (175,000).
        assertEquals(listOf(104L), ids("priceRange" to "50000~60000"))
        assertEquals(listOf(104L, 103L), ids("sortType" to "LOW_PRICE"))
    }
}

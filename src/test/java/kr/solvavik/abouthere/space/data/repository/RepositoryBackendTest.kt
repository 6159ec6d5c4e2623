/*
 * Drives the space repository's calls, over the Retrofit and service that NetworkModule builds on
 * a plain OkHttpClient, against the BackendServer started for each test, and checks the mapped
 * data. The backend keeps state between calls within one test: a wish posted first shows up as a
 * bookmark in later answers. Most tests read results through the success() helper, which collects
 * a flow and takes its one Success; getPlaceDetail and getPlaceCellDetail are collected with
 * single() instead, and getPlaces and getOnlyPlaces are plain suspend calls run in runBlocking.
 * Coordinates are passed longitude first to getLocationRecommendedPlaces but latitude first to
 * getRecommendPlaces.
 */
package kr.solvavik.abouthere.space.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.di.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** A space's detail and its rooms' hours for a day, a room's plans and extras, the space home's curations and recommendations, the area picker, a curation's and a category's list through the space repository, as NetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() {
        // A new backend is started for every test and stopped in tearDown, so wishes made in one
        // test do not reach another.
        backend = BackendServer.start(0)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = backend.baseUrl
        }
        // A plain OkHttpClient: no module headers or interceptors are added here, only the
        // module's Retrofit and service.
        repository = RepositoryImpl(NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager)))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Blocks until the flow completes and returns the data of its single Success; it fails if the
     * flow emits no Success or more than one.
     */
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data
    }

    @Test
    fun aCurationOfTheHome_listsItsSpacesThatHoldTheParty_withTheirBookmarks() {
        val banner = repository.getSpaceHome().success().curationBanners!!.first()
        assertEquals(BackendData.curations.first().title, banner.bannerTitle)
        // Posting the wish first makes the later bundle report place 11 as bookmarked.
        repository.postWishSpace(11).success()

        // maxPeople 15 is the party size the list is filtered by; page 1 with 20 items a page.
        val bundle = repository.getExhibitionPlaces("CURATION", banner.bundleUid!!, hashMapOf("maxPeople" to 15, "pageNo" to 1, "pageSize" to 20)).success().bundle

        // Of the curation's party room (20) and meeting room (10) only the first holds fifteen.
        assertEquals(listOf(11), bundle?.places?.items?.map { it.placeUid })
        assertEquals(true, bundle?.places?.items?.single()?.bookmarked)
    }

    @Test
    fun aSpacesDetail_showsItsBookmark_andItsRoomsHoursOnTheDayAsked() {
        repository.postWishSpace(12).success()
        // This flow is collected with single(), so it must emit exactly one value.
        val place = runBlocking { repository.getPlaceDetail(12).single() }.place!!
        assertEquals("을지로 스튜디오" to true, place.name to place.bookmarked)

        // 15 January 2027 at 12:00 in the default zone; the seconds fields keep their current
        // values because set leaves them alone.
        val day = Calendar.getInstance().apply { set(2027, Calendar.JANUARY, 15, 12, 0) }
        val cell = runBlocking { repository.getPlaceCellDetail(12, Schedule(day)).single() }.cells!!.single()
        val hours = cell.partTimePlan!!.timeLines!!
        // The studio opens 9 to 21: twelve hours of that day, none of them past.
        assertEquals((9 until 21).toList(), hours.map { it.hour })
        // The first slot's time is 09:00 of that day in Asia/Seoul, given as epoch milliseconds.
        assertEquals(ZonedDateTime.of(2027, 1, 15, 9, 0, 0, 0, ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli(), hours.first().sectionDateTime)
        assertEquals(false, hours.any { it.blocked == true })
    }

    @Test
    fun aCategorysList_holdsItsSpacesForTheParty_andTheFilterCountsThem() {
        // The party rooms: Seongsu's holds twenty.
        assertEquals(listOf(11), runBlocking { repository.getPlaces(1, hashMapOf("maxPeople" to 20, "pageNo" to 1, "pageSize" to 20)) }.places?.items?.map { it.placeUid })
        // 21 is one more than the largest room holds, so the count is 0; the count comes back as a
        // Long.
        assertEquals(0L, repository.getSpaceFilterCount(1, hashMapOf("maxPeople" to 21)).success())
        assertEquals(0, runBlocking { repository.getOnlyPlaces(3, hashMapOf("areaCategoryUid" to 1, "pageNo" to 1)) }.places?.totalCount)
    }

    @Test
    fun aRoomsPlansForADay_andItsExtras() {
        // Room 1102 runs 10 to 22: twelve hourly slots, 10 through 21.
        val hours = repository.getPlaceCellPartTimePlan(11, 1102, "2027-01-15").success().partTimePlan!!.timeLines!!
        assertEquals((10 until 22).toList(), hours.map { it.hour })

        // Place 11, cell 1101, plan 11011, with the day as a yyyy-MM-dd string.
        val pkg = repository.getPlaceCellPackagePlans(11, 1101, 11011, "2027-01-15").success().packagePlan!!
        assertEquals("저녁 파티 패키지" to false, pkg.name to pkg.bookedUp)
        // A day gone by can't be booked.
        assertEquals(true, repository.getPlaceCellPackagePlans(11, 1101, 11011, "2026-01-15").success().packagePlan?.bookedUp)

        // The extras keep the backend's order.
        val extras = repository.getAdditionalOptions(11, 1101).success().data!!.additionalOptions!!
        assertEquals(listOf("빔프로젝터", "추가 테이블"), extras.map { it.name })
    }

    @Test
    fun theRecommendations_areTheCategorysAndAreasSpaces_andThoseNearThePoint() {
        // The party room (11) is in Seoul; no studio (category 2) stands in Busan (area 2); only the meeting room (13) is near Seomyeon.
        assertEquals(listOf(11), repository.getLocationRecommendedPlaces(1, null, 127.0, 37.55).success().places?.map { it.placeUid })
        // Longitude 129.06 comes before latitude 35.158 here, the reverse of getRecommendPlaces
        // below.
        assertEquals(emptyList<Int>(), repository.getLocationRecommendedPlaces(2, 2, 129.06, 35.158).success().places?.map { it.placeUid })
        assertEquals(listOf(13), repository.getRecommendPlaces(35.158, 129.06).success().places?.map { it.placeUid })
    }

    @Test
    fun theAreaPicker_listsTheSpacesCities() {
        assertEquals(listOf("서울", "부산"), repository.getAreaList().success().areaCategories?.map { it.name })
    }
}

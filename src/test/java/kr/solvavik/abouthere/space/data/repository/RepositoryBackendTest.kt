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

/** A space's detail and its rooms' hours for a day, the space home's curations, a curation's and a category's list through the space repository, as NetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = backend.baseUrl
        }
        repository = RepositoryImpl(NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager)))
    }

    @After
    fun tearDown() = backend.stop()

    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data
    }

    @Test
    fun aCurationOfTheHome_listsItsSpacesThatHoldTheParty_withTheirBookmarks() {
        val banner = repository.getSpaceHome().success().curationBanners!!.first()
        assertEquals(BackendData.curations.first().title, banner.bannerTitle)
        repository.postWishSpace(11).success()

        val bundle = repository.getExhibitionPlaces("CURATION", banner.bundleUid!!, hashMapOf("maxPeople" to 15, "pageNo" to 1, "pageSize" to 20)).success().bundle

        // Of the curation's party room (20) and meeting room (10) only the first holds fifteen.
        assertEquals(listOf(11), bundle?.places?.items?.map { it.placeUid })
        assertEquals(true, bundle?.places?.items?.single()?.bookmarked)
    }

    @Test
    fun aSpacesDetail_showsItsBookmark_andItsRoomsHoursOnTheDayAsked() {
        repository.postWishSpace(12).success()
        val place = runBlocking { repository.getPlaceDetail(12).single() }.place!!
        assertEquals("을지로 스튜디오" to true, place.name to place.bookmarked)

        val day = Calendar.getInstance().apply { set(2027, Calendar.JANUARY, 15, 12, 0) }
        val cell = runBlocking { repository.getPlaceCellDetail(12, Schedule(day)).single() }.cells!!.single()
        val hours = cell.partTimePlan!!.timeLines!!
        // The studio opens 9 to 21: twelve hours of that day, none of them past.
        assertEquals((9 until 21).toList(), hours.map { it.hour })
        assertEquals(ZonedDateTime.of(2027, 1, 15, 9, 0, 0, 0, ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli(), hours.first().sectionDateTime)
        assertEquals(false, hours.any { it.blocked == true })
    }

    @Test
    fun aCategorysList_holdsItsSpacesForTheParty_andTheFilterCountsThem() {
        // The party rooms: Seongsu's holds twenty.
        assertEquals(listOf(11), runBlocking { repository.getPlaces(1, hashMapOf("maxPeople" to 20, "pageNo" to 1, "pageSize" to 20)) }.places?.items?.map { it.placeUid })
        assertEquals(0L, repository.getSpaceFilterCount(1, hashMapOf("maxPeople" to 21)).success())
        assertEquals(0, runBlocking { repository.getOnlyPlaces(3, hashMapOf("areaCategoryUid" to 1, "pageNo" to 1)) }.places?.totalCount)
    }
}

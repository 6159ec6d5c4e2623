package kr.solvavik.abouthere.space.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The space home's recommendations around a point and the area picker's areas, through the space repository as NetworkModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpaceRecommendBackendTest {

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
    fun theRecommendations_areTheCategorysAndAreasSpaces_andThoseNearThePoint() {
        // The party room (11) is in Seoul; no studio (category 2) stands in Busan (area 2); only the meeting room (13) is near Seomyeon.
        assertEquals(listOf(11), repository.getLocationRecommendedPlaces(1, null, 127.0, 37.55).success().places?.map { it.placeUid })
        assertEquals(emptyList<Int>(), repository.getLocationRecommendedPlaces(2, 2, 129.06, 35.158).success().places?.map { it.placeUid })
        assertEquals(listOf(13), repository.getRecommendPlaces(35.158, 129.06).success().places?.map { it.placeUid })
    }

    @Test
    fun theAreaPicker_listsTheSpacesCities() {
        assertEquals(listOf("서울", "부산"), repository.getAreaList().success().areaCategories?.map { it.name })
    }
}

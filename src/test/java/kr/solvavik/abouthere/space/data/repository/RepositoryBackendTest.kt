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
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The space home's curations and a curation's list through the space repository, as NetworkModule joins it, against the backend stand-in. */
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
}

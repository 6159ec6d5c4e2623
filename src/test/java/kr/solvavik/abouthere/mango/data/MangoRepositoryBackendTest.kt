package kr.solvavik.abouthere.mango.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.mango.di.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The restaurant guide's main page and restaurant list for a point and an area, through the mango repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MangoRepositoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = backend.baseUrl + "v100/"
        }
        repository = RepositoryImpl(NetworkModule.provideMangoService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager)))
    }

    @After
    fun tearDown() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking { (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data }

    @Test
    fun nearAPoint_theGuideShowsWhatIsWithin3Km_andAnAreasListFiltersByCategory() {
        // At Gangnam station: its six restaurants and its eat deal, not Hongdae's.
        val main = repository.getMain(127.0276, 37.4979, null).success()
        assertEquals(setOf("강남 한우집", "스시 강남", "역삼 칼국수", "강남 라멘", "테헤란 커피", "논현 삼계탕"), main.restaurants?.map { it.mangoRestaurantName }?.toSet())
        assertEquals(listOf(401), main.eatDeals?.map { it.productUid })
        assertEquals(listOf(501), main.areaMagazines?.map { it.magazineUid })

        // Seoul's Korean restaurants, best scored first.
        val list = repository.getRestaurantList(page = 1, listSize = 20, isCategory = false, location = null, areaUid = 1, categoryUid = 1, sortCode = "SCORE", locationType = null).success()
        assertEquals(listOf("강남 한우집", "연남 국밥", "역삼 칼국수", "논현 삼계탕", "합정 떡볶이"), list.restaurants?.items?.map { it.mangoRestaurantName })
        assertEquals(listOf(1, 2, 3), list.filter?.categories?.map { it.categoryUid })
    }
}

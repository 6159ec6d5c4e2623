/*
 * Serves one canned JSON list from a MockWebServer and reads it through the real network module,
 * the repository and BlackPLPUseCase. The URL manager points every server at the mock's address,
 * and the wish dao proxy reports place 11 as wished. The test then checks the request path, the
 * order of the places, each place's wish flag in its analytics event, and the footer that follows
 * the places.
 */
package kr.solvavik.abouthere.black.domain.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.gtm.event.BL_AS
import kr.solvavik.abouthere.black.data.repository.BlackRepositoryImpl
import kr.solvavik.abouthere.black.di.BlackNetworkModule
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The black list of an area, read from the server on this machine, with the wishes kept on the
 * device.
 */
@RunWith(RobolectricTestRunner::class)
class BlackPLPUseCaseTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theListGivesEachPlaceWithItsWishStateThenTheFooter() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"items":[
              {"type":"PLACE","place":{"index":0,"meta":{"id":11,"name":"블랙 한옥","category":1}}},
              {"type":"PLACE","place":{"index":1,"meta":{"id":12,"name":"블랙 풀빌라","category":1}}}]}}"""
        ))
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@BlackPLPUseCaseTest.server.url("/").toString()
            override fun getHost(server: Server) = this@BlackPLPUseCaseTest.server.hostName
        }
        val api = BlackNetworkModule.provideBlackApi(BlackNetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        // Only selectAll is answered, with one wish row for place 11; any other dao call returns
        // null.
        val wishDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishDao::class.java)) { _, method, _ ->
            if (method.name == "selectAll") listOf(WishEntity(11, 1)) else null
        } as WishDao
        val useCase = BlackPLPUseCase(BlackRepositoryImpl(api, wishDao))

        // Only the one Success emission is kept; single fails if there are none or several.
        val result = useCase.getListPLP(hashMapOf("code" to "SEOUL", "directoryId" to 7)).toList().single { it is GCResult.Success }

        // takeRequest returns the first request the server received, which here is the list
        // request.
        val path = server.takeRequest().path.orEmpty()
        assertTrue(path, path.startsWith("/v5/places/black?"))
        assertTrue(path, path.contains("code=SEOUL"))
        val items = (result as GCResult.Success).data!!
        // Two places from the body plus one footer make three items.
        assertEquals(3, items.size)
        val places = items.take(2).map { it as BlackUiData.Place }
        assertEquals(listOf("블랙 한옥", "블랙 풀빌라"), places.map { it.item?.meta?.name })
        // Place 11, wished on the device, gives TRUE; place 12 gives FALSE.
        assertEquals(listOf("TRUE", "FALSE"), places.map { (it.gtmEvent as BL_AS.BL_AS_7).isZzim })
        assertTrue(items[2] is BlackUiData.PlpFooter)
    }
}

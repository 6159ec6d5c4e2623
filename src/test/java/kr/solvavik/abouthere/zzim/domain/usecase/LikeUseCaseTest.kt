/*
 * Tests LikeUseCase's space wish calls against one MockWebServer. The space RepositoryImpl is real
 * and built through NetworkModule, and every other dependency is a dynamic proxy. Responses are
 * queued in the order requests are expected, and takeRequest reads the requests back in that
 * order, so each test's assertions follow its call order.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.zzim.domain.repository.ZzimV5Repository
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The space wish list of the like tab: adding, removing and listing wishes through the space
 * repository against a server on this machine.
 */
@OptIn(FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
class LikeUseCaseTest {

    private val server = MockWebServer()
    /**
     * The proxy reads this each time isLogin is called, so a test can sign the member out before
     * it calls the use case.
     */
    private var loggedIn = true

    /** Interfaces the use case holds but these jobs do not call: every call answers false or null. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "isLogin" -> loggedIn
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    private lateinit var useCase: LikeUseCase

    @Before
    fun setUp() {
        server.start()
        ServerManager.server = Server.Production()
        // Both answers ignore the server argument and point every environment at this test's
        // MockWebServer. url("/") gives its root with a trailing slash, which Retrofit's base URL
        // needs.
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = this@LikeUseCaseTest.server.hostName
            override fun getBaseUrl(server: Server) = this@LikeUseCaseTest.server.url("/").toString()
        }
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        useCase = LikeUseCase(
            unused<ZzimV5Repository>(), unused<TicketProductRepository>(), unused<ForeignRepository>(),
            RepositoryImpl(api), unused<IUserManager>(), unused<IFirebaseCrashlytics>(),
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun addingAndRemovingAWish_postsThenDeletesThePlace() = runBlocking {
        // One envelope with code 0 and no data goes to the POST and one to the DELETE, handed out
        // in that order.
        server.enqueue(MockResponse().setBody("""{"code":"0"}"""))
        server.enqueue(MockResponse().setBody("""{"code":"0"}"""))

        val added = useCase.postWishSpace(7).toList()
        val removed = useCase.deleteWishSpace(7).toList()

        val post = server.takeRequest()
        assertEquals("POST", post.method)
        // Both calls send placeUid as a query parameter on the same path, so only the HTTP method
        // tells an add from a remove.
        assertEquals("/v105/bookmarks?placeUid=7", post.path)
        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        assertEquals("/v105/bookmarks?placeUid=7", delete.path)
        assertTrue(added.any { it is GCResult.Success })
        assertTrue(removed.any { it is GCResult.Success })
    }

    @Test
    fun theWishList_mapsEachPlaceAsLiked_andReportsTheLastPage() = runBlocking {
        // totalCount 2 fits within a page of 30, and the test expects the last-page callback to
        // receive true.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"places":{"pageNo":1,"pageSize":30,"totalCount":2,"items":[{"placeUid":11,"name":"A"},{"placeUid":12,"name":"B"}]}}}"""
        ))
        // These are filled by the two callbacks. They stay null if a callback never runs, and the
        // assertEquals checks below then fail.
        var empty: Boolean? = null
        var lastPage: Boolean? = null

        val results = useCase.getMyLikesSpace(hashMapOf("page" to 1), { isEmpty, _ -> empty = isEmpty }, { lastPage = it }).toList()

        assertTrue(server.takeRequest().path!!.startsWith("/v105/bookmarks"))
        val places = (results.single { it is GCResult.Success } as GCResult.Success).data
        assertEquals(listOf(11, 12), places.map { (it as SpacePLPUiData.Place).placeUid })
        // isLike is read through .value, and every place from this endpoint is expected to be
        // marked as liked.
        assertTrue(places.all { (it as SpacePLPUiData.Place).isLike.value == true })
        assertEquals(false, empty)
        assertEquals(true, lastPage)
    }

    @Test
    fun withoutLogin_theWishListAsksNothingAndFailsAsNoLogin() = runBlocking {
        loggedIn = false

        // The whole flow must be one element, so single throws if a Loading or any other item
        // comes before or after the error.
        val results = useCase.getMyLikesSpace(hashMapOf("page" to 1), { _, _ -> }, { }).toList()

        // the list screens show their signed-out state for a NoLogin error only
        assertTrue((results.single() as GCResult.Error).error is ErrorEntity.NoLogin)
        // requestCount 0 shows that the NoLogin error is returned without any HTTP call.
        assertEquals(0, server.requestCount)
    }
}

/*
 * Builds LikeUseCase with only the space RepositoryImpl real, reached through NetworkModule's
 * Retrofit on a BackendServer, and every other dependency a dynamic proxy. The test adds two space
 * wishes, reads the liked list through getMyLikesSpace, removes one wish and reads the list again.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The space wishes of the like tab against the backend stand-in: what is added shows in the list, what is removed leaves it. */
@OptIn(FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
class LikeUseCaseBackendTest {

    /** Interfaces the use case holds but this job does not call; the member is signed in. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.name == "isLogin") true else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    private lateinit var backend: BackendServer
    private lateinit var useCase: LikeUseCase

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        // ServerManager.server is set to Production here. The UrlManager below ignores its server
        // argument and answers the local host and the backend's base URL for any environment.
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = backend.baseUrl
        }
        // provideRetrofit gets a plain OkHttpClient and the local UrlManager, and
        // provideSpaceService then makes the API that RepositoryImpl calls.
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        useCase = LikeUseCase(
            unused<ZzimV5Repository>(), unused<TicketProductRepository>(), unused<ForeignRepository>(),
            RepositoryImpl(api), unused<IUserManager>(), unused<IFirebaseCrashlytics>(),
        )
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Lists page 1 of the liked spaces with no-op callbacks and returns their placeUid values in
     * the order given. It fails unless exactly one Success is emitted and every item is a
     * SpacePLPUiData.Place.
     */
    private fun likedSpaces() = runBlocking {
        val results = useCase.getMyLikesSpace(hashMapOf("page" to 1), { _, _ -> }, { }).toList()
        (results.single { it is GCResult.Success } as GCResult.Success).data.map { (it as SpacePLPUiData.Place).placeUid }
    }

    @Test
    fun aWishAdded_isListed_andLeavesTheListWhenRemoved() = runBlocking {
        // toList collects each flow to its end, so each call finishes before the next one starts.
        useCase.postWishSpace(11).toList()
        useCase.postWishSpace(13).toList()
        // 13 was added after 11, and the list is expected newest first.
        assertEquals(listOf(13, 11), likedSpaces())

        useCase.deleteWishSpace(13).toList()
        assertEquals(listOf(11), likedSpaces())
    }
}

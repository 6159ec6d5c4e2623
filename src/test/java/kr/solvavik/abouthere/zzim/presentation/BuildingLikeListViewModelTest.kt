/*
 * Drives BuildingLikeListViewModel with a LikeUseCase whose zzim repository reaches a
 * MockWebServer, with proxies from fake for everything else. Responses are queued in request order
 * and read back with takeRequest. Robolectric's main looper runs posted work only when idled, so
 * each step is followed by idleUntil rather than an immediate assertion. One test loads the list
 * and removes a wish. The other fails the second page and checks that the load-more callback still
 * runs.
 */
package kr.solvavik.abouthere.zzim.presentation

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.zzim.data.repository.ZzimV5RepositoryImpl
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase
import kr.solvavik.abouthere.zzim.remote.api.ZzimV5Api
import kr.solvavik.abouthere.zzim.remote.source.ZzimRemoteDataSourceImpl
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The like tab's stay list from a server on this machine: the member's liked places, and a removed wish leaves the local wish table too. */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BuildingLikeListViewModelTest {

    private val server = MockWebServer()
    /**
     * Holds the argument of every deleteById call on any proxy, in call order; the first test
     * expects exactly one id.
     */
    private val deletedWishes = mutableListOf<Any?>()

    /** A signed-in member; other interface members answer nothing. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "isLogin" -> true
            "isLoginFlow", "getIsLoginFlow" -> flowOf(true)
            "getAllCalendarFlow" -> flowOf(emptyList<Any>())
            "deleteById" -> { deletedWishes += args[0]; Unit }
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesManager(app)

    @After
    fun tearDown() = server.shutdown()

    /** The stay like list on this test's server, its list observed as the screen observes it. */
    private fun likeList(): BuildingLikeListViewModel {
        // Runs on each build so that the shared ResourceContext holds this test's application.
        ResourceContext.initializeContext(app)
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(ZzimV5Api::class.java)
        val useCase = LikeUseCase(ZzimV5RepositoryImpl(ZzimRemoteDataSourceImpl(api)), fake(), fake(), fake(), fake(), fake())
        // With a SupervisorJob, one failed child does not cancel the others, and Dispatchers.Main
        // puts the work on the looper that idleUntil idles.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // dataFlow gets an observer that is never removed, so it stays active for the whole test
        // as it would under a visible screen.
        return BuildingLikeListViewModel(
            useCase, fake<WishDao>(), preferences, fake(), EventBus(), RoomCalendarUseCase(scope, fake<CalendarDao>(), ToastManager(app, null)),
            GCLocationManager(app, scope, preferences, kr.solvavik.abouthere.permission.PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            fake(),
        ).also { it.dataFlow.observeForever { } }
    }

    /**
     * Polls up to 100 rounds. Each round sleeps 50 ms, which gives the HTTP threads time, and then
     * idles the main looper, which runs what they posted. After about five seconds it returns
     * without failing, and the next assertion reports the timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theListShowsTheLikedPlaces_andARemovedWishIsDeletedOnTheServerAndLocally() {
        // The first answer is for the list request: PLACE items 7 and 8, one page in all.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"meta":{"count":2,"totalPage":1},"items":[
            {"type":"PLACE","place":{"meta":{"id":7,"name":"Stay A"}}},{"type":"PLACE","place":{"meta":{"id":8,"name":"Stay B"}}}]}}"""))
        // The second answer is for the DELETE. Its latestTs is the value the test later expects
        // stored under pref_wish_list_latest_time.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"entry":{"latestTs":1700000000}}}"""))
        val viewModel = likeList()

        viewModel.initLoad()
        idleUntil { viewModel.listCount() > 0 }
        val list = server.takeRequest().requestUrl!!
        assertEquals("/v5/users/wishes", list.encodedPath)
        assertEquals(listOf("1", "seller"), listOf("page", "mode").map { list.queryParameter(it) })
        assertEquals(listOf(7L, 8L), viewModel.dataFlow.value!!.map { (it as SellerCardUiData.Place).item?.meta?.id })

        // Unliking place 8 is expected to send a DELETE with the id in the path, call deleteById
        // with 8L and save the response's latestTs.
        viewModel.switchLikeItem(8L, 1, isLike = false)
        // Waits on the local delete only; takeRequest below blocks until the DELETE has reached
        // the server.
        idleUntil { deletedWishes.isNotEmpty() }
        val delete = server.takeRequest()
        assertEquals("DELETE /v5/users/wishes/8", "${delete.method} ${delete.path}")
        assertEquals(listOf<Any?>(8L), deletedWishes)
        assertEquals(1700000000L, preferences.getLong("pref_wish_list_latest_time", 0L))
    }

    @Test
    fun aLoadMoreThatFailsStillReportsLoaded_soPagingCanGoOn() {
        // One item on page 1 of totalPage 2, so there is a next page to request.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"meta":{"count":2,"totalPage":2},"items":[
            {"type":"PLACE","place":{"meta":{"id":7,"name":"Stay A"}}}]}}"""))
        // The load-more request gets this HTTP 500.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        val viewModel = likeList()

        viewModel.initLoad()
        idleUntil { viewModel.listCount() > 0 }
        var loaded = false
        viewModel.loadMore { loaded = true }
        idleUntil { loaded }
        // Two requests means the first page and the failed second one, with no retry.
        assertEquals(2, server.requestCount)
        assertTrue("the load-more callback runs after a failed page", loaded)
    }
}

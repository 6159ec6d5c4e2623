/*
 * Exercises SpaceCurationListViewModel against a MockWebServer, using the space Retrofit service
 * and reflection proxies for the DAOs and other dependencies. viewModel() wires everything
 * together. The view model sends its first page request without any further call, so each test
 * queues its responses before building it. Coroutines on Dispatchers.Main only run when the main
 * looper is idled, so the tests idle it before reading LiveData. The tests cover the first page
 * with its footer, a schedule in the past, and like or unlike requests answered with a 500.
 */
package kr.solvavik.abouthere.space.presentation.event

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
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

/**
 * A curation (exhibition bundle) from a server on this machine: its title and places, and the
 * footer once the last page is in, after which loading more asks the server nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceCurationListViewModelTest {

    private val server = MockWebServer()

    /**
     * Returns an interface proxy that answers each call by method name through answer, ignoring
     * the arguments; by default every call returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): SpaceCurationListViewModel {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@SpaceCurationListViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@SpaceCurationListViewModelTest.server.hostName
        }
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        // Under Robolectric, Dispatchers.Main runs on the main looper, so coroutines in this scope
        // progress only while a test idles that looper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // getAllCalendarFlow gets a flow emitting one empty list, so the calendar use case has a
        // flow to collect. Every other call returns null.
        val calendarDao = fake<CalendarDao> { if (it == "getAllCalendarFlow") flowOf(emptyList<Any>()) else null }
        // exhibitionId 5 becomes the bundle id in the request path, and person 4 becomes the
        // maxPeople query value.
        return SpaceCurationListViewModel(
            SavedStateHandle(mapOf("exhibitionId" to 5, "person" to 4)),
            RepositoryImpl(api),
            fake<SpaceWishDao> { if (it == "selectAll") emptyList<Any>() else null },
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, null)),
            PreferencesManager(app),
            fake(), fake(), fake(),
        )
    }

    @Test
    fun aCurationsOnlyPageShowsItsPlacesThenTheFooter() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"bundle":{"bundleUid":5,"bundleTitle":"연말 파티룸","places":{"pageNo":1,"totalCount":2,
              "items":[{"placeUid":7,"name":"파티룸 A"},{"placeUid":8,"name":"파티룸 B"}]}}}}"""
        ))
        val viewModel = viewModel()
        // the screen's layout binds these
        viewModel.title.observeForever { }
        // Observed so that spaceUiData is active and receives its values.
        viewModel.spaceUiData.observeForever { }
        var waited = 0
        // Runs up to 100 rounds of 50 ms, idling the main looper so posted results reach the
        // LiveData. If nothing arrives after about 5 s, the asserts below fail.
        while (viewModel.spaceUiData.value.isNullOrEmpty() && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val url = server.takeRequest().requestUrl!!
        assertEquals("/v105/bundles/CURATION/5", url.encodedPath)
        // Page 1, a page size of 20 and the person count 4 from the saved state.
        assertEquals(listOf("1", "20", "4"), listOf("pageNo", "pageSize", "maxPeople").map { url.queryParameter(it) })
        assertEquals("연말 파티룸", viewModel.title.value)
        val items = viewModel.spaceUiData.value!!
        assertEquals(listOf("파티룸 A", "파티룸 B"), items.filterIsInstance<SpacePLPUiData.Place>().map { it.item.title })
        // totalCount 2 equals the two items received, so the last page is in and a Footer ends the
        // list.
        assertEquals(SpacePLPUiData.Footer, items.last())

        var loaded = false
        // With the last page loaded, loadMore runs its callback at once and sends no request, so
        // requestCount stays 1.
        viewModel.loadMore { loaded = true }
        assertEquals(true, loaded)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aScheduleGonePastStillAsksForThePageAndPeople() {
        val body = """{"code":"0","data":{"bundle":{"bundleUid":5,"bundleTitle":"연말 파티룸","places":{"pageNo":1,"totalCount":1,
              "items":[{"placeUid":7,"name":"파티룸 A"}]}}}}"""
        server.enqueue(MockResponse().setBody(body))
        // Queued twice: once for the load after construction and once for the reload after the
        // schedule changes.
        server.enqueue(MockResponse().setBody(body))
        val viewModel = viewModel()
        viewModel.spaceUiData.observeForever { }
        // Consumes the first request, waiting up to 5 s, so that the takeRequest below returns the
        // reload.
        server.takeRequest(5, TimeUnit.SECONDS)

        // the date picked earlier is yesterday by now: a day before the app's today, whose day
        // turns at 03:00 (Schedule() starts at the server time less three hours)
        val yesterday = Schedule(Schedule().start.apply { add(Calendar.DATE, -1) })
        // Idling the main looper next lets the new first-page request go out.
        viewModel.updateScheduleAndPerson(yesterday, 4)
        shadowOf(Looper.getMainLooper()).idle()

        val url = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
        // A past date leaves searchDate out, while page, size and people are still sent.
        assertEquals(listOf("1", "20", "4", null), listOf("pageNo", "pageSize", "maxPeople", "searchDate").map { url.queryParameter(it) })
    }

    @Test
    fun anUnlikeTheServerFailsShowsAnError() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"bundle":{"bundleUid":5,"bundleTitle":"연말 파티룸","places":{"pageNo":1,"totalCount":1,
              "items":[{"placeUid":7,"name":"파티룸 A"}]}}}}"""
        ))
        // The 500 is left for the request that follows the initial load.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        // Waits for the initial load so that the 500 answers the unlike call.
        server.takeRequest(5, TimeUnit.SECONDS)

        viewModel.removeLike(7) { }
        var waited = 0
        // Polls until the failure posts an event to baseUiFlow, for at most about 5 s.
        while (viewModel.baseUiFlow.value == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(viewModel.baseUiFlow.value?.peekContent() is SpaceBaseViewModel.UiFlow.Error)
    }

    @Test
    fun aLikeTheServerFailsShowsAnError() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"bundle":{"bundleUid":5,"bundleTitle":"연말 파티룸","places":{"pageNo":1,"totalCount":1,
              "items":[{"placeUid":7,"name":"파티룸 A"}]}}}}"""
        ))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        server.takeRequest(5, TimeUnit.SECONDS)

        // Same path as the unlike case, through saveLike instead.
        viewModel.saveLike(7) { }
        var waited = 0
        while (viewModel.baseUiFlow.value == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(viewModel.baseUiFlow.value?.peekContent() is SpaceBaseViewModel.UiFlow.Error)
    }
}

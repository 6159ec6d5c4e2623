/*
 * Builds SpaceLikeListViewModel on a LikeUseCase whose repository talks over Retrofit to a local
 * BackendServer, then drives it the way the screen does. Each test observes dataFlow, calls
 * initLoad or refresh, and pumps the Robolectric main looper until the list settles. The first
 * test seeds two wishes through postWishSpace and checks that they come back in reverse order of
 * posting. It then removes one with deleteWishSpace and checks that a refresh drops it. The second
 * test uses no network: the reflection-made CalendarDao returns storedCalendar and records each
 * insertCalendar into insertedCalendars, so the person count saved by updateScheduleFilter can be
 * read back.
 */
package kr.solvavik.abouthere.zzim.presentation

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The like tab's space list against the backend stand-in: it lists the member's wishes, and a wish removed leaves it. */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SpaceLikeListViewModelTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts its own backend here and
     * tearDown stops it. The test reaches the backend only through backend.baseUrl.
     */
    private val backend = BackendServer.start(0)
    /**
     * Returned by the proxy for getCalendarByServiceType. It stays null unless a test sets it
     * before the view model is built.
     */
    private var storedCalendar: CalendarEntity? = null
    /**
     * Collects every entity passed to insertCalendar, in call order, so a test can assert what was
     * saved.
     */
    private val insertedCalendars = mutableListOf<CalendarEntity>()

    /** A signed-in member; the calendar table holds storedCalendar; other interface members answer nothing. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "isLogin" -> true
            "isLoginFlow", "getIsLoginFlow" -> flowOf(true)
            "getAllCalendarFlow" -> flowOf(emptyList<Any>())
            "getCalendarByServiceType" -> storedCalendar
            "insertCalendar" -> { insertedCalendars += args[0] as CalendarEntity; Unit }
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    /**
     * Runs after every test and stops the backend started for that test instance.
     */
    @After
    fun tearDown() = backend.stop()

    /** The space like list on [useCase], its list observed as the screen observes it. */
    private fun likeList(useCase: LikeUseCase): SpaceLikeListViewModel {
        val app = RuntimeEnvironment.getApplication()
        // SupervisorJob keeps one failed child from cancelling the others. Work dispatched to Main
        // runs only when idleUntil idles the Robolectric main looper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        // The same scope and preferences go to RoomCalendarUseCase and GCLocationManager.
        // observeForever gives dataFlow an active observer without a LifecycleOwner, so its value
        // follows the loaded data.
        return SpaceLikeListViewModel(
            useCase, fake(), fake(), EventBus(), RoomCalendarUseCase(scope, fake<CalendarDao>(), ToastManager(app, null)),
            GCLocationManager(app, scope, preferences, kr.solvavik.abouthere.permission.PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            fake(), preferences,
        ).also { it.dataFlow.observeForever { } }
    }

    /**
     * Polls done up to 100 times, sleeping 50 ms and then running queued main-looper tasks each
     * round. It gives up after about 5 s without failing, leaving the assert that follows to
     * report the miss.
     */
    private fun idleUntil(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theListLoadsTheWishes_andAWishRemovedLeavesIt() {
        val app = RuntimeEnvironment.getApplication()
        // Initialized before any view model is built in this test.
        ResourceContext.initializeContext(app)
        // urlManager ignores the Server it is given and returns backend.baseUrl, so every Retrofit
        // call goes to the local backend.
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = backend.baseUrl
        }
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        val useCase = LikeUseCase(fake(), fake(), fake(), RepositoryImpl(api), fake(), fake())
        // toList collects each flow to completion, so both wishes exist on the backend before the
        // list loads. 13 is posted last.
        runBlocking { useCase.postWishSpace(11).toList(); useCase.postWishSpace(13).toList() }
        val viewModel = likeList(useCase)

        // Every row must be a SpacePLPUiData.Place; a row of another type fails the cast and the
        // test.
        fun listed() = viewModel.dataFlow.value!!.map { (it as SpacePLPUiData.Place).placeUid }

        viewModel.initLoad()
        // Waits for the first rows. The expected order 13, 11 is the reverse of posting order.
        idleUntil { viewModel.listCount() > 0 }
        assertEquals(listOf(13, 11), listed())

        var removed = false
        // deleteWishSpace signals completion only through its callback, so removed is the flag to
        // wait on before refresh reloads from the backend.
        runBlocking { viewModel.deleteWishSpace(13) { removed = true } }
        idleUntil { removed }
        viewModel.refresh()
        // One row left means the removal reached the list after the reload.
        idleUntil { viewModel.listCount() == 1 }
        assertEquals(listOf(11), listed())
    }

    @Test
    fun theFilterSavesThePersonCountChosen_notTheStoredOne() {
        // The stored calendar carries 2 where the filter below chooses 5, so reading back 5 shows
        // the chosen count was saved rather than the stored one.
        storedCalendar = CalendarEntity(ServiceType.SPACE_RENTAL, Page.SpaceRental, null, 2)
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Every LikeUseCase collaborator comes from the proxy, so this test makes no server call.
        val viewModel = likeList(LikeUseCase(fake(), fake(), fake(), fake(), fake(), fake()))

        viewModel.updateScheduleFilter(null, 5)
        idleUntil { insertedCalendars.isNotEmpty() }
        // single also fails if insertCalendar ran more than once.
        assertEquals(5, insertedCalendars.single().person)
    }
}

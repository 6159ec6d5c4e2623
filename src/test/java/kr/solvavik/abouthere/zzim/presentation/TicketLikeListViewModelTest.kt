/*
 * Serves two canned JSON replies from MockWebServer in order, the liked-ticket page then the
 * favorite toggle, and wires TicketLikeListViewModel to them through Retrofit. The test observes
 * dataFlow and loads the list, then checks the request path and page number and the row order. It
 * also checks the POST sent by postTicketFavorite. Finally, it checks that a RefreshTicket event
 * published on the shared EventBus flips isLike for that ticket only. Main-looper work runs only
 * while idleUntil idles the Robolectric looper.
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
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.data.repository.TicketProductRepositoryImpl
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The like tab's ticket list from a server on this machine: the member's liked tickets, and one unliked is sent to the server and shown unliked. */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TicketLikeListViewModelTest {

    /**
     * Enqueued responses are served one per request, in the order they were added.
     */
    private val server = MockWebServer()

    /** A signed-in member; other interface members answer nothing. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "isLogin" -> true
            "isLoginFlow", "getIsLoginFlow" -> flowOf(true)
            "getAllCalendarFlow" -> flowOf(emptyList<Any>())
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    /**
     * Shuts the server down after each test.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theListShowsTheLikedTickets_andOneUnlikedIsSentAndShownUnliked() {
        // First reply, read by the list load. Items come as 5 then 6, the order the rows must
        // keep.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"products":{"pageNo":1,"listSize":20,"items":[
            {"productUid":5,"name":"Zoo day pass","brandName":"Zoo"},{"productUid":6,"name":"Aquarium","brandName":"Sea"}]}}}"""))
        // Second reply, answering the favorite POST.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"status":"OFF"}}"""))
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
        // gets the first chance at each body before Gson.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(TicketApi.Product::class.java)
        // Only the second LikeUseCase argument reaches the network; the rest answer from the
        // proxy.
        val useCase = LikeUseCase(fake(), TicketProductRepositoryImpl(api), fake(), fake(), fake(), fake())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        // Kept in a variable because the test publishes on the same bus the view model listens to.
        val eventBus = EventBus()
        val viewModel = TicketLikeListViewModel(
            useCase, preferences, eventBus, fake(), RoomCalendarUseCase(scope, fake<CalendarDao>(), ToastManager(app, null)),
            GCLocationManager(app, scope, preferences, kr.solvavik.abouthere.permission.PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            fake(),
        )
        // An active observer lets dataFlow.value fill without a LifecycleOwner.
        viewModel.dataFlow.observeForever { }
        // Up to 100 rounds of a 50 ms sleep followed by a main-looper idle, about 5 s in all,
        // ending early once done is true.
        fun idleUntil(done: () -> Boolean) {
            var waited = 0
            while (!done() && waited++ < 100) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Unwraps each row to its model; a row of another type fails the cast.
        fun tickets() = viewModel.dataFlow.value!!.map { (it as TicketZzimUiData.Ticket).model }

        viewModel.initLoad()
        idleUntil { viewModel.listCount() > 0 }
        // takeRequest returns requests in arrival order, so this is the list load.
        val list = server.takeRequest().requestUrl!!
        assertEquals("/favorites/products", list.encodedPath)
        assertEquals("1", list.queryParameter("pageNo"))
        // placeId carries the productUid from the reply, in server order.
        assertEquals(listOf(5, 6), tickets().map { it.placeId })

        viewModel.postTicketFavorite(5)
        // requestCount counts every request received, so a count above 1 means the POST arrived.
        idleUntil { server.requestCount > 1 }
        val post = server.takeRequest()
        // The product uid goes into the path of a POST with no query string.
        assertEquals("POST /favorites/5", "${post.method} ${post.path}")
        // Published by hand. The test then waits until the first row, uid 5, shows unliked, while
        // uid 6 keeps its like.
        eventBus.tryPublish { Bus.Yeogi.Like.RefreshTicket(5, isLike = false) }
        idleUntil { !tickets()[0].isLike.get() }
        assertEquals(listOf(false, true), tickets().map { it.isLike.get() })
    }
}

/*
 * Drives ForeignBuildingLikeListViewModel with a LikeUseCase whose ForeignRepositoryImpl reaches a
 * MockWebServer through ForeignApi, with proxies from fake for everything else. The single test
 * loads the first page, checks the overseas path and that a Footer closes the list, then unlikes
 * one hotel and checks the DELETE and the local deleteById call. Robolectric's main looper runs
 * queued work only when idled, so the test polls with a local idleUntil.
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
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData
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

/** The like tab's overseas stay list from a server on this machine: the member's liked hotels, and a removed wish leaves the server and the local wish table. */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ForeignBuildingLikeListViewModelTest {

    private val server = MockWebServer()
    /**
     * Holds the id passed to each deleteById call on any proxy, in call order.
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

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theListShowsTheLikedPlaces_andARemovedWishIsDeletedOnTheServerAndLocally() {
        // The list answer holds propertyId 31 and 32 on one page. The items are read back by
        // placeId, so the mapping from propertyId is part of what is checked.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"paging":{"totalPage":1,"count":2},"wishList":[
            {"propertyId":31,"name":"Hotel A"},{"propertyId":32,"name":"Hotel B"}]}}"""))
        // Answers the DELETE with only code 0 and a message.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"message":"ok"}}"""))
        val app = RuntimeEnvironment.getApplication()
        // ResourceContext is initialised with this application before the view model is created.
        ResourceContext.initializeContext(app)
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(ForeignApi::class.java)
        // Only the third argument, the foreign repository, is real; the others are proxies whose
        // isLogin answers true.
        val useCase = LikeUseCase(fake(), fake(), ForeignRepositoryImpl(api), fake(), fake(), fake())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        val viewModel = ForeignBuildingLikeListViewModel(
            useCase, fake<ForeignWishDao>(), preferences, EventBus(), fake(), RoomCalendarUseCase(scope, fake<CalendarDao>(), ToastManager(app, null)),
            GCLocationManager(app, scope, preferences, kr.solvavik.abouthere.permission.PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            fake(),
        )
        // An empty observer that stays for the whole test keeps dataFlow active, so its value can
        // be read after each load.
        viewModel.dataFlow.observeForever { }
        // Polls up to 100 rounds of a 50 ms sleep followed by a main-looper idle, about five
        // seconds in all, and ends without failing on timeout.
        fun idleUntil(done: () -> Boolean) {
            var waited = 0
            while (!done() && waited++ < 100) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        viewModel.initLoad()
        idleUntil { viewModel.listCount() > 0 }
        val list = server.takeRequest().requestUrl!!
        assertEquals("/overseas-product-api/wishes", list.encodedPath)
        assertEquals("1", list.queryParameter("page"))
        assertEquals(listOf(31L, 32L), viewModel.dataFlow.value!!.filterIsInstance<ForeignZzimUiData.Place>().map { it.item?.placeId })
        // The Footer row follows the last place, and the filterIsInstance above skips it when
        // reading the ids.
        assertEquals(ForeignZzimUiData.Footer, viewModel.dataFlow.value!!.last())

        // The overseas switchLikeItem takes only the id and the flag. The DELETE is expected to
        // carry the id in the path under the same prefix as the list.
        viewModel.switchLikeItem(32L, isLike = false)
        // Waits on the local delete; takeRequest then blocks until the DELETE arrives.
        idleUntil { deletedWishes.isNotEmpty() }
        val delete = server.takeRequest()
        assertEquals("DELETE /overseas-product-api/wishes/32", "${delete.method} ${delete.path}")
        assertEquals(listOf<Any?>(32L), deletedWishes)
    }
}

/*
 * Checks that the room detail view model asks V5 for one room of one place and lays out its
 * modules in a fixed order. A mock web server returns one enveloped room with rent and stay
 * prices, one detail and one image. The V5 repository and data source are real, and the analytics
 * managers are real around proxy fakes. After initialize with a RoomItemModel, the main looper is
 * idled until roomDetailModule is non-empty, and then the recorded request and the modules are
 * checked.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.model.internal.RoomDetailUiData
import kr.solvavik.abouthere.permission.PermissionManager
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

/** A motel room's detail: the view model asks V5 for the room and lays out its rent and stay prices, payment guide and paragraphs. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailViewModelTest {

    /**
     * Started inside the test after the response is queued; tearDown shuts it down.
     */
    private val server = MockWebServer()

    /**
     * Login and user lookups answer an empty flow, and boolean methods answer false because a
     * primitive cannot be null. All other calls answer null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "getLoginFlow", "getUserFlow" -> emptyFlow<Any>()
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aMotelRoom_listsRentAndStayBeforeItsParagraphs() {
        // Rent at 30000 and stay at 60000 each become a Price module. The one detail becomes a
        // Paragraph, and the one image reaches roomHeaderExpand.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"item":{"id":7,"name":"스탠다드",
            "rent":{"price":{"discountPrice":30000}},"stay":{"price":{"discountPrice":60000}},
            "details":[{"title":"기본정보"}],"images":[{"image":"https://example.test/r/1.jpg"}]}}}"""))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val libPreferences = kr.solvavik.lib.preference.PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        val hackle = HackleManager(app, scope)
        val analytics = AnalyticsManager(
            app, scope, fake<IUserManager>(), UserActionLogManager(app, libPreferences, amplitude, appsflyer), fake<IBrazeManager>(),
            KakaoAdManager(), FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())), fake<FirebaseAction>(),
            libPreferences, amplitude, hackle, appsflyer,
        )
        // The repository, permission manager and analytics pieces are real; the first argument is
        // a proxy fake.
        val viewModel = RoomDetailViewModel(
            fake(), V5RepositoryImpl(V5RemoteDataSourceImpl(api)), PermissionManager(app), amplitude,
            fake<IUserManager>(), analytics, fake<FirebaseAction>(), hackle,
        )
        // Kept active by a no-op observer so the loop below can wait on its value.
        viewModel.roomDetailModule.observeForever { }

        // placeId 101 and roomId 7 are the two ids the request path must carry.
        viewModel.initialize(RoomItemModel(placeId = 101, placeTitle = "바다 모텔", categoryId = 1, roomId = 7))
        var waited = 0
        // Up to 100 rounds of 50 ms, idling the main looper each time so the posted modules
        // arrive.
        while (viewModel.roomDetailModule.value.isNullOrEmpty() && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val request = server.takeRequest().requestUrl!!
        assertEquals("/v5/places/101/rooms/7", request.encodedPath)
        // A personalCount of 2 is expected, although this RoomItemModel passes no party size.
        assertEquals("2", request.queryParameter("personalCount"))
        val modules = viewModel.roomDetailModule.value!!
        // Rent is laid out before stay. The two Price modules come in that order, which the isRent
        // check pins down as true, then false.
        assertEquals(listOf("Title", "Price", "Price", "Bill", "Paragraph", "Footer"), modules.map { it.javaClass.simpleName })
        assertEquals(listOf(true, false), modules.filterIsInstance<RoomDetailUiData.Price>().map { it.isRent })
        assertEquals(1, viewModel.roomHeaderExpand.value?.images?.size)
    }
}

/*
 * Drives the place detail view model against a mock web server to check how one V5 rooms response
 * becomes the ordered list of page modules. load wraps the given JSON in a code and data envelope
 * and starts the server. It then builds the view model with a real PlaceDetailUseCase over
 * V5RepositoryImpl and real analytics managers around proxy fakes, and idles the main looper until
 * placeDetailModule is non-empty. Each test calls load once, then reads the recorded request, the
 * modules, meta, uiFlow or getModule.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V5RepositoryImpl
import kr.solvavik.abouthere.domain.CheckPermissionUseCase
import kr.solvavik.abouthere.domain.PlaceDetailUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData
import kr.solvavik.abouthere.network.api.V5Api
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The stay's detail page: the view model loads the place through the use case and V5's repository and lays out its modules. */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailViewModelTest {

    /**
     * Not started here. load queues the response and then starts the server, so each test can call
     * load only once: a MockWebServer cannot be started twice.
     */
    private val server = MockWebServer()

    /**
     * Block lists answer a flow of an empty list, and login or user lookups answer an empty flow.
     * Boolean methods get false because a primitive cannot be null; all other calls get null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "selectAllBlockUsers", "selectAllBlockReviews" -> flowOf(emptyList<Any>())
            "getLoginFlow", "getUserFlow" -> emptyFlow<Any>()
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    @After
    fun tearDown() = server.shutdown()

    private fun load(body: String): PlaceDetailViewModel {
        // Every body is wrapped in the code 0 envelope, so the tests pass only what goes under
        // data.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":$body}"""))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        // A second PreferencesManager, from the lib package rather than the base manager one
        // above, feeds the action log and the analytics manager.
        val libPreferences = kr.solvavik.lib.preference.PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        val hackle = HackleManager(app, scope)
        val analytics = AnalyticsManager(
            app, scope, fake<IUserManager>(), UserActionLogManager(app, libPreferences, amplitude, appsflyer), fake<IBrazeManager>(),
            KakaoAdManager(), FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())), fake<FirebaseAction>(),
            libPreferences, amplitude, hackle, appsflyer,
        )
        val viewModel = PlaceDetailViewModel(
            PlaceDetailUseCase(fake(), fake(), V5RepositoryImpl(api), fake()), fake(), EventBus(), ToastManager(app, scope),
            ScheduleManager(), fake<IUserManager>(), preferences,
            CheckPermissionUseCase(app, preferences, PermissionManager(app, preferences)), SavedStateHandle(mapOf("EXTRA_INT_ID" to 101)),
            amplitude, LargeObjectManager(scope, fake()), fake(), analytics, fake(),
        )
        // The empty observer keeps the LiveData active while the loop below waits for the modules.
        viewModel.placeDetailModule.observeForever { }
        var waited = 0
        // Up to 100 rounds of 50 ms, each idling the main looper so posted results are delivered.
        // If the modules never arrive, the loop ends and the assertions fail rather than hang.
        while (viewModel.placeDetailModule.value.isNullOrEmpty() && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel
    }

    @Test
    fun aMotel_listsItsRoomsInTheMotelOrder() {
        // Category 1 with two rooms plus location and review blocks. The order asserted below has
        // one Room module per room, between Date and BuildingMap.
        val viewModel = load("""{"item":{"meta":{"id":101,"name":"바다 모텔","category":1,"address":"부산 해운대구",
            "location":{"latitude":35.16,"longitude":129.16},"review":{"rate":4.5,"count":12,"writeable":false}},
            "rooms":[{"id":1,"name":"스탠다드"},{"id":2,"name":"디럭스"}]}}""")

        val request = server.takeRequest().requestUrl!!
        assertEquals("/v5/places/101/rooms", request.encodedPath)
        // No dates are given to the view model, yet a non-empty checkIn is expected on the
        // request.
        assertTrue(request.queryParameter("checkIn")!!.isNotEmpty())
        val modules = viewModel.placeDetailModule.value!!
        assertEquals(
            listOf("PlaceTitle", "QuickCoupon", "VoucherCoupon", "Date", "Room", "Room", "BuildingMap", "MpNearProduct", "RealReview", "Footer"),
            modules.map { it.javaClass.simpleName },
        )
        assertEquals(listOf("스탠다드", "디럭스"), modules.filterIsInstance<PlaceDetailUiData.Room>().map { it.room.name })
        // With rooms present, the footer must report isRoomEmpty as false.
        assertEquals(false, modules.filterIsInstance<PlaceDetailUiData.Footer>().single().isRoomEmpty)
        assertEquals(PlaceDetailUiData.TYPE.MOTEL, viewModel.meta.value?.type)
    }

    @Test
    fun aBlackPlaceAlreadyTaken_showsTheSoldOutFlowAndAnEmptyRoomRow() {
        // An empty block, black set to true and no rooms. The test expects a RoomEmpty row instead
        // of Room modules, and a BlackSoldOut event in uiFlow.
        val viewModel = load("""{"empty":{"title":"이미 예약되었어요"},"item":{"meta":{"id":101,"name":"블랙 호텔","category":2,"black":true}}}""")

        val modules = viewModel.placeDetailModule.value!!
        assertTrue(modules.any { it is PlaceDetailUiData.RoomEmpty })
        assertTrue(modules.none { it is PlaceDetailUiData.Room })
        // peekContent reads the event held in uiFlow for the check.
        assertTrue(viewModel.uiFlow.value?.peekContent() is PlaceDetailViewModel.UiFlow.BlackSoldOut)
    }

    @Test
    fun aModuleThePlaceDoesNotHave_isNull() {
        // One room and no empty block, so getModule finds the Room and yields null for RoomEmpty,
        // a type the list lacks.
        val viewModel = load("""{"item":{"meta":{"id":101,"name":"바다 모텔","category":1},"rooms":[{"id":1,"name":"스탠다드"}]}}""")

        assertEquals("스탠다드", viewModel.getModule<PlaceDetailUiData.Room>()?.room?.name)
        assertNull(viewModel.getModule<PlaceDetailUiData.RoomEmpty>())
    }
}

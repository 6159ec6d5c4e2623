/*
 * Builds the place detail view model with only the place chain real, from Retrofit through the use
 * case, against a local MockWebServer. Everything else is either a reflective stub or a plain
 * constructor on the Robolectric application. A path-based dispatcher answers the rooms call for
 * place 101 and returns 404 for any other path. The test polls the main looper until modules
 * appear. It then checks the request's path and guest count, the top bar title and the presence of
 * a title module.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.domestic.data.repository.DomesticPlaceRepositoryImpl
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMDelegateImpl
import kr.solvavik.abouthere.domestic.remote.api.DomesticPlaceApi
import kr.solvavik.abouthere.domestic.remote.source.DomesticPlaceRemoteDataSourceImpl
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/**
 * The place detail screen: its view model loads the place from a server on this machine through
 * the real use case, repository and data source, and lays out the top bar and the modules.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailViewModelTest {

    /**
     * Not started here. The test sets its dispatcher and then starts it, and tearDown shuts it
     * down.
     */
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Primitive booleans get false and Flow-returning methods get an empty flow, so collectors
     * finish rather than hitting null. Everything else returns null.
     */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when {
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Flow::class.java -> emptyFlow<Any>()
                else -> null
            }
        } as T

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun aPlace_loadsIntoTheTopBarAndItsTitleModule() {
        // The server answers by path rather than from a queue, so other calls the view model makes
        // do not consume the rooms reply. They get 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl?.encodedPath == "/v5/places/101/rooms") {
                    // An empty rooms list keeps the modules down to the place-level ones.
                    MockResponse().setBody("""{"code":"0","data":{"item":{"meta":{"id":101,"name":"바다 호텔",
                        "category":2,"review":{"rate":9.1,"count":12}},"rooms":[]}}}""")
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
        server.start()
        ResourceContext.initializeContext(app)
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(DomesticPlaceApi::class.java)
        val reviews = stub<ReviewRepository>()
        // The placeId 101 in the SavedStateHandle is what puts 101 in the requested path.
        val viewModel = PlaceDetailViewModel(
            stub(), PreferencesManager(app),
            DomesticPlaceUseCase(DomesticPlaceRepositoryImpl(DomesticPlaceRemoteDataSourceImpl(api))),
            RoomCalendarUseCase(scope, stub(), ToastManager(app, null)),
            SavedStateHandle(mapOf("placeId" to 101)),
            LargeObjectManager(scope, stub()), stub(), AmplitudeManager(app, "key", "session"), stub(), stub(),
            PermissionManager(app), ReviewListUseCase(reviews), ReviewReportUseCase(reviews), ReviewMyUseCase(reviews),
            EventBus(), PlaceDetailGTMDelegateImpl(stub<FirebaseAction>()),
        )
        // Polls up to 300 times, idling the main looper and sleeping 10 ms each round.
        // return@repeat only ends the current round, so once modules appear the remaining rounds
        // just re-check and skip.
        repeat(300) {
            if (viewModel.state.value.modules.isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // takeRequest returns the first recorded request.
        val request = server.takeRequest().requestUrl!!
        assertEquals("/v5/places/101/rooms", request.encodedPath)
        // The test passes no guest count, so this 2 is the count the view model sends on its own.
        assertEquals("2", request.queryParameter("personalCount"))
        assertEquals("바다 호텔", viewModel.state.value.topNavigation.title)
        assertTrue(viewModel.state.value.modules.any { it is PlaceDetailUiData.PlaceTitle })
    }
}

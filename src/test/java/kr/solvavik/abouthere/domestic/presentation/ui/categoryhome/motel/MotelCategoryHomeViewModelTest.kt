/*
 * Builds the motel category home view model with its exhibit chain real, from Retrofit to the use
 * case, against a local MockWebServer. Every dependency it does not exercise is a reflective proxy
 * stub that answers by method name. Recent-area, recent-search and calendar flows are stubbed as
 * empty lists so the view model's collectors get values instead of null. The test queues a home
 * reply with three components and waits until the state holds three sections. It then checks the
 * request path and that each component became the matching UI type in order.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentAreaRepository
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentAreaUseCase
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentSearchUseCase
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategorySearchUseCase
import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.domestic.data.repository.DomesticExhibitRepositoryImpl
import kr.solvavik.abouthere.domestic.domain.usecase.DomesticExhibitUseCase
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMDelegateImpl
import kr.solvavik.abouthere.domestic.remote.api.DomesticExhibitApi
import kr.solvavik.abouthere.domestic.remote.source.DomesticExhibitRemoteDataSourceImpl
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The motel category home: it loads its sections from a server on this machine through the real
 * use case, repository and data source, in the order the home response lists them.
 */
@RunWith(RobolectricTestRunner::class)
class MotelCategoryHomeViewModelTest {

    /**
     * Started at construction and shut down in tearDown, one server per test instance.
     */
    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The scope runs on the main dispatcher, which under Robolectric is the main looper. tearDown
     * cancels it so the location and calendar work started here does not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Each call is answered by the method's name. A null answer becomes false for methods
     * returning a primitive boolean, because a proxy returning null for a primitive return type
     * throws. All other methods get null.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun viewModel(): MotelCategoryHomeViewModel {
        ResourceContext.initializeContext(app)
        // Retrofit tries converter factories in the order they are added, so EnvelopeConverter
        // gets first pick of each body before Gson.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(DomesticExhibitApi::class.java)
        // Any method whose name ends in AllFlow returns a flow of one empty list; everything else
        // falls back to the stub default. This is shared by both recent repositories.
        val recentFlows = { name: String -> if (name.endsWith("AllFlow")) flowOf(emptyList<Any>()) else null }
        val areaRepository = stub<DomesticCategoryRecentAreaRepository>(recentFlows)
        val searchRepository = stub<DomesticCategoryRecentSearchRepository>(recentFlows)
        // Only getAllCalendarFlow is answered, with an empty list. Other DAO calls get the stub
        // default.
        val calendarDao = stub<CalendarDao> { if (it == "getAllCalendarFlow") flowOf(emptyList<Any>()) else null }
        val preferences = PreferencesManager(app)
        // The first two arguments are inferred stubs. Every call made on them returns null, or
        // false for primitive booleans.
        return MotelCategoryHomeViewModel(
            stub(), stub(),
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(stub<GeocodingRepository>()), stub<FirebaseAction>()),
            RoomCalendarUseCase(scope, calendarDao, ToastManager(app, null)),
            DomesticExhibitUseCase(DomesticExhibitRepositoryImpl(DomesticExhibitRemoteDataSourceImpl(api), stub<DataStoreLocalDataSource>())),
            DomesticCategorySearchUseCase(areaRepository, searchRepository),
            DomesticCategoryRecentSearchUseCase(searchRepository),
            DomesticCategoryRecentAreaUseCase(areaRepository),
            MotelCategoryHomeGTMDelegateImpl(stub<FirebaseAction>()),
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Builds one component whose type is label and whose content sits under key. For example,
     * text("title", "text", "X") yields typeLabel "title" with a "text" object holding one shown
     * value "X".
     */
    private fun text(label: String, key: String, value: String) =
        """{"id":1,"typeLabel":"$label","exhibitYn":true,"$key":{"id":1,"seq":1,"contents":[{"value":"$value","exhibitYn":true}]}}"""

    @Test
    fun theHomeLoadsItsSectionsInTheirOrder() {
        // There is one module with three shown components. Their order here is the order the
        // sections must appear in.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"type":1,"typeLabel":"home","exhibitYn":true,"modules":[{"id":1,"exhibitYn":true,"components":[
              ${text("searchBar", "searchBar", "지역, 숙소명")},
              ${text("title", "text", "지역별 모텔")},
              ${text("aroundMe", "text", "내 주변")}]}]}}"""
        ))
        val viewModel = viewModel()
        // The condition is that all three sections have been mapped into the state; the asserts
        // below read that state.
        idleUntil { viewModel.state.value.categoryHomeUiDataList.size == 3 }

        assertEquals("/exhibition-api/categories/1/home", server.takeRequest().requestUrl?.encodedPath)
        val sections = viewModel.state.value.categoryHomeUiDataList
        // searchBar maps to SearchBarUiData, the title label to SectionHeaderUiData and aroundMe
        // to ShortcutUiData, at the indexes the components were listed in.
        assertEquals("지역, 숙소명", (sections[0] as CategoryHomeExhibitUiData.SearchBarUiData).title)
        assertEquals("지역별 모텔", (sections[1] as CategoryHomeExhibitUiData.SectionHeaderUiData).title.text)
        assertEquals("내 주변", (sections[2] as CategoryHomeExhibitUiData.ShortcutUiData).aroundMe)
    }
}

/*
 * Loads the space area picker's view model against a MockWebServer and checks the provinces and
 * districts it exposes. The response holds one province with two districts, one without a district
 * list and one with an empty list; the one without a list is dropped, while the empty one stays
 * with zero districts. The view model is only constructed, so the request must come from its
 * construction; the test then polls areaUiData while idling the main looper before asserting on
 * the request path and the data.
 */
package kr.solvavik.abouthere.space.presentation.area

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The space area picker from a server on this machine: each province with its districts; a
 * province the server sends without a district list is left out.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceAreaViewModelTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()

    /**
     * A proxy whose every call returns null; it throws if a called method returns a primitive.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun provincesComeWithTheirDistrictsAndOnesWithoutAListAreDropped() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"areaCategories":[
              {"areaCategoryUid":1,"name":"서울","subAreaCategories":[{"areaCategoryUid":11,"name":"강남구"},{"areaCategoryUid":12,"name":"마포구"}]},
              {"areaCategoryUid":2,"name":"세종"},
              {"areaCategoryUid":3,"name":"부산","subAreaCategories":[]}]}}"""
        ))
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@SpaceAreaViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@SpaceAreaViewModelTest.server.hostName
        }
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        // Main-dispatcher work runs on Robolectric's main looper, which the loop below idles.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)

        // The saved state carries only the category title.
        val viewModel = SpaceAreaViewModel(
            SavedStateHandle(mapOf("CATEGORY_TITLE" to "파티룸")),
            RepositoryImpl(api),
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake()),
            SpaceFilterHandler(scope),
            AddressUseCase(fake()),
            fake(),
        )
        // Polls at most 100 times, 50 ms apart: about five seconds before giving up and letting
        // the asserts fail.
        var waited = 0
        while (viewModel.areaUiData.value == null && waited++ < 100) {
            Thread.sleep(50)
            // Runs whatever has been posted to the main looper so that the view model can publish
            // its data.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // takeRequest waits for the request to arrive, so the path check holds even if the data
        // came late.
        assertEquals("/v105/areaCategories", server.takeRequest().path)
        val areas = viewModel.areaUiData.value!!
        assertEquals(listOf("서울", "부산"), areas.map { it.name })
        assertEquals(listOf(11 to "강남구", 12 to "마포구"), areas[0].subAreas!!.map { it.uid to it.name })
        // An empty district list is kept as a province with zero districts, unlike a missing list.
        assertEquals(0, areas[1].subAreas!!.size)
    }
}

package kr.solvavik.abouthere.mango.ui.map

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.mango.data.RepositoryImpl
import kr.solvavik.abouthere.mango.di.NetworkModule
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The restaurants of an area on the map, from the server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantMapViewModelTest {

    private val server = MockWebServer()

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aFailedListShowsTheErrorDialog() {
        server.enqueue(MockResponse().setResponseCode(500))
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@RestaurantMapViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@RestaurantMapViewModelTest.server.hostName
        }
        val api = NetworkModule.provideMangoService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val locationManager = GCLocationManager(app, scope, PreferencesManager(app), PermissionManager(app), AddressUseCase(fake()), fake())

        val viewModel = RestaurantMapViewModel(RepositoryImpl(api), locationManager)
        val events = mutableListOf<BaseUiFlowData>()
        viewModel.uiFlow.flow.onEach { events += it }.launchIn(viewModel.viewModelScope)
        viewModel.getRestaurantList(3)
        var waited = 0
        while (events.isEmpty() && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(events.single() is BaseUiFlowData.Error)
    }
}

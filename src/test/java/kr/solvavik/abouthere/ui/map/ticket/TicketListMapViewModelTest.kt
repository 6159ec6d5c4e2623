/*
 * Checks that TicketListMapViewModel.getBrandStore loads a brand's stores through the real
 * TicketProductRepositoryImpl and MockWebServer. storeList keeps one entry per store in the
 * server's order. A store without coordinates gets a null position instead of being removed, and
 * the brand is published separately.
 */
package kr.solvavik.abouthere.ui.map.ticket

import android.os.Looper
import com.naver.maps.geometry.LatLng
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.data.repository.TicketProductRepositoryImpl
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

/**
 * The ticket's store map: the brand's stores come from the server on this machine (through the
 * real repository), one card each in the server's order; a store without coordinates keeps its
 * place with no marker position, so the cards and the markers' indexes stay aligned.
 */
@RunWith(RobolectricTestRunner::class)
class TicketListMapViewModelTest {

    private val server = MockWebServer().apply { start() }

    /**
     * A Proxy fake: primitive booleans get false, because null would throw on unboxing, and
     * everything else gets null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theBrandsStoresBecomeCardsInTheServersOrder() {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Two stores: the first has coordinates and the second has none.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"brand":{"brandUid":7,"name":"키즈카페"},
            "stores":[{"name":"강남점","latitude":37.49,"longitude":127.02},{"name":"온라인점"}]}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(TicketApi.Product::class.java)
        val permissions = PermissionManager(app)
        val locationManager = GCLocationManager(app, CoroutineScope(SupervisorJob() + Dispatchers.Main), PreferencesManager(app),
            permissions, AddressUseCase(fake()), fake<FirebaseAction>())
        // The same PermissionManager goes to the location manager and to the view model.
        val viewModel = TicketListMapViewModel(app, locationManager, permissions, TicketProductRepositoryImpl(api))

        // Brand uid 7 ends up in the request path, as /brands/7/stores.
        viewModel.getBrandStore(7)
        var waited = 0
        // Waits up to about 3 s, idling the main looper, until storeList is published.
        while (viewModel.storeList.value == null && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("/brands/7/stores", server.takeRequest().requestUrl!!.encodedPath)
        val stores = viewModel.storeList.value!!
        // The second store stays in the list with a null position, so index 1 still refers to it.
        assertEquals(listOf(LatLng(37.49, 127.02), null), stores.map { it.position })
        assertEquals("강남점", stores[0].store?.name)
        assertEquals("키즈카페", viewModel.brand.value?.name)
    }
}

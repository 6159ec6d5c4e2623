/*
 * Checks that SearchMapViewModel.findAddress reverse-geocodes a point through the real
 * GeocodingRepositoryImpl, with MockWebServer answering. The first queued response succeeds and
 * yields "district neighbourhood". The second is an HTTP 500, which must replace that text with
 * the no-address message. awaitAddress drives the Robolectric main looper between calls and fails
 * if the expected address never appears.
 */
package kr.solvavik.abouthere.ui.map.search

import android.location.Location
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.geocoding.data.api.GeocodingApi
import kr.solvavik.abouthere.geocoding.data.repository.GeocodingRepositoryImpl
import kr.solvavik.abouthere.permission.PermissionManager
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
 * The search map: the point under the camera is reverse-geocoded by the server on this machine
 * (through the real repository) into the district and neighbourhood shown; when the lookup fails
 * the address falls back to "no address" instead of keeping the last one.
 */
@RunWith(RobolectricTestRunner::class)
class SearchMapViewModelTest {

    private val server = MockWebServer().apply { start() }

    /**
     * A Proxy fake with no per-method answers: primitive booleans get false, because null would
     * throw on unboxing, and everything else gets null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theCameraPointBecomesItsAddressAndAFailedLookupClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Responses are served in queue order, so the first findAddress gets this success and the
        // second gets the 500.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"area2":{"name":"강남구"},"area3":{"name":"역삼동"}}}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(GeocodingApi::class.java)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // One AddressUseCase is shared by the location manager and the view model, so both reach
        // the same server.
        val addressUseCase = AddressUseCase(GeocodingRepositoryImpl(api))
        val viewModel = SearchMapViewModel(
            app, GCLocationManager(app, scope, PreferencesManager(app), PermissionManager(app), addressUseCase, fake<FirebaseAction>()),
            fake(), addressUseCase, HackleManager(app, scope), LargeObjectManager(scope, fake()), SavedStateHandle(),
        )
        val point = Location("").apply { latitude = 37.5; longitude = 127.03 }

        viewModel.findAddress(point)
        awaitAddress(viewModel) { it == "강남구 역삼동" }
        // The point is sent as a single "latitude,longitude" parameter: 37.5 and 127.03 become
        // "37.5,127.03".
        assertEquals("37.5,127.03", server.takeRequest().requestUrl!!.queryParameter("location"))

        viewModel.findAddress(point)
        // Waits for any change from the first address, then checks that the change is the fallback
        // text rather than some other value.
        awaitAddress(viewModel) { it != "강남구 역삼동" }
        assertEquals("주소 정보가 없습니다.", viewModel.getLiveAddress())
    }

    /**
     * Polls getLiveAddress up to 300 times with 10 ms sleeps while idling the main looper. It then
     * asserts, so a timeout fails here instead of in a later comparison.
     */
    private fun awaitAddress(viewModel: SearchMapViewModel, done: (String) -> Boolean) {
        var waited = 0
        while (!done(viewModel.getLiveAddress()) && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, done(viewModel.getLiveAddress()))
    }
}

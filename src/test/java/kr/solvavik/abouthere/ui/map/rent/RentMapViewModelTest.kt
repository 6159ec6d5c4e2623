/*
 * Checks that RentMapViewModel.getRentHome queries rents at the given point through the real
 * repository and MockWebServer. It waits on the main looper until infoWindows is published. The
 * test then compares the request's coordinates, the surviving items and their info-window
 * latitudes, which must line up one to one. Collaborators that are not under test are real objects
 * or Proxy fakes.
 */
package kr.solvavik.abouthere.ui.map.rent

import android.app.Activity
import android.location.Location
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The rent map: the rents around the chosen point come from the server on this machine (through
 * the real repository); each pinnable rent gets a card and a price window on the map, in the same
 * order, and a rent without coordinates gets neither.
 */
@RunWith(RobolectricTestRunner::class)
class RentMapViewModelTest {

    private val server = MockWebServer().apply { start() }

    /**
     * A Proxy fake. The answer lambda gets the method name first; otherwise a primitive boolean
     * gets false, because null would throw on unboxing, and everything else gets null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theRentsAroundThePointBecomeCardsAndPriceWindows() {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // A rent with latitude 0.0 stands for one without usable coordinates.
        val rent = { id: Int, lat: Double -> """{"place":{"meta":{"id":$id,"name":"대실 $id","location":{"latitude":$lat,"longitude":127.03}}}}""" }
        // Three rents in server order: 21 at 37.5, 22 at 0.0 and 23 at 37.51. Only 21 and 23 are
        // expected on the map.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"items":[${rent(21, 37.5)},${rent(22, 0.0)},${rent(23, 37.51)}]}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        // Coroutines on this scope run on the Robolectric main looper, which the wait loop below
        // idles.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        // Every GeocodingRepository call answers with an empty flow, so the address use case never
        // gets a result. The same use case is shared by the location manager and the view model.
        val addressUseCase = AddressUseCase(fake<GeocodingRepository> { emptyFlow<Any>() })
        val viewModel = RentMapViewModel(
            app, SavedStateHandle(), fake<IUserManager>(),
            GCLocationManager(app, scope, preferences, PermissionManager(app), addressUseCase, fake<FirebaseAction>()),
            preferences, V5RepositoryImpl(V5RemoteDataSourceImpl(api)), fake(), LargeObjectManager(scope, fake()), addressUseCase,
        )
        val point = Location("").apply { latitude = 37.5; longitude = 127.03 }

        // isFirst = true is the initial-load path. The activity is only built, not driven through
        // its lifecycle.
        viewModel.getRentHome(Robolectric.buildActivity(Activity::class.java).get(), point, isFirst = true)
        var waited = 0
        // Polls at most 300 times with 10 ms sleeps, so about 3 s. Idling runs Dispatchers.Main
        // work, and sleeping lets the network thread deliver.
        while (viewModel.infoWindows.value == null && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val url = server.takeRequest().requestUrl!!
        // The point's 37.5 / 127.03 go out as separate latitude and longitude query parameters.
        assertEquals(listOf("37.5", "127.03"), listOf("latitude", "longitude").map { url.queryParameter(it) })
        // Rent 22 is dropped, and 21 and 23 keep the server's order.
        assertEquals(listOf("21", "23"), viewModel.items.value?.map { it.place?.meta?.id?.toString() })
        // The info windows follow the same order as the cards, so 37.5 goes with 21 and 37.51 goes
        // with 23.
        assertEquals(listOf(37.5, 37.51), viewModel.infoWindows.value?.map { it.position.latitude })
        assertEquals(true, viewModel.isShowItems.value)
    }
}

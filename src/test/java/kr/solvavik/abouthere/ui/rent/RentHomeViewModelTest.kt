/*
 * Two tests. The first runs loadRentHome end to end against MockWebServer, where two queued
 * answers, the server time and then the rent items, must match the order of the view model's
 * requests. It checks the rent-time flag, the four-to-a-page grid and the page label as
 * nextPageRentHome advances. The second parses a single Rent with the app's Gson and checks its
 * price text and time label.
 */
package kr.solvavik.abouthere.ui.rent

import android.app.Activity
import android.os.Looper
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.model.external.response.RentHomeResponse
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
 * The rent home: at a server time inside rent hours the nearby rents load (from a server on this
 * machine, through the real repository) and show four to a page, the page label counting on.
 * The server's time arrives as a JSON number, which Gson reads as a Double.
 */
@RunWith(RobolectricTestRunner::class)
class RentHomeViewModelTest {

    /**
     * The server starts when the test instance is built, so the test can read server.url, and
     * tearDown shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * The three login and user flow methods get empty flows. Other primitive booleans get false,
     * which a null cannot stand for, and everything else gets null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "getLoginFlow", "getUserFlow", "isLoginFlow" -> emptyFlow<Any>()
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun atNoonTheNearbyRentsLoadFourToAPage() {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Only the hour is set, so the date, minutes and seconds stay as they are now. The millis
        // go into the body as a bare number.
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        // The first queued answer goes to the first request, which must be the server-time call.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"now":$noon}}"""))
        // Five items with ids 1 to 5, one more than a page holds, so a second page exists.
        val items = (1..5).joinToString(",") { """{"place":{"meta":{"id":$it,"name":"대실 $it"}}}""" }
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"items":[$items]}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        val viewModel = RentHomeViewModel(
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            fake(), V5RepositoryImpl(V5RemoteDataSourceImpl(api)), fake(), preferences, AddressUseCase(fake()),
        )

        // Robolectric builds the activity but does not run its lifecycle, and the second argument
        // is null.
        viewModel.loadRentHome(Robolectric.buildActivity(Activity::class.java).get(), null)
        var waited = 0
        // Polls up to 300 times, 10 ms apart, until the grid has a value.
        while (viewModel.quickGridRents.value == null && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Noon falls inside rent hours, so the flag is true.
        assertEquals(true, viewModel.isRentTime.value)
        // The first page shows four of the five items, ids 1 to 4.
        assertEquals(listOf(1, 2, 3, 4), viewModel.quickGridRents.value?.map { it.place?.meta?.id })
        // 5 items at 4 per page make 2 pages, and the first is showing.
        assertEquals("1/2", viewModel.moreContents.value)
        // The assertions follow right after this call with no looper pumping, so paging must
        // update the LiveData synchronously.
        viewModel.nextPageRentHome()
        // Only item 5 is left for the second page.
        assertEquals(listOf(5), viewModel.quickGridRents.value?.map { it.place?.meta?.id })
        assertEquals("2/2", viewModel.moreContents.value)
    }

    @Test
    fun aRentWithoutADiscountPriceShowsNoPriceAndStillItsTimeLabel() {
        // Parsed with the same Gson setup the app uses, so field mapping matches what the
        // repository would produce.
        val rent = GsonUtils.getGsonBuilder().fromJson(
            """{"label":{"option":"대실","checkInOut":"4시간"},"price":{"strikePrice":30000}}""",
            RentHomeResponse.RentHome.Place.Room.Rent::class.java
        )

        // There is only a strikePrice and no discounted price, so the price text is empty.
        assertEquals("", rent.convertPrice())
        // The option and the check-in/out text are joined with a single space.
        assertEquals("대실 4시간", rent.label?.rentTimeLabel)
    }
}

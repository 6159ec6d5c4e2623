/*
 * Checks that the scheme building list asks V5 for its link's path and query, but with the chosen
 * check-in. A mock web server returns one enveloped page of seller cards. Retrofit, the V5
 * repository and its data source are real, and every other dependency is a reflection proxy.
 * initData must run before getProducts, and the loop idles the main looper until setLoaded has
 * copied the response out.
 */
package kr.solvavik.abouthere.ui.building

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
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
 * The scheme building list (the single building list's page): its seller cards come from the path
 * of the link it was opened with, carrying the link's query, but the stay dates are the chosen ones.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeBuildingListViewModelTest {

    /**
     * Started as soon as the test instance is built, so server.url can be used at once; tearDown
     * shuts it down after the test.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Answers any interface by method name. The two select calls get an empty list or a flow of
     * one, and boolean methods get false because a proxy cannot return null for a primitive; all
     * other calls get null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "selectAll" -> emptyList<Any>()
            "selectAllOfFlow" -> flowOf(emptyList<Any>())
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theLinksPathAndQueryAreAsked_withTheChosenDates() {
        // The only queued response: one PLACE item whose meta id is 9, the value the last
        // assertion looks for.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"meta":{"count":1,"totalPage":1},"items":[{"type":"PLACE","place":{"index":0,"meta":{"id":9,"name":"역 앞 호텔"}}}]}}"""
        ))
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Retrofit asks converter factories in the order they were added, so the envelope
        // converter sees each body before Gson does.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        val viewModel = SchemeBuildingListViewModel(
            V5RepositoryImpl(V5RemoteDataSourceImpl(api)), fake(),
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            preferences, fake(), fake<FirebaseAction>(), HackleManager(app, scope),
        )
        // The link carries its own subwayId and checkIn, and the category holds the chosen dates.
        // The assertions expect the path and subwayId from the link but checkIn from the category.
        viewModel.initData(Page.GroupList, CategoryUiData(
            title = "역세권", checkIn = "2026-12-20", checkOut = "2026-12-21",
            url = "https://link.example/v5/places/subway?subwayId=12&checkIn=2001-01-01",
        ))

        var loaded: SellerCardsResponse? = null
        // setLoaded is the completion signal: it copies sellerCardResponse out, so the loop below
        // knows when to stop.
        viewModel.getProducts(true, setLoaded = { loaded = viewModel.sellerCardResponse })
        var waited = 0
        // Waits at most 100 rounds of 50 ms, about five seconds. Each round idles the main looper
        // so work posted to Dispatchers.Main runs.
        while (loaded == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // takeRequest blocks until a request has been recorded, so this line waits forever if the
        // view model never called the server.
        val url = server.takeRequest().requestUrl
        assertEquals("/v5/places/subway", url?.encodedPath)
        assertEquals("12", url?.queryParameter("subwayId"))
        assertEquals("2026-12-20", url?.queryParameter("checkIn"))
        assertEquals(listOf(9L), loaded?.items?.map { it.place?.meta?.id })
    }
}

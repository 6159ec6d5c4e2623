/*
 * Checks that EliteBuildingListViewModel asks for its first page on the elite path, using the
 * category's check-in date. A real V5 repository talks to a MockWebServer, and reflective fakes
 * stand in for the other collaborators. The fake answers selectAll with an empty list,
 * selectAllOfFlow with a flow of one empty list, boolean methods with false and everything else
 * with null. initData runs before getProducts, and the check-in it gives is what the request is
 * expected to carry. The result reaches the test through the setLoaded callback, and a loop idles
 * the main looper until it arrives.
 */
package kr.solvavik.abouthere.ui.elite

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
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

/** The elite list: whatever the filter, its seller cards come from the elite path, for the category's dates. */
@RunWith(RobolectricTestRunner::class)
class EliteBuildingListViewModelTest {

    /**
     * Started at construction so that server.url is ready when Retrofit is built; each test
     * instance has its own server.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Type arguments are inferred from the constructor parameter each fake is passed to. Boolean
     * methods get false because null cannot be unboxed to a primitive; other primitive returns
     * would still get null.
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
    fun theFirstPage_isAskedOfTheElitePath() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"meta":{"count":1,"totalPage":1},"items":[{"type":"PLACE","place":{"index":0,"meta":{"id":7,"name":"숲속 독채"}}}]}}"""
        ))
        val app = RuntimeEnvironment.getApplication()
        // Set before the view model and location manager are built, since they are given the same
        // application.
        ResourceContext.initializeContext(app)
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        // SupervisorJob keeps one failed child from cancelling the rest. On Dispatchers.Main under
        // Robolectric, the scope's work runs only when the main looper is idled.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)
        val viewModel = EliteBuildingListViewModel(
            V5RepositoryImpl(V5RemoteDataSourceImpl(api)), fake(),
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            preferences, fake(), fake<FirebaseAction>(),
        )
        // The check-in given here is what the request is later expected to carry.
        viewModel.initData(CategoryUiData(title = "엘리트", checkIn = "2026-12-20", checkOut = "2026-12-21"))

        var loaded: SellerCardsResponse? = null
        // The callback copies the view model's sellerCardResponse into loaded, which ends the wait
        // below.
        viewModel.getProducts(true, setLoaded = { loaded = viewModel.sellerCardResponse })
        var waited = 0
        // Up to 100 rounds, each sleeping 50 ms and then idling the looper. If nothing loads,
        // loaded stays null and the last assert fails.
        while (loaded == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val request = server.takeRequest()
        // encodedPath leaves out the query, which is checked on the next line through
        // queryParameter.
        assertEquals("/v5/places/around/elite", request.requestUrl?.encodedPath)
        assertEquals("2026-12-20", request.requestUrl?.queryParameter("checkIn"))
        // Item ids are Long, so 7L matches the canned place's meta id.
        assertEquals(listOf(7L), loaded?.items?.map { it.place?.meta?.id })
    }
}

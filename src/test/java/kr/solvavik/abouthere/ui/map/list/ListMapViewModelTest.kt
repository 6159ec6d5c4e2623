/*
 * Checks that ListMapViewModel turns a request handed over by the list into a map-mode place
 * query. A fake LargeObjectDao returns the stored MapData, encrypted with the manager's own key,
 * for the index in SavedStateHandle. MockWebServer answers the query, and the test pumps the
 * Robolectric main looper until mapData and then getProducts have finished. It then checks the
 * outgoing URL, the items kept and the markers built. Every collaborator that is not under test is
 * either a real object or a Proxy that returns defaults.
 */
package kr.solvavik.abouthere.ui.map.list

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.fncEncrypt
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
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
 * The list's map: the list hands over its request (stored encrypted) and the map asks the server
 * on this machine for the same category's places in map mode; only places that can be pinned (an
 * id and coordinates) come onto the map.
 */
@RunWith(RobolectricTestRunner::class)
class ListMapViewModelTest {

    /**
     * Each test instance starts its own server, and tearDown shuts it down, so queued responses
     * never leak into another test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Coroutines on Dispatchers.Main run on Robolectric's main looper, so they only progress when
     * the loops below idle it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * A Proxy implementation of any interface. The answer lambda is asked first with the method
     * name. Otherwise a primitive boolean gets false, because returning null for a primitive
     * return type throws from the proxy, and every other method gets null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theListsCategoryComesOntoTheMapWithOnlyPinnablePlaces() {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // Builds one place as JSON; a latitude of 0.0 is used for the place the test expects to be
        // dropped from the map.
        val place = { id: Int, lat: Double -> """{"place":{"meta":{"id":$id,"name":"숙소 $id","location":{"latitude":$lat,"longitude":127.03}}}}""" }
        // The only queued response holds place 11 at 37.5 and place 12 at 0.0; only 11 is expected
        // to survive.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"items":[${place(11, 37.5)},${place(12, 0.0)}]}}"""))
        // lateinit lets the DAO lambda refer to the manager's key. That lambda only runs when
        // selectByIdx is called, which happens after the manager has been assigned.
        lateinit var largeObjects: LargeObjectManager
        largeObjects = LargeObjectManager(scope, fake<LargeObjectDao> { name ->
            if (name == "selectByIdx") LargeObjectEntity(5L, null).apply {
                // The stored params carry page=3, yet the assertion below expects no page
                // parameter on the map request.
                encrypt = GsonUtils.getGsonBuilder()
                    .toJson(MapData(type = MapData.MapType.CATEGORY.ordinal, params = "category=1&page=3&sortType=RECOMMEND"))
                    .fncEncrypt(largeObjects.key)
            } else null
        })
        // Retrofit tries converter factories in the order they are added, so EnvelopeConverter is
        // offered each body type before Gson.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        // The login and user flows must be non-null, so they are empty flows; every other
        // IUserManager call gets the Proxy default.
        val analytics = AnalyticsManager(
            app, scope, fake<IUserManager> { if (it == "getLoginFlow" || it == "getUserFlow") emptyFlow<Any>() else null },
            UserActionLogManager(app, preferences, amplitude, appsflyer), fake<IBrazeManager>(), KakaoAdManager(),
            FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())), fake<FirebaseAction>(),
            preferences, amplitude, HackleManager(app, scope), appsflyer,
        )
        val permissions = PermissionManager(app)
        // The SavedStateHandle index 5L matches the id of the entity the fake DAO returns.
        val viewModel = ListMapViewModel(
            app, permissions,
            GCLocationManager(app, scope, preferences, permissions, AddressUseCase(fake()), fake<FirebaseAction>()),
            V5RepositoryImpl(V5RemoteDataSourceImpl(api)), preferences, fake<WishDao> { if (it == "selectAll") emptyList<Any>() else null },
            analytics, RoomCalendarUseCase(scope, fake<CalendarDao> { if (it.endsWith("Flow")) emptyFlow<Any>() else null }, ToastManager(app, null)),
            AddressUseCase(fake()), SavedStateHandle(mapOf("map_data" to 5L)), largeObjects, fake<FirebaseAction>(),
        )
        // Waits at most about 100 × 10 ms for mapData to be restored. Idling runs main-looper
        // work, and sleeping gives OkHttp and other threads time. A timeout does not fail here;
        // the assertions below fail instead.
        for (i in 0 until 100) {
            if (viewModel.mapData != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        var loaded = false
        // The callback only sets a flag. The loop below waits up to about 3 s for it, and the
        // final assertion checks it was set.
        viewModel.getProducts { loaded = true }
        for (i in 0 until 300) {
            if (loaded) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // takeRequest blocks until the server has received a request, so it returns the single map
        // query.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/v5/places/map", url.encodedPath)
        // Category comes from the stored params, mode is forced to map, and the stored page=3 is
        // not forwarded.
        assertEquals(listOf("1", "map", null), listOf("category", "mode", "page").map { url.queryParameter(it) })
        // Place 12, with latitude 0.0, is filtered out, leaving only "11".
        assertEquals(listOf("11"), viewModel.items.value?.map { it.item?.place?.meta?.id?.toString() })
        // one price window a pinned place, built before the load reports back
        assertEquals(Pair(true, 1), Pair(loaded, viewModel.markers?.size))
    }
}

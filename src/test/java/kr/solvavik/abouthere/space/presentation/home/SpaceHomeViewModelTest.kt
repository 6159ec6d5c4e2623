/*
 * Runs SpaceHomeViewModel against a MockWebServer whose dispatcher answers by path. The ranking
 * path gets two places. Every other path gets the home modules: two exhibition categories, one
 * popular category with uid 2, and one area. The use case, repository, filter handler and location
 * manager are built for real around reflection proxies. The test waits until the location module's
 * area list fills, then checks the modules, the location entries with the selected first entry,
 * and the query of the ranking request.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.os.Looper
import androidx.fragment.app.FragmentFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.RecentDao
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.domain.usecase.SpaceHomeUseCase
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.abouthere.space.model.ui.HomeUiData
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The space home from a server on this machine: its modules in order, then the popular places of
 * the first popular category for the preselected area (the nationwide entry).
 */
@RunWith(RobolectricTestRunner::class)
class SpaceHomeViewModelTest {

    private val server = MockWebServer()

    /**
     * Returns an interface proxy that answers each call by method name through answer, ignoring
     * the arguments; by default every call returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun homeShowsItsModulesAndTheRankedPlacesOfTheFirstPopularCategory() {
        // A dispatcher answers however many requests arrive, in any order, unlike a fixed queue.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/v105/main/places/ranking"))
                    """{"code":"0","data":{"places":[{"placeUid":7,"name":"파티룸 A"},{"placeUid":8,"name":"연습실 B"}]}}"""
                else
                    """{"code":"0","data":{
                      "exhibitionCategories":[{"exhibitionCategoryUid":1,"name":"파티룸"},{"exhibitionCategoryUid":2,"name":"연습실"}],
                      "popularExhibitionCategories":[{"exhibitionCategoryUid":2,"name":"연습실"}],
                      "areaCategories":[{"areaCategoryUid":10,"name":"서울"}]}}"""
            )
        }
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@SpaceHomeViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@SpaceHomeViewModelTest.server.hostName
        }
        val api = NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))
        // The scope runs on Dispatchers.Main, so its work advances only as the test idles the main
        // looper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val preferences = PreferencesManager(app)

        // RecentDao's proxy answers every method with flowOf(null), a flow emitting one null. The
        // other proxies return null from each call.
        val viewModel = SpaceHomeViewModel(
            SpaceHomeUseCase(RepositoryImpl(api)),
            EventBus(),
            SpaceFilterHandler(scope),
            GCLocationManager(app, scope, preferences, PermissionManager(app), AddressUseCase(fake()), fake()),
            AddressUseCase(fake()),
            fake<RecentDao> { flowOf(null) },
            fake(),
            preferences,
            fake(),
        )
        // the screen's layout binds the items
        viewModel.item.observeForever { }
        // Re-read on each call, because the Location module is found only once the home modules
        // have loaded.
        val location = { viewModel.getModule<HomeUiData.Location>() }
        var waited = 0
        // The module may appear partway through the wait. Its areaList is therefore observed again
        // on each round so that it becomes active.
        while (location()?.areaList?.value.isNullOrEmpty() && waited++ < 100) {
            location()?.areaList?.observeForever { }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val items = viewModel.item.value!!
        // Exactly one Exhibition module, listing both categories in the order the server sent
        // them.
        assertEquals(listOf("파티룸", "연습실"), items.filterIsInstance<HomeUiData.Exhibition>().single().exhibition!!.map { it.name })
        // A first entry, "전국", comes ahead of the server's "서울", and that first entry is the
        // selected location.
        assertEquals(listOf("전국", "서울"), location()!!.locations!!.map { it.name })
        assertEquals("전국", viewModel.selectedLocation.value!!.name)
        assertEquals(listOf("파티룸 A", "연습실 B"), location()!!.areaList.value!!.map { it.name })

        // requestCount counts every request served, so taking that many drains them all in arrival
        // order.
        val paths = List(server.requestCount) { server.takeRequest().requestUrl!! }
        val ranking = paths.single { it.encodedPath == "/v105/main/places/ranking" }
        // The ranking request uses the first popular category, uid 2, not the first exhibition
        // category, uid 1. The selected first entry sends no parentAreaCategoryUid.
        assertEquals("2", ranking.queryParameter("exhibitionCategoryUid"))
        assertNull(ranking.queryParameter("parentAreaCategoryUid"))
    }

    @Test
    fun theLocationSheetCanBeRecreatedByTheSystem() {
        // a rotation while the sheet is shown rebuilds it through its no-argument constructor
        val sheet = FragmentFactory().instantiate(javaClass.classLoader!!, SpaceLocationSelectBottomSheetDialog::class.java.name)
        // instantiate throws when the class has no public no-argument constructor, so reaching
        // this assert shows that one exists.
        assertTrue(sheet is SpaceLocationSelectBottomSheetDialog)
    }
}

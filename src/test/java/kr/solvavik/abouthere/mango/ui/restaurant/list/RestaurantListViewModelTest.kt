package kr.solvavik.abouthere.mango.ui.restaurant.list

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.mango.data.RepositoryImpl
import kr.solvavik.abouthere.mango.di.NetworkModule
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import kr.solvavik.abouthere.mango.model.ui.RestaurantUiData
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The restaurants of an area, first page, from the server on this machine: the sort header, then
 * one row a restaurant.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantListViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun anAreasFirstPageShowsTheSortHeaderThenItsRestaurants() {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"restaurants":{"pageNo":1,"listSize":20,"items":[
              {"mangoRestaurantName":"을지면옥","reviewScore":4.5,"reviewCount":120},
              {"mangoRestaurantName":"우래옥","reviewScore":4.3,"reviewCount":98}]}}}"""
        ))
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@RestaurantListViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@RestaurantListViewModelTest.server.hostName
        }
        val api = NetworkModule.provideMangoService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))

        val viewModel = RestaurantListViewModel(RepositoryImpl(api), SavedStateHandle(mapOf(
            "area_uid" to 3,
            "category" to RestaurantsRes.Filter.Category(5, "한식"),
            "sorts" to listOf(RestaurantsRes.Filter.SortCode("DISTANCE", "거리순")),
        )))
        var waited = 0
        while (viewModel.items.value == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val url = server.takeRequest().requestUrl!!
        assertEquals("/restaurants/products", url.encodedPath)
        assertEquals(listOf("1", "20", "3", "5", "DISTANCE"),
            listOf("pageNo", "listSize", "areaUid", "categoryUid", "sortCode").map { url.queryParameter(it) })
        val items = viewModel.items.value!!
        assertEquals("거리순", (items[0] as RestaurantUiData.SortFilter).item.name.value)
        assertEquals(listOf("을지면옥", "우래옥"), items.drop(1).map { (it as RestaurantUiData.Product).item.mangoRestaurantName })
    }

    @Test
    fun aFailedRequestShowsTheErrorDialog() {
        server.enqueue(MockResponse().setResponseCode(500))
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@RestaurantListViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@RestaurantListViewModelTest.server.hostName
        }
        val api = NetworkModule.provideMangoService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))

        val viewModel = RestaurantListViewModel(RepositoryImpl(api), SavedStateHandle(mapOf("area_uid" to 3)))
        val events = mutableListOf<BaseUiFlowData>()
        viewModel.uiFlow.flow.onEach { events += it }.launchIn(viewModel.viewModelScope)
        var waited = 0
        while (events.isEmpty() && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(events.single() is BaseUiFlowData.Error)
    }
}

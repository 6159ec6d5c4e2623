package kr.solvavik.abouthere.mango.ui.eatdeal.list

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
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The eat deals of an area, from the server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class EatDealListViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aFailedRequestShowsTheErrorDialog() {
        server.enqueue(MockResponse().setResponseCode(500))
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = this@EatDealListViewModelTest.server.url("/").toString()
            override fun getHost(server: Server) = this@EatDealListViewModelTest.server.hostName
        }
        val api = NetworkModule.provideMangoService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))

        val viewModel = EatDealListViewModel(RepositoryImpl(api), SavedStateHandle(mapOf("area" to EatDealsRes.Filter.Area(3, "강남"))))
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

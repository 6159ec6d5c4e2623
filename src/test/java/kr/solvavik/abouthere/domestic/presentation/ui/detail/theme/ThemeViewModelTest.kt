/*
 * Wires a ThemeViewModel to a MockWebServer through the module's own Retrofit, remote source,
 * repository and use case. It then pumps the main looper until the state holds themes. The one
 * queued response answers the load that creating the view model starts, so takeRequest afterwards
 * returns that request.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kr.solvavik.abouthere.domestic.data.repository.DomesticPlaceRepositoryImpl
import kr.solvavik.abouthere.domestic.domain.usecase.detail.ThemeUseCase
import kr.solvavik.abouthere.domestic.remote.di.NetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticPlaceRemoteDataSourceImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The theme screen loads the place's room themes when it is created: through the module's Retrofit,
 * the remote source, the repository and the use case, into the view model's state.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeViewModelTest {

    /**
     * Started at construction, so hostName and port are known when the interceptor is built;
     * tearDown shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun init_loadsThePlaceThemes_intoTheState() {
        // The second item has no id and no images, and the test expects it to map to an empty
        // image list.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"items":[{"id":1,"name":"Mirror room","images":["a.jpg","b.jpg"]},{"name":"Party room"}]}}"""
        ))
        // The module's hosts are fixed per server; this client sends every request to the local server.
        val toLocal = Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        val client = OkHttpClient.Builder().addInterceptor(toLocal).build()
        val api = NetworkModule.providePlaceService(NetworkModule.provideDomesticRetrofit(client))
        val useCase = ThemeUseCase(DomesticPlaceRepositoryImpl(DomesticPlaceRemoteDataSourceImpl(api)))

        // placeId 7 is read from the saved state and reappears in the request path asserted below.
        val viewModel = ThemeViewModel(SavedStateHandle(mapOf("placeId" to 7)), useCase)
        // Up to 100 rounds of idling the main looper and sleeping 20 ms, about two seconds, so the
        // load can finish on another thread. The loop stops early once themes arrive.
        for (i in 0 until 100) {
            if (viewModel.state.value.themeList.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("/v5/places/7/rooms/themes", server.takeRequest().requestUrl?.encodedPath)
        val themes = viewModel.state.value.themeList
        assertEquals(listOf("Mirror room", "Party room"), themes.map { it.title })
        assertEquals(listOf("a.jpg", "b.jpg"), themes[0].themeImages)
        assertEquals(emptyList<String>(), themes[1].themeImages)
    }
}

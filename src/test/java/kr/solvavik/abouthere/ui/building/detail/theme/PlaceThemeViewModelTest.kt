/*
 * Checks that the theme screen sends its place id to V5's theme request and publishes each theme
 * with its photos. A single queued response holds one theme with two images. After initialize, the
 * main looper is idled until themeList has a value.
 */
package kr.solvavik.abouthere.ui.building.detail.theme

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V5RepositoryImpl
import kr.solvavik.abouthere.network.api.V5Api
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The place's theme rooms: the screen's place id goes to V5's theme request and each theme's photos come back. */
@RunWith(RobolectricTestRunner::class)
class PlaceThemeViewModelTest {

    /**
     * Started in the test once the response is queued; tearDown shuts it down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun themesOfThePlaceLoad() {
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"items":[{"id":3,"name":"스파","images":["https://example.test/t/1.jpg","https://example.test/t/2.jpg"]}]}}"""))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)
        // The place id 101 from saved state must appear in the request path.
        val viewModel = PlaceThemeViewModel(SavedStateHandle(mapOf(PlaceThemeActivity.EXTRA_PLACE_ID to 101)), V5RepositoryImpl(api))
        viewModel.themeList.observeForever { }

        viewModel.initialize()
        var waited = 0
        // Up to 100 rounds of 50 ms, idling the main looper each time so the posted list arrives.
        while (viewModel.themeList.value == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("/v5/places/101/rooms/themes", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(listOf("스파"), viewModel.themeList.value?.map { it.name })
        // Both image URLs of the one theme must reach the list item.
        assertEquals(2, viewModel.themeList.value?.single()?.images?.size)
    }
}

/*
 * Checks that QRCodeViewModel.qrCode sends the given location to MockWebServer through a real V3
 * repository, then turns the answer into a Success event carrying the returned point value. The
 * test pumps the main looper until uiFlow is set, then reads the request body and the event.
 */
package kr.solvavik.abouthere.ui.qrcode

import android.location.Location
import android.os.Looper
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V3RepositoryImpl
import kr.solvavik.abouthere.network.api.V3Api
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A scanned QR code is sent with the place's position to the server on this machine; its benefit comes back to the screen. */
@RunWith(RobolectricTestRunner::class)
class QRCodeViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theCodeIsSentWithThePosition_andItsPointsComeBack() {
        // A single answer: auth_cnt 1 and point 500.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"auth_cnt":1,"point":500}}"""))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V3Api::class.java)
        val viewModel = QRCodeViewModel(V3RepositoryImpl(api), PreferencesManager(RuntimeEnvironment.getApplication()))
        // An empty observer keeps uiFlow active while the test polls it.
        viewModel.uiFlow.observeForever { }

        // The location's provider name is "test", and only the latitude and longitude are set.
        viewModel.qrCode(Location("test").apply { latitude = 37.5; longitude = 127.0 })
        // Polls up to 400 times, 10 ms apart, until uiFlow has a value.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiFlow.value != null) break
            Thread.sleep(10)
        }

        // The latitude goes out in the body under "udlat". The test checks for that substring
        // only, so other fields in the body do not affect it.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"udlat\":37.5"))
        // The cast fails the test if the event is not Success, and peekContent leaves the event
        // unhandled.
        val result = viewModel.uiFlow.value?.peekContent() as QRCodeViewModel.UiFlow.Success
        // The 500 comes from the point field in the answer.
        assertEquals(500, result.qrCodeResultData?.point)
    }
}

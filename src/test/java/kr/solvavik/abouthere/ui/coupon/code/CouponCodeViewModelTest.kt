/*
 * Runs the coupon-code view model end to end against a local MockWebServer. One canned envelope
 * response is queued, and a Retrofit V1Api is built over the server's URL and wired to the real
 * repository and ToastManager. The test posts a code, then idles Robolectric's main looper until
 * the success LiveData turns true or 400 rounds pass. Last it checks the recorded request's path
 * and body, the success flag and the latest toast text.
 */
package kr.solvavik.abouthere.ui.coupon.code

import android.os.Looper
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V1RepositoryImpl
import kr.solvavik.abouthere.network.api.V1Api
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
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Registering a coupon code: the code goes to the server on this machine, its message is shown and the screen is done. */
@RunWith(RobolectricTestRunner::class)
class CouponCodeViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aRegisteredCode_showsTheMessageAndSucceeds() {
        // The envelope's "msg" is the text the test later expects in the toast, so the two strings
        // must change together.
        server.enqueue(MockResponse().setBody("""{"code":"0","msg":"registered","data":{"couponIssueId":31,"coupon_name":"Welcome","coupon_code":2024}}"""))
        server.start()
        // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
        // sees each response before the Gson converter does.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val viewModel = CouponCodeViewModel(ToastManager(RuntimeEnvironment.getApplication(), null), V1RepositoryImpl(api))
        // Registers an always-active observer, so the LiveData keeps receiving values even though
        // no lifecycle owner exists in this test.
        viewModel.isResponseSuccess().observeForever { }

        viewModel.postCouponCodeApi("WELCOME2024")
        // The call runs off the main thread and posts its result, so the loop idles the main
        // looper up to 400 times with a 10 ms sleep between rounds. It stops as soon as success is
        // seen; if success never arrives, the asserts below fail.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isResponseSuccess().value == true) break
            Thread.sleep(10)
        }

        // takeRequest blocks until the server has a recorded request; the path is resolved against
        // the base URL "/".
        val request = server.takeRequest()
        assertEquals("/postCouponCode", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("WELCOME2024"))
        assertEquals(true, viewModel.isResponseSuccess().value)
        assertEquals("registered", ShadowToast.getTextOfLatestToast())
    }
}

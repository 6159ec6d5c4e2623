package kr.solvavik.abouthere.module.firebase

import android.os.Looper
import kr.solvavik.abouthere.app.MyConfig
import kr.solvavik.abouthere.util.PrefUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/**
 * The push token goes through the old REST layer (ApiClient, Volley, GsonRequest) to a server on this machine;
 * only a token the server took is saved, and an unchanged saved token is not sent again.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {

    private val server = MockWebServer()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
        PrefUtil.init(context)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Volley hands the server's answer over from its network thread to the main looper: wait until
     * that task is posted there (poll returns as soon as it is), then run it.
     */
    private fun deliverAnswer() {
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        mainLooper.poll(10_000)
        mainLooper.idle()
    }

    @Test
    fun tokenIsSavedOnlyWhenServerTakesIt_andUnchangedTokenIsNotResent() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        MyFirebaseInstanceIDService.sendRegistrationToServer(context, "token-1", true)
        val failed = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST", failed.method)
        assertTrue(failed.body.readUtf8().contains("push_key=token-1"))
        deliverAnswer()
        assertNull(PrefUtil.getString("push_key", null))

        server.enqueue(MockResponse().setBody("{\"result\":\"ok\"}"))
        MyFirebaseInstanceIDService.sendRegistrationToServer(context, "token-1", false)
        server.takeRequest(10, TimeUnit.SECONDS)!!
        deliverAnswer()
        assertEquals("token-1", PrefUtil.getString("push_key", null))

        MyFirebaseInstanceIDService.sendRegistrationToServer(context, "token-1", false)
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
        assertEquals(2, server.requestCount)
    }
}

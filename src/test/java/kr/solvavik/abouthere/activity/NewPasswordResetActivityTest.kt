/*
 * Walks the reset screen through its three requests against a local MockWebServer. One send button
 * serves every step, and its meaning changes as the screen advances. The answer() helper queues a
 * canned reply, clicks send, checks the request path and pumps the main looper until the step's
 * visible effect appears. It then returns the request body. The check step's reply carries the key
 * that the reset must send back, so the steps must run in this order, with one reply queued for
 * each click.
 */
package kr.solvavik.abouthere.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/**
 * The password reset runs in three steps: the e-mail goes to FIND_PW, the mailed number to FIND_PW_CHECK, and the
 * new password to FIND_PW_RESET with the key the check gave back; the screen closes on the reset's answer.
 */
@RunWith(RobolectricTestRunner::class)
class NewPasswordResetActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun resetCarriesTheCheckedKey() {
        val controller = Robolectric.buildActivity(NewPasswordResetActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        fun field(id: Int) = root.findViewById<View>(id)!!.findViewById<EditText>(R.id.edit_)!!
        val send = root.findViewById<View>(R.id.send_)!!
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // The reply is queued before the click so the server has it ready when the request
        // arrives. The returned text is the body the app sent, not the reply. The loop gives up
        // after 50 rounds of 200 ms without failing.
        fun answer(path: String, body: String, done: () -> Boolean): String {
            server.enqueue(MockResponse().setBody(body))
            send.performClick()
            val request = server.takeRequest(10, TimeUnit.SECONDS)!!
            assertEquals(path, request.path)
            for (i in 0 until 50) {
                if (done()) break
                looper.poll(200)
                looper.idle()
            }
            return request.body.readUtf8()
        }

        // "bad@" has no domain, so send stays disabled. The full address below enables it.
        field(R.id.email_layout_).setText("bad@")
        assertFalse(send.isEnabled)
        field(R.id.email_layout_).setText("me@example.com")
        assertTrue(send.isEnabled)
        // The third step's container is looked up once here, so its visibility can be polled after
        // the check reply.
        val step3 = root.findViewById<View>(R.id.step3_)!!
        // The number field's container becoming visible shows that the first reply was handled.
        answer("/find_pw", """{"code":200,"msg":"sent"}""") { root.findViewById<View>(R.id.number_layout_)!!.visibility == View.VISIBLE }

        field(R.id.number_layout_).setText("12345")
        // "K42" in this reply is the key the reset request must carry.
        answer("/find_pw_check", """{"code":200,"msg":"ok","data":{"authkey":"K42"}}""") { step3.visibility == View.VISIBLE }

        field(R.id.password_layout_).setText("newpass1")
        field(R.id.password_confirm_layout_).setText("newpass1")
        val body = answer("/find_pw_reset", """{"code":200,"msg":"done"}""") { activity.isFinishing }
        // Both the key from the check step and the address typed in the first step must reach the
        // reset request. The screen therefore keeps both values across the steps.
        assertTrue(body, body.contains("\"authkey\":\"K42\"") && body.contains("\"email\":\"me@example.com\""))
        assertTrue(activity.isFinishing)
    }
}
